/*
 * Lists the company's users with their wallet balance and their pending petty cash, and offers
 * add, update and delete for each user. refreshList loads getPaymentRequest into allPettyCash,
 * clears the search box and points the adapter at the full list. Edits to the search box go to
 * PettyCashSearchWatcher. performAction deletes a user's petty cash through ApiClient with
 * PaymentRequestResponseHandler. For add and update it opens AddUpdatePettyCashActivity through
 * startForResult, whose results go to ResultListener.
 */
package com.welmenix.erp.tools.approval.paymentrequest;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.analytics.RoleRightsCache;
import app.expense.ToolsRequest;
import app.fileupload.ApiClient;
import app.pettycash.PaymentRequestResponseHandler;
import app.pettycash.PettyCash;
import app.pettycash.PettyCashAdapter;
import app.pettycash.PettyCashSearchWatcher;
import app.ui.ResultListener;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * Approvals, payment requests: the company's users with their wallet balance and their pending
 * petty cash; petty cash is given (add), changed or withdrawn (delete) while still pending.
 */
public final class PaymentRequestListActivity extends BaseActivity {
    public PaymentRequestListActivity activity = this;
    public Dialog pDialog;
    /**
     * Holds the full server result. refreshList clears and refills it, then hands it back to the
     * adapter.
     */
    public ArrayList<PettyCash> allPettyCash = new ArrayList<>();
    public ArrayList<PettyCash> filteredList = new ArrayList<>();
    public PettyCashAdapter paymentRequestListAdapter;
    public ActivityResultLauncher<Intent> startForResult;
    public ToolbarBinding toolbar;
    public EditText etSearch;
    public TextView tvNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_payment_request_list, null, false);
        setContentView(root);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        etSearch = ViewBindings.findChildViewById(root, R.id.etSearch);
        tvNoData = ViewBindings.findChildViewById(root, R.id.tvNoData);
        RecyclerView rvPaymentRequest = ViewBindings.findChildViewById(root, R.id.rvPaymentRequest);
        // Registered in onCreate because registration has to happen before the activity is
        // started.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_APRVL_PAYREQ");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        rvPaymentRequest.setLayoutManager(new LinearLayoutManager(activity));
        paymentRequestListAdapter = new PettyCashAdapter(activity, allPettyCash);
        rvPaymentRequest.setAdapter(paymentRequestListAdapter);
        // The watcher reacts to every text change in the search box.
        etSearch.addTextChangedListener(new PettyCashSearchWatcher(this));
        refreshList();
    }

    public final void refreshList() {
        // Each call replaces the whole list with the server's current users.
        ToolsRequest.send(activity, pDialog, ToolsRequest.params("Tools", "getPaymentRequest"), result -> {
            allPettyCash.clear();
            JSONArray users = result.getJSONArray("paymentRequest");
            for (int i = 0; i < users.length(); i++) {
                JSONObject row = users.getJSONObject(i);
                // Balance, status and amount are all kept as strings, exactly as the server sends
                // them.
                allPettyCash.add(new PettyCash(row.getString("userId"), row.getString("userName"), row.getString("userMobile"), row.getString("userEmail"),
                        row.getString("userBalance"), row.getString("paymentRequestStatus"), row.getString("paymentRequestAmount")));
            }
            // setText triggers the search watcher. The next line then points the adapter back at
            // the full list, so after a reload the screen always ends up unfiltered.
            etSearch.setText("");
            // Replaces whatever list the adapter was showing, including a filtered one, with the
            // full list.
            paymentRequestListAdapter.pettyCashList = allPettyCash;
            paymentRequestListAdapter.notifyDataSetChanged();
            // tvNoData depends on the full list, so an empty search result alone does not show it.
            tvNoData.setVisibility(allPettyCash.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** After a delete. */
    public final void refresh() {
        // Reloads everything by delegating to refreshList.
        refreshList();
    }

    /** add and update open the petty cash form for the user; delete withdraws the user's pending petty cash. */
    public final void performAction(String action, String userId, String userName) {
        // The delete path calls ApiClient directly rather than ToolsRequest.send, which is why it
        // shows pDialog itself. The return keeps it from also opening the form.
        if (CommonUtils.INSTANCE.equalsText(action, "delete", true)) {
            pDialog.show();
            ApiClient.request(ApiClient.INSTANCE, activity, ToolsRequest.params("Tools", "deletePettyCash", "userId", userId),
                    new PaymentRequestResponseHandler(this), null, null, 24);
            return;
        }
        // Any action other than delete, such as add or update, opens the form.
        // AddUpdatePettyCashActivity reads these same three extra keys.
        startForResult.launch(new Intent(activity, AddUpdatePettyCashActivity.class).putExtra("action", action).putExtra("userId", userId)
                .putExtra("userName", userName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar with the payment request title on every resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.exp_payment_request), false, false, false, false, null, 248);
    }
}
