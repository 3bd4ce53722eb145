/*
 * Turns a server reply describing a quotation into the in-memory lists and form fields of an
 * AddUpdateQuotationActivity, as the callback a request calls with either a body or an error text.
 * onSuccess parses the JSON envelope and builds terms, items, other charges and a Quotation
 * record, appending them to lists the activity holds. It then copies the first quotation's values
 * into activity fields and bound views, and finishes by recalculating totals. onError only closes
 * the progress dialog and shows the error text. Both callbacks need the activity's progress dialog
 * to be assigned before they run, and onSuccess also advances a counter kept in the shared
 * QuotationState.
 */
package app.quotation;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui.binding.DetailScreenBinding;
import app.item.Item;
import kotlin.jvm.internal.Intrinsics;
import quotation.QuotationOtherCharges;
import app.quotation2.Quotation;
import app.spinner2.SpinnerItem;
import state.QuotationState;
import app.solnomex.TAC;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import kotlin.text.StringsKt;
import kotlin.Triple;

/**
 * Keeps no parsed data of its own. Every list it fills and every flag it sets lives on the
 * activity or on the QuotationState it was given, so the handler only needs those two references
 * to do its work.
 */
public final class QuotationResponseHandler implements ResponseListener {
    /**
     * Screen that receives the parsed quotation. Its lists, setters, binding, companion object and
     * pDialog are all reached through this one reference, which is set in the constructor and
     * never replaced.
     */
    public final AddUpdateQuotationActivity activity;
    /**
     * Holds the shared counter. onSuccess adds one to it for each condition and for each item
     * detail it parses, and this class never resets it, so the count keeps growing across every
     * reply handled with the same state object.
     */
    public final QuotationState state;

