/*
 * Shows two production panels: a status pie chart and a per-user list, each with its own period
 * filter of current month, last month or a custom range. onCreateView binds the layout, creates
 * the progress dialog and the list adapter, fills both filter lists and opens a selection dialog
 * for each, passing this fragment to the dialog listeners. loadProductionStatusGraph and
 * loadProductionUserGraph build request maps from either a month or the stored from and to dates
 * and send them through ApiClient. Status results are drawn by PieGraphCallback into the shared
 * pie lists, while user results are added to productionUsers and pushed to the adapter. Both
 * loaders depend on views and dialogs that onCreateView creates.
 */
package app.production;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapters.ProductionUserAdapter;
import app.ui.binding.ListRowBinding;
import app.ui.binding.DialogStartDateEndDateBinding;
import app.clicks.MapFactory;
import app.debitnote.PairMapBuilder;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import app.workorder.ProductionUser;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Triple;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;

public final class ProductionFragment extends Fragment {

    public static final int ZERO = 0;

    /**
     * The PUG fields serve the user list and the PSG fields serve the status graph; each panel has
     * its own dialog, dates, custom-range flag and filter state.
     */
    public DialogStartDateEndDateBinding dialogPUGStartDateEndDateBinding;
    public Dialog dialogPUG;
    /**
     * Sent as fromDate only when loadProductionUserGraph gets useCustomRange true; otherwise
     * fromDate is sent as an empty string.
     */
    public String getPUGFromDate;
    public String getPUGToDate;
    public boolean pugUseCustomRange;
    /**
     * Set in onCreateView. Both loaders and PieGraphCallback read views from it, so neither loader
     * may run before the view is created.
     */
    public ListRowBinding binding;
    /**
     * Shown at the start of every user-graph request and dismissed in both of that request's
     * callbacks.
     */
    public Dialog progressDialog;
    public ProductionUserAdapter productionUserAdapter;
    /**
     * False until the first loadProductionStatusGraph call, which sets it and returns without
     * sending a request.
     */
    public boolean psgInitialized;
    public DialogStartDateEndDateBinding dialogPSGStartDateEndDateBinding;
    public Dialog dialog;
    /**
     * Sent as fromDate for the status graph only when loadProductionStatusGraph gets
     * useCustomRange true.
     */
    public String getPSGFromDate;
    public String getPSGToDate;
    public boolean psgUseCustomRange;
    /**
     * The same list object is handed to the adapter and filled by user-graph responses, so
     * additions show up once the adapter is notified.
     */
    public ArrayList<ProductionUser> productionUsers = new ArrayList<>();
    public boolean psgVisible;
    public boolean pugVisible;
    /**
     * Cleared at the start of each status request and filled by PieGraphCallback; the chart's data
     * set wraps this list.
     */
    public final ArrayList<PieEntry> pieEntries;
    public ArrayList<String> pieValues;
    /**
     * One line per status row, turned into text views in the legend layout after each response.
     */
    public ArrayList<String> legendLabels;
    /**
     * Each start and end date begins as the value returned by CommonUtils.getTodayDate.
     */
    public Triple<Integer, Integer, Integer> psgEndDate;
    public Triple<Integer, Integer, Integer> pugEndDate;
    public ArrayList<SpinnerItem> psgFilterItems;
    /**
     * Empty until onCreateView sets it to the current-month label; it is passed to the status
     * selection dialog along with the filter list.
     */
    public String psgSelectedFilter;
    public Triple<Integer, Integer, Integer> psgStartDate;
    public Triple<Integer, Integer, Integer> pugStartDate;
    public ArrayList<SpinnerItem> pugFilterItems;
    public String pugSelectedFilter;

