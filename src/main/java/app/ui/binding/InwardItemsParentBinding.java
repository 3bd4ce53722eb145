/*
 * Inflates the parent row of the inward add-items list and holds three of its views: the
 * MaterialCardView root, a nested RecyclerView for child rows and a TextView for the main item
 * name. inflateItemsParent looks up each required child by id and builds the binding with variant
 * 1. It throws when a child is absent. getRoot then returns the card for the caller to use as the
 * row's view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;


public final class InwardItemsParentBinding {
    /**
     * Set from the constructor argument; inflateItemsParent always passes 1, and getRoot ignores
     * the value.
     */
    public final int variant;
    public final MaterialCardView card;
    public final RecyclerView list;
    public final TextView title;

    /**
     * Stores the views exactly as passed, with no null checks; only inflateItemsParent guarantees
     * that all three views exist.
     */
    public InwardItemsParentBinding(MaterialCardView card, RecyclerView list, TextView title, int variant) {
        this.variant = variant;
        this.card = card;
        this.list = list;
        this.title = title;
    }

    /**
     * Passing parent to inflate supplies the root's layout params, but the inflater never attaches
     * it; attachment happens through addView only when attachToParent is true, so parent must be
     * non-null in that case.
     */
    public static InwardItemsParentBinding inflateItemsParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.row_inward_add_items_parent, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // id is reassigned before each lookup so that, on failure, it names the view that was
        // missing; e.g. with rvItemsChild found but tvMainItemName absent, id is
        // R.id.tvMainItemName when the throw is reached.
        int id = R.id.rvItemsChild;
        RecyclerView rvItemsChild = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvItemsChild != null) {
            id = R.id.tvMainItemName;
            TextView tvMainItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMainItemName != null) {
                // The inflated root itself is cast to MaterialCardView, so the layout's top
                // element must be that class or a subclass, otherwise this throws
                // ClassCastException.
                return new InwardItemsParentBinding((MaterialCardView) rootView, rvItemsChild, tvMainItemName, 1);
            }
        }

        // Reached only when one of the two lookups returned null; getResourceName expands the
        // numeric id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The listed case and the default branch both return card, so the variant never changes the
     * result.
     */
    public MaterialCardView getRoot() {
        switch (this.variant) {
            case 0:
                return this.card;
            case 1:
            default:
                return this.card;
        }
    }
}
