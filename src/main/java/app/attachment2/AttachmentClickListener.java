/*
 * Sends a click on one of two buttons either to leaving the screen or to opening the attachment
 * sheet, chosen by the mode fixed at construction. Both paths first dismiss the activity's dialog,
 * which must already be set on the activity. The sheet path gives AttachmentHelper a
 * PickAttachmentDialogListener, whose onDismissed resets AttachmentManager.
 */
package app.attachment2;

import android.app.Dialog;
import android.view.View;

import com.welmenix.erp.facility.attachment.PickAttachmentActivity;

import app.attachment.AttachmentHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for two buttons of PickAttachmentActivity. Mode 0 dismisses the dialog and calls
 * onBackPressed, leaving the screen. Any other mode dismisses it and opens the attachment sheet.
 */
public final class AttachmentClickListener implements View.OnClickListener {
    public final PickAttachmentActivity activity;
    /**
     * Only 0 is tested, so every other value, not just 1, selects the sheet path.
     */
    public final int mode;

    public AttachmentClickListener(PickAttachmentActivity pickAttachmentActivity, int i) {
        this.mode = i;
        this.activity = pickAttachmentActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        String str = "dialog";
        if (i == 0) {
            PickAttachmentActivity pickAttachmentActivity = this.activity;
            int requestCode = PickAttachmentActivity.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(pickAttachmentActivity, "this$0");
            Dialog dialog = pickAttachmentActivity.dialog;
            // A null dialog throws, and the screen is not left.
            if (dialog != null) {
                // The dialog is dismissed before the back dispatch runs, so it is already closed
                // when the screen is left.
                dialog.dismiss();
                pickAttachmentActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        } else {
            PickAttachmentActivity pickAttachmentActivity = this.activity;
            int requestCode = PickAttachmentActivity.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(pickAttachmentActivity, "this$0");
            Dialog dialog = pickAttachmentActivity.dialog;
            if (dialog != null) {
                dialog.dismiss();
                // A new PickAttachmentDialogListener is made on each click. It holds no fields, so
                // nothing carries over from one sheet to the next.
                AttachmentHelper.createAttachmentSheet(AttachmentHelper.INSTANCE, pickAttachmentActivity.context, new PickAttachmentDialogListener(), false, false, false, false, false, false, false, 508).show();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
    }
}
