/*
 * Lists daily reports and offers two buttons whose clicks go to ActionClickListener with codes 0
 * and 1. onCreate looks up the views, loads the role rights, sets the add button's visibility from
 * them and starts refreshList. refreshList clears dailyReportList and sends a getDailyReport
 * request with an empty date, with DailyReportFetchCallback as the listener. showReportList is the
 * step that puts dailyReportList into the adapter and switches the empty label.
 */
package com.welmenix.erp.tools.dailyreport;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.fileupload.ApiClient;
import app.ui.ResultListener;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import dailyreport.ActionClickListener;
import dailyreport.DailyReport;
import dailyreport.DailyReportListAdapter;
import dailyreport.DailyReportFetchCallback;

/**
 * The signed-in user's daily reports, newest first.
 */
public final class DailyReportListActivity extends BaseActivity {
    public DailyReportListActivity activity = this;
    public DailyReportListActivity context = this;
    public Dialog pDialog;
    public ArrayList<DailyReport> dailyReportList = new ArrayList<>();
    public DailyReportListAdapter dailyReportAdapter;
    public ActivityResultLauncher<Intent> startForResult;
    public RecyclerView rvDailyReportList;
    public TextView tvNoReport;
    public ToolbarBinding toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_daily_report_list, null, false);
        setContentView(root);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        rvDailyReportList = ViewBindings.findChildViewById(root, R.id.rvDailyReportList);
        tvNoReport = ViewBindings.findChildViewById(root, R.id.tvNoReport);
        MaterialButton btnAddReport = ViewBindings.findChildViewById(root, R.id.btnAddReport);
        MaterialButton btnWorkReport = ViewBindings.findChildViewById(root, R.id.btnWorkReport);
        // Registered during creation, as activity result callers must be, with ResultListener
        // receiving the result.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_DLYREPT");
        // The add button's visibility is set right after the rights for the same screen code are
        // loaded.
        RoleRightsCache.INSTANCE.setViewsVisibleIfAdd(btnAddReport);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        rvDailyReportList.setLayoutManager(new LinearLayoutManager(activity));
        dailyReportAdapter = new DailyReportListAdapter(activity, dailyReportList);
        rvDailyReportList.setAdapter(dailyReportAdapter);
        btnAddReport.setOnClickListener(new ActionClickListener(this, 0));
        btnWorkReport.setOnClickListener(new ActionClickListener(this, 1));
        refreshList();
    }

    /** Loads the reports again; DailyReportFetchCallback adds them and shows the list. */
    public final void refreshList() {
        // The list is emptied before the request, but the adapter is not notified here, so the old
        // rows stay on screen until showReportList runs.
        dailyReportList.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Tools");
        params.put("systemModuleFunction", "getDailyReport");
        // An empty dailyReportDate is sent here, not a day.
        params.put("dailyReportDate", "");
        pDialog.show();
        ApiClient.request(ApiClient.INSTANCE, activity, params, new DailyReportFetchCallback(this), null, null, 24);
    }

    public static void showReportList(DailyReportListActivity activity) {
        // The adapter is given the activity's list object itself, so both refer to one list from
        // here on.
        activity.dailyReportAdapter.dailyReports = activity.dailyReportList;
        activity.dailyReportAdapter.notifyDataSetChanged();
        // The empty label is shown only when the list has no report.
        activity.tvNoReport.setVisibility(activity.dailyReportList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is applied again on each resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.daily_report), false, false, false, false, null, 248);
    }
}
