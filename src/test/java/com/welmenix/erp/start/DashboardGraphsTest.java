package com.welmenix.erp.start;

import static com.welmenix.erp.start.StartTestSupport.nextStarted;
import static erpserver.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.welmenix.erp.R;
import com.welmenix.erp.dashboard.DashboardActivity;
import com.welmenix.erp.dashboard.ProjectDashboardActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import app.account.dashboard.AccountDashboardFragment;
import app.chart.PurchaseFragment;
import app.cms.CmsDashboardFragment;
import app.crm.CrmDashboardFragment;
import app.dashboard.ProjectDashboardFragment;
import app.production.ProductionFragment;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/**
 * The project dashboards opened from the launcher's cards: their graphs show what the server works
 * out from its records (the test data's purchases, invoices and receipts, purchase invoices and
 * payment advice, all in November and December 2026, in the financial year 2026-2027), and their
 * headers fold the graphs.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardGraphsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ErpServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start(app);
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }

    /** Signs in, taps the card named card on the dashboard and opens the project's dashboard it starts. */
    private ActivityController<ProjectDashboardActivity> openDashboard(String username, String password, String card) throws Exception {
        DashboardActivity home = StartTestSupport.dashboardOf(app, username, password);
        Finger.tap(home.findViewById(R.id.rvProjects), card);
        return Robolectric.buildActivity(ProjectDashboardActivity.class, nextStarted(home)).setup();
    }

    /** The graph fragment the project's dashboard shows. */
    private static Fragment graphOf(ProjectDashboardActivity project) throws Exception {
        Fragment[] shown = new Fragment[1];
        until(() -> (shown[0] = project.getSupportFragmentManager().findFragmentById(R.id.frameLayout)) != null);
        return shown[0];
    }

    /** Signs in, taps the card named card on the dashboard and opens the project's dashboard it starts; its graph fragment. */
    private Fragment openCard(String username, String password, String card) throws Exception {
        return graphOf(openDashboard(username, password, card).get());
    }

    /** Waits until a reply comes in on the main looper, where Volley posts it, and runs it; the looper must be idle before. */
    private static void runNextReply() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        while (main.isIdle() && System.currentTimeMillis() < end) Thread.sleep(10);
        assertFalse("no reply came", main.isIdle());
        main.idle();
    }

    /** The value of bar index of the chart's data set. */
    private static float bar(View chart, int set, int index) {
        return ((BarChart) chart).getData().getDataSetByIndex(set).getEntryForIndex(index).getY();
    }

    /** The text drawn above bar index of the chart's data set. */
    private static String shown(View chart, int set, int index) {
        IBarDataSet bars = ((BarChart) chart).getData().getDataSetByIndex(set);
        return bars.getValueFormatter().getFormattedValue(bars.getEntryForIndex(index).getY());
    }

    /** Picks the financial year 2026-2027 in the period spinner. */
    private static void pickYear(View spinner) {
        Finger.tap(spinner);
        Finger.tap("2026-2027");
    }

    /** Taps the header showing title and checks that it hides the graph, then shows it again. */
    private static void fold(String title, View graph) {
        assertTrue(title, graph.isShown());
        Finger.tap(title);
        assertFalse(title, graph.isShown());
        Finger.tap(title);
        assertTrue(title, graph.isShown());
    }

    @Test
    public void thePurchaseCardShowsEachMonthsPurchaseOrders() throws Exception {
        PurchaseFragment purchase = (PurchaseFragment) openCard("ravi", "secret", "Purchase");
        until(() -> purchase.labels.size() == 6);
        pickYear(purchase.binding.spinnerPurchase);
        until(() -> purchase.labels.size() == 12);
        // PO-1 (1180) and PO-2 (590) in November, PO-3 (2360.59) in December.
        assertEquals(1770f, bar(purchase.binding.purchaseBarchart, 0, purchase.labels.indexOf("Nov")), 0.01f);
        assertEquals(2360.59f, bar(purchase.binding.purchaseBarchart, 0, purchase.labels.indexOf("Dec")), 0.01f);
        assertEquals(0f, bar(purchase.binding.purchaseBarchart, 0, purchase.labels.indexOf("Apr")), 0.01f);
        fold("Purchase Graph", purchase.binding.purchaseBarchart);
    }

    @Test
    public void theCrmCardShowsTheMonthsInvoicesReceiptsAndInquiries() throws Exception {
        CrmDashboardFragment crm = (CrmDashboardFragment) openCard("sales", "sales1", "CRM");
        until(() -> crm.financeEntries.size() == 6 && crm.binding.pieChart.getData() != null);
        assertEquals(0, crm.binding.pieChart.getData().getDataSet().getEntryCount());
        pickYear(crm.binding.spinnerFinance);
        until(() -> crm.financeEntries.size() == 12);
        // Invoices: INV-4 (118) in November; INV-1, 2 and 3 (1180 + 590.59 + 236) in December.
        // Receipts: 200 in November, 500 in December.
        assertEquals("Nov 2026", crm.financeEntries.get(7).displayYearMonth);
        assertEquals(118f, bar(crm.binding.barchart, 0, 7), 0.01f);
        assertEquals(2006.59f, bar(crm.binding.barchart, 0, 8), 0.01f);
        assertEquals(200f, bar(crm.binding.barchart, 1, 7), 0.01f);
        assertEquals(500f, bar(crm.binding.barchart, 1, 8), 0.01f);

        // An invoice saved in December and an inquiry saved today show once the graphs are refreshed.
        TestServer.result(TestServer.call(app, "CRM", "addUpdateInvoice", "clientId", "1", "invoiceDate", "2026-12-20", "netAmount", "1000",
                "arrayItemDetails", "[{\"mainItemId\":\"1\",\"itemId\":\"1\",\"qty\":\"1\"}]"));
        TestServer.result(TestServer.call(app, "CRM", "addUpdateInquiry", "action", "add", "inquiryId", "0", "inquiryDate", LocalDate.now().toString(),
                "clientId", "1", "contactId", "0", "productId", "1", "solneToId", "1", "brariVelId", "2", "remark", "Two pumps"));
        Finger.tap(crm.binding.ivRefresh);
        until(() -> crm.financeEntries.size() == 12 && Math.abs(bar(crm.binding.barchart, 0, 8) - 3006.59f) < 0.01f);
        Finger.tap(crm.binding.ivRefreshInquiry);
        until(() -> crm.binding.pieChart.getData().getDataSet().getEntryCount() == 1);
        assertEquals("[ 1 ] : Pumps  (1) 100.0%", ((TextView) ((LinearLayout) crm.binding.inquiryLegendLayout).getChildAt(0)).getText().toString());

        fold("Sales Graph", crm.binding.barchart);
        fold("Inquiry Graph", crm.binding.pieChart);
    }

    /** A finance graph request that fails after the CRM dashboard was left is dropped instead of crashing the app. */
    @Test
    public void aFinanceGraphThatFailsAfterTheCrmCardIsLeftIsDropped() throws Exception {
        ActivityController<ProjectDashboardActivity> project = openDashboard("sales", "sales1", "CRM");
        CrmDashboardFragment crm = (CrmDashboardFragment) graphOf(project.get());
        until(() -> crm.financeEntries.size() == 6 && crm.binding.pieChart.getData() != null);

        // The graph is asked for again, the server takes its time, and the screen is left meanwhile.
        CountDownLatch held = new CountDownLatch(1);
        TestServer.answer(server, "CRM", "getFinanceGraphDetails", () -> {
            held.await(10, TimeUnit.SECONDS);
            return new JSONObject();
        });
        Finger.tap(crm.binding.ivRefresh);
        project.get().onBackPressed();
        project.pause().stop().destroy();
        assertFalse(crm.isAdded());
        // The server goes down before it answers, and the request fails (its empty reply, had it
        // been sent, would have failed too: it has no responseCode).
        Thread stopping = new Thread(server::stop);
        stopping.start();
        held.countDown();
        stopping.join();
        runNextReply();
    }

    /** Picking another month while the project graph loads plots only the month picked: each series once, each month once. */
    @Test
    public void aMonthPickedWhileTheProjectGraphLoadsReplacesIt() throws Exception {
        ProjectDashboardFragment graph = (ProjectDashboardFragment) openCard("admin", "secret", "Project");
        until(() -> graph.monthLabels.size() == 6);
        JSONObject sixMonths = TestServer.call(app, "Project", "getProjectGraphDetails", "month", "6");
        JSONObject threeMonths = TestServer.call(app, "Project", "getProjectGraphDetails", "month", "3");

        // The server answers the two requests below one after the other, when the test lets it.
        List<JSONObject> replies = List.of(sixMonths, threeMonths);
        List<CountDownLatch> answered = List.of(new CountDownLatch(1), new CountDownLatch(1));
        AtomicInteger asked = new AtomicInteger();
        TestServer.answer(server, "Project", "getProjectGraphDetails", () -> {
            int request = asked.getAndIncrement();
            answered.get(request).await(10, TimeUnit.SECONDS);
            return replies.get(request);
        });
        Finger.tap(graph.binding.ivRefresh);
        Finger.tap(graph.binding.spinnerProject);
        Finger.tap("3 Months");
        answered.get(0).countDown();
        until(() -> graph.monthLabels.size() == 6);
        answered.get(1).countDown();
        until(() -> graph.monthLabels.size() != 6);

        JSONArray rows = threeMonths.getJSONObject("result").getJSONArray("projectGraph");
        List<String> months = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) months.add(rows.getJSONObject(i).getString("displayYearMonth"));
        XAxis axis = graph.binding.lineChart.getXAxis();
        List<String> shown = new ArrayList<>();
        for (int x = 0; x < axis.mAxisMaximum; x++) shown.add(axis.getValueFormatter().getFormattedValue(x));
        assertEquals(months, shown);
        for (ILineDataSet series : graph.binding.lineChart.getData().getDataSets()) {
            // The (0,0) point, then one point a month.
            assertEquals(series.getLabel(), rows.length() + 1, series.getEntryCount());
        }
    }

    @Test
    public void theAccountCardShowsEachMonthsPurchaseInvoicesAndPaymentAdvice() throws Exception {
        AccountDashboardFragment account = (AccountDashboardFragment) openCard("ravi", "secret", "Account");
        until(() -> account.financeGraphItems.size() == 6 && account.purchaseGraphItems.size() == 6);
        pickYear(account.binding.spinnerTwo);
        until(() -> account.purchaseGraphItems.size() == 12);
        // PI-1 (1180) and PI-2 (295) in November, and PA-1 of 1180 paid then.
        assertEquals("Nov 2026", account.purchaseGraphItems.get(7).displayYearMonth);
        assertEquals(1475f, bar(account.binding.leftChart, 0, 7), 0.01f);
        assertEquals(1180f, bar(account.binding.leftChart, 1, 7), 0.01f);
        assertEquals(0f, bar(account.binding.leftChart, 0, 8), 0.01f);
        fold("Sales Graph", (View) account.binding.tertiary);
        fold("Purchase Graph", account.binding.leftChart);
    }

    @Test
    public void theCmsCardShowsEachMonthsInvoicedAmountAndCanBeLeftWhileItLoads() throws Exception {
        DashboardActivity home = StartTestSupport.dashboardOf(app, "admin", "secret");
        Finger.tap(home.findViewById(R.id.rvProjects), "CMS");
        ActivityController<ProjectDashboardActivity> project = Robolectric.buildActivity(ProjectDashboardActivity.class, nextStarted(home)).setup();
        CmsDashboardFragment[] cms = new CmsDashboardFragment[1];
        until(() -> (cms[0] = (CmsDashboardFragment) project.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout)) != null
                && cms[0].financeItems.size() == 6);
        pickYear((View) cms[0].binding.layoutThree);
        until(() -> cms[0].financeItems.size() == 12);
        // INV-301, April 2026: 150000 invoiced and received, an amount and no percentage.
        assertEquals("150k", shown(cms[0].binding.leftChart, 0, 0));
        assertEquals("150k", shown(cms[0].binding.leftChart, 1, 0));

        // Both graphs are asked for again and the screen is left before their replies come: the
        // server answers no request while the test holds it.
        synchronized (server) {
            Finger.tap((View) cms[0].binding.imageOne);
            Finger.tap((View) cms[0].binding.imageTwo);
            project.pause().stop().destroy();
        }
        // A request answered after the two the screen sent.
        TestServer.call(app, "CMS", "getTenderReportGraphDetails", "year", "");
    }

    @Test
    public void theProductionCardFoldsItsGraphs() throws Exception {
        ProductionFragment production = (ProductionFragment) openCard("ravi", "secret", "Production");
        until(() -> !production.progressDialog.isShowing() && !production.legendLabels.isEmpty());
        fold("Status Graph", (View) production.binding.chartView);
        fold("User Graph", (View) production.binding.itemList);
    }

    /** The names the production user graph lists, once its reply is in. */
    private static String users(ProductionFragment production) throws Exception {
        until(() -> !production.progressDialog.isShowing() && !production.legendLabels.isEmpty());
        return production.productionUserAdapter.productionUsers.stream().map(user -> user.userName).collect(Collectors.toList()).toString();
    }

    /** Picks period for the user graph, in the period field below the status graph. */
    private static void pickUserPeriod(ProductionFragment production, String period) {
        Finger.tap(production.binding.amountText);
        Finger.tap(period);
        assertEquals(period, production.binding.amountText.getText().toString());
    }

    @Test
    public void theProductionUserGraphListsEachUserOnceAPeriod() throws Exception {
        // The test data's two work orders, Asha's and Ravi's, dated this month.
        for (JSONObject order : TestServer.list(server, "productionWorkOrders")) order.put("woDate", LocalDate.now().toString());
        ProductionFragment production = (ProductionFragment) openCard("ravi", "secret", "Production");
        assertEquals("[Asha, Ravi]", users(production));
        pickUserPeriod(production, "Last Month");
        assertEquals("[]", users(production));
        pickUserPeriod(production, "Current Month");
        assertEquals("[Asha, Ravi]", users(production));
    }

    /** The status and user graph requests that fail after the production dashboard was left are dropped instead of crashing the app. */
    @Test
    public void productionGraphsThatFailAfterTheProductionCardIsLeftAreDropped() throws Exception {
        ActivityController<ProjectDashboardActivity> project = openDashboard("ravi", "secret", "Production");
        ProductionFragment production = (ProductionFragment) graphOf(project.get());
        until(() -> !production.progressDialog.isShowing() && !production.legendLabels.isEmpty());

        // Both graphs are asked for again, the status graph first, and the server holds each reply
        // until the test lets it go; the empty replies fail, as they have no responseCode.
        CountDownLatch statusAsked = new CountDownLatch(1);
        CountDownLatch statusHeld = new CountDownLatch(1);
        CountDownLatch usersHeld = new CountDownLatch(1);
        TestServer.answer(server, "Production", "getProductionStatusGraphDetails", () -> {
            statusAsked.countDown();
            statusHeld.await(10, TimeUnit.SECONDS);
            return new JSONObject();
        });
        TestServer.answer(server, "Production", "getProductionUserGraphDetails", () -> {
            usersHeld.await(10, TimeUnit.SECONDS);
            return new JSONObject();
        });
        // The status graph's refresh icon, then the user graph's period.
        Finger.tap(production.binding.iconView);
        assertTrue("the status graph was not asked for", statusAsked.await(10, TimeUnit.SECONDS));
        pickUserPeriod(production, "Last Month");
        project.get().onBackPressed();
        project.pause().stop().destroy();
        assertFalse(production.isAdded());

        // What leaving the screen posted runs first. The server answers one request at a time: the
        // status graph's failure comes first, then the user graph's.
        shadowOf(Looper.getMainLooper()).idle();
        statusHeld.countDown();
        runNextReply();
        usersHeld.countDown();
        runNextReply();
        assertFalse(production.progressDialog.isShowing());
    }
}
