/*
 * Click handler for a SelectionDialog whose action is chosen by mode. Mode 0 marks the owner's
 * current selection, attaches a new vertical list adapter over the owner's items, and shows the
 * owner's dialog. Any other mode dismisses that same dialog.
 */
package app.spinner2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.binding.DialogSpinnerBinding;

public final class SpinnerDialogClickListener implements View.OnClickListener {
    public final int mode;

    public final SelectionDialog owner;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Mark only the current selection, then show the list in the dialog.
                SelectionDialog dialogOwner = owner;
                // Every flag is cleared first, so at most one row ends up marked.
                int size = dialogOwner.items.size();
                for (int i = 0; i < size; i++) {
                    dialogOwner.items.get(i).isSelected = false;
                }
                int count = dialogOwner.items.size();
                int selected = dialogOwner.selectedIndex;
                // Bounds check: a selectedIndex of 2 needs at least 3 items, and an index past the
                // end leaves no row marked.
                if (count >= selected + 1) {
                    dialogOwner.items.get(selected).isSelected = true;
                }
                DialogSpinnerBinding binding = dialogOwner.dialogSpinnerBinding;
                RecyclerView recyclerView = binding.recyclerView;
                recyclerView.setLayoutManager(new LinearLayoutManager(dialogOwner.context, RecyclerView.VERTICAL, false));
                Context context = dialogOwner.context;
                ArrayList<SpinnerItem> items = dialogOwner.items;
                SpinnerDialogListener listener = dialogOwner.dialogListener;
                // A new adapter with multi-select off is built on each open and set on the
                // recycler view, so the flags just set are drawn.
                dialogOwner.adapter = new SpinnerAdapter(context, items, listener, false);
                binding.recyclerView.setAdapter(dialogOwner.getAdapter());
                Dialog dialog = dialogOwner.dialog;
                dialog.show();
                break;
            }

            // Every mode other than 0, for example 1, closes the dialog.
            default: {
                Dialog dialog = owner.dialog;
                dialog.dismiss();
                break;
            }
        }
    }

    public SpinnerDialogClickListener(SelectionDialog ownerParam, int modeParam) {
        mode = modeParam;
        owner = ownerParam;
    }
}
