/*
 * Shows the trainings of the admin or associate list and reloads them from the server. onCreate
 * builds the views, registers the activity-result launcher and hands it, the shared trainingList
 * and actionType to TrainingListAdapter, then starts the first load. loadTrainingList empties the
 * list, requests getProjectTraining for actionType and turns each record into a
 * ProjectTrainingModel through toTraining. The adapter and this activity hold the same
 * trainingList, so every reload refills the list the adapter draws from.
 */
package com.welmenix.erp.training.training;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.inward.callbacks.ActionClickListener;
import app.training.ProjectTrainingModel;
import app.training.TrainingListAdapter;
import app.ui.ResultListener;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import crm.model.UserInfo;
import kotlin.text.StringsKt;

/**
 * The trainings (Project getProjectTraining) of the admin ("adminTrainingInquiry") or associate
 * ("associateTraining") list. Admins add one with the fab; each row's menu leads to the training's
 * screens, which reload the list when they return.
 */
public final class TrainingListActivity extends BaseActivity {
    /**
     * An alias of this activity, used as the Context inside the anonymous response listener.
     */
    public TrainingListActivity activity = this;
    public ToolbarBinding toolbar;
    public RecyclerView rvTrainingList;
    public FloatingActionButton fabAdd;
    public Dialog pDialog;
    /**
     * Without an "actionType" extra the screen stays on the admin list.
     */
    public String actionType = "adminTrainingInquiry";
    public ActivityResultLauncher<Intent> startForResult;
    public ArrayList<ProjectTrainingModel> trainingList = new ArrayList<>();
    public TrainingListAdapter trainingListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_training_list, null, false);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        rvTrainingList = ViewBindings.findChildViewById(root, R.id.rvTrainingList);
        fabAdd = ViewBindings.findChildViewById(root, R.id.fabAdd);
        setContentView(root);
        if (getIntent().hasExtra("actionType")) {
            actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        }
        // Registered in onCreate because the Activity Result API requires registration before the
        // activity starts; the launcher goes to the adapter, which starts the training screens
        // with it, and their results are delivered to ResultListener.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter gets the same ArrayList object that loadTrainingList clears and refills.
        trainingListAdapter = new TrainingListAdapter(activity, trainingList, actionType, startForResult);
        rvTrainingList.setLayoutManager(new LinearLayoutManager(activity));
        rvTrainingList.setAdapter(trainingListAdapter);
        // Only the admin list adds trainings.
        fabAdd.setVisibility(StringsKt.equals(actionType, "adminTrainingInquiry", true) ? View.VISIBLE : View.GONE);
        fabAdd.setOnClickListener(new ActionClickListener(this));
        loadTrainingList();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.training_title), false, false, false, false, null, 248);
    }

    /**
     * An entry point that reloads the whole list.
     */
    public final void refreshList() {
        loadTrainingList();
    }

    public final void loadTrainingList() {
        // Emptying the list and notifying at once removes the old rows while the request is in
        // flight.
        trainingList.clear();
        trainingListAdapter.notifyDataSetChanged();
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getProjectTraining");
        params.put("actionType", actionType);
        // The request always sends an empty trainingId together with actionType.
        params.put("trainingId", "");
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                // A failed request leaves the list empty, because it was cleared before the call.
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Only responseCode "1" is read as data; otherwise the server's message is
                    // shown and the list stays empty.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray array = jsonObject.getJSONObject("result").getJSONArray("projectTraining");
                        for (int i = 0; i < array.length(); i++) {
                            // A record missing any key toTraining reads throws and ends the loop;
                            // the records added before it are kept and the parse-error toast is
                            // shown.
                            trainingList.add(toTraining(array.getJSONObject(i)));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // Redraws in every outcome, so an error still shows the emptied list.
                trainingListAdapter.trainings = trainingList;
                trainingListAdapter.notifyDataSetChanged();
            }
        }, null, null, 24);
    }

    /** One projectTraining record of the reply, with its assigned users. */
    public static ProjectTrainingModel toTraining(JSONObject obj) throws JSONException {
        // Every key read here must be present, otherwise JSONException reaches the caller.
        ArrayList<UserInfo> users = new ArrayList<>();
        JSONArray assigned = obj.getJSONArray("assignedUsers");
        for (int j = 0; j < assigned.length(); j++) {
            JSONObject user = assigned.getJSONObject(j);
            users.add(new UserInfo(user.getString("assignedId"), user.getString("userId"), user.getString("userName"),
                    user.getString("userRoleId"), user.getString("userRoleType"), user.getString("userProfileImageUrl"),
                    StringsKt.equals(user.getString("userRoleType"), "Trainer", true)));
        }
        // The four empty strings fill constructor slots that have no counterpart in the reply, and
        // the final flag is read with getBoolean, so it must be a JSON boolean or boolean-like
        // text.
        return new ProjectTrainingModel(obj.getString("clientId"), obj.getString("clientName"), obj.getString("dateOfIssue"),
                obj.getString("dateOfTraining"), obj.getString("displayDateOfIssue"), obj.getString("displayDateOfTraining"),
                obj.getString("displayDueDate"), obj.getString("dueDate"), obj.getString("participantCount"), obj.getString("status"),
                obj.getString("trainerId"), obj.getString("trainingId"), obj.getString("trainingLocation"),
                obj.getString("trainingLocationType"), obj.getString("trainingNo"), obj.getString("trainingTypeId"),
                obj.getString("trainingTypeName"), users, obj.getString("deliveredId"), obj.getString("siteAddressId"), "", "", "", "",
                obj.getString("trainingAttachmentPDFUrl"), obj.getString("trainingCertificateAttachmentPDFUrl"),
                obj.getBoolean("isAssignedUserRoleTypeTrainer"));
    }
}
