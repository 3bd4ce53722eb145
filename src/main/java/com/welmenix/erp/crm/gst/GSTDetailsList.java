/*
 * Fetches the vouchers behind one GST summary row and shows them as a table ending in a totals
 * row. onCreate builds the view and reads the title. It then sends CRM getGstReport with the
 * gstType, fromDate and toDate extras, handing this activity to GstReportResponseHandler.
 * showGstReport is static and takes the activity; it redraws tlGstDetails from gstDetailsList and
 * the six total strings. The shown code never assigns those fields after their initial values, so
 * they must be filled before showGstReport runs. onResume puts the title on the toolbar.
 */
package com.welmenix.erp.crm.gst;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks.DialogMapUtils;
import app.files.ClickDispatcher;
import app.fileupload.ApiClient;
import app.ui.binding.ToolbarBinding;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import base.BaseActivity;
import gst.GstDetails;
import gst.GstListRowHelper;
import gst.GstReportResponseHandler;

/**
 * The vouchers of one row of the GST summary (CRM getGstReport) with their totals; tapping a
 * voucher opens its PDF. Extras: gstType, title, fromDate and toDate (yyyy-MM-dd).
 */
public final class GSTDetailsList extends BaseActivity {
    public static int REQUEST_CODE = 1;
    public GSTDetailsList activity = this;
    /**
     * Progress dialog passed to DialogMapUtils.buildDialogMap together with the request
     * parameters.
     */
    public Dialog pDialog;
    public ToolbarBinding toolbar;
    public TableLayout tlGstDetails;
    public String title = "";
    /**
     * Voucher rows read by showGstReport in list order, one table row each.
     */
    public ArrayList<GstDetails> gstDetailsList = new ArrayList<>();
    /**
     * Totals for the last row; each one stays an empty cell until it is assigned.
     */
    public String totalTaxableAmount = "";
    public String totalTaxAmount = "";
    public String totalNetAmount = "";
    public String totalTaxAmountIGST = "";
    public String totalTaxAmountSGST = "";
    public String totalTaxAmountCGST = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_gst_details_list, null, false);
        toolbar = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.toolbar));
        tlGstDetails = ViewBindings.findChildViewById(root, R.id.tlGstDetails);
        setContentView(root);
        pDialog = CommonUtils.INSTANCE.createProgressDialog(activity, R.raw.loader_black, "ERP", "Please wait...");
        // String.valueOf turns a missing extra into the text "null", so title is never a Java null
        // when onResume passes it to the toolbar.
        title = String.valueOf(getIntent().getStringExtra("title"));
        HashMap<String, String> params = DialogMapUtils.buildDialogMap(pDialog, "systemProject", "CRM", "systemModuleFunction", "getGstReport");
        // Each filter is sent as its own parameter; a missing extra is sent as the text "null".
        params.put("gstType", String.valueOf(getIntent().getStringExtra("gstType")));
        params.put("fromDate", String.valueOf(getIntent().getStringExtra("fromDate")));
        params.put("toDate", String.valueOf(getIntent().getStringExtra("toDate")));
        // GstReportResponseHandler, which is given this activity, handles the reply; nothing in
        // this file draws the table until showGstReport is called.
        ApiClient.request(ApiClient.INSTANCE, activity, params, new GstReportResponseHandler(this), null, null, 24);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on each resume, after onCreate has set title, so the toolbar shows the title
        // from the extra.
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, activity, toolbar.getRoot(), title, false, false, false, false, null, 248);
    }

    /** Lays out the vouchers read into gstDetailsList, then a row of the totals. */
    public static void showGstReport(GSTDetailsList list) {
        // Clearing first makes a repeat call replace the table instead of appending a second copy.
        list.tlGstDetails.removeAllViews();
        TableRow header = new TableRow(list);
        // Eleven headings, in the same order as the cells added for each voucher below.
        for (int id : new int[]{R.string.crm_date, R.string.crm_voucher_no, R.string.crm_party, R.string.crm_gst_no, R.string.crm_hsn_code,
                R.string.crm_taxable_amount, R.string.crm_igst, R.string.crm_sgst, R.string.crm_cgst, R.string.crm_tax_amount, R.string.crm_net_amount}) {
            GstListRowHelper.addCell(list.getString(id), "", list, header);
        }
        list.tlGstDetails.addView(header);
        // An empty list still yields the header and the totals row.
        for (GstDetails details : list.gstDetailsList) {
            TableRow row = new TableRow(list);
            GstListRowHelper.addCell(details.voucherDisplayDate, "", list, row);
            GstListRowHelper.addCell(details.actionTypeNo, "", list, row);
            GstListRowHelper.addCell(details.typeWiseName, "", list, row);
            GstListRowHelper.addCell(details.gstNo, "", list, row);
            GstListRowHelper.addCell(details.hsnCode, "", list, row);
            GstListRowHelper.addCell(details.taxableAmount, "", list, row);
            GstListRowHelper.addCell(details.taxAmountIGST, "", list, row);
            GstListRowHelper.addCell(details.taxAmountSGST, "", list, row);
            GstListRowHelper.addCell(details.taxAmountCGST, "", list, row);
            GstListRowHelper.addCell(details.totalTaxAmount, "", list, row);
            GstListRowHelper.addCell(details.netAmount, "", list, row);
            // Each row gets its own dispatcher holding that voucher's PDF URL, so a tap acts on
            // the voucher under it.
            row.setOnClickListener(new ClickDispatcher(details.attachmentPDFUrl, list));
            list.tlGstDetails.addView(row);
        }
        TableRow totals = new TableRow(list);
        GstListRowHelper.addCell(list.getString(R.string.crm_total), "", list, totals);
        // The label plus four blanks fill the first five columns (date through HSN code). The six
        // totals that follow then line up under taxable, IGST, SGST, CGST, tax and net: 1 + 4 + 6
        // = 11 cells, matching the header.
        for (int i = 0; i < 4; i++) {
            GstListRowHelper.addCell("", "", list, totals);
        }
        GstListRowHelper.addCell(list.totalTaxableAmount, "", list, totals);
        GstListRowHelper.addCell(list.totalTaxAmountIGST, "", list, totals);
        GstListRowHelper.addCell(list.totalTaxAmountSGST, "", list, totals);
        GstListRowHelper.addCell(list.totalTaxAmountCGST, "", list, totals);
        GstListRowHelper.addCell(list.totalTaxAmount, "", list, totals);
        GstListRowHelper.addCell(list.totalNetAmount, "", list, totals);
        list.tlGstDetails.addView(totals);
    }

    /** One table cell. */
    public final TextView createCell(String text) {
        // Built on the activity context with 12 px side padding and 8 px top and bottom padding;
        // setPadding takes pixels, not dp.
        TextView cell = new TextView(activity);
        cell.setText(text);
        cell.setPadding(12, 8, 12, 8);
        return cell;
    }
}
