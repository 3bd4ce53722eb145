/*
 * Saves the edits made in the quotation item bottom sheet back into one sub item. Values are
 * checked in a fixed order: currency for quotation documents, then quantity, price, unit, total
 * against discount, and finally the item-wise GST discount. The first failure marks its field and
 * stops. On success the editing values held on AddUpdateQuotationActivity are copied into the
 * Item, totals are recalculated over the activity's quotationItems, the adapter row is refreshed
 * and the sheet is dismissed.
 */
package app.quotation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.ArrayList;

import app.item.Item;
import app.ui.binding.QuotationDetailsBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SaveItemClickListener implements View.OnClickListener {
  public final AddUpdateQuotationActivity activity;
  public final QuotationDetailsBinding binding;
  public final Context context;
  /**
   * The Item written in place on save; no new object is created.
   */
  public final Item subItem;
  public final ArrayList itemList;
  /**
   * Adapter position passed to notifyItemChanged after the save.
   */
  public final int position;

  public SaveItemClickListener(
          AddUpdateQuotationActivity addUpdateQuotationActivity,
          QuotationDetailsBinding quotationDetailsBinding,
          Context context, Item item, ArrayList arrayList,
          int position) {
    this.activity = addUpdateQuotationActivity;
    this.binding = quotationDetailsBinding;
    this.context = context;
    this.subItem = item;
    this.itemList = arrayList;
    this.position = position;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Set by whichever of the first three checks fails; the shared code after the if chain paints
    // it with the no-padding error background.
    View errorView;
    String errorViewName;
    AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
    QuotationDetailsBinding quotationDetailsBinding = this.binding;
    Context context = this.context;
    Item item = this.subItem;
    ArrayList arrayList = this.itemList;
    int position = this.position;
    Intrinsics.checkNotNullParameter(addUpdateQuotationActivity, "this$0");
    Intrinsics.checkNotNullParameter(quotationDetailsBinding, "$this_apply");
    Intrinsics.checkNotNullParameter(context, "$context");
    Intrinsics.checkNotNullParameter(item, "$subItem");
    Intrinsics.checkNotNullParameter(arrayList, "$itemList");
    // validate the entered values before the sub item is updated
    if (StringsKt.equals(AddUpdateQuotationActivity.documentType, "quotation", true)
        && addUpdateQuotationActivity.itemCurrencyValue <= 0.0d) {
      // The checks run in order, and only the first failing field is flagged. The currency check
      // applies only when the StringsKt.equals check of documentType against "quotation" holds.
      errorView = (View) quotationDetailsBinding.clCurrencyInner;
      errorViewName = "clCurrencyInner";
    } else if (addUpdateQuotationActivity.itemQty <= 0.0d) {
      errorView = quotationDetailsBinding.etQty;
      errorViewName = "etQty";
    } else if (addUpdateQuotationActivity.itemPrice <= 0.0d) {
      errorView = quotationDetailsBinding.llPrice;
      errorViewName = "llPrice";
    } else {
      CommonUtils commonUtils = CommonUtils.instance;
      // A unit failure uses setErrorBackground rather than the no-padding variant and returns
      // directly, bypassing the shared error path.
      if (commonUtils.isZeroOrBlank(addUpdateQuotationActivity.itemUnitId)) {
        TextView textView = (TextView) quotationDetailsBinding.tvUnit;
        Intrinsics.checkNotNullExpressionValue(textView, "tvUnit");
        commonUtils.setErrorBackground(textView);
        return;
      }
      // Saving needs the total to exceed the discount amount. Example: total 100 with discount 100
      // fails and shows a toast; total 100 with discount 20 proceeds and stores 80 as
      // totalAmountWithDiscount.
      if (!(addUpdateQuotationActivity.itemTotalAmount <= addUpdateQuotationActivity.itemDiscountAmount)) {
        if (AddUpdateQuotationActivity.gstType.equals("gstItemWise")) {
          // With item-wise GST, a positive discount value is required unless the StringsKt.equals check of
          // discountTypeId against "NotApply" holds.
          if (!StringsKt.equals(addUpdateQuotationActivity.itemDiscountTypeId, "NotApply", true)
              && addUpdateQuotationActivity.itemDiscountValue <= 0.0d) {
            ConstraintLayout constraintLayout =
                (ConstraintLayout) quotationDetailsBinding.clDiscount;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clDiscount");
            commonUtils.setErrorBackgroundNoPadding(constraintLayout);
            return;
          }
        }
        // Zeroes the discount value for NotApply before it is copied into the item; this
        // comparison is exact and case-sensitive, while the check above ignores case.
        if (Intrinsics.areEqual(addUpdateQuotationActivity.itemDiscountTypeId, "NotApply")) {
          addUpdateQuotationActivity.itemDiscountValue = 0.0d;
        }
        item.setCurrencyId(addUpdateQuotationActivity.itemCurrency);
        item.setCurrencySymbol(addUpdateQuotationActivity.itemCurrencySymbol);
        item.currencyValue = addUpdateQuotationActivity.itemCurrencyValue;
        item.setDesc(
            StringsKt.trim(quotationDetailsBinding.etDesc.getText().toString()).toString());
        item.price = addUpdateQuotationActivity.itemPrice;
        item.qty = addUpdateQuotationActivity.itemQty;
        item.setUnitId(addUpdateQuotationActivity.itemUnitId);
        item.setUnitName(addUpdateQuotationActivity.itemUnitName);
        item.setDiscountTypeId(addUpdateQuotationActivity.itemDiscountTypeId);
        item.setDiscountTypeName(addUpdateQuotationActivity.itemDiscountTypeName);
        item.discountValue = addUpdateQuotationActivity.itemDiscountValue;
        item.totalAmount = addUpdateQuotationActivity.itemTotalAmount;
        item.discountAmount = addUpdateQuotationActivity.itemDiscountAmount;
        // Copies the static value left over from the previous save; two statements later it is
        // replaced by a value computed from this item's own total and discount.
        item.totalAmountWithDiscount = AddUpdateQuotationActivity.totalAmountWithDiscount;
        item.taxValue = addUpdateQuotationActivity.itemTaxValue;
        item.taxAmount = addUpdateQuotationActivity.itemTaxAmount;
        // totalAmountWithTax is always stored as 0 on save.
        item.totalAmountWithTax = 0.0d;
        item.netAmount = addUpdateQuotationActivity.itemNetAmount;
        item.setUnitName(addUpdateQuotationActivity.itemUnitName);
        // totalAmountWithDiscount is a static field on the activity, so this write is what any
        // later read of it sees until the next save.
        AddUpdateQuotationActivity.totalAmountWithDiscount =
            addUpdateQuotationActivity.itemTotalAmount - addUpdateQuotationActivity.itemDiscountAmount;
        item.totalAmountWithDiscount = AddUpdateQuotationActivity.totalAmountWithDiscount;
        // Totals are recomputed before the adapter is updated; an unset adapter or dialog throws
        // after the Item and totals have already changed.
        addUpdateQuotationActivity.calculateTotals(AddUpdateQuotationActivity.quotationItems);
        ItemGroupAdapter itemsParentAdapter = addUpdateQuotationActivity.itemsParentAdapter;
        if (itemsParentAdapter != null) {
          Intrinsics.checkNotNullParameter(arrayList, "itemList");
          itemsParentAdapter.items = arrayList;
          itemsParentAdapter.notifyItemChanged(position);
          BottomSheetDialog bottomSheetDialog = addUpdateQuotationActivity.bottomSheetItemDialog;
          if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            return;
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetItemDialog");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
          throw null;
        }
      } else {
        CommonUtils.showToast(commonUtils, context, "Total Amount Must Be Greater Than 0", 0, 4);
        return;
      }
    }
    // Reached only from the currency, quantity or price failure, since every other path returns
    // earlier.
    Intrinsics.checkNotNullExpressionValue(errorView, errorViewName);
    CommonUtils.instance.setErrorBackgroundNoPadding(errorView);
  }
}
