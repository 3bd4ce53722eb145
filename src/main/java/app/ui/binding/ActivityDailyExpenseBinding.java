/*
 * Inflates activity_daily_expense and gathers its toolbar, wallet card, balance and empty-state
 * texts, expense list and two action buttons into final fields. The constructor takes the buttons
 * under their layout names and stores them as button and input, so callers must use those two
 * field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_daily_expense. button and input are the add-expense and
 * inter-transfer buttons, under the names the list's scroll listener reads.
 */
public final class ActivityDailyExpenseBinding {
    public final ConstraintLayout rootView;
    public final ToolbarBinding toolbar;
    public final CardView cvWallet;
    public final TextView tvWalletBalance;
    public final TextView tvNoData;
    public final RecyclerView rvDailyExpense;
    public final MaterialButton button;
    public final MaterialButton input;

    /**
     * Argument order decides the mapping: btnAddExpense becomes button and btnInterTransfer
     * becomes input. Both are MaterialButton, so swapping them compiles and silently swaps the two
     * fields.
     */
    public ActivityDailyExpenseBinding(ConstraintLayout rootView, ToolbarBinding toolbar, CardView cvWallet, TextView tvWalletBalance,
            TextView tvNoData, RecyclerView rvDailyExpense, MaterialButton btnAddExpense, MaterialButton btnInterTransfer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.cvWallet = cvWallet;
        this.tvWalletBalance = tvWalletBalance;
        this.tvNoData = tvNoData;
        this.rvDailyExpense = rvDailyExpense;
        this.button = btnAddExpense;
        this.input = btnInterTransfer;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityDailyExpenseBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is returned detached.
        View root = inflater.inflate(R.layout.activity_daily_expense, null, false);
        // No lookup here is checked for null. The root must be a ConstraintLayout, and each found
        // view must match its parameter type, or the implicit cast throws ClassCastException.
        return new ActivityDailyExpenseBinding((ConstraintLayout) root, ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar)),
                ViewBindings.findChildViewById(root, R.id.cvWallet), ViewBindings.findChildViewById(root, R.id.tvWalletBalance),
                ViewBindings.findChildViewById(root, R.id.tvNoData), ViewBindings.findChildViewById(root, R.id.rvDailyExpense),
                ViewBindings.findChildViewById(root, R.id.btnAddExpense), ViewBindings.findChildViewById(root, R.id.btnInterTransfer));
    }
}
