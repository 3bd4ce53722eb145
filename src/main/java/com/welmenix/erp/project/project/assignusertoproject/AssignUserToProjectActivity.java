/*
 * Builds a screen from the project details passed in the intent, shows an empty user list with a
 * search field, then asks the server for the users of the project's type. The request's reply goes
 * to AssignUserCallback, and showResultList turns a JSON array of users into list rows. The list
 * and the project details live in params, which the adapter, the search watcher and the click
 * listeners share with this activity.
 */
package com.welmenix.erp.project.project.assignusertoproject;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import app.assignuser.AssignUserAdapter;
import app.assignuser.AssignUserCallback;
import app.assignuser.AssignUserClickListener;
import app.assignuser.AssignUserToProject;
import app.assignuser.AssignUserToProjectParams;
import app.assignuser.UserSearchWatcher;
import app.fileupload.ApiClient;
import app.ui.binding.ProjectListLayoutBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * Picks the users and the team lead (TL) of a project from the users of its project type; submit
 * sends them with AssignUserClickListener and closes the screen with RESULT_OK.
 */
public final class AssignUserToProjectActivity extends BaseActivity {
    public static int FLAG;
    public ProjectListLayoutBinding binding;
    public Dialog pDialog;
    public AssignUserToProjectParams params = new AssignUserToProjectParams();
    public AssignUserAdapter assignUserToProjectAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProjectListLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // String.valueOf turns a missing extra into the text "null", so these params fields are
        // never null.
        params.actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        params.projectId = String.valueOf(getIntent().getStringExtra("projectId"));
        params.projectName = String.valueOf(getIntent().getStringExtra("projectName"));
        params.projectTypeId = String.valueOf(getIntent().getStringExtra("projectTypeId"));
        // A missing extra counts as no team lead assigned yet.
        params.isTLAssigned = getIntent().getBooleanExtra("isTLAssigned", false);
        binding.emptyView.setVisibility(View.GONE);
        binding.llButtons.setVisibility(View.VISIBLE);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter is built over params.userDetailsList, the same list that showResultList
        // clears and refills before calling updateUsers.
        assignUserToProjectAdapter = new AssignUserAdapter(this, params.userDetailsList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(assignUserToProjectAdapter);
        binding.etSearch.addTextChangedListener(new UserSearchWatcher(this));
        // Tag 0 marks submit and 1 marks cancel for the shared listener class.
        binding.btnSubmit.setOnClickListener(new AssignUserClickListener(this, 0));
        binding.btnCancel.setOnClickListener(new AssignUserClickListener(this, 1));
        // The progress dialog is shown before the request and handed to its callback.
        pDialog.show();
        // The keys name the project module and the server function; the other three values come
        // from the intent extras read above.
        HashMap<String, String> request = new HashMap<>();
        request.put("systemProject", "Project");
        request.put("systemModuleFunction", "getUserDetailsByProjectType");
        request.put("actionType", params.actionType);
        request.put("projectId", params.projectId);
        request.put("projectTypeId", params.projectTypeId);
        ApiClient.request(ApiClient.INSTANCE, this, request, new AssignUserCallback(pDialog, params.userType, this, this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume, so the project name is put back on the toolbar each time the screen
        // returns.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.toolbar.getRoot(), params.projectName, false, false, false, false, null, 248);
    }

    /** Fills the user list from the reply's array (key "user"). */
    public static void showResultList(AssignUserToProjectActivity activity, JSONArray users, String key) throws JSONException {
        // Clearing first makes a second reply replace the rows instead of adding to them; an empty
        // array leaves the list empty.
        activity.params.userDetailsList.clear();
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            // getString throws JSONException when a key is missing, which stops the loop with the
            // earlier users already added.
            activity.params.userDetailsList.add(new AssignUserToProject(user.getString("userId"), user.getString("userName"),
                    user.getString("userProfileImageUrl"), false, false, "", activity.params.isTLAssigned, 0));
        }
        activity.assignUserToProjectAdapter.updateUsers(activity.params.userDetailsList);
    }
}
