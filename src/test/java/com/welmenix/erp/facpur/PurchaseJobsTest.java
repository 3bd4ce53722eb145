package com.welmenix.erp.facpur;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.PopupMenu;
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
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.purchase.FromDatePickedListener;
import app.purchase.ToDatePickedListener;
import erpserver.ErpServer;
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
        server.stop();
    }

    @Test
    public void thePurchaseListShowsTheOrdersNewestFirstAndOpensTheReport() throws Exception {
        PurchaseListActivity list = Robolectric.buildActivity(PurchaseListActivity.class).setup().get();
        TestServer.await(() -> list.purchaseList.size() == 3);
        assertEquals("PO-3|2360.59|15-12-2026", list.purchaseList.get(0).poNo + "|" + list.purchaseList.get(0).netAmount + "|" + list.purchaseList.get(0).poDisplayDueDate);
        assertEquals("Deccan Bearings|1180.00", list.purchaseList.get(2).vendorName + "|" + list.purchaseList.get(2).netAmount);
        list.findViewById(R.id.btnAction).performClick();
        assertEquals(PurchaseReportActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theReportFindsTheOrdersOfAStatusDatedWithinTheRange() throws Exception {
        PurchaseReportActivity report = Robolectric.buildActivity(PurchaseReportActivity.class).setup().get();
        TestServer.await(() -> report.vendorList.size() == 2);
        new FromDatePickedListener(report, report.binding).onDateSet(2026, 11, 1);
        new ToDatePickedListener(report, report.binding).onDateSet(2026, 12, 31);
        report.statusSelection.setSelectedId("1");
        report.findViewById(R.id.btnSearch).performClick();
        TestServer.await(() -> report.purchaseList.size() == 2);
        assertEquals("PO-3|PO-1", report.purchaseList.get(0).poNo + "|" + report.purchaseList.get(1).poNo);

        report.statusSelection.setSelectedId("0");
        new ToDatePickedListener(report, report.binding).onDateSet(2026, 11, 30);
        report.vendorSelection.setSelectedId("1");
        report.findViewById(R.id.btnSearch).performClick();
        TestServer.await(() -> report.purchaseList.size() == 2 && "PO-2".equals(report.purchaseList.get(0).poNo));

        new FromDatePickedListener(report, report.binding).onDateSet(2026, 12, 20);
        report.findViewById(R.id.btnSearch).performClick();
        TestServer.await(() -> !report.pDialog.isShowing());
        assertEquals(0, report.purchaseList.size());
        assertEquals(0, ((TextView) report.findViewById(R.id.tvNoData)).getVisibility());

        report.binding.tvFromDate.setText("");
        report.findViewById(R.id.btnSearch).performClick();
        assertEquals(report.getString(R.string.plz_select_From_date), ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.btnFilter).performClick();
        assertEquals(8, report.findViewById(R.id.llFilter).getVisibility());
    }

    @Test
    public void anApprovedRequestNeedsAStatusAndARemarkThenLeavesTheList() throws Exception {
        PurchaseRequestListActivity requests = Robolectric.buildActivity(PurchaseRequestListActivity.class).setup().get();
        TestServer.await(() -> requests.purchaseList.size() == 2);
        RecyclerView rows = requests.findViewById(R.id.rvList);
        FacpurTestSupport.row(rows, 1).findViewById(R.id.ivThreeDots).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(8));

        Dialog status = ShadowDialog.getLatestDialog();
        status.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Select Status.", ShadowToast.getTextOfLatestToast());
        FacpurTestSupport.pick(status.findViewById(R.id.tvStatus), 1);
        status.findViewById(R.id.btnSubmit).performClick();
        assertEquals(requests.getString(R.string.please_enter_remark), ShadowToast.getTextOfLatestToast());
        ((EditText) status.findViewById(R.id.etRemark)).setText("Rates agreed");
        status.findViewById(R.id.btnSubmit).performClick();
        TestServer.await(() -> requests.purchaseList.size() == 1);
        assertEquals("PO-3", requests.purchaseList.get(0).poNo);
        assertEquals("Purchase status updated successfully", ShadowToast.getTextOfLatestToast());
    }
}
