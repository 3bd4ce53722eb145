/*
 * Lists the users whose expenses wait for approval, with each user's pending total. onCreate binds
 * the views, loads role rights, builds a progress dialog and an adapter over expenseRequestList,
 * then calls refreshList. refreshList asks the Tools service for getExpenseRequest, refills that
 * same list and redraws it. The adapter also receives the startForResult launcher, so any screen
 * it starts through that launcher returns its result to ResultListener. onResume sets up the
 * toolbar each time the screen comes back to the front.
 */
package com.welmenix.erp.tools.approval.expenserequest;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import app.expense.ExpenseRecord;
import app.expense.ToolsRequest;
import app.transactionrequest.ui.ExpenseRequestListAdapter;
import app.ui.ResultListener;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * Approvals: the users with expenses waiting for approval and their pending total; a user opens
 * those expenses.
 */
public final class ExpenseRequestListActivity extends BaseActivity {
    public ExpenseRequestListActivity activity = this;
    public Dialog pDialog;
    /**
     * refreshList clears and refills this object in place and never assigns a new list, so the
     * object handed to the adapter is always the one that holds the rows.
     */
    public ArrayList<ExpenseRecord> expenseRequestList = new ArrayList<>();
    public ExpenseRequestListAdapter expenseRequestListAdapter;
    public ActivityResultLauncher<Intent> startForResult;
    public ToolbarBinding toolbar;
    public TextView tvNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_expense_request_list, null, false);
        setContentView(root);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        tvNoData = ViewBindings.findChildViewById(root, R.id.tvNoData);
        RecyclerView rvExpenseRequest = ViewBindings.findChildViewById(root, R.id.rvExpenseRequest);
        // registerForActivityResult has to run before the activity is started, which is why it is
        // called here in onCreate rather than later.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        // Loads the role rights stored under this approval screen's key.
        RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_APRVL_EXPSREQ");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        rvExpenseRequest.setLayoutManager(new LinearLayoutManager(activity));
        expenseRequestListAdapter = new ExpenseRequestListAdapter(activity, expenseRequestList, startForResult);
        rvExpenseRequest.setAdapter(expenseRequestListAdapter);
        refreshList();
    }

    public final void refreshList() {
        // The lambda runs with the parsed response, and pDialog is handed over as the progress
        // dialog for the call.
        ToolsRequest.send(activity, pDialog, ToolsRequest.params("Tools", "getExpenseRequest"), result -> {
            // Clearing first keeps a second load from adding every user again.
            expenseRequestList.clear();
            // getString and getDouble throw JSONException when a key is missing, so each row needs
            // all five fields.
            JSONArray users = result.getJSONArray("expenseRequest");
            for (int i = 0; i < users.length(); i++) {
                JSONObject row = users.getJSONObject(i);
                ExpenseRecord request = new ExpenseRecord();
                request.userId = row.getString("userId");
                request.userName = row.getString("userName");
                request.userEmail = row.getString("userEmail");
                request.userMobile = row.getString("userMobile");
                // getDouble also accepts a numeric string, so "1250.50" and 1250.5 both give
                // 1250.5.
                request.totalRequestAmount = row.getDouble("totalRequestAmount");
                expenseRequestList.add(request);
            }
            expenseRequestListAdapter.notifyDataSetChanged();
            // When the response holds zero users, the list stays empty, tvNoData is shown and the
            // list area shows nothing.
            tvNoData.setVisibility(expenseRequestList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar setup runs on every resume, so the title is set again after the user returns
        // from another screen.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.exp_expense_request), false, false, false, false, null, 248);
    }
}
