/*
 * Shows the participants of one training in a list. onCreate binds the views, takes the training
 * from the "selectedObject" extra, prepares the progress dialog and adapter, and then calls
 * refreshList. refreshList empties participantList, asks the server for getTrainingParticipant
 * with the training's ids, and refills the same list on success. Because the adapter built in
 * onCreate draws from that list instance, the list is cleared and refilled in place and never
 * replaced. The progress dialog is shown for the request and dismissed in both callbacks.
 */
package com.welmenix.erp.training.training.participantdetaillist;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.participants.ParticipantAdapter;
import app.training.ProjectTrainingModel;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;

/** The participants of a training ("selectedObject"), each with its certificate. */
public final class ParticipantDetailsActivity extends BaseActivity {
    public ToolbarBinding toolbar;
    public TextView tvTrainingName;
    public RecyclerView rvParticipantList;
    public Dialog pDialog;
    public String actionType = "";
    /**
     * Starts as an empty model so the header text and the request parameters still have an object
     * to read when no "selectedObject" extra was passed.
     */
    public ProjectTrainingModel training = new ProjectTrainingModel();
    public ArrayList<ProjectTrainingModel> participantList = new ArrayList<>();
    public ParticipantAdapter participantAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child views are looked up in the inflated root before setContentView, and
        // ToolbarBinding wraps the included toolbar view.
        View root = getLayoutInflater().inflate(R.layout.activity_participant_details, null, false);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        tvTrainingName = ViewBindings.findChildViewById(root, R.id.tvTrainingName);
        rvParticipantList = ViewBindings.findChildViewById(root, R.id.rvParticipantList);
        setContentView(root);
        // getStringExtra returns null when the extra is absent, and String.valueOf turns that into
        // the text "null", so actionType is never null but may hold "null".
        actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        if (getIntent().getParcelableExtra("selectedObject") != null) {
            training = getIntent().getParcelableExtra("selectedObject");
        }
        tvTrainingName.setText(training.trainingNo + " - " + training.clientName);
        // Must exist before refreshList runs, because refreshList shows this dialog and notifies
        // participantAdapter.
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        participantAdapter = new ParticipantAdapter(context, participantList);
        rvParticipantList.setLayoutManager(new LinearLayoutManager(context));
        rvParticipantList.setAdapter(participantAdapter);
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume rather than onCreate, so the toolbar is set up again each time the
        // activity returns to the foreground.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, toolbar.getRoot(), getString(R.string.training_participants), false, false, false, false, null, 248);
    }

    public final void refreshList() {
        // The list is emptied and the adapter told at once, so old rows disappear while the
        // request runs. If the request fails, the list stays empty.
        participantList.clear();
        participantAdapter.notifyDataSetChanged();
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getTrainingParticipant");
        params.put("trainingId", training.trainingId);
        params.put("trainingTypeId", training.trainingTypeId);
        params.put("clientId", training.clientId);
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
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
                    // The response code is compared with "1", ignoring case. Any other code shows
                    // the server's "message" instead.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray array = jsonObject.getJSONObject("result").getJSONArray("participant");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            // Each participant becomes a ProjectTrainingModel in which only the
                            // training type, the participant's id, name, department and
                            // designation, and the certificate PDF URL are filled. getString
                            // throws for a missing key, which ends the loop but keeps the rows
                            // already added.
                            participantList.add(new ProjectTrainingModel(null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, obj.getString("trainingTypeId"), obj.getString("trainingTypeName"), null, null, null,
                                    obj.getString("participantId"), obj.getString("participantName"), obj.getString("participantDepartment"),
                                    obj.getString("participantDesignation"), obj.getString("trainingAttachmentPDFUrl"), null, false, 101613567));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    // A response that is not a JSON object ends up here. This includes a null
                    // response, which String.valueOf turned into "null".
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // Runs after both the success path and the error-code path, so the list redraws
                // with whatever was added.
                participantAdapter.notifyDataSetChanged();
            }
        }, null, null, 24);
    }
}
