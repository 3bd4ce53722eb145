/*
 * Mirrors typed text into the activity's detailText field and writes the same value into the
 * detailInput view.
 */
package form9;

import android.text.Editable;

import com.welmenix.erp.certificate.form9.AddUpdateForm9Activity;

import app.ui.binding.ActivityAddUpdateForm9Binding;

public final class Form9TextWatcher implements android.text.TextWatcher {

    public final AddUpdateForm9Activity activity;

    public Form9TextWatcher(AddUpdateForm9Activity activity) {
        this.activity = activity;
    }

    /**
     * No work happens before or after a change; only onTextChanged acts.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AddUpdateForm9Activity form9Activity = activity;
        // String.valueOf stores "null" if the sequence is null.
        form9Activity.detailText = (String.valueOf(charSequence));
        ActivityAddUpdateForm9Binding binding =  activity.binding ;
        binding.detailInput.setText(activity.detailText);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
