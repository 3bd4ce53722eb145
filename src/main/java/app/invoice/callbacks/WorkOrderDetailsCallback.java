/*
 * Turns the details of a chosen work order into invoice line items. When the request succeeds and
 * the screen is in add mode, each finished-goods entry of each work order becomes one parent Item
 * in the static selectedItems list, holding child Items built from its itemDetails, and the item
 * list is then reloaded. On failure it dismisses the progress dialog and shows a toast; in add
 * mode it still reloads, so the list emptied by the work-order pick is redrawn.
 */
package app.invoice.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.item.Item;
import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import kotlin.text.StringsKt;

public final class WorkOrderDetailsCallback implements ResponseListener {
    public final AddUpdateInvoiceActivity activity;

    @Override
    public void onError(String str) {
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        // Mode is compared ignoring case, so "ADD" also counts as add mode.
        if (StringsKt.equals(this.activity.mode, "add", true)) {
            this.activity.reloadItems();
        }
        CommonUtils instance = CommonUtils.instance;
        Context context = this.activity.context;
        // String.valueOf turns a null message into the text "null" rather than failing.
        CommonUtils.showToast(instance, context, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
        // The dialog is dismissed first, so it closes whether the parsing below succeeds or
        // throws.
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        try {
            JSONObject response = new JSONObject(String.valueOf(str));
            // Any responseCode other than "1" (case ignored) skips building items, yet the reload
            // below still runs in add mode.
            if (StringsKt.equals(response.getString("responseCode"), "1", true)) {
                JSONArray jSONArray = response.getJSONObject("result").getJSONArray("wo");
                int length = jSONArray.length();
                for (int i2 = 0; i2 < length; i2++) {
                    // Items are only built from the work order when a new invoice is being added
                    if (StringsKt.equals(this.activity.mode, "add", true)) {
                        // Example: a work order with two finished-goods entries, the first holding
                        // three itemDetails, adds two parent Items to selectedItems, the first
                        // carrying three children.
                        JSONArray jsonArray1 = jSONArray.getJSONObject(i2).getJSONArray("finishedGoodsItems");
                        int length1 = jsonArray1.length();
                        for (int i4 = 0; i4 < length1; i4++) {
                            JSONObject jsonObject = jsonArray1.getJSONObject(i4);
                            // A fresh child list is made for each finished-goods entry, so
                            // children never pass from one parent to the next.
                            ArrayList itemList = new ArrayList();
                            JSONArray jsonArray2 = jsonObject.getJSONArray("itemDetails");
                            int length2 = jsonArray2.length();
                            for (int i6 = 0; i6 < length2; i6++) {
                                JSONObject jsonObject2 = jsonArray2.getJSONObject(i6);
                                JSONArray itemUnits = jsonObject2.getJSONArray("itemUnits");
                                ArrayList unitList = new ArrayList();
                                // Every unit list begins with a placeholder whose id is "0", so a
                                // detail with no itemUnits still yields a one-entry list.
                                unitList.add(new SpinnerItem("0", "- Select Unit -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                int length3 = itemUnits.length();
                                for (int i8 = 0; i8 < length3; i8++) {
                                    JSONObject unitIdName = itemUnits.getJSONObject(i8);
                                    String s1 = unitIdName.getString("unitId");
                                    String s2 = unitIdName.getString("unitName");
                                    unitList.add(new SpinnerItem(s1, s2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                }
                                String finishedGoodsItemId = jsonObject2.getString("woFinishedGoodsItemId");
                                CommonUtils utils = CommonUtils.instance;
                                // These parent-level fields come from the finished-goods object,
                                // not from the detail, so every child of one parent gets the same
                                // values.
                                boolean isSubItemsStatus = utils.isTrueString(jsonObject.getString("isSubItemsStatus"));
                                String mainItemId = jsonObject.getString("mainItemId");
                                String mainItemName = jsonObject.getString("mainItemName");
                                String mainItemCode = jsonObject.getString("mainItemCode");
                                boolean isSubItem = utils.isTrueString(jsonObject2.getString("isSubItem"));
                                String itemId = jsonObject2.getString("itemId");
                                String itemName = jsonObject2.getString("itemName");
                                String itemCode = jsonObject2.getString("itemCode");
                                String itemType = jsonObject2.getString("itemType");
                                NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                                // Quantity arrives as text and is converted by NumberFormatter;
                                // the currency id, symbol and rate are CurrencyHelper's defaults
                                // looked up with "0", and the rate is rounded with the same
                                // arguments.
                                double parseValuePrecisionC = NumberFormatter.parseValuePrecisionC(numberFormatter, jsonObject2.getString("qty"), 0, 2);
                                CurrencyHelper currencyHelper = CurrencyHelper.instance;
                                String orDefaultCurrencyId = currencyHelper.orDefaultCurrencyId("0");
                                String orDefaultCurrencySymbol = currencyHelper.orDefaultCurrencySymbol("0", "");
                                double roundDouble = NumberFormatter.roundDouble(numberFormatter, currencyHelper.orDefaultCurrencyRate("0", 0.0), 0, 2);
                                String unitId = jsonObject2.getString("unitId");
                                String unitName = jsonObject2.getString("unitName");
                                String desc = jsonObject2.getString("desc");
                                // The child's first argument is i4, the finished-goods index, so
                                // all children of one parent share that value, while the parent
                                // below is built with 0.
                                itemList.add(new Item(i4, null, null, null, null, null, finishedGoodsItemId, isSubItemsStatus, mainItemId, null, null,
                                        mainItemName, mainItemCode, isSubItem, itemId, itemName, itemCode, itemType, desc, false, null,
                                        parseValuePrecisionC, 0.0, orDefaultCurrencyId, orDefaultCurrencySymbol, roundDouble, 0.0, 0.0, 0.0, 0.0, 0.0, null, unitId, unitName, unitList, 0.0,
                                        null, null, null, false, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null,
                                        0.0, null, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, 0.0, null, -61340098, -8, 127));
                            }
                            AddUpdateInvoiceActivity.Companion companion = AddUpdateInvoiceActivity.companion;
                            // selectedItems is a static field of the activity, so these additions
                            // are kept on the class rather than on this callback or one screen
                            // instance.
                            ArrayList<Item> selectedItems = AddUpdateInvoiceActivity.selectedItems;
                            String mainItemId = jsonObject.getString("mainItemId");
                            String mainItemName = jsonObject.getString("mainItemName");
                            String mainItemCode = jsonObject.getString("mainItemCode");
                            boolean isSubItemsStatus1 = CommonUtils.instance.isTrueString(jsonObject.getString("isSubItemsStatus"));
                            // The parent repeats the main item's id, name, code and sub-items flag
                            // and holds the itemList just built.
                            selectedItems.add(new Item(0, null, null, null, null, null, null, isSubItemsStatus1, mainItemId, null, null, mainItemName,
                                    mainItemCode, false, null, null, null, null, null, false, null, 0.0, 0.0, null, null,
                                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null, 0.0, null, null, itemList, false,
                                    null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    0.0, null, -6529, -65, 127));
                        }
                    }
                }
            }
            // The reload runs only after the whole response is parsed, so the screen redraws once;
            // a JSONException skips it and can leave parents already added to selectedItems.
            if (StringsKt.equals(this.activity.mode, "add", true)) {
                this.activity.reloadItems();
            }
        } catch (JSONException jSONException) {
            CommonUtils instance = CommonUtils.instance;
            AddUpdateInvoiceActivity addUpdateInvoiceActivity = this.activity;
            Context context = addUpdateInvoiceActivity.context;
            CommonUtils.showToast(instance, context, addUpdateInvoiceActivity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    public WorkOrderDetailsCallback(AddUpdateInvoiceActivity addUpdateInvoiceActivity) {
        this.activity = addUpdateInvoiceActivity;
    }
}
