// Stand-in (see ErpServer): the Certificate functions. Competent persons, equipment and inquiries
// come from the data file; the five kinds of report (centrifuge, Form 9, Form 10, power press,
// stability) are saved here, each in its own table, and listed per client. A report saved with
// isReportNo "false" is an inspection report: it has no number and is listed by the inspections.
package erpserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

final class CertificatesModule implements ErpServer.Module {
    /** Per report kind: its reportType, table, list function, save function, module key and name. */
    private static final String[][] KINDS = {
            {"form10", "certiForm10", "getForm10List", "addUpdateForm10", "CERTI_FORM10", "Form 10"},
            {"stability", "certiStability", "getStabilityList", "addUpdateStability", "CERTI_STBLTY", "Stability"},
            {"tornezo", "certiTorneZo", "getTorneZoList", "addUpdateTorneZo", "CERTI_PWPRS", "Power Press"},
            {"centrifuge", "certiCentrifuge", "getCentrifugeList", "addUpdateCentrifuge", "CERTI_CETRFG", "Centrifuge"},
            {"form9", "certiForm9", "getForm9List", "addUpdateForm9", "CERTI_FORM9", "Form 9"}};
    /** The power press form sends some fields under other names than its list reads. */
    private static final String[][] TORNEZO_NAMES = {{"detailsExamination", "detailOfExamination"},
            {"protectionToolsDie", "protectionOfToolsAndDie"}, {"personOperatingPowePress", "personOperatingTorneZo"},
            {"particularsAntDefect", "particularsOfAntDefect"}, {"tornezoDistinctivelyPainly", "torneZoDistinctivelyAndPainly"},
            {"workingPersonKnowledgeable", "workingPersonAreKnowledgeable"}};
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private ErpServer server;

    @Override
    public void register(ErpServer server) {
        this.server = server;
        server.onIfAbsent("MasterOptions", "getClient", this::clients);
        server.on("Certificate", "getCompetentUsersDetailsByReport", req -> rows("competentUser", "certiCompetentUsers", req,
                "competentUserId", "competentUserName", "certiReportIssueId"));
        server.on("Certificate", "getEquipmentDetails", req -> rows("equipment", "certiEquipment", req, "equipmentId", "equipmentName"));
        server.on("Certificate", "getCertificateNo", this::certificateNo);
        for (String[] kind : KINDS) {
            server.on("Certificate", kind[2], req -> reports(kind, req));
            server.on("Certificate", kind[3], req -> save(kind, req));
        }
        server.on("Certificate", "getInspectionDetails", this::inspections);
        server.on("Certificate", "getReportGraphDetails", this::graph);
        server.on("Certificate", "getCertificateInquiry", this::inquiries);
        server.on("Certificate", "updateCertificateInquiryStatus", this::updateInquiry);
    }

    private JSONObject clients(ErpServer.Req req) throws JSONException {
        JSONArray result = new JSONArray();
        for (JSONObject client : server.list("clients", "companyMasterId", req.company.getString("companyMasterId"))) {
            result.put(new JSONObject().put("clientId", client.getString("clientId")).put("clientName", client.getString("clientName")));
        }
        return ErpServer.ok("Client list", new JSONObject().put("client", result));
    }

    /** The rows of table for the requested reportType, with the given fields. */
    private JSONObject rows(String key, String table, ErpServer.Req req, String... fields) throws JSONException {
        JSONArray result = new JSONArray();
        for (JSONObject row : server.list(table, "reportType", req.get("reportType"))) {
            JSONObject out = new JSONObject();
            for (String field : fields) {
                out.put(field, row.optString(field));
            }
            result.put(out);
        }
        return ErpServer.ok("Details", new JSONObject().put(key, result));
    }

    /** The number the next numbered report of that kind gets. */
    private JSONObject certificateNo(ErpServer.Req req) throws JSONException {
        for (String[] kind : KINDS) {
            if (kind[0].equals(req.get("reportType"))) {
                return ErpServer.ok("Certificate number", new JSONObject().put("certificateNo", nextNumber(kind)));
            }
        }
        return ErpServer.fail("Unknown report type");
    }

    private String nextNumber(String[] kind) {
        return kind[0].toUpperCase() + "/" + (server.list(kind[1], "isReportNo", "true").size() + 1);
    }

    /** A client's certificates (actionType certificate) or inspection reports (inspection). */
    private JSONObject reports(String[] kind, ErpServer.Req req) throws JSONException {
        String numbered = "inspection".equals(req.get("actionType")) ? "false" : "true";
        JSONArray result = new JSONArray();
        for (JSONObject report : server.list(kind[1], "clientId", req.get("clientId"), "isReportNo", numbered)) {
            result.put(report);
        }
        return ErpServer.ok("Report list", new JSONObject().put("report", result));
    }

