// Stand-in (see ErpServer): the project area. Projects (inquiries, then active projects once
// awarded), their users, follow-ups, notes, activity log, report, other data and dashboard
// graph; cost of project (COP) entries and their approval. MasterOptions getClient and
// getProjectType too, unless another module answers them. Tables: projects, projectUsers,
// projectFollowups, projectNotes, projectLogs, mitaRa and mitaRaTypes (seeded); it reads clients,
// projectTypes and users, and the documents of the other areas for a project's other data.
package erpserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers handlers for the project actions on the server and answers them from its tables.
 * Lists, the report and the dashboard graph filter the stored projects by company, stage, status
 * and date text. Writes to projects, assigned users, follow-ups, notes and cost entries first look
 * up the project within the caller's company, then add an activity-log entry that the log handler
 * reads back.
 */
final class ProjectsModule implements ErpServer.Module {
    private ErpServer server;

    @Override
    public void register(ErpServer server) {
        this.server = server;
        server.onIfAbsent("MasterOptions", "getClient", req -> ok("", "client", server.list("clients", "companyMasterId", company(req))));
        server.onIfAbsent("MasterOptions", "getProjectType", req -> ok("", "projectType", server.list("projectTypes")));
        server.on("Project", "getProjects", this::projects);
        server.on("Project", "getClient", this::report);
        server.on("Project", "addUpdateProject", this::addUpdateProject);
        server.on("Project", "projectAwardedToUs", this::awarded);
        server.on("Project", "updateProjectStatus", this::updateStatus);
        server.on("Project", "getUserDetailsByProjectType", this::usersToAssign);
        server.on("Project", "assignUserToProject", this::assignUsers);
        server.on("Project", "removeUserFromProject", this::removeUsers);
        server.on("Project", "getFollowup", this::followups);
        server.on("Project", "addFollowup", this::addFollowup);
        server.on("Project", "getCreateNotes", this::notes);
        server.on("Project", "addCreateNotes", this::addNotes);
        server.on("Project", "getActivityLog", this::activityLog);
        server.on("Project", "getProjectOtherData", this::otherData);
        server.on("Project", "getMitaRaType", req -> ok("", "mitaRaType", server.list("mitaRaTypes", "projectTypeId", req.get("projectTypeId"))));
        server.on("Project", "addUpdateMitaRa", this::addMitaRa);
        server.on("Project", "getMitaRaRequest", this::mitaRaRequests);
        server.on("Project", "getMitaRa", this::mitaRaOfUser);
        server.on("Project", "approvalMitaRa", this::approveMitaRa);
        server.on("Project", "getProjectGraphDetails", this::graph);
    }

    // Projects

    /**
     * Inquiry lists show projects not yet awarded, active lists the awarded ones, both without the
     * completed ones; associates see only the projects they are assigned to.
     */
    private JSONObject projects(ErpServer.Req req) throws JSONException {
        String actionType = req.get("actionType");
        boolean associate = actionType.startsWith("associate");
        JSONArray found = new JSONArray();
        boolean byStage = actionType.contains("Inquiry") || actionType.contains("ActiveProject");
        for (JSONObject project : server.list("projects", "companyMasterId", company(req), "clientId", idOrAll(req.get("clientId")))) {
            String stage = actionType.contains("Inquiry") ? "inquiry" : "active";
            if (byStage && (!stage.equals(project.getString("stage")) || "complete".equals(project.getString("status")))) {
                continue;
            }
            JSONObject json = projectJson(project, req);
            if (associate && json.getString("userRoleType").isEmpty()) {
                continue;
            }
            found.put(json);
        }
        return ErpServer.ok("", new JSONObject().put("project", found));
    }

