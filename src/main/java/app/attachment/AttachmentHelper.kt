/*
 * Builds a bottom-sheet picker for attachments and turns the picked content back into a file path
 * for a result callback. `createAttachmentSheet` shows or hides each option row and wires each tap
 * to a method of `MediaPickerCallback`. After the launched picker returns, `handleActivityResult`
 * resolves the returned `Uri` to a filesystem path, checks its size and builds a display name. It
 * then reports through `ResultCallback.handleResult`. `getDataColumn` is the shared `MediaStore`
 * lookup that several branches use for that resolution.
 */
package app.attachment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.content.ContentUris
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.welmenix.erp.R
import com.welmenix.erp.databinding.BottomsheetAttachmentBinding

import app.ui3.CommonUtils
import app.ui3.MediaPickerCallback
import app.ui3.ResultCallback

import java.io.File

object AttachmentHelper {

    // ---------------- Bottom Sheet UI ----------------
    fun createAttachmentSheet(
        context: Context,
        callback: MediaPickerCallback,
        showCamera: Boolean = true,
        showGallery: Boolean = true,
        showDocument: Boolean = true,
        showRemove: Boolean = true,
        showView: Boolean = false,
        keepOpen: Boolean = false,
        showViewAndDelete: Boolean = AttachmentManager.isViewAndDeleteVisible
    ): BottomSheetDialog {
        // The dialog is built and returned but never shown here, so the caller must call `show()`
        // on it.
        val sheetBinding = BottomsheetAttachmentBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog).apply {
            setContentView(sheetBinding.root)
        }

