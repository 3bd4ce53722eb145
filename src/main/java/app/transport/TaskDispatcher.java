/*
 * Routes callbacks from many unrelated callers through one class. The callers are a
 * gzip-compressed JSON POST sender, two SQLite cursor and statement helpers, a report-enqueue
 * completion handler, a latch release, two no-argument suppliers, and activity-result handlers for
 * many list and item screens. Each constructor overload stores a case id and one captured object.
 * The four callback methods (a, onActivityResult, d, g) switch on that id and cast the captured
 * object back to the type its constructor accepted. Instances hold no other state, so an instance
 * only works when handed to the callback method whose switch owns its id.
 */
package app.transport;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.welmenix.erp.certificate.centrifuge.CentrifugeListActivity;
import com.welmenix.erp.certificate.form10.Form10ListActivity;
import com.welmenix.erp.certificate.form9.Form9ListActivity;
import com.welmenix.erp.certificate.inspection.InspectionActivity;
import com.welmenix.erp.certificate.tornezo.TorneZoListActivity;
import com.welmenix.erp.certificate.stability.StabilityListActivity;
import com.welmenix.erp.cms.bidden.BiddenListActivity;
import com.welmenix.erp.cms.cmsproject.CmsProjectAdminListActivity;
import com.welmenix.erp.cms.cmsproject.CmsProjectUserDPRListActivity;
import com.welmenix.erp.cms.cmsproject.CmsProjectUserListActivity;
import com.welmenix.erp.cms.search.FensaTixListActivity;
import com.welmenix.erp.cms.tender.TenderListActivity;
import com.welmenix.erp.cms.midaren.MidaRenListActivity;
import com.welmenix.erp.crm.inquiry.InquiryListActivity;
import com.welmenix.erp.crm.invoice.InvoiceListActivity;
import com.welmenix.erp.crm.quotation.quotationlist.QuotationListActivity;
import com.welmenix.erp.dashboard.ProjectDashboardActivity;
import com.welmenix.erp.facility.purchaserequisition.PurchaseRequisitionListActivity;
import com.welmenix.erp.facility.purchaserequisition.addpurchaserequisitionitem.AddPurchaseRequisitionItemActivity;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;
import com.welmenix.erp.masteroptions.additems.MasterAddItemsActivity;

import app.additems.MainItemAdapter;
import app.item.Item;
import app.itemlist.ItemAdapter;
import app.requisition.RequisitionItemAdapter;

import d.l_2;

import d8.i0_2;
import d8.m0_2;
import d8.z_2;

import i8.f_2;

import kotlin.jvm.internal.Intrinsics;

import app.transport.d_2;

import o4.h_2;
import o4.j_2;

import app.dispatch.i_2;

import u4.n_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

// One callback object for many call sites; caseId selects the behaviour and target holds the captured value.
public final class TaskDispatcher implements v4.b_2.a_2, n_2.b_2, j6.a_2, androidx.activity.result.ActivityResultCallback {
    /**
     * Set only by the constructor overload that ran. A mismatch between id and callback method
     * lands in that method's default branch, whose cast then fails with ClassCastException; for
     * example, a String-built instance (id 5) passed to onActivityResult gets cast to
     * MasterAddItemsActivity.
     */
    public final int caseId;
    /**
     * Holds the overload's argument as a plain Object, so every branch must cast it back to the
     * exact type its constructor took.
     */
    public final Object target;

