/*
 * Loads the projects for one list kind from the server and shows them in a searchable list. The
 * kind comes from the actionType extra. onCreate sets up the add button from role rights keyed by
 * rightsKey, wires the adapter, the search watcher and the two buttons, then calls refreshList.
 * refreshList empties both lists and the search box, sends "getProjects", and fills projectList
 * through toProject before handing it back to the adapter. The adapter and openProjectForm share
 * startForResult, which reports results to a ResultListener built on this activity. toProject is
 * static, so the report screen can parse the same project shape.
 */
package com.welmenix.erp.project.project;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.analytics.RoleRightsCache;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.project.list.EmptyViewScrollListener;
import app.project.list.ProjectListActionListener;
import app.project.list.ProjectListAdapter;
import app.project.list.ProjectModel;
import app.project.list.ProjectSearchWatcher;
import app.ui.ResultListener;
import app.ui.binding.ProjectListLayoutBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import crm.model.UserInfo;
import kotlin.text.StringsKt;

/**
 * The project lists of the dashboard menu: inquiry follow-up and active projects, for admins and
 * associates, as actionType says. Rows open their menu (ProjectMenuClickListener); the add button
 * opens AddUpdateProjectActivity and the report button ProjectReportActivity.
 */
public final class ProjectProjectListActivity extends BaseActivity {
    public static int requestCode;
    public ProjectListLayoutBinding binding;
    public Dialog pDialog;
    public String actionType = "";
    public String navigateFrom = "";
    /**
     * refreshList empties both lists before each reload; projectList is the list given to the
     * adapter at creation and after each reply.
     */
    public ArrayList<ProjectModel> projectList = new ArrayList<>();
    public ArrayList<ProjectModel> filteredProjectList = new ArrayList<>();
    public ProjectListAdapter projectProjectListAdapter;
    public ActivityResultLauncher<Intent> startForResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProjectListLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // String.valueOf turns a missing extra into the text "null", so actionType and
        // navigateFrom are never null and simply match none of the checks below.
        actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        navigateFrom = String.valueOf(getIntent().getStringExtra("navigateFrom"));
        // The Activity Result API needs the launcher registered before the activity starts, which
        // is why it is registered here in onCreate rather than at first use.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        // The rights for this list's key are loaded before fabAdd's visibility is set from them.
        RoleRightsCache.INSTANCE.loadRoleRights(rightsKey());
        RoleRightsCache.INSTANCE.setViewsVisibleIfAdd(binding.fabAdd);
        // Projects are added as inquiries; active projects come from "Awarded To Us".
        if (!StringsKt.equals(actionType, "adminInquiryFollowup", true)) {
            // This runs after the rights check, so it overrides whatever visibility the rights
            // gave. The comparison ignores case, so "AdminInquiryFollowup" keeps the button as
            // well.
            binding.fabAdd.setVisibility(android.view.View.GONE);
        }
        // A single dialog is reused for every request this screen sends; each reply path dismisses
        // it.
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter gets actionType and the launcher as well as the list, so its rows can open
        // other screens and return results here.
        projectProjectListAdapter = new ProjectListAdapter(this, projectList, actionType, startForResult);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(projectProjectListAdapter);
        binding.rvList.addOnScrollListener(new EmptyViewScrollListener(binding));
        binding.etSearch.addTextChangedListener(new ProjectSearchWatcher(this));
        // Index 0 gives the report action and index 1 the add action of the same listener class.
        binding.fabReport.setOnClickListener(new ProjectListActionListener(this, 0));
        binding.fabAdd.setOnClickListener(new ProjectListActionListener(this, 1));
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set in onResume so it is applied again whenever the screen returns to the
        // front. Any actionType containing "Inquiry" in any case gets the inquiry title; every
        // other value gets the active-projects title.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.toolbar.getRoot(), getString(StringsKt.contains(actionType, "Inquiry", true) ? R.string.proj_inquiry_followup : R.string.proj_active_project), false, false, false, false, null, 248);
    }

    /** The rights of the dashboard sub-module that opened this list. */
    private String rightsKey() {
        // For example, "adminInquiryFollowup" opened from "CRM" gives "CRM_INQ_ADMINQFLW", and the
        // same actionType from anywhere else gives "PROJ_ADM_INQFLW". Any actionType without
        // "Inquiry" falls through to the active-project keys.
        boolean admin = StringsKt.startsWith(actionType, "admin", true);
        if (StringsKt.contains(actionType, "Inquiry", true)) {
            if (StringsKt.equals(navigateFrom, "CRM", true)) {
                return admin ? "CRM_INQ_ADMINQFLW" : "CRM_INQ_ASSOINQFLW";
            }
            return admin ? "PROJ_ADM_INQFLW" : "PROJ_ASSO_INQFLW";
        }
        return admin ? "PROJ_ADM_ACTPROJ" : "PROJ_ASSO_ACTPROJ";
    }

    /** Opens the add or update form; its result reloads the list. */
    public final void openProjectForm(String action, String projectId, String projectName, String clientId, String projectTypeId, String commencementDate, String tentativeCompletionDate) {
        // Every extra is passed as given, including nulls. The launcher delivers the form's result
        // to the ResultListener registered in onCreate.
        startForResult.launch(new Intent(context, AddUpdateProjectActivity.class).putExtra("action", action)
                .putExtra("projectId", projectId).putExtra("projectName", projectName).putExtra("clientId", clientId)
                .putExtra("projectTypeId", projectTypeId).putExtra("commencementDate", commencementDate)
                .putExtra("tentativeCompletionDate", tentativeCompletionDate));
    }

    public final void refreshList() {
        projectList.clear();
        filteredProjectList.clear();
        // The search text is reset together with both lists, so each reload starts from an empty
        // query.
        binding.etSearch.setText("");
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getProjects");
        params.put("actionType", actionType);
        ApiClient.request(ApiClient.INSTANCE, this, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                // The dialog is dismissed first on every reply path, error or success.
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Only a responseCode of "1" fills the list. Any other code shows the server's
                    // message and leaves the list empty, because it was cleared before the
                    // request.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray projects = jsonObject.getJSONObject("result").getJSONArray("project");
                        for (int i = 0; i < projects.length(); i++) {
                            projectList.add(toProject(projects.getJSONObject(i)));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // The adapter is pointed back at the full projectList and redrawn even on a
                    // failure code, replacing whatever list it showed before.
                    projectProjectListAdapter.projects = projectList;
                    projectProjectListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // The list may keep the projects parsed before the failing entry. The adapter
                    // is not notified on this path.
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    /** One project of a getProjects or report reply. */
    public static ProjectModel toProject(JSONObject obj) throws JSONException {
        // Every key is read with getString or getBoolean, so a missing key in any project or
        // assigned user throws JSONException and ends parsing of the whole reply. getString turns
        // numeric values into their text form.
        ArrayList<UserInfo> users = new ArrayList<>();
        JSONArray assigned = obj.getJSONArray("assignedUsers");
        for (int j = 0; j < assigned.length(); j++) {
            JSONObject user = assigned.getJSONObject(j);
            users.add(new UserInfo(user.getString("assignedId"), user.getString("userId"), user.getString("userName"), "0",
                    user.getString("userRoleType"), user.getString("userProfileImageUrl"), false));
        }
        return new ProjectModel(obj.getString("projectId"), obj.getString("projectNo"), obj.getString("projectName"),
                obj.getString("clientId"), obj.getString("clientName"), obj.getString("projectTypeId"), obj.getString("projectTypeName"),
                obj.getString("commencementDate"), obj.getString("commencementDisplayDate"), obj.getString("tentativeCompletionDate"),
                obj.getString("tentativeCompletionDisplayDate"), obj.getString("status"), obj.getString("userRoleType"),
                obj.getBoolean("isTLAssigned"), users);
    }
}
