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

    /** getTrimmedText under the name the training participant watchers call. */
    public static String trimmedText(EditText editText) {
        return getTrimmedText(editText);
    }
}
