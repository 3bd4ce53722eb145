/*
 * Steps the daily report screen through the activity's workReportList: direction 0 moves back one
 * entry and any other value moves forward one. Both branches change the activity's shared state
 * (itemClickPosition, userId, userName, dailyReportDate, dailyReportDisplayDate), set the arrow
 * visibility for the new position, refresh the header texts and reload. The same binding holds
 * both arrows, the date title and the user name, so one listener instance per arrow works on the
 * same views.
 */
package app.workreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.EmdReceivedRowBinding;
import com.welmenix.erp.tools.approval.workreport.GetDailyReportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WorkReportNavListener implements View.OnClickListener {
    /**
     * 0 for the back arrow, any other value for the forward arrow.
     */
    public final int direction;
    public final GetDailyReportActivity activity;
    public final EmdReceivedRowBinding binding;

    public WorkReportNavListener(GetDailyReportActivity getDailyReportActivity, EmdReceivedRowBinding emdReceivedRowBinding, int direction) {
        this.direction = direction;
        this.activity = getDailyReportActivity;
        this.binding = emdReceivedRowBinding;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 steps back to the previous report, the default case forward to the next one
        switch (this.direction) {
            case 0: {
                GetDailyReportActivity activity = this.activity;
                EmdReceivedRowBinding binding = this.binding;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The index moves before any check. For example, a back tap at position 1 gives 0,
                // which hides the back arrow.
                int position = activity.itemClickPosition - 1;
                activity.itemClickPosition = position;
                // At the first report the back arrow (fourthView) is hidden; at the last, the
                // forward arrow (imageView). INVISIBLE: the arrow keeps its
                // space. With a single report the first check wins, so the forward arrow stays
                // visible.
                if (position == 0) {
                    ((ImageView) binding.fourthView).setVisibility(View.INVISIBLE);
                    ((ImageView) binding.imageView).setVisibility(View.VISIBLE);
                } else if (position == activity.workReportList.size() - 1) {
                    ((ImageView) binding.fourthView).setVisibility(View.VISIBLE);
                    ((ImageView) binding.imageView).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) binding.fourthView).setVisibility(View.VISIBLE);
                    ((ImageView) binding.imageView).setVisibility(View.VISIBLE);
                }
                // get throws IndexOutOfBoundsException if the new index is outside the list; only
                // the arrows hidden at each end keep it in range.
                Object obj = activity.workReportList.get(activity.itemClickPosition);
                Intrinsics.checkNotNullExpressionValue(obj, "workReportList[itemClickPosition]");
                WorkReport workReport = (WorkReport) obj;
                // The user and date fields are copied from the chosen entry before the reload.
                activity.userId = workReport.userId;
                activity.userName = workReport.userName;
                activity.dailyReportDate = workReport.dailyReportDate;
                String str = workReport.dailyReportDisplayDate;
                activity.dailyReportDisplayDate = str;
                ((TextView) binding.titleText).setText(str);
                ((TextView) binding.thirdView).setText(activity.userName);
                ((TextView) binding.thirdView).setSelected(true);
                // Reload runs last, after the activity's user and date fields point at the new
                // entry.
                activity.loadDailyReport();
                return;
            }
            default: {
                GetDailyReportActivity activity = this.activity;
                EmdReceivedRowBinding binding = this.binding;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // For example, in a three-item list a forward tap at position 1 gives 2, which
                // equals size-1 and hides the forward arrow.
                int position = activity.itemClickPosition + 1;
                activity.itemClickPosition = position;
                // Uses the same visibility rules as the back branch, so either arrow leaves the
                // display consistent.
                if (position == 0) {
                    ((ImageView) binding.fourthView).setVisibility(View.INVISIBLE);
                    ((ImageView) binding.imageView).setVisibility(View.VISIBLE);
                } else if (position == activity.workReportList.size() - 1) {
                    ((ImageView) binding.fourthView).setVisibility(View.VISIBLE);
                    ((ImageView) binding.imageView).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) binding.fourthView).setVisibility(View.VISIBLE);
                    ((ImageView) binding.imageView).setVisibility(View.VISIBLE);
                }
                // Reads the entry at the incremented index, with the same bounds rule as the back
                // branch.
                Object obj = activity.workReportList.get(activity.itemClickPosition);
                Intrinsics.checkNotNullExpressionValue(obj, "workReportList[itemClickPosition]");
                WorkReport workReport = (WorkReport) obj;
                activity.userId = workReport.userId;
                activity.userName = workReport.userName;
                activity.dailyReportDate = workReport.dailyReportDate;
                String str = workReport.dailyReportDisplayDate;
                activity.dailyReportDisplayDate = str;
                ((TextView) binding.titleText).setText(str);
                ((TextView) binding.thirdView).setText(activity.userName);
                ((TextView) binding.thirdView).setSelected(true);
                // As in the back branch, the reload follows the state update.
                activity.loadDailyReport();
                return;
            }
        }
    }
}