    /**
     * Handles id 0 and id 5 explicitly; every other id, including the Map constructor's id 6, goes
     * to the default branch. Any Throwable, including checked IOExceptions from the connection,
     * leaves unwrapped through sneakyThrow.
     */
    @Override
    public Object a(Object obj) {
        try {
            switch (this.caseId) {
                case 0: {
                    // The captured backend supplies the read timeout (g) and the body encoder (a);
                    // the argument supplies the URL (a), the body (b) and an optional API key (c).
                    d_2 backend = (d_2) this.target;
                    d_2.a_2 request = (d_2.a_2) obj;
                    Objects.requireNonNull(backend);
                    l_2.c("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // Connect timeout is fixed at 30 000 ms, while the read timeout comes from the
                    // backend, so only the read side can be tuned per backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed here so that a 301, 302 or 307 reaches the branch
                    // below, which hands the Location URL back to the caller instead.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // Declares the gzip body that the GZIPOutputStream below produces; changing
                    // one without the other would send a body the server cannot decode.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is added only when a key is present; a null key sends the
                    // request without it.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The try-with-resources closes the gzip stream before getResponseCode runs,
                    // which writes the gzip trailer so the server receives a complete compressed
                    // body.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        p8.a_2 encoder = backend.a;
                        j_2 body = request.b;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                        ((r8.d_2) encoder).b(body, writer);
                    } catch (ConnectException | UnknownHostException e) {
                        l_2.f("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new d_2.b_2(500, null, 0L);
                    } catch (p8.c_2 | IOException e) {
                        l_2.f("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new d_2.b_2(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    l_2.l("CctTransportBackend", "Status Code: " + responseCode);
                    l_2.l("CctTransportBackend",
                            "Content-Type: " + connection.getHeaderField("Content-Type"));
                    l_2.l("CctTransportBackend",
                            "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                    // Picks the result shape by status: 302 with a Location header gives (302,
                    // that URL, 0); 503 gives (503, null, 0); 200 gives (200, null, wait parsed
                    // from the body).
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new d_2.b_2(responseCode, null, 0L);
                        }
                        // The body is decompressed only when the response's Content-Encoding is
                        // exactly "gzip"; any other value, or none, is read raw.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            // The response body is parsed from a reader, and field a of the parsed
                            // object becomes the third value of the result.
                            long nextRequestWait = ((h_2) o4.n_2.a(
                                    new BufferedReader(new InputStreamReader(responseStream)))).a;
                            return new d_2.b_2(responseCode, null, nextRequestWait);
                        }
                    }
                    String location = connection.getHeaderField("Location");
                    return new d_2.b_2(responseCode, new URL(location), 0L);
                }
                case 5: {
                    // The captured SQL is run first, then the purge, so rows the caller's
                    // statement pushes to 16 or more attempts are deleted in the same call.
                    String statement = (String) this.target;
                    SQLiteDatabase db = (SQLiteDatabase) obj;
                    m4.b_2 encoding = n_2.r;
                    db.compileStatement(statement).execute();
                    db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                    return null;
                }
                default: {
                    // Fills the caller's map in place, keyed by the boxed Long from column 0; the
                    // method itself returns null, so the map is the only output.
                    Map metadata = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    m4.b_2 encoding = n_2.r;
                    // Walks from the cursor's current position to its end; an empty cursor leaves
                    // the map unchanged.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // A set is created only the first time an id appears. For rows (5,"k","v")
                        // and (5,"k2","v2"), key 5 ends up holding two entries built from columns
                        // 1 and 2.
                        Set set = (Set) metadata.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            metadata.put(id, set);
                        }
                        set.add(new n_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.caseId) {
            case 9: {
                CentrifugeListActivity activity = (CentrifugeListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = CentrifugeListActivity.REQUEST_CODE;
                // Throws if the captured activity is null, before the result is inspected.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.reloadList();
                }
                return;
            }
            case 10: {
                Form10ListActivity activity = (Form10ListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = Form10ListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.reloadList();
                }
                return;
            }
            case 11: {
                Form9ListActivity activity = (Form9ListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = Form9ListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.reloadList();
                }
                return;
            }
            case 12: {
                InspectionActivity activity = (InspectionActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = InspectionActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    // Passes the activity's current filter back in, so the refreshed list keeps
                    // the selection the user had.
                    activity.refreshList(activity.filter);
                }
                return;
            }
            case 13: {
                TorneZoListActivity activity = (TorneZoListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = TorneZoListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.reloadList();
                }
                return;
            }
            case 14: {
                StabilityListActivity activity = (StabilityListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = StabilityListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.reloadList();
                }
                return;
            }
            case 15: {
                BiddenListActivity activity = (BiddenListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = BiddenListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.reloadList();
                }
                return;
            }
            case 16: {
                CmsProjectAdminListActivity activity = (CmsProjectAdminListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int defaultIndex = CmsProjectAdminListActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    // For this screen a successful result triggers a tender fetch rather than a
                    // list reload.
                    activity.fetchTenderList();
                }
                return;
            }
            case 17: {
                CmsProjectUserDPRListActivity activity = (CmsProjectUserDPRListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = CmsProjectUserDPRListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.reloadList();
                }
                return;
            }
            case 18: {
                CmsProjectUserListActivity activity = (CmsProjectUserListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int flag = CmsProjectUserListActivity.FLAG_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.loadTenders();
                }
                return;
            }
            case 19: {
                FensaTixListActivity activity = (FensaTixListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = FensaTixListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.reloadResults();
                }
                return;
            }
            case 20: {
                TenderListActivity activity = (TenderListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int defaultZero = TenderListActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.loadTenders();
                }
                return;
            }
            case 21: {
                MidaRenListActivity activity = (MidaRenListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = MidaRenListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.reloadList();
                }
                return;
            }
            case 22: {
                InquiryListActivity activity = (InquiryListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = InquiryListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.reloadList();
                }
                return;
            }
            case 23: {
                InvoiceListActivity activity = (InvoiceListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = InvoiceListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.reloadList();
                }
                return;
            }
            case 24: {
                QuotationListActivity activity = (QuotationListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = QuotationListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.reloadList();
                }
                return;
            }
            case 25: {
                ProjectDashboardActivity activity = (ProjectDashboardActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int defaultIndex = ProjectDashboardActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    // On success the dashboard rebinds its navigation header instead of reloading
                    // a list.
                    activity.bindNavHeader();
                }
                return;
            }
            case 26: {
                PurchaseRequisitionListActivity activity = (PurchaseRequisitionListActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int requestCode = PurchaseRequisitionListActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    activity.reloadList();
                }
                return;
            }
            case 27: {
                AddPurchaseRequisitionItemActivity activity = (AddPurchaseRequisitionItemActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                AddPurchaseRequisitionItemActivity companion = AddPurchaseRequisitionItemActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    // A non-empty selection is shown; otherwise the adapter falls back to the
                    // shared ALL_ITEMS list. Both paths also pass the activity's result launcher
                    // to the adapter.
                    if (activity.selectedItems.size() > 0) {
                        ItemAdapter itemAdapter = activity.itemsParentAdapter;
                        if (itemAdapter == null) {
                            // This is reached only when the adapter was never assigned. If Intrinsics.throwUninitializedPropertyAccessException
                            // returns, throw null raises a NullPointerException.
                            Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
                            throw null;
                        }
                        ArrayList<Item> selected = activity.selectedItems;
                        androidx.activity.result.ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        // startForResult must be assigned before a successful result arrives; a
                        // null launcher throws here instead of updating the adapter.
                        if (launcher != null) {
                            itemAdapter.setItems(selected, launcher);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    }
                    ItemAdapter itemAdapter = activity.itemsParentAdapter;
                    if (itemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
                        throw null;
                    }
                    // Reads the static list shared through the activity class, not a per-instance
                    // field, so every instance sees the same items.
                    ArrayList<Item> allItems = AddPurchaseRequisitionItemActivity.ALL_ITEMS;
                    androidx.activity.result.ActivityResultLauncher<Intent> launcher = activity.startForResult;
                    if (launcher != null) {
                        itemAdapter.setItems(allItems, launcher);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                        throw null;
                    }
                }
                return;
            }
            case 28: {
                AddUpdatePurchaseRequisitionActivity activity = (AddUpdatePurchaseRequisitionActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                AddUpdatePurchaseRequisitionActivity companion = AddUpdatePurchaseRequisitionActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    // The shared list is first applied to the activity, then placed directly in
                    // the adapter's itemList and redrawn with notifyDataSetChanged, so the screen
                    // shows the same list object the activity holds.
                    ArrayList<Item> allItems = AddUpdatePurchaseRequisitionActivity.ALL_ITEMS;
                    activity.applyItems(allItems);
                    RequisitionItemAdapter itemAdapter = activity.itemAdapter;
                    if (itemAdapter != null) {
                        // The adapter is updated only when both the adapter and startForResult are
                        // assigned; if either is null the call throws instead.
                        if (activity.startForResult != null) {
                            itemAdapter.itemList = allItems;
                            itemAdapter.notifyDataSetChanged();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
                    throw null;
                }
                return;
            }
            default: {
                // Reached by id 29 from the MasterAddItemsActivity constructor. It follows the
                // same pattern as id 27 but calls updateItems on a MainItemAdapter.
                MasterAddItemsActivity activity = (MasterAddItemsActivity) this.target;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                MasterAddItemsActivity companion = MasterAddItemsActivity.instance;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result.getResultCode() == -1) {
                    // The search results are shown when any exist; otherwise the static
                    // itemAddActivityList fills the adapter.
                    if (activity.searchItemList.size() > 0) {
                        MainItemAdapter mainItemAdapter = activity.itemsParentAdapter;
                        if (mainItemAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
                            throw null;
                        }
                        ArrayList<Item> selected = activity.searchItemList;
                        androidx.activity.result.ActivityResultLauncher<Intent> launcher = activity.startForResult;
                        if (launcher != null) {
                            mainItemAdapter.updateItems(selected, launcher);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                            throw null;
                        }
                    }
                    MainItemAdapter mainItemAdapter = activity.itemsParentAdapter;
                    if (mainItemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemsParentAdapter");
                        throw null;
                    }
                    ArrayList<Item> allItems = MasterAddItemsActivity.itemAddActivityList;
                    androidx.activity.result.ActivityResultLauncher<Intent> launcher = activity.startForResult;
                    if (launcher != null) {
                        mainItemAdapter.updateItems(allItems, launcher);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                        throw null;
                    }
                }
                return;
            }
        }
    }

    @Override
    public Object d() {
        switch (this.caseId) {
            case 1:
                return ((u4.c_2) this.target).e();
            default: {
                i_2 initializer = (i_2) this.target;
                // Calls c.b once with the value 1 for each context that b.z() returns; an empty
                // result makes this a no-op.
                for (p4.i_2 context : initializer.b.z()) {
                    initializer.c.b(context, 1);
                }
                return null;
            }
        }
    }

    @Override
    public Object g(j6.i_2 task) {
        switch (this.caseId) {
            case 7: {
                i0_2 coordinator = (i0_2) this.target;
                Objects.requireNonNull(coordinator);
                // On the true branch of task.p() the task's result is cast to z_2 and its id
                // drives cleanup; on the false branch only a warning with task.k() is logged and
                // false is returned.
                boolean successful = task.p();
                boolean enqueued = false;
                if (successful) {
                    z_2 report = (z_2) task.l();
                    String message = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.b()).toString();
                    // The message is built before this check but logged only when debug logging
                    // (level 3) is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    f_2 fileStore = coordinator.b;
                    String reportId = report.b();
                    // One filter keyed by the report id is applied to three directories of the
                    // file store (fields c, e, d), and the merged list of matches is deleted file
                    // by file.
                    i8.b_2 filter = new i8.b_2(reportId);
                    for (File file : (ArrayList<File>) (ArrayList) f_2.a(f_2.e(fileStore.c, filter),
                            f_2.e(fileStore.e, filter), f_2.e(fileStore.d, filter))) {
                        file.delete();
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.k());
                }
                return enqueued;
            }
            default: {
                CountDownLatch latch = (CountDownLatch) this.target;
                ExecutorService executor = m0_2.a;
                // Each call lowers the count by one; a thread waiting on this latch resumes once
                // the count reaches zero.
                latch.countDown();
                return null;
            }
        }
    }

    /**
     * Overloads are chosen by the argument's static type, so the type passed decides the case id.
     * Ids 9 to 29 belong to onActivityResult.
     */
    public TaskDispatcher(CentrifugeListActivity target) {
        this.caseId = 9;
        this.target = target;
    }

    public TaskDispatcher(Form10ListActivity target) {
        this.caseId = 10;
        this.target = target;
    }

    public TaskDispatcher(Form9ListActivity target) {
        this.caseId = 11;
        this.target = target;
    }

    public TaskDispatcher(InspectionActivity target) {
        this.caseId = 12;
        this.target = target;
    }

    public TaskDispatcher(TorneZoListActivity target) {
        this.caseId = 13;
        this.target = target;
    }

    public TaskDispatcher(StabilityListActivity target) {
        this.caseId = 14;
        this.target = target;
    }

    public TaskDispatcher(BiddenListActivity target) {
        this.caseId = 15;
        this.target = target;
    }

    public TaskDispatcher(CmsProjectAdminListActivity target) {
        this.caseId = 16;
        this.target = target;
    }

    public TaskDispatcher(CmsProjectUserDPRListActivity target) {
        this.caseId = 17;
        this.target = target;
    }

    public TaskDispatcher(CmsProjectUserListActivity target) {
        this.caseId = 18;
        this.target = target;
    }

    public TaskDispatcher(FensaTixListActivity target) {
        this.caseId = 19;
        this.target = target;
    }

    public TaskDispatcher(TenderListActivity target) {
        this.caseId = 20;
        this.target = target;
    }

    public TaskDispatcher(MidaRenListActivity target) {
        this.caseId = 21;
        this.target = target;
    }

    public TaskDispatcher(InquiryListActivity target) {
        this.caseId = 22;
        this.target = target;
    }

    public TaskDispatcher(InvoiceListActivity target) {
        this.caseId = 23;
        this.target = target;
    }

    public TaskDispatcher(QuotationListActivity target) {
        this.caseId = 24;
        this.target = target;
    }

    public TaskDispatcher(ProjectDashboardActivity target) {
        this.caseId = 25;
        this.target = target;
    }

    public TaskDispatcher(PurchaseRequisitionListActivity target) {
        this.caseId = 26;
        this.target = target;
    }

    public TaskDispatcher(AddPurchaseRequisitionItemActivity target) {
        this.caseId = 27;
        this.target = target;
    }

    public TaskDispatcher(AddUpdatePurchaseRequisitionActivity target) {
        this.caseId = 28;
        this.target = target;
    }

    public TaskDispatcher(MasterAddItemsActivity target) {
        this.caseId = 29;
        this.target = target;
    }

    /**
     * Id 7 is handled by g, which deletes the stored files of a report once it is enqueued.
     */
    public TaskDispatcher(i0_2 target) {
        this.caseId = 7;
        this.target = target;
    }

    /**
     * Id 5 is handled by a, which runs this SQL and then purges events with 16 or more attempts.
     */
    public TaskDispatcher(String target) {
        this.caseId = 5;
        this.target = target;
    }

    /**
     * Id 6 has no case of its own; a handles it in its default branch, filling this map from a
     * cursor.
     */
    public TaskDispatcher(Map target) {
        this.caseId = 6;
        this.target = target;
    }

    /**
     * Id 8 is handled by g's default branch, which counts this latch down.
     */
    public TaskDispatcher(CountDownLatch target) {
        this.caseId = 8;
        this.target = target;
    }

    /**
     * Id 0 is handled by a, which posts a compressed request through this backend.
     */
    public TaskDispatcher(d_2 target) {
        this.caseId = 0;
        this.target = target;
    }

    /**
     * Id 2 is handled by d's default branch.
     */
    public TaskDispatcher(i_2 target) {
        this.caseId = 2;
        this.target = target;
    }

    /**
     * Id 1 is handled by d, which returns e() of the captured object.
     */
    public TaskDispatcher(u4.c_2 target) {
        this.caseId = 1;
        this.target = target;
    }

    // Rethrows checked exceptions that the implemented interface method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The unchecked cast is erased, so the original throwable,
        // whatever its type, leaves without wrapping. The RuntimeException return type lets
        // callers write "throw sneakyThrow(e)" so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
