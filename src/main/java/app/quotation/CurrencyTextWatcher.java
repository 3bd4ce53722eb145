/*
 * Reacts to each edit of the item's currency value in the quotation item sheet. The typed text is
 * rounded into the activity's itemCurrencyValue, the currency box is painted as valid or invalid,
 * and the activity then recomputes the item amounts. State is shared through fields on
 * AddUpdateQuotationActivity, so the activity must have set bindingBottomSheetItem before any text
 * change arrives.
 */
package app.quotation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.ArrayList;

import app.item.Item;
import app.ui.binding.QuotationDetailsBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyTextWatcher implements TextWatcher {
  public final AddUpdateQuotationActivity activity;
  public final QuotationDetailsBinding binding;
  public final ArrayList<Item> itemList;
  /**
   * Group index, then index within that group, of the sub item being edited; both are handed
   * unchanged to calculateItemAmounts.
   */
  public final int parentPosition;
  public final int childPosition;

  public CurrencyTextWatcher(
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
    // Stored on the activity rather than on the Item, so SaveItemClickListener later reads this
    // same value for its currency check and copies it into the item.
    addUpdateQuotationActivity.itemCurrencyValue =
            CommonUtils.roundAmount(CommonUtils.instance, String.valueOf(charSequence), 0, 2);
    // Only a strictly positive result counts as valid; a zero or negative result gets the error
    // background.
    if (addUpdateQuotationActivity.itemCurrencyValue > 0.0d) {
      ((View) quotationDetailsBinding.clCurrencyInner).setBackgroundResource(R.drawable.back_no_error_nopadding);
    } else {
      ((View) quotationDetailsBinding.clCurrencyInner).setBackgroundResource(R.drawable.back_error_nopadding);
    }
    QuotationDetailsBinding sheetBinding = addUpdateQuotationActivity.bindingBottomSheetItem;
    if (sheetBinding != null) {
      addUpdateQuotationActivity.calculateItemAmounts(
              sheetBinding, this.itemList, this.parentPosition, this.childPosition);
    } else {
      // Throws Kotlin's UninitializedPropertyAccessException, so the following throw is never
      // reached; the background change above has already been applied by then.
      Intrinsics.throwUninitializedPropertyAccessException("bindingBottomSheetItem");
      throw null;
    }
  }
}
