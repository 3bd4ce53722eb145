/*
 * Keeps the inward screen's tax percentage in step with the tax field. Each text change is parsed
 * into the activity's taxValue, a value above 100 is discarded, and the totals are worked out
 * again.
 */
package app.inward.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import app.ui.binding.SecondaryDetailBinding;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;

public final class TaxValueWatcher implements TextWatcher {
    public final AddUpdateInwardActivity activity;
    /**
     * Gives access to etTaxValue so an out-of-range entry can be cleared.
     */
    public final SecondaryDetailBinding binding;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        AddUpdateInwardActivity addUpdateInwardActivity = this.activity;
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        addUpdateInwardActivity.taxValue = NumberFormatter.parseAmount(numberFormatter, String.valueOf(charSequence), 0, 2);
        AddUpdateInwardActivity addUpdateInwardActivity2 = this.activity;
        // A percentage above 100 is discarded and the field cleared.
        if (addUpdateInwardActivity2.taxValue > 100.0d) {
            addUpdateInwardActivity2.taxValue = 0.0d;
            // The check skips setText when the field is already empty.
            if (!CommonUtils.instance.isNullOrEmpty(this.binding.etTaxValue.getText().toString())) {
                this.binding.etTaxValue.setText((CharSequence) null);
            }
        }
        // Runs on every change, even after a discarded value. For example, a parsed value of 150
        // leaves taxValue at 0 and the totals are recomputed with that 0.
        this.activity.refreshTotals();
    }

    public TaxValueWatcher(AddUpdateInwardActivity addUpdateInwardActivity, SecondaryDetailBinding secondaryDetailBinding) {
        this.activity = addUpdateInwardActivity;
        this.binding = secondaryDetailBinding;
    }
}
