/*
 * Shows a list of Item objects as parent rows, each with an optional title and a nested vertical
 * list built by ItemDetailsAdapter from that item's detail list. The constructor and setItems
 * store the list and the launcher. onBindViewHolder reads both on every bind and passes the
 * launcher, the item id and the enabled flag down to the nested adapter. A later setItems call
 * therefore reaches each row as it is rebound.
 */
package app.itemlist;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.InwardItemsParentBinding;
import app.item.Item;
import app.ui2.RowClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Item> itemList;
    /**
     * May be null: neither the constructor nor setItems checks it, unlike context and itemList,
     * and it is passed as-is to each nested adapter.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    public boolean enabled;

    public ItemAdapter(
            Context context,
            ArrayList<Item> itemList,
            ActivityResultLauncher<Intent> resultLauncher,
            boolean enabled
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.context = context;
        this.itemList = itemList;
        this.resultLauncher = resultLauncher;
        this.enabled = enabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ItemHolder(
                InwardItemsParentBinding.inflateItemsParent(LayoutInflater.from(this.context), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        ItemAdapter.ItemHolder itemHolder = (ItemAdapter.ItemHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Object value = this.itemList.get(position);
        Intrinsics.checkNotNullExpressionValue(value, "itemList.get(position)");
        Item item = (Item) value;
        InwardItemsParentBinding viewBinder = itemHolder.binding;
        // The title shows only for items whose isSubItemsStatus is true, and GONE also removes the
        // space it takes. Setting VISIBLE explicitly matters because a recycled row may still
        // carry GONE from an earlier item.
        viewBinder.title.setVisibility(item.isSubItemsStatus ? View.VISIBLE : View.GONE);
        viewBinder.title.setText(item.mainItemName);
        // A recycled holder keeps the previous item's nested list, so each bind sets a new layout
        // manager and adapter to show this item's details.
        viewBinder.list.setLayoutManager(new LinearLayoutManager(this.context));
        viewBinder.list.setHasFixedSize(true);
        viewBinder.list.setAdapter(new ItemDetailsAdapter(this.context, this.resultLauncher, item.itemDetailsList, item.mainItemId, this.enabled));
        itemHolder.itemView.setOnClickListener(new RowClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public final void setItems(ArrayList<Item> itemList, ActivityResultLauncher<Intent> resultLauncher) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.itemList = itemList;
        this.resultLauncher = resultLauncher;
        // Every row is rebound, because this call tells the adapter nothing about which positions
        // changed.
        notifyDataSetChanged();
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final InwardItemsParentBinding binding;

        public ItemHolder(InwardItemsParentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
