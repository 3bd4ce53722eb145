/*
 * Follows an inquiry from the associate's side to the admin's. The associate's list loads its two
 * open inquiries, the first row's menu opens the status dialog, and that dialog's submit listener
 * is driven by hand to test what it accepts. Once closed with a remark, the inquiry leaves the
 * associate's list, and the admin's full list shows it closed with that remark next to other
 * users' inquiries.
 */
package com.welmenix.erp.certificate;

import static com.welmenix.erp.certificate.CertificateTestSession.row;
import static erpserver.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.welmenix.erp.certificate.inquiry.admininquiry.AdminInquiryListActivity;
import com.welmenix.erp.certificate.inquiry.associateinquiry.AssociateInquiryListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.associate.inquiry.CertificateInquiryAdapter;
import app.associate.inquiry.StatusUpdateClickListener;
import app.spinner2.SelectionDialog;
import app.ui.binding.EmdReceivedRowBinding;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** Certificate inquiries: the associate closes one of theirs with a remark; the admin sees them all. */
@RunWith(RobolectricTestRunner.class)
public class InquiryJobsTest {
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = CertificateTestSession.start();
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    /** Status and remark are both needed; a closed inquiry leaves the associate's open list and the admin sees it closed. */
    @Test
    public void associateClosesAnInquiryWithARemark() throws Exception {
        AssociateInquiryListActivity list = Robolectric.buildActivity(AssociateInquiryListActivity.class).setup().get();
        until(() -> list.inquiryList.size() == 2);
        // row idles and scrolls the list so the view holder for row 0 exists; its binding is
        // reached by casting to the adapter's own holder.
        EmdReceivedRowBinding row = ((CertificateInquiryAdapter.InquiryViewHolder) row(list.binding.rvTenderList, 0)).binding;
        assertEquals("Bharat Steels", ((android.widget.TextView) row.titleText).getText().toString());
        // fifthView opens the row's menu, where Update Status is then tapped by its text.
        Finger.tap((android.view.View) row.fifthView);
        Finger.tap("Update Status");
        // The listener is taken from the submit button so its statusHolder can be set directly and
        // onClick called without a real tap.
        StatusUpdateClickListener submit = (StatusUpdateClickListener) shadowOf(list.bindingUpdateStatusDialog.btnSubmit).getOnClickListener();
        submit.onClick(list.bindingUpdateStatusDialog.btnSubmit);
        ((SelectionDialog) submit.statusHolder).setSelectedId("close");
        submit.onClick(list.bindingUpdateStatusDialog.btnSubmit);
        // With a status but no remark the dialog stays open and nothing is sent.
        assertTrue("no remark, nothing sent", ShadowDialog.getLatestDialog().isShowing());
        list.bindingUpdateStatusDialog.etRemark.setText("Report sent to client");
        submit.onClick(list.bindingUpdateStatusDialog.btnSubmit);
        // Only with the remark is the inquiry closed, which leaves inquiry 2 as the one still
        // open.
        until(() -> list.inquiryList.size() == 1);
        assertEquals("2", list.inquiryList.get(0).inquiryId);

        AdminInquiryListActivity admin = Robolectric.buildActivity(AdminInquiryListActivity.class).setup().get();
        until(() -> admin.inquiryList.size() == 3);
        assertEquals("close", admin.inquiryList.get(0).status);
        assertEquals("Report sent to client", admin.inquiryList.get(0).approvalRemark);
        // The admin's list also holds another user's inquiry, at index 2.
        assertEquals("Ravi", admin.inquiryList.get(2).userName);
    }
}
