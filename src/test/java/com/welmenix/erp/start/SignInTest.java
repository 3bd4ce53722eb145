/*
 * Drives the company-key, login, two-factor and forgotten-password screens under Robolectric
 * against a stub ErpServer that is started before each test and stopped after it. Each test builds
 * an activity through setup(), fills fields by view id, taps controls by their visible text
 * through Finger, then waits through TestServer until a server reply has changed the UI or started
 * the next activity. Sign-in state lives in the ERP company and user sessions, which tests either
 * set directly or read back after a screen has filled them.
 */
package com.welmenix.erp.start;

import static com.welmenix.erp.start.StartTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.dashboard.DashboardActivity;
import com.welmenix.erp.rights.RightsActivity;
import com.welmenix.erp.sessions.CompanyGroupActivity;
import com.welmenix.erp.sessions.ForgotActivity;
import com.welmenix.erp.sessions.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.login.Sessions;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** Company key, sign-in and forgotten password, through the screens against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ErpServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so changes a test makes to its data, such as the two-factor
        // flag, do not carry into the next one.
        server = TestServer.start(app);
        ERP.apiUrl = "";
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }

    /**
     * Looks the field up under the given root and replaces its whole text, so typing twice into
     * one field keeps only the second value.
     */
    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Puts company acme straight into the in-memory company session, skipping the company-key
     * screen, then runs LoginActivity through create, start and resume with setup() so its views
     * are ready to type into.
     */
    private LoginActivity loginToAcme() {
        Sessions company = ERP.Companion.getCompanySession();
        company.companyMasterKey = "acme";
        company.companyMasterName = "Acme";
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void aCompanyKeyIsCheckedAndLoginOpens() throws Exception {
        CompanyGroupActivity screen = Robolectric.buildActivity(CompanyGroupActivity.class).setup().get();
        View root = screen.findViewById(android.R.id.content);
        type(root, R.id.etCompanyKey, "closedco");
        Finger.tap(root, "Submit");
        // The key check answers asynchronously, so the error is read only once it has been set.
        TestServer.await(() -> ((EditText) root.findViewById(R.id.etCompanyKey)).getError() != null);
        assertEquals(app.getString(R.string.company_group_disable_contact_admin), ((EditText) root.findViewById(R.id.etCompanyKey)).getError().toString());

        // The same screen is reused: after the refused key, a known key has to pass and move on.
        type(root, R.id.etCompanyKey, "acme");
        Finger.tap(root, "Submit");
        // nextStarted pops the started intent from the activity's queue, waiting until the reply
        // has opened it.
        assertEquals(LoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // The company id comes from the server's answer, which the key check stores in the company
        // session.
        assertEquals("1", ERP.Companion.getCompanySession().companyMasterId);
    }

    @Test
    public void signingInLoadsTheRightsAndOpensTheDashboard() throws Exception {
        LoginActivity login = loginToAcme();
        View root = login.findViewById(android.R.id.content);
        type(root, R.id.etUsername, "admin");
        type(root, R.id.etPassword, "secret");
        Finger.tap(root, "Login");
        Intent rights = nextStarted(login);
        assertEquals(RightsActivity.class.getName(), rights.getComponent().getClassName());
        // The user session is filled from the login reply before RightsActivity opens.
        assertEquals("Asha", ERP.Companion.getUserSession().userMasterName);
        // The rights intent is handed to a real RightsActivity so its own loading runs and starts
        // the dashboard.
        Intent dashboard = nextStarted(Robolectric.buildActivity(RightsActivity.class, rights).setup().get());
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
    }

    @Test
    public void aTwoFactorUserWithAShortMobileGetsTheCodeDialog() throws Exception {
        // Edits the stub's stored admin user in place, turning on two-factor and giving an
        // eight-digit mobile, before the login call reads it.
        TestServer.list(server, "users", "userMasterUsername", "admin").get(0).put("is2FA", "true").put("userMasterMobile", "22345678");
        LoginActivity login = loginToAcme();
        View root = login.findViewById(android.R.id.content);
        type(root, R.id.etUsername, "admin");
        type(root, R.id.etPassword, "secret");
        Finger.tap(root, "Login");
        TestServer.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvMobile) != null);
        // Of the mobile 22345678 the dialog shows only the last four digits, 5678, inside the
        // formatted string.
        assertEquals(app.getString(R.string.mobile_number_is, "5678"), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMobile)).getText().toString());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        LoginActivity login = loginToAcme();
        View root = login.findViewById(android.R.id.content);
        type(root, R.id.etUsername, "admin");
        Finger.tap(root, "Login");
        // An empty password is refused on the screen with a toast before any login reply is
        // awaited.
        assertEquals(app.getString(R.string.please_enter_password), ShadowToast.getTextOfLatestToast());
        type(root, R.id.etPassword, "wrong");
        Finger.tap(root, "Login");
        TestServer.await(() -> "Invalid username or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        // Neither attempt may have opened a screen; the intent queue must still be empty.
        assertNull(org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheEmailedOtp() throws Exception {
        LoginActivity login = loginToAcme();
        Finger.tap("Forgot password?");
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class, nextStarted(login)).setup().get();
        View root = forgot.findViewById(android.R.id.content);
        type(root, R.id.emailMobileInput, "asha@acme.example");
        Finger.tap(root, "Send OTP");
        TestServer.await(() -> root.findViewById(R.id.llOtpDetails).getVisibility() == View.VISIBLE);
        // Appending a digit to the OTP the screen holds guarantees a mismatch, so the local check
        // must refuse it.
        type(root, R.id.otpInput, forgot.otp + "9");
        type(root, R.id.passwordInput, "newpass");
        type(root, R.id.confirmPasswordInput, "newpass");
        Finger.tap(root, "Submit");
        assertEquals(app.getString(R.string.otp_not_verify), ((EditText) root.findViewById(R.id.otpInput)).getError().toString());

        type(root, R.id.otpInput, forgot.otp);
        Finger.tap(root, "Submit");
        // A matching OTP and equal passwords send the user back to LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted(forgot).getComponent().getClassName());
        // Signing in with the new password proves the reset reached the server; the stub's admin
        // has user id 7.
        StartTestSupport.signIn(app, "admin", "newpass");
        assertEquals("7", ERP.Companion.getUserSession().userMasterId);
    }
}
