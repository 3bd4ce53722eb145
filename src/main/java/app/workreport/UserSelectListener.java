/*
 * Copies the id of the user chosen in the selection dialog into WorkReportActivity.userId, which
 * FilterClickListener sends when reportType is workReport.
 */
package app.workreport;

import com.welmenix.erp.tools.approval.workreport.WorkReportActivity;

import app.spinner2.OnItemSelectedListener;

public final class UserSelectListener implements OnItemSelectedListener {
    public final WorkReportActivity activity;

    public UserSelectListener(WorkReportActivity workReportActivity) {
        this.activity = workReportActivity;
    }

    @Override
    public void onItemSelected(int i) {
        WorkReportActivity workReportActivity = this.activity;
        workReportActivity.userId = workReportActivity.userList.get(i).id;
    }
}
