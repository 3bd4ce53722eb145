/*
 * Two-level RecyclerView adapter in which each row is one item group from itemList. A row shows
 * the group's mainItemName as a header and a nested list of its itemDetailsList.
 * onCreateViewHolder inflates row_invoice_items_parent and finds its two child views by hand.
 * onBindViewHolder fills the header and gives the inner list an InvoiceItemAdapter. The context,
 * the full itemList, the edit flag and the launcher are passed unchanged to every nested adapter.
 */
package app.invoice.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.ui.binding.RecyclerTextBinding;
import app.item.Item;
import androidx.viewbinding.ViewBindings;

public final class ItemGroupAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Item> itemList;
    /**
     * Never used here; it is only passed on to the nested adapters.
     */
    public ActivityResultLauncher<Intent> launcher;
    public boolean isEditMode;

    public ItemGroupAdapter(Context context, ArrayList<Item> itemList, boolean isEditMode, ActivityResultLauncher<Intent> launcher) {
        this.context = context;
        this.itemList = itemList;
        this.isEditMode = isEditMode;
        this.launcher = launcher;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemGroupViewHolder itemGroupViewHolder = (ItemGroupViewHolder) viewHolder;
        Item item = itemList.get(position);
        TextView label = itemGroupViewHolder.binding.label;
        // The header shows only when isSubItemsStatus is
        // set, and a hidden header takes no space.
        int visibility = View.VISIBLE;
        if (!item.isSubItemsStatus) {
            visibility = View.GONE;
        }
        label.setVisibility(visibility);
        itemGroupViewHolder.binding.label.setText(item.mainItemName);
        RecyclerView recyclerView = itemGroupViewHolder.binding.list;
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous group's children.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setHasFixedSize(true);
        // The nested adapter gets the full group list as well as this group's own detail list.
        recyclerView.setAdapter(new InvoiceItemAdapter(this.context, this.itemList, item.itemDetailsList, this.isEditMode, this.launcher));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_invoice_items_parent, parent, false);
        // missingId is set before each lookup, so the exception below names the view that could
        // not be found.
        int missingId = R.id.rvItemsChild;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvItemsChild);
        if (recyclerView != null) {
            missingId = R.id.tvMainItemName;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMainItemName);
            if (textView != null) {
                return new ItemGroupViewHolder(new RecyclerTextBinding((ConstraintLayout) inflate, recyclerView, textView, 0));
            }
        }
        // Reached when either child view is missing. For example, an absent tvMainItemName throws
        // with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        // One row per group, not per detail line.
        return this.itemList.size();
    }

    public final class ItemGroupViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerTextBinding binding;

        public ItemGroupViewHolder(RecyclerTextBinding recyclerTextBinding) {
            super(recyclerTextBinding.getRoot());
            this.binding = recyclerTextBinding;
        }
    }
}
