/*
 * Binds a quotation item row: a ConstraintLayout root holding one inner ConstraintLayout and ten
 * TextViews. The static inflate method inflates the row layout, optionally attaches it to the
 * given parent, finds each child by id in a fixed order, and passes them all to the constructor
 * with kind 2. A missing child raises a NullPointerException that names its resource id. getRoot
 * returns the same root for every kind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;

public final class RowQuotationItemBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout clItemManage;

    public final TextView tvItemAdd;

    public final TextView tvItemEdit;

    public final TextView tvItemIcon;

    public final TextView tvItemName;

    public final TextView tvLblSlash;

    public final TextView tvMinus;

    public final TextView tvPlus;

    public final TextView tvPrice;

    public final TextView tvQtyCounter;

    public final TextView tvUnitName;
    /**
     * Copied from the constructor's permission argument; inflate always supplies 2.
     */
    public final int kind;


    public RowQuotationItemBinding(
        ConstraintLayout root,
        ConstraintLayout clItemManage,
        TextView tvItemAdd,
        TextView tvItemEdit,
        TextView tvItemIcon,
        TextView tvItemName,
        TextView tvLblSlash,
        TextView tvMinus,
        TextView tvPlus,
        TextView tvPrice,
        TextView tvQtyCounter,
        TextView tvUnitName,
        int permission
    ) {
        this.kind = permission;

        // Cases 1, 2 and default assign all twelve fields identically, so permission changes only
        // the stored kind.
        switch (permission) {
            case 1:
                this.root = root;

                this.clItemManage = clItemManage;

                this.tvItemAdd = tvItemAdd;

                this.tvItemEdit = tvItemEdit;

                this.tvItemIcon = tvItemIcon;

                this.tvItemName = tvItemName;

                this.tvLblSlash = tvLblSlash;

                this.tvMinus = tvMinus;

                this.tvPlus = tvPlus;

                this.tvPrice = tvPrice;

                this.tvQtyCounter = tvQtyCounter;

                this.tvUnitName = tvUnitName;
                break;
            case 2:
                this.root = root;

                this.clItemManage = clItemManage;

                this.tvItemAdd = tvItemAdd;

                this.tvItemEdit = tvItemEdit;

                this.tvItemIcon = tvItemIcon;

                this.tvItemName = tvItemName;

                this.tvLblSlash = tvLblSlash;

                this.tvMinus = tvMinus;

                this.tvPlus = tvPlus;

                this.tvPrice = tvPrice;

                this.tvQtyCounter = tvQtyCounter;

                this.tvUnitName = tvUnitName;
                break;
            default:
                this.root = root;

                this.clItemManage = clItemManage;

                this.tvItemAdd = tvItemAdd;

                this.tvItemEdit = tvItemEdit;

                this.tvItemIcon = tvItemIcon;

                this.tvItemName = tvItemName;

                this.tvLblSlash = tvLblSlash;

                this.tvMinus = tvMinus;

                this.tvPlus = tvPlus;

                this.tvPrice = tvPrice;

                this.tvQtyCounter = tvQtyCounter;

                this.tvUnitName = tvUnitName;
                break;
        }
    }


    /**
     * Both branches return the same field, so the result does not depend on kind.
     */
    public ConstraintLayout getRoot() {
        switch (kind) {
            case 0:
            case 1:
                return root;
            default:
                return root;
        }
    }

    /**
     * root is the parent used for layout params and, when attachToParent is true, the ViewGroup
     * the row is added to; in that case it must be non-null or addView throws
     * NullPointerException.
     */
    public static RowQuotationItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToParent
    ) {
        // Passing false and adding the view separately means the method returns the row itself
        // rather than the parent; a non-null parent still supplies the layout params the row's
        // width and height are read into.
        View view = inflater.inflate( R.layout.row_quotation_add_items_child, root, false);

        // The view is attached before any child is checked, so if a later lookup fails the
        // exception is thrown with the row already in the parent.
        if (attachToParent) {
            root.addView(view);
        }

        int id;
        // Each id is stored before its lookup, so a break leaves id set to the first missing
        // child; for example, if every child up to tvPrice exists but tvQtyCounter is absent, id
        // holds R.id.tvQtyCounter.
        missingId: {
            id = R.id.clItemManage;
            ConstraintLayout clItemManage = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clItemManage == null) {
                break missingId;
            }

            id = R.id.tvItemAdd;
            TextView tvItemAdd = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvItemAdd == null) {
                break missingId;
            }

            id = R.id.tvItemEdit;
            TextView tvItemEdit = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvItemEdit == null) {
                break missingId;
            }

            id = R.id.tvItemIcon;
            TextView tvItemIcon = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvItemIcon == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tvLblSlash;
            TextView tvLblSlash = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLblSlash == null) {
                break missingId;
            }

            id = R.id.tvMinus;
            TextView tvMinus = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvMinus == null) {
                break missingId;
            }

            id = R.id.tvPlus;
            TextView tvPlus = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPlus == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvQtyCounter;
            TextView tvQtyCounter = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvQtyCounter == null) {
                break missingId;
            }

            id = R.id.tvUnitName;
            TextView tvUnitName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvUnitName == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a ConstraintLayout; the final 2
            // becomes kind.
            return new RowQuotationItemBinding(
                (ConstraintLayout) view,
                clItemManage,
                tvItemAdd,
                tvItemEdit,
                tvItemIcon,
                tvItemName,
                tvLblSlash,
                tvMinus,
                tvPlus,
                tvPrice,
                tvQtyCounter,
                tvUnitName,
                2
            );
        }
        // getResourceName gives the full package:type/entry name, so the message shows which id
        // the layout lacked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
