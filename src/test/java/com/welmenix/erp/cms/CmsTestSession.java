package com.welmenix.erp.cms;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import erpserver.ErpServer;
import erpserver.TestServer;

/** Starts the stub server, signs in as the test user (Asha) and grants the CMS screens' rights. */
final class CmsTestSession {
    static ErpServer start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ErpServer server = TestServer.start(context);
        TestServer.signIn(context, "admin", "secret");
        TestServer.grant("CMS_TENDR", "CMS_APRVL_TENDR", "CMS_APRVL_EMD", "CMS_APRVL_SDISD", "CMS_PROJ_ADM",
                "CMS_PROJ_USR", "CMS_WO", "CMS_FINC", "CMS_BIDDN");
        return server;
    }
}
