/*
 * Handles clicks on the item update screen, with the action chosen by the index given at
 * construction. An index of 0 just goes back. Any other index removes or restores the detail at
 * activity.parentPosition and activity.childPosition, then goes back. For a purchase requisition,
 * updateItemList is edited in place and saved ids are queued in
 * AddUpdatePurchaseRequisitionActivity.deletedItemIds. Otherwise fields are copied back from
 * originalItemList.
 */
package app.updateitem.listeners;

import android.view.View;

import app.item.Item;
import app.ui3.CommonUtils;

import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;
import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;

public final class UpdateItemClickListener implements View.OnClickListener {
    public final UpdateItemActivity activity;
    public final int index;

    public UpdateItemClickListener(UpdateItemActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        UpdateItemActivity activity = this.activity;

        switch (index) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                removeOrRestoreItem(activity);
                break;
        }

    }


    // Removes the selected sub item from a purchase requisition, otherwise restores its original values.
    private final void removeOrRestoreItem(UpdateItemActivity activity) {
        Item originalItem;
        Item item;
        if (activity.isPurchaseRequisition) {
            // An id of "0" marks a line that is not stored yet, so only other ids are queued for
            // deletion.
            if (!CommonUtils.stringsEqual(CommonUtils.INSTANCE,
                    activity.updateItemList.get(activity.parentPosition).itemDetailsList.get(activity.childPosition).purchaseRequisitionItemId, "0", false, 4)) {
                AddUpdatePurchaseRequisitionActivity.deletedItemIds.add(
                        activity.updateItemList.get(activity.parentPosition).itemDetailsList.get(activity.childPosition).purchaseRequisitionItemId);
            }

            // The child is removed first, and a group left with no details is then removed too, so
            // no empty group stays in the list.
            activity.updateItemList.get(activity.parentPosition).itemDetailsList.remove(activity.childPosition);
            if (activity.updateItemList.get(activity.parentPosition).itemDetailsList.size() <= 0) {
                activity.updateItemList.remove(activity.parentPosition);
            }

            // Removing a group shifts later groups down, so every child's parentPosition is
            // rewritten to its group's current index. For example, after group 1 of 3 is removed,
            // the children of old group 2 get parentPosition 1.
            int size = activity.updateItemList.size();

            for (int parentIndex = 0; parentIndex < size; ++parentIndex) {
                if (activity.updateItemList.get(parentIndex).itemDetailsList.size() > 0) {
                    int childCount = activity.updateItemList.get(parentIndex).itemDetailsList.size();

                    for (int childIndex = 0; childIndex < childCount; ++childIndex) {
                        activity.updateItemList.get(parentIndex).itemDetailsList.get(childIndex).parentPosition = parentIndex;
                    }
                }
            }
        } else {
            // originalItemList must hold the same group and detail layout as updateItemList for
            // these positions to match.
            originalItem = activity.originalItemList.get(activity.parentPosition).itemDetailsList.get(activity.childPosition);
            item = activity.updateItemList.get(activity.parentPosition).itemDetailsList.get(activity.childPosition);

            // Only isAdded, qty, remark, stockQty and desc are restored. Other edited fields keep
            // their current values.
            item.isAdded = false;
            item.qty = originalItem.qty;
            item.setRemark(originalItem.remark);
            item.stockQty = originalItem.stockQty;
            item.setDesc(originalItem.desc);
        }

        // Runs after either branch, so the screen closes once the list has been changed.
        activity.onBackPressed();
    }
}
