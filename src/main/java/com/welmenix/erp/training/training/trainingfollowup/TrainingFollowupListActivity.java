/*
 * Lists a training's follow-ups and opens the dialog for adding, continuing or closing one.
 * onCreate reads the training ids from the intent and wires the adapter, scroll listener and add
 * button to the binding. It then calls refreshFollowupList, which empties followupList and refills
 * it from the server. handleFollowupAction builds a new dialog on each call, resets followupDate
 * and followupTime to now, and hands the dialog binding, the action and the follow-up id to
 * MultiActionClickListener for submission. The followupList instance is shared with the adapter,
 * so it is cleared and refilled in place and never replaced.
 */
package com.welmenix.erp.training.training.trainingfollowup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cms.followup.MultiActionClickListener;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.AddFollowupDialogBinding;
import app.ui.binding.FollowupListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.text.StringsKt;
import training.followup.FollowupDialogClickListener;
import training.followup.FollowupPickerClickListener;
import training.followup.FollowupScrollListener;
import training.followup.TrainingFollowup;
import training.followup.TrainingFollowupAdapter;

/**
 * The follow-ups of a training (Project getTrainingFollowup). A new follow-up (fab), the next one
 * of a pending follow-up and its closing are entered in one dialog and saved by
 * MultiActionClickListener (Project addTrainingFollowup).
 */
