package app.quotation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.item.Item;
import app.ui.binding.QuotationDetailsBinding;
import app.ui3.CommonUtils;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import com.welmenix.erp.ERP;

/**
 * Stores the entered quantity, flags a non-positive value and recalculates the item.
 */
public final class QuantityTextWatcher implements TextWatcher {

    public final AddUpdateQuotationActivity activity;
    public final QuotationDetailsBinding bottomSheetBinding;
    public final ArrayList<Item> items;
    public final int position;
    public final int subPosition;

    public QuantityTextWatcher(AddUpdateQuotationActivity activity,
                               QuotationDetailsBinding bottomSheetBinding,
                               ArrayList<Item> items,
                               int position,
                               int subPosition) {
        this.activity = activity;
        this.bottomSheetBinding = bottomSheetBinding;
        this.items = items;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stored on every keystroke before validation, so a zero or negative quantity is kept too.
        activity.quantity = CommonUtils.INSTANCE.convertToDouble(String.valueOf(s), ERP.Companion.getSettings().getDefaultDecimalDigits());

        double quantity = activity.quantity;
        EditText etQty = bottomSheetBinding.etQty;
        Intrinsics.checkNotNullExpressionValue(etQty, "etQty");

        // Only a strictly positive quantity clears the error background; 0 is flagged.
        if (quantity > 0.0) {
            CommonUtils.INSTANCE.setNoErrorBackgroundNoPadding(etQty);
        } else {
            CommonUtils.INSTANCE.setErrorBackgroundNoPadding(etQty);
        }

        // The recalculation reads activity.bindingBottomSheetItem, while the error background
        // above is set on this watcher's own bottomSheetBinding.
        QuotationDetailsBinding bindingBottomSheetItem = activity.bindingBottomSheetItem;
        if (bindingBottomSheetItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingBottomSheetItem");
            throw null;
        }
        // Runs whether or not the quantity is valid, using the position and subPosition captured
        // at construction.
        activity.calculateItemAmount(bindingBottomSheetItem, items, position, subPosition);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
