/*
 * Handles the server reply for an invoice's item catalogue and stores it as a two-level list on
 * AddUpdateInvoiceActivity. onSuccess parses result.items, and each entry becomes a main Item
 * whose itemDetailsList holds one Item per itemDetails element. Each of those detail Items carries
 * its selectable units from itemUnits. A non-success code or a network failure shows a toast, and
 * a parse failure also leaves the screen through onBackPressed.
 */
package app.invoice.callbacks;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.item.Item;
import kotlin.text.StringsKt;
import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;

public final class ItemsResponseHandler implements ResponseListener {
    public final AddUpdateInvoiceActivity activity;
    public ItemsResponseHandler(AddUpdateInvoiceActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(String response) {
        // The progress dialog is closed before parsing, so it goes away whatever the reply holds.
        activity.pDialog.dismiss();
        try {
            // String.valueOf turns a null response into the text "null", which org.json rejects as
            // an object, so it reaches the catch below instead of failing with a null pointer.
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            String responseCode = jsonObject.getString("responseCode");
            // A responseCode of "1" marks success, and any other value shows the server's message
            // field instead; a missing key throws JSONException.
            if(StringsKt.equals(responseCode, "1", true)){
                JSONObject resultObject = jsonObject.getJSONObject("result");
                JSONArray itemsArr = resultObject.getJSONArray("items");
                // Each element of items is one main item, and its itemDetails are collected first
                // so that the main Item can be built with the finished list.
                for(int i=0;i<itemsArr.length();i++){
                    JSONObject itemsObj = itemsArr.getJSONObject(i);
                    JSONArray itemDetailsArr =itemsObj.getJSONArray("itemDetails");
                    ArrayList<Item> itemDetailsList = new ArrayList<>();
                    for(int k=0;k<itemDetailsArr.length();k++){
                        JSONObject itemDetailsJsonObj = itemDetailsArr.getJSONObject(k);
                        ArrayList<SpinnerItem> itemDetailsUnitList = new ArrayList<>();
                        JSONArray itemUnitsJSONArray = itemDetailsJsonObj.getJSONArray("itemUnits");
                        // Every unit becomes a spinner entry built from unitId and unitName, which
                        // gives each detail its own set of unit choices.
                        for(int x =0;x<itemUnitsJSONArray.length();x++){
                            JSONObject unitsObj = itemUnitsJSONArray.getJSONObject(x);
                            itemDetailsUnitList.add(
                                    new SpinnerItem(unitsObj.getString("unitId"), unitsObj.getString("unitName"), null, null,
                                            false, 0, false, false, null, null, null, null, null, 8188)
                            );
                        }
                        // Boolean.parseBoolean gives true only for the text "true" in any letter
                        // case, so "True" yields true while "1" or "yes" yields false.
                        boolean isSubItem = Boolean.parseBoolean(itemDetailsJsonObj.getString("isSubItem"));
                        String itemId = itemDetailsJsonObj.getString("itemId");
                        String itemName = itemDetailsJsonObj.getString("itemName");
                        String itemCode = itemDetailsJsonObj.getString("itemCode");
                        String itemType = itemDetailsJsonObj.getString("itemType");
                        // Numeric fields arrive as strings and go through Double.parseDouble and
                        // then NumberFormatter; quantity uses a different rounding helper from the
                        // price and tax values.
                        double qty = NumberFormatter.roundDoublePrecisionC(NumberFormatter.INSTANCE,
                                Double.parseDouble(itemDetailsJsonObj.getString("qty")), 0, 2);
                        double purchasePrice = NumberFormatter.roundDouble(NumberFormatter.INSTANCE,
                                Double.parseDouble(itemDetailsJsonObj.getString("purchasePrice")), 0, 2);
                        double price = NumberFormatter.roundDouble(NumberFormatter.INSTANCE,
                                Double.parseDouble(itemDetailsJsonObj.getString("price")), 0, 2);
                        double taxValue = NumberFormatter.roundDouble(NumberFormatter.INSTANCE,
                                Double.parseDouble(itemDetailsJsonObj.getString("taxValue")), 0, 2);
                        double taxValueGST = NumberFormatter.roundDouble(NumberFormatter.INSTANCE,
                                Double.parseDouble(itemDetailsJsonObj.getString("taxValueGST")), 0, 2);
                        double taxValueIGST = NumberFormatter.roundDouble(NumberFormatter.INSTANCE,
                                Double.parseDouble(itemDetailsJsonObj.getString("taxValueIGST")), 0, 2);
                        String unitId = itemDetailsJsonObj.getString("unitId");
                        String unitName = itemDetailsJsonObj.getString("unitName");
                        String desc = itemDetailsJsonObj.getString("desc");
                        // stockQty is handed to NumberFormatter as text, so that helper does its
                        // parsing.
                        double stockQty = NumberFormatter.parseValuePrecisionC(NumberFormatter.INSTANCE,
                                itemDetailsJsonObj.getString("stockQty"), 0, 2);
                        // Each detail keeps its sub-item flag, identity, quantity, purchase and
                        // sale price, three tax values, unit, unit choices, stock and description.
                        itemDetailsList.add(new Item(0, null, null, null, null, null, null, false, null, null, null, null, null,
                                isSubItem, itemId, itemName, itemCode, itemType, desc, false, null, qty, 0.0, null,
                                null, 0.0, purchasePrice, price, taxValue, taxValueGST, taxValueIGST, null, unitId, unitName,
                                itemDetailsUnitList, stockQty, null, null, null,
                                false, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0,
                                null, -2082988033, -16, 127));
                    }
                    String mainItemId = itemsObj.getString("mainItemId");
                    String mainItemName = itemsObj.getString("mainItemName");
                    String mainItemCode = itemsObj.getString("mainItemCode");
                    // The same parseBoolean rule applies here, so isSubItemsStatus must read
                    // "true" for the main item to be marked as having sub-items.
                    boolean hasSubItems = Boolean.parseBoolean(itemsObj.getString("isSubItemsStatus"));
                    // Main items are appended to the static mainItemList, which every
                    // AddUpdateInvoiceActivity instance shares; this handler does not clear it
                    // first, so earlier entries stay ahead of these.
                    AddUpdateInvoiceActivity.mainItemList.add(new Item(0, null, null, null, null, null, null, hasSubItems,
                            mainItemId, null, null,
                            mainItemName, mainItemCode, false, null, null, null, null, null, false, null, 0.0, 0.0, null, null,
                            0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null, 0.0, null, null, itemDetailsList, false, null,
                            null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, 0.0, null, -6529,
                            -65, 127));
                }
            }else{
                // The dialog is already closed, so a rejected request only shows the server's
                // message as a toast.
                CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, jsonObject.getString("message"), 0, 4);
            }
        } catch (JSONException e) {
            // Any missing key or malformed value found by org.json ends here: the user sees the
            // data_parse_error text and onBackPressed leaves the screen.
            CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
            activity.pDialog.dismiss();
            activity.onBackPressed();
        }
    }
    @Override
    public void onError(String errorMessage) {
        // errorMessage goes through String.valueOf, so a null message shows as "null" instead of
        // throwing.
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, String.valueOf(errorMessage), 0, 4);
    }
}
