// Stand-in (see ErpServer): MasterOptions clients, contacts, departments, reasons (brariVels) and
// sources (solneTos) of inquiry, and terms and conditions; all per company. Clients and contacts are
// the records other modules read too (clients: site addresses and assignedContact entries). Where
// no other module answers them: the information log of a quotation or invoice (informationLogs).
package erpserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MastersModule implements ErpServer.Module {
    private static final String[] CLIENT_FIELDS = {"clientName", "clientContactPersonName", "clientShortName", "clientPrintName",
            "clientOwnerName", "clientOccupierName", "clientMobile", "clientPhone", "clientEmail", "clientWebsite", "clientRegisteredAddress",
            "clientBillingAddress", "clientAreaName", "clientAreaPinCode", "clientCountry", "clientState", "clientCity", "clientVendorCode",
            "clientRegisterNo", "clientLicenceNo", "clientGSTNo", "clientPANNo", "clientNICCode", "clientCreditAmount", "clientDueDays"};
    private static final String[] CONTACT_FIELDS = {"contactName", "contactMobile", "contactOtherMobile", "contactLandLineNo", "contactEmail",
            "contactDesignation", "contactDOB", "contactDisplayDOB", "contactDOA", "contactDisplayDOA", "contactPANNo", "contactAadharNo"};
    private static final String[] VENDOR_FIELDS = {"vendorName", "vendorPrintName", "vendorOwnerName", "vendorMobile", "vendorPhone",
            "vendorEmail", "vendorWebsite", "vendorRegisteredAddress", "vendorBillingAddress", "vendorAreaPinCode", "vendorCountry",
            "vendorState", "vendorCity", "vendorCode", "vendorGSTNo"};
    private ErpServer server;

    @Override
    public void register(ErpServer server) {
        this.server = server;
        server.on("MasterOptions", "getDepartmentDetails", req -> list(req, "departments", "department", "departmentId", "departmentName", "departmentDesc"));
        server.on("MasterOptions", "addUpdateDepartment", req -> save(req, "departments", "Department", "departmentId", "departmentName", "departmentDesc"));
        server.on("MasterOptions", "getBrariVelDetails", req -> list(req, "brariVels", "brariVel", "brariVelId", "brariVelName", "brariVelDesc"));
        server.on("MasterOptions", "addUpdateBrariVel", req -> save(req, "brariVels", "Reason of inquiry", "brariVelId", "brariVelName", "brariVelDesc"));
        server.on("MasterOptions", "getSolneToDetails", req -> list(req, "solneTos", "solneTo", "solneToId", "solneToName", "solneToDesc"));
        server.on("MasterOptions", "addUpdateSolneTo", req -> save(req, "solneTos", "Source of inquiry", "solneToId", "solneToName", "solneToDesc"));
        server.on("MasterOptions", "getClientDetails", this::clients);
        server.on("MasterOptions", "addUpdateClient", this::saveClient);
        server.on("MasterOptions", "getContactDetails", this::contacts);
        server.on("MasterOptions", "addUpdateContact", req -> save(req, "contacts", "Contact", "contactId", CONTACT_FIELDS));
        server.on("MasterOptions", "getTermsAndConditionsDetails", this::terms);
        server.onIfAbsent("CRM", "quotationNotesList", req -> information(req, "quotationId", "quotation"));
        server.onIfAbsent("CRM", "invoiceNotesList", req -> information(req, "invoiceId", "invoice"));
    }

    private static String company(ErpServer.Req req) throws JSONException {
        return req.company.getString("companyMasterId");
    }

    private JSONObject list(ErpServer.Req req, String table, String key, String idField, String... fields) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : server.list(table, "companyMasterId", company(req))) {
            found.put(fill(row, fields).put(idField, row.getString(idField)));
        }
        return ErpServer.ok("", new JSONObject().put(key, found));
    }

    /** action "add" inserts the fields sent, "update" changes the record with the id sent; the first field (the name) is required. */
    private JSONObject save(ErpServer.Req req, String table, String label, String idField, String... fields) throws JSONException {
        if (req.get(fields[0]).trim().isEmpty()) {
            return ErpServer.fail("Please enter " + label.toLowerCase() + " name");
        }
        JSONObject record = new JSONObject();
        for (String field : fields) {
            record.put(field, req.get(field));
        }
        return store(req, table, label, idField, record);
    }

    private JSONObject store(ErpServer.Req req, String table, String label, String idField, JSONObject record) throws JSONException {
        if ("update".equalsIgnoreCase(req.get("action"))) {
            if (server.find(table, idField, req.get(idField), "companyMasterId", company(req)) == null) {
                return ErpServer.fail(label + " not found");
            }
            server.update(table, idField, req.get(idField), record);
            return ErpServer.ok(label + " updated successfully", new JSONObject());
        }
        server.insert(table, idField, record.put("companyMasterId", company(req)));
        return ErpServer.ok(label + " added successfully", new JSONObject());
    }

    private JSONObject saveClient(ErpServer.Req req) throws JSONException {
        if (req.get("clientName").trim().isEmpty()) {
            return ErpServer.fail("Please enter client name");
        }
        JSONObject record = new JSONObject();
        for (String field : CLIENT_FIELDS) {
            if (req.params.containsKey(field)) {
                record.put(field, req.get(field));
            }
        }
        record.put("clientSiteAddress", new JSONArray(req.get("clientSiteAddress").isEmpty() ? "[]" : req.get("clientSiteAddress")));
        return store(req, "clients", "Client", "clientId", record);
    }

    /** The company's clients (one, with clientId) with every field the client screens read. */
    private JSONObject clients(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject client : server.list("clients", "companyMasterId", company(req), "clientId", req.get("clientId"))) {
            found.put(clientFields(client).put("clientSiteAddress", client.optJSONArray("clientSiteAddress") == null ? new JSONArray() : client.getJSONArray("clientSiteAddress"))
                    .put("assignedContact", assignedContacts(client)));
        }
        return ErpServer.ok("", new JSONObject().put("client", found));
    }

    private JSONObject clientFields(JSONObject client) throws JSONException {
        return fill(client, CLIENT_FIELDS).put("clientId", client.getString("clientId"))
                .put("clientAreaLatitude", client.optString("clientAreaLatitude", "0")).put("clientAreaLongitude", client.optString("clientAreaLongitude", "0"));
    }

    /** The company's contacts (one, with contactId), each with the clients and vendors it is assigned to. */
    private JSONObject contacts(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject contact : server.list("contacts", "companyMasterId", company(req), "contactId", req.get("contactId"))) {
            JSONArray clients = new JSONArray();
            for (JSONObject client : server.list("clients", "companyMasterId", company(req))) {
                for (JSONObject entry : assignments(client, contact.getString("contactId"))) {
                    clients.put(assignment(clientFields(client).put("clientSiteAddress", ""), entry));
                }
            }
            JSONArray vendors = new JSONArray();
            for (JSONObject vendor : server.list("vendors", "companyMasterId", company(req))) {
                for (JSONObject entry : assignments(vendor, contact.getString("contactId"))) {
                    vendors.put(assignment(fill(vendor, VENDOR_FIELDS).put("vendorId", vendor.getString("vendorId"))
                            .put("vendorSiteAddress", vendor.optJSONArray("vendorSiteAddress") == null ? new JSONArray() : vendor.getJSONArray("vendorSiteAddress")), entry));
                }
            }
            found.put(fill(contact, CONTACT_FIELDS).put("contactId", contact.getString("contactId")).put("assignedClient", clients)
                    .put("assignedVendor", vendors));
        }
        return ErpServer.ok("", new JSONObject().put("contact", found));
    }

    /** The record's assignedContact entries for the contact. */
    private static List<JSONObject> assignments(JSONObject record, String contactId) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        JSONArray assigned = record.optJSONArray("assignedContact");
        for (int i = 0; assigned != null && i < assigned.length(); i++) {
            if (contactId.equals(assigned.getJSONObject(i).getString("contactId"))) {
                found.add(assigned.getJSONObject(i));
            }
        }
        return found;
    }

    private JSONArray assignedContacts(JSONObject record) throws JSONException {
        JSONArray found = new JSONArray();
        JSONArray assigned = record.optJSONArray("assignedContact");
        for (int i = 0; assigned != null && i < assigned.length(); i++) {
            JSONObject contact = server.find("contacts", "contactId", assigned.getJSONObject(i).getString("contactId"));
            if (contact != null) {
                found.put(assignment(fill(contact, CONTACT_FIELDS).put("contactId", contact.getString("contactId")), assigned.getJSONObject(i)));
            }
        }
        return found;
    }

    private static JSONObject assignment(JSONObject reply, JSONObject entry) throws JSONException {
        return reply.put("assignedId", entry.getString("assignedId")).put("departmentId", entry.optString("departmentId", "0"))
                .put("departmentName", entry.optString("departmentName"));
    }

    /** Categories in their stored order with their conditions; arrayCategoryId (a JSON list of ids) picks some. */
    private JSONObject terms(ErpServer.Req req) throws JSONException {
        JSONArray ids = new JSONArray(req.get("arrayCategoryId").isEmpty() ? "[]" : req.get("arrayCategoryId"));
        JSONArray found = new JSONArray();
        for (JSONObject category : server.list("termsAndConditions", "companyMasterId", company(req))) {
            boolean picked = ids.length() == 0;
            for (int i = 0; i < ids.length(); i++) {
                picked |= ids.getString(i).equals(category.getString("categoryId"));
            }
            if (!picked) {
                continue;
            }
            JSONArray conditions = new JSONArray();
            JSONArray stored = category.optJSONArray("conditions");
            for (int i = 0; stored != null && i < stored.length(); i++) {
                JSONObject condition = stored.getJSONObject(i);
                conditions.put(new JSONObject().put("conditionId", condition.getString("conditionId")).put("conditionDesc", condition.optString("conditionDesc"))
                        .put("isConditionExtra", condition.optString("isConditionExtra", "false")));
            }
            found.put(fill(category, "categoryName", "categoryPrintName", "categoryDesc").put("categoryId", category.getString("categoryId"))
                    .put("conditions", conditions));
        }
        return ErpServer.ok("", new JSONObject().put("termsAndConditions", found));
    }

    /** The information log entries of one quotation or invoice, numbered from 1. */
    private JSONObject information(ErpServer.Req req, String idField, String key) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : server.list("informationLogs", "companyMasterId", company(req), idField, req.get(idField))) {
            found.put(fill(row, "id", "displayDate", "date", "actions", "notes", "attachment", "remark", "quotationId", "invoiceId", "receiptId")
                    .put("srNo", String.valueOf(found.length() + 1)));
        }
        return ErpServer.ok("", new JSONObject().put(key, found));
    }

    /** The given fields of record, "" where it has none. */
    private static JSONObject fill(JSONObject record, String... fields) throws JSONException {
        JSONObject reply = new JSONObject();
        for (String field : fields) {
            reply.put(field, record.optString(field));
        }
        return reply;
    }
}
