/*
 * Click handler that closes the dialog it was built with. The integer kind picks a switch branch,
 * and every branch dismisses the dialog after a null check. Only kind 4 does more, calling
 * AttachmentManager.resetAttachment after the dismiss. The other branches differ only in the label
 * passed to the null check, so one class serves many dialog buttons, each built with its own kind.
 */
package app.fileupload;

import android.app.Dialog;
import android.view.View;

import app.attachment.AttachmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Branch selector fixed at construction. Values 0 to 28 have their own cases, and any other
     * value, negative ones included, takes the default branch, which also just dismisses.
     */
    public final int kind;
    /**
     * Dialog closed on every click. It is not checked when stored, so a null only fails when a
     * click arrives.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Every path returns after dismissing, so a click never falls through into another case.
        switch (kind) {
            case 0:
                // Throws before dismiss when dialog is null, with the quoted label in the message.
                // The labels vary by case only to name the dialog in that message.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                // Kind 4 alone resets attachment state on AttachmentManager's shared INSTANCE. The
                // reset runs after dismiss, so a failure in it still leaves the dialog dismissed.
                AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, null, false, 3);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 9:
                // Cases 9 and 10 use the label $supportDialog, but they dismiss exactly like the
                // plain cases.
                Intrinsics.checkNotNullParameter(dialog, "$supportDialog");
                dialog.dismiss();
                return;
            case 10:
                Intrinsics.checkNotNullParameter(dialog, "$supportDialog");
                dialog.dismiss();
                return;
            case 11:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 12:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 13:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 14:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 15:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 16:
                Intrinsics.checkNotNullParameter(dialog, "$updatePRStatusDialog");
                dialog.dismiss();
                return;
            case 17:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 18:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 19:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 20:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 21:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 22:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 23:
                Intrinsics.checkNotNullParameter(dialog, "$updateProjectStatusDialog");
                dialog.dismiss();
                return;
            case 24:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 25:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 26:
                Intrinsics.checkNotNullParameter(dialog, "$dialog2FA");
                dialog.dismiss();
                return;
            case 27:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 28:
                Intrinsics.checkNotNullParameter(dialog, "$confirmDialog");
                dialog.dismiss();
                return;
            // Reached for kinds above 28 or below 0; for example, kind 40 dismisses just like kind
            // 0.
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }

    /**
     * Stores both values as given. Kind is not range-checked, since out-of-range values reach the
     * default branch.
     */
    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
