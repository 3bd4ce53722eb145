/*
 * Handles taps on an item row of the add-items screen, with action choosing what the tap does.
 * Action 0 adds the item or edits its quantity, 1 edits the quantity, 2 increases it, and any
 * other value lowers it by one. The first three call into AddOutwardItemsActivity through the
 * adapter's context, passing the item's parentPosition and the row position; the decrease edits
 * the activity's itemList directly. Redraws go through adapter.notifyItemChanged.
 */
package app.outward.callbacks;

import android.content.Context;
import android.view.View;

import com.welmenix.erp.store.outward.addupdateoutward.AddOutwardItemsActivity;

import app.item.Item;

public final class ChildItemClickListener implements View.OnClickListener {
    /**
     * Fixed at 0 by the three-argument constructor; the four-argument one takes it as given.
     */
    public final int action;
    public final Item childItem;
    public final AddItemsChildAdapter adapter;
    public final int position;

    /**
     * Action 0 constructor. Its first two parameters come in the opposite order to the
     * four-argument one.
     */
    public ChildItemClickListener(Item childItem, AddItemsChildAdapter adapter, int position) {
        this.action = 0;
        this.childItem = childItem;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Item childItem = this.childItem;
                AddItemsChildAdapter adapter = this.adapter;
                int position = this.position;
                // Only items in stock are added directly; otherwise the quantity is edited
                if (childItem.stockQty >= 1.0D) {
                    // isAdded is set before the activity call and the redraw, so the rebind shows
                    // the button block instead of labelOne. With stockQty 3 the item is added;
                    // with 0.5 this branch is skipped and the editor opens.
                    childItem.isAdded = true;
                    Context context = adapter.context;
                    ((AddOutwardItemsActivity) context).increaseItemQty(context, childItem.parentPosition, position);
                    adapter.notifyItemChanged(position);
                    return;
                }
                // The edit path does not call notifyItemChanged here and leaves isAdded unchanged.
                Context context = adapter.context;
                ((AddOutwardItemsActivity) context).editItemQty(context, childItem.parentPosition, position);
                return;
            }
            case 1: {
                AddItemsChildAdapter adapter = this.adapter;
                Item childItem = this.childItem;
                int position = this.position;
                Context context = adapter.context;
                ((AddOutwardItemsActivity) context).editItemQty(context, childItem.parentPosition, position);
                return;
            }
            // Increases the quantity without touching isAdded, then redraws the row.
            case 2: {
                AddItemsChildAdapter adapter = this.adapter;
                Item childItem = this.childItem;
                int position = this.position;
                Context context = adapter.context;
                ((AddOutwardItemsActivity) context).increaseItemQty(context, childItem.parentPosition, position);
                adapter.notifyItemChanged(position);
                return;
            }
            default: {
                AddItemsChildAdapter adapter = this.adapter;
                Item childItem = this.childItem;
                int position = this.position;

                // Decrements the quantity and resets the line once it reaches zero
                final AddOutwardItemsActivity activity = (AddOutwardItemsActivity) adapter.context;
                final int parentPosition = childItem.parentPosition;
                // The decrement goes through activity.itemList rather than childItem, indexed by
                // parentPosition and the row position. With qty 1 it drops to 0 and the line is
                // reset; with qty 0.5 it becomes -0.5 and is clamped to 0.
                activity.itemList.get(parentPosition).itemDetailsList.get(position).qty += -1.0;
                if (activity.itemList.get(parentPosition).itemDetailsList.get(position).qty <= 0.0) {
                    activity.itemList.get(parentPosition).itemDetailsList.get(position).qty = 0.0;
                    // Clearing returnableQty and isAdded along with qty makes the next bind show
                    // labelOne again.
                    activity.itemList.get(parentPosition).itemDetailsList.get(position).returnableQty = 0.0;
                    activity.itemList.get(parentPosition).itemDetailsList.get(position).isAdded = false;
                }
                adapter.notifyItemChanged(position);
                return;
            }
        }
    }
    public ChildItemClickListener(AddItemsChildAdapter adapter, Item childItem, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.childItem = childItem;
        this.position = position;
    }
}
