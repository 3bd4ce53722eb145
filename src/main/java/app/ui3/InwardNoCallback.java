package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * The percent field's watcher (CurrencyHelper's percent input): works as NumberInputWatcher does.
 */
public final class InwardNoCallback implements TextWatcher {
    public final EditText editText;
    public final int maxDecimals;

    public InwardNoCallback(EditText editText, int maxDecimals) {
        this.editText = editText;
        this.maxDecimals = maxDecimals;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (Intrinsics.areEqual(this.editText.getText().toString(), "0.0")) {
            this.editText.setText((CharSequence) null);
        } else if (this.editText.getText() != null) {
            CommonUtils.instance.limitDecimalInput(this.editText, this.maxDecimals);
        }
    }
}
