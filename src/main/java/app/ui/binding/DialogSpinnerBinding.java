/*
 * Collects the five views of the dialog_spinner layout (a CardView root, close and title text
 * views, a RecyclerView and a SearchView) into one object with final fields. Both inflate
 * overloads end in bind, which looks up each child by id and either returns a full binding or
 * throws, so a caller never gets a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of dialog_spinner, the searchable list of a SelectionDialog.
 */
public final class DialogSpinnerBinding {
    /**
     * The root of the inflated tree, returned by getRoot; bind requires it to be a CardView.
     */
    public final CardView rootView;

    public final TextView btnClose;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    public final TextView tvTitle;

    public DialogSpinnerBinding(CardView rootView, TextView btnClose, RecyclerView recyclerView, SearchView searchView, TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.tvTitle = tvTitle;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static DialogSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attach false lets the root take layout params of parent's
     * type, and addView then attaches it by hand; parent must be non-null when attachToParent is
     * true, or addView fails.
     */
    public static DialogSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static DialogSpinnerBinding bind(View rootView) {
        // id always holds the id being searched, so when a lookup fails the break leaves it naming
        // exactly that view.
        int id;
        missingId: {
            id = R.id.btnClose;
            // findChildViewById searches only below rootView, and its result type is inferred from
            // the variable, so a view of another class under this id throws ClassCastException
            // here instead of giving null.
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed; the cast throws ClassCastException if
            // the layout root is not a CardView.
            return new DialogSpinnerBinding((CardView) rootView, btnClose, recyclerView, searchView, tvTitle);
        }
        // getResourceName gives the full name, e.g. package:id/searchView when the search view is
        // absent, so the message points at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
