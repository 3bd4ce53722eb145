/*
 * Gives typed access to the views of the outward item sheet. bind checks five child views by id in
 * a fixed order and throws on the first one absent. It then fills ten more fields with plain
 * lookups whose results are never checked. So the six constructor fields, root included, are set
 * whenever bind returns, while any of the ten later fields is null if the layout lacks that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of bottom_sheet_outward_add_item, the sheet that adds an item to an outward.
 */
public final class OutwardRowBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout clCurrencyInner;

    public final EditText etDescription;

    public final EditText etQty;

    public final LinearLayout llPrice;

    public final TextView tvUnit;

    // The rest of the outward item sheet.
    public TextView tvItemName;
    public TextView tvStock;
    public EditText etReturnableQty;
    public EditText etPrice;
    public EditText etCurrencyValue;
    public TextView tvCurrency;
    public TextView tvTotalAmount;
    public MaterialButton btnSave;
    public MaterialButton btnDelete;
    public ImageView ivClose;

    /**
     * Takes only the checked views. The unchecked fields start null and are assigned by bind after
     * construction, so a binding built here directly has them all null until they are set.
     */
    public OutwardRowBinding(ConstraintLayout rootView, ConstraintLayout clCurrencyInner, EditText etDescription, EditText etQty, LinearLayout llPrice, TextView tvUnit) {
        this.rootView = rootView;
        this.clCurrencyInner = clCurrencyInner;
        this.etDescription = etDescription;
        this.etQty = etQty;
        this.llPrice = llPrice;
        this.tvUnit = tvUnit;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OutwardRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OutwardRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and attaches separately, so parent can supply layout params
        // while the view passed to bind stays the sheet's own root.
        View root = inflater.inflate(R.layout.bottom_sheet_outward_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static OutwardRowBinding bind(View rootView) {
        // id is reassigned before every lookup, so after a break out of the labeled block it names
        // exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.clCurrencyInner;
            // findChildViewById is generic and its result goes straight into a typed local, so a
            // view of another class throws ClassCastException at this assignment.
            ConstraintLayout clCurrencyInner = ViewBindings.findChildViewById(rootView, id);
            if (clCurrencyInner == null) {
                break missingId;
            }
            id = R.id.etDescription;
            EditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }
            id = R.id.etQty;
            EditText etQty = ViewBindings.findChildViewById(rootView, id);
            if (etQty == null) {
                break missingId;
            }
            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }
            id = R.id.tvUnit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }
            OutwardRowBinding binding = new OutwardRowBinding((ConstraintLayout) rootView, clCurrencyInner, etDescription, etQty, llPrice, tvUnit);
            // findViewById returns null for an id it cannot find, and nothing here checks the
            // result, so none of these assignments can stop the bind.
            binding.tvItemName = rootView.findViewById(R.id.tvItemName);
            binding.tvStock = rootView.findViewById(R.id.tvStock);
            binding.etReturnableQty = rootView.findViewById(R.id.etReturnableQty);
            binding.etPrice = rootView.findViewById(R.id.etPrice);
            binding.etCurrencyValue = rootView.findViewById(R.id.etCurrencyValue);
            binding.tvCurrency = rootView.findViewById(R.id.tvCurrency);
            binding.tvTotalAmount = rootView.findViewById(R.id.tvTotalAmount);
            binding.btnSave = rootView.findViewById(R.id.btnSave);
            binding.btnDelete = rootView.findViewById(R.id.btnDelete);
            binding.ivClose = rootView.findViewById(R.id.ivClose);
            return binding;
        }
        // Reached only through a break. For example, if clCurrencyInner and etDescription exist
        // but etQty does not, id is R.id.etQty and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
