/*
 * Shows the given dialog, then returns a new empty ArrayList.
 */
package app.cms;

import android.app.Dialog;

import java.util.ArrayList;

public final class DialogHelper {
  public static ArrayList showDialog(Dialog dialog) {
    dialog.show();
    return new ArrayList();
  }
}
