/*
 * Checks a percentage EditText on each change and writes the result into the shared InputState
 * that the save handler reads. Text that is not a usable number is flagged, a number outside the
 * range is wiped from the field, and anything else is stored as the field's value.
 */
package subitem.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.model.InputState;

import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PercentageFieldWatcher implements TextWatcher {

    public final EditText editText;
    public final InputState field;

    public PercentageFieldWatcher(EditText editText, InputState field) {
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
/*
* Validates percentage range on every keystroke.
* Edge cases: Empty string or no number (a lone "."), values > 100, values <= 0
*/

        if (!CommonUtils.instance.isNumeric(s.toString()) || CommonUtils.instance.isZeroOrBlank(s.toString())) {
            CommonUtils.instance.setErrorBackground(this.editText);
            this.field.doubleValue = 0.0d;
            this.field.isInputDataNotValid = true;
        } else if (Double.parseDouble(s.toString()) > 100.0d || Double.parseDouble(s.toString()) <= 0.0d) {
            CommonUtils.instance.setErrorBackground(this.editText);
            this.editText.setText((CharSequence) null);
            this.field.doubleValue = 0.0d;
            this.field.isInputDataNotValid = true;
        } else {
            // Only here does the field become valid, with its number kept in doubleValue for the
            // save.
            CommonUtils.instance.setNoErrorBackground(this.editText);
            this.field.doubleValue = Double.parseDouble(s.toString());
            this.field.isInputDataNotValid = false;
        }
    }
}
