/*
 * Lists work report days in a three-column grid and holds the filter state that its listeners read
 * and change. onCreate picks reportType, shows today in both date fields, and wires the filter
 * title, date fields and search button to listeners built over this activity. It then shows the
 * progress dialog and starts the client list request, plus the user list request in work report
 * mode only. clientId and userId start at "0", and all three date triples start at today.
 */
package com.welmenix.erp.tools.approval.workreport;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welmenix.erp.R;


import java.util.ArrayList;

import app.expense.ToolsRequest;
import app.fileupload.ApiClient;
import app.inward.callbacks.ActionClickListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.ActivityWorkReportBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.workreport.ClientListCallback;
import app.workreport.FilterClickListener;
import app.workreport.UserListCallback;
import app.workreport.WorkReport;
import app.workreport.WorkReportGridAdapter;
import base.BaseActivity;
import kotlin.Triple;

/**
 * Work reports (the "actionType" extra): "workReport", from the approvals, lists any user's daily
 * reports by day; "dailyReport", from the daily report list, the signed-in user's. The filter
 * takes a date range and a client, and for work reports a user; a day opens its reports.
 */
public final class WorkReportActivity extends BaseActivity {
    public WorkReportActivity activity = this;
    public ActivityWorkReportBinding binding;
    public Dialog pDialog;
    public String reportType;
    public ArrayList<WorkReport> workReportList = new ArrayList<>();
    public WorkReportGridAdapter workReportAdapter;
    public ArrayList<SpinnerItem> clientList = new ArrayList<>();
    public ArrayList<SpinnerItem> userList = new ArrayList<>();
    public SelectionDialog sdSearchClient;
    public SelectionDialog sdSearchUser;
    /**
     * "0" is the id given to the "- Select ..." entries that onCreate puts first in each list.
     */
    public String clientId = "0";
    public String userId = "0";
    public Triple<Integer, Integer, Integer> fromDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> toDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> selectedDate = CommonUtils.INSTANCE.getTodayDate();
    // The dates sent, yyyy-MM-dd.
    public String getFromDate = "";
    public String getToDate = "";
    // Whether the filter is open; the search closes it and the filter title toggles it.
    public boolean filterShown = true;
    /**
     * setFilterShown sets this together with filterShown, so the two hold the same value after
     * that call.
     */
    public boolean isExpanded = true;
    public int clickedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWorkReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // A missing extra means work report mode. Any other value is kept as given, and the checks
        // below compare it ignoring case.
        reportType = getIntent().getStringExtra("actionType") == null ? "workReport" : getIntent().getStringExtra("actionType");
        binding.tvFromDate.setText(CommonUtils.INSTANCE.formatDate(fromDate, true));
        binding.tvToDate.setText(CommonUtils.INSTANCE.formatDate(toDate, true));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        workReportAdapter = new WorkReportGridAdapter(activity, workReportList);
        binding.recyclerView.setAdapter(workReportAdapter);
        binding.tvFilter.setOnClickListener(new ActionClickListener(this));
        binding.tvFromDate.setOnClickListener(new FilterClickListener(this, binding, 1));
        binding.tvToDate.setOnClickListener(new FilterClickListener(this, binding, 2));
        binding.btnSearch.setOnClickListener(new FilterClickListener(this, binding, 0));

        // The dialog is shown once, before both requests start.
        pDialog.show();
        // The placeholder is added before the request is sent, so it is already the first entry
        // when the client reply arrives.
        clientList.add(new SpinnerItem("0", "- Select Client -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        ApiClient.request(ApiClient.INSTANCE, activity, ToolsRequest.params("MasterOptions", "getClientDetails"), new ClientListCallback(this), null, null, 24);
        // The comparison ignores case, so "WorkReport" also counts. "dailyReport" or any other
        // value hides the user field and skips the user request, which leaves userId at "0".
        boolean anyUser = CommonUtils.INSTANCE.equalsText(reportType, "workReport", true);
        CommonUtils.INSTANCE.setVisible(anyUser, binding.tvLblUser);
        CommonUtils.INSTANCE.setVisible(anyUser, binding.tvUser);
        if (anyUser) {
            userList.add(new SpinnerItem("0", "- Select User -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
            ApiClient.request(ApiClient.INSTANCE, activity, ToolsRequest.params("MasterOptions", "getUserDetails"), new UserListCallback(this), null, null, 24);
        }
    }

    public final void setFilterShown(boolean shown) {
        // Both flags get the same value before the views are redrawn.
        filterShown = isExpanded = shown;
        updateExpandedState(shown);
    }

    /** Opens or closes the filter. */
    public final void updateExpandedState(boolean expanded) {
        // GONE rather than INVISIBLE lets the content below move up into the freed space. The
        // arrow on the filter title points up while the filter is open and down while it is
        // closed.
        binding.llFilter.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.tvFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, expanded ? R.drawable.ic_keyboard_arrow_up : R.drawable.ic_keyboard_arrow_down, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is the daily report string for "dailyReport" in any case; every other type,
        // "workReport" included, gets the work report title.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(),
                getString(CommonUtils.INSTANCE.equalsText(reportType, "dailyReport", true) ? R.string.daily_report : R.string.work_report), false, false, false, false, null, 248);
    }
}
