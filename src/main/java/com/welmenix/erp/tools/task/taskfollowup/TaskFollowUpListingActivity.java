/*
 * Lists the follow-ups of one task, named by taskId and actionType from the intent, and lets the
 * user add one through a dialog. onCreate checks four required views, builds the binding, reads
 * the extras, sets up the adapter and the add button, and starts loadFollowups. loadFollowups
 * sends getFollowup, reads each entry with TaskListingActivity.parseFollowup and refreshes the
 * adapter. showFollowupDialog resets selectedDate and selectedTime to the current moment, lets
 * pickers change them, and passes submitting to MultiActionClickListener.
 */
package com.welmenix.erp.tools.task.taskfollowup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.TaskListingActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.cms.followup.MultiActionClickListener;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.taskfollowup.FollowupAdapter;
import app.tasks.ui.Task;
import app.ui.binding.AddFollowupDialogBinding;
import app.ui.binding.ButtonListBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * Follow-ups of one task, with a dialog to add one.
 */
public final class TaskFollowUpListingActivity extends BaseActivity {
    public static final int requestCode = 0;
    public TaskFollowUpListingActivity activity = this;
    public TaskFollowUpListingActivity context = this;
    public ButtonListBinding binding;
    public ToolbarBinding toolbar;
    public Dialog pDialog;
    public Dialog addFollowupDialog;
    public String actionType = "";
    public String taskId = "";
    public String clientId = "";
    public String clientName = "";
    /**
     * Both start at the moment the activity is created and are reset each time the add dialog
     * opens.
     */
    public Triple<Integer, Integer, Integer> selectedDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> selectedTime = CommonUtils.INSTANCE.getCurrentTime();
    /**
     * The adapter is built on this list; each reply clears and refills it.
     */
    public ArrayList<Task> followupList = new ArrayList<>();
    public FollowupAdapter followupAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_task_follow_up_listing, null, false);
        // missingId always holds the id being checked, so the exception below names the first view
        // that was not found.
        int missingId = R.id.btnAddFollowup;
        MaterialButton btnAddFollowup = ViewBindings.findChildViewById(root, R.id.btnAddFollowup);
        if (btnAddFollowup != null) {
            missingId = R.id.rvFollowupList;
            RecyclerView rvFollowupList = ViewBindings.findChildViewById(root, R.id.rvFollowupList);
            if (rvFollowupList != null) {
                missingId = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar);
                if (toolbarView != null) {
                    missingId = R.id.tvClient;
                    TextView tvClient = ViewBindings.findChildViewById(root, R.id.tvClient);
                    if (tvClient != null) {
                        // Reached only when the button, list, toolbar and tvClient all exist; the
                        // toolbar gets its own binding and tvClient is used directly.
                        binding = new ButtonListBinding((ConstraintLayout) root, btnAddFollowup, rvFollowupList, 0);
                        toolbar = ToolbarBinding.bind(toolbarView);
                        setContentView(root);
                        // Read only when actionType is present; otherwise the empty defaults are
                        // what getFollowup receives.
                        if (getIntent().hasExtra("actionType")) {
                            actionType = getIntent().getStringExtra("actionType");
                            taskId = getIntent().getStringExtra("taskId");
                            clientId = getIntent().getStringExtra("clientId");
                            clientName = getIntent().getStringExtra("clientName");
                        }
                        tvClient.setText(clientName);
                        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
                        // The adapter is in place before loadFollowups, so the reply always has an
                        // adapter to update.
                        followupAdapter = new FollowupAdapter(activity, followupList);
                        binding.listView.setLayoutManager(new LinearLayoutManager(activity));
                        binding.listView.setAdapter(followupAdapter);
                        // Each click opens a newly built dialog.
                        binding.button.setOnClickListener(v -> showFollowupDialog());
                        loadFollowups();
                        return;
                    }
                }
            }
        }
        // Any failed lookup falls through to here; getResourceName turns the id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public final void loadFollowups() {
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Tools");
        params.put("systemModuleFunction", "getFollowup");
        params.put("actionType", actionType);
        params.put("taskId", taskId);
        // Shown here and dismissed in both callbacks below.
        pDialog.show();
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String message) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(message), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                pDialog.dismiss();
                // Cleared before parsing, so a reply whose code is not "1" or that fails to parse
                // leaves the list empty, and a JSONException part-way keeps only the entries read
                // before it.
                followupList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // responseCode is compared to "1" ignoring case; any other code shows the
                    // server's message.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray followups = jsonObject.getJSONObject("result").getJSONArray("followup");
                        for (int i = 0; i < followups.length(); i++) {
                            followupList.add(TaskListingActivity.parseFollowup(followups.getJSONObject(i)));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // Runs after every reply that reaches onSuccess, so a failed parse or a code other
                // than "1" shows an empty list; onError leaves the previous list in place.
                followupAdapter.updateItems(followupList);
            }
        }, null, null, 24);
    }

    /**
     * The add dialog, opened on today's date and the current time.
     */
    public final void showFollowupDialog() {
        // A new binding and Dialog are built on each call, so addFollowupDialog always refers to
        // the latest one, which is the one the cancel button dismisses.
        AddFollowupDialogBinding dialogBinding = AddFollowupDialogBinding.inflate(getLayoutInflater());
        addFollowupDialog = CommonUtils.INSTANCE.createDialog(activity, dialogBinding.getRoot());
        // Reset to now so a date or time picked in an earlier dialog does not carry over.
        selectedDate = CommonUtils.INSTANCE.getTodayDate();
        selectedTime = CommonUtils.INSTANCE.getCurrentTime();
        dialogBinding.tvFollowupDate.setText(CommonUtils.INSTANCE.formatDate(selectedDate, true));
        dialogBinding.tvFollowupTime.setText(CommonUtils.INSTANCE.formatTime(selectedTime, true));
        // Each picker opens on the current value and replaces the whole Triple, then re-renders
        // its label.
        dialogBinding.tvFollowupDate.setOnClickListener(v -> CommonUtils.INSTANCE.showDatePicker(activity, selectedDate, (year, month, day) -> {
            selectedDate = new Triple<>(year, month, day);
            dialogBinding.tvFollowupDate.setText(CommonUtils.INSTANCE.formatDate(selectedDate, true));
        }, false, null, false, null));
        dialogBinding.tvFollowupTime.setOnClickListener(v -> CommonUtils.INSTANCE.showTimePicker(activity, selectedTime, (hour, minute, second) -> {
            selectedTime = new Triple<>(hour, minute, second);
            dialogBinding.tvFollowupTime.setText(CommonUtils.INSTANCE.formatTime(selectedTime, true));
        }));
        dialogBinding.btnCancel.setOnClickListener(v -> addFollowupDialog.dismiss());
        // Submitting is handed to MultiActionClickListener with the dialog's views and this
        // activity.
        dialogBinding.btnSubmit.setOnClickListener(new MultiActionClickListener(dialogBinding, this, "newFollowup", "0"));
        addFollowupDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.followup), false, false, false, false, null, 248);
    }
}
