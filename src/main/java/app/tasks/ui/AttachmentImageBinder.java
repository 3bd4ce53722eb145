/*
 * Connects the media picker to the add-task screen's attachment image view, so that dismissing the
 * picker makes AttachmentManager reset ivAttachment. Camera, gallery, document, URL and clear
 * actions are forwarded to MediaPickerDefaults with this object as the callback, so their
 * behaviour is whatever those defaults define.
 */
package app.tasks.ui;

import android.content.Context;

import app.attachment.AttachmentManager;
import app.ui.binding.ActivityAddTaskBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.MediaPickerCallback;

/**
 * Picker callback for the add-task attachment. Only onDismissed does its own work; the
 * other methods use the interface defaults.
 */
public final class AttachmentImageBinder implements MediaPickerCallback {
   /**
    * Held so onDismissed can reach ivAttachment; the binding given at construction is used for the
    * object's whole life.
    */
   public final ActivityAddTaskBinding binding;

   public AttachmentImageBinder(ActivityAddTaskBinding binding) {
      this.binding = binding;
   }

   @Override
   public void openCamera(Context context, boolean flag) {
      MediaPickerCallback.MediaPickerDefaults.openCamera(this, context, flag);
   }

   @Override
   public void onConfirmed() {
      // Nothing is needed when a pick starts. onCancelled likewise does nothing.
      Intrinsics.checkNotNullParameter(this, "this");
   }

   @Override
   public void openDocumentPicker(Context context) {
      MediaPickerCallback.MediaPickerDefaults.openDocumentPicker(this, context);
   }

   @Override
   public void onUrlSelected(String path) {
      MediaPickerCallback.MediaPickerDefaults.onUrlSelected(this, path);
   }

   @Override
   public void onDismissed(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Only the image view comes from this object; the other arguments are the same fixed values
      // on every dismissal.
      AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, this.binding.ivAttachment, false, 2);
   }

   @Override
   public void openGallery(Context context, boolean flag) {
      MediaPickerCallback.MediaPickerDefaults.openGallery(this, context, flag);
   }

   @Override
   public void onCleared(Context context) {
      MediaPickerCallback.MediaPickerDefaults.onCleared(this, context);
   }

   @Override
   public void onCancelled() {
      Intrinsics.checkNotNullParameter(this, "this");
   }
}
