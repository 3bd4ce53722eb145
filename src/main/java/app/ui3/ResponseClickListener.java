/*
 * Handles the confirm button of two different dialogs, chosen by the constructor. Kind 0 turns the
 * PDF settings dialog's choices into extra query parameters on an attachment URL and hands the URL
 * to a MediaPickerCallback. Kind 1 validates a purchase request status dialog and sends the status
 * update. The five Object fields hold different things per kind, and onClick casts them back. In
 * kind 1 the remark and status id live in Ref.ObjectRef holders shared with the code that built
 * the listener, so writes made here are seen there too.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.purchase.approval.purchaserequest.PurchaseRequestListActivity;

import app.purchase.Purchase;
import app.purchase.requestlist.PurchaseRequestAdapter;
import app.purchase.requestlist.PurchaseRequestCallback;
import app.fileupload.ApiClient;
import app.ui.binding.DialogPdfSettingsBinding;
import app.ui.binding.UpdateStatusDialogBinding;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;

public final class ResponseClickListener implements View.OnClickListener {

    /**
     * 0 means the PDF settings dialog and 1 means the status dialog, and each constructor fixes
     * what the Object fields hold.
     */
    public final int kind;
    public final Object bindingOrRemark;
    public final Object listenerOrBinding;
    public final Object contextOrStatusId;
    public final Object actionTypeOrAdapter;
    public final Object urlOrDetails;
    public final Dialog dialog;

    public ResponseClickListener(DialogPdfSettingsBinding binding, Dialog dialog, MediaPickerCallback listener, Context context, String actionType, String attachmentPDFUrl) {
        this.kind = 0;
        this.bindingOrRemark = binding;
        this.dialog = dialog;
        this.listenerOrBinding = listener;
        this.contextOrStatusId = context;
        this.actionTypeOrAdapter = actionType;
        this.urlOrDetails = attachmentPDFUrl;
    }

    public ResponseClickListener(Ref.ObjectRef objectRef, UpdateStatusDialogBinding updateStatusDialogBinding, Ref.ObjectRef objectRef2, PurchaseRequestAdapter purchaseRequestAdapter, Dialog dialog, Purchase purchase) {
        this.kind = 1;
        this.bindingOrRemark = objectRef;
        this.listenerOrBinding = updateStatusDialogBinding;
        this.contextOrStatusId = objectRef2;
        this.actionTypeOrAdapter = purchaseRequestAdapter;
        this.dialog = dialog;
        this.urlOrDetails = purchase;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DialogPdfSettingsBinding binding = (DialogPdfSettingsBinding) this.bindingOrRemark;
                Dialog dialog = this.dialog;
                MediaPickerCallback listener = (MediaPickerCallback) this.listenerOrBinding;
                Context context = (Context) this.contextOrStatusId;
                String actionType = (String) this.actionTypeOrAdapter;
                String attachmentPDFUrl = (String) this.urlOrDetails;
                binding.withHeaderRadio.isChecked();
                // The header is on unless the without-header option is checked, so with neither
                // radio checked it still counts as with header.
                boolean withHeader = !binding.withoutHeaderRadio.isChecked();
                boolean withSign = binding.signCheckBox.isChecked();
                boolean withBankDetails = binding.bankDetailsCheckBox.isChecked();
                dialog.dismiss();
                // The limit box is read after dismiss, and the binding still holds its text.
                String limitText = StringsKt.trim(String.valueOf(binding.limitInput.getText())).toString();
                // The resource default is used unless a positive number is entered. Empty text
                // counts as 0, and text that is not an integer keeps the default.
                String limit = context.getString(R.string.item_limit_default_value);
                // These are the values appended to the URL: withheader or withoutheader, and Y or
                // N for the sign and bank details flags.
                String header = withHeader ? "withheader" : "withoutheader";
                String sign = withSign ? "Y" : "N";
                String bankDetails = withBankDetails ? "Y" : "N";
                // A positive entered limit replaces the default one
                try {
                    if ((!CommonUtils.instance.isNullOrEmpty(limitText) ? Integer.parseInt(limitText) : 0) > 0) {
                        limit = limitText;
                    }
                } catch (NumberFormatException e) {
                    // Not an integer, so the default limit stays.
                }
                StringBuilder builder;
                // Action types are compared ignoring case. For a quotation, URL U with the header
                // on, sign checked and limit 20 becomes U&header=withheader&sign=Y&limit=20. The
                // parameters start with "&", so U is expected to already have a query part.
                if (StringsKt.equals(actionType, "quotation", true)) {
                    builder = new StringBuilder();
                    builder.append(attachmentPDFUrl);
                    builder.append("&header=");
                    builder.append(header);
                    builder.append("&sign=");
                    builder.append(sign);
                    builder.append("&limit=");
                    builder.append(limit);
                } else if (StringsKt.equals(actionType, "invoice", true)
                        || StringsKt.equals(actionType, "purchase", true)
                        || StringsKt.equals(actionType, "purchaseRequest", true)) {
                    // Invoice, purchase and purchaseRequest get the bank details flag instead of a
                    // limit.
                    builder = new StringBuilder();
                    builder.append(attachmentPDFUrl);
                    builder.append("&header=");
                    builder.append(header);
                    builder.append("&sign=");
                    builder.append(sign);
                    builder.append("&bankdetails=");
                    builder.append(bankDetails);
                } else {
                    // Any other action type gets the URL unchanged, without any of the dialog's
                    // choices.
                    listener.onUrlSelected(attachmentPDFUrl);
                    return;
                }
                attachmentPDFUrl = builder.toString();
                listener.onUrlSelected(attachmentPDFUrl);
                return;
            }
            default: {
                Ref.ObjectRef responseRemark = (Ref.ObjectRef) this.bindingOrRemark;
                UpdateStatusDialogBinding xmlForUpdateStatus = (UpdateStatusDialogBinding) this.listenerOrBinding;
                Ref.ObjectRef statusId = (Ref.ObjectRef) this.contextOrStatusId;
                PurchaseRequestAdapter adapter = (PurchaseRequestAdapter) this.actionTypeOrAdapter;
                Dialog dialog = this.dialog;
                Purchase purchaseReqDetails = (Purchase) this.urlOrDetails;
                // The trimmed remark is stored in the shared holder before validation, so the
                // holder is updated even when the click is rejected.
                responseRemark.element = StringsKt.trim(xmlForUpdateStatus.remarkInput.getText().toString()).toString();
                String status;
                // "0" stops the click with a toast and leaves the dialog open. "1" and "2" send
                // the text of the approve or reject string resource as the status, so changing
                // those resource texts changes what is sent.
                switch ((String) statusId.element) {
                    case "0":
                        CommonUtils.showToast(CommonUtils.instance, adapter.context, "Please Select Status.", 0, 4);
                        xmlForUpdateStatus.statusLabel.setBackgroundResource(R.drawable.back_textview_spinner_error);
                        return;
                    case "1":
                        status = adapter.context.getString(R.string.approve_string);
                        xmlForUpdateStatus.statusLabel.setBackgroundResource(R.drawable.back_textview);
                        break;
                    case "2":
                        status = adapter.context.getString(R.string.reject_string);
                        xmlForUpdateStatus.statusLabel.setBackgroundResource(R.drawable.back_textview);
                        break;
                    default:
                        // Any other id leaves the status empty: the dialog still closes below, but
                        // the isNullOrEmpty check stops the request.
                        status = "";
                        break;
                }
                // An empty remark keeps the dialog open and marks the remark box, after the status
                // check has already run.
                if (((CharSequence) responseRemark.element).length() == 0) {
                    Context context = adapter.context;
                    String message = context.getString(R.string.please_enter_remark);
                    CommonUtils.showToast(CommonUtils.instance, context, message, 0, 4);
                    xmlForUpdateStatus.remarkInput.setBackgroundResource(R.drawable.back_textview_spinner_error);
                } else {
                    xmlForUpdateStatus.remarkInput.setBackgroundResource(R.drawable.back_textview);
                    dialog.dismiss();
                    Context context = adapter.context;
                    // The request is sent only when the adapter's context is
                    // PurchaseRequestListActivity, and from any other screen the dialog just
                    // closes.
                    if (context instanceof PurchaseRequestListActivity) {
                        // Sends the purchase status update through the list screen
                        PurchaseRequestListActivity activity = (PurchaseRequestListActivity) context;
                        String purchaseId = purchaseReqDetails.poId;
                        String remark = (String) responseRemark.element;
                        CommonUtils commonUtils = CommonUtils.instance;
                        // A request also needs a non-empty poId in addition to the status and
                        // remark.
                        if (!commonUtils.isNullOrEmpty(purchaseId) && !commonUtils.isNullOrEmpty(status) && !commonUtils.isNullOrEmpty(remark)) {
                            // An unset binding or pDialog throws
                            // UninitializedPropertyAccessException here instead of continuing.
                            if (activity.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Dialog progressDialog = activity.pDialog;
                            if (progressDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                                throw null;
                            }
                            progressDialog.show();
                            // The progress dialog is already showing when the request goes out.
                            // The request names the Purchase project and the updatePurchaseStatus
                            // function and carries the order id, status text and remark, and
                            // PurchaseRequestCallback receives the response along with the list
                            // activity.
                            HashMap map = new HashMap();
                            map.put("systemProject", "Purchase");
                            map.put("systemModuleFunction", "updatePurchaseStatus");
                            map.put("poId", purchaseId);
                            map.put("status", status);
                            map.put("approvalRemark", remark);
                            ApiClient.callApi(ApiClient.instance, activity.context, map, new PurchaseRequestCallback(activity), null, null, 24);
                        }
                    }
                }
                return;
            }
        }
    }
}
