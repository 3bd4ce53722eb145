/*
 * Bundles the views of the CRM graph screen into one object, so callers reach each chart, spinner,
 * button and container through a named final field instead of repeated lookups. The class has no
 * inflate or bind step of its own. Whoever builds it must look up every view and pass it to the
 * constructor, and from then on the binding only hands those references back.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds the views of fragment_crm, the CRM finance and inquiry graphs.
 */
public final class GraphFragmentBinding {
    /**
     * Top view of the layout; getRoot returns this same reference.
     */
    public final FrameLayout root;

    public final ConstraintLayout barChartVisibility;

    public final BarChart barchart;

    public final AppCompatButton btnTest;

    public final ConstraintLayout inquiryChartVisibility;

    public final ImageView ivRefresh;

    public final ImageView ivRefreshInquiry;

    public final LinearLayout llFinanceGraph;

    public final LinearLayout llIQMain;

    public final LinearLayout llInquiry;

    public final LinearLayout llInquiryGraph;

    public final LinearLayout llSales;

    public final PieChart pieChart;

    public final LinearLayout inquiryLegendLayout;

    public final Spinner spinnerFinance;

    public final Spinner spinnerInquiryMonth;

    public final Spinner spinnerInquiryType;

    public final TextView tvIsExpandFinanceGraph;

    public final TextView tvIsExpandInquiryGraph;

    /**
     * Stores every argument unchanged, with no null or type check. Many parameters share a type:
     * six LinearLayouts, three Spinners, and two each of ConstraintLayout, ImageView and TextView.
     * Passing two of them in swapped order still compiles and silently wires the wrong view to a
     * field.
     */
    public GraphFragmentBinding(FrameLayout root, ConstraintLayout barChartVisibility, BarChart barchart, AppCompatButton btnTest, ConstraintLayout inquiryChartVisibility, ImageView ivRefresh, ImageView ivRefreshInquiry, LinearLayout llFinanceGraph, LinearLayout llIQMain, LinearLayout llInquiry, LinearLayout llInquiryGraph, LinearLayout llSales, PieChart pieChart, LinearLayout inquiryLegendLayout, Spinner spinnerFinance, Spinner spinnerInquiryMonth, Spinner spinnerInquiryType, TextView tvIsExpandFinanceGraph, TextView tvIsExpandInquiryGraph) {
        this.root = root;
        this.barChartVisibility = barChartVisibility;
        this.barchart = barchart;
        this.btnTest = btnTest;
        this.inquiryChartVisibility = inquiryChartVisibility;
        this.ivRefresh = ivRefresh;
        this.ivRefreshInquiry = ivRefreshInquiry;
        this.llFinanceGraph = llFinanceGraph;
        this.llIQMain = llIQMain;
        this.llInquiry = llInquiry;
        this.llInquiryGraph = llInquiryGraph;
        this.llSales = llSales;
        this.pieChart = pieChart;
        this.inquiryLegendLayout = inquiryLegendLayout;
        this.spinnerFinance = spinnerFinance;
        this.spinnerInquiryMonth = spinnerInquiryMonth;
        this.spinnerInquiryType = spinnerInquiryType;
        this.tvIsExpandFinanceGraph = tvIsExpandFinanceGraph;
        this.tvIsExpandInquiryGraph = tvIsExpandInquiryGraph;
    }

    /**
     * Returns the same FrameLayout as the public root field, matching the getRoot accessor the
     * other bindings have.
     */
    public FrameLayout getRoot() {
        return root;
    }
}
