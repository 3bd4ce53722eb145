package cms.createnotes.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.welmenix.erp.cms.createnotes.AddCMSCreateNotesActivity;

import app.attachment.AttachmentManager;
import app.ui.binding.ActivityAddCmsCreateNotesBinding;
import app.ui3.MediaPickerCallback;

/**
 * Picker callback for the create-notes screen. Only dismissal has its own behavior; every picking
 * action uses the interface default.
 */
public final class AttachmentPickerCallback implements MediaPickerCallback {
    public final AddCMSCreateNotesActivity activity;

    @Override
    public void onCancelled() {
    }

    @Override
    public void onDismissed(Context context) {
        // Refreshes the attachment preview after the sheet closes, using the same call as click id
        // 1 in CreateNotesClickListener.
        ActivityAddCmsCreateNotesBinding binding = activity.binding;
        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, (ImageView) binding.ivAttachment, false, 2);
    }

    @Override
    public void onCleared() {
    }

    public AttachmentPickerCallback(AddCMSCreateNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void pickImage(Context context, boolean multiple) {
        MediaPickerCallback.DefaultImpls.pickImage(this, context, multiple);
    }

    @Override
    public void captureImage(Context context) {
        MediaPickerCallback.DefaultImpls.captureImage(this, context);
    }

    @Override
    public void onFileSelected(String path) {
        MediaPickerCallback.DefaultImpls.onFileSelected(this, path);
    }

    @Override
    public void pickFile(Context context, boolean multiple) {
        MediaPickerCallback.DefaultImpls.pickFile(this, context, multiple);
    }

    @Override
    public void captureVideo(Context context) {
        MediaPickerCallback.DefaultImpls.captureVideo(this, context);
    }
}
