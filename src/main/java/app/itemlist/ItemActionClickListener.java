/*
 * Turns a tap on one of a child row's buttons into a launch of UpdateItemActivity through the
 * adapter's result launcher. Every launch carries the same extras, with actionType fixed to
 * AddPurchaseRequisitionItem and only the action chosen by mode. The positions and the price flag
 * are sent as strings through String.valueOf, so the receiving screen has to parse them back.
 */
package app.itemlist;

import android.content.Intent;
import android.view.View;

import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;

import app.item.Item;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionClickListener implements View.OnClickListener {
    // Selects the action sent to UpdateItemActivity: 0 and 1 edit, 2 increases, other values decrease
    public final int mode;
    /**
     * Supplies the context, the launcher, the mainItemId and the withPriceCalculation flag, all
     * read when the button is clicked rather than when the listener is built.
     */
    public final ItemDetailsAdapter adapter;
    /**
     * Source of the itemId extra and of parentPosition, which is read from the item at click time.
     */
    public final Item childItem;
    /**
     * Adapter position captured when the row was bound, sent unchanged as the childPosition extra.
     */
    public final int childPosition;

    @Override
    public final void onClick(View view) {
        ItemDetailsAdapter itemAdapter;
        switch(this.mode) {
            // Mode 0 is the row's add button; it sends the same addEditItem action as mode 1, the
            // edit button.
            case 0: {
                itemAdapter = this.adapter;
                Item item = this.childItem;
                int childPosition = this.childPosition;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$childItem");
                // The null second argument launches without activity options.
                itemAdapter.startForResult.launch(new Intent(itemAdapter.context, UpdateItemActivity.class).putExtra("actionType", "AddPurchaseRequisitionItem").putExtra("action", "addEditItem").putExtra("parentPosition", String.valueOf(item.parentPosition)).putExtra("childPosition", String.valueOf(childPosition)).putExtra("mainItemId", itemAdapter.mainItemId).putExtra("itemId", item.itemId).putExtra("withPriceCalculation", String.valueOf(itemAdapter.withPriceCalculation)), null);
                return;
            }
            case 1: {
                itemAdapter = this.adapter;
                Item item = this.childItem;
                int childPosition = this.childPosition;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$childItem");
                itemAdapter.startForResult.launch(new Intent(itemAdapter.context, UpdateItemActivity.class).putExtra("actionType", "AddPurchaseRequisitionItem").putExtra("action", "addEditItem").putExtra("parentPosition", String.valueOf(item.parentPosition)).putExtra("childPosition", String.valueOf(childPosition)).putExtra("mainItemId", itemAdapter.mainItemId).putExtra("itemId", item.itemId).putExtra("withPriceCalculation", String.valueOf(itemAdapter.withPriceCalculation)), null);
                return;
            }
            // The plus button asks UpdateItemActivity for plusItem.
            case 2: {
                itemAdapter = this.adapter;
                Item item = this.childItem;
                int childPosition = this.childPosition;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$childItem");
                itemAdapter.startForResult.launch(new Intent(itemAdapter.context, UpdateItemActivity.class).putExtra("actionType", "AddPurchaseRequisitionItem").putExtra("action", "plusItem").putExtra("parentPosition", String.valueOf(item.parentPosition)).putExtra("childPosition", String.valueOf(childPosition)).putExtra("mainItemId", itemAdapter.mainItemId).putExtra("itemId", item.itemId).putExtra("withPriceCalculation", String.valueOf(itemAdapter.withPriceCalculation)), null);
                return;
            }
            // Any mode above 2 sends minusItem; the adapter passes 3 for the minus button.
            default:
                itemAdapter = this.adapter;
                Item item = this.childItem;
                int childPosition = this.childPosition;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$childItem");
                itemAdapter.startForResult.launch(new Intent(itemAdapter.context, UpdateItemActivity.class).putExtra("actionType", "AddPurchaseRequisitionItem").putExtra("action", "minusItem").putExtra("parentPosition", String.valueOf(item.parentPosition)).putExtra("childPosition", String.valueOf(childPosition)).putExtra("mainItemId", itemAdapter.mainItemId).putExtra("itemId", item.itemId).putExtra("withPriceCalculation", String.valueOf(itemAdapter.withPriceCalculation)), null);
        }
    }

    /**
     * Mode comes last; ItemDetailsAdapter passes 0 to 3 in the order add, edit, plus, minus.
     */
    public ItemActionClickListener(ItemDetailsAdapter adapter, Item childItem, int childPosition, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.childItem = childItem;
        this.childPosition = childPosition;
    }
}
