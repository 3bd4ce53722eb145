/*
 * Stores the tender picked in the dialog as the activity's tenderId. It then loads the activity
 * logs for it, or calls onSelectionCleared when the id is blank or zero.
 */
package fensatix;

import com.welmenix.erp.cms.search.FensaTixListActivity;

import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;

public final class TenderSelectListener implements OnItemSelectedListener {

    public final FensaTixListActivity activity;

    public TenderSelectListener(FensaTixListActivity fensaTixListActivity) {
        this.activity = fensaTixListActivity;
    }

    @Override
    public void onItemSelected(int i) {
        FensaTixListActivity fensaTixListActivity = this.activity;
        // Picking the placeholder row at index 0 stores its id "0".
        fensaTixListActivity.tenderId = fensaTixListActivity.tenderList.get(i).id;
        if (!CommonUtils.instance.isZeroOrBlank(this.activity.tenderId)) {
            this.activity.loadActivityLogs();
        } else {
            FensaTixListActivity.onSelectionCleared(this.activity);
        }
    }
}
