// Stand-in (see ErpServer): the Tools screens' functions. Tools: tasks with their notes and
// follow-ups, task search, daily reports. MasterOptions reads these screens use (clients, users,
// contacts, vendors) and a client's location, registered only where no other module answers them.
package erpserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class ToolsTasksModule implements ErpServer.Module {
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final String[] PRIORITIES = {"", "High", "Medium", "Low"};
    private static final String[] CLIENT_FIELDS = {"clientName", "clientContactPersonName", "clientShortName", "clientPrintName",
            "clientOwnerName", "clientOccupierName", "clientMobile", "clientPhone", "clientEmail", "clientWebsite", "clientRegisteredAddress",
            "clientBillingAddress", "clientAreaName", "clientAreaPinCode", "clientCountry", "clientState", "clientCity", "clientVendorCode",
            "clientRegisterNo", "clientLicenceNo", "clientGSTNo", "clientPANNo", "clientNICCode"};
    private static final String[] CONTACT_FIELDS = {"contactName", "contactMobile", "contactOtherMobile", "contactLandLineNo", "contactEmail",
            "contactDesignation", "contactDOB", "contactDisplayDOB", "contactDOA", "contactDisplayDOA", "contactPANNo", "contactAadharNo"};
    private static final String[] VENDOR_FIELDS = {"vendorName", "vendorPrintName", "vendorOwnerName", "vendorMobile", "vendorPhone",
            "vendorEmail", "vendorWebsite", "vendorRegisteredAddress", "vendorBillingAddress", "vendorAreaPinCode", "vendorCountry",
            "vendorState", "vendorCity", "vendorCode", "vendorGSTNo"};
    private ErpServer server;

    @Override
    public void register(ErpServer server) {
        this.server = server;
        server.on("Tools", "getTaskDetails", this::tasks);
        server.on("Tools", "addTask", this::addTask);
        server.on("Tools", "reAssignTask", this::reassignTask);
        server.on("Tools", "updateTaskStatus", this::updateTaskStatus);
        server.on("Tools", "deleteTask", this::deleteTask);
        server.on("Tools", "addCreateNotes", this::addNote);
        server.on("Tools", "addFollowup", this::addFollowup);
        server.on("Tools", "getFollowup", this::followups);
        server.on("Tools", "getDailyReport", this::dailyReports);
        server.on("Tools", "addUpdateDailyReport", this::saveDailyReport);
        server.on("Tools", "deleteDailyReport", this::deleteDailyReport);
        server.onIfAbsent("MasterOptions", "getClientDetails", this::clients);
        server.onIfAbsent("MasterOptions", "getUserDetails", this::users);
        server.onIfAbsent("MasterOptions", "getContactDetails", this::contacts);
        server.onIfAbsent("MasterOptions", "getVendorDetails", this::vendors);
        server.onIfAbsent("MasterOptions", "updateClientLocation", this::updateClientLocation);
    }

    // Tasks: fromUserId assigned the task to the users of toUserIds (a JSON array of user ids).

    /** actionType task: assigned to the caller; assignedTask: assigned by the caller; search: the client's. */
    private JSONObject tasks(ErpServer.Req req) throws JSONException {
        String me = req.user.getString("userMasterId");
        JSONArray found = new JSONArray();
        List<JSONObject> rows = server.list("tasks", "companyMasterId", req.company.getString("companyMasterId"),
                "taskId", req.get("taskId"), "taskDate", req.get("taskDate"));
        rows.sort(Comparator.comparing((JSONObject row) -> row.optString("taskDate")).thenComparing(row -> row.optLong("taskId")).reversed());
        for (JSONObject task : rows) {
            boolean toMe = contains(new JSONArray(task.getString("toUserIds")), me);
            boolean fromMe = me.equals(task.getString("fromUserId"));
            boolean shown;
            switch (req.get("actionType")) {
                case "assignedTask":
                    shown = fromMe;
                    break;
                case "search":
                    shown = (toMe || fromMe) && task.getString("clientId").equals(req.get("clientId"));
                    break;
                default:
                    shown = toMe || !req.get("taskId").isEmpty() && fromMe;
            }
            if (shown) {
                found.put(taskReply(task, me));
            }
        }
        return ErpServer.ok("", new JSONObject().put("task", found));
    }

    private JSONObject taskReply(JSONObject task, String me) throws JSONException {
        JSONObject reply = new JSONObject(task.toString());
        JSONObject client = server.find("clients", "clientId", task.getString("clientId"));
        reply.put("clientName", client == null ? "" : client.optString("clientName"));
        reply.put("taskDisplayDate", display(task.getString("taskDate")));
        reply.put("taskDisplayDueDate", display(task.getString("taskDueDate")));
        reply.put("priorityName", PRIORITIES[Integer.parseInt(task.getString("priorityId"))]);
        reply.put("fromUser", new JSONArray().put(userRef(task.getString("fromUserId"))));
        reply.put("fromUserName", userName(task.getString("fromUserId")));
        JSONArray toIds = new JSONArray(task.getString("toUserIds"));
        JSONArray toUsers = new JSONArray();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < toIds.length(); i++) {
            toUsers.put(userRef(toIds.getString(i)));
            names.add(userName(toIds.getString(i)));
        }
        reply.put("toUser", toUsers).put("toUserName", String.join(", ", names)).put("toUserId", toIds.length() > 0 ? toIds.getString(0) : "0");
        reply.put("statusUserName", userName(task.optString("statusUserId")));
        JSONArray notes = new JSONArray();
        for (JSONObject note : server.list("taskNotes", "taskId", task.getString("taskId"))) {
            // A Private note is seen by its writer and the users it was sent to.
            if (!"Private".equalsIgnoreCase(note.getString("notesType")) || me.equals(note.getString("userId"))
                    || contains(new JSONArray(note.getString("toUserIds")), me)) {
                notes.put(new JSONObject(note.toString()).put("userName", userName(note.getString("userId")))
                        .put("noteDisplayDate", display(note.getString("noteDate"))));
            }
        }
        reply.put("notes", notes);
        JSONArray followups = new JSONArray();
        for (JSONObject followup : server.list("taskFollowups", "taskId", task.getString("taskId"))) {
            followups.put(followupReply(followup));
        }
        return reply.put("followup", followups);
    }

    private JSONObject addTask(ErpServer.Req req) throws JSONException {
        if (req.get("desc").trim().isEmpty()) {
            return ErpServer.fail("Please enter description");
        }
        JSONObject task = new JSONObject().put("companyMasterId", req.company.getString("companyMasterId"))
                .put("taskType", req.get("taskType")).put("clientId", req.get("clientId").isEmpty() ? "0" : req.get("clientId"))
                .put("taskDate", LocalDate.now().toString()).put("taskDueDate", req.get("dueDate"))
                .put("priorityId", req.get("priorityId")).put("desc", req.get("desc")).put("status", "Pending").put("closeRemark", "")
                .put("statusUserId", "0").put("fromUserId", req.user.getString("userMasterId"))
                .put("toUserIds", req.get("userId").isEmpty() ? "[]" : req.get("userId"))
                .put("taskAttachmentUrl", req.files.isEmpty() ? "" : req.files.get(0).getString("url"));
        server.insert("tasks", "taskId", task);
        return ErpServer.ok("Task added successfully", new JSONObject());
    }

    /** A task sent back (Return) goes out again, Pending, with a new due date, priority and description. */
    private JSONObject reassignTask(ErpServer.Req req) throws JSONException {
        JSONObject task = ownTask(req);
        if (task == null) {
            return ErpServer.fail("Task not found");
        }
        JSONObject changes = new JSONObject().put("taskDueDate", req.get("dueDate")).put("priorityId", req.get("priorityId"))
                .put("desc", req.get("desc")).put("status", "Pending").put("closeRemark", "").put("statusUserId", "0");
        if (!req.get("userId").isEmpty()) {
            changes.put("toUserIds", req.get("userId"));
        }
        if (!req.files.isEmpty()) {
            changes.put("taskAttachmentUrl", req.files.get(0).getString("url"));
        } else if (!"[]".equals(req.get("deleteAttachmentArray")) && !req.get("deleteAttachmentArray").isEmpty()) {
            changes.put("taskAttachmentUrl", "");
        }
        server.update("tasks", "taskId", task.getString("taskId"), changes);
        return ErpServer.ok("Task reassigned successfully", new JSONObject());
    }

    private JSONObject updateTaskStatus(ErpServer.Req req) throws JSONException {
        JSONObject task = server.find("tasks", "taskId", req.get("taskId"), "companyMasterId", req.company.getString("companyMasterId"));
        if (task == null) {
            return ErpServer.fail("Task not found");
        }
        server.update("tasks", "taskId", task.getString("taskId"), new JSONObject().put("status", req.get("status"))
                .put("closeRemark", req.get("remark")).put("statusUserId", req.user.getString("userMasterId")));
        return ErpServer.ok("Task status updated successfully", new JSONObject());
    }

    private JSONObject deleteTask(ErpServer.Req req) throws JSONException {
        JSONObject task = ownTask(req);
        if (task == null) {
            return ErpServer.fail("Task not found");
        }
        server.delete("tasks", "taskId", task.getString("taskId"));
        server.table("taskNotes").removeIf(note -> note.optString("taskId").equals(req.get("taskId")));
        server.table("taskFollowups").removeIf(followup -> followup.optString("taskId").equals(req.get("taskId")));
        return ErpServer.ok("Task deleted successfully", new JSONObject());
    }

    /** A task of the caller's company that the caller assigned or was assigned. */
    private JSONObject ownTask(ErpServer.Req req) throws JSONException {
        JSONObject task = server.find("tasks", "taskId", req.get("taskId"), "companyMasterId", req.company.getString("companyMasterId"));
        String me = req.user.getString("userMasterId");
        return task != null && (me.equals(task.getString("fromUserId")) || contains(new JSONArray(task.getString("toUserIds")), me)) ? task : null;
    }

    /** isAddDailyReport "true" also files the note as a daily report of today. */
    private JSONObject addNote(ErpServer.Req req) throws JSONException {
        if (server.find("tasks", "taskId", req.get("taskId")) == null) {
            return ErpServer.fail("Task not found");
        }
        String attachment = req.files.isEmpty() ? "" : req.files.get(0).getString("url");
        server.insert("taskNotes", "noteId", new JSONObject().put("taskId", req.get("taskId")).put("noteDate", req.get("notesDate"))
                .put("userId", req.user.getString("userMasterId")).put("notesType", req.get("notesType")).put("taskNote", req.get("remark"))
                .put("toUserIds", req.get("arrayAssignToUsersIds").isEmpty() ? "[]" : req.get("arrayAssignToUsersIds")).put("attachmentUrl", attachment));
        if ("true".equals(req.get("isAddDailyReport"))) {
            server.insert("dailyReports", "dailyReportId", dailyReport(req, req.get("clientId"), req.get("remark"), attachment));
        }
        return ErpServer.ok("Notes added successfully", new JSONObject());
    }

    private JSONObject addFollowup(ErpServer.Req req) throws JSONException {
        if (req.get("remark").trim().isEmpty()) {
            return ErpServer.fail("Please enter remark");
        }
        server.insert("taskFollowups", "followupId", new JSONObject().put("taskId", req.get("taskId")).put("action", req.get("action"))
                .put("followupDate", req.get("followupDate")).put("followupTime", req.get("followupTime")).put("followupRemark", req.get("remark"))
                .put("userId", req.user.getString("userMasterId")).put("followUpAttachmentUrl", ""));
        return ErpServer.ok("Followup added successfully", new JSONObject());
    }

    private JSONObject followups(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject followup : server.list("taskFollowups", "taskId", req.get("taskId"))) {
            found.put(followupReply(followup));
        }
        return ErpServer.ok("", new JSONObject().put("followup", found));
    }

    private JSONObject followupReply(JSONObject followup) throws JSONException {
        return new JSONObject(followup.toString()).put("followupNote", followup.getString("action"))
                .put("followUpDisplayDate", display(followup.getString("followupDate")) + " " + followup.getString("followupTime"))
                .put("userName", userName(followup.getString("userId")));
    }

    // Daily reports: the caller's own, each dated the day it was first saved.

    /** dailyReportDate empty: every report, newest first; else that day's reports and the last seven days. */
    private JSONObject dailyReports(ErpServer.Req req) throws JSONException {
        String me = req.user.getString("userMasterId");
        List<JSONObject> rows = server.list("dailyReports", "userId", me, "dailyReportDate", req.get("dailyReportDate"));
        rows.sort(Comparator.comparing((JSONObject row) -> row.optString("dailyReportDate")).thenComparing(row -> row.optLong("dailyReportId")).reversed());
        JSONArray reports = new JSONArray();
        for (JSONObject report : rows) {
            JSONObject client = server.find("clients", "clientId", report.getString("clientId"));
            reports.put(new JSONObject(report.toString()).put("clientName", client == null ? "" : client.optString("clientName")));
        }
        JSONArray days = new JSONArray();
        LocalDate today = LocalDate.now();
        for (int back = 6; back >= 0; back--) {
            LocalDate day = today.minusDays(back);
            DayOfWeek weekDay = day.getDayOfWeek();
            days.put(new JSONObject().put("date", String.valueOf(day.getDayOfMonth())).put("day", weekDay.getDisplayName(TextStyle.SHORT, Locale.ENGLISH))
                    .put("dailyReportDate", day.toString()).put("dailyReportDisplayDate", String.format(Locale.ROOT, "%02d", day.getDayOfMonth()))
                    .put("dailyReportDisplayShortDay", weekDay.getDisplayName(TextStyle.SHORT, Locale.ENGLISH))
                    .put("dailyReportDisplayLongDay", weekDay.getDisplayName(TextStyle.FULL, Locale.ENGLISH))
                    .put("isDailyReport", String.valueOf(!server.list("dailyReports", "userId", me, "dailyReportDate", day.toString()).isEmpty())));
        }
        return ErpServer.ok("", new JSONObject().put("dailyReport", reports).put("dailyReportDates", days));
    }

    private JSONObject saveDailyReport(ErpServer.Req req) throws JSONException {
        if (req.get("dailyReportDesc").trim().isEmpty()) {
            return ErpServer.fail("Please enter report");
        }
        String attachment = req.files.isEmpty() ? "" : req.files.get(0).getString("url");
        if ("update".equals(req.get("action"))) {
            JSONObject report = server.find("dailyReports", "dailyReportId", req.get("dailyReportId"), "userId", req.user.getString("userMasterId"));
            if (report == null) {
                return ErpServer.fail("Report not found");
            }
            JSONObject changes = new JSONObject().put("clientId", clientOrZero(req.get("clientId"))).put("dailyReportDesc", req.get("dailyReportDesc"))
                    .put("areaName", req.get("areaName")).put("areaLatitude", req.get("areaLatitude")).put("areaLongitude", req.get("areaLongitude"));
            if (!attachment.isEmpty() || !"[]".equals(req.get("deleteAttachmentArray")) && !req.get("deleteAttachmentArray").isEmpty()) {
                changes.put("dailyReportAttachmentUrl", attachment);
            }
            server.update("dailyReports", "dailyReportId", report.getString("dailyReportId"), changes);
            return ErpServer.ok("Report updated successfully", new JSONObject());
        }
        server.insert("dailyReports", "dailyReportId", dailyReport(req, req.get("clientId"), req.get("dailyReportDesc"), attachment)
                .put("areaName", req.get("areaName")).put("areaLatitude", req.get("areaLatitude")).put("areaLongitude", req.get("areaLongitude")));
        return ErpServer.ok("Report added successfully", new JSONObject());
    }

    private JSONObject dailyReport(ErpServer.Req req, String clientId, String desc, String attachment) throws JSONException {
        return new JSONObject().put("userId", req.user.getString("userMasterId")).put("dailyReportDate", LocalDate.now().toString())
                .put("clientId", clientOrZero(clientId)).put("dailyReportDesc", desc).put("dailyReportAttachmentUrl", attachment)
                .put("areaName", "").put("areaLatitude", "").put("areaLongitude", "");
    }

    private JSONObject deleteDailyReport(ErpServer.Req req) throws JSONException {
        JSONObject report = server.find("dailyReports", "dailyReportId", req.get("dailyReportId"), "userId", req.user.getString("userMasterId"));
        if (report == null) {
            return ErpServer.fail("Report not found");
        }
        server.delete("dailyReports", "dailyReportId", report.getString("dailyReportId"));
        return ErpServer.ok("Report deleted successfully", new JSONObject());
    }

    // MasterOptions records of the caller's company, with every field the detail screens read.

    private JSONObject clients(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject client : server.list("clients", "companyMasterId", req.company.getString("companyMasterId"), "clientId", req.get("clientId"))) {
            JSONObject reply = fill(client, CLIENT_FIELDS).put("clientId", client.getString("clientId"))
                    .put("clientAreaLatitude", client.optString("clientAreaLatitude", "0")).put("clientAreaLongitude", client.optString("clientAreaLongitude", "0"))
                    .put("clientSiteAddress", client.optJSONArray("clientSiteAddress") == null ? new JSONArray() : client.getJSONArray("clientSiteAddress"));
            found.put(reply.put("assignedContact", assignedContacts(client)));
        }
        return ErpServer.ok("", new JSONObject().put("client", found));
    }

    private JSONObject vendors(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject vendor : server.list("vendors", "companyMasterId", req.company.getString("companyMasterId"), "vendorId", req.get("vendorId"))) {
            found.put(fill(vendor, VENDOR_FIELDS).put("vendorId", vendor.getString("vendorId"))
                    .put("vendorSiteAddress", vendor.optJSONArray("vendorSiteAddress") == null ? new JSONArray() : vendor.getJSONArray("vendorSiteAddress"))
                    .put("assignedContact", assignedContacts(vendor)));
        }
        return ErpServer.ok("", new JSONObject().put("vendor", found));
    }

    /** A contact with the clients and vendors it is assigned to. */
    private JSONObject contacts(ErpServer.Req req) throws JSONException {
        String company = req.company.getString("companyMasterId");
        JSONArray found = new JSONArray();
        for (JSONObject contact : server.list("contacts", "companyMasterId", company, "contactId", req.get("contactId"))) {
            JSONArray clients = new JSONArray();
            for (JSONObject client : server.list("clients", "companyMasterId", company)) {
                JSONObject assigned = assignment(client, contact.getString("contactId"));
                if (assigned != null) {
                    clients.put(fill(client, CLIENT_FIELDS).put("clientId", client.getString("clientId")).put("assignedId", assigned.getString("assignedId"))
                            .put("departmentId", assigned.optString("departmentId", "0")).put("departmentName", assigned.optString("departmentName"))
                            .put("clientSiteAddress", "").put("clientAreaLatitude", client.optString("clientAreaLatitude", "0"))
                            .put("clientAreaLongitude", client.optString("clientAreaLongitude", "0")));
                }
            }
            JSONArray vendorsOf = new JSONArray();
            for (JSONObject vendor : server.list("vendors", "companyMasterId", company)) {
                JSONObject assigned = assignment(vendor, contact.getString("contactId"));
                if (assigned != null) {
                    vendorsOf.put(fill(vendor, VENDOR_FIELDS).put("vendorId", vendor.getString("vendorId")).put("assignedId", assigned.getString("assignedId"))
                            .put("departmentId", assigned.optString("departmentId", "0")).put("departmentName", assigned.optString("departmentName"))
                            .put("vendorSiteAddress", vendor.optJSONArray("vendorSiteAddress") == null ? new JSONArray() : vendor.getJSONArray("vendorSiteAddress")));
                }
            }
            found.put(fill(contact, CONTACT_FIELDS).put("contactId", contact.getString("contactId")).put("assignedClient", clients).put("assignedVendor", vendorsOf));
        }
        return ErpServer.ok("", new JSONObject().put("contact", found));
    }

    private JSONObject updateClientLocation(ErpServer.Req req) throws JSONException {
        JSONObject client = server.find("clients", "clientId", req.get("clientId"), "companyMasterId", req.company.getString("companyMasterId"));
        if (client == null) {
            return ErpServer.fail("Client not found");
        }
        server.update("clients", "clientId", client.getString("clientId"), new JSONObject().put("clientAreaName", req.get("clientAreaName"))
                .put("clientAreaLatitude", req.get("clientAreaLatitude")).put("clientAreaLongitude", req.get("clientAreaLongitude")));
        return ErpServer.ok("Location updated successfully", new JSONObject());
    }

    /** The company's users, less those of arrayUserIds when dataLogic is excluded. */
    private JSONObject users(ErpServer.Req req) throws JSONException {
        JSONArray excluded = "excluded".equals(req.get("dataLogic")) ? new JSONArray(req.get("arrayUserIds")) : new JSONArray();
        JSONArray found = new JSONArray();
        for (JSONObject user : server.list("users", "companyMasterId", req.company.getString("companyMasterId"))) {
            if (!contains(excluded, user.getString("userMasterId"))) {
                found.put(userRef(user.getString("userMasterId")));
            }
        }
        return ErpServer.ok("", new JSONObject().put("user", found));
    }

    /** The record's assignedContact entries (assignedId, contactId, department), with the contact's fields. */
    private JSONArray assignedContacts(JSONObject record) throws JSONException {
        JSONArray found = new JSONArray();
        JSONArray assigned = record.optJSONArray("assignedContact");
        for (int i = 0; assigned != null && i < assigned.length(); i++) {
            JSONObject entry = assigned.getJSONObject(i);
            JSONObject contact = server.find("contacts", "contactId", entry.getString("contactId"));
            if (contact != null) {
                found.put(fill(contact, CONTACT_FIELDS).put("contactId", contact.getString("contactId")).put("assignedId", entry.getString("assignedId"))
                        .put("departmentId", entry.optString("departmentId", "0")).put("departmentName", entry.optString("departmentName")));
            }
        }
        return found;
    }

    private static JSONObject assignment(JSONObject record, String contactId) throws JSONException {
        JSONArray assigned = record.optJSONArray("assignedContact");
        for (int i = 0; assigned != null && i < assigned.length(); i++) {
            if (contactId.equals(assigned.getJSONObject(i).getString("contactId"))) {
                return assigned.getJSONObject(i);
            }
        }
        return null;
    }

    /** The given fields of record, "" where it has none. */
    private static JSONObject fill(JSONObject record, String[] fields) throws JSONException {
        JSONObject reply = new JSONObject();
        for (String field : fields) {
            reply.put(field, record.optString(field));
        }
        return reply;
    }

    private JSONObject userRef(String userId) throws JSONException {
        return new JSONObject().put("userId", userId).put("userName", userName(userId));
    }

    private String userName(String userId) {
        JSONObject user = server.find("users", "userMasterId", userId);
        return user == null ? "" : user.optString("userMasterName");
    }

    private static String clientOrZero(String clientId) {
        return clientId.isEmpty() ? "0" : clientId;
    }

    private static boolean contains(JSONArray ids, String id) throws JSONException {
        for (int i = 0; i < ids.length(); i++) {
            if (id.equals(ids.getString(i))) {
                return true;
            }
        }
        return false;
    }

    /** yyyy-MM-dd as dd-MM-yyyy. */
    private static String display(String date) {
        return date.isEmpty() ? "" : LocalDate.parse(date).format(DISPLAY);
    }
}
