/*
 * Media-picker callback for the add-follow-up dialog of CMSFollowupListActivity. The gallery,
 * camera, document, URL and clear actions all forward to the shared
 * MediaPickerCallback.MediaPickerDefaults implementations, passing this callback as the receiver.
 * Confirm and cancel only run a not-null check on this. Dismissal is the one screen-specific step:
 * it resets the attachment preview held in the activity's add-follow-up dialog binding.
 */
package app.cms.followup;

import android.content.Context;
import android.widget.ImageView;

import app.attachment.AttachmentManager;
import app.ui.binding.CmsFollowupDialogBinding;
import app.ui3.MediaPickerCallback;
import com.welmenix.erp.cms.followup.CMSFollowupListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AddFollowupDialogCallback implements MediaPickerCallback {
    /**
     * Activity whose add-follow-up dialog binding is read when the picker is dismissed.
     */
    public final CMSFollowupListActivity activity;

    @Override
    public void openGallery(Context context, boolean isMultiple) {
        MediaPickerCallback.MediaPickerDefaults.openGallery(this, context, isMultiple);
    }

    @Override
    public void onCancelled() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.MediaPickerDefaults.openDocumentPicker(this, context);
    }

    @Override
    public void onUrlSelected(String url) {
        MediaPickerCallback.MediaPickerDefaults.onUrlSelected(this, url);
    }

    @Override
    public void onDismissed(Context context) {
        // The context is only null-checked here; the reset works through the activity's binding,
        // not through this context.
        Intrinsics.checkNotNullParameter(context, "context");
        AttachmentManager attachmentManager = AttachmentManager.instance;
        CmsFollowupDialogBinding multiLayoutBinding = this.activity.bindingAddFollowupDialog;
        // bindingAddFollowupDialog is a late-initialised property, so dismissing before the dialog
        // binding exists throws an uninitialized-property exception rather than returning quietly.
        if (multiLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingAddFollowupDialog");
            throw null;
        }
        // Hands the dialog's own attachment ImageView to the shared AttachmentManager, so the
        // preview shown in this dialog is the one reset.
        AttachmentManager.resetAttachment(attachmentManager, multiLayoutBinding.ivAttachment, false, 2);
    }

    @Override
    public void openCamera(Context context, boolean isMultiple) {
        MediaPickerCallback.MediaPickerDefaults.openCamera(this, context, isMultiple);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
    }

    @Override
    public void onConfirmed() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    /**
     * Keeps the activity reference; no binding is read until onDismissed runs.
     */
    public AddFollowupDialogCallback(final CMSFollowupListActivity cMSFollowupListActivity) {
        this.activity = cMSFollowupListActivity;
    }
}
