/*
 * Dialog button handler that only dismisses its dialog; a single static instance can be shared
 * across dialogs.
 */
package app.dpr;

import android.content.DialogInterface;

public final class NoButtonListener implements DialogInterface.OnClickListener {
  public static final NoButtonListener NO_CLICK_LISTENER = new NoButtonListener();

  @Override
  public final void onClick(DialogInterface dialog, int i) {
    dialog.dismiss();
  }
}
