/*
 * Pairs a ConstraintLayout root with a ToolbarBinding and a caller-supplied variant number, with
 * no behaviour of its own.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarContainerBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;

    public ToolbarContainerBinding(ConstraintLayout root, ToolbarBinding toolbar, int variant) {
        this.variant = variant;
        this.root = root;
        this.toolbar = toolbar;
    }
}
