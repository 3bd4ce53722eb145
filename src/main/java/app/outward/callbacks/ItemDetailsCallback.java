/*
 * Turns the server's item-details reply for a store into the shared static
 * AddUpdateOutwardActivity.itemList, then asks the activity to refresh it through updateItemList.
 * Each main item in result.items becomes one parent Item, and its child list holds one Item per
 * entry of its itemDetails. Each child carries its own unit choices, with a placeholder first. The
 * item progress dialog pDialogForItem is closed before anything else, so StoreSelectListener must
 * show it and clear itemList before it sends the request. Failures end in a toast: the raw error
 * text from onError, or the data_parse_error string when the JSON can't be read.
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

import app.item.Item;
import app.spinner2.SpinnerItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import app.fileupload.ResponseListener;

public final class ItemDetailsCallback implements ResponseListener {
    public final AddUpdateOutwardActivity activity;

    public ItemDetailsCallback(AddUpdateOutwardActivity addUpdateOutwardActivity) {
        this.activity = addUpdateOutwardActivity;
    }

    @Override
    public void onError(String str) {
        // Reports a failed request by closing pDialogForItem and toasting the message as given;
        // String.valueOf turns a null message into the text "null".
        Dialog dialog = this.activity.pDialogForItem;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        // Reached only when pDialogForItem was never assigned: Intrinsics throws
        // UninitializedPropertyAccessException, so no toast is shown and the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("pDialogForItem");
        throw null;
    }

    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialogForItem;
        if (dialog != null) {
            // The dialog is closed before parsing, so the spinner goes away even when the JSON
            // below turns out to be unreadable.
            dialog.dismiss();
            try {
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                // Only a responseCode of "1" fills itemList. Any other code skips the loops but
                // still reaches updateItemList below, so the refresh uses whatever itemList
                // already holds, which is empty right after StoreSelectListener cleared it.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    JSONArray jsonArray = jSONObject.getJSONObject("result").getJSONArray("items");
                    int length = jsonArray.length();
                    // i2 indexes the main items and is passed as the first constructor argument of
                    // every child built for that main item, so all children of the second main
                    // item get 1.
                    for (int i2 = 0; i2 < length; i2++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i2);
                        // Collects this main item's children; it becomes the child list of the
                        // parent Item added after the inner loop.
                        ArrayList arrayList = new ArrayList();
                        JSONArray jsonArray2 = jsonObject.getJSONArray("itemDetails");
                        int length2 = jsonArray2.length();
                        for (int i4 = 0; i4 < length2; i4++) {
                            JSONObject itemDetailsObj = jsonArray2.getJSONObject(i4);
                            JSONArray jsonArray3 = itemDetailsObj.getJSONArray("itemUnits");
                            // Each detail gets a fresh unit list, so choices are not shared
                            // between details; with two entries in itemUnits the list ends with
                            // three, the placeholder first.
                            ArrayList arrayList2 = new ArrayList();
                            // First entry acts as the unit selector's placeholder
                            arrayList2.add(new SpinnerItem("0", "- Select Unit -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                            int length3 = jsonArray3.length();
                            for (int i6 = 0; i6 < length3; i6++) {
                                JSONObject unitObj = jsonArray3.getJSONObject(i6);
                                String string = unitObj.getString("unitId");
                                Intrinsics.checkNotNullExpressionValue(string, "unitObj.getString(\"unitId\")");
                                String string2 = unitObj.getString("unitName");
                                Intrinsics.checkNotNullExpressionValue(string2, "unitObj.getString(\"unitName\")");
                                arrayList2.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                            }
                            // The main-item fields come from the outer jsonObject and are read
                            // again for every detail, so each child repeats its parent's id, name,
                            // code and sub-items flag next to its own isSubItem flag.
                            boolean s = CommonUtils.instance.isTrueString(jsonObject.getString("isSubItemsStatus"));
                            String string3 = jsonObject.getString("mainItemId");
                            Intrinsics.checkNotNullExpressionValue(string3, "itemObj.getString(\"mainItemId\")");
                            String string4 = jsonObject.getString("mainItemName");
                            Intrinsics.checkNotNullExpressionValue(string4, "itemObj.getString(\"mainItemName\")");
                            String string5 = jsonObject.getString("mainItemCode");
                            Intrinsics.checkNotNullExpressionValue(string5, "itemObj.getString(\"mainItemCode\")");
                            boolean z = CommonUtils.instance.isTrueString(itemDetailsObj.getString("isSubItem"));
                            String string6 = itemDetailsObj.getString("itemId");
                            Intrinsics.checkNotNullExpressionValue(string6, "itemDetailsObj.getString(\"itemId\")");
                            String string7 = itemDetailsObj.getString("itemName");
                            Intrinsics.checkNotNullExpressionValue(string7, "itemDetailsObj.getString(\"itemName\")");
                            String string8 = itemDetailsObj.getString("itemCode");
                            Intrinsics.checkNotNullExpressionValue(string8, "itemDetailsObj.getString(\"itemCode\")");
                            String string9 = itemDetailsObj.getString("itemType");
                            Intrinsics.checkNotNullExpressionValue(string9, "itemDetailsObj.getString(\"itemType\")");
                            String string10 = itemDetailsObj.getString("desc");
                            Intrinsics.checkNotNullExpressionValue(string10, "itemDetailsObj.getString(\"desc\")");
                            // Prices and stock quantity arrive as strings and are converted
                            // through NumberFormatter; a missing key still throws JSONException
                            // from getString before any conversion.
                            double parseValue$default = NumberFormatter.parseValue$default(NumberFormatter.INSTANCE, itemDetailsObj.getString("purchasePrice"), 0, 2);
                            double parseValue$default2 = NumberFormatter.parseValue$default(NumberFormatter.INSTANCE, itemDetailsObj.getString("price"), 0, 2);
                            String string11 = itemDetailsObj.getString("unitId");
                            Intrinsics.checkNotNullExpressionValue(string11, "itemDetailsObj.getString(\"unitId\")");
                            String string12 = itemDetailsObj.getString("unitName");
                            Intrinsics.checkNotNullExpressionValue(string12, "itemDetailsObj.getString(\"unitName\")");
                            double parseQuantity$default = NumberFormatter.parseQuantity$default(NumberFormatter.INSTANCE, itemDetailsObj.getString("stockQty"), 0, 2);
                            // A child is appended only after all of its fields have been read, so
                            // a detail with a missing key is never half-added. Its parent is not
                            // added either, because the exception leaves both loops.
                            arrayList.add(new Item(i2, null, null, null, null, null, null, s, string3, null, null, string4,
                                    string5, z, string6, string7, string8, string9, string10, false, null, 0.0d, 0.0d, null,
                                    null, 0.0d, parseValue$default, parseValue$default2, 0.0d, 0.0d, 0.0d, null, string11, string12, arrayList2, parseQuantity$default, null, null, null,
                                    false, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d,
                                    null, -201849218, -16, 127));
                        }
                        AddUpdateOutwardActivity.Companion addUpdateOutwardActivity = AddUpdateOutwardActivity.Companion;
                        ArrayList<Item> arrayList3 = AddUpdateOutwardActivity.itemList;
                        String string13 = jsonObject.getString("mainItemId");
                        String string14 = jsonObject.getString("mainItemName");
                        String string15 = jsonObject.getString("mainItemCode");
                        boolean s2 = CommonUtils.instance.isTrueString(jsonObject.getString("isSubItemsStatus"));
                        Intrinsics.checkNotNullExpressionValue(string13, "getString(\"mainItemId\")");
                        Intrinsics.checkNotNullExpressionValue(string14, "getString(\"mainItemName\")");
                        Intrinsics.checkNotNullExpressionValue(string15, "getString(\"mainItemCode\")");
                        // The parent is added only after all of its details parse, carrying the
                        // child list in place of item-specific fields; two main items with three
                        // and one details give two parents holding three and one children.
                        arrayList3.add(new Item(0, null, null, null, null, null, null, s2, string13, null, null, string14, string15,
                                false, null, null, null, null, null, false, null, 0.0d, 0.0d, null, null, 0.0d, 0.0d, 0.0d, 0.0d,
                                0.0d, 0.0d, null, null, null, null, 0.0d, null, null, arrayList, false, null, null, 0.0d, 0.0d, 0.0d,
                                0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, 0.0d, null, -6529, -65, 127));
                    }
                }
                // Runs for any parsed reply, success code or not, but not after a JSONException,
                // which jumps straight to the toast.
                AddUpdateOutwardActivity.updateItemList(this.activity);
            } catch (JSONException unused) {
                CommonUtils commonUtils = CommonUtils.instance;
                AddUpdateOutwardActivity addUpdateOutwardActivity = this.activity;
                Context context = addUpdateOutwardActivity.context;
                String string = addUpdateOutwardActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
            }
            return;
        }
        // Same as in onError: throws UninitializedPropertyAccessException when pDialogForItem was
        // never assigned, before any parsing.
        Intrinsics.throwUninitializedPropertyAccessException("pDialogForItem");
        throw null;
    }
}
