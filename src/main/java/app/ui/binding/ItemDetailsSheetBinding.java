/*
 * Inflates the bottom_sheet_inward_add_update_item_details layout, finds 41 child views by ID in a
 * fixed order, and keeps the root plus 28 of them as typed final fields. inflate is the factory
 * and always passes variant 1; the constructor only copies its arguments. The first ID not found
 * stops the lookups and is reported in a NullPointerException. The layout must therefore contain
 * all 41 IDs, including the thirteen views the binding does not keep.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import androidx.viewbinding.ViewBindings;


/**
 * Each field is final and assigned once from the constructor argument of the same name. After
 * construction the binding only hands out these references.
 */
public final class ItemDetailsSheetBinding {
    // Layout variant this binding was created for.
    public final int variant;
    /**
     * The inflated root itself, cast to ConstraintLayout in inflate and returned by getRoot.
     */
    @NonNull public final ConstraintLayout rootView;
    /**
     * No listeners are attached to btnDelete or btnSave here, so any click behaviour must be set
     * by the code holding the binding.
     */
    @NonNull public final MaterialButton btnDelete;
    @NonNull public final MaterialButton btnSave;
    /**
     * Four of the seven ConstraintLayout lookups are kept. clDiscountAndTax, clName and
     * clQtyAndUnit are found but have no field.
     */
    @NonNull public final ConstraintLayout clCurrency;
    @NonNull public final ConstraintLayout clCurrencyInner;
    @NonNull public final ConstraintLayout clDetails;
    @NonNull public final ConstraintLayout clDiscount;
    /**
     * The six EditText fields are the editable inputs. Reading and parsing their text is left to
     * callers.
     */
    @NonNull public final EditText etCurrencyValue;
    @NonNull public final EditText etDesc;
    @NonNull public final EditText etDiscountValue;
    @NonNull public final EditText etPrice;
    @NonNull public final EditText etQty;
    @NonNull public final EditText etTaxValue;
    @NonNull public final ImageView ivClose;
    /**
     * llPrice is the only LinearLayout this binding looks up.
     */
    @NonNull public final LinearLayout llPrice;
    /**
     * The fourteen TextView fields include just three of the twelve tvLbl lookups: tvLblDiscount,
     * tvLblPrice and tvLblTax.
     */
    @NonNull public final TextView tvCurrency;
    @NonNull public final TextView tvCurrencyPrice;
    @NonNull public final TextView tvItemDiscountType;
    @NonNull public final TextView tvItemName;
    @NonNull public final TextView tvLblDiscount;
    @NonNull public final TextView tvLblPrice;
    @NonNull public final TextView tvLblTax;
    @NonNull public final TextView tvMainItemName;
    @NonNull public final TextView tvPrimaryCurrency;
    @NonNull public final TextView tvSubTotal;
    @NonNull public final TextView tvTaxAmount;
    @NonNull public final TextView tvTotalAmount;
    @NonNull public final TextView tvTotalDiscount;
    @NonNull public final TextView tvUnit;

