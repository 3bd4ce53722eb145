/*
 * Turns an item master response into nested Item objects, appends them to the activity's static
 * allItemsList, and then starts the terms-and-conditions request. Each top-level entry becomes a
 * main Item that holds a list of detail Items, and each detail Item carries its own list of unit
 * SpinnerItems. The terms request runs after a success and also after a responseCode other than
 * "1". A JSON or number parse failure instead shows a parse-error toast, dismisses the progress
 * dialog and leaves the screen.
 */
package app.quotation;

import android.util.Log;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;

import app.debitnote.PairMapBuilder;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.item.Item;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.widget.Toast;

/**
 * Holds only the activity it fills; every parsed value goes into the activity's fields or its
 * static lists.
 */
public final class ItemListCallback implements ResponseListener {
    public final AddUpdateQuotationActivity activity;

    public ItemListCallback(AddUpdateQuotationActivity activity) { this.activity = activity; }

    /**
     * Dismisses the progress dialog and shows the raw error text; String.valueOf turns a null
     * response into the text "null".
     */
    @Override
    public void onError(String response) {
        AddUpdateQuotationActivity addUpdateQuotationActivity = this.activity;
        addUpdateQuotationActivity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, addUpdateQuotationActivity.context, String.valueOf(response), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        JSONObject jsonObject;
        // Logs the full raw response under the tag "responseiss" before any parsing.
        Log.d("responseiss", String.valueOf(response));
        try {
            // A null response becomes the text "null", which is not a JSON object, so it raises
            // JSONException and goes down the parse-error path.
            jsonObject = new JSONObject(String.valueOf(response));
            // Compares with case ignored, but only the exact value "1" counts as success; any
            // other code goes to the else branch.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                // From here jsonObject points at "result", while the else branch still reads
                // "message" from the top-level object.
                jsonObject = jsonObject.getJSONObject("result");
                //Adding all items list to arraylist
                JSONArray jsonItemPropertiesObjectArray = jsonObject.getJSONArray("items");
                // An empty "items" array adds nothing, and control still falls through to the
                // terms request.
                for (int i = 0; i < jsonItemPropertiesObjectArray.length(); i++) {
                    JSONObject itemPropertiesObject = jsonItemPropertiesObjectArray.getJSONObject(i);
                    JSONArray jsonItemDetailsPropertiesObjectArray = itemPropertiesObject.getJSONArray("itemDetails");
                    // Each main entry gets a fresh list, so detail Items are never shared between
                    // main Items.
                    ArrayList<Item> itemList1 = new ArrayList<>();
                    //Adding all item details list to arraylist
                    for (int j = 0; j < jsonItemDetailsPropertiesObjectArray.length(); j++) {
                        JSONObject itemDetailsJsonObj = jsonItemDetailsPropertiesObjectArray.getJSONObject(j);
                        // Each detail gets its own unit list, which is filled from "itemUnits"
                        // with only the unit id and name.
                        ArrayList<SpinnerItem> unitslist1 = new ArrayList<>();
                        JSONArray itemUnitsJSONArray = itemDetailsJsonObj.getJSONArray("itemUnits");
                        //Adding all item units list to arraylist
                        for (int x = 0; x < itemUnitsJSONArray.length(); x++) {
                            JSONObject unitsObj = itemUnitsJSONArray.getJSONObject(x);
                            unitslist1.add(new SpinnerItem(unitsObj.getString("unitId"), unitsObj.getString("unitName"),
                                    null, null, false, 0, false, false, null, null, null, null, null, 8188));
                        }
                        // parseBoolean is true only for "true" with case ignored; "1", "yes" or an
                        // empty string all give false.
                        boolean isSubItem = Boolean.parseBoolean(itemDetailsJsonObj.getString("isSubItem"));
                        String itemId = itemDetailsJsonObj.getString("itemId");
                        String itemName = itemDetailsJsonObj.getString("itemName");
                        String itemCode = itemDetailsJsonObj.getString("itemCode");
                        String itemType = itemDetailsJsonObj.getString("itemType");
                        // Double.parseDouble throws NumberFormatException on an empty or
                        // non-numeric string. The catch below handles it like a JSONException.
                        double quantity = NumberFormatter.roundDoublePrecisionC(NumberFormatter.instance,
                                Double.parseDouble(itemDetailsJsonObj.getString("qty")), 0, 2);
                        // Each price and tax string is parsed first and then passed through
                        // roundDouble, so a value such as "12.345" cannot reach the Item unparsed.
                        double itemCostPrice = NumberFormatter.roundDouble(NumberFormatter.instance,
                                Double.parseDouble(itemDetailsJsonObj.getString("purchasePrice")), 0, 2);
                        double itemPrice = NumberFormatter.roundDouble(NumberFormatter.instance,
                                Double.parseDouble(itemDetailsJsonObj.getString("price")), 0, 2);
                        double taxValue = NumberFormatter.roundDouble(NumberFormatter.instance,
                                Double.parseDouble(itemDetailsJsonObj.getString("taxValue")), 0, 2);
                        double taxValueGST = NumberFormatter.roundDouble(NumberFormatter.instance,
                                Double.parseDouble(itemDetailsJsonObj.getString("taxValueGST")), 0, 2);
                        double taxValueIGST = NumberFormatter.roundDouble(NumberFormatter.instance,
                                Double.parseDouble(itemDetailsJsonObj.getString("taxValueIGST")), 0, 2);
                        String unitId = itemDetailsJsonObj.getString("unitId");
                        String unitName = itemDetailsJsonObj.getString("unitName");
                        String description = itemDetailsJsonObj.getString("desc");
                        // Only the parsed detail values and the unit list are passed in; the other
                        // constructor arguments are given as null, false or 0.0.
                        itemList1.add(new Item(0, null, null, null, null, null, null, false, null, null, null, null, null,
                                isSubItem, itemId, itemName, itemCode, itemType, description, false, null, quantity, 0.0, null,
                                null, 0.0, itemCostPrice, itemPrice, taxValue, taxValueGST, taxValueIGST, null, unitId, unitName,
                                unitslist1, 0.0, null, null, null,
                                false, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0,
                                null, -2082988033, -8, 127));
                    }
                    // The main entry's own fields are read after its details, so a missing key
                    // here raises JSONException even though the detail list is already built.
                    String mainItemId = itemPropertiesObject.getString("mainItemId");
                    String mainItemName = itemPropertiesObject.getString("mainItemName");
                    String mainItemCode = itemPropertiesObject.getString("mainItemCode");
                    // The main Item is appended to the static list with the detail list attached,
                    // and the detail Items are reached only through it.
                    boolean isSubItemsStatus = Boolean.parseBoolean(itemPropertiesObject.getString("isSubItemsStatus"));
                    //Adding all item details array list to item pojo
                    AddUpdateQuotationActivity.allItemsList.add(new Item(0, null, null, null, null, null, null,
                            isSubItemsStatus, mainItemId, null, null,
                            mainItemName, mainItemCode, false, null, null, null, null, null, false, null, 0.0, 0.0, null, null,
                            0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null, 0.0, null, null, itemList1, false, null,
                            null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, 0.0, null, -6529,
                            -65, 127));
                }
            } else {
                // A failed response code shows the server's message, but the terms request below
                // still runs.
                CommonUtils commonUtils = CommonUtils.instance;
                commonUtils.showToast(
                        activity.context,
                        jsonObject.getString("message"),
                        Toast.LENGTH_SHORT
                );
            }
        } catch (JSONException | NumberFormatException e) {
            // NumberFormatException from the parseDouble calls is caught together with JSON
            // errors.
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateQuotationActivity context = activity.context;
            String string = activity.getString(R.string.data_parse_error);
            commonUtils.showToast(context, string, Toast.LENGTH_SHORT);
            activity.pDialog.dismiss();
            // Leaves the screen, and the return keeps the terms request from starting.
            activity.onBackPressed();
            return;
        }
        // Reached after every outcome of the try except the parse-error branch. The dialog is
        // shown again for the chained terms request.
        activity.pDialog.show();
        // Removes terms left from an earlier load before the new request; the size check only
        // skips clearing a list that is already empty.
        if (AddUpdateQuotationActivity.termsAndConditionsList.size() > 0) {
            AddUpdateQuotationActivity.termsAndConditionsList.clear();
        }
        // The request map is built from the activity's requestParams plus the systemProject and
        // systemModuleFunction pairs, and TermsLoadCallback receives the response.
        ApiClient.callApi(
                ApiClient.instance,
                activity.context,
                PairMapBuilder.buildMap(
                        activity.requestParams,
                        "systemProject",
                        "MasterOptions",
                        "systemModuleFunction",
                        "getTermsAndConditionsDetails"
                ),
                new TermsLoadCallback(activity),
                null,
                null,
                24
        );
    }
}
