/*
 * Binds the one-field search box layout. inflate builds it, and bind finds etSearch beneath the
 * root and wraps both in a binding, throwing when the field is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.welmenix.erp.R;

/**
 * Holds the views of layout_search, the search box included at the top of item lists.
 */
public final class LayoutSearchBinding {
    public final ConstraintLayout rootView;

    public final TextInputEditText etSearch;

    public LayoutSearchBinding(ConstraintLayout rootView, TextInputEditText etSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static LayoutSearchBinding bind(View rootView) {
        // id is declared outside the labeled block so that, after break missingId, the throw below
        // can still name the id that failed to resolve.
        int id;
        // The labeled block gives the failure path a single exit: success returns from inside it,
        // and only the break reaches the code after it.
        missingId: {
            id = R.id.etSearch;
            // The generic lookup takes the type of the variable, so a view of another class under
            // this id fails here with ClassCastException rather than returning null.
            TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            return new LayoutSearchBinding((ConstraintLayout) rootView, etSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
