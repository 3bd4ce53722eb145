/*
 * Turns each edit of an amount field into a number and stores it on the activity, then
 * recalculates the invoice totals. onTextChanged parses the text into taxValue and zeroes any
 * value above 100, also clearing percentInput. It then redraws amountLabel and stores the number
 * again as inputValue. Last, it runs the item-wise or whole-invoice recalculation, chosen by
 * isItemWiseTax.
 */
package app.invoice.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import app.ui.binding.DetailBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

public final class AmountTextWatcher implements TextWatcher {
  public final AddUpdateInvoiceActivity activity;
  public final DetailBinding binding;

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String valueOf = String.valueOf(s);
    AddUpdateInvoiceActivity addUpdateInvoiceActivity = activity;
    // taxValue is set before the range check below, so that check reads the value just typed.
    addUpdateInvoiceActivity.taxValue = NumberFormatter.parseValue(NumberFormatter.INSTANCE, String.valueOf(s), 0, 2);
    binding.percentInput.setEnabled(true);
    // Example: "150" parses to 150.0, which is above 100, so taxValue becomes 0.0 and a non-empty
    // percentInput is emptied. "100" stays as it is.
    if (addUpdateInvoiceActivity.taxValue > 100.0d) {
      addUpdateInvoiceActivity.taxValue = 0.0d;
      if (!CommonUtils.instance.isNullOrEmpty(binding.percentInput.getText().toString())) {
        binding.percentInput.setText((CharSequence) null);
      }
    }
    TextView textView = binding.amountLabel;
    // amountLabel shows discountAmount as it is before the recalculation at the end of this
    // method.
    AmountTextSetter.setAmountText(NumberFormatter.INSTANCE, addUpdateInvoiceActivity.discountAmount, 0, 2, CurrencyHelper.instance, addUpdateInvoiceActivity.mContext, null, 4, textView);
    // Zero or blank text sets inputValue to exactly 0.0 without parsing.
    if (CommonUtils.instance.isZeroOrBlank(String.valueOf(s))) {
      addUpdateInvoiceActivity.inputValue = 0.0d;
    } else {
      addUpdateInvoiceActivity.inputValue = NumberFormatter.parseValue(NumberFormatter.INSTANCE, String.valueOf(s), 0, 2);
    }
    if (addUpdateInvoiceActivity.isItemWiseTax) {
      addUpdateInvoiceActivity.recalculateItemWise();
    } else {
      AddUpdateInvoiceActivity.recalculateTotals(addUpdateInvoiceActivity);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  public AmountTextWatcher(AddUpdateInvoiceActivity activity, DetailBinding binding) {
    this.activity = activity;
    this.binding = binding;
  }
}
