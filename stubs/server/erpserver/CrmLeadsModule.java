// Stand-in (see ErpServer): the CRM leads screens' functions. CRM: inquiries, follow-ups (listed
// as reminders), notes, a client's CRM history (crmLogs, written by those saves) and the GST
// summary and vouchers of the sales (invoices) and purchase (purchaseInvoices) tables; MasterOptions
// sources and reasons of inquiry where no other module answers them.
// Tables: crmInquiries, crmFollowups, crmNotes, crmLogs, solneTos, brariVels; read: clients,
// contacts, products, users, invoices, purchaseInvoices. All per company. Also the CRM dashboard's
// inquiry graph: the inquiries of a period counted by product, source or reason.
package erpserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CrmLeadsModule implements ErpServer.Module {
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private ErpServer server;

    @Override
    public void register(ErpServer server) {
        this.server = server;
        server.on("CRM", "getInquiryDetails", this::inquiries);
        server.on("CRM", "addUpdateInquiry", this::saveInquiry);
        server.on("CRM", "getInquiryGraphDetails", this::inquiryGraph);
        server.on("CRM", "addFollowup", this::addFollowup);
        server.on("CRM", "getReminderDetails", this::reminders);
        server.on("CRM", "addCreateNotes", this::addNotes);
        server.on("CRM", "getCrmSearchDetails", this::search);
        server.on("CRM", "getGstDetails", this::gstSummary);
        server.on("CRM", "getGstReport", this::gstReport);
        server.onIfAbsent("MasterOptions", "getSolneToDetails", req -> names(req, "solneTos", "solneTo", "solneToId", "solneToName", "solneToDesc"));
        server.onIfAbsent("MasterOptions", "getBrariVelDetails", req -> names(req, "brariVels", "brariVel", "brariVelId", "brariVelName", "brariVelDesc"));
    }

    private static String company(ErpServer.Req req) throws JSONException {
        return req.company.getString("companyMasterId");
    }

    private JSONObject names(ErpServer.Req req, String table, String key, String... fields) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : server.list(table, "companyMasterId", company(req))) {
            JSONObject reply = new JSONObject();
            for (String field : fields) {
                reply.put(field, row.optString(field));
            }
            found.put(reply);
        }
        return ErpServer.ok("", new JSONObject().put(key, found));
    }

    // Inquiries

    private JSONObject inquiries(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : server.list("crmInquiries", "companyMasterId", company(req), "inquiryId", req.get("inquiryId"))) {
            JSONObject client = orEmpty(server.find("clients", "clientId", row.getString("clientId")));
            JSONObject contact = orEmpty(server.find("contacts", "contactId", row.getString("contactId")));
            found.put(new JSONObject().put("inquiryId", row.getString("inquiryId")).put("inquiryDate", row.getString("inquiryDate"))
                    .put("inquiryDisplayDate", display(row.getString("inquiryDate")))
                    .put("clientId", row.getString("clientId")).put("clientName", client.optString("clientName"))
                    .put("contactId", row.getString("contactId")).put("contactName", contact.optString("contactName"))
                    .put("contactMobile", contact.optString("contactMobile")).put("contactEmail", contact.optString("contactEmail"))
                    .put("productId", row.getString("productId")).put("productName", server.name("products", "productId", row.getString("productId"), "productName"))
                    .put("solneToId", row.getString("solneToId")).put("solneToName", server.name("solneTos", "solneToId", row.getString("solneToId"), "solneToName"))
                    .put("brariVelId", row.getString("brariVelId")).put("brariVelName", server.name("brariVels", "brariVelId", row.getString("brariVelId"), "brariVelName"))
                    .put("remark", row.getString("remark")).put("status", row.getString("status"))
                    .put("clientAreaLatitude", client.optString("clientAreaLatitude", "0")).put("clientAreaLongitude", client.optString("clientAreaLongitude", "0"))
                    .put("clientCity", client.optString("clientCity")).put("clientState", client.optString("clientState")));
        }
        return ErpServer.ok("", new JSONObject().put("inquiry", found));
    }

    /** action "add" inserts the inquiry (status Open), "update" changes the one with inquiryId. */
    private JSONObject saveInquiry(ErpServer.Req req) throws JSONException {
        for (String field : new String[]{"clientId", "productId", "solneToId", "brariVelId"}) {
            if (isZero(req.get(field))) {
                return ErpServer.fail("Please select " + field.replace("Id", ""));
            }
        }
        if (req.get("remark").trim().isEmpty()) {
            return ErpServer.fail("Please enter remark");
        }
        JSONObject inquiry = new JSONObject().put("inquiryDate", req.get("inquiryDate")).put("clientId", req.get("clientId"))
                .put("contactId", isZero(req.get("contactId")) ? "0" : req.get("contactId")).put("productId", req.get("productId"))
                .put("solneToId", req.get("solneToId")).put("brariVelId", req.get("brariVelId")).put("remark", req.get("remark").trim());
        String id = req.get("inquiryId");
        if ("update".equalsIgnoreCase(req.get("action"))) {
            if (server.find("crmInquiries", "inquiryId", id, "companyMasterId", company(req)) == null) {
                return ErpServer.fail("Inquiry not found");
            }
            server.update("crmInquiries", "inquiryId", id, inquiry);
        } else {
            id = server.insert("crmInquiries", "inquiryId", inquiry.put("companyMasterId", company(req))
                    .put("userMasterId", req.user.getString("userMasterId")).put("status", "Open"));
        }
        String action = "update".equalsIgnoreCase(req.get("action")) ? "Updated" : "Added";
        log(req, "inquiry", id, "Inquiry " + action, "Inquiry " + id + ": " + server.name("products", "productId", req.get("productId"), "productName"),
                req.get("remark").trim(), "", "");
        return ErpServer.ok("Inquiry " + action.toLowerCase() + " successfully", new JSONObject());
    }

    /**
     * The inquiries dated from the first day of the month "month" months back (0: this month) to
     * today, counted by product, source or reason (type); those with none are left out.
     */
    private JSONObject inquiryGraph(ErpServer.Req req) throws JSONException {
        int months = req.get("month").isEmpty() ? 0 : Integer.parseInt(req.get("month"));
        String from = LocalDate.now().withDayOfMonth(1).minusMonths(Math.max(months - 1, 0)).toString();
        String[] type = "sourceOfInquiry".equals(req.get("type")) ? new String[]{"solneTos", "solneToId", "solneToName"}
                : "reasonOfInquiry".equals(req.get("type")) ? new String[]{"brariVels", "brariVelId", "brariVelName"}
                : new String[]{"products", "productId", "productName"};
        JSONArray graph = new JSONArray();
        for (JSONObject master : server.list(type[0], "companyMasterId", company(req))) {
            int count = 0;
            for (JSONObject row : server.list("crmInquiries", "companyMasterId", company(req), type[1], master.getString(type[1]))) {
                count += row.getString("inquiryDate").compareTo(from) >= 0 ? 1 : 0;
            }
            if (count > 0) {
                graph.put(new JSONObject().put("typeName", master.optString(type[2])).put("totalInquiry", String.valueOf(count)));
            }
        }
        return ErpServer.ok("", new JSONObject().put("inquiryGraph", graph));
    }

    // Follow-ups and reminders

    private JSONObject addFollowup(ErpServer.Req req) throws JSONException {
        if (req.get("remark").trim().isEmpty()) {
            return ErpServer.fail("Please enter remark");
        }
        if (req.get("followupDate").isEmpty() || req.get("followupTime").isEmpty()) {
            return ErpServer.fail("Please select follow-up date and time");
        }
        server.insert("crmFollowups", "followupId", new JSONObject().put("companyMasterId", company(req))
                .put("userMasterId", req.user.getString("userMasterId")).put("actionType", req.get("actionType"))
                .put("actionTypeId", req.get("actionTypeId")).put("clientId", req.get("clientId"))
                .put("followupDate", req.get("followupDate")).put("followupTime", req.get("followupTime"))
                .put("remark", req.get("remark").trim()).put("status", "Pending").put("logDate", LocalDate.now().toString()));
        log(req, req.get("actionType"), req.get("actionTypeId"), "Followup Added",
                "Follow-up on " + display(req.get("followupDate")) + " " + req.get("followupTime"), req.get("remark").trim(), "", "");
        return ErpServer.ok("Follow-up added successfully", new JSONObject());
    }

    /** The company's follow-ups, soonest first. */
    private JSONObject reminders(ErpServer.Req req) throws JSONException {
        List<JSONObject> rows = new ArrayList<>(server.list("crmFollowups", "companyMasterId", company(req)));
        rows.sort(Comparator.comparing(row -> row.optString("followupDate") + " " + row.optString("followupTime")));
        JSONArray found = new JSONArray();
        for (JSONObject row : rows) {
            found.put(new JSONObject().put("followupId", row.getString("followupId")).put("followupDate", row.getString("followupDate"))
                    .put("followupDisplayDate", display(row.getString("followupDate"))).put("followupTime", row.getString("followupTime"))
                    .put("followupDisplayTime", row.getString("followupTime")).put("remark", row.getString("remark"))
                    .put("status", row.getString("status")).put("logDate", row.getString("logDate"))
                    .put("logDisplayDate", display(row.getString("logDate"))).put("userId", row.getString("userMasterId"))
                    .put("userName", server.name("users", "userMasterId", row.getString("userMasterId"), "userMasterName"))
                    .put("clientId", row.getString("clientId")).put("clientName", server.name("clients", "clientId", row.getString("clientId"), "clientName"))
                    .put("actionType", row.getString("actionType")).put("actionTypeId", row.getString("actionTypeId")));
        }
        return ErpServer.ok("", new JSONObject().put("reminder", found));
    }

    // Notes and the CRM history

    private JSONObject addNotes(ErpServer.Req req) throws JSONException {
        if (req.get("notesType").isEmpty() || isZero(req.get("clientId")) || req.get("remark").trim().isEmpty()) {
            return ErpServer.fail("Please fill notes type, client and remark");
        }
        String url = req.files.isEmpty() ? "" : req.files.get(0).getString("url");
        server.insert("crmNotes", "notesId", new JSONObject().put("companyMasterId", company(req))
                .put("userMasterId", req.user.getString("userMasterId")).put("actionType", req.get("actionType"))
                .put("actionTypeId", req.get("actionTypeId")).put("clientId", req.get("clientId")).put("notesDate", req.get("notesDate"))
                .put("notesType", req.get("notesType")).put("remark", req.get("remark").trim()).put("attachmentUrl", url));
        log(req, req.get("actionType"), req.get("actionTypeId"), "Notes Added", "", req.get("remark").trim(), req.get("notesType"), url);
        return ErpServer.ok("Notes added successfully", new JSONObject());
    }

    /** One line of a client's CRM history; actionType says which record actionTypeId is. */
    private void log(ErpServer.Req req, String actionType, String actionTypeId, String logAction, String sysNotes, String remark,
                     String notesType, String attachmentUrl) throws JSONException {
        JSONObject row = new JSONObject().put("companyMasterId", company(req)).put("userMasterId", req.user.getString("userMasterId"))
                .put("clientId", req.get("clientId")).put("logDate", LocalDate.now().toString()).put("logAction", logAction)
                .put("sysNotes", sysNotes).put("remark", remark).put("notesType", notesType).put("actionAttachmentUrl", attachmentUrl)
                .put("attachmentPDFUrl", "");
        for (String type : new String[]{"inquiry", "quotation", "invoice", "receipt"}) {
            row.put(type + "Id", type.equalsIgnoreCase(actionType) ? actionTypeId : "0");
        }
        server.insert("crmLogs", "logId", row);
    }

    /** searchType "notes" gives the client's notes, "log" the rest of its history; newest first. */
    private JSONObject search(ErpServer.Req req) throws JSONException {
        boolean notes = "notes".equals(req.get("searchType"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : server.list("crmLogs", "companyMasterId", company(req), "clientId", req.get("clientId"))) {
            if (notes == !row.optString("notesType").isEmpty()) {
                rows.add(0, row);
            }
        }
        JSONArray found = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject reply = new JSONObject(row.toString()).put("logDisplayDate", display(row.getString("logDate")))
                    .put("userName", server.name("users", "userMasterId", row.getString("userMasterId"), "userMasterName"));
            reply.remove("companyMasterId");
            found.put(reply);
        }
        return ErpServer.ok("", new JSONObject().put("crmSearch", found));
    }

    // GST: GSTR1 reads the invoices (clients), GSTR2 the purchase invoices (vendors). B2B vouchers
    // have the party's GST number, B2C ones none. Intra-state GST is split half SGST, half CGST.

    private JSONObject gstSummary(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        String period = display(req.get("fromDate")) + " to " + display(req.get("toDate"));
        for (String type : new String[]{"B2B", "B2C"}) {
            double taxable = 0, tax = 0, net = 0;
            List<JSONObject> vouchers = vouchers(req, req.get("gstTypeId"), type);
            for (JSONObject voucher : vouchers) {
                taxable += voucher.getDouble("taxableAmount");
                tax += voucher.getDouble("totalTaxAmount");
                net += voucher.getDouble("netAmount");
            }
            found.put(new JSONObject().put("type", type).put("title", type + " Invoices").put("totalVoucher", String.valueOf(vouchers.size()))
                    .put("taxableAmount", amount(taxable)).put("taxAmount", amount(tax)).put("invoiceAmount", amount(net))
                    .put("voucherDisplayDate", period));
        }
        return ErpServer.ok("", new JSONObject().put("gst", found));
    }

    /** gstType is the return and the kind, e.g. GSTR1-B2B: its vouchers and their totals. */
    private JSONObject gstReport(ErpServer.Req req) throws JSONException {
        String[] gstType = req.get("gstType").split("-", 2);
        if (gstType.length < 2) {
            return ErpServer.fail("Unknown GST type");
        }
        double taxable = 0, igst = 0, sgst = 0, cgst = 0, tax = 0, net = 0;
        JSONArray data = new JSONArray();
        for (JSONObject voucher : vouchers(req, gstType[0], gstType[1])) {
            taxable += voucher.getDouble("taxableAmount");
            igst += voucher.getDouble("taxAmountIGST");
            sgst += voucher.getDouble("taxAmountSGST");
            cgst += voucher.getDouble("taxAmountCGST");
            tax += voucher.getDouble("totalTaxAmount");
            net += voucher.getDouble("netAmount");
            for (String field : new String[]{"taxableAmount", "taxAmountIGST", "taxAmountSGST", "taxAmountCGST", "totalTaxAmount", "netAmount"}) {
                voucher.put(field, amount(voucher.getDouble(field)));
            }
            data.put(voucher);
        }
        JSONObject report = new JSONObject().put("totalQty", "0").put("totalTaxableAmount", amount(taxable)).put("totalTaxAmount", amount(tax))
                .put("totalNetAmount", amount(net)).put("totalTaxAmountIGST", amount(igst)).put("totalTaxAmountSGST", amount(sgst))
                .put("totalTaxAmountCGST", amount(cgst)).put("gstData", data);
        return ErpServer.ok("", new JSONObject().put("gstReport", new JSONArray().put(report)));
    }

    /** The return's vouchers of one kind dated within fromDate..toDate, as gstData rows with numeric amounts. */
    private List<JSONObject> vouchers(ErpServer.Req req, String gstTypeId, String type) throws JSONException {
        boolean sales = "GSTR1".equals(gstTypeId);
        String table = sales ? "invoices" : "purchaseInvoices";
        String prefix = sales ? "invoice" : "purchaseInvoice";
        String party = sales ? "client" : "vendor";
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : server.list(table, "companyMasterId", company(req))) {
            String date = row.optString(prefix + "Date");
            String gstNo = row.optString(party + "GSTNo");
            if (date.isEmpty() || date.compareTo(req.get("fromDate")) < 0 || date.compareTo(req.get("toDate")) > 0
                    || gstNo.isEmpty() != "B2C".equals(type)) {
                continue;
            }
            double igst = row.optDouble("taxAmountIGST", 0);
            double gst = row.optDouble("taxAmountGST", 0);
            double sgst = row.optDouble("taxAmountSGST", gst / 2);
            double cgst = row.optDouble("taxAmountCGST", gst / 2);
            double taxable = row.optDouble("totalAmountWithDiscount", row.optDouble("amount", 0));
            found.add(new JSONObject().put("actionTypeId", row.optString(prefix + "Id")).put("actionTypeNo", row.optString(prefix + "No"))
                    .put("typeWiseId", row.optString(party + "Id")).put("typeWiseName", server.name(party + "s", party + "Id", row.optString(party + "Id"), party + "Name"))
                    .put("gstNo", gstNo).put("voucherDate", date).put("voucherDisplayDate", display(date))
                    .put("taxableAmount", taxable).put("taxAmountIGST", igst).put("taxAmountSGST", sgst).put("taxAmountCGST", cgst)
                    .put("taxAmountCess", "0").put("totalTaxAmount", igst + sgst + cgst).put("netAmount", row.optDouble("netAmount", 0))
                    .put("attachmentPDFUrl", sales ? Documents.url(req, "invoice.pdf", "invoiceId", row.optString("invoiceId"))
                            : row.optString(prefix + "AttachmentPDFUrl")).put("hsnCode", "").put("unitName", "")
                    .put("totalQty", "0").put("itemId", "0").put("subItemId", "0"));
        }
        return found;
    }

    // Helpers

    private static JSONObject orEmpty(JSONObject row) {
        return row == null ? new JSONObject() : row;
    }

    private static boolean isZero(String id) {
        return id.trim().isEmpty() || "0".equals(id.trim());
    }

    private static String amount(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    /** yyyy-MM-dd as dd-MM-yyyy. */
    private static String display(String date) {
        return date.isEmpty() ? "" : LocalDate.parse(date).format(DISPLAY);
    }
}
