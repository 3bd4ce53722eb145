/*
 * Lists one project's follow-ups and lets the user add, continue or close them. onCreate sets up
 * the list and calls loadFollowups, which clears the list, fetches getFollowup and turns each
 * reply entry, together with its prevFollowup entries, into a ProjectFollowup through toFollowup.
 * showFollowupDialog builds a fresh dialog on each call and resets selectedDate and selectedTime
 * to now; the picker listeners and MultiActionClickListener receive this activity and the dialog's
 * binding. The floating button and the dialog's cancel button share AddFollowupClickListener, told
 * apart by the code 0 or 1.
 */
package com.welmenix.erp.project.followup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.cms.followup.MultiActionClickListener;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.followup.AddFollowupClickListener;
import app.followup.FollowupAdapter;
import app.followup.FollowupPickerClickListener;
import app.followup.FollowupScrollListener;
import app.followup.ProjectFollowup;
import app.ui.binding.AddFollowupDialogBinding;
import app.ui.binding.FollowupListBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * The follow-ups of one project. A new follow-up, the next one of a pending follow-up and the
 * closing of one are all entered in the same dialog (showFollowupDialog) and saved by
 * MultiActionClickListener.
 */
public final class ProjectFollowupListActivity extends BaseActivity {
    public static int requestCode;
    public FollowupListBinding binding;
    public Dialog pDialog;
    public Dialog addFollowupDialog;
    public String actionType = "";
    public String projectId = "0";
    public String clientId = "0";
    public String projectTypeId = "0";
    /**
     * Held as (year, month, day) and (hour, minute, second)-style triples from CommonUtils, set
     * when the dialog opens and read by the listeners that get this activity.
     */
    public Triple<Integer, Integer, Integer> selectedDate;
    public Triple<Integer, Integer, Integer> selectedTime;
    public ArrayList<ProjectFollowup> followupList = new ArrayList<>();
    public FollowupAdapter followupAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FollowupListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        actionType = String.valueOf(getIntent().getStringExtra("actionType"));
        projectId = String.valueOf(getIntent().getStringExtra("projectId"));
        clientId = String.valueOf(getIntent().getStringExtra("clientId"));
        projectTypeId = String.valueOf(getIntent().getStringExtra("projectTypeId"));
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        followupAdapter = new FollowupAdapter(this, followupList, actionType);
        binding.rvFollowupList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFollowupList.setAdapter(followupAdapter);
        // FollowupScrollListener gets only the binding, not the activity.
        binding.rvFollowupList.addOnScrollListener(new FollowupScrollListener(binding));
        binding.fabAddFollowup.setOnClickListener(new AddFollowupClickListener(this, 0));
        // The "report" test ignores case, so "Report" also hides the add button and leaves the
        // list read-only here.
        if (StringsKt.equals(actionType, "report", true)) {
            binding.fabAddFollowup.setVisibility(View.GONE);
        }
        // The first load runs from onCreate; loadFollowups is public so other code can reload
        // after a change.
        loadFollowups();
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.toolbar.getRoot(), getString(R.string.proj_followup), false, false, false, false, null, 248);
    }

    /**
     * Opens the follow-up dialog for action newFollowup, nextFollowup or closeFollowup; a closing
     * takes only a remark.
     */
    public final void showFollowupDialog(String action, String followupId) {
        AddFollowupDialogBinding dialogBinding = AddFollowupDialogBinding.inflate(getLayoutInflater());
        addFollowupDialog = CommonUtils.INSTANCE.createDialog(this, dialogBinding.getRoot());
        // Resetting both to now on each opening means a date or time picked in an earlier dialog
        // never carries into the next one.
        selectedDate = CommonUtils.INSTANCE.getTodayDate();
        selectedTime = CommonUtils.INSTANCE.getCurrentTime();
        dialogBinding.tvFollowupDate.setText(CommonUtils.INSTANCE.formatDate(selectedDate, true));
        dialogBinding.tvFollowupTime.setText(CommonUtils.INSTANCE.formatTime(selectedTime, true));
        boolean closing = StringsKt.equals(action, "closeFollowup", true);
        // Any action other than closeFollowup and nextFollowup, including newFollowup, gets the
        // add title; both tests ignore case.
        dialogBinding.tvLblFollowup.setText(closing ? R.string.proj_close_followup : StringsKt.equals(action, "nextFollowup", true) ? R.string.proj_next_followup : R.string.proj_add_followup);
        // One visibility value drives all four date and time views, so a closing dialog shows
        // neither labels nor values.
        int dateVisibility = closing ? View.GONE : View.VISIBLE;
        for (View view : new View[]{dialogBinding.tvLblFollowupDate, dialogBinding.tvFollowupDate, dialogBinding.tvLblFollowupTime, dialogBinding.tvFollowupTime}) {
            view.setVisibility(dateVisibility);
        }
        dialogBinding.tvFollowupDate.setOnClickListener(new FollowupPickerClickListener(this, dialogBinding, 0));
        dialogBinding.tvFollowupTime.setOnClickListener(new FollowupPickerClickListener(this, dialogBinding, 1));
        // Code 1 is the dialog's cancel; the floating add button uses code 0 of the same listener.
        dialogBinding.btnCancel.setOnClickListener(new AddFollowupClickListener(this, 1));
        // action and followupId are passed on unchanged, so the same submit listener serves all
        // three kinds of dialog.
        dialogBinding.btnSubmit.setOnClickListener(new MultiActionClickListener(dialogBinding, this, action, followupId));
        addFollowupDialog.show();
    }

    public final void loadFollowups() {
        // Clearing and notifying before the request empties the screen at once, so rows from an
        // earlier load never mix with the new reply.
        followupList.clear();
        followupAdapter.notifyDataSetChanged();
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getFollowup");
        params.put("actionType", actionType);
        params.put("projectId", projectId);
        ApiClient.request(ApiClient.INSTANCE, this, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                // Dismissing first closes the loader even when parsing then fails.
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Only a responseCode of "1" (case ignored) counts as success; any other code
                    // shows the server's message and leaves the list empty.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray followups = jsonObject.getJSONObject("result").getJSONArray("followup");
                        for (int i = 0; i < followups.length(); i++) {
                            JSONObject obj = followups.getJSONObject(i);
                            ArrayList<ProjectFollowup> previous = new ArrayList<>();
                            // getJSONArray throws when an entry has no prevFollowup array, which
                            // ends the whole parse in the data_parse_error toast.
                            JSONArray prev = obj.getJSONArray("prevFollowup");
                            for (int j = 0; j < prev.length(); j++) {
                                // Earlier follow-ups get an empty list of their own, so history is
                                // kept one level deep: a follow-up holds its predecessors, but
                                // they hold none.
                                previous.add(toFollowup(prev.getJSONObject(j), new ArrayList<>()));
                            }
                            followupList.add(toFollowup(obj, previous));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // Assigning the list and notifying runs after both a success and a non-success
                    // reply, so the adapter always shows whatever followupList now holds.
                    followupAdapter.followupList = followupList;
                    followupAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    /**
     * Every field is read with getString, so each one must be present in the entry. The last two
     * arguments are the fixed "0" and 0 for every follow-up.
     */
    private static ProjectFollowup toFollowup(JSONObject obj, ArrayList<ProjectFollowup> previous) throws JSONException {
        return new ProjectFollowup(obj.getString("followupId"), obj.getString("projectId"), obj.getString("clientId"),
                obj.getString("clientName"), obj.getString("projectTypeId"), obj.getString("projectTypeName"), obj.getString("userId"),
                obj.getString("userName"), obj.getString("followupDate"), obj.getString("followupDisplayDate"), obj.getString("followupTime"),
                obj.getString("followupDisplayTime"), obj.getString("remark"), obj.getString("status"), obj.getString("sysNotes"),
                obj.getString("logDate"), obj.getString("logDisplayDate"), obj.getString("prevFollowupId"), previous, "0", 0);
    }
}
