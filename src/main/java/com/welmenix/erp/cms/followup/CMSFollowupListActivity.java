/*
 * Shows the follow-ups of one tender and lets the user add, continue or close them through one
 * reusable dialog. onCreate reads the intent, sets up the list, scroll listener and add button. It
 * inflates the dialog once with its date, time, cancel and attachment handlers, then calls
 * loadFollowups. showFollowupDialog resets the shared dialog, sets selectedDate and selectedTime
 * to now, and binds submit to the chosen action. loadFollowups parses each follow-up with its
 * prevFollowup entries into CMSFollowup objects; attachments picked from the dialog come back
 * through onActivityResult.
 */
package com.welmenix.erp.cms.followup;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.attachment.AttachmentHelper;
import app.attachment.AttachmentManager;
import app.clicks.MapFactory;
import app.cms.DialogHelper;
import app.cms.followup.CMSFollowup;
import app.cms.followup.FollowupAdapter;
import app.cms.followup.FollowupBindingClickListener;
import app.cms.followup.FollowupClickListener;
import app.cms.followup.FollowupScrollListener;
import app.cms.followup.MultiActionClickListener;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.ActivityCmsFollowupListBinding;
import app.ui.binding.CmsFollowupDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.ResultCallback;
import base.BaseActivity;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * The follow-ups of one tender (extras actionType, tenderId, clientId). A pending follow-up is
 * followed by a next one or closed; each is saved through the follow-up dialog.
 */
public final class CMSFollowupListActivity extends BaseActivity {
    public static final int requestCode = 0;
    public ActivityCmsFollowupListBinding binding;
    public CmsFollowupDialogBinding bindingAddFollowupDialog;
    public Dialog addFollowupDialog;
    public Dialog pDialog;
    public String actionType = "";
    public String tenderId = "0";
    public String clientId = "0";
    /**
     * Shared with the dialog's date and time listeners. Both are reset to now each time the dialog
     * opens, so a value picked for one follow-up is not carried into the next.
     */
    public Triple<Integer, Integer, Integer> selectedDate = CommonUtils.INSTANCE.getTodayDate();
    public Triple<Integer, Integer, Integer> selectedTime = CommonUtils.INSTANCE.getCurrentTime();
    public ArrayList<CMSFollowup> followupList = new ArrayList<>();
    public FollowupAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCmsFollowupListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        if (getIntent() != null && getIntent().hasExtra("tenderId")) {
            actionType = String.valueOf(getIntent().getStringExtra("actionType"));
            tenderId = String.valueOf(getIntent().getStringExtra("tenderId"));
            clientId = String.valueOf(getIntent().getStringExtra("clientId"));
        }
        // Created after the extras are read, so it gets the intent's actionType.
        adapter = new FollowupAdapter(context, followupList, actionType);
        binding.rvFollowup.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFollowup.setAdapter(adapter);
        binding.rvFollowup.addOnScrollListener(new FollowupScrollListener(binding));
        // Index 0 on the add button; the dialog's cancel, attachment and remove views use 1, 2 and
        // 3 of the same listener class.
        binding.addButton.setOnClickListener(new FollowupClickListener(this, 0));

