package app.invoice.callbacks;

import android.view.View;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddInvoiceItemsActivity;

import app.item.Item;

/**
 * Click handler for a child item row. The mode selects the action: 0 and 1 hand the item to the
 * activity, 2 increases its quantity by one and any other value decreases it.
 */
public final class QuantityClickListener implements View.OnClickListener {
    public final int mode;
    public final ChildItemAdapter holder;
    public final Item childItem;
    public final int position;

    public QuantityClickListener(ChildItemAdapter holder, Item childItem, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.childItem = childItem;
        this.position = position;
    }

    @Override
    final public void onClick(View view) {
        // The row's context must be an AddInvoiceItemsActivity, or the cast throws
        // ClassCastException.
        AddInvoiceItemsActivity activity = (AddInvoiceItemsActivity) holder.context;
        // parentPosition selects the group in allItemList and position selects the detail within
        // it. Both must match the current list, or a different item changes.
        int parentPosition = childItem.parentPosition;
        switch (mode) {
            case 0:
            case 1:
                activity.onChildItemClick(holder.context, parentPosition, position, childItem);
                return;
            case 2:
                // Increments have no upper bound and leave isAdded unchanged.
                activity.allItemList.get(parentPosition).itemDetailsList.get(position).qty++;
                // Only this single row is redrawn.
                holder.notifyItemRangeChanged(position, 1);
                return;
            default:
                Item detail = activity.allItemList.get(parentPosition).itemDetailsList.get(position);
                // For example, qty 0.5 becomes -0.5 and is then clamped to 0.0, with isAdded
                // cleared.
                detail.qty--;
                // The quantity never drops below zero; an item at zero is no longer added
                if (detail.qty <= 0.0) {
                    detail.qty = 0.0;
                    detail.isAdded = false;
                }
                holder.notifyItemRangeChanged(position, 1);
        }
    }
}
