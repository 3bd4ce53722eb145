package com.welmenix.erp.start;

import static com.welmenix.erp.start.StartTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.LoginActivity;
import com.welmenix.erp.sessions.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import erpserver.ErpServer;
import erpserver.TestServer;

/** The profile: a field edited and saved, and signing out. */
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
        server.stop();
    }

    private void clickEndIcon(int tilId) {
        profile.findViewById(tilId).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    }

    @Test
    public void anEditedNameIsSavedAndShown() throws Exception {
        EditText name = profile.findViewById(R.id.etName);
        assertEquals("Asha", name.getText().toString());
        clickEndIcon(R.id.tilName);
        assertTrue(name.isEnabled());
        name.setText("Asha Rao");
        clickEndIcon(R.id.tilName);
        TestServer.await(() -> "Asha Rao".equals(ERP.Companion.getUserSession().userMasterName) && !name.isEnabled());
        assertEquals("Asha Rao", ERP.Companion.getUserSession().userMasterName);

        ERP.Companion.loadSessions();
        assertEquals("Asha Rao", ERP.Companion.getUserSession().userMasterName);
        assertEquals("Asha Rao", Robolectric.buildActivity(ProfileActivity.class).setup().get().binding.etName.getText().toString());
    }

    @Test
    public void signingOutEndsTheSessionAndOpensLogin() throws Exception {
        profile.onMenuSelected(2);
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm);
        confirm.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        assertEquals("", ERP.Companion.getUserSession().accessToken);
        ERP.Companion.loadSessions();
        assertEquals("0", ERP.Companion.getUserSession().userMasterId);
    }
}
