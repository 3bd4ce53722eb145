/*
 * Drives the production screens under Robolectric against a test server that each test starts and
 * signs in to as admin, then stops. Each test builds an activity or fragment and waits with
 * TestServer.await until its progress dialog is gone and its data holds the expected count. It
 * then taps views through Finger and checks adapters, models and toasts. The admin() helper loads
 * the admin work-order list, which must hold two orders. open() taps an entry in the first row's
 * menu and builds the target screen from the intent the list started, so the list must still be on
 * screen for each call.
 */
package com.welmenix.erp.trainprod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.production.ProductionDocumentListActivity;
import com.welmenix.erp.production.ProductionFinishGoodItemListActivity;
import com.welmenix.erp.production.production.admin.RalvaZaListActivity;
import com.welmenix.erp.production.production.productioncreatnotes.ProductionCreateNotesActivity;
import com.welmenix.erp.production.production.productionfollowup.ProductionFollowUpListingActivity;
import com.welmenix.erp.production.production.user.ProductionUserListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AppCompatActivity;

import app.production.ProductionFragment;
import app.production.PsgPeriodListener;
import app.production.PugPeriodListener;
import org.robolectric.shadows.ShadowDialog;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The production jobs (work orders for admins and users, follow-ups, notes, documents, finished goods) and their rules. */
@RunWith(RobolectricTestRunner.class)
public class ProductionJobsTest {
    /**
     * Kept so that stop() can shut down the same instance that signIn() started.
     */
    private ErpServer server;

    /**
     * The server is started first and the sign-in then goes through it, so these two calls must
     * stay in this order.
     */
    @Before
    public void signIn() throws Exception {
        server = TestServer.start(RuntimeEnvironment.getApplication());
        TestServer.signIn(RuntimeEnvironment.getApplication(), "admin", "secret");
    }

    /**
     * Runs after every test, pass or fail, so no server outlives the test that started it.
     */
    @After
    public void stop() {
        TestServer.stop(server);
    }

    /**
     * Builds and sets up the admin list, then blocks until both conditions hold. A hidden dialog
     * alone does not prove the reply was bound, so the adapter count of 2 is checked as well.
     */
    private static RalvaZaListActivity admin() throws InterruptedException {
        RalvaZaListActivity list = Robolectric.buildActivity(RalvaZaListActivity.class).setup().get();
        TestServer.await(() -> !list.pDialog.isShowing() && list.adapter.getItemCount() == 2);
        return list;
    }

