/*
 * Exercises the facility screens against the test server: purchase requisitions with their item
 * picker and status menu, news, the calendar and the attachment picker. Before each test,
 * FacpurTestSupport signs in and one catalogue item is posted through the item-master call, so the
 * form's static item list has a line to pick. Requisition tests follow the order the screens need:
 * build the form, wait for items and projects, pick lines, then submit and confirm. Saved data is
 * read back from the list or straight from the server.
 */
package com.welmenix.erp.facpur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.attachment.PickAttachmentActivity;
import com.welmenix.erp.facility.calender.CalenderDetailsActivity;
import com.welmenix.erp.facility.news.NewsListActivity;
import com.welmenix.erp.facility.purchaserequisition.PurchaseRequisitionListActivity;
import com.welmenix.erp.facility.purchaserequisition.addpurchaserequisitionitem.AddPurchaseRequisitionItemActivity;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;
import com.welmenix.erp.masteroptions.updateitem.UpdateItemActivity;

import org.json.JSONObject;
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

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import app.item.Item;
import app.purchaserequisition.PurchaseRequisition;
import app.ui3.CurrencyHelper;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** Purchase requisitions (add with item lines, approval, the module pickers), news, the calendar and the attachment upload. */
@RunWith(RobolectricTestRunner.class)
public class FacilityJobsTest {
    /**
     * Kept from sign-in so stop shuts down this same server.
     */
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        // The call that follows uses the varargs form of TestServer.call: project, function, then
        // alternating keys and values.
        server = FacpurTestSupport.signIn(RuntimeEnvironment.getApplication());
        // The catalogue's one item, saved through the item master.
        TestServer.call(RuntimeEnvironment.getApplication(), "MasterOptions", "addUpdateItem", "action", "add", "itemName", "Bearing",
                "itemCode", "BR-6204", "itemDesc", "Ball bearing", "itemType", "Goods", "unitId", "1", "unitName", "Nos", "purchasePrice", "100",
                "salePrice", "120", "itemGST", "18", "itemIGST", "18", "isSubItemsStatus", "false");
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    private static AddUpdatePurchaseRequisitionActivity form(Intent intent) throws InterruptedException {
        AddUpdatePurchaseRequisitionActivity form = Robolectric.buildActivity(AddUpdatePurchaseRequisitionActivity.class, intent).setup().get();
        // The form is ready once the static item list is filled from the catalogue item, more than
        // one project entry has loaded, and the dialog is gone.
        TestServer.await(() -> !AddUpdatePurchaseRequisitionActivity.itemList.isEmpty() && form.projectList.size() > 1 && !form.pDialog.isShowing());
        return form;
    }

    /** Picks the catalogue line with qty (as UpdateItemActivity leaves a line it added) and confirms the picker. */
    private static void pickLine(AddUpdatePurchaseRequisitionActivity form, double qty) {
        // "Add Items" opens the picker for a result; its intent is taken from the form's shadow so
        // the picker is built with the same extras.
        Finger.tap(form.binding.getRoot(), "Add Items");
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        AddPurchaseRequisitionItemActivity picker = Robolectric.buildActivity(AddPurchaseRequisitionItemActivity.class, pick).setup().get();
        // Instead of going through UpdateItemActivity, the first catalogue line in the picker's
        // static list is given the quantity and marked as added directly.
        Item line = AddPurchaseRequisitionItemActivity.itemAddActivityList.get(0).itemDetailsList.get(0);
        line.qty = qty;
        line.isAdded = true;
        // btnAdd returns the marked lines and closes the picker. The assertion checks that it
        // really finished before the result is delivered.
        picker.binding.btnAdd.performClick();
        assertTrue(picker.isFinishing());
        // The result carries no data, so the form takes the lines from what the picker left
        // behind.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, null);
    }

    private static void submit(AddUpdatePurchaseRequisitionActivity form) throws InterruptedException {
        // Submit opens a confirmation dialog whose confirm button sends the requisition, and the
        // form finishing marks the save as done.
        form.binding.btnSubmit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        TestServer.await(form::isFinishing);
    }

