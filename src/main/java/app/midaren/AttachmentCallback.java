/*
 * Receives attachment-sheet events for the add-answer screen. URL, camera, gallery, document and
 * clear actions fall through to the interface's default implementations. The only behaviour
 * specific to this screen is onDismissed, which resets the attachment preview; onCancelled and
 * onConfirmed change nothing.
 */
package app.midaren;

import android.content.Context;

import com.welmenix.erp.cms.midaren.AddMidaRenAnswerActivity;

import app.attachment.AttachmentManager;
import app.ui.binding.ActivityAddMidaRenAnswerBinding;
import app.ui3.MediaPickerCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentCallback implements MediaPickerCallback {
    public final AddMidaRenAnswerActivity activity;

    @Override
    public void onUrlSelected(String url) {
        // DefaultImpls holds the Kotlin interface's default bodies; calling them keeps the shared
        // behaviour rather than replacing it.
        MediaPickerCallback.DefaultImpls.onUrlSelected(this, url);
    }

    @Override
    public void openCamera(Context context, boolean shouldUpload) {
        MediaPickerCallback.DefaultImpls.openCamera(this, context, shouldUpload);
    }

    @Override
    public void openGallery(Context context, boolean shouldUpload) {
        MediaPickerCallback.DefaultImpls.openGallery(this, context, shouldUpload);
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.DefaultImpls.onCleared(this, context);
    }

    @Override
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.DefaultImpls.openDocumentPicker(this, context);
    }

    @Override
    public void onCancelled() {
        // Only a null check on this, so cancelling leaves the attachment state as it was.
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onDismissed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AttachmentManager manager = AttachmentManager.INSTANCE;
        ActivityAddMidaRenAnswerBinding binding = this.activity.binding;
        // Dismissing the sheet clears the preview in ivAttachment; before binding is set, the
        // helper throws UninitializedPropertyAccessException instead.
        if(binding!=null)
            AttachmentManager.resetAttachment(manager, binding.ivAttachment, false, 2);
        else
            Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    @Override
    public void onConfirmed() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    public AttachmentCallback(AddMidaRenAnswerActivity activity) {
        this.activity = activity;
    }
}