    /** The report: projects commencing between fromDate and toDate (one project when projectId is given). */
    private JSONObject report(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject project : server.list("projects", "companyMasterId", company(req), "projectId", idOrAll(req.get("projectId")))) {
            String date = project.getString("commencementDate");
            if (date.compareTo(req.get("fromDate")) >= 0 && date.compareTo(req.get("toDate")) <= 0) {
                found.put(projectJson(project, req));
            }
        }
        return ErpServer.ok("", new JSONObject().put("project", found));
    }

    private JSONObject addUpdateProject(ErpServer.Req req) throws JSONException {
        JSONObject client = server.find("clients", "clientId", req.get("clientId"));
        JSONObject type = server.find("projectTypes", "projectTypeId", req.get("projectTypeId"));
        if (client == null || type == null || req.get("projectName").trim().isEmpty()) {
            return ErpServer.fail("Please enter the client, project type and project name");
        }
        JSONObject fields = new JSONObject().put("projectName", req.get("projectName")).put("clientId", req.get("clientId"))
                .put("projectTypeId", req.get("projectTypeId")).put("commencementDate", req.get("commencementDate"))
                .put("tentativeCompletionDate", req.get("tentativeCompletionDate"));
        if ("update".equals(req.get("action"))) {
            JSONObject project = project(req);
            if (project == null) {
                return ErpServer.fail("Invalid project");
            }
            server.update("projects", "projectId", project.getString("projectId"), fields);
            log(req, project.getString("projectId"), "Project updated", "", "");
            return ErpServer.ok("Project updated successfully", new JSONObject());
        }
        String id = server.insert("projects", "projectId", fields.put("companyMasterId", company(req)).put("stage", "inquiry")
                .put("status", "open").put("valueOrder", "0"));
        server.update("projects", "projectId", id, new JSONObject().put("projectNo", "PRJ-" + id));
        log(req, id, "Project added", "", "");
        return ErpServer.ok("Project added successfully", new JSONObject());
    }

    private JSONObject awarded(ErpServer.Req req) throws JSONException {
        JSONObject project = project(req);
        if (project == null) {
            return ErpServer.fail("Invalid project");
        }
        project.put("stage", "active").put("tentativeCompletionDate", req.get("tentativeCompletionDate"));
        log(req, project.getString("projectId"), "Project awarded", "", "");
        return ErpServer.ok("Project awarded successfully", new JSONObject());
    }

    /** Close (team lead), Complete and Return (admins; Return reopens a closed project). */
    private JSONObject updateStatus(ErpServer.Req req) throws JSONException {
        JSONObject project = project(req);
        String status = req.get("status").toLowerCase();
        Map<String, String> next = Map.of("close", "close", "complete", "complete", "return", "open");
        if (project == null || !next.containsKey(status)) {
            return ErpServer.fail("Invalid project status");
        }
        if ("return".equals(status) && !"close".equals(project.getString("status"))) {
            return ErpServer.fail("Only a closed project can be returned");
        }
        project.put("status", next.get(status));
        log(req, project.getString("projectId"), "Status " + req.get("status"), req.get("remark"), "");
        return ErpServer.ok("Status updated successfully", new JSONObject());
    }

    /** The company's users not yet on the project. */
    private JSONObject usersToAssign(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject user : server.list("users", "companyMasterId", company(req))) {
            if (server.find("projectUsers", "projectId", req.get("projectId"), "userId", user.getString("userMasterId")) == null) {
                found.put(new JSONObject().put("userId", user.getString("userMasterId")).put("userName", user.optString("userMasterName"))
                        .put("userProfileImageUrl", user.optString("userMasterProfileImageUrl")));
            }
        }
        return ErpServer.ok("", new JSONObject().put("user", found));
    }

    private JSONObject assignUsers(ErpServer.Req req) throws JSONException {
        JSONObject project = project(req);
        JSONArray users = new JSONArray(req.get("arrayUserDetails"));
        if (project == null || users.length() == 0) {
            return ErpServer.fail("Please select at least one user");
        }
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if ("TL".equals(user.getString("userRoleType")) && server.find("projectUsers", "projectId", project.getString("projectId"), "userRoleType", "TL") != null) {
                return ErpServer.fail("The project already has a team lead");
            }
            server.insert("projectUsers", "assignedId", new JSONObject().put("projectId", project.getString("projectId"))
                    .put("userId", user.getString("userId")).put("userRoleType", user.getString("userRoleType")));
        }
        log(req, project.getString("projectId"), "Users assigned", "", "");
        return ErpServer.ok("Users assigned successfully", new JSONObject());
    }

    private JSONObject removeUsers(ErpServer.Req req) throws JSONException {
        JSONArray ids = new JSONArray(req.get("arrayAssignedIds"));
        for (int i = 0; i < ids.length(); i++) {
            JSONObject assigned = server.find("projectUsers", "assignedId", ids.getString(i));
            if (assigned != null && project(req, assigned.getString("projectId")) != null) {
                server.delete("projectUsers", "assignedId", ids.getString(i));
                log(req, assigned.getString("projectId"), "User removed", "", "");
            }
        }
        return ErpServer.ok("User removed successfully", new JSONObject());
    }

    // Follow-ups: each next or close adds an entry that points at the pending one it ends.

    private JSONObject followups(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject followup : newestFirst(server.list("projectFollowups", "projectId", req.get("projectId")), "followupId")) {
            JSONObject json = followupJson(followup);
            JSONObject previous = server.find("projectFollowups", "followupId", followup.getString("prevFollowupId"));
            found.put(json.put("prevFollowup", previous == null ? new JSONArray() : new JSONArray().put(followupJson(previous))));
        }
        return ErpServer.ok("", new JSONObject().put("followup", found));
    }

    private JSONObject addFollowup(ErpServer.Req req) throws JSONException {
        JSONObject project = project(req);
        String action = req.get("action");
        if (project == null || req.get("remark").trim().isEmpty()) {
            return ErpServer.fail("Please enter remark");
        }
        String previousId = "0";
        String status = "pending";
        if (!"newFollowup".equals(action)) {
            JSONObject previous = server.find("projectFollowups", "followupId", req.get("followupId"));
            if (previous == null || !"pending".equals(previous.getString("status"))) {
                return ErpServer.fail("This followup is no longer pending");
            }
            previous.put("status", "done");
            previousId = previous.getString("followupId");
            status = "closeFollowup".equals(action) ? "close" : "pending";
        }
        String notes = "newFollowup".equals(action) ? "Followup added" : "nextFollowup".equals(action) ? "Next followup added" : "Followup closed";
        String id = server.insert("projectFollowups", "followupId", new JSONObject().put("projectId", project.getString("projectId"))
                .put("userId", req.user.getString("userMasterId")).put("followupDate", "close".equals(status) ? today() : req.get("followupDate"))
                .put("followupTime", req.get("followupTime")).put("remark", req.get("remark")).put("status", status)
                .put("sysNotes", notes).put("logDate", today()).put("prevFollowupId", previousId));
        log(req, project.getString("projectId"), notes, req.get("remark"), "").put("followupId", id);
        return ErpServer.ok(notes + " successfully", new JSONObject());
    }

    private JSONObject followupJson(JSONObject followup) throws JSONException {
        JSONObject project = server.find("projects", "projectId", followup.getString("projectId"));
        return projectNames(project, new JSONObject()).put("followupId", followup.getString("followupId"))
                .put("projectId", followup.getString("projectId")).put("userId", followup.getString("userId"))
                .put("userName", userName(followup.getString("userId"))).put("followupDate", followup.getString("followupDate"))
                .put("followupDisplayDate", display(followup.getString("followupDate"))).put("followupTime", followup.getString("followupTime"))
                .put("followupDisplayTime", followup.getString("followupTime")).put("remark", followup.getString("remark"))
                .put("status", followup.getString("status")).put("sysNotes", followup.getString("sysNotes"))
                .put("logDate", followup.getString("logDate")).put("logDisplayDate", display(followup.getString("logDate")))
                .put("prevFollowupId", followup.getString("prevFollowupId"));
    }

    // Notes: a private note is seen by its writer and the users it names.

    private JSONObject notes(ErpServer.Req req) throws JSONException {
        String me = req.user.getString("userMasterId");
        JSONArray found = new JSONArray();
        for (JSONObject note : newestFirst(server.list("projectNotes", "projectId", req.get("projectId")), "notesId")) {
            if ("Private".equals(note.getString("notesType")) && !me.equals(note.getString("userId"))
                    && !note.getJSONArray("userIds").toString().contains(JSONObject.quote(me))) {
                continue;
            }
            found.put(new JSONObject().put("notesId", note.getString("notesId")).put("userId", note.getString("userId"))
                    .put("userName", userName(note.getString("userId"))).put("notesDate", note.getString("notesDate"))
                    .put("notesDisplayDate", display(note.getString("notesDate"))).put("notesType", note.getString("notesType"))
                    .put("remark", note.getString("remark")).put("status", note.getString("status"))
                    .put("notesAttachmentUrl", note.getString("notesAttachmentUrl")));
        }
        return ErpServer.ok("", new JSONObject().put("createNotes", found));
    }

    private JSONObject addNotes(ErpServer.Req req) throws JSONException {
        JSONObject project = project(req);
        if (project == null || req.get("remark").trim().isEmpty() || req.get("notesType").isEmpty()) {
            return ErpServer.fail("Please enter the notes type and remark");
        }
        String attachment = req.files.isEmpty() ? "" : req.files.get(0).getString("url");
        String id = server.insert("projectNotes", "notesId", new JSONObject().put("projectId", project.getString("projectId"))
                .put("userId", req.user.getString("userMasterId")).put("notesDate", req.get("notesDate"))
                .put("notesType", req.get("notesType")).put("remark", req.get("remark")).put("status", "1")
                .put("userIds", new JSONArray(req.get("arrayUserIds").isEmpty() ? "[]" : req.get("arrayUserIds")))
                .put("notesAttachmentUrl", attachment));
        log(req, project.getString("projectId"), "Notes added", req.get("remark"), attachment).put("notesId", id)
                .put("notesType", req.get("notesType"));
        return ErpServer.ok("Notes added successfully", new JSONObject());
    }

    // Activity log: written by the functions above, read by date range, project or client.

    private JSONObject log(ErpServer.Req req, String projectId, String activity, String remark, String attachment) throws JSONException {
        JSONObject entry = new JSONObject().put("logDate", today()).put("projectId", projectId).put("userId", req.user.getString("userMasterId"))
                .put("action", activity).put("actionActivity", activity).put("remark", remark).put("sysNotes", "")
                .put("followupId", "0").put("notesId", "0").put("notesType", "").put("actionAttachmentUrl", attachment).put("status", "1");
        server.insert("projectLogs", "logId", entry);
        return entry;
    }

    private JSONObject activityLog(ErpServer.Req req) throws JSONException {
        String from = req.get("fromDate");
        String to = req.get("toDate");
        JSONArray found = new JSONArray();
        for (JSONObject entry : newestFirst(server.list("projectLogs", "projectId", idOrAll(req.get("projectId"))), "logId")) {
            JSONObject project = project(req, entry.getString("projectId"));
            String date = entry.getString("logDate");
            if (project == null || !idOrAll(req.get("clientId")).isEmpty() && !req.get("clientId").equals(project.getString("clientId"))
                    || !from.isEmpty() && date.compareTo(from) < 0 || !to.isEmpty() && date.compareTo(to) > 0) {
                continue;
            }
            found.put(projectNames(project, new JSONObject(entry.toString())).put("logDisplayDate", display(date))
                    .put("userName", userName(entry.getString("userId"))));
        }
        return ErpServer.ok("", new JSONObject().put("activityLog", found));
    }

    /** The project's documents from the other areas' tables, its note attachments and its users. */
    private JSONObject otherData(ErpServer.Req req) throws JSONException {
        JSONObject project = project(req);
        if (project == null) {
            return ErpServer.fail("Invalid project");
        }
        String id = project.getString("projectId");
        JSONObject result = new JSONObject().put("valueOrder", project.optString("valueOrder", "0"));
        String[][] documents = {{"quotation", "quotations", "quotationNo", "quotationDisplayDate", "subject", "quotationAttachmentPDFUrl"},
                {"invoice", "invoices", "invoiceNo", "invoiceDisplayDate", "subject", "invoiceAttachmentPDFUrl"},
                {"receipt", "receipts", "receiptNo", "receiptDisplayDate", "receiptAttachmentPDFUrl"},
                {"purchase", "purchases", "purchaseNo", "purchaseDisplayDate", "filePath"}};
        for (String[] document : documents) {
            JSONArray rows = new JSONArray();
            for (JSONObject row : server.list(document[1], "projectId", id)) {
                JSONObject picked = new JSONObject();
                for (int i = 2; i < document.length; i++) {
                    picked.put(document[i], document[i].endsWith("PDFUrl")
                            ? Documents.url(req, document[0] + ".pdf", document[0] + "Id", row.optString(document[0] + "Id")) : row.optString(document[i]));
                }
                rows.put(picked);
            }
            result.put(document[0], rows);
        }
        JSONArray other = new JSONArray();
        for (JSONObject note : server.list("projectNotes", "projectId", id)) {
            String url = note.getString("notesAttachmentUrl");
            if (!url.isEmpty()) {
                other.put(new JSONObject().put("fileName", url.substring(url.lastIndexOf('/') + 1)).put("filePath", url));
            }
        }
        JSONArray users = new JSONArray();
        for (JSONObject assigned : server.list("projectUsers", "projectId", id)) {
            users.put(new JSONObject().put("userName", userName(assigned.getString("userId"))));
        }
        return ErpServer.ok("", result.put("other", other).put("user", users));
    }

    /** The project dashboard: per month (the current one and the months before, as many as asked), the projects commencing in it. */
    private JSONObject graph(ErpServer.Req req) throws JSONException {
        int months = Math.max(1, req.get("month").isEmpty() ? 1 : Integer.parseInt(req.get("month")));
        JSONArray found = new JSONArray();
        for (int back = months - 1; back >= 0; back--) {
            LocalDate month = LocalDate.now().withDayOfMonth(1).minusMonths(back);
            String key = month.toString().substring(0, 7);
            int inquiry = 0;
            int awarded = 0;
            int complete = 0;
            for (JSONObject project : server.list("projects", "companyMasterId", company(req))) {
                if (project.getString("commencementDate").startsWith(key)) {
                    inquiry++;
                    awarded += "active".equals(project.getString("stage")) ? 1 : 0;
                    complete += "complete".equals(project.getString("status")) ? 1 : 0;
                }
            }
            found.put(new JSONObject().put("yearMonth", key).put("displayYearMonth", month.getMonth().toString().substring(0, 3) + " " + month.getYear())
                    .put("totalInquiryProject", String.valueOf(inquiry)).put("totalAwardedProject", String.valueOf(awarded))
                    .put("totalCompleteProject", String.valueOf(complete)));
        }
        return ErpServer.ok("", new JSONObject().put("projectGraph", found));
    }

    // Cost of project: entries at the rate of their COP type, pending until approved.

    private JSONObject addMitaRa(ErpServer.Req req) throws JSONException {
        JSONObject project = project(req);
        JSONObject type = server.find("mitaRaTypes", "copAssignedId", req.get("copAssignedId"));
        double qty = req.get("totalQty").isEmpty() ? 0 : Double.parseDouble(req.get("totalQty"));
        if (project == null || type == null || qty <= 0) {
            return ErpServer.fail("Please enter the COP type and quantity");
        }
        server.insert("mitaRa", "mitaRaId", new JSONObject().put("projectId", project.getString("projectId"))
                .put("copDate", req.get("copDate")).put("copAssignedId", req.get("copAssignedId")).put("totalQty", req.get("totalQty"))
                .put("amount", money(qty * type.getDouble("copTypeAmount"))).put("remark", req.get("remark"))
                .put("mitaRaAttachmentUrl", req.files.isEmpty() ? "" : req.files.get(0).getString("url"))
                .put("userId", req.user.getString("userMasterId")).put("status", "pending"));
        log(req, project.getString("projectId"), "Cost of project added", req.get("remark"), "");
        return ErpServer.ok("Cost of project added successfully", new JSONObject());
    }

    /** The users with pending entries of the company's projects and the total of those entries. */
    private JSONObject mitaRaRequests(ErpServer.Req req) throws JSONException {
        Map<String, Double> totals = new LinkedHashMap<>();
        for (JSONObject entry : pendingMitaRa(req, "")) {
            totals.merge(entry.getString("userId"), entry.getDouble("amount"), Double::sum);
        }
        JSONArray found = new JSONArray();
        for (Map.Entry<String, Double> total : totals.entrySet()) {
            JSONObject user = server.find("users", "userMasterId", total.getKey());
            found.put(new JSONObject().put("userId", total.getKey()).put("userName", userName(total.getKey()))
                    .put("userMobile", user == null ? "" : user.optString("userMasterMobile"))
                    .put("userEmail", user == null ? "" : user.optString("userMasterEmail")).put("totalAmount", money(total.getValue())));
        }
        return ErpServer.ok("", new JSONObject().put("mitaRaRequest", found));
    }

    private JSONObject mitaRaOfUser(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject entry : pendingMitaRa(req, req.get("userId"))) {
            JSONObject type = server.find("mitaRaTypes", "copAssignedId", entry.getString("copAssignedId"));
            JSONObject user = server.find("users", "userMasterId", entry.getString("userId"));
            JSONObject project = server.find("projects", "projectId", entry.getString("projectId"));
            found.put(projectNames(project, new JSONObject()).put("mitaRaId", entry.getString("mitaRaId"))
                    .put("mitaRaDisplayDate", display(entry.getString("copDate"))).put("projectId", entry.getString("projectId"))
                    .put("expenseTypeName", type.getString("expenseTypeName")).put("amount", entry.getString("amount"))
                    .put("copTypeAmount", type.getString("copTypeAmount")).put("totalQty", entry.getString("totalQty"))
                    .put("unitName", type.getString("unitName")).put("totalAmount", entry.getString("amount"))
                    .put("remark", entry.getString("remark")).put("mitaRaAttachmentUrl", entry.getString("mitaRaAttachmentUrl"))
                    .put("userId", entry.getString("userId")).put("userName", userName(entry.getString("userId")))
                    .put("userMobile", user == null ? "" : user.optString("userMasterMobile"))
                    .put("userEmail", user == null ? "" : user.optString("userMasterEmail")));
        }
        return ErpServer.ok("", new JSONObject().put("mitaRa", found));
    }

    private JSONObject approveMitaRa(ErpServer.Req req) throws JSONException {
        JSONObject entry = server.find("mitaRa", "mitaRaId", req.get("mitaRaId"));
        String status = req.get("approvalStatus");
        if (entry == null || project(req, entry.getString("projectId")) == null || !List.of("Approve", "Partial", "Reject").contains(status)) {
            return ErpServer.fail("Invalid cost of project");
        }
        if (!"pending".equals(entry.getString("status"))) {
            return ErpServer.fail("This cost of project is already " + entry.getString("status"));
        }
        entry.put("status", status).put("approvalRemark", req.get("remark")).put("approvedBy", req.user.getString("userMasterId"));
        log(req, entry.getString("projectId"), "Cost of project " + status, req.get("remark"), "");
        return ErpServer.ok("Cost of project " + ("Reject".equals(status) ? "rejected" : "approved") + " successfully", new JSONObject());
    }

    private List<JSONObject> pendingMitaRa(ErpServer.Req req, String userId) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject entry : server.list("mitaRa", "status", "pending", "userId", userId)) {
            if (project(req, entry.getString("projectId")) != null) {
                found.add(entry);
            }
        }
        return found;
    }

    // Helpers

    /** A project as the lists read it, with the caller's role on it. */
    private JSONObject projectJson(JSONObject project, ErpServer.Req req) throws JSONException {
        JSONArray users = new JSONArray();
        String myRole = "";
        boolean tlAssigned = false;
        for (JSONObject assigned : server.list("projectUsers", "projectId", project.getString("projectId"))) {
            JSONObject user = server.find("users", "userMasterId", assigned.getString("userId"));
            users.put(new JSONObject().put("assignedId", assigned.getString("assignedId")).put("userId", assigned.getString("userId"))
                    .put("userName", userName(assigned.getString("userId"))).put("userRoleType", assigned.getString("userRoleType"))
                    .put("userProfileImageUrl", user == null ? "" : user.optString("userMasterProfileImageUrl")));
            tlAssigned |= "TL".equals(assigned.getString("userRoleType"));
            if (assigned.getString("userId").equals(req.user.getString("userMasterId"))) {
                myRole = assigned.getString("userRoleType");
            }
        }
        return projectNames(project, new JSONObject()).put("projectId", project.getString("projectId"))
                .put("projectNo", project.getString("projectNo")).put("projectName", project.getString("projectName"))
                .put("commencementDate", project.getString("commencementDate"))
                .put("commencementDisplayDate", display(project.getString("commencementDate")))
                .put("tentativeCompletionDate", project.getString("tentativeCompletionDate"))
                .put("tentativeCompletionDisplayDate", display(project.getString("tentativeCompletionDate")))
                .put("status", project.getString("status")).put("userRoleType", myRole).put("isTLAssigned", tlAssigned)
                .put("assignedUsers", users);
    }

    /** Puts the project's client and project type, ids and names, into json. */
    private JSONObject projectNames(JSONObject project, JSONObject json) throws JSONException {
        JSONObject client = project == null ? null : server.find("clients", "clientId", project.getString("clientId"));
        JSONObject type = project == null ? null : server.find("projectTypes", "projectTypeId", project.getString("projectTypeId"));
        return json.put("clientId", project == null ? "0" : project.getString("clientId")).put("clientName", client == null ? "" : client.getString("clientName"))
                .put("projectTypeId", project == null ? "0" : project.getString("projectTypeId"))
                .put("projectTypeName", type == null ? "" : type.getString("projectTypeName"));
    }

    /** The caller's company's project of the projectId parameter, or null. */
    private JSONObject project(ErpServer.Req req) {
        return project(req, req.get("projectId"));
    }

    private JSONObject project(ErpServer.Req req, String projectId) {
        return server.find("projects", "projectId", projectId, "companyMasterId", company(req));
    }

    private String userName(String userId) {
        JSONObject user = server.find("users", "userMasterId", userId);
        return user == null ? "" : user.optString("userMasterName");
    }

    private static String company(ErpServer.Req req) {
        return req.company.optString("companyMasterId");
    }

    /** "0" means any, as the app sends it. */
    private static String idOrAll(String id) {
        return "0".equals(id) ? "" : id;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows, String idField) {
        rows.sort(Comparator.comparingLong((JSONObject row) -> row.optLong(idField)).reversed());
        return rows;
    }

    private static JSONObject ok(String message, String key, List<JSONObject> rows) throws JSONException {
        return ErpServer.ok(message, new JSONObject().put(key, new JSONArray(rows)));
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    /** yyyy-MM-dd as dd-MM-yyyy. */
    private static String display(String date) {
        String[] parts = date.split("-");
        return parts.length == 3 ? parts[2] + "-" + parts[1] + "-" + parts[0] : date;
    }

    private static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }
}
