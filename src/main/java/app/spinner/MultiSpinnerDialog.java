/*
 * Builds and runs a searchable multi-select dialog bound to a TextView. createDialog must run
 * first: it inflates and wires the views, turns the caller's ids into positions in items and shows
 * the saved choice in the TextView. It then installs MultiSpinnerClickListener on the TextView and
 * the buttons, and SearchResetDismissListener on the dialog. Those listeners and the search filter
 * share this object's public lists: items holds every entry with its checked flag, selectedIndexes
 * holds the saved positions and filteredItems holds what the adapter shows while searching. Saving
 * goes through setSelectedIndexes, which updates the text and notifies the SelectionListener.
 */
package app.spinner;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;


import app.ui.binding.DialogMultiSpinnerBinding;

import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class MultiSpinnerDialog {
    public Context context;
    public Dialog dialog;
    public TextView textView;
    public DialogMultiSpinnerBinding binding;
    public SelectionListener multiSpinnerListener;
    public MultiSpinnerAdapter adapter;
    /**
     * Refilled on each query change and then set directly as the adapter's list, so the adapter
     * sees every later refill.
     */
    public ArrayList<MultiSpinnerItem> filteredItems = new ArrayList<>();
    public ArrayList<MultiSpinnerItem> items = new ArrayList<>();
    /**
     * Holds positions in items, not ids. setSelectedIndexes replaces it, and after a save it is
     * the same list as pendingIndexes.
     */
    public ArrayList<Integer> selectedIndexes = new ArrayList<>();
    /**
     * Scratch list that the save button refills before passing it to setSelectedIndexes.
     */
    public ArrayList<Integer> pendingIndexes = new ArrayList<>();

    /**
     * Keeps the given list itself and builds the label by walking items in order, so the text
     * follows item order, not selection order. Example: names A, B, C with selections [2, 0] give
     * "#A #C". No selections give an empty text, which leaves the TextView's hint visible. The
     * listener is called last, with the same list.
     */
    public final void setSelectedIndexes(ArrayList<Integer> selections) {
        this.selectedIndexes = selections;
        int length = items.size();
        String text = "";
        for (int i = 0; i < length; i++) {
            if (selections.contains(i)) {
                text = TextUtils.isEmpty(text) ? "#" + items.get(i).name : text + " #" + items.get(i).name;
            }
        }
        textView.setText(text);
        multiSpinnerListener.onItemsSelected(selections);
    }

    public final Dialog createDialog(Context context, TextView textView, String dialogTitle,
            ArrayList<MultiSpinnerItem> list, SelectionListener multiSpinnerListener,
            ArrayList<String> selectedItemIndexesById) {
        this.context = context;
        this.dialog = new Dialog(context, R.style.DialogTheme);
        this.textView = textView;
        this.items = list;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_multi_spinner, null, false);
        // missingId is advanced just before each lookup, so if a nested lookup returns null, the
        // exception below names the first absent view. For example, a missing btnSave leaves
        // missingId at R.id.btnSave.
        int missingId = R.id.btnCancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.btnSave;
            TextView btnSave = (TextView) ViewBindings.findChildViewById(view, R.id.btnSave);
            if (btnSave != null) {
                missingId = R.id.rvList;
                RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvList);
                if (rvList != null) {
                    missingId = R.id.searchView;
                    SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.searchView);
                    if (searchView != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                        if (tvTitle != null) {
                            binding = new DialogMultiSpinnerBinding((CardView) view, btnCancel, btnSave, rvList, searchView, tvTitle);
                            // Must be assigned before the setSelectedIndexes call below, which
                            // calls this listener.
                            this.multiSpinnerListener = multiSpinnerListener;
                            textView.setGravity(Gravity.CENTER_VERTICAL);
                            textView.setSingleLine(true);
                            textView.setCompoundDrawablePadding(5);
                            textView.setTextColor(Color.BLACK);
                            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                                    R.drawable.ic_drop_down_arrow_black, 0);
                            textView.setEllipsize(TextUtils.TruncateAt.END);
                            DialogMultiSpinnerBinding binding = this.binding;
                            TextView title = binding.tvTitle;
                            title.setText(dialogTitle);
                            title.setTextColor(getPrimaryColor());
                            // This adapter shows the first list; each later open replaces it with
                            // a fresh one.
                            binding.rvList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                            adapter = new MultiSpinnerAdapter(context, list);
                            binding.rvList.setAdapter(getAdapter());
                            // Maps the caller's ids to positions in items. Example: ids ["7"]
                            // against items with ids "3" and "7" give [1]. Ids that match no item
                            // are ignored.
                            ArrayList<Integer> selectedItems = new ArrayList<>();
                            int size = items.size();
                            for (int y = 0; y < size; y++) {
                                if (selectedItemIndexesById.contains(items.get(y).id)) {
                                    selectedItems.add(Integer.valueOf(y));
                                }
                            }
                            setSelectedIndexes(selectedItems);
                            textView.setHint(dialogTitle);
                            textView.setOnClickListener(new MultiSpinnerClickListener(this, 0));
                            // Filters the full list by name as the query changes
                            final class QueryListener implements android.widget.SearchView.OnQueryTextListener,
                                    SearchView.OnQueryTextListener {
                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    // Each change rebuilds filteredItems from the full list. The
                                    // query is trimmed, both it and each name pass through
                                    // toLowerCaseLocale, and names that contain the query are
                                    // kept, so an empty query keeps every item.
                                    MultiSpinnerDialog.this.filteredItems.clear();
                                    MultiSpinnerDialog owner = MultiSpinnerDialog.this;
                                    for (MultiSpinnerItem multiSpinnerItem : list) {
                                        CommonUtils utils = CommonUtils.INSTANCE;
                                        if (StringsKt.contains(utils.toLowerCaseLocale(multiSpinnerItem.name),
                                                utils.toLowerCaseLocale(StringsKt.trim(String.valueOf(newText)).toString()), false)) {
                                            owner.filteredItems.add(multiSpinnerItem);
                                        }
                                    }
                                    MultiSpinnerAdapter adapter = MultiSpinnerDialog.this.getAdapter();
                                    adapter.list = MultiSpinnerDialog.this.filteredItems;
                                    adapter.notifyDataSetChanged();
                                    return true;
                                }

                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    // Returning false leaves submit handling to the SearchView
                                    // itself.
                                    return false;
                                }
                            }
                            binding.searchView.setOnQueryTextListener(new QueryListener());
                            binding.btnCancel.setTextColor(getPrimaryColor());
                            // Cancel uses id 1, which falls to the listener's dismiss-only branch.
                            binding.btnCancel.setOnClickListener(new MultiSpinnerClickListener(this, 1));
                            binding.btnSave.setTextColor(getPrimaryColor());
                            binding.btnSave.setOnClickListener(new MultiSpinnerClickListener(this, 2));
                            Dialog dialog = this.dialog;
                            // A window feature must be requested before setContentView, so this
                            // call comes first.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(this.binding.root);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                window.setBackgroundDrawableResource(R.drawable.back_dialog_spinner);
                                // The keyboard resizes the dialog instead of covering it.
                                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            // Clearing the search on dismiss means a later open does not start
                            // with old query text in the box.
                            dialog.setOnDismissListener(new SearchResetDismissListener(this));
                            return this.dialog;
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Uses an empty id list when bit 0x20 of mask is set
    public static Dialog createDialogWithDefaults(MultiSpinnerDialog multiSpinnerDialog, Context context,
            TextView textView, String dialogTitle, ArrayList list, SelectionListener multiSpinnerListener,
            ArrayList selectedIds, int mask) {
        return multiSpinnerDialog.createDialog(context, textView, dialogTitle, list, multiSpinnerListener,
                (mask & 0x20) != 0 ? new ArrayList<>() : selectedIds);
    }

    /**
     * Reads colorPrimary from the context's styled attributes, giving 0 when it can't be resolved,
     * and then recycles the TypedArray. context must already be set, so this works only once
     * createDialog has begun.
     */
    public final int getPrimaryColor() {
        TypedValue typedValue = new TypedValue();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data,
                new int[]{android.R.attr.colorPrimary});
        int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        return color;
    }

    /**
     * Null until createDialog or the open click assigns an adapter.
     */
    public final MultiSpinnerAdapter getAdapter() {
        return adapter;
    }
}