        // Inflated and wrapped in a Dialog only once. Every open reuses these views, which is why
        // showFollowupDialog clears them first.
        bindingAddFollowupDialog = CmsFollowupDialogBinding.inflate(getLayoutInflater());
        addFollowupDialog = CommonUtils.INSTANCE.createDialog(context, bindingAddFollowupDialog.getRoot());
        // Indexes 0 and 1 tell the date and the time views apart.
        bindingAddFollowupDialog.tvFollowupDate.setOnClickListener(new FollowupBindingClickListener(this, bindingAddFollowupDialog, 0));
        bindingAddFollowupDialog.tvFollowupTime.setOnClickListener(new FollowupBindingClickListener(this, bindingAddFollowupDialog, 1));
        bindingAddFollowupDialog.btnCancel.setOnClickListener(new FollowupClickListener(this, 1));
        bindingAddFollowupDialog.ivAttachment.setOnClickListener(new FollowupClickListener(this, 2));
        bindingAddFollowupDialog.ivRemoveAttachment.setOnClickListener(new FollowupClickListener(this, 3));
        loadFollowups();
    }

    /**
     * Opens the follow-up dialog for action newFollowup (followupId "0"), nextFollowup or
     * closeFollowup of followupId, dated now.
     */
    public final void showFollowupDialog(String action, String followupId) {
        // The reset happens before show, so the dialog opens without the previous remark,
        // attachment or time.
        CmsFollowupDialogBinding dialogBinding = bindingAddFollowupDialog;
        selectedDate = CommonUtils.INSTANCE.getTodayDate();
        selectedTime = CommonUtils.INSTANCE.getCurrentTime();
        dialogBinding.tvFollowupDate.setText(CommonUtils.INSTANCE.formatDate(selectedDate, true));
        dialogBinding.tvFollowupTime.setText(CommonUtils.INSTANCE.formatTime(selectedTime, true));
        dialogBinding.etRemark.getText().clear();
        AttachmentManager.INSTANCE.resetAttachment(dialogBinding.ivAttachment, true);
        // Replaced on every open so that submit carries this call's action and followupId; the
        // earlier listener is dropped.
        dialogBinding.btnSubmit.setOnClickListener(new MultiActionClickListener(dialogBinding, this, action, followupId));
        addFollowupDialog.show();
    }

    public final void loadFollowups() {
        // The loader is shown first. followupList becomes the list returned by showDialog, and the
        // reply is appended to it.
        followupList = DialogHelper.showDialog(pDialog);
        HashMap<String, String> params = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getFollowup");
        params.put("actionType", actionType);
        params.put("tenderId", tenderId);
        params.put("clientId", clientId);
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
                    // Matched ignoring case. Any other code shows the server's message and adds
                    // nothing.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray followups = jsonObject.getJSONObject("result").getJSONArray("followup");
                        for (int i = 0; i < followups.length(); i++) {
                            JSONObject obj = followups.getJSONObject(i);
                            ArrayList<CMSFollowup> previous = new ArrayList<>();
                            // Each entry carries its earlier follow-ups in prevFollowup, and the
                            // key is required. Those are parsed with an empty history of their
                            // own, so the chain is one level deep. An entry whose prevFollowup
                            // holds two items becomes one CMSFollowup with two previous entries.
                            JSONArray prevArray = obj.getJSONArray("prevFollowup");
                            for (int j = 0; j < prevArray.length(); j++) {
                                previous.add(parse(prevArray.getJSONObject(j), new ArrayList<>()));
                            }
                            followupList.add(parse(obj, previous));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // Set after both branches, so the adapter reads the current followupList.
                    adapter.followupList = followupList;
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    /**
     * Reads 16 fields with getString, which fails on a missing key and turns non-string values
     * such as numbers into text. The previous list becomes the follow-up's history.
     */
    private static CMSFollowup parse(JSONObject obj, ArrayList<CMSFollowup> previous) throws JSONException {
        return new CMSFollowup(obj.getString("followupId"), obj.getString("tenderId"), obj.getString("tenderShortName"),
                obj.getString("userId"), obj.getString("userName"), obj.getString("followupDate"), obj.getString("followupDisplayDate"),
                obj.getString("followupTime"), obj.getString("followupDisplayTime"), obj.getString("remark"),
                obj.getString("followupAttachmentUrl"), obj.getString("status"), obj.getString("sysNotes"), obj.getString("logDate"),
                obj.getString("logDisplayDate"), obj.getString("prevFollowupId"), previous);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the dialog's attachment view, so a file picked from the open dialog lands
        // in that dialog.
        AttachmentHelper.INSTANCE.handleActivityResult(context, requestCode, resultCode, data, new ResultCallback() {
            @Override
            public void handleResult(boolean success, String attachmentName, String attachmentPath) {
                if (success) {
                    AttachmentManager.INSTANCE.showAttachment(attachmentName, attachmentPath, bindingAddFollowupDialog.ivAttachment);
                } else {
                    AttachmentManager.INSTANCE.resetAttachment(bindingAddFollowupDialog.ivAttachment);
                }
            }
        }, R.string.attachment_filename);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, context, binding.toolbar.getRoot(), getString(R.string.cms_followup), false, false, false, false, null, 248);
    }
}
