/*
 * Handles clicks for the multi-select spinner. One class serves the field that opens the dialog
 * and the dialog's buttons, and the id given at construction picks the behaviour. Opening rebuilds
 * the checked flags from the owner's saved index list before showing the dialog. Saving collects
 * the flagged positions and hands them to MultiSpinnerDialog.setSelectedIndexes. Every branch
 * works on state held in the owning MultiSpinnerDialog.
 */
package app.spinner;

import android.view.View;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DialogMultiSpinnerBinding;

/**
 * Id 0 opens the multi-select dialog and id 2 saves the checked items. Any other id closes it
 * without calling setSelectedIndexes, so nothing is saved.
 */
public final class MultiSpinnerClickListener implements View.OnClickListener {
    public final int id;
    /**
     * The dialog whose shared lists, binding and window every branch reads or changes.
     */
    public final MultiSpinnerDialog owner;

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                // Clearing every flag and then re-marking from selectedIndexes discards checks
                // left from a session that closed without saving. Example: saved [1], the user
                // ticks item 3 and cancels; on reopening only item 1 is checked.
                MultiSpinnerDialog multiSpinnerDialog = owner;
                int total = multiSpinnerDialog.items.size();
                for (int i = 0; i < total; i++) {
                    multiSpinnerDialog.items.get(i).selected = false;
                }
                total = multiSpinnerDialog.items.size();
                for (int i = 0; i < total; i++) {
                    if (multiSpinnerDialog.selectedIndexes.contains(i)) {
                        multiSpinnerDialog.items.get(i).selected = true;
                    }
                }
                DialogMultiSpinnerBinding binding = multiSpinnerDialog.binding;
                RecyclerView rvList = binding.rvList;
                // A fresh adapter over the full items list replaces any filtered list the search
                // left on the old adapter.
                rvList.setLayoutManager(new LinearLayoutManager(multiSpinnerDialog.context, RecyclerView.VERTICAL, false));
                multiSpinnerDialog.adapter = new MultiSpinnerAdapter(multiSpinnerDialog.context, multiSpinnerDialog.items);
                binding.rvList.setAdapter(multiSpinnerDialog.getAdapter());
                multiSpinnerDialog.dialog.show();
                return;
            }
            case 2: {
                MultiSpinnerDialog dialog = owner;
                ArrayList<MultiSpinnerItem> items = dialog.items;
                // After the first save, selectedIndexes refers to this same list, so clearing it
                // also empties the saved selection until the loop below refills it.
                dialog.pendingIndexes.clear();
                int size = items.size();
                // The loop scans items rather than filteredItems, so checks on entries hidden by a
                // search filter are still saved.
                for (int i = 0; i < size; i++) {
                    if (items.get(i).selected) {
                        dialog.pendingIndexes.add(Integer.valueOf(i));
                    }
                }
                dialog.setSelectedIndexes(dialog.pendingIndexes);
                dialog.dialog.dismiss();
                return;
            }
            default: {
                owner.dialog.dismiss();
                return;
            }
        }
    }

    public MultiSpinnerClickListener(MultiSpinnerDialog owner, int id) {
        this.id = id;
        this.owner = owner;
    }
}
