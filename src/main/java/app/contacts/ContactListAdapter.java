/*
 * Lists Contact records in a RecyclerView with the same row layout and binding steps as the client
 * and vendor lists: a round profile icon, the contact's name and one phone number.
 * onCreateViewHolder inflates a FreeDemoBinding row into a ContactViewHolder, and onBindViewHolder
 * fills it from the contact at the holder's current adapter position. ContactWiseFragment creates
 * this adapter over its own contacts list, so the rows show whatever that list holds when binding
 * happens.
 */
package app.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;

import adapters.ImageLoaders;
import app.ui.binding.FreeDemoBinding;
import contacts.Contact;
import coil.ImageLoader;
import coil.request.CachePolicy;
import app.transactionrequest.ui.SharedClickListener;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import coil.request.CachePolicy;

public final class ContactListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * This is the same list object the caller passed in. ContactWiseFragment clears it in place
     * rather than replacing it, so this reference stays valid.
     */
    public ArrayList<Contact> contacts;


    public ContactListAdapter(Context context, ArrayList<Contact> contactList) {
        this.context = context;
        this.contacts = contactList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position)
    {
        // The second parameter is the view type, despite its name. It is ignored because every row
        // uses the same layout.
        LayoutInflater from = LayoutInflater.from(this.context);

        FreeDemoBinding inflate = FreeDemoBinding.inflateWithParent(from, viewGroup, false);
        return new ContactViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        // Binding is skipped for a negative adapter position, leaving the row's old content in place.
        if (holder.getAdapterPosition() >= 0)
        {
            FreeDemoBinding fragmentBinding = holder.binding;

            ImageView icon = fragmentBinding.ivIcon;
            // Gets the loader from ImageLoaders; the request below is enqueued on it.
            ImageLoader loader = ImageLoaders.loadImage(icon, "ivClientIcon", "context");
            // One drawable serves as the data, the placeholder and the error image, so each row
            // shows the same circle-cropped profile picture.
            Integer data = R.drawable.img_user_profile;
            Context iconContext = icon.getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder(iconContext);
            builder.data(data);
            builder.target(icon);
            builder.transformations(new CircleCropTransformation());
            builder.placeholder(R.drawable.img_user_profile);
            builder.error(R.drawable.img_user_profile);
            // Memory and disk caching are both off for this request, so every bind loads the
            // drawable afresh.
            CachePolicy cacheMode = CachePolicy.DISABLED;
            builder.memoryCachePolicy(cacheMode);
            builder.diskCachePolicy(cacheMode);
            loader.enqueue(builder.build());
            // tvExpireDateTime carries the contact's name in this row layout.
            fragmentBinding.tvExpireDateTime.setText((contacts.get(holder.getAdapterPosition())).contactName);

            // contactMobile wins when it is non-empty and all digits; otherwise contactOtherMobile
            // is tried under the same test. For example, a mobile of "+919876543210" fails on the
            // '+', so a digits-only other mobile is shown instead. A null value counts as empty
            // and is never passed to isDigitsOnly.
            if (!TextUtils.isEmpty(contacts.get(holder.getAdapterPosition()).contactMobile) && TextUtils.isDigitsOnly(contacts.get(holder.getAdapterPosition()).contactMobile))
            {
                fragmentBinding.tvOk.setText(context.getResources().getString(R.string.india_code_mobile, contacts.get(holder.getAdapterPosition()).contactMobile));
                fragmentBinding.tvOk.setVisibility(View.VISIBLE);
            }
            else if (!TextUtils.isEmpty(contacts.get(holder.getAdapterPosition()).contactOtherMobile) && TextUtils.isDigitsOnly(contacts.get(holder.getAdapterPosition()).contactOtherMobile))
            {
                fragmentBinding.tvOk.setText(context.getResources().getString(R.string.india_code_mobile, contacts.get(holder.getAdapterPosition()).contactOtherMobile));
                fragmentBinding.tvOk.setVisibility(View.VISIBLE);
            }
            else
            {
                // With neither number usable the text is emptied and the view set to GONE, so a
                // recycled row cannot show an earlier contact's number.
                fragmentBinding.tvOk.setText("");
                fragmentBinding.tvOk.setVisibility(View.GONE);
            }

            // A fresh listener holding this adapter and the holder is set on each bind, replacing
            // any earlier one.
            holder.itemView.setOnClickListener(new SharedClickListener(this, holder));
            return;
        }
        return;
    }

    @Override
    public int getItemCount()
    {
        // Taken live from the shared contacts list, so it reflects the fragment's clears and
        // refills.
        return contacts.size();
    }

    /**
     * Keeps the inflated binding so each bind reaches the row's views directly.
     */
    public static final class ContactViewHolder extends RecyclerView.ViewHolder
    {

        public FreeDemoBinding binding;

        public ContactViewHolder(FreeDemoBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
