/*
 * Shows two dashboard charts, each driven by its own period spinner: a grouped bar chart of
 * monthly invoice and receipt totals, and a line chart of monthly tender, bidden and awarded
 * counts. onCreateView finds every required view, wraps them in a TermsConditionRowBinding and
 * applies role rights. It fills both spinners with a "Last 6 Month" entry and five year ranges and
 * registers the fragment as their selection listener. onItemSelected maps the chosen label back to
 * its option id, stores it and calls loadFinanceGraph or loadTenderGraph; each sends a request
 * through ApiClient and, in its ResponseListener, parses the JSON rows into chart entries and
 * redraws its chart. The binding field must be set by onCreateView before either load draws, and
 * selectedTenderYear lets the tender callback drop replies for a selection that is no longer
 * current.
 */
package app.cms;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.material.card.MaterialCardView;

import com.welmenix.erp.R;

import app.analytics.RoleRightsCache;
import app.clicks.MapFactory;
import app.crm.GraphModel;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.TermsConditionRowBinding;
import app.ui3.CommonUtils;

import com.github.mikephil.charting.formatter.LargeValueFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves as the selection listener for both spinners, so a single onItemSelected handles
 * both charts and tells the spinners apart by their view ID.
 */
public final class CmsDashboardFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    /**
     * Assigned once in onCreateView from the looked-up views. Every read below copies it to a
     * local and throws UninitializedPropertyAccessException when it is still null, so a chart can
     * only be drawn after the view tree exists.
     */
    public TermsConditionRowBinding binding;
    /**
     * Rows parsed from the latest accepted tender reply. The list is cleared both when a load
     * starts and inside the callback, then read back to build the charted series.
     */
    public final ArrayList<GraphModel> tenderYearItems;
    /**
     * One point per tender row with y taken from totalTenderCount, preceded by an origin point
     * that the callback adds first.
     */
    public final ArrayList<Entry> tenderTotalEntries;
    public final ArrayList<Entry> tenderLineEntries;
    /**
     * Points built from totalBiddenTender, drawn in blue under the legend label Bidden.
     */
    public final ArrayList<Entry> tenderBiddenEntries;
    /**
     * Points built from totalAwardedToUsTender, drawn in the yellow color resource under the
     * legend label Awarded.
     */
    public final ArrayList<Entry> tenderAwardedEntries;
    /**
     * Month labels from displayYearMonth, one per row. Label i is shown at x value i, and the size
     * of this list sets the right edge of the tender x axis.
     */
    public final List<String> tenderXLabels;
    public boolean isTenderVisible;
    /**
     * Starts at the current calendar year. While onCreateView builds the ranges it is raised by
     * one and then lowered once per option, so afterwards it holds the current year minus four.
     */
    public int tenderYear;
    /**
     * Holds "Last 6 Month" followed by five year ranges. The spinner shows each name, and the
     * matching id becomes the year parameter of the tender request.
     */
    public final ArrayList<GraphModel> tenderYearOptions;
    /**
     * Id of the tender option last chosen, "" until then. The tender callback compares its own
     * request year with this value and ignores the reply when they differ.
     */
    public String selectedTenderYear;
    /**
     * Set from the finance spinner's choice just before loadFinanceGraph runs. The finance request
     * gets its year as an argument and does not read this field.
     */
    public String selectedFinanceYear;
    public boolean isFinanceVisible;
    /**
     * Rows of the finance reply. The list is cleared when a load starts and filled inside that
     * load's callback.
     */
    public final ArrayList<GraphModel> financeItems;
    /**
     * Same layout as tenderYearOptions, built separately from financeYear for the finance spinner.
     */
    public final ArrayList<GraphModel> financeYearOptions;
    public int financeYear;

    /**
     * Every list starts empty and both selections start as "". Both years start at the current
     * year of a Calendar in the default time zone, and onCreateView later builds the spinner
     * options from them.
     */
    public CmsDashboardFragment() {
        this.tenderYearItems = new ArrayList<>();
        this.tenderTotalEntries = new ArrayList<>();
        this.tenderLineEntries = new ArrayList<>();
        this.tenderBiddenEntries = new ArrayList<>();
        this.tenderAwardedEntries = new ArrayList<>();
        this.tenderXLabels = new ArrayList();
        this.isTenderVisible = true;
        // The round trip through a String gives back the same
        // int.
        this.tenderYear = Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        this.tenderYearOptions = new ArrayList<>();
        this.selectedTenderYear = "";
        this.selectedFinanceYear = "";
        this.isFinanceVisible = true;
        this.financeItems = new ArrayList<>();
        this.financeYearOptions = new ArrayList<>();
        this.financeYear = Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    }

    public static final int INITIAL_INDEX = 0;

    /**
     * Builds the view tree and wires up the dashboard. It makes no request itself, so the graphs
     * load only when onItemSelected runs for a spinner.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The passed inflater and container are not used. The layout is inflated with no parent
        // and is not attached; the fragment manager attaches the returned root view.
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(com.welmenix.erp.R.layout.fragment_cms, null, false);

        // Each lookup first stores its ID in id. When one lookup returns null, control falls
        // through to the throw at the end with id still naming the missing view. For example, a
        // missing ivRefresh leaves id at R.id.ivRefresh, and the message names that resource.
        int id = R.id.barChartVisibility;
        ConstraintLayout viewBarChartVisibility = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (viewBarChartVisibility != null) {
            id = R.id.barchart;
            BarChart barChart = (BarChart) ViewBindings.findChildViewById(root, id);
            if (barChart != null) {
                id = R.id.btnTest;
                AppCompatButton btnTest = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                if (btnTest != null) {
                    id = R.id.cvTender;
                    MaterialCardView cvTender = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                    if (cvTender != null) {
                        id = R.id.ivRefresh;
                        ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (ivRefresh != null) {
                            id = R.id.ivRefreshFinance;
                            ImageView ivRefreshFinance = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (ivRefreshFinance != null) {
                                id = R.id.llFinance;
                                LinearLayout llFinance = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                if (llFinance != null) {
                                    id = R.id.llFinanceGraph;
                                    LinearLayout llFinanceGraph = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                    if (llFinanceGraph != null) {
                                        id = R.id.llTenderGraph;
                                        LinearLayout llTenderGraph = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                        if (llTenderGraph != null) {
                                            id = R.id.spinnerFinance;
                                            Spinner spinnerFinance = (Spinner) ViewBindings.findChildViewById(root, id);
                                            if (spinnerFinance != null) {
                                                id = R.id.spinnerTender;
                                                Spinner spinnerTender = (Spinner) ViewBindings.findChildViewById(root, id);
                                                if (spinnerTender != null) {
                                                    id = R.id.tenderChart;
                                                    LineChart tenderChart = (LineChart) ViewBindings.findChildViewById(root, id);
                                                    if (tenderChart != null) {
                                                        id = R.id.tenderChartVisibility;
                                                        ConstraintLayout tenderChartVisibility = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                                        if (tenderChartVisibility != null) {
                                                            id = R.id.tvIsExpandFinanceGraph;
                                                            TextView tvExpandFinance = (TextView) ViewBindings.findChildViewById(root, id);
                                                            if (tvExpandFinance != null) {
                                                                id = R.id.tvIsTenderGraph;
                                                                TextView tvIsTenderGraph = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (tvIsTenderGraph != null) {
                                                                    // The cast here requires the inflated root to be a
                                                                    // FrameLayout. Later code reads these views back
                                                                    // through binding fields such as spinnerOne,
                                                                    // layoutThree, leftChart and spinnerTwo.
                                                                    this.binding = new TermsConditionRowBinding(
                                                                            (FrameLayout) root,
                                                                            viewBarChartVisibility,
                                                                            barChart,
                                                                            btnTest,
                                                                            cvTender,
                                                                            ivRefresh,
                                                                            ivRefreshFinance,
                                                                            llFinance,
                                                                            llFinanceGraph,
                                                                            llTenderGraph,
                                                                            spinnerFinance,
                                                                            spinnerTender,
                                                                            tenderChart,
                                                                            tenderChartVisibility,
                                                                            tvExpandFinance,
                                                                            tvIsTenderGraph
                                                                    );

                                                                    // Role rights
                                                                    RoleRightsCache instance = RoleRightsCache.instance;
                                                                    // Rights are loaded for the CMS_DASHBRD key before
                                                                    // they are applied, so the visibility call on the
                                                                    // next line works from that key's rights.
                                                                    instance.loadRoleRights("CMS_DASHBRD");
                                                                    // Only llTenderGraph is passed, so here role rights
                                                                    // affect only the tender section's visibility. The
                                                                    // finance views keep their inflated visibility.
                                                                    instance.setViewsVisibleIfViewAllowed(new View[]{llTenderGraph});

                                                                    TermsConditionRowBinding binding = this.binding;
                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    // "Last 6 Month" followed by the five previous year ranges
                                                                    this.tenderYear++;
                                                                    // The empty string sits where the loop puts the year
                                                                    // string, so choosing this entry sends an empty year
                                                                    // to the server.
                                                                    this.tenderYearOptions.add(new GraphModel(null, null, null, null, null,
                                                                            null, "", "Last 6 Month", null, null, null, null,
                                                                            null, null, null, null, null, null, 261951));

                                                                    // Exactly five passes, so the spinner offers six
                                                                    // options in all, and every label is a different
                                                                    // range.
                                                                    for (int i = 0; i < 5; i++) {
                                                                        this.tenderYearOptions.add(new GraphModel(
                                                                                null, null, null, null, null, null,
                                                                                String.valueOf(this.tenderYear - 1),
                                                                                (this.tenderYear - 1) + "-" + this.tenderYear,
                                                                                null, null, null, null, null, null,
                                                                                null, null, null, null, 261951));
                                                                        // Decrementing after each add moves the next range
                                                                        // back by one year, which leaves tenderYear four
                                                                        // below the current year when the loop ends.
                                                                        this.tenderYear--;
                                                                    }

                                                                    // Index 0 is the "Last 6 Month" option, so the
                                                                    // stored selection matches the setSelection(0) made
                                                                    // on the spinner below.
                                                                    this.selectedTenderYear = tenderYearOptions.get(0).id;

                                                                    // The adapter lists option names in the same order
                                                                    // as tenderYearOptions, so a spinner position and an
                                                                    // option index refer to the same entry.
                                                                    ArrayList list = new ArrayList();
                                                                    int size = tenderYearOptions.size();

                                                                    for (int i = 0; i < size; i++) {
                                                                        list.add(tenderYearOptions.get(i).name);
                                                                    }

                                                                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(
                                                                            requireContext(),
                                                                            android.R.layout.simple_spinner_dropdown_item,
                                                                            (List<String>) list
                                                                    );

                                                                    binding = this.binding;
                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    ((Spinner) binding.spinnerOne).setAdapter(spinnerArrayAdapter);
                                                                    binding = this.binding;

                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    ((Spinner) binding.spinnerOne).setSelection(0);
                                                                    // The listener is attached only after the adapter
                                                                    // and the selection are in place, so onItemSelected
                                                                    // always sees a filled adapter and a complete
                                                                    // tenderYearOptions list.
                                                                    binding = this.binding;
                                                                    if (binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    ((Spinner) binding.spinnerOne).setOnItemSelectedListener(this);
                                                                    binding.textTwo.setText(getString(com.welmenix.erp.R.string.tender_graph));
                                                                    ((ImageView) binding.imageOne).setOnClickListener(new ExpandToggleListener(this, 2));
                                                                    binding.textTwo.setOnClickListener(new ExpandToggleListener(this, 3));

                                                                    // Same construction as the tender options, built
                                                                    // from financeYear, so the two spinners list the
                                                                    // same six periods but keep separate state.
                                                                    this.financeYear++;

                                                                    this.financeYearOptions.add(new GraphModel(null, null,
                                                                            null, null, null, null, "", "Last 6 Month",
                                                                            null, null, null, null, null, null, null, null,
                                                                            null, null, 261951));

                                                                    for (int i = 0; i < 5; i++) {
                                                                        this.financeYearOptions.add(new GraphModel(
                                                                                null, null, null, null, null, null,
                                                                                String.valueOf(this.financeYear - 1),
                                                                                (this.financeYear - 1) + "-"
                                                                                        + this.financeYear, null, null,
                                                                                null, null, null, null, null, null, null, null,
                                                                                261951));
                                                                        this.financeYear--;
                                                                    }

                                                                    // Starts as the empty id of "Last 6 Month", matching
                                                                    // the spinner's initial position.
                                                                    this.selectedFinanceYear = financeYearOptions.get(0).id;
                                                                    // binding2 is taken here but used only after the
                                                                    // finance spinner setup. It refers to the same
                                                                    // object as binding3 because this.binding is not
                                                                    // reassigned in between.
                                                                    TermsConditionRowBinding binding2 = this.binding;

                                                                    if (binding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    // Names are added in option order, so finance
                                                                    // spinner position i is financeYearOptions index i.
                                                                    ArrayList list2 = new ArrayList();
                                                                    int size2 = financeYearOptions.size();

                                                                    for (int i = 0; i < size2; ++i) {
                                                                        list2.add(financeYearOptions.get(i).name);
                                                                    }

                                                                    ArrayAdapter<String> spinnerArrayAdapter2 =
                                                                            new ArrayAdapter<>(
                                                                                    requireContext(),
                                                                                    android.R.layout.simple_spinner_dropdown_item,
                                                                                    (List<String>) list2
                                                                            );

                                                                    TermsConditionRowBinding binding3 = this.binding;
                                                                    if (binding3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    ((Spinner) binding3.layoutThree).setAdapter(spinnerArrayAdapter2);
                                                                    binding3 = this.binding;

                                                                    if (binding3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    ((Spinner) binding3.layoutThree).setSelection(0);
                                                                    // As with the tender spinner, the listener is set
                                                                    // last, after the adapter and the initial selection.
                                                                    binding3 = this.binding;

                                                                    if (binding3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    ((Spinner) binding3.layoutThree).setOnItemSelectedListener(this);
                                                                    // The finance title goes on textOne. The image and
                                                                    // the title each get their own ExpandToggleListener
                                                                    // built with this fragment and a different number.
                                                                    binding2.textOne.setText(getString(com.welmenix.erp.R.string.finance_graph));
                                                                    ((ImageView) binding2.imageTwo).setOnClickListener(new ExpandToggleListener(this, 0));
                                                                    binding2.textOne.setOnClickListener(new ExpandToggleListener(this, 1));

                                                                    binding2 = this.binding;

                                                                    if (binding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    // Both branches return the binding's frame cast to
                                                                    // FrameLayout, so the root handed back is the same
                                                                    // whichever layoutType holds.
                                                                    switch (binding2.layoutType) {
                                                                        case 2:
                                                                            FrameLayout frameLayout0 = (FrameLayout) binding2.frame;
                                                                            return frameLayout0;
                                                                        default:
                                                                            FrameLayout frameLayout1 = (FrameLayout) binding2.frame;
                                                                            return frameLayout1;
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
        // Reached only when a lookup above returned null. getResourceName turns the ID left in id
        // into its resource name for the exception message.
        String res = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }

    /**
     * Maps the displayed label back to its option, stores the option id and starts the matching
     * load. The parent's view ID decides whether the tender or the finance chart is refreshed.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition returns the adapter's string. With a null parent the text becomes
        // "null", and the next line returns before it is used.
        String name = String.valueOf(parent != null ? parent.getItemAtPosition(position) : null);
        if (parent == null) return;
        // The tender check and the finance check are separate ifs, but a spinner has one ID, so
        // each call matches at most one branch.
        if (parent.getId() == R.id.spinnerTender) {
            int size = tenderYearOptions.size();
            // The loop keeps scanning after a match, so it depends on option names being distinct;
            // as built, the six labels all differ and exactly one matches. Example: picking
            // "Y-(Y+1)" sets selectedTenderYear to String(Y) and calls loadTenderGraph with it.
            for(int i=0;i<size;++i){
                if (Intrinsics.areEqual(name, tenderYearOptions.get(i).name)){
                    selectedTenderYear = tenderYearOptions.get(i).id;
                    // selectedTenderYear is updated before the load starts, and the tender
                    // callback checks this value to discard replies to earlier selections.
                    loadTenderGraph(selectedTenderYear);
                }
            }
        }
        if (parent.getId() == R.id.spinnerFinance) {
            int size = financeYearOptions.size();
            for(int i=0;i<size;++i){
                if (Intrinsics.areEqual(name, financeYearOptions.get(i).name)){
                    selectedFinanceYear = financeYearOptions.get(i).id;
                    // The finance load receives the id directly. For "Last 6 Month" that is "",
                    // which loadFinanceGraph turns into a six-bar axis.
                    loadFinanceGraph(selectedFinanceYear);
                }
            }
        }
    }
    /**
     * Does nothing, so the previous selection and its chart stay as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

    /**
     * Requests finance rows for yearName and redraws the bar chart in the callback. The bar
     * entries and labels are locals captured by the callback, so each reply draws only its own
     * rows; financeItems is the only shared list.
     */
    public final void loadFinanceGraph(String yearName) {
        if (this.financeItems.size() > 0) {
            this.financeItems.clear();
        }

        // Entries of this one request. Index i of both entry lists and of labels all come from row
        // i of the reply.
        final ArrayList<BarEntry> barEntries = new ArrayList();
        final ArrayList<BarEntry> barEntries2 = new ArrayList();
        final ArrayList<String> labels = new ArrayList();
        // The request map names the CMS project and the finance graph function. It is cast to a
        // String map so that the year key can be added with the selected option id.
        final Map<String, String> map = (Map<String, String>) MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getFinanceGraphDetails");
        map.put("year", yearName);
        final ApiClient instance = ApiClient.instance;
        final Context context = this.requireContext();
        ApiClient.request(instance, context, map, new ResponseListener() {
            @Override
            public void onSuccess(String value) {
                // requireContext throws IllegalStateException on a detached fragment, so a reply
                // that arrives after the fragment is removed returns here without touching any
                // view.
                if (!CmsDashboardFragment.this.isAdded()) return;
                try {
                     String response = String.valueOf(value);
                    final JSONObject jsonObject = new JSONObject(response);
                    final String string = jsonObject.getString("responseCode");
                    // responseCode is compared with "1" ignoring case. Any other value shows the
                    // server's message and leaves the lists empty.
                    if (StringsKt.equals(string, "1", true)) {
                        final JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("cmsFinanceGraph");
                        int size = jsonArray.length();
                        for(int i=0;i<size;++i){
                            final JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            // Each amount must be a float literal for Float.parseFloat. The x
                            // value is the row index, so a month's invoice and receipt entries
                            // share one x until groupBars spreads them.
                            financeItems.add(new GraphModel(jsonObject2.getString("yearMonth"), jsonObject2.getString("displayYearMonth"), jsonObject2.getString("totalInvoiceAmount"), jsonObject2.getString("totalReceiptAmount"), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262128));
                            barEntries.add(new BarEntry(i, Float.parseFloat(jsonObject2.getString("totalInvoiceAmount"))));
                            barEntries2.add(new BarEntry(i, Float.parseFloat(jsonObject2.getString("totalReceiptAmount"))));
                            final String string2 = jsonObject2.getString("displayYearMonth").toString();
                            labels.add(string2);
                        }
                    }
                    else {
                        // After the toast, control still reaches the drawing code below, which
                        // clears the chart and draws two empty sets.
                        final CommonUtils instance = CommonUtils.instance;
                        final Context context = CmsDashboardFragment.this.requireContext();
                        final String string3 = jsonObject.getString("message");
                        CommonUtils.showToast(instance, context, string3, 0, 4);
                    }


                    TermsConditionRowBinding binding = CmsDashboardFragment.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // clear() drops the previous data before the new sets are attached.
                    final BarChart barChart = (BarChart) binding.leftChart;
                    barChart.clear();

                    final CmsDashboardFragment cmsDashboardFragment = CmsDashboardFragment.this;
                    final BarDataSet set = new BarDataSet(barEntries, "Invoice");

                    final int[] colors = ColorTemplate.MATERIAL_COLORS;
                    set.setColors(Arrays.copyOf(colors, colors.length));
                    // setColor after setColors replaces the color list with a single color, so
                    // every invoice bar is drawn in color_blue_500.
                    set.setColor(ContextCompat.getColor(cmsDashboardFragment.requireContext(), com.welmenix.erp.R.color.color_blue_500));
                    set.setValueTextColor(ContextCompat.getColor(cmsDashboardFragment.requireContext(), com.welmenix.erp.R.color.color_blue_700));
                    set.setValueTextSize(10.0f);
                    set.setLabel("Invoice");

                    final BarDataSet set2 = new BarDataSet(barEntries2, "Receipt");

                    final int[] colors2 = ColorTemplate.MATERIAL_COLORS;
                    set2.setColors(Arrays.copyOf(colors2, colors2.length));
                    // Same replacement for receipts: every receipt bar is drawn in color_blue_100,
                    // with value text in color_blue_500.
                    set2.setColor(ContextCompat.getColor(cmsDashboardFragment.requireContext(), com.welmenix.erp.R.color.color_blue_100));
                    set2.setValueTextColor(ContextCompat.getColor(cmsDashboardFragment.requireContext(), com.welmenix.erp.R.color.color_blue_500));
                    set2.setValueTextSize(10.0f);
                    set2.setLabel("Receipt");

                    // The order in this array sets the order inside each group: the invoice bar
                    // first, then the receipt bar.
                    final IBarDataSet[] dataSets = new IBarDataSet[]{set, set2};

                    final BarData data = new BarData(dataSets);

                    final BarChart PercentValueFormatterbarChart = barChart;
                    // Data has to be on the chart before groupBars runs, because grouping reads
                    // the chart's bar data and fails without it.
                    PercentValueFormatterbarChart.setData(data);

                    final LargeValueFormatter formatter = new LargeValueFormatter();
                    data.setValueFormatter(formatter);

                    // This applies to both sets and overrides the 10 set on each one, so bar
                    // values are drawn at size 8.
                    final float n = 8.0f;
                    data.setValueTextSize(n);

                    // Width 0.37 with two sets, group space 0.26 and bar space 0 gives a group
                    // width of 2 times (0.37 + 0) plus 0.26, which is 1.0. Group i therefore spans
                    // x from i to i + 1, matching the axis granularity of 1 and the index labels.
                    final float n2 = 0.37f;
                    barChart.getBarData().setBarWidth(n2);

                    // The values 0.26 and 0.0 are also passed to getGroupWidth() and groupBars() further down. Change
                    // them together, or the axis size and the bar layout will be computed from
                    // different numbers.
                    barChart.groupBars(0.0f, 0.26f, 0.0f);

                    final XAxis xAxis = barChart.getXAxis();
                    // Label i of labels is shown for group i, so label order follows the order of
                    // rows in the reply.
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

                    final float n3 = 0.0f;

                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setDrawGridLines(false);
                    xAxis.setGranularityEnabled(true);
                    xAxis.setCenterAxisLabels(true);
                    xAxis.setAxisMinimum(n3);
                    // This maximum of 12 is only a starting value; later in the callback it is
                    // replaced by the group width times barRange.
                    xAxis.setAxisMaximum(12.0f);
                    xAxis.setTextSize(10.0f);
                    xAxis.setGranularity(1.0f);

                    // Only the left axis shows values. LargeValueFormatter shortens large amounts,
                    // and a minimum of 0 makes the bars rise from zero.
                    barChart.getAxisRight().setEnabled(false);
                    final YAxis axisLeft = barChart.getAxisLeft();
                    axisLeft.setDrawGridLines(true);

                    final LargeValueFormatter formatter2 = new LargeValueFormatter();
                    axisLeft.setValueFormatter(formatter2);
                    axisLeft.setDrawGridLines(true);
                    axisLeft.setAxisMinimum(n3);
                    axisLeft.setTextSize(12.0f);

                    final TermsConditionRowBinding binding2 = cmsDashboardFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    final BarChart chartLegend = (BarChart) binding2.leftChart;
                    final Legend legend = chartLegend.getLegend();
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    legend.setDrawInside(false);

                    // Width and minimum are set again before the axis maximum is computed, so
                    // getGroupWidth sees 0.37 and the axis still starts at 0.
                    PercentValueFormatterbarChart.getBarData().setBarWidth(n2);
                    PercentValueFormatterbarChart.getXAxis().setAxisMinimum(n3);

                    legend.setYOffset(5.0F);
                    legend.setXOffset(n3);
                    legend.setYEntrySpace(n3);
                    legend.setXEntrySpace(20.0f);
                    legend.setTextSize(12.0f);

                    // "Last 6 Month" has an empty year and shows 6 bars, a year range shows 12
                    final CommonUtils instance2 = CommonUtils.instance;
                    final int barRange = instance2.isNullOrEmpty(yearName) ? 6 : 12;

                    // The axis value is 0 plus getGroupWidth(0.26F, 0.0F) multiplied by barRange, where
                    // barRange is 6 or 12. It uses the same 0.26 as the groupBars() calls.
                    PercentValueFormatterbarChart.getXAxis().setAxisMaximum(0 + (PercentValueFormatterbarChart.getBarData().getGroupWidth(0.26F, 0.0F) * barRange));
                    // Regrouping after the axis change lays the groups out from x 0 again. With
                    // group width 1.0 and barRange 6, six months fill x 0 to 6 exactly; with 12
                    // they fill 0 to 12.
                    PercentValueFormatterbarChart.groupBars(0.0F, 0.26F, 0.0F);
                    PercentValueFormatterbarChart.getDescription().setEnabled(false);
                    PercentValueFormatterbarChart.setDragEnabled(true);
                    // Called after setData, because the visible range is computed from the data.
                    // At most barRange x units are shown at once, and dragging scrolls through any
                    // further groups.
                    PercentValueFormatterbarChart.setVisibleXRangeMaximum(barRange);
                    // Bars grow upward over 700 ms, and invalidate then asks for a redraw with the
                    // new data.
                    PercentValueFormatterbarChart.animateY(700);
                    PercentValueFormatterbarChart.setDrawGridBackground(false);
                    PercentValueFormatterbarChart.setBackgroundColor(Color.WHITE);
                    PercentValueFormatterbarChart.invalidate();
                } catch (JSONException e) {
                    CommonUtils instance = CommonUtils.instance;
                    Context context = CmsDashboardFragment.this.requireContext();
                    String message = CmsDashboardFragment.this.getString(com.welmenix.erp.R.string.data_parse_error);
                    CommonUtils.showToast(instance, context, message, 0, 4);
                }
            }

            @Override
            public void onError(String error) {
                CommonUtils.showToast(CommonUtils.instance, CmsDashboardFragment.this.requireContext(), String.valueOf(error), 0, 4);
            }
        }, null, null, 24);
    }

    /**
     * Requests tender rows for yearStr and redraws the line chart. Unlike the finance load, it
     * fills field lists, so the callback clears them again and checks yearStr against
     * selectedTenderYear to keep only one selection's rows.
     */
    public final void loadTenderGraph(String yearStr) {
        if (tenderYearItems.size() > 0) {
            // Each list is emptied before the request. The callback empties them again before
            // appending, so rows of different selections are not mixed.
            tenderYearItems.clear();
        }
        if (tenderTotalEntries.size() > 0) {
            tenderTotalEntries.clear();
        }
        if (tenderLineEntries.size() > 0) {
            tenderLineEntries.clear();
        }
        if (tenderBiddenEntries.size() > 0) {
            tenderBiddenEntries.clear();
        }
        if (tenderAwardedEntries.size() > 0) {
            tenderAwardedEntries.clear();
        }
        if (tenderXLabels.size() > 0) {
            tenderXLabels.clear();
        }

        // Same request shape as the finance load, naming the tender report graph function and
        // passing yearStr as year.
        final Map<String, String> param = (Map<String, String>) MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getTenderReportGraphDetails");
        param.put("year", yearStr);
        final ApiClient instance = ApiClient.instance;
        final Context context = this.requireContext();
        ApiClient.request(instance, context, param, new ResponseListener() {
            @Override
            public void onSuccess( final String value) {
                // Drops stale replies. If the user picks Y and then "Last 6 Month" before the
                // reply for Y arrives, selectedTenderYear is "", so the reply for "Y" returns here
                // without touching the chart.
                if (!CmsDashboardFragment.this.isAdded() || !Intrinsics.areEqual(yearStr, selectedTenderYear)) return;
                try {
                    tenderYearItems.clear();
                    tenderTotalEntries.clear();
                    tenderLineEntries.clear();
                    tenderBiddenEntries.clear();
                    tenderAwardedEntries.clear();
                    tenderXLabels.clear();
                    final String response = String.valueOf(value);
                    final JSONObject jsonObject = new JSONObject(response);
                    final String string = jsonObject.getString("responseCode");
                    // responseCode is compared with "1" ignoring case. Otherwise the server's
                    // message is shown, tenderYearItems stays empty and the chart below is drawn
                    // with only the origin points.
                    if (StringsKt.equals(string, "1", true)) {
                        final JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("tenderReportGraph");
                        int size = jsonArray.length();
                        for(int i=0;i<size;++i){
                            final JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            // The three counts are stored as strings in GraphModel and must parse
                            // as floats when the entries are built below.
                            tenderYearItems.add(new GraphModel(jsonObject2.getString("yearMonth"), jsonObject2.getString("displayYearMonth"), null, null, null, null, null, null, null, null, null, null, null, null, null, jsonObject2.getString("totalTenderCount"), jsonObject2.getString("totalBiddenTender"), jsonObject2.getString("totalAwardedToUsTender"), 32764));
                        }
                    }
                    else {
                      final  CommonUtils instance = CommonUtils.instance;
                        final Context context = CmsDashboardFragment.this.requireContext();
                        final String string2 = jsonObject.getString("message");
                        CommonUtils.showToast(instance, context, string2, 0, 4);
                    }


                    final TermsConditionRowBinding binding = CmsDashboardFragment.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Every series starts at the origin
                    tenderTotalEntries.add(new Entry(0.0f, 0.0f));
                    tenderLineEntries.add(new Entry(0.0f, 0.0f));
                    tenderBiddenEntries.add(new Entry(0.0f, 0.0f));
                    tenderAwardedEntries.add(new Entry(0.0f, 0.0f));

                    // Worked example with three rows: tenderTotalEntries becomes (0,0), (0,t0),
                    // (1,t1), (2,t2) and tenderXLabels holds three labels, so the origin and the
                    // first row share x 0.
                    int n = tenderYearItems.size();
                    for(int i=0;i<n;++i){
                        tenderTotalEntries.add(new Entry(i, Float.parseFloat(tenderYearItems.get(i).totalTenderCount)));
                        tenderBiddenEntries.add(new Entry(i, Float.parseFloat(tenderYearItems.get(i).totalBiddenTender)));
                        tenderAwardedEntries.add(new Entry(i, Float.parseFloat(tenderYearItems.get(i).totalAwardedToUsTender)));
                        tenderXLabels.add(tenderYearItems.get(i).displayYearMonth);
                    }

                    // binding.spinnerTwo holds the tender LineChart, and clear() removes the
                    // previous lines before the new data goes in.
                    final LineChart lineChart = (LineChart) binding.spinnerTwo;
                    lineChart.clear();
                    final LineDataSet set = new LineDataSet(tenderTotalEntries, "Tender");
                    set.setColors(Color.RED);
                    set.setValueTextColor(Color.RED);
                    set.setValueTextSize(12.0f);

                    final LineDataSet set2 = new LineDataSet(tenderBiddenEntries, "Bidden");
                    set2.setColors(Color.BLUE);
                    set2.setValueTextColor(Color.BLUE);
                    set2.setValueTextSize(12.0f);

                    final LineDataSet set3 = new LineDataSet(tenderAwardedEntries, "Awarded");
                    set3.setColors(ContextCompat.getColor(CmsDashboardFragment.this.requireContext(), com.welmenix.erp.R.color.color_yellow_700));
                    set3.setValueTextColor(ContextCompat.getColor(CmsDashboardFragment.this.requireContext(), com.welmenix.erp.R.color.color_yellow_700));
                    set3.setValueTextSize(12.0f);


                    // The data has three lines: total in red, bidden in blue and awarded in the
                    // yellow resource color, listed in the legend in that order.
                    final LineData data2  = new LineData(set,set2,set3);
                    lineChart.setData(data2);

                    final Legend legend = lineChart.getLegend();
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    legend.setDrawInside(false);

                    legend.setYOffset(10.0F);
                    legend.setXOffset(10.0f);
                    legend.setYEntrySpace(10.0f);
                    legend.setXEntrySpace(15.0f);
                    legend.setTextSize(12.0f);

                    // The extra offsets are left, top, right and bottom, leaving room for the
                    // legend above and the axis labels below.
                    lineChart.setExtraOffsets(1.0f, 15.0f, 15.0f, 15.0f);

                    final XAxis xAxis = lineChart.getXAxis();
                    xAxis.setGranularity(1.0f);
                    xAxis.setGranularityEnabled(true);
                    xAxis.setCenterAxisLabels(false);
                    xAxis.setDrawGridLines(false);
                    // The axis runs from -1 to the label count. With three labels it spans -1 to
                    // 3, so points at 0 to 2 stay clear of both edges.
                    xAxis.setAxisMaximum(tenderXLabels.size());
                    xAxis.setAxisMinimum(-1.0f);
                    xAxis.setTextSize(12.0F);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    // IndexAxisValueFormatter shows the entry of tenderXLabels at index i for x
                    // value i.
                    xAxis.setValueFormatter(new IndexAxisValueFormatter((List)tenderXLabels));
                    lineChart.getAxisRight().setEnabled(false);
                    final YAxis axisLeft = lineChart.getAxisLeft();
                    axisLeft.setDrawGridLines(true);
                    axisLeft.setAxisMinimum(0.0F);
                    axisLeft.setTextSize(12.0F);
                    axisLeft.setDrawZeroLine(false);
                    lineChart.getXAxis().setXOffset(10.0f);
                    lineChart.getXAxis().setYOffset(0.0f);
                    lineChart.getDescription().setEnabled(false);
                    lineChart.setDragEnabled(true);
                    // Set after setData, so at most 12 x units are visible at once; with more
                    // rows, dragging scrolls the chart.
                    lineChart.setVisibleXRangeMaximum(12.0f);
                    // No horizontal animation and 500 ms vertically, so the lines rise into place.
                    lineChart.animateXY(0, 500);
                    lineChart.setDrawGridBackground(false);
                    // White, the same as the finance chart.
                    lineChart.setBackgroundColor(Color.WHITE);
                    lineChart.invalidate();
                } catch (JSONException e) {
                    CommonUtils instance = CommonUtils.instance;
                    Context context = CmsDashboardFragment.this.requireContext();
                    String message = CmsDashboardFragment.this.getString(com.welmenix.erp.R.string.data_parse_error);
                    CommonUtils.showToast(instance, context, message, 0, 4);
                }
            }

            @Override
            public void onError(final String error) {
                // String.valueOf turns a null error into the text "null" for the toast.
                CommonUtils.showToast(CommonUtils.instance, CmsDashboardFragment.this.requireContext(), String.valueOf(error), 0, 4);
            }
        }, null, null, 24);
    }

}
