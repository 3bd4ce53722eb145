package app.clicks;

import android.widget.EditText;
import kotlin.text.StringsKt;


public final class EditTextUtils {
    /**
     * Returns the field's text run through StringsKt.trim, as a String.
     */
    public static String getTrimmedText(EditText editText) {
        return StringsKt.trim(editText.getText().toString()).toString();
    }
}
