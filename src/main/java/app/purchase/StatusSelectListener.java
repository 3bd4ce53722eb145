/*
 * Stores the status chosen from activity.statusList: its id goes to statusId, and its
 * passingString goes to status, which the report request sends as its status parameter.
 */
package app.purchase;

import app.spinner2.OnItemSelectedListener;
import com.welmenix.erp.purchase.purchase.PurchaseReportActivity;

public final class StatusSelectListener implements OnItemSelectedListener {
    public final PurchaseReportActivity activity;

    public StatusSelectListener(PurchaseReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i) {
        activity.statusId=activity.statusList.get(i).id;
        activity.status=activity.statusList.get(i).passingString;
    }
}
