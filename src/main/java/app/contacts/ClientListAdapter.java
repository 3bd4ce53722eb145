/*
 * Shows a list of Client records in a RecyclerView, one row per client, each with a round profile
 * icon, the client's name and at most one phone number. onCreateViewHolder inflates a
 * FreeDemoBinding row and wraps it in a ClientViewHolder. onBindViewHolder then fills that row
 * from the client at the holder's adapter position. The client list is kept by reference, so
 * getItemCount and every bind read whatever the list holds at that moment.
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
import coil.ImageLoader;
import coil.request.CachePolicy;
import app.transactionrequest.ui.SharedClickListener;
import app.ui.Client;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import coil.request.CachePolicy;

public final class ClientListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * This is the caller's list object, not a copy, so clients added or removed elsewhere change
     * what the adapter reports.
     */
    public ArrayList<Client> clients;


    public ClientListAdapter(Context context, ArrayList<Client> clientList) {
        this.context = context;
        this.clients = clientList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        FreeDemoBinding inflate = FreeDemoBinding.inflateWithParent(inflater, parent, false);

        return new ClientViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClientViewHolder holder = (ClientViewHolder) viewHolder;
        // A row with a negative adapter position is left unbound, so it keeps the text and listener it
        // had before.
        if (holder.getAdapterPosition() >= 0)
        {
            final FreeDemoBinding fragmentBinding = holder.binding;

            ImageView icon = fragmentBinding.ivIcon;
            // Gets the loader from ImageLoaders; the request built below is enqueued on it.
            ImageLoader loader = ImageLoaders.loadImage(icon, "ivClientIcon", "context");
            // The same profile drawable is the data, the placeholder and the error image, so every
            // row shows it cropped to a circle whatever the load outcome.
            Integer data = R.drawable.img_user_profile;
            Context iconContext = icon.getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder(iconContext);
            builder.data(data);
            builder.target(icon);
            builder.transformations(new CircleCropTransformation());
            builder.placeholder(R.drawable.img_user_profile);
            builder.error(R.drawable.img_user_profile);
            // Both Coil caches are disabled for this request, so each bind loads the drawable
            // again instead of reusing a cached result.
            CachePolicy cacheMode = CachePolicy.DISABLED;
            builder.memoryCachePolicy(cacheMode);
            builder.diskCachePolicy(cacheMode);
            loader.enqueue(builder.build());
            // In this layout, tvExpireDateTime holds the client's name.
            fragmentBinding.tvExpireDateTime.setText(clients.get(holder.getAdapterPosition()).clientName);

            // The mobile number is preferred, and the phone number is used only when the mobile is
            // null, empty or contains a non-digit. For example, a clientMobile of "98-7654" fails
            // isDigitsOnly, so a clientPhone of "9876543210" is shown instead. isEmpty runs first,
            // so a null value never reaches isDigitsOnly.
            if (!TextUtils.isEmpty(clients.get(holder.getAdapterPosition()).clientMobile) && TextUtils.isDigitsOnly(clients.get(holder.getAdapterPosition()).clientMobile)) {
                fragmentBinding.tvOk.setText(context.getResources().getString(R.string.india_code_mobile, clients.get(holder.getAdapterPosition()).clientMobile));
                fragmentBinding.tvOk.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(clients.get(holder.getAdapterPosition()).clientPhone) && TextUtils.isDigitsOnly(clients.get(holder.getAdapterPosition()).clientPhone)) {
                fragmentBinding.tvOk.setText(context.getResources().getString(R.string.india_code_mobile, clients.get(holder.getAdapterPosition()).clientPhone));
                fragmentBinding.tvOk.setVisibility(View.VISIBLE);
            } else {
                // With no usable number the text is cleared and the view takes no space, so a
                // recycled row does not keep the previous client's number.
                fragmentBinding.tvOk.setText("");
                fragmentBinding.tvOk.setVisibility(View.GONE);
            }

            // A new listener, built from this adapter and the holder, replaces the old one on
            // every bind.
            holder.itemView.setOnClickListener(new SharedClickListener(this, holder));
        }
    }

    @Override
    public int getItemCount() {
        // Read from the shared list on each call, so it follows changes made through the caller's
        // reference.
        return clients.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches its views without looking them up again.
     */
    public static final class ClientViewHolder extends RecyclerView.ViewHolder {

        public FreeDemoBinding binding;

        public ClientViewHolder(FreeDemoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
