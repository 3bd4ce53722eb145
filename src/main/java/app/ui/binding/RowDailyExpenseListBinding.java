package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_daily_expense_list. The fields keep the short names ExpenseListAdapter
 * reads (root b, then the views in the order the adapter looks them up).
 */
public final class RowDailyExpenseListBinding {
    public final CardView b;
    public final ConstraintLayout c;
    public final ImageView d_5;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;

    public RowDailyExpenseListBinding(CardView root, ConstraintLayout clRootView, ImageView ivCornerBackground, TextView tvApprovedAmt,
            TextView tvDate, TextView tvPendingAmt, TextView tvRejectAmt, TextView tvRupeePlaceholder) {
        this.b = root;
        this.c = clRootView;
        this.d_5 = ivCornerBackground;
        this.e = tvApprovedAmt;
        this.f = tvDate;
        this.g = tvPendingAmt;
        this.h = tvRejectAmt;
        this.i = tvRupeePlaceholder;
    }
}
