/*
 * Loads one user's pending MitaRa entries (Project getMitaRa) into a searchable list and sends
 * each approval decision back. onCreate reads the user from the intent, loads the role rights for
 * "PROJ_APRVL_COPREQ", wires the adapter and search watcher, and parses the answer into
 * mitaRaList. onApprovalAction opens a remark dialog for the chosen status. On submit it sends
 * approvalMitaRa and passes the answer, with the row position, to ApprovalResponseCallback. The
 * activity result is set to OK as soon as a decision is sent.
 */
package com.welmenix.erp.project.approval.projectcopapproval;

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

import app.analytics.RoleRightsCache;
import app.clicks.ActionClickListener;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.mitara.MitaRa;
import app.ui.binding.ProjectListLayoutBinding;
import app.ui.binding.UpdateStatusDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import kotlin.text.StringsKt;
import mitara.list.ApprovalResponseCallback;
import mitara.list.ApprovalSearchWatcher;
import mitara.list.MitaRaApprovalAdapter;

/**
 * The COP entries of one user waiting for approval; each is approved, partly approved or rejected
 * with a remark, and leaves the list.
 */
public final class MitaRaApprovalListActivity extends BaseActivity {
    public ProjectListLayoutBinding binding;
    public Dialog pDialog;
    public Dialog approvalDialog;
    public String userId = "0";
    public String userName = "";
    public ArrayList<MitaRa> mitaRaList = new ArrayList<>();
    public ArrayList<MitaRa> filteredMitaRaList = new ArrayList<>();
    public MitaRaApprovalAdapter mitaRaApprovalAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProjectListLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // String.valueOf turns a missing extra into the text "null", so userId and userName are
        // never null but can read "null".
        userId = String.valueOf(getIntent().getStringExtra("userId"));
        userName = String.valueOf(getIntent().getStringExtra("userName"));
        // The request list loads the same rights code before it builds its list.
        RoleRightsCache.INSTANCE.loadRoleRights("PROJ_APRVL_COPREQ");
        // The empty view is hidden before any data arrives.
        binding.emptyView.setVisibility(View.GONE);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(this, R.raw.loader_black, "ERP", "Please wait...");
        mitaRaApprovalAdapter = new MitaRaApprovalAdapter(this, mitaRaList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mitaRaApprovalAdapter);
        binding.etSearch.addTextChangedListener(new ApprovalSearchWatcher(this));
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("systemProject", "Project");
        params.put("systemModuleFunction", "getMitaRa");
        params.put("userId", userId);
        ApiClient.request(ApiClient.INSTANCE, this, params, new ResponseListener() {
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
                        // Each entry becomes a MitaRa with all seventeen constructor fields read
                        // from the JSON, in constructor order. A missing key throws and stops
                        // parsing.
                        JSONArray entries = jsonObject.getJSONObject("result").getJSONArray("mitaRa");
                        for (int i = 0; i < entries.length(); i++) {
                            JSONObject obj = entries.getJSONObject(i);
                            mitaRaList.add(new MitaRa(obj.getString("mitaRaId"), obj.getString("mitaRaDisplayDate"), obj.getString("projectId"),
                                    obj.getString("projectTypeName"), obj.getString("clientName"), obj.getString("expenseTypeName"),
                                    obj.getString("amount"), obj.getString("copTypeAmount"), obj.getString("totalQty"), obj.getString("unitName"),
                                    obj.getString("totalAmount"), obj.getString("remark"), obj.getString("mitaRaAttachmentUrl"),
                                    obj.getString("userId"), obj.getString("userName"), obj.getString("userMobile"), obj.getString("userEmail")));
                        }
                    } else {
                        // A code other than "1" shows the message and leaves the list empty, but
                        // the adapter is still updated below.
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    // This call sits inside the try, so after a parse error the adapter is not
                    // updated.
                    mitaRaApprovalAdapter.updateList(mitaRaList);
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is the user's name from the intent, so it can read "null" when the extra was
        // missing.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, binding.toolbar.getRoot(), userName, false, false, false, false, null, 248);
    }

    /** Asks for the remark of an approval (Approve, Partial or Reject) of the entry at position. */
    public final void onApprovalAction(String approvalStatus, int position, String mitaRaId) {
        // A new dialog is built on each call and replaces approvalDialog.
        UpdateStatusDialogBinding dialogBinding = UpdateStatusDialogBinding.inflateProjectStatus(getLayoutInflater());
        approvalDialog = CommonUtils.INSTANCE.createDialog(this, dialogBinding.getRoot());
        dialogBinding.firstLabel.setText(R.string.proj_cost_of_project);
        dialogBinding.statusLabel.setText(approvalStatus);
        dialogBinding.cancelButton.setOnClickListener(new ActionClickListener(this));
        dialogBinding.submitButton.setOnClickListener(view -> {
            // The remark dialog closes, the progress dialog shows, and RESULT_OK is set before the
            // request is sent, so the OK result stands whatever the request's outcome.
            approvalDialog.dismiss();
            pDialog.show();
            setResult(RESULT_OK);
            HashMap<String, String> params = new HashMap<>();
            params.put("systemProject", "Project");
            params.put("systemModuleFunction", "approvalMitaRa");
            params.put("mitaRaId", mitaRaId);
            params.put("approvalStatus", approvalStatus);
            // The remark is trimmed; an empty remark is sent as an empty string.
            params.put("remark", StringsKt.trim(dialogBinding.remarkInput.getText().toString()).toString());
            // The row position travels with the callback, so the answer is tied to the entry that
            // was acted on.
            ApiClient.request(ApiClient.INSTANCE, context, params, new ApprovalResponseCallback(this, position), null, null, 24);
        });
        approvalDialog.show();
    }
}
