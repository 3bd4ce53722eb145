/*
 * Exercises the tender screens under Robolectric against the stub ERP server that CmsTestSession
 * starts before each test and TestServer.stop ends after it. Tests build list activities and wait
 * for the stub data to fill their adapters. They then read either the adapter's items or the view
 * holders the list has laid out. The approval tests share approve(), which taps a row's Approve
 * control and confirms the dialog that opens. row() is also used by CmsProjectJobsTest to get a
 * laid-out row by position.
 */
package com.welmenix.erp.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.bidden.BiddenListActivity;
import com.welmenix.erp.cms.tender.EMDTenderApprovalListActivity;
import com.welmenix.erp.cms.tender.SDISDApprovalListActivity;
import com.welmenix.erp.cms.tender.TenderApprovalListActivity;
import com.welmenix.erp.cms.tender.TenderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.tender.TenderAdapter;
import app.ui2.EmdDetailAdapter;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** Tenders: the list, the three approvals, EMD and SD / ISD details, attachments and invoices. */
@RunWith(RobolectricTestRunner.class)
public class TenderJobsTest {
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = CmsTestSession.start();
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    @Test
    public void tenderListShowsEachTenderWithTheSumOfItsEmd() throws Exception {
        TenderListActivity activity = Robolectric.buildActivity(TenderListActivity.class).setup().get();
        // The stub data has three tenders; row 0 is read from the laid-out list, so the check
        // covers what the row binds and not just the adapter item.
        TestServer.until(() -> activity.adapter.getItemCount() == 3);
        TenderAdapter.ViewHolder row = (TenderAdapter.ViewHolder) row(activity.binding.rvTenderList, 0);
        assertEquals("NR-SHELTER", row.binding.shortNameView.getText().toString());
        // The EMD column shows the tender's EMD figure as text with two decimals.
        assertEquals("25000.00", row.binding.emdValueView.getText().toString());
        // A null from Finger.find shows this list's rows carry no Approve control; deciding is
        // left to the approval screens.
        assertNull("the tender list decides nothing", Finger.find(row.itemView, "Approve"));
    }

    /** A pending tender leaves the approval list once approved, can't be decided again and is then bidden. */
    @Test
    public void approvedTenderLeavesTheApprovalListAndIsBidden() throws Exception {
        TenderApprovalListActivity approvals = Robolectric.buildActivity(TenderApprovalListActivity.class).setup().get();
        TestServer.until(() -> approvals.adapter.getItemCount() == 1);
        // Approving row 0 removes it from the adapter once the server answers, which leaves the
        // list empty, and the success toast follows.
        approve(approvals.binding.rvTenderList);
        TestServer.until(() -> approvals.adapter.getItemCount() == 0);
        assertEquals("Tender approved successfully", ShadowToast.getTextOfLatestToast());

        // submitApproval is called directly on the adapter with id 2 and a reject, to try deciding
        // the same tender again. The server refuses, and the toast says the request is already
        // approved.
        approvals.adapter.submitApproval("2", "reject", "0", 0);
        TestServer.until(() -> "This request is already approved".equals(ShadowToast.getTextOfLatestToast()));
        // After the approval, the bidden list holds two tenders.
        BiddenListActivity bidden = Robolectric.buildActivity(BiddenListActivity.class).setup().get();
        TestServer.until(() -> bidden.adapter.getItemCount() == 2);
    }

    @Test
    public void emdAndSdisdApprovalsClearTheirPendingTenders() throws Exception {
        // The EMD and SD / ISD approval lists each start with one pending tender and empty out
        // after approve(), each with its own success toast.
        EMDTenderApprovalListActivity emd = Robolectric.buildActivity(EMDTenderApprovalListActivity.class).setup().get();
        TestServer.until(() -> emd.adapter.getItemCount() == 1);
        approve(emd.binding.rvTenderList);
        TestServer.until(() -> emd.adapter.getItemCount() == 0);
        assertEquals("EMD approved successfully", ShadowToast.getTextOfLatestToast());

        SDISDApprovalListActivity sdisd = Robolectric.buildActivity(SDISDApprovalListActivity.class).setup().get();
        TestServer.until(() -> sdisd.adapter.getItemCount() == 1);
        approve(sdisd.binding.rvTenderList);
        TestServer.until(() -> sdisd.adapter.getItemCount() == 0);
        assertEquals("SD / ISD approved successfully", ShadowToast.getTextOfLatestToast());
    }

