/*
 * Stores the id of the item picked in the item spinner in the static
 * AddUpdateInwardActivity.selectedItemId, then asks the activity to refresh its data. Because the
 * field is static, the selection is visible to every instance of the activity.
 */
package app.inward.callbacks;

import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import app.spinner2.OnItemSelectedListener;
import kotlin.jvm.internal.Intrinsics;

public final class ItemPickListener implements OnItemSelectedListener {
    public final AddUpdateInwardActivity activity;

    @Override
    public void onItemSelected(int index) {
        AddUpdateInwardActivity.Companion companion = AddUpdateInwardActivity.Companion;
        // The index must be a valid position in the activity's itemList.
        String itemId = activity.itemList.get(index).id;
        Intrinsics.checkNotNullParameter(itemId, "<set-?>");
        AddUpdateInwardActivity.selectedItemId = itemId;
        // The refresh runs after the id is stored, so it sees the new selection.
        activity.refreshData();
    }

    public ItemPickListener(AddUpdateInwardActivity activity) {
        this.activity = activity;
    }
}
