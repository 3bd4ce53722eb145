package app.listeners;

import android.view.View;

import com.welmenix.erp.crm.quotation.addquotationitem.AddQuotationItemsActivity;

import app.item.Item;

/**
 * Shared by the add and edit buttons of a quotation row. Both report the same group index and row
 * index to the activity.
 */
public final class QuotationItemClickListener implements View.OnClickListener {
    public final ItemDetailsAdapter adapter;
    public final Item item;
    public final int position;

    /*
     * This is a constructor method to initialize the click listener
     * @param item       a Item object item
     */
    public QuotationItemClickListener(ItemDetailsAdapter itemDetailsAdapter, Item item, int position) {
        this.adapter = itemDetailsAdapter;
        this.item = item;
        this.position = position;
    }

    /*
     * This is a onClick method to pass the clicked child item's group and row position to the activity.
     * @param v       a View object view
     */
    @Override
    public void onClick(View v) {
        // The adapter's context must be an AddQuotationItemsActivity, otherwise this cast throws
        // on click.
        Item it = item;
        ((AddQuotationItemsActivity) adapter.context).handleChildClick((AddQuotationItemsActivity) adapter.context, it.parentPosition, position);
    }
}
