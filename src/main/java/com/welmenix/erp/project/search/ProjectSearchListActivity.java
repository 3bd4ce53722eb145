/*
 * Searches a client's projects in two steps. onCreate asks "MasterOptions" for "getClient" and
 * hands the reply to ProjectSearchResponseCallback. Project choices go through
 * projectSelectionDialog with a ProjectSelectListener. resetProjectState puts the project state
 * back to "0" values with one placeholder entry in each of the three parallel project lists.
 * showAllProjects, loadAssignedUsers and refreshList all end in loadLogs, which sends the current
 * clientId and projectId to "getActivityLog". The three buttons share one listener class, told
 * apart by index.
 */
package com.welmenix.erp.project.search;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.project.log.ProjectLogListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.dashboard.ProjectActivityLog;
import app.dashboard.ProjectActivityLogAdapter;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.project.list.ProjectAssignedUserAdapter;
import app.project.list.ProjectModel;
import app.projectsearch.ProjectSearchClickListener;
import app.projectsearch.ProjectSearchResponseCallback;
import app.projectsearch.ProjectSearchTextWatcher;
import app.projectsearch.ProjectSelectListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.ResultListener;
import app.ui.binding.ActivityProjectSearchBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import crm.model.UserInfo;
import kotlin.text.StringsKt;

/**
 * Project search: a client, then one of its projects (or all of them); shows the project's users
 * and the activity log, and opens the client, the project's other data or a new note.
 */
public final class ProjectSearchListActivity extends BaseActivity {
    public static int REQUEST_CODE;
    public ActivityProjectSearchBinding binding;
    public Dialog pDialog;
    public String actionType = "";
    public String clientId = "0";
    public String clientName = "";
    public String projectId = "0";
    public String projectTypeId = "0";
    public String projectTypeName = "";
    /**
     * Both come from intent extras; a missing extra becomes the text "null", never null.
     */
    public String preselectedClientId = "0";
    public String initialProjectId = "0";
    public boolean clientsLoaded;
    public ArrayList<UserInfo> assignedUserList = new ArrayList<>();
    public ArrayList<SpinnerItem> clientList = new ArrayList<>();
    /**
     * projectList, projectModels and projectTypeIds are parallel. resetProjectState puts one
     * placeholder in each at index 0 ("0" item, empty ProjectModel, "0" type id), so an index in
     * projectList matches the other two only while entries are added to all three together.
     */
    public ArrayList<SpinnerItem> projectList = new ArrayList<>();
    public ArrayList<ProjectModel> projectModels = new ArrayList<>();
    public ArrayList<String> projectTypeIds = new ArrayList<>();
    public SelectionDialog clientSelectionDialog = new SelectionDialog();
    public SelectionDialog projectSelectionDialog = new SelectionDialog();
    public ArrayList<ProjectActivityLog> activityLogs = new ArrayList<>();
    public ArrayList<ProjectActivityLog> filteredLogs = new ArrayList<>();
    public ProjectActivityLogAdapter logAdapter;
    public ActivityResultLauncher<Intent> startForResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProjectSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        preselectedClientId = String.valueOf(getIntent().getStringExtra("clientId"));
        initialProjectId = String.valueOf(getIntent().getStringExtra("projectId"));
        // The launcher is registered in onCreate, as the Activity Result API requires before the
        // activity starts.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        logAdapter = new ProjectActivityLogAdapter(this, activityLogs, "log");
        binding.rvActivityLog.setLayoutManager(new LinearLayoutManager(this));
        binding.rvActivityLog.setAdapter(logAdapter);
        // Assigned users scroll horizontally; this RecyclerView gets its adapter only when a
        // project is chosen.
        binding.rvAssignedUser.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.etSearch.addTextChangedListener(new ProjectSearchTextWatcher(this));
        // Index 0 opens the client, 1 the project's other data, and 2 a new note.
        binding.btnClient.setOnClickListener(new ProjectSearchClickListener(this, 0));
        binding.btnOtherData.setOnClickListener(new ProjectSearchClickListener(this, 1));
        binding.btnCreateNotes.setOnClickListener(new ProjectSearchClickListener(this, 2));
        // resetProjectState uses binding.tvProject and logAdapter, so it must run after both are
        // set above.
        resetProjectState(this);
        // The client list starts with a "0" placeholder at index 0, before any clients arrive.
        clientList.add(new SpinnerItem("0", getString(R.string.select_client), null, null, false, 0, false, false, null, null, null, null, null));
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        // Clients come from "MasterOptions", while the log request below goes to "Project".
        params.put("systemProject", "MasterOptions");
        params.put("systemModuleFunction", "getClient");
        ApiClient.request(ApiClient.INSTANCE, this, params, new ProjectSearchResponseCallback(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.toolbar.getRoot(), getString(R.string.proj_project_search), false, false, false, false, null, 248);
    }

