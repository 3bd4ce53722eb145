/*
 * Holds a ConstraintLayout root, a RecyclerView and a TextView label supplied by the caller
 * together with a variant number; nothing is inflated or looked up here.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextBinding {
    public final int variant;
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final TextView label;

    public RecyclerTextBinding(ConstraintLayout root, RecyclerView list, TextView label, int variant) {
        this.variant = variant;
        this.root = root;
        this.list = list;
        this.label = label;
    }

    /**
     * All variant values reach the same return, so getRoot yields root whatever the variant.
     */
    public ConstraintLayout getRoot() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            default:
                return this.root;
        }
    }
}
