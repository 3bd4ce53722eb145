/*
 * Handles the server reply that holds the details of chosen work orders. For each entry in
 * result.wo it appends the assigned users to userList. In add mode it also turns each listed main
 * item and its itemDetails into Item objects and appends them to the activity's static itemList.
 * After parsing it calls onWorkOrderDetailsLoaded and, in add mode, refreshItems. Both outcomes
 * first dismiss the progress dialog, and an error or an unparseable reply shows a toast.
 */
package app.outward.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.item.Item;
import kotlin.jvm.internal.Intrinsics;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import kotlin.text.StringsKt;

public final class WorkOrderDetailsResponseHandler implements ResponseListener {
    public final AddUpdateOutwardActivity activity;

    @Override
    public void onError(String response) {
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        // Add mode refreshes the items even when the details request fails, just as it does after
        // a successful reply.
        if (StringsKt.equals(this.activity.action, "add", true)) {
            this.activity.refreshItems();
        }
        CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(response), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        try {
            String value = String.valueOf(response);
            JSONObject obj = new JSONObject(value);
            // Any responseCode other than "1" (compared ignoring case) skips all parsing, but
            // onWorkOrderDetailsLoaded and the add-mode refresh still run.
            if (StringsKt.equals(obj.getString("responseCode"), "1", true)) {
                JSONArray arrayWo = obj.getJSONObject("result").getJSONArray("wo");
                int length = arrayWo.length();
                for (int i = 0; i < length; i++) {
                    // Users are appended in every mode and are not deduplicated, so one user
                    // assigned to two work orders gives two entries.
                    JSONArray arrayUser = arrayWo.getJSONObject(i).getJSONArray("assignedUsers");
                    int length2 = arrayUser.length();
                    for (int j = 0; j < length2; j++) {
                        JSONObject objUser = arrayUser.getJSONObject(j);
                        ArrayList<SpinnerItem> arrayList = this.activity.userList;
                        String string = objUser.getString("userId");
                        Intrinsics.checkNotNullExpressionValue(string, "obj.getString(\"userId\")");
                        String string2 = objUser.getString("userName");
                        Intrinsics.checkNotNullExpressionValue(string2, "obj.getString(\"userName\")");
                        arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                    // Item lines are only built when a new outward is being added
                    if (StringsKt.equals(this.activity.action, "add", true)) {
                        // Each element of items becomes one main Item, and its itemDetails become
                        // the sub-items nested inside that main Item.
                        JSONArray arrayItems = arrayWo.getJSONObject(i).getJSONArray("items");
                        int length3 = arrayItems.length();
                        for (int k = 0; k < length3; k++) {
                            JSONObject objItem = arrayItems.getJSONObject(k);
                            // A new list is made per main item, so sub-items never carry over into
                            // the next main item.
                            ArrayList<Item> subItemList = new ArrayList<>();
                            JSONArray arraySub = objItem.getJSONArray("itemDetails");
                            int length4 = arraySub.length();
                            for (int l = 0; l < length4; l++) {
                                JSONObject objSub = arraySub.getJSONObject(l);
                                JSONArray arrayUnitSub = objSub.getJSONArray("itemUnits");
                                ArrayList unitList = new ArrayList();
                                // Each unit list starts with a placeholder entry with id "0" and
                                // is followed by the server's units, so two units from the reply
                                // give three entries.
                                unitList.add(new SpinnerItem("0", "- Select Unit -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                int length5 = arrayUnitSub.length();
                                for (int m = 0; m < length5; m++) {
                                    JSONObject objUnit = arrayUnitSub.getJSONObject(m);
                                    String string3 = objUnit.getString("unitId");
                                    Intrinsics.checkNotNullExpressionValue(string3, "unitObj.getString(\"unitId\")");
                                    String string4 = objUnit.getString("unitName");
                                    Intrinsics.checkNotNullExpressionValue(string4, "unitObj.getString(\"unitName\")");
                                    unitList.add(new SpinnerItem(string3, string4, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                }
                                String itemUnitId = objSub.getString("woItemId");
                                CommonUtils commonUtils = CommonUtils.instance;
                                // isSubItemsStatus and the main item's id, name and code are read
                                // from the parent item and repeated on every sub-item built from
                                // its details.
                                boolean isTrueString = commonUtils.isTrueString(objItem.getString("isSubItemsStatus"));
                                String mainItemId = objItem.getString("mainItemId");
                                String mainItemName = objItem.getString("mainItemName");
                                String mainItemCode = objItem.getString("mainItemCode");
                                boolean isSubItem = commonUtils.isTrueString(objSub.getString("isSubItem"));
                                String itemId = objSub.getString("itemId");
                                String itemName = objSub.getString("itemName");
                                String itemCode = objSub.getString("itemCode");
                                String itemType = objSub.getString("itemType");
                                NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                                double parseValuePrecisionC = NumberFormatter.parseValuePrecisionC(numberFormatter, objSub.getString("qty"), 0, 2);
                                CurrencyHelper currencyHelper = CurrencyHelper.instance;
                                // Currency id, symbol and rate are not read from the reply. They
                                // come from CurrencyHelper, each call given "0", so every new line
                                // starts with the same currency values.
                                String orDefaultCurrencyId = currencyHelper.orDefaultCurrencyId("0");
                                String orDefaultCurrencySymbol = currencyHelper.orDefaultCurrencySymbol("0", "");
                                // The rate is rounded through roundDouble before it is stored on
                                // the item.
                                double roundDouble = NumberFormatter.roundDouble(numberFormatter, currencyHelper.orDefaultCurrencyRate("0", 0.0), 0, 2);
                                String unitId = objSub.getString("unitId");
                                String unitName = objSub.getString("unitName");
                                String desc = objSub.getString("desc");
                                // These checks run after every getString call. getString already
                                // throws JSONException for a missing key, so a missing key ends in
                                // the parse-error toast and never reaches these checks.
                                Intrinsics.checkNotNullExpressionValue(itemUnitId, "getString(\"woItemId\")");
                                Intrinsics.checkNotNullExpressionValue(mainItemId, "getString(\"mainItemId\")");
                                Intrinsics.checkNotNullExpressionValue(mainItemName, "getString(\"mainItemName\")");
                                Intrinsics.checkNotNullExpressionValue(mainItemCode, "getString(\"mainItemCode\")");
                                Intrinsics.checkNotNullExpressionValue(itemId, "getString(\"itemId\")");
                                Intrinsics.checkNotNullExpressionValue(itemName, "getString(\"itemName\")");
                                Intrinsics.checkNotNullExpressionValue(itemCode, "getString(\"itemCode\")");
                                Intrinsics.checkNotNullExpressionValue(itemType, "getString(\"itemType\")");
                                Intrinsics.checkNotNullExpressionValue(desc, "getString(\"desc\")");
                                Intrinsics.checkNotNullExpressionValue(unitId, "getString(\"unitId\")");
                                Intrinsics.checkNotNullExpressionValue(unitName, "getString(\"unitName\")");
                                // The main item's loop index k is passed first, so every sub-item
                                // of one main item gets the same value; for example, all details
                                // of the first item get 0.
                                subItemList.add(new Item(k, null, null, null, null, itemUnitId, null, isTrueString, mainItemId, null, null,
                                        mainItemName, mainItemCode, isSubItem, itemId, itemName, itemCode, itemType, desc, false, null,
                                        parseValuePrecisionC, 0.0, orDefaultCurrencyId, orDefaultCurrencySymbol, roundDouble, 0.0, 0.0, 0.0, 0.0, 0.0, null, unitId, unitName, unitList, 0.0,
                                        null, null, null, false, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null,
                                        0.0, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, 0.0, null, -61340066, -8, 127));
                            }
                            AddUpdateOutwardActivity.Companion addUpdateOutwardActivity = AddUpdateOutwardActivity.Companion;
                            // itemList is static on the activity, and this method only appends to
                            // it.
                            ArrayList<Item> arrayList2 = AddUpdateOutwardActivity.itemList;
                            String string5 = objItem.getString("mainItemId");
                            String string6 = objItem.getString("mainItemName");
                            String string7 = objItem.getString("mainItemCode");
                            boolean isTrueString2 = CommonUtils.instance.isTrueString(objItem.getString("isSubItemsStatus"));
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(\"mainItemId\")");
                            Intrinsics.checkNotNullExpressionValue(string6, "getString(\"mainItemName\")");
                            Intrinsics.checkNotNullExpressionValue(string7, "getString(\"mainItemCode\")");
                            // The main item passes 0 where its sub-items pass k, and carries
                            // subItemList. Only its id, name, code and sub-item flag are read from
                            // the reply.
                            arrayList2.add(new Item(0, null, null, null, null, null, null, isTrueString2, string5, null, null, string6,
                                    string7, false, null, null, null, null, null, false, null, 0.0, 0.0, null, null,
                                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null, 0.0, null, null, subItemList, false,
                                    null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    0.0, null, -6529, -65, 127));
                        }
                    }
                }
            }
            // Runs whether or not responseCode was "1", so the activity is told loading finished
            // even when nothing was parsed.
            this.activity.onWorkOrderDetailsLoaded();
            if (StringsKt.equals(this.activity.action, "add", true)) {
                // refreshItems runs only after every main item has been appended above.
                this.activity.refreshItems();
            }
        } catch (JSONException unused) {
            CommonUtils commonUtils3 = CommonUtils.instance;
            AddUpdateOutwardActivity addUpdateOutwardActivity7 = this.activity;
            Context context = addUpdateOutwardActivity7.context;
            String string8 = addUpdateOutwardActivity7.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils3, context, string8, 0, 4);
        }
    }

    public WorkOrderDetailsResponseHandler(AddUpdateOutwardActivity addUpdateOutwardActivity) {
        this.activity = addUpdateOutwardActivity;
    }
}
