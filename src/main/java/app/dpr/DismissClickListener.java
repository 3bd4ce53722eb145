/*
 * Dialog button handler that only closes its dialog. Three shared instances carry types 0, 2 and
 * 1, but every branch of onClick does the same dismiss, so the type never changes the result.
 */
package app.dpr;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * Shared instances, so callers can pass a ready listener instead of making a new one per
     * dialog.
     */
    public static final DismissClickListener DISMISS_DEFAULT = new DismissClickListener(0);
    public static final DismissClickListener DISMISS_OUTWARD = new DismissClickListener(2);
    public static final DismissClickListener DISMISS_INVOICE = new DismissClickListener(1);

    public final int type;

    public DismissClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;

            case 1:
                dialog.dismiss();
                break;

            default:
                dialog.dismiss();
                break;
        }
    }
}
