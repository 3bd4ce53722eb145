/*
 * Shows a purchase bar chart with one bar per period that the server returns for a year chosen in
 * a spinner. The tapped bar, or the bar for the current month, is drawn darker, and its amount and
 * label appear above the chart. onCreateView binds the views, fills the year spinner and wires the
 * refresh and expand listeners. Picking a spinner entry or pressing refresh calls loadGraphData,
 * which posts the request and on success fills three parallel lists (graphItems, barEntries,
 * labels) so that index i in each describes the same returned element. setupPurchaseChart then
 * rebuilds colors, data set, axes and scroll position from those lists, and a bar tap goes through
 * onValueSelected, which moves selectedIndex and redraws without fetching again.
 */
package app.chart;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.charts.BarChart;
import com.welmenix.erp.R;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.utils.ViewPortHandler;

import app.analytics.RoleRightsCache;
import app.clicks.MapFactory;
import app.crm.GraphModel;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.FragmentPurchaseBinding;
import app.ui3.CommonUtils;

import com.github.mikephil.charting.animation.ChartAnimator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

public final class PurchaseFragment extends Fragment implements AdapterView.OnItemSelectedListener, OnChartValueSelectedListener {

    /**
     * Index of the spinner's first entry; it is also passed as mode 0 to GraphToggleListener and
     * as the split limit 0 (no limit) in onValueSelected.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * True while onValueSelected redraws the chart; scrollToSelectedBar returns without scrolling
     * while it is set.
     */
    public boolean isHighlighting;

    /**
     * Starts true, so the first header click collapses the chart.
     */
    public boolean isExpanded = true;

    /**
     * Set in onCreateView; every method that reads it throws UninitializedPropertyAccessException
     * while it is null.
     */
    public FragmentPurchaseBinding binding;
    /**
     * Holds one GraphModel per bar, in the same order as barEntries and labels; bindSelectedItem
     * reads the amount at selectedIndex from it.
     */
    public final ArrayList<GraphModel> graphItems = new ArrayList<>();
    /**
     * Spinner entries: each id is the year value sent with the request, and each name is the text
     * shown in the spinner and matched in onItemSelected.
     */
    public final ArrayList<GraphModel> yearItems = new ArrayList<>();
    /**
     * Holds one entry per bar, with the bar index as id and the color int as decimal text in name;
     * createBarData parses that name back into the bar color.
     */
    public final ArrayList<GraphModel> barColorItems = new ArrayList<>();
    /**
     * Starts as the calendar year, but onCreateView raises it and then lowers it while building
     * the year entries, so it does not hold the current year afterwards.
     */
    public int currentYear = Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    /**
     * Abbreviated text of the current month from the "MMM" pattern; loadGraphData selects the bar
     * whose label equals it exactly.
     */
    public CharSequence selectedMonth = android.text.format.DateFormat.format("MMM", new Date());
    /**
     * Axis labels, where index i names the bar at x = i.
     */
    public final ArrayList<String> labels = new ArrayList<>();
    /**
     * Bar values built with x = i, so they line up with labels and with the index axis formatter.
     */
    public final ArrayList<BarEntry> barEntries = new ArrayList<>();

    /**
     * Year id from the last matched spinner entry; the refresh listener reloads with it.
     */
    public String selectedYear = "";
    /**
     * Index of the highlighted bar into graphItems, labels and barColorItems; it must be below
     * their size when bindSelectedItem runs.
     */
    public int selectedIndex;
    /**
     * At most 6 x units, one per bar, are visible at once when the chart is scrolled.
     */
    public final float visibleRangeMax = 6f;
    /**
     * Number of bars before the selection at which the scrolled view starts.
     */
    public final int scrollStep = 3;

