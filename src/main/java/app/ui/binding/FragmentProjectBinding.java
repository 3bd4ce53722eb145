/*
 * Groups the eight views of the project dashboard card, a line chart with its container, a
 * spinner, a refresh icon and a label, into one holder with final fields. Only the constructor
 * exists, so whoever builds it must find each view and pass them in this exact order.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of fragment_project, the project dashboard's graph.
 */
public final class FragmentProjectBinding {
    public final FrameLayout root;

    public final MaterialCardView cvProject;

    public final ImageView ivRefresh;

    public final LineChart lineChart;

    public final ConstraintLayout lineChartVisibility;

    public final LinearLayout llProjectGraph;

    public final Spinner spinnerProject;

    public final TextView tvIsLineGraph;

    /**
     * Stores each argument as given with no check, so a null passed here stays null in the field.
     */
    public FragmentProjectBinding(FrameLayout root, MaterialCardView cvProject, ImageView ivRefresh, LineChart lineChart, ConstraintLayout lineChartVisibility, LinearLayout llProjectGraph, Spinner spinnerProject, TextView tvIsLineGraph) {
        this.root = root;
        this.cvProject = cvProject;
        this.ivRefresh = ivRefresh;
        this.lineChart = lineChart;
        this.lineChartVisibility = lineChartVisibility;
        this.llProjectGraph = llProjectGraph;
        this.spinnerProject = spinnerProject;
        this.tvIsLineGraph = tvIsLineGraph;
    }
}
