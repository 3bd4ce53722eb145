package app.inward.callbacks;

import android.view.View;

import com.welmenix.erp.store.inward.addupdateinward.AddInwardItemsActivity;

import app.item.Item;

/**
 * Handles clicks on one detail row of the inward items screen, with the behaviour set by the
 * action code. Codes 0 and 1 open the item details sheet, 2 adds one to the quantity, and any
 * other value subtracts one. The row data is reached through adapter.context cast to
 * AddInwardItemsActivity and indexed by childItem.parentPosition and position. Only the clicked
 * row is redrawn.
 */
public final class QuantityChangeListener implements View.OnClickListener {
    public final int action;
    public final ItemDetailsAdapter adapter;
    public final Item childItem;
    public final int position;

    /**
     * The action code comes last in the arguments but is the first field set.
     */
    public QuantityChangeListener(ItemDetailsAdapter adapter, Item childItem, int position, int action) {

        this.action = action;
        this.adapter = adapter;
        this.childItem = childItem;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        switch (action) {

            case 0: {
                // open the item details sheet
                ((AddInwardItemsActivity) adapter.context).showItemBottomSheet(adapter.context, childItem.parentPosition, position);
                break;
            }

            case 1: {
                ((AddInwardItemsActivity) adapter.context).showItemBottomSheet(adapter.context, childItem.parentPosition, position);
                break;
            }

            case 2: {
                // increase the quantity by one
                ((AddInwardItemsActivity) adapter.context).itemList.get(childItem.parentPosition).itemDetailsList.
                        get(position).qty += 1.0;

                adapter.notifyItemChanged(position);
                break;
            }

            default: {
                // decrease the quantity by one; at zero the item is no longer added
                ((AddInwardItemsActivity) adapter.context).itemList.get(childItem.parentPosition).itemDetailsList.
                        get(position).qty += -1.0;
                // Example: a quantity of 0.5 becomes -0.5, is clamped to 0 and marks the item not
                // added. A quantity of 2 becomes 1 and stays added.
                if (((AddInwardItemsActivity) adapter.context).itemList.get(childItem.parentPosition).itemDetailsList.
                        get(position).qty <= 0) {
                    ((AddInwardItemsActivity) adapter.context).itemList.get(childItem.parentPosition).itemDetailsList.
                            get(position).qty = 0;
                    ((AddInwardItemsActivity) adapter.context).itemList.get(childItem.parentPosition).itemDetailsList.
                            get(position).isAdded = false;
                }
                adapter.notifyItemChanged(position);
                break;
            }
        }
    }
}
