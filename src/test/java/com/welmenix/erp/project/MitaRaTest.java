/*
 * Adds entries on `AddMitaRaActivity` and follows them through the request and approval lists.
 * Before each test, `start` signs in, adds the "Boiler" project, opens the form for project "1"
 * and waits for its three types. Entries are submitted one at a time, each waiting for the
 * quantity field to clear before the next. `MitaRaRequestListActivity` lists pending requests by
 * user. `MitaRaApprovalListActivity`, opened for user "7" ("Asha"), approves them row by row.
 */
package com.welmenix.erp.project;

import static com.welmenix.erp.project.ProjectTestSupport.addProject;
import static com.welmenix.erp.project.ProjectTestSupport.launch;
import static com.welmenix.erp.project.ProjectTestSupport.row;
import static com.welmenix.erp.project.ProjectTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.project.approval.projectcopapproval.MitaRaApprovalListActivity;
import com.welmenix.erp.project.approval.projectcopapproval.MitaRaRequestListActivity;
import com.welmenix.erp.project.mitara.AddMitaRaActivity;

import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** Cost of project: an entry goes to the approver's requests at its type's rate, and leaves them once approved; type and quantity are required. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ERP.class)
public class MitaRaTest {
    private ErpServer server;
    private AddMitaRaActivity form;

    @Before
    public void start() throws Exception {
        server = ProjectTestSupport.signIn();
        addProject("Boiler", "2026-12-01");
        // Project, project type and client ids all point at the project just added and the seed
        // data.
        form = launch(AddMitaRaActivity.class, new Intent().putExtra("actionType", "associateActiveProject").putExtra("projectId", "1")
                .putExtra("projectTypeId", "1").putExtra("clientId", "1"));
        // Three types are seeded; choosing a type id before they load would select nothing.
        TestServer.await(() -> form.copTypeList.size() == 3);
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    @Test
    public void anEntryIsRequestedAtItsRateAndLeavesOnceApproved() throws Exception {
        form.copTypeSpinner.setSelectedId("1");
        form.binding.etQty.setText("2");
        form.binding.btnSubmit.performClick();
        // A successful submit clears the quantity field. Waiting for that and for the dialog makes
        // sure the server replied before the toast is read.
        TestServer.await(() -> form.binding.etQty.getText().length() == 0 && !form.pDialog.isShowing());
        assertEquals("Cost of project added successfully", ShadowToast.getTextOfLatestToast());

        MitaRaRequestListActivity requests = launch(MitaRaRequestListActivity.class, new Intent());
        TestServer.await(() -> requests.mitaRaList.size() == 1);
        assertEquals("Asha", text(row(requests.binding.rvList, 0), R.id.tvUserName));
        // The total of 900 is quantity 2 priced at type "1"'s rate.
        assertTrue(text(row(requests.binding.rvList, 0), R.id.tvTotalAmount).contains("900"));

        MitaRaApprovalListActivity approvals = launch(MitaRaApprovalListActivity.class, new Intent().putExtra("userId", "7").putExtra("userName", "Asha"));
        TestServer.await(() -> approvals.mitaRaList.size() == 1);
        Finger.tap(row(approvals.binding.rvList, 0), "Approve");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Approval is confirmed in a dialog: "Approve" on the row opens it, and its submit button
        // sends the approval.
        dialog.findViewById(R.id.btnSubmit).performClick();
        TestServer.await(() -> approvals.mitaRaList.isEmpty());

        // The request list doesn't watch for approvals, so it is reloaded by hand and checked once
        // its dialog closes.
        requests.refreshList();
        TestServer.await(() -> !requests.pDialog.isShowing());
        assertEquals(0, requests.mitaRaList.size());
    }

    /** Approving a row of a searched list takes that row out of both lists, and the search result stays shown. */
    @Test
    public void approvingASearchedRowRemovesThatRowAndKeepsTheSearch() throws Exception {
        // Each pair is {type id, quantity}: one entry of type "1" and two of type "2".
        for (String[] entry : new String[][] {{"1", "2"}, {"2", "3"}, {"2", "5"}}) {
            form.copTypeSpinner.setSelectedId(entry[0]);
            form.binding.etQty.setText(entry[1]);
            form.binding.btnSubmit.performClick();
            TestServer.await(() -> form.binding.etQty.getText().length() == 0 && !form.pDialog.isShowing());
        }
        MitaRaApprovalListActivity approvals = launch(MitaRaApprovalListActivity.class, new Intent().putExtra("userId", "7").putExtra("userName", "Asha"));
        TestServer.await(() -> approvals.mitaRaList.size() == 3);

        approvals.binding.etSearch.setText("kg");
        // The "kg" search keeps only the two type "2" rows, which are shown with "Kg". Row 1 of
        // that filtered view is the quantity 5 entry.
        assertTrue(text(row(approvals.binding.rvList, 1), R.id.tvQtyUnitAmount).startsWith("5.00 Kg"));
        Finger.tap(row(approvals.binding.rvList, 1), "Approve");
        Finger.tap("Submit");
        TestServer.await(() -> !approvals.pDialog.isShowing());

        // The server marks the entry with quantity "5.00" as approved.
        assertEquals("Approve", TestServer.list(server, "mitaRa", "totalQty", "5.00").get(0).getString("status"));
        // The full list drops only the approved entry and keeps the other two in their order.
        assertEquals("[Welding 2.00, Steel 3.00]", approvals.mitaRaList.stream().map(m -> m.expenseTypeName + " " + m.totalQty).collect(Collectors.toList()).toString());
        assertEquals(1, approvals.mitaRaApprovalAdapter.getItemCount());
        // The search stays applied, so the adapter shows the one remaining Kg row, quantity 3.
        assertTrue(text(row(approvals.binding.rvList, 0), R.id.tvQtyUnitAmount).startsWith("3.00 Kg"));
    }

    @Test
    public void theFormAsksForTypeThenQuantity() {
        form.binding.btnSubmit.performClick();
        assertEquals("Please select COP type", ShadowToast.getTextOfLatestToast());
        form.copTypeSpinner.setSelectedId("2");
        form.binding.etQty.setText("0");
        form.binding.btnSubmit.performClick();
        assertEquals("Please enter quantity", ShadowToast.getTextOfLatestToast());
    }
}
