package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of a swipe-to-edit name/description card: row_department_list (variant 0),
 * row_product_list (1), row_reason_of_inquiry_list (2) or row_source_of_inquiry_list (3). The
 * adapters find the views and pass them in the layout's order: description, then name.
 */
public final class BrariVelRowBinding {
    public final MaterialCardView rootView;
    public final ImageView ivEdit;
    public final LinearLayout llSwipeLayout;
    public final SwipeRevealLayout srlLayout;
    public final TextView tvDesc;
    public final TextView tvName;
    public final int variant;
    // The same two views under the names the reason-of-inquiry and source-of-inquiry adapters use.
    public final TextView tvBrariVelDesc;
    public final TextView tvBrariVelName;
    public final TextView tvSolneToDesc;
    public final TextView tvSolneToName;

    public BrariVelRowBinding(MaterialCardView rootView, ImageView ivEdit, LinearLayout llSwipeLayout, SwipeRevealLayout srlLayout, TextView tvDesc, TextView tvName, int variant) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.llSwipeLayout = llSwipeLayout;
        this.srlLayout = srlLayout;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.variant = variant;
        this.tvBrariVelDesc = tvDesc;
        this.tvBrariVelName = tvName;
        this.tvSolneToDesc = tvDesc;
        this.tvSolneToName = tvName;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
