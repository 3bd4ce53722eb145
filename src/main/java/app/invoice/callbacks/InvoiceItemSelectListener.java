/*
 * Reacts to a pick in an item spinner by copying the chosen entry's id, and from a second list its
 * selection state, parent id and certificate report issue id, into the invoice screen, then asking
 * that screen to update the selected item.
 */
package app.invoice.callbacks;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import app.spinner2.OnItemSelectedListener;

public final class InvoiceItemSelectListener implements OnItemSelectedListener {
    public final AddUpdateInvoiceActivity activity;

    @Override
    public void onItemSelected(int i) {
        AddUpdateInvoiceActivity activity = this.activity;
        // The same index i reads both spinnerItems and selectableItems, so the two lists must stay
        // in step, with one entry each at every position.
        activity.selectedId = activity.spinnerItems.get(i).id;
        AddUpdateInvoiceActivity activity1 = this.activity;
        activity1.selectedState = activity1.selectableItems.get(i).isSelected;
        AddUpdateInvoiceActivity activity2 = this.activity;
        activity2.selectedParentId = activity2.selectableItems.get(i).parentId;
        AddUpdateInvoiceActivity activity3 = this.activity;
        activity3.selectedCertiId = activity3.selectableItems.get(i).certiReportIssueId;
        this.activity.updateSelectedItem();
    }

    public InvoiceItemSelectListener(AddUpdateInvoiceActivity addUpdateInvoiceActivity) {
        this.activity = addUpdateInvoiceActivity;
    }
}
