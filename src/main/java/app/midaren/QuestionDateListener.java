/*
 * Stores the question date picked in the dialog on the activity, shows it in tvQuestionDate, and
 * keeps the due date in step with it.
 */
package app.midaren;

import android.widget.TextView;

import com.welmenix.erp.cms.midaren.AddMidaRenAnswerActivity;

import app.ui.binding.ActivityAddMidaRenAnswerBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class QuestionDateListener implements DateSetCallback {

    public final AddMidaRenAnswerActivity activity;
    public final ActivityAddMidaRenAnswerBinding binding;

    @Override
    public void onDateSet(int year, int month, int day) {
        this.activity.queryQuestionDate = new Triple<>(year, month, day);
        TextView questionDateView = this.binding.tvQuestionDate;
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        questionDateView.setText(commonUtils.formatDate(this.activity.queryQuestionDate, true));
        AddMidaRenAnswerActivity activity = this.activity;
        // Keep the due date from falling before the question date.
        if (!commonUtils.isDateBeforeOrEqual(activity.queryQuestionDate, activity.queryQuestionDueDate)) {
            this.activity.queryQuestionDueDate = new Triple<>(year, month, day);
            this.binding.tvDueDate.setText(commonUtils.formatDate(this.activity.queryQuestionDueDate, true));
        }

    }

    public QuestionDateListener(AddMidaRenAnswerActivity activity, ActivityAddMidaRenAnswerBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
