/*
 * Launches MasterUpdateItemActivity for one child-item row through the adapter's
 * ActivityResultLauncher, so the result goes to the callback that launcher was registered with.
 * Each instance is tied to one row: the adapter, the item and the row position are captured at
 * construction. Every launch carries the item's parent position, the row position, the adapter's
 * mainItemId, the item's itemId and the two calculation flags. Only the actionType and action
 * extras change between branches.
 */
package app.additems;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.welmenix.erp.masteroptions.additems.MasterUpdateItemActivity;

import app.item.Item;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one child-item row. The action value picks the request sent to
 * MasterUpdateItemActivity: 0 add, 1 edit, 2 plus, and any other value minus.
 */
public final class ItemDetailsClickListener implements View.OnClickListener {
    /**
     * Compared in onClick: 0, 1 and 2 have their own branches, and every other value, negative
     * ones included, goes to the default branch.
     */
    public final int action;
    public final ItemDetailsAdapter adapter;
    public final Item childItem;
    /**
     * The position is captured when the row is bound. It goes stale if the list changes without a
     * rebind.
     */
    public final int position;

    /**
     * The parameters come in a different order from the fields: adapter, item, position, then
     * action.
     */
    public ItemDetailsClickListener(ItemDetailsAdapter itemDetailsAdapter, Item item, int position, int action) {
        this.action = action;
        this.adapter = itemDetailsAdapter;
        this.childItem = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // All branches send the same extras except "actionType" and "action". Only case 0 ignores
        // the adapter's actionType and sends "addInvoiceItem".
        switch (this.action) {
            case 0: {
                ItemDetailsAdapter itemDetailsAdapter = this.adapter;
                Item item = this.childItem;
                int position = this.position;
                // These checks throw if the adapter or item reference is null, before any Intent
                // is built.
                Intrinsics.checkNotNullParameter(itemDetailsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$childItem");
                // The launcher and context are read from the adapter at click time, not at
                // construction, so their current values are used.
                ActivityResultLauncher<Intent> launcher = itemDetailsAdapter.startForResult;
                Context context = itemDetailsAdapter.context;
                // Positions and flags travel as strings through String.valueOf, so the receiver
                // must parse them back. parentPosition comes from the item, while childPosition
                // comes from the bound row index.
                launcher.launch(new Intent(context, MasterUpdateItemActivity.class).putExtra("actionType", "addInvoiceItem").putExtra("action", "addEditItem").putExtra("parentPosition", String.valueOf(item.parentPosition)).putExtra("childPosition", String.valueOf(position)).putExtra("mainItemId", itemDetailsAdapter.mainItemId).putExtra("itemId", item.itemId).putExtra("withPriceCalculation", String.valueOf(itemDetailsAdapter.withPriceCalculation)).putExtra("isTaxItemWise", String.valueOf(itemDetailsAdapter.isTaxItemWise)), null);
                return;
            }
            case 1: {
                ItemDetailsAdapter itemDetailsAdapter = this.adapter;
                Item item = this.childItem;
                int position = this.position;
                Intrinsics.checkNotNullParameter(itemDetailsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$childItem");
                ActivityResultLauncher<Intent> launcher = itemDetailsAdapter.startForResult;
                Context context = itemDetailsAdapter.context;
                // Edit differs from add only in actionType: action stays "addEditItem", but
                // actionType is the adapter's own value and not the fixed "addInvoiceItem".
                launcher.launch(new Intent(context, MasterUpdateItemActivity.class).putExtra("actionType", itemDetailsAdapter.actionType).putExtra("action", "addEditItem").putExtra("parentPosition", String.valueOf(item.parentPosition)).putExtra("childPosition", String.valueOf(position)).putExtra("mainItemId", itemDetailsAdapter.mainItemId).putExtra("itemId", item.itemId).putExtra("withPriceCalculation", String.valueOf(itemDetailsAdapter.withPriceCalculation)).putExtra("isTaxItemWise", String.valueOf(itemDetailsAdapter.isTaxItemWise)), null);
                return;
            }
            case 2: {
                ItemDetailsAdapter itemDetailsAdapter = this.adapter;
                Item item = this.childItem;
                int position = this.position;
                Intrinsics.checkNotNullParameter(itemDetailsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$childItem");
                ActivityResultLauncher<Intent> launcher = itemDetailsAdapter.startForResult;
                Context context = itemDetailsAdapter.context;
                // Only the action value "plusItem" tells this launch apart from an edit; every
                // other extra is built the same way.
                launcher.launch(new Intent(context, MasterUpdateItemActivity.class).putExtra("actionType", itemDetailsAdapter.actionType).putExtra("action", "plusItem").putExtra("parentPosition", String.valueOf(item.parentPosition)).putExtra("childPosition", String.valueOf(position)).putExtra("mainItemId", itemDetailsAdapter.mainItemId).putExtra("itemId", item.itemId).putExtra("withPriceCalculation", String.valueOf(itemDetailsAdapter.withPriceCalculation)).putExtra("isTaxItemWise", String.valueOf(itemDetailsAdapter.isTaxItemWise)), null);
                return;
            }
            // This branch handles 3 and also every unexpected action code, so an unknown code
            // behaves as "minusItem".
            default: {
                ItemDetailsAdapter itemDetailsAdapter = this.adapter;
                Item item = this.childItem;
                int position = this.position;
                Intrinsics.checkNotNullParameter(itemDetailsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$childItem");
                ActivityResultLauncher<Intent> launcher = itemDetailsAdapter.startForResult;
                Context context = itemDetailsAdapter.context;
                // As in every branch, the launch passes null as its options.
                launcher.launch(new Intent(context, MasterUpdateItemActivity.class).putExtra("actionType", itemDetailsAdapter.actionType).putExtra("action", "minusItem").putExtra("parentPosition", String.valueOf(item.parentPosition)).putExtra("childPosition", String.valueOf(position)).putExtra("mainItemId", itemDetailsAdapter.mainItemId).putExtra("itemId", item.itemId).putExtra("withPriceCalculation", String.valueOf(itemDetailsAdapter.withPriceCalculation)).putExtra("isTaxItemWise", String.valueOf(itemDetailsAdapter.isTaxItemWise)), null);
                return;
            }
        }
    }
}
