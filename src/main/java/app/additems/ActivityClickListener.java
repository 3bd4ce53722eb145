/*
 * Handles two buttons on the item update screen, chosen by the action code given at construction:
 * code 0 just goes back, and any other code removes or resets the child item the activity has
 * selected, then goes back. The selected item is addressed by the activity's parentPosition and
 * childPosition, which must be valid indexes into updateItemList (and, outside edit mode, into
 * forResetWhenDeleteSubItemList) before a click. In edit mode the item is taken out of
 * updateItemList and its id queued in deletedDetailIds; otherwise its fields are copied back from
 * the saved list.
 */
package app.additems;

import android.view.View;

import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;

import app.item.Item;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for back, any other value for the remove or reset path.
     */
    public final int action;
    public final MasterUpdateItemActivity activity;

    public ActivityClickListener(MasterUpdateItemActivity masterUpdateItemActivity, int action) {
        this.action = action;
        this.activity = masterUpdateItemActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MasterUpdateItemActivity activity = this.activity;
                int i = MasterUpdateItemActivity.FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            default: {
                MasterUpdateItemActivity activity = this.activity;
                int i = MasterUpdateItemActivity.FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.isEditItem) {
                    // Remove the child item, remember its id for deletion and renumber the parent positions.
                    if (!CommonUtils.INSTANCE.equalsText(activity.updateItemList.get(activity.parentPosition).itemDetailsList.get(activity.childPosition).purchaseRequisitionItemId, "0", true)) {
                        // Ids equal to "0" are not queued, so only items carrying some other id
                        // end up in deletedDetailIds.
                        activity.deletedDetailIds.add(activity.updateItemList.get(activity.parentPosition).itemDetailsList.get(activity.childPosition).purchaseRequisitionItemId);
                    }
                    activity.updateItemList.get(activity.parentPosition).itemDetailsList.remove(activity.childPosition);
                    if (activity.updateItemList.get(activity.parentPosition).itemDetailsList.size() <= 0) {
                        activity.updateItemList.remove(activity.parentPosition);
                    }
                    // Size is read after any parent removal, so the loop covers only the remaining
                    // parents. Example: parents [A, B] where A had one child; deleting it removes
                    // A, and B's children get parentPosition 0 instead of 1.
                    int size = activity.updateItemList.size();
                    int parentIndex = 0;
                    while (parentIndex < size) {
                        int nextIndex = parentIndex + 1;
                        // Parents left with no children are skipped; they have nothing to
                        // renumber.
                        if (activity.updateItemList.get(parentIndex).itemDetailsList.size() > 0) {
                            int childCount = activity.updateItemList.get(parentIndex).itemDetailsList.size();
                            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                                activity.updateItemList.get(parentIndex).itemDetailsList.get(childIndex).parentPosition = parentIndex;
                            }
                        }
                        parentIndex = nextIndex;
                    }
                } else {
                    // Restore the child item from its saved copy.
                    Item item = activity.forResetWhenDeleteSubItemList.get(activity.parentPosition).itemDetailsList.get(activity.childPosition);
                    Intrinsics.checkNotNullExpressionValue(item, "forResetWhenDeleteSubIte…etailsList[childPosition]");
                    Item deletedChildItem = item;
                    Item currentItem = activity.updateItemList.get(activity.parentPosition).itemDetailsList.get(activity.childPosition);
                    Intrinsics.checkNotNullExpressionValue(currentItem, "updateItemList[parentPos…etailsList[childPosition]");
                    Item updateItem = currentItem;
                    // A row bound by ItemDetailsAdapter shows its add button when isAdded is
                    // false.
                    updateItem.isAdded = false;
                    updateItem.qty = deletedChildItem.qty;
                    updateItem.setRemark(deletedChildItem.remark);
                    updateItem.stockQty = deletedChildItem.stockQty;
                    updateItem.setDesc(deletedChildItem.desc);
                }
                // Both branches end here, so the screen closes after either a delete or a reset.
                activity.onBackPressed();
                return;
            }
        }
    }
}
