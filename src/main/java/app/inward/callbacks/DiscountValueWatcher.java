/*
 * Text watcher that turns each edit of an amount field into activity.discountValue and then
 * recomputes the totals, writing only to the activity it was built with.
 */
package app.inward.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import app.ui3.NumberFormatter;

/**
 * Keeps discountValue in step with the field as the user types.
 */
public final class DiscountValueWatcher implements TextWatcher {
    public final AddUpdateInwardActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public DiscountValueWatcher(AddUpdateInwardActivity addUpdateInwardActivity) {
        this.activity = addUpdateInwardActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The whole current text is parsed on every change, so start, before and count are not
        // needed; refreshTotals must follow so the totals use the new value.
        this.activity.discountValue = NumberFormatter.parseAmount(NumberFormatter.instance, String.valueOf(charSequence), 0, 2);
        this.activity.refreshTotals();
    }
}
