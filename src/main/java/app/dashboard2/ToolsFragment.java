/*
 * Shows a daily report bar chart with a period spinner. onCreateView binds the layout views, fills
 * the spinner with a "Last 6 Month" entry and five year ranges, and attaches ToolsClickListener
 * for refresh and expand/collapse. Choosing a spinner option or tapping refresh calls
 * loadDailyReport, which sends a request through ApiClient. On success it fills the parallel lists
 * dailyReportItems, barEntries and labels, and selects the bar whose label equals today's day
 * number. setupChart then runs updateSummary, updateBarColors, buildBarDataSet, applyBarData and
 * configureChart in that order, styles the axes and scrolls to the selected bar. A bar tap reaches
 * onValueSelected, which reruns those steps for the tapped index with isUpdating set so that the
 * view does not scroll.
 */
package app.dashboard2;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;

import com.welmenix.erp.R;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;

import com.github.mikephil.charting.highlight.Highlight;

import app.analytics.RoleRightsCache;
import app.chart.RoundedBarRenderer;
import app.clicks.MapFactory;
import app.crm.GraphModel;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.FragmentToolsBinding;
import app.ui3.CommonUtils;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ToolsFragment extends Fragment implements AdapterView.OnItemSelectedListener, OnChartValueSelectedListener
{

    /**
     * Assigned in onCreateView; every other method here reads it, so none of them may run before
     * the view is created.
     */
    public FragmentToolsBinding binding;
    /**
     * Chart section state for ToolsClickListener's toggle; it starts true, so the first toggle
     * collapses the section.
     */
    public boolean isExpanded = true;

    /**
     * dailyReportItems, barEntries and labels are parallel by index. onSuccess appends one element
     * to each per report row, and loadDailyReport clears all three before each request.
     */
    public final ArrayList<GraphModel> dailyReportItems = new ArrayList<>();
    public final ArrayList<GraphModel> spinnerItems = new ArrayList<>();
    /**
     * Rebuilt by updateBarColors with one entry per bar, holding the bar index and its colour int
     * as decimal strings.
     */
    public final ArrayList<GraphModel> barItems = new ArrayList<>();
    /**
     * Converting the calendar year to a string and back gives the same int; onCreateView then
     * moves this value while it builds the year ranges.
     */
    public int currentYear = Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    /**
     * Two-digit day of month, fixed when the fragment is constructed. onSuccess compares it
     * numerically with each label, so "07" matches a label "7" or "07".
     */
    public String currentDay = new SimpleDateFormat("dd").format(new Date());

    public final ArrayList<String> labels = new ArrayList<>();
    public final ArrayList<BarEntry> barEntries = new ArrayList<>();
    /**
     * Index of the highlighted bar, shared by updateSummary, updateBarColors and
     * scrollToSelectedBar; scrollToSelectedBar resets it to INITIAL_INDEX after scrolling.
     */
    public int selectedIndex;
    /**
     * True while onValueSelected redraws; it makes scrollToSelectedBar skip both the scroll and
     * the reset of selectedIndex.
     */
    public boolean isUpdating = false;
    /**
     * At most 5 x units, which is 5 bars, are visible at once, and scrolling places the view's
     * left edge 4 bars before the selected one.
     */
    public final float   visibleRange = 5f;
    public final int     scrollStep   = 4;
    public static final int INITIAL_INDEX=0;
    @Override
    public View onCreateView(LayoutInflater layoutInflate,  ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so container is not used. The layout root must be a
        // FrameLayout, because the binding constructor casts it.
        View view = getLayoutInflater().inflate(R.layout.fragment_tools, null, false);
        // Look up every view of the layout; the first missing one is reported below
        int id = R.id.AccountBarchart;
        // Each lookup stores its id before searching, so a break leaves id holding the first
        // missing view for the exception after this block.
        missingId: {
            BarChart accountBarchart = ViewBindings.findChildViewById(view, id);
            if (accountBarchart == null) {
                break missingId;
            }
            id = R.id.DailyReportBarchart;
            BarChart dailyReportBarchart = ViewBindings.findChildViewById(view, id);
            if (dailyReportBarchart == null) {
                break missingId;
            }
            id = R.id.ccAccountBarChartVisibility;
            ConstraintLayout ccAccountBarChartVisibility = ViewBindings.findChildViewById(view, id);
            if (ccAccountBarChartVisibility == null) {
                break missingId;
            }
            id = R.id.ccDailyReportBarChartVisibility;
            ConstraintLayout ccDailyReportBarChartVisibility = ViewBindings.findChildViewById(view, id);
            if (ccDailyReportBarChartVisibility == null) {
                break missingId;
            }
            id = R.id.cvAccount;
            MaterialCardView cvAccount = ViewBindings.findChildViewById(view, id);
            if (cvAccount == null) {
                break missingId;
            }
            id = R.id.ivDailyReportRefresh;
            ImageView ivDailyReportRefresh = ViewBindings.findChildViewById(view, id);
            if (ivDailyReportRefresh == null) {
                break missingId;
            }
            id = R.id.ivRefresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(view, id);
            if (ivRefresh == null) {
                break missingId;
            }
            id = R.id.llAccountGraph;
            LinearLayout llAccountGraph = ViewBindings.findChildViewById(view, id);
            if (llAccountGraph == null) {
                break missingId;
            }
            id = R.id.llConSpinner;
            ConstraintLayout llConSpinner = ViewBindings.findChildViewById(view, id);
            if (llConSpinner == null) {
                break missingId;
            }
            id = R.id.llDailyReportGraph;
            LinearLayout llDailyReportGraph = ViewBindings.findChildViewById(view, id);
            if (llDailyReportGraph == null) {
                break missingId;
            }
            id = R.id.llGraph2;
            LinearLayout llGraph2 = ViewBindings.findChildViewById(view, id);
            if (llGraph2 == null) {
                break missingId;
            }
            id = R.id.llMainAccountGraph;
            LinearLayout llMainAccountGraph = ViewBindings.findChildViewById(view, id);
            if (llMainAccountGraph == null) {
                break missingId;
            }
            id = R.id.spinnerAccount;
            Spinner spinnerAccount = ViewBindings.findChildViewById(view, id);
            if (spinnerAccount == null) {
                break missingId;
            }
            id = R.id.spinnerDailyReport;
            Spinner spinnerDailyReport = ViewBindings.findChildViewById(view, id);
            if (spinnerDailyReport == null) {
                break missingId;
            }
            id = R.id.tvDailyReportBarDescription;
            TextView tvDailyReportBarDescription = ViewBindings.findChildViewById(view, id);
            if (tvDailyReportBarDescription == null) {
                break missingId;
            }
            id = R.id.tvDailyReportBarValue;
            TextView tvDailyReportBarValue = ViewBindings.findChildViewById(view, id);
            if (tvDailyReportBarValue == null) {
                break missingId;
            }
            id = R.id.tvIsExpandAccountGraph;
            TextView tvIsExpandAccountGraph = ViewBindings.findChildViewById(view, id);
            if (tvIsExpandAccountGraph == null) {
                break missingId;
            }
            id = R.id.tvIsExpandDailyReportGraph;
            TextView tvIsExpandDailyReportGraph = ViewBindings.findChildViewById(view, id);
            if (tvIsExpandDailyReportGraph == null) {
                break missingId;
            }
            binding = new FragmentToolsBinding((FrameLayout) view, accountBarchart, dailyReportBarchart,
                    ccAccountBarChartVisibility, ccDailyReportBarChartVisibility, cvAccount, ivDailyReportRefresh,
                    ivRefresh, llAccountGraph, llConSpinner, llDailyReportGraph, llGraph2, llMainAccountGraph,
                    spinnerAccount, spinnerDailyReport, tvDailyReportBarDescription, tvDailyReportBarValue,
                    tvIsExpandAccountGraph, tvIsExpandDailyReportGraph);
            // With current year Y, currentYear becomes Y+1. The loop then adds ids Y+1 down to
            // Y-3, named "Y-(Y+1)" down to "(Y-4)-(Y-3)", and currentYear ends at Y-4.
            currentYear++;
            // The first option has an empty id; together with the five ranges the spinner holds
            // six distinct names.
            spinnerItems.add(new GraphModel(null, null, null, null, null, null, "", "Last 6 Month",
                    null, null, null, null, null, null, null, null, null, null, 261951));
            for(int i=0;i<5;i++){
                spinnerItems.add(new GraphModel(null, null, null, null, null, null, String.valueOf(currentYear),(currentYear-1)+"-"+currentYear,
                        null, null, null, null, null, null, null, null, null, null, 261951));
                currentYear--;
            }
            final String selectedId = spinnerItems.get(0).id;

            //Get roles and rights of specific menu
            RoleRightsCache roleRightsCache = RoleRightsCache.INSTANCE;
            roleRightsCache.loadRoleRights("TOOLS_DASHBRD");

            //Set child view visibility
            roleRightsCache.setViewsVisibleIfViewAllowed(new View[]{binding.llDailyReportGraph});

            // ✅ Create the adapter
            ArrayList<String> selectionList = new ArrayList<String>();
            // Spinner text is each item's name in spinnerItems order, so spinner position i is
            // spinnerItems index i.
            int size=spinnerItems.size();
            for(int i=0;i<size;i++){
                selectionList.add(spinnerItems.get(i).name);
            }

            ArrayAdapter adapter = new ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    selectionList

            );

            // ✅ Set adapter to Spinner
            binding.spinnerDailyReport.setAdapter(adapter);
            binding.spinnerDailyReport.setSelection(0);

            // ✅ Handle selection
            binding.spinnerDailyReport.setOnItemSelectedListener(this);


            binding.tvIsExpandDailyReportGraph.setText("Daily Report Graph");
            // Action 0 reloads the report and action 1 toggles the chart section.
            binding.ivDailyReportRefresh.setOnClickListener(new ToolsClickListener(this, 0));
            binding.tvIsExpandDailyReportGraph.setOnClickListener(new ToolsClickListener(this, 1));
            return binding.rootView;
        }
        // Reached only through a break; the exception names the view whose lookup failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onItemSelected( AdapterView<?> parent, View view, int position, long l) {
        // The displayed text of the chosen row is used to find the matching spinner item; a null
        // parent returns before any lookup.
        String item = String.valueOf((parent!=null)?parent.getItemAtPosition(position):null);
        if(parent==null){
            return;
        }
        // loadDailyReport runs once for each spinnerItems entry whose name matches the selected
        // text; the names are distinct, so that is once per selection. The request it sends is the
        // same for every option.
        if (parent.getId() == R.id.spinnerDailyReport) {
            for(int i=0;i<spinnerItems.size();i++){
                if(Objects.equals(item,spinnerItems.get(i).name)){
                    String id =spinnerItems.get(i).id;
                    loadDailyReport();
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }


    /**
     * Clears the three parallel lists first, so a response replaces the data instead of extending
     * it. The chart is rebuilt only in onSuccess; onError only shows a toast.
     */
    public final void loadDailyReport() {
        if (dailyReportItems.size() > 0) {
            dailyReportItems.clear();
        }
        if (barEntries.size() > 0) {
            barEntries.clear();
        }
        if (labels.size() > 0) {
            labels.clear();
        }
        HashMap map=MapFactory.createMap(
                "systemProject", "Tools",
                "systemModuleFunction", "getDailyReportGraphDetails");
        ApiClient.request(ApiClient.INSTANCE, requireContext(),map, new ResponseListener() {
            @Override
            public void onError(String str) {
                CommonUtils commonUtils = CommonUtils.instance;
                Context requireContext = requireContext();
                CommonUtils.showToast(commonUtils, requireContext, String.valueOf(str), 0, 4);
            }

            @Override
            public void onSuccess(String str) {
                // The response can arrive after the fragment is detached. This check stops
                // requireContext, which throws when there is no context, and the binding from
                // being used then.
                if (!ToolsFragment.this.isAdded()) return;
                try {
                    JSONObject jSONObject = new JSONObject(String.valueOf(str));
                    // responseCode is compared with "1" ignoring case. Any other code shows the
                    // server message and leaves the lists empty, and the code below still builds
                    // an empty chart.
                    if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                        JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("dailyReportGraph");
                        int i = 0;
                        // The update clause leaves length unchanged, and i advances at the end of
                        // the body. Each row adds a bar at x = i with height dailyReportCount,
                        // e.g. counts "3","5" give bars (0,3) and (1,5). A count that is not a
                        // number makes parseFloat throw NumberFormatException, which the
                        // JSONException catch does not handle.
                        for (int length = jSONArray.length(); i < length; length = length) {
                            JSONObject jsonObj = jSONArray.getJSONObject(i);
                            dailyReportItems.add(new GraphModel(null, null, null, null, null, null, null, null, jsonObj.getString("dailyReportDate"),jsonObj.getString("dailyReportDisplayDate"), jsonObj.getString("dailyReportCount"),
                                    null, null, null, null, null, null, null, 260351));
                            Log.d("dailyReportCount",jsonObj.getString("dailyReportCount"));
                            barEntries.add(new BarEntry((float) i, Float.parseFloat(jsonObj.getString("dailyReportCount"))));
                            String obj = jsonObj.getString("dailyReportDisplayDate").toString();
                            labels.add(obj);
                            i++;
                        }
                    } else {
                        CommonUtils commonUtils = CommonUtils.instance;
                        Context requireContext = requireContext();
                        String string = jSONObject.getString("message");
                        CommonUtils.showToast(commonUtils, requireContext, string, 0, 4);
                    }
                    int i2 = 0;
                    // Picks the last label whose integer value equals today's day: with currentDay
                    // "07" and labels "05","06","07", selectedIndex becomes 2. If nothing matches,
                    // selectedIndex keeps its previous value; a label that is not an integer
                    // throws NumberFormatException.
                    for (int size = labels.size(); i2 < size; size = size) {
                        String currentDay = ToolsFragment.this.currentDay;
                        Integer valueOf = Integer.parseInt(currentDay);
                        Object obj2 = labels.get(i2);
                        if (valueOf.equals(Integer.valueOf(Integer.parseInt((String) obj2)))) {
                            selectedIndex =  i2;
                        }
                        i2++;
                    }
                    ToolsFragment fragment=ToolsFragment.this;
                    FragmentToolsBinding fragmentPurchaseBinding = fragment.binding;
                    ToolsFragment.setupChart(fragment);
                    // Registered after each response that reaches this point, so bar taps reach
                    // onValueSelected.
                    fragmentPurchaseBinding.DailyReportBarchart.setOnChartValueSelectedListener(fragment);
                } catch (JSONException unused) {
                    CommonUtils commonUtils2 = CommonUtils.instance;
                    Context requireContext2 = requireContext();
                    String string2 = getString(R.string.data_parse_error);
                    CommonUtils.showToast(commonUtils2, requireContext2, string2, 0, 4);
                }
            }
        },null, null,24);
    }
    /**
     * updateSummary must come before scrollToSelectedBar, which resets selectedIndex, and
     * updateBarColors must come before buildBarDataSet, which reads barItems. The axis settings
     * after configureChart override it where the two differ, as for left-axis grid lines.
     */
    public static final void setupChart(ToolsFragment fragment) {
        FragmentToolsBinding binding = fragment.binding;
        fragment.updateSummary();
        binding.DailyReportBarchart.clear();
        fragment.updateBarColors(fragment.barEntries);
        BarDataSet barDataSet =  fragment.buildBarDataSet(fragment.barEntries);
        // A new RoundedBarRenderer is installed on every call, with 20f as its last argument.
        binding.DailyReportBarchart.setRenderer(new RoundedBarRenderer(binding.DailyReportBarchart, binding.DailyReportBarchart.getAnimator(), binding.DailyReportBarchart.getViewPortHandler(), 20f));
        fragment.applyBarData(barDataSet,binding.DailyReportBarchart);
        fragment.configureChart();
        // X axis
        XAxis xAxis = binding.DailyReportBarchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(14.0F);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setYOffset(5.0F);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);
        // With x values 0..n-1, the axis spans -1 to n and leaves one empty slot on each side,
        // e.g. 7 labels give -1..7.
        xAxis.setAxisMinimum(-1f);
        xAxis.setAxisMaximum( fragment.labels.size());
        xAxis.setValueFormatter(new PercentFormatter());
        xAxis.setXOffset(30.0F);
        // Replaces the PercentFormatter set above; each x index is drawn as the labels entry at
        // that index.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(fragment.labels));
        xAxis.setCenterAxisLabels(false);
        binding.DailyReportBarchart.getAxisRight().setEnabled(false);
        YAxis axisLeft = fragment.binding.DailyReportBarchart.getAxisLeft();
        axisLeft.setDrawGridLines(true);
        axisLeft.setValueFormatter(new PercentFormatter());
        // Bar heights are measured from 0 even when every count is larger.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setTextSize(12.0F);
        // Runs last because it resets selectedIndex, which updateSummary and updateBarColors have
        // already used.
        fragment.scrollToSelectedBar();
        binding.DailyReportBarchart.setDragEnabled(true);
        binding.DailyReportBarchart.animateY(700);
        binding.DailyReportBarchart.setDrawGridBackground(false);
        binding.DailyReportBarchart.setBackgroundColor(Color.WHITE);
    }



    /**
     * Does nothing when dailyReportItems is empty. Otherwise needs entries at selectedIndex in both
     * dailyReportItems and labels. A zero or blank count is shown as "0.0" before formatting. A
     * non-numeric count makes parseDouble throw.
     */
    public final void updateSummary() {
        if (dailyReportItems.isEmpty()) {
            return;
        }
        FragmentToolsBinding fragmentPurchaseBinding=binding;
        fragmentPurchaseBinding.tvDailyReportBarValue.setSelected(true);
        String str = dailyReportItems.get(selectedIndex).dailyReportCount;
        String valueOf = CommonUtils.instance.isZeroOrBlank(str) ? "0.0" : str;
        fragmentPurchaseBinding.tvDailyReportBarValue.setText(CommonUtils.instance.formatNumber(Double.parseDouble(valueOf)));
        fragmentPurchaseBinding.tvDailyReportBarDescription.setText(labels.get(selectedIndex).toString());
    }

    /**
     * Gives the selected bar color_green_700 and every other bar color_green_100: 4 entries with
     * selectedIndex 2 give light, light, dark, light. A selectedIndex outside the range leaves
     * every bar light.
     */
    public final void updateBarColors(ArrayList<BarEntry> arrayList) {
        if (barItems.size() > 0) {
            barItems.clear();
        }
        int size = arrayList.size();
        int i=0;
        while(i<size){
            int i2 =  i + 1;
            if (selectedIndex == i) {
                ArrayList<GraphModel> arrayList2 = barItems;
                arrayList2.add(new GraphModel(null, null, null, null, null, null, String.valueOf(i),
                        String.valueOf(ContextCompat.getColor(requireContext(), R.color.color_green_700)), null, null, null, null, null, null, null, null, null, null, 261951));
            } else {
                ArrayList<GraphModel> arrayList3 = barItems;
                arrayList3.add(new GraphModel(null, null, null, null, null, null, String.valueOf(i),
                        String.valueOf(ContextCompat.getColor(requireContext(), R.color.color_green_100)), null, null, null, null, null, null, null, null, null, null, 261951));
            }
            i = i2;
        }
    }

    /**
     * Takes one colour per label, in order, by parsing each barItems name back to an int. barItems
     * must hold at least labels.size() entries; this holds after updateBarColors has run on
     * barEntries, which has the same length as labels.
     */
    public final BarDataSet buildBarDataSet(ArrayList<BarEntry> arrayList) {
        BarDataSet barDataSet = new BarDataSet(arrayList, "DailyReport");
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        int size = labels.size();
        for(int i=0;i<size;i++){
            arrayList2.add(Integer.parseInt(barItems.get(i).name));
        }
        barDataSet.setColors(arrayList2);
        barDataSet.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.color_green_700));
        barDataSet.setValueTextSize(10.0f);
        barDataSet.setDrawValues(true);
        // A highlight colour and alpha of 0 draw nothing over a tapped bar, so the selection shows
        // only through the two greens.
        barDataSet.setHighLightColor(0);
        barDataSet.setHighLightAlpha(0);

        return barDataSet;
    }

    /**
     * A bar width of 0.8 on an x spacing of 1 leaves a 0.2 gap between bars. setValueTextSize(8f)
     * on BarData applies to its data set and overrides the 10f from buildBarDataSet.
     */
    public final BarData applyBarData(BarDataSet barDataSet, BarChart barChart) {
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.8f);
        barChart.setData(barData);
        barData.setValueTextSize(8f);
        barData.setValueFormatter(new PercentFormatter());
        barData.setDrawValues(true);

        return barData;
    }

    /**
     * Turns off axis lines, grid lines, both y axes, the legend and the description. Touch stays
     * on for bar taps, pinch and double-tap zoom are off, and 5 units of extra offset are added at
     * the bottom.
     */
    public final void configureChart() {
        FragmentToolsBinding fragmentPurchaseBinding = binding;
        fragmentPurchaseBinding.DailyReportBarchart.getXAxis().setDrawAxisLine(false);
        fragmentPurchaseBinding.DailyReportBarchart.setDrawGridBackground(false);
        fragmentPurchaseBinding.DailyReportBarchart.getXAxis().setDrawGridLines(false);
        fragmentPurchaseBinding.DailyReportBarchart.getAxisLeft().setDrawGridLines(false);
        fragmentPurchaseBinding.DailyReportBarchart.getAxisRight().setDrawGridLines(false);
        fragmentPurchaseBinding.DailyReportBarchart.getAxisLeft().setEnabled(false);
        fragmentPurchaseBinding.DailyReportBarchart.getAxisRight().setEnabled(false);
        fragmentPurchaseBinding.DailyReportBarchart.getLegend().setEnabled(false);
        fragmentPurchaseBinding.DailyReportBarchart.setPinchZoom(false);
        fragmentPurchaseBinding.DailyReportBarchart.setDescription(null);
        fragmentPurchaseBinding.DailyReportBarchart.setTouchEnabled(true);
        fragmentPurchaseBinding.DailyReportBarchart.setDoubleTapToZoomEnabled(false);
        fragmentPurchaseBinding.DailyReportBarchart.setExtraOffsets(0.0f, 0.0f, 0.0f, 5.0f);
    }

    /**
     * Does nothing while isUpdating is set. Otherwise it limits the view to visibleRange bars and
     * moves its left edge to selectedIndex - scrollStep: selectedIndex 10 moves to x 6, which puts
     * the selected bar near the right. It then resets selectedIndex to INITIAL_INDEX, so a later
     * redraw highlights bar 0 unless selectedIndex is set again.
     */
    public final void scrollToSelectedBar() {
        if (!this.isUpdating) {
            FragmentToolsBinding fragmentPurchaseBinding = this.binding;
            fragmentPurchaseBinding.DailyReportBarchart.setVisibleXRangeMaximum(visibleRange);
            FragmentToolsBinding fragmentPurchaseBinding2 = this.binding;
            fragmentPurchaseBinding2.DailyReportBarchart.moveViewToX(selectedIndex -= scrollStep);
            selectedIndex = INITIAL_INDEX;
        }
    }

    /**
     * Deselecting leaves the last selected bar and summary as they are.
     */
    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // Set first so that scrollToSelectedBar below does nothing, which keeps the tapped index
        // and the current scroll position.
        this.isUpdating = true;
        // isUpdating is cleared only inside this branch, so an entry whose text has no "y" leaves
        // it set and later scrolls are skipped.
        if (StringsKt.contains(String.valueOf(entry), "y", false)) {
            // Reads x from the entry's text. For the text "Entry, x: 3.0 y: 12.0", the part after
            // the first comma is split at ":", its second piece " 3.0 y" loses its last character,
            // and " 3.0 " parses to 3. Text of another shape throws here, and isUpdating stays
            // true.
            selectedIndex = (int) Double.parseDouble(StringsKt.split((CharSequence) StringsKt.split(String.valueOf(entry), new String[]{","}, false, 0).get(1), new String[]{":"}, false, 0).get(1).substring(0, StringsKt.split((CharSequence) StringsKt.split(String.valueOf(entry), new String[]{","}, false, 0).get(1), new String[]{":"}, false, 0).get(1).length() - 1));
            FragmentToolsBinding fragmentPurchaseBinding = binding;
                // Repeats setupChart's data steps for the tapped bar, without a new renderer, axis
                // styling or animation.
                updateSummary();
                updateBarColors(barEntries);

               BarDataSet barDataSet=buildBarDataSet(barEntries);
                applyBarData(barDataSet,fragmentPurchaseBinding.DailyReportBarchart);
                configureChart();
                scrollToSelectedBar();
                this.isUpdating = false;
        }
    }


}
