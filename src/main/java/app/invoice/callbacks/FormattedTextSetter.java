/*
 * Formats the first argCount values of objects with format, checks that the result is not null
 * using message as the check's description, and puts the text into editText.
 */
package app.invoice.callbacks;

import android.widget.EditText;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class FormattedTextSetter {
    public static void setFormattedText(Object[] objects, int argCount, String format, String message, EditText editText){
        String fmtStr = String.format(format, Arrays.copyOf(objects, argCount));
        Intrinsics.checkNotNullExpressionValue(fmtStr, message);
        editText.setText(fmtStr);
    }
}
