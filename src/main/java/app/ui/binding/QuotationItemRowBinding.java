/*
 * Inflates one quotation item row from row_add_update_quotation_items_parent and checks that three
 * required children exist: a nested RecyclerView, a title TextView and a divider View. inflate
 * builds the binding, with variant 0, only when every lookup succeeds. Otherwise it throws, naming
 * the resource of the first missing id. getRoot returns the same root whatever the variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

public final class QuotationItemRowBinding {

    public final int variant;

    public final ConstraintLayout root;

    public final RecyclerView listView;

    public final TextView titleText;

    public final View divider;

    public QuotationItemRowBinding(
            ConstraintLayout root,
            RecyclerView listView,
            TextView titleText,
            View divider,
            int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.root = root;
            this.listView = listView;
            this.titleText = titleText;
            this.divider = divider;
            return;
        }
        this.root = root;
        this.listView = listView;
        this.titleText = titleText;
        this.divider = divider;
    }

    /** Inflates the resource and returns a binding. */
    public static QuotationItemRowBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the row itself as the
        // returned view; parent must be non-null when attachToParent is true, or addView fails.
        View item = inflater.inflate(
                R.layout.row_add_update_quotation_items_parent, parent, false);
        if (attachToParent) {
            parent.addView(item);
        }
        // id always holds the id about to be looked up, so on failure it names the first missing
        // view. For example, with rvItemsChild present but tvMainItemName absent, the message ends
        // with the resource name of tvMainItemName.
        int id = R.id.rvItemsChild;
        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(item, R.id.rvItemsChild);
        if (listView != null) {
            id = R.id.tvMainItemName;
            TextView titleText = (TextView) ViewBindings.findChildViewById(item, R.id.tvMainItemName);
            if (titleText != null) {
                id = R.id.vLine;
                View divider = ViewBindings.findChildViewById(item, R.id.vLine);
                if (divider != null) {
                    return new QuotationItemRowBinding(
                            (ConstraintLayout) item,
                            listView,
                            titleText,
                            divider,
                            0
                    );
                }
            }
        }
        String missingId = item.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Returns root. */
    public ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
