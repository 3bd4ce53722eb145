/*
 * Shows the list of parent items, each row holding a title and a nested RecyclerView of that
 * parent's child items. Binding a row builds a fresh ItemDetailsAdapter over the parent's
 * itemDetailsList and passes down the launcher, price and tax settings held here. updateItems
 * replaces the parent list and launcher and redraws every row.
 */
package app.additems;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.item.Item;
import app.ui.binding.InwardItemsParentBinding;
import app.ui2.RowClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class MainItemAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Item> itemList;
    /**
     * Not null-checked here, but each ItemDetailsAdapter built in onBindViewHolder throws if it is
     * null, so a null launcher fails when the first row is bound.
     */
    public ActivityResultLauncher<Intent> startForResult;
    public boolean withPriceCalculation;
    public String actionType;
    public boolean isTaxItemWise;

    public final class MainItemViewHolder extends RecyclerView.ViewHolder {
        public final InwardItemsParentBinding binding;

        public MainItemViewHolder(InwardItemsParentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public MainItemAdapter(Context context, ArrayList<Item> itemList, ActivityResultLauncher<Intent> startForResult, boolean withPriceCalculation, String actionType, boolean isTaxItemWise) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.context = context;
        this.itemList = itemList;
        this.startForResult = startForResult;
        this.withPriceCalculation = withPriceCalculation;
        this.actionType = actionType;
        this.isTaxItemWise = isTaxItemWise;
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MainItemViewHolder holder = (MainItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.itemList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "itemList.get(position)");
        Item mainItem = (Item) obj;
        InwardItemsParentBinding binding = holder.binding;
        // The title is hidden for parents whose isSubItemsStatus is false; its text is still set.
        if (mainItem.isSubItemsStatus) {
            binding.title.setVisibility(View.VISIBLE);
        } else {
            binding.title.setVisibility(View.GONE);
        }
        binding.title.setText(mainItem.mainItemName);
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never keeps the previous parent's children.
        binding.list.setLayoutManager(new LinearLayoutManager(this.context));
        // setHasFixedSize tells RecyclerView that changes to the child adapter's contents don't
        // change the nested list's size.
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(new ItemDetailsAdapter(this.context, this.startForResult, mainItem.itemDetailsList, mainItem.mainItemId, this.withPriceCalculation, this.actionType, this.isTaxItemWise));
        // The click listener receives this adapter and the bound position.
        holder.itemView.setOnClickListener(new RowClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        InwardItemsParentBinding binding = InwardItemsParentBinding.inflateItemsParent(LayoutInflater.from(this.context), parent, false);
        return new MainItemViewHolder(binding);
    }

    public final void updateItems(ArrayList<Item> itemList, ActivityResultLauncher<Intent> startForResult) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.itemList = itemList;
        this.startForResult = startForResult;
        // notifyDataSetChanged rebinds all rows, which also rebuilds each nested adapter with the
        // new launcher.
        notifyDataSetChanged();
    }
}
