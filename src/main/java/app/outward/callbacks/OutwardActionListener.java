/*
 * Handles clicks on the add/update outward screen. The int type chosen at construction picks the
 * action: open one of three date pickers, go back, dismiss the bottom sheet, or validate and
 * submit the whole outward. The submit path reads fields and flags from the activity and its
 * static item list. It checks them in a fixed order and stops at the first failure with a toast or
 * an error scroll. It then builds one JSON entry per item detail and a request map, which goes to
 * ApiClient with OutwardSaveCallback. Item details are changed in place during that pass, so
 * converted currency values and recomputed totals stay on them even if a later check stops the
 * save.
 */
package app.outward.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import app.fileupload.ApiClient;
import app.ui.binding.ProjectDetailBinding;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;
import app.item.Item;
import kotlin.text.StringsKt;
import outward.Outward;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OutwardActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 outward date, 2 and 3 gate pass date, 4 and 5 PO
     * date, 6 back, 7 save, and any other value dismisses the bottom sheet.
     */
    public final int type;
    public final AddUpdateOutwardActivity activity;

    /**
     * The type is fixed for the life of the listener, so each clickable view needs its own
     * instance with the matching code.
     */
    public OutwardActionListener(AddUpdateOutwardActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Checked exceptions from JSONObject.put in the save branch are caught here and passed on
        // unchanged as unchecked.
        try {
            switch (type) {
                // Codes come in pairs that run the same picker, so either value of a pair behaves
                // the same.
                case 0:
                    activity.openOutwardDatePicker();
                    return;
                case 1:
                    activity.openOutwardDatePicker();
                    return;
                case 2:
                    activity.openGatePassDatePicker();
                    return;
                case 3:
                    activity.openGatePassDatePicker();
                    return;
                case 4:
                    activity.openPoDatePicker();
                    return;
                case 5:
                    activity.openPoDatePicker();
                    return;
                case 6:
                    activity.onBackPressed();
                    return;
                // Save: each check below returns at the first failure, so a later field is only
                // reported once every earlier one passes.
                case 7: {
                    String outwardId;
                    String prefix;
                    String outwardNo;
                    // Action is compared ignoring case. Any value other than "update" takes the
                    // new-outward path, with outwardId "0", an empty prefix and the activity's own
                    // number. Update takes id, prefix and number from the loaded outward.
                    if (StringsKt.equals(activity.action, "update", true)) {
                        Outward outward = activity.outward;
                        outwardId = outward.outwardId;
                        prefix = outward.prefix;
                        outwardNo = outward.outwardNo;
                    } else {
                        outwardNo = activity.outwardNo;
                        prefix = "";
                        outwardId = "0";
                    }
                    CommonUtils commonUtils = CommonUtils.INSTANCE;
                    String formatDate = commonUtils.formatDate(activity.outwardDate, false);
                    // Gate pass and PO dates are sent as empty strings when their sections are
                    // disabled, so a date picked earlier is not sent for a turned-off section.
                    String formatDate2 = activity.gatePassEnabled ? commonUtils.formatDate(activity.gatePassDate, false) : "";
                    String formatDate3 = activity.poEnabled ? commonUtils.formatDate(activity.poDate, false) : "";
                    String totalWeightUnitId = activity.totalWeightUnitId;
                    // typeWise is a static field of the activity. It picks which activity id
                    // becomes typeWiseId, and an unrecognised non-blank value yields "0". The
                    // per-type checks below then let that through, since each tests only its own
                    // type.
                    String typeWise = AddUpdateOutwardActivity.typeWise;
                    String typeWiseId;
                    if (StringsKt.equals(typeWise, "client", true)) {
                        typeWiseId = activity.clientId;
                    } else if (StringsKt.equals(typeWise, "vendor", true)) {
                        typeWiseId = activity.vendorId;
                    } else if (StringsKt.equals(typeWise, "user", true)) {
                        typeWiseId = activity.userId;
                    } else if (StringsKt.equals(typeWise, "production", true)) {
                        typeWiseId = activity.workOrderId;
                    } else {
                        typeWiseId = "0";
                    }
                    ProjectDetailBinding binding = activity.binding;
                    // Text fields are trimmed before both validation and sending, so input made
                    // only of spaces counts as empty.
                    String totalWeight = StringsKt.trim(binding.etTotalWeight.getText().toString()).toString();
                    String declaration = StringsKt.trim(binding.etDeclaration.getText().toString()).toString();
                    String remark = StringsKt.trim(binding.etRemark.getText().toString()).toString();
                    String gatePassNo = StringsKt.trim(binding.etGatePassNo.getText().toString()).toString();
                    String poNo = StringsKt.trim(binding.etPONo.getText().toString()).toString();
                    String sendThrough = StringsKt.trim(binding.etSendThrough.getText().toString()).toString();
                    String transportMode = StringsKt.trim(binding.etTransportMode.getText().toString()).toString();
                    String transportNo = StringsKt.trim(binding.etTransportNo.getText().toString()).toString();
                    // An empty action is rejected first. Update additionally needs a non-zero
                    // outwardId, while add always carries "0" and skips that check.
                    if (commonUtils.isNullOrEmpty(activity.action)) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.invalid_action), 0, 4);
                        return;
                    }
                    if (StringsKt.equals(activity.action, "update", true) && commonUtils.isZeroOrBlank(outwardId)) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.invalid), 0, 4);
                        return;
                    }
                    // A store must be chosen before anything else on the form is checked.
                    if (commonUtils.isZeroOrBlank(activity.storeId)) {
                        commonUtils.showErrorAndScroll(binding.tvStore, binding.scrollView);
                        return;
                    }
                    // For a new outward the number comes from the activity, and for update from
                    // the loaded outward; either way a blank number stops the save.
                    if (commonUtils.isNullOrEmpty(outwardNo)) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.invalid_outward_no), 0, 4);
                        commonUtils.focusAndScroll(binding.tvOutwardNo, binding.scrollView);
                        return;
                    }
                    // A blank type is caught before the four per-type checks, each of which needs
                    // the id that matches its type.
                    if (commonUtils.isZeroOrBlank(typeWise)) {
                        commonUtils.showErrorAndScroll(binding.llTypeWise, binding.scrollView);
                        return;
                    }
                    if (StringsKt.equals(typeWise, "client", true) && commonUtils.isZeroOrBlank(typeWiseId)) {
                        commonUtils.showErrorAndScroll(binding.tvClient, binding.scrollView);
                        return;
                    }
                    if (StringsKt.equals(typeWise, "vendor", true) && commonUtils.isZeroOrBlank(typeWiseId)) {
                        commonUtils.showErrorAndScroll(binding.tvVendor, binding.scrollView);
                        return;
                    }
                    if (StringsKt.equals(typeWise, "user", true) && commonUtils.isZeroOrBlank(typeWiseId)) {
                        commonUtils.showErrorAndScroll(binding.tvUser, binding.scrollView);
                        return;
                    }
                    if (StringsKt.equals(typeWise, "production", true) && commonUtils.isZeroOrBlank(typeWiseId)) {
                        commonUtils.showErrorAndScroll(binding.tvWO, binding.scrollView);
                        return;
                    }
                    // Production needs both a work order and the user assigned to it, checked in
                    // that order.
                    if (StringsKt.equals(typeWise, "production", true) && commonUtils.isZeroOrBlank(activity.woAssignedUserId)) {
                        commonUtils.showErrorAndScroll(binding.tvWOUser, binding.scrollView);
                        return;
                    }
                    // Weight is parsed with the configured default decimal digits. With the
                    // section enabled, a weight of zero or less or a missing unit stops the save:
                    // "0.00" fails, while "1.5" with a unit passes.
                    if (activity.totalWeightEnabled && (NumberFormatter.instance.parse(totalWeight, ERP.Companion.getSettings().getDefaultDecimalDigits()) <= 0.0 || commonUtils.isZeroOrBlank(totalWeightUnitId))) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_enter_total_weight_or_select_unit), 0, 4);
                        commonUtils.focusAndScroll(binding.llTotalWeight, binding.scrollView);
                        return;
                    }
                    // Declaration, remark, gate pass and PO are each required only while their
                    // enabled flag is set.
                    if (activity.declarationEnabled && commonUtils.isNullOrEmpty(declaration)) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_enter_declaration), 0, 4);
                        commonUtils.focusAndScroll(binding.llDeclaration, binding.scrollView);
                        return;
                    }
                    if (activity.remarkEnabled && commonUtils.isNullOrEmpty(remark)) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_enter_remark), 0, 4);
                        commonUtils.focusAndScroll(binding.llRemark, binding.scrollView);
                        return;
                    }
                    if (activity.gatePassEnabled && commonUtils.isNullOrEmpty(gatePassNo)) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_enter_gate_pass_no), 0, 4);
                        commonUtils.focusAndScroll(binding.llGatePass, binding.scrollView);
                        return;
                    }
                    if (activity.poEnabled && commonUtils.isNullOrEmpty(poNo)) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_enter_po_no), 0, 4);
                        commonUtils.focusAndScroll(binding.llPO, binding.scrollView);
                        return;
                    }
                    // All three transport fields are required together when transport is enabled;
                    // any one of them blank fails the check.
                    if (activity.transportEnabled && (commonUtils.isNullOrEmpty(sendThrough) || commonUtils.isNullOrEmpty(transportMode) || commonUtils.isNullOrEmpty(transportNo))) {
                        CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_enter_transport_details), 0, 4);
                        commonUtils.focusAndScroll(binding.llTransport, binding.scrollView);
                        return;
                    }
                    // The static selected list drives the payload. An empty list skips straight to
                    // the add-at-least-one-item message at the end.
                    ArrayList<Item> arrayList = AddUpdateOutwardActivity.selectedItemList;
                    if (arrayList.size() > 0) {
                        JSONArray jSONArray = new JSONArray();
                        if (arrayList.size() > 0) {
                            int size = arrayList.size();
                            // Validate every item line; the first invalid one is opened for editing.
                            for (int i = 0; i < size; i++) {
                                // Each selected item holds its own detail list. Validation and
                                // serialisation run over the details, not the top-level items, so
                                // the JSON gets one entry per detail.
                                int detailsSize = AddUpdateOutwardActivity.selectedItemList.get(i).itemDetailsList.size();
                                int j = 0;
                                while (j < detailsSize) {
                                    // The list and the indices i and j are handed to
                                    // openItemDetail, so the activity opens that exact detail for
                                    // correction.
                                    ArrayList<Item> currentList = AddUpdateOutwardActivity.selectedItemList;
                                    Item item = currentList.get(i).itemDetailsList.get(j);
                                    // Quantity and unit are always required; currency value, price
                                    // and total only apply when priceTypeId is withprice.
                                    if (item.qty <= 0.0 || commonUtils.isZeroOrBlank(item.unitId)) {
                                        activity.openItemDetail(activity.context, currentList, i, j);
                                        return;
                                    }
                                    if (StringsKt.equals(AddUpdateOutwardActivity.priceTypeId, "withprice", true)) {
                                        if (item.currencyValue <= 0.0 || item.price <= 0.0) {
                                            activity.openItemDetail(activity.context, currentList, i, j);
                                            return;
                                        }
                                        // A detail can pass the price checks yet still have a
                                        // non-positive total, so this case also shows a toast
                                        // before opening the detail.
                                        if (item.totalAmount <= 0.0) {
                                            CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.total_amount_less_equal_zero), 0, 4);
                                            activity.openItemDetail(activity.context, currentList, i, j);
                                            return;
                                        }
                                    }
                                    // Currency id and value are replaced in place through the
                                    // activity before the total is rebuilt. These changes stay on
                                    // the item even if a later detail or check stops the save.
                                    item.setCurrencyId(activity.resolveCurrencyId(item.currencyId));
                                    item.currencyValue = activity.convertValue(item.currencyValue);
                                    double d = item.price;
                                    // Without withprice the price is forced to 0, which makes
                                    // totalAmount 0. With withprice, price 10, qty 3 and currency
                                    // value 2 give 10*3*2 = 60.
                                    if (!StringsKt.equals(AddUpdateOutwardActivity.priceTypeId, "withprice", true)) {
                                        d = 0.0d;
                                    }
                                    item.price = d;
                                    item.totalAmount = d * item.qty * item.currencyValue;
                                    JSONObject jSONObject = new JSONObject();
                                    // A new outward sends outwardItemId "0" for every line; only
                                    // update keeps the stored item id.
                                    if (StringsKt.equals(activity.action, "update", true)) {
                                        jSONObject.put("outwardItemId", item.outwardItemId);
                                    } else {
                                        jSONObject.put("outwardItemId", "0");
                                    }
                                    jSONObject.put("isSubItem", String.valueOf(item.isSubItem));
                                    jSONObject.put("mainItemId", item.mainItemId);
                                    jSONObject.put("itemId", item.itemId);
                                    // Quantities use the PrecisionC formatter and money values the
                                    // plain formatDouble one, each with the same default-argument
                                    // flags.
                                    jSONObject.put("qty", NumberFormatter.formatDoublePrecisionC$default(NumberFormatter.INSTANCE, item.qty, 0, 2));
                                    jSONObject.put("returnableQty", NumberFormatter.formatDoublePrecisionC$default(NumberFormatter.INSTANCE, item.returnableQty, 0, 2));
                                    jSONObject.put("price", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, item.price, 0, 2));
                                    // CurrencyHelper maps the id for sending.
                                    // valueOrZeroForDefault takes both id and value, so the value
                                    // sent depends on which currency is set.
                                    jSONObject.put("currencyId", CurrencyHelper.INSTANCE.displayCurrencyOrZero(item.currencyId));
                                    jSONObject.put("currencyValue", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, CurrencyHelper.INSTANCE.valueOrZeroForDefault(item.currencyId, item.currencyValue), 0, 2));
                                    jSONObject.put("totalAmount", NumberFormatter.formatDouble$default(NumberFormatter.INSTANCE, item.totalAmount, 0, 2));
                                    jSONObject.put("unitId", item.unitId);
                                    jSONObject.put("desc", item.desc);
                                    jSONArray.put(jSONObject);
                                    j++;
                                }
                            }
                        }
                        // The project check runs only after every item detail passes, so item
                        // errors are shown before a missing project.
                        if (activity.projectRequired) {
                            if (commonUtils.isZeroOrBlank(activity.projectId)) {
                                TextView projectName = binding.tvProjectName;
                                CardView cardView = binding.cvProject;
                                NestedScrollView scrollView = binding.scrollView;
                                commonUtils.focusAndScrollNested(projectName, cardView, scrollView);
                                CommonUtils.showToast$default(commonUtils, activity.context, "Please Select Project", 0, 4);
                                return;
                            }
                        }
                        // When a project is optional, the project name's background is reset to
                        // its no-error state.
                        if (!activity.projectRequired) {
                            TextView projectName = binding.tvProjectName;
                            commonUtils.setNoErrorBackground(projectName);
                        }
                        // Under withprice the activity's overall total must also be positive, in
                        // addition to the per-detail totals checked above.
                        if (StringsKt.equals(AddUpdateOutwardActivity.priceTypeId, "withprice", true) && activity.totalAmount <= 0.0) {
                            CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.total_amount_less_equal_zero), 0, 4);
                            return;
                        }
                        String action = activity.action;
                        String storeId = activity.storeId;
                        String woAssignedUserId = activity.woAssignedUserId;
                        String priceTypeId = AddUpdateOutwardActivity.priceTypeId;
                        // Totals come from the activity's running fields, not from the JSON just
                        // built, and are rounded as strings before sending.
                        String totalQty = String.valueOf(activity.totalQty);
                        String totalReturnableQty = String.valueOf(activity.totalReturnableQty);
                        String totalAmount = String.valueOf(activity.totalAmount);
                        // Deleted item ids are sent in whatever form their toString gives.
                        String deletedItemIds = activity.deletedItemIds.toString();
                        String itemDetails = jSONArray.toString();
                        // The progress dialog is shown just before the request is submitted and is
                        // not dismissed in this method.
                        Dialog dialog = activity.pDialog;
                        dialog.show();
                        HashMap hashMap = new HashMap();
                        // The first two entries tag the request with a fixed
                        // Store/addUpdateOutward pair. The rest are header fields, with the item
                        // details sent as one JSON array string.
                        hashMap.put("systemProject", "Store");
                        hashMap.put("systemModuleFunction", "addUpdateOutward");
                        hashMap.put("action", action);
                        hashMap.put("storeId", storeId);
                        hashMap.put("outwardId", outwardId);
                        hashMap.put("outwardDate", formatDate);
                        hashMap.put("prefix", prefix);
                        hashMap.put("outwardNo", outwardNo);
                        hashMap.put("typeWise", typeWise);
                        hashMap.put("typeWiseId", typeWiseId);
                        hashMap.put("woAssignedUserId", woAssignedUserId);
                        hashMap.put("priceTypeId", priceTypeId);
                        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                        hashMap.put("totalQty", NumberFormatter.roundStringPrecisionC$default(numberFormatter, totalQty, 0, 2));
                        hashMap.put("totalReturnableQty", NumberFormatter.roundStringPrecisionC$default(numberFormatter, totalReturnableQty, 0, 2));
                        hashMap.put("totalAmount", NumberFormatter.roundString$default(numberFormatter, totalAmount, 0, 2));
                        hashMap.put("totalWeight", NumberFormatter.roundStringPrecisionB$default(numberFormatter, totalWeight, 0, 2));
                        hashMap.put("totalWeightUnitId", totalWeightUnitId);
                        hashMap.put("declaration", declaration);
                        hashMap.put("remark", remark);
                        hashMap.put("gatePassNo", gatePassNo);
                        hashMap.put("gatePassDate", formatDate2);
                        hashMap.put("poNo", poNo);
                        hashMap.put("poDate", formatDate3);
                        hashMap.put("sendThrough", sendThrough);
                        hashMap.put("transportMode", transportMode);
                        hashMap.put("transportNo", transportNo);
                        hashMap.put("arrayDeletedItemIds", deletedItemIds);
                        hashMap.put("arrayItemDetails", itemDetails);
                        hashMap.put("projectId", activity.projectId);
                        // The response is handled by OutwardSaveCallback, which receives the
                        // activity.
                        ApiClient.submitRequest$default(ApiClient.INSTANCE, activity.context, hashMap, new OutwardSaveCallback(activity), null, null, 24);
                        return;
                    }
                    CommonUtils.showToast$default(commonUtils, activity.context, activity.getString(R.string.plz_add_atleast_one_item), 0, 4);
                    commonUtils.focusAndScroll(binding.ivAddItem, binding.scrollView);
                    return;
                }
                // Any type outside 0 to 7 closes the activity's bottom sheet.
                default:
                    activity.bottomSheetDialog.dismiss();
                    return;
            }
        } catch (Throwable thrown) {
            // The same exception object is rethrown, so callers see its original type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
