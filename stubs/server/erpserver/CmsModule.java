// Stand-in (see ErpServer): the CMS functions. Tenders and their masters (work orders, assigned
// users, machines, man power, work items, attachments, EMD, SD / ISD, invoices, MS sheets) come from
// the data file; notes, follow-ups, queries, DPR entries and approvals are saved here. A tender's
// totals are worked out from its records each time it is listed.
package erpserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CmsModule implements ErpServer.Module {
    /** A tender's approval states: status (the tender), emdStatus and sdisdStatus. */
    static final String PENDING = "pending", APPROVED = "approve", REJECTED = "reject";
    private static final String[] TENDER_FIELDS = {"tenderId", "clientId", "clientName", "locationName", "tenderName",
            "tenderShortName", "tenderNo", "tenderDownloadStartDate", "tenderDownloadTime", "tenderOpeningDate",
            "tenderOpeningTime", "tenderClosingDate", "tenderClosingTime", "tenderCompletionPeriod",
            "tenderCompletionPeriodBy", "tenderAmount", "mSDISDId", "status", "otherStatus", "tenderPercentange",
            "tenderNITAttachmentUrl", "tenderBOQAttachmentUrl"};
    private static final String[] DPR_FIELDS = {"dprType", "machineId", "manPowerId", "itemId", "subItemId", "unitId", "scope", "remark"};
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private ErpServer server;

    @Override
    public void register(ErpServer server) {
        this.server = server;
        server.on("CMS", "getTenderDetails", this::tenders);
        server.on("CMS", "approvalTenderDetails", this::approval);
        server.on("CMS", "getTECHAttachment", req -> list("attachment", "cmsTechAttachments", req, "attachmentId", "attachmentName", "attachmentUrl"));
        server.on("CMS", "getEMDAttachment", req -> list("attachment", "cmsEmdAttachments", req, "emdAttachmentId", "attachmentId",
                "attachmentTypeId", "attachmentTypeName", "attachmentName", "attachmentUrl"));
        server.on("CMS", "getEMDDetails", req -> deposits(req, "cmsEmd", "emd", "EMD"));
        server.on("CMS", "getSDISDDetails", req -> deposits(req, "cmsSdisd", "sdisd", "SDISD"));
        server.on("CMS", "getTenderInvoiceDetails", this::invoices);
        server.on("CMS", "getMSSheet", this::msSheets);
        server.on("CMS", "getTenderMachineDetails", req -> list("machine", "cmsMachines", req, "machineId", "machineName", "scope"));
        server.on("CMS", "getTenderManPowerDetails", req -> list("manPower", "cmsManPower", req, "manPowerId", "manPowerName", "scope"));
        server.on("CMS", "getTenderItemDetails", this::items);
        server.on("CMS", "getDPR", this::dpr);
        server.on("CMS", "addUpdateDPR", this::saveDpr);
        server.on("CMS", "deleteDPR", req -> server.delete("cmsDpr", "dprId", req.get("dprId"))
                ? ErpServer.ok("DPR deleted successfully", new JSONObject()) : ErpServer.fail("DPR not found"));
        server.on("CMS", "addCreateNotes", this::addNotes);
        server.on("CMS", "getFollowup", this::followups);
        server.on("CMS", "addFollowup", this::addFollowup);
        server.on("CMS", "getMidaRenDetails", this::queries);
        server.on("CMS", "addMidaRenDetails", this::addQuery);
        server.on("CMS", "getClients", this::clients);
        server.on("CMS", "getTenders", this::tenderNames);
        server.on("CMS", "getTenderActivityLog", this::activityLog);
        server.on("CMS", "getTenderReportGraphDetails", this::tenderGraph);
        server.on("CMS", "getFinanceGraphDetails", this::financeGraph);
    }

    // Tenders and approvals.

    /**
     * The tenders of one screen (actionType): tender all, tenderApproval those pending approval,
     * emdApproval and sdisdApproval those whose EMD or SD / ISD is pending, bidden and finance the
     * approved ones, workOrder and projectAdmin those with work orders, projectUser those with a
     * work order the caller is assigned to.
     */
    private JSONObject tenders(ErpServer.Req req) throws JSONException {
        String action = req.get("actionType");
        String user = req.user.getString("userMasterId");
        JSONArray result = new JSONArray();
        for (JSONObject tender : server.table("cmsTenders")) {
            List<JSONObject> orders = server.list("cmsWorkOrders", "tenderId", tender.getString("tenderId"));
            boolean shown;
            switch (action) {
                case "tender":
                    shown = true;
                    break;
                case "tenderApproval":
                    shown = PENDING.equals(tender.optString("status"));
                    break;
                case "emdApproval":
                    shown = PENDING.equals(tender.optString("emdStatus"));
                    break;
                case "sdisdApproval":
                    shown = PENDING.equals(tender.optString("sdisdStatus")) && !"0".equals(tender.optString("mSDISDId", "0"));
                    break;
                case "bidden":
                case "finance":
                    shown = APPROVED.equals(tender.optString("status"));
                    break;
                case "workOrder":
                case "projectAdmin":
                    shown = !orders.isEmpty();
                    break;
                case "projectUser":
                    shown = false;
                    for (JSONObject order : orders) {
                        shown |= server.find("cmsAssignedUsers", "woId", order.getString("woId"), "userId", user) != null;
                    }
                    break;
                default:
                    return ErpServer.fail("Invalid action type");
            }
            if (shown) {
                result.put(tender(tender, orders));
            }
        }
        return ErpServer.ok("", new JSONObject().put("tender", result));
    }

    /** A tender as the lists read it, its totals taken from its EMD, SD / ISD, invoices and queries. */
    private JSONObject tender(JSONObject tender, List<JSONObject> orders) throws JSONException {
        String id = tender.getString("tenderId");
        JSONObject out = pick(tender, TENDER_FIELDS);
        for (String date : new String[]{"tenderDownloadStart", "tenderOpening", "tenderClosing"}) {
            out.put(date + "DisplayDate", display(tender.optString(date + "Date")));
        }
        for (String time : new String[]{"tenderDownload", "tenderOpening", "tenderClosing"}) {
            out.put(time + "DisplayTime", tender.optString(time + "Time"));
        }
        out.put("mEMDAmount", amount(sum(server.list("cmsEmd", "tenderId", id), "emdAmount")));
        out.put("mSDISDAmount", amount(sum(server.list("cmsSdisd", "tenderId", id), "sdisdAmount")));
        List<JSONObject> invoices = server.list("cmsInvoices", "tenderId", id);
        out.put("totalInvoice", String.valueOf(invoices.size()));
        out.put("totalInvoiceAmount", amount(sum(invoices, "totalAmount")));
        out.put("totalQueryQuestions", String.valueOf(server.list("cmsQueries", "tenderId", id, "queryType", "Question").size()));
        out.put("totalQueryAnswers", String.valueOf(server.list("cmsQueries", "tenderId", id, "queryType", "Answer").size()));
        JSONArray workOrders = new JSONArray();
        for (JSONObject order : orders) {
            JSONObject wo = pick(order, "woId", "woName", "woNo", "woDate", "woAmount", "woCommencementDate", "woCompletionDate",
                    "woVendorCode", "woCompletion", "typeOfOrderId", "typeOfOrderName", "woAttachmentUrl");
            for (String date : new String[]{"woDate", "woCommencementDate", "woCompletionDate"}) {
                wo.put(date.replace("Date", "DisplayDate"), display(order.optString(date)));
            }
            JSONArray users = new JSONArray();
            for (JSONObject assigned : server.list("cmsAssignedUsers", "woId", order.getString("woId"))) {
                JSONObject user = server.find("users", "userMasterId", assigned.optString("userId"));
                users.put(pick(assigned, "assignedId", "userId", "userRoleId", "userRoleType")
                        .put("userName", user == null ? "" : user.optString("userMasterName"))
                        .put("userProfileImageUrl", user == null ? "" : user.optString("userMasterProfileImageUrl")));
            }
            workOrders.put(wo.put("assignedUsers", users));
        }
        return out.put("workOrderDetails", workOrders);
    }

    /**
     * Approves or rejects (status approve or reject) a pending tender, its EMD (tenderId) or its
     * SD / ISD (mSDISDId), as actionType says. A decided one can't be decided again.
     */
    private JSONObject approval(ErpServer.Req req) throws JSONException {
        String status = req.get("status");
        if (!APPROVED.equals(status) && !REJECTED.equals(status)) {
            return ErpServer.fail("Invalid status");
        }
        String field;
        JSONObject tender;
        switch (req.get("actionType")) {
            case "tenderApproval":
                field = "status";
                tender = server.find("cmsTenders", "tenderId", req.get("tenderId"));
                break;
            case "emdApproval":
                field = "emdStatus";
                tender = server.find("cmsTenders", "tenderId", req.get("tenderId"));
                break;
            case "sdisdApproval":
                field = "sdisdStatus";
                tender = server.find("cmsTenders", "mSDISDId", req.get("mSDISDId"));
                break;
            default:
                return ErpServer.fail("Invalid action type");
        }
        if (tender == null) {
            return ErpServer.fail("Tender not found");
        }
        if (!PENDING.equals(tender.optString(field))) {
            return ErpServer.fail("This request is already " + (APPROVED.equals(tender.optString(field)) ? "approved" : "rejected"));
        }
        tender.put(field, status);
        String what = field.equals("status") ? "Tender" : field.equals("emdStatus") ? "EMD" : "SD / ISD";
        String done = APPROVED.equals(status) ? "approved" : "rejected";
        log(req, tender, "approval", what + " " + done, "", "", "", "", status);
        return ErpServer.ok(what + " " + done + " successfully", new JSONObject());
    }

    // A tender's records.

    private JSONObject list(String key, String table, ErpServer.Req req, String... fields) throws JSONException {
        JSONArray result = new JSONArray();
        for (JSONObject row : server.list(table, "tenderId", req.get("tenderId"))) {
            result.put(pick(row, fields));
        }
        return ErpServer.ok("", new JSONObject().put(key, result));
    }

    /**
     * The EMD (or SD / ISD) paid for a tender, each with what came back and its state: Pending when
     * nothing came back, Partially Received below the amount paid, Received at or above it.
     */
    private JSONObject deposits(ErpServer.Req req, String table, String key, String name) throws JSONException {
        String id = key + "Id", amount = key + "Amount", received = "received" + name;
        JSONArray result = new JSONArray();
        for (JSONObject deposit : server.list(table, "tenderId", req.get("tenderId"))) {
            JSONArray back = new JSONArray();
            List<JSONObject> returned = server.list(table + "Received", id, deposit.getString(id));
            for (JSONObject row : returned) {
                back.put(payment(row, amount).put(received + "Id", row.optString(received + "Id")));
            }
            double paid = number(deposit.optString(amount)), got = sum(returned, amount);
            String state = got == 0 ? "Pending" : got < paid ? "Partially Received" : "Received";
            result.put(payment(deposit, amount).put(id, deposit.getString(id)).put("status", deposit.optString("status"))
                    .put(received + "Status", state).put(received, back));
        }
        return ErpServer.ok("", new JSONObject().put(key, result));
    }

    private static JSONObject payment(JSONObject row, String amount) throws JSONException {
        return pick(row, "bankName", "paymentType", "paymentRefNo", "paymentDate", "validDate", "paymentAttachmentUrl",
                "letterAttachmentUrl").put("paymentDisplayDate", display(row.optString("paymentDate")))
                .put("validDisplayDate", display(row.optString("validDate"))).put(amount, amount(number(row.optString(amount))));
    }

    private JSONObject invoices(ErpServer.Req req) throws JSONException {
        JSONArray result = new JSONArray();
        for (JSONObject row : server.list("cmsInvoices", "tenderId", req.get("tenderId"))) {
            result.put(pick(row, "invoiceId", "invoiceNo", "invoiceDate", "totalQty", "location", "thirdPartyInspectionAgency",
                    "woStartDate", "woEndDate", "status", "invoiceAttachmentPDFUrl", "abstractAttachmentExcelUrl")
                    .put("invoiceDisplayDate", display(row.optString("invoiceDate")))
                    .put("woDisplayStartDate", display(row.optString("woStartDate")))
                    .put("woDisplayEndDate", display(row.optString("woEndDate")))
                    .put("totalAmount", amount(number(row.optString("totalAmount")))));
        }
        return ErpServer.ok("", new JSONObject().put("invoice", result));
    }

    private JSONObject msSheets(ErpServer.Req req) throws JSONException {
        JSONArray result = new JSONArray();
        for (JSONObject row : server.list("cmsMsSheets", "tenderId", req.get("tenderId"))) {
            result.put(pick(row, "msSheetId", "msSheetNo", "msSheetDate", "tenderId", "woId", "totalQty", "projectEngineerUserId",
                    "projectEngineerUserName", "projectEngineerInchargeContactId", "projectEngineerInchargeContactName",
                    "mainEmployerContactId", "mainEmployerContactName", "status", "msSheetAttachmentPDFUrl")
                    .put("msSheetDisplayDate", display(row.optString("msSheetDate")))
                    .put("msSheetAttachmentPDFUrl", Documents.url(req, "msSheet.pdf", "msSheetId", row.optString("msSheetId"))));
        }
        return ErpServer.ok("", new JSONObject().put("msSheet", result));
    }

    /** The tender's work items (isSubItem false) or the sub items of itemId. */
    private JSONObject items(ErpServer.Req req) throws JSONException {
        String parent = "true".equals(req.get("isSubItem")) ? req.get("itemId") : "0";
        JSONArray result = new JSONArray();
        for (JSONObject row : server.list("cmsItems", "tenderId", req.get("tenderId"), "parentItemId", parent)) {
            result.put(pick(row, "itemId", "itemName", "unitId", "unitName"));
        }
        return ErpServer.ok("", new JSONObject().put("items", result));
    }

    // Daily progress reports.

    /**
     * With dprDate: that day's entries of the tender (the caller's own for projectUser) as one
     * report. Without: the report dates, newest first, each with the URL of its PDF.
     */
    private JSONObject dpr(ErpServer.Req req) throws JSONException {
        String tenderId = req.get("tenderId");
        String user = "projectUser".equals(req.get("actionType")) ? req.user.getString("userMasterId") : "";
        JSONArray result = new JSONArray();
        if (!req.get("dprDate").isEmpty()) {
            JSONArray details = new JSONArray();
            for (JSONObject row : server.list("cmsDpr", "tenderId", tenderId, "dprDate", req.get("dprDate"), "userMasterId", user)) {
                details.put(pick(row, "dprId", "dprType", "machineId", "manPowerId", "itemId", "subItemId", "unitId", "scope", "remark")
                        .put("machineName", server.name("cmsMachines", "machineId", row.optString("machineId"), "machineName"))
                        .put("manPowerName", server.name("cmsManPower", "manPowerId", row.optString("manPowerId"), "manPowerName"))
                        .put("itemName", server.name("cmsItems", "itemId", row.optString("itemId"), "itemName"))
                        .put("subItemName", server.name("cmsItems", "itemId", row.optString("subItemId"), "itemName"))
                        .put("unitName", server.name("cmsItems", "unitId", row.optString("unitId"), "unitName")));
            }
            result.put(report(req, tenderId, req.get("dprDate")).put("dprDetails", details));
        } else {
            List<String> dates = new ArrayList<>();
            for (JSONObject row : server.list("cmsDpr", "tenderId", tenderId, "userMasterId", user)) {
                if (!dates.contains(row.getString("dprDate"))) {
                    dates.add(row.getString("dprDate"));
                }
            }
            dates.sort(Comparator.reverseOrder());
            for (String date : dates) {
                result.put(report(req, tenderId, date));
            }
        }
        return ErpServer.ok("", new JSONObject().put("dpr", result));
    }

    private JSONObject report(ErpServer.Req req, String tenderId, String date) throws JSONException {
        return new JSONObject().put("dprDate", date).put("dprDisplayDate", display(date))
                .put("dprAttachmentPDFUrl", Documents.url(req, "dpr.pdf", "tenderId", tenderId, "dprDate", date));
    }

    /** Adds today's entry of the caller (action add) or changes one of theirs (update, dprId). */
    private JSONObject saveDpr(ErpServer.Req req) throws JSONException {
        if (server.find("cmsTenders", "tenderId", req.get("tenderId")) == null) {
            return ErpServer.fail("Tender not found");
        }
        if (number(req.get("scope")) <= 0) {
            return ErpServer.fail("Please enter value");
        }
        JSONObject entry = new JSONObject();
        for (String field : DPR_FIELDS) {
            entry.put(field, req.get(field));
        }
        if ("update".equals(req.get("action"))) {
            JSONObject row = server.find("cmsDpr", "dprId", req.get("dprId"), "userMasterId", req.user.getString("userMasterId"));
            if (row == null) {
                return ErpServer.fail("DPR not found");
            }
            server.update("cmsDpr", "dprId", req.get("dprId"), entry);
            return ErpServer.ok("DPR updated successfully", new JSONObject());
        }
        entry.put("tenderId", req.get("tenderId")).put("dprDate", LocalDate.now().toString())
                .put("userMasterId", req.user.getString("userMasterId"));
        server.insert("cmsDpr", "dprId", entry);
        return ErpServer.ok("DPR added successfully", new JSONObject());
    }

    // Notes, follow-ups and queries.

    private JSONObject addNotes(ErpServer.Req req) throws JSONException {
        JSONObject tender = server.find("cmsTenders", "tenderId", req.get("tenderId"));
        if (tender == null || req.get("remark").trim().isEmpty() || req.get("notesType").isEmpty()) {
            return ErpServer.fail(tender == null ? "Tender not found" : "Please enter remark and notes type");
        }
        JSONObject note = pick(req, "actionType", "tenderId", "clientId", "notesDate", "notesType", "remark")
                .put("attachmentUrl", fileUrl(req)).put("userMasterId", req.user.getString("userMasterId"));
        String id = server.insert("cmsNotes", "notesId", note);
        log(req, tender, "notes", "Notes added", "", id, req.get("notesType"), req.get("remark"), "");
        return ErpServer.ok("Notes added successfully", new JSONObject());
    }

    /** The tender's follow-ups, newest first, each with the one it followed. */
    private JSONObject followups(ErpServer.Req req) throws JSONException {
        List<JSONObject> rows = new ArrayList<>(server.list("cmsFollowups", "tenderId", req.get("tenderId")));
        rows.sort(Comparator.comparing((JSONObject row) -> row.optLong("followupId")).reversed());
        JSONArray result = new JSONArray();
        for (JSONObject row : rows) {
            JSONArray previous = new JSONArray();
            JSONObject prev = server.find("cmsFollowups", "followupId", row.optString("prevFollowupId"));
            if (prev != null) {
                previous.put(followup(prev).put("prevFollowup", new JSONArray()));
            }
            result.put(followup(row).put("prevFollowup", previous));
        }
        return ErpServer.ok("", new JSONObject().put("followup", result));
    }

    private JSONObject followup(JSONObject row) throws JSONException {
        JSONObject tender = server.find("cmsTenders", "tenderId", row.optString("tenderId"));
        JSONObject user = server.find("users", "userMasterId", row.optString("userMasterId"));
        return pick(row, "followupId", "tenderId", "followupDate", "followupTime", "remark", "followupAttachmentUrl", "status",
                "sysNotes", "logDate", "prevFollowupId")
                .put("userId", row.optString("userMasterId")).put("userName", user == null ? "" : user.optString("userMasterName"))
                .put("tenderShortName", tender == null ? "" : tender.optString("tenderShortName"))
                .put("followupDisplayDate", display(row.optString("followupDate"))).put("followupDisplayTime", row.optString("followupTime"))
                .put("logDisplayDate", display(row.optString("logDate").split(" ")[0]));
    }

    /**
     * newFollowup adds a pending follow-up; nextFollowup completes the pending followupId and adds
     * the next one after it; closeFollowup closes followupId with the remark.
     */
    private JSONObject addFollowup(ErpServer.Req req) throws JSONException {
        String action = req.get("action");
        JSONObject tender = server.find("cmsTenders", "tenderId", req.get("tenderId"));
        if (tender == null || req.get("remark").trim().isEmpty()) {
            return ErpServer.fail(tender == null ? "Tender not found" : "Please enter remark");
        }
        JSONObject previous = null;
        if (!"newFollowup".equals(action)) {
            previous = server.find("cmsFollowups", "followupId", req.get("followupId"), "tenderId", req.get("tenderId"));
            if (previous == null || !PENDING.equals(previous.optString("status"))) {
                return ErpServer.fail("Only a pending followup can be followed up or closed");
            }
        }
        String message;
        String id;
        if ("closeFollowup".equals(action)) {
            previous.put("status", "closed").put("closeRemark", req.get("remark"));
            id = previous.getString("followupId");
            message = "Followup closed successfully";
        } else if ("newFollowup".equals(action) || "nextFollowup".equals(action)) {
            JSONObject row = pick(req, "actionType", "tenderId", "clientId", "followupDate", "followupTime", "remark")
                    .put("followupAttachmentUrl", fileUrl(req)).put("status", PENDING).put("sysNotes", "")
                    .put("logDate", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19))
                    .put("prevFollowupId", previous == null ? "0" : previous.getString("followupId"))
                    .put("userMasterId", req.user.getString("userMasterId"));
            if (previous != null) {
                previous.put("status", "completed");
            }
            id = server.insert("cmsFollowups", "followupId", row);
            message = "Followup added successfully";
        } else {
            return ErpServer.fail("Invalid action");
        }
        log(req, tender, "followup", message.replace(" successfully", ""), id, "", "", req.get("remark"), "");
        return ErpServer.ok(message, new JSONObject());
    }

    /** The tender's questions, each with its answers. */
    private JSONObject queries(ErpServer.Req req) throws JSONException {
        JSONArray result = new JSONArray();
        for (JSONObject question : server.list("cmsQueries", "tenderId", req.get("tenderId"), "queryType", "Question")) {
            JSONArray answers = new JSONArray();
            List<JSONObject> rows = server.list("cmsQueries", "parentQueryId", question.getString("queryId"), "queryType", "Answer");
            for (JSONObject answer : rows) {
                answers.put(query(answer).put("queryAnswerCount", "0"));
            }
            result.put(query(question).put("queryAnswerCount", String.valueOf(rows.size())).put("queryAnswer", answers));
        }
        return ErpServer.ok("", new JSONObject().put("midaRen", result));
    }

    private JSONObject query(JSONObject row) throws JSONException {
        JSONObject user = server.find("users", "userMasterId", row.optString("userMasterId"));
        return pick(row, "queryId", "queryType", "subject", "desc", "queryQuestionDate", "queryQuestionDueDate", "queryAnswerDate",
                "queryAttachmentUrl").put("userId", row.optString("userMasterId"))
                .put("userName", user == null ? "" : user.optString("userMasterName"))
                .put("queryQuestionDisplayDate", display(row.optString("queryQuestionDate")))
                .put("queryQuestionDisplayDueDate", display(row.optString("queryQuestionDueDate")))
                .put("queryAnswerDisplayDate", display(row.optString("queryAnswerDate")));
    }

    /** A question (queryType Question) or an answer to the question queryId (Answer). */
    private JSONObject addQuery(ErpServer.Req req) throws JSONException {
        JSONObject tender = server.find("cmsTenders", "tenderId", req.get("tenderId"));
        boolean answer = "Answer".equals(req.get("queryType"));
        if (tender == null || !answer && !"Question".equals(req.get("queryType"))
                || answer && server.find("cmsQueries", "queryId", req.get("queryId"), "queryType", "Question") == null) {
            return ErpServer.fail("Invalid");
        }
        if (req.get("subject").trim().isEmpty() || req.get("desc").trim().isEmpty()) {
            return ErpServer.fail("Please enter subject and description");
        }
        if (!answer && req.get("queryQuestionDueDate").compareTo(req.get("queryQuestionDate")) < 0) {
            return ErpServer.fail("The due date can't be before the question date");
        }
        JSONObject row = pick(req, "tenderId", "queryType", "subject", "desc", "queryQuestionDate", "queryQuestionDueDate")
                .put("queryAnswerDate", answer ? req.get("queryAnswerDate") : "").put("parentQueryId", answer ? req.get("queryId") : "0")
                .put("queryAttachmentUrl", fileUrl(req)).put("userMasterId", req.user.getString("userMasterId"));
        server.insert("cmsQueries", "queryId", row);
        log(req, tender, "query", answer ? "Query answered" : "Query asked", "", "", "", req.get("subject"), "");
        return ErpServer.ok(answer ? "Answer added successfully" : "Question added successfully", new JSONObject());
    }

    // Search: clients, their tenders and a tender's activity.

    private JSONObject clients(ErpServer.Req req) throws JSONException {
        Map<String, String> names = new LinkedHashMap<>();
        for (JSONObject tender : server.table("cmsTenders")) {
            names.put(tender.optString("clientId"), tender.optString("clientName"));
        }
        JSONArray result = new JSONArray();
        for (Map.Entry<String, String> client : names.entrySet()) {
            result.put(new JSONObject().put("clientId", client.getKey()).put("clientName", client.getValue()));
        }
        return ErpServer.ok("", new JSONObject().put("client", result));
    }

    private JSONObject tenderNames(ErpServer.Req req) throws JSONException {
        JSONArray result = new JSONArray();
        for (JSONObject tender : server.list("cmsTenders", "clientId", req.get("clientId"))) {
            result.put(pick(tender, "tenderId", "tenderShortName"));
        }
        return ErpServer.ok("", new JSONObject().put("tender", result));
    }

    /** The tender's logged actions, newest first. */
    private JSONObject activityLog(ErpServer.Req req) throws JSONException {
        List<JSONObject> rows = new ArrayList<>(server.list("cmsActivityLog", "tenderId", req.get("tenderId"), "clientId", req.get("clientId")));
        rows.sort(Comparator.comparing((JSONObject row) -> row.optLong("logId")).reversed());
        JSONArray result = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject tender = server.find("cmsTenders", "tenderId", row.optString("tenderId"));
            JSONObject user = server.find("users", "userMasterId", row.optString("userId"));
            result.put(pick(row, "logId", "logDate", "sysNotes", "userId", "clientId", "tenderId", "action", "actionActivity", "followupId",
                    "notesId", "notesType", "remark", "actionAttachmentUrl", "status")
                    .put("logDisplayDate", display(row.optString("logDate").split(" ")[0]))
                    .put("userName", user == null ? "" : user.optString("userMasterName"))
                    .put("clientName", tender == null ? "" : tender.optString("clientName"))
                    .put("tenderName", tender == null ? "" : tender.optString("tenderName"))
                    .put("tenderShortName", tender == null ? "" : tender.optString("tenderShortName")));
        }
        return ErpServer.ok("", new JSONObject().put("activityLog", result));
    }

    private void log(ErpServer.Req req, JSONObject tender, String action, String activity, String followupId, String notesId,
                     String notesType, String remark, String status) throws JSONException {
        server.insert("cmsActivityLog", "logId", new JSONObject().put("logDate", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19))
                .put("tenderId", tender.getString("tenderId")).put("clientId", tender.optString("clientId"))
                .put("userId", req.user.getString("userMasterId")).put("action", action).put("actionActivity", activity)
                .put("followupId", followupId).put("notesId", notesId).put("notesType", notesType).put("remark", remark)
                .put("actionAttachmentUrl", fileUrl(req)).put("status", status).put("sysNotes", ""));
    }

    // Dashboard graphs: by month, the last six months (year "") or April of year to March after.

    private JSONObject tenderGraph(ErpServer.Req req) throws JSONException {
        JSONArray result = new JSONArray();
        for (YearMonth month : months(req.get("year"))) {
            int total = 0, bidden = 0, awarded = 0;
            for (JSONObject tender : server.table("cmsTenders")) {
                if (tender.optString("tenderOpeningDate").startsWith(month.toString())) {
                    total++;
                    bidden += APPROVED.equals(tender.optString("status")) ? 1 : 0;
                    awarded += server.list("cmsWorkOrders", "tenderId", tender.getString("tenderId")).isEmpty() ? 0 : 1;
                }
            }
            result.put(graphMonth(month).put("totalTenderCount", String.valueOf(total)).put("totalBiddenTender", String.valueOf(bidden))
                    .put("totalAwardedToUsTender", String.valueOf(awarded)));
        }
        return ErpServer.ok("", new JSONObject().put("tenderReportGraph", result));
    }

    private JSONObject financeGraph(ErpServer.Req req) throws JSONException {
        JSONArray result = new JSONArray();
        for (YearMonth month : months(req.get("year"))) {
            double invoiced = 0, received = 0;
            for (JSONObject invoice : server.table("cmsInvoices")) {
                if (invoice.optString("invoiceDate").startsWith(month.toString())) {
                    invoiced += number(invoice.optString("totalAmount"));
                    received += number(invoice.optString("receivedAmount"));
                }
            }
            result.put(graphMonth(month).put("totalInvoiceAmount", amount(invoiced)).put("totalReceiptAmount", amount(received)));
        }
        return ErpServer.ok("", new JSONObject().put("cmsFinanceGraph", result));
    }

    /** The last six months for an empty year, else the financial year from April of that year. */
    static List<YearMonth> months(String year) {
        YearMonth first = year.isEmpty() ? YearMonth.now().minusMonths(5) : YearMonth.of(Integer.parseInt(year), 4);
        List<YearMonth> months = new ArrayList<>();
        for (int i = 0; i < (year.isEmpty() ? 6 : 12); i++) {
            months.add(first.plusMonths(i));
        }
        return months;
    }

    /** A graph's month: its yearMonth and its displayYearMonth (e.g. "Nov 2026"). */
    static JSONObject graphMonth(YearMonth month) throws JSONException {
        return new JSONObject().put("yearMonth", month.toString())
                .put("displayYearMonth", month.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)));
    }

    // Helpers.

    private static String fileUrl(ErpServer.Req req) throws JSONException {
        return req.files.isEmpty() ? "" : req.files.get(0).getString("url");
    }

    private static double sum(List<JSONObject> rows, String field) {
        double total = 0;
        for (JSONObject row : rows) {
            total += number(row.optString(field));
        }
        return total;
    }

    private static double number(String text) {
        try {
            return text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String amount(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** yyyy-MM-dd as dd-MM-yyyy; anything else as it is. */
    private static String display(String date) {
        try {
            return LocalDate.parse(date).format(DISPLAY);
        } catch (RuntimeException e) {
            return date;
        }
    }

    private static JSONObject pick(JSONObject from, String... fields) throws JSONException {
        JSONObject picked = new JSONObject();
        for (String field : fields) {
            picked.put(field, from.optString(field));
        }
        return picked;
    }

    private static JSONObject pick(ErpServer.Req from, String... fields) throws JSONException {
        JSONObject picked = new JSONObject();
        for (String field : fields) {
            picked.put(field, from.get(field));
        }
        return picked;
    }
}
