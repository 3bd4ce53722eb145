package app.attachment;

import android.widget.ImageView;

import com.welmenix.erp.R;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import app.fileupload.FileData;
import coil.Coil;
import coil.request.ImageRequest;

/**
 * The one attachment of the form on screen, shared by all forms. A newly picked file waits in
 * selectedFiles for the save request; a stored attachment that is removed or replaced is listed
 * for deleteAttachmentArray.
 */
public final class AttachmentManager {
    public static final AttachmentManager INSTANCE = new AttachmentManager();
    public static final AttachmentManager instance = INSTANCE;

    public static ArrayList<FileData> selectedFiles = new ArrayList<>();

    // Read by AttachmentHelper.createAttachmentSheet as the default for its view-and-delete row.
    public static boolean isViewAndDeleteVisible;

    private final ArrayList<String> deletedAttachments = new ArrayList<>();
    private String currentName;
    private boolean currentStored;

    private AttachmentManager() {
    }

    /**
     * Shows the attachment in imageView. stored is true for a file already on the server (path is
     * its URL); otherwise the file at path becomes the one to upload.
     */
    public void showAttachment(String name, String path, ImageView imageView, boolean stored) {
        if (currentStored && !currentName.equals(name)) {
            deletedAttachments.add(currentName);
        }
        selectedFiles.clear();
        if (!stored) {
            selectedFiles.add(new FileData(name, path));
        }
        currentName = name;
        currentStored = stored;
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".webp")) {
            Object data = stored ? path : new File(path);
            Coil.imageLoader(imageView.getContext()).enqueue(
                    new ImageRequest.Builder(imageView.getContext()).data(data).target(imageView).build());
        } else {
            imageView.setImageResource(R.drawable.ic_attachment_file);
        }
    }

    public void showAttachment(String name, String path, ImageView imageView) {
        showAttachment(name, path, imageView, false);
    }

    /**
     * Drops the attachment shown (a stored one is listed for deletion) and puts the placeholder in
     * imageView when given. clearSelection also forgets the deletions, as when a form opens or
     * closes.
     */
    public void resetAttachment(ImageView imageView, boolean clearSelection) {
        if (currentStored) {
            deletedAttachments.add(currentName);
        }
        selectedFiles.clear();
        currentName = null;
        currentStored = false;
        if (clearSelection) {
            deletedAttachments.clear();
        }
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_add_attachment);
        }
    }

    public void resetAttachment(ImageView imageView) {
        resetAttachment(imageView, false);
    }

    /**
     * Bit 1 of mask stands for no imageView, bit 2 for clearSelection false.
     */
    public static void resetAttachment(AttachmentManager manager, ImageView imageView, boolean clearSelection, int mask) {
        manager.resetAttachment((mask & 1) != 0 ? null : imageView, (mask & 2) == 0 && clearSelection);
    }

    /**
     * The names of the removed stored attachments as a JSON array, e.g. ["a.jpg"].
     */
    public String getDeleteAttachmentArray() {
        return new JSONArray(deletedAttachments).toString();
    }

    // The names some callers use for the members above.
    public static void refreshAttachments(AttachmentManager manager, ImageView imageView, boolean clearSelection, int mask) { resetAttachment(manager, imageView, clearSelection, mask); }
    public String getDeletedAttachments() { return getDeleteAttachmentArray(); }
    public String getDeletedIds() { return getDeleteAttachmentArray(); }
    public static void pickAttachment$default(AttachmentManager manager, ImageView imageView, boolean clearSelection, int mask) { resetAttachment(manager, imageView, clearSelection, mask); }
}
