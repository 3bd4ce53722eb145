/*
 * Holds the views of one wallet history section card: a header, balance and month texts, and a
 * nested RecyclerView, detailRecycler. Fields are public final and set once by the constructor,
 * and getRoot returns the card. Nothing here fills texts or sets up the nested list; the code
 * holding the binding does both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of row_wallet_history_parent_list.
 */
public final class RowWalletHistoryParentListBinding {
    public final MaterialCardView rootView;

    public final ConstraintLayout header;

    public final ConstraintLayout sectionLayout;

    /**
     * Held as a plain reference. The class keeps no open or closed flag for the section, so that
     * state must be stored elsewhere and reapplied whenever the row is bound again.
     */
    public final ImageView expandIcon;

    public final RecyclerView detailRecycler;

    public final TextView closingBalanceView;

    public final TextView tvLblOpeningBalance;

    public final TextView monthNameView;

    public final TextView openingBalanceView;

    public final View v1;

    public RowWalletHistoryParentListBinding(MaterialCardView rootView, ConstraintLayout header, ConstraintLayout sectionLayout, ImageView expandIcon, RecyclerView detailRecycler, TextView closingBalanceView, TextView tvLblOpeningBalance, TextView monthNameView, TextView openingBalanceView, View v1) {
        this.rootView = rootView;
        this.header = header;
        this.sectionLayout = sectionLayout;
        this.expandIcon = expandIcon;
        this.detailRecycler = detailRecycler;
        this.closingBalanceView = closingBalanceView;
        this.tvLblOpeningBalance = tvLblOpeningBalance;
        this.monthNameView = monthNameView;
        this.openingBalanceView = openingBalanceView;
        this.v1 = v1;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
