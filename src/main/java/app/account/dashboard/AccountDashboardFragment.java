/*
 * Shows two grouped bar charts on an accounts dashboard, one for invoices against receipts and one
 * for purchases against payments, each fetched from the server for a chosen period. onCreateView
 * inflates the layout, checks that every required child view exists, builds the binding, fills the
 * two period lists with a "Last 6 Month" entry plus five year ranges, and wires both spinners to
 * this fragment. A spinner selection reaches onItemSelected, which finds the period by its
 * displayed name and passes its year value to loadFinanceGraph or loadPurchaseGraph. Each loader
 * posts a request, parses the monthly rows in its success callback and rebuilds its chart from
 * scratch. The loaders read the binding, so onCreateView must have assigned it before any response
 * arrives.
 */
package app.account.dashboard;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.TermsConditionRowBinding;
import app.crm.GraphModel;
import app.clicks.MapFactory;
import app.analytics.RoleRightsCache;
import app.ui3.CommonUtils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;


import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import android.widget.Toast;

/**
 * The fragment is its own spinner listener: both period spinners are given this instance, and
 * onItemSelected tells them apart by the id of the parent view.
 */
public final class AccountDashboardFragment extends Fragment
        implements AdapterView.OnItemSelectedListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned once in onCreateView after every child lookup succeeds; every reader checks it for
     * null and throws an uninitialized-property exception, so touching it before onCreateView
     * fails loudly instead of drawing nothing.
     */
    public TermsConditionRowBinding binding;
    public boolean isInitialLoad = true;

    /**
     * Refilled on each successful finance response, one GraphModel per month row, in the same
     * order as the chart's x indices.
     */
    public final ArrayList<GraphModel> financeGraphItems = new ArrayList<>();

    /**
     * Refilled on each successful purchase response, one GraphModel per month row, in the same
     * order as the chart's x indices.
     */
    public final ArrayList<GraphModel> purchaseGraphItems = new ArrayList<>();
    /**
     * The String round trip leaves the value unchanged.
     * onCreateView then uses this field as a counter to build salesPeriods, so afterwards it no
     * longer holds the current year.
     */
    public int salesYear = Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    /**
     * Holds the periods offered by the sales spinner, in spinner order: position 0 is "Last 6
     * Month", positions 1 to 5 are year ranges from newest to oldest.
     */
    public final ArrayList<GraphModel> salesPeriods = new ArrayList<>();
    /**
     * Year value of the period last chosen for the finance chart; it is the empty value while
     * "Last 6 Month" is chosen.
     */
    public String selectedSalesYear = "";
    /**
     * Starts at the current year and, like salesYear, is consumed as a counter while
     * purchasePeriods is built.
     */
    public int purchaseYear = Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
    /**
     * Same layout as salesPeriods, but feeds the purchase spinner.
     */
    public final ArrayList<GraphModel> purchasePeriods = new ArrayList<>();
    /**
     * Year value of the period last chosen for the purchase chart.
     */
    public String selectedPurchaseYear = "";

    /**
     * Requests monthly invoice and receipt totals for the year in str and redraws the chart held
     * in the binding's tertiary field; str comes from a period entry, so it is either a year or
     * the empty value that stands for the last six months.
     */
    public final void loadFinanceGraph(final String str) {
        // The list is shared across calls, so it is emptied first; otherwise a second load would
        // append its months after those of the previous period.
        if (this.financeGraphItems.size() > 0) {
            this.financeGraphItems.clear();
        }
        // These three lists are local to this call and captured by the callback, so each response
        // builds fresh series and labels; entry i of each list belongs to the same month.
        final ArrayList<BarEntry> invoiceEntries = new ArrayList<>();
        final ArrayList<BarEntry> receiptEntries = new ArrayList<>();
        final ArrayList<String> monthLabels = new ArrayList<>();
        // The request map names the server project and function; the year is added as a separate
        // key and may be empty.
        Map mapCreateMap = MapFactory.createMap("systemProject", "CRM", "systemModuleFunction", "getFinanceGraphDetails");
        mapCreateMap.put("year", str);
        // The response arrives later through the listener, so nothing after this call may assume
        // the chart is filled yet.
        ApiClient.request(ApiClient.INSTANCE, requireContext(), mapCreateMap, new ResponseListener() {
            @Override
            public void onSuccess(String response) {
                // The fragment may have been detached while the request was in flight;
                // requireContext and getString would then throw, so the callback stops here.
                if (!AccountDashboardFragment.this.isAdded()) return;
                try {
                    JSONObject jSONObject = new JSONObject(String.valueOf(response));
                    // The response code is compared with "1" ignoring case; any other value shows
                    // the server's message, and the chart below is still rebuilt from the then
                    // empty series.
                    if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                        // Expected body shape: result.financeGraph is an array of month objects,
                        // each with yearMonth, displayYearMonth, totalInvoiceNetAmount and
                        // totalReceiptTotalAmount; getString also accepts numeric JSON values and
                        // returns their text.
                        JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("financeGraph");
                        int length = jSONArray.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                            // Keeps the raw row in financeGraphItems alongside the chart entries,
                            // so the list mirrors what is drawn.
                            AccountDashboardFragment.this.financeGraphItems.add(new GraphModel(jSONObject2.getString("yearMonth"), jSONObject2.getString("displayYearMonth"), jSONObject2.getString("totalInvoiceNetAmount"), jSONObject2.getString("totalReceiptTotalAmount"), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262128));
                            // The row index becomes the x value of both bars for that month, which
                            // is what lets IndexAxisValueFormatter later map x = i back to
                            // monthLabels[i].
                            float f2 = i2;
                            String string = jSONObject2.getString("totalInvoiceNetAmount");
                            invoiceEntries.add(new BarEntry(f2, Float.parseFloat(string)));
                            String string2 = jSONObject2.getString("totalReceiptTotalAmount");
                            receiptEntries.add(new BarEntry(f2, Float.parseFloat(string2)));
                            String string3 = jSONObject2.getString("displayYearMonth");
                            monthLabels.add(string3);
                        }
                    } else {
                        // Reached when the server answers with a failure code; the toast shows its
                        // "message" text, and a missing message key raises JSONException, which
                        // ends in the parse-error toast instead.
                        CommonUtils commonUtils = CommonUtils.instance;
                        Context contextM0 = AccountDashboardFragment.this.requireContext();
                        String string4 = jSONObject.getString("message");
                        CommonUtils.showToast$default(commonUtils, contextM0, string4, 0, 4);
                    }
                    AccountDashboardFragment accountDashboardFragment = AccountDashboardFragment.this;
                    TermsConditionRowBinding termsConditionRowBinding = accountDashboardFragment.binding;
                    // The binding is read again inside the callback because it is a field of the
                    // fragment; a null here means onCreateView never completed.
                    if (termsConditionRowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) termsConditionRowBinding.tertiary).clear();
                    // The invoice series is the first data set, so within each group its bar is
                    // drawn on the left.
                    BarDataSet barDataSet = new BarDataSet(invoiceEntries, "Invoice");
                    int[] colors = ColorTemplate.MATERIAL_COLORS;
                    // setColors installs the material palette, but setColor right after replaces
                    // it with a single color, so every invoice bar is drawn in blue 500.
                    barDataSet.setColors(Arrays.copyOf(colors, colors.length));
                    barDataSet.setColor(ContextCompat.getColor(accountDashboardFragment.requireContext(), R.color.color_blue_500));
                    barDataSet.setValueTextColor(ContextCompat.getColor(accountDashboardFragment.requireContext(), R.color.color_blue_700));
                    barDataSet.setValueTextSize(10.0f);
                    barDataSet.setLabel("Invoice");
                    // The receipt series is the second data set and sits right of the invoice bar
                    // in each group, in a lighter blue.
                    BarDataSet barDataSet2 = new BarDataSet(receiptEntries, "Receipt");
                    barDataSet2.setColors(Arrays.copyOf(colors, colors.length));
                    barDataSet2.setColor(ContextCompat.getColor(accountDashboardFragment.requireContext(), R.color.color_blue_100));
                    barDataSet2.setValueTextColor(ContextCompat.getColor(accountDashboardFragment.requireContext(), R.color.color_blue_500));
                    barDataSet2.setValueTextSize(10.0f);
                    barDataSet2.setLabel("Receipt");
                    // BarData holds both sets; grouping below requires at least two sets of equal
                    // length, which the loop guarantees since it adds to both in every iteration.
                    BarData barData = new BarData(barDataSet, barDataSet2);
                    ((BarChart) termsConditionRowBinding.tertiary).setData(barData);
                    // The formatter is set on the BarData after setData, which still takes effect
                    // because the chart holds this same object; large amounts are shortened with
                    // suffixes.
                    barData.setValueFormatter(new LargeValueFormatter());
                    // This 8 overrides the size of 10 set on each data set, since BarData applies
                    // it to all its sets.
                    barData.setValueTextSize(8.0f);
                    ((BarChart) termsConditionRowBinding.tertiary).getBarData().setBarWidth(0.37f);
                    ((BarChart) termsConditionRowBinding.tertiary).groupBars(0.0f, 0.26f, 0.0f);
                    // With bars 0.37 wide, no space between bars and 0.26 between groups, one
                    // group is 0.37 * 2 + 0 + 0.26 = 1.0 wide, so group i spans x = i to i + 1 and
                    // each month label lines up with one group.
                    XAxis xAxis = ((BarChart) termsConditionRowBinding.tertiary).getXAxis();
                    // Labels are taken by index from monthLabels, so a label list shorter than the
                    // number of groups leaves later groups unlabeled.
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(monthLabels));
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setDrawGridLines(false);
                    xAxis.setGranularityEnabled(true);
                    // Centered labels, combined with a granularity of 1 and groups starting at
                    // whole numbers, put each month name under the middle of its pair of bars.
                    xAxis.setCenterAxisLabels(true);
                    xAxis.setAxisMinimum(0.0f);
                    // This maximum of 12 is provisional; near the end it is replaced by the group
                    // width times the number of months in the period.
                    xAxis.setAxisMaximum(12.0f);
                    xAxis.setTextSize(10.0f);
                    xAxis.setGranularity(1.0f);
                    ((BarChart) termsConditionRowBinding.tertiary).getAxisRight().setEnabled(false);
                    YAxis axisLeft = ((BarChart) termsConditionRowBinding.tertiary).getAxisLeft();
                    axisLeft.setDrawGridLines(true);
                    axisLeft.setValueFormatter(new LargeValueFormatter());
                    axisLeft.setDrawGridLines(true);
                    axisLeft.setAxisMinimum(0.0f);
                    axisLeft.setTextSize(12.0f);
                    // The binding is checked again before the legend is read; it cannot have
                    // changed since the first check, as the callback does not reassign it.
                    TermsConditionRowBinding termsConditionRowBinding2 = accountDashboardFragment.binding;
                    if (termsConditionRowBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Legend legend = ((BarChart) termsConditionRowBinding2.tertiary).getLegend();
                    // The legend sits above the chart on the right, laid out in one row, outside
                    // the drawing area.
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    legend.setDrawInside(false);
                    ((BarChart) termsConditionRowBinding.tertiary).getBarData().setBarWidth(0.37f);
                    ((BarChart) termsConditionRowBinding.tertiary).getXAxis().setAxisMinimum(0.0f);
                    // These offsets and spacing are in the chart library's dp units; a wider x
                    // entry space separates "Invoice" and "Receipt" in the single legend row.
                    legend.setYOffset(5.0f);
                    legend.setXOffset(0.0f);
                    legend.setYEntrySpace(0.0f);
                    legend.setXEntrySpace(20.0f);
                    // After the legend, the code decides the period length: for the empty year it
                    // uses 6 months, else 12, so the axis maximum becomes 1.0 * 6 = 6 or 1.0 * 12
                    // = 12, the chart shows at most that many x units at once, and groupBars runs
                    // again to realign the groups to the new axis range before the chart animates
                    // and redraws.
                    legend.setTextSize(12.0f);
                    // An empty year means the "Last 6 Month" period
                    int i2 = CommonUtils.instance.isZeroOrBlank(str) ? 6 : 12;
                    ((BarChart) termsConditionRowBinding.tertiary).getXAxis().setAxisMaximum(((BarChart) termsConditionRowBinding.tertiary).getBarData().getGroupWidth(0.26f, 0.0f) * i2 + 0);
                    ((BarChart) termsConditionRowBinding.tertiary).groupBars(0.0f, 0.26f, 0.0f);
                    ((BarChart) termsConditionRowBinding.tertiary).getDescription().setEnabled(false);
                    ((BarChart) termsConditionRowBinding.tertiary).setDragEnabled(true);
                    ((BarChart) termsConditionRowBinding.tertiary).setVisibleXRangeMaximum(i2);
                    ((BarChart) termsConditionRowBinding.tertiary).animateY(700);
                    ((BarChart) termsConditionRowBinding.tertiary).setDrawGridBackground(false);
                    ((BarChart) termsConditionRowBinding.tertiary).setBackgroundColor(Color.WHITE);
                    ((BarChart) termsConditionRowBinding.tertiary).invalidate();
                } catch (JSONException unused) {
                    // Any JSONException, from a missing key in a row or from a body that is not
                    // JSON, lands here before clear() runs, so the chart keeps its previous
                    // drawing, while financeGraphItems may already hold the rows parsed before the
                    // failure.
                    CommonUtils commonUtils2 = CommonUtils.instance;
                    Context contextM02 = AccountDashboardFragment.this.requireContext();
                    String strJ = AccountDashboardFragment.this.getString(R.string.data_parse_error);
                    CommonUtils.showToast$default(commonUtils2, contextM02, strJ, 0, 4);
                }
            }

            // Transport or server errors arrive here as text.
            @Override
            public void onError(String error) {
                // String.valueOf turns a null error into the text "null", so the toast always has
                // a message.
                CommonUtils.INSTANCE.showToast(AccountDashboardFragment.this.requireContext(), String.valueOf(error), Toast.LENGTH_SHORT);
            }
        }, null, null, 24);
    }

    /**
     * Does for the purchase chart, held in the binding's leftChart field, what loadFinanceGraph
     * does for the finance chart, with the same layout constants and the same six-or-twelve rule
     * for the empty year.
     */
    public final void loadPurchaseGraph(final String str) {
        // Emptied first for the same reason as financeGraphItems, since each response appends one
        // model per month.
        if (this.purchaseGraphItems.size() > 0) {
            this.purchaseGraphItems.clear();
        }
        // Fresh per call and captured by the callback; index i of each list describes the same
        // month.
        final ArrayList<BarEntry> purchaseEntries = new ArrayList<>();
        final ArrayList<BarEntry> paymentEntries = new ArrayList<>();
        final ArrayList<String> monthLabels = new ArrayList<>();
        // Uses the Account project and the purchase graph function; the year key carries the
        // selected period's value.
        Map mapCreateMap = MapFactory.createMap("systemProject", "Account", "systemModuleFunction", "getAccountPurchaseGraphDetails");
        mapCreateMap.put("year", str);
        ApiClient.request(ApiClient.INSTANCE, requireContext(), mapCreateMap, new ResponseListener() {
            @Override
            public void onSuccess(String response) {
                // Guards the callback against a fragment that left its host while the request was
                // pending, since the steps below need a context.
                if (!AccountDashboardFragment.this.isAdded()) return;
                try {
                    JSONObject jSONObject = new JSONObject(String.valueOf(response));
                    // Same success test as the finance loader: "1" ignoring case, otherwise the
                    // server message is shown.
                    if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                        // Rows come from result.purchaseGraph and carry
                        // totalPurchaseInvoiceNetAmount and totalPaymentAdviceTotalAmount next to
                        // the month keys.
                        JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("purchaseGraph");
                        int length = jSONArray.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                            AccountDashboardFragment.this.purchaseGraphItems.add(new GraphModel(jSONObject2.getString("yearMonth"), jSONObject2.getString("displayYearMonth"), jSONObject2.getString("totalPurchaseInvoiceNetAmount"), jSONObject2.getString("totalPaymentAdviceTotalAmount"), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262128));
                            // The row index is the shared x value of the purchase and payment bars
                            // of one month.
                            float f2 = i2;
                            String string = jSONObject2.getString("totalPurchaseInvoiceNetAmount");
                            purchaseEntries.add(new BarEntry(f2, Float.parseFloat(string)));
                            String string2 = jSONObject2.getString("totalPaymentAdviceTotalAmount");
                            paymentEntries.add(new BarEntry(f2, Float.parseFloat(string2)));
                            String string3 = jSONObject2.getString("displayYearMonth");
                            monthLabels.add(string3);
                        }
                    } else {
                        // On a failure code the toast shows the server's message and the chart is
                        // rebuilt from empty series.
                        CommonUtils commonUtils = CommonUtils.instance;
                        Context contextM0 = AccountDashboardFragment.this.requireContext();
                        String string4 = jSONObject.getString("message");
                        CommonUtils.showToast$default(commonUtils, contextM0, string4, 0, 4);
                    }
                    AccountDashboardFragment accountDashboardFragment = AccountDashboardFragment.this;
                    TermsConditionRowBinding termsConditionRowBinding = accountDashboardFragment.binding;
                    // A null binding here means onCreateView did not finish; the callback throws
                    // instead of drawing.
                    if (termsConditionRowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BarChart) termsConditionRowBinding.leftChart).clear();
                    // Purchases form the first data set, so they take the left bar of each group.
                    BarDataSet barDataSet = new BarDataSet(purchaseEntries, "Purchase");
                    int[] colors = ColorTemplate.MATERIAL_COLORS;
                    barDataSet.setColors(Arrays.copyOf(colors, colors.length));
                    // As in the finance chart, setColor overrides the palette just set, so all
                    // purchase bars use one green.
                    barDataSet.setColor(ContextCompat.getColor(accountDashboardFragment.requireContext(), R.color.color_green_450));
                    barDataSet.setValueTextColor(ContextCompat.getColor(accountDashboardFragment.requireContext(), R.color.color_green_700));
                    barDataSet.setValueTextSize(10.0f);
                    barDataSet.setLabel("Purchase");
                    // Payments form the second data set, drawn right of each purchase bar in a
                    // lighter green.
                    BarDataSet barDataSet2 = new BarDataSet(paymentEntries, "Payment");
                    barDataSet2.setColors(Arrays.copyOf(colors, colors.length));
                    barDataSet2.setColor(ContextCompat.getColor(accountDashboardFragment.requireContext(), R.color.color_green_100));
                    barDataSet2.setValueTextColor(ContextCompat.getColor(accountDashboardFragment.requireContext(), R.color.color_green_400));
                    barDataSet2.setValueTextSize(10.0f);
                    barDataSet2.setLabel("Payment");
                    // Both sets always have the same length, which grouping relies on.
                    BarData barData = new BarData(barDataSet, barDataSet2);
                    ((BarChart) termsConditionRowBinding.leftChart).setData(barData);
                    // Set after setData; the chart keeps this same BarData, so the formatter
                    // applies.
                    barData.setValueFormatter(new LargeValueFormatter());
                    barData.setValueTextSize(8.0f);
                    ((BarChart) termsConditionRowBinding.leftChart).getBarData().setBarWidth(0.37f);
                    ((BarChart) termsConditionRowBinding.leftChart).groupBars(0.0f, 0.26f, 0.0f);
                    // Grouping with width 0.37, bar space 0 and group space 0.26 gives groups
                    // exactly 1.0 wide, matching the label index and granularity 1.
                    XAxis xAxis = ((BarChart) termsConditionRowBinding.leftChart).getXAxis();
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(monthLabels));
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setDrawGridLines(false);
                    xAxis.setGranularityEnabled(true);
                    xAxis.setCenterAxisLabels(true);
                    xAxis.setAxisMinimum(0.0f);
                    // Temporary maximum; the later setAxisMaximum uses 6 or 12 groups depending on
                    // the period.
                    xAxis.setAxisMaximum(12.0f);
                    xAxis.setTextSize(10.0f);
                    xAxis.setGranularity(1.0f);
                    ((BarChart) termsConditionRowBinding.leftChart).getAxisRight().setEnabled(false);
                    // Left axis only, starting at zero, with shortened large values.
                    YAxis axisLeft = ((BarChart) termsConditionRowBinding.leftChart).getAxisLeft();
                    axisLeft.setDrawGridLines(true);
                    axisLeft.setValueFormatter(new LargeValueFormatter());
                    axisLeft.setDrawGridLines(true);
                    axisLeft.setAxisMinimum(0.0f);
                    axisLeft.setTextSize(12.0f);
                    TermsConditionRowBinding termsConditionRowBinding2 = accountDashboardFragment.binding;
                    if (termsConditionRowBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Legend placement matches the finance chart: top right, horizontal, outside
                    // the plot.
                    Legend legend = ((BarChart) termsConditionRowBinding2.leftChart).getLegend();
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                    legend.setDrawInside(false);
                    ((BarChart) termsConditionRowBinding.leftChart).getBarData().setBarWidth(0.37f);
                    ((BarChart) termsConditionRowBinding.leftChart).getXAxis().setAxisMinimum(0.0f);
                    // Offsets and spacing in the chart library's dp units, kept identical to the
                    // finance chart so both cards look alike.
                    legend.setYOffset(5.0f);
                    legend.setXOffset(0.0f);
                    legend.setYEntrySpace(0.0f);
                    legend.setXEntrySpace(20.0f);
                    // Following this, the visible range and axis end are derived from the period:
                    // 6 groups for the empty year, otherwise 12, each 1.0 wide.
                    legend.setTextSize(12.0f);
                    // An empty year means the "Last 6 Month" period
                    int i2 = CommonUtils.instance.isZeroOrBlank(str) ? 6 : 12;
                    ((BarChart) termsConditionRowBinding.leftChart).getXAxis().setAxisMaximum(((BarChart) termsConditionRowBinding.leftChart).getBarData().getGroupWidth(0.26f, 0.0f) * i2 + 0);
                    ((BarChart) termsConditionRowBinding.leftChart).groupBars(0.0f, 0.26f, 0.0f);
                    ((BarChart) termsConditionRowBinding.leftChart).getDescription().setEnabled(false);
                    ((BarChart) termsConditionRowBinding.leftChart).setDragEnabled(true);
                    ((BarChart) termsConditionRowBinding.leftChart).setVisibleXRangeMaximum(i2);
                    ((BarChart) termsConditionRowBinding.leftChart).animateY(700);
                    ((BarChart) termsConditionRowBinding.leftChart).setDrawGridBackground(false);
                    ((BarChart) termsConditionRowBinding.leftChart).setBackgroundColor(Color.WHITE);
                    ((BarChart) termsConditionRowBinding.leftChart).invalidate();
                } catch (JSONException unused) {
                    // Parsing failures end here before the chart is cleared, so the previous
                    // purchase drawing stays on screen.
                    CommonUtils commonUtils2 = CommonUtils.instance;
                    Context contextM02 = AccountDashboardFragment.this.requireContext();
                    String strJ = AccountDashboardFragment.this.getString(R.string.data_parse_error);
                    CommonUtils.showToast$default(commonUtils2, contextM02, strJ, 0, 4);
                }
            }

            @Override
            public void onError(String error) {
                // Shows the error text from the request layer; a null becomes "null".
                CommonUtils.INSTANCE.showToast(AccountDashboardFragment.this.requireContext(), String.valueOf(error), Toast.LENGTH_SHORT);
            }
        }, null, null, 24);
    }

    /**
     * Called by either spinner, including for the initial selection, which is how both charts get
     * their first load.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The selected item is the period name shown in the spinner; with a null parent this
        // yields "null", but the method returns just after.
        String str = String.valueOf(parent == null ? null : parent.getItemAtPosition(position));
        if (parent == null) {
            return;
        }
        // The parent's view id decides which period list and loader apply; a spinner with any
        // other id is ignored.
        if (parent.getId() == R.id.spinnerSales) {
            int size = this.salesPeriods.size();
            for (int i2 = 0; i2 < size; i2++) {
                // Period names are unique as built (one "Last 6 Month" and five distinct year
                // ranges), so at most one entry matches and at most one request is sent per
                // selection.
                if (Intrinsics.areEqual(str, this.salesPeriods.get(i2).name)) {
                    String str2 = this.salesPeriods.get(i2).id;
                    // Stored before the load so the field names the period whose data is being
                    // fetched even while the request is pending.
                    this.selectedSalesYear = str2;
                    loadFinanceGraph(str2);
                }
            }
            return;
        }
        if (parent.getId() == R.id.spinnerPurchase) {
            int size2 = this.purchasePeriods.size();
            for (int i3 = 0; i3 < size2; i3++) {
                // Same lookup against the purchase periods, feeding the purchase chart.
                if (Intrinsics.areEqual(str, this.purchasePeriods.get(i3).name)) {
                    String str3 = this.purchasePeriods.get(i3).id;
                    this.selectedPurchaseYear = str3;
                    loadPurchaseGraph(str3);
                }
            }
        }
    }

    /**
     * Nothing to do when the selection is cleared; the charts keep their last data.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Builds the whole screen in one pass; it must run before any loader, since both loaders and
     * their callbacks need the binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and without attaching; the root is returned at the end and the
        // fragment machinery adds it. The inflater passed in is not used.
        View viewInflate = getLayoutInflater().inflate(R.layout.fragment_account, (ViewGroup) null, false);
        // i2 always holds the id currently being looked up, so if a lookup returns null the code
        // after the nested checks reports exactly that view.
        int i2 = R.id.PurchaseBarchart;
        BarChart barChart = (BarChart) ViewBindings.findChildViewById(viewInflate, R.id.PurchaseBarchart);
        if (barChart != null) {
            i2 = R.id.ccPurchaseBarChartVisibility;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.ccPurchaseBarChartVisibility);
            if (constraintLayout != null) {
                i2 = R.id.ccSalesBarChartVisibility;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.ccSalesBarChartVisibility);
                if (constraintLayout2 != null) {
                    i2 = R.id.financeBarchart;
                    BarChart barChart2 = (BarChart) ViewBindings.findChildViewById(viewInflate, R.id.financeBarchart);
                    if (barChart2 != null) {
                        i2 = R.id.ivFinanceRefresh;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivFinanceRefresh);
                        if (imageView != null) {
                            i2 = R.id.ivPurchaseRefresh;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivPurchaseRefresh);
                            if (imageView2 != null) {
                                i2 = R.id.llMainPurchaseGraph;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.llMainPurchaseGraph);
                                if (linearLayout != null) {
                                    i2 = R.id.llMainSalesGraph;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.llMainSalesGraph);
                                    if (linearLayout2 != null) {
                                        i2 = R.id.llPurchase;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.llPurchase);
                                        if (linearLayout3 != null) {
                                            i2 = R.id.llSales;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.llSales);
                                            if (linearLayout4 != null) {
                                                i2 = R.id.purchaseGraph;
                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.purchaseGraph);
                                                if (linearLayout5 != null) {
                                                    i2 = R.id.spinnerPurchase;
                                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(viewInflate, R.id.spinnerPurchase);
                                                    if (spinner != null) {
                                                        i2 = R.id.spinnerSales;
                                                        Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(viewInflate, R.id.spinnerSales);
                                                        if (spinner2 != null) {
                                                            i2 = R.id.tvIsExpandSalesGraph;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvIsExpandSalesGraph);
                                                            if (textView != null) {
                                                                i2 = R.id.tvIsPurchasePurchaseGraph;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvIsPurchasePurchaseGraph);
                                                                if (textView2 != null) {
                                                                    // Built only when every lookup above found its view,
                                                                    // so the binding's fields are never null.
                                                                    this.binding = new TermsConditionRowBinding((FrameLayout) viewInflate, barChart, constraintLayout, constraintLayout2, barChart2, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, spinner, spinner2, textView, textView2);
                                                                    // Periods: "Last 6 Month", then the five most recent year ranges
                                                                    this.salesYear++;
                                                                    // The first period has an empty year value, which
                                                                    // the loaders treat as the last six months; this
                                                                    // makes it the default selection.
                                                                    this.salesPeriods.add(new GraphModel(null, null, null, null, null, null, "", "Last 6 Month", null, null, null, null, null, null, null, null, null, null, 261951));
                                                                    // Worked example with current year Y: salesYear is
                                                                    // now Y + 1; the first pass adds year Y named
                                                                    // "Y-(Y+1)" and steps down to Y, and the fifth adds
                                                                    // Y - 4 named "(Y-4)-(Y-3)", leaving salesYear at Y
                                                                    // - 4.
                                                                    for (int i4 = 0; i4 < 5; i4++) {
                                                                        this.salesPeriods.add(new GraphModel(null, null, null, null, null, null, String.valueOf(this.salesYear - 1), (this.salesYear - 1) + "-" + this.salesYear, null, null, null, null, null, null, null, null, null, null, 261951));
                                                                        this.salesYear--;
                                                                    }
                                                                    // Records the first period, the last-six-months
                                                                    // entry, as selected before the spinner reports
                                                                    // anything.
                                                                    this.selectedSalesYear = this.salesPeriods.get(0).id;
                                                                    // Same construction for the purchase spinner, so
                                                                    // both lists hold the same six periods.
                                                                    this.purchaseYear++;
                                                                    this.purchasePeriods.add(new GraphModel(null, null, null, null, null, null, "", "Last 6 Month", null, null, null, null, null, null, null, null, null, null, 261951));
                                                                    for (int i6 = 0; i6 < 5; i6++) {
                                                                        this.purchasePeriods.add(new GraphModel(null, null, null, null, null, null, String.valueOf(this.purchaseYear - 1), (this.purchaseYear - 1) + "-" + this.purchaseYear, null, null, null, null, null, null, null, null, null, null, 261951));
                                                                        this.purchaseYear--;
                                                                    }
                                                                    // The purchase chart also starts on the last six
                                                                    // months.
                                                                    this.selectedPurchaseYear = this.purchasePeriods.get(0).id;
                                                                    TermsConditionRowBinding termsConditionRowBinding = this.binding;
                                                                    if (termsConditionRowBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Rights are loaded for the dashboard key before the
                                                                    // same cache is asked to set visibility of the two
                                                                    // containers passed next, so that call works from
                                                                    // the rights just loaded.
                                                                    RoleRightsCache roleRightsCache = RoleRightsCache.INSTANCE;
                                                                    roleRightsCache.loadRoleRights("ACCT_DASHBRD");
                                                                    roleRightsCache.setViewsVisibleIfViewAllowed(new View[]{(LinearLayout) termsConditionRowBinding.layoutOne, (LinearLayout) termsConditionRowBinding.linearOne});
                                                                    TermsConditionRowBinding termsConditionRowBinding2 = this.binding;
                                                                    if (termsConditionRowBinding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Spinner items are the period names in list order,
                                                                    // so spinner position i corresponds to
                                                                    // salesPeriods[i], which onItemSelected relies on
                                                                    // when it matches by name.
                                                                    ArrayList arrayList = new ArrayList();
                                                                    int size3 = this.salesPeriods.size();
                                                                    for (int i7 = 0; i7 < size3; i7++) {
                                                                        arrayList.add(this.salesPeriods.get(i7).name);
                                                                    }
                                                                    // The platform's dropdown item layout is used for
                                                                    // both closed and open views of the spinner.
                                                                    ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayList);
                                                                    TermsConditionRowBinding termsConditionRowBinding3 = this.binding;
                                                                    if (termsConditionRowBinding3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((Spinner) termsConditionRowBinding3.extraLayout).setAdapter(arrayAdapter);
                                                                    TermsConditionRowBinding termsConditionRowBinding4 = this.binding;
                                                                    if (termsConditionRowBinding4 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((Spinner) termsConditionRowBinding4.extraLayout).setSelection(0);
                                                                    TermsConditionRowBinding termsConditionRowBinding5 = this.binding;
                                                                    if (termsConditionRowBinding5 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((Spinner) termsConditionRowBinding5.extraLayout).setOnItemSelectedListener(this);
                                                                    // Sets the sales card title; the card's image and
                                                                    // title each get their own click listener, told
                                                                    // apart by the integer passed with the fragment.
                                                                    termsConditionRowBinding2.textOne.setText(getString(R.string.sales_graph));
                                                                    ((ImageView) termsConditionRowBinding2.imageOne).setOnClickListener(new DashboardClickListener(this, 2));
                                                                    termsConditionRowBinding2.textOne.setOnClickListener(new DashboardClickListener(this, 3));
                                                                    TermsConditionRowBinding termsConditionRowBinding6 = this.binding;
                                                                    if (termsConditionRowBinding6 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Purchase spinner items, in the same order as
                                                                    // purchasePeriods.
                                                                    ArrayList arrayList2 = new ArrayList();
                                                                    int size4 = this.purchasePeriods.size();
                                                                    for (int i8 = 0; i8 < size4; i8++) {
                                                                        arrayList2.add(this.purchasePeriods.get(i8).name);
                                                                    }
                                                                    ArrayAdapter arrayAdapter2 = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayList2);
                                                                    TermsConditionRowBinding termsConditionRowBinding7 = this.binding;
                                                                    if (termsConditionRowBinding7 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((Spinner) termsConditionRowBinding7.spinnerTwo).setAdapter(arrayAdapter2);
                                                                    TermsConditionRowBinding termsConditionRowBinding8 = this.binding;
                                                                    if (termsConditionRowBinding8 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((Spinner) termsConditionRowBinding8.spinnerTwo).setSelection(0);
                                                                    TermsConditionRowBinding termsConditionRowBinding9 = this.binding;
                                                                    if (termsConditionRowBinding9 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((Spinner) termsConditionRowBinding9.spinnerTwo).setOnItemSelectedListener(this);
                                                                    // Sets the purchase card title and its two click
                                                                    // listeners, each with its own integer code.
                                                                    termsConditionRowBinding6.textTwo.setText(getString(R.string.purchase_graph));
                                                                    ((ImageView) termsConditionRowBinding6.imageTwo).setOnClickListener(new DashboardClickListener(this, 0));
                                                                    termsConditionRowBinding6.textTwo.setOnClickListener(new DashboardClickListener(this, 1));
                                                                    TermsConditionRowBinding termsConditionRowBinding10 = this.binding;
                                                                    if (termsConditionRowBinding10 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Every layout variant of the binding has the same root frame
                                                                    FrameLayout frameLayout;
                                                                    // The switch returns the binding's root frame from
                                                                    // either branch.
                                                                    switch (termsConditionRowBinding10.layoutType) {
                                                                        case 2:
                                                                            frameLayout = (FrameLayout) termsConditionRowBinding10.frame;
                                                                            break;
                                                                        default:
                                                                            frameLayout = (FrameLayout) termsConditionRowBinding10.frame;
                                                                            break;
                                                                    }
                                                                    return frameLayout;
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
        // Reached only when one of the lookups returned null; the id left in i2 is turned into its
        // resource name for the exception message.
        String resourceName = viewInflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
