/*
 * Turns a server reply listing requisition items into a two-level item tree, stores it in the
 * activity's static itemList and then asks the activity to redraw the list. Each reply entry
 * becomes a main Item whose child list holds one Item per itemDetails element. Each child carries
 * its own unit choices as SpinnerItems built from itemUnits. Both callbacks first dismiss the
 * activity's progress dialog, so pDialog must be set before the request is sent; otherwise an
 * UninitializedPropertyAccessException is thrown.
 */
package app.purchaserequisition2;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.item.Item;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;

public final class ItemsResponseHandler implements ResponseListener {
    public final AddUpdatePurchaseRequisitionActivity activity;

    public ItemsResponseHandler(AddUpdatePurchaseRequisitionActivity activity2) {
        this.activity = activity2;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String e) {
        // A missing pDialog throws inside throwUninitializedPropertyAccessException, so the throw
        // null after it is never reached.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            // String.valueOf shows a null error message as the text "null" rather than failing.
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(e), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String resp) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                // A null reply becomes the text "null", which the JSONObject constructor rejects
                // with a JSONException, so it lands in the catch below.
                JSONObject jsonObject = new JSONObject(String.valueOf(resp));
                // The comparison ignores case, and only "1" counts as success; any other code,
                // such as "0", skips parsing and shows the server's message.
                if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                    JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("items");
                    int end = jsonArray.length();
                    // Each element of items adds exactly one main Item, so an items array of two
                    // entries adds two Items.
                    for (int x = 0; x < end; x++) {
                        JSONObject singleItemObject = jsonArray.getJSONObject(x);
                        // A missing or non-array itemDetails throws JSONException and stops the
                        // loop, but main Items added on earlier passes stay in itemList.
                        JSONArray  itemDetailsJsonArray = singleItemObject.getJSONArray("itemDetails");
                        ArrayList itemDetailsArrayList = new ArrayList();
                        int itemDetailslLength = itemDetailsJsonArray.length();
                        // The unit list is created anew for each detail object, so two children
                        // never hold the same units list.
                        for (int m = 0; m < itemDetailslLength; m++) {
                            JSONObject itemDetailsJsonObj = itemDetailsJsonArray.getJSONObject(m);

                            ArrayList itemUnitsArrayList = new ArrayList();

                            JSONArray itemUnitsJSONArray = itemDetailsJsonObj.getJSONArray("itemUnits");

                            Intrinsics.checkNotNullExpressionValue(itemUnitsJSONArray, "itemDetailsJsonObj.getJSONArray(\"itemUnits\")");
                            int size3 = itemUnitsJSONArray.length();
                            // Every unit object must have both unitId and unitName, and these fill
                            // the first two SpinnerItem arguments.
                            for (int x2 = 0; x2 < size3; x2++) {
                                JSONObject unitsObj = itemUnitsJSONArray.getJSONObject(x2);

                                Intrinsics.checkNotNullExpressionValue(unitsObj, "itemUnitsJSONArray.getJSONObject(x)");
                                String string = unitsObj.getString("unitId");
                                Intrinsics.checkNotNullExpressionValue(string, "unitsObj.getString(\"unitId\")");
                                String string2 = unitsObj.getString("unitName");
                                Intrinsics.checkNotNullExpressionValue(string2, "unitsObj.getString(\"unitName\")");
                                SpinnerItem spinnerItem = new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null,
                                        null, null, 8188);

                                itemUnitsArrayList.add(spinnerItem);
                            }
                            // Numeric fields arrive as strings and go through Double.parseDouble
                            // before NumberFormatter rounds them, while stockQty is passed to
                            // parseValuePrecisionC as a string. isSubItem uses
                            // Boolean.parseBoolean, so "TRUE" gives true but "1" gives false.
                            Item item = new Item(0, null, null,null,
                                    null,null,null, false,
                                    null, null, null,
                                    null, null,
                                    Boolean.parseBoolean(itemDetailsJsonObj.getString("isSubItem")), itemDetailsJsonObj.getString("itemId"),
                                    itemDetailsJsonObj.getString("itemName"), itemDetailsJsonObj.getString("itemCode"), itemDetailsJsonObj.getString("itemType"), itemDetailsJsonObj.getString("desc"),
                                    false, null, NumberFormatter.roundDoublePrecisionC$default(NumberFormatter.INSTANCE, Double.parseDouble(itemDetailsJsonObj.getString("qty")), 0, 2), 0.0,
                                    null, null, 0.0,
                                    NumberFormatter.roundDouble$default(NumberFormatter.INSTANCE, Double.parseDouble(itemDetailsJsonObj.getString("purchasePrice")), 0, 2), NumberFormatter.roundDouble$default(NumberFormatter.INSTANCE, Double.parseDouble(itemDetailsJsonObj.getString("price")), 0, 2), NumberFormatter.roundDouble$default(NumberFormatter.INSTANCE, Double.parseDouble(itemDetailsJsonObj.getString("taxValue")), 0, 2),
                                    NumberFormatter.roundDouble$default(NumberFormatter.INSTANCE, Double.parseDouble(itemDetailsJsonObj.getString("taxValueGST")), 0, 2), NumberFormatter.roundDouble$default(NumberFormatter.INSTANCE, Double.parseDouble(itemDetailsJsonObj.getString("taxValueIGST")), 0, 2), null,
                                    itemDetailsJsonObj.getString("unitId"), itemDetailsJsonObj.getString("unitName"), itemUnitsArrayList, NumberFormatter.parseValuePrecisionC$default(NumberFormatter.INSTANCE, itemDetailsJsonObj.getString("stockQty"), 0, 2), null,
                                    null, null,
                                    false, null, null,
                                    0.0, 0.0, 0.0, 0.0,
                                    0.0, 0.0, 0.0, null,
                                    0.0, null, null, null,
                                    null, null, null, null,
                                    null, null, null, null,
                                    null, null, null, null,
                                    null, null, null, 0.0,
                                    null, -2082988033,
                                    -16, 127);

                            itemDetailsArrayList.add(item);
                        }

