/*
 * Watches an EditText. On every text change, it clears a field that reads exactly "0.0" and
 * otherwise hands the field and maxDecimals to CommonUtils.limitDecimalInput.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class NumberInputWatcher implements TextWatcher {

    public final EditText editText;
    public final int maxDecimals;

    public NumberInputWatcher(EditText editText, int maxDecimals) {
        this.editText = editText;
        this.maxDecimals = maxDecimals;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (Intrinsics.areEqual(this.editText.getText().toString(), "0.0")) {
            // Clearing changes the text again, so this method runs once more with empty text and
            // takes the limitDecimalInput branch.
            this.editText.setText((CharSequence) null);
        } else if (this.editText.getText() != null) {
            CommonUtils.instance.limitDecimalInput(this.editText, this.maxDecimals);
        }
    }
}
