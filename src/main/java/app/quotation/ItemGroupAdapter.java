/*
 * Shows quotation items as a list of groups, and each row holds its own nested list.
 * onCreateViewHolder inflates a QuotationItemRowBinding into an ItemGroupViewHolder.
 * onBindViewHolder sets the group title and wires a QuotationItemAdapter for that item's details
 * into the row's inner RecyclerView. setItems swaps the backing list and redraws every row.
 */
package app.quotation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.item.Item;
import app.ui.binding.QuotationItemRowBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemGroupAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The caller's list is held by reference and also passed to every nested adapter, so changes
     * to it are seen at both levels.
     */
    public ArrayList<Item> items;

    public ItemGroupAdapter(Context context, ArrayList<Item> itemList) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemList, "itemList");

        this.context = context;
        this.items = itemList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        QuotationItemRowBinding binding = QuotationItemRowBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new ItemGroupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemGroupViewHolder groupHolder = (ItemGroupViewHolder) holder;
        Intrinsics.checkNotNullParameter(groupHolder, "holder");
        Object element = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(element, "itemList.get(position)");
        Item item = (Item) element;
        QuotationItemRowBinding binding = groupHolder.binding;
        // The title is shown only for items with sub items; its text is still set either way.
        if (item.isSubItemsStatus) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
        binding.titleText.setText(item.mainItemName);
        // A new layout manager and nested adapter are built on each bind, so a recycled row never
        // keeps the previous group's details.
        binding.listView.setLayoutManager(new LinearLayoutManager(context));
        binding.listView.setHasFixedSize(true);
        // Besides this item's detail list, the nested adapter receives the full item list and this
        // row's position.
        QuotationItemAdapter adapter = new QuotationItemAdapter(context, items, item.itemDetailsList, position);
        binding.listView.setAdapter(adapter);
    }

    public final void setItems(ArrayList<Item> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.items = itemList;
        // notifyDataSetChanged rebinds every visible row, because no per-row difference is
        // computed.
        this.notifyDataSetChanged();
    }

    public final class ItemGroupViewHolder extends RecyclerView.ViewHolder {
        public final QuotationItemRowBinding binding;


        public ItemGroupViewHolder(@NonNull QuotationItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
