/*
 * Loads the users who may be assigned to a training record and lists them for selection. onCreate
 * builds an AssignUserToCommon holder from the "selectedObject" training and the other extras,
 * then binds the adapter to the holder's subUsers list. It then shows the progress dialog and asks
 * the server for users by project id and type. AssignUserLoadCallback receives the holder's lists
 * and the user field names. The search watcher and the cancel and submit listeners receive the
 * activity.
 */
package com.welmenix.erp.masteroptions.assigncommon;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.assignuser2.AssignUserAdapter;
import app.assignuser2.AssignUserClickListener;
import app.assignuser2.AssignUserLoadCallback;
import app.assignuser2.AssignUserSearchWatcher;
import app.assignuser2.AssignUserToCommon;
import app.fileupload.ApiClient;
import app.training.ProjectTrainingModel;
import app.ui.binding.ScrollToTopBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * Assigns users to a record of another module ("assignUserTo", e.g. a training project, the
 * "selectedObject" extra): each listed user can be ticked as user (trainee) or as the one team
 * lead (trainer); the screen takes its colours from the "colorDark"/"colorLight" extras (colour
 * resource ids as text).
 */
public final class AssignCommonActivity extends BaseActivity {
    public static final int FLAG = 0;
    public ScrollToTopBinding binding;
    public Dialog pDialog;
    public AssignUserToCommon assignUserToCommon;
    public AssignUserAdapter assignUserToProjectAdapter;
    // The screen is opened only for records whose users may be assigned.
    public boolean isAssignable = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScrollToTopBinding.inflate(getLayoutInflater(), R.layout.activity_assign_common);
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // The extra must be a ProjectTrainingModel. Its id, number and type id go into the holder,
        // and the request below sends the holder's projectId and projectTypeId.
        ProjectTrainingModel training = getIntent().getParcelableExtra("selectedObject");
        // colorLight and colorDark must be numeric text, since Integer.parseInt throws otherwise.
        // "isTLAssigned" defaults to false when absent.
        assignUserToCommon = new AssignUserToCommon(String.valueOf(getIntent().getStringExtra("actionType")), training.trainingId,
                training.trainingNo, training.trainingTypeId, getIntent().getBooleanExtra("isTLAssigned", false), "user", "",
                new ArrayList<>(), "", "", "", false, false, "", training, new ArrayList<>(),
                Integer.parseInt(getIntent().getStringExtra("colorLight")), Integer.parseInt(getIntent().getStringExtra("colorDark")),
                String.valueOf(getIntent().getStringExtra("assignUserTo")));
        // The adapter and the load callback are given the same subUsers list object, so users the
        // callback adds land in the list the adapter shows.
        assignUserToProjectAdapter = new AssignUserAdapter(context, assignUserToCommon.subUsers);
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setAdapter(assignUserToProjectAdapter);
        binding.etSearch.addTextChangedListener(new AssignUserSearchWatcher(this));
        findViewById(R.id.btnCancel).setOnClickListener(new AssignUserClickListener(this, 0));
        findViewById(R.id.btnSubmit).setOnClickListener(new AssignUserClickListener(this, 1));
        // Shown before the request is sent, so the wait covers the whole load.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getUserDetailsByProjectType");
        params.put("actionType", assignUserToCommon.actionType);
        params.put("projectId", assignUserToCommon.projectId);
        params.put("projectTypeId", assignUserToCommon.projectTypeId);
        // The callback is given the server's field names for user id, name and profile image, with
        // which it reads each user.
        ApiClient.request(ApiClient.INSTANCE, context, params, new AssignUserLoadCallback(this, assignUserToCommon.getUserDetailsByProjectType_user,
                assignUserToCommon.subUsers, "userId", "userName", "userProfileImageUrl"), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title ends with the "assignUserTo" extra, e.g. "Assign User To Training" when that
        // extra is "Training".
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar, "Assign User To " + assignUserToCommon.assignUserTo,
                false, false, false, false, null, 248);
    }

    @Override
    public void onBackPressed() {
        // The list that opened the screen reloads on RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
