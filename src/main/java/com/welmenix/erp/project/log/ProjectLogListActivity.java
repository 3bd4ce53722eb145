/*
 * Shows the activity log between two dates, for one project or, with no projectId extra, for "0".
 * onCreate sets the range to the first of the current month through today and calls loadLogs.
 * loadLogs refills allLogs from getActivityLog and passes it to the adapter with updateLogs. The
 * date fields open DateRangeClickListener, the search button runs ActionClickListener, and the
 * search box feeds ProjectLogSearchWatcher; all of them get this activity, which shares fromDate,
 * toDate, both log lists and the adapter as public fields.
 */
package com.welmenix.erp.project.log;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks.ActionClickListener;
import app.dashboard.ProjectActivityLog;
import app.dashboard.ProjectActivityLogAdapter;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.ActivityProjectLogListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.text.StringsKt;
import ui.projectlog.DateRangeClickListener;
import ui.projectlog.ProjectLogSearchWatcher;

/**
 * The activity log of the projects (of one project when projectId is given) between two dates;
 * the search button loads the range picked.
 */
public final class ProjectLogListActivity extends BaseActivity {
    public ActivityProjectLogListBinding binding;
    public Dialog pDialog;
    public String actionType = "";
    public String projectId = "0";
    public Triple<Integer, Integer, Integer> fromDate;
    public Triple<Integer, Integer, Integer> toDate;
    public ArrayList<ProjectActivityLog> allLogs = new ArrayList<>();
    public ArrayList<ProjectActivityLog> filteredLogs = new ArrayList<>();
    public ProjectActivityLogAdapter projectActivityLogListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectLogListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        // Unlike actionType, projectId checks hasExtra first, so a missing extra keeps "0" instead
        // of becoming the text null.
        projectId = getIntent().hasExtra("projectId") ? getIntent().getStringExtra("projectId") : "0";
        toDate = CommonUtils.INSTANCE.getTodayDate();
        // Same year and month as today, day 1: if today is the 17th, the range first runs from the
        // 1st to the 17th of this month.
        fromDate = new Triple<>(toDate.getFirst(), toDate.getSecond(), 1);
        binding.tvFromDate.setText(CommonUtils.INSTANCE.formatDate(fromDate, true));
        binding.tvToDate.setText(CommonUtils.INSTANCE.formatDate(toDate, true));
        binding.tvFromDate.setOnClickListener(new DateRangeClickListener(this, binding, 0));
        binding.tvToDate.setOnClickListener(new DateRangeClickListener(this, binding, 1));
        // ActionClickListener gets only this activity, so the range it searches is the one held in
        // fromDate and toDate.
        binding.btnSearch.setOnClickListener(new ActionClickListener(this));
        binding.etSearch.addTextChangedListener(new ProjectLogSearchWatcher(this));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        projectActivityLogListAdapter = new ProjectActivityLogAdapter(this, allLogs, actionType);
        binding.rvProjectLog.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProjectLog.setAdapter(projectActivityLogListAdapter);
        // Runs once from onCreate with the default range; later loads come from the search button.
        loadLogs();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.toolbar.getRoot(), getString(R.string.proj_project_log), false, false, false, false, null, 248);
    }

    /** Loads the log of the date range picked. */
    public final void loadLogs() {
        // allLogs is the same list the adapter was built with, so it is emptied before the reply
        // refills it.
        allLogs.clear();
        // Emptying the search box before the reload stops an old filter word from being applied to
        // the new range.
        binding.etSearch.setText("");
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getActivityLog");
        params.put("actionType", actionType);
        params.put("projectId", projectId);
        // The false flag asks formatDate for the request form of the date, while the labels above
        // use true for display.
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
                // The loader closes before parsing, so a parse failure does not leave it on
                // screen.
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // A responseCode other than "1" (case ignored) shows the server message, and
                    // updateLogs then receives the emptied allLogs.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray logs = jsonObject.getJSONObject("result").getJSONArray("activityLog");
                        for (int i = 0; i < logs.length(); i++) {
                            allLogs.add(toLog(logs.getJSONObject(i)));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // updateLogs runs after success and non-success alike, so the adapter always
                    // matches allLogs after a reply.
                    projectActivityLogListAdapter.updateLogs(allLogs);
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    /** One entry of a getActivityLog reply. */
    public static ProjectActivityLog toLog(JSONObject obj) throws JSONException {
        // Every field is read with getString, so a missing key throws JSONException and ends the
        // whole load in the data_parse_error toast.
        return new ProjectActivityLog(obj.getString("logId"), obj.getString("logDate"), obj.getString("logDisplayDate"),
                obj.getString("projectId"), obj.getString("projectTypeId"), obj.getString("projectTypeName"), obj.getString("clientId"),
                obj.getString("clientName"), obj.getString("sysNotes"), obj.getString("userId"), obj.getString("userName"),
                obj.getString("action"), obj.getString("actionActivity"), obj.getString("followupId"), obj.getString("notesId"),
                obj.getString("notesType"), obj.getString("remark"), obj.getString("actionAttachmentUrl"), obj.getString("status"));
    }
}