    @Test
    public void aRequisitionAddedWithItsLinesShowsOnTheList() throws Exception {
        PurchaseRequisitionListActivity list = Robolectric.buildActivity(PurchaseRequisitionListActivity.class).setup().get();
        TestServer.await(() -> !list.pDialog.isShowing());
        Finger.tap("Add Purchase Requisition");
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdatePurchaseRequisitionActivity form = form(add);
        // A new form comes with PR-1 already filled in.
        assertEquals("PR-1", form.binding.etPurchaseRequisitionNo.getText().toString());
        form.binding.btnSubmit.performClick();
        // With no lines, submit stops at a toast.
        assertEquals("Please select at least one Item.", ShadowToast.getTextOfLatestToast());

        pickLine(form, 2.5);
        // Picking 2.5 twice gives a total quantity of 5.0, which the list later shows as the whole
        // number "5".
        pickLine(form, 2.5);
        assertEquals(5.0, form.totalQuantity, 0.001);
        // The subject field appears only after "+ Subject" is tapped.
        Finger.tap(form.binding.getRoot(), "+ Subject");
        form.binding.etSubject.setText("Spares for line 2");
        submit(form);

        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        TestServer.await(() -> list.purchaseRequisitionList.size() == 1);
        PurchaseRequisition saved = list.purchaseRequisitionList.get(0);
        assertEquals("PR-1", saved.purchaseRequisitionNo);
        assertEquals("5", saved.totalQty);
        assertEquals("Spares for line 2", saved.subject);
        // A new requisition starts as Pending and carries the signed-in user's name.
        assertEquals("Pending", saved.status);
        assertEquals("Kiran", saved.userName);
    }

    @Test
    public void theRequisitionIsSavedForTheProjectModuleAndSubModulePicked() throws Exception {
        AddUpdatePurchaseRequisitionActivity form = form(new Intent(RuntimeEnvironment.getApplication(), AddUpdatePurchaseRequisitionActivity.class));
        assertEquals("Site Work", form.projectTypeList.get(1).name);
        // Each pick narrows the next list: project type, project, module, sub-module, then inner
        // module. Each list loads after the pick before it, hence a wait between picks.
        FacpurTestSupport.pick(form.binding.tvProjectType, "Site Work");
        FacpurTestSupport.pick(form.binding.tvProject, "Store");
        TestServer.await(() -> form.moduleList.size() > 1 && !form.pDialog.isShowing());
        assertEquals("Store", form.moduleList.get(1).name);
        FacpurTestSupport.pick(form.binding.tvModule, "Store");
        TestServer.await(() -> form.subModuleList.size() > 1 && !form.pDialog.isShowing());
        FacpurTestSupport.pick(form.binding.tvSubModule, "Store List");
        TestServer.await(() -> form.innerModuleList.size() > 1 && !form.pDialog.isShowing());
        assertEquals("Inward", form.innerModuleList.get(1).name);
        pickLine(form, 1);
        submit(form);

        // The saved requisition is read straight from the server to check that it stores the name
        // of each level picked.
        JSONObject saved = TestServer.call(form, "Facility", "getPurchaseRequisitionDetails", "purchaseRequisitionId", "1")
                .getJSONObject("result").getJSONArray("purchaseRequisition").getJSONObject(0);
        assertEquals("Site Work|Store|Store|Store List", saved.getString("projectTypeName") + "|" + saved.getString("projectName") + "|"
                + saved.getString("mainModuleName") + "|" + saved.getString("subModuleName"));
        // The single item line sits under items, then itemDetails, then itemName.
        assertEquals("Bearing", saved.getJSONArray("items").getJSONObject(0).getJSONArray("itemDetails").getJSONObject(0).getString("itemName"));
    }

