/*
 * On a click, looks up the document at the stored position in the adapter's list and asks
 * CommonUtils to open its attachment URL with the adapter's context.
 */
package ui;

import android.view.View;

import adapters.DocumentListAdapter;
import app.ui3.CommonUtils;

/**
 * A row of a work order's document list: opens that document.
 */
public final class RowClickListener implements View.OnClickListener {
    public final DocumentListAdapter adapter;
    public final int position;

    public RowClickListener(DocumentListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CommonUtils.instance.openFile(adapter.context, adapter.documents.get(position).attachmentUrl);
    }
}
