/*
 * Shows the outward summary as groups, each row a title and a nested list built from that group's
 * itemDetailsList. Binding a group creates a new OutwardChildItemsAdapter, passing it the whole
 * items list along with the group's rows. The child rows, their price and returnable blocks, and
 * their long-click handling all live in that adapter.
 */
package app.outward.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.ui.binding.RecyclerTextBinding;
import app.item.Item;

public final class OutwardParentItemsAdapter extends RecyclerView.Adapter<OutwardParentItemsAdapter.ParentViewHolder> {

    public Context context;
    /**
     * Groups shown, indexed by adapter position, and handed whole to every child adapter.
     */
    public ArrayList<Item> items;

    public final class ParentViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerTextBinding binding;
        public ParentViewHolder(@NonNull final RecyclerTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public OutwardParentItemsAdapter(final Context context, final ArrayList<Item> itemList) {
        this.context = context;
        this.items = itemList;
    }

    @NonNull
    @Override
    @SuppressLint("SetTextI18n")
    public ParentViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int position) {
        final View view = LayoutInflater.from(this.context).inflate(R.layout.row_outward_items_parent, parent, false);
        // Tracks the view id being looked up so a missing one can be reported
        int missingId = R.id.rvItemsChild;
        // Fail-fast lookup: missingId names whichever of the two views is missing.
        final RecyclerView rvItemsChild = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvItemsChild);
        if (rvItemsChild != null) {
            missingId = R.id.tvMainItemName;
            final TextView tvMainItemName = (TextView) ViewBindings.findChildViewById(view, R.id.tvMainItemName);
            if (tvMainItemName != null) {
                // The root must be a ConstraintLayout here, not the MaterialCardView used by the
                // add-items group rows.
                final ConstraintLayout root = (ConstraintLayout) view;
                final RecyclerTextBinding binding = new RecyclerTextBinding(root, rvItemsChild, tvMainItemName, 2);
                return new ParentViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull final ParentViewHolder holder, final int position) {
        final Item item = this.items.get(position);
        final RecyclerTextBinding binding = holder.binding;
        // The title shows only for groups flagged isSubItemsStatus, but its text is set either
        // way.
        if (item.isSubItemsStatus) {
            binding.label.setVisibility(View.VISIBLE);
        } else {
            binding.label.setVisibility(View.GONE);
        }
        binding.label.setText(item.mainItemName);
        // The layout manager and child adapter are rebuilt on every bind, so a recycled row never
        // keeps the previous group's nested list.
        binding.list.setLayoutManager(new LinearLayoutManager(this.context));
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(new OutwardChildItemsAdapter(this.context, this.items, item.itemDetailsList));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