public final class TrainingFollowupListActivity extends BaseActivity {
    public static int requestCode;
    public FollowupListBinding binding;
    public Dialog pDialog;
    public Dialog addFollowupDialog;
    public String actionType = "";
    /**
     * These ids start at "0", but onCreate overwrites them with String.valueOf of the extras, so
     * an absent extra yields "null", not "0".
     */
    public String trainingId = "0";
    public String clientId = "0";
    public String trainingTypeId = "0";
    /**
     * Reset to today's date and the current time whenever handleFollowupAction opens a dialog, and
     * shown formatted in the dialog's date and time fields.
     */
    public Triple<Integer, Integer, Integer> followupDate;
    public Triple<Integer, Integer, Integer> followupTime;
    public ArrayList<TrainingFollowup> followupList = new ArrayList<>();
    public TrainingFollowupAdapter followupAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FollowupListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        trainingId = String.valueOf(getIntent().getStringExtra("trainingId"));
        clientId = String.valueOf(getIntent().getStringExtra("clientId"));
        trainingTypeId = String.valueOf(getIntent().getStringExtra("trainingTypeId"));
        // Created before refreshFollowupList runs, because that method shows it.
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        followupAdapter = new TrainingFollowupAdapter(context, followupList);
        binding.rvFollowupList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFollowupList.setAdapter(followupAdapter);
        // FollowupScrollListener receives the whole binding rather than a single view.
        binding.rvFollowupList.addOnScrollListener(new FollowupScrollListener(binding));
        binding.fabAddFollowup.setOnClickListener(new FollowupDialogClickListener(this, 0));
        refreshFollowupList();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar.getRoot(), getString(R.string.training_followup), false, false, false, false, null, 248);
    }

    /**
     * Opens the follow-up dialog for action "new", "nextFollowup" or "closeFollowup"; a closing
     * takes only a remark.
     */
    public final void handleFollowupAction(String action, String followupId) {
        // Each call inflates a new dialog and replaces addFollowupDialog, so the field always
        // refers to the latest dialog.
        AddFollowupDialogBinding dialogBinding = AddFollowupDialogBinding.inflate(getLayoutInflater());
        addFollowupDialog = CommonUtils.INSTANCE.createDialog(context, dialogBinding.getRoot());
        followupDate = CommonUtils.INSTANCE.getTodayDate();
        followupTime = CommonUtils.INSTANCE.getCurrentTime();
        dialogBinding.tvFollowupDate.setText(CommonUtils.INSTANCE.formatDate(followupDate, true));
        dialogBinding.tvFollowupTime.setText(CommonUtils.INSTANCE.formatTime(followupTime, true));
        // The comparisons ignore case, so "CloseFollowup" also counts as closing. Any action other
        // than the two named ones, such as "new", gets the add title.
        boolean closing = StringsKt.equals(action, "closeFollowup", true);
        dialogBinding.tvLblFollowup.setText(closing ? R.string.training_close_followup
                : StringsKt.equals(action, "nextFollowup", true) ? R.string.training_next_followup : R.string.training_add_followup);
        // A closing hides the date and time labels and fields, leaving only the remark. Every
        // other action shows them.
        for (View view : new View[]{dialogBinding.tvLblFollowupDate, dialogBinding.tvFollowupDate, dialogBinding.tvLblFollowupTime, dialogBinding.tvFollowupTime}) {
            view.setVisibility(closing ? View.GONE : View.VISIBLE);
        }
        // The same listener class serves both fields, told apart by its last argument: 0 for the
        // date and 1 for the time.
        dialogBinding.tvFollowupDate.setOnClickListener(new FollowupPickerClickListener(this, dialogBinding, 0));
        dialogBinding.tvFollowupTime.setOnClickListener(new FollowupPickerClickListener(this, dialogBinding, 1));
        dialogBinding.btnCancel.setOnClickListener(new FollowupDialogClickListener(this, 1));
        // The submit listener receives the action and followupId exactly as passed in, and that is
        // what separates a new follow-up from a next one or a closing.
        dialogBinding.btnSubmit.setOnClickListener(new MultiActionClickListener(dialogBinding, this, action, followupId));
        addFollowupDialog.show();
    }

    public final void refreshFollowupList() {
        // Cleared and notified before the request, so the list stays empty if the request fails.
        followupList.clear();
        followupAdapter.notifyDataSetChanged();
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getTrainingFollowup");
        // Only actionType and trainingId are sent; the stored clientId and trainingTypeId are not
        // part of this request.
        params.put("actionType", actionType);
        params.put("trainingId", trainingId);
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
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray followups = jsonObject.getJSONObject("result").getJSONArray("followup");
                        for (int i = 0; i < followups.length(); i++) {
                            JSONObject obj = followups.getJSONObject(i);
                            // Each follow-up carries the earlier follow-ups from its
                            // "prevFollowup" array. Those earlier entries get empty lists of their
                            // own, so the history is one level deep. For example, a follow-up
                            // whose prevFollowup holds two entries gets a two-item list, and each
                            // of those items has an empty list.
                            ArrayList<TrainingFollowup> previous = new ArrayList<>();
                            JSONArray prev = obj.getJSONArray("prevFollowup");
                            for (int j = 0; j < prev.length(); j++) {
                                previous.add(toFollowup(prev.getJSONObject(j), new ArrayList<>()));
                            }
                            followupList.add(toFollowup(obj, previous));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                } catch (JSONException e) {
                    // Parsing ends here on any missing key in toFollowup or on a response that is
                    // not a JSON object. Follow-ups added before the failure stay in the list.
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
                // Runs on both the success path and the error-code path, so the view always
                // matches followupList.
                followupAdapter.notifyDataSetChanged();
            }
        }, null, null, 24);
    }

    /**
     * All seventeen string keys must be present. getString throws JSONException on a missing one,
     * which the caller reports as a parse error.
     */
    private static TrainingFollowup toFollowup(JSONObject obj, ArrayList<TrainingFollowup> previous) throws JSONException {
        return new TrainingFollowup(obj.getString("followupId"), obj.getString("trainingId"), obj.getString("clientId"),
                obj.getString("clientName"), obj.getString("trainingTypeId"), obj.getString("trainingName"), obj.getString("userId"),
                obj.getString("userName"), obj.getString("followupDate"), obj.getString("followupDisplayDate"), obj.getString("followupTime"),
                obj.getString("followupDisplayTime"), obj.getString("remark"), obj.getString("status"), obj.getString("sysNotes"),
                obj.getString("logDisplayDate"), obj.getString("prevFollowupId"), previous);
    }
}
