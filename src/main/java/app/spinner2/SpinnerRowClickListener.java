package app.spinner2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Selects the tapped row of a SpinnerAdapter and tells the adapter's listener.
 */
public final class SpinnerRowClickListener implements View.OnClickListener {
    public final SpinnerAdapter.SpinnerViewHolder holder;
    public final SpinnerAdapter adapter;

    public SpinnerRowClickListener(SpinnerAdapter.SpinnerViewHolder holder, SpinnerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        SpinnerAdapter.SpinnerViewHolder holder = this.holder;
        SpinnerAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // getAdapterPosition returns -1 when the holder is no longer bound to a row, for
        // example during a removal animation. Such clicks are dropped rather than indexing
        // the list with -1.
        if (holder.getAdapterPosition() >= 0) {
            int len = adapter.items.size();
            // Single selection over items: every flag is cleared before the clicked row is
            // set, so exactly one item stays selected.
            for (int i = 0; i < len; i++) {
                adapter.items.get(i).isSelected = false;
            }
            adapter.items.get(holder.getAdapterPosition()).isSelected = true;
            // In multi-select mode, the mirror entry in filteredItems is also made the
            // only selected one. The size test keeps the index in range: parentId 3
            // needs at least 4 filtered items, otherwise the filtered list is left
            // untouched.
            if (adapter.allowMultiSelect &&
                    adapter.filteredItems.size() >=
                            adapter.items.get(holder.getAdapterPosition()).parentId + 1) {
                int filteredLen = adapter.filteredItems.size();
                for (int i = 0; i < filteredLen; i++) {
                    adapter.filteredItems.get(i).isSelected = false;
                }
                adapter.filteredItems.get(adapter.items.get(holder.getAdapterPosition()).parentId).isSelected = true;
            }
            // State is updated and redrawn before onSelected runs, so the listener sees
            // the new selection.
            adapter.notifyDataSetChanged();
            adapter.listener.onSelected();
        }
    }
}
