/*
 * Checks an amount field as the user types. Each text change is parsed to a number and compared
 * with the balance limit held statically by DailyExpenseActivity. When the limit is exceeded, the
 * field gets an error and is scrolled into view; otherwise its normal background is restored.
 */
package app.expense;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ScrollView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.expense.AddInterTransferActivity;
import com.welmenix.erp.tools.expense.DailyExpenseActivity;

import app.ui.binding.MultiLayoutBinding2;
import app.ui3.NumberFormatter;
import app.ui3.CommonUtils;

public final class AmountTextWatcher implements TextWatcher {
    public final MultiLayoutBinding2 binding;

    public final AddInterTransferActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        double amount = NumberFormatter.parseValue$default(NumberFormatter.INSTANCE,  String.valueOf(charSequence), 0,  2);
        // The test is strictly greater than, so an amount equal to the limit counts as valid; for
        // example, with a limit of 500 an input of 500 clears the error.
        if(amount > DailyExpenseActivity.balanceLimit) {
            ((EditText) binding.tertiary).setError(activity.getString(R.string.insufficient_balance));
			CommonUtils appUtils = CommonUtils.INSTANCE;
			// Scrolls the binding's ScrollView so the flagged field is in view.
			appUtils.showErrorSmoothScroll((EditText) binding.tertiary, (ScrollView) binding.extra);
        } else {
            CommonUtils appUtils = CommonUtils.INSTANCE;
            appUtils.setNoErrorBackground((EditText) binding.tertiary);
        }
    }

    public AmountTextWatcher(MultiLayoutBinding2 binding, AddInterTransferActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
