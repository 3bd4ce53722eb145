/*
 * Groups the views of one daily expense row under a card root: a date, the approved, pending and
 * rejected amount texts, and a rupee placeholder text. The constructor only stores the references
 * it is given, so whoever builds it must look the views up first.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_daily_expense_list.
 */
public final class RowDailyExpenseListBinding {
    /**
     * This class defines no getRoot accessor, so callers read this field directly.
     */
    public final CardView root;
    /**
     * Layout held in a field of its own, separate from the card root.
     */
    public final ConstraintLayout clRootView;
    public final ImageView ivCornerBackground;
    public final TextView tvApprovedAmt;
    public final TextView tvDate;
    public final TextView tvPendingAmt;
    public final TextView tvRejectAmt;
    public final TextView tvRupeePlaceholder;

    public RowDailyExpenseListBinding(CardView root, ConstraintLayout clRootView, ImageView ivCornerBackground, TextView tvApprovedAmt,
            TextView tvDate, TextView tvPendingAmt, TextView tvRejectAmt, TextView tvRupeePlaceholder) {
        this.root = root;
        this.clRootView = clRootView;
        this.ivCornerBackground = ivCornerBackground;
        this.tvApprovedAmt = tvApprovedAmt;
        this.tvDate = tvDate;
        this.tvPendingAmt = tvPendingAmt;
        this.tvRejectAmt = tvRejectAmt;
        this.tvRupeePlaceholder = tvRupeePlaceholder;
    }
}