    /**
     * Does nothing when graphItems is empty. Otherwise requires graphItems and labels to hold at
     * least selectedIndex + 1 elements, otherwise get throws IndexOutOfBoundsException.
     */
    public final void bindSelectedItem() {
        FragmentPurchaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // After an empty or failed response, the value and description texts keep whatever they
        // showed before.
        if (this.graphItems.isEmpty()) {
            return;
        }
        String selectedItem = this.graphItems.get(this.selectedIndex).totalInvoiceNetAmount;
        CommonUtils commonUtils = CommonUtils.instance;
        TextView textView = binding.tvBarValue;
        // Falls back to "0.0" when CommonUtils.isZeroOrBlank reports true for the amount;
        // otherwise the amount text must parse as a double, or parseDouble throws.
        String formatNumber = "0.0";
        if (!commonUtils.isZeroOrBlank(selectedItem)) {
            formatNumber = selectedItem;
        }
        CommonUtils commonUtils2 = CommonUtils.instance;
        textView.setText(commonUtils2.formatNumber(Double.parseDouble(formatNumber)));
        binding.tvBarValue.setSelected(true);
        // Reads the label at the same index, so labels must be at least as long as graphItems;
        // loadGraphData keeps this by adding to both for each element.
        binding.tvbarDescription.setText(this.labels.get(this.selectedIndex));
    }

