package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_wallet_history_child_list. The fields keep the short names the wallet
 * transaction adapter reads (root b, then the views in the order it looks them up); a() is the root.
 */
public final class RowWalletHistoryChildListBinding {
    public final ConstraintLayout b;
    public final ConstraintLayout c;
    public final ImageView d_5;
    public final ImageView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final View i;

    public RowWalletHistoryChildListBinding(ConstraintLayout root, ConstraintLayout cl, ImageView ivFail, ImageView ivIcon, TextView tvAmount,
            TextView tvDate, TextView tvExpenseType, View divider) {
        this.b = root;
        this.c = cl;
        this.d_5 = ivFail;
        this.e = ivIcon;
        this.f = tvAmount;
        this.g = tvDate;
        this.h = tvExpenseType;
        this.i = divider;
    }

    public ConstraintLayout a() {
        return b;
    }
}
