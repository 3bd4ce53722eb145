// Stand-in for Material File Picker's row click listener (com.nbsp.materialfilepicker, not served by any registry): ties the file rows to their DirectoryFragment.
package com.nbsp.materialfilepicker.ui;

import app.files.FileClickListener;

public class DirectoryItemClickListener extends FileClickListener {
    public final DirectoryFragment fragment;

    public DirectoryItemClickListener(DirectoryFragment fragment) {
        this.fragment = fragment;
    }
}
