/*
 * Lists NEFT requests and sends approval decisions for them in one batch. onCreate binds the
 * views, loads role rights, creates a single loader dialog and an adapter over neftRequestList,
 * then calls refreshList. refreshList loads getNEFTRequest from the Tools service, builds a
 * NeftRequest object for each row and redraws. updateNeftStatus posts an array of decisions as
 * approvalNEFT and reloads the list afterwards. Both network calls use progressDialog, so
 * reassigning pDialog to another dialog does not change the loader shown during requests.
 */
package com.welmenix.erp.tools.approval.neftrequest;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.analytics.RoleRightsCache;
import app.expense.ToolsRequest;
import app.neft.NeftRequest;
import app.neft.NeftRequestAdapter;
import app.ui.binding.DialogRemarkBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * Approvals: NEFT requests, each approved (remark optional) or rejected (remark required).
 */
public final class NEFTRequestActivity extends BaseActivity {
    public static final int initMarker = 0;
    public NEFTRequestActivity activity = this;
    /**
     * activity and context both refer to this same instance.
     */
    public NEFTRequestActivity context = this;
    // The remark dialog while it is open (the row listeners keep it here).
    public Dialog pDialog;
    /**
     * This field keeps the loader even after pDialog is pointed at another dialog.
     */
    public Dialog progressDialog;
    public DialogRemarkBinding dialogBinding;
    /**
     * Starts as an empty string rather than null.
     */
    public String remark = "";
    public ArrayList<NeftRequest> neftRequestList = new ArrayList<>();
    public NeftRequestAdapter neftRequestAdapter;
    public ToolbarBinding toolbar;
    public TextView tvNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_neft_request, null, false);
        setContentView(root);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        tvNoData = ViewBindings.findChildViewById(root, R.id.tvNoData);
        RecyclerView rvNeftRequest = ViewBindings.findChildViewById(root, R.id.rvNeftRequest);
        RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_APRVL_NEFTREQ");
        // The chained assignment makes both fields point to one loader dialog at the start.
        pDialog = progressDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        rvNeftRequest.setLayoutManager(new LinearLayoutManager(activity));
        neftRequestAdapter = new NeftRequestAdapter(activity, neftRequestList);
        rvNeftRequest.setAdapter(neftRequestAdapter);
        refreshList();
    }

    public final void refreshList() {
        // Uses progressDialog, not pDialog, so the loader is still the one shown even after
        // pDialog has been reassigned.
        ToolsRequest.send(activity, progressDialog, ToolsRequest.params("Tools", "getNEFTRequest"), result -> {
            neftRequestList.clear();
            JSONArray nefts = result.getJSONArray("NEFT");
            for (int i = 0; i < nefts.length(); i++) {
                JSONObject row = nefts.getJSONObject(i);
                // Every field, amounts included, is kept as a string. Each key must match the
                // response exactly as written, because getString throws JSONException when a key
                // is missing.
                neftRequestList.add(new NeftRequest(row.getString("neftId"), row.getString("neftDate"), row.getString("neftDisplayDate"),
                        row.getString("venderId"), row.getString("venderName"), row.getString("applicantBankName"), row.getString("applicantBankType"),
                        row.getString("applicantBankAccountNo"), row.getString("applicantBankChequeNo"), row.getString("amount"), row.getString("charges"),
                        row.getString("totalAmount"), row.getString("beneficiaryBankName"),
                        row.getString("beneficiaryBankType"), row.getString("beneficiaryBankAccountNo"), row.getString("remark"), row.getString("status"),
                        row.getString("approvalById"), row.getString("approvalByName"), row.getString("approvalRemark"), row.getString("neftAttachmentPDFUrl"),
                        false, 0));
            }
            // The adapter is told to redraw only after the whole array has been read.
            neftRequestAdapter.notifyDataSetChanged();
            // An empty NEFT array shows tvNoData.
            tvNoData.setVisibility(neftRequestList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** Sends the approvals (a JSON array of neftId, status and approvalRemark) and reloads the list. */
    public final void updateNeftStatus(String approvalNEFTArray) {
        // The parameter is JSON text, not an object. For example, an array with two entries, each
        // holding neftId, status and approvalRemark, settles two requests in a single call, and
        // the list is reloaded once afterwards.
        ToolsRequest.send(activity, progressDialog, ToolsRequest.params("Tools", "approvalNEFT", "arrayApprovalNEFTDetails", approvalNEFTArray),
                result -> refreshList());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar with the NEFT request title on every resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.exp_neft_request), false, false, false, false, null, 248);
    }
}
