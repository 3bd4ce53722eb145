/*
 * A plain holder with no inflation logic: the caller finds the views, passes them in with a
 * variant number and reads them back from public final fields.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Root, list, toolbar binding and search box binding for one list screen; variant is chosen by the
 * caller.
 */
public final class ListLayoutBinding {
    public final int variant;
    public final LayoutSearchBinding fragment;
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;

    public ListLayoutBinding(ConstraintLayout root, RecyclerView list, LayoutSearchBinding fragment, ToolbarBinding toolbar, int variant) {
        this.variant = variant;
        this.root = root;
        this.list = list;
        this.fragment = fragment;
        this.toolbar = toolbar;
    }

    /**
     * Every variant number, listed or not, falls through to the same return, so the result is
     * always root and variant has no effect here.
     */
    public ConstraintLayout getRoot() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            default:
                return this.root;
        }
    }
}
