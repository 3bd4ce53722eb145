/*
 * Handles a button in a confirmation dialog: the kind set at construction picks the outcome, and
 * onClick first dismisses the dialog and then reports to the MediaPickerCallback. Kind 0 reports
 * onConfirmed, and any other value, such as 1, reports onCancelled.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 means confirm and every other value means cancel.
     */
    public final int kind;
    public final Dialog confirmationDialog;
    public final MediaPickerCallback listener;

    public ConfirmClickListener(Dialog dialog, MediaPickerCallback mediaPickerCallback, int kind) {
        this.kind = kind;
        this.confirmationDialog = dialog;
        this.listener = mediaPickerCallback;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Dialog dialog = this.confirmationDialog;
                MediaPickerCallback mediaPickerCallback = this.listener;
                Intrinsics.checkNotNullParameter(dialog, "$confirmationDialog");
                Intrinsics.checkNotNullParameter(mediaPickerCallback, "$listener");
                // In both branches the dialog is closed before the callback runs.
                dialog.dismiss();
                mediaPickerCallback.onConfirmed();
                return;
            default:
                Dialog dialog2 = this.confirmationDialog;
                MediaPickerCallback mediaPickerCallback2 = this.listener;
                Intrinsics.checkNotNullParameter(dialog2, "$confirmationDialog");
                Intrinsics.checkNotNullParameter(mediaPickerCallback2, "$listener");
                dialog2.dismiss();
                mediaPickerCallback2.onCancelled();
                return;
        }
    }
}
