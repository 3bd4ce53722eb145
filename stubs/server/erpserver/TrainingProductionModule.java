// Stand-in (see ErpServer): the training and production screens' functions.
// Project: trainings (trainings, trainingUsers), their participants, follow-ups, notes, activity log
// and other data; MasterOptions training locations, a client's site addresses, and the client and
// project type lists where no other module answers them. Production: work orders
// (productionWorkOrders, seeded: the app only reads them), their follow-ups and notes, and the
// dashboard's status and user graphs.
// Tables: trainings, trainingUsers, trainingParticipants, trainingFollowups, trainingNotes,
// trainingLogs, productionFollowups, productionNotes; read: clients, projectTypes, users,
// trainingLocations, trainingDeliveries, productionWorkOrders. All per company.
package erpserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TrainingProductionModule implements ErpServer.Module {
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private ErpServer server;

    @Override
    public void register(ErpServer server) {
        this.server = server;
        server.on("Project", "getProjectTraining", this::trainings);
        server.on("Project", "addUpdateProjectTraining", this::saveTraining);
        server.on("Project", "updateProjectTrainingStatus", this::trainingStatus);
        server.on("Project", "assignUserToTrainingProject", this::assignUsers);
        server.on("Project", "removeUserFromTrainingProject", this::removeUsers);
        server.on("Project", "getTrainingDelivered", req -> rows(req, "trainingDeliveries", "delivered"));
        server.on("Project", "getTrainingParticipant", this::participants);
        server.on("Project", "addUpdateTrainingParticipant", this::saveParticipant);
        server.on("Project", "deleteTrainingParticipant", this::deleteParticipant);
        server.on("Project", "getTrainingFollowup", req -> followups(req, "trainingFollowups", "trainingId", req.get("trainingId")));
        server.on("Project", "addTrainingFollowup", this::addTrainingFollowup);
        server.on("Project", "projectTrainingCreateNotes", this::addTrainingNotes);
        server.on("Project", "getTrainingActivityLog", this::trainingLog);
        server.on("Project", "getTrainingOtherData", this::otherData);
        server.onIfAbsent("Project", "getUserDetailsByProjectType", this::usersToAssign);
        server.on("MasterOptions", "getTrainingLocation", req -> rows(req, "trainingLocations", "trainingLocation"));
        server.on("MasterOptions", "getClientSiteAddress", this::siteAddresses);
        server.onIfAbsent("MasterOptions", "getClient", req -> rows(req, "clients", "client"));
        server.onIfAbsent("MasterOptions", "getProjectType", req -> rows(req, "projectTypes", "projectType"));
        server.on("Production", "getWorkOrder", this::workOrders);
        server.on("Production", "getFollowup", req -> followups(req, "productionFollowups", "workOrderId", req.get("workOrderId")));
        server.on("Production", "addFollowup", this::addProductionFollowup);
        server.on("Production", "addCreateNotes", this::addProductionNotes);
        server.on("Production", "getProductionStatusGraphDetails", this::statusGraph);
        server.on("Production", "getProductionUserGraphDetails", this::userGraph);
    }

    private static String company(ErpServer.Req req) throws JSONException {
        return req.company.getString("companyMasterId");
    }

    private static String user(ErpServer.Req req) throws JSONException {
        return req.user.getString("userMasterId");
    }

    private JSONObject rows(ErpServer.Req req, String table, String key) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : server.list(table)) {
            if (row.optString("companyMasterId", company(req)).equals(company(req))) {
                found.put(row);
            }
        }
        return ErpServer.ok("", new JSONObject().put(key, found));
    }

    // Trainings

    /**
     * Trainings not yet complete, newest first, or the one with trainingId; associates see only
     * those they are assigned to.
     */
    private JSONObject trainings(ErpServer.Req req) throws JSONException {
        boolean associate = req.get("actionType").startsWith("associate");
        JSONArray found = new JSONArray();
        List<JSONObject> rows = server.list("trainings", "companyMasterId", company(req), "trainingId", req.get("trainingId"));
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject row = rows.get(i);
            boolean assigned = server.find("trainingUsers", "trainingId", row.getString("trainingId"), "userId", user(req)) != null;
            if ((req.get("trainingId").isEmpty() && "Complete".equals(row.getString("status"))) || (associate && !assigned)) {
                continue;
            }
            found.put(trainingJson(req, row));
        }
        return ErpServer.ok("", new JSONObject().put("projectTraining", found));
    }

    private JSONObject trainingJson(ErpServer.Req req, JSONObject row) throws JSONException {
        String id = row.getString("trainingId");
        JSONArray users = new JSONArray();
        String trainerId = "0";
        for (JSONObject assigned : server.list("trainingUsers", "trainingId", id)) {
            JSONObject user = orEmpty(server.find("users", "userMasterId", assigned.getString("userId")));
            users.put(new JSONObject().put("assignedId", assigned.getString("assignedId")).put("userId", assigned.getString("userId"))
                    .put("userName", user.optString("userMasterName")).put("userRoleId", "0").put("userRoleType", assigned.getString("userRoleType"))
                    .put("userProfileImageUrl", user.optString("userMasterProfileImageUrl")));
            if ("Trainer".equals(assigned.getString("userRoleType"))) {
                trainerId = assigned.getString("userId");
            }
        }
        return new JSONObject().put("trainingId", id).put("trainingNo", row.getString("trainingNo"))
                .put("clientId", row.getString("clientId")).put("clientName", server.name("clients", "clientId", row.getString("clientId"), "clientName"))
                .put("dateOfTraining", row.getString("dateOfTraining")).put("displayDateOfTraining", display(row.getString("dateOfTraining")))
                .put("dateOfIssue", row.getString("dateOfIssue")).put("displayDateOfIssue", display(row.getString("dateOfIssue")))
                .put("dueDate", row.getString("dateOfIssue")).put("displayDueDate", display(row.getString("dateOfIssue")))
                .put("participantCount", String.valueOf(server.list("trainingParticipants", "trainingId", id).size()))
                .put("status", row.getString("status")).put("trainerId", trainerId).put("isAssignedUserRoleTypeTrainer", !"0".equals(trainerId))
                .put("trainingLocationType", row.getString("trainingLocationType")).put("trainingLocation", row.getString("trainingLocation"))
                .put("trainingTypeId", row.getString("trainingTypeId"))
                .put("trainingTypeName", server.name("projectTypes", "projectTypeId", row.getString("trainingTypeId"), "projectTypeName"))
                .put("deliveredId", row.getString("deliveredId")).put("assignedUsers", users)
                .put("siteAddressId", "Site".equals(row.getString("trainingLocationType")) ? row.getString("trainingLocation") : "0")
                .put("trainingAttachmentPDFUrl", Documents.url(req, "training.pdf", "trainingId", id))
                .put("trainingCertificateAttachmentPDFUrl", Documents.url(req, "trainingCertificate.pdf", "trainingId", id));
    }

    /** action "add" inserts the training (status Open), "update" changes the one with trainingId. */
    private JSONObject saveTraining(ErpServer.Req req) throws JSONException {
        if (isZero(req.get("clientId"))) {
            return ErpServer.fail("Please select client");
        }
        if (isZero(req.get("trainingProjectTypeId"))) {
            return ErpServer.fail("Please select type of training");
        }
        JSONObject training = new JSONObject().put("clientId", req.get("clientId")).put("trainingTypeId", req.get("trainingProjectTypeId"))
                .put("dateOfTraining", iso(req.get("dateOfTraining"))).put("dateOfIssue", iso(req.get("dateOfIssue")))
                .put("trainingLocationType", req.get("trainingLocationType"))
                // A training at the client's site is held at its site address.
                .put("trainingLocation", req.get("Site".equals(req.get("trainingLocationType")) ? "siteAddressId" : "trainingLocation"))
                .put("deliveredId", req.get("deliveredId"));
        String id = req.get("trainingId");
        boolean update = "update".equalsIgnoreCase(req.get("action"));
        if (update) {
            if (server.find("trainings", "trainingId", id, "companyMasterId", company(req)) == null) {
                return ErpServer.fail("Training not found");
            }
            server.update("trainings", "trainingId", id, training);
        } else {
            id = server.insert("trainings", "trainingId", training.put("companyMasterId", company(req)).put("status", "Open"));
            server.update("trainings", "trainingId", id, new JSONObject().put("trainingNo", String.format("TRN-%04d", Integer.parseInt(id))));
        }
        log(req, id, update ? "Training Updated" : "Training Added", "", "", "", "", "");
        return ErpServer.ok("Training " + (update ? "updated" : "added") + " successfully", new JSONObject());
    }

    /** Close (associate), Complete (admin: the training leaves the lists) or Return (a closed one opens again). */
    private JSONObject trainingStatus(ErpServer.Req req) throws JSONException {
        JSONObject training = server.find("trainings", "trainingId", req.get("trainingId"), "companyMasterId", company(req));
        String status = req.get("status");
        if (training == null || !List.of("Close", "Complete", "Return").contains(status)) {
            return ErpServer.fail("Please select status");
        }
        if ("Return".equals(status) && !"Close".equalsIgnoreCase(training.getString("status"))) {
            return ErpServer.fail("Only a closed training can be returned");
        }
        training.put("status", "Return".equals(status) ? "Open" : status);
        log(req, training.getString("trainingId"), "Status " + status, req.get("remark"), "", "", "", "");
        return ErpServer.ok("Status updated successfully", new JSONObject());
    }

    private JSONObject usersToAssign(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject user : server.list("users", "companyMasterId", company(req))) {
            found.put(new JSONObject().put("userId", user.getString("userMasterId")).put("userName", user.optString("userMasterName"))
                    .put("userProfileImageUrl", user.optString("userMasterProfileImageUrl")));
        }
        return ErpServer.ok("", new JSONObject().put("user", found));
    }

    /** Adds trainees and at most one trainer; a user already on the training keeps their role. */
    private JSONObject assignUsers(ErpServer.Req req) throws JSONException {
        JSONObject training = server.find("trainings", "trainingId", req.get("trainingId"), "companyMasterId", company(req));
        JSONArray users = new JSONArray(req.get("arrayUserDetails").isEmpty() ? "[]" : req.get("arrayUserDetails"));
        if (training == null || users.length() == 0) {
            return ErpServer.fail("Please select at least one User or Trainer");
        }
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if ("Trainer".equals(user.getString("userRoleType")) && server.find("trainingUsers", "trainingId", req.get("trainingId"), "userRoleType", "Trainer") != null) {
                return ErpServer.fail("The training already has a trainer");
            }
            if (server.find("trainingUsers", "trainingId", req.get("trainingId"), "userId", user.getString("userId")) == null) {
                server.insert("trainingUsers", "assignedId", new JSONObject().put("trainingId", req.get("trainingId"))
                        .put("userId", user.getString("userId")).put("userRoleType", user.getString("userRoleType")));
            }
        }
        log(req, req.get("trainingId"), "Users Assigned", "", "", "", "", "");
        return ErpServer.ok("Users assigned successfully", new JSONObject());
    }

    private JSONObject removeUsers(ErpServer.Req req) throws JSONException {
        JSONArray ids = new JSONArray(req.get("arrayAssignedIds").isEmpty() ? "[]" : req.get("arrayAssignedIds"));
        for (int i = 0; i < ids.length(); i++) {
            server.delete("trainingUsers", "assignedId", ids.getString(i));
        }
        return ErpServer.ok("User removed successfully", new JSONObject());
    }

    private JSONObject siteAddresses(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject client : server.list("clients", "companyMasterId", company(req), "clientId", req.get("clientId"))) {
            JSONArray addresses = client.optJSONArray("clientSiteAddress");
            found.put(new JSONObject().put("clientId", client.getString("clientId")).put("clientSiteAddress", addresses == null ? new JSONArray() : addresses));
        }
        return ErpServer.ok("", new JSONObject().put("client", found));
    }

    // Participants

    private JSONObject participants(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        JSONObject training = orEmpty(server.find("trainings", "trainingId", req.get("trainingId")));
        String typeName = server.name("projectTypes", "projectTypeId", training.optString("trainingTypeId"), "projectTypeName");
        for (JSONObject row : server.list("trainingParticipants", "trainingId", req.get("trainingId"))) {
            found.put(new JSONObject(row.toString()).put("trainingTypeId", training.optString("trainingTypeId")).put("trainingTypeName", typeName)
                    .put("trainingAttachmentPDFUrl", Documents.url(req, "participant.pdf", "participantId", row.getString("participantId"))));
        }
        return ErpServer.ok("", new JSONObject().put("participant", found));
    }

    private JSONObject saveParticipant(ErpServer.Req req) throws JSONException {
        if (server.find("trainings", "trainingId", req.get("trainingId"), "companyMasterId", company(req)) == null) {
            return ErpServer.fail("Training not found");
        }
        if (req.get("participantName").trim().isEmpty()) {
            return ErpServer.fail("Please enter participant name");
        }
        JSONObject participant = new JSONObject().put("trainingId", req.get("trainingId")).put("participantName", req.get("participantName").trim())
                .put("participantDepartment", req.get("participantDepartment").trim()).put("participantDesignation", req.get("participantDesignation").trim());
        boolean update = "update".equalsIgnoreCase(req.get("action"));
        if (update) {
            if (server.find("trainingParticipants", "participantId", req.get("participantId"), "trainingId", req.get("trainingId")) == null) {
                return ErpServer.fail("Participant not found");
            }
            server.update("trainingParticipants", "participantId", req.get("participantId"), participant);
        } else {
            server.insert("trainingParticipants", "participantId", participant);
        }
        log(req, req.get("trainingId"), update ? "Participant Updated" : "Participant Added", req.get("participantName").trim(), "", "", "", "");
        return ErpServer.ok("Participant saved successfully", new JSONObject());
    }

    private JSONObject deleteParticipant(ErpServer.Req req) throws JSONException {
        if (server.find("trainingParticipants", "participantId", req.get("participantId"), "trainingId", req.get("trainingId")) == null) {
            return ErpServer.fail("Participant not found");
        }
        server.delete("trainingParticipants", "participantId", req.get("participantId"));
        log(req, req.get("trainingId"), "Participant Deleted", "", "", "", "", "");
        return ErpServer.ok("Participant deleted successfully", new JSONObject());
    }

    // Follow-ups, of a training or of a work order (ownerField names which)

    private JSONObject followups(ErpServer.Req req, String table, String ownerField, String ownerId) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : server.list(table, "companyMasterId", company(req), ownerField, ownerId)) {
            JSONArray previous = new JSONArray();
            JSONObject prev = server.find(table, "followupId", row.getString("prevFollowupId"));
            if (prev != null) {
                previous.put(followupJson(prev).put("prevFollowup", new JSONArray()));
            }
            found.put(followupJson(row).put("prevFollowup", previous));
        }
        return ErpServer.ok("", new JSONObject().put("followup", found));
    }

    private JSONObject followupJson(JSONObject row) throws JSONException {
        JSONObject training = orEmpty(server.find("trainings", "trainingId", row.optString("trainingId")));
        return new JSONObject(row.toString()).put("trainingId", row.optString("trainingId", "0"))
                .put("clientName", server.name("clients", "clientId", row.optString("clientId"), "clientName"))
                .put("trainingTypeId", training.optString("trainingTypeId", "0"))
                .put("trainingName", server.name("projectTypes", "projectTypeId", training.optString("trainingTypeId"), "projectTypeName"))
                .put("userName", server.name("users", "userMasterId", row.getString("userId"), "userMasterName"))
                .put("followupDisplayDate", display(row.getString("followupDate"))).put("followupDisplayTime", row.getString("followupTime"))
                .put("logDisplayDate", display(row.getString("logDate")));
    }

    /**
     * A new follow-up is pending; the next one and the closing of a pending one mark it done, and the
     * new one (pending, or closed for a closing) refers back to it.
     */
    private JSONObject addFollowup(ErpServer.Req req, String table, JSONObject owner) throws JSONException {
        String action = req.get("action");
        if (req.get("remark").trim().isEmpty()) {
            return ErpServer.fail("Please enter remark");
        }
        String previousId = "0";
        String status = "pending";
        if ("nextFollowup".equals(action) || "closeFollowup".equals(action)) {
            JSONObject previous = server.find(table, "followupId", req.get("followupId"), "companyMasterId", company(req));
            if (previous == null || !"pending".equals(previous.getString("status"))) {
                return ErpServer.fail("This followup is no longer pending");
            }
            previous.put("status", "done");
            previousId = previous.getString("followupId");
            status = "closeFollowup".equals(action) ? "close" : "pending";
        }
        String notes = "nextFollowup".equals(action) ? "Next followup added" : "closeFollowup".equals(action) ? "Followup closed" : "Followup added";
        server.insert(table, "followupId", owner.put("companyMasterId", company(req)).put("userId", user(req))
                .put("followupDate", "close".equals(status) ? LocalDate.now().toString() : req.get("followupDate"))
                .put("followupTime", "close".equals(status) ? LocalTime.now().withNano(0).toString().substring(0, 5) : req.get("followupTime"))
                .put("remark", req.get("remark").trim()).put("status", status).put("sysNotes", notes)
                .put("logDate", LocalDate.now().toString()).put("prevFollowupId", previousId));
        return ErpServer.ok(notes + " successfully", new JSONObject());
    }

    private JSONObject addTrainingFollowup(ErpServer.Req req) throws JSONException {
        if (server.find("trainings", "trainingId", req.get("trainingId"), "companyMasterId", company(req)) == null) {
            return ErpServer.fail("Training not found");
        }
        JSONObject reply = addFollowup(req, "trainingFollowups", new JSONObject().put("trainingId", req.get("trainingId")).put("clientId", req.get("clientId")));
        if ("1".equals(reply.getString("responseCode"))) {
            log(req, req.get("trainingId"), reply.getString("message").replace(" successfully", ""), req.get("remark").trim(), "", "", "", "");
        }
        return reply;
    }

    private JSONObject addProductionFollowup(ErpServer.Req req) throws JSONException {
        if (server.find("productionWorkOrders", "woId", req.get("workOrderId"), "companyMasterId", company(req)) == null) {
            return ErpServer.fail("Work order not found");
        }
        return addFollowup(req, "productionFollowups", new JSONObject().put("workOrderId", req.get("workOrderId")).put("clientId", req.get("clientId")));
    }

    // Notes: a private note names its users.

    private JSONObject notes(ErpServer.Req req, String table, JSONObject owner) throws JSONException {
        if (req.get("notesType").isEmpty()) {
            return ErpServer.fail("Please select notes type");
        }
        if (req.get("remark").trim().isEmpty()) {
            return ErpServer.fail("Please enter remark");
        }
        String url = req.files.isEmpty() ? "" : req.files.get(0).getString("url");
        server.insert(table, "notesId", owner.put("companyMasterId", company(req)).put("userId", user(req)).put("notesDate", iso(req.get("notesDate")))
                .put("notesType", req.get("notesType")).put("remark", req.get("remark").trim()).put("attachmentUrl", url)
                .put("arrayUserIds", new JSONArray(req.get("arrayUserIds").isEmpty() ? "[]" : req.get("arrayUserIds")))
                .put("isAddDailyReport", req.get("isAddDailyReport")));
        return ErpServer.ok("Notes added successfully", new JSONObject());
    }

    private JSONObject addTrainingNotes(ErpServer.Req req) throws JSONException {
        if (server.find("trainings", "trainingId", req.get("trainingId"), "companyMasterId", company(req)) == null) {
            return ErpServer.fail("Training not found");
        }
        JSONObject reply = notes(req, "trainingNotes", new JSONObject().put("trainingId", req.get("trainingId")).put("clientId", req.get("clientId")));
        if ("1".equals(reply.getString("responseCode"))) {
            List<JSONObject> saved = server.list("trainingNotes", "trainingId", req.get("trainingId"));
            JSONObject note = saved.get(saved.size() - 1);
            log(req, req.get("trainingId"), "Notes Added", req.get("remark").trim(), note.getString("notesId"), req.get("notesType"),
                    note.getString("attachmentUrl"), "");
        }
        return reply;
    }

    private JSONObject addProductionNotes(ErpServer.Req req) throws JSONException {
        if (server.find("productionWorkOrders", "woId", req.get("workOrderId"), "companyMasterId", company(req)) == null) {
            return ErpServer.fail("Invalid project");
        }
        return notes(req, "productionNotes", new JSONObject().put("workOrderId", req.get("workOrderId")).put("clientId", req.get("clientId")));
    }

    // Activity log and other data of a training

    private void log(ErpServer.Req req, String trainingId, String action, String remark, String notesId, String notesType, String attachmentUrl,
                     String followupId) throws JSONException {
        JSONObject training = orEmpty(server.find("trainings", "trainingId", trainingId));
        server.insert("trainingLogs", "logId", new JSONObject().put("companyMasterId", company(req)).put("trainingId", trainingId)
                .put("clientId", training.optString("clientId", "0")).put("trainingTypeId", training.optString("trainingTypeId", "0"))
                .put("userId", user(req)).put("logDate", LocalDate.now().toString()).put("action", action).put("actionActivity", action)
                .put("sysNotes", action + " (" + training.optString("trainingNo") + ")").put("remark", remark).put("notesId", notesId.isEmpty() ? "0" : notesId)
                .put("notesType", notesType).put("actionAttachmentUrl", attachmentUrl).put("followupId", followupId.isEmpty() ? "0" : followupId)
                .put("status", training.optString("status")));
    }

    /** The training's log, newest first. */
    private JSONObject trainingLog(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        List<JSONObject> rows = server.list("trainingLogs", "companyMasterId", company(req), "trainingId", req.get("trainingId"));
        for (int i = rows.size() - 1; i >= 0; i--) {
            JSONObject row = rows.get(i);
            found.put(new JSONObject(row.toString()).put("logDisplayDate", display(row.getString("logDate")))
                    .put("clientName", server.name("clients", "clientId", row.getString("clientId"), "clientName"))
                    .put("trainingTypeName", server.name("projectTypes", "projectTypeId", row.getString("trainingTypeId"), "projectTypeName"))
                    .put("userName", server.name("users", "userMasterId", row.getString("userId"), "userMasterName")));
        }
        return ErpServer.ok("", new JSONObject().put("activityLog", found));
    }

    /** The training's users and the attachments of its notes; it has no sales or purchase papers of its own. */
    private JSONObject otherData(ErpServer.Req req) throws JSONException {
        JSONArray users = new JSONArray();
        for (JSONObject assigned : server.list("trainingUsers", "trainingId", req.get("trainingId"))) {
            users.put(new JSONObject().put("userName", server.name("users", "userMasterId", assigned.getString("userId"), "userMasterName")));
        }
        JSONArray docs = new JSONArray();
        for (JSONObject note : server.list("trainingNotes", "trainingId", req.get("trainingId"))) {
            if (!note.getString("attachmentUrl").isEmpty()) {
                String url = note.getString("attachmentUrl");
                docs.put(new JSONObject().put("fileName", url.substring(url.lastIndexOf('/') + 1)).put("filePath", url));
            }
        }
        return ErpServer.ok("", new JSONObject().put("quotation", new JSONArray()).put("invoice", new JSONArray())
                .put("receipt", new JSONArray()).put("purchase", new JSONArray()).put("other", docs).put("user", users).put("valueOrder", "0"));
    }

    // Production work orders

    /** All work orders ("ralvaZa"), or those assigned to the caller ("productionUser"). */
    private JSONObject workOrders(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : server.list("productionWorkOrders", "companyMasterId", company(req))) {
            if ("productionUser".equals(req.get("actionType")) && !assignedTo(row, user(req))) {
                continue;
            }
            JSONArray users = new JSONArray();
            JSONArray assigned = row.optJSONArray("assignedUsers");
            for (int i = 0; assigned != null && i < assigned.length(); i++) {
                JSONObject user = orEmpty(server.find("users", "userMasterId", assigned.getJSONObject(i).getString("userId")));
                users.put(new JSONObject(assigned.getJSONObject(i).toString()).put("userName", user.optString("userMasterName"))
                        .put("userProfileImageUrl", user.optString("userMasterProfileImageUrl")));
            }
            found.put(new JSONObject(row.toString()).put("assignedUsers", users).put("woDisplayDate", display(row.getString("woDate")))
                    .put("woDisplayDueDate", display(row.getString("woDueDate")))
                    .put("clientName", server.name("clients", "clientId", row.getString("clientId"), "clientName")));
        }
        return ErpServer.ok("", new JSONObject().put("wo", found));
    }

    private static boolean assignedTo(JSONObject workOrder, String userId) throws JSONException {
        JSONArray assigned = workOrder.optJSONArray("assignedUsers");
        for (int i = 0; assigned != null && i < assigned.length(); i++) {
            if (userId.equals(assigned.getJSONObject(i).getString("userId"))) {
                return true;
            }
        }
        return false;
    }

    /** The work orders dated in the month ("MM", this year) or from fromDate to toDate (yyyy-MM-dd). */
    private List<JSONObject> ordersInPeriod(ErpServer.Req req) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        String month = req.get("month");
        for (JSONObject row : server.list("productionWorkOrders", "companyMasterId", company(req))) {
            String date = row.getString("woDate");
            boolean in = month.isEmpty() ? date.compareTo(req.get("fromDate")) >= 0 && date.compareTo(req.get("toDate")) <= 0
                    : date.startsWith(LocalDate.now().getYear() + "-" + month);
            if (in) {
                found.add(row);
            }
        }
        return found;
    }

    private JSONObject statusGraph(ErpServer.Req req) throws JSONException {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject row : ordersInPeriod(req)) {
            counts.merge(row.getString("status"), 1, Integer::sum);
        }
        JSONArray graph = new JSONArray();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            graph.put(new JSONObject().put("status", entry.getKey()).put("workOrderCount", String.valueOf(entry.getValue())));
        }
        return ErpServer.ok("", new JSONObject().put("productionGraph", graph));
    }

    /** Per user: the work orders of the period assigned to them and their total and net amounts. */
    private JSONObject userGraph(ErpServer.Req req) throws JSONException {
        JSONArray graph = new JSONArray();
        for (JSONObject user : server.list("users", "companyMasterId", company(req))) {
            int count = 0;
            double total = 0;
            double net = 0;
            for (JSONObject row : ordersInPeriod(req)) {
                if (assignedTo(row, user.getString("userMasterId"))) {
                    count++;
                    total += row.optDouble("totalAmount", 0);
                    net += row.optDouble("netAmount", 0);
                }
            }
            if (count > 0) {
                graph.put(new JSONObject().put("userName", user.optString("userMasterName")).put("userProfileImageUrl", user.optString("userMasterProfileImageUrl"))
                        .put("workOrderCount", String.valueOf(count)).put("totalAmount", String.format("%.2f", total)).put("netAmount", String.format("%.2f", net)));
            }
        }
        return ErpServer.ok("", new JSONObject().put("productionGraph", graph));
    }

    // Helpers

    private static JSONObject orEmpty(JSONObject row) {
        return row == null ? new JSONObject() : row;
    }

    private static boolean isZero(String id) {
        return id.isEmpty() || "0".equals(id);
    }

    /** "dd-MM-yyyy" as "yyyy-MM-dd"; other text unchanged. */
    private static String iso(String date) {
        String[] parts = date.split("-");
        return parts.length == 3 && parts[0].length() == 2 ? parts[2] + "-" + parts[1] + "-" + parts[0] : date;
    }

    private static String display(String date) {
        try {
            return LocalDate.parse(date).format(DISPLAY);
        } catch (RuntimeException e) {
            return date;
        }
    }
}