    /** What came back of each deposit: part of it, none of it. */
    @Test
    public void emdDetailsShowHowMuchOfEachDepositCameBack() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EMDDetailsListActivity.class).putExtra("tenderId", "1")
                .putExtra("TenderName", "NR-SHELTER").putExtra("ClientName", "Northline Rail").putExtra("Location", "Pune");
        EMDDetailsListActivity emd = Robolectric.buildActivity(EMDDetailsListActivity.class, intent).setup().get();
        // Two deposits: the first is Partially Received, with 12500.00 of it back, and the second
        // is Pending.
        TestServer.until(() -> emd.adapter.getItemCount() == 2);
        assertEquals("Partially Received", emd.adapter.items.get(0).receivedEMDStatus);
        assertEquals("12500.00", emd.adapter.items.get(0).receivedEMDList.get(0).emdAmount);
        assertEquals("Pending", emd.adapter.items.get(1).receivedEMDStatus);
        // Row 0 shows the deposit amount 20000.00, not the 12500.00 in item 0's received list.
        EmdDetailAdapter.EmdDetailViewHolder row = (EmdDetailAdapter.EmdDetailViewHolder) row((RecyclerView) emd.binding.scrollView, 0);
        assertEquals("20000.00", ((TextView) row.binding.amountText).getText().toString());

        SDISDListActivity sdisd = Robolectric.buildActivity(SDISDListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SDISDListActivity.class).putExtra("tenderId", "1")).setup().get();
        // SD / ISD has one deposit for tender 1, still Pending.
        TestServer.until(() -> sdisd.adapter.getItemCount() == 1);
        assertEquals("Pending", sdisd.adapter.items.get(0).receivedSdisdStatus);
    }

    @Test
    public void attachmentsAndInvoicesOfATender() throws Exception {
        // One intent carrying only the tender id serves all three screens.
        Intent tender = new Intent().putExtra("tenderId", "1");
        TECHAttachmentListActivity tech = Robolectric.buildActivity(TECHAttachmentListActivity.class, tender).setup().get();
        TestServer.until(() -> tech.adapter.getItemCount() == 1);
        assertEquals("Technical bid.pdf", tech.adapter.items.get(0).attachmentName);
        EMDAttachmentListActivity emd = Robolectric.buildActivity(EMDAttachmentListActivity.class, tender).setup().get();
        TestServer.until(() -> emd.adapter.getItemCount() == 1);
        assertEquals("EMD guarantee.pdf", emd.adapter.items.get(0).attachmentName);
        InvoiceDetailsListActivity invoices = Robolectric.buildActivity(InvoiceDetailsListActivity.class, tender).setup().get();
        TestServer.until(() -> invoices.adapter.getItemCount() == 2);
        // Two invoices for tender 1; the second totals 98250.50.
        assertEquals("98250.50", invoices.adapter.invoices.get(1).totalAmount);
    }

    /**
     * Approves the first row. The confirm button is looked up in the latest dialog, so the click
     * relies on the Approve tap having just opened the confirmation dialog.
     */
    private static void approve(RecyclerView list) {
        Finger.tap(row(list, 0).itemView, "Approve");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
    }

    /** The row at position as the list shows it on the screen, scrolled to. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Runs queued main-looper work for 100 ms, so pending adapter updates and layout are
        // applied before scrolling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollToPosition(position);
        // Idles again so the scroll lays the row out; findViewHolderForAdapterPosition returns
        // null for a position with no laid-out holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position);
    }
}
