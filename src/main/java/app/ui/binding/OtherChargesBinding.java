/*
 * Gives typed access to the views of the other-charge form. inflate loads the layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each child by id through find
 * and hands the root plus fourteen found views to the constructor. The fields are final and set
 * once, so a binding keeps pointing at the tree it was built from. bind returns a binding only
 * when every lookup found its view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_other_charges, the form of one other charge of a sales document.
 */
public final class OtherChargesBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout toolbar;
    public final TextView tvOtherChargesType;
    public final ConstraintLayout clValue;
    public final TextView tvValueType;
    public final EditText etValue;
    public final TextView tvValueAmount;
    public final ConstraintLayout clTax;
    public final TextView tvTaxApply;
    public final EditText etTaxValue;
    public final TextView tvTaxAmount;
    public final TextView tvTotalAmount;
    public final MaterialButton btnBack;
    public final MaterialButton btnDelete;
    public final MaterialButton btnSave;

    /**
     * Stores the views as given, with no null or type checks; those happen only in bind and find.
     */
    public OtherChargesBinding(ConstraintLayout rootView, ConstraintLayout toolbar, TextView tvOtherChargesType, ConstraintLayout clValue, TextView tvValueType, EditText etValue, TextView tvValueAmount, ConstraintLayout clTax, TextView tvTaxApply, EditText etTaxValue, TextView tvTaxAmount, TextView tvTotalAmount, MaterialButton btnBack, MaterialButton btnDelete, MaterialButton btnSave) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvOtherChargesType = tvOtherChargesType;
        this.clValue = clValue;
        this.tvValueType = tvValueType;
        this.etValue = etValue;
        this.tvValueAmount = tvValueAmount;
        this.clTax = clTax;
        this.tvTaxApply = tvTaxApply;
        this.etTaxValue = etTaxValue;
        this.tvTaxAmount = tvTaxAmount;
        this.tvTotalAmount = tvTotalAmount;
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
    }

    /**
     * Returns the same view bind received as its root, so this is the view to place on screen.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent until the caller places it.
     */
    public static OtherChargesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OtherChargesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, then adds the root by hand. The
        // inflater can still use parent to build the root's layout params, while the value handed
        // to bind is the inflated root itself, not parent.
        View root = inflater.inflate(R.layout.activity_other_charges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static OtherChargesBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the lookups run top to bottom and the first id
        // find cannot locate throws before the rest are searched. A view of the wrong class throws
        // ClassCastException instead.
        return new OtherChargesBinding((ConstraintLayout) rootView,
                (ConstraintLayout) find(rootView, R.id.toolbar),
                (TextView) find(rootView, R.id.tvOtherChargesType),
                (ConstraintLayout) find(rootView, R.id.clValue),
                (TextView) find(rootView, R.id.tvValueType),
                (EditText) find(rootView, R.id.etValue),
                (TextView) find(rootView, R.id.tvValueAmount),
                (ConstraintLayout) find(rootView, R.id.clTax),
                (TextView) find(rootView, R.id.tvTaxApply),
                (EditText) find(rootView, R.id.etTaxValue),
                (TextView) find(rootView, R.id.tvTaxAmount),
                (TextView) find(rootView, R.id.tvTotalAmount),
                (MaterialButton) find(rootView, R.id.btnBack),
                (MaterialButton) find(rootView, R.id.btnDelete),
                (MaterialButton) find(rootView, R.id.btnSave));
    }

    /**
     * Turns a miss into a NullPointerException whose message is the full resource name, for
     * example one ending in id/btnSave when that button is absent, so the failing layout entry is
     * named.
     */
    private static View find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
