/*
 * Turns the server's reply to an item lookup into Item objects and fills the add/update item
 * screen from the first of them. onSuccess parses each entry of result.items into asset documents,
 * sub items that each carry their own units, and main item units. It appends one main Item per
 * entry to the view model's list. It then shares entry 0's sub items and documents through static
 * lists on AddUpdateItemActivity and picks a form type from the item type, asset type and sub item
 * status. Finally it writes the matching fields into the binding and calls refreshViews; onError
 * only closes the same progress dialog and shows the message.
 */
package app.item.document;

import android.app.Dialog;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.item.addupdateitem.AddUpdateItemActivity;

import java.util.ArrayList;

import app.date.TripleDate;
import app.fileupload.ResponseListener;
import app.item.Item;
import app.evnoro.ItemAssetDocument;
import app.evnoro.EvnoRoAdapter;
import app.ui.binding.ItemFormBinding;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ItemUpdateCallback implements ResponseListener {
    /**
     * Screen that both callbacks read their dialog, context, view model, form state and views
     * from, and write parsed results back into.
     */
    public final AddUpdateItemActivity activity;

    public ItemUpdateCallback(AddUpdateItemActivity addUpdateItemActivity) {
        this.activity = addUpdateItemActivity;
    }

    @Override
    public void onError(String message) {
        // The dialog is closed before the toast. String.valueOf turns a null message into the text
        // "null" instead of failing. If pDialog was never set, the call throws before any toast is
        // shown.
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
        // The dialog is closed first, before any parsing, so it goes away on every outcome: a
        // server error, a parse error or a filled form.
        Dialog dialog = AddUpdateItemActivity.getPDialog(this.activity);
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // responseCode is compared to "1" ignoring case. Any other code, for example "0",
            // shows the reply's message text and returns without touching any list. A missing
            // responseCode key throws JSONException and ends in the parse-error toast instead.
            if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(CommonUtils.instance, AddUpdateItemActivity.getContext(this.activity), message, 0, 4);
                return;
            }
            // From here on, any missing key or wrong value type raises JSONException and abandons
            // the rest of the parse. Main Items appended during earlier loop passes stay in the
            // list.
            JSONArray itemsArray = jsonObject.getJSONObject("result").getJSONArray("items");
            int length = itemsArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject obj = itemsArray.getJSONObject(i);
                // Built fresh for each entry, so each main Item owns its own document list.
                ArrayList documents = new ArrayList();
                JSONArray assetDocuments = obj.getJSONArray("assetDocument");
                Intrinsics.checkNotNullExpressionValue(assetDocuments, "obj.getJSONArray(\"assetDocument\")");
                int documentCount = assetDocuments.length();
                for (int j = 0; j < documentCount; j++) {
                    JSONObject assetDocumentObj = assetDocuments.getJSONObject(j);
                    String documentName = assetDocumentObj.getString("documentName");
                    Intrinsics.checkNotNullExpressionValue(documentName, "assetDocumentObj.getString(\"documentName\")");
                    String issueDate = assetDocumentObj.getString("issueDate");
                    Intrinsics.checkNotNullExpressionValue(issueDate, "assetDocumentObj.getString(\"issueDate\")");
                    String value = assetDocumentObj.getString("value");
                    Intrinsics.checkNotNullExpressionValue(value, "assetDocumentObj.getString(\"value\")");
                    String renewDate = assetDocumentObj.getString("renewDate");
                    Intrinsics.checkNotNullExpressionValue(renewDate, "assetDocumentObj.getString(\"renewDate\")");
                    String documentTypeId = assetDocumentObj.getString("documentTypeId");
                    Intrinsics.checkNotNullExpressionValue(documentTypeId, "assetDocumentObj.getString(\"documentTypeId\")");
                    String periodId = assetDocumentObj.getString("periodId");
                    Intrinsics.checkNotNullExpressionValue(periodId, "assetDocumentObj.getString(\"periodId\")");
                    String number = assetDocumentObj.getString("number");
                    Intrinsics.checkNotNullExpressionValue(number, "assetDocumentObj.getString(\"number\")");
                    // Only name, issue date, value, renew date, document type id, period id and
                    // number come from the reply. The first slot and the later slots are left
                    // null.
                    documents.add(new ItemAssetDocument(null, documentName, issueDate, value, renewDate, documentTypeId, periodId, number, null, null, null, null, null, null, null, null, null, 130817));
                }
                ArrayList subItems = new ArrayList();
                JSONArray itemDetails = obj.getJSONArray("itemDetails");
                Intrinsics.checkNotNullExpressionValue(itemDetails, "obj.getJSONArray(\"itemDetails\")");
                int detailCount = itemDetails.length();
                for (int j = 0; j < detailCount; j++) {
                    JSONObject itemDetailsObj = itemDetails.getJSONObject(j);
                    ArrayList subItemUnits = new ArrayList();
                    JSONArray itemUnits = itemDetailsObj.getJSONArray("itemUnits");
                    Intrinsics.checkNotNullExpressionValue(itemUnits, "itemDetailsObj.getJSONArray(\"itemUnits\")");
                    int unitCount = itemUnits.length();
                    for (int k = 0; k < unitCount; k++) {
                        JSONObject unitObj = itemUnits.getJSONObject(k);
                        // parseBoolean gives true only for "true" in any letter case. So "1",
                        // "yes" or an empty string all count as false.
                        boolean isPrimaryUnit = Boolean.parseBoolean(unitObj.getString("isPrimaryUnit"));
                        String unitId = unitObj.getString("unitId");
                        String unitName = unitObj.getString("unitName");
                        String unitValue = unitObj.getString("unitValue");
                        Intrinsics.checkNotNullExpressionValue(unitValue, "getString(\"unitValue\")");
                        Intrinsics.checkNotNullExpressionValue(unitId, "getString(\"unitId\")");
                        Intrinsics.checkNotNullExpressionValue(unitName, "getString(\"unitName\")");
                        // A unit is stored as an Item that holds only the primary flag, unit
                        // value, unit id and unit name; main item units are built the same way.
                        subItemUnits.add(new Item(0, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, null, null, null, isPrimaryUnit, unitValue, 0.0d, 0.0d, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, unitId, unitName, null, 0.0d, null, null, null, false, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, null, -1572865, -4, 127));
                    }
                    boolean isSubItem = Boolean.parseBoolean(itemDetailsObj.getString("isSubItem"));
                    String itemId = itemDetailsObj.getString("itemId");
                    String itemName = itemDetailsObj.getString("itemName");
                    String itemCode = itemDetailsObj.getString("itemCode");
                    String hsnSacItemCode = itemDetailsObj.getString("hsnSacItemCode");
                    // Quantity and stock alert go through parseValuePrecisionC, while the prices
                    // and tax values use parseValue. Each call gets the raw reply string with the
                    // same 0 and 2 arguments.
                    double qty = NumberFormatter.parseValuePrecisionC(NumberFormatter.INSTANCE, itemDetailsObj.getString("qty"), 0, 2);
                    NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                    double purchasePrice = NumberFormatter.parseValue(numberFormatter, itemDetailsObj.getString("purchasePrice"), 0, 2);
                    double price = NumberFormatter.parseValue(numberFormatter, itemDetailsObj.getString("price"), 0, 2);
                    double taxValue = NumberFormatter.parseValue(numberFormatter, itemDetailsObj.getString("taxValue"), 0, 2);
                    double taxValueGst = NumberFormatter.parseValue(numberFormatter, itemDetailsObj.getString("taxValueGST"), 0, 2);
                    double taxValueIgst = NumberFormatter.parseValue(numberFormatter, itemDetailsObj.getString("taxValueIGST"), 0, 2);
                    String itemUnitId = itemDetailsObj.getString("unitId");
                    String itemUnitName = itemDetailsObj.getString("unitName");
                    String desc = itemDetailsObj.getString("desc");
                    double stockAlertQty = NumberFormatter.parseValuePrecisionC(NumberFormatter.INSTANCE, itemDetailsObj.getString("stockAlertQty"), 0, 2);
                    Intrinsics.checkNotNullExpressionValue(itemId, "getString(\"itemId\")");
                    Intrinsics.checkNotNullExpressionValue(itemName, "getString(\"itemName\")");
                    Intrinsics.checkNotNullExpressionValue(itemCode, "getString(\"itemCode\")");
                    Intrinsics.checkNotNullExpressionValue(desc, "getString(\"desc\")");
                    Intrinsics.checkNotNullExpressionValue(itemUnitId, "getString(\"unitId\")");
                    Intrinsics.checkNotNullExpressionValue(itemUnitName, "getString(\"unitName\")");
                    Intrinsics.checkNotNullExpressionValue(hsnSacItemCode, "getString(\"hsnSacItemCode\")");
                    // Each sub item carries its own unit list, built fresh in the loop above for
                    // this detail entry. Its sale price, HSN/SAC code and stock alert also go under
                    // the names the item form sends (itemCodeHSNSAC, salePrice, stockAlert).
                    subItems.add(new Item(0, null, null, null, null, null, null, false, null, null, null, null, null, isSubItem, itemId, itemName, itemCode, null, desc, false, null, qty, 0.0d, null, null, 0.0d, purchasePrice, price, taxValue, taxValueGst, taxValueIgst, null, itemUnitId, itemUnitName, null, 0.0d, null, null, null, false, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, hsnSacItemCode, price, itemDetailsObj.getString("stockAlertQty"), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, subItemUnits, stockAlertQty, hsnSacItemCode, -2082856961, -917508, 15));
                }
                // Main item units are kept apart from the per sub item unit lists built above and
                // are attached only to the main Item.
                ArrayList mainItemUnits = new ArrayList();
                JSONArray mainUnits = obj.getJSONArray("mainItemUnits");
                Intrinsics.checkNotNullExpressionValue(mainUnits, "obj.getJSONArray(\"mainItemUnits\")");
                int mainUnitCount = mainUnits.length();
                for (int j = 0; j < mainUnitCount; j++) {
                    JSONObject unitObj = mainUnits.getJSONObject(j);
                    boolean isPrimaryUnit = Boolean.parseBoolean(unitObj.getString("isPrimaryUnit"));
                    String unitId = unitObj.getString("unitId");
                    String unitName = unitObj.getString("unitName");
                    String unitValue = unitObj.getString("unitValue");
                    Intrinsics.checkNotNullExpressionValue(unitValue, "getString(\"unitValue\")");
                    Intrinsics.checkNotNullExpressionValue(unitId, "getString(\"unitId\")");
                    Intrinsics.checkNotNullExpressionValue(unitName, "getString(\"unitName\")");
                    mainItemUnits.add(new Item(0, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, null, null, null, isPrimaryUnit, unitValue, 0.0d, 0.0d, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, unitId, unitName, null, 0.0d, null, null, null, false, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, 0.0d, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, null, -1572865, -4, 127));
                }
                // The main Item goes into the view model's list, which is read back below as
                // getViewModel(...).getItems().get(0). Nothing in this callback clears the list,
                // so it keeps whatever it already held.
                ArrayList<Item> items = AddUpdateItemActivity.getViewModel(this.activity).getItems();
                String mainItemId = obj.getString("mainItemId");
                String mainItemName = obj.getString("mainItemName");
                String mainItemCode = obj.getString("mainItemCode");
                String productName = obj.getString("productName");
                String itemAssetType = obj.getString("itemAssetType");
                String itemType = obj.getString("itemType");
                String itemGst = obj.getString("itemGST");
                String itemIgst = obj.getString("itemIGST");
                NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
                double salePrice = NumberFormatter.parseValue(numberFormatter, obj.getString("salePrice"), 0, 2);
                String itemDesc = obj.getString("itemDesc");
                String itemStockAlert = obj.getString("itemStockAlert");
                String itemHsnSacCode = obj.getString("itemHsnSacCode");
                String vendorName = obj.getString("vendorName");
                String mainUnitId = obj.getString("unitId");
                String manufactureBy = obj.getString("manufactureBy");
                String manufactureDate = obj.getString("manufactureDate");
                String purchaseDate = obj.getString("purchaseDate");
                double mainPurchasePrice = NumberFormatter.parseValue(numberFormatter, obj.getString("purchasePrice"), 0, 2);
                String leaseStartDate = obj.getString("leaseStartDate");
                String leaseEndDate = obj.getString("leaseEndDate");
                String assetItemType = obj.getString("assetItemType");
                // This boolean feeds the Item itself. The raw string is read again below and
                // stored on the activity, where it is compared with "true" and "false" to pick the
                // form.
                boolean isSubItemsStatus = Boolean.parseBoolean(obj.getString("isSubItemsStatus"));
                Intrinsics.checkNotNullExpressionValue(mainItemId, "getString(\"mainItemId\")");
                Intrinsics.checkNotNullExpressionValue(mainItemName, "getString(\"mainItemName\")");
                Intrinsics.checkNotNullExpressionValue(mainItemCode, "getString(\"mainItemCode\")");
                Intrinsics.checkNotNullExpressionValue(itemType, "getString(\"itemType\")");
                Intrinsics.checkNotNullExpressionValue(mainUnitId, "getString(\"unitId\")");
                Intrinsics.checkNotNullExpressionValue(productName, "getString(\"productName\")");
                Intrinsics.checkNotNullExpressionValue(itemAssetType, "getString(\"itemAssetType\")");
                Intrinsics.checkNotNullExpressionValue(itemGst, "getString(\"itemGST\")");
                Intrinsics.checkNotNullExpressionValue(itemIgst, "getString(\"itemIGST\")");
                Intrinsics.checkNotNullExpressionValue(itemDesc, "getString(\"itemDesc\")");
                Intrinsics.checkNotNullExpressionValue(itemStockAlert, "getString(\"itemStockAlert\")");
                Intrinsics.checkNotNullExpressionValue(itemHsnSacCode, "getString(\"itemHsnSacCode\")");
                Intrinsics.checkNotNullExpressionValue(vendorName, "getString(\"vendorName\")");
                Intrinsics.checkNotNullExpressionValue(manufactureBy, "getString(\"manufactureBy\")");
                Intrinsics.checkNotNullExpressionValue(manufactureDate, "getString(\"manufactureDate\")");
                Intrinsics.checkNotNullExpressionValue(purchaseDate, "getString(\"purchaseDate\")");
                Intrinsics.checkNotNullExpressionValue(leaseStartDate, "getString(\"leaseStartDate\")");
                Intrinsics.checkNotNullExpressionValue(leaseEndDate, "getString(\"leaseEndDate\")");
                Intrinsics.checkNotNullExpressionValue(assetItemType, "getString(\"assetItemType\")");
                // The sub item, main unit and document lists built in this pass become part of
                // this single main Item. One entry in the reply therefore yields exactly one Item
                // with its nested lists.
                items.add(new Item(0, null, null, null, null, null, null, isSubItemsStatus, mainItemId, null, null, mainItemName, mainItemCode, false, null, null, null, itemType, null, false, null, 0.0d, 0.0d, null, null, 0.0d, mainPurchasePrice, 0.0d, 0.0d, 0.0d, 0.0d, null, mainUnitId, null, null, 0.0d, null, null, subItems, false, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, null, salePrice, null, productName, itemAssetType, itemGst, itemIgst, itemDesc, itemStockAlert, itemHsnSacCode, vendorName, manufactureBy, manufactureDate, purchaseDate, leaseStartDate, leaseEndDate, assetItemType, mainItemUnits, documents, null, 0.0d, null, -67246465, 786366, 112));
                AddUpdateItemActivity addUpdateItemActivity = this.activity;
                String itemTypeValue = obj.getString("itemType");
                Intrinsics.checkNotNullExpressionValue(itemTypeValue, "obj.getString(\"itemType\")");
                // These activity fields are overwritten on every loop pass. With several entries,
                // the last entry's item type, asset type and sub item status remain, while the
                // lists and form values below come from entry 0.
                addUpdateItemActivity.item.category.setId(itemTypeValue);
                AddUpdateItemActivity addUpdateItemActivity2 = this.activity;
                String assetItemTypeValue = obj.getString("assetItemType");
                Intrinsics.checkNotNullExpressionValue(assetItemTypeValue, "obj.getString(\"assetItemType\")");
                addUpdateItemActivity2.item.itemType.setId(assetItemTypeValue);
                AddUpdateItemActivity addUpdateItemActivity3 = this.activity;
                String subItemsStatusValue = obj.getString("isSubItemsStatus");
                Intrinsics.checkNotNullExpressionValue(subItemsStatusValue, "obj.getString(\"isSubItemsStatus\")");
                AddUpdateItemActivity.setSubItemsStatus(addUpdateItemActivity3, subItemsStatusValue);
                // The static sub item list always points at entry 0 of the activity's items,
                // whichever entry this pass parsed.
                AddUpdateItemActivity.subItemList = this.activity.items.get(0).getItemDetailsList();
            }
            // With an empty "items" array and an empty list there is no entry 0 to show, so the
            // load ends with the parse-error toast.
            if (this.activity.items.isEmpty()) {
                throw new JSONException("No items");
            }
            // The static document list and the adapter are given the same list object taken from
            // entry 0.
            AddUpdateItemActivity.itemDocumentList = this.activity.items.get(0).getAssetDocumentList();
            CommonUtils commonUtils = CommonUtils.instance;
            // Logs the document count, for example "size  = 3" when entry 0 has three asset
            // documents.
            commonUtils.logString(Intrinsics.stringPlus("size  = ", this.activity.items.get(0).getAssetDocumentList().size()));
            // If the adapter is unset, UninitializedPropertyAccessException is thrown. The catch
            // below handles only JSONException, so that exception leaves onSuccess without the
            // parse-error toast.
            EvnoRoAdapter documentsAdapter = AddUpdateItemActivity.getItemDocumentAdapter(this.activity);
            if (documentsAdapter != null) {
                documentsAdapter.setDocuments(AddUpdateItemActivity.itemDocumentList);
                // The category's name is set to its own id, so the category shows the raw itemType
                // string from the reply.
                this.activity.item.category.setName(this.activity.item.category.id);
                // Pick the form layout from the item type, asset type and sub item status
                if (CommonUtils.stringsEqual$default(commonUtils, AddUpdateItemActivity.getItemType(this.activity), AddUpdateItemActivity.getTypeAsset(this.activity), false, 4)) {
                    // Asset items switch the asset views on, then choose the purchased or leased
                    // form. An asset type that matches neither keeps the form type it already had.
                    AddUpdateItemActivity.setAsset(this.activity, true);
                    AddUpdateItemActivity addUpdateItemActivity4 = this.activity;
                    addUpdateItemActivity4.updateAssetViews(addUpdateItemActivity4.isAsset);
                    if (CommonUtils.stringsEqual$default(commonUtils, AddUpdateItemActivity.getAssetItemType(this.activity), AddUpdateItemActivity.getAssetTypePurchased(this.activity), false, 4)) {
                        AddUpdateItemActivity.setFormType(this.activity, AddUpdateItemActivity.getFormPurchasedAsset(this.activity));
                    } else if (CommonUtils.stringsEqual$default(commonUtils, AddUpdateItemActivity.getAssetItemType(this.activity), AddUpdateItemActivity.getAssetTypeLeased(this.activity), false, 4)) {
                        AddUpdateItemActivity.setFormType(this.activity, AddUpdateItemActivity.getFormLeasedAsset(this.activity));
                    }
                } else if (!CommonUtils.stringsEqual$default(commonUtils, AddUpdateItemActivity.getItemType(this.activity), AddUpdateItemActivity.getTypeAsset(this.activity), false, 4)) {
                    // For non-asset items, the stored sub item status string selects the form with
                    // or without sub items. Any other value leaves the form type unchanged.
                    AddUpdateItemActivity.setAsset(this.activity, false);
                    AddUpdateItemActivity addUpdateItemActivity5 = this.activity;
                    addUpdateItemActivity5.updateAssetViews(addUpdateItemActivity5.isAsset);
                    if (CommonUtils.stringsEqual$default(commonUtils, AddUpdateItemActivity.getSubItemsStatus(this.activity), "true", false, 4)) {
                        AddUpdateItemActivity.setFormType(this.activity, AddUpdateItemActivity.getFormItemWithSubItems(this.activity));
                    } else if (CommonUtils.stringsEqual$default(commonUtils, AddUpdateItemActivity.getSubItemsStatus(this.activity), "false", false, 4)) {
                        AddUpdateItemActivity.setFormType(this.activity, AddUpdateItemActivity.getFormItemWithoutSubItems(this.activity));
                    }
                }
                // An unset binding throws the same way as the adapter check above and is not
                // caught by the JSONException handler.
                ItemFormBinding binding = AddUpdateItemActivity.getBinding(this.activity);
                if (binding != null) {
                    AddUpdateItemActivity itemActivity = this.activity;
                    if (CommonUtils.stringsEqual$default(commonUtils, AddUpdateItemActivity.getFormType(itemActivity), AddUpdateItemActivity.getFormPurchasedAsset(itemActivity), false, 4)) {
                        // Purchased asset form: sets the asset type id from entry 0 and fills the
                        // product, name, code, GST and IGST, asset type name, manufacturer and
                        // purchase price. Prices are shown through String.valueOf, so 1500 appears
                        // as "1500.0".
                        itemActivity.item.itemType.setId(itemActivity.items.get(0).getAssetItemType());
                        itemActivity.item.product.setName(itemActivity.items.get(0).getProductName());
                        binding.etItemName.setText(AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getMainItemName());
                        binding.etItemCode.setText(AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getMainItemCode());
                        binding.etTaxValueGst.setText(itemActivity.items.get(0).getItemGST());
                        binding.etTaxValueIgst.setText(itemActivity.items.get(0).getItemIGST());
                        itemActivity.item.assetType.setName(itemActivity.items.get(0).getItemAssetType());
                        binding.etMfgBy.setText(itemActivity.items.get(0).getManufactureBy());
                        binding.etPurchasePrice.setText(String.valueOf(AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getPurchasePrice()));
                        String purchaseDateText = AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getPurchaseDate();
                        TripleDate purchaseDate = itemActivity.item.purchaseDate;
                        TextView textView = binding.tvPurchaseDate;
                        Intrinsics.checkNotNullExpressionValue(textView, "tvPurchaseDate");
                        // The raw date text from the reply, the form's TripleDate and the TextView
                        // all go to setTripleDateText, which keeps the date field and its label
                        // together.
                        commonUtils.setTripleDateText(purchaseDateText, purchaseDate, textView);
                    } else if (CommonUtils.stringsEqual$default(commonUtils, AddUpdateItemActivity.getFormType(itemActivity), AddUpdateItemActivity.getFormLeasedAsset(itemActivity), false, 4)) {
                        // Leased asset form: same name, code, tax and type fields as the purchased
                        // form, plus the vendor name and both lease dates. It has no manufacturer,
                        // purchase price or purchase date.
                        itemActivity.item.itemType.setId(itemActivity.items.get(0).getAssetItemType());
                        itemActivity.item.product.setName(itemActivity.items.get(0).getProductName());
                        binding.etItemName.setText(AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getMainItemName());
                        binding.etItemCode.setText(AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getMainItemCode());
                        binding.etTaxValueGst.setText(itemActivity.items.get(0).getItemGST());
                        binding.etTaxValueIgst.setText(itemActivity.items.get(0).getItemIGST());
                        itemActivity.item.assetType.setName(itemActivity.items.get(0).getItemAssetType());
                        itemActivity.item.vendor.setName(itemActivity.items.get(0).getVendorName());
                        String leaseStartText = AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getLeaseStartDate();
                        TripleDate leaseStartDate = itemActivity.item.leaseStartDate;
                        TextView textView2 = binding.tvLeaseStartDate;
                        Intrinsics.checkNotNullExpressionValue(textView2, "tvLeaseStartDate");
                        commonUtils.setTripleDateText(leaseStartText, leaseStartDate, textView2);
                        String leaseEndText = AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getLeaseEndDate();
                        TripleDate leaseEndDate = itemActivity.item.leaseEndDate;
                        TextView textView3 = binding.tvLeaseEndDate;
                        Intrinsics.checkNotNullExpressionValue(textView3, "tvLeaseEndDate");
                        commonUtils.setTripleDateText(leaseEndText, leaseEndDate, textView3);
                    } else {
                        // Both non-asset forms call refreshViews and return here, so they skip the
                        // manufacture date step below. A form type that matches none of the four
                        // changes no field but still refreshes.
                        if (CommonUtils.stringsEqual$default(commonUtils, AddUpdateItemActivity.getFormType(itemActivity), AddUpdateItemActivity.getFormItemWithSubItems(itemActivity), false, 4)) {
                            itemActivity.item.product.setName(itemActivity.items.get(0).getProductName());
                            binding.etItemName.setText(AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getMainItemName());
                            binding.etItemCode.setText(AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getMainItemCode());
                            // The form with sub items shows only product, name, code and
                            // description. Its sub item rows rely on the static subItemList set
                            // during the loop.
                            binding.etItemDescription.setText(itemActivity.items.get(0).getItemDesc());
                        } else if (CommonUtils.stringsEqual$default(commonUtils, AddUpdateItemActivity.getFormType(itemActivity), AddUpdateItemActivity.getFormItemWithoutSubItems(itemActivity), false, 4)) {
                            itemActivity.item.product.setName(itemActivity.items.get(0).getProductName());
                            binding.etItemName.setText(AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getMainItemName());
                            binding.etItemCode.setText(AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getMainItemCode());
                            binding.etTaxValueGst.setText(itemActivity.items.get(0).getItemGST());
                            binding.etTaxValueIgst.setText(itemActivity.items.get(0).getItemIGST());
                            // Sale price comes from the parsed main Item, so a reply value that
                            // parseValue reads as 250 appears as "250.0".
                            binding.etSalePrice.setText(String.valueOf(AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getSalePrice()));
                            binding.etPurchasePrice.setText(String.valueOf(AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getPurchasePrice()));
                            // Stock alert is shown as the raw itemStockAlert string from the
                            // reply, not as a parsed number.
                            binding.etStockAlert.setText(AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getItemStockAlert().toString());
                            binding.etItemCodeHSNorSAC.setText(itemActivity.items.get(0).getItemHsnSacCode());
                            binding.etItemDescription.setText(itemActivity.items.get(0).getItemDesc());
                            // The primary unit takes the main Item's unitId, which is the entry's
                            // top-level "unitId" and not one of the main item units.
                            itemActivity.item.primaryUnit.setId(itemActivity.items.get(0).getUnitId());
                        }
                        itemActivity.refreshViews();
                        return;
                    }
                    // Only asset forms carry a manufacture date
                    String manufactureDateText = AddUpdateItemActivity.getViewModel(itemActivity).getItems().get(0).getManufactureDate();
                    TripleDate manufactureDate = itemActivity.item.mfgDate;
                    TextView textView4 = binding.tvMfgDate;
                    Intrinsics.checkNotNullExpressionValue(textView4, "tvMfgDate");
                    commonUtils.setTripleDateText(manufactureDateText, manufactureDate, textView4);
                    // Purchased and leased forms both reach this point after their own fields, so
                    // each of them ends with the manufacture date set and the views refreshed.
                    itemActivity.refreshViews();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("itemDocumentAdapter");
            throw null;
        } catch (JSONException e) {
            // handled below by the parse error message
        }
        // This toast is reached only through a caught JSONException, including the "No items"
        // case. Success and server-error paths have already returned.
        CommonUtils commonUtils2 = CommonUtils.instance;
        String parseError = this.activity.getString(R.string.data_parse_error);
        Intrinsics.checkNotNullExpressionValue(parseError, "getString(R.string.data_parse_error)");
        CommonUtils.showToast$default(commonUtils2, AddUpdateItemActivity.getContext(this.activity), parseError, 0, 4);
    }
}
