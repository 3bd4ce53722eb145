/*
 * Drives each report screen end to end against the test server. A list screen waits for its two
 * clients, client 1 is chosen, and the add button starts the form, which
 * CertificateTestSession.opened builds from the exact intent the list started. The form waits for
 * its lookup lists, is filled and submitted, and its confirm dialog is accepted. Once the form
 * finishes, returned hands RESULT_OK back so the list reloads and shows the saved report. returned
 * reuses the intent kept by the last opened, so each opened needs its returned before the next
 * one.
 */
package com.welmenix.erp.certificate;

import static com.welmenix.erp.certificate.CertificateTestSession.confirm;
import static com.welmenix.erp.certificate.CertificateTestSession.opened;
import static com.welmenix.erp.certificate.CertificateTestSession.returned;
import static erpserver.TestServer.until;
import static org.junit.Assert.assertEquals;

import com.welmenix.erp.certificate.centrifuge.AddCentrifugeActivity;
import com.welmenix.erp.certificate.centrifuge.CentrifugeListActivity;
import com.welmenix.erp.certificate.form10.AddUpdateForm10Activity;
import com.welmenix.erp.certificate.form10.Form10ListActivity;
import com.welmenix.erp.certificate.form9.AddUpdateForm9Activity;
import com.welmenix.erp.certificate.form9.Form9ListActivity;
import com.welmenix.erp.certificate.stability.AddStabilityActivity;
import com.welmenix.erp.certificate.stability.StabilityListActivity;
import com.welmenix.erp.certificate.tornezo.AddTorneZoActivity;
import com.welmenix.erp.certificate.tornezo.TorneZoListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tornezo.listeners.TorneZoReport;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** Each report list: choose the client, add a report of it, and the list shows the report as entered. */
@RunWith(RobolectricTestRunner.class)
public class CertificateReportJobsTest {
    /**
     * Each test runs against a server started for it in signIn and stopped in stop.
     */
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = CertificateTestSession.start();
    }

    @After
    public void stop() {
        TestServer.stop(server);
    }

    @Test
    public void centrifugeReportIsAddedForTheChosenClient() throws Exception {
        CentrifugeListActivity list = Robolectric.buildActivity(CentrifugeListActivity.class).setup().get();
        // Nothing can be chosen until the client lookup has answered, so both clients must be
        // loaded before client 1 is selected.
        until(() -> list.clientList.size() == 2);
        list.selectionDialog.setSelectedId("1");
        Finger.tap(list.binding.fabAdd);
        AddCentrifugeActivity form = opened(list, AddCentrifugeActivity.class);
        // The form is ready only when both lookups and the certificate number are filled; that
        // number's CENTRIFUGE prefix matches the report number checked at the end.
        until(() -> form.equipmentList.size() == 3 && form.competentList.size() == 2 && form.certificateNo.startsWith("CENTRIFUGE"));
        form.competentDialog.setSelectedId("1");
        form.equipmentDialog.setSelectedId("6");
        form.binding.etSerialNo.setText("HX-204");
        // etSpeed is what the saved report lists as basketSpeed.
        form.binding.etSpeed.setText("960");
        form.submitForm(false);
        // confirm presses the button on the latest dialog, so it has to come right after the
        // submit that raised the question.
        confirm();
        until(form::isFinishing);
        returned(list, form);
        // Waits for the reloaded list; equipment 6, competent person 1 and the typed serial and
        // speed all come back on the one listed report.
        until(() -> list.centrifugeList.size() == 1);
        assertEquals("Hydro Extractor 36 in", list.centrifugeList.get(0).equipmentName);
        assertEquals("HX-204", list.centrifugeList.get(0).equipmentSrNo);
        assertEquals("960", list.centrifugeList.get(0).basketSpeed);
        assertEquals("Er. Meera Kulkarni", list.centrifugeList.get(0).competentUserName);
        assertEquals("CENTRIFUGE/1", list.centrifugeList.get(0).reportNo);
    }

    @Test
    public void form10ReportIsAddedForTheChosenClient() throws Exception {
        Form10ListActivity list = Robolectric.buildActivity(Form10ListActivity.class).setup().get();
        until(() -> list.clientList.size() == 2);
        list.selectionDialog.setSelectedId("1");
        Finger.tap(list.binding.fabAdd);
        AddUpdateForm10Activity form = opened(list, AddUpdateForm10Activity.class);
        until(() -> form.equipmentList.size() == 3 && form.competentList.size() == 2);
        form.competentDialog.setSelectedId("1");
        form.equipmentDialog.setSelectedId("1");
        // etCurrencyValue is saved as descriptionForMachine and etPrice as swlValue, as the checks
        // below show.
        form.binding.etCurrencyValue.setText("Double girder crane");
        form.binding.etPrice.setText("5000");
        ((android.view.View) form.binding.btnSave).performClick();
        confirm();
        until(form::isFinishing);
        returned(list, form);
        until(() -> list.form10List.size() == 1);
        assertEquals("EOT Crane 5T", list.form10List.get(0).machine);
        assertEquals("Double girder crane", list.form10List.get(0).descriptionForMachine);
        assertEquals("5000", list.form10List.get(0).swlValue);
    }

    @Test
    public void form9ReportIsAddedWithTheDetailsOfAFaultyPart() throws Exception {
        Form9ListActivity list = Robolectric.buildActivity(Form9ListActivity.class).setup().get();
        until(() -> list.clientList.size() == 2);
        list.clientSelectionDialog.setSelectedId("1");
        Finger.tap(list.binding.fabAdd);
        AddUpdateForm9Activity form = opened(list, AddUpdateForm9Activity.class);
        until(() -> form.categoryList.size() == 3 && form.typeList.size() == 2);
        form.typeDialog.setSelectedId("1");
        form.categoryDialog.setSelectedId("8");
        form.binding.amountInput.setText("1000");
        // The status dialog at index 9 sets the brakes field, and the remark typed next is saved
        // as brakesOtherDetails.
        form.statusDialogs[9].setSelectedId("Not Satisfactory");
        form.binding.remarkInput.setText("Brake lining worn");
        form.binding.submitButton.performClick();
        confirm();
        until(form::isFinishing);
        returned(list, form);
        until(() -> list.form9List.size() == 1);
        assertEquals("Goods Lift 1T", list.form9List.get(0).equipmentName);
        assertEquals("Not Satisfactory", list.form9List.get(0).brakes);
        assertEquals("Brake lining worn", list.form9List.get(0).brakesOtherDetails);
        // A status that was never touched is saved as Satisfactory, as safetyGear shows.
        assertEquals("Satisfactory", list.form9List.get(0).safetyGear);
    }

    @Test
    public void powerPressReportIsAddedAndEdited() throws Exception {
        TorneZoListActivity list = Robolectric.buildActivity(TorneZoListActivity.class).setup().get();
        until(() -> list.clientList.size() == 2);
        list.clientSelectionDialog.setSelectedId("1");
        Finger.tap(list.binding.fabAdd);
        AddTorneZoActivity form = opened(list, AddTorneZoActivity.class);
        until(() -> form.equipmentList.size() == 3 && form.competentList.size() == 2);
        form.competentDialog.setSelectedId("1");
        form.equipmentDialog.setSelectedId("4");
        form.binding.etGuards.setText("Guards in place");
        // The submit button is found by its resource id instead of through the binding.
        form.findViewById(com.welmenix.erp.R.id.btnSubmit).performClick();
        confirm();
        until(form::isFinishing);
        returned(list, form);
        until(() -> list.torneZoList.size() == 1);
        TorneZoReport saved = list.torneZoList.get(0);
        assertEquals("Mechanical Press 100T", saved.equipmentName);
        assertEquals("Guards in place", saved.guardsAllTimes);

        // The pencil on the first row opens the same form for editing; row idles and scrolls the
        // list first so that row's view holder exists.
        Finger.tap(CertificateTestSession.row(list.binding.rvReportList, 0).itemView.findViewById(com.welmenix.erp.R.id.ivPencil));
        AddTorneZoActivity edit = opened(list, AddTorneZoActivity.class);
        until(() -> edit.equipmentList.size() == 3);
        // The edit form has to load the saved value before it is changed.
        assertEquals("Guards in place", edit.binding.etGuards.getText().toString());
        edit.binding.etGuards.setText("Guards replaced");
        // Ticking the update box and giving a reason saves the change as an update, which the list
        // shows as updateReportStatus Update.
        edit.binding.cbUpdate.performClick();
        edit.etReason.setText("Guard renewed");
        edit.submitReport(false);
        confirm();
        until(edit::isFinishing);
        returned(list, edit);
        // Waits on the changed value instead of the list size, which stays 1 through the edit.
        until(() -> "Guards replaced".equals(list.torneZoList.get(0).guardsAllTimes));
        assertEquals("Update", list.torneZoList.get(0).updateReportStatus);
    }

    @Test
    public void stabilityReportIsAddedForTheChosenClient() throws Exception {
        StabilityListActivity list = Robolectric.buildActivity(StabilityListActivity.class).setup().get();
        until(() -> list.clientList.size() == 2);
        list.selectionDialog.setSelectedId("1");
        Finger.tap(list.binding.fabAdd);
        AddStabilityActivity form = opened(list, AddStabilityActivity.class);
        until(() -> form.competentList.size() == 2 && form.clientList.size() == 2);
        form.competentSpinner.setSelectedId("1");
        form.binding.etNameOfOccupier.setText("R. Shah");
        form.binding.etNameOfMfgProcess.setText("Rolling");
        form.binding.etLetterNo.setText("L-17");
        form.binding.etNoOfFloors.setText("3");
        form.binding.etRemark.setText("Structure stable");
        form.binding.btnSubmit.performClick();
        confirm();
        until(form::isFinishing);
        returned(list, form);
        until(() -> list.stabilityList.size() == 1);
        assertEquals("R. Shah", list.stabilityList.get(0).nameOfOccupier);
        assertEquals("3", list.stabilityList.get(0).noOfFloors);
        assertEquals("Bharat Steels", list.stabilityList.get(0).clientName);
    }

    /** An edit shows the report's own date and saves it unchanged. */
    @Test
    public void stabilityReportKeepsItsDateWhenEdited() throws Exception {
        // The report is created directly on the server with a fixed report date, so the date on
        // the form can be compared with a known value.
        TestServer.result(TestServer.call(RuntimeEnvironment.getApplication(), "Certificate", "addUpdateStability", "action", "add",
                "isReportNo", "true", "clientId", "1", "competentUserId", "1", "certiReportIssueId", "2", "reportDate", "2026-01-15",
                "nameOfOccupier", "R. Shah", "nameOfMfgProcess", "Rolling", "letterNo", "L-17", "noOfFloors", "3", "remark", "Stable"));
        StabilityListActivity list = Robolectric.buildActivity(StabilityListActivity.class).setup().get();
        until(() -> list.clientList.size() == 2);
        list.selectionDialog.setSelectedId("1");
        // The list loads that report only after the client has been chosen.
        until(() -> list.stabilityList.size() == 1);
        Finger.tap(CertificateTestSession.row(list.binding.rvReportList, 0).itemView.findViewById(com.welmenix.erp.R.id.ivPencil));
        AddStabilityActivity edit = opened(list, AddStabilityActivity.class);
        until(() -> edit.competentList.size() == 2 && edit.clientList.size() == 2);
        // The stored yyyy-MM-dd date is shown on the form as dd-MM-yyyy.
        assertEquals("15-01-2026", edit.binding.tvDate.getText().toString());
        edit.binding.etNoOfFloors.setText("4");
        edit.binding.cbUpdate.performClick();
        edit.binding.etReason.setText("Floor added");
        edit.binding.btnSubmit.performClick();
        confirm();
        until(edit::isFinishing);
        returned(list, edit);
        until(() -> "4".equals(list.stabilityList.get(0).noOfFloors));
        // After the save, the stored date is still the original one in yyyy-MM-dd form.
        assertEquals("2026-01-15", list.stabilityList.get(0).reportDate);
    }
}
