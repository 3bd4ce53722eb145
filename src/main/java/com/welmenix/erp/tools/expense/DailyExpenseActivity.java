/*
 * Shows the wallet balance and one row per expense day with its pending, approved and rejected
 * totals, plus buttons to add an expense, make a transfer and open the wallet. onCreate wires the
 * list, a scroll listener and the three launches, then sends two separate requests: reloadData for
 * the balance and refreshList for the day rows. The balance is kept in two static fields, so other
 * screens in the same process read the last loaded value. Add-expense and transfer are launched
 * through startForResult, whose result goes to ResultListener; the wallet screen is started
 * without asking for a result.
 */
package com.welmenix.erp.tools.expense;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.expense.addupdateexpense.AddUpdateExpenseActivity;
import com.welmenix.erp.tools.expense.wallet.WalletActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.analytics.RoleRightsCache;
import app.expense.ButtonScrollListener;
import app.expense.ExpenseListAdapter;
import app.expense.ExpenseRecord;
import app.expense.ToolsRequest;
import app.ui.ResultListener;
import app.ui.binding.ActivityDailyExpenseBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import base.BaseActivity;

/**
 * The signed-in user's expenses by day (pending, approved and rejected totals) under the wallet
 * balance; from here an expense is added, money transferred, and the wallet history opened.
 */
public final class DailyExpenseActivity extends BaseActivity {
    // The wallet balance last loaded; the transfer form reads it under both names.
    public static double walletBalance;
    /**
     * Always set together with walletBalance, to the same value.
     */
    public static double balanceLimit;
    public DailyExpenseActivity activity = this;
    public ActivityDailyExpenseBinding binding;
    public Dialog pDialog;
    public ArrayList<ExpenseRecord> expenseList = new ArrayList<>();
    public ExpenseListAdapter expenseListAdapter;
    public ActivityResultLauncher<Intent> startForResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyExpenseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered during creation, as activity result callers must be.
        startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultListener(this));
        RoleRightsCache.INSTANCE.loadRoleRights("TOOLS_EXPS");
        // Both the add and the transfer button take their visibility from the rights loaded just
        // above.
        RoleRightsCache.INSTANCE.setViewsVisibleIfAdd(binding.button, binding.input);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        binding.rvDailyExpense.setLayoutManager(new LinearLayoutManager(activity));
        expenseListAdapter = new ExpenseListAdapter(activity, expenseList);
        binding.rvDailyExpense.setAdapter(expenseListAdapter);
        // ButtonScrollListener is given this activity and reacts to scrolling of the day list.
        binding.rvDailyExpense.addOnScrollListener(new ButtonScrollListener(this));
        binding.button.setOnClickListener(v -> startForResult.launch(new Intent(activity, AddUpdateExpenseActivity.class)));
        binding.input.setOnClickListener(v -> startForResult.launch(new Intent(activity, AddInterTransferActivity.class)));
        binding.cvWallet.setOnClickListener(v -> startActivity(new Intent(activity, WalletActivity.class)));
        // Both requests use the same progress dialog.
        reloadData();
        refreshList();
    }

    /** Loads the wallet balance. */
    public final void reloadData() {
        ToolsRequest.send(activity, pDialog, ToolsRequest.params("Tools", "getWalletBalance"), result -> {
            // One value goes into both static fields: a reply with walletBalance 1500.0 sets
            // walletBalance and balanceLimit to 1500.0.
            walletBalance = balanceLimit = result.getDouble("walletBalance");
            binding.tvWalletBalance.setText(CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, activity,
                    NumberFormatter.formatAmount(NumberFormatter.instance, walletBalance, 0, 2), null, 4));
        });
    }

    /** Loads the day totals, newest day first. */
    public final void refreshList() {
        ToolsRequest.send(activity, pDialog, ToolsRequest.params("Tools", "getDailyExpense"), result -> {
            // The list is cleared only inside a successful reply, so the old rows stay if the
            // request fails.
            expenseList.clear();
            JSONArray days = result.getJSONArray("dailyExpense");
            for (int i = 0; i < days.length(); i++) {
                JSONObject day = days.getJSONObject(i);
                ExpenseRecord record = new ExpenseRecord();
                record.expenseDate = day.getString("expenseDate");
                record.expenseDisplayDate = day.getString("expenseDisplayDate");
                // The three totals are read as doubles for the day.
                record.totalPendingAmt = day.getDouble("totalPendingAmt");
                record.totalApprovedAmt = day.getDouble("totalApprovedAmt");
                record.totalRejectedAmt = day.getDouble("totalRejectedAmt");
                expenseList.add(record);
            }
            expenseListAdapter.notifyDataSetChanged();
            // The no-data label is shown only when the reply held no day.
            binding.tvNoData.setVisibility(expenseList.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is applied again on each resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, binding.toolbar.getRoot(), getString(R.string.exp_daily_expense), false, false, false, false, null, 248);
    }
}
