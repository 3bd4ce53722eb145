/*
 * Outer RecyclerView adapter for grouped items. Each row shows a group title and a nested list,
 * and onBindViewHolder hands that row's itemDetailsList to a fresh ItemDetailsAdapter, so each
 * group's rows are drawn by the inner adapter.
 */
package app.inward.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.binding.InwardItemsParentBinding;
import app.item.Item;
import kotlin.jvm.internal.Intrinsics;

public final class ItemGroupAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Group list held by reference, not copied; getItemCount reads its size on each call.
     */
    public ArrayList<Item> itemList;

    public final class ItemGroupViewHolder extends RecyclerView.ViewHolder {
        public final InwardItemsParentBinding binding;

        public ItemGroupViewHolder(InwardItemsParentBinding inwardItemsParentBinding) {
            super(inwardItemsParentBinding.getRoot());
            this.binding = inwardItemsParentBinding;
        }
    }

    public ItemGroupAdapter(Context context2, ArrayList<Item> arrayList) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(arrayList, "itemList");
        this.context = context2;
        this.itemList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ItemGroupViewHolder(InwardItemsParentBinding.inflateItemsParent(LayoutInflater.from(this.context), viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemGroupViewHolder itemGroupViewHolder = (ItemGroupViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemGroupViewHolder, "holder");
        Object obj = this.itemList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "itemList.get(position)");
        Item item = (Item) obj;
        InwardItemsParentBinding inwardItemsParentBinding = itemGroupViewHolder.binding;
        // The title is visible only when isSubItemsStatus is true, but its text is set in both
        // cases.
        if (item.isSubItemsStatus) {
            inwardItemsParentBinding.title.setVisibility(View.VISIBLE);
        } else {
            inwardItemsParentBinding.title.setVisibility(View.GONE);
        }
        inwardItemsParentBinding.title.setText(item.mainItemName);
        // A new LinearLayoutManager and ItemDetailsAdapter are built on every bind, so a recycled
        // row never shows the previous group's items; setHasFixedSize(true) tells the inner
        // RecyclerView that adapter content changes do not change its own size.
        inwardItemsParentBinding.list.setLayoutManager(new LinearLayoutManager(this.context));
        inwardItemsParentBinding.list.setHasFixedSize(true);
        inwardItemsParentBinding.list.setAdapter(new ItemDetailsAdapter(this.context, item.itemDetailsList));
    }
}
