/*
 * Receives the date picked for a reassigned task, keeps it in the activity's dueDate and shows it
 * in binding.textTwo.
 */
package app.tasks.ui;

import com.welmenix.erp.tools.task.ReassignTaskActivity;

import app.ui.binding.TermsConditionRowBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectionListener implements DateSetCallback {
    public final ReassignTaskActivity activity;

    public DateSelectionListener(ReassignTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        // Stored before formatting because the next line reads dueDate back. The submit in
        // ReassignClickListener formats the same triple with false instead of true.
        activity.dueDate = new Triple<>(year, month, day);
        ReassignTaskActivity reassignActivity = activity;
        TermsConditionRowBinding binding = reassignActivity.binding;
        if (binding != null) {
            binding.textTwo.setText(CommonUtils.instance.formatDate(reassignActivity.dueDate, true));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
