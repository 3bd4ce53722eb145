/*
 * Shows a single wallet transaction taken from the Parcelable "transaction" extra, without any
 * network call. onCreate writes each field into its TextView through show and formats the two
 * money values through amount. For an inter transfer the user line joins sender and receiver; for
 * any other type it shows the sender only. The attachment icon is visible only when an attachment
 * URL is present, and its tap goes to an ActionClickListener holding this activity.
 */
package com.welmenix.erp.tools.expense.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import app.expense.ExpenseRecord;
import app.inward.callbacks.ActionClickListener;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import base.BaseActivity;

/**
 * One wallet transaction (the "transaction" extra): an expense, petty cash or inter transfer.
 */
public final class WalletTransactionDetailsActivity extends BaseActivity {
    public WalletTransactionDetailsActivity activity = this;
    public ExpenseRecord transaction;
    public ToolbarBinding toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_wallet_transaction_details, null, false);
        setContentView(root);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        // The caller must supply this extra, because every read below dereferences transaction
        // without a check.
        transaction = getIntent().getParcelableExtra("transaction");
        // The result chooses the user-line format below and nothing else.
        boolean transfer = CommonUtils.INSTANCE.equalsText(transaction.type, "Inter transfer", true);
        show(root, R.id.tvDate, transaction.expenseDisplayDate);
        show(root, R.id.tvType, transaction.type);
        // For a transfer from user A to user B, the text is "A / B". For an expense or petty cash
        // entry, only the from-user name is shown.
        show(root, R.id.tvUserName, transfer ? transaction.fromUserName + " / " + transaction.toUserName : transaction.fromUserName);
        show(root, R.id.tvProjectType, transaction.projectTypeName);
        show(root, R.id.tvExpenseType, transaction.expenseTypeName);
        show(root, R.id.tvTaxType, transaction.taxTypeName);
        // The amount and the approved amount are both formatted the same way through amount.
        show(root, R.id.tvAmount, amount(transaction.amount));
        show(root, R.id.tvApprovedAmount, amount(transaction.approvalAmount));
        show(root, R.id.tvStatus, transaction.status);
        show(root, R.id.tvRemark, transaction.remark);
        show(root, R.id.tvApprovalBy, transaction.approvalByUserName);
        show(root, R.id.tvApprovalRemark, transaction.approvalRemark);
        ImageView ivAttachment = ViewBindings.findChildViewById(root, R.id.ivAttachment);
        // If the URL is null or empty, the icon is hidden. The click listener is still attached
        // below, but a hidden view receives no taps.
        CommonUtils.INSTANCE.setVisible(!CommonUtils.INSTANCE.isNullOrEmpty(transaction.expenseAttachmentUrl), ivAttachment);
        ivAttachment.setOnClickListener(new ActionClickListener(this));
    }

    /**
     * Looks up each id under root and casts it to TextView, so every id passed must be a TextView
     * in this layout or the cast throws.
     */
    private static void show(View root, int id, String text) {
        ((TextView) ViewBindings.findChildViewById(root, id)).setText(text);
    }

    /**
     * The value first goes through NumberFormatter.formatAmount with the arguments 0 and 2, and
     * the resulting string is then passed to CurrencyHelper.formatCurrency for display.
     */
    private String amount(double value) {
        return CurrencyHelper.formatCurrency$default(CurrencyHelper.INSTANCE, activity, NumberFormatter.formatAmount(NumberFormatter.instance, value, 0, 2), null, 4);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title from exp_transaction_details on each resume.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), getString(R.string.exp_transaction_details), false, false, false, false, null, 248);
    }
}
