/*
 * Tracks edits to the item tax percentage in the quotation item sheet. The text becomes the
 * activity's itemTaxValue. A value outside 0 to 100 is rejected: itemTaxValue is reset to 0 and
 * the field is cleared. The activity then recalculates the item's amounts through its
 * bindingBottomSheetItem, which must already be set.
 */
package app.quotation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.ArrayList;

import app.associate.inquiry.RemarkValidator;
import app.item.Item;
import app.ui.binding.QuotationDetailsBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TaxValueTextWatcher implements TextWatcher {
  public final AddUpdateQuotationActivity activity;
  public final QuotationDetailsBinding binding;
  public final ArrayList<Item> itemList;
  public final int parentPosition;
  /**
   * Group index and child index of the sub item being edited, passed straight through to
   * calculateItemAmounts.
   */
  public final int childPosition;

  public TaxValueTextWatcher(
      AddUpdateQuotationActivity addUpdateQuotationActivity,
      QuotationDetailsBinding quotationDetailsBinding,
      ArrayList<Item> itemList, int parentPosition, int childPosition) {
    this.activity = addUpdateQuotationActivity;
    this.binding = quotationDetailsBinding;
    this.itemList = itemList;
    this.parentPosition = parentPosition;
    this.childPosition = childPosition;
  }

  @Override // android.text.TextWatcher
  public final void afterTextChanged(Editable editable) {}

  @Override // android.text.TextWatcher
  public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

  @Override // android.text.TextWatcher
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
    QuotationDetailsBinding quotationDetailsBinding = this.binding;
    CommonUtils commonUtils = CommonUtils.instance;
    // Blank or zero text is taken as 0 without calling roundAmount.
    if (commonUtils.isZeroOrBlank(String.valueOf(charSequence))) {
      addUpdateQuotationActivity.itemTaxValue = 0.0d;
    } else {
      addUpdateQuotationActivity.itemTaxValue =
          CommonUtils.roundAmount(commonUtils, String.valueOf(charSequence), 0, 2);
    }
    // the tax percentage must stay within 0..100
    if (addUpdateQuotationActivity.itemTaxValue < 0.0d
        || addUpdateQuotationActivity.itemTaxValue > 100.0d) {
      // Example: typing 150 paints the error background, stores 0 and empties the field; a
      // negative result is handled the same way.
      quotationDetailsBinding.etTaxValue.setBackgroundResource(R.drawable.back_error_nopadding);
      addUpdateQuotationActivity.itemTaxValue = 0.0d;
      // The field is cleared only when it is not already blank, so an empty field is left as it
      // is.
      if (!RemarkValidator.isBlankText(quotationDetailsBinding.etTaxValue, commonUtils)) {
        quotationDetailsBinding.etTaxValue.setText((CharSequence) null);
      }
    } else {
      EditText editText = quotationDetailsBinding.etTaxValue;
      Intrinsics.checkNotNullExpressionValue(editText, "etTaxValue");
      commonUtils.setNoErrorBackground(editText);
    }
    // Recalculation still runs after a rejected value, using the reset itemTaxValue of 0.
    QuotationDetailsBinding sheetBinding = addUpdateQuotationActivity.bindingBottomSheetItem;
    if (sheetBinding != null) {
      addUpdateQuotationActivity.calculateItemAmounts(
          sheetBinding, this.itemList, this.parentPosition, this.childPosition);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("bindingBottomSheetItem");
      throw null;
    }
  }
}
