/*
 * Click handler for a work report row. Action 0 opens the report's attachment with
 * CommonUtils.openFile. Any other value starts ViewLocationActivity with the report's latitude,
 * longitude and area name, but only when the adapter's context is GetDailyReportActivity; from any
 * other host the click does nothing.
 */
package app.workreport;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.ui3.CommonUtils;
import com.welmenix.erp.masteroptions.viewlocation.ViewLocationActivity;
import com.welmenix.erp.tools.approval.workreport.GetDailyReportActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DailyReportActionListener implements View.OnClickListener {
    /**
     * Chooses the branch; only 0 is treated specially.
     */
    public final int action;
    public final DailyReport report;
    public final WorkReportAdapter adapter;

    public DailyReportActionListener(WorkReportAdapter workReportAdapter, DailyReport dailyReport, int action) {
        this.action = action;
        this.adapter = workReportAdapter;
        this.report = dailyReport;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 opens the attachment, the default case shows the report's location
        switch (this.action) {
            // Opens drAttachment with the adapter's context.
            case 0: {
                WorkReportAdapter workReportAdapter = this.adapter;
                DailyReport dailyReport = this.report;
                Intrinsics.checkNotNullParameter(workReportAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dailyReport, "$obj");
                CommonUtils.instance.openFile(workReportAdapter.context, dailyReport.drAttachment);
                return;
            }
            default: {
                WorkReportAdapter workReportAdapter = this.adapter;
                DailyReport dailyReport = this.report;
                Intrinsics.checkNotNullParameter(workReportAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dailyReport, "$obj");
                Context context = workReportAdapter.context;
                // Any other host context makes the location tap a no-op.
                if (context instanceof GetDailyReportActivity) {
                    GetDailyReportActivity getDailyReportActivity = (GetDailyReportActivity) context;
                    Objects.requireNonNull(getDailyReportActivity);
                    Intent locationIntent = new Intent(getDailyReportActivity.context, ViewLocationActivity.class).putExtra("latitude", dailyReport.areaLatitude).putExtra("longitude", dailyReport.areaLongitude).putExtra("areaName", dailyReport.areaName);
                    // startForResult must be set on the activity before the tap, otherwise
                    // UninitializedPropertyAccessException is thrown; the throw null below never
                    // runs.
                    ActivityResultLauncher<Intent> activityResultLauncher = getDailyReportActivity.startForResult;
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(locationIntent, null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                        throw null;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
