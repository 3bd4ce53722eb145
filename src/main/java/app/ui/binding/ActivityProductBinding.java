/*
 * Gives typed access to the product screen's views. inflate builds the layout, optionally attaches
 * it to a parent, and passes the root to bind. bind fetches the toolbar, two text fields, two
 * buttons and the product list through find. Because find throws on any absent id, construction
 * either yields a binding with every child present or fails with the missing view's resource name.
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
 * Holds the views of activity_product: the product form and the product list.
 */
public final class ActivityProductBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout toolbar;
    public final EditText etProductName;
    public final EditText etProductDesc;
    public final MaterialButton btnCancel;
    public final MaterialButton btnSave;
    public final RecyclerView rvProductList;

    public ActivityProductBinding(ConstraintLayout rootView, ConstraintLayout toolbar, EditText etProductName, EditText etProductDesc, MaterialButton btnCancel, MaterialButton btnSave, RecyclerView rvProductList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etProductName = etProductName;
        this.etProductDesc = etProductDesc;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.rvProductList = rvProductList;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false lets the inflater size the root from parent's layout
     * parameters. The explicit addView attaches the tree only on request, and a true flag with a
     * null parent fails there.
     */
    public static ActivityProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityProductBinding bind(View rootView) {
        // Lookups run in argument order, toolbar first and rvProductList last, so when several ids
        // are absent only the earliest is reported. Each result is cast to its field type, and a
        // mismatch raises ClassCastException.
        return new ActivityProductBinding((ConstraintLayout) rootView,
                (ConstraintLayout) find(rootView, R.id.toolbar),
                (EditText) find(rootView, R.id.etProductName),
                (EditText) find(rootView, R.id.etProductDesc),
                (MaterialButton) find(rootView, R.id.btnCancel),
                (MaterialButton) find(rootView, R.id.btnSave),
                (RecyclerView) find(rootView, R.id.rvProductList));
    }

    /**
     * Returns the child for this id, or throws NullPointerException carrying the id's resource
     * name.
     */
    private static View find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
