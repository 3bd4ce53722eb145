/*
 * Handles the choice of an item's currency inside the item bottom sheet. The chosen entry of
 * activity.currencyList sets the activity's item currency id, symbol and exchange value, and the
 * exchange value is locked to 1 for the primary currency. The discount-type options are then
 * rebuilt from the new symbol and shown in activity.selectionDialog. A nested listener stores the
 * picked type, focuses or clears the discount field and rebinds the sheet. The sheet is also
 * rebound straight after the dialog is shown, so both steps require bindingBottomSheetItem to be
 * initialized.
 */
package app.quotation;

import android.content.Context;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.ArrayList;

import app.invoice.callbacks.AmountFormatter;
import app.item.Item;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.ui.binding.QuotationDetailsBinding;
import app.ui3.CommonUtils;
import app.ui3.ListOptionsProvider;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the chosen currency of the item, then opens the discount-type dialog. Its options depend
 * on that currency.
 */
public final class ItemCurrencySelectListener implements OnItemSelectedListener {
    public final AddUpdateQuotationActivity activity;
    public final QuotationDetailsBinding binding;
    public final Context context;
    /**
     * items, position1 and position2 are only passed through to bindItemSheet, both here and in
     * the nested listener.
     */
    public final ArrayList<Item> items;
    public final int position1;
    public final int position2;

    public ItemCurrencySelectListener(AddUpdateQuotationActivity addUpdateQuotationActivity, QuotationDetailsBinding quotationDetailsBinding, Context context, ArrayList<Item> arrayList, int position1, int position2) {
        this.activity = addUpdateQuotationActivity;
        this.binding = quotationDetailsBinding;
        this.context = context;
        this.items = arrayList;
        this.position1 = position1;
        this.position2 = position2;
    }

    @Override
    public void onItemSelected(int position) {
        // position indexes activity.currencyList.
        this.activity.itemCurrency = this.activity.currencyList.get(position).id;
        this.activity.itemCurrencySymbol = this.activity.currencyList.get(position).name;
        this.binding.tvCurrencyPrice.setText(this.activity.itemCurrencySymbol);
        // For the primary currency the exchange value is forced to 1 and its field is disabled;
        // any other currency shows the stored itemCurrencyValue and lets the user edit it.
        // Switching to a non-primary currency after the primary one therefore shows 1.
        if (this.activity.currencyList.get(position).isPrimary) {
            this.activity.itemCurrencyValue = 1.0d;
            AmountFormatter.setAmountText(1.0d, NumberFormatter.INSTANCE, 0, 2, this.binding.etCurrencyValue);
            this.binding.etCurrencyValue.setEnabled(false);
        } else {
            AmountFormatter.setAmountText(this.activity.itemCurrencyValue, NumberFormatter.instance, 0, 2, this.binding.etCurrencyValue);
            this.binding.etCurrencyValue.setEnabled(true);
        }
        AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
        // Assigned before show, so the dialog lists the same options that the nested listener
        // later indexes.
        addUpdateQuotationActivity.discountTypeOptions = ListOptionsProvider.INSTANCE.getAmountTypeOptions(addUpdateQuotationActivity.itemCurrencySymbol);
        SelectionDialog selectionDialog = this.activity.selectionDialog;
        Context dialogContext = this.context;
        TextView discountTypeView = this.binding.spDiscountItemWiseTypeIs;
        Intrinsics.checkNotNullExpressionValue(discountTypeView, "spDiscountItemWiseTypeIs");
        String string = this.activity.getString(R.string.select_discount_type);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select_discount_type)");
        // Fields are copied into final locals so the anonymous listener can capture them.
        final AddUpdateQuotationActivity selectedActivity = this.activity;
        final QuotationDetailsBinding itemBinding = this.binding;
        final ArrayList<Item> itemList = this.items;
        final int firstPosition = this.position1;
        final int secondPosition = this.position2;
        selectionDialog.show(dialogContext, discountTypeView, string, selectedActivity.discountTypeOptions, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index points into discountTypeOptions; the id and the name are read from the
                // same entry.
                selectedActivity.itemDiscountTypeId = selectedActivity.discountTypeOptions.get(index).id;
                selectedActivity.itemDiscountTypeName = selectedActivity.discountTypeOptions.get(index).name;
                CommonUtils commonUtils = CommonUtils.instance;
                EditText editText = itemBinding.etDiscountValue;
                Intrinsics.checkNotNullExpressionValue(editText, "etDiscountValue");
                ConstraintLayout constraintLayout = (ConstraintLayout) itemBinding.clDiscount;
                ScrollView scrollView = itemBinding.scrollView;
                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                // Any type except NotApply moves focus to the discount field of the sheet the
                // listener was built with.
                if (!Intrinsics.areEqual(selectedActivity.itemDiscountTypeId, "NotApply")) {
                    commonUtils.focusAndScrollNoBg(editText, constraintLayout, scrollView);
                }
                QuotationDetailsBinding sheetBinding = selectedActivity.bindingBottomSheetItem;
                if (sheetBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingBottomSheetItem");
                    throw null;
                }
                // NotApply zeroes itemDiscountAmount, empties the discount field and clears its
                // error background; any other type focuses that field in bindingBottomSheetItem
                // instead.
                if (Intrinsics.areEqual(selectedActivity.itemDiscountTypeId, "NotApply")) {
                    selectedActivity.itemDiscountAmount = 0.0d;
                    sheetBinding.etDiscountValue.setText((CharSequence) null);
                    ConstraintLayout discountLayout = (ConstraintLayout) sheetBinding.clDiscount;
                    Intrinsics.checkNotNullExpressionValue(discountLayout, "clDiscount");
                    commonUtils.setNoErrorBackgroundNoPadding(discountLayout);
                } else {
                    EditText discountValueText = sheetBinding.etDiscountValue;
                    Intrinsics.checkNotNullExpressionValue(discountValueText, "etDiscountValue");
                    ConstraintLayout discountLayout = (ConstraintLayout) sheetBinding.clDiscount;
                    ScrollView sheetScrollView = sheetBinding.scrollView;
                    Intrinsics.checkNotNullExpressionValue(sheetScrollView, "scrollView");
                    commonUtils.focusAndScrollNoBg(discountValueText, discountLayout, sheetScrollView);
                }
                // Rebinding after the choice lets the sheet reflect the new discount type.
                selectedActivity.bindItemSheet(sheetBinding, itemList, firstPosition, secondPosition);
            }
        }, selectedActivity.itemDiscountTypeId);
        // This rebind runs right after show returns, independent of the nested listener, so the
        // new currency symbol and value reach the sheet even if no discount type is picked.
        AddUpdateQuotationActivity sheetActivity = this.activity;
        QuotationDetailsBinding sheetBinding = sheetActivity.bindingBottomSheetItem;
        if (sheetBinding != null) {
            sheetActivity.bindItemSheet(sheetBinding, this.items, this.position1, this.position2);
        } else {
            // An uninitialized bindingBottomSheetItem throws here, after the currency fields have
            // already been updated.
            Intrinsics.throwUninitializedPropertyAccessException("bindingBottomSheetItem");
            throw null;
        }
    }
}
