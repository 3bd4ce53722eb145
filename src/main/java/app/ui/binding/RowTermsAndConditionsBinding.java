/*
 * Keeps the root ConstraintLayout and two TextViews of one row in final fields set by the
 * constructor, and getRoot returns the root. The two TextView parameters share a type, so their
 * order at the call site decides which text lands in which field.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_terms_and_conditions: a condition's text and its number.
 */
public final class RowTermsAndConditionsBinding {
    public final ConstraintLayout rootView;
    public final TextView tvTermsAndConditionsDesc;
    public final TextView tvTermsAndConditionsId;

    public RowTermsAndConditionsBinding(ConstraintLayout rootView, TextView tvTermsAndConditionsDesc, TextView tvTermsAndConditionsId) {
        this.rootView = rootView;
        this.tvTermsAndConditionsDesc = tvTermsAndConditionsDesc;
        this.tvTermsAndConditionsId = tvTermsAndConditionsId;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