    /** No project chosen: only the placeholder project, no users and no log. */
    public static void resetProjectState(ProjectSearchListActivity activity) {
        activity.projectId = "0";
        activity.projectTypeId = "0";
        activity.projectTypeName = "";
        activity.projectList.clear();
        activity.projectModels.clear();
        activity.projectTypeIds.clear();
        // Exactly one placeholder is added to each parallel list, keeping them the same length.
        activity.projectList.add(new SpinnerItem("0", activity.getString(R.string.select_project), null, null, false, 0, false, false, null, null, null, null, null));
        activity.projectModels.add(new ProjectModel());
        activity.projectTypeIds.add("0");
        // Hands the project selector on tvProject the reset list, with a new ProjectSelectListener
        // for this activity.
        SelectionDialog.show(activity.projectSelectionDialog, activity, activity.binding.tvProject, activity.getString(R.string.select_project), activity.projectList, new ProjectSelectListener(activity), null, 32);
        // A new list replaces the old one instead of clearing it, so an adapter built earlier
        // keeps its old entries; that adapter is also detached on the next line.
        activity.assignedUserList = new ArrayList<>();
        activity.binding.rvAssignedUser.setAdapter(null);
        activity.activityLogs.clear();
        // The cleared log list is pushed to the adapter so no old entries stay on screen.
        activity.logAdapter.updateLogs(activity.activityLogs);
    }

    /** The placeholder project was chosen: the log of all the client's projects. */
    public static void showAllProjects(ProjectSearchListActivity activity) {
        activity.binding.rvAssignedUser.setAdapter(null);
        activity.loadLogs();
    }

    /** A project was chosen: its users and its log. */
    public final void loadAssignedUsers() {
        // A new adapter is built on each call over the current assignedUserList, then the log is
        // loaded for the chosen project.
        binding.rvAssignedUser.setAdapter(new ProjectAssignedUserAdapter(this, assignedUserList, "search"));
        loadLogs();
    }

    /**
     * Reloads the log for the current client and project without changing the choice.
     */
    public final void refreshList() {
        loadLogs();
    }

    private void loadLogs() {
        activityLogs.clear();
        // The search text is reset along with the log list, so each reload starts from an empty
        // query.
        binding.etSearch.setText("");
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getActivityLog");
        params.put("actionType", actionType);
        // Before any choice, both ids are "0".
        params.put("clientId", clientId);
        params.put("projectId", projectId);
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
                    // Only a responseCode of "1" fills the log. Any other code shows the server's
                    // message, and the log stays empty.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray logs = jsonObject.getJSONObject("result").getJSONArray("activityLog");
                        for (int i = 0; i < logs.length(); i++) {
                            // Each entry is parsed by ProjectLogListActivity.toLog; a
                            // JSONException from it ends the loop.
                            activityLogs.add(ProjectLogListActivity.toLog(logs.getJSONObject(i)));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // updateLogs runs on failure codes too, which shows the empty list.
                    logAdapter.updateLogs(activityLogs);
                } catch (JSONException e) {
                    // Entries parsed before the failing one stay in activityLogs, but the adapter
                    // is not updated on this path.
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
