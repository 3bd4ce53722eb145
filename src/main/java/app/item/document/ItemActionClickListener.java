/*
 * Routes button clicks on the add/update item screen to one of four actions, chosen by the integer
 * given at construction: going back, opening EvnoRoActivity, opening SubItemActivity, or
 * validating and saving the form. The save path copies the text fields into the activity's item
 * state and clears fields that do not apply to the chosen category and item type. It then sets
 * act.itemKind and serializes the static sub item or document list into a JSON string on the
 * activity. Finally it either calls saveItem or scrolls to the first field that fails validation.
 * All state lives on the activity; the listener keeps none of its own.
 */
package app.item.document;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;

import com.welmenix.erp.masteroptions.item.addupdateitem.AddUpdateItemActivity;
import com.welmenix.erp.masteroptions.item.evnoro.EvnoRoActivity;
import com.welmenix.erp.masteroptions.item.subitem.SubItemActivity;

import app.ui3.CommonUtils;
import app.ui.binding.ItemFormBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// click listener for back, next actiona, add subitem, add dcoument in Add/ Update item
final public class ItemActionClickListener implements View.OnClickListener {
    /**
     * Activity whose item, binding, kind ids and result launcher each action reads and writes.
     */
    public final AddUpdateItemActivity activity;
    /**
     * Selects the action: 0 goes back, 1 adds a document, 2 validates and saves, and any other
     * value adds a sub item.
     */
    public final int action;

