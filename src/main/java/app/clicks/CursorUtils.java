/*
 * Reads a named column of the cursor's current row as a string, throwing with the given message
 * when the value is null.
 */
package app.clicks;

import android.database.Cursor;

import kotlin.jvm.internal.Intrinsics;

public final class CursorUtils {
    public static String getStringColumn(Cursor receiver, String columnName, String message) {
        String string = receiver.getString(receiver.getColumnIndex(columnName));
        Intrinsics.checkNotNullExpressionValue(string, message);
        return string;
    }
}
