/*
 * RecyclerView adapter that lists AdminDprItem rows by date; tapping a row's root layout hands the
 * adapter and that row's position to a RowClickListener. The list is stored by reference, and its
 * size is read on each call.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AdminDprRowBinding;
import app.dpr2.AdminDprItem;

import java.util.ArrayList;

public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {
    public Context context;
    public ArrayList<AdminDprItem> items;

    public ItemListAdapter(Context context, ArrayList<AdminDprItem> items) {
        this.context = context;
        this.items = items;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final AdminDprRowBinding binding;

        public ItemViewHolder(AdminDprRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates through AdminDprRowBinding using the parent's context, without attaching to the
        // parent because RecyclerView adds the row.
        return new ItemViewHolder(AdminDprRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        AdminDprRowBinding binding = itemViewHolder.binding;
        binding.tvDate.setText(this.items.get(i).date);
        // A fresh listener is made on every bind, so a recycled row does not keep an older
        // position.
        binding.clRootView.setOnClickListener(new RowClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