    @Test
    public void aLineWhoseStockIsClearedIsNotAddedAndStaysOpen() throws Exception {
        AddUpdatePurchaseRequisitionActivity form = form(new Intent(RuntimeEnvironment.getApplication(), AddUpdatePurchaseRequisitionActivity.class));
        Finger.tap(form.binding.getRoot(), "Add Items");
        AddPurchaseRequisitionItemActivity picker = Robolectric.buildActivity(AddPurchaseRequisitionItemActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        Finger.tap(picker.binding.getRoot(), "Add");
        // Tapping Add on a picker row opens UpdateItemActivity for that line instead of adding the
        // line outright.
        UpdateItemActivity line = Robolectric.buildActivity(UpdateItemActivity.class, shadowOf(picker).getNextStartedActivityForResult().intent).setup().get();
        line.binding.etQty.setText("2");
        // A quantity with an empty stock quantity is refused: the line stays unmarked in the
        // picker's static list, and the line screen does not finish.
        line.binding.etStockQty.setText("");
        Finger.tap(line.binding.getRoot(), "Submit");
        assertFalse(AddPurchaseRequisitionItemActivity.itemAddActivityList.get(0).itemDetailsList.get(0).isAdded);
        assertFalse(line.isFinishing());
    }

    @Test
    public void aPendingRequisitionIsApprovedFromItsRowMenu() throws Exception {
        // Seeds a pending requisition, PR-7, straight through the server with one item line given
        // as a JSON array, so the list has a row to approve.
        TestServer.call(RuntimeEnvironment.getApplication(), "Facility", "addUpdatePurchaseRequisition", "action", "add",
                "purchaseRequisitionId", "0", "purchaseRequisitionNo", "PR-7", "purchaseRequisitionDate", "2026-11-02",
                "purchaseRequisitionDueDate", "2026-11-09", "projectTypeId", "1", "arrayItemDetails",
                "[{\"mainItemId\":\"1\",\"itemId\":\"1\",\"qty\":\"4\",\"unitId\":\"1\",\"desc\":\"\",\"purchaseRequisitionItemId\":\"0\",\"isSubItem\":\"false\",\"stock\":\"0\",\"remark\":\"\"}]");
        PurchaseRequisitionListActivity list = Robolectric.buildActivity(PurchaseRequisitionListActivity.class).setup().get();
        TestServer.await(() -> list.purchaseRequisitionList.size() == 1);
        RecyclerView rows = list.findViewById(R.id.rvList);
        // The row's three-dot button opens a popup menu with two entries, one of which is Update
        // Status.
        Finger.tap(Finger.row(rows, "#PR-7").findViewById(R.id.ivThreeDot));
        assertEquals(2, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
        Finger.tap("Update Status");

        android.app.Dialog statusDialog = ShadowDialog.getLatestDialog();
        // Submitting without a status is refused with the status prompt, and the same dialog stays
        // open for the pick that follows.
        statusDialog.findViewById(R.id.btnSubmit).performClick();
        assertEquals(list.getString(R.string.plz_select_status), ShadowToast.getTextOfLatestToast());
        FacpurTestSupport.pick(statusDialog.findViewById(R.id.tvStatus), "Approve");
        statusDialog.findViewById(R.id.btnSubmit).performClick();
        // Approve asks for one more confirmation, answered with tvYes. The list's row then shows
        // the status Approved.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        TestServer.await(() -> "Approved".equals(list.purchaseRequisitionList.get(0).status));
        assertEquals("Purchase requisition approved successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingUnseenNewsMarksItSeenAndTheCountDrops() throws Exception {
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        TestServer.await(() -> news.newsList.size() == 2);
        assertEquals("Safety week|Plant shutdown", news.newsList.get(0).subject + "|" + news.newsList.get(1).subject);
        // The first news item is already seen. The count is set to 1 for the unseen second item so
        // that its drop can be observed.
        assertTrue(news.newsList.get(0).isSeen);
        CurrencyHelper.unseenNewsCount = "1";
        RecyclerView rows = news.findViewById(R.id.rvList);
        // Tapping More on the unseen row expands it and shows its description. The seen mark then
        // reaches the server, and the count becomes 0.
        Finger.tap(Finger.row(rows, "Plant shutdown"), "More");
        assertTrue(news.newsList.get(1).isExpand);
        assertTrue(Finger.row(rows, "Plant shutdown").findViewById(R.id.tvDesc).isShown());
        TestServer.await(() -> "0".equals(CurrencyHelper.unseenNewsCount));

        ((android.widget.EditText) news.findViewById(R.id.etSearch)).setText("drills");
        // "drills" is in neither subject, so finding one item shows the search also looks beyond
        // the subject.
        assertEquals(1, news.newsListAdapter.getItemCount());
    }

    @Test
    public void theCalendarShowsThisMonthsDaysAndTheWorkingHours() {
        CalenderDetailsActivity calendar = Robolectric.buildActivity(CalenderDetailsActivity.class).setup().get();
        // The date list has one entry per day of the current month, so the expected size is taken
        // from the same Calendar.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), calendar.dateList.size());
        assertEquals("1", calendar.dateList.get(0).day);
        // The first and tenth time slots are 09:00 AM and 06:00 PM.
        assertEquals("09:00 AM|06:00 PM", calendar.timeList.get(0).time + "|" + calendar.timeList.get(9).time);
    }

    @Test
    public void aPickedAttachmentIsUploadedAndTheScreenCloses() throws Exception {
        PickAttachmentActivity pick = Robolectric.buildActivity(PickAttachmentActivity.class).setup().get();
        // The screen opens with its choice dialog already showing.
        assertTrue(pick.dialog.isShowing());
        File photo = File.createTempFile("invoice", ".jpg");
        // A three-byte temporary file is enough to serve as the upload body.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // onActivityResult is called directly with the file's URI, as if a picker had returned it.
        // The upload then runs, and the screen finishes with a success toast.
        pick.onActivityResult(6, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestServer.await(pick::isFinishing);
        assertEquals("Attachment uploaded successfully", ShadowToast.getTextOfLatestToast());
    }
}
