/*
 * Handles button clicks on the invoice screen's dialogs. One listener class serves three actions,
 * chosen by the kind value given at construction. Kind 0 marks the activity as confirmed and
 * closes the dialog. Kind 1 closes it, recalculates totals and refreshes the item list. Any other
 * kind closes it, shows the progress dialog and posts the whole invoice, reading state from the
 * activity instance and from the static itemList and otherChargesList on AddUpdateInvoiceActivity,
 * which are flattened into JSON text fields of one parameter map that ApiClient posts with an
 * InvoiceSaveCallback as listener.
 */
package app.invoice.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import app.fileupload.ApiClient;
import app.item.Item;
import app.ui.binding.DetailBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

/**
 * Each instance is bound to one dialog and one activity; the same class is reused for different
 * buttons by choosing kind, so callers must pass the number that matches the button.
 */
public final class InvoiceDialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 are handled explicitly, and every other value runs
     * the save request.
     */
    public final int kind;
    public final Dialog dialog;
    public final AddUpdateInvoiceActivity activity;

    public InvoiceDialogClickListener(Dialog dialog, AddUpdateInvoiceActivity addUpdateInvoiceActivity, int id) {
        this.kind = id;
        this.dialog = dialog;
        this.activity = addUpdateInvoiceActivity;
    }

    /**
     * Shorthand for the confirm action: kind is fixed to 0, so a click only sets isConfirmed and
     * dismisses.
     */
    public InvoiceDialogClickListener(AddUpdateInvoiceActivity addUpdateInvoiceActivity, Dialog dialog) {
        this.kind = 0;
        this.activity = addUpdateInvoiceActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        try {
            switch (this.kind) {
                // Confirm action: it only sets the flag and closes the dialog; nothing is
                // recalculated or sent here.
                case 0: {
                    AddUpdateInvoiceActivity activity = this.activity;
                    Dialog dialog = this.dialog;
                    AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    activity.isConfirmed = true;
                    dialog.dismiss();
                    return;
                }
                case 1: {
                    Dialog dialog = this.dialog;
                    AddUpdateInvoiceActivity activity = this.activity;
                    AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.Companion;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    dialog.dismiss();
                    // Totals are recalculated before the adapter is notified, so the redrawn rows
                    // show the new amounts. RESULT_OK is set only when
                    // shouldSetResult is true.
                    activity.recalculateAmounts();
                    if (activity.shouldSetResult) {
                        activity.setResult(Activity.RESULT_OK);
                    }
                    activity.adapterNotifier.notifyDataSetChanged();
                    return;
                }
                // Save action, reached for any kind other than 0 or 1 (for example 2); the
                // confirmation dialog is dismissed before the progress dialog is shown.
                default: {
                    Dialog dialog = this.dialog;
                    AddUpdateInvoiceActivity activity = this.activity;
                    AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.Companion;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    dialog.dismiss();
                    Dialog progressDialog = activity.pDialog;
                    // pDialog is a late-initialized activity property; if it was never set, this
                    // throws UninitializedPropertyAccessException after the dialog above is
                    // already dismissed and before any parameter is built.
                    if (progressDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                        throw null;
                    }
                    progressDialog.show();
                    // Keys are the server's form field names; most values are put as the activity
                    // holds them, except the amounts formatted below and the item and charge
                    // arrays serialized to JSON text.
                    HashMap params = new HashMap();
                    params.put("systemProject", "CRM");
                    params.put("systemModuleFunction", "addUpdateInvoice");
                    params.put("action", activity.action);
                    // invoiceId is always sent as "0" from this branch, whatever the action value
                    // is; prefix and invoiceNo are sent empty.
                    params.put("invoiceId", "0");
                    params.put("invoiceDate", activity.invoiceDate);
                    CommonUtils commonUtils = CommonUtils.instance;
                    // dueDate is held as a Triple of three Integers and passed through
                    // CommonUtils.formatDate, with false as the second argument, before it is
                    // sent.
                    Triple<Integer, Integer, Integer> dueDate = activity.dueDate;
                    params.put("invoiceDueDate", commonUtils.formatDate(dueDate, false));
                    params.put("isChallanWise", activity.isChallanWise);
                    params.put("storeId", activity.storeId);
                    params.put("challanWiseVal", "0");
                    params.put("invoiceType", activity.invoiceType);
                    params.put("prefix", "");
                    params.put("invoiceNo", "");
                    params.put("clientId", activity.clientId);
                    params.put("clientGSTNo", activity.clientGstNo);
                    params.put("clientSiteAddress", "");
                    // The contactId put here is overwritten by the branch below, because
                    // HashMap.put replaces the value of an existing key; the final value is the
                    // chosen contact's id or "0".
                    params.put("contactId", activity.contactId);
                    String contactMobile;
                    // With isContact set, the selected contact's id, name, email and mobile are
                    // sent; otherwise contactId is "0" and the default contact's name, email and
                    // mobile are used, so the mobile always comes from the same source as the name
                    // and email.
                    if (activity.isContact) {
                        params.put("isContact", "true");
                        params.put("contactId", activity.contactId);
                        params.put("contactName", activity.contactName);
                        params.put("contactEmail", activity.contactEmail);
                        contactMobile = activity.contactMobile;
                    } else {
                        params.put("isContact", "false");
                        params.put("contactId", "0");
                        params.put("contactName", activity.defaultContactName);
                        params.put("contactEmail", activity.defaultContactEmail);
                        contactMobile = activity.defaultContactMobile;
                    }
                    params.put("contactMobile", contactMobile);
                    params.put("taxTypeWiseId", activity.taxTypeWiseId);
                    params.put("totalAmount", activity.totalAmount);
                    params.put("discountTypeId", activity.discountTypeId);
                    NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                    // Discount and tax amounts go through NumberFormatter.formatDouble with the
                    // same 0 and 2 arguments, while totalAmount, roundOffValue and netAmount are
                    // put unformatted.
                    params.put("discountValue", NumberFormatter.formatDouble(numberFormatter, activity.discountValue, 0, 2));
                    params.put("discountAmount", NumberFormatter.formatDouble(numberFormatter, activity.discountAmount, 0, 2));
                    // totalAmountWithDiscount is read from a static field of
                    // AddUpdateInvoiceActivity, not from this activity instance, unlike the
                    // neighbouring discount values.
                    params.put("totalAmountWithDiscount", NumberFormatter.formatDouble(numberFormatter, AddUpdateInvoiceActivity.totalAmountWithDiscount, 0, 2));
                    params.put("taxApplyId", activity.taxApplyId);
                    params.put("taxValue", NumberFormatter.formatDouble(numberFormatter, activity.taxValue, 0, 2));
                    params.put("taxAmount", NumberFormatter.formatDouble(numberFormatter, activity.taxAmount, 0, 2));
                    params.put("taxAmountGST", NumberFormatter.formatDouble(numberFormatter, activity.taxAmountGst, 0, 2));
                    params.put("taxAmountIGST", NumberFormatter.formatDouble(numberFormatter, activity.taxAmountIgst, 0, 2));
                    params.put("roundOffValue", activity.roundOffValue);
                    params.put("netAmount", activity.netAmount);
                    params.put("subject", activity.subject);
                    params.put("gatePassNo", activity.gatePassNo);
                    // Each date field (gate pass, PO, CNLR, challan) sends only the displayDate of
                    // its stored date object, and those objects are dereferenced directly, so each
                    // must be non-null here.
                    params.put("gatePassDate", activity.gatePassDate.displayDate);
                    params.put("vehicleNo", activity.vehicleNo);
                    params.put("vehicleDriverDetails", activity.vehicleDriverDetails);
                    params.put("poNo", activity.poNo);
                    params.put("poDate", activity.poDate.displayDate);

                    // binding is another late-initialized property; the bill number is the only
                    // value read straight from a view, so it is whatever text etBillNo holds at
                    // click time.
                    DetailBinding detailBinding = activity.binding;
                    if (detailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    params.put("billNo", detailBinding.etBillNo.getText().toString());

                    params.put("cnlrNo", activity.cnlrNo);
                    params.put("cnlrDate", activity.cnlrDate.displayDate);
                    params.put("transportFromCharge", activity.transportFromCharge);
                    params.put("transportToCharge", activity.transportToCharge);
                    params.put("challanNo", activity.challanNo);
                    params.put("challanDate", activity.challanDate.displayDate);
                    params.put("nameOfBookingStation", activity.nameOfBookingStation);
                    params.put("nameOfReceivingStation", activity.nameOfReceivingStation);
                    params.put("projectTypeId", activity.projectTypeSelector.id);
                    // The project site id passes through emptyIfBlank before sending, while the
                    // project type and sales order ids are sent as stored.
                    params.put("projectSiteAddress", commonUtils.emptyIfBlank(activity.projectSiteSelector.id));
                    params.put("salesOrderId", activity.salesOrderSelector.id);
                    params.put("woId", "0");
                    params.put("woNo", "");
                    params.put("woDate", "");
                    params.put("arrayHeadingNameDetails", "");
                    params.put("arrayDeletedItemIds", activity.deletedItemIds);

                    // Flattens itemList into one array: the outer loop walks items, the inner loop
                    // walks each item's itemDetailsList, and every detail becomes one object. For
                    // example, two items with 3 and 1 details give 4 objects in list order; an
                    // item with no details adds nothing, and an empty itemList yields "[]".
                    JSONArray jsArrayList = new JSONArray();
                    ArrayList<Item> items = AddUpdateInvoiceActivity.itemList;
                    int j = 0;
                    // The item count is read once, and each item's detail count is read once
                    // before its inner loop, so the lists must not change while this runs.
                    int size = items.size();
                    while (j < size) {
                        int nextItem = j + 1;
                        int detailCount = items.get(j).itemDetailsList.size();
                        int k = 0;
                        while (k < detailCount) {
                            int nextDetail = k + 1;
                            JSONObject jObj = new JSONObject();
                            ArrayList<Item> list = AddUpdateInvoiceActivity.itemList;
                            jObj.put("itemId", list.get(j).itemDetailsList.get(k).itemId.toString());
                            NumberFormatter formatter = NumberFormatter.INSTANCE;
                            // qty is formatted with roundStringPrecisionC while the other amounts
                            // in the object use roundString; each value is first turned into text
                            // with String.valueOf.
                            jObj.put("qty", NumberFormatter.roundStringPrecisionC(formatter, String.valueOf(list.get(j).itemDetailsList.get(k).qty), 0, 2));
                            jObj.put("price", NumberFormatter.roundString(formatter, String.valueOf(list.get(j).itemDetailsList.get(k).price), 0, 2));
                            jObj.put("totalAmount", NumberFormatter.roundString(formatter, String.valueOf(list.get(j).itemDetailsList.get(k).totalAmount), 0, 2));
                            jObj.put("discountTypeId", list.get(j).itemDetailsList.get(k).discountTypeId.toString());
                            jObj.put("discountValue", NumberFormatter.roundString(formatter, String.valueOf(list.get(j).itemDetailsList.get(k).discountValue), 0, 2));
                            jObj.put("totalAmountWithDiscount", NumberFormatter.roundString(formatter, String.valueOf(list.get(j).itemDetailsList.get(k).totalAmountWithDiscount), 0, 2));
                            jObj.put("taxValue", NumberFormatter.roundString(formatter, String.valueOf(list.get(j).itemDetailsList.get(k).taxValue), 0, 2));
                            jObj.put("taxAmount", NumberFormatter.roundString(formatter, String.valueOf(list.get(j).itemDetailsList.get(k).taxAmount), 0, 2));
                            jObj.put("totalAmountWithTax", NumberFormatter.roundString(formatter, String.valueOf(list.get(j).itemDetailsList.get(k).totalAmountWithTax), 0, 2));

                            CurrencyHelper currencyHelper = CurrencyHelper.instance;
                            // The currency id goes through displayCurrencyOrZero, and the currency
                            // value through valueOrZeroForDefault, which is given both the id and
                            // the stored value.
                            jObj.put("currencyId", currencyHelper.displayCurrencyOrZero(list.get(j).itemDetailsList.get(k).currencyId));

                            jObj.put("currencyValue", NumberFormatter.roundString(formatter, String.valueOf(currencyHelper.valueOrZeroForDefault(list.get(j).itemDetailsList.get(k).currencyId, list.get(j).itemDetailsList.get(k).currencyValue)), 0, 2));

                            jObj.put("netAmount", NumberFormatter.roundString(formatter, String.valueOf(list.get(j).itemDetailsList.get(k).netAmount), 0, 2));
                            jObj.put("unitId", list.get(j).itemDetailsList.get(k).unitId.toString());
                            jObj.put("desc", list.get(j).itemDetailsList.get(k).desc.toString());
                            jObj.put("invoiceItemId", list.get(j).itemDetailsList.get(k).invoiceItemId.toString());
                            // isSubItem is sent as its String.valueOf text, and mainItemId comes
                            // from the outer item, so every detail of one item carries the same
                            // parent id.
                            jObj.put("isSubItem", String.valueOf(list.get(j).itemDetailsList.get(k).isSubItem));
                            jObj.put("mainItemId", list.get(j).mainItemId.toString());
                            jsArrayList.put(jObj);
                            k = nextDetail;
                        }
                        j = nextItem;
                    }
                    String itemDetails = jsArrayList.toString();
                    Intrinsics.checkNotNullExpressionValue(itemDetails, "jsArrayList.toString()");
                    params.put("arrayItemDetails", itemDetails);

                    // Other charges become one object each, in list order; an empty
                    // otherChargesList gives "[]".
                    JSONArray chargesArray = new JSONArray();
                    int chargeIndex = 0;
                    int chargeCount = AddUpdateInvoiceActivity.otherChargesList.size();
                    while (chargeIndex < chargeCount) {
                        int nextCharge = chargeIndex + 1;
                        JSONObject chargeObj = new JSONObject();
                        chargeObj.put("otherChargesId", AddUpdateInvoiceActivity.otherChargesList.get(chargeIndex).typeId);
                        chargeObj.put("otherChargesType", AddUpdateInvoiceActivity.otherChargesList.get(chargeIndex).valueTypeId);
                        NumberFormatter chargeFormatter = NumberFormatter.INSTANCE;
                        chargeObj.put("otherChargesValue", NumberFormatter.roundDouble(chargeFormatter, AddUpdateInvoiceActivity.otherChargesList.get(chargeIndex).value, 0, 2));
                        chargeObj.put("otherChargesAmount", NumberFormatter.roundAmount(chargeFormatter, AddUpdateInvoiceActivity.otherChargesList.get(chargeIndex).valueAmount, 0, 2));
                        chargeObj.put("otherChargesTaxType", AddUpdateInvoiceActivity.otherChargesList.get(chargeIndex).taxApplyId);
                        // The charge tax value is put as stored, while the value, amount, tax
                        // amount and total go through NumberFormatter first.
                        chargeObj.put("otherChargesTaxValue", AddUpdateInvoiceActivity.otherChargesList.get(chargeIndex).taxValue);
                        chargeObj.put("otherChargesTaxAmount", NumberFormatter.roundDouble(chargeFormatter, AddUpdateInvoiceActivity.otherChargesList.get(chargeIndex).taxAmount, 0, 2));
                        chargeObj.put("otherChargesTotalAmount", NumberFormatter.roundDouble(chargeFormatter, AddUpdateInvoiceActivity.otherChargesList.get(chargeIndex).totalAmount, 0, 2));
                        chargesArray.put(chargeObj);
                        chargeIndex = nextCharge;
                    }
                    String otherChargesDetails = chargesArray.toString();
                    Intrinsics.checkNotNullExpressionValue(otherChargesDetails, "jsArrayList.toString()");
                    params.put("arrayOtherChargesDetails", otherChargesDetails);
                    params.put("arrayTermsAndConditionsDetails", activity.termsAndConditions);
                    // Replaces the empty clientSiteAddress put earlier, since a later put on the
                    // same key wins and the map keeps one entry per key.
                    params.put("clientSiteAddress", activity.clientSiteAddress);

                    // Posts the map with this activity's context and a new InvoiceSaveCallback
                    // bound to the activity as the listener.
                    ApiClient.post(ApiClient.instance, activity.context, params, new InvoiceSaveCallback(activity), null, null, 24);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked JSONException that JSONObject.put declares,
            // leaves onClick unwrapped through rethrow, since onClick itself cannot declare
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged, without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
