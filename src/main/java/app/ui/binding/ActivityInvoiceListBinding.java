package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_invoice_list.
 */
public final class ActivityInvoiceListBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout actionLayout;

    public final MaterialButton primaryOptionButton;

    public final MaterialButton secondaryOptionButton;

    public ActivityInvoiceListBinding(ConstraintLayout rootView, ConstraintLayout actionLayout, MaterialButton primaryOptionButton, MaterialButton secondaryOptionButton) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.primaryOptionButton = primaryOptionButton;
        this.secondaryOptionButton = secondaryOptionButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityInvoiceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInvoiceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ActivityInvoiceListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionLayout;
            ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }
            id = R.id.primaryOptionButton;
            MaterialButton primaryOptionButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryOptionButton == null) {
                break missingId;
            }
            id = R.id.secondaryOptionButton;
            MaterialButton secondaryOptionButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryOptionButton == null) {
                break missingId;
            }
            return new ActivityInvoiceListBinding((ConstraintLayout) rootView, actionLayout, primaryOptionButton, secondaryOptionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
