package app.files2;

import com.welmenix.erp.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The kinds of file the file picker's rows show: an icon and a label each, looked up by extension.
 */
public final class FileTypeUtils {
    public enum FileType {
        DIRECTORY(R.drawable.ic_folder, R.string.type_directory),
        DOCUMENT(R.drawable.ic_attachment_file, R.string.type_document),
        IMAGE(R.drawable.ic_attachment_file, R.string.type_image),
        PDF(R.drawable.ic_attachment_file, R.string.type_pdf);

        public final int icon;
        public final int label;

        FileType(int icon, int label) {
            this.icon = icon;
            this.label = label;
        }
    }

    public static final Map<String, FileType> fileTypes = new HashMap<>();

    static {
        for (String extension : new String[]{"jpg", "jpeg", "png", "gif", "bmp", "webp"}) {
            fileTypes.put(extension, FileType.IMAGE);
        }
        fileTypes.put("pdf", FileType.PDF);
    }
}
