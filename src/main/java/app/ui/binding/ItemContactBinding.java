package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of a swipe-to-edit client row (row_client_list, variant 0) or contact row
 * (row_contact_list, variant 1): name, e-mail and mobile. The name view is tvClientName in the
 * client row and tvContactName in the contact row; both fields hold it.
 */
public final class ItemContactBinding {
    public final MaterialCardView root;
    public final ImageView ivEdit;
    public final LinearLayout llSwipeLayout;
    public final SwipeRevealLayout srlLayout;
    public final TextView tvClientName;
    public final TextView tvContactName;
    public final TextView tvEmail;
    public final TextView tvMobile;
    public final int variant;

    public ItemContactBinding(MaterialCardView root, ImageView ivEdit, LinearLayout llSwipeLayout, SwipeRevealLayout srlLayout, TextView tvName, TextView tvEmail, TextView tvMobile, int variant) {
        this.root = root;
        this.ivEdit = ivEdit;
        this.llSwipeLayout = llSwipeLayout;
        this.srlLayout = srlLayout;
        this.tvClientName = tvName;
        this.tvContactName = tvName;
        this.tvEmail = tvEmail;
        this.tvMobile = tvMobile;
        this.variant = variant;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
