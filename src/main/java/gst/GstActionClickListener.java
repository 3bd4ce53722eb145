/*
 * One click handler serves three controls of the GST details screen, choosing its behaviour from
 * the action code fixed at construction. Code 0 opens a picker for the start date, and its result
 * goes to GstFromDateListener. Code 1 opens a picker for the end date, and its result goes to
 * GstToDateListener. Any other code runs the report. The activity's fromDate, toDate and gstTypeId
 * are the shared state that these branches read and that the listeners write.
 */
package gst;

import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.crm.gst.GSTDetailsActivity;

import app.ui.binding.FollowupDetailsBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GstActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the start date, 1 is the end date, and every other
     * value, including negatives, falls to the report branch.
     */
    public final int action;
    public final GSTDetailsActivity activity;
    public final FollowupDetailsBinding binding;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                GSTDetailsActivity gSTDetailsActivity = this.activity;
                CommonUtils commonUtils = CommonUtils.instance;
                // The picker opens on the current fromDate, with today's date passed as a bound;
                // the chosen day reaches the activity only through GstFromDateListener.
                CommonUtils.showDatePickerWithDefaults(commonUtils, gSTDetailsActivity.context, gSTDetailsActivity.fromDate, new GstFromDateListener(gSTDetailsActivity, this.binding), false, null, true, commonUtils.getTodayDate(), 24);
                return;
            }
            case 1: {
                GSTDetailsActivity gSTDetailsActivity = this.activity;
                CommonUtils commonUtils = CommonUtils.instance;
                // Unlike the start picker, this call also passes the activity's current fromDate
                // together with today's date, so the end picker is set up relative to the chosen
                // start.
                commonUtils.showDatePicker(gSTDetailsActivity.context, gSTDetailsActivity.toDate, new GstToDateListener(gSTDetailsActivity, this.binding), true, gSTDetailsActivity.fromDate, true, commonUtils.getTodayDate());
                return;
            }
            default: {
                GSTDetailsActivity gSTDetailsActivity = this.activity;
                CommonUtils commonUtils = CommonUtils.instance;

                // The report runs only once a GST type has been chosen; otherwise the type field
                // is flagged, and GstTypeSelectListener clears that flag on the next selection.
                if (!commonUtils.isZeroOrBlank(gSTDetailsActivity.gstTypeId)) {
                    // resetReport runs before every fetch, so each run starts from the reset state
                    // rather than from the previous result.
                    gSTDetailsActivity.resetReport();
                    gSTDetailsActivity.fetchGstReport();
                    return;
                }
                TextView textView = (TextView) this.binding.inputField;
                Intrinsics.checkNotNullExpressionValue(textView, "tvGstType");
                commonUtils.setErrorBackground(textView);
                return;
            }
        }
    }

    public GstActionClickListener(GSTDetailsActivity gSTDetailsActivity, FollowupDetailsBinding binding, int action) {
        this.action = action;
        this.activity = gSTDetailsActivity;
        this.binding = binding;
    }
}
