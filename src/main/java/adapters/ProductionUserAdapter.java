/*
 * Lists production users with an avatar, name, net and total amounts and a work-order count.
 * onCreateViewHolder inflates row_production_graph_user from the adapter's context and collects
 * six required children into a RowProductionGraphUserBinding. onBindViewHolder fills them from the
 * ProductionUser at the row's position, but only while the holder has a valid adapter position.
 * The avatar request loads the bundled profile drawable with memory and disk caching off, so each
 * bind draws the same default image.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;


import app.ui.binding.RowProductionGraphUserBinding;

import java.util.ArrayList;

import app.workorder.ProductionUser;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import coil.request.CachePolicy;

public final class ProductionUserAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ProductionUser> productionUsers;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.productionUsers.size();
    }

    /**
     * context is stored without a null check, yet onCreateViewHolder inflates through
     * LayoutInflater.from(this.context), so callers must pass a non-null context.
     */
    public ProductionUserAdapter(Context context, ArrayList<ProductionUser> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "productionUserList");
        this.context = context;
        this.productionUsers = arrayList;
    }

    /**
     * Declared static, so it keeps no reference to the outer adapter.
     */
    public static final class ProductionUserViewHolder extends RecyclerView.ViewHolder {
        public RowProductionGraphUserBinding binding;

        public ProductionUserViewHolder(RowProductionGraphUserBinding chargeItemBinding) {
            super(chargeItemBinding.getRoot());
            this.binding = chargeItemBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.row_production_graph_user, viewGroup, false);
        // Tracks the view being resolved, and the throw after the chain reports this ID. The order
        // is icon, name container, basic amount, count, net amount, user name.
        int i2 = R.id.ivProductionUserIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivProductionUserIcon);
        if (imageView != null) {
            i2 = R.id.llUserName;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.llUserName);
            if (linearLayout != null) {
                i2 = R.id.tvBasicAmount;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvBasicAmount);
                if (textView != null) {
                    i2 = R.id.tvCount;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvCount);
                    if (textView2 != null) {
                        i2 = R.id.tvNetAmount;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvNetAmount);
                        if (textView3 != null) {
                            i2 = R.id.tvUserName;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvUserName);
                            if (textView4 != null) {
                                // The root is cast to ConstraintLayout, so the layout's top-level
                                // element must be one. The remaining arguments follow the lookup
                                // order.
                                RowProductionGraphUserBinding chargeItemBinding = new RowProductionGraphUserBinding((ConstraintLayout) viewInflate, imageView, linearLayout, textView, textView2, textView3, textView4);
                                return new ProductionUserViewHolder(chargeItemBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ProductionUserViewHolder productionUserViewHolder = (ProductionUserViewHolder) viewHolder;
        ProductionUser productionUser = this.productionUsers.get(i);
        Intrinsics.checkNotNullExpressionValue(productionUser, "productionUserList[position]");
        ProductionUser user = productionUser;
        // Rows bind only when getAdapterPosition() is non-negative. Otherwise the holder keeps whatever it showed
        // before it was recycled.
        if (productionUserViewHolder.getAdapterPosition() >= 0) {
            RowProductionGraphUserBinding binding = productionUserViewHolder.binding;
            ImageView imageView = binding.userIcon;
            // Only null-checks the view and its context and returns Coil's shared loader; the
            // request is enqueued at the end of this block.
            ImageLoader imageLoader = ImageLoaders.loadImage(imageView, "ivProductionUserIcon", "context");
            // The request data is a drawable resource ID, not a URL, so the loaded image is the
            // same one used for the placeholder and error states.
            Integer numValueOf = Integer.valueOf(R.drawable.img_user_profile);
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
            imageRequestBuilder.data(numValueOf);
            imageRequestBuilder.target(imageView);
            imageRequestBuilder.transformations(new CircleCropTransformation());
            imageRequestBuilder.placeholder(R.drawable.img_user_profile);
            imageRequestBuilder.error(R.drawable.img_user_profile);
            // With both caches disabled, the drawable is decoded again on each bind instead of
            // being reused from Coil's caches.
            CachePolicy disabled = CachePolicy.DISABLED;
            imageRequestBuilder.memoryCachePolicy(disabled);
            imageRequestBuilder.diskCachePolicy(disabled);
            imageLoader.enqueue(imageRequestBuilder.build());
            // A TextView's marquee scrolling runs only while the view is selected. Selecting these
            // two amount fields lets long values scroll if the layout sets marquee ellipsizing.
            binding.netAmountText.setSelected(true);
            binding.basicAmountText.setSelected(true);
            binding.userNameText.setText(user.userName);
            binding.netAmountText.setText(user.netAmount);
            binding.basicAmountText.setText(user.totalAmount);
            // stringPlus concatenates through string conversion: a count of 12 shows as #12, and a
            // null count shows as #null.
            binding.countText.setText(Intrinsics.stringPlus("#", user.workOrderCount));
        }
    }
}
