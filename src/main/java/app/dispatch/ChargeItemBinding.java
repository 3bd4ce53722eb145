/*
 * Wraps the row_other_charges layout. inflate builds the row and hands it to bind, which looks up
 * the action icon and the four text views by id before it constructs the binding. Callers read the
 * views straight from the public fields.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of row_other_charges, one other charge with its remove icon.
 */
public final class ChargeItemBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivAction;

    public final TextView tvAmount;

    public final TextView tvName;

    public final TextView tvTax;

    public final TextView tvTotal;

    public ChargeItemBinding(ConstraintLayout rootView, ImageView ivAction, TextView tvAmount, TextView tvName, TextView tvTax, TextView tvTotal) {
        this.rootView = rootView;
        this.ivAction = ivAction;
        this.tvAmount = tvAmount;
        this.tvName = tvName;
        this.tvTax = tvTax;
        this.tvTotal = tvTotal;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChargeItemBinding inflate(LayoutInflater inflater) {
        // With no parent the row is created detached, and the caller must add it to a parent
        // itself.
        return inflate(inflater, null, false);
    }

    public static ChargeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the row itself rather than the parent, so bind searches the
        // row. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.row_other_charges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ChargeItemBinding bind(View rootView) {
        int id;
        // Lookups run in field order. The first one that returns null breaks out with id still
        // naming that view, so later views are not checked.
        missingId: {
            id = R.id.ivAction;
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }
            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvTax;
            TextView tvTax = ViewBindings.findChildViewById(rootView, id);
            if (tvTax == null) {
                break missingId;
            }
            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            // The row's root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ChargeItemBinding((ConstraintLayout) rootView, ivAction, tvAmount, tvName, tvTax, tvTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing any of the five views fails here, never with a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
