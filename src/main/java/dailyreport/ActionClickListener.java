/*
 * Handles a tap on one of the daily report list screen's action views. The mode given at
 * construction picks the action: either launch the add/edit screen through the activity's result
 * launcher, or start the work report screen with an actionType extra of "dailyReport".
 */
package dailyreport;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.welmenix.erp.tools.approval.workreport.WorkReportActivity;
import com.welmenix.erp.tools.dailyreport.AddEditDailyReportActivity;
import com.welmenix.erp.tools.dailyreport.DailyReportListActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance. Only 0 is a distinct case, so every other value behaves the same
     * way.
     */
    public final int mode;
    public final DailyReportListActivity activity;

    public ActionClickListener(DailyReportListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // mode 0 opens the add screen for a result, any other mode the work report screen
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ActivityResultLauncher<Intent> launcher = activity.startForResult;
                launcher.launch(new Intent(activity.context, AddEditDailyReportActivity.class), null);
                return;
            }
            default: {
                activity.startActivity((new Intent(activity.context, WorkReportActivity.class)).putExtra("actionType", "dailyReport"));
                return;
            }
        }
    }
}
