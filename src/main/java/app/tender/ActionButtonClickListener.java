/*
 * Handles taps on a tender row's Reject and Approve buttons by opening a confirmation dialog whose
 * confirm button hands the choice to ConfirmClickListener. The adapter creates one instance per
 * button at bind time, giving it the row position and an action code. The same code is passed on,
 * so the confirm step sends the matching status.
 */
package app.tender;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import app.dialog.ConfirmDialogBinding;
import app.fileupload.DialogDismissListener;
import app.ui3.CommonUtils;

public final class ActionButtonClickListener implements View.OnClickListener {
    /**
     * Action code: 0 builds the Reject dialog, and any other value builds the Approve dialog.
     */
    public final int action;
    public final TenderApprovalAdapter approvalAdapter;
    public final int position;

    public ActionButtonClickListener(TenderApprovalAdapter approvalAdapter, int position, int action) {
        this.action = action;
        this.approvalAdapter = approvalAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The two branches differ only in their texts, the argument given to DialogDismissListener
        // and the action code handed on. That code is 0 for reject and 1 for approve, and
        // ConfirmClickListener maps it to the status sent.
        switch (action) {
            case 0: {
                ConfirmDialogBinding bindingConfirmDialog = ConfirmDialogBinding.inflate(LayoutInflater.from(approvalAdapter.context), null, false);
                Dialog dialog = CommonUtils.INSTANCE.createDialog(approvalAdapter.context, bindingConfirmDialog.getRoot());
                dialog.show();
                bindingConfirmDialog.titleView.setText("Reject");
                bindingConfirmDialog.messageView.setText("Are you sure you want to Reject?");
                bindingConfirmDialog.cancelButton.setOnClickListener(new DialogDismissListener(dialog, 7));
                bindingConfirmDialog.confirmButton.setOnClickListener(new ConfirmClickListener(dialog, approvalAdapter, position, 0));
                break;
            }
            default: {
                ConfirmDialogBinding bindingConfirmDialog = ConfirmDialogBinding.inflate(LayoutInflater.from(approvalAdapter.context), null, false);
                Dialog dialog = CommonUtils.INSTANCE.createDialog(approvalAdapter.context, bindingConfirmDialog.getRoot());
                dialog.show();
                bindingConfirmDialog.titleView.setText("Approve");
                bindingConfirmDialog.messageView.setText("Are you sure you want to Approve?");
                bindingConfirmDialog.cancelButton.setOnClickListener(new DialogDismissListener(dialog, 8));
                bindingConfirmDialog.confirmButton.setOnClickListener(new ConfirmClickListener(dialog, approvalAdapter, position, 1));
                break;
            }
        }
    }
}
