// Stand-in (see ErpServer) for the server's information log: who did what to a quotation or an
// invoice, and when. The save functions write an entry when they create or update one; Information
// (CRM quotationNotesList and invoiceNotesList, in MastersModule) lists them. Table: informationLogs.
package erpserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class InformationLog {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", Locale.ENGLISH);

    private InformationLog() {
    }

    /** Logs action (e.g. "Quotation QUO-1 added") on the record whose idField is id, by the caller, now. */
    static void write(ErpServer server, ErpServer.Req req, String idField, String id, String action) throws JSONException {
        LocalDateTime now = LocalDateTime.now();
        server.insert("informationLogs", "id", new JSONObject().put("companyMasterId", req.company.getString("companyMasterId"))
                .put("quotationId", "").put("invoiceId", "").put("receiptId", "").put(idField, id)
                .put("date", now.format(DATE)).put("displayDate", now.format(DISPLAY)).put("actions", action)
                .put("notes", "").put("attachment", "").put("remark", "By " + req.user.optString("userMasterName")));
    }
}
