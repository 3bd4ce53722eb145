/*
 * Stores the id of the client picked in the selection dialog into WorkReportActivity.clientId,
 * which FilterClickListener later sends as the request's clientId.
 */
package app.workreport;

import com.welmenix.erp.tools.approval.workreport.WorkReportActivity;

import app.spinner2.OnItemSelectedListener;

public final class ClientSelectListener implements OnItemSelectedListener {
    public final WorkReportActivity activity;

    public ClientSelectListener(WorkReportActivity workReportActivity) {
        this.activity = workReportActivity;
    }

    @Override
    public void onItemSelected(int i) {
        WorkReportActivity workReportActivity = this.activity;
        workReportActivity.clientId = workReportActivity.clientList.get(i).id;
    }
}
