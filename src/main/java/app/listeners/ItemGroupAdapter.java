/*
 * Lists item groups, and each row holds a title and a nested list of that group's items. A row's
 * title is visible only when isSubItemsStatus is set. On every bind, the nested RecyclerView gets
 * a new LinearLayoutManager and a new ItemDetailsAdapter over group.itemDetailsList, so quantity
 * and add taps are handled inside that child adapter. Taps on the row itself go to
 * RowClickListener with the row position.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.item.Item;
import app.ui.binding.InwardItemsParentBinding;
import app.ui2.RowClickListener;

public final class ItemGroupAdapter extends RecyclerView.Adapter<ItemGroupAdapter.ItemGroupHolder> {

    public ArrayList<Item> groups;
    public Context context;

    /*
     * This is a constructor method to initialize the main list's adapter
     * @param context reference of context
     * @param itemList     reference of main item ArrayList
     */
    public ItemGroupAdapter(Context context, ArrayList<Item> itemList) {
        this.context = context;
        this.groups = itemList;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemGroupHolder holder, int position) {

        final Item group = groups.get(position);
        InwardItemsParentBinding binding = holder.binding;
        // Both branches set visibility, because a recycled holder may still carry the other
        // group's state.
        if (group.isSubItemsStatus) binding.title.setVisibility(View.VISIBLE);
        else binding.title.setVisibility(View.GONE);

        binding.title.setText(group.mainItemName);
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setHasFixedSize(true);

        // A fresh adapter on each bind replaces the nested adapter left by the group that last
        // used this holder.
        binding.list.setAdapter(new ItemDetailsAdapter(context, group.itemDetailsList, position));
        holder.itemView.setOnClickListener(new RowClickListener(this, position));

    }

    @NonNull
    @Override
    public ItemGroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemGroupHolder(InwardItemsParentBinding.inflateItemsParent(LayoutInflater.from(context), parent, false));
    }

    public final class ItemGroupHolder extends RecyclerView.ViewHolder {
        public final InwardItemsParentBinding binding;

        public ItemGroupHolder(InwardItemsParentBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
