/*
 * Each test starts the test server, signs in as the admin and opens the profile screen, then
 * drives one flow. The edit test toggles the name field through its end icon: the first tap
 * enables editing and the second saves. It then reloads the stored sessions to show the new name
 * persisted. The e-mail test scripts the server's sendOtp and updateProfile replies so that the
 * update fails after OTP verification. It then checks that the stored e-mail is unchanged. The
 * last two tests change the password in the menu dialog and sign in with the new one, and sign
 * out, which clears the token and the stored user id.
 */
package com.welmenix.erp.start;

import static com.welmenix.erp.start.StartTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.LoginActivity;
import com.welmenix.erp.sessions.ProfileActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The profile: a field edited and saved, the password changed, and signing out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ErpServer server;
    private ProfileActivity profile;

    @Before
    public void signIn() throws Exception {
        server = TestServer.start(app);
        StartTestSupport.signIn(app, "admin", "secret");
        profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }

    private void tapEndIcon(int tilId) {
        // The end icon is found inside the given TextInputLayout by the Material library's own id.
        Finger.tap(profile.findViewById(tilId).findViewById(com.google.android.material.R.id.text_input_end_icon));
    }

    /** Taps the button at position of the profile menu (photo, password, logout), as shown without a swipe. */
    private void tapMenu(int position) {
        // Positions 0 to 2 are laid out without scrolling, so the holder lookup here does not come
        // back null.
        Finger.tap(profile.binding.rvProfileMenu.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itbnProfileMenu));
    }

    @Test
    public void anEditedNameIsSavedAndShown() throws Exception {
        EditText name = profile.findViewById(R.id.etName);
        // The signed-in admin's name as the test server returns it.
        assertEquals("Asha", name.getText().toString());
        tapEndIcon(R.id.tilName);
        assertTrue(name.isEnabled());
        name.setText("Asha Rao");
        tapEndIcon(R.id.tilName);
        // Waits until both the session holds the new name and the field is disabled again, which
        // shows the save completed.
        TestServer.await(() -> "Asha Rao".equals(ERP.Companion.getUserSession().userMasterName) && !name.isEnabled());
        assertEquals("Asha Rao", ERP.Companion.getUserSession().userMasterName);

        // loadSessions reads the stored session again. The asserts that follow show the name was
        // persisted, not just kept in memory, and a freshly built screen shows it too.
        ERP.Companion.loadSessions();
        assertEquals("Asha Rao", ERP.Companion.getUserSession().userMasterName);
        assertEquals("Asha Rao", Robolectric.buildActivity(ProfileActivity.class).setup().get().binding.etName.getText().toString());
    }

    /** A new e-mail the server rejects after its OTP shows the message and leaves the saved e-mail as it was. */
    @Test
    public void aRejectedEmailShowsTheMessageAndKeepsTheOldEmail() throws Exception {
        // Overrides two server replies. sendOtp succeeds with a known code, and updateProfile
        // returns responseCode "0" with a message, making the failing case.
        TestServer.answer(server, "Sessions", "sendOtp", () -> new JSONObject().put("responseCode", "1").put("message", "OTP sent")
                .put("result", new JSONObject().put("verification", new JSONObject().put("otp", "246810"))));
        TestServer.answer(server, "Sessions", "updateProfile",
                () -> new JSONObject().put("responseCode", "0").put("message", "Profile could not be updated"));
        tapEndIcon(R.id.tilEmail);
        profile.binding.etEmail.setText("asha.rao@acme.example");
        tapEndIcon(R.id.tilEmail);
        // The OTP dialog only appears after the asynchronous sendOtp reply arrives.
        TestServer.until(() -> profile.dialogOTP.isShowing());
        profile.bindingOTPDialog.etOtp.setText("246810");
        Finger.tap("Verify");
        TestServer.until(() -> "Profile could not be updated".equals(ShadowToast.getTextOfLatestToast()));
        // The session keeps the previous e-mail both before and after the reload below.
        assertEquals("asha@acme.example", ERP.Companion.getUserSession().userMasterEmail);

        ERP.Companion.loadSessions();
        assertEquals("asha@acme.example", ERP.Companion.getUserSession().userMasterEmail);
    }

    @Test
    public void thePasswordIsChangedInItsDialog() throws Exception {
        // Menu position 1 opens the password dialog, which is then the latest dialog shown.
        tapMenu(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etCurrentPassword)).setText("secret");
        ((EditText) dialog.findViewById(R.id.etNewPassword)).setText("newpass");
        ((EditText) dialog.findViewById(R.id.etConfirmNewPassword)).setText("newpass");
        Finger.tap("Submit");
        // The dialog closes once the change goes through, and a success toast follows.
        TestServer.until(() -> !dialog.isShowing());
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // This sign-in passes only if the server now holds the new password.
        StartTestSupport.signIn(app, "admin", "newpass");
    }

    @Test
    public void signingOutEndsTheSessionAndOpensLogin() throws Exception {
        // Menu position 2 is sign-out, and Yes confirms it in the prompt.
        tapMenu(2);
        Finger.tap("Yes");
        assertEquals(LoginActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        // The in-memory access token is emptied. After the reload, the stored user id reads "0".
        assertEquals("", ERP.Companion.getUserSession().accessToken);
        ERP.Companion.loadSessions();
        assertEquals("0", ERP.Companion.getUserSession().userMasterId);
    }
}
