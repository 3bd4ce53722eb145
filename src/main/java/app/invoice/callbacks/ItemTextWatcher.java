/*
 * Recomputes the invoice totals on each edit of its field. The parsed text goes into
 * activity.itemValue, and Calculator.calculateTotals runs over the static invoiceItemList. The
 * discount, tax, net and total amounts are copied onto the activity, and refreshTotals is called.
 */
package app.invoice.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import app.additems.MasterItemCalculatedData;
import app.updateitem.listeners.Calculator;
import app.ui3.NumberFormatter;

public final class ItemTextWatcher implements TextWatcher {
  public final AddUpdateInvoiceActivity activity;

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    AddUpdateInvoiceActivity addUpdateInvoiceActivity = activity;
    addUpdateInvoiceActivity.itemValue = NumberFormatter.parseValue(NumberFormatter.INSTANCE, String.valueOf(text), 0, 2);
    // The totals come from the item list, not from the typed text, which is only stored in
    // itemValue.
    MasterItemCalculatedData data = Calculator.calculateTotals(AddUpdateInvoiceActivity.invoiceItemList, addUpdateInvoiceActivity.isItemWiseTax);
    addUpdateInvoiceActivity.discountAmount = data.totalDiscountAmount;
    // This overwrites taxValue, which AmountTextWatcher also writes, with the summed tax amount.
    addUpdateInvoiceActivity.taxValue = data.totalTaxAmount;
    addUpdateInvoiceActivity.netAmount = data.netAmount;
    addUpdateInvoiceActivity.totalAmount = data.totalAmount;
    // refreshTotals runs last, after all four fields are set.
    addUpdateInvoiceActivity.refreshTotals();
  }

  public ItemTextWatcher(AddUpdateInvoiceActivity activity) {
    this.activity = activity;
  }
}
