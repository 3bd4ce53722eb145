/*
 * Handles the popup-menu items of one requisition row, reaching the host screen through the
 * adapter's context. One item opens the requisition's PDF attachment through a CurrencyHelper
 * dialog, and only when its URL is non-empty. The other builds an update-status dialog with a
 * three-entry selection list, and only when the context is a PurchaseRequisitionListActivity. The
 * chosen status id lives in a Ref holder that both the selection listener and the submit listener
 * receive.
 */
package app.purchaserequisition;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.associate.inquiry.StatusUpdateClickListener;
import app.centrifuge.ui.DialogButtonBinder;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.UpdateStatusDialogBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.MediaPickerCallback;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.purchaserequisition.PurchaseRequisitionListActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Objects;

public final class RequisitionMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final PurchaseRequisition requisition;
    public final PurchaseRequisitionAdapter adapter;

    public RequisitionMenuClickListener(PurchaseRequisition purchaseRequisition, PurchaseRequisitionAdapter adapter) {
        this.requisition = purchaseRequisition;
        this.adapter = adapter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A null item yields a null id, which fails both id checks below and ends in returning
        // true with nothing done.
        Integer itemId = item == null ? null : item.getItemId();

        // 20 opens the attachment, 31 updates the status
        if (itemId == null || itemId != 20) {
            if (itemId != null && itemId == 31) {
                Context context = adapter.context;

                // Any other context type makes the status item do nothing.
                if (context instanceof PurchaseRequisitionListActivity) {
                    PurchaseRequisitionListActivity activity = (PurchaseRequisitionListActivity) context;
                    PurchaseRequisition purchaseRequisition = requisition;

                    Objects.requireNonNull(activity);

                    Intrinsics.checkNotNullParameter(purchaseRequisition, "purchaseRequisition");

                    SelectionDialog status = new SelectionDialog();
                    ArrayList<SpinnerItem> spinnerItemList = new ArrayList<>();
                    // The Ref holder lets SelectionListener and StatusUpdateClickListener share
                    // one mutable value; it starts at "0", the id of the placeholder entry, so
                    // before any choice it holds the placeholder's id.
                    Ref.ObjectRef<String> statusID = new Ref.ObjectRef<>();
                    statusID.element = "0";

                    // Entry order sets the list order: the placeholder first, then approve and
                    // reject, each with its string id and label.
                    spinnerItemList.add(new SpinnerItem("0", "- Select Status -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    spinnerItemList.add(new SpinnerItem("approve", "Approve", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    spinnerItemList.add(new SpinnerItem("reject", "Reject", null, null, false, 0, false, false, null, null, null, null, null, 8188));

                    UpdateStatusDialogBinding statusDialogBinding = UpdateStatusDialogBinding.inflateTaskStatus(LayoutInflater.from(activity.context));
                    Dialog statusDialog = CommonUtils.instance.createDialog(activity.context, statusDialogBinding.getRoot());

                    statusDialog.show();
                    // The first label and remark input are hidden, leaving the second label and
                    // its status picker as the visible input.
                    statusDialogBinding.firstLabel.setVisibility(View.GONE);
                    statusDialogBinding.remarkInput.setVisibility(View.GONE);

                    DialogButtonBinder.bindDialogButton(statusDialog, 16, statusDialogBinding.cancelButton);

                    statusDialogBinding.secondLabel.setText("PR Status");
                    Context context1 = activity.context;

                    TextView tvStatus = statusDialogBinding.statusLabel;
                    Intrinsics.checkNotNullExpressionValue(tvStatus, "tvStatus");

                    String string = activity.context.getString(R.string.select_status);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.select_status)");

                    // SelectionListener gets the same statusID holder and item list, which is how
                    // a choice made here can reach the submit listener.
                    SelectionDialog.showSelectionDialog(status, context1, tvStatus, string,
                            spinnerItemList,
                            new SelectionListener(statusID, spinnerItemList), null, 32);

                    // The submit listener gets the holder itself, not its current value, so it can
                    // read what statusID holds when the button is pressed.
                    statusDialogBinding.submitButton.setOnClickListener(new StatusUpdateClickListener(statusDialogBinding, statusID, activity, statusDialog, purchaseRequisition));
                }
            }
        } else if (!CommonUtils.instance.isNullOrEmpty(requisition.purchaseRequisitionAttachmentPDFUrl)){
            // The confirm and cancel callbacks only call the interface defaults; a selected URL is
            // opened with the adapter's context.
            CurrencyHelper.instance.createPdfSettingsDialog(adapter.context, "quotation", requisition.purchaseRequisitionAttachmentPDFUrl, new MediaPickerCallback(){
                @Override
                public void onConfirmed() {
                    MediaPickerCallback.super.onConfirmed();
                }

                @Override
                public void onCancelled() {
                    MediaPickerCallback.super.onCancelled();
                }

                @Override
                public void onUrlSelected(String attachmentPDFUrl) {
                    Intrinsics.checkNotNullParameter(attachmentPDFUrl, "attachmentPDFUrl");
                    CommonUtils.instance.openFile(adapter.context, attachmentPDFUrl);
                }
            }).show();
        }
        // true marks the click as handled for every item id, including ids with no branch here.
        return true;
    }
}
