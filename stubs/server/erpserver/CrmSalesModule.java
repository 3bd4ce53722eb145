// Stand-in (see ErpServer): CRM sales - quotations, invoices, receipts and the client ledger - and the
// masters their screens load where no other module serves them: other-charge types, the company's
// SEZ/LUT, stores and a work order's goods. Tables: quotations and invoices (each with its items,
// otherChargesDetails and termsAndConditionsDetails), receipts, otherCharges, sez, stores, workOrders;
// the invoices are also the GST reports', clients and items the tables the masters and items modules
// keep. All per company. Also the dashboards' monthly finance graph (invoices and receipts) and the
// invoice form's sales orders (table salesOrders).
package erpserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Registers request handlers on the ErpServer that read and write its per-company tables as JSON
 * rows, keeping the server from register for the later lookups. Saving a quotation or invoice goes
 * through document, which rejects a missing client or an empty item list, copies the named fields,
 * and regroups the flat item lines by mainItemId with item-master names and units, giving new
 * lines ids above the highest one the old record held. A quotation update keeps its number and
 * appends -R with the raised revision, while generated numbers take the largest stored id plus
 * one. Invoice lists derive received and due amounts from the receipts of each invoice. The ledger
 * counts receipts as positive and invoices as negative, folds entries dated before fromDate into
 * the opening balance, and lists those up to toDate with a running balance, comparing the dates as
 * text.
 */
final class CrmSalesModule implements ErpServer.Module {
    private static final String[] QUOTATION_FIELDS = {"prefix", "clientId", "clientGSTNo", "isContact", "contactId",
            "contactName", "contactEmail", "contactMobile", "validityValue", "validityPeriod", "gatePassNo", "inquiryNo",
            "inquiryId", "taxTypeWiseId", "totalAmount", "discountTypeId", "discountValue", "discountAmount",
            "totalAmountWithDiscount", "taxApplyId", "taxValue", "taxAmount", "taxAmountGST", "taxAmountIGST",
            "roundOffValue", "netAmount", "subject", "remark", "projectTypeId", "projectSiteAddress", "stateId",
            "gstNumber", "lutNumber"};
    private static final String[] INVOICE_FIELDS = {"prefix", "invoiceType", "isChallanWise", "storeId", "clientId",
            "clientGSTNo", "clientSiteAddress", "isContact", "contactId", "contactName", "contactEmail", "contactMobile",
            "taxTypeWiseId", "totalAmount", "discountTypeId", "discountValue", "discountAmount", "totalAmountWithDiscount",
            "taxApplyId", "taxValue", "taxAmount", "taxAmountGST", "taxAmountIGST", "roundOffValue", "netAmount",
            "subject", "gatePassNo", "gatePassDate", "vehicleNo", "vehicleDriverDetails", "poNo", "poDate", "billNo",
            "cnlrNo", "cnlrDate", "transportFromCharge", "transportToCharge", "challanNo", "challanDate",
            "nameOfBookingStation", "nameOfReceivingStation", "projectTypeId", "projectSiteAddress", "salesOrderId", "woId"};
    private static final String[] LINE_FIELDS = {"itemId", "qty", "price", "totalAmount", "discountTypeId", "discountValue",
            "totalAmountWithDiscount", "taxValue", "taxAmount", "totalAmountWithTax", "currencyId", "currencyValue",
            "netAmount", "unitId", "desc", "isSubItem"};
    private ErpServer server;

