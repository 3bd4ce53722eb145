/*
 * Binds the each_child_terms_condition layout: one condition row made of a checkbox, an editable
 * description, a remove icon and a number label under a ConstraintLayout root. The inflate
 * overloads delegate to bind, which resolves the four children in a fixed order and throws at the
 * first absent one, so every field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

/**
 * Holds the views of each_child_terms_condition.
 */
public final class EachChildTermsConditionBinding {
    /**
     * Root of the row; the field is final, so getRoot returns the same view on every call.
     */
    public final ConstraintLayout rootView;

    public final CheckBox cbConditionDescription;

    public final EditText etConditionDescription;

    public final ImageView ivRemoveCondition;

    public final TextView tvConditionNumber;

    public EachChildTermsConditionBinding(ConstraintLayout rootView, CheckBox cbConditionDescription, EditText etConditionDescription, ImageView ivRemoveCondition, TextView tvConditionNumber) {
        this.rootView = rootView;
        this.cbConditionDescription = cbConditionDescription;
        this.etConditionDescription = etConditionDescription;
        this.ivRemoveCondition = ivRemoveCondition;
        this.tvConditionNumber = tvConditionNumber;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EachChildTermsConditionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false to the inflater lets the row's layout attributes become
     * real layout params of parent's type, while adding the view stays the caller's choice; with
     * attachToParent true, parent must not be null.
     */
    public static EachChildTermsConditionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.each_child_terms_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static EachChildTermsConditionBinding bind(View rootView) {
        // Lookups run checkbox, edit text, image, text view; if two views are absent, the error
        // names the earlier one in this order.
        int id;
        missingId: {
            id = R.id.cbConditionDescription;
            CheckBox cbConditionDescription = ViewBindings.findChildViewById(rootView, id);
            if (cbConditionDescription == null) {
                break missingId;
            }
            id = R.id.etConditionDescription;
            EditText etConditionDescription = ViewBindings.findChildViewById(rootView, id);
            if (etConditionDescription == null) {
                break missingId;
            }
            id = R.id.ivRemoveCondition;
            ImageView ivRemoveCondition = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveCondition == null) {
                break missingId;
            }
            id = R.id.tvConditionNumber;
            TextView tvConditionNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvConditionNumber == null) {
                break missingId;
            }
            // The lookups above never test the root itself; this cast throws ClassCastException if
            // the layout's root stops being a ConstraintLayout.
            return new EachChildTermsConditionBinding((ConstraintLayout) rootView, cbConditionDescription, etConditionDescription, ivRemoveCondition, tvConditionNumber);
        }
        // The message carries the full resource name from getResourceName, of the form
        // package:id/entry, naming the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
