/*
 * Handles the buttons of the quotation screen's dialogs, and actionId picks one of three
 * behaviours. Action 0 closes the dialog and marks it dismissed on the activity. Action 1 closes
 * it, wipes the quotation data kept in the activity's static fields and then triggers back
 * navigation. Any other id closes it, shows the activity's pDialog and sends the quotation's
 * fields to the server through ApiClient with a SaveQuotationCallback. All reads and writes go to
 * the activity or its static fields, so the listener keeps no state beyond its three constructor
 * values.
 */
package app.quotation;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.fileupload.ApiClient;
import app.alrora.AlroRaHelper;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Button handlers of the quotation dialogs: dismiss, discard the quotation, or submit it.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 dismisses, 1 discards and leaves, and every other value
     * submits.
     */
    public final int actionId;
    public final Dialog dialog;
    public final AddUpdateQuotationActivity activity;

    /**
     * Takes the branch explicitly. Note that the argument order differs from the two-argument
     * constructor, which puts the activity first.
     */
    public DialogClickListener(Dialog dialog, AddUpdateQuotationActivity activity, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * Fixes actionId at 0, so a listener built this way only dismisses the dialog and sets the
     * dismissed flag.
     */
    public DialogClickListener(AddUpdateQuotationActivity activity, Dialog dialog) {
        this.actionId = 0;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                AddUpdateQuotationActivity this$0 =  activity;
                Dialog $dialog = dialog;
                AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                // QuotationClickListener action 4 sets this flag back to false before it runs the
                // activity's back handling.
                this$0.isConfirmDialogDismissed = true;
                $dialog.dismiss();
                
                break;
            }

            case 1: {
                Dialog $dialog = dialog;
                AddUpdateQuotationActivity this$0 =  activity;
                AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The dialog is closed first, then the shared quotation state is wiped, and only
                // after that does the screen navigate back.
                $dialog.dismiss();
                // These are static fields of the activity class, so they outlive this activity
                // instance. Clearing the lists and zeroing the totals here stops a later quotation
                // screen from starting with this one's items, taxes, charges and terms.
                AddUpdateQuotationActivity.itemList.clear();
                AddUpdateQuotationActivity.taxTypeName = "";
                AddUpdateQuotationActivity.taxTypeWiseId = "";
                AddUpdateQuotationActivity.taxApplyId = "";
                AddUpdateQuotationActivity.taxApplyName = "";
                // Unlike its neighbours, discountTypeId is an instance field, yet it is cleared to
                // the empty string in the same way as the static tax ids.
                this$0.discountTypeId = "";
                AddUpdateQuotationActivity.taxDetailsList.clear();
                AddUpdateQuotationActivity.itemsTotal = 0.0;
                AddUpdateQuotationActivity.itemsTaxTotal = 0.0;
                AddUpdateQuotationActivity.itemPosition = 0;
                AddUpdateQuotationActivity.itemAction = "add";
                AddUpdateQuotationActivity.otherChargesList.clear();
                AddUpdateQuotationActivity.otherChargesTotal = 0.0;
                AddUpdateQuotationActivity.otherChargesTaxTotal = 0.0;
                AddUpdateQuotationActivity.termsAndConditionsList.clear();
                AddUpdateQuotationActivity.itemTaxList.clear();
                // Back navigation goes through the dispatcher and runs only after the reset, so
                // whatever it triggers sees the cleared state.
                this$0.getOnBackPressedDispatcher().onBackPressed();
                
                break;
            }

            default: {
                Dialog $dialog = dialog;
                AddUpdateQuotationActivity this$0 =  activity;
                AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                $dialog.dismiss();
                // binding must be initialised. Otherwise UninitializedPropertyAccessException is
                // thrown after the dialog has closed but before the progress dialog appears or any
                // request is sent.
                if (this$0.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // pDialog is shown before the request starts. If the activity has not initialised
                // it, the same exception is thrown and nothing is sent.
                Dialog dialog = this$0.pDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
                dialog.show();
                // Request body as key/value pairs. The first two entries name the target project
                // and function, and the rest copy the activity's form values as they are at the
                // moment of the click.
                HashMap hashMap = new HashMap();
                hashMap.put("systemProject", "CRM");
                hashMap.put("systemModuleFunction", "addUpdateQuotation");
                // actionType and quotationId are taken from the activity unchanged, so one submit
                // path serves whatever action the activity was opened for.
                hashMap.put("action", this$0.actionType);
                hashMap.put("quotationId", this$0.quotationId);
                hashMap.put("quotationDate", this$0.quotationDateText);
                hashMap.put("prefix", this$0.prefix);
                hashMap.put("quotationNo", this$0.quotationNo);
                hashMap.put("clientId", this$0.clientId);
                hashMap.put("clientGSTNo", this$0.clientGSTNo);
                hashMap.put("isContact", this$0.isExistingContactText);
                hashMap.put("contactId", this$0.contactPersonId);
                hashMap.put("contactName", this$0.contactNameText);
                hashMap.put("contactEmail", this$0.contactEmailText);
                hashMap.put("contactMobile", this$0.contactMobileText);
                hashMap.put("validityValue", this$0.quotationValidity);
                hashMap.put("validityPeriod", this$0.validityTypeText);
                hashMap.put("gatePassNo", this$0.gatePassNo);
                hashMap.put("gatePassDate", this$0.gatePassDateText);
                hashMap.put("inquiryNo", this$0.inquiryNo);
                hashMap.put("inquiryId", this$0.inquiryId);
                hashMap.put("inquiryDate", this$0.inquiryDateText);
                // taxTypeWiseId, and taxApplyId further down, are read from static fields of the
                // activity rather than the instance, which is why the discard branch clears them.
                hashMap.put("taxTypeWiseId", AddUpdateQuotationActivity.taxTypeWiseId);
                // Each monetary value goes through NumberFormatter.roundString with the same 0 and
                // 2 arguments, so all amounts are sent in one format. discountValue is a number
                // and is turned into a string first.
                hashMap.put("totalAmount", NumberFormatter.roundString(NumberFormatter.INSTANCE, this$0.totalAmount, 0, 2));
                hashMap.put("discountTypeId", this$0.discountTypeId);
                hashMap.put("discountValue", NumberFormatter.roundString(NumberFormatter.INSTANCE, String.valueOf(this$0.discountValue), 0, 2));
                hashMap.put("discountAmount", NumberFormatter.roundString(NumberFormatter.INSTANCE, this$0.discountAmount, 0, 2));
                hashMap.put("totalAmountWithDiscount", NumberFormatter.roundString(NumberFormatter.INSTANCE, this$0.totalAmountWithDiscount, 0, 2));
                hashMap.put("taxApplyId", AddUpdateQuotationActivity.taxApplyId);
                hashMap.put("taxValue", NumberFormatter.roundString(NumberFormatter.INSTANCE, this$0.taxValue, 0, 2));
                hashMap.put("taxAmount", NumberFormatter.roundString(NumberFormatter.INSTANCE, this$0.taxAmount, 0, 2));
                hashMap.put("taxAmountGST", NumberFormatter.roundString(NumberFormatter.INSTANCE, this$0.taxAmountGST, 0, 2));
                hashMap.put("taxAmountIGST", NumberFormatter.roundString(NumberFormatter.INSTANCE, this$0.taxAmountIGST, 0, 2));
                hashMap.put("roundOffValue", NumberFormatter.roundString(NumberFormatter.INSTANCE, this$0.roundOffValue, 0, 2));
                hashMap.put("netAmount", NumberFormatter.roundString(NumberFormatter.INSTANCE, this$0.netAmount, 0, 2));
                hashMap.put("subject", this$0.subjectText);
                hashMap.put("remark", this$0.remarkText);
                // These four entries are strings already prepared on the activity and sent
                // unchanged, so they must be up to date before the submit button is pressed.
                hashMap.put("arrayDeletedItemIds", this$0.selectedIdsJson);
                hashMap.put("arrayItemDetails", this$0.itemsJson);
                hashMap.put("arrayOtherChargesDetails", this$0.otherChargesJson);
                hashMap.put("arrayTermsAndConditionsDetails", this$0.submitTerms);
                hashMap.put("projectTypeId", this$0.projectTypeSelector.id);
                // The site address id passes through emptyIfBlank before it is sent, unlike
                // projectTypeId, which is sent as it stands.
                hashMap.put("projectSiteAddress", CommonUtils.INSTANCE.emptyIfBlank(this$0.siteAddressVariables.id));
                hashMap.put("lutNumber", this$0.lutNo);
                // State and GST number come from static AlroRaHelper.stateData, not from the
                // activity.
                hashMap.put("stateId", AlroRaHelper.stateData.stateId);
                hashMap.put("gstNumber", AlroRaHelper.stateData.gstNumber);

                ApiClient apiClient = ApiClient.INSTANCE;
                Context context = this$0.context;
                SaveQuotationCallback callback = new SaveQuotationCallback(this$0);
                // Sends the map together with a SaveQuotationCallback built around the activity,
                // which receives the outcome. The trailing null, null and 24 are passed as given.
                ApiClient.callApi(apiClient, context, hashMap, callback, null, null, 24);
                
                break;
            }
        }
    }
}
