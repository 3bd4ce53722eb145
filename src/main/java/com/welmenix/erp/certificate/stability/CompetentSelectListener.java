/*
 * Records the competent user picked in the dialog by copying that position's id and
 * certiReportIssueId from competentList into the activity, where submitForm checks competentId.
 */
package com.welmenix.erp.certificate.stability;

import app.spinner2.OnItemSelectedListener;

public final class CompetentSelectListener implements OnItemSelectedListener {
    public final AddStabilityActivity activity;
    public CompetentSelectListener(
            AddStabilityActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemSelected(int selectedPosition) {
        activity.competentId = activity.competentList.get(
                selectedPosition).id;
        activity.certiReportIssueId = activity.competentList.get(
                selectedPosition).certiReportIssueId;
    }
}
