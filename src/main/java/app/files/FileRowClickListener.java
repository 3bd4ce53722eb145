package app.files;

import android.os.SystemClock;
import android.view.View;

import com.nbsp.materialfilepicker.ui.DirectoryFragment;
import com.nbsp.materialfilepicker.ui.DirectoryItemClickListener;

/**
 * A file row of the picker (ClickDispatcher's kind 0): a tap more than 600 ms after the previous
 * one hands the row's file to the fragment's file-selected listener.
 */
public final class FileRowClickListener implements View.OnClickListener {
    public final FileAdapter.FileViewHolder holder;
    public final FileClickListener listener;

    public FileRowClickListener(FileAdapter.FileViewHolder holder, FileClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int pos = holder.getAdapterPosition();
        long now = SystemClock.uptimeMillis();
        long elapsed = now - listener.lastClickTime;
        listener.lastClickTime = now;
        if (elapsed > 600L) {
            DirectoryFragment fragment = ((DirectoryItemClickListener) listener).fragment;
            DirectoryFragment.FileSelectedListener fileSelectedListener = fragment.fileSelectedListener;
            if (fileSelectedListener != null) {
                fileSelectedListener.onFileSelected(fragment.adapter.files.get(pos));
            }
        }
    }
}
