/*
 * Shows a list of File objects in a RecyclerView, one row per entry, with an icon, a type label
 * and the file name. Row creation passes the adapter's clickListener into each holder. Binding
 * picks a FileTypeUtils.FileType: DIRECTORY for folders, otherwise the type mapped to the file's
 * lower-cased extension.
 */
package app.files;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import app.files2.FileTypeUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import android.view.LayoutInflater;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {
    public final List<File> files;

    /**
     * Read only when a holder is created, so it must be set before rows are first inflated;
     * holders made earlier keep the listener they were given.
     */
    public app.files.FileClickListener clickListener;

    public FileAdapter(List<File> files) {
        this.files = files;
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        File currentFile = files.get(position);
        FileTypeUtils.FileType fileType;
        if (currentFile.isDirectory()) {
            fileType = FileTypeUtils.FileType.DIRECTORY;
        } else {
            String name = currentFile.getName();
            try {
                // Encode the name so that spaces and special characters do not hide the extension
                name = URLEncoder.encode(name, "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                // Keep the raw name
            }
            // Lower-casing makes "PDF" and "pdf" hit the same map key.
            String extension = MimeTypeMap.getFileExtensionFromUrl(name).toLowerCase();
            fileType = FileTypeUtils.fileTypes.get(extension);
            // Extensions the map does not contain fall back to DOCUMENT, so every row still gets
            // an icon and a label.
            if (fileType == null) {
                fileType = FileTypeUtils.FileType.DOCUMENT;
            }
        }
        holder.icon.setImageResource(fileType.icon);
        holder.subtitle.setText(fileType.label);
        // The title shows the raw name, not the encoded one used for the lookup.
        holder.title.setText(currentFile.getName());
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_file, parent, false);
        return new FileViewHolder(view, clickListener);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView subtitle;

        public FileViewHolder(View itemView, app.files.FileClickListener clickListener) {
            super(itemView);
            itemView.setOnClickListener(new FileRowClickListener(this, clickListener));
            icon = itemView.findViewById(R.id.item_file_image);
            title = itemView.findViewById(R.id.item_file_title);
            subtitle = itemView.findViewById(R.id.item_file_subtitle);
        }
    }
}
