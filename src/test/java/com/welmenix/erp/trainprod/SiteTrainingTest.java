package com.welmenix.erp.trainprod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welmenix.erp.R;
import com.welmenix.erp.training.training.AddUpdateTrainigActivity;
import com.welmenix.erp.training.training.TrainingListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** A training held at the client's site keeps its site address when it is opened for Edit and updated. */
@RunWith(RobolectricTestRunner.class)
public class SiteTrainingTest {
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = TestServer.start(RuntimeEnvironment.getApplication());
        TestServer.signIn(RuntimeEnvironment.getApplication(), "admin", "secret");
    }

    @After
    public void stop() {
        server.stop();
    }

    private static AddUpdateTrainigActivity form(Intent intent) throws InterruptedException {
        AddUpdateTrainigActivity form = Robolectric.buildActivity(AddUpdateTrainigActivity.class, intent).setup().get();
        TestServer.until(() -> form.companySpinner.sList.size() > 1 && form.typeOfTrainingSpinner.sList.size() > 1
                && form.deliveredSpinner.sList.size() > 1 && !form.pDialog.isShowing());
        return form;
    }

    /** Submits and confirms the form, and hands its result to the list, which reloads. */
    private static void save(AddUpdateTrainigActivity form, TrainingListActivity list, Intent started) throws InterruptedException {
        Finger.tap(form.getString(R.string.submit));
        Finger.tap("Yes");
        TestServer.until(form::isFinishing);
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
        TestServer.until(() -> !list.pDialog.isShowing() && !list.trainingList.isEmpty());
    }

    @Test
    public void aTrainingAtTheClientSiteIsUpdatedWithItsSiteAddress() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TrainingListActivity.class).putExtra("actionType", "adminTrainingInquiry");
        TrainingListActivity list = Robolectric.buildActivity(TrainingListActivity.class, open).setup().get();
        TestServer.until(() -> !list.pDialog.isShowing());
        Finger.tap(list.fabAdd);
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateTrainigActivity form = form(started);
        Finger.tap(form.binding.tvNameOfCompany);
        Finger.tap("Bharat Steels");
        Finger.tap(form.binding.tvAtTraining);
        Finger.tap(form.getString(R.string.training_at_site));
        TestServer.until(() -> form.siteAddressSpinner.sList.size() > 1 && !form.pDialog.isShowing());
        Finger.tap(form.binding.tvSiteAddress);
        Finger.tap("Plot 4, MIDC Chakan");
        Finger.tap(form.binding.tvTypeOfTraining);
        Finger.tap("Site Work");
        Finger.tap(form.binding.tvDeliveredNo);
        Finger.tap("DC-101");
        save(form, list, started);

        Finger.tap(list.rvTrainingList.getChildAt(0).findViewById(R.id.ibtnMenu));
        Finger.tap("Edit");
        started = shadowOf(list).getNextStartedActivityForResult().intent;
        AddUpdateTrainigActivity edit = form(started);
        TestServer.until(() -> edit.siteAddressSpinner.sList.size() > 1 && !edit.pDialog.isShowing());
        assertEquals("Plot 4, MIDC Chakan", edit.binding.tvSiteAddress.getText().toString());
        Finger.tap(edit.binding.tvTypeOfTraining);
        Finger.tap("Office");
        save(edit, list, started);
        assertEquals(1, list.trainingList.size());
        assertEquals("Office", list.trainingList.get(0).trainingTypeName);
        assertEquals("Plot 4, MIDC Chakan", list.trainingList.get(0).siteAddressId);
    }
}
