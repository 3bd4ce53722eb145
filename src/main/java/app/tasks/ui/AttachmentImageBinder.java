package app.tasks.ui;

import android.content.Context;
import android.widget.ImageView;

import app.attachment.AttachmentManager;
import app.ui.binding.ActivityAddTaskBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.MediaPickerCallback;

/**
 * Picker callback for the add-task attachment. Only onAttachmentUpdated does its own work; the
 * other methods use the interface defaults.
 */
public final class AttachmentImageBinder implements MediaPickerCallback {
   public final ActivityAddTaskBinding binding;

   public AttachmentImageBinder(ActivityAddTaskBinding binding) {
      this.binding = binding;
   }

   @Override
   public void pickFromCamera(Context context, boolean flag) {
      MediaPickerCallback.DefaultImpls.pickFromCamera(this, context, flag);
   }

   @Override
   public void onPickStarted() {
      // Nothing is needed when a pick starts. onPickFinished likewise does nothing.
      Intrinsics.checkNotNullParameter(this, "this");
   }

   @Override
   public void pickDocument(Context context) {
      MediaPickerCallback.DefaultImpls.pickDocument(this, context);
   }

   @Override
   public void onFilePicked(String path) {
      MediaPickerCallback.DefaultImpls.onFilePicked(this, path);
   }

   @Override
   public void onAttachmentUpdated(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // After any attachment change, ivAttachment is redrawn from AttachmentManager's current
      // state.
      AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, (ImageView)this.binding.ivAttachment, false, 2);
   }

   @Override
   public void pickFromGallery(Context context, boolean flag) {
      MediaPickerCallback.DefaultImpls.pickFromGallery(this, context, flag);
   }

   @Override
   public void removeAttachment(Context context) {
      MediaPickerCallback.DefaultImpls.removeAttachment(this, context);
   }

   @Override
   public void onPickFinished() {
      Intrinsics.checkNotNullParameter(this, "this");
   }
}
