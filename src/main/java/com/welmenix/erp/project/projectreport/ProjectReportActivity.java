/*
 * Shows a project report for a date range. fromDate and toDate start from today's date, and
 * fromDate has its last part set to 1. Every load goes through callApi. callApi clears the list
 * and any search, then sends the given function name with actionType, projectId and both dates in
 * request format. It parses each project with ProjectProjectListActivity.toProject. The date
 * fields, the search open and close icons, and the search text are handled by listener classes
 * built on this activity. clearSearch and every reply point adapterProjectReport back at the full
 * projectReportList.
 */
package com.welmenix.erp.project.projectreport;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;
import com.welmenix.erp.project.project.ProjectProjectListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.project.list.ProjectModel;
import app.projectreport.listeners.ProjectReportAdapter;
import app.projectreport.listeners.ProjectReportClickListener;
import app.projectreport.listeners.ProjectReportDateClickListener;
import app.projectreport.listeners.ProjectReportSearchWatcher;
import app.ui.binding.ActivityProjectReportBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * The projects that commence within a date range (one project when projectId is given); each row
 * opens the project's client, notes, follow-ups and log.
 */
public final class ProjectReportActivity extends BaseActivity {
    public ActivityProjectReportBinding binding;
    public Dialog pDialog;
    public String actionType = "";
    /**
     * "0" is kept when the intent has no projectId extra.
     */
    public String projectId = "0";
    public Triple<Integer, Integer, Integer> fromDate;
    public Triple<Integer, Integer, Integer> toDate;
    public ArrayList<ProjectModel> projectReportList = new ArrayList<>();
    public ArrayList<ProjectModel> searchResultList = new ArrayList<>();
    public ProjectReportAdapter adapterProjectReport;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        projectId = getIntent().hasExtra("projectId") ? getIntent().getStringExtra("projectId") : "0";
        // fromDate copies the first two parts of today's Triple and sets the third to 1. Today (A,
        // B, C) becomes (A, B, 1), while toDate stays today.
        toDate = CommonUtils.INSTANCE.getTodayDate();
        fromDate = new Triple<>(toDate.getFirst(), toDate.getSecond(), 1);
        // The true flag gives the form shown on screen; callApi formats the same Triples with
        // false for the request.
        binding.tvFromDate.setText(CommonUtils.INSTANCE.formatDate(fromDate, true));
        binding.tvToDate.setText(CommonUtils.INSTANCE.formatDate(toDate, true));
        // Index 0 edits fromDate and index 1 edits toDate; both share the same binding.
        binding.tvFromDate.setOnClickListener(new ProjectReportDateClickListener(this, binding, 0));
        binding.tvToDate.setOnClickListener(new ProjectReportDateClickListener(this, binding, 1));
        // ivSearch uses index 1 and ivCloseSearch uses index 0.
        binding.ivSearch.setOnClickListener(new ProjectReportClickListener(this, 1));
        binding.ivCloseSearch.setOnClickListener(new ProjectReportClickListener(this, 0));
        binding.etSearch.addTextChangedListener(new ProjectReportSearchWatcher(this));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        adapterProjectReport = new ProjectReportAdapter(this, projectReportList, actionType);
        binding.rvProjectReport.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProjectReport.setAdapter(adapterProjectReport);
        // The first load sends the function name "getClient" with the default dates.
        callApi("getClient");
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.toolbar.getRoot(), getString(R.string.proj_report), false, false, false, false, null, 248);
    }

    public final void openSearch() {
        // Shows the search bar in place of the search icon and focuses the text field.
        binding.llSearch.setVisibility(View.VISIBLE);
        binding.ivSearch.setVisibility(View.GONE);
        binding.etSearch.requestFocus();
    }

    public final void clearSearch() {
        // The text is cleared before the adapter is reset, so the full list is what remains shown
        // once the bar closes.
        binding.etSearch.setText("");
        binding.llSearch.setVisibility(View.GONE);
        binding.ivSearch.setVisibility(View.VISIBLE);
        adapterProjectReport.projectReportList = projectReportList;
        adapterProjectReport.notifyDataSetChanged();
    }

    /** Reloads the report with the function given, for the current dates. */
    public final void callApi(String function) {
        // The list is cleared before clearSearch points the adapter at it, so the screen shows an
        // empty list until the reply arrives.
        projectReportList.clear();
        clearSearch();
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", function);
        params.put("actionType", actionType);
        params.put("projectId", projectId);
        // The false flag gives the date form sent to the server, unlike the display form set on
        // the date fields.
        params.put("fromDate", CommonUtils.INSTANCE.formatDate(fromDate, false));
        params.put("toDate", CommonUtils.INSTANCE.formatDate(toDate, false));
        ApiClient.request(ApiClient.INSTANCE, this, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Only a responseCode of "1" fills the list. Any other code shows the server's
                    // message and leaves the list empty.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray projects = jsonObject.getJSONObject("result").getJSONArray("project");
                        for (int i = 0; i < projects.length(); i++) {
                            projectReportList.add(ProjectProjectListActivity.toProject(projects.getJSONObject(i)));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // The adapter is reassigned and redrawn even on a failure code, which shows
                    // the empty list.
                    adapterProjectReport.projectReportList = projectReportList;
                    adapterProjectReport.notifyDataSetChanged();
                } catch (JSONException e) {
                    // Projects parsed before the failing entry stay in projectReportList, but the
                    // adapter is not notified on this path.
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
