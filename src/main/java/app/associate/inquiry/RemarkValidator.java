package app.associate.inquiry;

import android.widget.EditText;

import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class RemarkValidator {
    public static boolean isBlankText(EditText editText, CommonUtils utils) {
        // True when the field's text, after StringsKt.trim, is null or empty.
        return utils.isNullOrEmpty(StringsKt.trim(editText.getText().toString()).toString());
    }
}
