package com.welmenix.erp.tools;

import android.content.Context;

import erpserver.ErpServer;
import erpserver.TestServer;

/** Signs Asha (user 7 of company 1) in to the in-process stub server, with every tools right. */
final class ToolsTestSupport {
    static ErpServer signIn(Context context) throws Exception {
        ErpServer server = TestServer.start(context);
        TestServer.signIn(context, "admin", "secret");
        TestServer.grant("TOOLS_TASK", "TOOLS_DLYREPT", "TOOLS_CONTC", "TOOLS_CLTLOC", "TOOLS_SEARCH");
        return server;
    }
}
