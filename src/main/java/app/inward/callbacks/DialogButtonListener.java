/*
 * Turns a dialog button press into one action chosen when the listener is built. The shared static
 * instances cover dismiss, cancel and do nothing, and any other code given to the public
 * constructor acts like the do-nothing one.
 */
package app.inward.callbacks;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * This is the only state, and it is fixed per instance, so one shared instance can serve any
     * number of dialogs.
     */
    public final int action;
    public static final DialogButtonListener cancelListener = new DialogButtonListener(1);
    public static final DialogButtonListener dismissListener = new DialogButtonListener(0);
    public static final DialogButtonListener noOpListener = new DialogButtonListener(2);
    /** The dismissing listener under the name ParticipantClickListener's "No" button reads. */
    public static final DialogButtonListener INSTANCE = dismissListener;

    // 0 dismisses the dialog, 1 cancels it, any other action does nothing.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.cancel();
                return;
            default:
                return;
        }
    }

    public DialogButtonListener(int i) {
        this.action = i;
    }
}
