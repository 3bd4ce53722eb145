/*
 * Checks the expense amount as it is typed. On each text change it clears the field's error look,
 * then sets the error look again when the activity has a limit and the trimmed, parsed amount is
 * above that limit.
 */
package app.expense2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.welmenix.erp.tools.expense.addupdateexpense.AddUpdateExpenseActivity;

import app.ui.binding.AddExpenseBinding;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import kotlin.text.StringsKt;

public final class AmountTextWatcher implements TextWatcher {

    public final AddExpenseBinding binding;
    public final AddUpdateExpenseActivity activity;

    public AmountTextWatcher(AddExpenseBinding addExpenseBinding, AddUpdateExpenseActivity addUpdateExpenseActivity) {
        this.binding = addExpenseBinding;
        this.activity = addUpdateExpenseActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        CommonUtils commonUtils = CommonUtils.instance;
        EditText editText = this.binding.etAmount;
        // Clearing first means an edit that brings the amount back under the limit removes an
        // earlier error. The check reads the field's own text, not the callback arguments.
        commonUtils.setNoErrorBackground(editText);
        // Flag the amount field when it exceeds the allowed limit
        if (this.activity.hasAmountLimit && NumberFormatter.parseAmount(NumberFormatter.instance, StringsKt.trim(this.binding.etAmount.getText().toString()).toString(), 0, 2) > this.activity.amountLimit) {
            // The comparison is strict: with amountLimit 500, a parsed 500 stays clear and 501 is
            // flagged.
            EditText editText2 = this.binding.etAmount;
            commonUtils.setErrorBackground(editText2);
        }
    }
}
