/*
 * Holds the views of one sub item row in public final fields, set once by the constructor, with
 * getRoot returning the LinearLayout root. The fields follow a pattern: each item detail has a
 * ConstraintLayout, a value TextView and a title TextView sharing the same stem. tvSrNo and the
 * ImageView ivThreeDots stand outside that pattern. The class sets no text and hides nothing, so
 * filling and showing each detail is left to the code holding the binding.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of row_sub_item.
 */
public final class RowSubItemBinding {
    /**
     * The root returned by getRoot; unlike the fields below, it is not tied to any single detail.
     */
    public final LinearLayout root;

    /**
     * Ten ConstraintLayout fields follow, one per detail. Each matches a value TextView and a
     * title TextView of the same stem; for example, cnSalePrice goes with tvSalePrice and
     * tvSalePriceTitle.
     */
    public final ConstraintLayout cnDesc;

    public final ConstraintLayout cnItemCode;

    public final ConstraintLayout cnItemCodeHSNSAC;

    public final ConstraintLayout cnItemName;

    public final ConstraintLayout cnPurchasePrice;

    public final ConstraintLayout cnSalePrice;

    public final ConstraintLayout cnStockAlert;

    public final ConstraintLayout cnTaxValueGST;

    public final ConstraintLayout cnTaxValueIGST;

    public final ConstraintLayout cnUnitName;

    public final ImageView ivThreeDots;

    public final TextView tvDesc;

    public final TextView tvDescTitle;

    public final TextView tvItemCode;

    public final TextView tvItemCodeHSNSAC;

    public final TextView tvItemCodeHSNSACTitle;

    public final TextView tvItemCodeTitle;

    public final TextView tvItemName;

    public final TextView tvItemNameTitle;

    public final TextView tvPurchasePrice;

    public final TextView tvPurchasePriceTitle;

    public final TextView tvSalePrice;

    public final TextView tvSalePriceTitle;

    /**
     * The only TextView here with neither a title partner nor a container of its own.
     */
    public final TextView tvSrNo;

    public final TextView tvStockAlert;

    public final TextView tvStockAlertTitle;

    public final TextView tvTaxValueGST;

    public final TextView tvTaxValueGSTTitle;

    public final TextView tvTaxValueIGST;

    public final TextView tvTaxValueIGSTTitle;

    public final TextView tvUnitName;

    public final TextView tvUnitNameTitle;

    /**
     * Takes 33 views in field order: the root, ten containers, the ImageView, then 21 TextViews.
     * With so many TextView arguments in a row, a value and its title can be swapped with no
     * compile error. Any change to this signature must move the call site in step.
     */
    public RowSubItemBinding(LinearLayout root, ConstraintLayout cnDesc, ConstraintLayout cnItemCode, ConstraintLayout cnItemCodeHSNSAC, ConstraintLayout cnItemName, ConstraintLayout cnPurchasePrice, ConstraintLayout cnSalePrice, ConstraintLayout cnStockAlert, ConstraintLayout cnTaxValueGST, ConstraintLayout cnTaxValueIGST, ConstraintLayout cnUnitName, ImageView ivThreeDots, TextView tvDesc, TextView tvDescTitle, TextView tvItemCode, TextView tvItemCodeHSNSAC, TextView tvItemCodeHSNSACTitle, TextView tvItemCodeTitle, TextView tvItemName, TextView tvItemNameTitle, TextView tvPurchasePrice, TextView tvPurchasePriceTitle, TextView tvSalePrice, TextView tvSalePriceTitle, TextView tvSrNo, TextView tvStockAlert, TextView tvStockAlertTitle, TextView tvTaxValueGST, TextView tvTaxValueGSTTitle, TextView tvTaxValueIGST, TextView tvTaxValueIGSTTitle, TextView tvUnitName, TextView tvUnitNameTitle) {
        this.root = root;
        this.cnDesc = cnDesc;
        this.cnItemCode = cnItemCode;
        this.cnItemCodeHSNSAC = cnItemCodeHSNSAC;
        this.cnItemName = cnItemName;
        this.cnPurchasePrice = cnPurchasePrice;
        this.cnSalePrice = cnSalePrice;
        this.cnStockAlert = cnStockAlert;
        this.cnTaxValueGST = cnTaxValueGST;
        this.cnTaxValueIGST = cnTaxValueIGST;
        this.cnUnitName = cnUnitName;
        this.ivThreeDots = ivThreeDots;
        this.tvDesc = tvDesc;
        this.tvDescTitle = tvDescTitle;
        this.tvItemCode = tvItemCode;
        this.tvItemCodeHSNSAC = tvItemCodeHSNSAC;
        this.tvItemCodeHSNSACTitle = tvItemCodeHSNSACTitle;
        this.tvItemCodeTitle = tvItemCodeTitle;
        this.tvItemName = tvItemName;
        this.tvItemNameTitle = tvItemNameTitle;
        this.tvPurchasePrice = tvPurchasePrice;
        this.tvPurchasePriceTitle = tvPurchasePriceTitle;
        this.tvSalePrice = tvSalePrice;
        this.tvSalePriceTitle = tvSalePriceTitle;
        this.tvSrNo = tvSrNo;
        this.tvStockAlert = tvStockAlert;
        this.tvStockAlertTitle = tvStockAlertTitle;
        this.tvTaxValueGST = tvTaxValueGST;
        this.tvTaxValueGSTTitle = tvTaxValueGSTTitle;
        this.tvTaxValueIGST = tvTaxValueIGST;
        this.tvTaxValueIGSTTitle = tvTaxValueIGSTTitle;
        this.tvUnitName = tvUnitName;
        this.tvUnitNameTitle = tvUnitNameTitle;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
