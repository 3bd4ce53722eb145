/*
 * Shows a project dashboard card with a line chart of inquiry, awarded and completed project
 * counts per month, over a month range picked from a spinner. onCreateView checks each child of
 * the inflated layout by hand, builds the binding, applies role-based visibility to the graph
 * layout and fills the spinner. onItemSelected turns the picked label into a month count and calls
 * loadProjectGraph, which posts a request. The reply callback parses rows into projectEntries,
 * derives three entry series and the axis labels, and redraws the chart. The lists are fields
 * shared by the request method and its callback, and both empty them before refilling. Nothing
 * else here calls loadProjectGraph, so the first load relies on the spinner reporting its initial
 * selection to the listener.
 */
package app.dashboard;

import android.graphics.Color;
import android.os.Bundle;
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

import app.ui.binding.FragmentProjectBinding;

import app.analytics.RoleRightsCache;
import app.clicks.MapFactory;
import app.crm.GraphModel;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import android.widget.Toast;

/**
 * Acts as its own spinner listener, so the selection callbacks below run on the main thread with
 * access to the binding and the shared lists.
 */
public final class ProjectDashboardFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    public static final int initialIndex = 0;
    public FragmentProjectBinding binding;
    /**
     * One parsed row per object in the reply's projectGraph array, kept in server order, so a
     * row's index becomes its x position on the chart.
     */
    public final ArrayList<GraphModel> projectEntries = new ArrayList<>();
    /**
     * Each series starts with a seed entry at (0, 0), followed by one entry per row at x equal to
     * the row index. For example, two rows with inquiry counts 4 and 7 give (0,0), (0,4), (1,7).
     */
    public final ArrayList<Entry> inquiryPoints = new ArrayList<>();
    public final ArrayList<Entry> completedPoints = new ArrayList<>();
    public final ArrayList<Entry> awardedPoints = new ArrayList<>();
    /**
     * Month count sent as the "month" request field. It starts at "6" in onCreateView and changes
     * only when a recognised label is selected.
     */
    public String selectedMonths;
    /**
     * Holds displayYearMonth values, where index i is the label drawn at x = i by the index
     * formatter.
     */
    public final List<String> monthLabels = new ArrayList<>();
    public boolean isExpanded = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and not attached; the root must be a FrameLayout because it is
        // cast to one when the binding is built.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_project, null, false);
        // i always holds the ID being checked, so if a lookup returns null the exception below
        // names the first missing view.
        int i = R.id.cvProject;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvProject);
        if (materialCardView != null) {
            i = R.id.ivRefresh;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivRefresh);
            if (imageView != null) {
                i = R.id.lineChart;
                LineChart lineChart = (LineChart) ViewBindings.findChildViewById(inflate, R.id.lineChart);
                if (lineChart != null) {
                    i = R.id.lineChartVisibility;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.lineChartVisibility);
                    if (constraintLayout != null) {
                        i = R.id.llProjectGraph;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llProjectGraph);
                        if (linearLayout != null) {
                            i = R.id.spinnerProject;
                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, R.id.spinnerProject);
                            if (spinner != null) {
                                i = R.id.tvIsLineGraph;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvIsLineGraph);
                                if (textView != null) {
                                    FrameLayout frameLayout = (FrameLayout) inflate;
                                    this.binding = new FragmentProjectBinding(frameLayout, materialCardView, imageView, lineChart, constraintLayout, linearLayout, spinner, textView);
                                    // Rights for this dashboard key are loaded before the graph
                                    // layout goes through the visibility check on the next line.
                                    RoleRightsCache.INSTANCE.loadRoleRights("PROJ_DASHBRD");
                                    RoleRightsCache.INSTANCE.setViewsVisibleIfViewAllowed(new View[]{linearLayout});
                                    FragmentProjectBinding fragmentProjectBinding = this.binding;
                                    // "6" matches the default spinner position 2, the six-month
                                    // label, so the field and the spinner agree before any
                                    // selection arrives.
                                    this.selectedMonths = "6";
                                    // The order matters only for the default index below.
                                    // onItemSelected maps by label text, not by position.
                                    String[] monthOptions = {getString(R.string.CurrentMonth),
                                            getString(R.string.threeMonths),
                                            getString(R.string.sixMonth),
                                            getString(R.string.nineMonth),
                                            getString(R.string.twelveMonth)};
                                    ArrayAdapter arrayAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, monthOptions);
                                    FragmentProjectBinding fragmentProjectBinding2 = this.binding;
                                    fragmentProjectBinding2.spinnerProject.setAdapter(arrayAdapter);
                                    FragmentProjectBinding fragmentProjectBinding3 = this.binding;
                                    // Set before the listener is attached; the first load then
                                    // depends on the spinner reporting this selection once it is
                                    // laid out.
                                    fragmentProjectBinding3.spinnerProject.setSelection(2);
                                    FragmentProjectBinding fragmentProjectBinding4 = this.binding;
                                    fragmentProjectBinding4.spinnerProject.setOnItemSelectedListener(this);
                                    fragmentProjectBinding.tvIsLineGraph.setText(getString(R.string.project_graph));
                                    fragmentProjectBinding.ivRefresh.setOnClickListener(new MonthToggleClickListener(this, 0));
                                    fragmentProjectBinding.tvIsLineGraph.setOnClickListener(new MonthToggleClickListener(this, 1));
                                    FragmentProjectBinding fragmentProjectBinding8 = this.binding;
                                    return fragmentProjectBinding8.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the ID held in i
        // into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // When adapterView is null, String.valueOf receives a null Object and yields "null", but
        // the next check returns before that value is used.
        String valueOf = String.valueOf(adapterView == null ? null : adapterView.getItemAtPosition(i));
        if (adapterView == null) {
            return;
        }
        // Only the project spinner triggers a load; any other adapter view sharing this listener
        // is ignored.
        if (adapterView.getId() == R.id.spinnerProject) {
            // Starts at "6", so a six-month label keeps this value through the negated branch.
            // Three months gives "3", the current month gives "0", and an unrecognised label
            // returns without changing selectedMonths or loading.
            String str = "6";
            if (CommonUtils.stringsEqual$default(CommonUtils.INSTANCE, valueOf, getString(R.string.CurrentMonth), false, 4)) {
                str = "0";
            } else if (CommonUtils.stringsEqual$default(CommonUtils.INSTANCE, valueOf, getString(R.string.threeMonths), false, 4)) {
                str = "3";
            } else if (!CommonUtils.stringsEqual$default(CommonUtils.INSTANCE, valueOf, getString(R.string.sixMonth), false, 4)) {
                if (CommonUtils.stringsEqual$default(CommonUtils.INSTANCE, valueOf, getString(R.string.nineMonth), false, 4)) {
                    str = "9";
                } else if (CommonUtils.stringsEqual$default(CommonUtils.INSTANCE, valueOf, getString(R.string.twelveMonth), false, 4)) {
                    str = "12";
                } else {
                    return;
                }
            }
            // The field is updated before the request, so it always holds the range of the most
            // recent request sent.
            this.selectedMonths = str;
            loadProjectGraph(str);
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {}

    // Requests project counts for the chosen number of months and plots them on the line chart.
    public final void loadProjectGraph(String selectedMonths) {
        // Emptying the lists here means the old data is gone as soon as a new range is requested.
        // The size checks only skip clear() on lists that are already empty.
        if (this.projectEntries.size() > 0) {
            this.projectEntries.clear();
        }
        if (this.inquiryPoints.size() > 0) {
            this.inquiryPoints.clear();
        }
        if (this.completedPoints.size() > 0) {
            this.completedPoints.clear();
        }
        if (this.awardedPoints.size() > 0) {
            this.awardedPoints.clear();
        }
        if (this.monthLabels.size() > 0) {
            this.monthLabels.clear();
        }
        // The request names the module and function on the server; the month count is added as the
        // only other field.
        HashMap hashMap = MapFactory.createMap("systemProject", "Project", "systemModuleFunction", "getProjectGraphDetails");
        hashMap.put("month", selectedMonths);
        ApiClient.request(ApiClient.INSTANCE, requireContext(), hashMap, new ResponseListener() {
            @Override
            public void onSuccess(String response) {
                // The reply can arrive after the fragment is detached, and requireContext and
                // getString need an attached fragment, so the callback returns early.
                if (!ProjectDashboardFragment.this.isAdded()) return;
                // An earlier request may still have been pending when this one was sent, and both
                // replies fill the same lists, so each reply empties them first.
                projectEntries.clear();
                inquiryPoints.clear();
                completedPoints.clear();
                awardedPoints.clear();
                monthLabels.clear();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // responseCode is compared with "1" ignoring case. On any other code the
                    // message is shown as a toast, and the chart is still rebuilt with only the
                    // seed entries.
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        // Each object must have all five keys read below, or getString throws a
                        // JSONException, which is handled by the catch at the end.
                        JSONArray jSONArray = jsonObject.getJSONObject("result").getJSONArray("projectGraph");
                        int length = jSONArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObj = jSONArray.getJSONObject(i);
                            ArrayList<GraphModel> arrayList = projectEntries;
                            String string = jsonObj.getString("yearMonth");
                            String string2 = jsonObj.getString("displayYearMonth");
                            String string3 = jsonObj.getString("totalInquiryProject");
                            String string4 = jsonObj.getString("totalCompleteProject");
                            String string5 = jsonObj.getString("totalAwardedProject");
                            // Only the month key, display label and three counts come from the
                            // reply; the other model slots are passed as null.
                            arrayList.add(new GraphModel(string, string2, null, null, null, null, null, null, null, null, null, string3, null, string4, string5, null, null, null, 235516));
                        }
                    } else {
                        CommonUtils.INSTANCE.showToast(requireContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    }
                    FragmentProjectBinding projectBinding = binding;
                    // The seed entries are added after the lists are cleared, so each series
                    // always has at least one point, even when the reply has no rows.
                    inquiryPoints.add(new Entry(0.0f, 0.0f));
                    completedPoints.add(new Entry(0.0f, 0.0f));
                    awardedPoints.add(new Entry(0.0f, 0.0f));
                    int i2 = 0;
                    int size = projectEntries.size();
                    // Equivalent to a for loop over the rows; x is the row index, so points line
                    // up with monthLabels for the x-axis formatter.
                    if (i2 < size) {
                        int i3 = i2;
                        while (true) {
                            int i4 = i3 + 1;
                            inquiryPoints.add(new Entry(i3, Float.parseFloat(projectEntries.get(i3).totalInquiryProject)));
                            completedPoints.add(new Entry(i3, Float.parseFloat(projectEntries.get(i3).totalCompleteProject)));
                            awardedPoints.add(new Entry(i3, Float.parseFloat(projectEntries.get(i3).totalAwardedProject)));
                            monthLabels.add(projectEntries.get(i3).displayYearMonth);
                            if (i4 >= size) {
                                break;
                            }
                            i3 = i4;
                        }
                    }
                    // Clearing drops the previous data before the new LineData is set, so no
                    // series from an earlier range remain.
                    projectBinding.lineChart.clear();
                    ArrayList<Entry> inquiryList = inquiryPoints;
                    LineDataSet inquiryDataSet = new LineDataSet(inquiryList, "Inquiry");
                    inquiryDataSet.setColors(Color.RED);
                    inquiryDataSet.setValueTextColor(Color.RED);
                    inquiryDataSet.setValueTextSize(12.0f);
                    ArrayList<Entry> awardedList = awardedPoints;
                    LineDataSet awardedDataSet = new LineDataSet(awardedList, "Awarded");
                    awardedDataSet.setColors(ContextCompat.getColor(requireContext(), R.color.color_yellow_700));
                    ArrayList<Entry> completedList = completedPoints;
                    LineDataSet completedDataSet = new LineDataSet(completedList, "Completed");
                    completedDataSet.setColors(Color.BLUE);
                    completedDataSet.setValueTextColor(Color.BLUE);
                    completedDataSet.setValueTextSize(12.0f);
                    awardedDataSet.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.color_yellow_700));
                    awardedDataSet.setValueTextSize(12.0f);
                    // Array order sets the order of the legend entries: inquiry in red, awarded in
                    // yellow, completed in blue.
                    ILineDataSet[] dataSet = {inquiryDataSet, awardedDataSet, completedDataSet};
                    LineData data = new LineData(dataSet);
                    projectBinding.lineChart.setData(data);
                    Legend legend = projectBinding.lineChart.getLegend();
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    legend.setDrawInside(false);
                    legend.setYOffset(10.0f);
                    legend.setXOffset(10.0f);
                    legend.setYEntrySpace(10.0f);
                    legend.setXEntrySpace(15.0f);
                    legend.setTextSize(12.0f);
                    projectBinding.lineChart.setExtraOffsets(1.0f, 15.0f, 15.0f, 15.0f);
                    XAxis xAxis = projectBinding.lineChart.getXAxis();
                    xAxis.setGranularity(1.0f);
                    xAxis.setGranularityEnabled(true);
                    xAxis.setCenterAxisLabels(false);
                    xAxis.setDrawGridLines(false);
                    // The maximum equals the label count. With six months of rows, the axis ends
                    // at 6, one step past the last row at x = 5.
                    xAxis.setAxisMaximum(monthLabels.size());
                    xAxis.setTextSize(12.0f);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    // The formatter looks up labels by x value, so x = 2 shows monthLabels.get(2).
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(monthLabels));
                    projectBinding.lineChart.getAxisRight().setEnabled(false);
                    YAxis axisLeft = projectBinding.lineChart.getAxisLeft();
                    axisLeft.setDrawGridLines(true);
                    // Counts are not negative, so the left axis is pinned to start at zero no
                    // matter the data.
                    axisLeft.setAxisMinimum(0.0f);
                    axisLeft.setTextSize(12.0f);
                    axisLeft.setDrawZeroLine(false);
                    projectBinding.lineChart.getXAxis().setXOffset(10.0f);
                    projectBinding.lineChart.getXAxis().setYOffset(0.0f);
                    projectBinding.lineChart.getDescription().setEnabled(false);
                    projectBinding.lineChart.setDragEnabled(true);
                    // MPAndroidChart applies the visible range to the data already set, so this
                    // call must come after setData. With at most twelve x units shown, longer
                    // ranges can be dragged.
                    projectBinding.lineChart.setVisibleXRangeMaximum(12.0f);
                    // Only the y values animate, over 500 ms. A zero x duration draws the lines
                    // across at once.
                    projectBinding.lineChart.animateXY(0, 500);
                    projectBinding.lineChart.setDrawGridBackground(false);
                    projectBinding.lineChart.setBackgroundColor(Color.WHITE);
                    // Asks the chart to redraw with the new data, legend and axis settings.
                    projectBinding.lineChart.invalidate();
                } catch (JSONException unused) {
                    CommonUtils.INSTANCE.showToast(requireContext(), ProjectDashboardFragment.this.getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(String message) {
                // Same detach guard as onSuccess, since showing the toast needs requireContext.
                if (!ProjectDashboardFragment.this.isAdded()) return;
                CommonUtils.INSTANCE.showToast(requireContext(), String.valueOf(message), Toast.LENGTH_SHORT);
            }
        }, null, null, 24);
    }
}
