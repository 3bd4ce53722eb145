/*
 * Keeps a RecyclerView and a nested LayoutSearchBinding; the constructor also takes a root layout
 * and a variant but stores neither, so this binding exposes no root view.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFragmentBinding {

    public final RecyclerView listView;

    public final LayoutSearchBinding fragmentHost;

    public RecyclerFragmentBinding(
            ConstraintLayout rootLayout,
            RecyclerView listView,
            LayoutSearchBinding fragmentHost,
            int variant) {
        // Each branch assigns the same two fields, so variant has no effect on the result.
        if (variant != 1) {
            if (variant != 2) {
                this.listView = listView;
                this.fragmentHost = fragmentHost;
                return;
            }
            this.listView = listView;
            this.fragmentHost = fragmentHost;
            return;
        }
        this.listView = listView;
        this.fragmentHost = fragmentHost;
    }
}
