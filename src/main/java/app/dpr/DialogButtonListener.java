/*
 * Shared dialog button handlers chosen by a type code: 0 dismisses the dialog, 1 cancels it, and
 * any other code takes no action in the listener.
 */
package app.dpr;

import android.content.DialogInterface;


public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public static final DialogButtonListener CANCEL_LISTENER = new DialogButtonListener(1);
    public static final DialogButtonListener DISMISS_LISTENER = new DialogButtonListener(0);
    public static final DialogButtonListener NOOP_LISTENER = new DialogButtonListener(2);
    /**
     * Fixed at construction; it picks the switch branch in onClick.
     */
    public final int type;

    public DialogButtonListener(int i2) {
        this.type = i2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                int i2 = ManPowerDprFragment.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 1:
                int i3 = ManPowerDprFragment.DEFAULT_VALUE;
                // Unlike dismiss, cancel also runs any OnCancelListener set on the dialog before
                // closing it.
                dialog.cancel();
                return;
            default:
                return;
        }
    }
}
