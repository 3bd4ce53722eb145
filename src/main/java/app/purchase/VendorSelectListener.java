/*
 * Takes the index chosen in the vendor selection dialog and stores that entry's id from
 * activity.vendorList as vendorId, which the report request then sends.
 */
package app.purchase;

import com.welmenix.erp.purchase.purchase.PurchaseReportActivity;

import app.spinner2.OnItemSelectedListener;

public final class VendorSelectListener implements OnItemSelectedListener{
    public final PurchaseReportActivity activity;

    public VendorSelectListener(PurchaseReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i) {
        activity.vendorId=activity.vendorList.get(i).id;
    }
}
