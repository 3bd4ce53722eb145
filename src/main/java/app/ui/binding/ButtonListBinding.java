/*
 * Holds three views of one layout, a ConstraintLayout root, a MaterialButton and a RecyclerView,
 * together with the int variant passed in; the constructor only stores them.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ButtonListBinding {

    public final int variant;

    public final ConstraintLayout root;

    public final MaterialButton button;

    public final RecyclerView listView;

    public ButtonListBinding(
            ConstraintLayout root,
            MaterialButton button,
            RecyclerView listView,
            int variant) {
        this.variant = variant;
        // Both branches store the same three views, so variant changes nothing but the variant
        // field itself.
        if (variant != 1) {
            this.root = root;
            this.button = button;
            this.listView = listView;
            return;
        }
        this.root = root;
        this.button = button;
        this.listView = listView;
    }
}
