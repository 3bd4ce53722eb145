/*
 * Shows a list of inward items in which each row holds a header label and a nested list of that
 * item's details. onCreateViewHolder inflates row_inward_items_parent and looks up its two child
 * views by id to build the binding. onBindViewHolder then fills them: the label shows mainItemName
 * only when isSubItemsStatus is true, and the nested RecyclerView gets a fresh LinearLayoutManager
 * and an InwardItemsAdapter for the item's itemDetailsList.
 */
package app.inward.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.item.Item;
import app.ui.binding.RecyclerTextBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InwardItemsParentAdapter extends RecyclerView.Adapter<InwardItemsParentAdapter.ItemViewHolder> {

    public Context context;
    /**
     * Kept by reference as given. The whole list is also handed to each nested InwardItemsAdapter.
     */
    public ArrayList<Item> items;

    public InwardItemsParentAdapter(Context context, ArrayList<Item> itemList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.context = context;
        this.items = itemList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object itemObj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(itemObj, "itemList.get(position)");
        Item item = (Item) itemObj;

        RecyclerTextBinding binding = holder.binding;
        // Uses GONE rather than INVISIBLE, so a row without sub-items reserves no space for the
        // label. The text is set in both cases.
        binding.label.setVisibility(item.isSubItemsStatus ? View.VISIBLE : View.GONE);
        binding.label.setText(item.mainItemName);
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never keeps the previous item's details.
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setHasFixedSize(true);

        // The child adapter receives the full parent list as well as this row's itemDetailsList.
        InwardItemsAdapter inwardItemsAdapter = new InwardItemsAdapter(
                context, items, item.itemDetailsList
        );
        binding.list.setAdapter(inwardItemsAdapter);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerTextBinding binding;

        public ItemViewHolder(RecyclerTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.row_inward_items_parent, parent, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing view: rvItemsChild is checked first, then tvMainItemName.
        int id = R.id.rvItemsChild;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.tvMainItemName;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
            if (textView != null)
                return new ItemViewHolder(new RecyclerTextBinding((ConstraintLayout)view, recyclerView, textView,1));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
