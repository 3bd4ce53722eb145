package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_invoice_items; layoutSearch is the included search box.
 */
public final class AddInvoiceItemsBinding {
    public final ConstraintLayout rootView;

    public final LayoutSearchBinding layoutSearch;

    public AddInvoiceItemsBinding(ConstraintLayout rootView, LayoutSearchBinding layoutSearch) {
        this.rootView = rootView;
        this.layoutSearch = layoutSearch;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AddInvoiceItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddInvoiceItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_invoice_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static AddInvoiceItemsBinding bind(View rootView) {
        int id = R.id.layoutSearch;
        View layoutSearch = ViewBindings.findChildViewById(rootView, id);
        if (layoutSearch != null) {
            return new AddInvoiceItemsBinding((ConstraintLayout) rootView, LayoutSearchBinding.bind(layoutSearch));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
