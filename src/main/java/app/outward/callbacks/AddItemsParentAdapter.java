/*
 * Shows the add-items list as groups, each a card with an optional title and a nested list of that
 * group's items. Binding a group builds a new AddItemsChildAdapter over item.itemDetailsList,
 * which draws the child rows and routes their taps through ChildItemClickListener.
 * OutwardSearchWatcher replaces the items field with the filtered list and calls
 * notifyDataSetChanged, which is how search results reach the screen.
 */
package app.outward.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.ui.binding.InwardItemsParentBinding;
import app.item.Item;

public final class AddItemsParentAdapter extends RecyclerView.Adapter<AddItemsParentAdapter.AddItemsParentViewHolder> {

    public Context context;
    /**
     * Groups shown, indexed by adapter position. OutwardSearchWatcher replaces the whole list
     * rather than editing it in place.
     */
    public ArrayList<Item> items;

    public final class AddItemsParentViewHolder extends RecyclerView.ViewHolder {

        public final InwardItemsParentBinding binding;
        public AddItemsParentViewHolder(@NonNull final InwardItemsParentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public AddItemsParentAdapter(final Context context, final ArrayList<Item> itemList) {
        this.context = context;
        this.items = itemList;
    }

    @NonNull
    @Override
    @SuppressLint("SetTextI18n")
    public AddItemsParentViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(this.context).inflate(R.layout.row_outward_add_items_parent, parent, false);
        // Tracks the view id being looked up so a missing one can be reported
        int missingId = R.id.rvItemsChild;
        // Same fail-fast lookup as the child adapter: missingId names whichever of the two views
        // is absent.
        final RecyclerView rvItemsChild = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvItemsChild);
        if (rvItemsChild != null) {
            missingId = R.id.tvMainItemName;
            final TextView tvMainItemName = (TextView) ViewBindings.findChildViewById(view, R.id.tvMainItemName);
            if (tvMainItemName != null) {
                // This row's root must be a MaterialCardView, unlike the ConstraintLayout root of
                // the outward summary group rows.
                final MaterialCardView root = (MaterialCardView) view;
                final InwardItemsParentBinding binding = new InwardItemsParentBinding(root, rvItemsChild, tvMainItemName, 2);
                return new AddItemsParentViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final AddItemsParentViewHolder holder, final int position) {
        final Item item = this.items.get(position);
        final InwardItemsParentBinding binding = holder.binding;
        // The title shows only for groups flagged isSubItemsStatus, but its text is set either
        // way.
        if (item.isSubItemsStatus) {
            binding.title.setVisibility(View.VISIBLE);
        } else {
            binding.title.setVisibility(View.GONE);
        }
        binding.title.setText(item.mainItemName);
        // A new layout manager and child adapter are made on every bind, so nothing in the nested
        // list survives a rebind. Child positions restart at 0 within each group. The group is
        // found again through Item.parentPosition, which the click listener uses as an index into
        // the activity's full itemList.
        binding.list.setLayoutManager(new LinearLayoutManager(this.context));
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(new AddItemsChildAdapter(this.context, item.itemDetailsList));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
