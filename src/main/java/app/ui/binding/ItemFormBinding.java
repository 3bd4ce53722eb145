/*
 * Inflates the add and update item form and collects its views into final fields. inflate creates
 * the view tree, bind walks it once, and each field is filled by find, which looks up one id
 * beneath the root and throws at once if it is absent, so a returned binding never holds a null
 * view. The casts in bind tie each id to a view class. If the layout changes a view's type, the
 * cast fails with ClassCastException at bind time rather than later in screen code.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

/**
 * Holds the views of activity_add_update_item, the add and update item form.
 */
public final class ItemFormBinding {
    /**
     * Taken from the view passed to bind rather than found by id, so the layout's top view must
     * itself be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    /**
     * Typed as a plain ConstraintLayout, not a nested binding, so the toolbar's inner views are
     * not exposed by this class.
     */
    public final ConstraintLayout toolbar;
    public final NestedScrollView nestedScrollView;
    public final LinearLayout llProduct;
    public final TextView tvProduct;
    public final LinearLayout llCategory;
    public final TextView tvCategory;
    public final LinearLayout llItemName;
    public final EditText etItemName;
    public final LinearLayout llItemCode;
    public final EditText etItemCode;
    public final LinearLayout llAssetSection;
    public final LinearLayout llItemType;
    public final TextView tvItemType;
    public final LinearLayout llAssetDetails;
    public final TextView tvItemAssetType;
    public final EditText etMfgBy;
    public final TextView tvPurchaseDate;
    public final TextView tvVendor;
    public final TextView tvLeaseStartDate;
    public final TextView tvLeaseEndDate;
    public final LinearLayout llMfgDate;
    public final TextView tvMfgDate;
    public final LinearLayout llDocuments;
    /**
     * rvDocuments and rvSubItems are RecyclerViews that this binding only stores; their adapters
     * and layout managers are not set here and must be attached by screen code.
     */
    public final RecyclerView rvDocuments;
    public final MaterialButton btnAddDocument;
    public final CheckBox cbSubItem;
    public final LinearLayout llSubItems;
    public final RecyclerView rvSubItems;
    public final MaterialButton btnAddSubItem;
    public final LinearLayout llPurchasePrice;
    public final EditText etPurchasePrice;
    public final LinearLayout llPriceDetails;
    public final EditText etSalePrice;
    public final EditText etStockAlert;
    public final EditText etItemCodeHSNorSAC;
    public final LinearLayout llTaxValueGst;
    public final EditText etTaxValueGst;
    public final LinearLayout llTaxValueIgst;
    public final EditText etTaxValueIgst;
    public final LinearLayout llPrimaryUnit;
    public final TextView tvPrimaryUnit;
    public final LinearLayout llItemDescription;
    public final EditText etItemDescription;
    public final MaterialButton btnBack;
    public final MaterialButton btnNext;

