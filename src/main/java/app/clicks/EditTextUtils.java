package app.clicks;

import android.widget.EditText;

import app.regex.StringUtils2;

public final class EditTextUtils {
    /**
     * Returns the field's text run through StringUtils2.trim, as a String.
     */
    public static String getTrimmedText(EditText editText) {
        return StringUtils2.trim(editText.getText().toString()).toString();
    }
}
