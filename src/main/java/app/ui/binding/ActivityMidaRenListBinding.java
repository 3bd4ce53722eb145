/*
 * Inflates the question list layout without a parent and resolves four children in a fixed order:
 * the add-question button, the recycler view, the toolbar and the search field. The toolbar
 * arrives as a plain View and is wrapped with ToolbarBinding.bind before it is stored, so that
 * field holds a nested binding rather than the raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import android.widget.EditText;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_mida_ren_list. emptyView is the add-question button, hidden while
 * the list scrolls down.
 */
public final class ActivityMidaRenListBinding {
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id btnAddQuestion, not from an id named emptyView.
     */
    public final MaterialButton emptyView;

    public final RecyclerView rvMidaRen;

    public final ToolbarBinding toolbar;

    public final EditText etSearch;

    public ActivityMidaRenListBinding(ConstraintLayout rootView, MaterialButton emptyView, RecyclerView rvMidaRen, ToolbarBinding toolbar, EditText etSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.emptyView = emptyView;
        this.rvMidaRen = rvMidaRen;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMidaRenListBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and never attached here, so adding getRoot() to a window or
        // container is left to the caller.
        View rootView = inflater.inflate(R.layout.activity_mida_ren_list, null, false);
        // Tracks the id being resolved. A break out of the labeled block leaves it at the missing
        // view's id, so if rvMidaRen is absent the thrown message names rvMidaRen.
        int id;
        missingId: {
            id = R.id.btnAddQuestion;
            MaterialButton emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.rvMidaRen;
            RecyclerView rvMidaRen = ViewBindings.findChildViewById(rootView, id);
            if (rvMidaRen == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            return new ActivityMidaRenListBinding((ConstraintLayout) rootView, emptyView, rvMidaRen, ToolbarBinding.bind(toolbar), etSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