    /**
     * Stores each argument unchanged. The parameters follow the same order as the fields and the
     * arguments in bind. Adding a view means adding it at the same position in all three places,
     * because runs of same-typed parameters would still compile in the wrong order.
     */
    public ItemFormBinding(ConstraintLayout rootView, ConstraintLayout toolbar, NestedScrollView nestedScrollView, LinearLayout llProduct, TextView tvProduct, LinearLayout llCategory, TextView tvCategory, LinearLayout llItemName, EditText etItemName, LinearLayout llItemCode, EditText etItemCode, LinearLayout llAssetSection, LinearLayout llItemType, TextView tvItemType, LinearLayout llAssetDetails, TextView tvItemAssetType, EditText etMfgBy, TextView tvPurchaseDate, TextView tvVendor, TextView tvLeaseStartDate, TextView tvLeaseEndDate, LinearLayout llMfgDate, TextView tvMfgDate, LinearLayout llDocuments, RecyclerView rvDocuments, MaterialButton btnAddDocument, CheckBox cbSubItem, LinearLayout llSubItems, RecyclerView rvSubItems, MaterialButton btnAddSubItem, LinearLayout llPurchasePrice, EditText etPurchasePrice, LinearLayout llPriceDetails, EditText etSalePrice, EditText etStockAlert, EditText etItemCodeHSNorSAC, LinearLayout llTaxValueGst, EditText etTaxValueGst, LinearLayout llTaxValueIgst, EditText etTaxValueIgst, LinearLayout llPrimaryUnit, TextView tvPrimaryUnit, LinearLayout llItemDescription, EditText etItemDescription, MaterialButton btnBack, MaterialButton btnNext) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.nestedScrollView = nestedScrollView;
        this.llProduct = llProduct;
        this.tvProduct = tvProduct;
        this.llCategory = llCategory;
        this.tvCategory = tvCategory;
        this.llItemName = llItemName;
        this.etItemName = etItemName;
        this.llItemCode = llItemCode;
        this.etItemCode = etItemCode;
        this.llAssetSection = llAssetSection;
        this.llItemType = llItemType;
        this.tvItemType = tvItemType;
        this.llAssetDetails = llAssetDetails;
        this.tvItemAssetType = tvItemAssetType;
        this.etMfgBy = etMfgBy;
        this.tvPurchaseDate = tvPurchaseDate;
        this.tvVendor = tvVendor;
        this.tvLeaseStartDate = tvLeaseStartDate;
        this.tvLeaseEndDate = tvLeaseEndDate;
        this.llMfgDate = llMfgDate;
        this.tvMfgDate = tvMfgDate;
        this.llDocuments = llDocuments;
        this.rvDocuments = rvDocuments;
        this.btnAddDocument = btnAddDocument;
        this.cbSubItem = cbSubItem;
        this.llSubItems = llSubItems;
        this.rvSubItems = rvSubItems;
        this.btnAddSubItem = btnAddSubItem;
        this.llPurchasePrice = llPurchasePrice;
        this.etPurchasePrice = etPurchasePrice;
        this.llPriceDetails = llPriceDetails;
        this.etSalePrice = etSalePrice;
        this.etStockAlert = etStockAlert;
        this.etItemCodeHSNorSAC = etItemCodeHSNorSAC;
        this.llTaxValueGst = llTaxValueGst;
        this.etTaxValueGst = etTaxValueGst;
        this.llTaxValueIgst = llTaxValueIgst;
        this.etTaxValueIgst = etTaxValueIgst;
        this.llPrimaryUnit = llPrimaryUnit;
        this.tvPrimaryUnit = tvPrimaryUnit;
        this.llItemDescription = llItemDescription;
        this.etItemDescription = etItemDescription;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
    }

    /**
     * Returns rootView; every other field lies inside it, so this is the view to display.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent the inflater cannot build
     * layout params for the root from its XML attributes, so this overload suits a root set as an
     * activity's content.
     */
    public static ItemFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the view tree and binds it. A non-null parent is required when attachToParent is
     * true, or addView throws NullPointerException. When attachToParent is false, the parent only
     * supplies the root's layout params.
     */
    public static ItemFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the layout's own root.
        // Passing true would make it return the parent instead, and bind would then cast the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_add_update_item, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps the returned view as the layout root while
            // still adding it to the parent when asked.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws even though the root has already
        // been added to the parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view the layout lacks.
     */
    public static ItemFormBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the 45 lookups run from toolbar to btnNext,
        // and the first absent id in that order is the one named; the later lookups do not run.
        // Example: if both etSalePrice and btnNext were missing, the message would name
        // etSalePrice. The root itself is not searched for an id, only the views beneath it.
        return new ItemFormBinding((ConstraintLayout) rootView,
                (ConstraintLayout) find(rootView, R.id.toolbar),
                (NestedScrollView) find(rootView, R.id.nestedScrollView),
                (LinearLayout) find(rootView, R.id.llProduct),
                (TextView) find(rootView, R.id.tvProduct),
                (LinearLayout) find(rootView, R.id.llCategory),
                (TextView) find(rootView, R.id.tvCategory),
                (LinearLayout) find(rootView, R.id.llItemName),
                (EditText) find(rootView, R.id.etItemName),
                (LinearLayout) find(rootView, R.id.llItemCode),
                (EditText) find(rootView, R.id.etItemCode),
                (LinearLayout) find(rootView, R.id.llAssetSection),
                (LinearLayout) find(rootView, R.id.llItemType),
                (TextView) find(rootView, R.id.tvItemType),
                (LinearLayout) find(rootView, R.id.llAssetDetails),
                (TextView) find(rootView, R.id.tvItemAssetType),
                (EditText) find(rootView, R.id.etMfgBy),
                (TextView) find(rootView, R.id.tvPurchaseDate),
                (TextView) find(rootView, R.id.tvVendor),
                (TextView) find(rootView, R.id.tvLeaseStartDate),
                (TextView) find(rootView, R.id.tvLeaseEndDate),
                (LinearLayout) find(rootView, R.id.llMfgDate),
                (TextView) find(rootView, R.id.tvMfgDate),
                (LinearLayout) find(rootView, R.id.llDocuments),
                (RecyclerView) find(rootView, R.id.rvDocuments),
                (MaterialButton) find(rootView, R.id.btnAddDocument),
                (CheckBox) find(rootView, R.id.cbSubItem),
                (LinearLayout) find(rootView, R.id.llSubItems),
                (RecyclerView) find(rootView, R.id.rvSubItems),
                (MaterialButton) find(rootView, R.id.btnAddSubItem),
                (LinearLayout) find(rootView, R.id.llPurchasePrice),
                (EditText) find(rootView, R.id.etPurchasePrice),
                (LinearLayout) find(rootView, R.id.llPriceDetails),
                (EditText) find(rootView, R.id.etSalePrice),
                (EditText) find(rootView, R.id.etStockAlert),
                (EditText) find(rootView, R.id.etItemCodeHSNorSAC),
                (LinearLayout) find(rootView, R.id.llTaxValueGst),
                (EditText) find(rootView, R.id.etTaxValueGst),
                (LinearLayout) find(rootView, R.id.llTaxValueIgst),
                (EditText) find(rootView, R.id.etTaxValueIgst),
                (LinearLayout) find(rootView, R.id.llPrimaryUnit),
                (TextView) find(rootView, R.id.tvPrimaryUnit),
                (LinearLayout) find(rootView, R.id.llItemDescription),
                (EditText) find(rootView, R.id.etItemDescription),
                (MaterialButton) find(rootView, R.id.btnBack),
                (MaterialButton) find(rootView, R.id.btnNext));
    }

    /**
     * Looks up one id with ViewBindings.findChildViewById, which searches the root's descendants.
     * On failure, getResourceName turns the int id into its full name of the form package:id/entry
     * so the message is readable. Names are resolved only on that path, never on success.
     */
    private static View find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
