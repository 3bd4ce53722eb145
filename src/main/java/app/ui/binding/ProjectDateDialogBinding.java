/*
 * Holds references to a dialog's root layout, its cancel and submit buttons, one text view and an
 * int passed in by the caller. It has no inflate or bind, so the views are found by whoever
 * constructs it.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of dialog_project_awarded_to_us: the tentative completion date and the cancel
 * and submit buttons.
 */
public final class ProjectDateDialogBinding {
    public final int variant;

    public final ConstraintLayout rootView;

    public final MaterialButton cancelButton;

    public final MaterialButton submitButton;

    public final TextView valueText;

    public ProjectDateDialogBinding(ConstraintLayout rootView, MaterialButton cancelButton, MaterialButton submitButton, TextView valueText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.valueText = valueText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
