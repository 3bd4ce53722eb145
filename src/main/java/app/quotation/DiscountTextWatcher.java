/*
 * Handles edits to the item discount value in the quotation item sheet. It rounds the text into
 * the activity's itemDiscountValue, marks the discount box valid or invalid, and asks the activity
 * to recalculate the item's amounts. Every lookup goes through the activity's
 * bindingBottomSheetItem rather than a binding held here, so that sheet binding has to exist
 * before any edit.
 */
package app.quotation;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.ArrayList;

import app.item.Item;
import app.ui.binding.QuotationDetailsBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountTextWatcher implements TextWatcher {
  public final AddUpdateQuotationActivity activity;
  public final ArrayList<Item> itemList;
  public final int parentPosition;
  /**
   * Position pair of the sub item being edited: group index, then index inside that group; passed
   * through to calculateItemAmounts.
   */
  public final int childPosition;

  public DiscountTextWatcher(
      AddUpdateQuotationActivity addUpdateQuotationActivity,
      ArrayList<Item> itemList,
      int parentPosition,
      int childPosition) {
    this.activity = addUpdateQuotationActivity;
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
    CommonUtils commonUtils = CommonUtils.instance;
    // Kept on the activity so SaveItemClickListener can test it, reset it to 0 for the NotApply
    // discount type, and copy it into the item.
    addUpdateQuotationActivity.itemDiscountValue =
        CommonUtils.roundAmount(commonUtils, String.valueOf(charSequence), 0, 2);
    // A value of 0 gets the error background here even though saving accepts it when the discount
    // type is NotApply; this branch changes only the background.
    if (addUpdateQuotationActivity.itemDiscountValue > 0.0d) {
      QuotationDetailsBinding sheetBinding = addUpdateQuotationActivity.bindingBottomSheetItem;
      if (sheetBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("bindingBottomSheetItem");
        throw null;
      }
      ConstraintLayout constraintLayout = (ConstraintLayout) sheetBinding.clDiscount;
      Intrinsics.checkNotNullExpressionValue(constraintLayout, "bindingBottomSheetItem.clDiscount");
      commonUtils.setNoErrorBackground(constraintLayout);
    } else {
      QuotationDetailsBinding sheetBinding = addUpdateQuotationActivity.bindingBottomSheetItem;
      if (sheetBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("bindingBottomSheetItem");
        throw null;
      }
      ((ConstraintLayout) sheetBinding.clDiscount).setBackgroundResource(R.drawable.back_error_nopadding);
    }
    // Runs on every edit, valid or not, so the recalculated amounts follow the latest text.
    QuotationDetailsBinding binding = addUpdateQuotationActivity.bindingBottomSheetItem;
    if (binding != null) {
      addUpdateQuotationActivity.calculateItemAmounts(
          binding, this.itemList, this.parentPosition, this.childPosition);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("bindingBottomSheetItem");
      throw null;
    }
  }
}
