/*
 * Builds the item tree for the inward screen from the server's items reply. Each top-level "items"
 * entry becomes a parent Item carrying the main item's id, name, code and sub-items flag. That
 * entry's "itemDetails" array becomes the parent's child Items, and each child gets its own unit
 * spinner list. Parents are appended to the static AddUpdateInwardActivity.itemTreeList, so the
 * tree is shared by every instance of the activity and grows with each successful reply. This
 * callback uses pDialogForItem rather than pDialog, so its dialog opens and closes apart from the
 * screen's other requests.
 */
package app.inward.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.item.Item;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ItemListCallback implements ResponseListener {
    public final AddUpdateInwardActivity activity;

    @Override
    public void onError(String message) {
        // The item request has its own dialog, so this error path closes pDialogForItem and leaves
        // pDialog alone.
        Dialog dialog = activity.pDialogForItem;
        if (null != dialog) {
            dialog.dismiss();
            CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(message), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialogForItem");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        // The dialog is closed before parsing, so a JSONException below still leaves it dismissed.
        Dialog dialog = activity.pDialogForItem;
        if (null != dialog) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialogForItem");
            throw null;
        }
        try {
            JSONObject responseObject = new JSONObject(String.valueOf(response));
            String responseCode = responseObject.getString("responseCode");
            if (StringsKt.equals(responseCode, "1", true)) {
                // Expected shape: result.items[] where each entry has mainItemId, mainItemName,
                // mainItemCode, isSubItemsStatus and an itemDetails[] array.
                JSONArray itemsArray = responseObject.getJSONObject("result").getJSONArray("items");
                int length = itemsArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject itemObj = itemsArray.getJSONObject(i);
                    // A fresh list is made for each parent, so the details of one main item never
                    // end up under another.
                    ArrayList itemDetailsList = new ArrayList();
                    JSONArray itemDetailsArray = itemObj.getJSONArray("itemDetails");
                    int detailsLength = itemDetailsArray.length();
                    for (int j = 0; j < detailsLength; j++) {
                        JSONObject itemDetailsObj = itemDetailsArray.getJSONObject(j);
                        JSONArray unitsArray = itemDetailsObj.getJSONArray("itemUnits");
                        ArrayList unitList = new ArrayList();
                        // Each child's unit list starts with the placeholder "- Select Unit -"
                        // with id "0", then one entry per itemUnits element. For example, two
                        // units give a three-entry list whose index 0 is the placeholder.
                        unitList.add(new SpinnerItem("0", "- Select Unit -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                        int unitsLength = unitsArray.length();
                        for (int k = 0; k < unitsLength; k++) {
                            JSONObject unitObj = unitsArray.getJSONObject(k);
                            String unitId = unitObj.getString("unitId");
                            Intrinsics.checkNotNullExpressionValue(unitId, "unitObj.getString(\"unitId\")");
                            String unitName = unitObj.getString("unitName");
                            Intrinsics.checkNotNullExpressionValue(unitName, "unitObj.getString(\"unitName\")");
                            unitList.add(new SpinnerItem(unitId, unitName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                        }
                        CommonUtils commonUtils = CommonUtils.instance;
                        // The parent's fields are read again from itemObj for every detail, so
                        // each child carries its main item's id, name, code and sub-items flag.
                        // isTrueString turns the string flag into a boolean.
                        boolean isSubItemsStatus = commonUtils.isTrueString(itemObj.getString("isSubItemsStatus"));
                        String mainItemId = itemObj.getString("mainItemId");
                        Intrinsics.checkNotNullExpressionValue(mainItemId, "itemObj.getString(\"mainItemId\")");
                        String mainItemName = itemObj.getString("mainItemName");
                        Intrinsics.checkNotNullExpressionValue(mainItemName, "itemObj.getString(\"mainItemName\")");
                        String mainItemCode = itemObj.getString("mainItemCode");
                        Intrinsics.checkNotNullExpressionValue(mainItemCode, "itemObj.getString(\"mainItemCode\")");
                        boolean isSubItem = commonUtils.isTrueString(itemDetailsObj.getString("isSubItem"));
                        String itemId = itemDetailsObj.getString("itemId");
                        Intrinsics.checkNotNullExpressionValue(itemId, "itemDetailsObj.getString(\"itemId\")");
                        String itemName = itemDetailsObj.getString("itemName");
                        Intrinsics.checkNotNullExpressionValue(itemName, "itemDetailsObj.getString(\"itemName\")");
                        String itemCode = itemDetailsObj.getString("itemCode");
                        Intrinsics.checkNotNullExpressionValue(itemCode, "itemDetailsObj.getString(\"itemCode\")");
                        String itemType = itemDetailsObj.getString("itemType");
                        Intrinsics.checkNotNullExpressionValue(itemType, "itemDetailsObj.getString(\"itemType\")");
                        String desc = itemDetailsObj.getString("desc");
                        Intrinsics.checkNotNullExpressionValue(desc, "itemDetailsObj.getString(\"desc\")");
                        // The purchase and sale prices arrive as strings and are converted with
                        // NumberFormatter.parseValue, not read with getDouble.
                        double purchasePrice = NumberFormatter.parseValue(NumberFormatter.INSTANCE, itemDetailsObj.getString("purchasePrice"), 0, 2);
                        double price = NumberFormatter.parseValue(NumberFormatter.INSTANCE, itemDetailsObj.getString("price"), 0, 2);
                        String itemUnitId = itemDetailsObj.getString("unitId");
                        Intrinsics.checkNotNullExpressionValue(itemUnitId, "itemDetailsObj.getString(\"unitId\")");
                        String itemUnitName = itemDetailsObj.getString("unitName");
                        Intrinsics.checkNotNullExpressionValue(itemUnitName, "itemDetailsObj.getString(\"unitName\")");
                        // The first argument is the parent's position i in the items array, so
                        // children of the third entry get 2. The child also carries the detail's
                        // own unit id and name and the unit list built above.
                        itemDetailsList.add(new Item(i, null, null, null, null, null, null, isSubItemsStatus, mainItemId, null, null, mainItemName,
                                mainItemCode, isSubItem, itemId, itemName, itemCode, itemType, desc, false, null, 0.0, 0.0, null,
                                null, 0.0, purchasePrice, price, 0.0, 0.0, 0.0, null, itemUnitId, itemUnitName, unitList, 0.0, null, null, null,
                                false, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0,
                                null, -201849218, -8, 127));
                    }
                    // The parent is added only after all its details parse. A JSONException in any
                    // detail skips that parent, while parents added earlier stay in the static
                    // list.
                    ArrayList<Item> itemTreeList = AddUpdateInwardActivity.itemTreeList;
                    String parentItemId = itemObj.getString("mainItemId");
                    String parentItemName = itemObj.getString("mainItemName");
                    String parentItemCode = itemObj.getString("mainItemCode");
                    boolean parentSubItemsStatus = CommonUtils.instance.isTrueString(itemObj.getString("isSubItemsStatus"));
                    Intrinsics.checkNotNullExpressionValue(parentItemId, "getString(\"mainItemId\")");
                    Intrinsics.checkNotNullExpressionValue(parentItemName, "getString(\"mainItemName\")");
                    Intrinsics.checkNotNullExpressionValue(parentItemCode, "getString(\"mainItemCode\")");
                    // The parent gets 0 as its first argument and carries itemDetailsList as its
                    // children. Its own item and unit fields are null, false or 0.0.
                    itemTreeList.add(new Item(0, null, null, null, null, null, null, parentSubItemsStatus, parentItemId, null, null, parentItemName, parentItemCode,
                            false, null, null, null, null, null, false, null, 0.0, 0.0, null, null, 0.0, 0.0, 0.0, 0.0,
                            0.0, 0.0, null, null, null, null, 0.0, null, null, itemDetailsList, false, null, null, 0.0, 0.0, 0.0,
                            0.0, 0.0, 0.0, 0.0, null, 0.0, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, 0.0, null, -6529, -65, 127));
                }
            }
        } catch (JSONException unused) {
            CommonUtils commonUtils = CommonUtils.instance;
            AddUpdateInwardActivity addUpdateInwardActivity = activity;
            Context context = addUpdateInwardActivity.context;
            String errorMessage = addUpdateInwardActivity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, context, errorMessage, 0, 4);
        }
    }

    public ItemListCallback(AddUpdateInwardActivity activity) {
        this.activity = activity;
    }
}
