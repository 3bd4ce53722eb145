/*
 * Handles taps on a daily report row's icons, choosing behaviour from an action code fixed at
 * construction. Code 0 opens the report's attachment. Any other code opens the location screen for
 * the report's coordinates and area name, but only when the adapter's context is a
 * DailyReportListActivity. One class serves both icons, each instance bound to one adapter and one
 * report.
 */
package dailyreport;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.welmenix.erp.masteroptions.viewlocation.ViewLocationActivity;
import com.welmenix.erp.tools.dailyreport.DailyReportListActivity;

import java.util.Objects;

import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DailyReportListClickListener implements View.OnClickListener {
    /**
     * 0 means open the attachment; every other value means show the location.
     */
    public final int action;
    public final DailyReport item;
    public final DailyReportListAdapter adapter;

    public DailyReportListClickListener(DailyReportListAdapter adapter, DailyReport item, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested; 1 and any other value fall to default.
        switch (this.action) {
            case 0:
                DailyReportListAdapter this$0 = this.adapter;
                DailyReport item = this.item;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$obj");
                // Opens the attachment value stored on the report using the adapter's context.
                CommonUtils.instance.openAttachment(this$0.context, item.drAttachment);
                return;
            default:
                DailyReportListAdapter owner = this.adapter;
                DailyReport report = this.item;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(report, "$obj");
                Context context = owner.context;
                // If the context is some other activity or a plain Context, the tap does nothing.
                if (context instanceof DailyReportListActivity) {
                    DailyReportListActivity dailyReportListActivity = (DailyReportListActivity) context;
                    Objects.requireNonNull(dailyReportListActivity);

                    // The launcher belongs to the activity, so the result of the location screen
                    // is delivered there, not to this listener.
                    ActivityResultLauncher<Intent> startForResult = dailyReportListActivity.startForResult;
                    if (startForResult != null) {
                        // The extra keys "latitude", "longitude" and "areaName" must match what
                        // ViewLocationActivity reads.
                        startForResult.launch(
                                new Intent(dailyReportListActivity.context, ViewLocationActivity.class)
                                        .putExtra("latitude", report.areaLatitude)
                                        .putExtra("longitude", report.areaLongitude)
                                        .putExtra("areaName", report.areaName),
                                null
                        );
                    } else {
                        // Handle the case when startForResult is null
                        Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                        // Never reached in practice; the preceding call already throws.
                        throw null;
                    }
                }
                return;
        }
    }
}
