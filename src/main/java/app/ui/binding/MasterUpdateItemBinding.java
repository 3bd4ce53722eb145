/*
 * Inflates the editor for a single item line and collects its views into final fields, using the
 * same inflate, bind and find steps as the item form binding. Each of the twenty-six lookups
 * throws on a missing id, and each cast checks the view's class, so a returned binding has every
 * field set to a view of the declared type.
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
 * Holds the views of activity_master_update_item, the quantity, price, discount and tax of one item line; MasterUpdateItemActivity and UpdateItemActivity share it.
 */
public final class MasterUpdateItemBinding {
    /**
     * Taken from the view passed to bind, not looked up, so the layout's top view must be a
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout toolbar;
    public final NestedScrollView scrollView;
    public final TextView tvItemName;
    public final LinearLayout llUnit;
    public final TextView tvUnit;
    public final EditText etQty;
    public final ConstraintLayout clCurrency;
    public final TextView tvCurrency;
    public final ConstraintLayout clCurrencyInner;
    public final EditText etCurrencyValue;
    public final LinearLayout llPrice;
    public final EditText etPrice;
    public final ConstraintLayout clDiscount;
    /**
     * Typed as a TextView although its name starts with sp, so only text methods are available on
     * it, with no Spinner selection API.
     */
    public final TextView spDiscountItemWiseTypeIs;
    public final EditText etDiscountValue;
    public final EditText etTaxValue;
    /**
     * tvTotalAmount, tvDiscountAmount, tvTaxAmount and tvNetAmount are TextViews that only display
     * values; nothing in this class computes them.
     */
    public final TextView tvTotalAmount;
    public final TextView tvDiscountAmount;
    public final TextView tvTaxAmount;
    public final TextView tvNetAmount;
    public final EditText etStockQty;
    public final EditText etRemark;
    public final EditText etDesc;
    public final MaterialButton btnBack;
    public final MaterialButton btnDelete;
    public final MaterialButton btnSave;

    /**
     * Stores each argument unchanged. The order here, in the field list and in bind must stay in
     * step. Swapping two EditTexts such as etQty and etPrice would compile and silently bind each
     * field to the other view.
     */
    public MasterUpdateItemBinding(ConstraintLayout rootView, ConstraintLayout toolbar, NestedScrollView scrollView, TextView tvItemName, LinearLayout llUnit, TextView tvUnit, EditText etQty, ConstraintLayout clCurrency, TextView tvCurrency, ConstraintLayout clCurrencyInner, EditText etCurrencyValue, LinearLayout llPrice, EditText etPrice, ConstraintLayout clDiscount, TextView spDiscountItemWiseTypeIs, EditText etDiscountValue, EditText etTaxValue, TextView tvTotalAmount, TextView tvDiscountAmount, TextView tvTaxAmount, TextView tvNetAmount, EditText etStockQty, EditText etRemark, EditText etDesc, MaterialButton btnBack, MaterialButton btnDelete, MaterialButton btnSave) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scrollView = scrollView;
        this.tvItemName = tvItemName;
        this.llUnit = llUnit;
        this.tvUnit = tvUnit;
        this.etQty = etQty;
        this.clCurrency = clCurrency;
        this.tvCurrency = tvCurrency;
        this.clCurrencyInner = clCurrencyInner;
        this.etCurrencyValue = etCurrencyValue;
        this.llPrice = llPrice;
        this.etPrice = etPrice;
        this.clDiscount = clDiscount;
        this.spDiscountItemWiseTypeIs = spDiscountItemWiseTypeIs;
        this.etDiscountValue = etDiscountValue;
        this.etTaxValue = etTaxValue;
        this.tvTotalAmount = tvTotalAmount;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvTaxAmount = tvTaxAmount;
        this.tvNetAmount = tvNetAmount;
        this.etStockQty = etStockQty;
        this.etRemark = etRemark;
        this.etDesc = etDesc;
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, for use as an activity's content view; the root gets no layout
     * params from its XML.
     */
    public static MasterUpdateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MasterUpdateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root that
        // bind expects. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_master_update_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static MasterUpdateItemBinding bind(View rootView) {
        // Lookups run in argument order, toolbar first and btnSave last, and stop at the first
        // missing id, which is the only one reported. Once that view exists, the next missing one,
        // if any, surfaces on the following run.
        return new MasterUpdateItemBinding((ConstraintLayout) rootView,
                (ConstraintLayout) find(rootView, R.id.toolbar),
                (NestedScrollView) find(rootView, R.id.scrollView),
                (TextView) find(rootView, R.id.tvItemName),
                (LinearLayout) find(rootView, R.id.llUnit),
                (TextView) find(rootView, R.id.tvUnit),
                (EditText) find(rootView, R.id.etQty),
                (ConstraintLayout) find(rootView, R.id.clCurrency),
                (TextView) find(rootView, R.id.tvCurrency),
                (ConstraintLayout) find(rootView, R.id.clCurrencyInner),
                (EditText) find(rootView, R.id.etCurrencyValue),
                (LinearLayout) find(rootView, R.id.llPrice),
                (EditText) find(rootView, R.id.etPrice),
                (ConstraintLayout) find(rootView, R.id.clDiscount),
                (TextView) find(rootView, R.id.spDiscountItemWiseTypeIs),
                (EditText) find(rootView, R.id.etDiscountValue),
                (EditText) find(rootView, R.id.etTaxValue),
                (TextView) find(rootView, R.id.tvTotalAmount),
                (TextView) find(rootView, R.id.tvDiscountAmount),
                (TextView) find(rootView, R.id.tvTaxAmount),
                (TextView) find(rootView, R.id.tvNetAmount),
                (EditText) find(rootView, R.id.etStockQty),
                (EditText) find(rootView, R.id.etRemark),
                (EditText) find(rootView, R.id.etDesc),
                (MaterialButton) find(rootView, R.id.btnBack),
                (MaterialButton) find(rootView, R.id.btnDelete),
                (MaterialButton) find(rootView, R.id.btnSave));
    }

    /**
     * Resolves the id's resource name only on failure, so the message reads as package:id/entry
     * instead of a bare number.
     */
    private static View find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
