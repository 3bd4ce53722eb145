/*
 * Holds the root, the cancel button and the list of form choices for the form picker dialog, as
 * passed in by the caller.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/** Views of dialog_select_form_one, the inspection screen's picker of the form to add. */
public final class DialogSelectFormOneBinding {
    /**
     * There is no getRoot accessor, so callers read root directly to show the dialog.
     */
    public final LinearLayout root;
    public final MaterialButton btnCancel;
    public final RecyclerView rvBtnSelectOne;

    public DialogSelectFormOneBinding(LinearLayout root, MaterialButton btnCancel, RecyclerView rvBtnSelectOne) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.rvBtnSelectOne = rvBtnSelectOne;
    }
}
