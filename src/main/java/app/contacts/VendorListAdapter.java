/*
 * Lists Vendor records in a RecyclerView, one row per vendor with a round profile icon, the vendor
 * name and one phone number. Unlike the client and contact adapters, onCreateViewHolder inflates
 * row_vendor_client_list itself, checks that its three child views exist and builds the
 * FreeDemoBinding from them, failing at once if any is missing. onBindViewHolder then fills the
 * icon, name and number from the vendor at the holder's adapter position. getItemCount reads the
 * vendors list, which is held by reference.
 */
package app.contacts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;

import adapters.ImageLoaders;
import app.ui.binding.FreeDemoBinding;
import coil.ImageLoader;
import coil.request.CachePolicy;
import app.transactionrequest.ui.SharedClickListener;
import androidx.viewbinding.ViewBindings;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import coil.request.CachePolicy;

public final class VendorListAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * The caller's list object, not a copy; changes made to it elsewhere show up in the count and
     * in later binds.
     */
    public ArrayList<Vendor> vendors;



    public VendorListAdapter(Context context, ArrayList<Vendor> vendors)
    {
        this.context = context;
        this.vendors = vendors;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The row is inflated without being attached to the parent, because RecyclerView adds item
        // views itself.
        View view = inflater.inflate(R.layout.row_vendor_client_list, parent, false);
        // id tracks the view currently being looked up so the exception can name the missing one.
        // For example, if ivClientIcon and tvClientName exist but tvClientNumber does not, id ends
        // as R.id.tvClientNumber.
        int id = R.id.ivClientIcon;

        ImageView ivClientIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClientIcon);
        if (ivClientIcon != null) {
            id = R.id.tvClientName;
            TextView tvClientName = (TextView) ViewBindings.findChildViewById(view, R.id.tvClientName);
            if (tvClientName != null) {
                id = R.id.tvClientNumber;
                TextView tvClientNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tvClientNumber);
                if (tvClientNumber != null) {
                    // The cast requires the row layout's root to be a ConstraintLayout.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    // The binding is built only after all three lookups succeed, so a holder never
                    // carries a null view.
                    FreeDemoBinding binding = new FreeDemoBinding(constraintLayout, ivClientIcon, tvClientName, tvClientNumber, 2);
                    return new VendorViewHolder(binding);
                }
            }
        }
        // Reached only when a lookup returned null. Throwing here stops creation rather than
        // handing RecyclerView a holder with missing views.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        final VendorViewHolder holder = (VendorViewHolder) viewHolder;
        // Nothing is bound for a negative adapter position; the row keeps its old content and listener.
        if (holder.getAdapterPosition() >= 0)
        {
            final FreeDemoBinding fragmentBinding = holder.binding;

            ImageView icon = fragmentBinding.ivIcon;
            // Gets the loader from ImageLoaders; the request built next is enqueued on it.
            ImageLoader loader = ImageLoaders.loadImage(icon, "ivClientIcon", "context");
            // The same profile drawable is the data, the placeholder and the error image, so every
            // vendor row shows it cropped to a circle whether or not the load succeeds.
            Integer data = R.drawable.img_user_profile;
            Context iconContext = icon.getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder(iconContext);
            builder.data(data);
            builder.target(icon);
            builder.transformations(new CircleCropTransformation());
            builder.placeholder(R.drawable.img_user_profile);
            builder.error(R.drawable.img_user_profile);
            // Memory and disk caching are disabled for this request, so the drawable is loaded
            // again on every bind.
            CachePolicy cacheMode = CachePolicy.DISABLED;
            builder.memoryCachePolicy(cacheMode);
            builder.diskCachePolicy(cacheMode);
            loader.enqueue(builder.build());
            // tvExpireDateTime shows the vendor's name in this row.
            fragmentBinding.tvExpireDateTime.setText(vendors.get(holder.getAdapterPosition()).vendorName);

            // vendorMobile is used when it is non-empty and made only of digits. A null mobile
            // counts as empty, so isDigitsOnly never sees null. A value with a space or '+', such
            // as "98765 43210", fails and falls through to vendorPhone.
            if ((!TextUtils.isEmpty(vendors.get(holder.getAdapterPosition()).vendorMobile) && TextUtils.isDigitsOnly(vendors.get(holder.getAdapterPosition()).vendorMobile)))
            {
                fragmentBinding.tvOk.setText(context.getResources().getString(R.string.india_code_mobile, vendors.get(holder.getAdapterPosition()).vendorMobile));
                fragmentBinding.tvOk.setVisibility(View.VISIBLE);
            }
            else
            {
                // vendorPhone passes the same test before it is shown. For example, an empty
                // mobile and a phone of "2212345678" give that phone, formatted with the
                // india_code_mobile string.
                if (!TextUtils.isEmpty(vendors.get(holder.getAdapterPosition()).vendorPhone) && TextUtils.isDigitsOnly(vendors.get(holder.getAdapterPosition()).vendorPhone))
                {
                    fragmentBinding.tvOk.setText(context.getResources().getString(R.string.india_code_mobile, vendors.get(holder.getAdapterPosition()).vendorPhone));
                    fragmentBinding.tvOk.setVisibility(View.VISIBLE);
                }
                else
                {
                    // When neither number is usable the text is cleared and the view hidden, so a
                    // recycled row does not keep an earlier vendor's number.
                    fragmentBinding.tvOk.setText("");
                    fragmentBinding.tvOk.setVisibility(View.GONE);
                }
            }
            // Each bind sets a fresh listener built from this adapter and the holder, replacing
            // the previous one.
            holder.itemView.setOnClickListener(new SharedClickListener(this, holder));
        }
    }

    @Override
    public int getItemCount()
    {
        // Read live from the shared vendors list on each call.
        return vendors.size();
    }

    /**
     * Holds the binding built in onCreateViewHolder so binds reach the row's views without new
     * lookups.
     */
    public static final class VendorViewHolder extends RecyclerView.ViewHolder
    {
        public FreeDemoBinding binding;
        public VendorViewHolder(FreeDemoBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
