/*
 * Binds the sub item form layout to typed fields, so screen code reaches each view without
 * searching for it. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up every required child by id, casts it to its widget type and passes them all to the
 * constructor, and the holder keeps no state beyond these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_sub_item, the sub item form.
 */
public final class SubItemBinding {
    /**
     * The inflated layout root, also returned by getRoot; bind casts whatever root it is given to
     * ConstraintLayout to fill it.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout toolbar;
    public final NestedScrollView nestedScrollView;
    public final EditText etItemName;
    public final EditText etItemCode;
    public final EditText etDescription;
    public final LinearLayout unitContainer;
    public final TextView tvUnit;
    public final EditText etItemCodeHSNSAC;
    public final EditText etGST;
    public final EditText etIGST;
    public final EditText etSalePrice;
    public final EditText etPurchasePrice;
    public final EditText etStockAlert;
    public final MaterialButton btnBack;
    public final MaterialButton btnSave;

    /**
     * Stores the views exactly as given and checks nothing, so only the bind path guarantees that
     * no field is null.
     */
    public SubItemBinding(ConstraintLayout rootView, ConstraintLayout toolbar, NestedScrollView nestedScrollView, EditText etItemName, EditText etItemCode, EditText etDescription, LinearLayout unitContainer, TextView tvUnit, EditText etItemCodeHSNSAC, EditText etGST, EditText etIGST, EditText etSalePrice, EditText etPurchasePrice, EditText etStockAlert, MaterialButton btnBack, MaterialButton btnSave) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.nestedScrollView = nestedScrollView;
        this.etItemName = etItemName;
        this.etItemCode = etItemCode;
        this.etDescription = etDescription;
        this.unitContainer = unitContainer;
        this.tvUnit = tvUnit;
        this.etItemCodeHSNSAC = etItemCodeHSNSAC;
        this.etGST = etGST;
        this.etIGST = etIGST;
        this.etSalePrice = etSalePrice;
        this.etPurchasePrice = etPurchasePrice;
        this.etStockAlert = etStockAlert;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached.
     */
    public static SubItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root;
        // attaching is left to the explicit addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_sub_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static SubItemBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the root is cast first and the lookups run
        // from toolbar through to btnSave; the first absent id stops the rest and is the one
        // named.
        return new SubItemBinding((ConstraintLayout) rootView,
                (ConstraintLayout) find(rootView, R.id.toolbar),
                (NestedScrollView) find(rootView, R.id.nestedScrollView),
                (EditText) find(rootView, R.id.etItemName),
                (EditText) find(rootView, R.id.etItemCode),
                (EditText) find(rootView, R.id.etDescription),
                (LinearLayout) find(rootView, R.id.unitContainer),
                (TextView) find(rootView, R.id.tvUnit),
                (EditText) find(rootView, R.id.etItemCodeHSNSAC),
                (EditText) find(rootView, R.id.etGST),
                (EditText) find(rootView, R.id.etIGST),
                (EditText) find(rootView, R.id.etSalePrice),
                (EditText) find(rootView, R.id.etPurchasePrice),
                (EditText) find(rootView, R.id.etStockAlert),
                (MaterialButton) find(rootView, R.id.btnBack),
                (MaterialButton) find(rootView, R.id.btnSave));
    }

    private static View find(View rootView, int id) {
        // A null result means the layout has no child view with this id.
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // The message carries the id's full resource name, of the form package:id/etGST,
            // resolved through the root's resources.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
