// Stand-in (see ErpServer): the facility, purchase and purchase-accounts screens' functions.
// Facility: purchase requisitions (with their item lines, approval and the project / module /
// sub module pickers, which come from the caller's rights), news notifications, attachment upload.
// Purchase: purchase orders (list, approval requests, report) and their approval. Account: debit
// notes, credit notes, purchase invoices and payment advice. MasterOptions document numbers
// where no other module answers them. The purchase and accounts dashboards' monthly purchase graphs.
// Tables: purchaseRequisitions, news, newsNotifications, attachments, purchases, debitNotes,
// creditNotes, purchaseInvoices, paymentAdvices; read: items, projectTypes, vendors, clients, users.
package erpserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FacilityPurchaseModule implements ErpServer.Module {
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final String[] REQUISITION_FIELDS = {"purchaseRequisitionNo", "purchaseRequisitionDate", "purchaseRequisitionDueDate",
            "projectConfigKey", "mainModuleConfigKey", "subModuleConfigKey", "innerModuleConfigKey", "storeId", "moduleTypeId",
            "projectTypeId", "projectTypeSiteAddress", "subject", "remark"};
    private static final String[] PURCHASE_FIELDS = {"poNo", "poDate", "poDueDate", "vendorId", "ownerName", "totalAmount", "discountTypeId",
            "discountValue", "taxTypeWiseId", "taxApplyId", "taxValue", "taxAmount", "netAmount", "subject", "commentSpecialInstruments",
            "approvalRemark", "status", "poAttachmentPDFUrl"};
    // The records a requisition can be raised for, by module: table, id field, number field.
    private static final Map<String, String[]> MODULE_RECORDS = new LinkedHashMap<>();

    static {
        MODULE_RECORDS.put("CMS_TENDR", new String[]{"cmsTenders", "tenderId", "tenderNo"});
        MODULE_RECORDS.put("PURCS_PURCS", new String[]{"purchases", "poId", "poNo"});
        MODULE_RECORDS.put("CRM_QUOT", new String[]{"quotations", "quotationId", "quotationNo"});
        MODULE_RECORDS.put("INN_STORE_STORE_INWD", new String[]{"inwards", "inwardId", "inwardNo"});
        MODULE_RECORDS.put("INN_STORE_STORE_OUTWD", new String[]{"outwards", "outwardId", "outwardNo"});
    }

    private ErpServer server;

    @Override
    public void register(ErpServer server) {
        this.server = server;
        server.on("Facility", "getPurchaseRequisitionDetails", this::requisitions);
        server.on("Facility", "addUpdatePurchaseRequisition", this::saveRequisition);
        server.on("Facility", "getPurchaseRequisitionProjects", req -> rights(req, "configRights", "project", "", "", "projectConfigKey", "projectName"));
        server.on("Facility", "getPurchaseRequisitionModules", req -> rights(req, "configRights", "module", "projectConfigKey", req.get("projectConfigKey"), "moduleConfigKey", "moduleName"));
        server.on("Facility", "getPurchaseRequisitionSubModules", req -> rights(req, "configRights", "subModule", "moduleConfigKey", req.get("mainModuleConfigKey"), "subModuleConfigKey", "subModuleName"));
        server.on("Facility", "getPurchaseRequisitionInnerModules", this::innerModules);
        server.on("Facility", "getPurchaseRequisitionModuleWiseTypeId", this::moduleRecords);
        server.on("Facility", "getNewsNotification", this::news);
        server.on("Facility", "updateNewsNotificationSeenStatus", this::seen);
        server.on("Facility", "addAttachment", this::addAttachment);
        server.on("Purchase", "getPurchaseDetails", this::purchases);
        server.on("Purchase", "updatePurchaseStatus", this::updatePurchaseStatus);
        server.on("Purchase", "getPurchaseGraphDetails", this::purchaseGraph);
        server.on("Account", "getAccountPurchaseGraphDetails", this::accountPurchaseGraph);
        server.on("Account", "getDebitNoteDetails", req -> vouchers(req, "debitNotes", "debitNote", "debitNoteId", "debitNoteDate", "vendor",
                "debitNoteNo", "purchaseInvoiceId", "amount", "taxApplyId", "taxValue", "taxAmountCGST", "taxAmountSGST", "taxAmountIGST",
                "totalAmount", "narration", "isContact", "contactMobile", "debitNoteAttachmentUrl", "debitNoteAttachmentPDFUrl"));
        server.on("Account", "getCreditNoteDetails", req -> vouchers(req, "creditNotes", "creditNote", "creditNoteId", "creditNoteDate", "client",
                "creditNoteNo", "invoiceId", "amount", "taxApplyId", "taxValue", "taxAmountCGST", "taxAmountSGST", "taxAmountIGST",
                "totalAmount", "narration", "isContact", "contactMobile", "creditNoteAttachmentUrl", "creditNoteAttachmentPDFUrl"));
        server.on("Account", "getPurchaseInvoiceDetails", req -> vouchers(req, "purchaseInvoices", "purchaseInvoice", "purchaseInvoiceId",
                "purchaseInvoiceDate", "vendor", "purchaseInvoiceNo", "purchaseInvoiceType", "referenceNo", "totalAmount", "taxValue", "netAmount",
                "purchaseInvoiceAttachmentUrl"));
        server.on("Account", "getPaymentAdviceDetails", req -> vouchers(req, "paymentAdvices", "paymentAdvice", "paymentAdviceId",
                "paymentAdviceDate", "vendor", "paymentAdviceNo", "totalAmount", "netAmount", "paymentAdviceAttachmentUrl"));
        server.onIfAbsent("MasterOptions", "getActionTypeNo", this::nextNumber);
    }

    private static String company(ErpServer.Req req) throws JSONException {
        return req.company.getString("companyMasterId");
    }

    // Purchase requisitions: lines are {purchaseRequisitionItemId, mainItemId, itemId, qty, unitId, desc, isSubItem, stock, remark}.

    /** All the company's requisitions, newest first; an id other than "0" gives that one with its items. */
    private JSONObject requisitions(ErpServer.Req req) throws JSONException {
        String id = "0".equals(req.get("purchaseRequisitionId")) ? "" : req.get("purchaseRequisitionId");
        List<JSONObject> rows = server.list("purchaseRequisitions", "companyMasterId", company(req), "purchaseRequisitionId", id);
        rows.sort(Comparator.comparingLong((JSONObject row) -> row.optLong("purchaseRequisitionId")).reversed());
        JSONArray found = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject reply = new JSONObject(row.toString()).put("purchaseRequisitionDateDisplayDate", display(row.getString("purchaseRequisitionDate")))
                    .put("purchaseRequisitionDateDisplayDueDate", display(row.getString("purchaseRequisitionDueDate")))
                    .put("purchaseRequisitionDateDisplayApprovalDate", display(row.optString("purchaseRequisitionApprovalDate")))
                    .put("purchaseRequisitionApprovalDate", row.optString("purchaseRequisitionApprovalDate"))
                    .put("projectTypeName", server.name("projectTypes", "projectTypeId", row.getString("projectTypeId"), "projectTypeName"))
                    .put("projectName", rightName(req, "projectConfigKey", row.getString("projectConfigKey"), "projectName"))
                    .put("mainModuleName", rightName(req, "moduleConfigKey", row.getString("mainModuleConfigKey"), "moduleName"))
                    .put("subModuleName", rightName(req, "subModuleConfigKey", row.getString("subModuleConfigKey"), "subModuleName"))
                    .put("innerModuleName", "").put("storeName", "")
                    .put("userName", server.name("users", "userMasterId", row.getString("userId"), "userMasterName"))
                    .put("totalQty", quantity(row.getJSONArray("lines")))
                    .put("items", items(row.getJSONArray("lines")))
                    .put("purchaseRequisitionAttachmentPDFUrl", Documents.url(req, "purchaseRequisition.pdf", "purchaseRequisitionId", row.getString("purchaseRequisitionId")));
            reply.remove("lines");
            found.put(reply);
        }
        return ErpServer.ok("", new JSONObject().put("purchaseRequisition", found));
    }

    /** The lines grouped under their main items, named from the items table. */
    private JSONArray items(JSONArray lines) throws JSONException {
        Map<String, JSONObject> mains = new LinkedHashMap<>();
        for (int i = 0; i < lines.length(); i++) {
            JSONObject line = lines.getJSONObject(i);
            JSONObject item = server.find("items", "mainItemId", line.getString("mainItemId"));
            JSONObject main = mains.get(line.getString("mainItemId"));
            if (main == null) {
                main = new JSONObject().put("mainItemId", line.getString("mainItemId")).put("mainItemName", item == null ? "" : item.optString("mainItemName"))
                        .put("mainItemCode", item == null ? "" : item.optString("mainItemCode"))
                        .put("isSubItemsStatus", item == null ? "false" : item.optString("isSubItemsStatus", "false")).put("itemDetails", new JSONArray());
                mains.put(line.getString("mainItemId"), main);
            }
            JSONObject detail = item == null ? new JSONObject() : lineOf(item, line.getString("itemId"));
            main.getJSONArray("itemDetails").put(new JSONObject(line.toString()).put("itemName", detail.optString("itemName"))
                    .put("itemCode", detail.optString("itemCode")).put("unitName", unitName(detail, line.getString("unitId")))
                    .put("unit", detail.optJSONArray("itemUnits") == null ? new JSONArray() : detail.getJSONArray("itemUnits")));
        }
        return new JSONArray(mains.values());
    }

    private static JSONObject lineOf(JSONObject item, String itemId) throws JSONException {
        JSONArray details = item.optJSONArray("itemDetails") == null ? new JSONArray() : item.getJSONArray("itemDetails");
        for (int i = 0; i < details.length(); i++) {
            if (itemId.equals(details.getJSONObject(i).optString("itemId"))) {
                return details.getJSONObject(i);
            }
        }
        return new JSONObject();
    }

    private static String unitName(JSONObject detail, String unitId) throws JSONException {
        JSONArray units = detail.optJSONArray("itemUnits") == null ? new JSONArray() : detail.getJSONArray("itemUnits");
        for (int i = 0; i < units.length(); i++) {
            if (unitId.equals(units.getJSONObject(i).optString("unitId"))) {
                return units.getJSONObject(i).optString("unitName");
            }
        }
        return detail.optString("unitName");
    }

    /** The total of the lines' quantities, e.g. 2.5 + 3 = "5.5". */
    static String quantity(JSONArray lines) throws JSONException {
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < lines.length(); i++) {
            total = total.add(new BigDecimal(lines.getJSONObject(i).optString("qty", "0").trim().isEmpty() ? "0" : lines.getJSONObject(i).optString("qty", "0")));
        }
        return total.stripTrailingZeros().toPlainString();
    }

    /**
     * action add or update saves the form with its lines (arrayItemDetails; arrayDeletedItemIds
     * drops saved ones); approve or reject decides a Pending requisition.
     */
    private JSONObject saveRequisition(ErpServer.Req req) throws JSONException {
        String action = req.get("action");
        JSONObject row = server.find("purchaseRequisitions", "purchaseRequisitionId", req.get("purchaseRequisitionId"), "companyMasterId", company(req));
        if ("approve".equals(action) || "reject".equals(action)) {
            if (row == null || !"Pending".equals(row.getString("status"))) {
                return ErpServer.fail("Purchase requisition not found");
            }
            row.put("status", "approve".equals(action) ? "Approved" : "Rejected").put("purchaseRequisitionApprovalDate", LocalDate.now().toString());
            return ErpServer.ok("Purchase requisition " + row.getString("status").toLowerCase() + " successfully", new JSONObject());
        }
        boolean update = "update".equals(action);
        if (update && row == null) {
            return ErpServer.fail("Purchase requisition not found");
        }
        JSONArray sent = new JSONArray(req.get("arrayItemDetails").isEmpty() ? "[]" : req.get("arrayItemDetails"));
        JSONArray deleted = new JSONArray(req.get("arrayDeletedItemIds").isEmpty() ? "[]" : req.get("arrayDeletedItemIds"));
        JSONArray lines = new JSONArray();
        long nextLine = 1;
        for (JSONObject saved : server.table("purchaseRequisitions")) {
            JSONArray savedLines = saved.getJSONArray("lines");
            for (int i = 0; i < savedLines.length(); i++) {
                nextLine = Math.max(nextLine, savedLines.getJSONObject(i).optLong("purchaseRequisitionItemId") + 1);
            }
        }
        for (int i = 0; i < sent.length(); i++) {
            JSONObject line = sent.getJSONObject(i);
            if (!contains(deleted, line.optString("purchaseRequisitionItemId"))) {
                if ("0".equals(line.optString("purchaseRequisitionItemId", "0"))) {
                    line.put("purchaseRequisitionItemId", String.valueOf(nextLine++));
                }
                lines.put(line.put("stock", line.optString("stock")));
            }
        }
        if (lines.length() == 0) {
            return ErpServer.fail("Please select at least one Item.");
        }
        JSONObject record = new JSONObject().put("lines", lines);
        for (String field : REQUISITION_FIELDS) {
            record.put(field, req.get(field));
        }
        if (update) {
            server.update("purchaseRequisitions", "purchaseRequisitionId", row.getString("purchaseRequisitionId"), record);
            return ErpServer.ok("Purchase requisition updated successfully", new JSONObject());
        }
        if (record.getString("purchaseRequisitionNo").trim().isEmpty()) {
            record.put("purchaseRequisitionNo", nextNumberOf("purchaseRequisition", company(req)));
        }
        record.put("companyMasterId", company(req)).put("userId", req.user.getString("userMasterId")).put("status", "Pending");
        server.insert("purchaseRequisitions", "purchaseRequisitionId", record);
        return ErpServer.ok("Purchase requisition added successfully", new JSONObject());
    }

    /** The caller's rights records of one kind, one per key (the key's first record), with filterField equal to filter. */
    private JSONObject rights(ErpServer.Req req, String kind, String key, String filterField, String filter, String idField, String nameField) throws JSONException {
        Map<String, JSONObject> found = new LinkedHashMap<>();
        JSONArray rights = req.user.optJSONObject("rights") == null ? null : req.user.getJSONObject("rights").optJSONArray(kind);
        for (int i = 0; rights != null && i < rights.length(); i++) {
            JSONObject right = rights.getJSONObject(i);
            String id = right.optString(idField);
            if (!id.isEmpty() && (filterField.isEmpty() || filter.equals(right.optString(filterField))) && !found.containsKey(id)) {
                found.put(id, new JSONObject().put(idField, id).put(nameField, right.optString(nameField)));
            }
        }
        return ErpServer.ok("", new JSONObject().put(key, new JSONArray(found.values())));
    }

    private String rightName(ErpServer.Req req, String idField, String id, String nameField) throws JSONException {
        JSONArray names = rights(req, "configRights", "names", "", "", idField, nameField).getJSONObject("result").getJSONArray("names");
        for (int i = 0; i < names.length(); i++) {
            if (id.equals(names.getJSONObject(i).getString(idField))) {
                return names.getJSONObject(i).getString(nameField);
            }
        }
        return "";
    }

    /** The store list's inner modules (inward, outward) from the caller's store rights. */
    private JSONObject innerModules(ErpServer.Req req) throws JSONException {
        if (!"STORE_STORE_STORELST".equals(req.get("subModuleConfigKey"))) {
            return ErpServer.ok("", new JSONObject().put("innerModule", new JSONArray()));
        }
        JSONObject store = rights(req, "storeInnerModuleConfigRights", "innerModule", "", "", "innerModuleConfigKey", "innerModuleConfigName");
        JSONArray modules = store.getJSONObject("result").getJSONArray("innerModule");
        for (int i = 0; i < modules.length(); i++) {
            modules.getJSONObject(i).put("innerModuleName", modules.getJSONObject(i).remove("innerModuleConfigName"));
        }
        return store;
    }

    /** The company's records of the module (tenders, purchase orders...) as id and number; a store's only for inward and outward. */
    private JSONObject moduleRecords(ErpServer.Req req) throws JSONException {
        String[] source = MODULE_RECORDS.get(req.get("moduleType"));
        JSONArray found = new JSONArray();
        if (source != null) {
            String store = source[0].equals("inwards") || source[0].equals("outwards") ? req.get("storeId") : "";
            for (JSONObject row : server.list(source[0], "companyMasterId", company(req), "storeId", store)) {
                found.put(new JSONObject().put("id", row.optString(source[1])).put("displayNo", row.optString(source[2])));
            }
        }
        return ErpServer.ok("", new JSONObject().put("data", found));
    }

    // News: a newsNotifications record sends a news record to a user; isSeen "1" once opened.

    private JSONObject news(ErpServer.Req req) throws JSONException {
        List<JSONObject> rows = server.list("newsNotifications", "userMasterId", req.user.getString("userMasterId"));
        rows.sort(Comparator.comparingLong((JSONObject row) -> row.optLong("newsNotificationId")).reversed());
        JSONArray found = new JSONArray();
        for (JSONObject notification : rows) {
            JSONObject news = server.find("news", "newsId", notification.getString("newsId"));
            if (news != null) {
                found.put(new JSONObject().put("newsNotificationId", notification.getString("newsNotificationId")).put("newsId", news.getString("newsId"))
                        .put("subject", news.optString("subject")).put("desc", news.optString("desc"))
                        .put("isSeen", String.valueOf("1".equals(notification.optString("isSeen"))))
                        .put("newsAttachmentUrl", news.optString("newsAttachmentUrl")));
            }
        }
        return ErpServer.ok("", new JSONObject().put("news", found));
    }

    private JSONObject seen(ErpServer.Req req) throws JSONException {
        JSONObject notification = server.find("newsNotifications", "newsNotificationId", req.get("newsNotificationId"),
                "userMasterId", req.user.getString("userMasterId"));
        if (notification == null) {
            return ErpServer.fail("News not found");
        }
        notification.put("isSeen", "1");
        return ErpServer.ok("", new JSONObject());
    }

    private JSONObject addAttachment(ErpServer.Req req) throws JSONException {
        if (req.files.isEmpty()) {
            return ErpServer.fail("Please select attachment");
        }
        server.insert("attachments", "attachmentId", new JSONObject().put("companyMasterId", company(req))
                .put("userMasterId", req.user.getString("userMasterId")).put("actionType", req.get("actionType"))
                .put("actionTypeId", req.get("actionTypeId")).put("fileName", req.files.get(0).getString("fileName"))
                .put("attachmentUrl", req.files.get(0).getString("url")));
        return ErpServer.ok("Attachment uploaded successfully", new JSONObject());
    }

    // Purchase orders: actionType purchaseRequest lists the Pending ones; purchaseReport filters by
    // vendorId ("0" all), status ("" all) and poDate within fromDate..toDate; poId picks one.

    private JSONObject purchases(ErpServer.Req req) throws JSONException {
        boolean report = "purchaseReport".equals(req.get("actionType"));
        String status = "purchaseRequest".equals(req.get("actionType")) ? "Pending" : report ? req.get("status") : "";
        String vendor = report && !"0".equals(req.get("vendorId")) ? req.get("vendorId") : "";
        List<JSONObject> rows = server.list("purchases", "companyMasterId", company(req), "poId", req.get("poId"), "status", status, "vendorId", vendor);
        rows.sort(Comparator.comparing((JSONObject row) -> row.optString("poDate")).thenComparingLong(row -> row.optLong("poId")).reversed());
        JSONArray found = new JSONArray();
        for (JSONObject row : rows) {
            String date = row.optString("poDate");
            if (report && (date.compareTo(req.get("fromDate")) < 0 || date.compareTo(req.get("toDate")) > 0)) {
                continue;
            }
            JSONObject vendorRow = server.find("vendors", "vendorId", row.optString("vendorId"));
            JSONObject reply = new JSONObject(row.toString()).put("poDisplayDate", display(date)).put("poDisplayDueDate", display(row.optString("poDueDate")))
                    .put("vendorName", vendorRow == null ? "" : vendorRow.optString("vendorName"))
                    .put("vendorMobile", vendorRow == null ? "" : vendorRow.optString("vendorMobile"))
                    .put("vendorEmail", vendorRow == null ? "" : vendorRow.optString("vendorEmail"));
            for (String field : PURCHASE_FIELDS) {
                reply.put(field, text(row, field));
            }
            found.put(reply.put("poAttachmentPDFUrl", Documents.url(req, "purchase.pdf", "poId", row.optString("poId"))));
        }
        return ErpServer.ok("", new JSONObject().put("purchase", found));
    }

    private JSONObject updatePurchaseStatus(ErpServer.Req req) throws JSONException {
        JSONObject row = server.find("purchases", "poId", req.get("poId"), "companyMasterId", company(req));
        if (row == null) {
            return ErpServer.fail("Purchase not found");
        }
        if (req.get("approvalRemark").trim().isEmpty()) {
            return ErpServer.fail("Please enter remark");
        }
        row.put("status", req.get("status")).put("approvalRemark", req.get("approvalRemark"));
        return ErpServer.ok("Purchase status updated successfully", new JSONObject());
    }

    /** The company's vouchers of table, newest first, with their display date and party name; other fields as text. */
    private JSONObject vouchers(ErpServer.Req req, String table, String key, String idField, String dateField, String party, String... fields) throws JSONException {
        List<JSONObject> rows = server.list(table, "companyMasterId", company(req));
        rows.sort(Comparator.comparing((JSONObject row) -> row.optString(dateField)).thenComparingLong(row -> row.optLong(idField)).reversed());
        JSONArray found = new JSONArray();
        for (JSONObject row : rows) {
            String partyId = row.optString(party + "Id", "0");
            JSONObject reply = new JSONObject().put(idField, row.optString(idField)).put(dateField, row.optString(dateField))
                    .put(dateField.replace("Date", "DisplayDate"), display(row.optString(dateField))).put(party + "Id", partyId)
                    .put(party + "Name", server.name(party + "s", party + "Id", partyId, party + "Name"));
            for (String field : fields) {
                // Debit and credit notes carry the URL of their document.
                reply.put(field, field.endsWith("PDFUrl") ? Documents.url(req, key + ".pdf", idField, row.optString(idField)) : text(row, field));
            }
            found.put(reply);
        }
        return ErpServer.ok("", new JSONObject().put(key, found));
    }

    // The dashboards' purchase graphs: per month of the period (the last six months for an empty
    // year, else the financial year from April of that year) the purchase orders' net amount; on the
    // accounts dashboard the purchase invoices' net amount and the payment advices' total amount.

    private JSONObject purchaseGraph(ErpServer.Req req) throws JSONException {
        JSONArray graph = new JSONArray();
        for (YearMonth month : CmsModule.months(req.get("year"))) {
            // The dashboard picks out the bar of this month by its short name.
            graph.put(new JSONObject().put("yearMonth", month.toString())
                    .put("displayYearMonth", month.format(DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)))
                    .put("totalPurchaseNetAmount", server.monthTotal(company(req), "purchases", "poDate", "netAmount", month)));
        }
        return ErpServer.ok("", new JSONObject().put("purchaseGraph", graph));
    }

    private JSONObject accountPurchaseGraph(ErpServer.Req req) throws JSONException {
        JSONArray graph = new JSONArray();
        for (YearMonth month : CmsModule.months(req.get("year"))) {
            graph.put(CmsModule.graphMonth(month)
                    .put("totalPurchaseInvoiceNetAmount", server.monthTotal(company(req), "purchaseInvoices", "purchaseInvoiceDate", "netAmount", month))
                    .put("totalPaymentAdviceTotalAmount", server.monthTotal(company(req), "paymentAdvices", "paymentAdviceDate", "totalAmount", month)));
        }
        return ErpServer.ok("", new JSONObject().put("purchaseGraph", graph));
    }

    // MasterOptions

    private JSONObject nextNumber(ErpServer.Req req) throws JSONException {
        return ErpServer.ok("", new JSONObject().put("actionTypeNo", nextNumberOf(req.get("actionType"), company(req))));
    }

    /** The next number of a document kind: PR-3 after two purchase requisitions; others as KIND-n. */
    private String nextNumberOf(String actionType, String company) {
        boolean requisition = "purchaseRequisition".equals(actionType);
        int count = server.list(requisition ? "purchaseRequisitions" : actionType + "s", "companyMasterId", company).size();
        return (requisition ? "PR" : actionType.toUpperCase()) + "-" + (count + 1);
    }

    // Helpers

    /** A field as text: ids, amounts and tax values default to "0", others to "". */
    private static String text(JSONObject row, String field) {
        boolean number = field.endsWith("Id") || field.toLowerCase().contains("amount") || field.equals("taxValue") || field.equals("discountValue");
        return row.optString(field, number ? "0" : "");
    }

    private static boolean contains(JSONArray values, String value) throws JSONException {
        for (int i = 0; i < values.length(); i++) {
            if (value.equals(values.getString(i))) {
                return true;
            }
        }
        return false;
    }

    /** yyyy-MM-dd as dd-MM-yyyy; "" stays "". */
    private static String display(String date) {
        return date.isEmpty() ? "" : LocalDate.parse(date).format(DISPLAY);
    }
}
