package com.welmenix.erp.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welmenix.erp.ERP;
import com.welmenix.erp.dashboard.DashboardActivity;
import com.welmenix.erp.rights.RightsActivity;

import org.robolectric.Robolectric;

import erpserver.TestServer;

/** What the start tests share: the next screen an activity opens, and a stored sign-in. */
public final class StartTestSupport {

    /** The next activity a started, once a server reply has opened it; null after 10 seconds. */
    public static Intent nextStarted(Activity a) throws InterruptedException {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Signs in to company acme as the LoginActivity does and stores company and user, tokens included. */
    public static void signIn(Context context, String username, String password) throws Exception {
        ERP.apiUrl = "";
        TestServer.signIn(context, username, password);
        ERP.Companion.getDatabase().saveCompanyMaster(ERP.Companion.getCompanySession());
        ERP.Companion.getDatabase().saveUserMaster(ERP.Companion.getUserSession());
        ERP.Companion.getDatabase().putProjectValue("LOGIN_TYPE", "PAID");
    }

    /** Signs in, runs the rights screen and opens the dashboard it starts: the launcher's cards. */
    public static DashboardActivity dashboardOf(Context context, String username, String password) throws Exception {
        signIn(context, username, password);
        Intent dashboard = nextStarted(Robolectric.buildActivity(RightsActivity.class).setup().get());
        return Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
    }
}
