/*
 * Drives the purchase screens against a stub ERP server started before each test and stopped after
 * it. Each test builds an activity, waits on TestServer.await until the screen's list holds the
 * expected rows, then taps through the UI with Finger and checks the list fields, toasts or the
 * next started activity. One test covers the purchase list, one the report's date, status and
 * vendor filters, and one the approval of a purchase request through its status dialog.
 */
package com.welmenix.erp.facpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.purchase.approval.purchaserequest.PurchaseRequestListActivity;
import com.welmenix.erp.purchase.purchase.PurchaseListActivity;
import com.welmenix.erp.purchase.purchase.PurchaseReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.purchase.FromDatePickedListener;
import app.purchase.ToDatePickedListener;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** Purchase orders: the list, the report's filters and the approval of purchase requests. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = FacpurTestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    @Test
    public void thePurchaseListShowsTheOrdersNewestFirstAndOpensTheReport() throws Exception {
        PurchaseListActivity list = Robolectric.buildActivity(PurchaseListActivity.class).setup().get();
        // The list loads asynchronously from the server, so the assertions below only run once all
        // three orders have arrived.
        TestServer.await(() -> list.purchaseList.size() == 3);
        assertEquals("PO-3|2360.59|15-12-2026", list.purchaseList.get(0).poNo + "|" + list.purchaseList.get(0).netAmount + "|" + list.purchaseList.get(0).poDisplayDueDate);
        assertEquals("Deccan Bearings|1180.00", list.purchaseList.get(2).vendorName + "|" + list.purchaseList.get(2).netAmount);
        Finger.tap("Purchase Report");
        // The report is only recorded as the next started activity, not launched, so the check is
        // on the intent's target class.
        assertEquals(PurchaseReportActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theReportFindsTheOrdersOfAStatusDatedWithinTheRange() throws Exception {
        PurchaseReportActivity report = Robolectric.buildActivity(PurchaseReportActivity.class).setup().get();
        // The vendor picker is filled from this load, so the vendor pick further down would find
        // no choice if the test did not wait here.
        TestServer.await(() -> report.vendorList.size() == 2);
        Finger.tap(report.binding.tvToDate);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        // The dialog is only checked and dismissed; the dates are then set by calling the
        // picked-date listeners directly, without going through the dialog's widgets.
        Finger.tap("Cancel");
        new FromDatePickedListener(report, report.binding).onDateSet(2026, 11, 1);
        new ToDatePickedListener(report, report.binding).onDateSet(2026, 12, 31);
        FacpurTestSupport.pick(report.findViewById(R.id.tvStatus), "Pending");
        Finger.tap("Search");
        // With the Pending status and this date range the test expects exactly two orders, PO-3
        // before PO-1.
        TestServer.await(() -> report.purchaseList.size() == 2);
        assertEquals("PO-3|PO-1", report.purchaseList.get(0).poNo + "|" + report.purchaseList.get(1).poNo);

        FacpurTestSupport.pick(report.findViewById(R.id.tvStatus), "All");
        new ToDatePickedListener(report, report.binding).onDateSet(2026, 11, 30);
        FacpurTestSupport.pick(report.binding.tvVendorDetails, "Deccan Bearings");
        Finger.tap("Search");
        // Waits for both the size and the first order number, because the list may still hold two
        // rows from the previous search before the new result replaces it.
        TestServer.await(() -> report.purchaseList.size() == 2 && "PO-2".equals(report.purchaseList.get(0).poNo));

        // The from date now falls after the to date, so no order can match.
        new FromDatePickedListener(report, report.binding).onDateSet(2026, 12, 20);
        Finger.tap("Search");
        // An empty result cannot be awaited by list size since the list may already be empty, so
        // the test waits for the progress dialog to close instead.
        TestServer.await(() -> !report.pDialog.isShowing());
        assertEquals(0, report.purchaseList.size());
        // 0 is View.VISIBLE, so the no-data label is shown for the empty result.
        assertEquals(0, ((TextView) report.findViewById(R.id.tvNoData)).getVisibility());

        report.binding.tvFromDate.setText("");
        // With the from date cleared, Search is refused with a toast instead of querying the
        // server.
        Finger.tap("Search");
        assertEquals(report.getString(R.string.plz_select_From_date), ShadowToast.getTextOfLatestToast());
        Finger.tap("Filter");
        // 8 is View.GONE: tapping Filter hides the filter panel.
        assertEquals(8, report.findViewById(R.id.llFilter).getVisibility());
    }

    @Test
    public void anApprovedRequestNeedsAStatusAndARemarkThenLeavesTheList() throws Exception {
        PurchaseRequestListActivity requests = Robolectric.buildActivity(PurchaseRequestListActivity.class).setup().get();
        TestServer.await(() -> requests.purchaseList.size() == 2);
        RecyclerView rows = requests.findViewById(R.id.rvList);
        Finger.tap(Finger.row(rows, "05-11-2026").findViewById(R.id.ivThreeDots));
        Finger.tap("Close Status");

        Dialog status = ShadowDialog.getLatestDialog();
        // Submitting before any status is picked must be refused with a toast.
        status.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Select Status.", ShadowToast.getTextOfLatestToast());
        FacpurTestSupport.pick(status.findViewById(R.id.tvStatus), "Approve");
        status.findViewById(R.id.btnSubmit).performClick();
        // A picked status alone is not enough; the remark is also required.
        assertEquals(requests.getString(R.string.please_enter_remark), ShadowToast.getTextOfLatestToast());
        ((EditText) status.findViewById(R.id.etRemark)).setText("Rates agreed");
        status.findViewById(R.id.btnSubmit).performClick();
        // Once approved, the request drops out of the list, leaving only PO-3.
        TestServer.await(() -> requests.purchaseList.size() == 1);
        assertEquals("PO-3", requests.purchaseList.get(0).poNo);
        assertEquals("Purchase status updated successfully", ShadowToast.getTextOfLatestToast());
    }
}
