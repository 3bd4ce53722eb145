/*
 * Runs one of two actions on a click in the expense form, chosen by the action code. Code 0
 * expands or collapses the form body and swaps the header arrow. Any other code opens a date
 * picker set to the activity's current expense date. The picked date goes to a DatePickedListener
 * that holds the same activity and binding.
 */
package app.expense2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.AddExpenseBinding;
import app.ui3.CommonUtils;
import com.welmenix.erp.R;
import com.welmenix.erp.tools.expense.addupdateexpense.AddUpdateExpenseActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * Click handler for the expense form: 0 expands or collapses the form, any other value opens the date picker.
 */
public final class ExpenseFormClickListener implements View.OnClickListener {
    public final int action;
    public final AddUpdateExpenseActivity activity;
    public final AddExpenseBinding binding;

    public ExpenseFormClickListener(AddUpdateExpenseActivity addUpdateExpenseActivity, AddExpenseBinding addExpenseBinding, int i) {
        this.action = i;
        this.activity = addUpdateExpenseActivity;
        this.binding = addExpenseBinding;
    }

    @Override
    public final void onClick(View view) {
        // The date picker starts at the stored expense date and caps picking at getMaxDate(). The
        // picked value is delivered to the listener, not returned here.
        if (this.action != 0) {
            AddUpdateExpenseActivity addUpdateExpenseActivity = this.activity;
            AddExpenseBinding addExpenseBinding = this.binding;
            Intrinsics.checkNotNullParameter(addUpdateExpenseActivity, "this$0");
            Intrinsics.checkNotNullParameter(addExpenseBinding, "$this_apply");
            CommonUtils commonUtils = CommonUtils.instance;
            CommonUtils.showDatePickerWithDefaults$default(commonUtils, addUpdateExpenseActivity.context, addUpdateExpenseActivity.expenseDate, new DatePickedListener(addUpdateExpenseActivity, addExpenseBinding), false, null, true, commonUtils.getMaxDate(), 24);
            return;
        }
        AddUpdateExpenseActivity addUpdateExpenseActivity = this.activity;
        AddExpenseBinding addExpenseBinding = this.binding;
        Intrinsics.checkNotNullParameter(addUpdateExpenseActivity, "this$0");
        Intrinsics.checkNotNullParameter(addExpenseBinding, "$this_apply");
        // The flag is read before any change. When the form is expanded, it hides the body and
        // shows a down arrow, and when collapsed it does the reverse.
        if (addUpdateExpenseActivity.isFormExpanded) {
            addExpenseBinding.expandableLayout.setVisibility(View.GONE);
            TextView textView = addExpenseBinding.tvFormHeader;
            Context context = addUpdateExpenseActivity.context;
            int arrowIcon = R.drawable.ic_keyboard_arrow_down;
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, arrowIcon), null);
        } else {
            addExpenseBinding.expandableLayout.setVisibility(View.VISIBLE);
            TextView textView = addExpenseBinding.tvFormHeader;
            Context context = addUpdateExpenseActivity.context;
            int arrowIcon = R.drawable.ic_keyboard_arrow_up;
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, arrowIcon), null);
        }
        // The flag is flipped last, so the view and the flag stay in step only if nothing else
        // changes either of them.
        addUpdateExpenseActivity.isFormExpanded = !addUpdateExpenseActivity.isFormExpanded;
    }
}