    /** Taps item in the first work order's row menu and starts the screen it opens. */
    private static <T extends android.app.Activity> T open(RalvaZaListActivity list, String item, Class<T> screen) {
        // row() idles the looper and scrolls first, so the first row has a view holder whose menu
        // icon can be tapped.
        Finger.tap(TrainProdTestSupport.row(list.rvWorkOrderList, 0).findViewById(R.id.imgmenu));
        Finger.tap(item);
        // The menu tap only records a started intent on the list's shadow. Building the screen
        // from that intent gives it the extras the list put in.
        return Robolectric.buildActivity(screen, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void adminsSeeAllWorkOrdersUsersTheirOwnAndSearchFilters() throws Exception {
        RalvaZaListActivity list = admin();
        assertEquals("WO-0001", ((TextView) TrainProdTestSupport.row(list.rvWorkOrderList, 0).findViewById(R.id.tvWoNo)).getText().toString());
        assertEquals("02-12-2026", list.workOrderList.get(0).woDisplayDate);
        // Typing into the search field filters the adapter. Only the second order matches
        // "conveyor", so the count drops from 2 to 1.
        list.searchView.etSearch.setText("conveyor");
        assertEquals(1, list.adapter.getItemCount());
        assertEquals("WO-0002", list.adapter.productionAdmins.get(0).woNo);

        // Built in the same admin session, yet this list shows only the orders assigned to the
        // user: one, where the admin list showed two.
        ProductionUserListActivity mine = Robolectric.buildActivity(ProductionUserListActivity.class).setup().get();
        TestServer.await(() -> !mine.pDialog.isShowing() && !mine.workOrders.isEmpty());
        assertEquals(1, mine.adapter.getItemCount());
        assertEquals("Rack line", mine.workOrders.get(0).woShortName);
        assertEquals("Asha", mine.workOrders.get(0).assignedUsers.get(0).userName);
    }

    @Test
    public void theRowMenuShowsItemsFinishedGoodsAndDocuments() throws Exception {
        RalvaZaListActivity list = admin();
        // The BOM entry opens the finished-goods screen, which has two sections: the item list and
        // the finished-goods list.
        ProductionFinishGoodItemListActivity goods = open(list, "BOM", ProductionFinishGoodItemListActivity.class);
        RecyclerView items = (RecyclerView) goods.binding.ibtnBack;
        RecyclerView finished = (RecyclerView) goods.binding.ibtnHome;
        assertEquals(2, items.getAdapter().getItemCount());
        View rack = TrainProdTestSupport.row(finished, 0);
        assertEquals("Storage rack", ((TextView) rack.findViewById(R.id.tvItemName)).getText().toString());
        // The quantity is shown with two decimals, as "4.50", and the unit is shown in its own
        // view.
        assertEquals("4.50", ((TextView) rack.findViewById(R.id.tvItemQty)).getText().toString());
        assertEquals("Nos", ((TextView) rack.findViewById(R.id.tvItemUnit)).getText().toString());
        // Tapping the Items header collapses the first section. Only the item list turns GONE; the
        // finished list stays visible.
        Finger.tap("Items");
        assertFalse(goods.firstSectionExpanded);
        assertEquals(View.GONE, items.getVisibility());
        assertEquals(View.VISIBLE, finished.getVisibility());

        // Reuses the same list, so open() taps the first row's menu a second time.
        ProductionDocumentListActivity documents = open(list, "DOC", ProductionDocumentListActivity.class);
        assertEquals(1, documents.documentListAdapter.getItemCount());
        assertEquals("Drawing WO-0001.pdf", ((TextView) TrainProdTestSupport.row(documents.rvDocumentList, 0).findViewById(R.id.tvtitle)).getText().toString());
    }

    @Test
    public void aFollowupIsAddedThenClosedAndAnEmptyRemarkIsRefused() throws Exception {
        // Opened from the admin list, the follow-up screen carries actionType "ralvaZa". The test
        // waits for its first load to end.
        ProductionFollowUpListingActivity followups = open(admin(), "Followup", ProductionFollowUpListingActivity.class);
        TestServer.await(() -> !followups.pDialog.isShowing());
        assertEquals("ralvaZa", followups.actionType);
        Finger.tap(followups.binding.fabAddFollowup);
        Dialog dialog = followups.addFollowupDialog;
        // An empty remark is refused with a toast, and the same dialog is used again right after.
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals(followups.getString(R.string.plz_enter_remark), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.etRemark)).setText("Check the welding");
        dialog.findViewById(R.id.btnSubmit).performClick();
        // Waits until the dialog is dismissed, the reload has ended and one follow-up is listed. A
        // new follow-up starts as "pending".
        TestServer.await(() -> !dialog.isShowing() && !followups.pDialog.isShowing() && followups.followUpList.size() == 1);
        assertEquals("pending", followups.followUpList.get(0).status);

        // Choosing Close on row 0 puts a new dialog in addFollowupDialog. In that dialog the
        // follow-up date field is hidden.
        Finger.tap(TrainProdTestSupport.row(followups.binding.rvFollowupList, 0), "Close");
        Dialog close = followups.addFollowupDialog;
        assertEquals(View.GONE, close.findViewById(R.id.tvFollowupDate).getVisibility());
        ((EditText) close.findViewById(R.id.etRemark)).setText("Welding passed");
        close.findViewById(R.id.btnSubmit).performClick();
        // Closing marks the original follow-up "done" and adds a second entry with status "close".
        // That entry's previousFollowups holds the earlier remark.
        TestServer.await(() -> !close.isShowing() && !followups.pDialog.isShowing() && followups.followUpList.size() == 2);
        assertEquals("done", followups.followUpList.get(0).status);
        assertEquals("close", followups.followUpList.get(1).status);
        assertEquals("Check the welding", followups.followUpList.get(1).previousFollowups.get(0).remark);

        // Search matches the remark text. "welding p" matches "Welding passed" but not "Check the
        // welding", so one row is left.
        followups.searchView.etSearch.setText("welding p");
        assertEquals(1, followups.productionFollowUpListingAdapter.getItemCount());
    }

    @Test
    public void aPrivateNoteNeedsItsTypeAndRemarkAndIsSaved() throws Exception {
        ProductionCreateNotesActivity notes = open(admin(), "Create Notes", ProductionCreateNotesActivity.class);
        // Submit checks the notes type first and the remark second. Each empty field gives its own
        // toast.
        notes.binding.btnSubmit.performClick();
        assertEquals(notes.getString(R.string.plz_select_notes_type), ShadowToast.getTextOfLatestToast());
        // Choosing type id "2" shows the to-user selector. The test then adds position 0 to
        // selectedToUserPositionList directly instead of using the selector.
        notes.notesTypeDialog.setSelectedId("2");
        assertEquals(View.VISIBLE, notes.binding.toUserSelector.getVisibility());
        notes.selectedToUserPositionList.add(0);
        notes.binding.btnSubmit.performClick();
        assertEquals(notes.getString(R.string.plz_enter_remark), ShadowToast.getTextOfLatestToast());
        notes.binding.etRemark.setText("Paint before dispatch");
        notes.binding.btnSubmit.performClick();
        // On success the screen finishes and shows the server's message as a toast.
        TestServer.await(notes::isFinishing);
        assertEquals("Notes added successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Sets the period in the custom-period dialog shown and submits it. */
    private static void period(String from, String to) {
        // Takes the latest dialog, which is the custom-period dialog the listener just opened. The
        // dates are set as text, so no date picker is used.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tvFromDate)).setText(from);
        ((TextView) dialog.findViewById(R.id.tvToDate)).setText(to);
        dialog.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void theDashboardGraphsCountTheWorkOrdersOfACustomPeriod() throws Exception {
        // The fragment needs a host. commitNow attaches it at once, so its first load has started
        // before the count below is taken.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProductionFragment fragment = new ProductionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The status graph first shows the current month (one legend line a status); its reply must
        // be in before the custom period is asked for.
        String month = java.time.YearMonth.now().toString();
        // Counts the distinct statuses of the work orders whose woDate starts with the "yyyy-MM"
        // text of the current month. For example, orders with statuses pending, pending and done
        // give 2 legend lines.
        long statuses = TestServer.list(server, "productionWorkOrders").stream()
                .filter(order -> order.optString("woDate").startsWith(month)).map(order -> order.optString("status")).distinct().count();
        TestServer.await(() -> !fragment.progressDialog.isShowing() && fragment.legendLabels.size() == statuses);

        // Selecting item 2 through PugPeriodListener opens the custom-period dialog.
        new PugPeriodListener(fragment).onItemSelected(2);
        // An empty from date is refused with a toast before any request is made.
        period("", "31-12-2026");
        assertEquals(fragment.getString(R.string.plz_select_From_date), ShadowToast.getTextOfLatestToast());
        period("01-12-2026", "31-12-2026");
        TestServer.await(() -> !fragment.progressDialog.isShowing() && fragment.productionUsers.size() == 2);
        // The day-month-year from date is kept in getPUGFromDate as year-month-day.
        assertEquals("2026-12-01", fragment.getPUGFromDate);
        assertEquals("Asha", fragment.productionUsers.get(0).userName);
        assertEquals("45000.00", fragment.productionUsers.get(0).totalAmount);

        // The same custom-period path for the status graph. The three-day period holds a single
        // order, so one legend line is expected.
        new PsgPeriodListener(fragment).onItemSelected(2);
        period("01-12-2026", "03-12-2026");
        TestServer.await(() -> fragment.legendLabels.size() == 1);
        // A legend line shows its index in brackets, the status, its count in parentheses and its
        // share of the period's orders. One of one gives 100.0%.
        assertEquals("[ 1 ] : Pending  (1) 100.0%", fragment.legendLabels.get(0));
    }
}
