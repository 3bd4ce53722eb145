/*
 * Does the same work as AddressMatchWatcher. After each edit it compares the current billing and
 * registered address texts through the activity's isSameAddress and sets the form's checkbox to
 * the result. The before-change and on-change callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;

import app.ui.binding.FormScreenBinding;
import com.welmenix.erp.masteroptions.client.AddUpdateClientActivity;

public final class DuplicateAddressMatchWatcher implements TextWatcher {
    public final FormScreenBinding binding;
    public final AddUpdateClientActivity activity;

    public DuplicateAddressMatchWatcher(FormScreenBinding binding, AddUpdateClientActivity activity) {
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
        // The checkbox follows the texts on every edit, so typing can clear it even after the user
        // has ticked it.
        checkBox.setChecked(activity.isSameAddress(firstAddress, secondAddress));
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
