/*
 * Receives events from the attachment sheet opened on the create-notes screen. Only dismissal does
 * real work: it starts attachment picking on the screen's image container, the same call the
 * type-1 button makes. Cancel and confirm do nothing, and the remaining events fall back to
 * MediaPickerCallback's default implementations.
 */
package crm.notes.ui;

import android.content.Context;
import android.widget.ImageView;

import com.welmenix.erp.crm.createnotes.AddCRMCreateNotesActivity;

import app.attachment.AttachmentManager;
import app.ui.binding.MultiLayoutBinding;
import app.ui3.MediaPickerCallback;
import kotlin.jvm.internal.Intrinsics;

public final class NotesImageListener implements MediaPickerCallback {
    public final AddCRMCreateNotesActivity activity;

    public NotesImageListener(AddCRMCreateNotesActivity addCRMCreateNotesActivity) {
        this.activity = addCRMCreateNotesActivity;
    }

    @Override
    public void onCancelled() {
        // Only a null check on itself; cancelling needs no action here.
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onCleared(Context context) {
        MediaPickerCallback.DefaultImpls.onCleared(this, context);
    }

    @Override
    public void onConfirmed() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onDismissed(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AttachmentManager attachmentManager = AttachmentManager.INSTANCE;
        AddCRMCreateNotesActivity addCRMCreateNotesActivity = this.activity;
        MultiLayoutBinding multiLayoutBinding = addCRMCreateNotesActivity.binding;
        // Throws if the activity's binding was never initialized, instead of picking with no
        // target view.
        if (multiLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = (ImageView) multiLayoutBinding.container;
        AttachmentManager.pickAttachment$default(attachmentManager, imageView, false, 2);
    }

    @Override
    public void onUrlSelected(String str) {
        MediaPickerCallback.DefaultImpls.onUrlSelected(this, str);
    }

    @Override
    public void openCamera(Context context, boolean flag) {
        MediaPickerCallback.DefaultImpls.openCamera(this, context, flag);
    }

    @Override
    public void openDocumentPicker(Context context) {
        MediaPickerCallback.DefaultImpls.openDocumentPicker(this, context);
    }

    @Override
    public void openGallery(Context context, boolean flag) {
        MediaPickerCallback.DefaultImpls.openGallery(this, context, flag);
    }
}
