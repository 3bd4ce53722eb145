package com.welmenix.erp.crm.leads;

import android.content.Context;

import erpserver.ErpServer;
import erpserver.TestServer;

/** Signs Asha (user 7 of company 1) in to the in-process stub server, with the CRM leads rights. */
final class CrmLeadsTestSupport {
    static ErpServer signIn(Context context) throws Exception {
        ErpServer server = TestServer.start(context);
        TestServer.signIn(context, "admin", "secret");
        TestServer.grant("CRM_INQ_GNRLINQ", "CRM_SEARCH", "CRM_REMIND");
        return server;
    }

    /** An inquiry for client 1 and product 1, saved as the add form sends it. */
    static void addInquiry(Context context, String date, String remark) throws Exception {
        TestServer.call(context, "CRM", "addUpdateInquiry", "action", "add", "inquiryId", "0", "inquiryDate", date, "clientId", "1",
                "contactId", "0", "productId", "1", "solneToId", "1", "brariVelId", "2", "remark", remark);
    }
}
