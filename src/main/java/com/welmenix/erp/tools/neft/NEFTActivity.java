/*
 * Lists NEFT entries. onCreate binds the views and loads role rights under the TOOLS_NEFT key. It
 * then hands neftList to a NeftListAdapter, shows the progress dialog and sends one getNEFT
 * request. The reply goes to a NeftListCallback built with this activity, which can reach the
 * public dialog, list and adapter through it. The title is set in onResume.
 */
package com.welmenix.erp.tools.neft;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.analytics.RoleRightsCache;
import app.expense.ToolsRequest;
import app.fileupload.ApiClient;
import app.neft2.NeftItem;
import app.neft2.NeftListAdapter;
import app.neft2.NeftListCallback;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * The company's NEFT payments with their state; an approved one opens its document.
 */
public final class NEFTActivity extends BaseActivity {
    public NEFTActivity activity = this;
    /**
     * Both this field and activity refer to the same instance.
     */
    public NEFTActivity context = this;
    public Dialog pDialog;
    /**
     * The list object given to the adapter at creation; this class never adds to it.
     */
    public ArrayList<NeftItem> neftList = new ArrayList<>();
    public NeftListAdapter neftListAdapter;
    public ToolbarBinding toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_neft, null, false);
        setContentView(root);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        RecyclerView rvNeft = ViewBindings.findChildViewById(root, R.id.rvNeft);
        RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_NEFT");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        rvNeft.setLayoutManager(new LinearLayoutManager(activity));
        neftListAdapter = new NeftListAdapter(activity, neftList);
        rvNeft.setAdapter(neftListAdapter);
        // Shown before the request and not dismissed anywhere in this class.
        pDialog.show();
        // Only the project and function names are sent; no filter or page is passed.
        ApiClient.request(ApiClient.INSTANCE, activity, ToolsRequest.params("Tools", "getNEFT"), new NeftListCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.exp_neft), false, false, false, false, null, 248);
    }
}