    /**
     * Sets both panels visible, creates empty pie and filter lists, and gives all four date
     * triples today's value.
     */
    public ProductionFragment() {
        Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));

        new ArrayList<>();

        this.psgVisible = true;
        this.pugVisible = true;
        this.pieEntries = new ArrayList<>();
        this.pieValues = new ArrayList<>();
        this.legendLabels = new ArrayList<>();

        CommonUtils utils = CommonUtils.instance;

        this.psgEndDate = utils.getTodayDate();
        this.pugEndDate = utils.getTodayDate();
        this.psgFilterItems = new ArrayList<>();
        new ArrayList<>();

        this.psgSelectedFilter = "";
        this.psgStartDate = utils.getTodayDate();
        this.pugStartDate = utils.getTodayDate();
        this.pugFilterItems = new ArrayList<>();
        new ArrayList<>();

        this.pugSelectedFilter = "";

        utils.getCurrentMonth();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent; the root is cast to FrameLayout once every lookup below has
        // succeeded.
        View view = getLayoutInflater().inflate(R.layout.fragment_production, null, false);

        // Each lookup stores its id in i before checking the view, so when a view is missing, i
        // holds the id that failed.
        int i = R.id.btnTest;
        AppCompatButton btnTest = ViewBindings.findChildViewById(view, i);
        if (btnTest != null) {
            i = R.id.ccPSGVisibility;
            ConstraintLayout ccPSGVisibility = ViewBindings.findChildViewById(view, i);
            if (ccPSGVisibility != null) {
                i = R.id.ccPUGListingVisibility;
                ConstraintLayout ccPUGListingVisibility = ViewBindings.findChildViewById(view, i);
                if (ccPUGListingVisibility != null) {
                    i = R.id.ivPSGRefresh;
                    ImageView ivPSGRefresh = ViewBindings.findChildViewById(view, i);
                    if (ivPSGRefresh != null) {
                        i = R.id.ivPUGRefresh;
                        ImageView ivPUGRefresh = ViewBindings.findChildViewById(view, i);
                        if (ivPUGRefresh != null) {
                            i = R.id.llFinanceGraph;
                            LinearLayout llFinanceGraph = ViewBindings.findChildViewById(view, i);
                            if (llFinanceGraph != null) {
                                i = R.id.llMainForPSGListing;
                                LinearLayout llMainForPSGListing = ViewBindings.findChildViewById(view, i);
                                if (llMainForPSGListing != null) {
                                    i = R.id.llPSGDropdown;
                                    LinearLayout llPSGDropdown = ViewBindings.findChildViewById(view, i);
                                    if (llPSGDropdown != null) {
                                        i = R.id.llPSGGraph;
                                        LinearLayout llPSGGraph = ViewBindings.findChildViewById(view, i);
                                        if (llPSGGraph != null) {
                                            i = R.id.llPUGDropdown;
                                            LinearLayout llPUGDropdown = ViewBindings.findChildViewById(view, i);
                                            if (llPUGDropdown != null) {
                                                i = R.id.llPieChart;
                                                LinearLayout llPieChart = ViewBindings.findChildViewById(view, i);
                                                if (llPieChart != null) {
                                                    i = R.id.pieChart;
                                                    PieChart pieChart = ViewBindings.findChildViewById(view, i);
                                                    if (pieChart != null) {
                                                        i = R.id.rvPUG;
                                                        RecyclerView rvPUG = ViewBindings.findChildViewById(view, i);
                                                        if (rvPUG != null) {
                                                            i = R.id.tvExpandStatusGraph;
                                                            TextView tvExpandStatusGraph = ViewBindings.findChildViewById(view, i);
                                                            if (tvExpandStatusGraph != null) {
                                                                i = R.id.tvExpandUserList;
                                                                TextView tvExpandUserList = ViewBindings.findChildViewById(view, i);
                                                                if (tvExpandUserList != null) {
                                                                    i = R.id.tvPUGSelectOne;
                                                                    TextView tvPUGSelectOne = ViewBindings.findChildViewById(view, i);
                                                                    if (tvPUGSelectOne != null) {
                                                                        i = R.id.tvSelectOne;
                                                                        TextView tvSelectOne = ViewBindings.findChildViewById(view, i);
                                                                        if (tvSelectOne != null) {
                                                                            // Reached only when all seventeen lookups returned a
                                                                            // view.
                                                                            FrameLayout root = (FrameLayout) view;
                                                                            this.binding = new ListRowBinding(root, btnTest, ccPSGVisibility, ccPUGListingVisibility, ivPSGRefresh, ivPUGRefresh, llFinanceGraph, llMainForPSGListing, llPSGDropdown, llPSGGraph, llPUGDropdown, llPieChart, pieChart, rvPUG, tvExpandStatusGraph, tvExpandUserList, tvPUGSelectOne, tvSelectOne);

                                                                            CommonUtils utils2 = CommonUtils.instance;
                                                                            // Must exist before items4.show below, whose listener
                                                                            // calls loadProductionUserGraph, which shows it.
                                                                            this.progressDialog = CommonUtils.showProgressDialog(utils2, requireContext(), 0, null, null, 14);

                                                                            ListRowBinding binding = this.binding;
                                                                            RecyclerView itemList = (RecyclerView) binding.itemList;
                                                                            // Vertical list; setHasFixedSize tells RecyclerView
                                                                            // that adapter changes do not alter the list's own
                                                                            // size.
                                                                            itemList.setLayoutManager(new LinearLayoutManager(getContext()));
                                                                            ((RecyclerView) binding.itemList).setHasFixedSize(true);

                                                                            ArrayList<ProductionUser> productionUsers = this.productionUsers;
                                                                            // The adapter receives the productionUsers list
                                                                            // itself, so rows added by later responses reach it.
                                                                            ProductionUserAdapter adapter = new ProductionUserAdapter(requireContext(), productionUsers);
                                                                            this.productionUserAdapter = adapter;
                                                                            ((RecyclerView) binding.itemList).setAdapter(adapter);

                                                                            // The user list starts on the current month; show()
                                                                            // below picks it and PugPeriodListener requests it.
                                                                            String currentMonth = getString(R.string.CurrentMonth);
                                                                            this.pugSelectedFilter = currentMonth;

                                                                            ArrayList<SpinnerItem> pugItems = this.pugFilterItems;
                                                                            String string = getString(R.string.CurrentMonth);
                                                                            String string2 = getString(R.string.CurrentMonth);
                                                                            // The filter list gets three entries in this order:
                                                                            // current month, last month, custom. Each entry
                                                                            // passes the same string for its first two
                                                                            // arguments.
                                                                            pugItems.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));

                                                                            ArrayList<SpinnerItem> items2 = this.pugFilterItems;
                                                                            String string3 = getString(R.string.lastMonth);
                                                                            String string4 = getString(R.string.lastMonth);
                                                                            items2.add(new SpinnerItem(string3, string4, null, null, false, 0, false, false, null, null, null, null, null, 8188));

                                                                            ArrayList<SpinnerItem> items3 = this.pugFilterItems;
                                                                            String string5 = getString(R.string.custom);
                                                                            String string6 = getString(R.string.custom);
                                                                            items3.add(new SpinnerItem(string5, string6, null, null, false, 0, false, false, null, null, null, null, null, 8188));

                                                                            SelectionDialog items4 = new SelectionDialog();
                                                                            Context requireContext = requireContext();
                                                                            ListRowBinding it = this.binding;
                                                                            TextView textView = it.amountText;
                                                                            String string7 = getString(R.string.select_type);
                                                                            // The dialog is tied to amountText and receives the
                                                                            // user panel's filter list and a PugPeriodListener
                                                                            // bound to this fragment.
                                                                            items4.show(requireContext, textView, string7, pugFilterItems, new PugPeriodListener(this), pugSelectedFilter);

                                                                            ListRowBinding itPsg = this.binding;
                                                                            String currentMonth3 = getString(R.string.CurrentMonth);
                                                                            // Set before the status loader runs and before its
                                                                            // selection dialog is opened with it.
                                                                            this.psgSelectedFilter = currentMonth3;

                                                                            String month2 = utils2.getCurrentMonth();
                                                                            // psgInitialized is still false here, so this call
                                                                            // only clears the pie lists and sets the flag; no
                                                                            // status request is sent until a later call.
                                                                            loadProductionStatusGraph(month2, this.psgUseCustomRange);

                                                                            // The same three choices as the user panel, held in
                                                                            // a separate list so that the two filters do not
                                                                            // share items.
                                                                            ArrayList<SpinnerItem> items6 = this.psgFilterItems;
                                                                            String string8 = getString(R.string.CurrentMonth);
                                                                            String string9 = getString(R.string.CurrentMonth);
                                                                            items6.add(new SpinnerItem(string8, string9, null, null, false, 0, false, false, null, null, null, null, null, 8188));

                                                                            ArrayList<SpinnerItem> items7 = this.psgFilterItems;
                                                                            String string10 = getString(R.string.lastMonth);
                                                                            String string11 = getString(R.string.lastMonth);
                                                                            items7.add(new SpinnerItem(string10, string11, null, null, false, 0, false, false, null, null, null, null, null, 8188));

                                                                            ArrayList<SpinnerItem> items8 = this.psgFilterItems;
                                                                            String string12 = getString(R.string.custom);
                                                                            String string13 = getString(R.string.custom);
                                                                            items8.add(new SpinnerItem(string12, string13, null, null, false, 0, false, false, null, null, null, null, null, 8188));

                                                                            SelectionDialog items9 = new SelectionDialog();
                                                                            Context requireContext2 = requireContext();
                                                                            ListRowBinding it2 = this.binding;
                                                                            TextView textView2 = it2.dateText;
                                                                            String string14 = getString(R.string.select_type);
                                                                            // Opened on dateText with a PsgPeriodListener, the
                                                                            // same way as the user panel's dialog above.
                                                                            items9.show(requireContext2, textView2, string14, this.psgFilterItems, new PsgPeriodListener(this), psgSelectedFilter);

                                                                            itPsg.titleText.setText(getString(R.string.Status_graph));

                                                                            // One DialogClickListener class handles three views,
                                                                            // told apart by the index 0, 1 or 2.
                                                                            itPsg.iconView.setOnClickListener(new DialogClickListener(this, ZERO));
                                                                            itPsg.titleText.setOnClickListener(new DialogClickListener(this, 1));
                                                                            itPsg.subtitleText.setOnClickListener(new DialogClickListener(this, 2));

                                                                            ListRowBinding bindingFinal = this.binding;
                                                                            FrameLayout rootBinding = (FrameLayout) bindingFinal.rootView;
                                                                            return rootBinding;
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
        // If the pie chart view is missing, for example, i still holds R.id.pieChart, and the
        // exception message gives that resource's name.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Clears the three pie lists on every call, including the first call, which then returns
     * before any request.
     */
    public final void loadProductionStatusGraph(String period, boolean useCustomRange) {
        this.pieEntries.clear();
        this.pieValues.clear();
        this.legendLabels.clear();

        // The first call only arms the loader; the graph is fetched from the second call on.
        if (!this.psgInitialized) {
            this.psgInitialized = true;
            return;
        }

        ListRowBinding binding = this.binding;
        // Removes the legend rows from the previous response so that PieGraphCallback's new rows
        // are not appended below them.
        if (((LinearLayout) binding.amountLayout).getChildCount() > 0) {
            ListRowBinding binding2 = this.binding;
            ((LinearLayout) binding2.amountLayout).removeAllViews();
        }

        // A new total for each request; reusing one would add the earlier response's counts into
        // every new percentage.
        Ref.DoubleRef summary = new Ref.DoubleRef();
        Map function = MapFactory.createMap("systemProject", "Production", "systemModuleFunction", "getProductionStatusGraphDetails");

        // A custom range sends an empty month with the stored PSG dates; otherwise the period is
        // sent with empty dates. Both branches set all three keys.
        if (useCustomRange) {
            function.put("month", "");
            String fromDate = this.getPSGFromDate;
            function.put("fromDate", fromDate);
            String toDate = this.getPSGToDate;
            function.put("toDate", toDate);
        } else {
            function.put("month", period);
            function.put("fromDate", "");
            function.put("toDate", "");
        }

        CommonUtils.instance.logParams(function);

        // The response is handled by a new PieGraphCallback that shares this request's total and
        // fills this fragment's lists and views.
        ApiClient.request(ApiClient.instance, requireContext(), function, new PieGraphCallback(summary, this), null, null, 24);
    }

    /**
     * Shows the progress dialog, sends the user-graph request and adds each returned user to
     * productionUsers before refreshing the adapter.
     */
    public final void loadProductionUserGraph(String period, boolean useCustomRange) {
        Map function;

        Dialog dialog = this.progressDialog;
        // Needs progressDialog from onCreateView; a call before that throws NullPointerException.
        dialog.show();

        function = PairMapBuilder.buildMap(this.productionUsers, "systemProject", "Production", "systemModuleFunction", "getProductionUserGraphDetails");

        // Follows the same month-or-dates rule as the status graph, using the PUG dates.
        if (useCustomRange) {
            function.put("month", "");
            String fromDate = this.getPUGFromDate;
            function.put("fromDate", fromDate);
            String toDate = this.getPUGToDate;
            function.put("toDate", toDate);
        } else {
            function.put("month", period);
            function.put("fromDate", "");
            function.put("toDate", "");
        }

        ApiClient.request(ApiClient.instance, requireContext(), function, new ResponseListener() {
            @Override
            public void onError(String response) {
                // The toast needs an attached fragment, but the dialog is dismissed in either
                // case.
                if (ProductionFragment.this.isAdded()) {
                    CommonUtils.showToast(CommonUtils.instance, requireContext(), String.valueOf(response), 0, 4);
                }
                Dialog dialog = progressDialog;
                dialog.dismiss();
            }

            @Override
            public void onSuccess(String response) {
                Dialog dialog = progressDialog;
                // Dismissed before the attachment check, so the dialog does not stay on screen
                // after the fragment detaches.
                dialog.dismiss();
                if (!ProductionFragment.this.isAdded()) return;

                try {
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    String responseCode = obj.getString("responseCode");
                    // Any other response code adds no rows and shows no message, but the adapter
                    // is still refreshed below.
                    if (StringsKt.equals(responseCode, "1", true)) {
                        JSONObject resultObj = obj.getJSONObject("result");
                        JSONArray productionArray = resultObj.getJSONArray("productionGraph");
                        int size = productionArray.length();
                        int i = 0;
                        while (i < size) {
                            // position keeps the index being read in this pass, while i already
                            // points at the next row.
                            int position = i;
                            i++;
                            JSONObject itemObj = productionArray.getJSONObject(position);
                            // Each field is read as a string; a missing key raises JSONException
                            // part way through, and the users added before it stay in the list.
                            String totalAmount = itemObj.getString("totalAmount");
                            String netAmount = itemObj.getString("netAmount");
                            String userName = itemObj.getString("userName");
                            String userProfileImageUrl = itemObj.getString("userProfileImageUrl");
                            String workOrderCount = itemObj.getString("workOrderCount");
                            productionUsers.add(new ProductionUser(totalAmount, netAmount, userName, userProfileImageUrl, workOrderCount));
                        }
                    }

                    ProductionUserAdapter adapter = productionUserAdapter;
                    // Assigns the list the adapter was built with, then redraws every row.
                    adapter.productionUsers = productionUsers;
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    // Parse failures show the data_parse_error string, and the adapter is not
                    // notified of any rows added before the failure.
                    CommonUtils utils = CommonUtils.instance;
                    String string = getString(R.string.data_parse_error);
                    CommonUtils.showToast(utils, requireContext(), string, 0, 4);
                }
            }
        }, null, null, 24);
    }
}