    public ItemActionClickListener(AddUpdateItemActivity act, int action) {
        this.action = action;
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                backAction(activity);
                break;
            case 1:
                addDocumentAction(activity);
                break;
            case 2:
                // Building JSON in nextAction can throw the checked JSONException, which onClick
                // cannot declare, so it is rethrown unwrapped through sneakyThrow.
                try {
                    nextAction(activity);
                } catch (JSONException e) {
                    // The throw keyword only lets the compiler see that this branch ends;
                    // sneakyThrow itself throws before returning anything.
                    throw sneakyThrow(e);
                }
                break;
            default:
                addSubItemAction(activity);
                break;
        }
    }

    // rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime. At the call site T is inferred as
        // RuntimeException, so the checked exception escapes with no throws clause.
        throw (T) thrown;
    }

    static void backAction(AddUpdateItemActivity act) {
        // Delegates to the activity's own back handling rather than ending the screen here.
        act.onBackPressed();
    }

    /**
     * Only a form that passes every check for its kind reaches saveItem. Otherwise
     * onValidationFailed runs and the screen scrolls to the first failing field; a sub item form
     * with an empty list shows a toast instead.
     */
    static void nextAction(AddUpdateItemActivity act) throws JSONException {
        CommonUtils utils = CommonUtils.instance;
        ItemFormBinding binding = act.binding;
        AddUpdateItemActivity.ItemFormState form = act.item;
        // The typed values are copied into the item first. The category branches below then blank
        // the fields that do not apply, in both the item and the matching EditText, so the screen
        // and the saved state agree.
        String obj = binding.etItemName.getText().toString();
        form.itemName = obj;
        form = act.item;
        obj = binding.etItemCode.getText().toString();
        form.itemCode = obj;
        act.item.setMfgBy(binding.etMfgBy.getText().toString());
        act.item.setPurchasePrice(binding.etPurchasePrice.getText().toString());
        form = act.item;
        obj = binding.etItemDescription.getText().toString();
        form.description = obj;
        act.item.setSalePrice(binding.etSalePrice.getText().toString());
        act.item.setPurchasePrice(binding.etPurchasePrice.getText().toString());
        act.item.setStockAlert(binding.etStockAlert.getText().toString());
        act.item.setHsnOrSacCode(binding.etItemCodeHSNorSAC.getText().toString());
        // Asset category: sale price, stock alert, HSN/SAC code and description are cleared, then
        // the item type picks the purchased or leased asset kind. If the type matches neither id,
        // itemKind keeps whatever value it held before.
        if (CommonUtils.stringsEqual(utils, act.item.category.id, act.assetCategoryId, false, 4)) {
            act.item.setSalePrice("");
            binding.etSalePrice.setText(act.item.salePrice);
            act.item.setStockAlert("");
            binding.etStockAlert.setText(act.item.stockAlert);
            act.item.setHsnOrSacCode("");
            binding.etItemCodeHSNorSAC.setText(act.item.hsnOrSacCode);
            act.item.description = "";
            binding.etItemDescription.setText(act.item.description);
            // Purchased asset: the vendor and both lease dates are wiped, since only purchase
            // details apply.
            if (CommonUtils.stringsEqual(utils, act.item.itemType.id, act.purchasedTypeId, false, 4)) {
                act.item.vendor.setId("");
                utils.clearTripleDate(act.item.leaseStartDate);
                utils.clearTripleDate(act.item.leaseEndDate);
                utils.resetSearchState(act.item.vendor, false);
                act.itemKind = act.purchasedAssetKind;
            } else if (CommonUtils.stringsEqual(utils, act.item.itemType.id, act.leasedTypeId, false, 4)) {
                act.item.setMfgBy("");
                binding.etMfgBy.setText(act.item.mfgBy);
                utils.clearTripleDate(act.item.purchaseDate);
                act.item.setPurchasePrice("");
                binding.etPurchasePrice.setText(act.item.purchasePrice);
                act.itemKind = act.leasedAssetKind;
            }
        } else if (!CommonUtils.stringsEqual(utils, act.item.category.id, act.assetCategoryId, false, 4)) {
            binding.llAssetSection.setVisibility(View.GONE);
            utils.resetSearchState(act.item.vendor, false);
            utils.resetSearchState(act.item.itemType, false);
            utils.resetSearchState(act.item.assetType, false);
            utils.clearTripleDate(act.item.leaseStartDate);
            utils.clearTripleDate(act.item.leaseEndDate);
            act.assetDocumentJson = "";
            utils.clearTripleDate(act.item.mfgDate);
            act.item.assetType.setId("");
            act.item.itemType.setId("");
            utils.clearTripleDate(act.item.purchaseDate);
            act.item.setMfgBy("");
            binding.etMfgBy.setText(act.item.mfgBy);
            act.item.mfgDate.setDisplayDate("");

            // With the sub item checkbox unchecked the item is simple. The shared static sub item
            // list is emptied so entries added earlier are not saved.
            if (!binding.cbSubItem.isChecked()) {
                act.itemKind = act.simpleItemKind;
                AddUpdateItemActivity.subItemList.clear();
                act.subItemJson = "";
            } else {
                // With sub items, the unit, taxes, prices, stock alert and HSN/SAC are blanked on
                // the parent, because each sub item carries those values in its own JSON.
                utils.resetSearchState(act.item.primaryUnit, false);
                act.item.taxValueGst = "";
                binding.etTaxValueGst.setText(act.item.taxValueGst);
                act.item.taxValueIgst = "";
                binding.etTaxValueIgst.setText(act.item.taxValueIgst);
                act.item.setSalePrice("");
                binding.etSalePrice.setText(act.item.salePrice);
                act.item.setPurchasePrice("");
                binding.etPurchasePrice.setText(act.item.purchasePrice);
                act.item.setStockAlert("");
                binding.etStockAlert.setText(act.item.stockAlert);
                act.item.setHsnOrSacCode("");
                binding.etItemCodeHSNorSAC.setText(act.item.hsnOrSacCode);
                act.item.primaryUnit.setId("");
                utils.logString("320 item.primaryUnit.id = " + act.item.primaryUnit.id);
                act.itemKind = act.subItemKind;
            }
        }

        // Only the sub item kind serializes the list, one JSON object per entry. Two sub items
        // give a two-element array string in act.subItemJson, and an empty list gives "[]".
        if (CommonUtils.stringsEqual(utils, act.itemKind, act.subItemKind, false, 4)) {
            act.subItemJson = "";
            JSONArray subItemJsonArray = new JSONArray();
            for (int index = 0; index < AddUpdateItemActivity.subItemList.size(); index++) {
                JSONObject subItemJsonObject = new JSONObject();
                subItemJsonObject.put("itemCode", AddUpdateItemActivity.subItemList.get(index).itemCode);
                subItemJsonObject.put("itemCode", AddUpdateItemActivity.subItemList.get(index).itemCode);
                subItemJsonObject.put("itemName", AddUpdateItemActivity.subItemList.get(index).itemName);
                subItemJsonObject.put("desc", AddUpdateItemActivity.subItemList.get(index).desc);
                subItemJsonObject.put("unitId", AddUpdateItemActivity.subItemList.get(index).unitId);
                subItemJsonObject.put("unitName", AddUpdateItemActivity.subItemList.get(index).unitName);
                subItemJsonObject.put("itemCodeHSNSAC", AddUpdateItemActivity.subItemList.get(index).itemCodeHSNSAC);
                subItemJsonObject.put("taxValueGST", AddUpdateItemActivity.subItemList.get(index).taxValueGST);
                subItemJsonObject.put("taxValueIGST", AddUpdateItemActivity.subItemList.get(index).taxValueIGST);
                subItemJsonObject.put("salePrice", AddUpdateItemActivity.subItemList.get(index).salePrice);
                subItemJsonObject.put("purchasePrice", AddUpdateItemActivity.subItemList.get(index).purchasePrice);
                subItemJsonObject.put("stockAlert", AddUpdateItemActivity.subItemList.get(index).stockAlert);
                subItemJsonArray.put(subItemJsonObject);
            }
            String subItemJsonString = subItemJsonArray.toString();
            act.subItemJson = subItemJsonString;
        }

        // Asset kinds serialize the static document list the same way into assetDocumentJson. For
        // a non-asset category it stays the empty string set above.
        if (CommonUtils.stringsEqual(utils, act.itemKind, act.purchasedAssetKind, false, 4)
                || CommonUtils.stringsEqual(utils, act.itemKind, act.leasedAssetKind, false, 4)) {
            act.assetDocumentJson = "";
            JSONArray itemAssetDocumentJsonArray = new JSONArray();
            for (int index = 0; index < AddUpdateItemActivity.itemDocumentList.size(); index++) {
                JSONObject itemAssetDocumentJsonObject = new JSONObject();
                itemAssetDocumentJsonObject.put("documentName", AddUpdateItemActivity.itemDocumentList.get(index).documentName);
                itemAssetDocumentJsonObject.put("issueDate", AddUpdateItemActivity.itemDocumentList.get(index).issueDate);
                itemAssetDocumentJsonObject.put("value", AddUpdateItemActivity.itemDocumentList.get(index).value);
                itemAssetDocumentJsonObject.put("renewDate", AddUpdateItemActivity.itemDocumentList.get(index).renewDate);
                itemAssetDocumentJsonObject.put("documentTypeId", AddUpdateItemActivity.itemDocumentList.get(index).documentTypeId);
                itemAssetDocumentJsonObject.put("periodId", AddUpdateItemActivity.itemDocumentList.get(index).periodId);
                itemAssetDocumentJsonObject.put("number", AddUpdateItemActivity.itemDocumentList.get(index).number);
                itemAssetDocumentJsonArray.put(itemAssetDocumentJsonObject);
            }
            String itemAssetDocumentJsonString = itemAssetDocumentJsonArray.toString();
            act.assetDocumentJson = itemAssetDocumentJsonString;
        }

        // Validation checks fields in a fixed order and stops at the first failure, recording the
        // field to focus and the layout that holds it.
        if (CommonUtils.stringsEqual(utils, act.itemKind, act.purchasedAssetKind, false, 4)
                || CommonUtils.stringsEqual(utils, act.itemKind, act.leasedAssetKind, false, 4)) {
            TextView view;
            LinearLayout layout;
            // Checks shared by both asset kinds come first: product, name, code, asset type, item
            // type and manufacture date.
            if (act.item.product.isIdZero) {
                act.onValidationFailed();
                view = binding.tvProduct;
                layout = binding.llProduct;
            } else if (utils.isEmpty(act.item.itemName)) {
                act.onValidationFailed();
                view = binding.etItemName;
                layout = binding.llItemName;
            } else if (utils.isEmpty(act.item.itemCode)) {
                act.onValidationFailed();
                view = binding.etItemCode;
                layout = binding.llItemCode;
            } else if (act.item.assetType.isIdZero) {
                act.onValidationFailed();
                view = binding.tvItemAssetType;
                layout = binding.llAssetDetails;
            } else if (act.item.itemType.isIdZero) {
                act.onValidationFailed();
                view = binding.tvItemType;
                layout = binding.llItemType;
            } else if (utils.isNullOrEmpty(act.item.mfgDate.displayDate)) {
                act.onValidationFailed();
                view = binding.tvMfgDate;
                layout = binding.llMfgDate;
            } else if (CommonUtils.stringsEqual(utils, act.itemKind, act.purchasedAssetKind, false, 4)) {
                if (utils.isEmpty(act.item.mfgBy)) {
                    act.onValidationFailed();
                    view = binding.etMfgBy;
                    layout = binding.llAssetDetails;
                } else if (utils.isNullOrEmpty(act.item.purchaseDate.displayDate)) {
                    act.onValidationFailed();
                    view = binding.tvPurchaseDate;
                    layout = binding.llAssetDetails;
                } else if (utils.isEmpty(act.item.purchasePrice)) {
                    act.onValidationFailed();
                    view = binding.etPurchasePrice;
                    layout = binding.llPurchasePrice;
                } else if (act.item.primaryUnit.isIdZero) {
                    act.onValidationFailed();
                    view = binding.tvPrimaryUnit;
                    layout = binding.llPrimaryUnit;
                } else {
                    act.saveItem(act.itemKind);
                    return;
                }
            } else if (CommonUtils.stringsEqual(utils, act.itemKind, act.leasedAssetKind, false, 4)) {
                if (act.item.vendor.isIdZero) {
                    act.onValidationFailed();
                    view = binding.tvVendor;
                    layout = binding.llAssetDetails;
                } else if (utils.isNullOrEmpty(act.item.leaseStartDate.displayDate)) {
                    act.onValidationFailed();
                    view = binding.tvLeaseStartDate;
                    layout = binding.llAssetDetails;
                } else if (utils.isNullOrEmpty(act.item.leaseEndDate.displayDate)) {
                    act.onValidationFailed();
                    view = binding.tvLeaseEndDate;
                    layout = binding.llAssetDetails;
                } else {
                    act.saveItem(act.itemKind);
                    return;
                }
            } else {
                // The outer condition already limits itemKind to the two asset kinds. This return
                // keeps view and layout definitely assigned before the scroll below, as Java
                // requires.
                return;
            }

            // Reached only after a failed check; it scrolls the failing field into view inside the
            // form's scroll view.
            NestedScrollView scrollView = binding.nestedScrollView;
            utils.scrollToField(view, layout, scrollView);
        } else if (CommonUtils.stringsEqual(utils, act.itemKind, act.subItemKind, false, 4)
                || CommonUtils.stringsEqual(utils, act.itemKind, act.simpleItemKind, false, 4)) {
            TextView view;
            LinearLayout layout;
            // Simple and sub item kinds share the product, name and code checks.
            if (act.item.product.isIdZero) {
                act.onValidationFailed();
                view = binding.tvProduct;
                layout = binding.llProduct;
            } else if (utils.isEmpty(act.item.itemName)) {
                act.onValidationFailed();
                view = binding.etItemName;
                layout = binding.llItemName;
            } else if (utils.isEmpty(act.item.itemCode)) {
                act.onValidationFailed();
                view = binding.etItemCode;
                layout = binding.llItemCode;
            } else if (CommonUtils.stringsEqual(utils, act.itemKind, act.subItemKind, false, 4)) {
                // Compares the list size as text, so this is true exactly when the list is empty.
                // A toast is shown instead of scrolling, since no single field is to blame.
                if (utils.equalsText(String.valueOf(AddUpdateItemActivity.subItemList.size()), "0", true)) {
                    act.onValidationFailed();
                    CommonUtils.showToast(utils, act.context, "Please Select At least one SubItem", 0, 4);
                    return;
                }
                // A sub item form saves once its list is non-empty; the parent's prices and unit
                // were blanked above and are not checked.
                act.saveItem(act.itemKind);
                return;
            } else if (CommonUtils.stringsEqual(utils, act.itemKind, act.simpleItemKind, false, 4)) {
                // Simple items need, in order: purchase price, sale price, stock alert, HSN/SAC,
                // primary unit and description.
                if (utils.isEmpty(act.item.purchasePrice)) {
                    act.onValidationFailed();
                    view = binding.etPurchasePrice;
                    layout = binding.llPurchasePrice;
                } else if (utils.isEmpty(act.item.salePrice)) {
                    act.onValidationFailed();
                    view = binding.etSalePrice;
                    layout = binding.llPriceDetails;
                } else if (utils.isEmpty(act.item.stockAlert)) {
                    act.onValidationFailed();
                    view = binding.etStockAlert;
                    layout = binding.llPriceDetails;
                } else if (utils.isEmpty(act.item.hsnOrSacCode)) {
                    act.onValidationFailed();
                    view = binding.etItemCodeHSNorSAC;
                    layout = binding.llPriceDetails;
                } else if (act.item.primaryUnit.isIdZero) {
                    act.onValidationFailed();
                    view = binding.tvPrimaryUnit;
                    layout = binding.llPrimaryUnit;
                } else if (utils.isEmpty(act.item.description)) {
                    act.onValidationFailed();
                    view = binding.etItemDescription;
                    layout = binding.llItemDescription;
                } else {
                    act.saveItem(act.itemKind);
                    return;
                }
            } else {
                return;
            }

            NestedScrollView scrollView = binding.nestedScrollView;
            utils.scrollToField(view, layout, scrollView);
        }
    }

    static void addSubItemAction(AddUpdateItemActivity act) {
        // Launches SubItemActivity through the activity's shared launcher; its result goes to the
        // callback registered with that launcher.
        ActivityResultLauncher<Intent> launcher = act.startForResult;
        launcher.launch(new Intent(act.context, SubItemActivity.class), null);
    }

    static void addDocumentAction(AddUpdateItemActivity act) {
        // Uses the same launcher as addSubItemAction, so one result callback receives what returns
        // from both screens.
        ActivityResultLauncher<Intent> launcher = act.startForResult;
        launcher.launch(new Intent(act.context, EvnoRoActivity.class), null);
    }

}
