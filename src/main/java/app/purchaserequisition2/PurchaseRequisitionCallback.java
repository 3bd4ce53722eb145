/*
 * Loads a purchase requisition reply into the activity this callback holds. It turns a nested JSON
 * result into Item trees and copies header fields onto the activity's existing purchaseRequisition
 * object. onSuccess walks four levels of arrays: requisitions, their items, each item's details
 * and each detail's units. It builds Item objects from the innermost level outward, so every
 * parent receives a finished child list, and then hands the filled object to the activity's static
 * updateUI. Both callbacks close the activity's progress dialog first, and parse failures and
 * request errors each end in a toast instead of an exception leaving the callback.
 */
package app.purchaserequisition2;

import android.app.Dialog;
import android.content.Context;

import app.fileupload.ResponseListener;
import app.item.Item;
import app.purchaserequisition.PurchaseRequisition;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Response listener whose only state is the activity. Every effect lands on that activity's
 * pDialog, context and purchaseRequisition, so the activity must have set these up before the
 * request completes.
 */
public final class PurchaseRequisitionCallback implements ResponseListener {
    /**
     * Set once by the constructor and final. Both callbacks dereference it and its pDialog at
     * once, so a null activity or dialog fails with an exception that neither callback catches.
     */
    public final AddUpdatePurchaseRequisitionActivity activity;

