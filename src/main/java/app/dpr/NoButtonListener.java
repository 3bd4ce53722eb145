package app.dpr;

import android.content.DialogInterface;

/**
 * Closes the dialog whichever button is pressed. It holds no state, so one shared instance is
 * enough.
 */
public final class DismissClickListener2 implements DialogInterface.OnClickListener {
  public static final DismissClickListener2 NO_CLICK_LISTENER = new DismissClickListener2();

  @Override
  public final void onClick(DialogInterface dialog, int i) {
    dialog.dismiss();
  }
}
