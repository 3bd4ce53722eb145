/*
 * Checks where SplashActivity sends the user, based on the webapp settings held by the stub server
 * and on the company and user stored in the local database. Each test changes one input, either
 * the server's webapp record or the stored sessions, then launches the splash and reads the first
 * activity it starts or the dialog it shows. Where the splash leads to another screen, that screen
 * is built from the splash's intent to check what it shows or starts next.
 */
package com.welmenix.erp.start;

import static com.welmenix.erp.start.StartTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.ERPInAppUpdateActivity;
import com.welmenix.erp.R;
import com.welmenix.erp.SplashActivity;
import com.welmenix.erp.UnderMaintenanceActivity;
import com.welmenix.erp.dashboard.DashboardActivity;
import com.welmenix.erp.rights.RightsActivity;
import com.welmenix.erp.sessions.CompanyGroupActivity;
import com.welmenix.erp.sessions.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.login.Sessions;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The launcher: where the app configuration and the stored session lead. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ErpServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a new server, so webapp values put by one test do not leak into another.
        server = TestServer.start(app);
        ERP.apiUrl = "";
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }

    /**
     * Builds a fresh SplashActivity on every call and waits for the single activity it starts.
     */
    private Intent launch() throws InterruptedException {
        return nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void withNoCompanyStoredTheCompanyScreenOpens() throws Exception {
        // With nothing saved locally the splash falls through to the company-key screen.
        assertEquals(CompanyGroupActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void aStoredCompanyIsCheckedAndLoginOpens() throws Exception {
        Sessions company = ERP.Companion.getCompanySession();
        company.companyMasterKey = "acme";
        // Only the key is saved; the name asserted next must therefore have come from the splash's
        // own company check.
        ERP.Companion.getDatabase().saveCompanyMaster(company);
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("Acme", ERP.Companion.getCompanySession().companyMasterName);
    }

    @Test
    public void aStoredSignInGoesThroughTheRightsToTheDashboard() throws Exception {
        // Stores company, user and tokens in the database as a real login would, so the splash
        // sees a signed-in user.
        StartTestSupport.signIn(app, "admin", "secret");
        Intent rights = launch();
        assertEquals(RightsActivity.class.getName(), rights.getComponent().getClassName());
        Intent dashboard = nextStarted(Robolectric.buildActivity(RightsActivity.class, rights).setup().get());
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
    }

    @Test
    public void statusZeroOrTwoShowsTheMaintenanceScreen() throws Exception {
        // Both status values must lead to the same maintenance screen; each pass launches a new
        // splash against the same server.
        for (String status : new String[]{"0", "2"}) {
            // put replaces the status, so the second pass runs with 2 rather than adding to 0.
            TestServer.webapp(server).put("webappStatus", status);
            Intent maintenance = launch();
            assertEquals(UnderMaintenanceActivity.class.getName(), maintenance.getComponent().getClassName());
            UnderMaintenanceActivity screen = Robolectric.buildActivity(UnderMaintenanceActivity.class, maintenance).setup().get();
            assertEquals(app.getString(R.string.under_construction_be_patient), ((TextView) screen.findViewById(R.id.tvMessage)).getText().toString());
        }
    }

    @Test
    public void aNewerMinorVersionOffersTheUpdateAndNotNowGoesOn() throws Exception {
        // Raising only the minor update version leads to the optional update dialog rather than
        // the maintenance or update screens.
        TestServer.webapp(server).put("webappMinorUpdateVersion", "128");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog's root view is taken so the message can be looked up within the whole dialog
        // layout.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tvUpdateMessage).getRootView();
        assertEquals(app.getString(R.string.update_required_flexible), ((TextView) dialog.findViewById(R.id.tvUpdateMessage)).getText().toString());
        // Declining the optional update lets the splash go on to its normal next screen, here the
        // company-key screen.
        Finger.tap("Not Now");
        assertEquals(CompanyGroupActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aNewerMajorVersionAllowsNoNotNow() throws Exception {
        TestServer.webapp(server).put("webappMajorUpdateVersion", "128");
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        // With a major update the skip button is hidden, so the dialog cannot be dismissed that
        // way.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btnNotNow).getVisibility());
    }

    @Test
    public void aNewerInAppVersionDownloadsTheUpdate() throws Exception {
        // Both storage permissions are granted before launch, so the in-app update path is tested
        // with them already held.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        TestServer.webapp(server).put("webappERPInAppUpdateVersion", "128").put("webappERPInAppUpdateDownloadUrl", "http://localhost/erp.apk");
        Intent update = launch();
        assertEquals(ERPInAppUpdateActivity.class.getName(), update.getComponent().getClassName());
        // The splash hands the download URL to the update screen in an extra of the same name as
        // the webapp field.
        assertEquals("http://localhost/erp.apk", update.getStringExtra("webappERPInAppUpdateDownloadUrl"));
        // The update screen must survive its whole startup with that intent.
        assertNotNull(Robolectric.buildActivity(ERPInAppUpdateActivity.class, update).setup().get());
    }
}