        sheetBinding.apply {
            if (showCamera) llCamera.visibility = View.VISIBLE else llCamera.visibility = View.GONE
            if (showGallery) llGallery.visibility = View.VISIBLE else llGallery.visibility = View.GONE
            // Document and View use `INVISIBLE` rather than `GONE`, so when hidden they still take
            // up their space in the layout; the other rows collapse.
            if (showDocument) llDocument.visibility = View.VISIBLE else llDocument.visibility = View.INVISIBLE
            if (showRemove) llRemove.visibility = View.VISIBLE else llRemove.visibility = View.GONE
            if (showView) llView.visibility = View.VISIBLE else llView.visibility = View.INVISIBLE
            if (showViewAndDelete) llViewAndDelete.visibility = View.VISIBLE else llViewAndDelete.visibility = View.GONE

            // `keepOpen` applies only to the camera and gallery rows; every other row always
            // dismisses the sheet before calling back.
            llCamera.setOnClickListener {
                if (!keepOpen) dialog.dismiss()
                callback.openCamera(context, false)
            }
            llGallery.setOnClickListener {
                if (!keepOpen) dialog.dismiss()
                callback.openGallery(context, false)
            }
            llDocument.setOnClickListener {
                dialog.dismiss()
                callback.openDocumentPicker(context)
            }
            // The Remove row reports through `onDismissed` and the View row through `onCleared`;
            // `llViewAndDelete` gets its visibility set but no click listener here.
            llRemove.setOnClickListener {
                dialog.dismiss()
                callback.onDismissed(context)
            }
            llView.setOnClickListener {
                dialog.dismiss()
                callback.onCleared(context)
            }
        }
        return dialog
    }

    // ---------------- Result Callback ----------------
    fun handleActivityResult(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: ResultCallback,
        dataPre: Int = R.string.attachment_filename
    ) {
        // Both start empty, so a request code or result that matches neither branch leaves them
        // empty and the method returns without calling the callback at all.
        var path: String? = ""
        var docPath: String? = ""

        when {
            // document picker result
            requestCode == 5 && resultCode == RESULT_OK && data != null -> {
                // This branch is taken only for request code 5 with `RESULT_OK`, and it assumes
                // the picker put a `Uri` in the intent.
                val uri = data.data!!
                if (DocumentsContract.isDocumentUri(context, uri)) {
                    // External-storage document ids look like "volume:relative/path", for example
                    // "primary:Documents/a.pdf", which resolves to the external storage root plus
                    // "/Documents/a.pdf".
                    if (uri.authority == "com.android.externalstorage.documents") {
                        val wholeID = DocumentsContract.getDocumentId(uri)
                        val split = wholeID.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val type = split[0]
                        path = if ("primary".equals(type, ignoreCase = true)) {
                            if (split.size > 1)
                                Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                            else
                                Environment.getExternalStorageDirectory().toString() + "/"
                        } else {
                            // For a volume other than "primary", the id's colon becomes a slash
                            // under "storage/"; if that file does not exist, the code falls back
                            // to "/storage/sdcard/" plus the part after the colon.
                            val root = "storage/" + wholeID.replace(":", "/")
                            if (File(root).exists()) root else "/storage/sdcard/" + split[1]
                        }
                    } else if (uri.authority == "com.android.providers.downloads.documents") {
                        val projection = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)
                        // The Downloads provider is first asked for the display name, and the
                        // public Download folder is checked for a file with that name.
                        val actualFileName = context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                            } else null
                        }
                        val temp = actualFileName?.let {
                            "${Environment.getExternalStorageDirectory()}/Download/$it"
                        }
                        path = if (temp != null && File(temp).exists()) temp else {
                            var id = DocumentsContract.getDocumentId(uri)
                            if (id.contains(":")) id = id.split(":")[1]
                            val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id.toLong())
                            getDataColumn(context, contentUri, null, null)
                        }
                    } else if (uri.authority == "com.android.providers.media.documents") {
                        val docId = DocumentsContract.getDocumentId(uri)
                        val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val type = split[0]
                        // The media id prefix picks the collection, for example "image:17" queries
                        // Images for `_id` 17; an unknown prefix gives a null `Uri`, and
                        // `getDataColumn` then returns null.
                        val contentUri = when (type) {
                            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            else -> null
                        }
                        val selection = "_id=?"
                        val selectionArgs = arrayOf(split[1])
                        path = getDataColumn(context, contentUri, selection, selectionArgs)
                    }
                } else {
                    when {
                        "content".equals(uri.scheme!!, ignoreCase = true) -> {
                            // Plain `content` URIs go through `getDataColumn`, except that the
                            // Google Photos authority uses the last path segment as the path;
                            // `file` URIs use their path directly.
                            path = if ("com.google.android.apps.photos.content" == uri.authority)
                                uri.lastPathSegment
                            else getDataColumn(context, uri, null, null)
                        }
                        "file".equals(uri.scheme!!, ignoreCase = true) -> path = uri.path
                    }
                }
                // If `path` is null, `toString()` gives "null", so `docPath` is not empty; the
                // `isNullOrEmpty` check below still stops such a result.
                docPath = CommonUtils.sanitizeName(path.toString())
            }

            // image request results
            (requestCode == 4 || requestCode == 6)
                    && resultCode == RESULT_OK && data != null -> {
                val imageUri: Uri? = data.data
                // Results for request codes 4 and 6 are handled the same way: a `content` URI is
                // looked up through `MediaStore`, and any other scheme uses its raw path.
                path = if ("content".equals(imageUri?.scheme, ignoreCase = true))
                    getDataColumn(context, imageUri, null, null)
                else imageUri?.path
                docPath = CommonUtils.sanitizeName(path.toString())
            }
        }

        if (docPath?.isNotEmpty() == true && !path.isNullOrEmpty()) {
            Log.e("EEE", "$path")
            // The size is worked out from bytes, so 5,242,880 bytes gives 5.0 and passes. A path
            // with no readable file has length 0 and also passes.
            val fileSizeInMB = File("$path").length().toFloat() / 1024f / 1024f
            if (fileSizeInMB <= 10) {
                // The name is the current timestamp, an underscore and a random number from 1 to
                // 998, because `until` excludes 999.
                val fileName = "${CommonUtils.currentTimestamp()}_${(1 until 999).random()}"
                // `dataPre` is a format string resource that gets two arguments: the generated
                // name and the result of `getDecimalPart` on the sanitized path.
                val docFileName = context.resources.getString(
                    dataPre,
                    fileName,
                    CommonUtils.getDecimalPart(docPath, false)
                )
                if (docFileName.isNotEmpty() && path?.isNotEmpty() == true) {
                    callback.handleResult(true, docFileName, path)
                    return
                }
            } else {
                CommonUtils.showToast(context, "File size is more than 10 MB")
            }
            // This is reached when the file is over 10 MB or the formatted name comes out empty,
            // and it reports failure with empty strings.
            callback.handleResult(false, "", "")
        }
    }

    /**
     * The method returns the `DATA` column of the first matching row, or null if there is no row
     * or the query fails.
     */
    fun getDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        var cursor: Cursor? = null
        // A null `uri` throws at `uri!!` inside the `try`, so it is caught too and comes back as
        // null, like any other query error.
        return try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor?.moveToFirst() == true) {
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // The cursor is closed in `finally`, so it is released whether the lookup returns a
            // value, returns null or throws.
            cursor?.close()
        }
    }

    // The static form Java callers use: receiver first, then the arguments, then a mask whose bit n
    // puts parameter n back to its default, as Kotlin's own $default method does.
    @JvmStatic fun createAttachmentSheet(helper: AttachmentHelper, context: Context, callback: MediaPickerCallback, showCamera: Boolean, showGallery: Boolean, showDocument: Boolean, showRemove: Boolean, showView: Boolean, keepOpen: Boolean, showViewAndDelete: Boolean, mask: Int) =
        helper.createAttachmentSheet(context, callback, mask and 4 != 0 || showCamera, mask and 8 != 0 || showGallery, mask and 16 != 0 || showDocument, mask and 32 != 0 || showRemove, mask and 64 == 0 && showView, mask and 128 == 0 && keepOpen, if (mask and 256 != 0) AttachmentManager.isViewAndDeleteVisible else showViewAndDelete)
    /**
     * This name and the three below all forward the same eleven arguments, mask included, to the
     * mask-resolving form above, so they behave alike.
     */
    @JvmStatic fun `createAttachmentSheet$default`(helper: AttachmentHelper, context: Context, callback: MediaPickerCallback, showCamera: Boolean, showGallery: Boolean, showDocument: Boolean, showRemove: Boolean, showView: Boolean, keepOpen: Boolean, showViewAndDelete: Boolean, mask: Int) = createAttachmentSheet(helper, context, callback, showCamera, showGallery, showDocument, showRemove, showView, keepOpen, showViewAndDelete, mask)
    @JvmStatic fun createAttachmentDialog(helper: AttachmentHelper, context: Context, callback: MediaPickerCallback, showCamera: Boolean, showGallery: Boolean, showDocument: Boolean, showRemove: Boolean, showView: Boolean, keepOpen: Boolean, showViewAndDelete: Boolean, mask: Int) = createAttachmentSheet(helper, context, callback, showCamera, showGallery, showDocument, showRemove, showView, keepOpen, showViewAndDelete, mask)
    @JvmStatic fun `createAttachmentDialog$default`(helper: AttachmentHelper, context: Context, callback: MediaPickerCallback, showCamera: Boolean, showGallery: Boolean, showDocument: Boolean, showRemove: Boolean, showView: Boolean, keepOpen: Boolean, showViewAndDelete: Boolean, mask: Int) = createAttachmentSheet(helper, context, callback, showCamera, showGallery, showDocument, showRemove, showView, keepOpen, showViewAndDelete, mask)
    @JvmStatic fun createPickerDialog(helper: AttachmentHelper, context: Context, callback: MediaPickerCallback, showCamera: Boolean, showGallery: Boolean, showDocument: Boolean, showRemove: Boolean, showView: Boolean, keepOpen: Boolean, showViewAndDelete: Boolean, mask: Int) = createAttachmentSheet(helper, context, callback, showCamera, showGallery, showDocument, showRemove, showView, keepOpen, showViewAndDelete, mask)
}
