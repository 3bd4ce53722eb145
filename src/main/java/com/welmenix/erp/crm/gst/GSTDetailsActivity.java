/*
 * Builds a GST summary table for one return type and date range. The user picks GSTR1 or GSTR2 and
 * the two dates. fetchGstReport requests getGstDetails and appends a header row plus one row per
 * entry of the result, and each row's click passes its title and type to ClickActionHandler.
 * resetReport clears the table and hides the report and the reload text. searchGstDetails repeats
 * a press of the search button from the reload text.
 */
package com.welmenix.erp.crm.gst;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.clicks.ActionClickListener;
import app.clicks.ClickActionHandler;
import app.clicks.DialogMapUtils;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui.binding.FollowupDetailsBinding;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;
import base.BaseActivity;
import gst.GstActionClickListener;
import gst.GstRowHelper;
import gst.GstSummary;
import gst.GstTypeSelectListener;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * GST summary of a return (GSTR-1 sales, GSTR-2 purchases) over a period (CRM getGstDetails): one
 * row per kind of voucher; tapping a row opens its vouchers in GSTDetailsList.
 */
public final class GSTDetailsActivity extends BaseActivity {
    public GSTDetailsActivity activity = this;
    public FollowupDetailsBinding binding;
    public Dialog pDialog;
    public Triple<Integer, Integer, Integer> toDate = CommonUtils.INSTANCE.getTodayDate();
    /**
     * Copies today's first two components and sets the third to 1. With the triple in year, month,
     * day order, the default range starts on the first of the current month and ends today.
     */
    public Triple<Integer, Integer, Integer> fromDate = new Triple<>(toDate.getFirst(), toDate.getSecond(), 1);
    /**
     * Sent as is and also used to build gstPrefix; "0" matches neither listed type.
     */
    public String gstTypeId = "0";
    /** Put before a row's title and type: the chosen return, e.g. "GSTR1-". */
    public String gstPrefix = "";
    public ArrayList<SpinnerItem> gstTypeList = new ArrayList<>();
    public SelectionDialog gstTypeDialog = new SelectionDialog();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_gst_details, null, false);
        // The arguments are positional: their order decides which binding field holds which view,
        // and the casts below depend on it.
        binding = new FollowupDetailsBinding((ConstraintLayout) root,
                (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnSearch),
                (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clReport),
                (LinearLayout) ViewBindings.findChildViewById(root, R.id.llFromDate),
                (LinearLayout) ViewBindings.findChildViewById(root, R.id.llToDate),
                (TableLayout) ViewBindings.findChildViewById(root, R.id.tlGstSummary),
                ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar)),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvNoData),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvFromDate),
                (TextView) ViewBindings.findChildViewById(root, R.id.tvGstType), null, null, null,
                (TextView) ViewBindings.findChildViewById(root, R.id.tvToDate));
        setContentView(root);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // The item ids, GSTR1 and GSTR2, differ from their display labels, which come from string
        // resources.
        gstTypeList.add(new SpinnerItem("GSTR1", getString(R.string.crm_gstr1), null, null, false, 0, false, false, null, null, null, null, null, 8188));
        gstTypeList.add(new SpinnerItem("GSTR2", getString(R.string.crm_gstr2), null, null, false, 0, false, false, null, null, null, null, null, 8188));
        // formatDate with true gives the text shown here; fetchGstReport sends the same dates
        // formatted with false.
        binding.subtitleView.setText(CommonUtils.INSTANCE.formatDate(fromDate, true));
        ((TextView) binding.statusLayout).setText(CommonUtils.INSTANCE.formatDate(toDate, true));
        // The report starts hidden, with an empty table.
        resetReport();
        // The preselected id is gstTypeId, still "0", which matches neither item.
        gstTypeDialog.show(context, (TextView) binding.inputField, getString(R.string.crm_select_gst_type), gstTypeList, new GstTypeSelectListener(this), gstTypeId);
        // Nothing is chosen until the user picks a type.
        ((TextView) binding.inputField).setText("");
        ((LinearLayout) binding.editor).setOnClickListener(new GstActionClickListener(this, binding, 0));
        ((LinearLayout) binding.dateLayout).setOnClickListener(new GstActionClickListener(this, binding, 1));
        ((MaterialButton) binding.button).setOnClickListener(new GstActionClickListener(this, binding, 2));
        binding.titleView.setOnClickListener(new ActionClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, ((ToolbarBinding) binding.panel).getRoot(), getString(R.string.crm_gst_details), false, false, false, false, null, 248);
    }

    /** The reload text under an empty report: the last search again. */
    public final void searchGstDetails() {
        // Creates the search button's listener with index 2 and calls it directly, so a reload
        // goes through the same steps as a press of search.
        new GstActionClickListener(this, binding, 2).onClick(binding.titleView);
    }

    /**
     * fetchGstReport only appends to the table, so rows from an earlier search stay until this
     * runs.
     */
    public final void resetReport() {
        ((TableLayout) binding.userLayout).removeAllViews();
        ((ConstraintLayout) binding.input).setVisibility(View.GONE);
        binding.titleView.setVisibility(View.GONE);
    }

    public final void fetchGstReport() {
        // Set when the request starts, from the type chosen at that moment; for example, GSTR2
        // gives "GSTR2-".
        gstPrefix = gstTypeId + "-";
        // buildDialogMap takes the progress dialog along with the key and value pairs, and both
        // callbacks below dismiss that dialog.
        HashMap<String, String> params = DialogMapUtils.buildDialogMap(pDialog, "systemProject", "CRM", "systemModuleFunction", "getGstDetails");
        params.put("gstTypeId", gstTypeId);
        // The dates go in request form (formatDate with false), unlike the display text.
        params.put("fromDate", CommonUtils.INSTANCE.formatDate(fromDate, false));
        params.put("toDate", CommonUtils.INSTANCE.formatDate(toDate, false));
        ApiClient.request(ApiClient.INSTANCE, activity, params, new ResponseListener() {
            @Override
            public void onError(String error) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(activity, String.valueOf(error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String success) {
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(success));
                    // Any code other than "1", ignoring case, shows the server message and the
                    // reload text. It returns before the table is touched, so the report stays
                    // hidden.
                    if (!StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                        CommonUtils.INSTANCE.showToast(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                        binding.titleView.setVisibility(View.VISIBLE);
                        return;
                    }
                    // The header row is added on every successful response, even when there are no
                    // entries.
                    TableLayout table = (TableLayout) binding.userLayout;
                    TableRow header = new TableRow(activity);
                    for (int id : new int[]{R.string.crm_gst_type, R.string.crm_vouchers, R.string.crm_taxable_amount, R.string.crm_tax_amount, R.string.crm_invoice_amount}) {
                        GstRowHelper.addCell(getString(id), "", activity, header);
                    }
                    table.addView(header);
                    JSONArray array = jsonObject.getJSONObject("result").getJSONArray("gst");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        NumberFormatter formatter = NumberFormatter.instance;
                        // GstSummary takes the amounts in the order invoice, tax, taxable, each
                        // formatted to text. The cells below read them by name in the header's
                        // order: type, vouchers, taxable, tax, invoice.
                        GstSummary summary = new GstSummary(NumberFormatter.formatAmount(formatter, obj.getString("invoiceAmount"), 0, 2),
                                NumberFormatter.formatAmount(formatter, obj.getString("taxAmount"), 0, 2),
                                NumberFormatter.formatAmount(formatter, obj.getString("taxableAmount"), 0, 2),
                                obj.getString("totalVoucher"), obj.getString("voucherDisplayDate"));
                        TableRow row = new TableRow(activity);
                        GstRowHelper.addCell(obj.getString("title"), "", activity, row);
                        GstRowHelper.addCell(summary.totalVoucher, "", activity, row);
                        GstRowHelper.addCell(summary.taxableAmount, "", activity, row);
                        GstRowHelper.addCell(summary.taxAmount, "", activity, row);
                        GstRowHelper.addCell(summary.invoiceAmount, "", activity, row);
                        // A row click hands the row's title and type to ClickActionHandler.
                        // voucherDisplayDate is kept in the summary but not shown in the table.
                        row.setOnClickListener(new ClickActionHandler(activity, obj.getString("title"), obj.getString("type")));
                        table.addView(row);
                    }
                    ((ConstraintLayout) binding.input).setVisibility(View.VISIBLE);
                    // An empty gst array still shows the report with its header, and it also shows
                    // the reload text.
                    binding.titleView.setVisibility(array.length() == 0 ? View.VISIBLE : View.GONE);
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(activity, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }

    /** One table cell. */
    public final TextView createCell(String text) {
        TextView cell = new TextView(activity);
        cell.setText(text);
        // The padding is in pixels: 12 left and right, 8 top and bottom.
        cell.setPadding(12, 8, 12, 8);
        return cell;
    }
}
