/*
 * Reacts to a store being chosen. It records the store id and its negative-stock flag, clears the
 * shared item list and requests that store's item details, which ItemDetailsCallback answers
 * behind pDialogForItem. When the screen is adding an outward, it also requests a new outward
 * number, which OutwardNoCallback answers behind pDialog, and then calls onStoreChanged.
 */
package app.outward.callbacks;

import android.app.Dialog;
import android.widget.TextView;

import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.item.Item;
import app.spinner2.OnItemSelectedListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.binding.ProjectDetailBinding;
import app.clicks.DialogMapUtils;
import app.clicks.MapFactory;
import app.ui3.CommonUtils;
import app.fileupload.ApiClient;

public final class StoreSelectListener implements OnItemSelectedListener {
    public final ProjectDetailBinding binding;
    public final AddUpdateOutwardActivity activity;

    public StoreSelectListener(ProjectDetailBinding projectDetailBinding, AddUpdateOutwardActivity addUpdateOutwardActivity) {
        this.binding = projectDetailBinding;
        this.activity = addUpdateOutwardActivity;
    }

    @Override
    public void onItemSelected(int i) {
        CommonUtils commonUtils = CommonUtils.instance;
        TextView textView = this.binding.tvStore;
        Intrinsics.checkNotNullExpressionValue(textView, "tvStore");
        // The error highlight on tvStore is cleared before the index is used.
        commonUtils.setNoErrorBackground(textView);
        // i is a position in activity.storeList; an out-of-range value throws
        // IndexOutOfBoundsException before any request is sent.
        this.activity.storeId = this.activity.storeList.get(i).id;
        AddUpdateOutwardActivity.Companion companionActivity = AddUpdateOutwardActivity.Companion;
        // allowNegativeStock is static, so it follows the most recently selected store across
        // activity instances.
        AddUpdateOutwardActivity.allowNegativeStock = this.activity.storeList.get(i).isAllowedNegativeStockQty;
        AddUpdateOutwardActivity addUpdateOutwardActivity = this.activity;
        Dialog dialog = addUpdateOutwardActivity.pDialogForItem;
        if (dialog != null) {
            // Shown here and dismissed by ItemDetailsCallback in both onSuccess and onError.
            dialog.show();
            ArrayList<Item> arrayList = AddUpdateOutwardActivity.itemList;
            if (arrayList.size() > 0) {
                // itemList is emptied before the request, so the parents the callback appends
                // belong only to the new store.
                arrayList.clear();
            }
            HashMap createMap = MapFactory.createMap("systemProject", "MasterOptions", "systemModuleFunction", "getItemDetails");
            createMap.put("actionType", "outward");
            createMap.put("storeId", addUpdateOutwardActivity.storeId);
            ApiClient apiClient = ApiClient.INSTANCE;
            // The item request is sent before the add-mode check, so it goes out for any action,
            // and in add mode it is already sent even if pDialog turns out to be unset.
            ApiClient.request$default(apiClient, addUpdateOutwardActivity.context, createMap, new ItemDetailsCallback(addUpdateOutwardActivity), null, null, 24);
            // A new outward number is only fetched when adding an outward
            if (StringsKt.equals(this.activity.action, "add", true)) {
                AddUpdateOutwardActivity addUpdateOutwardActivity2 = this.activity;
                Dialog dialog2 = addUpdateOutwardActivity2.pDialog;
                if (dialog2 != null) {
                    HashMap buildDialogMap = DialogMapUtils.buildDialogMap(dialog2, "systemProject", "Store", "systemModuleFunction", "getOutwardNo");
                    buildDialogMap.put("storeId", addUpdateOutwardActivity2.storeId);
                    ApiClient.request$default(apiClient, addUpdateOutwardActivity2.context, buildDialogMap, new OutwardNoCallback(addUpdateOutwardActivity2), null, null, 24);
                    // onStoreChanged runs only in add mode, right after the outward-number request
                    // is issued.
                    AddUpdateOutwardActivity.onStoreChanged(this.activity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
            return;
        }
        // Throws UninitializedPropertyAccessException when pDialogForItem was never assigned,
        // after storeId and allowNegativeStock are already updated.
        Intrinsics.throwUninitializedPropertyAccessException("pDialogForItem");
        throw null;
    }
}
