/*
 * This code turns the server's item catalogue reply into a two-level list on the add-invoice-items
 * screen. Each entry of result.items becomes one parent Item, which holds a child Item for each
 * entry of its itemDetails, and each child carries its own list of unit choices. The progress
 * dialog shown while the request ran is dismissed first on both the error and success paths. After
 * parsing, the parent adapter is given the activity's list and redraws it; on an error reply or
 * unparseable data a toast is shown instead.
 */
package app.invoice.callbacks;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddInvoiceItemsActivity;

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

public final class InvoiceItemsCallback implements ResponseListener {
    public final AddInvoiceItemsActivity activity;

    public InvoiceItemsCallback(AddInvoiceItemsActivity addInvoiceItemsActivity) {
        this.activity = addInvoiceItemsActivity;
    }


    @Override
    public void onError(String message) {
        // The dialog is dismissed and the server message is shown. String.valueOf turns a null
        // message into the text "null" rather than failing.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(message), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                // A null response becomes the text "null". JSONObject cannot parse that, so the
                // catch below reports it as a parse error.
                String valueOf = String.valueOf(response);
                JSONObject jSONObject = new JSONObject(valueOf);
                // responseCode is compared with "1" ignoring case. For any other code the parsing
                // is skipped, but control still reaches the adapter refresh below, so the list
                // redraws with whatever itemList already held.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("items");
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        // arrayList gathers this parent's children. After the inner loop it is
                        // passed to the parent Item.
                        ArrayList arrayList = new ArrayList();
                        JSONArray jSONArray2 = jSONObject2.getJSONArray("itemDetails");
                        int length2 = jSONArray2.length();
                        for (int i2 = 0; i2 < length2; i2++) {
                            JSONObject jSONObject3 = jSONArray2.getJSONObject(i2);
                            JSONArray jSONArray3 = jSONObject3.getJSONArray("itemUnits");
                            ArrayList arrayList2 = new ArrayList();
                            // Each child's unit list starts with a placeholder entry with id "0"
                            // and the label "- Select Unit -". The server's units follow it in
                            // response order, so they take positions 1 onward.
                            arrayList2.add(new SpinnerItem("0", "- Select Unit -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                            int length3 = jSONArray3.length();
                            for (int i3 = 0; i3 < length3; i3++) {
                                JSONObject jSONObject4 = jSONArray3.getJSONObject(i3);
                                String string = jSONObject4.getString("unitId");
                                Intrinsics.checkNotNullExpressionValue(string, "unitObj.getString(\"unitId\")");
                                String string2 = jSONObject4.getString("unitName");
                                Intrinsics.checkNotNullExpressionValue(string2, "unitObj.getString(\"unitName\")");
                                arrayList2.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                            }
                            CommonUtils commonUtils = CommonUtils.instance;
                            // The parent-level fields (isSubItemsStatus, mainItemId, mainItemName,
                            // mainItemCode) are read again for every child, so each child also
                            // records its parent's values.
                            boolean isTrueString = commonUtils.isTrueString(jSONObject2.getString("isSubItemsStatus"));
                            String string3 = jSONObject2.getString("mainItemId");
                            Intrinsics.checkNotNullExpressionValue(string3, "itemObj.getString(\"mainItemId\")");
                            String string4 = jSONObject2.getString("mainItemName");
                            Intrinsics.checkNotNullExpressionValue(string4, "itemObj.getString(\"mainItemName\")");
                            String string5 = jSONObject2.getString("mainItemCode");
                            Intrinsics.checkNotNullExpressionValue(string5, "itemObj.getString(\"mainItemCode\")");
                            boolean isTrueString2 = commonUtils.isTrueString(jSONObject3.getString("isSubItem"));
                            String string6 = jSONObject3.getString("itemId");
                            Intrinsics.checkNotNullExpressionValue(string6, "itemDetailsObj.getString(\"itemId\")");
                            String string7 = jSONObject3.getString("itemName");
                            Intrinsics.checkNotNullExpressionValue(string7, "itemDetailsObj.getString(\"itemName\")");
                            String string8 = jSONObject3.getString("itemCode");
                            Intrinsics.checkNotNullExpressionValue(string8, "itemDetailsObj.getString(\"itemCode\")");
                            String string9 = jSONObject3.getString("itemType");
                            Intrinsics.checkNotNullExpressionValue(string9, "itemDetailsObj.getString(\"itemType\")");
                            String string10 = jSONObject3.getString("desc");
                            Intrinsics.checkNotNullExpressionValue(string10, "itemDetailsObj.getString(\"desc\")");
                            NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                            // purchasePrice, price and taxValue arrive as JSON strings and are
                            // parsed into doubles through NumberFormatter.
                            double parseValue$default = NumberFormatter.parseValue$default(numberFormatter, jSONObject3.getString("purchasePrice"), 0, 2);
                            double parseValue$default2 = NumberFormatter.parseValue$default(numberFormatter, jSONObject3.getString("price"), 0, 2);
                            double parseValue$default3 = NumberFormatter.parseValue$default(numberFormatter, jSONObject3.getString("taxValue"), 0, 2);
                            String string11 = jSONObject3.getString("unitId");
                            Intrinsics.checkNotNullExpressionValue(string11, "itemDetailsObj.getString(\"unitId\")");
                            String string12 = jSONObject3.getString("unitName");
                            Intrinsics.checkNotNullExpressionValue(string12, "itemDetailsObj.getString(\"unitName\")");
                            // The child is built with the parent loop index i in its first
                            // position, whereas the parent Item below is built with 0 there.
                            arrayList.add(new Item(i, null, null, null, null, null, null, isTrueString, string3, null, null, string4, string5, isTrueString2, string6, string7, string8, string9, string10, false, null, 0.0d, 0.0d, null, null, 0.0d, parseValue$default, parseValue$default2, parseValue$default3, 0.0d, 0.0d, null, string11, string12, arrayList2, 0.0d, null, null, null, false, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, null, -470284674, -8, 127));
                        }
                        // The parent is appended to the activity's existing itemList, not to a
                        // fresh list. A second successful response therefore adds its items after
                        // those already present.
                        ArrayList<Item> arrayList3 = this.activity.itemList;
                        String string13 = jSONObject2.getString("mainItemId");
                        String string14 = jSONObject2.getString("mainItemName");
                        String string15 = jSONObject2.getString("mainItemCode");
                        boolean isTrueString3 = CommonUtils.instance.isTrueString(jSONObject2.getString("isSubItemsStatus"));
                        Intrinsics.checkNotNullExpressionValue(string13, "getString(\"mainItemId\")");
                        Intrinsics.checkNotNullExpressionValue(string14, "getString(\"mainItemName\")");
                        Intrinsics.checkNotNullExpressionValue(string15, "getString(\"mainItemCode\")");
                        // The children gathered in arrayList are handed to this parent Item, and
                        // the parent is then added to the activity's list.
                        arrayList3.add(new Item(0, null, null, null, null, null, null, isTrueString3, string13, null, null, string14, string15, false, null, null, null, null, null, false, null, 0.0d, 0.0d, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, null, null, null, 0.0d, null, null, arrayList, false, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, null, -6529, -65, 127));
                    }
                }
                AddInvoiceItemsActivity addInvoiceItemsActivity = this.activity;
                ParentItemAdapter parentItemAdapter = addInvoiceItemsActivity.itemsParentAdapter;
                if (parentItemAdapter != null) {
                    // itemList is checked for null, as a Kotlin setter would do, and then
                    // assigned. The adapter ends up referring to the activity's own list object.
                    Intrinsics.checkNotNullParameter(addInvoiceItemsActivity.itemList, "itemList");
                    parentItemAdapter.itemList = addInvoiceItemsActivity.itemList;
                    parentItemAdapter.notifyDataSetChanged();
                } else {
                    // A null adapter is treated as an unset lateinit property and throws.
                    Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
                    throw null;
                }
            } catch (JSONException unused) {
                CommonUtils commonUtils2 = CommonUtils.instance;
                AddInvoiceItemsActivity addInvoiceItemsActivity2 = this.activity;
                CommonUtils.showToast$default(commonUtils2, addInvoiceItemsActivity2.context, addInvoiceItemsActivity2.getString(R.string.data_parse_error), 0, 4);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
