/*
 * Validates a numeric EditText on every change and keeps the parsed value in the shared
 * InputState. Valid text clears the error background, stores the number and clears
 * isInputDataNotValid, the flag the save handler checks before writing.
 */
package subitem.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.model.InputState;

import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NumericFieldWatcher implements TextWatcher {

    public final EditText editText;
    public final InputState field;

    public NumericFieldWatcher(EditText editText, InputState field) {
        this.editText = editText;
        this.field = field;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Zero, blank or non-numeric input (a lone ".") counts as invalid. The stored number is
        // reset to 0.0 so an earlier value is never saved.
        if (!CommonUtils.instance.isNumeric(s.toString()) || CommonUtils.instance.isZeroOrBlank(s.toString())) {
            CommonUtils.instance.setErrorBackground(this.editText);
            this.field.doubleValue = 0.0d;
            this.field.isInputDataNotValid = true;
            return;
        }

        // For example, typing "12.5" stores 12.5 and marks the field valid, and deleting it back
        // to "" sets the flag again.
        CommonUtils.instance.setNoErrorBackground(this.editText);
        this.field.doubleValue = Double.parseDouble(s.toString());
        this.field.isInputDataNotValid = false;
    }
}
