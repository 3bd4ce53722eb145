/*
 * Reacts to a choice in the document-type spinner: stores the chosen option's id as
 * selectedDocType, maps "Invoice" to type code "0" and "Challan" to "1", then refreshes the
 * activity screen.
 */
package app.invoice.callbacks;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import app.ui3.CommonUtils;
import app.spinner2.OnItemSelectedListener;

public final class InvoiceTypeListener implements OnItemSelectedListener {
    public final AddUpdateInvoiceActivity activity;

    @Override
    public void onItemSelected(int index) {
        activity.selectedDocType = activity.typeOptions.get(index).id;
        CommonUtils utils = CommonUtils.INSTANCE;
        // Any other id leaves selectedTypeCode at its previous value, and refreshScreen still
        // runs.
        if (CommonUtils.stringsEqual$default(utils, activity.selectedDocType, "Invoice", false, 4)) {
            activity.selectedTypeCode = "0";
        } else if (CommonUtils.stringsEqual$default(utils, activity.selectedDocType, "Challan", false, 4)) {
            activity.selectedTypeCode = "1";
        }
        AddUpdateInvoiceActivity.refreshScreen(activity);
    }

    public InvoiceTypeListener(AddUpdateInvoiceActivity activity) {
        this.activity = activity;
    }
}
