package app.spinner2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.Locale;

import app.spinner.SearchResetDismissListener;
import app.ui.binding.DialogSpinnerBinding;

/**
 * Single-choice dropdown. A TextView shows the chosen item's name, and tapping it opens a
 * searchable list dialog. selectedIndex is a position in items.
 */
public final class SelectionDialog implements SpinnerDialogListener {
    public Context context;
    public Dialog dialog;
    public TextView textView;
    public DialogSpinnerBinding dialogSpinnerBinding;
    public SpinnerAdapter adapter;
    public SpinnerDialogListener dialogListener = this;
    public OnItemSelectedListener listener;
    public ArrayList<SpinnerItem> items = new ArrayList<>();
    public int selectedIndex;

    /**
     * Binds the dialog to textView and list. The item with selectedId is chosen as by setSelectedId,
     * telling the listener; an unknown id shows the first item without telling it.
     */
    public final void show(Context context, TextView textView, String title, ArrayList<SpinnerItem> list,
            OnItemSelectedListener listener, String selectedId) {
        this.context = context;
        this.textView = textView;
        this.items = list;
        this.listener = listener;
        this.dialog = new Dialog(context, R.style.DialogTheme);
        this.dialogSpinnerBinding = DialogSpinnerBinding.inflate(LayoutInflater.from(context));
        dialogSpinnerBinding.tvTitle.setText(title);
        textView.setHint(title);
        textView.setOnClickListener(new SpinnerDialogClickListener(this, 0));
        dialogSpinnerBinding.btnClose.setOnClickListener(new SpinnerDialogClickListener(this, 1));
        dialogSpinnerBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogSpinnerBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // However the dialog is dismissed, the search query is cleared.
        dialog.setOnDismissListener(new SearchResetDismissListener(this));
        showItem(0);
        setSelectedId(selectedId);
    }

    /**
     * Binds as show does and opens the list at once. With no item of selectedId the field stays
     * empty until a row is picked.
     */
    public final void showDropdown(Context context, TextView textView, String title, ArrayList<SpinnerItem> list,
            OnItemSelectedListener listener, String selectedId) {
        show(context, textView, title, list, listener, selectedId);
        if (indexOf(selectedId) < 0) {
            textView.setText("");
        }
        textView.performClick();
    }

    /**
     * Binds as show does and chooses the item the field shows: the one with selectedId, else the
     * first, telling the listener.
     */
    public final void showSelection(Context context, TextView textView, String title, ArrayList<SpinnerItem> list,
            OnItemSelectedListener listener, String selectedId) {
        show(context, textView, title, list, listener, selectedId);
        if (indexOf(selectedId) < 0 && !items.isEmpty()) {
            listener.onItemSelected(0);
        }
    }

    /**
     * Bit 0x20 of mask replaces selectedId with "0", the placeholder id.
     */
    public static void show(SelectionDialog selectionDialog, Context context, TextView textView, String title,
            ArrayList<SpinnerItem> list, OnItemSelectedListener listener, String selectedId, int mask) {
        selectionDialog.show(context, textView, title, list, listener, (mask & 0x20) != 0 ? "0" : selectedId);
    }

    /**
     * Chooses the item with this id and tells the listener; an unknown id changes nothing.
     */
    public final void setSelectedId(String id) {
        int index = indexOf(id);
        if (index >= 0) {
            showItem(index);
            listener.onItemSelected(index);
        }
    }

    public final String getSelectedId() {
        return items.isEmpty() ? "0" : items.get(selectedIndex).id;
    }

    // The transfer and expense forms' names for getSelectedId and setSelectedId.
    public final String getId() {
        return getSelectedId();
    }

    public final void setSelectedItem(String id) {
        setSelectedId(id);
    }

    // Other callers' names for them.
    public final String getSelectedValue() { return getSelectedId(); }
    public final void selectById(String id) { setSelectedId(id); }

    public final SpinnerAdapter getAdapter() {
        return adapter;
    }

    /**
     * A row was picked in the list shown, which may be a search result: its item is looked up in
     * items by identity.
     */
    @Override
    public void onSelected() {
        for (SpinnerItem item : adapter.items) {
            if (item.isSelected) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) == item) {
                        dialog.dismiss();
                        showItem(i);
                        listener.onItemSelected(i);
                        return;
                    }
                }
            }
        }
    }

    private int indexOf(String id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id != null && items.get(i).id.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private void showItem(int index) {
        selectedIndex = index;
        textView.setText(index < items.size() ? items.get(index).name : "");
    }

    // Shows the items whose name contains the query, ignoring case; an empty query shows all.
    private void filter(String query) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.getDefault());
        ArrayList<SpinnerItem> shown = new ArrayList<>();
        for (SpinnerItem item : items) {
            if (item.name != null && item.name.toLowerCase(Locale.getDefault()).contains(needle)) {
                shown.add(item);
            }
        }
        adapter = new SpinnerAdapter(context, needle.isEmpty() ? items : shown, dialogListener, false);
        dialogSpinnerBinding.recyclerView.setAdapter(adapter);
    }

    // The names callers use for show.
    public static void show$default(SelectionDialog selectionDialog, Context context, TextView textView, String title, ArrayList<SpinnerItem> list, OnItemSelectedListener listener, String selectedId, int mask) { show(selectionDialog, context, textView, title, list, listener, selectedId, mask); }
    public static void setup(SelectionDialog selectionDialog, Context context, TextView textView, String title, ArrayList<SpinnerItem> list, OnItemSelectedListener listener, String selectedId, int mask) { show(selectionDialog, context, textView, title, list, listener, selectedId, mask); }
    public static void setup$default(SelectionDialog selectionDialog, Context context, TextView textView, String title, ArrayList<SpinnerItem> list, OnItemSelectedListener listener, String selectedId, int mask) { show(selectionDialog, context, textView, title, list, listener, selectedId, mask); }
    public static void setupWithDefaults(SelectionDialog selectionDialog, Context context, TextView textView, String title, ArrayList<SpinnerItem> list, OnItemSelectedListener listener, String selectedId, int mask) { show(selectionDialog, context, textView, title, list, listener, selectedId, mask); }
    public static void setUpSpinner(SelectionDialog selectionDialog, Context context, TextView textView, String title, ArrayList<SpinnerItem> list, OnItemSelectedListener listener, String selectedId, int mask) { show(selectionDialog, context, textView, title, list, listener, selectedId, mask); }
    public static void showSelectionDialog(SelectionDialog selectionDialog, Context context, TextView textView, String title, ArrayList<SpinnerItem> list, OnItemSelectedListener listener, String selectedId, int mask) { show(selectionDialog, context, textView, title, list, listener, selectedId, mask); }
}
