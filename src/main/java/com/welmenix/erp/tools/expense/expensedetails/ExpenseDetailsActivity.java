/*
 * Shows one day's expense records in a list. onCreate binds the views and builds the adapter over
 * expenseDetailList, then sends a single getExpense request keyed by the date extra. The reply
 * callback appends each parsed record to that same list object, refreshes the adapter and shows
 * the no-data text only when nothing arrived. The toolbar title is set in onResume, which relies
 * on onCreate having bound toolbar first.
 */
package com.welmenix.erp.tools.expense.expensedetails;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import org.json.JSONArray;

import java.util.ArrayList;

import app.analytics.RoleRightsCache;
import app.expense.ExpenseRecord;
import app.expense.ToolsRequest;
import app.expense2.ExpenseDetailAdapter;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;

/**
 * The signed-in user's expenses of one day (the "date" extra, yyyy-MM-dd), opened from a day of the
 * daily expense list.
 */
public final class ExpenseDetailsActivity extends BaseActivity {
    public ExpenseDetailsActivity activity = this;
    public Dialog pDialog;
    /**
     * Filled with String.valueOf of the extra, so a missing extra becomes the text "null" and is
     * sent to the server as that text rather than as a null value.
     */
    public String expenseDate;
    public ArrayList<ExpenseRecord> expenseDetailList = new ArrayList<>();
    public ExpenseDetailAdapter expenseDetailAdapter;
    public ToolbarBinding toolbar;
    public TextView tvNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_expense_details, null, false);
        setContentView(root);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        tvNoData = ViewBindings.findChildViewById(root, R.id.tvNoData);
        RecyclerView rvExpense = ViewBindings.findChildViewById(root, R.id.rvExpense);
        RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_EXPS");
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        expenseDate = String.valueOf(getIntent().getStringExtra("date"));
        rvExpense.setLayoutManager(new LinearLayoutManager(activity));
        expenseDetailAdapter = new ExpenseDetailAdapter(activity, expenseDetailList);
        rvExpense.setAdapter(expenseDetailAdapter);
        // The request pairs the key expenseDate with the day string; the lambda receives the
        // parsed result object, and each entry of its "expense" array is turned into an
        // ExpenseRecord by ToolsRequest.expense.
        ToolsRequest.send(activity, pDialog, ToolsRequest.params("Tools", "getExpense", "expenseDate", expenseDate), result -> {
            JSONArray expenses = result.getJSONArray("expense");
            // Records are appended without clearing first, which holds only because this request
            // is sent once per onCreate.
            for (int i = 0; i < expenses.length(); i++) {
                expenseDetailList.add(ToolsRequest.expense(expenses.getJSONObject(i)));
            }
            expenseDetailAdapter.notifyDataSetChanged();
            // Decided after the loop. For example, a reply with 0 entries leaves the list empty
            // and shows tvNoData, while 3 entries hide it with GONE so the list takes the space.
            tvNoData.setVisibility(expenseDetailList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the title and toolbar setup are reapplied
        // each time.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.exp_expense_details), false, false, false, false, null, 248);
    }
}
