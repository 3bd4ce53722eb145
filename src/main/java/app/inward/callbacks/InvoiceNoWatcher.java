/*
 * Checks the invoice or challan number against numbers the activity already holds as it is typed,
 * and marks the field and scrolls to it when the number is already taken. The static inwardTypeId
 * picks the list: invoiceNoList for "Invoice" and challanNoList for "Challan". Any other type gets
 * no duplicate check at all.
 */
package app.inward.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import app.ui.binding.SecondaryDetailBinding;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class InvoiceNoWatcher implements TextWatcher {

    public final AddUpdateInwardActivity activity;
    public final SecondaryDetailBinding binding;

    public InvoiceNoWatcher(SecondaryDetailBinding binding, AddUpdateInwardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The error look is cleared on every keystroke first, so a mark left by an earlier value
        // goes away unless a branch below sets it again.
        CommonUtils.instance.setNoErrorBackground(binding.etInvoiceChallanNo);
        // a number already in use is flagged, unless it is the one of the inward being updated
        if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true)) {

            // The list lookup is an exact, case-sensitive contains, while the match against the
            // inward's own number ignores case. For example, "inv1" is not flagged when the list
            // holds only "INV1".
            if (activity.invoiceNoList.contains(String.valueOf(s))) {
                if (StringsKt.equals(activity.action, "update", true) && StringsKt.equals(activity.inward.invoiceChallanNo, String.valueOf(s), true)) {
                    CommonUtils.instance.setNoErrorBackground(binding.etInvoiceChallanNo);
                } else {
                    CommonUtils.instance.showErrorAndScroll(binding.etInvoiceChallanNo, binding.svRoot);
                }
            }
        } else if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Challan", true)) {

            if (activity.challanNoList.contains(String.valueOf(s)) ) {
                if (StringsKt.equals(activity.action, "update", true) && StringsKt.equals(activity.inward.invoiceChallanNo, String.valueOf(s), true)) {
                    CommonUtils.instance.setNoErrorBackground(binding.etInvoiceChallanNo);
                } else {
                    CommonUtils.instance.showErrorAndScroll(binding.etInvoiceChallanNo, binding.svRoot);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