    @Override
    public void register(ErpServer server) {
        this.server = server;
        server.on("CRM", "getQuotationDetails", this::quotations);
        server.on("CRM", "addUpdateQuotation", this::saveQuotation);
        server.on("CRM", "getInvoiceDetails", this::invoices);
        server.on("CRM", "addUpdateInvoice", this::saveInvoice);
        server.on("CRM", "getReceiptDetails", this::receipts);
        server.on("CRM", "getLedgerDetails", this::ledger);
        server.on("CRM", "getFinanceGraphDetails", this::financeGraph);
        server.on("Sales", "getSalesOrderList", this::salesOrders);
        server.onIfAbsent("MasterOptions", "getOtherCharges", req -> ErpServer.ok("", new JSONObject()
                .put("otherChargesData", rows(req, "otherCharges", "otherChargeId", "otherChargeName"))));
        server.onIfAbsent("MasterOptions", "getSezDetails", this::sez);
        server.onIfAbsent("Store", "getStoreList", req -> ErpServer.ok("", new JSONObject()
                .put("storeData", rows(req, "stores", "storeId", "storeName"))));
        server.onIfAbsent("Production", "getWODetails", this::workOrderDetails);
    }

    private static String company(ErpServer.Req req) throws JSONException {
        return req.company.getString("companyMasterId");
    }

