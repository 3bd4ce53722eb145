/*
 * Builds a CRM dashboard screen with two charts fed by remote requests: a grouped bar chart that
 * sets monthly invoice totals against receipt totals, and a pie chart of inquiry counts split by
 * category. onCreateView binds the views, fills three spinners and registers the fragment as their
 * shared selection listener. onItemSelected turns each pick into request values held in fields
 * (selectedYearMonth, selectedMonths, selectedInquiryType) and calls loadFinanceGraph or
 * loadInquiryGraph. Each loader sends a request through ApiClient, then rebuilds its lists and
 * redraws its chart in the response callback. The first call to loadInquiryGraph is dropped, so
 * inquiry data loads only from the second selection event onward.
 */
package app.crm;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.animation.Easing;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.welmenix.erp.R;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.utils.ColorTemplate;

import app.ui.binding.GraphFragmentBinding;

import app.clicks.MapFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui3.CommonUtils;

import app.analytics.RoleRightsCache;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;

import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref;

/**
 * Acts as the one OnItemSelectedListener for all three spinners and tells them apart by the parent
 * view's id.
 */
public final class CrmDashboardFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    /**
     * Assigned once in onCreateView; every later use re-reads it and throws through Intrinsics if
     * it is still null.
     */
    public GraphFragmentBinding binding;
    /**
     * Set to true together with monthsReady before the month spinner gets its selection; the type
     * branch of onItemSelected needs only this flag, while the month branch needs both.
     */
    public boolean dropdownsReady;
    public boolean monthsReady;
    /**
     * Holds the request value taken from a string resource, not the label shown in the spinner; it
     * stays null until the type spinner reports a selection.
     */
    public String selectedInquiryType;
    /**
     * False until the first loadInquiryGraph call, which only flips it and returns without sending
     * a request.
     */
    public boolean skipInitialInquiryLoad;
    /**
     * One of 0, 3, 6, 9 or 12, mapped from the month spinner's label and sent to the server as
     * text; it is 0 until the month spinner reports.
     */
    public int selectedMonths;

    /**
     * Emptied and refilled with one GraphModel per row of each successful finance response.
     */
    public final ArrayList<GraphModel> financeEntries = new ArrayList<>();
    public boolean invoiceSeriesVisible = true;
    public boolean inquirySeriesVisible = true;

    /**
     * Initial position for the finance and inquiry-type spinners; the month spinner starts at 2
     * instead.
     */
    public static final int NO_SELECTION_INDEX = 0;
    /**
     * Slices for the pie chart; this list is cleared before each inquiry request and refilled when
     * the response arrives.
     */
    public final ArrayList<PieEntry> pieEntries = new ArrayList<>();
    /**
     * The text of each slice's count, filled in the same order as pieEntries.
     */
    public ArrayList<String> pieValues = new ArrayList<>();
    /**
     * One line of text per slice, later shown as a TextView row because the chart's own legend is
     * turned off.
     */
    public ArrayList<String> legendTexts = new ArrayList<>();

    /**
     * Starts at the calendar year; onCreateView adds one and then counts it down five times while
     * building the year options, so it ends four below the calendar year.
     */
    public int currentYear = Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    /**
     * Choices for the finance spinner: the spinner shows each name, and the matching id is sent as
     * the "year" value.
     */
    public final ArrayList<GraphModel> monthOptions = new ArrayList<>();
    /**
     * The year value last sent to loadFinanceGraph; it starts as the first option's id.
     */
    public String selectedYearMonth = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent; the root is later cast to FrameLayout for the binding and
        // returned as the fragment's view.
        View view = getLayoutInflater().inflate(R.layout.fragment_crm, null, false);

        // Looks up every view of the layout; a missing one leaves the block and fails below
        int id;
        bindViews:
        {
            id = R.id.barChartVisibility;
            ConstraintLayout barChartVisibility = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (barChartVisibility == null) {
                break bindViews;
            }
            id = R.id.barchart;
            BarChart barchart = (BarChart) ViewBindings.findChildViewById(view, id);
            if (barchart == null) {
                break bindViews;
            }
            id = R.id.btnTest;
            AppCompatButton btnTest = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (btnTest == null) {
                break bindViews;
            }
            id = R.id.inquiryChartVisibility;
            ConstraintLayout inquiryChartVisibility = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (inquiryChartVisibility == null) {
                break bindViews;
            }
            id = R.id.ivRefresh;
            ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivRefresh == null) {
                break bindViews;
            }
            id = R.id.ivRefreshInquiry;
            ImageView ivRefreshInquiry = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivRefreshInquiry == null) {
                break bindViews;
            }
            id = R.id.llFinanceGraph;
            LinearLayout llFinanceGraph = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llFinanceGraph == null) {
                break bindViews;
            }
            id = R.id.llIQMain;
            LinearLayout llIQMain = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llIQMain == null) {
                break bindViews;
            }
            id = R.id.llInquiry;
            LinearLayout llInquiry = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llInquiry == null) {
                break bindViews;
            }
            id = R.id.llInquiryGraph;
            LinearLayout llInquiryGraph = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llInquiryGraph == null) {
                break bindViews;
            }
            id = R.id.llSales;
            LinearLayout llSales = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llSales == null) {
                break bindViews;
            }
            id = R.id.pieChart;
            PieChart pieChart = (PieChart) ViewBindings.findChildViewById(view, id);
            if (pieChart == null) {
                break bindViews;
            }
            id = R.id.pie_chartxx;
            LinearLayout pieChartxx = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (pieChartxx == null) {
                break bindViews;
            }
            id = R.id.spinnerFinance;
            Spinner spinnerFinance = (Spinner) ViewBindings.findChildViewById(view, id);
            if (spinnerFinance == null) {
                break bindViews;
            }
            id = R.id.spinnerInquiryMonth;
            Spinner spinnerInquiryMonth = (Spinner) ViewBindings.findChildViewById(view, id);
            if (spinnerInquiryMonth == null) {
                break bindViews;
            }
            id = R.id.spinnerInquiryType;
            Spinner spinnerInquiryType = (Spinner) ViewBindings.findChildViewById(view, id);
            if (spinnerInquiryType == null) {
                break bindViews;
            }
            id = R.id.tvIsExpandFinanceGraph;
            TextView tvIsExpandFinanceGraph = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvIsExpandFinanceGraph == null) {
                break bindViews;
            }
            id = R.id.tvIsExpandInquiryGraph;
            TextView tvIsExpandInquiryGraph = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvIsExpandInquiryGraph == null) {
                break bindViews;
            }

            // Gathers every view found above into one binding object; the root must be a
            // FrameLayout or the cast throws.
            binding = new GraphFragmentBinding((FrameLayout) view, barChartVisibility, barchart, btnTest,
                    inquiryChartVisibility, ivRefresh, ivRefreshInquiry, llFinanceGraph, llIQMain, llInquiry,
                    llInquiryGraph, llSales, pieChart, pieChartxx, spinnerFinance, spinnerInquiryMonth,
                    spinnerInquiryType, tvIsExpandFinanceGraph, tvIsExpandInquiryGraph);
            // The test button is in the layout and the binding but is never shown on this screen.
            btnTest.setVisibility(View.GONE);

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The increment makes the first loop pass below use the calendar year as its start
            // year.
            this.currentYear += 1;

            // The leading "Last 6 Month" option is built with an empty year value;
            // loadFinanceGraph treats an empty year as a request for six bar groups.
            this.monthOptions.add(new GraphModel(null, null, null, null, null, null, "", "Last 6 Month", null, null, null, null, null, null, null, null, null, null, 261951));
            // For calendar year Y the five passes add ids Y, Y-1, Y-2, Y-3, Y-4 with names
            // "Y-(Y+1)", "(Y-1)-Y" and so on; each pass reads currentYear and then lowers it by
            // one.
            for (int i = 0; i < 5; i++) {
                this.monthOptions.add(new GraphModel(null, null, null, null, null, null, String.valueOf(this.currentYear - 1), (this.currentYear - 1) + "-" + this.currentYear, null, null, null, null, null, null, null, null, null, null, 261951));
                this.currentYear--;
            }

            // Matches the spinner's initial position 0, so the first finance request asks for the
            // last six months.
            this.selectedYearMonth = this.monthOptions.get(0).id;

            GraphFragmentBinding rightsBinding = this.binding;
            if (rightsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Loads the rights stored under the "CRM_DASHBRD" key and passes the two graph
            // containers to RoleRightsCache, which decides whether they are shown.
            RoleRightsCache.instance.loadRoleRights("CRM_DASHBRD");
            RoleRightsCache.instance.setViewsVisibleIfViewAllowed(new View[]{
                    rightsBinding.llFinanceGraph,
                    rightsBinding.llInquiryGraph
            });

            GraphFragmentBinding financeBinding = this.binding;
            if (financeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The names are added in the same order as monthOptions, so spinner position i shows
            // option i.
            ArrayList yearNames = new ArrayList();
            int size = this.monthOptions.size();
            for (int i2 = 0; i2 < size; i2++) {
                yearNames.add(this.monthOptions.get(i2).name);
            }

            ArrayAdapter yearAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, yearNames);

            GraphFragmentBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.spinnerFinance.setAdapter(yearAdapter);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Selection and listener are set here, before layout; once laid out, the spinner
            // reports this initial position and that starts the first finance load.
            currentBinding.spinnerFinance.setSelection(NO_SELECTION_INDEX);

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.spinnerFinance.setOnItemSelectedListener(this);

            financeBinding.tvIsExpandFinanceGraph.setText(getString(R.string.sales_graph));

            // Each GraphClickListener gets this fragment and its own code: 2 and 3 for the finance
            // refresh icon and title, 0 and 1 for the inquiry ones.
            financeBinding.ivRefresh.setOnClickListener(new GraphClickListener(this, 2));
            financeBinding.tvIsExpandFinanceGraph.setOnClickListener(new GraphClickListener(this, 3));

            // These are the labels shown in the spinner; onItemSelected compares the picked label
            // against the same resources to choose the request value.
            String[] inquiryTypes = new String[]{
                    getString(R.string.products),
                    getString(R.string.source_Of_inquiry),
                    getString(R.string.reason_Of_inquiry)
            };

            ArrayAdapter inquiryTypeAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, inquiryTypes);

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.spinnerInquiryType.setAdapter(inquiryTypeAdapter);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Position 0 is "products", so the type spinner's first report sets
            // selectedInquiryType to the products value before any inquiry request can be sent.
            currentBinding.spinnerInquiryType.setSelection(NO_SELECTION_INDEX);

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.spinnerInquiryType.setOnItemSelectedListener(this);

            // The order of these labels sets the positions used below; onItemSelected maps them to
            // 0, 3, 6, 9 and 12 months.
            String[] months = new String[]{
                    getString(R.string.CurrentMonth),
                    getString(R.string.threeMonths),
                    getString(R.string.sixMonth),
                    getString(R.string.nineMonth),
                    getString(R.string.twelveMonth)
            };

            ArrayAdapter monthAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, months);

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.spinnerInquiryMonth.setAdapter(monthAdapter);

            // Both flags must be true before the month spinner's selection and listener are set,
            // or its first report would be ignored.
            dropdownsReady = true;
            monthsReady = true;

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Position 2 is the six-month label, so the first month report sets selectedMonths to
            // 6.
            currentBinding.spinnerInquiryMonth.setSelection(2);

            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            currentBinding.spinnerInquiryMonth.setOnItemSelectedListener(this);

            // Inquiry graph section

            GraphFragmentBinding inquiryBinding = this.binding;
            if (inquiryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            inquiryBinding.tvIsExpandInquiryGraph.setText(getString(R.string.inquiry_graph));
            // The inquiry section gets the same refresh and title wiring as the finance section,
            // with codes 0 and 1.
            inquiryBinding.ivRefreshInquiry.setOnClickListener(new GraphClickListener(this, 0));
            inquiryBinding.tvIsExpandInquiryGraph.setOnClickListener(new GraphClickListener(this, 1));

            GraphFragmentBinding rootBinding = this.binding;
            if (rootBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout root = rootBinding.root;

            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // id still holds the last id tried, so the message names the first required view that
        // could not be found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Turns the picked item into text so it can be compared with option names and string
        // resources; this runs before the null check, so a null parent yields the text "null",
        // which is never used.
        String selectedItem = String.valueOf(parent == null ? null : parent.getItemAtPosition(position));
        if (parent == null) {
            return;
        }
        // Every option whose name equals the picked text triggers a load; the names built in
        // onCreateView differ from one another, so one pick gives one request.
        if (parent.getId() == R.id.spinnerFinance) {
            int size = this.monthOptions.size();
            for (int i2 = 0; i2 < size; i2++) {
                if (Intrinsics.areEqual(selectedItem, this.monthOptions.get(i2).name)) {
                    this.selectedYearMonth = this.monthOptions.get(i2).id;
                    loadFinanceGraph(this.selectedYearMonth);
                }
            }
            return;
        }
        // The picked month label becomes the month count; the stored inquiry type is kept, so both
        // spinners feed each request.
        if (parent.getId() == R.id.spinnerInquiryMonth && this.dropdownsReady && this.monthsReady) {
            if (Intrinsics.areEqual(selectedItem, getString(R.string.CurrentMonth))) {
                this.selectedMonths = 0;
            } else if (Intrinsics.areEqual(selectedItem, getString(R.string.threeMonths))) {
                this.selectedMonths = 3;
            } else if (Intrinsics.areEqual(selectedItem, getString(R.string.sixMonth))) {
                this.selectedMonths = 6;
            } else if (Intrinsics.areEqual(selectedItem, getString(R.string.nineMonth))) {
                this.selectedMonths = 9;
            } else if (!Intrinsics.areEqual(selectedItem, getString(R.string.twelveMonth))) {
                return;
            } else {
                this.selectedMonths = 12;
            }
            String inquiryType = this.selectedInquiryType;
            // Throws if the type spinner has not yet reported, because the inquiry request needs a
            // type.
            Intrinsics.checkNotNull(inquiryType);
            loadInquiryGraph(String.valueOf(this.selectedMonths), inquiryType);
            return;
        }
        // Only the inquiry-type spinner gets past here, and only after onCreateView has set up all
        // three spinners.
        if (parent.getId() != R.id.spinnerInquiryType || !this.dropdownsReady) {
            return;
        }
        // Compares against the shown label but stores the matching "inquiry_" resource, which is
        // the value sent as "type".
        if (Intrinsics.areEqual(selectedItem, getString(R.string.products))) {
            this.selectedInquiryType = getString(R.string.inquiry_products);
        } else if (Intrinsics.areEqual(selectedItem, getString(R.string.reason_Of_inquiry))) {
            this.selectedInquiryType = getString(R.string.inquiry_reason_Of_inquiry);
        } else if (!Intrinsics.areEqual(selectedItem, getString(R.string.source_Of_inquiry))) {
            return;
        } else {
            this.selectedInquiryType = getString(R.string.inquiry_source_Of_inquiry);
        }
        String inquiryType = this.selectedInquiryType;
        Intrinsics.checkNotNull(inquiryType);
        // Reuses the last month count; on the first type report this is still 0, but that call is
        // the one loadInquiryGraph drops.
        loadInquiryGraph(String.valueOf(this.selectedMonths), inquiryType);
    }

    /**
     * Leaving a spinner with no selection keeps the current charts and fields as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Requests the finance rows for one year value (empty for the last six months) and redraws the
     * bar chart once the response arrives; each call refills financeEntries.
     */
    public final void loadFinanceGraph(final String year) {
        // Emptied before the request is sent, so financeEntries stays empty while the request is
        // in flight and after a failed response.
        if (this.financeEntries.size() > 0) {
            this.financeEntries.clear();
        }
        // Local to this call and captured by the callback, so a later call never mixes its bars
        // with this one's.
        final ArrayList<BarEntry> invoiceEntries = new ArrayList<>();
        final ArrayList<BarEntry> receiptEntries = new ArrayList<>();
        final ArrayList<String> monthLabels = new ArrayList<>();

        // MapFactory builds the base request map naming the CRM project and the finance function;
        // the chosen year is added as "year".
        Map map = MapFactory.createMap("systemProject", "CRM", "systemModuleFunction", "getFinanceGraphDetails");
        map.put("year", year);

        // The request is asynchronous; all chart work happens in the listener below, on whatever
        // thread ApiClient uses to deliver it.
        ApiClient.request(ApiClient.instance, requireContext(), map, new ResponseListener() {
            @Override
            public void onSuccess(String responseBody) {
                // The response can arrive after the fragment has been detached; requireContext
                // would then throw, so the callback stops here.
                if (!CrmDashboardFragment.this.isAdded()) return;
                try {
                    JSONObject data = new JSONObject(String.valueOf(responseBody));
                    // Only a responseCode of "1" (case ignored) counts as success; anything else
                    // shows the server's message.
                    if (StringsKt.equals(data.getString("responseCode"), "1", true)) {
                        JSONArray jsonArray = data.getJSONObject("result").getJSONArray("financeGraph");

                        int length = jsonArray.length();
                        int i = 0;
                        while (i < length) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String yearMonth = jsonObject.getString("yearMonth");
                            String displayYearMonth = jsonObject.getString("displayYearMonth");
                            String invoiceAmount = jsonObject.getString("totalInvoiceNetAmount");
                            String receiptAmount = jsonObject.getString("totalReceiptTotalAmount");
                            financeEntries.add(new GraphModel(yearMonth, displayYearMonth, invoiceAmount, receiptAmount, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262128));
                            // Bars are placed by row index, so row 0 is at x 0, row 1 at x 1, and
                            // monthLabels.get(i) names position i.
                            float f = i;

                            String string = jsonObject.getString("totalInvoiceNetAmount");
                            Intrinsics.checkNotNullExpressionValue(string, "jsonObj.getString(\"totalInvoiceNetAmount\")");

                            // The amount text must parse as a float; parsing failures are not
                            // caught by the JSONException handler below.
                            float parseFloat = Float.parseFloat(string);
                            invoiceEntries.add(new BarEntry(f, parseFloat));

                            String string2 = jsonObject.getString("totalReceiptTotalAmount");
                            Intrinsics.checkNotNullExpressionValue(string2, "jsonObj.getString(\"totalReceiptTotalAmount\")");

                            float parseFloat2 = Float.parseFloat(string2);
                            receiptEntries.add(new BarEntry(f, parseFloat2));

                            String label = jsonObject.getString("displayYearMonth").toString();

                            monthLabels.add(label);
                            i++;
                        }
                    } else {
                        // After this toast the code still runs on and rebuilds the chart from the
                        // empty lists, so the old bars are cleared.
                        String message = data.getString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                        CommonUtils.showToast(CommonUtils.instance, requireContext(), message, 0, 4);
                    }
                    GraphFragmentBinding chartBinding = binding;
                    if (chartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Drops the previous data before new data sets are attached.
                    chartBinding.barchart.clear();

                    BarDataSet invoiceDataSet = new BarDataSet(invoiceEntries, "Invoice");
                    int[] colors = ColorTemplate.MATERIAL_COLORS;
                    invoiceDataSet.setColors(Arrays.copyOf(colors, colors.length));
                    // setColor replaces the MATERIAL_COLORS list set just above with one colour,
                    // so every invoice bar is the same blue.
                    invoiceDataSet.setColor(ContextCompat.getColor(requireContext(), R.color.color_blue_500));
                    invoiceDataSet.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.color_blue_700));
                    invoiceDataSet.setValueTextSize(10.0f);
                    invoiceDataSet.setLabel("Invoice");

                    BarDataSet receiptDataSet = new BarDataSet(receiptEntries, "Receipt");
                    receiptDataSet.setColors(Arrays.copyOf(colors, colors.length));
                    // Same single-colour override as the invoice set, using a lighter blue so the
                    // two bars in a month can be told apart.
                    receiptDataSet.setColor(ContextCompat.getColor(requireContext(), R.color.color_blue_100));
                    receiptDataSet.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.color_blue_500));
                    receiptDataSet.setValueTextSize(10.0f);
                    receiptDataSet.setLabel("Receipt");

                    IBarDataSet[] dataSets = {invoiceDataSet, receiptDataSet};
                    // Invoice is data set 0 and receipt is data set 1, so in each group the
                    // invoice bar comes first.
                    BarData barData = new BarData(dataSets);
                    chartBinding.barchart.setData(barData);
                    barData.setValueFormatter(new LargeValueFormatter());
                    barData.setValueTextSize(8.0f);
                    // With two sets, a bar width of 0.37, a group space of 0.26 and a bar space of
                    // 0 give a group width of 2 × (0.37 + 0) + 0.26 = 1.0, so each month fills
                    // exactly one x unit.
                    chartBinding.barchart.getBarData().setBarWidth(0.37f);

                    // Regrouping moves each pair of bars off its raw index so the group for row i
                    // spans x i to i + 1 from fromX 0.
                    chartBinding.barchart.groupBars(0.0f, 0.26f, 0.0f);
                    XAxis xAxis = chartBinding.barchart.getXAxis();
                    Intrinsics.checkNotNullExpressionValue(xAxis, "barchart.xAxis");
                    // Because groups are one unit wide, centred labels put monthLabels[i] under
                    // group i; granularity 1 keeps labels from repeating.
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(monthLabels));
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setDrawGridLines(false);
                    xAxis.setGranularityEnabled(true);
                    xAxis.setCenterAxisLabels(true);
                    xAxis.setAxisMinimum(0.0f);
                    // This maximum is replaced further down once the number of visible groups is
                    // known.
                    xAxis.setAxisMaximum(12.0f);
                    xAxis.setTextSize(10.0f);
                    xAxis.setGranularity(1.0f);

                    // Only the left axis shows values; the right one is hidden.
                    chartBinding.barchart.getAxisRight().setEnabled(false);

                    YAxis axisLeft = chartBinding.barchart.getAxisLeft();
                    Intrinsics.checkNotNullExpressionValue(axisLeft, "barchart.axisLeft");
                    axisLeft.setDrawGridLines(true);
                    axisLeft.setValueFormatter(new LargeValueFormatter());
                    axisLeft.setDrawGridLines(true);
                    // Keeps the value axis starting at zero for every data set.
                    axisLeft.setAxisMinimum(0.0f);
                    axisLeft.setTextSize(12.0f);

                    GraphFragmentBinding legendBinding = binding;
                    if (legendBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Places the built-in legend for "Invoice" and "Receipt" above the chart on
                    // the right, outside the drawing area.
                    Legend legend = legendBinding.barchart.getLegend();
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    legend.setDrawInside(false);
                    chartBinding.barchart.getBarData().setBarWidth(0.37f);
                    chartBinding.barchart.getXAxis().setAxisMinimum(0.0f);

                    legend.setYOffset(5.0f);
                    legend.setXOffset(0.0f);
                    legend.setYEntrySpace(0.0f);
                    legend.setXEntrySpace(20.0f);
                    legend.setTextSize(12.0f);
                    // Six groups for the "last 6 months" option, twelve for a whole year
                    int monthsToShow = CommonUtils.instance.isEmpty(year) ? 6 : 12;
                    AxisBase xAxisBase = chartBinding.barchart.getXAxis();
                    // Returns 1.0 here: two bars of 0.37 plus 0.26 of group space.
                    float groupWidth = chartBinding.barchart.getBarData().getGroupWidth(0.26f, 0.0f);
                    float visibleGroups = monthsToShow;
                    // The x range covers six groups for the last six months or twelve for a year,
                    // e.g. 1.0 × 12 = 12.
                    xAxisBase.setAxisMaximum(groupWidth * visibleGroups + 0);

                    // Grouped again after the bar width and axis settings were applied, so the
                    // bars are laid out with the final values.
                    chartBinding.barchart.groupBars(0.0f, 0.26f, 0.0f);
                    chartBinding.barchart.getDescription().setEnabled(false);
                    chartBinding.barchart.setDragEnabled(true);
                    // Shows at most six or twelve groups at once; with dragging enabled, any
                    // further rows can be scrolled into view.
                    chartBinding.barchart.setVisibleXRangeMaximum(visibleGroups);
                    chartBinding.barchart.animateY(700);
                    chartBinding.barchart.setDrawGridBackground(false);
                    chartBinding.barchart.setBackgroundColor(Color.WHITE);
                    chartBinding.barchart.invalidate();
                } catch (JSONException e) {
                    String errorText = getString(R.string.data_parse_error);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(R.string.data_parse_error)");
                    CommonUtils.showToast(CommonUtils.instance, requireContext(), errorText, 0, 4);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (!CrmDashboardFragment.this.isAdded()) return;
                CommonUtils.showToast(CommonUtils.instance, requireContext(), String.valueOf(errorMessage), 0, 4);
            }
        }, null, null, 24);
    }

    /**
     * Requests the inquiry breakdown for a month span and type, then rebuilds the pie slices and
     * the text legend; the first call only arms skipInitialInquiryLoad.
     */
    public final void loadInquiryGraph(String months, String inquiryType) {
        // Because the type spinner reports first and calls this with selectedMonths still 0, that
        // first call is dropped, and the month spinner's report of 6 sends the first real request.
        if (!this.skipInitialInquiryLoad) {
            this.skipInitialInquiryLoad = true;
            return;
        }
        // Held in a Ref because the anonymous callback must add to it; it collects the total of
        // all inquiry counts used as the percentage base.
        final Ref.DoubleRef discountSummary = new Ref.DoubleRef();
        // The three lists are emptied before the request, so they stay empty while it runs and
        // after a failure.
        if (this.pieEntries.size() > 0) {
            this.pieEntries.clear();
        }
        if (this.pieValues.size() > 0) {
            this.pieValues.clear();
        }
        if (this.legendTexts.size() > 0) {
            this.legendTexts.clear();
        }
        GraphFragmentBinding legendBinding = this.binding;

        if (legendBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Removes the previous legend rows, which would otherwise pile up with each reload.
        if (legendBinding.inquiryLegendLayout.getChildCount() > 0) {
            GraphFragmentBinding clearBinding = this.binding;
            if (clearBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            clearBinding.inquiryLegendLayout.removeAllViews();
        }

        // "month" carries the month count as text and "type" the resource value chosen in
        // onItemSelected.
        HashMap params = MapFactory.createMap("systemProject", "CRM", "systemModuleFunction", "getInquiryGraphDetails");
        params.put("month", months);
        params.put("type", inquiryType);

        CommonUtils.instance.logParams(params);

        ApiClient.request(ApiClient.instance, requireContext(), params, new ResponseListener() {
            @Override
            public void onSuccess(String responseBody) {
                if (!CrmDashboardFragment.this.isAdded()) return;
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(responseBody));
                    if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        JSONArray inquiryGraph = jsonObject.getJSONObject("result").getJSONArray("inquiryGraph");
                        int numberOfInquiry = inquiryGraph.length();
                        // The first pass only sums every "totalInquiry", so each row's share can
                        // be worked out in the second pass.
                        for (int i = 0; i < numberOfInquiry; i++) {
                            JSONObject jsonObject2 = inquiryGraph.getJSONObject(i);

                            String inquiryTotal = jsonObject2.getString("totalInquiry");
                            Intrinsics.checkNotNullExpressionValue(inquiryTotal, "jsonObj.getString(\"totalInquiry\")");

                            double inquiryAmount = Double.parseDouble(inquiryTotal);
                            discountSummary.element += inquiryAmount;
                        }

                        // The second pass builds each slice; i3 is the 1-based row number used in
                        // the slice label and the legend.
                        int length1 = inquiryGraph.length();
                        int i2 = 0;
                        while (i2 < length1) {
                            int i3 = i2 + 1;
                            JSONObject jsonObj2 = inquiryGraph.getJSONObject(i2);

                            String inquiryTotal1 = jsonObj2.getString("totalInquiry");
                            Intrinsics.checkNotNullExpressionValue(inquiryTotal1, "jsonObj.getString(\"totalInquiry\")");
                            // Share is count ÷ total × 100 cut to its first six characters: counts
                            // 1 and 2 give 33.333333333333336 → "33.333" and 66.66666666666667 →
                            // "66.666"; if every count is 0 the total is 0 and the share becomes
                            // NaN.
                            String formatCalc = String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Double.parseDouble(StringsKt.take(String.valueOf(Double.parseDouble(inquiryTotal1) / discountSummary.element * 100), 6))}, 1));
                            Intrinsics.checkNotNullExpressionValue(formatCalc, "format(format, *args)");

                            // Rounding to two places turns 33.333 into 33.33 and 66.666 into
                            // 66.67; doubleCalc is the figure shown in the legend.
                            String tempCalc = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.parseDouble(formatCalc)}, 1));
                            Intrinsics.checkNotNullExpressionValue(tempCalc, "format(format, *args)");

                            double doubleCalc = Double.parseDouble(tempCalc);
                            String formattedVal = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{doubleCalc}, 1));
                            Intrinsics.checkNotNullExpressionValue(formattedVal, "format(format, *args)");

                            Double.parseDouble(formattedVal);

                            ArrayList<PieEntry> pieChartList = pieEntries;
                            String inquiryTotal2 = jsonObj2.getString("totalInquiry");
                            Intrinsics.checkNotNullExpressionValue(inquiryTotal2, "jsonObj.getString(\"totalInquiry\")");

                            float parsedInquiry = Float.parseFloat(inquiryTotal2);
                            // The slice holds the raw count; the chart works out its own
                            // percentage because setUsePercentValues is on below.
                            pieChartList.add(new PieEntry(parsedInquiry, "[ " + i3 + " ]"));
                            ArrayList<String> pieChartTextList = pieValues;
                            String inquiryTotal3 = jsonObj2.getString("totalInquiry");
                            Intrinsics.checkNotNullExpressionValue(inquiryTotal3, "jsonObj.getString(\"totalInquiry\")");

                            float parsedInquiry2 = Float.parseFloat(inquiryTotal3);
                            pieChartTextList.add(String.valueOf(parsedInquiry2));
                            // With the counts above this gives "[ 2 ] : <typeName>  (2) 66.67%",
                            // matching the slice labelled "[ 2 ]".
                            legendTexts.add("[ " + i3 + " ] : " + jsonObj2.getString("typeName") + "  (" + jsonObj2.getString("totalInquiry") + ") " + doubleCalc + "%");

                            i2 = i3;
                        }
                    } else {
                        // After this toast the code still runs on, so the pie is redrawn from the
                        // empty lists and the legend stays empty.
                        String message = jsonObject.getString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                        CommonUtils.showToast(CommonUtils.instance, requireContext(), message, 0, 4);
                    }
                    GraphFragmentBinding pieBinding = binding;
                    if (pieBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PieChart pieChart = pieBinding.pieChart;
                    // Slice values are shown as a share of the whole, not as raw counts.
                    pieChart.setUsePercentValues(true);
                    pieChart.getDescription().setEnabled(false);

                    pieChart.setExtraOffsets(5.0f, 1.0f, 5.0f, 5.0f);

                    pieChart.setDragDecelerationFrictionCoef(0.6f);

                    pieChart.setDrawHoleEnabled(true);
                    pieChart.setHoleColor(Color.WHITE);
                    pieChart.setEntryLabelColor(Color.BLACK);
                    pieChart.setDrawEntryLabels(true);
                    // Draws the translucent ring just outside the hole, at 61 percent of the
                    // radius.
                    pieChart.setTransparentCircleRadius(61.0f);

                    // The animation replays on each reload, because this runs on every response.
                    pieChart.animateY(1000, Easing.EaseInOutQuad);

                    // The chart's own legend is switched off; the rows built below take its place
                    // and can hold the full "typeName" text.
                    pieChart.getLegend().setEnabled(false);

                    // The legend is drawn as text rows under the chart
                    int legendCount = legendTexts.size();
                    for (int index = 0; index < legendCount; index++) {
                        Context context1 = getContext();
                        // Each legend row is a new TextView added in slice order, so row n
                        // describes slice "[ n ]".
                        TextView legendText = new TextView(context1);
                        legendText.setGravity(Gravity.CENTER_VERTICAL);
                        legendText.setTextSize(10.0f);
                        legendText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_black));
                        pieBinding.inquiryLegendLayout.addView(legendText);

                        String string = legendTexts.get(index);
                        legendText.setText(string);
                        Context context2 = getContext();
                        ImageView imageView = new ImageView(context2);
                        // The image-less ImageView acts as a full-width, 5 px spacer with 10 px
                        // margins after each legend row.
                        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 5);
                        dividerParams.setMargins(10, 10, 10, 10);
                        imageView.setLayoutParams(dividerParams);
                        pieBinding.inquiryLegendLayout.addView(imageView);
                        // Set on every pass; the gravity is the same each time.
                        pieBinding.inquiryLegendLayout.setGravity(Gravity.CENTER_VERTICAL);
                    }

                    ArrayList<PieEntry> pieDataList = pieEntries;
                    // No data-set label is given, because the chart's legend is off.
                    PieDataSet pieDataSet = new PieDataSet(pieDataList, null);
                    pieDataSet.setSliceSpace(3.0f);
                    pieDataSet.setSelectionShift(5.0f);

                    int[] colors = ColorTemplate.COLORFUL_COLORS;
                    // COLORFUL_COLORS is reused in a cycle when there are more slices than
                    // colours.
                    pieDataSet.setColors(Arrays.copyOf(colors, colors.length));

                    PieData pieData = new PieData(pieDataSet);
                    pieData.setValueTextSize(8.0f);
                    pieData.setValueTextColor(Color.BLACK);
                    pieChart.setEntryLabelTextSize(8.0f);
                    // The new data is attached and the chart is redrawn.
                    pieChart.setData(pieData);
                    pieChart.invalidate();
                } catch (JSONException e) {
                    String errorText = getString(R.string.data_parse_error);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(R.string.data_parse_error)");
                    CommonUtils.showToast(CommonUtils.instance, requireContext(), errorText, 0, 4);
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Shows the error text only if the fragment is still attached, as in the finance
                // loader.
                if (!CrmDashboardFragment.this.isAdded()) return;
                CommonUtils.showToast(CommonUtils.instance, requireContext(), String.valueOf(errorMessage), 0, 4);
            }
        }, null, null, 24);
    }
}
