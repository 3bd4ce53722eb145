/*
 * Groups a root and eighteen views of a dashboard with two bar charts, their visibility
 * containers, spinners, refresh icons and value labels, plus a fixed layoutType. Only a
 * constructor exists: the caller looks up every view and passes it in positional order, and the
 * object just keeps those references in final fields.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of fragment_purchase (PurchaseFragment), in the order PurchaseFragment looks them
 * up; layoutType is always 0, the one layout.
 */
public final class FragmentPurchaseBinding {
    /**
     * Initialised in its declaration and absent from the constructor, so no caller can give it
     * another value.
     */
    public final int layoutType = 0;
    public final FrameLayout rootView;
    public final BarChart AccountBarchart;
    public final ConstraintLayout ccAccountBarChartVisibility;
    public final ConstraintLayout ccPurchaseBarChartVisibility;
    public final MaterialCardView cvAccount;
    public final ImageView ivPurchaseRefresh;
    public final ImageView ivRefresh;
    public final LinearLayout llAccountGraph;
    /**
     * Typed ConstraintLayout despite the ll prefix, so code treating it as a LinearLayout would
     * fail.
     */
    public final ConstraintLayout llConSpinner;
    public final LinearLayout llGraph2;
    public final LinearLayout llMainAccountGraph;
    public final LinearLayout llPurchaseGraph;
    public final BarChart purchaseBarchart;
    public final Spinner spinnerAccount;
    public final Spinner spinnerPurchase;
    public final TextView tvBarValue;
    public final TextView tvIsExpandAccountGraph;
    public final TextView tvIsExpandPurchaseGraph;
    public final TextView tvbarDescription;

    /**
     * Two BarChart, three ConstraintLayout, four LinearLayout, two ImageView, two Spinner and four
     * TextView arguments share types, so a swapped pair compiles yet wires the wrong view; the
     * order must follow the field list.
     */
    public FragmentPurchaseBinding(FrameLayout rootView, BarChart AccountBarchart, ConstraintLayout ccAccountBarChartVisibility, ConstraintLayout ccPurchaseBarChartVisibility, MaterialCardView cvAccount, ImageView ivPurchaseRefresh, ImageView ivRefresh, LinearLayout llAccountGraph, ConstraintLayout llConSpinner, LinearLayout llGraph2, LinearLayout llMainAccountGraph, LinearLayout llPurchaseGraph, BarChart purchaseBarchart, Spinner spinnerAccount, Spinner spinnerPurchase, TextView tvBarValue, TextView tvIsExpandAccountGraph, TextView tvIsExpandPurchaseGraph, TextView tvbarDescription) {
        // No argument is null-checked, so the fields hold exactly what the caller passed, nulls
        // included.
        this.rootView = rootView;
        this.AccountBarchart = AccountBarchart;
        this.ccAccountBarChartVisibility = ccAccountBarChartVisibility;
        this.ccPurchaseBarChartVisibility = ccPurchaseBarChartVisibility;
        this.cvAccount = cvAccount;
        this.ivPurchaseRefresh = ivPurchaseRefresh;
        this.ivRefresh = ivRefresh;
        this.llAccountGraph = llAccountGraph;
        this.llConSpinner = llConSpinner;
        this.llGraph2 = llGraph2;
        this.llMainAccountGraph = llMainAccountGraph;
        this.llPurchaseGraph = llPurchaseGraph;
        this.purchaseBarchart = purchaseBarchart;
        this.spinnerAccount = spinnerAccount;
        this.spinnerPurchase = spinnerPurchase;
        this.tvBarValue = tvBarValue;
        this.tvIsExpandAccountGraph = tvIsExpandAccountGraph;
        this.tvIsExpandPurchaseGraph = tvIsExpandPurchaseGraph;
        this.tvbarDescription = tvbarDescription;
    }
}