    /** Adds (action add) or updates (update, by reportId) a report with the values sent. */
    private JSONObject save(String[] kind, ErpServer.Req req) throws JSONException {
        JSONObject client = server.find("clients", "clientId", req.get("clientId"));
        if (client == null) {
            return ErpServer.fail("Please select a client");
        }
        JSONObject report = new JSONObject();
        for (Map.Entry<String, String> param : req.params.entrySet()) {
            if (!param.getKey().matches("systemProject|systemModuleFunction|action|accessToken|companyMasterId|userMasterId|deleteAttachmentArray")) {
                report.put(param.getKey(), param.getValue());
            }
        }
        for (String[] name : TORNEZO_NAMES) {
            if (report.has(name[0])) {
                report.put(name[1], report.remove(name[0]));
            }
        }
        report.put("reportType", kind[0]).put("reportDisplayDate", display(req.get("reportDate")))
                .put("clientName", client.getString("clientName")).put("projectClientId", req.get("clientId"))
                .put("competentUserName", server.name("certiCompetentUsers", "competentUserId", req.get("competentUserId"), "competentUserName"))
                .put("equipmentName", server.name("certiEquipment", "equipmentId", req.get("equipmentId"), "equipmentName"));
        report.put("machine", report.getString("equipmentName")).put("descriptionForMachine", req.get("equipmentDesc"));
        if (!req.files.isEmpty()) {
            report.put("stabilityAttachmentUrl", req.files.get(0).getString("url"));
        } else if (req.get("deleteAttachmentArray").length() > 2) {
            report.put("stabilityAttachmentUrl", "");
        }
        if ("update".equals(req.get("action"))) {
            report.remove("reportNo");
            report.put("status", req.get("updateReportStatus"));
            return server.update(kind[1], "reportId", req.get("reportId"), report) == null ? ErpServer.fail("Report not found")
                    : ErpServer.ok(kind[5] + " updated successfully", new JSONObject());
        }
        if ("true".equals(req.get("isReportNo")) && req.get("reportNo").isEmpty()) {
            report.put("reportNo", nextNumber(kind));
        }
        report.put("reportStatus", "form9".equals(kind[0]) ? "pending" : "").put("approvedBy", "").put("status", "");
        report.remove("reportId");
        String id = server.insert(kind[1], "reportId", report);
        return ErpServer.ok(kind[5] + " added successfully", new JSONObject().put("reportId", id));
    }

    /** Per report kind, how many inspection reports the client has. */
    private JSONObject inspections(ErpServer.Req req) throws JSONException {
        JSONArray result = new JSONArray();
        for (int i = 0; i < KINDS.length; i++) {
            String[] kind = KINDS[i];
            int count = server.list(kind[1], "clientId", req.get("clientId"), "isReportNo", "false").size();
            result.put(new JSONObject().put("moduleId", String.valueOf(i + 1)).put("moduleName", kind[5])
                    .put("moduleConfigKey", kind[4]).put("moduleConfigIcon", "").put("moduleConfigArrange", String.valueOf(i + 1))
                    .put("reportType", kind[0]).put("totalReport", String.valueOf(count)));
        }
        return ErpServer.ok("Inspection details", new JSONObject().put("inspection", result));
    }

    /** Reports of each requested kind dated in the last month months (0: this month). */
    private JSONObject graph(ErpServer.Req req) throws JSONException {
        int months = Integer.parseInt(req.get("month").isEmpty() ? "0" : req.get("month"));
        LocalDate from = LocalDate.now().withDayOfMonth(1).minusMonths(Math.max(months - 1, 0));
        JSONArray types = new JSONArray(req.get("arrayReportType").isEmpty() ? "[]" : req.get("arrayReportType"));
        JSONArray result = new JSONArray();
        for (int t = 0; t < types.length(); t++) {
            for (String[] kind : KINDS) {
                if (kind[0].equals(types.getString(t))) {
                    int count = 0;
                    for (JSONObject report : server.table(kind[1])) {
                        String date = report.optString("reportDate");
                        count += date.length() == 10 && !LocalDate.parse(date).isBefore(from) ? 1 : 0;
                    }
                    result.put(new JSONObject().put("reportType", kind[5]).put("reportCount", String.valueOf(count)));
                }
            }
        }
        return ErpServer.ok("Report graph", new JSONObject().put("reportGraphDetails", result));
    }

    /** All the company's inquiries (actionType admin), or the caller's open ones (associate). */
    private JSONObject inquiries(ErpServer.Req req) throws JSONException {
        boolean admin = "admin".equals(req.get("actionType"));
        JSONArray result = new JSONArray();
        for (JSONObject row : server.list("certiInquiries", "companyMasterId", req.company.getString("companyMasterId"))) {
            if (admin || row.optString("userId").equals(req.user.getString("userMasterId")) && "pending".equals(row.optString("status"))) {
                JSONObject user = server.find("users", "userMasterId", row.optString("userId"));
                result.put(new JSONObject(row.toString()).put("inquiryDisplayDate", display(row.optString("inquiryDate")))
                        .put("inquiryDisplayDueDate", display(row.optString("inquiryDueDate")))
                        .put("userName", user == null ? "" : user.optString("userMasterName"))
                        .put("clientName", server.name("clients", "clientId", row.optString("clientId"), "clientName")));
            }
        }
        return ErpServer.ok("Inquiry list", new JSONObject().put("inquiry", result));
    }

    /** Closes or returns an inquiry with the approval remark and, when sent, a file. */
    private JSONObject updateInquiry(ErpServer.Req req) throws JSONException {
        JSONObject inquiry = server.find("certiInquiries", "inquiryId", req.get("inquiryId"));
        if (inquiry == null) {
            return ErpServer.fail("Inquiry not found");
        }
        if (!req.get("status").matches("close|return")) {
            return ErpServer.fail("Please select a status");
        }
        inquiry.put("status", req.get("status")).put("approvalRemark", req.get("approvalRemark"));
        if (!req.files.isEmpty()) {
            inquiry.put("approvalAttachmentUrl", req.files.get(0).getString("url"));
        }
        return ErpServer.ok("Inquiry status updated successfully", new JSONObject());
    }

    private static String display(String date) {
        return date.length() == 10 ? LocalDate.parse(date).format(DISPLAY) : date;
    }
}
