/*
 * Holds the views of one equipment row on a card: client name, date, equipment name and equipment
 * number texts, an inner layout and a pencil image. getRoot returns the card, stored here in a
 * field named root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_power_presslist.
 */
public final class RowPowerPresslistBinding {
    public final MaterialCardView root;

    public final ConstraintLayout conitem;

    /**
     * Image view exposed as is, so any click handling belongs to the caller.
     */
    public final ImageView ivPencil;

    public final TextView tvClientName;

    public final TextView tvDate;

    public final TextView tvEquipmentName;

    public final TextView tvEquipmentNo;

    public RowPowerPresslistBinding(MaterialCardView root, ConstraintLayout conitem, ImageView ivPencil, TextView tvClientName, TextView tvDate, TextView tvEquipmentName, TextView tvEquipmentNo) {
        this.root = root;
        this.conitem = conitem;
        this.ivPencil = ivPencil;
        this.tvClientName = tvClientName;
        this.tvDate = tvDate;
        this.tvEquipmentName = tvEquipmentName;
        this.tvEquipmentNo = tvEquipmentNo;
    }

    public MaterialCardView getRoot() {
        return root;
    }
}
