/*
 * Handles the response to the quotation details request. Both callbacks first dismiss the
 * activity's progress dialog. onError then shows the message as a toast. onSuccess parses the JSON
 * into terms-and-conditions categories, other charges, grouped items and Quotation records on the
 * activity's lists, then refreshes the screen's adapters and section visibility. Every value is
 * read with getString, so a missing key raises JSONException and a non-numeric amount raises
 * NumberFormatException; both end in a generic parse-error toast instead of the UI refresh.
 */
package app.quotation.details;

import android.app.Dialog;

import app.fileupload.ResponseListener;
import app.item.Item;
import quotation.QuotationOtherCharges;
import app.quotation2.Quotation;
import state.QuotationState;
import app.solnomex.TAC;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.quotationdetailsview.QuotationDetailsViewActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.view.View;

public final class QuotationDetailsResponseHandler implements ResponseListener {
    /**
     * Every result is written straight into this activity's lists, adapters, binding and dialog.
     */
    public final QuotationDetailsViewActivity activity;
    public final QuotationState state;

    @Override
    public void onError(String message) {
        // If pDialog was never assigned, throwUninitializedPropertyAccessException throws, and the
        // throw null after it is never reached.
        Dialog dialog = activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } else {
            dialog.dismiss();
            // String.valueOf turns a null message into the text "null" rather than failing.
            CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(message), 0, 4);
        }
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        } else {
            // The dialog is dismissed before parsing, so it closes even when parsing then fails.
            dialog.dismiss();

            CommonUtils common_utils;
            QuotationDetailsViewActivity context_object;
            String alert_message;

            try {
                // A null response becomes the text "null", which the JSONObject constructor
                // rejects with JSONException, leading to the parse-error toast.
                JSONObject root_object = new JSONObject(String.valueOf(response));

                // The case-insensitive compare against "1" still accepts only the code "1". Any
                // other code goes to the else branch, which shows the server's message field.
                if (StringsKt.equals(root_object.getString("responseCode"), "1", true)) {

                    // Each element of result.quotation is one quotation, and the loop body adds
                    // its parts to the activity's lists in turn.
                    JSONArray quo = root_object.getJSONObject("result").getJSONArray("quotation");
                    int count = quo.length();

                    for (int i = 0; i < count; i++) {

                        JSONObject jsonObject = quo.getJSONObject(i);

                        // Each terms entry becomes one category TAC that carries its own list of
                        // condition TACs.
                        JSONArray tc = jsonObject.getJSONArray("termsAndConditionsDetails");
                        int count_tc = tc.length();

                        for (int k = 0; k < count_tc; k++) {

                            JSONObject tco = tc.getJSONObject(k);

                            JSONArray termsAndConditionsArr = tco.getJSONArray("conditions");
                            // A new list is made for each category, so conditions never mix across
                            // categories.
                            ArrayList<TAC> conditionList = new ArrayList<>();
                            int dcc = termsAndConditionsArr.length();

                            for (int m = 0; m < dcc; m++) {

                                JSONObject termsAndConditionsObj = termsAndConditionsArr.getJSONObject(m);

                                // RowCounter.count rises once per condition here and once per item
                                // detail row below. This handler never resets it.
                                RowCounter.count++;

                                String condition_id = termsAndConditionsObj.getString("conditionId");
                                String condition = termsAndConditionsObj.getString("conditionDesc");
                                // The flag arrives as text. Boolean.parseBoolean gives true only
                                // for "true" in any letter case, and any other text gives false
                                // without throwing.
                                boolean isConditionExtra =
                                        Boolean.parseBoolean(termsAndConditionsObj.getString("isConditionExtra"));

                                // the last argument is the default-argument mask of the constructor
                                conditionList.add(new TAC(
                                        null,
                                        false,
                                        false,
                                        false,
                                        null,
                                        null,
                                        null,
                                        false,
                                        false,
                                        false,
                                        null,
                                        condition_id,
                                        condition,
                                        isConditionExtra,
                                        false,
                                        false,
                                        false,
                                        0,
                                        0,
                                        false,
                                        1034239));
                            }

                            String categoryId = tco.getString("categoryId");
                            String categoryName = tco.getString("categoryName");
                            String categoryPrintName = tco.getString("categoryPrintName");

                            // This handler never clears termsCategoryList, so each quotation's
                            // categories are added to whatever the list already holds.
                            activity.termsCategoryList.add(new TAC(
                                    categoryId,
                                    false,
                                    false,
                                    false,
                                    categoryName,
                                    categoryPrintName,
                                    null,
                                    false,
                                    false,
                                    false,
                                    conditionList,
                                    null,
                                    null,
                                    false,
                                    false,
                                    false,
                                    false,
                                    0,
                                    0,
                                    false,
                                    1047502));
                        }

                        // otherChargesList is cleared for each quotation, so after the loop it
                        // holds only the last quotation's charges. quotationCharges is a fresh
                        // list that stays with its own Quotation.
                        activity.otherChargesList.clear();
                        ArrayList<QuotationOtherCharges> quotationCharges = new ArrayList<>();

                        JSONArray otherCharges = jsonObject.getJSONArray("otherChargesDetails");
                        int oc = otherCharges.length();

                        // Amounts go through Double.parseDouble. An empty or non-numeric value
                        // raises NumberFormatException, which the handler below also catches.
                        for (int e = 0; e < oc; e++) {
                            JSONObject ogo = otherCharges.getJSONObject(e);
                            quotationCharges.add(new QuotationOtherCharges(
                                    ogo.getString("otherChargesId"),
                                    ogo.getString("otherChargesName"),
                                    ogo.getString("otherChargesType"),
                                    null,
                                    Double.parseDouble(ogo.getString("otherChargesValue")),
                                    Double.parseDouble(ogo.getString("otherChargesAmount")),
                                    ogo.getString("otherChargesTaxType"),
                                    ogo.getString("otherChargesTaxValue"),
                                    Double.parseDouble(ogo.getString("otherChargesTaxAmount")),
                                    Double.parseDouble(ogo.getString("otherChargesTotalAmount")),
                                    8));
                        }
                        // addAll runs only after every charge has parsed, so one bad amount leaves
                        // otherChargesList empty for that quotation.
                        activity.otherChargesList.addAll(quotationCharges);

                        JSONArray items = jsonObject.getJSONArray("items");
                        int itemCount = items.length();

                        // Each items element is a main item group. Its itemDetails rows become
                        // child Item objects in t2, and the group itself is then added as one Item
                        // holding t2.
                        for (int n = 0; n < itemCount; n++) {
                            JSONObject array_object = items.getJSONObject(n);

                            JSONArray arr = array_object.getJSONArray("itemDetails");
                            ArrayList<Item> t2 = new ArrayList<>();
                            int t3 = arr.length();

                            for (int k = 0; k < t3; k++) {
                                JSONObject jroot_object = arr.getJSONObject(k);

                                RowCounter.count++;

                                String qItemId = jroot_object.getString("quotationItemId");
                                boolean isSubItem = Boolean.parseBoolean(jroot_object.getString("isSubItem"));
                                String itemId = jroot_object.getString("itemId");
                                String itemName = jroot_object.getString("itemName");
                                String itemCode = jroot_object.getString("itemCode");
                                String itemType = jroot_object.getString("itemType");
                                // Numeric fields arrive as strings. For example, qty "2.5" parses
                                // to 2.5, while "abc" throws NumberFormatException and abandons
                                // the rest of the response.
                                double qty = Double.parseDouble(jroot_object.getString("qty"));
                                double price = Double.parseDouble(jroot_object.getString("price"));
                                double tamt = Double.parseDouble(jroot_object.getString("totalAmount"));
                                String discountTypeId = jroot_object.getString("discountTypeId");
                                double discountValue = Double.parseDouble(jroot_object.getString("discountValue"));
                                double total_amount_with_discount =
                                        Double.parseDouble(jroot_object.getString("totalAmountWithDiscount"));
                                double taxValue = Double.parseDouble(jroot_object.getString("taxValue"));
                                double taxAmount = Double.parseDouble(jroot_object.getString("taxAmount"));
                                double totalAmountWithTax =
                                        Double.parseDouble(jroot_object.getString("totalAmountWithTax"));
                                double netAmount = Double.parseDouble(jroot_object.getString("netAmount"));
                                String unitId = jroot_object.getString("unitId");
                                String unitName = jroot_object.getString("unitName");
                                String description = jroot_object.getString("desc");

                                CurrencyHelper currencyHelper = CurrencyHelper.instance;
                                // currencyId, currencyRate and currencySymbol each come from a
                                // CurrencyHelper orDefault call given the row's currencyId. The
                                // raw currencyValue is first parsed by NumberFormatter.parseValue.
                                String currencyId = currencyHelper.orDefaultCurrencyId(jroot_object.getString("currencyId"));
                                double currencyRate = currencyHelper.orDefaultCurrencyRate(
                                        jroot_object.getString("currencyId"),
                                        NumberFormatter.parseValue(NumberFormatter.INSTANCE,
                                                jroot_object.getString("currencyValue"), 0, 2));
                                String currencySymbol = currencyHelper.orDefaultCurrencySymbol(
                                        jroot_object.getString("currencyId"),
                                        jroot_object.getString("currencySymbol"));

                                // Most constructor slots are filled with null, false or zero, and
                                // the parsed row values sit between them by parameter position.
                                // Inserting or moving one argument shifts every value after it
                                // into the wrong field.
                                t2.add(new Item(0, null, null, null, null, null, null, false, null, qItemId,
                                        null, null, null, isSubItem, itemId, itemName, itemCode, itemType,
                                        description, false, null, qty, 0.0, currencyId, currencySymbol, currencyRate,
                                        0.0, price, taxValue, 0.0, 0.0, null, unitId, unitName, null, 0.0, null, null,
                                        null, false, discountTypeId, null, discountValue, tamt, 0.0,
                                        total_amount_with_discount, taxAmount, totalAmountWithTax, netAmount, null,
                                        0.0, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, 0.0, null, -463987201, -126212, 127));
                            }

                            String mainItemId = array_object.getString("mainItemId");
                            String mainItemName = array_object.getString("mainItemName");
                            String mainItemCode = array_object.getString("mainItemCode");
                            boolean isSubItemsStatus = Boolean.parseBoolean(array_object.getString("isSubItemsStatus"));

                            // itemList is appended to here, not cleared. The same list object is
                            // passed into every Quotation below, so all quotations built in this
                            // handler share it.
                            activity.itemList.add(new Item(0, null, null, null, null, null, null, isSubItemsStatus,
                                    mainItemId, null, null, mainItemName, mainItemCode, false, null, null, null, null,
                                    null, false, null, 0.0, 0.0, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null,
                                    null, null, 0.0, null, null, t2, false, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                    0.0, null, 0.0, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, 0.0, null, -6529, -65, 127));
                        }

                        // Header fields are kept as the strings received; of these, only
                        // totalAmount is later parsed into a number.
                        String quotationId = jsonObject.getString("quotationId");
                        String prefix = jsonObject.getString("prefix");
                        String quotationNo = jsonObject.getString("quotationNo");
                        String quotationNoWithRevised = jsonObject.getString("quotationNoWithRevised");
                        String quotationDate = jsonObject.getString("quotationDate");
                        String quotationDisplayDate = jsonObject.getString("quotationDisplayDate");
                        String clientId = jsonObject.getString("clientId");
                        String clientName = jsonObject.getString("clientName");
                        String clientGSTno = jsonObject.getString("clientGSTNo");
                        String isContact = jsonObject.getString("isContact");
                        String contactId = jsonObject.getString("contactId");
                        String contactName = jsonObject.getString("contactName");
                        String contactEmailId = jsonObject.getString("contactEmail");
                        String contactMobileNo = jsonObject.getString("contactMobile");
                        String validityValue = jsonObject.getString("validityValue");
                        String validityPeriod = jsonObject.getString("validityPeriod");
                        String gatePassNo = jsonObject.getString("gatePassNo");
                        String gatePassDate = jsonObject.getString("gatePassDate");
                        String gatePassDisplayDate = jsonObject.getString("gatePassDisplayDate");
                        String inquiryNo = jsonObject.getString("inquiryNo");
                        String inquiryDate = jsonObject.getString("inquiryDate");
                        String inquiryDisplayDate = jsonObject.getString("inquiryDisplayDate");
                        String totalAmount = jsonObject.getString("totalAmount");
                        String discountTypeId = jsonObject.getString("discountTypeId");
                        String discountValue = jsonObject.getString("discountValue");
                        String taxType = jsonObject.getString("taxTypeWiseId");
                        String taxApply = jsonObject.getString("taxApplyId");
                        String tamt = jsonObject.getString("taxAmount");
                        String namt = jsonObject.getString("netAmount");
                        String subj = jsonObject.getString("subject");
                        String rmark = jsonObject.getString("remark");
                        String quotationStatus = jsonObject.getString("status");
                        String attachmentPDFUrl = jsonObject.getString("quotationAttachmentPDFUrl");
                        String createdByUserId = jsonObject.getString("createdByUserId");
                        String createdByUserName = jsonObject.getString("createdByUserName");

                        // Each Quotation gets its own quotationCharges list, but all of them get
                        // the activity's shared itemList.
                        activity.quotationList.add(new Quotation(quotationId, prefix, quotationNo,
                                quotationNoWithRevised, quotationDate, quotationDisplayDate, clientId, clientName,
                                clientGSTno, isContact, contactId, contactName, contactEmailId, contactMobileNo,
                                validityValue, validityPeriod, gatePassNo, gatePassDate, gatePassDisplayDate,
                                inquiryNo, inquiryDate, inquiryDisplayDate, totalAmount, discountTypeId,
                                discountValue, taxType, taxApply, tamt, namt, subj, rmark, quotationStatus,
                                attachmentPDFUrl, createdByUserId, createdByUserName, "0", "0", null, null, null,
                                null, null, null, null, null, null, quotationCharges, activity.itemList,
                                null, null, null, 0, 475104));

                        // Both values are read from index 0 of quotationList on every pass, so
                        // they always reflect its first entry. A non-numeric totalAmount throws
                        // NumberFormatException here.
                        activity.totalAmount = Double.parseDouble(activity.quotationList.get(0).totalAmount);
                        activity.quotationPdfUrl = activity.quotationList.get(0).quotationAttachmentPDFUrl;

                        // Runs once per quotation, each time with the whole list built so far.
                        QuotationDetailsViewActivity.updateQuotationList(activity, activity.quotationList);
                    }

                } else {

                    // A non-"1" response still falls through to the UI refresh below. If the
                    // message key is absent, getString throws JSONException and the parse-error
                    // toast is shown instead.
                    common_utils = CommonUtils.instance;
                    context_object = activity.context;
                    alert_message = root_object.getString("message");

                    CommonUtils.showToast(common_utils, context_object, alert_message, 0, 4);

                }

                // This refresh runs for both response codes but is skipped when parsing throws.
                // Entries added before the failure then stay in the lists without being pushed to
                // the adapters.
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                activity.quotationItemListAdapter.updateItems(activity.itemList);

                // The terms section is shown only when termsCategoryList holds at least one
                // category.
                if (activity.termsCategoryList.size() > 0) {
                    activity.binding.termsConditionsLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.termsConditionsLayout.setVisibility(View.GONE);
                }

                activity.termsConditionsDetailsAdapter.updateItems(activity.termsCategoryList);

            } catch (JSONException | NumberFormatException e) {

                // Reached for a missing key or wrong JSON type (JSONException) or for a
                // non-numeric amount (NumberFormatException). Other runtime exceptions are not
                // caught here.
                common_utils = CommonUtils.instance;
                context_object = activity.context;
                alert_message = activity.getString(R.string.data_parse_error);

                CommonUtils.showToast(common_utils, context_object, alert_message, 0, 4);

            }
        }
    }

    /**
     * Both references are kept for the handler's lifetime, and the activity's pDialog must be
     * assigned before either callback runs.
     */
    public QuotationDetailsResponseHandler(QuotationDetailsViewActivity activity, QuotationState state) {
        this.activity = activity;
        this.state = state;
    }
}
