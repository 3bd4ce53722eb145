/*
 * Records the type picked from the activity's typeList, storing both its id and its
 * certiReportIssueId.
 */
package form9;

import com.welmenix.erp.certificate.form9.AddUpdateForm9Activity;

import app.spinner2.OnItemSelectedListener;

public final class Form9TypeSelectListener implements OnItemSelectedListener {

    public final AddUpdateForm9Activity activity;

    public Form9TypeSelectListener(AddUpdateForm9Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        AddUpdateForm9Activity form9Activity = activity;
        form9Activity.typeId = activity.typeList.get(position).id;
        AddUpdateForm9Activity form9Activity1 = activity;
        // Both values come from the same entry, so here typeId and certiReportIssueId change
        // together.
        form9Activity1.certiReportIssueId = activity.typeList.get(position).certiReportIssueId;
    }
}
