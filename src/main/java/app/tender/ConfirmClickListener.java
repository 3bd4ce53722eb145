/*
 * Runs when the user confirms a Reject or Approve dialog: it closes the dialog and asks
 * TenderApprovalAdapter.submitApproval to send the decision for the tender at the stored position.
 */
package app.tender;

import android.app.Dialog;
import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final TenderApprovalAdapter approvalAdapter;
    public final int position;

    public ConfirmClickListener(Dialog dialog, TenderApprovalAdapter approvalAdapter, int position, int action) {
        this.action = action;
        this.dialog = dialog;
        this.approvalAdapter = approvalAdapter;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        // Action 0 sends status "reject" and any other value sends "approve". Both ids are read
        // from the list at click time, and submitApproval picks which one goes in the request.
        switch (action) {
            case 0: {
                dialog.dismiss();
                approvalAdapter.submitApproval(approvalAdapter.tenderList.get(position).tenderId, "reject", approvalAdapter.tenderList.get(position).mSDISDId, position);
                break;
            }
            default: {
                dialog.dismiss();
                approvalAdapter.submitApproval(approvalAdapter.tenderList.get(position).tenderId, "approve", approvalAdapter.tenderList.get(position).mSDISDId, position);
                break;
            }
        }
    }
}
