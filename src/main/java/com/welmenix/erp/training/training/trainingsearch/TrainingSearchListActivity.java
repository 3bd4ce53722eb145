/*
 * Shows one training's client, type and activity log, loaded through two chained requests.
 * onCreate reads the ids from the intent, registers the result launcher, wires the adapter and
 * three buttons, and then calls loadTraining. On success, loadTraining copies the first training's
 * client, type and assigned users into the fields and sets the header texts. Only after that does
 * it call refreshList for the log. Both requests go through request, which dismisses the progress
 * dialog, checks the response code, shows error toasts and passes the "result" object to a Reply.
 */
package com.welmenix.erp.training.training.trainingsearch;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;
import com.welmenix.erp.training.training.TrainingListActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.training.ProjectTrainingModel;
import app.training.activitylog.TrainingActivityLog;
import app.training.activitylog.TrainingActivityLogAdapter;
import app.training.activitylog.TrainingSearchClickListener;
import app.ui.ResultListener;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import crm.model.UserInfo;
import kotlin.text.StringsKt;

/**
 * One training's history ("trainingId"): its client and type, its activity log (Project
 * getTrainingActivityLog), and the client's details, the training's other data and a new note.
 */
public final class TrainingSearchListActivity extends BaseActivity {
    public static int REQUEST_CODE;
    public ToolbarBinding toolbar;
    public TextView tvClientName;
    public TextView tvTrainingType;
    public RecyclerView rvActivityLog;
    public Dialog pDialog;
    public String actionType = "";
    public String trainingId = "0";
    public String clientId = "0";
    /**
     * Empty until loadTraining reads a training; unlike clientId, it has no intent extra.
     */
    public String clientName = "";
    public String trainingTypeId = "0";
    public String trainingTypeName = "";
    /**
     * Replaced by the loaded training's assigned users once loadTraining succeeds.
     */
    public ArrayList<UserInfo> assignedUsersList = new ArrayList<>();
    public ArrayList<TrainingActivityLog> activityLogs = new ArrayList<>();
    public TrainingActivityLogAdapter logAdapter;
    public ActivityResultLauncher<Intent> startForResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_training_search, null, false);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        tvClientName = ViewBindings.findChildViewById(root, R.id.tvClientName);
        tvTrainingType = ViewBindings.findChildViewById(root, R.id.tvTrainingType);
        rvActivityLog = ViewBindings.findChildViewById(root, R.id.rvActivityLog);
        setContentView(root);
        actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        trainingId = String.valueOf(getIntent().getStringExtra("trainingId"));
        clientId = String.valueOf(getIntent().getStringExtra("clientId"));
        trainingTypeId = String.valueOf(getIntent().getStringExtra("trainingTypeId"));
        // registerForActivityResult has to be called before the activity reaches the started
        // state, which is why the launcher is registered here. ResultListener receives the
        // results.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // The adapter holds the same activityLogs list, and "log" is passed to it as given.
        logAdapter = new TrainingActivityLogAdapter(context, activityLogs, "log");
        rvActivityLog.setLayoutManager(new LinearLayoutManager(context));
        rvActivityLog.setAdapter(logAdapter);
        // One listener class handles all three buttons, told apart by index: 0 for client, 1 for
        // other data and 2 for create notes.
        findViewById(R.id.btnClient).setOnClickListener(new TrainingSearchClickListener(this, 0));
        findViewById(R.id.btnOtherData).setOnClickListener(new TrainingSearchClickListener(this, 1));
        findViewById(R.id.btnCreateNotes).setOnClickListener(new TrainingSearchClickListener(this, 2));
        // Starts the chain; refreshList runs only after the training request succeeds.
        loadTraining();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, toolbar.getRoot(), getString(R.string.training_search), false, false, false, false, null, 248);
    }

    /**
     * Reloads only the log, using the actionType and trainingId already held.
     */
    public final void refreshList() {
        // Cleared without notifying the adapter. The list is handed to the adapter again through
        // setLogs after the entries are read.
        activityLogs.clear();
        // When called from loadTraining's reply, request has already dismissed the dialog, so it
        // is shown again for this second request.
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getTrainingActivityLog");
        params.put("actionType", actionType);
        params.put("trainingId", trainingId);
        request(params, new Reply() {
            @Override
            public void read(JSONObject result) throws JSONException {
                JSONArray logs = result.getJSONArray("activityLog");
                for (int i = 0; i < logs.length(); i++) {
                    JSONObject obj = logs.getJSONObject(i);
                    // Each entry needs all nineteen keys. A missing key throws, which skips
                    // setLogs and leaves the entries read so far in activityLogs.
                    activityLogs.add(new TrainingActivityLog(obj.getString("logId"), obj.getString("logDate"), obj.getString("logDisplayDate"),
                            obj.getString("trainingId"), obj.getString("trainingTypeId"), obj.getString("trainingTypeName"), obj.getString("clientId"),
                            obj.getString("clientName"), obj.getString("sysNotes"), obj.getString("userId"), obj.getString("userName"),
                            obj.getString("action"), obj.getString("actionActivity"), obj.getString("followupId"), obj.getString("notesId"),
                            obj.getString("notesType"), obj.getString("remark"), obj.getString("actionAttachmentUrl"), obj.getString("status")));
                }
                logAdapter.setLogs(activityLogs);
            }
        });
    }

    /** The training's client, type and users (Project getProjectTraining), then its log. */
    private void loadTraining() {
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getProjectTraining");
        params.put("actionType", actionType);
        params.put("trainingId", trainingId);
        request(params, new Reply() {
            @Override
            public void read(JSONObject result) throws JSONException {
                JSONArray trainings = result.getJSONArray("projectTraining");
                // Only the first training is used. With an empty array the ids keep their intent
                // values, the names stay empty, and the log is still loaded.
                if (trainings.length() > 0) {
                    ProjectTrainingModel training = TrainingListActivity.toTraining(trainings.getJSONObject(0));
                    clientId = training.clientId;
                    clientName = training.clientName;
                    trainingTypeId = training.trainingTypeId;
                    trainingTypeName = training.trainingTypeName;
                    assignedUsersList = training.assignedUsers;
                }
                // Set even when no training came back, in which case both views show empty text.
                tvClientName.setText(clientName);
                tvTrainingType.setText(trainingTypeName);
                refreshList();
            }
        });
    }

    /**
     * Lets each caller parse only the "result" object. A JSONException thrown here is caught in
     * request and shown as a parse error.
     */
    private interface Reply {
        void read(JSONObject result) throws JSONException;
    }

    /**
     * Shared by both requests. An error callback shows the error text, and a response code other
     * than "1" (compared ignoring case) shows the server's "message". In neither case is the Reply
     * run.
     */
    private void request(HashMap<String, String> params, Reply reply) {
        ApiClient.request(ApiClient.INSTANCE, context, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                // Dismissed before parsing, so a Reply that starts another request must show the
                // dialog again, as refreshList does.
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        reply.read(jsonObject.getJSONObject("result"));
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