    @Override // app.fileupload.ResponseListener
    public void onError(String body) {
        // Reads the activity's pDialog field directly. A null value means the dialog was never
        // assigned, and the method then throws UninitializedPropertyAccessException instead of
        // showing a toast, so the dialog must exist before any request reports back.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateQuotationActivity screenForToast = this.activity;
            // The body goes through String.valueOf, so a null error body still produces a toast,
            // showing the text "null", rather than failing inside showToast.
            CommonUtils.showToast(commonUtils, screenForToast.context, String.valueOf(body), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    /**
     * Both references are stored as given. A null activity would only surface later, when the
     * first callback tries to read its dialog.
     */
    public QuotationResponseHandler(AddUpdateQuotationActivity activity, QuotationState state) {
        this.activity = activity;
        this.state = state;
    }

    /**
     * Works in three stages inside one try block: it checks the envelope, parses every quotation
     * into model objects appended to the activity's lists, then copies the first quotation into
     * fields and views. JSON and number parse failures end in a toast, while other exceptions
     * leave the method.
     */
    @Override // app.fileupload.ResponseListener
    public void onSuccess(String body) {
        // The dialog is dismissed before any parsing, so it closes whatever happens next: a
        // success, a failure reported by the server, or a reply that cannot be parsed.
        Dialog dialog = AddUpdateQuotationActivity.getPDialog(this.activity);
        if (dialog != null) {
            dialog.dismiss();
            try {
                // A null body becomes the text "null". new JSONObject rejects that text with
                // JSONException, so a null body ends in the parse-error toast in the catch below.
                String jsonResponse = String.valueOf(body);
                JSONObject jsonObject = new JSONObject(jsonResponse);
                String responseCode = jsonObject.getString("responseCode");
                // The comparison ignores case against "1", so only that exact one-character code
                // counts as success. "0", "01" or " 1" all fall through to the server-message
                // toast at the end of the try. A reply with no responseCode key throws
                // JSONException and shows the parse-error toast instead.
                if (StringsKt.equals(responseCode, "1", true)) {
                    // Expects the shape result → quotation array. A missing result object or
                    // quotation array throws JSONException before anything is appended to the
                    // activity's lists.
                    JSONObject quotationObject = jsonObject.getJSONObject("result");
                    JSONArray quotationArray = quotationObject.getJSONArray("quotation");
                    int quLength = quotationArray.length();
                    // Each quotation in the array appends its terms, items and other charges to
                    // the same activity lists and adds its own Quotation record. Everything after
                    // the loop reads only index 0 of the quotation list, so the header values
                    // shown come from that first entry, while the lists hold entries from every
                    // quotation in the reply.
                    for (int pos = 0; pos < quLength; pos++) {
                        JSONObject jsonObj = quotationArray.getJSONObject(pos);
                        // Terms are nested two levels deep. Each category object carries its own
                        // conditions array, and one category TAC wraps the condition TACs that
                        // were read for it.
                        JSONArray tacArray = jsonObj.getJSONArray("termsAndConditionsDetails");
                        int tacLength = tacArray.length();
                        for (int tacPos = 0; tacPos < tacLength; tacPos++) {
                            JSONObject tacObj = tacArray.getJSONObject(tacPos);
                            JSONArray termsAndConditionsArray = tacObj.getJSONArray("conditions");
                            // A new list is made for each category so conditions never carry over
                            // into the next one. An empty conditions array still produces a
                            // category whose condition list is empty.
                            ArrayList<TAC> termsAndConditions = new ArrayList<>();
                            int termsAndConditionsLength = termsAndConditionsArray.length();
                            for (int innerPos = 0; innerPos < termsAndConditionsLength; innerPos++) {
                                JSONObject termsAndCondition = termsAndConditionsArray.getJSONObject(innerPos);
                                // The counter is advanced before the condition's fields are read,
                                // so a condition that then fails on a missing key has already been
                                // counted.
                                this.state.counter++;
                                // The condition id and description are kept as text. A missing key
                                // throws JSONException before the condition is added, so a
                                // category never receives a half-read condition.
                                String conditionId = termsAndCondition.getString("conditionId");
                                Intrinsics.checkNotNullExpressionValue(conditionId, "termsAndConditions.getString(\"conditionId\")");
                                String conditionDesc = termsAndCondition.getString("conditionDesc");
                                Intrinsics.checkNotNullExpressionValue(conditionDesc, "termsAndConditions.getString(\"conditionDesc\")");
                                // Boolean.parseBoolean returns true only for "true" in any letter
                                // case. "TRUE" gives true, while "1", "yes" or an empty string
                                // give false, so a malformed flag reads as not extra instead of
                                // failing the parse.
                                boolean isConditionExtra = Boolean.parseBoolean(termsAndCondition.getString("isConditionExtra"));
                                termsAndConditions.add(new TAC(null, false, false, false, null, null, null, false, false, false, null, conditionId, conditionDesc, isConditionExtra, false, false, false, 0, 0, false, 1034239));
                            }
                            // The category is appended to whatever list getTermsList returns.
                            // Nothing here clears that list first, so any entries it held before
                            // this reply stay in it.
                            ArrayList<TAC> categoryList = AddUpdateQuotationActivity.getTermsList(this.activity);
                            // The category id, name and print name are read only after all of its
                            // conditions were built. A missing category key therefore fails after
                            // the conditions were already counted.
                            String categoryId = tacObj.getString("categoryId");
                            String categoryName = tacObj.getString("categoryName");
                            String categoryPrintName = tacObj.getString("categoryPrintName");
                            Intrinsics.checkNotNullExpressionValue(categoryId, "getString(\"categoryId\")");
                            Intrinsics.checkNotNullExpressionValue(categoryName, "getString(\n             …                        )");
                            Intrinsics.checkNotNullExpressionValue(categoryPrintName, "getString(\n             …                        )");
                            categoryList.add(new TAC(categoryId, true, false, false, categoryName, categoryPrintName, null, false, false, false, termsAndConditions, null, null, false, false, false, false, 0, 0, false, 1047500));
                        }
                        // Items mirror the terms structure. Each entry in items is a group holding
                        // an itemDetails array, and one group Item wraps the detail Items built
                        // for it.
                        JSONArray itemsArray = jsonObj.getJSONArray("items");
                        int itemsLength = itemsArray.length();
                        for (int itemPos = 0; itemPos < itemsLength; itemPos++) {
                            JSONObject itemObj = itemsArray.getJSONObject(itemPos);
                            JSONArray itemDetailsArray = itemObj.getJSONArray("itemDetails");
                            // A new list is made for each group, so each group Item receives only
                            // its own detail lines.
                            ArrayList<Item> items = new ArrayList<>();
                            int itemDetailsLength = itemDetailsArray.length();
                            for (int itemDetailPos = 0; itemDetailPos < itemDetailsLength; itemDetailPos++) {
                                JSONObject itemDetail = itemDetailsArray.getJSONObject(itemDetailPos);
                                // This is the same counter the terms loop advances. A reply with 3
                                // conditions and 4 item details raises it by 7 in total.
                                this.state.counter++;
                                // Holds the unit choices for this detail line, each turned into a
                                // SpinnerItem carrying the unit id and name. An empty itemUnits
                                // array leaves the line with no choices, while its own unitId and
                                // unitName are still read from the detail object.
                                ArrayList<SpinnerItem> unitsList = new ArrayList<>();
                                JSONArray itemUnitsJSONArray = itemDetail.getJSONArray("itemUnits");
                                Intrinsics.checkNotNullExpressionValue(itemUnitsJSONArray, "itemDetails.getJSONArray(\"itemUnits\")");
                                int itemUnitsJSONArrayLength = itemUnitsJSONArray.length();
                                for (int x = 0; x < itemUnitsJSONArrayLength; x++) {
                                    JSONObject units = itemUnitsJSONArray.getJSONObject(x);
                                    Intrinsics.checkNotNullExpressionValue(units, "itemUnitsJSONArray.getJSONObject(x)");
                                    String unitId = units.getString("unitId");
                                    Intrinsics.checkNotNullExpressionValue(unitId, "unitsObj.getString(\"unitId\")");
                                    String unitName = units.getString("unitName");
                                    Intrinsics.checkNotNullExpressionValue(unitName, "unitsObj.getString(\"unitName\")");
                                    // The unit id and name fill the first two SpinnerItem
                                    // arguments, and every other argument is a fixed literal.
                                    unitsList.add(new SpinnerItem(unitId, unitName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                }
                                String quotationItemId = itemDetail.getString("quotationItemId");
                                // Follows the same parseBoolean rule as the condition flag:
                                // anything other than "true" in any letter case reads as false.
                                boolean isSubItem = Boolean.parseBoolean(itemDetail.getString("isSubItem"));
                                String itemId = itemDetail.getString("itemId");
                                String itemName = itemDetail.getString("itemName");
                                String itemCode = itemDetail.getString("itemCode");
                                String itemType = itemDetail.getString("itemType");
                                NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                                // Each amount is read as text, rounded by NumberFormatter, then
                                // parsed. If the rounded text is not a number, parseDouble throws
                                // NumberFormatException, which the catch turns into the
                                // parse-error toast. Quantity goes through roundStringPrecisionC,
                                // while the money fields use roundString.
                                double qty = Double.parseDouble(NumberFormatter.roundStringPrecisionC(numberFormatter, itemDetail.getString("qty"), 0, 2));
                                double price = Double.parseDouble(NumberFormatter.roundString(numberFormatter, itemDetail.getString("price"), 0, 2));
                                double totalAmount = Double.parseDouble(NumberFormatter.roundString(numberFormatter, itemDetail.getString("totalAmount"), 0, 2));
                                String discountTypeId = itemDetail.getString("discountTypeId");
                                double discountValue = Double.parseDouble(NumberFormatter.roundString(numberFormatter, itemDetail.getString("discountValue"), 0, 2));
                                double totalAmountWithDiscount = Double.parseDouble(NumberFormatter.roundString(numberFormatter, itemDetail.getString("totalAmountWithDiscount"), 0, 2));
                                double taxValue = Double.parseDouble(NumberFormatter.roundString(numberFormatter, itemDetail.getString("taxValue"), 0, 2));
                                double taxAmount = Double.parseDouble(NumberFormatter.roundString(numberFormatter, itemDetail.getString("taxAmount"), 0, 2));
                                double totalAmountWithTax = Double.parseDouble(NumberFormatter.roundString(numberFormatter, itemDetail.getString("totalAmountWithTax"), 0, 2));
                                double netAmount = Double.parseDouble(NumberFormatter.roundString(numberFormatter, itemDetail.getString("netAmount"), 0, 2));
                                String unitId = itemDetail.getString("unitId");
                                String unitName = itemDetail.getString("unitName");
                                String desc = itemDetail.getString("desc");
                                // The currency id, rate and symbol are each passed through
                                // CurrencyHelper together with currencyId, and the helper's
                                // results are what the Item stores, not the raw JSON values.
                                // currencyId is read once for each of the three helper calls.
                                CurrencyHelper currencyHelper = CurrencyHelper.instance;
                                String currencyId = itemDetail.getString("currencyId");
                                Intrinsics.checkNotNullExpressionValue(currencyId, "itemDetails.getString(\"currencyId\")");
                                String orDefaultCurrencyId = currencyHelper.orDefaultCurrencyId(currencyId);
                                String currencyId2 = itemDetail.getString("currencyId");
                                Intrinsics.checkNotNullExpressionValue(currencyId2, "itemDetails.getString(\"currencyId\")");
                                // The rate text is parsed with NumberFormatter.parseValue and
                                // handed, with the currency id, to orDefaultCurrencyRate. That
                                // result is rounded with roundDouble before it reaches the Item.
                                double roundDouble = NumberFormatter.roundDouble(numberFormatter, currencyHelper.orDefaultCurrencyRate(currencyId2, NumberFormatter.parseValue(numberFormatter, itemDetail.getString("currencyValue"), 0, 2)), 0, 2);
                                String currencyId3 = itemDetail.getString("currencyId");
                                Intrinsics.checkNotNullExpressionValue(currencyId3, "itemDetails.getString(\"currencyId\")");
                                String currencySymbol = itemDetail.getString("currencySymbol");
                                Intrinsics.checkNotNullExpressionValue(currencySymbol, "itemDetails.getString(\"currencySymbol\")");
                                String orDefaultCurrencySymbol = currencyHelper.orDefaultCurrencySymbol(currencyId3, currencySymbol);
                                Intrinsics.checkNotNullExpressionValue(quotationItemId, "getString(\"quotationItemId\")");
                                Intrinsics.checkNotNullExpressionValue(itemId, "getString(\"itemId\")");
                                Intrinsics.checkNotNullExpressionValue(itemName, "getString(\"itemName\")");
                                Intrinsics.checkNotNullExpressionValue(itemCode, "getString(\"itemCode\")");
                                Intrinsics.checkNotNullExpressionValue(itemType, "getString(\"itemType\")");
                                Intrinsics.checkNotNullExpressionValue(desc, "getString(\"desc\")");
                                Intrinsics.checkNotNullExpressionValue(unitId, "getString(\"unitId\")");
                                Intrinsics.checkNotNullExpressionValue(unitName, "getString(\"unitName\")");
                                Intrinsics.checkNotNullExpressionValue(discountTypeId, "getString(\"discountTypeId\")");
                                // Only the parsed values are passed, by position. Every other slot
                                // gets null, false or 0.0, so any change to the order of Item's
                                // constructor parameters must be mirrored in this call and in the
                                // group Item call below.
                                items.add(new Item(0, null, null, null, null, null, null, false, null, quotationItemId, null, null,
                                        null, isSubItem, itemId, itemName, itemCode, itemType, desc, false, null,
                                        qty, 0.0d, orDefaultCurrencyId, orDefaultCurrencySymbol, roundDouble, 0.0d, price, taxValue, 0.0d, 0.0d, null,
                                        unitId, unitName, unitsList, 0.0d, null, null, null, false, discountTypeId, null, discountValue,
                                        totalAmount, 0.0d, totalAmountWithDiscount, taxAmount, totalAmountWithTax, netAmount, null,
                                        0.0d, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, 0.0d, null, -463987201, -126216, 127));
                            }
                            // The group Item carries isSubItemsStatus (read with parseBoolean),
                            // mainItemId, name, code and the detail list, with all of its amounts
                            // left at 0.0. It is appended to the activity's item list in the same
                            // way categories are appended to the terms list.
                            ArrayList<Item> itemList = AddUpdateQuotationActivity.getItemList(this.activity);
                            String mainItemId = itemObj.getString("mainItemId");
                            String mainItemName = itemObj.getString("mainItemName");
                            String mainItemCode = itemObj.getString("mainItemCode");
                            boolean isSubItemsStatus = Boolean.parseBoolean(itemObj.getString("isSubItemsStatus"));
                            Intrinsics.checkNotNullExpressionValue(mainItemId, "getString(\"mainItemId\")");
                            Intrinsics.checkNotNullExpressionValue(mainItemName, "getString(\"mainItemName\")");
                            Intrinsics.checkNotNullExpressionValue(mainItemCode, "getString(\"mainItemCode\")");
                            itemList.add(new Item(0, null, null, null, null, null, null, isSubItemsStatus, mainItemId, null, null,
                                    mainItemName, mainItemCode, false, null, null, null, null, null, false, null, 0.0d, 0.0d, null,
                                    null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, null, null, null, 0.0d, null, null, items,
                                    false, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d,
                                    null, -6529, -65, 127));
                        }
                        // Other charges form a flat array. Each object becomes one
                        // QuotationOtherCharges that is appended directly to the activity's list,
                        // with no grouping.
                        JSONArray otherChargesArray = jsonObj.getJSONArray("otherChargesDetails");
                        int otherChargesLength = otherChargesArray.length();
                        for (int otherChargesPos = 0; otherChargesPos < otherChargesLength; otherChargesPos++) {
                            JSONObject otherChargesObj = otherChargesArray.getJSONObject(otherChargesPos);
                            ArrayList<QuotationOtherCharges> otherChargesList = AddUpdateQuotationActivity.getOtherChargesList(this.activity);
                            String otherChargesId = otherChargesObj.getString("otherChargesId");
                            Intrinsics.checkNotNullExpressionValue(otherChargesId, "otherChargesObj.getString(\"otherChargesId\")");
                            String otherChargesName = otherChargesObj.getString("otherChargesName");
                            Intrinsics.checkNotNullExpressionValue(otherChargesName, "otherChargesObj.getString(\"otherChargesName\")");
                            String otherChargesType = otherChargesObj.getString("otherChargesType");
                            Intrinsics.checkNotNullExpressionValue(otherChargesType, "otherChargesObj.getString(\"otherChargesType\")");
                            NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                            // The value, amount, tax amount and total amount are rounded and
                            // parsed the same way as item amounts. otherChargesType,
                            // otherChargesTaxType and otherChargesTaxValue are kept as raw
                            // strings.
                            double otherChargesValue = Double.parseDouble(NumberFormatter.roundString(numberFormatter, otherChargesObj.getString("otherChargesValue"), 0, 2));
                            double otherChargesAmount = Double.parseDouble(NumberFormatter.roundString(numberFormatter, otherChargesObj.getString("otherChargesAmount"), 0, 2));
                            String otherChargesTaxType = otherChargesObj.getString("otherChargesTaxType");
                            Intrinsics.checkNotNullExpressionValue(otherChargesTaxType, "otherChargesObj.getString(\"otherChargesTaxType\")");
                            String otherChargesTaxValue = otherChargesObj.getString("otherChargesTaxValue");
                            Intrinsics.checkNotNullExpressionValue(otherChargesTaxValue, "otherChargesObj.getString(\"otherChargesTaxValue\")");
                            double otherChargesTaxAmount = Double.parseDouble(NumberFormatter.roundString(numberFormatter, otherChargesObj.getString("otherChargesTaxAmount"), 0, 2));
                            double otherChargesTotalAmount = Double.parseDouble(NumberFormatter.roundString(numberFormatter, otherChargesObj.getString("otherChargesTotalAmount"), 0, 2));
                            otherChargesList.add(new QuotationOtherCharges(otherChargesId, otherChargesName, otherChargesType, null, otherChargesValue, otherChargesAmount, otherChargesTaxType, otherChargesTaxValue, otherChargesTaxAmount, otherChargesTotalAmount, 8));
                        }
                        // The header fields are read as strings, and most stay unparsed. A key
                        // missing from the object throws JSONException, and the whole reply is
                        // then reported as a parse error even though this quotation's lines were
                        // already appended.
                        ArrayList<Quotation> quotationList = AddUpdateQuotationActivity.getQuotationList(this.activity);
                        String projectTypeId = jsonObj.getString("projectTypeId");
                        String projectSiteAddress = jsonObj.getString("projectSiteAddress");
                        String quotationId = jsonObj.getString("quotationId");
                        String prefix = jsonObj.getString("prefix");
                        String quotationNo = jsonObj.getString("quotationNo");
                        String quotationNoWithRevised = jsonObj.getString("quotationNoWithRevised");
                        String quotationDate = jsonObj.getString("quotationDisplayDate");
                        String quotationDisplayDate = jsonObj.getString("quotationDisplayDate");
                        String clientId = jsonObj.getString("clientId");
                        String clientName = jsonObj.getString("clientName");
                        String clientGSTINNo = jsonObj.getString("clientGSTNo");
                        String isContact = jsonObj.getString("isContact");
                        String contactId = jsonObj.getString("contactId");
                        String contactName = jsonObj.getString("contactName");
                        String contactEmail = jsonObj.getString("contactEmail");
                        String contactMobileNo = jsonObj.getString("contactMobile");
                        String validityValue = jsonObj.getString("validityValue");
                        String validityPeriod = jsonObj.getString("validityPeriod");
                        String gatePassNo = jsonObj.getString("gatePassNo");
                        String gatePassDate = jsonObj.getString("gatePassDate");
                        String gatePassDisplayDate = jsonObj.getString("gatePassDisplayDate");
                        String inquiryNo = jsonObj.getString("inquiryNo");
                        String inquiryDate = jsonObj.getString("inquiryDate");
                        String inquiryDisplayDate = jsonObj.getString("inquiryDisplayDate");
                        NumberFormatter numberFormatter2 = NumberFormatter.INSTANCE;
                        // The total, tax value, tax amount and net amount are stored as rounded
                        // strings. discountValue is kept exactly as received and is later parsed
                        // with parseDouble when it is copied into the activity.
                        String quotationTotal = NumberFormatter.roundString(numberFormatter2, jsonObj.getString("totalAmount"), 0, 2);
                        String itemWiseDiscountTypeId = jsonObj.getString("discountTypeId");
                        String itemWiseDiscount = jsonObj.getString("discountValue");
                        String taxId = jsonObj.getString("taxTypeWiseId");
                        String taxValue2 = NumberFormatter.roundString(numberFormatter2, jsonObj.getString("taxValue"), 0, 2);
                        String taxType = jsonObj.getString("taxApplyId");
                        String quotationTaxAmount = NumberFormatter.roundString(numberFormatter2, jsonObj.getString("taxAmount"), 0, 2);
                        String quotationNetAmount = NumberFormatter.roundString(numberFormatter2, jsonObj.getString("netAmount"), 0, 2);
                        String subject = jsonObj.getString("subject");
                        String remark = jsonObj.getString("remark");
                        String status = jsonObj.getString("status");
                        String viewAttachmentPdfURL = jsonObj.getString("quotationAttachmentPDFUrl");
                        String createdByEmployeeId = jsonObj.getString("createdByUserId");
                        String createdByEmployeeName = jsonObj.getString("createdByUserName");
                        // The Quotation is built from whatever getItemList, getTermsList and
                        // getOtherChargesList return at this point, which is after this
                        // quotation's lines have been appended.
                        ArrayList<Item> quotationItemList = AddUpdateQuotationActivity.getItemList(this.activity);
                        ArrayList<TAC> termsAndConditionDetails = AddUpdateQuotationActivity.getTermsList(this.activity);
                        ArrayList<QuotationOtherCharges> otherCharges = AddUpdateQuotationActivity.getOtherChargesList(this.activity);
                        // roundOffValue stays raw text and is later written unchanged into
                        // etNetAmountRoundOff.
                        String roundOff = jsonObj.getString("roundOffValue");
                        String stateId = jsonObj.getString("stateId");
                        String stateName = jsonObj.getString("stateName");
                        String stateGstinCode = jsonObj.getString("gstNumber");
                        String stateLutCode = jsonObj.getString("lutNumber");
                        Intrinsics.checkNotNullExpressionValue(quotationId, "getString(\"quotationId\")");
                        Intrinsics.checkNotNullExpressionValue(prefix, "getString(\"prefix\")");
                        Intrinsics.checkNotNullExpressionValue(quotationNo, "getString(\"quotationNo\")");
                        Intrinsics.checkNotNullExpressionValue(quotationNoWithRevised, "getString(\"quotationNoWithRevised\")");
                        Intrinsics.checkNotNullExpressionValue(quotationDate, "getString(\"quotationDisplayDate\")");
                        Intrinsics.checkNotNullExpressionValue(quotationDisplayDate, "getString(\"quotationDisplayDate\")");
                        Intrinsics.checkNotNullExpressionValue(clientId, "getString(\"clientId\")");
                        Intrinsics.checkNotNullExpressionValue(clientName, "getString(\"clientName\")");
                        Intrinsics.checkNotNullExpressionValue(clientGSTINNo, "getString(\"clientGSTNo\")");
                        Intrinsics.checkNotNullExpressionValue(isContact, "getString(\"isContact\")");
                        Intrinsics.checkNotNullExpressionValue(contactId, "getString(\"contactId\")");
                        Intrinsics.checkNotNullExpressionValue(contactName, "getString(\"contactName\")");
                        Intrinsics.checkNotNullExpressionValue(contactEmail, "getString(\"contactEmail\")");
                        Intrinsics.checkNotNullExpressionValue(contactMobileNo, "getString(\"contactMobile\")");
                        Intrinsics.checkNotNullExpressionValue(validityValue, "getString(\"validityValue\")");
                        Intrinsics.checkNotNullExpressionValue(validityPeriod, "getString(\"validityPeriod\")");
                        Intrinsics.checkNotNullExpressionValue(gatePassNo, "getString(\"gatePassNo\")");
                        Intrinsics.checkNotNullExpressionValue(gatePassDate, "getString(\"gatePassDate\")");
                        Intrinsics.checkNotNullExpressionValue(gatePassDisplayDate, "getString(\"gatePassDisplayDate\")");
                        Intrinsics.checkNotNullExpressionValue(inquiryNo, "getString(\"inquiryNo\")");
                        Intrinsics.checkNotNullExpressionValue(inquiryDate, "getString(\"inquiryDate\")");
                        Intrinsics.checkNotNullExpressionValue(inquiryDisplayDate, "getString(\"inquiryDisplayDate\")");
                        Intrinsics.checkNotNullExpressionValue(itemWiseDiscountTypeId, "getString(\"discountTypeId\")");
                        Intrinsics.checkNotNullExpressionValue(itemWiseDiscount, "getString(\"discountValue\")");
                        Intrinsics.checkNotNullExpressionValue(taxId, "getString(\"taxTypeWiseId\")");
                        Intrinsics.checkNotNullExpressionValue(taxType, "getString(\"taxApplyId\")");
                        Intrinsics.checkNotNullExpressionValue(subject, "getString(\"subject\")");
                        Intrinsics.checkNotNullExpressionValue(remark, "getString(\"remark\")");
                        Intrinsics.checkNotNullExpressionValue(status, "getString(\"status\")");
                        Intrinsics.checkNotNullExpressionValue(viewAttachmentPdfURL, "getString(\"quotationAttachmentPDFUrl\")");
                        Intrinsics.checkNotNullExpressionValue(createdByEmployeeId, "getString(\"createdByUserId\")");
                        Intrinsics.checkNotNullExpressionValue(createdByEmployeeName, "getString(\"createdByUserName\")");
                        Intrinsics.checkNotNullExpressionValue(roundOff, "getString(\"roundOffValue\")");
                        Intrinsics.checkNotNullExpressionValue(projectTypeId, "getString(\"projectTypeId\")");
                        Intrinsics.checkNotNullExpressionValue(projectSiteAddress, "getString(\"projectSiteAddress\")");
                        Intrinsics.checkNotNullExpressionValue(stateId, "getString(\"stateId\")");
                        Intrinsics.checkNotNullExpressionValue(stateName, "getString(\"stateName\")");
                        Intrinsics.checkNotNullExpressionValue(stateGstinCode, "getString(\"gstNumber\")");
                        Intrinsics.checkNotNullExpressionValue(stateLutCode, "getString(\"lutNumber\")");
                        // The record is appended to the activity's quotation list. Every read
                        // after the loop takes get(0) from that list.
                        quotationList.add(new Quotation(quotationId, prefix, quotationNo, quotationNoWithRevised, quotationDate, quotationDisplayDate, clientId, clientName, clientGSTINNo, isContact, contactId, contactName, contactEmail, contactMobileNo, validityValue, validityPeriod, gatePassNo, gatePassDate, gatePassDisplayDate, inquiryNo, inquiryDate, inquiryDisplayDate, quotationTotal, itemWiseDiscountTypeId, itemWiseDiscount, taxId, taxType, quotationTaxAmount, quotationNetAmount, subject, remark, status, viewAttachmentPdfURL, createdByEmployeeId, createdByEmployeeName, "0", "0", roundOff, projectTypeId, projectSiteAddress, stateId, stateName, stateGstinCode, stateLutCode, termsAndConditionDetails, otherCharges, null, quotationItemList, null, taxValue2, null, 0, 344064));
                    }
                    // From here on every value comes from getQuotationList(...).get(0). If the
                    // reply has an empty quotation array and the list was empty before, get(0)
                    // throws IndexOutOfBoundsException, which the catch does not cover, so it
                    // leaves onSuccess.
                    AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
                    AddUpdateQuotationActivity.setStateId(addUpdateQuotationActivity, AddUpdateQuotationActivity.getQuotationList(addUpdateQuotationActivity).get(0).getStateId());
                    // siteAddressVariables and projectTypeSelector get their ids from the first
                    // quotation before the project check below reads projectTypeSelector.id.
                    this.activity.siteAddressVariables.setId(AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getProjectSiteAddress());
                    this.activity.projectTypeSelector.setId(AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getProjectTypeId());
                    CommonUtils commonUtils = CommonUtils.instance;
                    // Project mode turns on, and the project fields show, only when
                    // CommonUtils.isZeroOrBlank reports false for the project type id just set.
                    // Otherwise this block leaves project mode and its fields as they were.
                    if (!commonUtils.isZeroOrBlank(this.activity.projectTypeSelector.id)) {
                        AddUpdateQuotationActivity.setProjectEnabled(this.activity, true);
                        AddUpdateQuotationActivity.showProjectFields(this.activity);
                    }
                    AddUpdateQuotationActivity.setCurrentState(this.activity, AddUpdateQuotationActivity.getInitialState(this.activity));
                    // In view-only mode, infoText29 is disabled early here. The full disableFields
                    // and disableActions pass waits until every value has been filled in near the
                    // end.
                    if (AddUpdateQuotationActivity.isViewOnly(this.activity)) {
                        DetailScreenBinding detailScreenBinding = AddUpdateQuotationActivity.getBinding(this.activity);
                        if (detailScreenBinding != null) {
                            detailScreenBinding.infoText29.setEnabled(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // From here the header values are copied from the first quotation into
                    // activity fields one by one. No conversion happens except where parseBoolean
                    // or parseDouble appears.
                    AddUpdateQuotationActivity.setStateId(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getStateId());
                    AddUpdateQuotationActivity.setPrefix(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getPrefix());
                    AddUpdateQuotationActivity.setStateName(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getStateName());
                    AddUpdateQuotationActivity.setRemark(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getRemark());
                    AddUpdateQuotationActivity.setClientId(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getClientId());
                    AddUpdateQuotationActivity.setClientGstNo(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getClientGSTNo());
                    AddUpdateQuotationActivity.setIsContactValue(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).isContact());
                    // The isContact text becomes a boolean through parseBoolean and drives
                    // applyContactMode. With "true" in any letter case, only contactId is stored,
                    // as the lead contact. Any other text stores both contactId and contactMobile
                    // as the client contact.
                    AddUpdateQuotationActivity.setContactMode(this.activity, Boolean.parseBoolean(AddUpdateQuotationActivity.getIsContactValue(this.activity)));
                    AddUpdateQuotationActivity.applyContactMode(this.activity, AddUpdateQuotationActivity.isContactMode(this.activity));
                    if (AddUpdateQuotationActivity.isContactMode(this.activity)) {
                        AddUpdateQuotationActivity.setLeadContactId(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getContactId());
                    } else {
                        AddUpdateQuotationActivity.setClientContactId(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getContactId());
                        AddUpdateQuotationActivity.setClientContactMobile(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getContactMobile());
                    }
                    // The three lists are passed to their setup methods only after they are fully
                    // built, so each setup receives every term, item and charge from the reply.
                    AddUpdateQuotationActivity.setupItemList(this.activity, AddUpdateQuotationActivity.getItemList(this.activity));
                    AddUpdateQuotationActivity.setupTermsList(this.activity, AddUpdateQuotationActivity.getTermsList(this.activity));
                    AddUpdateQuotationActivity.setupOtherChargesList(this.activity, AddUpdateQuotationActivity.getOtherChargesList(this.activity));
                    AddUpdateQuotationActivity.setClientName(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getClientName());
                    AddUpdateQuotationActivity.setContactName(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getContactName());
                    AddUpdateQuotationActivity.setValidityValue(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getValidityValue());
                    AddUpdateQuotationActivity.setSelectedValidityPeriod(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getValidityPeriod());
                    AddUpdateQuotationActivity.setGatePassNo(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getGatePassNo());
                    AddUpdateQuotationActivity.setGatePassDisplayDate(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getGatePassDisplayDate());
                    AddUpdateQuotationActivity.setDiscountTypeId(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getDiscountTypeId());
                    // The discount and tax value strings must parse as doubles: "5" becomes 5.0.
                    // An empty or non-numeric string throws NumberFormatException and goes to the
                    // parse-error toast, with the fields copied above already set.
                    AddUpdateQuotationActivity.setCompanyWiseDiscountValue(this.activity, Double.parseDouble(AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getDiscountValue()));
                    AddUpdateQuotationActivity.setTaxValue(this.activity, Double.parseDouble(AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getTaxValue()));
                    // From here on the binding is fetched and checked for null again before each
                    // use. A null binding throws UninitializedPropertyAccessException("binding"),
                    // which the catch below does not handle, so it propagates out of onSuccess.
                    DetailScreenBinding detailScreenBinding2 = AddUpdateQuotationActivity.getBinding(this.activity);
                    if (detailScreenBinding2 != null) {
                        CurrencyHelper currencyHelper2 = CurrencyHelper.instance;
                        EditText editText = detailScreenBinding2.etCompanyWiseDiscountValue;
                        Intrinsics.checkNotNullExpressionValue(editText, "etCompanyWiseDiscountValue");
                        // Both inputs are configured through setupQuantityInput before their text
                        // is set below.
                        CurrencyHelper.setupQuantityInput$default(currencyHelper2, editText, 0, 2);
                        EditText editText2 = detailScreenBinding2.etTaxValue;
                        Intrinsics.checkNotNullExpressionValue(editText2, "etTaxValue");
                        CurrencyHelper.setupQuantityInput$default(currencyHelper2, editText2, 0, 2);
                        DetailScreenBinding detailScreenBinding3 = AddUpdateQuotationActivity.getBinding(this.activity);
                        if (detailScreenBinding3 != null) {
                            // The doubles are shown through String.valueOf, so a stored discount
                            // of 5 appears as "5.0" and 12.5 appears as "12.5". The tax value
                            // below is shown the same way.
                            detailScreenBinding3.etCompanyWiseDiscountValue.setText(String.valueOf(AddUpdateQuotationActivity.getCompanyWiseDiscountValue(this.activity)));
                            DetailScreenBinding detailScreenBinding4 = AddUpdateQuotationActivity.getBinding(this.activity);
                            if (detailScreenBinding4 != null) {
                                detailScreenBinding4.etTaxValue.setText(String.valueOf(AddUpdateQuotationActivity.getTaxValue(this.activity)));
                                boolean hasGatePass;
                                // The gate-pass section shows if either the number or the display
                                // date is non-empty. Only when both are empty is it hidden and
                                // checkBoxSecond cleared. For example, an empty number with a
                                // filled date still shows the section, with codeInput left empty.
                                if (!CommonUtils.instance.isNullOrEmpty(AddUpdateQuotationActivity.getGatePassNo(this.activity)) || !CommonUtils.instance.isNullOrEmpty(AddUpdateQuotationActivity.getGatePassDisplayDate(this.activity))) {
                                    DetailScreenBinding detailScreenBinding5 = AddUpdateQuotationActivity.getBinding(this.activity);
                                    if (detailScreenBinding5 != null) {
                                        detailScreenBinding5.sectionFooterLayout.setVisibility(View.VISIBLE);
                                        DetailScreenBinding detailScreenBinding6 = AddUpdateQuotationActivity.getBinding(this.activity);
                                        if (detailScreenBinding6 != null) {
                                            detailScreenBinding6.codeInput.setText(AddUpdateQuotationActivity.getGatePassNo(this.activity));
                                            DetailScreenBinding detailScreenBinding7 = AddUpdateQuotationActivity.getBinding(this.activity);
                                            if (detailScreenBinding7 != null) {
                                                detailScreenBinding7.infoText12.setText(AddUpdateQuotationActivity.getGatePassDisplayDate(this.activity));
                                                DetailScreenBinding detailScreenBinding8 = AddUpdateQuotationActivity.getBinding(this.activity);
                                                if (detailScreenBinding8 != null) {
                                                    detailScreenBinding8.checkBoxSecond.setChecked(true);
                                                    hasGatePass = true;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    DetailScreenBinding detailScreenBinding9 = AddUpdateQuotationActivity.getBinding(this.activity);
                                    if (detailScreenBinding9 != null) {
                                        detailScreenBinding9.sectionFooterLayout.setVisibility(View.GONE);
                                        DetailScreenBinding detailScreenBinding10 = AddUpdateQuotationActivity.getBinding(this.activity);
                                        if (detailScreenBinding10 != null) {
                                            detailScreenBinding10.checkBoxSecond.setChecked(false);
                                            hasGatePass = false;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // The flag follows the branch taken above: it is true exactly when
                                // the gate-pass section was shown.
                                AddUpdateQuotationActivity.setGatePassEnabled(this.activity, hasGatePass);
                                // This tests the raw gatePassDate, not the display date. When it
                                // is present, getDatePart splits it with "yyyy", "MM" and "dd",
                                // and the Triple is stored in year, month, day order. An empty
                                // gatePassDate leaves the previously stored parts untouched.
                                if (!CommonUtils.instance.isNullOrEmpty(AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getGatePassDate())) {
                                    AddUpdateQuotationActivity.setGatePassDateParts(this.activity, new Triple<>(CommonUtils.getDatePart(commonUtils, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getGatePassDate(), "yyyy", null, 4), CommonUtils.getDatePart(commonUtils, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getGatePassDate(), "MM", null, 4), CommonUtils.getDatePart(commonUtils, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getGatePassDate(), "dd", null, 4)));
                                }
                                AddUpdateQuotationActivity.setInquiryNo(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getInquiryNo());
                                AddUpdateQuotationActivity.setInquiryDisplayDate(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getInquiryDisplayDate());
                                boolean hasInquiry;
                                // Follows the same rule as the gate pass. A non-empty inquiry
                                // number or display date shows sectionExtraLayout, fills
                                // amountInput and infoText15, and ticks checkBoxThird. When both
                                // are empty, the section is hidden and the box cleared.
                                if (!CommonUtils.instance.isNullOrEmpty(AddUpdateQuotationActivity.getInquiryNo(this.activity)) || !CommonUtils.instance.isNullOrEmpty(AddUpdateQuotationActivity.getInquiryDisplayDate(this.activity))) {
                                    DetailScreenBinding detailScreenBinding11 = AddUpdateQuotationActivity.getBinding(this.activity);
                                    if (detailScreenBinding11 != null) {
                                        detailScreenBinding11.sectionExtraLayout.setVisibility(View.VISIBLE);
                                        DetailScreenBinding detailScreenBinding12 = AddUpdateQuotationActivity.getBinding(this.activity);
                                        if (detailScreenBinding12 != null) {
                                            detailScreenBinding12.amountInput.setText(AddUpdateQuotationActivity.getInquiryNo(this.activity));
                                            DetailScreenBinding detailScreenBinding13 = AddUpdateQuotationActivity.getBinding(this.activity);
                                            if (detailScreenBinding13 != null) {
                                                detailScreenBinding13.infoText15.setText(AddUpdateQuotationActivity.getInquiryDisplayDate(this.activity));
                                                DetailScreenBinding detailScreenBinding14 = AddUpdateQuotationActivity.getBinding(this.activity);
                                                if (detailScreenBinding14 != null) {
                                                    detailScreenBinding14.checkBoxThird.setChecked(true);
                                                    hasInquiry = true;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    DetailScreenBinding detailScreenBinding15 = AddUpdateQuotationActivity.getBinding(this.activity);
                                    if (detailScreenBinding15 != null) {
                                        detailScreenBinding15.sectionExtraLayout.setVisibility(View.GONE);
                                        DetailScreenBinding detailScreenBinding16 = AddUpdateQuotationActivity.getBinding(this.activity);
                                        if (detailScreenBinding16 != null) {
                                            detailScreenBinding16.checkBoxThird.setChecked(false);
                                            hasInquiry = false;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // The flag is true exactly when the inquiry section was shown.
                                AddUpdateQuotationActivity.setInquiryEnabled(this.activity, hasInquiry);
                                // The inquiry date parts follow the gate-pass pattern, taken from
                                // the raw inquiryDate, and an empty date leaves the stored parts
                                // as they were.
                                if (!CommonUtils.instance.isNullOrEmpty(AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getInquiryDate())) {
                                    AddUpdateQuotationActivity.setInquiryDateParts(this.activity, new Triple<>(CommonUtils.getDatePart(commonUtils, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getInquiryDate(), "yyyy", null, 4), CommonUtils.getDatePart(commonUtils, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getInquiryDate(), "MM", null, 4), CommonUtils.getDatePart(commonUtils, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getInquiryDate(), "dd", null, 4)));
                                }
                                AddUpdateQuotationActivity.setValidityValue(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getValidityValue());
                                AddUpdateQuotationActivity.setValidityPeriod(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getValidityPeriod());
                                // updateValidityViews runs once the validity value and period are
                                // stored. In view-only mode it runs again just before the fields
                                // are disabled.
                                AddUpdateQuotationActivity.updateValidityViews(this.activity);
                                // Validity uses the opposite test from the gate pass and inquiry:
                                // the panel shows only when both value and period are non-empty.
                                // For example, a value of "30" with an empty period hides
                                // panelLayoutOne, clears checkBoxFifth and turns validity off.
                                if (CommonUtils.instance.isNullOrEmpty(AddUpdateQuotationActivity.getValidityValue(this.activity)) || CommonUtils.instance.isNullOrEmpty(AddUpdateQuotationActivity.getValidityPeriod(this.activity))) {
                                    DetailScreenBinding detailScreenBinding17 = AddUpdateQuotationActivity.getBinding(this.activity);
                                    if (detailScreenBinding17 != null) {
                                        detailScreenBinding17.panelLayoutOne.setVisibility(View.GONE);
                                        DetailScreenBinding detailScreenBinding18 = AddUpdateQuotationActivity.getBinding(this.activity);
                                        if (detailScreenBinding18 != null) {
                                            detailScreenBinding18.checkBoxFifth.setChecked(false);
                                            AddUpdateQuotationActivity.setValidityEnabled(this.activity, false);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    DetailScreenBinding detailScreenBinding19 = AddUpdateQuotationActivity.getBinding(this.activity);
                                    if (detailScreenBinding19 != null) {
                                        detailScreenBinding19.panelLayoutOne.setVisibility(View.VISIBLE);
                                        DetailScreenBinding detailScreenBinding20 = AddUpdateQuotationActivity.getBinding(this.activity);
                                        if (detailScreenBinding20 != null) {
                                            // Only the validity value goes into remarkInput here;
                                            // the period is shown through updateValidityViews.
                                            detailScreenBinding20.remarkInput.setText(AddUpdateQuotationActivity.getValidityValue(this.activity));
                                            DetailScreenBinding detailScreenBinding21 = AddUpdateQuotationActivity.getBinding(this.activity);
                                            if (detailScreenBinding21 != null) {
                                                detailScreenBinding21.checkBoxFifth.setChecked(true);
                                                AddUpdateQuotationActivity.setValidityEnabled(this.activity, true);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // Totals, the discount type and the tax and net amounts are copied
                                // as strings from the first quotation, except the discount, which
                                // is parsed to a double again.
                                AddUpdateQuotationActivity.setTotalAmount(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getTotalAmount());
                                AddUpdateQuotationActivity.setSelectedDiscountTypeId(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getDiscountTypeId());
                                AddUpdateQuotationActivity.setCompanyWiseDiscountValue(this.activity, Double.parseDouble(AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getDiscountValue()));
                                // A Kotlin companion object is a single object for the whole
                                // class, so the tax ids set through it are visible to every
                                // AddUpdateQuotationActivity instance, not only to this one.
                                AddUpdateQuotationActivity.QuotationCompanion companion = AddUpdateQuotationActivity.Companion;
                                companion.setTaxTypeWiseId(AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getTaxTypeWiseId());
                                companion.setTaxApplyId(AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getTaxApplyId());
                                AddUpdateQuotationActivity.setTaxAmount(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getTaxAmount());
                                AddUpdateQuotationActivity.setNetAmount(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getNetAmount());
                                AddUpdateQuotationActivity.setSubject(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getSubject());
                                // An empty subject clears quantityInput, hides panelLayoutTwo and
                                // shows labelThree. A non-empty subject does the reverse and puts
                                // the subject text into quantityInput.
                                if (CommonUtils.instance.isNullOrEmpty(AddUpdateQuotationActivity.getSubject(this.activity))) {
                                    DetailScreenBinding detailScreenBinding22 = AddUpdateQuotationActivity.getBinding(this.activity);
                                    if (detailScreenBinding22 != null) {
                                        detailScreenBinding22.quantityInput.setText("");
                                        DetailScreenBinding detailScreenBinding23 = AddUpdateQuotationActivity.getBinding(this.activity);
                                        if (detailScreenBinding23 != null) {
                                            detailScreenBinding23.panelLayoutTwo.setVisibility(View.GONE);
                                            DetailScreenBinding detailScreenBinding24 = AddUpdateQuotationActivity.getBinding(this.activity);
                                            if (detailScreenBinding24 != null) {
                                                detailScreenBinding24.labelThree.setVisibility(View.VISIBLE);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    DetailScreenBinding detailScreenBinding25 = AddUpdateQuotationActivity.getBinding(this.activity);
                                    if (detailScreenBinding25 != null) {
                                        detailScreenBinding25.panelLayoutTwo.setVisibility(View.VISIBLE);
                                        DetailScreenBinding detailScreenBinding26 = AddUpdateQuotationActivity.getBinding(this.activity);
                                        if (detailScreenBinding26 != null) {
                                            detailScreenBinding26.labelThree.setVisibility(View.GONE);
                                            DetailScreenBinding detailScreenBinding27 = AddUpdateQuotationActivity.getBinding(this.activity);
                                            if (detailScreenBinding27 != null) {
                                                detailScreenBinding27.quantityInput.setText(AddUpdateQuotationActivity.getSubject(this.activity));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                AddUpdateQuotationActivity.setStatus(this.activity, AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getRemark());
                                // Follows the same pattern with priceInput, panelLayoutThree and
                                // infoText10. When empty, it clears priceInput, hides the panel
                                // and shows infoText10. When non-empty, it shows the panel with
                                // the text and hides infoText10.
                                if (CommonUtils.instance.isNullOrEmpty(AddUpdateQuotationActivity.getStatus(this.activity))) {
                                    DetailScreenBinding detailScreenBinding28 = AddUpdateQuotationActivity.getBinding(this.activity);
                                    if (detailScreenBinding28 != null) {
                                        detailScreenBinding28.priceInput.setText("");
                                        DetailScreenBinding detailScreenBinding29 = AddUpdateQuotationActivity.getBinding(this.activity);
                                        if (detailScreenBinding29 != null) {
                                            detailScreenBinding29.panelLayoutThree.setVisibility(View.GONE);
                                            DetailScreenBinding detailScreenBinding30 = AddUpdateQuotationActivity.getBinding(this.activity);
                                            if (detailScreenBinding30 != null) {
                                                detailScreenBinding30.infoText10.setVisibility(View.VISIBLE);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    DetailScreenBinding detailScreenBinding31 = AddUpdateQuotationActivity.getBinding(this.activity);
                                    if (detailScreenBinding31 != null) {
                                        detailScreenBinding31.panelLayoutThree.setVisibility(View.VISIBLE);
                                        DetailScreenBinding detailScreenBinding32 = AddUpdateQuotationActivity.getBinding(this.activity);
                                        if (detailScreenBinding32 != null) {
                                            detailScreenBinding32.infoText10.setVisibility(View.GONE);
                                            DetailScreenBinding detailScreenBinding33 = AddUpdateQuotationActivity.getBinding(this.activity);
                                            if (detailScreenBinding33 != null) {
                                                detailScreenBinding33.priceInput.setText(AddUpdateQuotationActivity.getStatus(this.activity));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // The disabling comes after all texts, checkboxes and visibilities
                                // are set, so it applies to fields that already hold their loaded
                                // values.
                                if (AddUpdateQuotationActivity.isViewOnly(this.activity)) {
                                    AddUpdateQuotationActivity.updateValidityViews(this.activity);
                                    AddUpdateQuotationActivity.disableFields(this.activity);
                                    AddUpdateQuotationActivity.disableActions(this.activity);
                                }
                                // The loaded tax apply id is stored as the selected one and then applied
                                companion.setSelectedTaxApplyId(AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getTaxApplyId());
                                // applyTaxApplyId receives the value back through the companion
                                // getter, so it sees whatever the shared companion holds at that
                                // moment.
                                AddUpdateQuotationActivity.applyTaxApplyId(this.activity, companion.getSelectedTaxApplyId());
                                DetailScreenBinding detailScreenBinding34 = AddUpdateQuotationActivity.getBinding(this.activity);
                                if (detailScreenBinding34 != null) {
                                    // The round-off text is set before recalculateTotals and
                                    // refreshSummary, so both run with every loaded value,
                                    // round-off included, already in place. The return that
                                    // follows is the only normal exit from the success path.
                                    detailScreenBinding34.etNetAmountRoundOff.setText(AddUpdateQuotationActivity.getQuotationList(this.activity).get(0).getRoundOffValue());
                                    AddUpdateQuotationActivity.recalculateTotals(this.activity);
                                    AddUpdateQuotationActivity.refreshSummary(this.activity);
                                    return;
                                }
                                // These trailing throws pair with the nested binding checks above.
                                // Each one fires when the binding is null at its step.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any responseCode other than "1" shows the reply's message field as a toast. The
                // dialog is already closed, and no list or field is touched on this path.
                CommonUtils commonUtils2 = CommonUtils.instance;
                AddUpdateQuotationActivity errorScreen = AddUpdateQuotationActivity.getActivity(this.activity);
                // A failure reply without a message key throws JSONException here, which the catch
                // turns into the generic parse-error toast instead.
                String string = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils2, errorScreen, string, 0, 4);
            } catch (JSONException | NumberFormatException e) {
                CommonUtils commonUtils3 = CommonUtils.instance;
                AddUpdateQuotationActivity errorScreen2 = AddUpdateQuotationActivity.getActivity(this.activity);
                String string2 = this.activity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.data_parse_error)");
                CommonUtils.showToast(commonUtils3, errorScreen2, string2, 0, 4);
            }
        } else {
            // As in onError, a null dialog from getPDialog means it was never assigned, and the
            // method throws before any parsing begins.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
