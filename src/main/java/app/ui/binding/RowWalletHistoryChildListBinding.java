/*
 * Holds the views of one wallet history entry row in public final fields, set once by the
 * constructor, with getRoot returning the root ConstraintLayout. Besides root there is a second
 * ConstraintLayout, cl, and two ImageViews, ivFail and ivIcon. The class sets neither images nor
 * visibility on them, so showing the right one for each entry is left to the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_wallet_history_child_list.
 */
public final class RowWalletHistoryChildListBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout cl;
    public final ImageView ivFail;
    public final ImageView ivIcon;
    public final TextView tvAmount;
    public final TextView tvDate;
    public final TextView tvExpenseType;
    public final View divider;

    public RowWalletHistoryChildListBinding(ConstraintLayout root, ConstraintLayout cl, ImageView ivFail, ImageView ivIcon, TextView tvAmount,
            TextView tvDate, TextView tvExpenseType, View divider) {
        this.root = root;
        this.cl = cl;
        this.ivFail = ivFail;
        this.ivIcon = ivIcon;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvExpenseType = tvExpenseType;
        this.divider = divider;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
