/*
 * Holds references to the views of one finished-good row: four LinearLayout containers for code,
 * name, description and quantity, and five text views, one of them for the unit. It stores the
 * constructor's arguments and looks up nothing itself.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_finish_good_list, one finished good of a work order.
 */
public final class QuotationBinding {
    public final MaterialCardView rootView;
    public final LinearLayout llItemCode;
    public final LinearLayout llItemName;
    public final LinearLayout llItemDesc;
    public final LinearLayout llItemQty;
    public final TextView itemCodeText;
    public final TextView itemDescText;
    public final TextView itemNameText;
    public final TextView itemQtyText;
    public final TextView itemUnitText;

    /**
     * Arguments are stored as given, without checks. The text view parameters come in code,
     * description, name order, unlike the containers' code, name, description order, so callers
     * must match them by position.
     */
    public QuotationBinding(MaterialCardView rootView, LinearLayout llItemCode, LinearLayout llItemName, LinearLayout llItemDesc, LinearLayout llItemQty, TextView itemCodeText, TextView itemDescText, TextView itemNameText, TextView itemQtyText, TextView itemUnitText) {
        this.rootView = rootView;
        this.llItemCode = llItemCode;
        this.llItemName = llItemName;
        this.llItemDesc = llItemDesc;
        this.llItemQty = llItemQty;
        this.itemCodeText = itemCodeText;
        this.itemDescText = itemDescText;
        this.itemNameText = itemNameText;
        this.itemQtyText = itemQtyText;
        this.itemUnitText = itemUnitText;
    }

    public MaterialCardView getRootView() {
        return rootView;
    }
}
