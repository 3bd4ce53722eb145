/*
 * Shows a work order's documents, handed over by the screen that opens it, as a vertical list.
 * onCreate inflates the layout, binds the toolbar and the list, and reads the serialized list from
 * the intent. It then gives that list to DocumentListAdapter. onResume sets the toolbar title each
 * time the screen comes back to the front.
 */
package com.welmenix.erp.production;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;

import adapters.DocumentListAdapter;
import app.ui.binding.ToolbarBinding;
import app.ui3.CurrencyHelper;
import app.workorder.DocumentsItem;
import base.BaseActivity;

/** The documents of a work order ("doc_list"); a row opens its file. */
public final class ProductionDocumentListActivity extends BaseActivity {
    public ToolbarBinding toolbar;
    public RecyclerView rvDocumentList;
    /**
     * Starts empty, so the adapter still gets a list when the intent carries no "doc_list" extra.
     */
    public ArrayList<DocumentsItem> documentList = new ArrayList<>();
    public DocumentListAdapter documentListAdapter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_production_document_list, null, false);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        rvDocumentList = ViewBindings.findChildViewById(root, R.id.rvDocumentList);
        setContentView(root);
        if (getIntent().getSerializableExtra("doc_list") != null) {
            // The extra is read a second time and cast without a check, which is why onCreate
            // suppresses the unchecked warning.
            documentList = (ArrayList<DocumentsItem>) getIntent().getSerializableExtra("doc_list");
        }
        documentListAdapter = new DocumentListAdapter(context, documentList);
        rvDocumentList.setLayoutManager(new LinearLayoutManager(context));
        rvDocumentList.setAdapter(documentListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume rather than onCreate, so the toolbar is set up again each time the
        // screen returns from an opened file.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, toolbar.getRoot(), getString(R.string.prod_documents), false, false, false, false, null, 248);
    }
}
