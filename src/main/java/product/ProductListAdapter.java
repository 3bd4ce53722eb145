/*
 * Shows the product list in a RecyclerView, one swipeable card per product. onCreateViewHolder
 * inflates row_product_list and binds its child views. onBindViewHolder fills in the name and
 * optional description, locks swiping unless RoleRightsCache.roleUpdate matches "1", and attaches
 * a RowClickListener carrying the row position to the edit icon. One ViewBinderHelper is shared by
 * all rows, so it can track which row is swiped open.
 */
package product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.RoleRightsCache;
import app.ui2.RowClickListener;
import app.ui.binding.BrariVelRowBinding;
import app.ui3.CommonUtils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

/**
 * Adapter class of product list.
 *
 * @param context Context of activity.
 * @param productList List of saved product(s).
 */
public final class ProductListAdapter extends RecyclerView.Adapter {

    /**
     * Read directly by getItemCount and onBindViewHolder, so they see whatever the list holds at
     * that moment.
     */
    public ArrayList<Product> products;

    public Context context;

    /**
     * Keeps each row's SwipeRevealLayout open or closed state across view reuse, keyed by the
     * string passed to bind.
     */
    public com.chauthai.swipereveallayout.ViewBinderHelper viewBinder;

    public ProductListAdapter(Context context, ArrayList<Product> productlist) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(productlist, "productList");
        this.context = context;
        products = productlist;
        viewBinder = new com.chauthai.swipereveallayout.ViewBinderHelper();
    }

    /**
     * Gets the size of products list.
     */
    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Set data to elements.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productviewholder = (ProductViewHolder) holder;
        Intrinsics.checkNotNullParameter(productviewholder, "holder");
        BrariVelRowBinding reasonofinquiryrowbinding = productviewholder.binding;
        // With open-only-one set, opening one row's swipe closes any other open row.
        viewBinder.setOpenOnlyOne(true);
        // The adapter position as text is the key for this row's swipe state, so a recycled holder
        // picks up the state of the row it now shows.
        viewBinder.bind(reasonofinquiryrowbinding.srlLayout, String.valueOf(productviewholder.getAdapterPosition()));
        reasonofinquiryrowbinding.tvName.setText(products.get(position).productName);
        CommonUtils commonutils = CommonUtils.instance;
        if (commonutils.isNullOrEmpty(products.get(position).productDesc)) {
            // Rows without a description collapse. View.VISIBLE is set
            // again in the other branch because holders are reused and may still hold GONE from an
            // earlier row.
            reasonofinquiryrowbinding.tvDesc.setVisibility(View.GONE);
        } else {
            reasonofinquiryrowbinding.tvDesc.setVisibility(View.VISIBLE);
            TextView descriptionView = reasonofinquiryrowbinding.tvDesc;
            descriptionView.setText(products.get(position).productDesc);
        }
        SwipeRevealLayout swipereveallayout = reasonofinquiryrowbinding.srlLayout;
        // Swiping is disabled whenever stringsEqual does not match roleUpdate to "1".
        swipereveallayout.setLockDrag(!CommonUtils.stringsEqual(commonutils, RoleRightsCache.roleUpdate, "1", false, 4));
        // A new listener is attached on each bind, so it carries the position of the row the
        // holder now shows.
        reasonofinquiryrowbinding.ivEdit.setOnClickListener(new RowClickListener(this, position));
    }

    /**
     * Create view holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewgroup, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.row_product_list, viewgroup, false);
        // imageView holds the id currently being looked up, so when a lookup returns null the
        // exception below names that id; with srlLayout absent, for example, it reports
        // R.id.srlLayout.
        int imageView = R.id.ivEdit;
        ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEdit);
        if (ivEdit != null) {
            imageView = R.id.llSwipeLayout;
            LinearLayout llSwipeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSwipeLayout);
            if (llSwipeLayout != null) {
                imageView = R.id.srlLayout;
                SwipeRevealLayout swipereveallayout = (SwipeRevealLayout) ViewBindings.findChildViewById(view, R.id.srlLayout);
                if (swipereveallayout != null) {
                    imageView = R.id.tvProductDesc;
                    TextView tvProductDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tvProductDesc);
                    if (tvProductDesc != null) {
                        imageView = R.id.tvProductName;
                        TextView tvProductName = (TextView) ViewBindings.findChildViewById(view, R.id.tvProductName);
                        if (tvProductName != null) {
                            BrariVelRowBinding reasonofinquiryrowbinding = new BrariVelRowBinding((MaterialCardView) view, ivEdit, llSwipeLayout, swipereveallayout, tvProductDesc, tvProductName, 1);
                            return new ProductViewHolder(reasonofinquiryrowbinding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required children is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(imageView)));
    }

    /**
     * Created product view holder.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        /**
         * Child views of the row, built once per holder in onCreateViewHolder and reused on each
         * bind.
         */
        public final BrariVelRowBinding binding;

        public ProductViewHolder(BrariVelRowBinding reasonofinquiryrowbinding) {
            super(reasonofinquiryrowbinding.getRoot());
            binding = reasonofinquiryrowbinding;
        }
    }
}
