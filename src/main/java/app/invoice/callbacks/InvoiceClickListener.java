/*
 * Handles the clicks on the invoice add/update screen, choosing its behavior from the action code
 * fixed at construction. Code 0 clears skipBackConfirm and runs the screen's back handling. Codes
 * 1 and 3 open the item and other-charges screens through the shared startForResult launcher, and
 * code 2 opens terms and conditions through its own launcher. Any other code submits. Every branch
 * reads and writes fields of one AddUpdateInvoiceActivity and static lists kept on that class, so
 * the activity's launchers and binding must be set before a click arrives. Submit copies the
 * trimmed inputs into the activity, runs ordered checks that stop at the first failure, then
 * builds the items JSON and opens a confirmation dialog.
 */
package app.invoice.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import com.welmenix.erp.masteroptions.additems.MasterAddItemsActivity;
import com.welmenix.erp.masteroptions.additems.itemothercharges.CommonItemOtherChargesActivity;
import com.welmenix.erp.masteroptions.tac.TACCommonActivity;

import org.json.JSONArray;

import app.dialog.ConfirmDialogBinding;
import app.fileupload.DialogDismissListener;
import app.ui.binding.DetailBinding;
import app.ui3.CurrencyHelper;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InvoiceClickListener implements View.OnClickListener {
    public final int action;
    public final AddUpdateInvoiceActivity activity;

    @Override
    public final void onClick(View it) {
        // Only 0 through 3 have their own case; every other value, including negatives, falls to
        // the submit branch.
        switch (action) {

            // Back button
            case 0: {
                final AddUpdateInvoiceActivity activity = this.activity;
                final AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.companionInstance;
                // Clearing skipBackConfirm first means onBackPressed sees the flag as false on
                // every press of this button, even if an earlier step set it.
                activity.skipBackConfirm = false;
                activity.onBackPressed();
                return;
            }
            // Add item
            case 1: {
                final AddUpdateInvoiceActivity activity = this.activity;
                final AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.companionInstance;
                // The item picker opens only when the static selectedItemList has at least one
                // entry; with an empty list a toast is shown and nothing is launched.
                if (AddUpdateInvoiceActivity.selectedItemList.size() > 0) {
                    final ActivityResultLauncher<Intent> launcher = activity.startForResult;
                    // Intrinsics.throwUninitializedPropertyAccessException throws, so the throw
                    // null after it is never reached; the same guard protects each launcher and
                    // the binding below.
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                        throw null;
                    }
                    Intent intent4 = new Intent(activity.context, MasterAddItemsActivity.class);
                    intent4.putExtra("actionType", "addInvoiceItem");
                    // Both flags are sent as text through String.valueOf rather than as their own
                    // type, so the receiving screen gets strings under these keys.
                    intent4.putExtra("withPriceCalculation", String.valueOf(activity.withPriceCalculation));
                    intent4.putExtra("isTaxItemWise", String.valueOf(activity.isTaxItemWise));
                    // The result returns to the callback registered on startForResult, which is
                    // the same launcher the other-charges button uses, so that callback receives
                    // results from both screens.
                    launcher.launch(intent4, null);
                } else {
                    CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context, "Item Not Added", 0, 4);
                }
                return;
            }
            // Terms and conditions
            case 2: {
                final AddUpdateInvoiceActivity activity = this.activity;
                final AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.companionInstance;
                // tacParams is configured before the size check, so actionType and the list
                // reference are set even when the list is empty and no screen opens.
                activity.tacParams.actionType = activity.tacParams.atInvoice;
                activity.tacParams.tacTermsConditionsList = AddUpdateInvoiceActivity.tacCategoryList;
                if (AddUpdateInvoiceActivity.tacCategoryList.size() > 0) {
                    final ActivityResultLauncher<Intent> launcher = activity.startForResultTermsAndConditions;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startForResultTermsAndConditions");
                        throw null;
                    }
                    Intent intent5 = new Intent(activity.context, TACCommonActivity.class);
                    // The whole tacParams object goes as a single extra under selectedObject, so
                    // its type must be one that Intent.putExtra accepts, such as Parcelable or
                    // Serializable.
                    intent5.putExtra("selectedObject", activity.tacParams);
                    launcher.launch(intent5, null);
                } else {
                    CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context, "Terms And condition List not Found.", 0, 4);
                }
                return;
            }
            // Other charges
            case 3: {
                final AddUpdateInvoiceActivity activity = this.activity;
                final AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.companionInstance;
                // Unlike the item button, other charges open with no check on any list size.
                final ActivityResultLauncher<Intent> launcher = activity.startForResult;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                    throw null;
                }
                Intent intent6 = new Intent(activity.context, CommonItemOtherChargesActivity.class);
                intent6.putExtra("activityName", "addUpdateInvoice");
                // The position and the discounted total come from static fields on the activity
                // class and travel as text; the action extra is fixed to "add" here.
                intent6.putExtra("selectedOtherChargesListPosition", String.valueOf(AddUpdateInvoiceActivity.selectedOtherChargesListPosition));
                intent6.putExtra("mainTotalAmountWithDiscount", String.valueOf(AddUpdateInvoiceActivity.mainTotalAmountWithDiscount));
                intent6.putExtra("action", "add");
                launcher.launch(intent6, null);
                return;
            }
            // Submit
            default: {
                final AddUpdateInvoiceActivity activity = this.activity;
                final AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.companionInstance;
                // binding holds every input and layout the checks below use; it is checked once
                // and then reused by all of them.
                DetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Every input is trimmed and stored on the activity before any check, so the
                // checks and the later submit read the cleaned values, e.g. "  KA01 " is stored as
                // "KA01".
                activity.gatePassNo = StringsKt.trim(binding.etGatePassNo.getText().toString()).toString();
                activity.vehicleNo = StringsKt.trim(binding.etVehicleNo.getText().toString()).toString();
                activity.vehicleDetails = StringsKt.trim(binding.etVehicleDetails.getText().toString()).toString();
                activity.poNo = StringsKt.trim(binding.etPoNo.getText().toString()).toString();
                activity.cnlrNo = StringsKt.trim(binding.etCnlrNo.getText().toString()).toString();
                activity.fromDate = StringsKt.trim(binding.etFromDate.getText().toString()).toString();
                activity.toDate = StringsKt.trim(binding.etToDate.getText().toString()).toString();
                activity.challanNo = StringsKt.trim(binding.etChallanNo.getText().toString()).toString();
                activity.bookingStation = StringsKt.trim(binding.etBookingStation.getText().toString()).toString();
                activity.receivingStation = StringsKt.trim(binding.etReceivingStation.getText().toString()).toString();
                String remark1 = StringsKt.trim(binding.etRemark.getText().toString()).toString();

                activity.remark = remark1;

                // When a common tax applies, apply its rate to every item detail; otherwise each
                // line keeps its own tax
                if (activity.commonTaxApplies()) {
                    // taxAmount is recomputed from each detail's own netAmount along with the
                    // rate, so rate and amount stay paired; this runs before validation, so
                    // details change even when a check below fails.
                    int itemCount = AddUpdateInvoiceActivity.itemList.size();
                    for (int i = 0; i < itemCount; ++i) {
                        int detailCount = AddUpdateInvoiceActivity.itemList.get(i).itemDetailsList.size();
                        for (int j = 0; j < detailCount; ++j) {
                            AddUpdateInvoiceActivity.itemList.get(i).itemDetailsList.get(j).taxValue = activity.selectedTaxRate;
                            AddUpdateInvoiceActivity.itemList.get(i).itemDetailsList.get(j).taxAmount = CurrencyHelper.INSTANCE.percentOf(AddUpdateInvoiceActivity.itemList.get(i).itemDetailsList.get(j).netAmount, activity.selectedTaxRate);
                        }
                    }
                }

                CommonUtils utils = CommonUtils.INSTANCE;
                // Checks run in this fixed order and only the first failure acts: prepareSubmit is
                // called, then the failing view is focused and scrolled inside scrollView with the
                // second argument as anchor. With both doc type and store blank, only the doc-type
                // row is reached.
                if (utils.isZeroOrBlank(activity.selectedDocType)) {
                    activity.prepareSubmit();
                    TextView textView = binding.tvDocType;
                    View anchor = binding.actionLayout;
                    NestedScrollView nestedScrollView = binding.scrollView;
                    utils.focusAndScrollNested(textView, anchor, nestedScrollView);
                } else if (utils.isZeroOrBlank(activity.invoiceType)) {
                    activity.prepareSubmit();
                    TextView textView = binding.tvInvoiceNo;
                    View anchor = binding.actionLayout;
                    NestedScrollView nestedScrollView = binding.scrollView;
                    utils.focusAndScrollNested(textView, anchor, nestedScrollView);
                } else if (utils.isZeroOrBlank(activity.storeId)) {
                    activity.prepareSubmit();
                    TextView textView = binding.tvStore;
                    View anchor = binding.listItemLayout;
                    NestedScrollView nestedScrollView = binding.scrollView;
                    utils.focusAndScrollNested(textView, anchor, nestedScrollView);
                } else if (utils.isZeroOrBlank(activity.clientId)) {
                    activity.prepareSubmit();
                    TextView textView = binding.tvClient;
                    // For the client the same TextView serves as both the target and the anchor.
                    View anchor = binding.tvClient;
                    NestedScrollView nestedScrollView = binding.scrollView;
                    utils.focusAndScrollNested(textView, anchor, nestedScrollView);
                } else if (activity.isContactAssigned && utils.isZeroOrBlank(activity.contactId)) {
                    activity.prepareSubmit();
                    TextView textView = binding.tvContact;
                    View anchor = binding.detailLayout;
                    NestedScrollView nestedScrollView = binding.scrollView;
                    utils.focusAndScrollNested(textView, anchor, nestedScrollView);
                } else if (activity.gatePassEnabled && utils.isZeroOrBlank(activity.gatePassNo) && utils.isZeroOrBlank(activity.gatePassField.displayDate)) {
                    activity.prepareSubmit();
                    ConstraintLayout constraintLayout1 = binding.infoLayout;
                    MaterialCardView materialCardView8 = binding.fourthCard;
                    NestedScrollView nestedScrollView = binding.scrollView;
                    utils.focusAndScrollNested(constraintLayout1, materialCardView8, nestedScrollView);
                    CommonUtils.showToast$default(utils, activity.context, "Please Enter gatePass No. or gatePass Date", 0, 4);
                } else if (activity.gatePassEnabled && utils.isZeroOrBlank(activity.vehicleNo) && utils.isZeroOrBlank(activity.vehicleDetails)) {
                    activity.prepareSubmit();
                    ConstraintLayout constraintLayout2 = binding.infoLayout;
                    MaterialCardView materialCardView9 = binding.fourthCard;
                    NestedScrollView nestedScrollView = binding.scrollView;
                    utils.focusAndScrollNested(constraintLayout2, materialCardView9, nestedScrollView);
                    CommonUtils.showToast$default(utils, activity.context, "Please Enter Vehicle No. or Vehicle Details", 0, 4);
                } else if (activity.poEnabled && utils.isZeroOrBlank(activity.poNo) && utils.isZeroOrBlank(activity.poField.displayDate)) {
                    activity.prepareSubmit();
                    View constraintLayout3 = binding.contentLayout;
                    MaterialCardView materialCardView10 = binding.fifthCard;
                    NestedScrollView nestedScrollView = binding.scrollView;
                    utils.focusAndScrollNested(constraintLayout3, materialCardView10, nestedScrollView);
                    CommonUtils.showToast$default(utils, activity.context, "Please Enter PO No. or PO Date", 0, 4);
                } else if (activity.cnlrEnabled && utils.isZeroOrBlank(activity.cnlrNo) && utils.isZeroOrBlank(activity.cnlrField.displayDate)) {
                    activity.prepareSubmit();
                    ConstraintLayout constraintLayout4 = binding.bodyLayout;
                    MaterialCardView materialCardView11 = binding.secondCard;
                    NestedScrollView nestedScrollView = binding.scrollView;
                    utils.focusAndScrollNested(constraintLayout4, materialCardView11, nestedScrollView);
                    CommonUtils.showToast$default(utils, activity.context, "Please Enter CN / LR No. or CN / LR Date", 0, 4);
                } else if (activity.cnlrEnabled && (!utils.isZeroOrBlank(activity.fromDate) && utils.isZeroOrBlank(activity.toDate) || utils.isZeroOrBlank(activity.fromDate) && !utils.isZeroOrBlank(activity.toDate))) {

                    activity.prepareSubmit();
                    ConstraintLayout constraintLayout4 = binding.bodyLayout;
                    MaterialCardView materialCardView11 = binding.secondCard;
                    NestedScrollView nestedScrollView = binding.scrollView;
                    utils.focusAndScrollNested(constraintLayout4, materialCardView11, nestedScrollView);
                    CommonUtils.showToast$default(utils, activity.context, "Please Enter Both From Date & To Date", 0, 4);
                } else if (activity.challanEnabled && utils.isZeroOrBlank(activity.challanNo) && utils.isZeroOrBlank(activity.challanField.displayDate)) {
                    activity.prepareSubmit();
                    ConstraintLayout constraintLayout5 = binding.footerLayout;
                    MaterialCardView materialCardView12 = binding.thirdCard;
                    NestedScrollView nestedScrollView = binding.scrollView;
                    utils.focusAndScrollNested(constraintLayout5, materialCardView12, nestedScrollView);
                    CommonUtils.showToast$default(utils, activity.context, "Please Enter challan No. or challan Date", 0, 4);
                } else if (activity.bookingEnabled && utils.isZeroOrBlank(activity.bookingStation) && utils.isZeroOrBlank(activity.receivingStation)) {
                    activity.prepareSubmit();
                    ConstraintLayout constraintLayout6 = binding.headerLayout;
                    MaterialCardView materialCardView13 = binding.firstCard;
                    NestedScrollView nestedScrollView = binding.scrollView;
                    utils.focusAndScrollNested(constraintLayout6, materialCardView13, nestedScrollView);
                    CommonUtils.showToast$default(utils, activity.context, "Please Enter Booking Station or Receiving Station", 0, 4);
                } else if (activity.projectEnabled && utils.equalsText(activity.projectField.id, "0", true) && activity.projectField.sList.size() > 0) {
                    activity.prepareSubmit();
                    TextView textView = binding.tvProjectType;
                    MaterialCardView materialCardView15 = binding.sixthCard;
                    NestedScrollView nestedScrollView = binding.scrollView;
                    utils.focusAndScrollNested(textView, materialCardView15, nestedScrollView);
                    CommonUtils.showToast$default(utils, activity.context, "Please Select Project Type", 0, 4);
                } else if (activity.salesOrderEnabled && utils.equalsText(activity.salesOrderField.id, "0", true) && activity.salesOrderField.sList.size() > 0) {
                    activity.prepareSubmit();
                    TextView textView = binding.tvSalesOrder;
                    MaterialCardView materialCardView16 = binding.seventhCard;
                    NestedScrollView nestedScrollView = binding.scrollView;
                    utils.focusAndScrollNested(textView, materialCardView16, nestedScrollView);
                    CommonUtils.showToast$default(utils, activity.context, "Please Select Sales Order", 0, 4);
                } else if (activity.grandTotal <= 0.0D) {
                    activity.prepareSubmit();
                    CommonUtils.showToast$default(utils, activity.context, "Please Select Item at least One", 0, 4);
                } else if (activity.isRoundOffInvalid) {
                    CommonUtils.showToast$default(utils, activity.context, "RoundOff Amount Must Be Less Then Net Amount", 0, 4);
                } else {

                    activity.prepareSubmit();

                    // Without an assigned contact, the contact fields are reset to "0" and empty
                    // strings, replacing any contact chosen earlier before submit.
                    if (!activity.isContactAssigned) {
                        activity.contactId = "0";
                        activity.contactName = "";
                        activity.contactPhone = "";
                        activity.contactEmail = "";
                    }

                    // Items are copied in order from the static itemJsonList into a fresh
                    // JSONArray and stored as one string; an empty list yields "[]".
                    JSONArray jsonArray = new JSONArray();

                    int jsonCount = AddUpdateInvoiceActivity.itemJsonList.size();
                    for (int i = 0; i < jsonCount; ++i) {
                        jsonArray.put(AddUpdateInvoiceActivity.itemJsonList.get(i));
                    }

                    String itemsJson = jsonArray.toString();
                    activity.itemsJson = itemsJson;

                    // isUpdate is set false just here, so the title below is always "Add Invoice".
                    Boolean isUpdate = false;
                    ConfirmDialogBinding bindingConfirmDialog = ConfirmDialogBinding.inflate(activity.getLayoutInflater());
                    Context dialogContext = activity.context;
                    ConstraintLayout root = bindingConfirmDialog.getRoot();

                    // The dialog is shown before its texts, colors and listeners are set, so these
                    // are applied to views already on screen.
                    Dialog dialogConfirm = utils.createDialog(dialogContext, root);
                    dialogConfirm.show();

                    if (Intrinsics.areEqual(isUpdate, true)) {
                        bindingConfirmDialog.titleText.setText("Update Invoice");
                    } else {
                        bindingConfirmDialog.titleText.setText("Add Invoice");
                    }
                    bindingConfirmDialog.messageText.setText("Are You Sure For Submit?");
                    bindingConfirmDialog.titleText.setTextColor(ContextCompat.getColor(activity.context, R.color.color_blue_700));
                    bindingConfirmDialog.titleText.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.color_white));
                    bindingConfirmDialog.messageText.setTextColor(ContextCompat.getColor(activity.context, R.color.color_black));
                    // Cancel goes to DialogDismissListener with the dialog and code 12; confirm
                    // goes to InvoiceDialogClickListener with the dialog, the activity and code 2.
                    bindingConfirmDialog.cancelButton.setOnClickListener(new DialogDismissListener(dialogConfirm, 12));

                    bindingConfirmDialog.confirmButton.setOnClickListener(new InvoiceDialogClickListener(dialogConfirm, activity, 2));
                }
                return;
            }
        }

    }

    /**
     * action is the code read in onClick, and activity is the screen every branch reads from and
     * writes to.
     */
    public InvoiceClickListener(AddUpdateInvoiceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
