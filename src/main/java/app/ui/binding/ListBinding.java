/*
 * Holds a ConstraintLayout root, a RecyclerView, a ToolbarBinding header and a title TextView,
 * along with the variant number given to the constructor; getRoot hands back the root.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {

    public final int variant;

    public final ConstraintLayout root;

    public final RecyclerView listView;

    public final ToolbarBinding header;

    public final TextView titleText;

    public ListBinding(
            ConstraintLayout root,
            RecyclerView listView,
            ToolbarBinding header,
            TextView titleText,
            int variant) {
        this.variant = variant;
        // Variant 1, variant 2 and every other value store the same four references; only the
        // variant field differs.
        if (variant != 1) {
            if (variant != 2) {
                this.root = root;
                this.listView = listView;
                this.header = header;
                this.titleText = titleText;
                return;
            }
            this.root = root;
            this.listView = listView;
            this.header = header;
            this.titleText = titleText;
            return;
        }
        this.root = root;
        this.listView = listView;
        this.header = header;
        this.titleText = titleText;
    }

    /** Returns root. */
    public ConstraintLayout getRoot() {
        // Every case, including values other than 0 and 1, returns the same root field.
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }
}
