/*
 * Keeps the form's checkbox in step with whether the billing and registered address fields match.
 * After each text change it reads both fields and sets the checkbox to the activity's
 * isSameAddress result. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;

import app.ui.binding.FormScreenBinding;
import com.welmenix.erp.masteroptions.client.AddUpdateClientActivity;

public final class AddressMatchWatcher implements TextWatcher {
    public final FormScreenBinding binding;
    public final AddUpdateClientActivity activity;

    public AddressMatchWatcher(FormScreenBinding binding, AddUpdateClientActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CheckBox checkBox = this.binding.checkBox;
        AddUpdateClientActivity activity = this.activity;
        String firstAddress = this.binding.etBillingAddress.getText().toString();
        String secondAddress = this.binding.etRegisteredAddress.getText().toString();
        int ignored = AddUpdateClientActivity.CLASS_INIT_MARKER;
        // Both fields are read fresh on every edit, so the checkbox is recomputed from the whole
        // current text and never from the edited span alone.
        checkBox.setChecked(activity.isSameAddress(firstAddress, secondAddress));
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