    /**
     * Parses the reply. When responseCode equals 1 ignoring case, it rebuilds the requisition's
     * item tree and header fields and then refreshes the screen. Any other code skips every update
     * without a toast, leaving only the dialog closed. A missing key or a non-numeric qty or stock
     * stops the parse at that point.
     */
    @Override
    public void onSuccess(String apiResponse) {
        // The dialog is closed before parsing, so it is gone even when the reply is rejected or
        // unreadable and the later code never runs.
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        try {
            // A null reply becomes the text null, which is not a JSON object, so construction
            // fails here and control goes straight to the parse-error toast.
            JSONObject jsonObject = new JSONObject(String.valueOf(apiResponse));
            // StringsKt.equals with true compares ignoring case, so a responseCode of 1 passes,
            // while a code such as 0 skips the whole block, including updateUI. A missing
            // responseCode key throws JSONException instead.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                // Every element of this array is written onto the same
                // activity.purchaseRequisition. With several elements the last one's values
                // remain. With none, nothing is overwritten, but updateUI still runs with the
                // object as it was.
                JSONArray purchaseRequisitionJsonArray = jsonObjectResult.getJSONArray("purchaseRequisition");
                int n = purchaseRequisitionJsonArray.length();
                // Outer loop, one pass per requisition element. Each pass fully rebuilds the item
                // tree before touching the header fields.
                for (int i3 = 0; i3 < n; i3 = i3 + 1) {
                    JSONObject jsonObjectPurchaseRequisition = purchaseRequisitionJsonArray.getJSONObject(i3);
                    // A fresh list per requisition element. It replaces itemsList only after all
                    // of that element's items and details parse, so earlier lists are never
                    // appended to.
                    ArrayList<Item> newItemPurchaseRequisitionList = new ArrayList<>();
                    JSONArray purchaseRequisitionItemJsonArray = jsonObjectPurchaseRequisition.getJSONArray("items");
                    int n2 = purchaseRequisitionItemJsonArray.length();
                    // Middle loop, one pass per main item. It first collects that item's details
                    // and then reads the main item's own keys.
                    for (int i4 = 0; i4 < n2; i4 = i4 + 1) {
                        JSONObject jsonObjectItem = purchaseRequisitionItemJsonArray.getJSONObject(i4);
                        // Detail Items of one main item. This raw list is filled in the inner loop
                        // and passed as the main Item's child list below.
                        ArrayList itemList = new ArrayList();
                        JSONArray itemDetailsJsonArray = jsonObjectItem.getJSONArray("itemDetails");
                        int n3 = itemDetailsJsonArray.length();
                        // Inner loop, one pass per detail. Each detail collects its units before
                        // its own fields are read.
                        for (int i5 = 0; i5 < n3; i5 = i5 + 1) {
                            JSONObject jsonObjectItemDetails = itemDetailsJsonArray.getJSONObject(i5);
                            // A new unit list per detail, so details never share a list. For
                            // example, a detail whose unit array holds one entry with unitId 3 and
                            // unitName Box gets a one-element list whose Item carries only those
                            // two strings.
                            ArrayList unitList = new ArrayList();
                            JSONArray unitJsonArray = jsonObjectItemDetails.getJSONArray("unit");
                            int n4 = unitJsonArray.length();
                            for (int i6 = 0; i6 < n4; i6 = i6 + 1) {
                                JSONObject jsonObjectUnit = unitJsonArray.getJSONObject(i6);
                                // Both keys must exist on each unit entry. A missing one throws
                                // JSONException, which abandons the whole reply, including the
                                // units already built.
                                String unitId = jsonObjectUnit.getString("unitId");
                                String unitName = jsonObjectUnit.getString("unitName");
                                // The trailing three ints select which constructor arguments take their default values.
                                unitList.add(new Item(0, null, null, null, null, null, null, false, null, null, null,
                                        null, null, false, null, null, null, null, null, false, null, 0.0d, 0.0d, null,
                                        null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, unitId, unitName, null, 0.0d, null,
                                        null, null, false, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d,
                                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, 0.0d, null, -1, -4, 127));
                            }
                            // Every key read from the detail is required. The first absent key
                            // throws, and the keys after it are never read.
                            String purchaseRequisitionItemId = jsonObjectItemDetails.getString("purchaseRequisitionItemId");
                            String isSubItemsStringDataType = jsonObjectItemDetails.getString("isSubItem");
                            // Boolean.parseBoolean yields true only for the text true in any
                            // letter case. Values such as 1 or yes become false without an
                            // exception.
                            boolean isSubItem = Boolean.parseBoolean(isSubItemsStringDataType);
                            String itemId = jsonObjectItemDetails.getString("itemId");
                            String itemName = jsonObjectItemDetails.getString("itemName");
                            String itemCode = jsonObjectItemDetails.getString("itemCode");
                            String itemDescription = jsonObjectItemDetails.getString("desc");
                            String itemUnitId = jsonObjectItemDetails.getString("unitId");
                            String itemQuantityStringDataType = jsonObjectItemDetails.getString("qty");
                            // Double.parseDouble throws NumberFormatException, not JSONException,
                            // for text such as an empty qty. That exception is caught below with
                            // the parse errors. The same applies to stock.
                            double itemQuantity = Double.parseDouble(itemQuantityStringDataType);
                            // Like qty, stock must be numeric text. For example, a stock of 12.5
                            // becomes 12.5, while an empty stock throws NumberFormatException and
                            // ends the parse.
                            String itemStockStringDataType = jsonObjectItemDetails.getString("stock");
                            double stock = Double.parseDouble(itemStockStringDataType);
                            String itemRemark = jsonObjectItemDetails.getString("remark");
                            String itemUnitName = jsonObjectItemDetails.getString("unitName");
                            // The detail Item carries the unit list built just above, plus the
                            // parsed quantity, stock, remark, unit id and unit name, while the
                            // other arguments keep their defaults.
                            itemList.add(new Item(0, null, null, null, null, null, null, false, null, null,
                                    purchaseRequisitionItemId, null, null, isSubItem, itemId, itemName, itemCode, null,
                                    itemDescription, false, null, itemQuantity, 0.0d, null, null, 0.0d, 0.0d, 0.0d, 0.0d,
                                    0.0d, 0.0d, unitList, itemUnitId, itemUnitName, null, stock, itemRemark, null, null,
                                    false, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, 0.0d, null, 2145000447, -28, 127));
                        }
                        // Main-item keys are read only after all of its details, so a bad detail
                        // stops the parse before these keys are checked.
                        String mainItemId = jsonObjectItem.getString("mainItemId");
                        String mainItemName = jsonObjectItem.getString("mainItemName");
                        String mainItemCode = jsonObjectItem.getString("mainItemCode");
                        String isSubItemsStringDataType = jsonObjectItem.getString("isSubItemsStatus");
                        // Same parseBoolean rule as the detail flag: only the text true, in any
                        // case, gives true.
                        boolean isSubItemsStatus = Boolean.parseBoolean(isSubItemsStringDataType);
                        // The main Item wraps itemList as its children. The activity therefore
                        // receives three levels: main items, holding details, which hold units.
                        newItemPurchaseRequisitionList.add(new Item(0, null, null, null, null, null, null,
                                isSubItemsStatus, mainItemId, null, null, mainItemName, mainItemCode, false, null, null,
                                null, null, null, false, null, 0.0d, 0.0d, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d,
                                null, null, null, null, 0.0d, null, null, itemList, false, null, null, 0.0d, 0.0d, 0.0d,
                                0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, 0.0d, null, -6529, -65, 127));
                    }
                    // Header fields are copied one by one onto the activity's own object, which is
                    // changed in place. If a key is missing partway, the fields already assigned
                    // stay changed, while itemsList and the screen are not updated.
                    PurchaseRequisition purchaseRequisition = this.activity.purchaseRequisition;
                    // projectTypeName is assigned here and again further down from the same key,
                    // so both writes store the same text.
                    String string = jsonObjectPurchaseRequisition.getString("projectTypeName");
                    purchaseRequisition.projectTypeName = string;
                    PurchaseRequisition purchaseRequisition2 = this.activity.purchaseRequisition;
                    String purchaseRequisitionNo = jsonObjectPurchaseRequisition.getString("purchaseRequisitionNo");
                    purchaseRequisition2.purchaseRequisitionNo = purchaseRequisitionNo;
                    PurchaseRequisition purchaseRequisition3 = this.activity.purchaseRequisition;
                    String purchaseRequisitionDateDisplayDate = jsonObjectPurchaseRequisition.getString("purchaseRequisitionDateDisplayDate");
                    purchaseRequisition3.purchaseRequisitionDateDisplayDate = purchaseRequisitionDateDisplayDate;
                    PurchaseRequisition purchaseRequisition4 = this.activity.purchaseRequisition;
                    String purchaseRequisitionDateDisplayDueDate = jsonObjectPurchaseRequisition.getString("purchaseRequisitionDateDisplayDueDate");
                    purchaseRequisition4.purchaseRequisitionDateDisplayDueDate = purchaseRequisitionDateDisplayDueDate;
                    PurchaseRequisition purchaseRequisition5 = this.activity.purchaseRequisition;
                    String purchaseRequisitionDate = jsonObjectPurchaseRequisition.getString("purchaseRequisitionDate");
                    purchaseRequisition5.purchaseRequisitionDate = purchaseRequisitionDate;
                    PurchaseRequisition purchaseRequisition6 = this.activity.purchaseRequisition;
                    String purchaseRequisitionDueDate = jsonObjectPurchaseRequisition.getString("purchaseRequisitionDueDate");
                    purchaseRequisition6.purchaseRequisitionDueDate = purchaseRequisitionDueDate;
                    PurchaseRequisition purchaseRequisition7 = this.activity.purchaseRequisition;
                    String purchaseRequisitionProjectName = jsonObjectPurchaseRequisition.getString("projectName");
                    purchaseRequisition7.projectName = purchaseRequisitionProjectName;
                    PurchaseRequisition purchaseRequisition8 = this.activity.purchaseRequisition;
                    String purchaseRequisitionTotalQuantity = jsonObjectPurchaseRequisition.getString("totalQty");
                    purchaseRequisition8.totalQty = purchaseRequisitionTotalQuantity;
                    PurchaseRequisition purchaseRequisition9 = this.activity.purchaseRequisition;
                    String purchaseRequisitionStatus = jsonObjectPurchaseRequisition.getString("status");
                    purchaseRequisition9.status = purchaseRequisitionStatus;
                    PurchaseRequisition purchaseRequisition10 = this.activity.purchaseRequisition;
                    String purchaseRequisitionUserName = jsonObjectPurchaseRequisition.getString("userName");
                    purchaseRequisition10.userName = purchaseRequisitionUserName;
                    PurchaseRequisition purchaseRequisition11 = this.activity.purchaseRequisition;
                    String purchaseRequisitionPurchaseRequisitionAttachmentPDFUrl = jsonObjectPurchaseRequisition.getString("purchaseRequisitionAttachmentPDFUrl");
                    purchaseRequisition11.purchaseRequisitionAttachmentPDFUrl = purchaseRequisitionPurchaseRequisitionAttachmentPDFUrl;
                    PurchaseRequisition purchaseRequisition12 = this.activity.purchaseRequisition;
                    String purchaseRequisitionId = jsonObjectPurchaseRequisition.getString("purchaseRequisitionId");
                    purchaseRequisition12.purchaseRequisitionId = purchaseRequisitionId;
                    PurchaseRequisition purchaseRequisition13 = this.activity.purchaseRequisition;
                    // purchaseRequisitionNo is read from the same key a second time and equals the
                    // value stored earlier in this pass. The same holds for the other repeated
                    // keys below: dates, projectName, totalQty, status, userName and the
                    // attachment URL.
                    String purchaseRequisitionPurchaseRequisitionNo = jsonObjectPurchaseRequisition.getString("purchaseRequisitionNo");
                    purchaseRequisition13.purchaseRequisitionNo = purchaseRequisitionPurchaseRequisitionNo;
                    PurchaseRequisition purchaseRequisition14 = this.activity.purchaseRequisition;
                    String purchaseRequisitionPurchaseRequisitionDate = jsonObjectPurchaseRequisition.getString("purchaseRequisitionDate");
                    purchaseRequisition14.purchaseRequisitionDate = purchaseRequisitionPurchaseRequisitionDate;
                    PurchaseRequisition purchaseRequisition15 = this.activity.purchaseRequisition;
                    String purchaseRequisitionPurchaseRequisitionDateDisplayDate = jsonObjectPurchaseRequisition.getString("purchaseRequisitionDateDisplayDate");
                    purchaseRequisition15.purchaseRequisitionDateDisplayDate = purchaseRequisitionPurchaseRequisitionDateDisplayDate;
                    PurchaseRequisition purchaseRequisition16 = this.activity.purchaseRequisition;
                    String purchaseRequisitionPurchaseRequisitionDueDate = jsonObjectPurchaseRequisition.getString("purchaseRequisitionDueDate");
                    purchaseRequisition16.purchaseRequisitionDueDate = purchaseRequisitionPurchaseRequisitionDueDate;
                    PurchaseRequisition purchaseRequisition17 = this.activity.purchaseRequisition;
                    String purchaseRequisitionPurchaseRequisitionDateDisplayDueDate = jsonObjectPurchaseRequisition.getString("purchaseRequisitionDateDisplayDueDate");
                    purchaseRequisition17.purchaseRequisitionDateDisplayDueDate = purchaseRequisitionPurchaseRequisitionDateDisplayDueDate;
                    PurchaseRequisition purchaseRequisition18 = this.activity.purchaseRequisition;
                    String purchaseRequisitionPurchaseRequisitionApprovalDate = jsonObjectPurchaseRequisition.getString("purchaseRequisitionApprovalDate");
                    purchaseRequisition18.purchaseRequisitionApprovalDate = purchaseRequisitionPurchaseRequisitionApprovalDate;
                    PurchaseRequisition purchaseRequisition19 = this.activity.purchaseRequisition;
                    String purchaseRequisitionPurchaseRequisitionDateDisplayApprovalDate = jsonObjectPurchaseRequisition.getString("purchaseRequisitionDateDisplayApprovalDate");
                    purchaseRequisition19.purchaseRequisitionDateDisplayApprovalDate = purchaseRequisitionPurchaseRequisitionDateDisplayApprovalDate;
                    PurchaseRequisition purchaseRequisition20 = this.activity.purchaseRequisition;
                    String purchaseRequisitionProjectConfigKey = jsonObjectPurchaseRequisition.getString("projectConfigKey");
                    purchaseRequisition20.projectConfigKey = purchaseRequisitionProjectConfigKey;
                    PurchaseRequisition purchaseRequisition21 = this.activity.purchaseRequisition;
                    String purchaseRequisitionProjectTypeId = jsonObjectPurchaseRequisition.getString("projectTypeId");
                    purchaseRequisition21.projectTypeId = purchaseRequisitionProjectTypeId;
                    PurchaseRequisition purchaseRequisition22 = this.activity.purchaseRequisition;
                    String purchaseRequisitionProjectTypeName = jsonObjectPurchaseRequisition.getString("projectTypeName");
                    purchaseRequisition22.projectTypeName = purchaseRequisitionProjectTypeName;
                    PurchaseRequisition purchaseRequisition23 = this.activity.purchaseRequisition;
                    String purchaseRequisitionProjectTypeSiteAddress = jsonObjectPurchaseRequisition.getString("projectTypeSiteAddress");
                    purchaseRequisition23.projectTypeSiteAddress = purchaseRequisitionProjectTypeSiteAddress;
                    PurchaseRequisition purchaseRequisition24 = this.activity.purchaseRequisition;
                    String purchaseRequisitionProjectName2 = jsonObjectPurchaseRequisition.getString("projectName");
                    purchaseRequisition24.projectName = purchaseRequisitionProjectName2;
                    PurchaseRequisition purchaseRequisition25 = this.activity.purchaseRequisition;
                    String purchaseRequisitionMainModuleConfigKey = jsonObjectPurchaseRequisition.getString("mainModuleConfigKey");
                    purchaseRequisition25.mainModuleConfigKey = purchaseRequisitionMainModuleConfigKey;
                    PurchaseRequisition purchaseRequisition26 = this.activity.purchaseRequisition;
                    String purchaseRequisitionMainModuleName = jsonObjectPurchaseRequisition.getString("mainModuleName");
                    purchaseRequisition26.mainModuleName = purchaseRequisitionMainModuleName;
                    PurchaseRequisition purchaseRequisition27 = this.activity.purchaseRequisition;
                    String purchaseRequisitionSubModuleConfigKey = jsonObjectPurchaseRequisition.getString("subModuleConfigKey");
                    purchaseRequisition27.subModuleConfigKey = purchaseRequisitionSubModuleConfigKey;
                    PurchaseRequisition purchaseRequisition28 = this.activity.purchaseRequisition;
                    String purchaseRequisitionSubModuleName = jsonObjectPurchaseRequisition.getString("subModuleName");
                    purchaseRequisition28.subModuleName = purchaseRequisitionSubModuleName;
                    PurchaseRequisition purchaseRequisition29 = this.activity.purchaseRequisition;
                    String purchaseRequisitionInnerModuleConfigKey = jsonObjectPurchaseRequisition.getString("innerModuleConfigKey");
                    purchaseRequisition29.innerModuleConfigKey = purchaseRequisitionInnerModuleConfigKey;
                    PurchaseRequisition purchaseRequisition30 = this.activity.purchaseRequisition;
                    String purchaseRequisitionInnerModuleName = jsonObjectPurchaseRequisition.getString("innerModuleName");
                    purchaseRequisition30.innerModuleName = purchaseRequisitionInnerModuleName;
                    PurchaseRequisition purchaseRequisition31 = this.activity.purchaseRequisition;
                    String purchaseRequisitionStoreId = jsonObjectPurchaseRequisition.getString("storeId");
                    purchaseRequisition31.storeId = purchaseRequisitionStoreId;
                    PurchaseRequisition purchaseRequisition32 = this.activity.purchaseRequisition;
                    String purchaseRequisitionStoreName = jsonObjectPurchaseRequisition.getString("storeName");
                    purchaseRequisition32.storeName = purchaseRequisitionStoreName;
                    PurchaseRequisition purchaseRequisition33 = this.activity.purchaseRequisition;
                    String purchaseRequisitionModuleTypeId = jsonObjectPurchaseRequisition.getString("moduleTypeId");
                    purchaseRequisition33.moduleTypeId = purchaseRequisitionModuleTypeId;
                    PurchaseRequisition purchaseRequisition34 = this.activity.purchaseRequisition;
                    // totalQty is kept as text exactly as the server sent it; no numeric parsing
                    // is applied to it.
                    String purchaseRequisitionTotalQty = jsonObjectPurchaseRequisition.getString("totalQty");
                    purchaseRequisition34.totalQty = purchaseRequisitionTotalQty;
                    PurchaseRequisition purchaseRequisition35 = this.activity.purchaseRequisition;
                    String purchaseRequisitionSubject = jsonObjectPurchaseRequisition.getString("subject");
                    purchaseRequisition35.subject = purchaseRequisitionSubject;
                    PurchaseRequisition purchaseRequisition36 = this.activity.purchaseRequisition;
                    String purchaseRequisitionRemark = jsonObjectPurchaseRequisition.getString("remark");
                    purchaseRequisition36.remark = purchaseRequisitionRemark;
                    PurchaseRequisition purchaseRequisition37 = this.activity.purchaseRequisition;
                    String purchaseRequisitionStatus2 = jsonObjectPurchaseRequisition.getString("status");
                    purchaseRequisition37.status = purchaseRequisitionStatus2;
                    PurchaseRequisition purchaseRequisition38 = this.activity.purchaseRequisition;
                    String purchaseRequisitionUserName2 = jsonObjectPurchaseRequisition.getString("userName");
                    purchaseRequisition38.userName = purchaseRequisitionUserName2;
                    PurchaseRequisition purchaseRequisition39 = this.activity.purchaseRequisition;
                    String purchaseRequisitionUserId = jsonObjectPurchaseRequisition.getString("userId");
                    purchaseRequisition39.userId = purchaseRequisitionUserId;
                    PurchaseRequisition purchaseRequisition40 = this.activity.purchaseRequisition;
                    // Only here does the new item tree replace the old one. A failure earlier in
                    // this element leaves the previous itemsList in place.
                    purchaseRequisition40.itemsList = newItemPurchaseRequisitionList;
                    PurchaseRequisition purchaseRequisition41 = this.activity.purchaseRequisition;
                    // The attachment URL is the last header field written in each pass. A missing
                    // key here throws after itemsList has already been replaced.
                    String purchaseRequisitionPurchaseRequisitionAttachmentPDFUrl2 = jsonObjectPurchaseRequisition.getString("purchaseRequisitionAttachmentPDFUrl");
                    purchaseRequisition41.purchaseRequisitionAttachmentPDFUrl = purchaseRequisitionPurchaseRequisitionAttachmentPDFUrl2;
                }
                // Runs once after the loop, after every element has been applied, and passes the
                // activity's object whether or not the array held any entries.
                AddUpdatePurchaseRequisitionActivity.updateUI(this.activity, this.activity.purchaseRequisition);
            }
            // Reached whenever parsing completes without an exception, including when responseCode
            // is not 1.
            Dialog dialog2 = this.activity.pDialog;
            dialog2.dismiss();
        } catch (JSONException | NumberFormatException e) {
            // A parse failure shows a fixed localized message rather than the exception text or
            // the raw reply, and nothing is rethrown.
            String message = this.activity.getString(R.string.data_parse_error);
            // The last argument tells the helper to use its default for the duration.
            CommonUtils.showToast(CommonUtils.instance, this.activity.context, message, 0, 4);
        }
        // This runs after both the success path and the parse-error path. A
        // NumberFormatException from the number parsing also reaches it, and the dialog was
        // already closed at the top.
        Dialog dialog3 = this.activity.pDialog;
        dialog3.dismiss();
    }

    /**
     * Called with the request's error text. It closes the dialog and shows that text directly,
     * leaving purchaseRequisition untouched. A null error is shown as the word null because of
     * String.valueOf.
     */
    @Override
    public void onError(String error) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        CommonUtils commonUtils = CommonUtils.instance;
        Context context = this.activity.context;
        // Uses the same trailing 0 and 4 as the parse-error toast, so both toasts are shown the
        // same way.
        CommonUtils.showToast(commonUtils, context, String.valueOf(error), 0, 4);
    }

    /**
     * Binds the callback to one activity. The field is final, so a callback always reports to the
     * activity it was built with.
     */
    public PurchaseRequisitionCallback(AddUpdatePurchaseRequisitionActivity addUpdatePurchaseRequisitionActivity) {
        this.activity = addUpdatePurchaseRequisitionActivity;
    }
}
