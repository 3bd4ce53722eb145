/*
 * Holds the views of one selectable list row, a CheckBox, its text and a plain View, under a
 * constraint layout that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_multi_spineer_list, one row of a MultiSpinnerDialog's list.
 */
public final class RowMultiSpineerListBinding {
    public final ConstraintLayout rootView;

    /**
     * The CheckBox state is not tied to anything here, so the caller reads and sets it.
     */
    public final CheckBox cb;

    public final TextView tvText;

    public final View view;

    public RowMultiSpineerListBinding(ConstraintLayout rootView, CheckBox cb, TextView tvText, View view) {
        this.rootView = rootView;
        this.cb = cb;
        this.tvText = tvText;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