                        // The main Item takes its id, name, code and sub-item flag from the entry
                        // and receives the child list built above. itemList is only appended to,
                        // so a second reply adds its items after the first reply's items.
                        AddUpdatePurchaseRequisitionActivity.itemList.add(new Item(0, null, null,null, null,
                                null,null, Boolean.parseBoolean(singleItemObject.getString("isSubItemsStatus")),
                                 singleItemObject.getString("mainItemId"),  null, null,
                                singleItemObject.getString("mainItemName"), singleItemObject.getString("mainItemCode"),  false,
                                null, null, null, null,
                                null, false,null, 0.0,
                                0.0, null, null, 0.0, 0.0,
                                0.0, 0.0, 0.0, 0.0,null,  null, null,
                        null,  0.0, null,  null, itemDetailsArrayList, false,null, null,
                                0.0, 0.0, 0.0,  0.0, 0.0, 0.0,  0.0, null,
                                0.0, null, null, null, null,null,
                                null, null,null, null, null,
                                null,  null,null, null, null,
                                null,null, null,
                                0.0,null, -6529, -65,
                        127));
                    }
                } else {
                    // The message key must exist, or getString throws and the parse-error path
                    // runs instead.
                    CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, jsonObject.getString("message"), 0, 4);
                }
                // Runs after both a parsed list and a rejected reply, so the list is redrawn with
                // whatever itemList already holds.
                AddUpdatePurchaseRequisitionActivity.showItemList(this.activity);
            } catch (JSONException e) {
                // Any JSONException, even one raised midway through the loop, shows the generic
                // parse-error text and leaves the screen through onBackPressed without redrawing.
                CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, this.activity.getString(R.string.data_parse_error), 0, 4);
                // The dialog was already dismissed above, and dismissing a dialog that is not
                // showing has no effect.
                Dialog dialog2 = this.activity.pDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    this.activity.onBackPressed();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
