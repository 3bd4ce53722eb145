/*
 * Keeps the root ConstraintLayout, one TextView and one plain View of a list row in final fields
 * set by the constructor. getRoot returns the root for the caller to attach or reuse.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_spineer_list, one row of a SelectionDialog's list.
 */
public final class RowSpineerListBinding {
    public final ConstraintLayout rootView;

    public final TextView tvText;

    public final View view;

    public RowSpineerListBinding(ConstraintLayout rootView, TextView tvText, View view) {
        this.rootView = rootView;
        this.tvText = tvText;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
