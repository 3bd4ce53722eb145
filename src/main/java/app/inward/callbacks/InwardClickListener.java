/*
 * Handles every button on the add/update inward screen through one listener, choosing the
 * behaviour by an integer action code fixed at construction. Codes 0, 1, 3 and the default case
 * each make a single call on the activity, to open the other-charges dialog, go back or close a
 * bottom sheet. Code 2 saves the inward. It reads the form from the activity instance and from
 * static fields on AddUpdateInwardActivity, then checks the header fields in a fixed order. It
 * then recomputes every item detail's amounts in place and builds JSON arrays of items and other
 * charges. Last, it sends one parameter map through ApiClient, and InwardSaveCallback receives the
 * response. Each failed check shows a toast or highlights a view and stops before the progress
 * dialog is shown, so no request is sent.
 */
package app.inward.callbacks;

import android.app.Dialog;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.attachment.AttachmentManager;
import app.fileupload.ApiClient;
import app.alrora.AlroRaHelper;
import app.inward.Inward;
import app.item.Item;
import app.ui.binding.SecondaryDetailBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import kotlin.text.StringsKt;

/**
 * One instance is made per clickable view, each with its own action code, and every instance
 * shares the same activity and its state.
 */
public final class InwardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 adds another charge, 1 goes back, 2 validates and saves, 3
     * closes the item sheet, and any other value closes the other-charges sheet.
     */
    public final int action;
    /**
     * The screen whose fields, static lists and dialogs every branch reads or changes.
     */
    public final AddUpdateInwardActivity activity;

    /**
     * Only stores its arguments, so the activity must already hold its binding, dialogs and lists
     * when a click arrives, not when the listener is built.
     */
    public InwardClickListener(AddUpdateInwardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Runs on the UI thread for each click, and the save branch does all its validation and JSON
     * building there before starting the request.
     */
    @Override
    public final void onClick(View view) {
        // JSONObject.put declares a checked JSONException, and the catch lets it escape this
        // non-throwing override without being wrapped.
        try {
            switch (action) {
                case 0: {
                    AddUpdateInwardActivity.Companion Companion = AddUpdateInwardActivity.Companion;
                    // Opens the charges dialog in "add" mode with a new OtherCharges whose numeric
                    // fields start at zero, so the dialog fills it in from scratch.
                    activity.openOtherChargesDialog("add", new OtherCharges(null, null, null, null, 0D, 0D, null, null, 0D, 0D, 1023), 0);
                } break;
                case 1: {
                    AddUpdateInwardActivity.Companion Companion = AddUpdateInwardActivity.Companion;
                    // Delegates to the activity's normal back handling, so any confirmation or
                    // cleanup it does also applies here.
                    activity.onBackPressed();
                } break;
                case 2: {
                    AddUpdateInwardActivity.Companion Companion = AddUpdateInwardActivity.Companion;
                    // In add mode the inward id stays "0" and the prefix stays empty, while the
                    // number comes from the activity. In update mode all three come from the
                    // loaded inward.
                    String inwardId = "0";
                    String prefix = "";
                    String inwardNo = "";
                    // Action names are compared ignoring case, so "Update" and "UPDATE" both count
                    // as update mode.
                    if (StringsKt.equals(activity.action, "update", true)) {
                        Inward inward = activity.inward;
                        inwardId = inward.inwardId;
                        prefix = inward.prefix;
                        inwardNo = inward.inwardNo;
                    } else {
                        inwardNo = activity.inwardNo;
                    }
                    CommonUtils commonUtils = CommonUtils.INSTANCE;
                    // Converts the picked date into the string sent as inwardDate, with the false
                    // flag passed as the second argument.
                    String inwardDate = commonUtils.formatDate(activity.inwardDate, false);
                    String typeWise = activity.typeWise;
                    // Resolves the party id matching the chosen type; a type outside the four
                    // known ones leaves it at "0".
                    String typeWiseId = "0";
                    if (StringsKt.equals(typeWise, "client", true)) {
                        typeWiseId = activity.clientId;
                    } else if (StringsKt.equals(typeWise, "vendor", true)) {
                        typeWiseId = activity.vendorId;
                    } else if (StringsKt.equals(typeWise, "user", true)) {
                        typeWiseId = activity.userId;
                    } else if (StringsKt.equals(typeWise, "purchase", true)) {
                        typeWiseId = activity.purchaseId;
                    }
                    SecondaryDetailBinding binding = activity.binding;
                    // Both free-text fields are trimmed before sending, so text of only spaces
                    // becomes an empty string.
                    String invoiceChallanNo = StringsKt.trim(binding.etInvoiceChallanNo.getText().toString()).toString();
                    String remark = StringsKt.trim(binding.etRemark.getText().toString()).toString();
                    // From here the checks run in order and only the first failure is reported.
                    // Each failure shows a toast, highlights and scrolls to its view, or both, and
                    // then leaves the switch without sending anything.
                    if (commonUtils.isNullOrEmpty(activity.action)) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.invalid_action), 0, 4);
                    } else if (StringsKt.equals(activity.action, "update", true) && commonUtils.isZeroOrBlank(inwardId)) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.invalid), 0, 4);
                    } else if (commonUtils.isZeroOrBlank(activity.storeId)) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_select_store), 0, 4);
                        commonUtils.showErrorAndScroll(binding.tvStore, binding.svRoot);
                    } else if (commonUtils.isNullOrEmpty(inwardNo)) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.invalid_inward_no), 0, 4);
                        commonUtils.scrollToView(binding.tvInwardNo, binding.svRoot);
                    } else if (commonUtils.isZeroOrBlank(typeWise)) {
                        commonUtils.showErrorAndScroll(binding.llTypeWise, binding.svRoot);
                    } else if (StringsKt.equals(typeWise, "client", true) && commonUtils.isZeroOrBlank(typeWiseId)) {
                        commonUtils.showErrorAndScroll(binding.tvClient, binding.svRoot);
                    } else if (StringsKt.equals(typeWise, "vendor", true) && commonUtils.isZeroOrBlank(typeWiseId)) {
                        commonUtils.showErrorAndScroll(binding.tvVendor, binding.svRoot);
                    } else if (StringsKt.equals(typeWise, "user", true) && commonUtils.isZeroOrBlank(typeWiseId)) {
                        commonUtils.showErrorAndScroll(binding.tvUser, binding.svRoot);
                    } else if (StringsKt.equals(typeWise, "purchase", true) && commonUtils.isZeroOrBlank(typeWiseId)) {
                        commonUtils.showErrorAndScroll(binding.tvPO, binding.svRoot);
                    } else if (commonUtils.isNullOrEmpty(AddUpdateInwardActivity.inwardTypeId)) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_select_inward_type), 0, 4);
                        commonUtils.showErrorAndScroll(binding.llInwardType, binding.svRoot);
                    } else if (commonUtils.isNullOrEmpty(AddUpdateInwardActivity.taxTypeWiseId)) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_select_gst_type), 0, 4);
                        commonUtils.showErrorAndScroll(binding.llTaxTypeWise, binding.svRoot);
                    } else {
                        // The static list of chosen items, each holding an itemDetailsList of rows
                        // that the loops below change directly.
                        ArrayList<Item> selectedItemList = AddUpdateInwardActivity.selectedItemList;
                        // An empty list skips everything below and goes to the "add at least one
                        // item" message at the end.
                        if ((selectedItemList.size() > 0) ? true : false) {
                            // With company-wise GST, a header discount whose type is not
                            // "NotApply" must be above zero before any item is checked.
                            if (StringsKt.equals(AddUpdateInwardActivity.taxTypeWiseId, "gstCompanyWise", true) && !StringsKt.equals(AddUpdateInwardActivity.discountTypeId, "NotApply", true) && (activity.discountValue <= 0D)) {
                                CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_enter_discount), 0, 4);
                                commonUtils.showErrorAndScroll(binding.etDiscountValue, binding.svRoot);
                                return;
                            }
                            // Under the same company-wise GST rule, a tax that is not "NotApply"
                            // needs a header tax value above zero.
                            if (StringsKt.equals(AddUpdateInwardActivity.taxTypeWiseId, "gstCompanyWise", true) && !StringsKt.equals(AddUpdateInwardActivity.taxApplyId, "NotApply", true) && (activity.taxValue <= 0D)) {
                                CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_enter_gst), 0, 4);
                                commonUtils.showErrorAndScroll(binding.etTaxValue, binding.svRoot);
                                return;
                            }
                            // Checks and recomputes every detail row of every item. The first bad
                            // row is shown through showItemError with its item and row index, and
                            // the save stops there.
                            if ((selectedItemList.size() > 0) ? true : false) {
                                int i = 0;
                                int size = selectedItemList.size();
                                while (i < size) {
                                    int i2 = i;
                                    ++i;
                                    int j = 0;
                                    int size2 = AddUpdateInwardActivity.selectedItemList.get(i2).itemDetailsList.size();
                                    while (j < size2) {
                                        int k = j;
                                        ++j;
                                        Item itemDetails = AddUpdateInwardActivity.selectedItemList.get(i2).itemDetailsList.get(k);
                                        // A row is rejected when an Invoice row has a currency
                                        // value of zero or less, when the quantity is zero or
                                        // less, or when the unit is blank. An Invoice row also
                                        // needs a price and a stored net amount above zero.
                                        if (!StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true) || !(itemDetails.currencyValue <= 0D)) {
                                            if (!(itemDetails.qty <= 0D) && !commonUtils.isZeroOrBlank(itemDetails.unitId)) {
                                                if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true)) {
                                                    if (itemDetails.price <= 0D) {
                                                        activity.showItemError(activity.context, selectedItemList, i2, k);
                                                        return;
                                                    } else if (itemDetails.netAmount <= 0D) {
                                                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.net_amount_less_equal_zero), 0, 4);
                                                        activity.showItemError(activity.context, selectedItemList, i2, k);
                                                        return;
                                                    }
                                                }
                                                // Apply currency conversion for Item list itemDetailsList
                                                itemDetails.setCurrencyId(activity.convertCurrencyId(itemDetails.currencyId));
                                                // The activity converts the currency id and value,
                                                // and the result replaces the row's own values in
                                                // the shared list.
                                                itemDetails.currencyValue = activity.convertCurrencyValue(itemDetails.currencyValue);
                                                // Apply Invoice-specific logic for price
                                                itemDetails.price = StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true) ? itemDetails.price : 0D;

                                                // Apply discount type and tax logic
                                                itemDetails.setDiscountTypeId(activity.convertDiscountTypeId(itemDetails.discountTypeId));
                                                // The discount type name and value are rewritten
                                                // through the activity in the same way, and the
                                                // recalculation below uses the rewritten values.
                                                itemDetails.setDiscountTypeName(activity.convertDiscountTypeName(itemDetails.discountTypeName));
                                                itemDetails.discountValue = activity.convertDiscountValue(itemDetails.discountValue);

                                                // Apply GST only for Invoice with item-wise GST
                                                itemDetails.taxValue = StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true) ? (StringsKt.equals(AddUpdateInwardActivity.taxTypeWiseId, "gstItemWise", true) ? itemDetails.taxValue : 0D) : 0D;
                                                // The discount is taken off in the item's currency
                                                // and only then multiplied by currencyValue. For
                                                // example, price 10 and qty 5 give 50; with a
                                                // discountAmount of 5 and currencyValue 2,
                                                // totalAmountWithDiscount is (50 − 5) × 2 = 90, and
                                                // tax is then worked out on 90.
                                                itemDetails.totalAmount = itemDetails.price * itemDetails.qty;
                                                itemDetails.discountAmount = CurrencyHelper.INSTANCE.calculateDiscount(itemDetails.discountTypeId, itemDetails.totalAmount, itemDetails.discountValue);
                                                itemDetails.totalAmountWithDiscount = (itemDetails.totalAmount - itemDetails.discountAmount) * itemDetails.currencyValue;
                                                itemDetails.taxAmount = CurrencyHelper.INSTANCE.percentOf(itemDetails.totalAmountWithDiscount, itemDetails.taxValue);
                                                // Net amount and amount with tax always hold the
                                                // same value after this line.
                                                itemDetails.netAmount = itemDetails.totalAmountWithTax = itemDetails.totalAmountWithDiscount + itemDetails.taxAmount;
                                            } else {
                                                // Covers a quantity of zero or less, or a blank
                                                // unit.
                                                activity.showItemError(activity.context, selectedItemList, i2, k);
                                                return;
                                            }
                                        } else {
                                            // Covers an Invoice row whose currency value is zero
                                            // or less.
                                            activity.showItemError(activity.context, selectedItemList, i2, k);
                                            return;
                                        }
                                    }
                                }
                            }
                            // Builds the other-charges array in list order. It stays empty when no
                            // charges were added, and it is still sent as an empty array.
                            JSONArray otherChargesJSONArray = new JSONArray();
                            if ((activity.selectedOtherChargesList.size() > 0) ? true : false) {
                                int i = 0;
                                int size = activity.selectedOtherChargesList.size();
                                while (i < size) {
                                    int i2 = i;
                                    ++i;
                                    OtherCharges otherChargesItem = activity.selectedOtherChargesList.get(i2);
                                    // A charge with a blank type or a zero amount reopens its
                                    // dialog in "update" mode at that index and stops the save, so
                                    // the user fixes it first.
                                    if (CommonUtils.INSTANCE.isZeroOrBlank(otherChargesItem.typeId) || (otherChargesItem.valueAmount == 0D)) {
                                        activity.openOtherChargesDialog("update", otherChargesItem, i2);
                                        return;
                                    } else {
                                        JSONObject otherCharges = new JSONObject();
                                        otherCharges.put("otherChargesId", otherChargesItem.typeId);
                                        otherCharges.put("otherChargesType", otherChargesItem.valueTypeId);
                                        otherCharges.put("otherChargesValue", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, otherChargesItem.value, 0, 2));
                                        otherCharges.put("otherChargesAmount", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, otherChargesItem.valueAmount, 0, 2));
                                        otherCharges.put("otherChargesTaxType", otherChargesItem.taxApplyId);
                                        // Unlike the other amounts in this object, the tax value
                                        // is added without passing through NumberFormatter.
                                        otherCharges.put("otherChargesTaxValue", otherChargesItem.taxValue);
                                        otherCharges.put("otherChargesTaxAmount", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, otherChargesItem.taxAmount, 0, 2));
                                        otherCharges.put("otherChargesTotalAmount", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, otherChargesItem.totalAmount, 0, 2));
                                        otherChargesJSONArray.put(otherCharges);
                                    }
                                }
                            }
                            // Second pass over the same rows to serialise them, so the values sent
                            // are the ones recalculated above.
                            JSONArray itemsJSONArray = new JSONArray();
                            ArrayList<Item> list = AddUpdateInwardActivity.selectedItemList;
                            if ((list.size() > 0) ? true : false) {
                                int i3 = 0;
                                int size3 = list.size();
                                while (i3 < size3) {
                                    int i4 = i3;
                                    ++i3;
                                    int j2 = 0;
                                    int size4 = AddUpdateInwardActivity.selectedItemList.get(i4).itemDetailsList.size();
                                    while (j2 < size4) {
                                        int k2 = j2;
                                        ++j2;
                                        Item itemDetails = AddUpdateInwardActivity.selectedItemList.get(i4).itemDetailsList.get(k2);
                                        // Company-wise GST applies the header tax value to every
                                        // row. The first pass zeroed row tax for anything other
                                        // than Invoice with item-wise GST, so the tax and net
                                        // amount are worked out again here.
                                        if (StringsKt.equals(AddUpdateInwardActivity.taxTypeWiseId, "gstCompanyWise", true)) {
                                            itemDetails.taxValue = activity.taxValue;
                                            itemDetails.taxAmount = CurrencyHelper.INSTANCE.percentOf(itemDetails.totalAmountWithDiscount, itemDetails.taxValue);
                                            itemDetails.netAmount = itemDetails.totalAmountWithTax = itemDetails.totalAmountWithDiscount + itemDetails.taxAmount;
                                        }
                                        JSONObject items = new JSONObject();
                                        // Update mode sends each row's stored inward item id,
                                        // while add mode sends "0" for every row.
                                        if (StringsKt.equals(activity.action, "update", true)) {
                                            items.put("inwardItemId", itemDetails.inwardItemId);
                                        } else {
                                            items.put("inwardItemId", "0");
                                        }
                                        items.put("poItemId", itemDetails.poItemId);
                                        // The sub-item flag is sent as the text form of its value,
                                        // not as a JSON boolean.
                                        items.put("isSubItem", String.valueOf(itemDetails.isSubItem));
                                        items.put("mainItemId", itemDetails.mainItemId);
                                        items.put("itemId", itemDetails.itemId);
                                        items.put("qty", NumberFormatter.formatDoublePrecisionC$default(NumberFormatter.INSTANCE, itemDetails.qty, 0, 2));
                                        items.put("price", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, itemDetails.price, 0, 2));
                                        items.put("totalAmount", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, itemDetails.totalAmount, 0, 2));
                                        items.put("discountTypeId", itemDetails.discountTypeId);
                                        items.put("discountValue", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, itemDetails.discountValue, 0, 2));
                                        items.put("totalAmountWithDiscount", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, itemDetails.totalAmountWithDiscount, 0, 2));
                                        items.put("taxValue", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, itemDetails.taxValue, 0, 2));
                                        items.put("taxAmount", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, itemDetails.taxAmount, 0, 2));
                                        items.put("totalAmountWithTax", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, itemDetails.totalAmountWithTax, 0, 2));
                                        // The currency id and value pass through CurrencyHelper
                                        // before sending, and the value sent depends on both the
                                        // id and the row's value.
                                        items.put("currencyId", CurrencyHelper.INSTANCE.displayCurrencyOrZero(itemDetails.currencyId));
                                        items.put("currencyValue", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, CurrencyHelper.INSTANCE.valueOrZeroForDefault(itemDetails.currencyId, itemDetails.currencyValue), 0, 2));
                                        items.put("netAmount", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, itemDetails.netAmount, 0, 2));
                                        items.put("unitId", itemDetails.unitId);
                                        items.put("desc", itemDetails.desc);
                                        itemsJSONArray.put(items);
                                    }
                                }
                            }
                            // The project check runs only after the JSON is built. When a project
                            // is required and none is chosen, it shows a toast, scrolls to the
                            // nested project view and returns without sending.
                            if (activity.projectRequired && CommonUtils.INSTANCE.isZeroOrBlank(activity.projectId)) {
                                CommonUtils.INSTANCE.focusAndScrollNested(binding.tvProjectName, binding.cvProject, binding.svRoot);
                                CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context, "Please Select Project", 0, 4);
                                return;
                            }
                            // When no project is required, any earlier error highlight on the
                            // project field is cleared.
                            if (!activity.projectRequired) {
                                CommonUtils.INSTANCE.setNoErrorBackground(binding.tvProjectName);
                            }
                            // An Invoice whose grand total is zero or less is refused even when
                            // every row passed.
                            if (StringsKt.equals(AddUpdateInwardActivity.inwardTypeId, "Invoice", true) && (activity.invoiceTotalAmount <= 0D)) {
                                CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.net_amount_less_equal_zero), 0, 4);
                                return;
                            }
                            String action = activity.action;
                            String clientId = activity.clientId;
                            String storeId1 = activity.storeId;
                            String inwardTypeId = AddUpdateInwardActivity.inwardTypeId;
                            // A Challan always sends "NotApply" as its tax type, whatever GST
                            // option was chosen.
                            String taxTypeWiseId = StringsKt.equals(inwardTypeId, "Challan", true) ? "NotApply" : AddUpdateInwardActivity.taxTypeWiseId;
                            // Header totals are turned into raw double strings here and rounded by
                            // NumberFormatter when they go into the map.
                            String totalQty = String.valueOf(activity.totalQty);
                            String totalAmount = String.valueOf(activity.totalAmount);
                            String discountTypeId = AddUpdateInwardActivity.discountTypeId;
                            String discountValue = String.valueOf(activity.discountValue);
                            String discountAmount = String.valueOf(activity.discountAmount);
                            String totalAmountWithDiscount = String.valueOf(activity.totalAmountWithDiscount);
                            String taxApplyId = AddUpdateInwardActivity.taxApplyId;
                            String taxValue = String.valueOf(activity.taxValue);
                            String taxAmount = String.valueOf(activity.taxAmount);
                            String taxAmountGST = String.valueOf(activity.taxAmountGst);
                            String taxAmountIGST = String.valueOf(activity.taxAmountIgst);
                            String netAmount = String.valueOf(activity.invoiceTotalAmount);
                            // Sends the text of the activity's deleted-item-id collection, so rows
                            // removed in update mode can be dropped on the server.
                            String arrayDeleteItem = activity.deletedItemIds.toString();
                            String arrayItem = itemsJSONArray.toString();
                            String arrayOtherCharges = otherChargesJSONArray.toString();
                            Dialog dialog = activity.pDialog;
                            // The progress dialog appears only once every check has passed, just
                            // before the request starts.
                            dialog.show();
                            HashMap<String, String> params = new HashMap<>();
                            // The two fixed keys name the module and function the server should
                            // run for this request.
                            params.put("systemProject", "Store");
                            params.put("systemModuleFunction", "addUpdateInward");
                            params.put("action", action);
                            params.put("clientId", clientId);
                            params.put("storeId", storeId1);
                            params.put("inwardId", inwardId);
                            params.put("inwardDate", inwardDate);
                            params.put("prefix", prefix);
                            params.put("inwardNo", inwardNo);
                            params.put("inwardTypeId", inwardTypeId);
                            params.put("invoiceChallanNo", invoiceChallanNo);
                            params.put("typeWise", typeWise);
                            params.put("typeWiseId", typeWiseId);
                            params.put("taxTypeWiseId", taxTypeWiseId);
                            params.put("totalQty", NumberFormatter.roundStringPrecisionC$default(NumberFormatter.INSTANCE, totalQty, 0, 2));
                            params.put("totalAmount", NumberFormatter.roundString$default(NumberFormatter.INSTANCE, totalAmount, 0, 2));
                            params.put("discountTypeId", discountTypeId);
                            params.put("discountValue", NumberFormatter.roundString$default(NumberFormatter.INSTANCE, discountValue, 0, 2));
                            params.put("discountAmount", NumberFormatter.roundString$default(NumberFormatter.INSTANCE, discountAmount, 0, 2));
                            params.put("totalAmountWithDiscount", NumberFormatter.roundString$default(NumberFormatter.INSTANCE, totalAmountWithDiscount, 0, 2));
                            params.put("taxApplyId", taxApplyId);
                            params.put("taxValue", NumberFormatter.roundString$default(NumberFormatter.INSTANCE, taxValue, 0, 2));
                            params.put("taxAmount", NumberFormatter.roundString$default(NumberFormatter.INSTANCE, taxAmount, 0, 2));
                            params.put("taxAmountGST", NumberFormatter.roundString$default(NumberFormatter.INSTANCE, taxAmountGST, 0, 2));
                            params.put("taxAmountIGST", NumberFormatter.roundString$default(NumberFormatter.INSTANCE, taxAmountIGST, 0, 2));
                            params.put("remark", remark);
                            params.put("arrayDeletedItemIds", arrayDeleteItem);
                            params.put("arrayItemDetails", arrayItem);
                            params.put("arrayOtherChargesDetails", arrayOtherCharges);
                            // Attachments marked for deletion are sent alongside the files
                            // currently selected in AttachmentManager.
                            params.put("deleteAttachmentArray", AttachmentManager.INSTANCE.getDeleteAttachmentArray());
                            // netAmount is taken from the activity's netAmount field, while the
                            // Invoice check above used invoiceTotalAmount.
                            params.put("netAmount", NumberFormatter.roundString$default(NumberFormatter.INSTANCE, activity.netAmount, 0, 2));
                            params.put("roundOffValue", NumberFormatter.roundString$default(NumberFormatter.INSTANCE, activity.roundOffValue, 0, 2));
                            params.put("projectId", activity.projectId);
                            params.put("lutNumber", activity.lutNumber);
                            // stateId and gstNumber are read from the shared state held by
                            // AlroRaHelper at the moment of sending.
                            params.put("stateId", AlroRaHelper.stateData.stateId);
                            params.put("gstNumber", AlroRaHelper.stateData.gstNumber);
                            // Logs the whole map just before the request, so every field sent can
                            // be checked in the log.
                            CommonUtils.INSTANCE.logParams(params);
                            // Sends the map together with the selected attachment files, and
                            // InwardSaveCallback built on this activity receives the result.
                            ApiClient.request(ApiClient.INSTANCE, activity.context, params, new InwardSaveCallback(activity), AttachmentManager.selectedFiles, null, 16);
                        } else {
                            // Reached only when the item list is empty. It shows a toast and
                            // scrolls to the add-item button.
                            CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_add_atleast_one_item), 0, 4);
                            commonUtils.scrollToView(binding.ivAddItem, binding.svRoot);
                        }
                    }
                } break;
                case 3: {
                    AddUpdateInwardActivity.Companion Companion = AddUpdateInwardActivity.Companion;
                    // Only closes the item bottom sheet and leaves the selected items unchanged.
                    activity.bottomSheetItemDialog.dismiss();
                } break;
                default: {
                    AddUpdateInwardActivity.Companion Companion = AddUpdateInwardActivity.Companion;
                    // Every action code other than 0 to 3 ends here, so a new code needs its own
                    // case or it will close this sheet.
                    activity.bottomSheetOtherChargesDialog.dismiss();
                } break;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and the throw keyword only tells the compiler that
            // control stops here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and T is erased, so the original throwable is rethrown as it is,
        // and the caller declares no checked exception.
        throw (T) thrown;
    }
}
