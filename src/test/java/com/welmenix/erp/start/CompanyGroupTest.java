/*
 * Tests the other ways out of the company screen against a stub server, without the project tests'
 * application config. The opened helper builds the company screen, taps a text and launches the
 * activity that screen started. The tests cover four paths. The inquiry form rejects a short
 * mobile number, then ends with a confirmation dialog whose Yes closes it. The free demo verifies
 * the mobile with an OTP read from the log before the server refuses it. The support sign-in
 * stores a session and opens the rights screen. The support call wraps a dial intent.
 */
package com.welmenix.erp.start;

import static com.welmenix.erp.start.StartTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.rights.RightsActivity;
import com.welmenix.erp.sessions.CompanyGroupActivity;
import com.welmenix.erp.sessions.CompanyGroupInquiryActivity;
import com.welmenix.erp.sessions.freedemo.LeadActivity;
import com.welmenix.erp.sessions.support.SupportLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The company screen's other ways: an inquiry, the free demo, the support sign-in, a call to support. */
@RunWith(RobolectricTestRunner.class)
public class CompanyGroupTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ErpServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start(app);
        ERP.apiUrl = "";
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The screen that tapping text on the company screen opens. */
    private static <T extends Activity> T opened(Class<T> screen, String text) throws Exception {
        // A new company screen is built on each call, so every test taps on a freshly set-up
        // screen.
        CompanyGroupActivity company = Robolectric.buildActivity(CompanyGroupActivity.class).setup().get();
        Finger.tap(text);
        // The started activity is not opened automatically, so the helper launches it from the
        // intent the company screen queued.
        return Robolectric.buildActivity(screen, nextStarted(company)).setup().get();
    }

    @Test
    public void anInquiryIsSentAndThanked() throws Exception {
        CompanyGroupInquiryActivity inquiry = opened(CompanyGroupInquiryActivity.class, "Inquiry for the ERP");
        View root = inquiry.findViewById(android.R.id.content);
        type(root, R.id.etName, "Ravi");
        type(root, R.id.etCompanyName, "Ravi Traders");
        // A five-digit number is rejected on the field with an error before anything is sent. The
        // valid number typed next lets the submit go through.
        type(root, R.id.etMobile, "12345");
        Finger.tap(root, "Submit");
        assertEquals(app.getString(R.string.please_enter_valid_mobile_number), ((EditText) root.findViewById(R.id.etMobile)).getError().toString());
        type(root, R.id.etMobile, "9811111111");
        Finger.tap(root, "Submit");
        // The test waits for a dialog that has the confirm button, not just any dialog, so an
        // earlier or progress dialog cannot satisfy the wait.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm) != null);
        Finger.tap("Yes");
        assertTrue(inquiry.isFinishing());
    }

    @Test
    public void theFreeDemoIsRefusedAfterTheMobileIsVerified() throws Exception {
        LeadActivity lead = opened(LeadActivity.class, "Free demo");
        View root = lead.findViewById(android.R.id.content);
        type(root, R.id.etMobile, "9811111111");
        root.findViewById(R.id.btnSubmit).performClick();
        // The form moves through modes. After the first submit it is "verifyOTP". After the OTP is
        // checked it is "freeDemo" and shows the details fields.
        TestServer.await(() -> "verifyOTP".equals(lead.mode));
        String sms = ShadowLog.getLogsForTag("PhoneAuthProvider").get(0).msg;
        // The code is taken as the last six characters of the logged message and typed into the
        // OTP field.
        type(root, R.id.etOtp, sms.substring(sms.length() - 6));
        root.findViewById(R.id.btnSubmit).performClick();
        TestServer.await(() -> "freeDemo".equals(lead.mode));
        assertEquals(View.VISIBLE, root.findViewById(R.id.detailsLayout).getVisibility());
        type(root, R.id.etName, "Ravi");
        type(root, R.id.etCompanyName, "Ravi Traders");
        root.findViewById(R.id.btnSubmit).performClick();
        // The refusal arrives as a toast after the server replies, so the test waits for any toast
        // before checking its text.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Free demo is not available, please contact us for an inquiry", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supportSignsInByTheUsersUniqueId() throws Exception {
        SupportLoginActivity support = opened(SupportLoginActivity.class, "Support login");
        View root = support.findViewById(android.R.id.content);
        type(root, R.id.etUniqueId, "ACME0007");
        Finger.tap(root, "Submit");
        // Submitting the unique id starts the rights screen. It also leaves user 7 in the session
        // and "SUPPORT" as the stored login type.
        assertEquals(RightsActivity.class.getName(), nextStarted(support).getComponent().getClassName());
        assertEquals("7", ERP.Companion.getUserSession().userMasterId);
        assertEquals("SUPPORT", ERP.Companion.getDatabase().getProjectValue("LOGIN_TYPE"));
    }

    @Test
    public void supportIsCalledAtTheNumberItsDialogShows() throws Exception {
        CompanyGroupActivity company = Robolectric.buildActivity(CompanyGroupActivity.class).setup().get();
        Finger.tap("Support");
        // Tapping the support number shown in the dialog starts the call.
        Finger.tap(app.getString(R.string.support_mobile));
        // The started intent carries the dial intent in EXTRA_INTENT, so the test unwraps it
        // before checking the tel: URI.
        Intent dial = shadowOf(company).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("tel:" + app.getString(R.string.support_mobile), dial.getData().toString());
    }
}
