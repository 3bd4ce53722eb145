package app.clicks;

import android.database.Cursor;

import j7.e_2;

public final class CursorUtils {
    public static String getStringColumn(Cursor receiver, String columnName, String message) {
        String string = receiver.getString(receiver.getColumnIndex(columnName));
        e_2.d(string, message);
        return string;
    }
}
