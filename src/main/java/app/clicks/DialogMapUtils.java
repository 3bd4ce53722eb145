/*
 * Shows the given dialog, then returns a new map with two key/value pairs; if the keys are equal,
 * value2 wins.
 */
package app.clicks;

import android.app.Dialog;

import java.util.HashMap;

public final class DialogMapUtils {
    public static HashMap buildDialogMap(Dialog dialog, String key1, String value1, String key2, String value2) {
        dialog.show();
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
