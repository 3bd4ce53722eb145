/*
 * Wraps the item picker layout. inflate builds the tree and optionally attaches it to a parent.
 * bind then resolves the toolbar, search field, item list and two buttons into final fields. Each
 * lookup goes through find, which throws on an absent id, so a returned binding has all five
 * children set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_master_add_items, the item picker of a sales document.
 */
public final class ActivityMasterAddItemsBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout toolbar;
    public final EditText etSearch;
    public final RecyclerView rvItems;
    public final MaterialButton btnCancel;
    public final MaterialButton btnAdd;

    public ActivityMasterAddItemsBinding(ConstraintLayout rootView, ConstraintLayout toolbar, EditText etSearch, RecyclerView rvItems, MaterialButton btnCancel, MaterialButton btnAdd) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etSearch = etSearch;
        this.rvItems = rvItems;
        this.btnCancel = btnCancel;
        this.btnAdd = btnAdd;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMasterAddItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attach false so the root takes parent's layout parameters without being
     * added twice. addView runs only when attachToParent is true, and then parent must not be
     * null.
     */
    public static ActivityMasterAddItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_master_add_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityMasterAddItemsBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the toolbar is looked up first, and the first
        // absent id in that order is the one reported. A view of the wrong class fails its cast
        // with ClassCastException instead.
        return new ActivityMasterAddItemsBinding((ConstraintLayout) rootView,
                (ConstraintLayout) find(rootView, R.id.toolbar),
                (EditText) find(rootView, R.id.etSearch),
                (RecyclerView) find(rootView, R.id.rvItems),
                (MaterialButton) find(rootView, R.id.btnCancel),
                (MaterialButton) find(rootView, R.id.btnAdd));
    }

    /**
     * Shared lookup that returns the child with this id. If there is none, it throws
     * NullPointerException whose message carries the resource name, such as package:id/etSearch.
     */
    private static View find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
