/*
 * Bundles the views of one stock list row card, set once in the constructor and exposed through
 * public final fields. getRoot returns rootView, while cardView is a second MaterialCardView that
 * the constructor does not tie to the root. The row carries its own RecyclerView, rvSubItemList,
 * next to llSubItemList, so each stock row can hold a nested list. This class attaches no adapter
 * or layout manager to it; that is left to the caller.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_stocklist.
 */
public final class RowStocklistBinding {
    public final MaterialCardView rootView;

    public final ConstraintLayout conItem;

    public final MaterialCardView cardView;

    public final ConstraintLayout consubItem;

    public final ImageView ivItemType;

    public final ImageButton ivOption;

    public final ImageView ivTotalAvailableQty;

    public final ImageView ivVisibilitySubItem;

    public final LinearLayout llSubItemList;

    public final RecyclerView rvSubItemList;

    public final TextView tvItemCode;

    public final TextView tvItemName;

    public final TextView tvItemType;

    public final TextView tvQtyUnit;

    public final TextView tvTotalAvailableQty;

    /**
     * Parameters map to fields in signature order. ivItemType, ivTotalAvailableQty and
     * ivVisibilitySubItem are all ImageView, and five TextViews come last, so a swap among them
     * compiles but fills the wrong fields.
     */
    public RowStocklistBinding(MaterialCardView rootView, ConstraintLayout conItem, MaterialCardView cardView, ConstraintLayout consubItem, ImageView ivItemType, ImageButton ivOption, ImageView ivTotalAvailableQty, ImageView ivVisibilitySubItem, LinearLayout llSubItemList, RecyclerView rvSubItemList, TextView tvItemCode, TextView tvItemName, TextView tvItemType, TextView tvQtyUnit, TextView tvTotalAvailableQty) {
        this.rootView = rootView;
        this.conItem = conItem;
        this.cardView = cardView;
        this.consubItem = consubItem;
        this.ivItemType = ivItemType;
        this.ivOption = ivOption;
        this.ivTotalAvailableQty = ivTotalAvailableQty;
        this.ivVisibilitySubItem = ivVisibilitySubItem;
        this.llSubItemList = llSubItemList;
        this.rvSubItemList = rvSubItemList;
        this.tvItemCode = tvItemCode;
        this.tvItemName = tvItemName;
        this.tvItemType = tvItemType;
        this.tvQtyUnit = tvQtyUnit;
        this.tvTotalAvailableQty = tvTotalAvailableQty;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
