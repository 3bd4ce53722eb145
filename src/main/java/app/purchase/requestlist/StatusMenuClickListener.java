/*
 * Menu handler for one purchase request row, holding the purchase, the adapter (used for its
 * context) and two Ref holders shared with the dialog. The PDF item opens poAttachmentPDFUrl or
 * shows a not-found toast. The status item rebuilds a three-entry list, shows the update dialog
 * with a SelectionDialog that writes the pick into statusRef, and wires cancel and submit.
 */
package app.purchase.requestlist;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.fileupload.DialogDismissListener;
import app.purchase.Purchase;
import app.purchaserequisition.SelectionListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.UpdateStatusDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.ResponseClickListener;
import kotlin.jvm.internal.Ref;

/**
 * The purchase request row menu: 20 opens the order's PDF, 8 the status dialog (approve or reject
 * with a remark), sent by ResponseClickListener. remarkRef and statusRef carry the dialog's values.
 */
public final class StatusMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Purchase purchase;
    public final PurchaseRequestAdapter adapter;
    public final Ref.ObjectRef remarkRef;
    public final Ref.ObjectRef statusRef;

    public StatusMenuClickListener(Purchase purchase, PurchaseRequestAdapter adapter, Ref.ObjectRef remarkRef, Ref.ObjectRef statusRef) {
        this.purchase = purchase;
        this.adapter = adapter;
        this.remarkRef = remarkRef;
        this.statusRef = statusRef;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == 20) {
            // Both a null and an empty URL count as missing and show the toast instead of opening
            // a file.
            if (CommonUtils.INSTANCE.isNullOrEmpty(purchase.poAttachmentPDFUrl)) {
                CommonUtils.INSTANCE.showToast(adapter.context, adapter.context.getString(R.string.attachment_not_found), Toast.LENGTH_SHORT);
            } else {
                CommonUtils.INSTANCE.openFile(adapter.context, purchase.poAttachmentPDFUrl);
            }
        } else if (item.getItemId() == 8) {
            ArrayList<SpinnerItem> statuses = new ArrayList<>();
            // Entry "0" is a placeholder; the real choices are "1" for approve and "2" for reject.
            statuses.add(new SpinnerItem("0", "- Select Status -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
            statuses.add(new SpinnerItem("1", adapter.context.getString(R.string.approve_string), null, null, false, 0, false, false, null, null, null, null, null, 8188));
            statuses.add(new SpinnerItem("2", adapter.context.getString(R.string.reject_string), null, null, false, 0, false, false, null, null, null, null, null, 8188));
            // Reset on each opening, so a choice from an earlier dialog does not carry over; until
            // the user picks, statusRef holds the placeholder id.
            statusRef.element = "0";
            UpdateStatusDialogBinding binding = UpdateStatusDialogBinding.inflateTaskStatus(LayoutInflater.from(adapter.context));
            Dialog dialog = CommonUtils.INSTANCE.createDialog(adapter.context, binding.root);
            dialog.show();
            binding.secondLabel.setText("PO Status");
            new SelectionDialog().show(adapter.context, binding.statusLabel, adapter.context.getString(R.string.select_status), statuses,
                    new SelectionListener(statusRef, statuses), "0");
            binding.cancelButton.setOnClickListener(new DialogDismissListener(dialog, 16));
            // Submit receives the Ref holders rather than values, so it sees the status and remark
            // current at the moment of the click.
            binding.submitButton.setOnClickListener(new ResponseClickListener(remarkRef, binding, statusRef, adapter, dialog, purchase));
        }
        // Returns true for every item, so the click counts as handled even when its id matches
        // neither branch.
        return true;
    }
}
