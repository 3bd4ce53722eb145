// Stand-in (see ErpServer) for the server's document renderer. Each record that the app offers a PDF
// for carries in its reply a URL of this server (url), and GET /documents/KIND.pdf?ID_FIELD=ID renders
// that record, as the server keeps it at that moment, as a plain one-page PDF (Apache PDFBox): title,
// number, date, party, lines and total. The app's PDF settings dialog appends header=withheader or
// withoutheader (the company's name on top), sign=Y (a signature block), bankdetails=Y (the company's
// banks) and limit=N (at most N lines listed). The client ledger is also a spreadsheet
// (GET /documents/ledger.xlsx, the same rows). Nothing is stored: each request renders anew.
package erpserver;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Documents {
    /** The most lines one page lists, whatever limit is asked for. */
    private static final int ROWS = 35;
    private final ErpServer server;

    Documents(ErpServer server) {
        this.server = server;
    }

    /** The URL of file (e.g. "quotation.pdf") for the record the params pick (e.g. "quotationId", "5"), at the address req came to. */
    static String url(ErpServer.Req req, String file, String... params) {
        StringBuilder url = new StringBuilder(req.baseUrl).append("documents/").append(file);
        for (int i = 0; i < params.length; i += 2) {
            url.append(i == 0 ? '?' : '&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], UTF_8));
        }
        return url.toString();
    }

    /** The document file (KIND.pdf, or ledger.xlsx) of the record the query picks, with its settings; null when there is none. */
    byte[] render(String file, Map<String, String> query) throws Exception {
        int dot = file.lastIndexOf('.');
        Page page = dot < 0 ? null : page(file.substring(0, dot), query);
        if (page != null && file.endsWith(".pdf")) {
            return pdf(page, query);
        }
        return page != null && file.equals("ledger.xlsx") ? xlsx(page) : null;
    }

    /** What a document shows: the record's head (label, value), its lines (three columns) and total. */
    private final class Page {
        final String title;
        final String company;
        final List<String[]> head = new ArrayList<>();
        String[] columns = {"Particulars", "", "Amount"};
        final List<String[]> lines = new ArrayList<>();
        String[] total;

        Page(String title, String company) {
            this.title = title;
            this.company = company;
        }

        Page head(String label, String value) {
            head.add(new String[]{label, value});
            return this;
        }

        Page line(String text, String middle, String right) {
            lines.add(new String[]{text, middle, right});
            return this;
        }

        Page total(String label, String value) {
            total = new String[]{label, value};
            return this;
        }

        /** The item lines of a quotation or invoice (grouped under items) or of a requisition or store entry (flat lines). */
        Page items(JSONObject record) throws JSONException {
            columns = new String[]{"Item", "Qty", "Amount"};
            JSONArray groups = record.optJSONArray("items") == null ? new JSONArray() : record.getJSONArray("items");
            for (int i = 0; i < groups.length(); i++) {
                JSONArray details = groups.getJSONObject(i).getJSONArray("itemDetails");
                for (int j = 0; j < details.length(); j++) {
                    JSONObject line = details.getJSONObject(j);
                    line(line.optString("itemName"), line.optString("qty"), money(line.optString("netAmount")));
                }
            }
            JSONArray flat = record.optJSONArray("lines") == null ? new JSONArray() : record.getJSONArray("lines");
            for (int i = 0; i < flat.length(); i++) {
                JSONObject line = flat.getJSONObject(i);
                line(itemName(line.optString("mainItemId"), line.optString("itemId"), line.optString("desc")), line.optString("qty"),
                        line.has("netAmount") || line.has("totalAmount") ? money(line.optString("netAmount", line.optString("totalAmount"))) : "");
            }
            return this;
        }
    }

    /** Each kind's record and what its document shows; null when the record is not kept. */
    private Page page(String kind, Map<String, String> q) throws Exception {
        JSONObject r;
        switch (kind) {
            case "quotation":
                r = record("quotations", "quotationId", q);
                return r == null ? null : new Page("Quotation", r.optString("companyMasterId")).head("Quotation No", r.optString("quotationNoWithRevised"))
                        .head("Date", date(r.optString("quotationDate"))).head("Client", r.optString("clientName")).items(r)
                        .total("Net Amount", money(r.optString("netAmount")));
            case "invoice":
                r = record("invoices", "invoiceId", q);
                return r == null ? null : new Page("Invoice", r.optString("companyMasterId")).head("Invoice No", r.optString("invoiceNo"))
                        .head("Date", date(r.optString("invoiceDate"))).head("Client", server.name("clients", "clientId", r.optString("clientId"), "clientName"))
                        .items(r).total("Net Amount", money(r.optString("netAmount")));
            case "receipt":
                r = record("receipts", "receiptId", q);
                return r == null ? null : new Page("Receipt", r.optString("companyMasterId")).head("Receipt No", r.optString("receiptNo"))
                        .head("Date", date(r.optString("receiptDate"))).head("Client", server.name("clients", "clientId", r.optString("clientId"), "clientName"))
                        .line("Received by " + r.optString("receiveType"), "", money(r.optString("receiveAmount")))
                        .total("Amount Received", money(r.optString("receiveAmount")));
            case "purchaseRequisition":
                r = record("purchaseRequisitions", "purchaseRequisitionId", q);
                return r == null ? null : new Page("Purchase Requisition", r.optString("companyMasterId"))
                        .head("Requisition No", r.optString("purchaseRequisitionNo")).head("Date", date(r.optString("purchaseRequisitionDate")))
                        .head("Requested by", server.name("users", "userMasterId", r.optString("userId"), "userMasterName")).head("Subject", r.optString("subject"))
                        .items(r).total("Total Qty", FacilityPurchaseModule.quantity(r.getJSONArray("lines")));
            case "purchase":
                r = record("purchases", "poId", q);
                return r == null ? null : new Page("Purchase Order", r.optString("companyMasterId")).head("PO No", r.optString("poNo"))
                        .head("Date", date(r.optString("poDate"))).head("Vendor", server.name("vendors", "vendorId", r.optString("vendorId"), "vendorName"))
                        .line(r.optString("subject"), "", money(r.optString("totalAmount")))
                        .line("Tax " + r.optString("taxValue", "0") + "%", "", money(r.optString("taxAmount"))).total("Net Amount", money(r.optString("netAmount")));
            case "inward":
            case "outward":
                r = record(kind + "s", kind + "Id", q);
                if (r == null) {
                    return null;
                }
                String party = r.optString("typeWise").toLowerCase();
                return new Page("inward".equals(kind) ? "Inward" : "Outward", r.optString("companyMasterId"))
                        .head("inward".equals(kind) ? "Inward No" : "Outward No", r.optString("prefix") + r.optString(kind + "No"))
                        .head("Date", date(r.optString(kind + "Date"))).head("Party", server.name(party + "s", party + "Id", r.optString("typeWiseId"), party + "Name"))
                        .items(r).total("inward".equals(kind) ? "Net Amount" : "Total Qty",
                                "inward".equals(kind) ? money(r.optString("netAmount")) : FacilityPurchaseModule.quantity(r.getJSONArray("lines")));
            case "training":
            case "trainingCertificate":
                r = record("trainings", "trainingId", q);
                if (r == null) {
                    return null;
                }
                Page training = new Page("training".equals(kind) ? "Training" : "Training Certificate", r.optString("companyMasterId"))
                        .head("Training No", r.optString("trainingNo")).head("Date of Training", date(r.optString("dateOfTraining")))
                        .head("Date of Issue", date(r.optString("dateOfIssue"))).head("Client", server.name("clients", "clientId", r.optString("clientId"), "clientName"))
                        .head("Training", server.name("projectTypes", "projectTypeId", r.optString("trainingTypeId"), "projectTypeName"));
                training.columns = new String[]{"Participant", "Department", "Designation"};
                List<JSONObject> participants = server.list("trainingParticipants", "trainingId", r.getString("trainingId"));
                for (JSONObject participant : participants) {
                    training.line(participant.optString("participantName"), participant.optString("participantDepartment"), participant.optString("participantDesignation"));
                }
                return training.total("Participants", String.valueOf(participants.size()));
            case "participant":
                r = record("trainingParticipants", "participantId", q);
                JSONObject of = r == null ? null : server.find("trainings", "trainingId", r.optString("trainingId"));
                return of == null ? null : new Page("Training Certificate", of.optString("companyMasterId")).head("Training No", of.optString("trainingNo"))
                        .head("Participant", r.optString("participantName")).head("Department", r.optString("participantDepartment"))
                        .head("Designation", r.optString("participantDesignation")).head("Date of Training", date(of.optString("dateOfTraining")))
                        .head("Training", server.name("projectTypes", "projectTypeId", of.optString("trainingTypeId"), "projectTypeName"));
            case "neft":
                r = record("nefts", "neftId", q);
                return r == null ? null : new Page("NEFT Payment", r.optString("companyMasterId")).head("NEFT No", r.optString("neftId"))
                        .head("Date", date(r.optString("neftDate"))).head("Vendor", r.optString("venderName")).head("Status", r.optString("status"))
                        .line("From " + r.optString("applicantBankName") + " A/c " + r.optString("applicantBankAccountNo"), "", money(r.optString("amount")))
                        .line("To " + r.optString("beneficiaryBankName") + " A/c " + r.optString("beneficiaryBankAccountNo"), "", "")
                        .line("Charges", "", money(r.optString("charges"))).total("Total Amount", money(r.optString("totalAmount")));
            case "msSheet":
                r = record("cmsMsSheets", "msSheetId", q);
                return r == null ? null : new Page("MS Sheet", null).head("MS Sheet No", r.optString("msSheetNo")).head("Date", date(r.optString("msSheetDate")))
                        .head("Tender", server.name("cmsTenders", "tenderId", r.optString("tenderId"), "tenderName"))
                        .head("Project Engineer", r.optString("projectEngineerUserName")).total("Total Qty", r.optString("totalQty"));
            case "dpr":
                List<JSONObject> entries = server.list("cmsDpr", "tenderId", q.getOrDefault("tenderId", ""), "dprDate", q.getOrDefault("dprDate", ""));
                JSONObject tender = server.find("cmsTenders", "tenderId", q.getOrDefault("tenderId", ""));
                if (tender == null || entries.isEmpty()) {
                    return null;
                }
                Page dpr = new Page("Daily Progress Report", null).head("Tender No", tender.optString("tenderNo"))
                        .head("Tender", tender.optString("tenderName")).head("Date", date(q.get("dprDate")));
                dpr.columns = new String[]{"Work", "Scope", "Remark"};
                for (JSONObject entry : entries) {
                    dpr.line(server.name("cmsMachines", "machineId", entry.optString("machineId"), "machineName")
                            + server.name("cmsManPower", "manPowerId", entry.optString("manPowerId"), "manPowerName")
                            + server.name("cmsItems", "itemId", entry.optString("itemId"), "itemName"), entry.optString("scope"), entry.optString("remark"));
                }
                return dpr.total("Entries", String.valueOf(entries.size()));
            case "debitNote":
            case "creditNote":
                r = record(kind + "s", kind + "Id", q);
                String to = "debitNote".equals(kind) ? "vendor" : "client";
                return r == null ? null : new Page("debitNote".equals(kind) ? "Debit Note" : "Credit Note", r.optString("companyMasterId"))
                        .head("debitNote".equals(kind) ? "Debit Note No" : "Credit Note No", r.optString(kind + "No"))
                        .head("Date", date(r.optString(kind + "Date"))).head("debitNote".equals(kind) ? "Vendor" : "Client",
                                server.name(to + "s", to + "Id", r.optString(to + "Id"), to + "Name"))
                        .line(r.optString("narration"), "", money(r.optString("amount")))
                        .line("Tax " + r.optString("taxValue", "0") + "%", "", money(String.valueOf(r.optDouble("taxAmountCGST", 0)
                                + r.optDouble("taxAmountSGST", 0) + r.optDouble("taxAmountIGST", 0))))
                        .total("Total Amount", money(r.optString("totalAmount")));
            case "ledger":
                return ledger(q);
            default:
                return null;
        }
    }

    /** The client's ledger for the range, as CRM getLedgerDetails works it out for the client's company. */
    private Page ledger(Map<String, String> q) throws Exception {
        JSONObject client = server.find("clients", "clientId", q.getOrDefault("clientId", ""));
        if (client == null) {
            return null;
        }
        ErpServer.Req req = new ErpServer.Req();
        req.params.putAll(q);
        req.baseUrl = "";
        req.company = server.find("companies", "companyMasterId", client.optString("companyMasterId"));
        JSONObject reply = req.company == null ? null : server.handler("CRM", "getLedgerDetails").handle(req);
        if (reply == null || !"1".equals(reply.optString("responseCode"))) {
            return null;
        }
        JSONObject ledger = reply.getJSONObject("result").getJSONArray("ledger").getJSONObject(0);
        Page page = new Page("Client Ledger", client.optString("companyMasterId")).head("Client", client.optString("clientName"))
                .head("From", date(q.getOrDefault("fromDate", ""))).head("To", date(q.getOrDefault("toDate", "")))
                .line("Opening balance", "", ledger.getString("openingAmount"));
        page.columns = new String[]{"Particulars", "Amount", "Balance"};
        JSONArray details = ledger.getJSONArray("ledgerDetails");
        for (int i = 0; i < details.length(); i++) {
            JSONObject entry = details.getJSONObject(i);
            page.line(entry.optString("displayDate") + " " + entry.optString("description"),
                    ("credit".equals(entry.optString("actionCreditDebit")) ? "Cr " : "Dr ") + entry.optString("amount"), entry.optString("availableBalance"));
        }
        return page.total("Closing balance", ledger.getString("closingAmount"));
    }

    // The PDF: one A4 page of Courier lines.

    private byte[] pdf(Page page, Map<String, String> settings) throws IOException {
        JSONObject company = page.company == null ? null : server.find("companies", "companyMasterId", page.company);
        String companyName = company == null ? "" : company.optString("companyMasterName");
        List<String> text = new ArrayList<>();
        if (!"withoutheader".equals(settings.get("header")) && !companyName.isEmpty()) {
            text.add(companyName);
            text.add("");
        }
        text.add(page.title.toUpperCase());
        text.add("");
        for (String[] head : page.head) {
            text.add(head[0] + ": " + head[1]);
        }
        text.add("");
        if (!page.lines.isEmpty()) {
            text.add(row(page.columns));
        }
        String limit = settings.getOrDefault("limit", "");
        int shown = Math.min(page.lines.size(), Math.min(ROWS, limit.matches("\\d{1,4}") && Integer.parseInt(limit) > 0 ? Integer.parseInt(limit) : ROWS));
        for (int i = 0; i < shown; i++) {
            text.add(row(page.lines.get(i)));
        }
        if (page.lines.size() > shown) {
            text.add("... " + (page.lines.size() - shown) + " more line(s) not shown");
        }
        if (page.total != null) {
            text.add("");
            text.add(page.total[0] + ": " + page.total[1]);
        }
        if ("Y".equals(settings.get("bankdetails")) && company != null) {
            text.add("");
            for (JSONObject bank : server.list("banks", "companyMasterId", page.company)) {
                text.add("Bank: " + bank.optString("bankName") + ", " + bank.optString("accountType") + " A/c " + bank.optString("accountNo"));
            }
        }
        if ("Y".equals(settings.get("sign"))) {
            text.add("");
            text.add("For " + companyName);
            text.add("");
            text.add("Authorised Signatory");
        }
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage sheet = new PDPage(PDRectangle.A4);
            document.addPage(sheet);
            try (PDPageContentStream stream = new PDPageContentStream(document, sheet)) {
                stream.beginText();
                stream.setFont(new PDType1Font(Standard14Fonts.FontName.COURIER), 10);
                stream.setLeading(13);
                stream.newLineAtOffset(50, 800);
                for (String line : text) {
                    // The standard fonts have no glyphs past Latin-1 (e.g. the rupee sign).
                    stream.showText(line.replaceAll("[^\\x20-\\x7E\\xA0-\\xFF]", "?"));
                    stream.newLine();
                }
                stream.endText();
            }
            document.save(out);
            return out.toByteArray();
        }
    }

    private static String row(String[] columns) {
        String text = columns[0].length() > 48 ? columns[0].substring(0, 47) + "~" : columns[0];
        return String.format("%-48s %12s %16s", text, columns[1], columns[2]);
    }

    // The spreadsheet: one sheet of the head, the lines and the total, numbers as numbers.

    private static byte[] xlsx(Page page) throws IOException {
        List<String[]> rows = new ArrayList<>(page.head);
        rows.add(new String[0]);
        rows.add(page.columns);
        rows.addAll(page.lines);
        rows.add(page.total);
        StringBuilder sheet = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>");
        for (String[] row : rows) {
            sheet.append("<row>");
            for (String cell : row) {
                sheet.append(cell.matches("-?\\d+(\\.\\d+)?") ? "<c><v>" + cell + "</v></c>"
                        : "<c t=\"inlineStr\"><is><t>" + cell.replace("&", "&amp;").replace("<", "&lt;") + "</t></is></c>");
            }
            sheet.append("</row>");
        }
        sheet.append("</sheetData></worksheet>");
        String relations = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/";
        String[][] parts = {
                {"[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                        + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                        + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                        + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                        + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/></Types>"},
                {"_rels/.rels", relations + "officeDocument\" Target=\"xl/workbook.xml\"/></Relationships>"},
                {"xl/workbook.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><workbook xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\""
                        + " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"><sheets><sheet name=\"" + page.title
                        + "\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>"},
                {"xl/_rels/workbook.xml.rels", relations + "worksheet\" Target=\"worksheets/sheet1.xml\"/></Relationships>"},
                {"xl/worksheets/sheet1.xml", sheet.toString()}};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String[] part : parts) {
                zip.putNextEntry(new ZipEntry(part[0]));
                zip.write(part[1].getBytes(UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    // Helpers

    private JSONObject record(String table, String idField, Map<String, String> q) {
        return server.find(table, idField, q.getOrDefault(idField, ""));
    }

    /** A flat line's item name from the item master, else its description. */
    private String itemName(String mainItemId, String itemId, String desc) throws JSONException {
        JSONObject main = server.find("items", "mainItemId", mainItemId);
        JSONArray details = main == null || main.optJSONArray("itemDetails") == null ? new JSONArray() : main.getJSONArray("itemDetails");
        for (int i = 0; i < details.length(); i++) {
            if (itemId.equals(details.getJSONObject(i).optString("itemId"))) {
                return details.getJSONObject(i).optString("itemName");
            }
        }
        return desc;
    }

    /** An amount with two decimals, e.g. "1180" as "1180.00"; other text as it is. */
    private static String money(String amount) {
        return amount.trim().matches("-?\\d+(\\.\\d+)?") ? String.format("%.2f", Double.parseDouble(amount.trim())) : amount;
    }

    /** yyyy-MM-dd shown as dd-MM-yyyy; other forms as they are. */
    private static String date(String date) {
        return date.matches("\\d{4}-\\d{2}-\\d{2}") ? date.substring(8) + "-" + date.substring(5, 7) + "-" + date.substring(0, 4) : date;
    }
}
