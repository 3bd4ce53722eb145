/*
 * Click handler for the approve and reject buttons of a transaction request row, and it requires a
 * non-blank remark. With a remark, it opens a confirmation dialog titled "Reject" or "Approve"
 * whose callback (RejectConfirmCallback or ApproveConfirmCallback) sends the status update.
 * Without one, it marks the remark field with an error and focuses it. TransactionRequestAdapter
 * attaches one instance per button on each bind, passing kind 0 or 1.
 */
package app.transactionrequest.ui;

import app.ui.binding.RowTransactionRequestListBinding;
import android.text.TextUtils;
import android.view.View;

import app.ui3.CommonUtils;

import com.welmenix.erp.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ApproveRejectClickListener implements View.OnClickListener {
    // 0 rejects the request, any other value approves it.
    public final int kind;
    /**
     * The row binding, owning adapter and holder are handed on unchanged to the confirm callback,
     * so it can read the remark and position later.
     */
    public final RowTransactionRequestListBinding binding;
    public final TransactionRequestAdapter adapter;
    public final TransactionRequestAdapter.TransactionRequestViewHolder holder;

    public ApproveRejectClickListener(RowTransactionRequestListBinding binding, TransactionRequestAdapter transactionRequestAdapter, TransactionRequestAdapter.TransactionRequestViewHolder transactionRequestViewHolder, int i) {
        this.kind = i;
        this.binding = binding;
        this.adapter = transactionRequestAdapter;
        this.holder = transactionRequestViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            RowTransactionRequestListBinding binding = this.binding;
            TransactionRequestAdapter transactionRequestAdapter = this.adapter;
            TransactionRequestAdapter.TransactionRequestViewHolder transactionRequestViewHolder = this.holder;
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            Intrinsics.checkNotNullParameter(transactionRequestAdapter, "this$0");
            Intrinsics.checkNotNullParameter(transactionRequestViewHolder, "$this_apply$1");
            // The remark is trimmed before the emptiness check, so input such as "   " counts as
            // empty and no dialog appears.
            if (!TextUtils.isEmpty(StringsKt.trim(binding.editText.getText().toString()).toString())) {
                // The dialog only collects the confirmation; the request is updated later, in
                // RejectConfirmCallback.onConfirmed.
                CommonUtils.showConfirmationDialog$default(CommonUtils.instance, transactionRequestAdapter.context, "Reject", new RejectConfirmCallback(transactionRequestAdapter, transactionRequestViewHolder, binding), null, null, null, 56).show();
            } else {
                // The error text comes from the pls_enter_remark string resource, and focus moves
                // to the field so the user can type straight away.
                binding.editText.setError(transactionRequestAdapter.context.getResources().getString(R.string.pls_enter_remark));
                binding.editText.requestFocus();
            }
        } else {
            // Any non-zero kind takes the approve path, which matches the reject path except for
            // the dialog title and the ApproveConfirmCallback it creates.
            RowTransactionRequestListBinding binding = this.binding;
            TransactionRequestAdapter transactionRequestAdapter = this.adapter;
            TransactionRequestAdapter.TransactionRequestViewHolder transactionRequestViewHolder = this.holder;
            Intrinsics.checkNotNullParameter(binding, "$this_apply");
            Intrinsics.checkNotNullParameter(transactionRequestAdapter, "this$0");
            Intrinsics.checkNotNullParameter(transactionRequestViewHolder, "$this_apply$1");
            if (!TextUtils.isEmpty(StringsKt.trim(binding.editText.getText().toString()).toString())) {
                CommonUtils.showConfirmationDialog$default(CommonUtils.instance, transactionRequestAdapter.context, "Approve", new ApproveConfirmCallback(transactionRequestAdapter, transactionRequestViewHolder, binding), null, null, null, 56).show();
            } else {
                binding.editText.setError(transactionRequestAdapter.context.getResources().getString(R.string.pls_enter_remark));
                binding.editText.requestFocus();
            }
        }
    }
}
