package com.welmenix.erp.masteroptions;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.welmenix.erp.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

import static org.robolectric.Shadows.shadowOf;

/** Signs in to the test server, as the login screen does, with the master options rights, before each master options test. */
public abstract class MasterOptionsTestBase {
    protected Context context;
    protected ErpServer server;

    @Before
    public void signIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = TestServer.start(context);
        TestServer.signIn(context, "admin", "secret");
        TestServer.grant("MO_MO_CLT", "MO_MO_ITEM", "MO_MO_PRODT", "MO_MO_ROI");
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }

    /** The drawable resource a view's background was set from. */
    protected static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    protected static void assertBackground(int drawable, View view) {
        assertEquals(drawable, background(view));
    }

    /** Swipes the row open, as a finger does, and taps its edit icon. */
    protected static void edit(View row) {
        ((SwipeRevealLayout) row.findViewById(R.id.srlLayout)).open(false);
        Finger.tap(row.findViewById(R.id.ivEdit));
    }
}
