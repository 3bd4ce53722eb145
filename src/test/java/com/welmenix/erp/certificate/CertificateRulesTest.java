/*
 * Checks rules shared by the report screens: the order in which a form names its missing fields,
 * inspection reports that are counted and listed on the inspection screen but never among
 * certificates, and the dashboard graph's counts for each report type. Screens are built directly
 * from intents, or reached through CertificateTestSession.opened and returned, which are used in
 * pairs.
 */
package com.welmenix.erp.certificate;

import static com.welmenix.erp.certificate.CertificateTestSession.confirm;
import static com.welmenix.erp.certificate.CertificateTestSession.opened;
import static com.welmenix.erp.certificate.CertificateTestSession.returned;
import static erpserver.TestServer.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.certificate.centrifuge.AddCentrifugeActivity;
import com.welmenix.erp.certificate.centrifuge.CentrifugeListActivity;
import com.welmenix.erp.certificate.inspection.InspectionActivity;
import com.welmenix.erp.certificate.stability.AddStabilityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import certificate.CertificateFragment;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The checks the report forms make, inspection reports kept apart from certificates, and the dashboard graph. */
@RunWith(RobolectricTestRunner.class)
public class CertificateRulesTest {
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = CertificateTestSession.start();
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    /** The first empty required field is named, in screen order; a modify needs a reason. */
    @Test
    public void formsNameTheFirstMissingField() throws Exception {
        // With client 0 no client is preset, so choosing the client is the first thing the form
        // asks for.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddCentrifugeActivity.class).putExtra("actionType", "addCentrifuge")
                .putExtra("projectClientId", "0");
        AddCentrifugeActivity centrifuge = Robolectric.buildActivity(AddCentrifugeActivity.class, add).setup().get();
        until(() -> centrifuge.equipmentList.size() == 3 && centrifuge.competentList.size() == 2);
        String[] expected = {"Please Select Client.", "Please Select Competent Person.", "Please Select Equipment."};
        Runnable[] fill = {() -> centrifuge.clientDialog.setSelectedId("1"), () -> centrifuge.competentDialog.setSelectedId("1"),
                () -> centrifuge.equipmentDialog.setSelectedId("7")};
        // Each round submits, expects the toast for the first empty field, and fills exactly that
        // field, so round i shows that the earlier fields pass and field i is the next one
        // checked.
        for (int i = 0; i < expected.length; i++) {
            centrifuge.submitForm(false);
            assertEquals(expected[i], ShadowToast.getTextOfLatestToast());
            fill[i].run();
        }

        // As an inspection with client 1 preset, the form does not ask for a competent person, so
        // its first complaint is the occupier's name.
        Intent stability = new Intent(RuntimeEnvironment.getApplication(), AddStabilityActivity.class).putExtra("actionType", "inspectionStability")
                .putExtra("stabilityUpdate", new java.util.ArrayList<>()).putExtra("projectClientId", "1");
        AddStabilityActivity inspection = Robolectric.buildActivity(AddStabilityActivity.class, stability).setup().get();
        until(() -> inspection.clientList.size() == 2);
        inspection.binding.btnSubmit.performClick();
        assertEquals("no competent person on an inspection", "Please Enter Name Of Occupier.", ShadowToast.getTextOfLatestToast());
    }

    /** Counted per form on the inspection screen, listed there, and not among the client's certificates. */
    @Test
    public void inspectionReportsAreCountedAndListedApart() throws Exception {
        InspectionActivity inspections = Robolectric.buildActivity(InspectionActivity.class).setup().get();
        until(() -> inspections.clientList.size() == 2);
        inspections.selectionDialog.setSelectedId("1");
        // The inspection screen lists one entry per form, five here; the label at index 3 is read,
        // not written out, so the taps below match whatever the screen calls it.
        until(() -> inspections.inspectionList.size() == 5);
        String centrifuge = inspections.inspectionList.get(3).moduleName;
        Finger.tap("Add Inspection");
        Finger.tap(inspections.dialogBinding.rvBtnSelectOne, centrifuge);
        AddCentrifugeActivity form = opened(inspections, AddCentrifugeActivity.class);
        until(() -> form.equipmentList.size() == 3);
        // An inspection form hides the competent person, so only the equipment is chosen before
        // saving.
        assertEquals(View.GONE, form.tvCompetentPerson.getVisibility());
        form.equipmentDialog.setSelectedId("7");
        form.submitForm(false);
        confirm();
        until(form::isFinishing);
        returned(inspections, form);
        // The centrifuge entry's totalReport becomes 1 once the screen gets the result back.
        until(() -> "1".equals(inspections.centrifugeInspectionList.get(0).totalReport));

        // ibtnHome is cast to RecyclerView and tapped on the row with the centrifuge label, which
        // opens that form's list of inspection reports.
        Finger.tap((RecyclerView) inspections.binding.ibtnHome, centrifuge);
        CentrifugeListActivity listed = opened(inspections, CentrifugeListActivity.class);
        until(() -> listed.centrifugeList.size() == 1);
        // An inspection report has an empty report number.
        assertEquals("", listed.centrifugeList.get(0).reportNo);
        CentrifugeListActivity certificates = Robolectric.buildActivity(CentrifugeListActivity.class).setup().get();
        until(() -> certificates.clientList.size() == 2);
        certificates.selectionDialog.setSelectedId("1");
        // Waits on the progress dialog, not on a size, because the expected size 0 already holds
        // before the load.
        until(() -> !certificates.pDialog.isShowing());
        assertEquals(0, certificates.centrifugeList.size());
    }

    /** One footer label and one legend row per report type with its count, from the saved reports, also after a reload. */
    @Test
    public void dashboardGraphCountsTheReportsOfEachType() throws Exception {
        java.util.HashMap<String, String> report = new java.util.HashMap<>();
        report.put("systemProject", "Certificate");
        report.put("systemModuleFunction", "addUpdateStability");
        report.put("action", "add");
        report.put("isReportNo", "true");
        report.put("clientId", "1");
        report.put("reportDate", java.time.LocalDate.now().toString());
        // Saved on the server before the fragment exists, so the first load already counts it as
        // the one Stability report.
        TestServer.result(TestServer.call(RuntimeEnvironment.getApplication(), report));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CertificateFragment fragment = new CertificateFragment();
        // commitNow attaches the fragment at once, so its binding exists before the waits and
        // checks below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        until(() -> fragment.chartLabels.size() == 5);
        LinearLayout footer = (LinearLayout) fragment.binding.footer;
        // Ten footer children for five types; the labels checked sit at 0 and 2 and read the name,
        // a newline and the count in brackets: Form 10 has none, Stability has the one added.
        assertEquals(10, footer.getChildCount());
        assertEquals("Form 10\n[0]", ((TextView) footer.getChildAt(0)).getText().toString());
        assertEquals("Stability\n[1]", ((TextView) footer.getChildAt(2)).getText().toString());
        Finger.tap(fragment.binding.refreshButton);
        until(() -> fragment.chartLabels.size() == 5);
        // A reload must rebuild the legend rather than add to it, so it still has 5 rows and not
        // 10.
        assertEquals("one legend row per type after a reload", 5, fragment.certificateDetailsAdapter.getItemCount());
    }
}
