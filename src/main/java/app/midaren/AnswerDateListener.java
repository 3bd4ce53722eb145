/*
 * Receives the answer date chosen in the picker, stores it on the activity as a year, month, day
 * Triple and shows it formatted in tvAnswerDate.
 */
package app.midaren;

import com.welmenix.erp.cms.midaren.AddMidaRenAnswerActivity;

import app.ui.binding.ActivityAddMidaRenAnswerBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class AnswerDateListener implements DateSetCallback {

    public final AddMidaRenAnswerActivity activity;
    public final ActivityAddMidaRenAnswerBinding binding;

    @Override
    public void onDateSet(int year, int month, int day) {
        AddMidaRenAnswerActivity activity = this.activity;
        activity.queryAnswerDate = new Triple<>(year, month, day);
        // Formats the stored field rather than the raw arguments, so the label shows the same
        // value the submit step reads.
        binding.tvAnswerDate.setText(CommonUtils.INSTANCE.formatDate(this.activity.queryAnswerDate, true));
    }

    public AnswerDateListener(AddMidaRenAnswerActivity activity, ActivityAddMidaRenAnswerBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
