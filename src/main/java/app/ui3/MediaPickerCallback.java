/*
 * Lets a screen open the camera, the gallery or a document picker and receive the outcome through
 * overridable callbacks. Each open default forwards to an on-Selected default, which calls the
 * matching static in MediaPickerDefaults. That static checks the permission and then either starts
 * the picker for a result or requests the permission. Request codes tie the later results back: 4
 * for camera capture and its permission, 6 for the gallery, 5 for documents and 3 for the storage
 * permission. The remaining callbacks do nothing by default beyond null checks.
 */
package app.ui3;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * An implementer may override either the open methods or the on-Selected methods, and overriding
 * an on-Selected method also changes what the matching open default does.
 */
public interface MediaPickerCallback {
    
    // ==================== CAMERA METHODS ====================
    
    /**
     * Opens the camera to capture a photo
     * @param context Activity context
     * @param isSquare Whether to use a 1:1 crop
     */
    default void openCamera(Context context, boolean isSquare) { onCameraSelected(context, isSquare); }
    
    // ==================== GALLERY METHODS ====================
    
    /**
     * Opens the gallery to select an image
     * @param context Activity context
     * @param isSquare Whether to use a 1:1 crop
     */
    default void openGallery(Context context, boolean isSquare) { onGallerySelected(context, isSquare); }
    
    // ==================== DOCUMENT/PDF METHODS ====================
    
    /**
     * Opens the document picker for PDF, images, and other files
     * @param context Activity context
     */
    default void openDocumentPicker(Context context) { onDocumentSelected(context); }
    
    // ==================== URL HANDLING METHODS ====================
    
    /**
     * @param url The URL of the selected file
     */
    default void onUrlSelected(String url) { MediaPickerDefaults.onUrlSelected(this, url); }
    
    // ==================== STATE METHODS ====================
    
    default void onConfirmed() { }
    
    /**
     * ConfirmClickListener calls this and onConfirmed; both do nothing unless overridden.
     */
    default void onCancelled() { }
    
    /**
     * By default this only rejects a null context.
     */
    default void onDismissed(Context context) { MediaPickerDefaults.onDismissed(this, context); }
    
    default void onCleared(Context context) { MediaPickerDefaults.onCleared(this, context); }

    // The names some implementers write for openCamera, openGallery and openDocumentPicker.
    default void onCameraSelected(Context context, boolean isSquare) { MediaPickerDefaults.openCamera(this, context, isSquare); }

    default void onGallerySelected(Context context, boolean isSquare) { MediaPickerDefaults.openGallery(this, context, isSquare); }

    default void onDocumentSelected(Context context) { MediaPickerDefaults.openDocumentPicker(this, context); }
    
    // ==================== MEDIA PICKER DEFAULT IMPLEMENTATIONS ====================
    final class MediaPickerDefaults {
        /**
         * The context must be an Activity, because the picker and the permission request both need
         * one; a plain Context fails the cast.
         */
        public static void openCamera(MediaPickerCallback $this, Context context, boolean isSquare) {
            boolean granted;
            Intrinsics.checkNotNullParameter(context, "context");
            Activity activity = (Activity) context;
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            } else {
                granted = false;
            }
            if (granted) {
                ImagePicker.Builder imagePickerBuilder = new ImagePicker.Builder(activity);
                imagePickerBuilder.provider(ImageProvider.CAMERA);
                // isSquare locks the crop to a 1:1 ratio; otherwise the crop step still appears
                // but with a free ratio.
                if (isSquare) {
                    imagePickerBuilder.crop(1.0f, 1.0f);
                } else {
                    imagePickerBuilder.crop();
                }
                // Starts the picker for a result with request code 4, so the captured image comes
                // back to the activity's result handling under that code.
                imagePickerBuilder.start(4);
                return;
            }
            // Without the permission, nothing is opened in this call. The request also uses code
            // 4, so the camera has to be opened again after the grant.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 4);
        }
    
        public static void openGallery(MediaPickerCallback $this, Context context, boolean isSquare) {
            boolean granted;
            Intrinsics.checkNotNullParameter(context, "context");
            Activity activity = (Activity) context;
            // Both storage permissions must be granted, and if either is missing, both are
            // requested together.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            } else {
                granted = false;
            }
            if (granted) {
                ImagePicker.Builder imagePickerBuilder = new ImagePicker.Builder(activity);
                imagePickerBuilder.provider(ImageProvider.GALLERY);
                if (isSquare) {
                    imagePickerBuilder.crop(1.0f, 1.0f);
                } else {
                    imagePickerBuilder.crop();
                }
                // Gallery results come back under request code 6.
                imagePickerBuilder.start(6);
                return;
            }
            // Code 3 is shared with openDocumentPicker, so a permission result with code 3 does
            // not say which picker asked.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        }
    
        public static void openDocumentPicker(MediaPickerCallback $this, Context context) {
            boolean granted;
            Intrinsics.checkNotNullParameter(context, "context");
            Activity activity = (Activity) context;
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            } else {
                granted = false;
            }
            if (granted) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                        "image/png", "image/jpeg", "text/plain", 
                        "application/pdf", 
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "application/vnd.ms-excel", 
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        "text/csv"});
                // CATEGORY_OPENABLE limits the choices to documents that can be opened as a
                // stream.
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The chosen document's URI returns to the activity under request code 5.
                activity.startActivityForResult(intent, 5);
                return;
            }
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
        }
    
        /**
         * This method and the two below only enforce their non-null argument and otherwise do
         * nothing.
         */
        public static void onDismissed(MediaPickerCallback $this, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }
    
        public static void onUrlSelected(MediaPickerCallback $this, String attachmentPDFUrl) {
            Intrinsics.checkNotNullParameter(attachmentPDFUrl, "attachmentPDFUrl");
        }
    
        public static void onCleared(MediaPickerCallback $this, Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
        }
    }

    /** The name callers use for MediaPickerDefaults. */
    final class DefaultImpls {
        /**
         * Unlike the interface's openCamera default, this goes straight to MediaPickerDefaults, so
         * an implementer's override of onCameraSelected is skipped. The same holds for openGallery
         * and openDocumentPicker below.
         */
        public static void openCamera(MediaPickerCallback $this, Context context, boolean isSquare) { MediaPickerDefaults.openCamera($this, context, isSquare); }
        public static void openGallery(MediaPickerCallback $this, Context context, boolean isSquare) { MediaPickerDefaults.openGallery($this, context, isSquare); }
        public static void openDocumentPicker(MediaPickerCallback $this, Context context) { MediaPickerDefaults.openDocumentPicker($this, context); }
        public static void onDismissed(MediaPickerCallback $this, Context context) { MediaPickerDefaults.onDismissed($this, context); }
        public static void onUrlSelected(MediaPickerCallback $this, String url) { MediaPickerDefaults.onUrlSelected($this, url); }
        public static void onCleared(MediaPickerCallback $this, Context context) { MediaPickerDefaults.onCleared($this, context); }
        public static void onCameraSelected(MediaPickerCallback $this, Context context, boolean isSquare) { MediaPickerDefaults.openCamera($this, context, isSquare); }
        public static void onGallerySelected(MediaPickerCallback $this, Context context, boolean isSquare) { MediaPickerDefaults.openGallery($this, context, isSquare); }
        public static void onDocumentSelected(MediaPickerCallback $this, Context context) { MediaPickerDefaults.openDocumentPicker($this, context); }
    }
}
