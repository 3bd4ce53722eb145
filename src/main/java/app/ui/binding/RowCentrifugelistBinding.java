/*
 * Keeps the card root and ten already-found child views of one list row in final fields that the
 * constructor sets once; getRoot returns the card itself, so the row's root is a MaterialCardView
 * rather than a plain layout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_centrifugelist.
 */
public final class RowCentrifugelistBinding {
    public final MaterialCardView rootView;

    public final ConstraintLayout conCompetentPerson;

    public final ConstraintLayout conItem;

    public final ImageView ivMachine;

    public final ImageView ivPencil;

    public final TextView tvCPerson;

    public final TextView tvEquipment;

    public final TextView tvClientName;

    public final TextView tvCompetentUserName;

    public final TextView tvEquipmentName;

    public final TextView tvReportDisplayDate;

    /**
     * Stores the arguments unchecked and in order; the six TextView parameters share one type, so
     * any mix-up among them still compiles and binds the wrong view to a field.
     */
    public RowCentrifugelistBinding(MaterialCardView rootView, ConstraintLayout conCompetentPerson, ConstraintLayout conItem, ImageView ivMachine, ImageView ivPencil, TextView tvCPerson, TextView tvEquipment, TextView tvClientName, TextView tvCompetentUserName, TextView tvEquipmentName, TextView tvReportDisplayDate) {
        this.rootView = rootView;
        this.conCompetentPerson = conCompetentPerson;
        this.conItem = conItem;
        this.ivMachine = ivMachine;
        this.ivPencil = ivPencil;
        this.tvCPerson = tvCPerson;
        this.tvEquipment = tvEquipment;
        this.tvClientName = tvClientName;
        this.tvCompetentUserName = tvCompetentUserName;
        this.tvEquipmentName = tvEquipmentName;
        this.tvReportDisplayDate = tvReportDisplayDate;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
