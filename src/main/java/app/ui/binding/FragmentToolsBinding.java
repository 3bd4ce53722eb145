/*
 * Holds a root FrameLayout and eighteen dashboard views for two bar-chart panels, an account graph
 * and a daily report graph, with their visibility containers, spinners, refresh icons and labels.
 * The object is built only through its constructor, which stores the caller's references in final
 * fields, and getRoot exposes the root.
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
 * Holds the views of fragment_tools (ToolsFragment), in the order ToolsFragment looks them up.
 */
public final class FragmentToolsBinding {
    public final FrameLayout rootView;
    public final BarChart AccountBarchart;
    public final BarChart DailyReportBarchart;
    public final ConstraintLayout ccAccountBarChartVisibility;
    public final ConstraintLayout ccDailyReportBarChartVisibility;
    public final MaterialCardView cvAccount;
    public final ImageView ivDailyReportRefresh;
    public final ImageView ivRefresh;
    public final LinearLayout llAccountGraph;
    /**
     * Typed ConstraintLayout, not LinearLayout, whatever its prefix suggests.
     */
    public final ConstraintLayout llConSpinner;
    public final LinearLayout llDailyReportGraph;
    public final LinearLayout llGraph2;
    public final LinearLayout llMainAccountGraph;
    public final Spinner spinnerAccount;
    public final Spinner spinnerDailyReport;
    public final TextView tvDailyReportBarDescription;
    public final TextView tvDailyReportBarValue;
    public final TextView tvIsExpandAccountGraph;
    public final TextView tvIsExpandDailyReportGraph;

    /**
     * AccountBarchart and DailyReportBarchart are adjacent BarChart arguments, as are
     * ivDailyReportRefresh and ivRefresh; swapping either pair compiles but wires each field to
     * the other panel's view.
     */
    public FragmentToolsBinding(FrameLayout rootView, BarChart AccountBarchart, BarChart DailyReportBarchart, ConstraintLayout ccAccountBarChartVisibility, ConstraintLayout ccDailyReportBarChartVisibility, MaterialCardView cvAccount, ImageView ivDailyReportRefresh, ImageView ivRefresh, LinearLayout llAccountGraph, ConstraintLayout llConSpinner, LinearLayout llDailyReportGraph, LinearLayout llGraph2, LinearLayout llMainAccountGraph, Spinner spinnerAccount, Spinner spinnerDailyReport, TextView tvDailyReportBarDescription, TextView tvDailyReportBarValue, TextView tvIsExpandAccountGraph, TextView tvIsExpandDailyReportGraph) {
        // Nothing is null-checked; the binding keeps the very view objects the caller passed.
        this.rootView = rootView;
        this.AccountBarchart = AccountBarchart;
        this.DailyReportBarchart = DailyReportBarchart;
        this.ccAccountBarChartVisibility = ccAccountBarChartVisibility;
        this.ccDailyReportBarChartVisibility = ccDailyReportBarChartVisibility;
        this.cvAccount = cvAccount;
        this.ivDailyReportRefresh = ivDailyReportRefresh;
        this.ivRefresh = ivRefresh;
        this.llAccountGraph = llAccountGraph;
        this.llConSpinner = llConSpinner;
        this.llDailyReportGraph = llDailyReportGraph;
        this.llGraph2 = llGraph2;
        this.llMainAccountGraph = llMainAccountGraph;
        this.spinnerAccount = spinnerAccount;
        this.spinnerDailyReport = spinnerDailyReport;
        this.tvDailyReportBarDescription = tvDailyReportBarDescription;
        this.tvDailyReportBarValue = tvDailyReportBarValue;
        this.tvIsExpandAccountGraph = tvIsExpandAccountGraph;
        this.tvIsExpandDailyReportGraph = tvIsExpandDailyReportGraph;
    }

    /**
     * Returns the same FrameLayout on every call, since the field is final and set only by the
     * constructor.
     */
    public FrameLayout getRoot() {
        return rootView;
    }
}