    /**
     * Rebuilds the whole chart from barEntries and labels. This static method takes the fragment
     * and is called from loadGraphData's success callback once the lists are filled.
     */
    public static final void setupPurchaseChart(final PurchaseFragment this$0) {

        FragmentPurchaseBinding binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Runs before scrollToSelectedBar, which can reset selectedIndex to 0, so the value text
        // shows the chosen bar rather than the first one.
        this$0.bindSelectedItem();
        binding.purchaseBarchart.clear();
        // Colors must be rebuilt before createBarData, which reads one color per label from
        // barColorItems.
        this$0.updateBarColors(this$0.barEntries);

        BarDataSet set1 = this$0.createBarData(this$0.barEntries);

        BarChart barChart = binding.purchaseBarchart;
        Intrinsics.checkNotNullExpressionValue(barChart, "purchaseBarchart");

        ChartAnimator chartAnimator = barChart.getAnimator();
        Intrinsics.checkNotNullExpressionValue(chartAnimator, "purchaseBarchart.getAnimator()");
        ViewPortHandler viewPortHandler = barChart.getViewPortHandler();
        Intrinsics.checkNotNullExpressionValue(viewPortHandler, "purchaseBarchart.getViewPortHandler()");


        // Installs a RoundedBarRenderer built from this chart's animator and viewport handler, and
        // replaces the renderer on every rebuild.
        barChart.setRenderer(new RoundedBarRenderer(barChart, chartAnimator, viewPortHandler, 20f));
        BarChart barChart2 = binding.purchaseBarchart;
        Intrinsics.checkNotNullExpressionValue(barChart2, "purchaseBarchart");
        this$0.applyBarData(set1, barChart2);

        // Hides the axis line, the grid, both Y axes, the legend and the description, and turns
        // off zoom gestures; the axis settings below run after it.
        this$0.disableChartInteractions();

        BarChart barChart3 = binding.purchaseBarchart;
        Intrinsics.checkNotNullExpressionValue(barChart3, "purchaseBarchart");
        XAxis xAxis = barChart3.getXAxis();
        Intrinsics.checkNotNullExpressionValue(xAxis, "purchaseBarchart.getXAxis()");
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(14.0f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setYOffset(5f);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        // Granularity 1 keeps one label per integer x, matching bar positions 0, 1, 2 and so on.
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        // The maximum equals the bar count: with 12 bars the last bar sits at x = 11 and the axis
        // ends at 12.
        xAxis.setAxisMaximum(this$0.labels.size());
        xAxis.setValueFormatter(new LargeValueFormatter());
        xAxis.setXOffset(30f);

        ArrayList<String> labels = this$0.labels;
        // This index formatter replaces the LargeValueFormatter set just above, so an x value of i
        // shows labels.get(i).
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        xAxis.setCenterAxisLabels(false);

        // Disables the right axis; the variable is then reassigned to the left axis.
        YAxis leftAxis = barChart3.getAxisRight();
        leftAxis.setEnabled(false);
        FragmentPurchaseBinding fragmentPurchaseBinding1 = this$0.binding;
        if (fragmentPurchaseBinding1 != null) {
            leftAxis = fragmentPurchaseBinding1.purchaseBarchart.getAxisLeft();
            Intrinsics.checkNotNullExpressionValue(leftAxis, "binding.purchaseBarchart.axisLeft");
            leftAxis.setDrawGridLines(true);
            // LargeValueFormatter abbreviates large amounts on the left axis.
            leftAxis.setValueFormatter(new LargeValueFormatter());
            leftAxis.setAxisMinimum(0f);
            leftAxis.setTextSize(12f);

            FragmentPurchaseBinding fragmentPurchaseBinding2 = this$0.binding;
            if (fragmentPurchaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Legend legend = fragmentPurchaseBinding2.purchaseBarchart.getLegend();
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setDrawInside(false);

            FragmentPurchaseBinding fragmentPurchaseBinding3 = this$0.binding;
            if (fragmentPurchaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Replaces the minimum of 0 set earlier and leaves one unit of space before the first
            // bar at x = 0.
            fragmentPurchaseBinding3.purchaseBarchart.getXAxis().setAxisMinimum(-1f);
            legend.setYOffset(5f);
            legend.setXOffset(0f);
            legend.setYEntrySpace(0.0f);
            legend.setXEntrySpace(20.0f);
            legend.setTextSize(12f);
            // Runs after the data and axes are set, so the visible range and the move target apply
            // to the new data.
            this$0.scrollToSelectedBar();
            binding.purchaseBarchart.setDragEnabled(true);
            // Animates the bars rising over 700 milliseconds on every rebuild.
            binding.purchaseBarchart.animateY(700);
            binding.purchaseBarchart.setDrawGridBackground(false);
            binding.purchaseBarchart.setBackgroundColor(Color.WHITE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Rebuilds barColorItems with one entry per bar: color_brown_700 for selectedIndex and
     * color_brown_50 for the rest. With 4 bars and selectedIndex 2, the names hold light, light,
     * dark, light. requireContext throws if the fragment is not attached.
     */
    public final void updateBarColors(ArrayList<BarEntry> barEntries) {
        GraphModel graphModel;
        if (this.barColorItems.size() > 0) {
            // Clears the list first so that repeated calls do not append a second set of colors.
            this.barColorItems.clear();
        }
        int i = 0;
        int size = barEntries.size();
        while (i < size) {
            int index = i;
            i++;
            if (this.selectedIndex == index) {
                graphModel = new GraphModel(null, null, null, null, null, null, String.valueOf(index), String.valueOf(ContextCompat.getColor(requireContext(), R.color.color_brown_700)), null, null, null, null, null, null, null, null, null, null, 261951);
                this.barColorItems.add(graphModel);
            } else {
                graphModel = new GraphModel(null, null, null, null, null, null, String.valueOf(index), String.valueOf(ContextCompat.getColor(requireContext(), R.color.color_brown_50)), null, null, null, null, null, null, null, null, null, null, 261951);
                this.barColorItems.add(graphModel);
            }
        }
    }

    /**
     * Builds the view binding by hand, fills the year spinner, applies role rights to the purchase
     * graph layout and attaches the click and selection listeners; it fetches no data itself.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_purchase, null, false);
        // Each required view is looked up in turn, and i holds the id being looked up so the final
        // throw can name whichever view is missing.
        int i = R.id.AccountBarchart;
        BarChart barChart = (BarChart) ViewBindings.findChildViewById(inflate, i);
        if (barChart != null) {
            i = R.id.ccAccountBarChartVisibility;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
            if (constraintLayout != null) {
                i = R.id.ccPurchaseBarChartVisibility;
                androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                if (constraintLayout2 != null) {
                    i = R.id.cvAccount;
                    com.google.android.material.card.MaterialCardView materialCardView = (com.google.android.material.card.MaterialCardView) ViewBindings.findChildViewById(inflate, i);
                    if (materialCardView != null) {
                        i = R.id.ivPurchaseRefresh;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (imageView != null) {
                            i = R.id.ivRefresh;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                            if (imageView2 != null) {
                                i = R.id.llAccountGraph;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                if (linearLayout != null) {
                                    i = R.id.llConSpinner;
                                    androidx.constraintlayout.widget.ConstraintLayout constraintLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (constraintLayout3 != null) {
                                        i = R.id.llGraph2;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (linearLayout2 != null) {
                                            i = R.id.llMainAccountGraph;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (linearLayout3 != null) {
                                                i = R.id.llPurchaseGraph;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                                if (linearLayout4 != null) {
                                                    i = R.id.purchaseBarchart;
                                                    BarChart barChart2 = (BarChart) ViewBindings.findChildViewById(inflate, i);
                                                    if (barChart2 != null) {
                                                        i = R.id.spinnerAccount;
                                                        Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, i);
                                                        if (spinner != null) {
                                                            i = R.id.spinnerPurchase;
                                                            Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(inflate, i);
                                                            if (spinner2 != null) {
                                                                Spinner spinner3 = spinner2;
                                                                i = R.id.tvBarValue;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (textView != null) {
                                                                    i = R.id.tvIsExpandAccountGraph;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                    if (textView2 != null) {
                                                                        i = R.id.tvIsExpandPurchaseGraph;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                        if (textView3 != null) {
                                                                            i = R.id.tvbarDescription;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                            if (textView4 != null) {
                                                                                // Every lookup succeeded, so the binding is built
                                                                                // from the found views in constructor order.
                                                                                this.binding = new FragmentPurchaseBinding((FrameLayout) inflate, barChart, constraintLayout, constraintLayout2, materialCardView, imageView, imageView2, linearLayout, constraintLayout3, linearLayout2, linearLayout3, linearLayout4, barChart2, spinner, spinner3, textView, textView2, textView3, textView4);
                                                                                // Raises the year by one so the loop's first entry,
                                                                                // built from currentYear - 1, uses the calendar
                                                                                // year. For a calendar year Y the entries get ids Y,
                                                                                // Y-1, Y-2, Y-3 and Y-4, with names "Y-(Y+1)",
                                                                                // "(Y-1)-Y" and so on, and currentYear ends at Y-4.
                                                                                this.currentYear++;
                                                                                // The first spinner entry, named "Last 6 Month"; its
                                                                                // id becomes selectedYear below.
                                                                                yearItems.add(new GraphModel(null, null, null, null, null, null, "", "Last 6 Month", null, null, null, null, null, null, null, null, null, null, 261951));
                                                                                int i2 = 0;
                                                                                while (i2 < 5) {
                                                                                    i2++;
                                                                                    yearItems.add(new GraphModel(null, null, null, null, null, null, String.valueOf(currentYear - 1), (currentYear - 1) + "-" + (currentYear), null, null, null, null, null, null, null, null, null, null, 261951));
                                                                                    currentYear--;
                                                                                }

                                                                                // Starts selectedYear at the first entry's id, which
                                                                                // a refresh sends if no spinner pick has matched
                                                                                // yet.
                                                                                selectedYear = yearItems.get(PurchaseFragment.DEFAULT_INDEX).id;

                                                                                FragmentPurchaseBinding this_$this$apply = this.binding;
                                                                                if (this_$this$apply == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                } else {
                                                                                    RoleRightsCache roleRightsCache = RoleRightsCache.instance;
                                                                                    // Loads rights for the key "PURCS_DASHBRD" before
                                                                                    // the purchase graph layout is handed to
                                                                                    // setViewsVisibleIfViewAllowed.
                                                                                    roleRightsCache.loadRoleRights("PURCS_DASHBRD");
                                                                                    View[] views = new View[1];
                                                                                    LinearLayout purchaseGraph = this_$this$apply.llPurchaseGraph;
                                                                                    Intrinsics.checkNotNullExpressionValue(purchaseGraph, "llPurchaseGraph");
                                                                                    views[0] = purchaseGraph;
                                                                                    roleRightsCache.setViewsVisibleIfViewAllowed(views);
                                                                                    FragmentPurchaseBinding this_$this$apply2 = this.binding;
                                                                                    if (this_$this$apply2 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    } else {
                                                                                        // Spinner text comes from each entry's name in
                                                                                        // order, so spinner position k matches yearItems
                                                                                        // index k.
                                                                                        ArrayList<String> tempYears = new ArrayList<>();
                                                                                        int j = yearItems.size();
                                                                                        for (int k = 0; k < j; k++) {
                                                                                            tempYears.add(yearItems.get(k).name);
                                                                                        }

                                                                                        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this.requireContext(), android.R.layout.simple_spinner_dropdown_item, tempYears);

                                                                                        FragmentPurchaseBinding this_$this$apply3 = this.binding;
                                                                                        if (this_$this$apply3 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        } else {
                                                                                            this_$this$apply3.spinnerPurchase.setAdapter(yearAdapter);
                                                                                            FragmentPurchaseBinding this_$this$apply4 = this.binding;
                                                                                            if (this_$this$apply4 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            } else {
                                                                                                // The selection is set before the listener is
                                                                                                // attached on the next step.
                                                                                                this_$this$apply4.spinnerPurchase.setSelection(0);
                                                                                                FragmentPurchaseBinding this_$this$apply5 = this.binding;
                                                                                                if (this_$this$apply5 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                } else {
                                                                                                    this_$this$apply5.spinnerPurchase.setOnItemSelectedListener(this);
                                                                                                    this_$this$apply2.tvIsExpandPurchaseGraph.setText(getString(R.string.purchase_graph));
                                                                                                    // The refresh icon uses mode 0 (reload), and the
                                                                                                    // header text uses mode 1 (expand or collapse).
                                                                                                    this_$this$apply2.ivPurchaseRefresh.setOnClickListener(new GraphToggleListener(this, DEFAULT_INDEX));
                                                                                                    this_$this$apply2.tvIsExpandPurchaseGraph.setOnClickListener(new GraphToggleListener(this, 1));
                                                                                                    FragmentPurchaseBinding fragmentPurchaseBinding = this.binding;
                                                                                                    if (fragmentPurchaseBinding != null) {
                                                                                                        FrameLayout it;
                                                                                                        // Both branches return the same root view.
                                                                                                        switch (fragmentPurchaseBinding.layoutType) {
                                                                                                            case 0:
                                                                                                                it = fragmentPurchaseBinding.rootView;
                                                                                                                break;
                                                                                                            default:
                                                                                                                it = fragmentPurchaseBinding.rootView;
                                                                                                                break;
                                                                                                        }

                                                                                                        Intrinsics.checkNotNullExpressionValue(it, "binding.root");
                                                                                                        return it;
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }

                                                                                    }
                                                                                }

                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i is that view's id, turned into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Maps the chosen spinner text back to its year entry and loads data for that year.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        // Reads the chosen text before the null check; with a null parent the method returns
        // without using it.
        final String graphYear = String.valueOf(parent == null ? null : parent.getItemAtPosition(i));
        if (parent == null) {
            return;
        }
            // Only the purchase spinner triggers a load; any other spinner routed here is ignored.
            if (parent.getId() == R.id.spinnerPurchase) {
                int j = yearItems.size();
                for (int i2 = 0; i2 < j; i2++) {
                    // Matches by displayed name: each entry whose name equals the text sets
                    // selectedYear and starts its own request.
                    if (Intrinsics.areEqual(graphYear, yearItems.get(i2).name)) {
                        selectedYear = yearItems.get(i2).id;
                        loadGraphData(selectedYear);
                    }
                }
            }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Wraps the set in a BarData, gives each bar 0.8 of its one-unit x slot and attaches it to the
     * chart; the value text settings are applied to the same object after setData. Callers in this
     * class ignore the returned data.
     */
    public final BarData applyBarData(BarDataSet set1, BarChart barChart) {
        BarData data = new BarData(set1);
        data.setBarWidth(0.8f);
        barChart.setData(data);
        data.setValueTextSize(8.0f);
        data.setValueFormatter(new LargeValueFormatter());
        data.setDrawValues(true);
        return data;
    }

    /**
     * Applied after each new data set in setupPurchaseChart and onValueSelected. Touch stays
     * enabled so taps still reach onValueSelected, while pinch zoom and double-tap zoom are turned
     * off.
     */
    public final void disableChartInteractions() {
        FragmentPurchaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        XAxis invoiceXaxis = binding.purchaseBarchart.getXAxis();
        invoiceXaxis.setDrawAxisLine(false);

        binding.purchaseBarchart.setDrawGridBackground(false);


        binding.purchaseBarchart.getXAxis().setDrawGridLines(false);
        binding.purchaseBarchart.getAxisLeft().setDrawGridLines(false);
        binding.purchaseBarchart.getAxisRight().setDrawGridLines(false);

        binding.purchaseBarchart.getAxisLeft().setEnabled(false);
        binding.purchaseBarchart.getAxisRight().setEnabled(false);
        binding.purchaseBarchart.getLegend().setEnabled(false);



        binding.purchaseBarchart.setPinchZoom(false);
        binding.purchaseBarchart.setDescription(null);
        binding.purchaseBarchart.setTouchEnabled(true);
        binding.purchaseBarchart.setDoubleTapToZoomEnabled(false);
        // Adds extra space below the chart only; the other three sides get none.
        binding.purchaseBarchart.setExtraOffsets(0.0f, 0.0f, 0.0f, 5f);

    }

    /**
     * Builds the "Purchase" data set over barEntries with one color per label, parsed from the
     * decimal text in barColorItems. It needs at least labels.size() color entries, which holds
     * after updateBarColors runs on barEntries, because loadGraphData grows barEntries and labels
     * together.
     */
    public final BarDataSet createBarData(ArrayList<BarEntry> barEntries) {
        BarDataSet barDataSet = new BarDataSet(barEntries, "Purchase");
        ArrayList colors = new ArrayList();

        int i = 0;
        for (int j = labels.size(); i < j; i++) {
            colors.add(Integer.parseInt(barColorItems.get(i).name));

        }
        barDataSet.setColors(colors);
        barDataSet.setValueTextColor(ContextCompat.getColor(this.requireContext(), R.color.color_brown_500));
        barDataSet.setValueTextSize(10.0f);
        barDataSet.setDrawValues(true);
        // A zero highlight color and alpha make the library's tap highlight invisible; the
        // selected bar is marked only by its darker color from updateBarColors.
        barDataSet.setHighLightColor(0);
        barDataSet.setHighLightAlpha(0);
        return barDataSet;
    }

    /**
     * Clears the three parallel lists before the request, so a response that is not a success
     * leaves them empty.
     */
    public final void loadGraphData(String year) {
        if (graphItems.size() > 0) {
            graphItems.clear();
        }
        if (barEntries.size() > 0) {
            barEntries.clear();
        }
        if (labels.size() > 0) {
            labels.clear();
        }

        // The request body names the Purchase project and the getPurchaseGraphDetails function,
        // and the chosen year is added under "year".
        Map bodyMap = MapFactory.createMap("systemProject", "Purchase", "systemModuleFunction", "getPurchaseGraphDetails");
        bodyMap.put("year", year);


        ApiClient.request(ApiClient.INSTANCE, requireContext(), bodyMap, new ResponseListener() {
            @Override
            public void onSuccess(String response) {
                // Ignores responses that arrive after the fragment is detached, because
                // requireContext and getString below need it attached.
                if (!PurchaseFragment.this.isAdded()) return;

                try {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("");
                    stringBuilder.append(response);
                    JSONObject jsonObject = new JSONObject(stringBuilder.toString());
                    // Success is responseCode "1", compared ignoring case; any other code shows
                    // the server's message as a toast.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("purchaseGraph");
                        int j = jsonArray.length();
                        for (int i = 0; i < j; i++) {
                            JSONObject jsonObj = jsonArray.getJSONObject(i);
                            // Each element feeds graphItems, barEntries and labels at the same
                            // index i. barEntries uses that index as x and totalPurchaseNetAmount,
                            // parsed as a float, as y.
                            graphItems.add(new GraphModel(jsonObj.getString("yearMonth"), jsonObj.getString("displayYearMonth"), jsonObj.getString("totalPurchaseNetAmount"), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262136));
                            Log.d("displayYearMonth", jsonObj.getString("displayYearMonth"));
                            barEntries.add(new BarEntry(i, Float.parseFloat(jsonObj.getString("totalPurchaseNetAmount"))));
                            String label = jsonObj.getString("displayYearMonth").toString();
                            labels.add(label);
                        }
                    } else {
                        CommonUtils commonUtils = CommonUtils.instance;
                        Context context = requireContext();
                        String string = jsonObject.getString("message");
                        Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                        CommonUtils.showToast(commonUtils, context, string, 0, 4);
                    }
                    // Preselects the bar whose label equals the current month, and the last match
                    // wins. With no match, selectedIndex keeps its earlier value if still in
                    // range, else it becomes 0.
                    if (selectedIndex >= labels.size()) {
                        selectedIndex = 0;
                    }
                    int i = 0;
                    for (int j = labels.size(); i < j; ++i) {
                        if (selectedMonth.toString().equals(labels.get(i).toString())) {
                            selectedIndex = i;
                        }
                    }
                    FragmentPurchaseBinding binding = PurchaseFragment.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // The chart is rebuilt even when the code was not "1"; in that case the
                        // lists are empty and bindSelectedItem returns early.
                        PurchaseFragment.setupPurchaseChart(PurchaseFragment.this);
                        // Registers this fragment for bar taps after the data is applied, so taps
                        // reach onValueSelected.
                        binding.purchaseBarchart.setOnChartValueSelectedListener(PurchaseFragment.this);
                    }
                } catch (JSONException e) {
                    CommonUtils commonUtils = CommonUtils.instance;
                    Context context = requireContext();
                    String string = getString(R.string.data_parse_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_parse_error)");
                    CommonUtils.showToast(commonUtils, context, string, 0, 4);
                }
            }

            // Shows the error text from ApiClient as a toast; the lists stay as cleared and the
            // chart is not rebuilt.
            @Override
            public void onError(String errorMessage) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = requireContext();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("");
                stringBuilder.append(errorMessage);
                CommonUtils.showToast(commonUtils, context, stringBuilder.toString(), 0, 4);
            }
        }, null, null, 24);
    }

    // Scrolls the chart back by scrollStep bars from the selection, then resets the selection index
    public final void scrollToSelectedBar() {
        // Skipped while a tap is being handled, so a tap never scrolls the chart or resets the
        // index.
        if (!isHighlighting) {
            // Only scrolls when there are more than 6 bars; with 6 or fewer, selectedIndex is left
            // unchanged.
            if (labels.size() > 6) {

                FragmentPurchaseBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    binding.purchaseBarchart.setVisibleXRangeMaximum(visibleRangeMax);

                    // Subtracts scrollStep from the field itself: with selectedIndex 8 the view's
                    // left edge moves to x = 5, so bar 8 falls inside the 6-bar window. A
                    // selection below 3 gives a negative target.
                    int index = selectedIndex -= scrollStep;
                    FragmentPurchaseBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.purchaseBarchart.moveViewToX(index);
                    // Reset after scrolling, so the next load starts from index 0 unless a label
                    // matches the current month.
                    selectedIndex = 0;
                }
            }
        }
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // Set before the redraw, so the scrollToSelectedBar call below returns at once; it is
        // cleared at the end.
        isHighlighting = true;
        String str = String.valueOf(entry);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        stringBuilder.append(entry);
        // Proceeds only when the entry's text contains "y".
        if (StringsKt.contains(stringBuilder.toString(), "y", false)) {
            str = String.valueOf(entry);
            // Parse the selected bar index out of the entry's text
            List parts = StringsKt.split(((CharSequence) StringsKt.split(str, new String[]{","}, false, PurchaseFragment.DEFAULT_INDEX).get(1)), new String[]{":"}, false, PurchaseFragment.DEFAULT_INDEX);
            // For text shaped like "Entry, x: 3.0 y: 1200.0", the part after the comma splits on
            // ":" into " x", " 3.0 y" and " 1200.0". The second piece minus its last character is
            // " 3.0 ", which parseDouble trims and reads as 3.0.
            String i = (String) parts.get(1);
            i = i.substring(0, i.length() - 1);
            Intrinsics.checkNotNullExpressionValue(i, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // Truncates the x value to an int bar index.
            selectedIndex = (int) Double.parseDouble(i);
            FragmentPurchaseBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // Redraws in the same order as setupPurchaseChart (texts, colors, then the data
                // set) without clearing the chart or fetching again.
                bindSelectedItem();
                updateBarColors(barEntries);
                BarDataSet set1 = createBarData(barEntries);
                BarChart barChart = binding.purchaseBarchart;
                Intrinsics.checkNotNullExpressionValue(barChart, "purchaseBarchart");
                applyBarData(set1, barChart);
                disableChartInteractions();
                PurchaseFragment.this.scrollToSelectedBar();
                isHighlighting = false;
            }
        }
    }

    @Override
    public void onNothingSelected() {
    }
}
