/*
 * Shows the given dialog, then returns a new empty JSON array.
 */
package app.associate.inquiry;

import android.app.Dialog;

import org.json.JSONArray;

public final class DialogArrayHelper {
    public static JSONArray showAndCreateArray(Dialog dialog) {
        dialog.show();
        return new JSONArray();
    }
}
