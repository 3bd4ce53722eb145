/*
 * Reacts to a store being picked on the inward add/update screen. It records the chosen store's id
 * on the activity, then sends server requests keyed by that id. In add mode it first asks for an
 * inward number. In every mode it then asks for the invoice and challan numbers already stored for
 * the store, and InwardNoCallback and InwardListCallback receive the replies.
 */
package app.inward.callbacks;

import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import java.util.HashMap;

import app.clicks.DialogMapUtils;
import app.clicks.MapFactory;
import app.fileupload.ApiClient;
import app.spinner2.OnItemSelectedListener;
import app.ui.binding.SecondaryDetailBinding;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class StoreSelectListener implements OnItemSelectedListener {

    public final AddUpdateInwardActivity activity;
    public final SecondaryDetailBinding binding;

    @Override
    public void onItemSelected(final int position) {
        CommonUtils.INSTANCE.setNoErrorBackground(binding.tvStore);
        // position indexes activity.storeList, so that list must still hold the item the dialog
        // showed. storeId is set here, before either request below reads it.
        activity.storeId = activity.storeList.get(position).id;
        // The action compare ignores case, so "Add" or "ADD" also takes this branch.
        if (StringsKt.equals(activity.action, "add", true)) {
            // Get Available Inward No (Add Only)
            final HashMap<String, String> hashMap;
            hashMap = DialogMapUtils.buildDialogMap(activity.pDialog,
                    "systemProject", "Store",
                    "systemModuleFunction", "getInwardNo");
            hashMap.put("storeId", activity.storeId);
            ApiClient.request$default(ApiClient.INSTANCE, activity.context, hashMap,
                    new InwardNoCallback(activity), null, null, 24);
        }
        // Get Stored Invoice & Challan No
        activity.pDialog.show();
        // Both lists are emptied before the request so numbers from a previously chosen store do
        // not stay in them.
        if (activity.invoiceNoList.size() > 0) {
            activity.invoiceNoList.clear();
        }
        if (activity.challanNoList.size() > 0) {
            activity.challanNoList.clear();
        }
        final HashMap<String, String> hashMap = MapFactory.createMap(
                "systemProject", "Store",
                "systemModuleFunction", "getInwardInvoiceChallanNo"
        );
        hashMap.put("storeId", activity.storeId);
        ApiClient.request$default(ApiClient.INSTANCE, activity.context, hashMap,
                new InwardListCallback(activity), null, null, 24);
    }

    public StoreSelectListener(final SecondaryDetailBinding binding,
                               final AddUpdateInwardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
