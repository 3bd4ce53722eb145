/*
 * Receives the date chosen in the picker started by Form9ButtonClickListener and copies it into
 * the activity's selectedDate, the caption view and selectedDateText.
 */
package form9;

import android.widget.TextView;

import com.welmenix.erp.certificate.form9.AddUpdateForm9Activity;

import app.ui.binding.ActivityAddUpdateForm9Binding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

public final class Form9DateSetListener implements DateSetCallback {

    public final AddUpdateForm9Activity activity;
    public final ActivityAddUpdateForm9Binding binding;

    public Form9DateSetListener(AddUpdateForm9Activity activity, ActivityAddUpdateForm9Binding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        AddUpdateForm9Activity form9Activity = activity ;
        // The triple keeps year, month and day exactly as the callback passed them.
        form9Activity.selectedDate = (new Triple<>(year,month,day));

        TextView stampView = binding.captionNineteenth;
        stampView.setText((CommonUtils.INSTANCE.formatDate(activity.selectedDate, true)));

        // selectedDateText is derived from the caption's shown text, so it follows the format used
        // just above.
        activity.selectedDateText = CommonUtils.INSTANCE.trimAndReverseDate(binding.captionNineteenth.getText().toString());
    }
}