    // Views that are looked up but not kept are still accepted here.
    public ItemDetailsSheetBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull MaterialButton btnDelete,
                                    @NonNull MaterialButton btnSave,
                                    @NonNull ConstraintLayout clCurrency,
                                    @NonNull ConstraintLayout clCurrencyInner,
                                    @NonNull ConstraintLayout clDetails,
                                    @NonNull ConstraintLayout clDiscount,
                                    @NonNull ConstraintLayout clDiscountAndTax,
                                    @NonNull ConstraintLayout clName,
                                    @NonNull ConstraintLayout clQtyAndUnit,
                                    @NonNull EditText etCurrencyValue,
                                    @NonNull EditText etDesc,
                                    @NonNull EditText etDiscountValue,
                                    @NonNull EditText etPrice,
                                    @NonNull EditText etQty,
                                    @NonNull EditText etTaxValue,
                                    @NonNull ImageView ivClose,
                                    @NonNull LinearLayout llPrice,
                                    @NonNull TextView tvCurrency,
                                    @NonNull TextView tvCurrencyPrice,
                                    @NonNull TextView tvEqual,
                                    @NonNull TextView tvItemDiscountType,
                                    @NonNull TextView tvItemName,
                                    @NonNull TextView tvLblCurrency,
                                    @NonNull TextView tvLblDesc,
                                    @NonNull TextView tvLblDiscount,
                                    @NonNull TextView tvLblDiscountValue,
                                    @NonNull TextView tvLblOne,
                                    @NonNull TextView tvLblPrice,
                                    @NonNull TextView tvLblQty,
                                    @NonNull TextView tvLblSubTotal,
                                    @NonNull TextView tvLblTax,
                                    @NonNull TextView tvLblTotalAmount,
                                    @NonNull TextView tvLblTotalTax,
                                    @NonNull TextView tvLblUnit,
                                    @NonNull TextView tvMainItemName,
                                    @NonNull TextView tvPrimaryCurrency,
                                    @NonNull TextView tvSubTotal,
                                    @NonNull TextView tvTaxAmount,
                                    @NonNull TextView tvTotalAmount,
                                    @NonNull TextView tvTotalDiscount,
                                    @NonNull TextView tvUnit,
                                    int variant) {
        // inflate always passes 1 here. Any other value comes only from a direct constructor call.
        this.variant = variant;
        // Each argument goes straight to its same-named field. Swapping two arguments of the same
        // type at the call site, such as etPrice and etQty, still compiles and crosses the fields.
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.clCurrency = clCurrency;
        this.clCurrencyInner = clCurrencyInner;
        this.clDetails = clDetails;
        this.clDiscount = clDiscount;
        this.etCurrencyValue = etCurrencyValue;
        this.etDesc = etDesc;
        this.etDiscountValue = etDiscountValue;
        this.etPrice = etPrice;
        this.etQty = etQty;
        this.etTaxValue = etTaxValue;
        this.ivClose = ivClose;
        this.llPrice = llPrice;
        this.tvCurrency = tvCurrency;
        this.tvCurrencyPrice = tvCurrencyPrice;
        this.tvItemDiscountType = tvItemDiscountType;
        this.tvItemName = tvItemName;
        this.tvLblDiscount = tvLblDiscount;
        this.tvLblPrice = tvLblPrice;
        this.tvLblTax = tvLblTax;
        this.tvMainItemName = tvMainItemName;
        this.tvPrimaryCurrency = tvPrimaryCurrency;
        this.tvSubTotal = tvSubTotal;
        this.tvTaxAmount = tvTaxAmount;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalDiscount = tvTotalDiscount;
        this.tvUnit = tvUnit;
    }

    /**
     * No cast is needed, unlike the Object-typed root of EmdReceivedRowBinding, because the field
     * is already a ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Takes no parent and never attaches the view, so the caller must place getRoot() into a
     * container itself.
     */
    @NonNull
    public static ItemDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater builds no LayoutParams for the root, so layout_
        // attributes on the layout's root element are not applied.
        View root = inflater.inflate(R.layout.bottom_sheet_inward_add_update_item_details, null, false);
        int id;
        // Lookups run in the order below, and the first null jumps past the return with id still
        // holding that ID. A layout missing several views therefore reports only the earliest one
        // in this sequence.
        missingId: {
            id = R.id.btnDelete;
            // A view of another class under this ID makes the cast throw ClassCastException rather
            // than reaching the missing-view message.
            MaterialButton btnDelete = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (btnDelete == null) break missingId;

            id = R.id.btnSave;
            MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (btnSave == null) break missingId;

            id = R.id.clCurrency;
            ConstraintLayout clCurrency = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clCurrency == null) break missingId;

            id = R.id.clCurrencyInner;
            ConstraintLayout clCurrencyInner = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clCurrencyInner == null) break missingId;

            id = R.id.clDetails;
            ConstraintLayout clDetails = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clDetails == null) break missingId;

            id = R.id.clDiscount;
            ConstraintLayout clDiscount = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clDiscount == null) break missingId;

            // clDiscountAndTax, clName and clQtyAndUnit are required even though the binding keeps
            // no field for them; if any is absent, inflate throws.
            id = R.id.clDiscountAndTax;
            ConstraintLayout clDiscountAndTax = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clDiscountAndTax == null) break missingId;

            id = R.id.clName;
            ConstraintLayout clName = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clName == null) break missingId;

            id = R.id.clQtyAndUnit;
            ConstraintLayout clQtyAndUnit = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clQtyAndUnit == null) break missingId;

            id = R.id.etCurrencyValue;
            EditText etCurrencyValue = (EditText) ViewBindings.findChildViewById(root, id);
            if (etCurrencyValue == null) break missingId;

            id = R.id.etDesc;
            EditText etDesc = (EditText) ViewBindings.findChildViewById(root, id);
            if (etDesc == null) break missingId;

            id = R.id.etDiscountValue;
            EditText etDiscountValue = (EditText) ViewBindings.findChildViewById(root, id);
            if (etDiscountValue == null) break missingId;

            id = R.id.etPrice;
            EditText etPrice = (EditText) ViewBindings.findChildViewById(root, id);
            if (etPrice == null) break missingId;

            id = R.id.etQty;
            EditText etQty = (EditText) ViewBindings.findChildViewById(root, id);
            if (etQty == null) break missingId;

            id = R.id.etTaxValue;
            EditText etTaxValue = (EditText) ViewBindings.findChildViewById(root, id);
            if (etTaxValue == null) break missingId;

            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivClose == null) break missingId;

            id = R.id.llPrice;
            LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llPrice == null) break missingId;

            id = R.id.tvCurrency;
            TextView tvCurrency = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCurrency == null) break missingId;

            id = R.id.tvCurrencyPrice;
            TextView tvCurrencyPrice = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCurrencyPrice == null) break missingId;

            // tvEqual is required in the same way, so removing it from the layout makes inflate
            // fail.
            id = R.id.tvEqual;
            TextView tvEqual = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvEqual == null) break missingId;

            id = R.id.tvItemDiscountType;
            TextView tvItemDiscountType = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvItemDiscountType == null) break missingId;

            id = R.id.tvItemName;
            TextView tvItemName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvItemName == null) break missingId;

            // This starts the run of twelve tvLbl lookups. All twelve must exist even though only
            // three end up in fields.
            id = R.id.tvLblCurrency;
            TextView tvLblCurrency = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLblCurrency == null) break missingId;

            id = R.id.tvLblDesc;
            TextView tvLblDesc = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLblDesc == null) break missingId;

            id = R.id.tvLblDiscount;
            TextView tvLblDiscount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLblDiscount == null) break missingId;

            id = R.id.tvLblDiscountValue;
            TextView tvLblDiscountValue = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLblDiscountValue == null) break missingId;

            id = R.id.tvLblOne;
            TextView tvLblOne = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLblOne == null) break missingId;

            id = R.id.tvLblPrice;
            TextView tvLblPrice = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLblPrice == null) break missingId;

            id = R.id.tvLblQty;
            TextView tvLblQty = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLblQty == null) break missingId;

            id = R.id.tvLblSubTotal;
            TextView tvLblSubTotal = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLblSubTotal == null) break missingId;

            id = R.id.tvLblTax;
            TextView tvLblTax = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLblTax == null) break missingId;

            id = R.id.tvLblTotalAmount;
            TextView tvLblTotalAmount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLblTotalAmount == null) break missingId;

            id = R.id.tvLblTotalTax;
            TextView tvLblTotalTax = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLblTotalTax == null) break missingId;

            id = R.id.tvLblUnit;
            TextView tvLblUnit = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLblUnit == null) break missingId;

            id = R.id.tvMainItemName;
            TextView tvMainItemName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvMainItemName == null) break missingId;

            id = R.id.tvPrimaryCurrency;
            TextView tvPrimaryCurrency = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPrimaryCurrency == null) break missingId;

            id = R.id.tvSubTotal;
            TextView tvSubTotal = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSubTotal == null) break missingId;

            id = R.id.tvTaxAmount;
            TextView tvTaxAmount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTaxAmount == null) break missingId;

            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTotalAmount == null) break missingId;

            id = R.id.tvTotalDiscount;
            TextView tvTotalDiscount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTotalDiscount == null) break missingId;

            id = R.id.tvUnit;
            TextView tvUnit = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvUnit == null) break missingId;

            // The root is cast to ConstraintLayout only after every lookup has succeeded. A root
            // of another class therefore fails with ClassCastException, not the missing-view
            // message. The arguments follow the constructor order exactly and end with variant 1.
            return new ItemDetailsSheetBinding((ConstraintLayout) root, btnDelete, btnSave, clCurrency,
                    clCurrencyInner, clDetails, clDiscount, clDiscountAndTax, clName, clQtyAndUnit,
                    etCurrencyValue, etDesc, etDiscountValue, etPrice, etQty, etTaxValue, ivClose, llPrice,
                    tvCurrency, tvCurrencyPrice, tvEqual, tvItemDiscountType, tvItemName, tvLblCurrency,
                    tvLblDesc, tvLblDiscount, tvLblDiscountValue, tvLblOne, tvLblPrice, tvLblQty, tvLblSubTotal,
                    tvLblTax, tvLblTotalAmount, tvLblTotalTax, tvLblUnit, tvMainItemName, tvPrimaryCurrency,
                    tvSubTotal, tvTaxAmount, tvTotalAmount, tvTotalDiscount, tvUnit, 1);
        }
        // Reached only through a break. getResourceName returns the package-qualified name of the
        // missing view, such as the one for etQty, and that name is appended to the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
