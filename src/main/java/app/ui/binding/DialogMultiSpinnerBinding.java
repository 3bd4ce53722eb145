/*
 * Holds the views of a searchable multi-select dialog: a SearchView above a RecyclerView list,
 * with a title and save and cancel texts. The caller passes them all in, and the constructor
 * stores them as given.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of dialog_multi_spinner, the searchable check list of a MultiSpinnerDialog.
 */
public final class DialogMultiSpinnerBinding {
    /**
     * There is no getRoot accessor, so callers read this field directly.
     */
    public final CardView root;

    public final TextView btnCancel;

    public final TextView btnSave;

    public final RecyclerView rvList;

    public final SearchView searchView;

    public final TextView tvTitle;

    public DialogMultiSpinnerBinding(CardView root, TextView btnCancel, TextView btnSave, RecyclerView rvList, SearchView searchView, TextView tvTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.rvList = rvList;
        this.searchView = searchView;
        this.tvTitle = tvTitle;
    }
}
