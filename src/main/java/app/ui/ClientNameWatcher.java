/*
 * Validates the client-name field as the user types and mirrors its value. Each change gives the
 * field an error or normal background depending on CommonUtils.isZeroOrBlank. It then stores the
 * text in the activity's clientName and copies it into the print-name field.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ui.binding.FormScreenBinding;
import app.ui3.CommonUtils;
import com.welmenix.erp.masteroptions.client.AddUpdateClientActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClientNameWatcher implements TextWatcher {
    public final FormScreenBinding binding;
    public final AddUpdateClientActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (CommonUtils.instance.isZeroOrBlank(String.valueOf(text))) {
            CommonUtils commonUtils = CommonUtils.instance;
            EditText editText = this.binding.etClientName;
            Intrinsics.checkNotNullExpressionValue(editText, "etClientName");
            commonUtils.setErrorBackground(editText);
        } else {
            CommonUtils commonUtils = CommonUtils.instance;
            EditText editText = this.binding.etClientName;
            Intrinsics.checkNotNullExpressionValue(editText, "etClientName");
            commonUtils.setNoErrorBackground(editText);
        }
        // The value is read back from the EditText rather than taken from the callback's text
        // argument. It then overwrites the print-name field on every change, replacing anything
        // typed there.
        this.activity.clientName = this.binding.etClientName.getText().toString();
        this.binding.etClientPrintName.setText(this.activity.clientName);
    }

    public ClientNameWatcher(FormScreenBinding binding, AddUpdateClientActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
