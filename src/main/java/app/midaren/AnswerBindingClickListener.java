/*
 * Opens a date picker for one of three dates on the add-answer screen, chosen by action: 0 the
 * question date, 1 the due date, any other value the answer date. Each picker starts from the
 * activity's current value for that date. It reports to a listener that stores the pick on the
 * activity and shows it in binding.
 */
package app.midaren;

import android.view.View;

import com.welmenix.erp.cms.midaren.AddMidaRenAnswerActivity;

import app.ui.binding.ActivityAddMidaRenAnswerBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerBindingClickListener implements View.OnClickListener {

    public final int action;
    public final AddMidaRenAnswerActivity activity;
    public final ActivityAddMidaRenAnswerBinding binding;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                AddMidaRenAnswerActivity activity = this.activity;
                ActivityAddMidaRenAnswerBinding binding = this.binding;
                int requestCode = AddMidaRenAnswerActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both the activity and the binding must be non-null; each check throws
                // NullPointerException before any picker opens.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                // QuestionDateListener may also move the due date, so picking a question date can
                // change two fields.
                CommonUtils.showDatePickerWithDefaults$default(commonUtils, activity.context, activity.queryQuestionDate, new QuestionDateListener(activity, binding), false, null, true, commonUtils.getTodayDate(), 24);
            }
            case 1 -> {
                AddMidaRenAnswerActivity activity = this.activity;
                ActivityAddMidaRenAnswerBinding binding = this.binding;
                int requestCode = AddMidaRenAnswerActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                // Unlike the question-date picker, this one receives the activity's current
                // question date; later changes to the question date rely on QuestionDateListener
                // to keep the due date in step.
                CommonUtils.showDatePickerWithDefaults$default(commonUtils, activity.context, activity.queryQuestionDueDate, new DueDateListener(activity, binding), true, activity.queryQuestionDate, false, null, 96);
            }
            default -> {
                AddMidaRenAnswerActivity activity = this.activity;
                ActivityAddMidaRenAnswerBinding binding = this.binding;
                int requestCode = AddMidaRenAnswerActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                // Uses showDatePicker directly rather than the defaulted variant, passing both the
                // question date and today's date.
                commonUtils.showDatePicker(activity.context, activity.queryAnswerDate, new AnswerDateListener(activity, binding), true, activity.queryQuestionDate, true, commonUtils.getTodayDate());
            }
        }
    }

    public AnswerBindingClickListener(AddMidaRenAnswerActivity activity, ActivityAddMidaRenAnswerBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }
}
