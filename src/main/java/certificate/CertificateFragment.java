/*
 * Shows a pie chart of certificate report counts per report type for a chosen month period, with a
 * text legend in a footer and a colour-keyed detail list. onCreateView binds every required child
 * view, builds the JSON list of report types and fills the month spinner. The spinner then calls
 * onItemSelected, which turns the chosen text into a month count and passes it to loadReportGraph.
 * That method posts the request and, on success, rebuilds the shared chart lists and footer and
 * draws the chart. configurePieData colours the slices and refills the detail adapter. The chart
 * lists, detail list and footer are reused across loads and cleared at the start of each one, and
 * isFirstLoad makes the first loadReportGraph call do nothing.
 */
package certificate;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import app.ui3.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.RoleRightsCache;

import app.ui.binding.MultiLayoutBinding2;

import app.clicks.MapFactory;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import android.widget.Toast;

/**
 * Implements the spinner callback so that it can register itself on the month spinner in
 * onCreateView.
 */
public final class CertificateFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    /**
     * Equals the month value 0 that onItemSelected assigns to the current-month option.
     */
    public static final int MONTH_PERIOD_NONE = 0;

    /**
     * Assigned only in onCreateView, and only after every required child view is found.
     * loadReportGraph and its callbacks read it, so they need onCreateView to have returned.
     */
    public MultiLayoutBinding2 binding;
    /**
     * Created in onCreateView over detailList, and configurePieData dereferences it, so that
     * method needs onCreateView to have run.
     */
    public CertificateDetailsAdapter certificateDetailsAdapter;
    public boolean isGraphVisible;
    /**
     * Starts empty and is replaced in onCreateView with the JSON array text sent as
     * arrayReportType on each load.
     */
    public String reportTypesJson;
    /**
     * Holds the period last picked in the spinner, in months: 0, 3, 6, 9 or 12.
     */
    public int selectedMonths;
    /**
     * Final, so each load clears and refills this one list before it is wrapped in a new
     * PieDataSet.
     */
    public final ArrayList<PieEntry> chartEntries;
    /**
     * Holds each reportCount as float text, such as "5.0" for a count of 5. It is cleared at the
     * start of each load.
     */
    public ArrayList<String> chartValues;
    public ArrayList<String> chartLabels;
    /**
     * Rows for the detail RecyclerView, rebuilt by configurePieData after each successful draw.
     */
    public ArrayList<CertificateDetail> detailList;
    /**
     * Reset to "" at the start of every selection and load, and given no other value here.
     */
    public String pendingMessage;
    /**
     * Set true in onCreateView before the first spinner selection so that onItemSelected's guard
     * lets selections through.
     */
    public boolean isSpinnerReady;
    public boolean isMonthReady;
    /**
     * Stays false until the first loadReportGraph call, which only flips it to true. Every later
     * call performs a real load.
     */
    public boolean isFirstLoad;

    /**
     * Starts every list empty and the report-type JSON as "", so nothing is drawn before the first
     * load.
     */
    public CertificateFragment() {
        this.reportTypesJson = "";
        this.isGraphVisible = true;
        this.chartEntries = new ArrayList<>();
        this.chartValues = new ArrayList<>();
        this.chartLabels = new ArrayList<>();
        this.detailList = new ArrayList<>();
    }

    /**
     * Sets the slice colours on dataSet. With custom colours it also rebuilds the fragment's
     * detail rows so that each label is paired with its slice colour. It needs the fragment to be
     * attached, because requireContext throws otherwise.
     */
    public static final void configurePieData(
            CertificateFragment fragment,
            ArrayList<String> labels,
            PieDataSet dataSet,
            boolean useCustomColors
    ) {
        // Without custom colours, the data set gets a copy of ColorTemplate.COLORFUL_COLORS rather
        // than the array itself, and no detail rows are added.
        if (!useCustomColors) {
            int[] colors = ColorTemplate.COLORFUL_COLORS;
            dataSet.setColors(Arrays.copyOf(colors, colors.length));
            return;
        }

        // Resolves five colour resources against the attached context, so the values follow the
        // app's theme resources.
        int green = ContextCompat.getColor(
                fragment.requireContext(), com.welmenix.erp.R.color.color_green_500);
        int red = ContextCompat.getColor(
                fragment.requireContext(), com.welmenix.erp.R.color.color_red_500);
        int blue = ContextCompat.getColor(
                fragment.requireContext(), com.welmenix.erp.R.color.color_blue_500);
        int orange = ContextCompat.getColor(
                fragment.requireContext(), com.welmenix.erp.R.color.color_orange_500);
        int brown = ContextCompat.getColor(
                fragment.requireContext(), com.welmenix.erp.R.color.color_brown_500);

        // Slices are coloured in this order. MPAndroidChart reuses colours by index modulo the
        // list size, so a sixth slice would be green again.
        dataSet.setColors(CollectionsKt.mutableListOf(
                green,
                red,
                blue,
                orange,
                brown
        ));

        // Uses the same order as the slice colours, so row i gets exactly the colour of slice i.
        List<Integer> colorList = CollectionsKt.mutableListOf(
                green,
                red,
                blue,
                orange,
                brown
        );

        // One legend row per colour, as far as there are labels for them
        int size = colorList.size();
        // Cleared first so that rows from a previous load never stay alongside the new ones.
        fragment.detailList.clear();
        // Stops at the shorter of the five colours and the labels. Three labels give three rows,
        // and seven labels give only five rows, leaving slices six and seven with no row.
        for (int index = 0; index < size && index < labels.size(); index++) {
            fragment.detailList.add(
                    new CertificateDetail(
                            null,
                            colorList.get(index),
                            labels.get(index),
                            1
                    )
            );
        }

        // Points the adapter at the refreshed list and then redraws every row, because the whole
        // list was replaced.
        fragment.certificateDetailsAdapter.detailList = fragment.detailList;
        fragment.certificateDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // The root is later cast to FrameLayout, so the layout's top-level view must be a
        // FrameLayout.
        View view = getLayoutInflater().inflate(
                com.welmenix.erp.R.layout.fragment_certificate, null, false);

        // missingId is moved to each view's ID just before it is looked up, so if a lookup returns
        // null the exception below names that view.
        int missingId = com.welmenix.erp.R.id.certificateChartVisibility;
        ConstraintLayout chartVisibility = (ConstraintLayout) ViewBindings.findChildViewById(
                view, com.welmenix.erp.R.id.certificateChartVisibility);
        if (chartVisibility != null) {
            missingId = com.welmenix.erp.R.id.ivRefreshCertificate;
            ImageView refreshButton = (ImageView) ViewBindings.findChildViewById(
                    view, com.welmenix.erp.R.id.ivRefreshCertificate);
            if (refreshButton != null) {
                missingId = com.welmenix.erp.R.id.llCertificate;
                LinearLayout certificateLayout = (LinearLayout) ViewBindings.findChildViewById(
                        view, com.welmenix.erp.R.id.llCertificate);
                if (certificateLayout != null) {
                    missingId = com.welmenix.erp.R.id.llCertificateGraph;
                    LinearLayout graphLayout = (LinearLayout) ViewBindings.findChildViewById(
                            view, com.welmenix.erp.R.id.llCertificateGraph);
                    if (graphLayout != null) {
                        missingId = com.welmenix.erp.R.id.llIQMain;
                        LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(
                                view, com.welmenix.erp.R.id.llIQMain);
                        if (mainLayout != null) {
                            missingId = com.welmenix.erp.R.id.pieChart;
                            PieChart pieChart = (PieChart) ViewBindings.findChildViewById(
                                    view, com.welmenix.erp.R.id.pieChart);
                            if (pieChart != null) {
                                missingId = com.welmenix.erp.R.id.pie_chartxx;
                                LinearLayout chartLayout = (LinearLayout) ViewBindings.findChildViewById(
                                        view, com.welmenix.erp.R.id.pie_chartxx);
                                if (chartLayout != null) {
                                    missingId = com.welmenix.erp.R.id.rvPieChartDetails;
                                    RecyclerView detailsRecycler = (RecyclerView) ViewBindings.findChildViewById(
                                            view, com.welmenix.erp.R.id.rvPieChartDetails);
                                    if (detailsRecycler != null) {
                                        missingId = com.welmenix.erp.R.id.spinnerCertificateMonth;
                                        Spinner monthSpinner = (Spinner) ViewBindings.findChildViewById(
                                                view, com.welmenix.erp.R.id.spinnerCertificateMonth);
                                        if (monthSpinner != null) {
                                            missingId = com.welmenix.erp.R.id.spinnerCertificateType;
                                            Spinner typeSpinner = (Spinner) ViewBindings.findChildViewById(
                                                    view, com.welmenix.erp.R.id.spinnerCertificateType);
                                            if (typeSpinner != null) {
                                                missingId = com.welmenix.erp.R.id.tvIsExpandCertificateGraph;
                                                TextView expandToggle = (TextView) ViewBindings.findChildViewById(
                                                        view, com.welmenix.erp.R.id.tvIsExpandCertificateGraph);
                                                if (expandToggle != null) {
                                                    // Reached only when all eleven child views exist, so
                                                    // every binding field is non-null from here on.
                                                    binding = new MultiLayoutBinding2(
                                                            (FrameLayout) view,
                                                            chartVisibility,
                                                            refreshButton,
                                                            certificateLayout,
                                                            graphLayout,
                                                            mainLayout,
                                                            pieChart,
                                                            chartLayout,
                                                            detailsRecycler,
                                                            monthSpinner,
                                                            typeSpinner,
                                                            expandToggle);

                                                    // Rights are loaded for the certificate dashboard
                                                    // key on the shared cache before the graph layout is
                                                    // passed to it, so the visibility call runs after
                                                    // that load.
                                                    RoleRightsCache rights = RoleRightsCache.instance;
                                                    rights.loadRoleRights("CERTI_DASHBRD");
                                                    rights.setViewsVisibleIfViewAllowed(new View[]{graphLayout});

                                                    // The adapter wraps the same detailList instance
                                                    // that configurePieData later clears and refills.
                                                    certificateDetailsAdapter =
                                                            new CertificateDetailsAdapter(requireContext(), detailList);
                                                    binding.detailsList.setAdapter(certificateDetailsAdapter);

                                                    // These five types are fixed, and each request asks
                                                    // for all of them together.
                                                    ArrayList<String> reportTypes = new ArrayList<>();
                                                    reportTypes.add("form10");
                                                    reportTypes.add("stability");
                                                    reportTypes.add("tornezo");
                                                    reportTypes.add("centrifuge");
                                                    reportTypes.add("form9");

                                                    // This becomes the string
                                                    // ["form10","stability","tornezo","centrifuge","form9"],
                                                    // sent as arrayReportType with every load.
                                                    JSONArray reportTypeArray = new JSONArray();
                                                    int size = reportTypes.size();
                                                    for (int index = 0; index < size; index++) {
                                                        reportTypeArray.put(reportTypes.get(index));
                                                    }
                                                    reportTypesJson = reportTypeArray.toString();

                                                    // The spinner positions are 0 for the current month,
                                                    // 1 for three months, 2 for six, 3 for nine and 4
                                                    // for twelve. onItemSelected maps the texts back to
                                                    // months in the same order.
                                                    String[] monthOptions = {
                                                            getString(com.welmenix.erp.R.string.CurrentMonth),
                                                            getString(com.welmenix.erp.R.string.threeMonths),
                                                            getString(com.welmenix.erp.R.string.sixMonth),
                                                            getString(com.welmenix.erp.R.string.nineMonth),
                                                            getString(com.welmenix.erp.R.string.twelveMonth)};
                                                    ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(
                                                            requireContext(),
                                                            android.R.layout.simple_spinner_dropdown_item,
                                                            monthOptions);
                                                    binding.monthSpinner.setAdapter(monthAdapter);

                                                    // Both flags must be true before the selection
                                                    // below, or onItemSelected would return early and
                                                    // the first real load would never happen.
                                                    isSpinnerReady = true;
                                                    isMonthReady = true;

                                                    // Position 2 is the six-month text, which
                                                    // onItemSelected turns into 6. It is set before the
                                                    // listener is attached.
                                                    binding.monthSpinner.setSelection(2);
                                                    binding.monthSpinner.setOnItemSelectedListener(this);
                                                    // This first call only sets isFirstLoad, so exactly
                                                    // one request follows, the one for 6 months from the
                                                    // spinner's selection callback.
                                                    loadReportGraph("6");

                                                    binding.graphTitle.setText(
                                                            getString(com.welmenix.erp.R.string.certificate_graph));
                                                    // The refresh button and the title view share one
                                                    // listener class and are told apart by the second
                                                    // argument: 0 for the refresh button, 1 for the
                                                    // title view.
                                                    binding.refreshButton.setOnClickListener(
                                                            new CertificateClickListener(this, 0));
                                                    binding.graphTitle.setOnClickListener(
                                                            new CertificateClickListener(this, 1));

                                                    return binding.root;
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

        // The message carries the full resource name, for example "com.welmenix.erp:id/pieChart".
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached when any required child is missing. The fragment then gets no view and no
        // binding, and no load starts.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Maps the month spinner's chosen text to a month count, stores it in selectedMonths and loads
     * the graph for it. Any other spinner, or text that matches no option, is ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int months;

        // If parent is null, String.valueOf gives "null", and the guard below returns before that
        // text is used.
        String selected = String.valueOf(
                parent != null ? parent.getItemAtPosition(position) : null);

        pendingMessage = "";

        // Only the month spinner is handled, and only after onCreateView has set both ready flags.
        if (parent == null ||
                parent.getId() != com.welmenix.erp.R.id.spinnerCertificateMonth ||
                !isSpinnerReady ||
                !isMonthReady) {
            return;
        }

        // Texts are compared with the same string resources that filled the spinner. Choosing the
        // nine-month text, for example, gives months 9 and a request for "9".
        if (selected.equals(getString(com.welmenix.erp.R.string.CurrentMonth))) {
            months = 0;
        } else if (selected.equals(getString(com.welmenix.erp.R.string.threeMonths))) {
            months = 3;
        } else if (selected.equals(getString(com.welmenix.erp.R.string.sixMonth))) {
            months = 6;
        } else if (selected.equals(getString(com.welmenix.erp.R.string.nineMonth))) {
            months = 9;
        } else if (selected.equals(getString(com.welmenix.erp.R.string.twelveMonth))) {
            months = 12;
        } else {
            // Text matching no option leaves selectedMonths unchanged and sends no request.
            return;
        }

        selectedMonths = months;
        String monthToLoad = String.valueOf(months);

        Objects.requireNonNull(pendingMessage);
        loadReportGraph(monthToLoad);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Clears the previous chart state and requests the report counts for the given month period.
     * On success it redraws the chart, footer and detail list. The first call after creation
     * returns without a request.
     */
    public final void loadReportGraph(String months) {
        pendingMessage = "";

        // The first call only arms the loader; the spinner selection triggers the real load
        if (!isFirstLoad) {
            isFirstLoad = true;
            return;
        }

        // The lists are cleared before the request is sent, so the old chart data is gone even if
        // the request then fails.
        if (chartEntries.size() > 0) {
            chartEntries.clear();
        }
        if (chartValues.size() > 0) {
            chartValues.clear();
        }
        if (chartLabels.size() > 0) {
            chartLabels.clear();
        }

        // Footer views come from the previous successful load and would pile up if they were not
        // removed here.
        if (((LinearLayout) binding.footer).getChildCount() > 0) {
            ((LinearLayout) binding.footer).removeAllViews();
        }

        // A mutable holder lets the anonymous listener below add to the running total. It starts
        // at 0.0 for each call.
        Ref.DoubleRef obj = new Ref.DoubleRef();

        // The request names the project and function, then adds the period as text such as "6" and
        // the report types as JSON array text.
        Map<String, String> params = (Map<String, String>) MapFactory.createMap(
                "systemProject", "Certificate",
                "systemModuleFunction", "getReportGraphDetails");

        params.put("month", months);
        params.put("arrayReportType", reportTypesJson);

        ApiClient.request(
                ApiClient.instance,
                requireContext(),
                params,
                new ResponseListener() {

                    @Override
                    public void onSuccess(String response) {
                        // A response that arrives after the fragment is detached is dropped here.
                        // Without this check, the requireContext and getString calls below would
                        // throw.
                        if (!CertificateFragment.this.isAdded()) return;
                        try {
                            String jsonString = String.valueOf(response);

                            JSONObject jsonObject = new JSONObject(jsonString);

                            // responseCode is compared with "1" ignoring case. Any other code
                            // shows the server's message instead of filling the lists.
                            if (StringsKt.equals(
                                    jsonObject.getString("responseCode"), "1", true)) {

                                // Reads result.reportGraphDetails. If either key is missing, a
                                // JSONException is thrown and the parse-error toast below is
                                // shown.
                                JSONArray dataArray = jsonObject
                                        .getJSONObject("result")
                                        .getJSONArray("reportGraphDetails");

                                // The first pass only adds up every reportCount into obj.element, which
                                // is the denominator for the per-item percent in the second pass.
                                for (int index = 0, size = dataArray.length(); index < size; index++) {
                                    JSONObject item = dataArray.getJSONObject(index);

                                    double total = obj.element;
                                    String value = item.getString("reportCount");
                                    obj.element = total + Double.parseDouble(value);
                                }

                                int size = dataArray.length();
                                for (int index = 0; index < size; index++) {
                                    JSONObject item = dataArray.getJSONObject(index);

                                    String value = item.getString("reportCount");
                                    double percent = (Double.parseDouble(value) / obj.element) * 100;

                                    String roundPercent = String.format(
                                            Locale.US,
                                            "%.3f", new Object[]{
                                                    Double.parseDouble(
                                                            StringsKt.take(
                                                                    String.valueOf(percent), 6))
                                            });

                                    double rounded = Double.parseDouble(
                                            String.format(Locale.US, "%.2f",
                                                    new Object[]{Double.parseDouble(roundPercent)}));

                                    double finalValue = Double.parseDouble(
                                            String.format(Locale.US, "%.1f",
                                                    new Object[]{rounded}));

                                    // The slice value is the count as a float, and the slice label
                                    // is the count in brackets, so a count of "5" gives 5.0f
                                    // labelled "[5]".
                                    chartEntries.add(new PieEntry(
                                            Float.parseFloat(item.getString("reportCount")),
                                            "[" + item.getString("reportCount") + "]"));

                                    chartValues.add(
                                            String.valueOf(
                                                    Float.parseFloat(item.getString("reportCount"))));

                                    // Each footer label is the type, a line break, then the count
                                    // in brackets, such as "form9\n[5]".
                                    chartLabels.add(
                                            item.getString("reportType") +
                                                    "\n[" + item.getString("reportCount") + "]");
                                }

                            } else {
                                // After this toast, the code below still runs with the emptied
                                // lists, so the chart is redrawn with no slices and no footer
                                // rows.
                                CommonUtils.INSTANCE.showToast(
                                        requireContext(),
                                        jsonObject.getString("message"),
                                        Toast.LENGTH_SHORT);
                            }

                            ((PieChart) binding.chart).setUsePercentValues(true);
                            ((PieChart) binding.chart).getDescription().setEnabled(false);
                            ((PieChart) binding.chart).setExtraOffsets(5f, 1f, 5f, 5f);
                            ((PieChart) binding.chart).setDragDecelerationFrictionCoef(0.6f);
                            ((PieChart) binding.chart).setDrawHoleEnabled(true);
                            ((PieChart) binding.chart).setHoleColor(Color.WHITE);
                            ((PieChart) binding.chart).setEntryLabelColor(Color.BLACK);
                            ((PieChart) binding.chart).setDrawEntryLabels(true);
                            ((PieChart) binding.chart).setTransparentCircleRadius(61f);
                            ((PieChart) binding.chart).animateY(1000, Easing.EaseInOutQuad);

                            ((PieChart) binding.chart).getLegend().setEnabled(false);

                            // The chart's own legend is turned off above, so these footer rows
                            // stand in for it. Each one is a label followed by a spacer.
                            int labelCount = chartLabels.size();
                            for (int index = 0; index < labelCount; index++) {
                                TextView label = new TextView(getContext());
                                label.setGravity(Gravity.CENTER_VERTICAL);
                                label.setTextSize(10f);
                                label.setTextColor(
                                        ContextCompat.getColor(
                                                requireContext(),
                                                com.welmenix.erp.R.color.color_black));

                                ((LinearLayout) binding.footer).addView(label);
                                label.setText(chartLabels.get(index));

                                ImageView dot = new ImageView(getContext());
                                // The view is 5 px high with 10 px margins and has no image set,
                                // so it only adds a gap under each label.
                                LinearLayout.LayoutParams params =
                                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 5);

                                params.setMargins(10, 10, 10, 10);
                                dot.setLayoutParams(params);

                                ((LinearLayout) binding.footer).addView(dot);
                                ((LinearLayout) binding.footer).setGravity(Gravity.CENTER_VERTICAL);
                            }

                            // Wraps the shared chartEntries list with no data-set label.
                            // setUsePercentValues above makes the chart show each slice's share of
                            // the total, not its raw count.
                            PieDataSet dataSet =
                                    new PieDataSet(chartEntries, null);

                            dataSet.setSliceSpace(3f);
                            dataSet.setSelectionShift(5f);

                            // Always passes true, so the five theme colours and the detail rows
                            // are used, never the ColorTemplate palette.
                            configurePieData(
                                    CertificateFragment.this,
                                    chartLabels,
                                    dataSet,
                                    true);

                            // The chart is given new data and invalidated, so it draws again with
                            // the entries from this load only.
                            PieData pieData = new PieData(dataSet);

                            pieData.setValueTextSize(8f);
                            pieData.setValueTextColor(Color.BLACK);
                            ((PieChart) binding.chart).setEntryLabelTextSize(8f);
                            ((PieChart) binding.chart).setData(pieData);
                            ((PieChart) binding.chart).invalidate();

                        } catch (JSONException e) {
                            // Only JSONException is caught here. A reportCount that is not a
                            // number makes Double.parseDouble throw NumberFormatException, which
                            // passes through this catch.
                            CommonUtils.INSTANCE.showToast(
                                    requireContext(),
                                    getString(com.welmenix.erp.R.string.data_parse_error),
                                    Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(String errorCode) {
                        // Shows the error code as a toast. This relies on the fragment still being
                        // attached, because requireContext throws otherwise.
                        CommonUtils.INSTANCE.showToast(
                                requireContext(),
                                String.valueOf(errorCode),
                                Toast.LENGTH_SHORT);
                    }
                },
                null,
                null,
                24);
    }
}
