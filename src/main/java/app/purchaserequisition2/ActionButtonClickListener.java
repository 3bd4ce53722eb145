/*
 * Handles the three action buttons of the purchase requisition add/update screen, choosing
 * behaviour by the type code fixed at construction. Types 0 and 1 build a confirmation dialog from
 * ConfirmDialogBinding, styled the same way, whose confirm button gets a
 * SubmitConfirmClickListener with the same type code, so 0 leads to leaving the screen and 1 to
 * saving. Any other type opens the item picker through the activity's result launcher. All state
 * read here, such as isUpdate, totalQuantity and the static itemList, lives on the activity.
 */
package app.purchaserequisition2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.fileupload.DialogDismissListener;
import app.dialog.ConfirmDialogBinding;
import app.ui3.CommonUtils;
import com.welmenix.erp.R;
import com.welmenix.erp.facility.purchaserequisition.addpurchaserequisitionitem.AddPurchaseRequisitionItemActivity;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

/**
 * One instance is created per button; the type value routes onClick, with 0 for the cancel prompt,
 * 1 for the submit prompt and any other value for adding items.
 */
public final class ActionButtonClickListener implements View.OnClickListener {
    public final AddUpdatePurchaseRequisitionActivity activity;
    public final int type;

    public ActionButtonClickListener(AddUpdatePurchaseRequisitionActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        switch (type) {
            case 0: {
                // isUpdate is a nullable Boolean; Boolean.TRUE.equals treats null as the add case,
                // so a null flag shows the add wording.
                Boolean isUpdate = activity.isUpdate;
                ConfirmDialogBinding bindingConfirmDialog = ConfirmDialogBinding.inflate(activity.getLayoutInflater());
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                Context context = activity.context;
                ConstraintLayout root = bindingConfirmDialog.getRoot();
                Dialog dialog = commonUtils.createDialog(context, root);
                dialog.show();
                if (Boolean.TRUE.equals(isUpdate)) {
                    TextView textView = bindingConfirmDialog.tvTitle;
                    textView.setText("Update Purchase Requisition");
                    TextView textView2 = bindingConfirmDialog.tvMessage;
                    // In update mode the message line is blanked, so only the title appears; the
                    // cancel question is shown only when adding.
                    textView2.setText("");
                } else {
                    TextView textView = bindingConfirmDialog.tvTitle;
                    textView.setText("Add Purchase Requisition");
                    TextView textView2 = bindingConfirmDialog.tvMessage;
                    textView2.setText("Are You Sure For Cancel?");
                }

                bindingConfirmDialog.tvTitle.setTextColor(ContextCompat.getColor(activity.context, R.color.color_brown_700));
                bindingConfirmDialog.tvTitle.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.color_white));
                bindingConfirmDialog.tvMessage.setTextColor(ContextCompat.getColor(activity.context, R.color.color_black));
                bindingConfirmDialog.btnConfirm.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.color_brown_700));
                // Cancel just closes the dialog; confirm hands the same dialog to
                // SubmitConfirmClickListener with type 0, which dismisses it and then calls
                // onBackPressed, leaving the screen without saving.
                bindingConfirmDialog.btnCancel.setOnClickListener(new DialogDismissListener(dialog, 18));
                bindingConfirmDialog.btnConfirm.setOnClickListener(new SubmitConfirmClickListener(dialog, activity, 0));
                break;
            }
            case 1: {
                // Submit is refused while the running total is exactly 0.0; the comparison is
                // exact, so any nonzero total lets the confirmation dialog open.
                if (activity.totalQuantity == 0.0) {
                    CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, "Please select at least one Item.", 0, 4);
                } else {
                    Boolean isUpdate = activity.isUpdate;
                    ConfirmDialogBinding bindingConfirmDialog = ConfirmDialogBinding.inflate(activity.getLayoutInflater());
                    CommonUtils commonUtils = CommonUtils.INSTANCE;
                    Context context = activity.context;
                    ConstraintLayout root = bindingConfirmDialog.getRoot();
                    Dialog dialog = commonUtils.createDialog(context, root);
                    dialog.show();
                    if (Boolean.TRUE.equals(isUpdate)) {
                        TextView textView = bindingConfirmDialog.tvTitle;
                        textView.setText("Update Purchase Requisition");
                        TextView textView2 = bindingConfirmDialog.tvMessage;
                        textView2.setText("");
                    } else {
                        TextView textView = bindingConfirmDialog.tvTitle;
                        textView.setText("Add Purchase Requisition");
                        TextView textView2 = bindingConfirmDialog.tvMessage;
                        textView2.setText("Are You Sure For Submit?");
                    }

                    bindingConfirmDialog.tvTitle.setTextColor(ContextCompat.getColor(activity.context, R.color.color_brown_700));
                    bindingConfirmDialog.tvTitle.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.color_white));
                    bindingConfirmDialog.tvMessage.setTextColor(ContextCompat.getColor(activity.context, R.color.color_black));
                    bindingConfirmDialog.btnConfirm.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.color_brown_700));
                    bindingConfirmDialog.btnCancel.setOnClickListener(new DialogDismissListener(dialog, 19));
                    // Confirm with type 1 makes SubmitConfirmClickListener gather the form and
                    // send the save request.
                    bindingConfirmDialog.btnConfirm.setOnClickListener(new SubmitConfirmClickListener(dialog, activity, 1));
                }
                break;
            }
            default: {
                // The picker opens only when the static itemList holds at least one entry; with an
                // empty list the user gets a toast and nothing is launched.
                if (AddUpdatePurchaseRequisitionActivity.itemList.size() > 0) {
                    ActivityResultLauncher<Intent> startForResult = activity.startForResult;
                    // The result returns through the activity's startForResult launcher;
                    // withPriceCalculation is sent as the string "false" rather than a boolean
                    // extra, and no launch options are passed.
                    startForResult.launch(new Intent(activity.context, AddPurchaseRequisitionItemActivity.class)
                            .putExtra("actionType", "AddPurchaseRequisitionItem")
                            .putExtra("withPriceCalculation", String.valueOf(false)), null);
                } else {
                    CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, "Item Not Added", 0, 4);
                }
                break;
            }
        }
    }
}
