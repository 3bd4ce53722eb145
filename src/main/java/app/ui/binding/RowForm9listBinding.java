/*
 * Holds the views of one report row on a card, and getRoot returns the card. The views are the
 * report number, display date, client, equipment, competent user and tvCPerson texts, two inner
 * constraint layouts and a pencil image.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_form9list.
 */
public final class RowForm9listBinding {
    public final MaterialCardView rootView;

    /**
     * Inner layout kept apart from conitem, so one can be shown or hidden without the other.
     */
    public final ConstraintLayout conCompetentPerson;

    public final ConstraintLayout conitem;

    /**
     * Image view only. Any click handling is attached by the caller.
     */
    public final ImageView ivPencil;

    public final TextView tvCPerson;

    public final TextView tvReportNo;

    public final TextView tvclientName;

    public final TextView tvcompetentUserName;

    public final TextView tvequipmentName;

    public final TextView tvreportDisplayDate;

    public RowForm9listBinding(MaterialCardView rootView, ConstraintLayout conCompetentPerson, ConstraintLayout conitem, ImageView ivPencil, TextView tvCPerson, TextView tvReportNo, TextView tvclientName, TextView tvcompetentUserName, TextView tvequipmentName, TextView tvreportDisplayDate) {
        this.rootView = rootView;
        this.conCompetentPerson = conCompetentPerson;
        this.conitem = conitem;
        this.ivPencil = ivPencil;
        this.tvCPerson = tvCPerson;
        this.tvReportNo = tvReportNo;
        this.tvclientName = tvclientName;
        this.tvcompetentUserName = tvcompetentUserName;
        this.tvequipmentName = tvequipmentName;
        this.tvreportDisplayDate = tvreportDisplayDate;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
