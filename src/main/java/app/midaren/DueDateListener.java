/*
 * Stores the due date picked in the dialog on the activity as a year, month, day Triple and shows
 * it formatted in tvDueDate.
 */
package app.midaren;

import android.widget.TextView;

import com.welmenix.erp.cms.midaren.AddMidaRenAnswerActivity;

import app.ui.binding.ActivityAddMidaRenAnswerBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class DueDateListener implements DateSetCallback {

    public final AddMidaRenAnswerActivity activity;
    public final ActivityAddMidaRenAnswerBinding binding;

    @Override
    public void onDateSet(int year, int month, int day) {
        AddMidaRenAnswerActivity activity = this.activity;
        // No check against the question date happens here; only QuestionDateListener adjusts the
        // due date, and only when the question date moves past it.
        activity.queryQuestionDueDate = new Triple<>(year, month, day);
        TextView dueDateView = this.binding.tvDueDate;
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        dueDateView.setText(commonUtils.formatDate(this.activity.queryQuestionDueDate, true));
    }


    public DueDateListener(AddMidaRenAnswerActivity activity, ActivityAddMidaRenAnswerBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
