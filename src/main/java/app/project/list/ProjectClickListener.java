/*
 * One click listener type serves two controls on the project screen, chosen by an action code
 * fixed at construction. Code 0 opens a date picker seeded with the stored start date, and its
 * result goes to CommencementDateListener. Any other code opens a picker seeded with the stored
 * completion date, with the start date passed along, and its result goes to TentativeDateListener.
 */
package app.project.list;

import android.view.View;

import com.welmenix.erp.project.project.AddUpdateProjectActivity;

import app.ui.binding.FollowupDetailsBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectClickListener implements View.OnClickListener {

    /**
     * 0 selects the start-date picker. Every other value, not only 1, selects the completion-date
     * picker.
     */
    public final int action;

    public final AddUpdateProjectActivity activity;
    public final FollowupDetailsBinding binding;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AddUpdateProjectActivity addUpdateProjectActivity = this.activity;
                FollowupDetailsBinding followupDetailsBinding = this.binding;
                int i = AddUpdateProjectActivity.classInit;
                Intrinsics.checkNotNullParameter(addUpdateProjectActivity, "this$0");
                Intrinsics.checkNotNullParameter(followupDetailsBinding, "$this_apply");
                // The start-date picker is given today's date from CommonUtils along with the true
                // flag.
                CommonUtils.showDatePickerWithDefaults$default(CommonUtils.instance, addUpdateProjectActivity.context, addUpdateProjectActivity.commencementDate, new CommencementDateListener(addUpdateProjectActivity, followupDetailsBinding), false, null, true, CommonUtils.instance.getTodayDate(), 24);
                break;
            default:
                AddUpdateProjectActivity addUpdateProjectActivity2 = this.activity;
                FollowupDetailsBinding followupDetailsBinding2 = this.binding;
                int i3 = AddUpdateProjectActivity.classInit;
                Intrinsics.checkNotNullParameter(addUpdateProjectActivity2, "this$0");
                Intrinsics.checkNotNullParameter(followupDetailsBinding2, "$this_apply");
                // The completion picker is given the current start date instead of today. A start
                // changed afterwards is seen on the next click, because each click reads the
                // activity's fields afresh.
                CommonUtils.showDatePickerWithDefaults$default(CommonUtils.instance, addUpdateProjectActivity2.context, addUpdateProjectActivity2.tentativeCompletionDate, new TentativeDateListener(addUpdateProjectActivity2, followupDetailsBinding2), true, addUpdateProjectActivity2.commencementDate, false, null, 96);
                break;
        }
    }

    /**
     * The action code comes last in the argument list. All fields are final, so each instance
     * keeps one mode.
     */
    public ProjectClickListener(AddUpdateProjectActivity addUpdateProjectActivity, FollowupDetailsBinding followupDetailsBinding, int i) {
        this.action = i;
        this.activity = addUpdateProjectActivity;
        this.binding = followupDetailsBinding;
    }
}