    /** The company's rows of table with the given fields as text. */
    private JSONArray rows(ErpServer.Req req, String table, String... fields) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : server.list(table, "companyMasterId", company(req))) {
            JSONObject reply = new JSONObject();
            for (String field : fields) {
                reply.put(field, row.optString(field));
            }
            found.put(reply);
        }
        return found;
    }

    /** yyyy-MM-dd shown as dd-MM-yyyy; other forms as they are. */
    private static String display(String date) {
        return date.matches("\\d{4}-\\d{2}-\\d{2}") ? date.substring(8) + "-" + date.substring(5, 7) + "-" + date.substring(0, 4) : date;
    }

    private static boolean unset(String id) {
        return id.isEmpty() || "0".equals(id);
    }

    private static JSONArray array(String json) throws JSONException {
        return json.trim().startsWith("[") ? new JSONArray(json) : new JSONArray();
    }

    private String clientName(ErpServer.Req req, String clientId) throws JSONException {
        JSONObject client = server.find("clients", "clientId", clientId, "companyMasterId", company(req));
        return client == null ? "" : client.optString("clientName");
    }

    private long next(String table, String field) {
        long max = 0;
        for (JSONObject row : server.table(table)) {
            max = Math.max(max, row.optLong(field));
        }
        return max + 1;
    }

    // Quotations and invoices: lines are sent flat, each with its mainItemId; they come back grouped
    // by main item with the names, codes and units of the item master.

    private JSONArray groupLines(ErpServer.Req req, JSONArray sent, String lineIdField, JSONArray old) throws JSONException {
        long nextLine = 1;
        for (int i = 0; i < old.length(); i++) {
            JSONArray lines = old.getJSONObject(i).getJSONArray("itemDetails");
            for (int j = 0; j < lines.length(); j++) {
                nextLine = Math.max(nextLine, lines.getJSONObject(j).optLong(lineIdField) + 1);
            }
        }
        List<JSONObject> groups = new ArrayList<>();
        for (int i = 0; i < sent.length(); i++) {
            JSONObject line = sent.getJSONObject(i);
            String mainItemId = line.optString("mainItemId");
            JSONObject master = server.find("items", "mainItemId", mainItemId, "companyMasterId", company(req));
            JSONObject group = null;
            for (JSONObject g : groups) {
                if (g.getString("mainItemId").equals(mainItemId)) {
                    group = g;
                }
            }
            if (group == null) {
                group = new JSONObject().put("mainItemId", mainItemId)
                        .put("mainItemName", master == null ? "" : master.optString("mainItemName"))
                        .put("mainItemCode", master == null ? "" : master.optString("mainItemCode"))
                        .put("isSubItemsStatus", master == null ? "false" : master.optString("isSubItemsStatus", "false"))
                        .put("itemDetails", new JSONArray());
                groups.add(group);
            }
            JSONObject masterLine = null;
            JSONArray masterLines = master == null ? new JSONArray() : master.optJSONArray("itemDetails");
            for (int j = 0; masterLines != null && j < masterLines.length(); j++) {
                if (masterLines.getJSONObject(j).optString("itemId").equals(line.optString("itemId"))) {
                    masterLine = masterLines.getJSONObject(j);
                }
            }
            JSONObject saved = new JSONObject();
            for (String field : LINE_FIELDS) {
                saved.put(field, line.optString(field));
            }
            String lineId = line.optString(lineIdField);
            saved.put(lineIdField, unset(lineId) ? String.valueOf(nextLine++) : lineId);
            JSONArray units = masterLine == null ? new JSONArray() : masterLine.optJSONArray("itemUnits");
            String unitName = "";
            for (int j = 0; units != null && j < units.length(); j++) {
                if (units.getJSONObject(j).optString("unitId").equals(line.optString("unitId"))) {
                    unitName = units.getJSONObject(j).optString("unitName");
                }
            }
            saved.put("itemName", masterLine == null ? "" : masterLine.optString("itemName"))
                    .put("itemCode", masterLine == null ? "" : masterLine.optString("itemCode"))
                    .put("itemType", master == null ? "" : master.optString("itemType"))
                    .put("unitName", unitName).put("currencySymbol", "")
                    .put("itemUnits", units == null ? new JSONArray() : units);
            group.getJSONArray("itemDetails").put(saved);
        }
        return new JSONArray(groups);
    }

    private JSONArray charges(ErpServer.Req req) throws JSONException {
        JSONArray sent = array(req.get("arrayOtherChargesDetails"));
        JSONArray saved = new JSONArray();
        for (int i = 0; i < sent.length(); i++) {
            JSONObject charge = sent.getJSONObject(i);
            JSONObject type = server.find("otherCharges", "otherChargeId", charge.optString("otherChargesId"), "companyMasterId", company(req));
            JSONObject reply = new JSONObject().put("otherChargesName", type == null ? "" : type.optString("otherChargeName"));
            for (String field : new String[]{"otherChargesId", "otherChargesType", "otherChargesValue", "otherChargesAmount",
                    "otherChargesTaxType", "otherChargesTaxValue", "otherChargesTaxAmount", "otherChargesTotalAmount"}) {
                reply.put(field, charge.optString(field, "0"));
            }
            saved.put(reply);
        }
        return saved;
    }

    /** The record with the fields sent, the client's name, the lines, charges and terms; null and a message in fail when invalid. */
    private JSONObject document(ErpServer.Req req, String[] fields, String lineIdField, JSONObject old, String[] fail) throws JSONException {
        if (unset(req.get("clientId"))) {
            fail[0] = "Please Select Client";
            return null;
        }
        JSONArray lines = array(req.get("arrayItemDetails"));
        if (lines.length() == 0) {
            fail[0] = "Please Select Item at least One";
            return null;
        }
        JSONObject record = new JSONObject();
        for (String field : fields) {
            record.put(field, req.get(field));
        }
        record.put("clientName", clientName(req, req.get("clientId")))
                .put("items", groupLines(req, lines, lineIdField, old == null ? new JSONArray() : old.getJSONArray("items")))
                .put("otherChargesDetails", charges(req))
                .put("termsAndConditionsDetails", array(req.get("arrayTermsAndConditionsDetails")));
        return record;
    }

    // Quotations.

    private JSONObject quotations(ErpServer.Req req) throws JSONException {
        List<JSONObject> rows = server.list("quotations", "companyMasterId", company(req), "quotationId", req.get("quotationId"));
        rows.sort(Comparator.comparing((JSONObject row) -> row.optLong("quotationId")).reversed());
        JSONArray found = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject reply = new JSONObject(row.toString());
            reply.remove("companyMasterId");
            found.put(reply.put("quotationAttachmentPDFUrl", Documents.url(req, "quotation.pdf", "quotationId", row.getString("quotationId"))));
        }
        return ErpServer.ok("", new JSONObject().put("quotation", found));
    }

    /** action "add" numbers a new quotation; "update" keeps its number and counts a revision. */
    private JSONObject saveQuotation(ErpServer.Req req) throws JSONException {
        boolean update = "update".equalsIgnoreCase(req.get("action"));
        JSONObject old = update ? server.find("quotations", "quotationId", req.get("quotationId"), "companyMasterId", company(req)) : null;
        if (update && old == null) {
            return ErpServer.fail("Quotation not found");
        }
        String[] fail = new String[1];
        JSONObject record = document(req, QUOTATION_FIELDS, "quotationItemId", old, fail);
        if (record == null) {
            return ErpServer.fail(fail[0]);
        }
        String date = req.get("quotationDate");
        record.put("quotationDate", date).put("quotationDisplayDate", display(date))
                .put("gatePassDate", req.get("gatePassDate")).put("gatePassDisplayDate", display(req.get("gatePassDate")))
                .put("inquiryDate", req.get("inquiryDate")).put("inquiryDisplayDate", display(req.get("inquiryDate")))
                .put("stateName", "");
        if (update) {
            int revision = old.optInt("revision") + 1;
            record.put("revision", revision).put("quotationNoWithRevised", old.getString("quotationNo") + "-R" + revision);
            server.update("quotations", "quotationId", old.getString("quotationId"), record);
            InformationLog.write(server, req, "quotationId", old.getString("quotationId"), "Quotation " + old.getString("quotationNo") + " updated (revision " + revision + ")");
            return ErpServer.ok("Quotation updated successfully", new JSONObject());
        }
        String number = unset(req.get("quotationNo")) ? "QUO-" + next("quotations", "quotationId") : req.get("quotationNo");
        record.put("quotationNo", number).put("quotationNoWithRevised", number).put("revision", 0).put("status", "pending")
                .put("createdByUserId", req.user.getString("userMasterId")).put("createdByUserName", req.user.optString("userMasterName"));
        String id = server.insert("quotations", "quotationId", record.put("companyMasterId", company(req)));
        InformationLog.write(server, req, "quotationId", id, "Quotation " + number + " added");
        return ErpServer.ok("Quotation added successfully", new JSONObject());
    }

    // Invoices: the amount received against each is the sum of its receipts.

    private double received(ErpServer.Req req, String invoiceId) throws JSONException {
        double sum = 0;
        for (JSONObject receipt : server.list("receipts", "companyMasterId", company(req), "invoiceId", invoiceId)) {
            sum += receipt.optDouble("receiveAmount", 0);
        }
        return sum;
    }

    private JSONObject invoices(ErpServer.Req req) throws JSONException {
        List<JSONObject> rows = server.list("invoices", "companyMasterId", company(req), "invoiceId", req.get("invoiceId"));
        rows.sort(Comparator.comparing((JSONObject row) -> row.optLong("invoiceId")).reversed());
        JSONArray found = new JSONArray();
        for (JSONObject row : rows) {
            JSONObject reply = new JSONObject(row.toString());
            reply.remove("companyMasterId");
            // Invoices seeded for the GST reports carry only their amounts and dates.
            reply.put("clientName", row.optString("clientName", clientName(req, row.optString("clientId"))))
                    .put("invoiceDisplayDate", row.optString("invoiceDisplayDate", display(row.optString("invoiceDate"))))
                    .put("invoiceType", row.optString("invoiceType", "TaxInvoice"))
                    .put("invoiceAttachmentPDFUrl", Documents.url(req, "invoice.pdf", "invoiceId", row.getString("invoiceId")));
            double receivedAmount = received(req, row.getString("invoiceId"));
            found.put(reply.put("totalReceiveAmount", String.format("%.2f", receivedAmount))
                    .put("dueAmount", String.format("%.2f", row.optDouble("netAmount", 0) - receivedAmount)));
        }
        return ErpServer.ok("", new JSONObject().put("invoice", found));
    }

    private JSONObject saveInvoice(ErpServer.Req req) throws JSONException {
        String[] fail = new String[1];
        JSONObject record = document(req, INVOICE_FIELDS, "invoiceItemId", null, fail);
        if (record == null) {
            return ErpServer.fail(fail[0]);
        }
        String date = req.get("invoiceDate");
        String number = "INV-" + next("invoices", "invoiceId");
        record.put("invoiceNo", number).put("invoiceDate", date).put("invoiceDisplayDate", display(date))
                .put("invoiceDueDate", req.get("invoiceDueDate")).put("invoiceDisplayDueDate", display(req.get("invoiceDueDate")))
                .put("projectId", req.get("projectTypeId"))
                .put("lrNo", req.get("cnlrNo")).put("lrDate", req.get("cnlrDate")).put("lrDisplayDate", display(req.get("cnlrDate")))
                .put("lrTransportName", "").put("lrRemark", "").put("lrAttachmentUrl", "")
                .put("taxAmountCGST", "0").put("taxAmountSGST", "0").put("taxAmountIGST", req.get("taxAmountIGST"))
                .put("createdByUserId", req.user.getString("userMasterId")).put("createdByUserName", req.user.optString("userMasterName"));
        String id = server.insert("invoices", "invoiceId", record.put("companyMasterId", company(req)));
        InformationLog.write(server, req, "invoiceId", id, "Invoice " + number + " added");
        return ErpServer.ok("Invoice added successfully", new JSONObject());
    }

    // Receipts and the ledger.

    private JSONObject receipts(ErpServer.Req req) throws JSONException {
        List<JSONObject> rows = server.list("receipts", "companyMasterId", company(req));
        rows.sort(Comparator.comparing((JSONObject row) -> row.optString("receiptDate")).reversed());
        JSONArray found = new JSONArray();
        for (JSONObject row : rows) {
            found.put(new JSONObject().put("receiptId", row.optString("receiptId")).put("receiptNo", row.optString("receiptNo"))
                    .put("clientId", row.optString("clientId")).put("clientName", clientName(req, row.optString("clientId")))
                    .put("receiptDate", row.optString("receiptDate")).put("receiptDisplayDate", display(row.optString("receiptDate")))
                    .put("receiveType", row.optString("receiveType")).put("receiveAmount", row.optString("receiveAmount"))
                    .put("receiptAttachmentUrl", row.optString("receiptAttachmentUrl")).put("receiptAttachmentPDFUrl", Documents.url(req, "receipt.pdf", "receiptId", row.optString("receiptId"))));
        }
        return ErpServer.ok("", new JSONObject().put("receipt", found));
    }

    /**
     * The client's invoices (debit) and receipts (credit) from fromDate to toDate, after the balance
     * carried from before fromDate. A positive balance is in the client's credit (the ledger screen
     * shows a positive opening as credit).
     */
    private JSONObject ledger(ErpServer.Req req) throws JSONException {
        if (unset(req.get("clientId"))) {
            return ErpServer.fail("Please Select Client");
        }
        String from = req.get("fromDate");
        String to = req.get("toDate");
        List<JSONObject> entries = new ArrayList<>();
        for (JSONObject invoice : server.list("invoices", "companyMasterId", company(req), "clientId", req.get("clientId"))) {
            entries.add(new JSONObject().put("actionCreditDebit", "debit").put("date", invoice.optString("invoiceDate"))
                    .put("description", "Invoice #" + invoice.optString("invoiceNo")).put("amount", invoice.optDouble("netAmount", 0))
                    .put("attachmentPDFUrl", Documents.url(req, "invoice.pdf", "invoiceId", invoice.optString("invoiceId"))));
        }
        for (JSONObject receipt : server.list("receipts", "companyMasterId", company(req), "clientId", req.get("clientId"))) {
            entries.add(new JSONObject().put("actionCreditDebit", "credit").put("date", receipt.optString("receiptDate"))
                    .put("description", "Receipt #" + receipt.optString("receiptNo")).put("amount", receipt.optDouble("receiveAmount", 0))
                    .put("attachmentPDFUrl", Documents.url(req, "receipt.pdf", "receiptId", receipt.optString("receiptId"))));
        }
        entries.sort(Comparator.comparing((JSONObject entry) -> entry.optString("date")));
        double opening = 0;
        double debit = 0;
        double credit = 0;
        JSONArray details = new JSONArray();
        for (JSONObject entry : entries) {
            String date = entry.getString("date");
            double amount = "credit".equals(entry.getString("actionCreditDebit")) ? entry.getDouble("amount") : -entry.getDouble("amount");
            if (!from.isEmpty() && date.compareTo(from) < 0) {
                opening += amount;
            } else if (to.isEmpty() || date.compareTo(to) <= 0) {
                credit += Math.max(amount, 0);
                debit += Math.max(-amount, 0);
                details.put(entry.put("displayDate", display(date)).put("amount", String.format("%.2f", Math.abs(amount)))
                        .put("availableBalance", String.format("%.2f", opening + credit - debit)));
            }
        }
        JSONObject ledger = new JSONObject().put("openingAmount", String.format("%.2f", opening))
                .put("totalDebitAmount", String.format("%.2f", debit)).put("totalCreditAmount", String.format("%.2f", credit))
                .put("closingAmount", String.format("%.2f", opening + credit - debit))
                .put("ledgerAttachmentPDFUrl", Documents.url(req, "ledger.pdf", "clientId", req.get("clientId"), "fromDate", from, "toDate", to))
                .put("ledgerAttachmentExcelUrl", Documents.url(req, "ledger.xlsx", "clientId", req.get("clientId"), "fromDate", from, "toDate", to))
                .put("ledgerDetails", details);
        return ErpServer.ok("", new JSONObject().put("ledger", new JSONArray().put(ledger)));
    }

    // The dashboards' finance graph and the invoice form's sales orders.

    /** Per month of the period: the net amount invoiced and the amount received. */
    private JSONObject financeGraph(ErpServer.Req req) throws JSONException {
        JSONArray result = new JSONArray();
        for (YearMonth month : CmsModule.months(req.get("year"))) {
            result.put(CmsModule.graphMonth(month)
                    .put("totalInvoiceNetAmount", server.monthTotal(company(req), "invoices", "invoiceDate", "netAmount", month))
                    .put("totalReceiptTotalAmount", server.monthTotal(company(req), "receipts", "receiptDate", "receiveAmount", month)));
        }
        return ErpServer.ok("", new JSONObject().put("financeGraph", result));
    }

    /** The client's sales orders of the status asked for. */
    private JSONObject salesOrders(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : server.list("salesOrders", "companyMasterId", company(req), "clientId", req.get("clientId"), "status", req.get("status"))) {
            found.put(new JSONObject().put("id", row.optString("id")).put("orderAcceptenceNumber", row.optString("orderAcceptenceNumber")));
        }
        return ErpServer.ok("", new JSONObject().put("salesOrder", found));
    }

    // Masters.

    private JSONObject sez(ErpServer.Req req) throws JSONException {
        JSONObject sez = server.find("sez", "companyMasterId", company(req));
        if (sez == null) {
            return ErpServer.fail("No SEZ details");
        }
        return ErpServer.ok("", new JSONObject().put("sezDetails", new JSONObject().put("id", sez.optString("id"))
                .put("companyId", company(req)).put("lutNo", sez.optString("lutNo")).put("remark", sez.optString("remark"))
                .put("startDate", sez.optString("startDate")).put("startDisplayDate", display(sez.optString("startDate")))
                .put("endDate", sez.optString("endDate")).put("endDisplayDate", display(sez.optString("endDate")))));
    }

    private JSONObject workOrderDetails(ErpServer.Req req) throws JSONException {
        JSONObject order = server.find("workOrders", "woId", req.get("woId"), "companyMasterId", company(req));
        if (order == null) {
            return ErpServer.fail("Work order not found");
        }
        JSONObject reply = new JSONObject(order.toString());
        reply.remove("companyMasterId");
        if (reply.optJSONArray("finishedGoodsItems") == null) {
            reply.put("finishedGoodsItems", new JSONArray());
        }
        return ErpServer.ok("", new JSONObject().put("wo", new JSONArray().put(reply)));
    }
}
