// Stand-in (see ErpServer): the Tools screens' expense functions. A user's wallet holds the petty
// cash and inter transfers the user accepted, less the approved amounts of the user's expenses and
// the accepted transfers the user sent. Also NEFT payments and their approval, and work reports (the
// users' daily reports by day); MasterOptions lists these screens pick from, where no other module
// answers them.
package erpserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

/**
 * Registers Tools handlers on the ErpServer passed to register, and MasterOptions lists only where
 * no handler for them exists yet; every handler uses the server kept from that call, so register
 * must run before any request arrives. Most handlers read the caller and company from the request,
 * filter the server's tables by them and reply through ErpServer.ok or ErpServer.fail. No balance
 * is stored: each balance check and the wallet history rebuild the user's movements from
 * non-pending expenses, petty cash and inter transfers, sorted by date string. Request amounts
 * that fail to parse count as zero, and amounts go back out with two decimals.
 */
final class ToolsExpensesModule implements ErpServer.Module {
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH);
    private static final String[] NEFT_FIELDS = {"neftId", "neftDate", "venderId", "venderName", "applicantBankName", "applicantBankType",
            "applicantBankAccountNo", "applicantBankChequeNo", "amount", "charges", "totalAmount", "beneficiaryBankName", "beneficiaryBankType",
            "beneficiaryBankAccountNo", "remark", "status", "approvalById", "approvalRemark", "neftAttachmentPDFUrl"};
    private ErpServer server;

    @Override
    public void register(ErpServer server) {
        this.server = server;
        server.on("Tools", "getWalletBalance", req -> ErpServer.ok("", new JSONObject().put("walletBalance", money(balance(me(req))))));
        server.on("Tools", "getDailyExpense", this::dailyExpenses);
        server.on("Tools", "getExpense", this::expenses);
        server.on("Tools", "addUpdateExpense", this::saveExpense);
        server.on("Tools", "deleteExpense", this::deleteExpense);
        server.on("Tools", "getExpenseRequest", this::expenseRequests);
        server.on("Tools", "getExpenseRequestDetails", this::expenseRequestDetails);
        server.on("Tools", "approvalExpense", this::approveExpenses);
        server.on("Tools", "addInterTransfer", this::addTransfer);
        server.on("Tools", "getTransactionRequest", this::transactionRequests);
        server.on("Tools", "updateTransactionRequest", this::updateTransactionRequest);
        server.on("Tools", "getWalletHistory", this::walletHistory);
        server.on("Tools", "getPaymentRequest", this::paymentRequests);
        server.on("Tools", "getPettyCash", this::pettyCash);
        server.on("Tools", "addUpdatePettyCash", this::savePettyCash);
        server.on("Tools", "deletePettyCash", this::deletePettyCash);
        server.on("Tools", "getNEFT", this::nefts);
        server.on("Tools", "getNEFTRequest", this::nefts);
        server.on("Tools", "approvalNEFT", this::approveNefts);
        server.on("Tools", "getWorkReport", this::workReports);
        server.on("Tools", "getWorkReportDetails", this::workReportDetails);
        server.onIfAbsent("MasterOptions", "getProjectType", req -> named("projectTypes", "projectType", "projectTypeId", "projectTypeName"));
        server.onIfAbsent("MasterOptions", "getExpenseType", req -> named("expenseTypes", "expenseType", "expenseTypeId", "expenseTypeName"));
        server.onIfAbsent("MasterOptions", "getTaxType", req -> named("taxTypes", "taxType", "taxTypeId", "taxTypeName"));
        server.onIfAbsent("MasterOptions", "getBank", req -> banks(req, "bankName"));
        server.onIfAbsent("MasterOptions", "getAccountTypeByBank", req -> banks(req, "accountType", "bankName", req.get("bankName")));
        server.onIfAbsent("MasterOptions", "getAccountNoByBank", req -> banks(req, "accountNo", "bankName", req.get("bankName"), "accountType", req.get("accountType")));
    }

    // Expenses: the caller's own, Pending until an approver sets Approve, Partial or Reject.

    private JSONObject dailyExpenses(ErpServer.Req req) throws JSONException {
        TreeMap<String, double[]> days = new TreeMap<>(Comparator.reverseOrder());
        for (JSONObject expense : server.list("expenses", "userId", me(req))) {
            double[] totals = days.computeIfAbsent(expense.getString("expenseDate"), day -> new double[3]);
            String status = expense.getString("status");
            if ("Pending".equals(status)) {
                totals[0] += expense.getDouble("amount");
            } else if ("Reject".equals(status)) {
                totals[2] += expense.getDouble("amount");
            } else {
                totals[1] += expense.getDouble("approvalAmount");
            }
        }
        JSONArray found = new JSONArray();
        for (String day : days.keySet()) {
            double[] totals = days.get(day);
            found.put(new JSONObject().put("expenseDate", day).put("expenseDisplayDate", display(day)).put("totalPendingAmt", money(totals[0]))
                    .put("totalApprovedAmt", money(totals[1])).put("totalRejectedAmt", money(totals[2])));
        }
        return ErpServer.ok("", new JSONObject().put("dailyExpense", found));
    }

    /** The caller's expenses of expenseDate, and the caller's expense limit (0: none). */
    private JSONObject expenses(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject expense : server.list("expenses", "userId", me(req), "expenseDate", req.get("expenseDate"))) {
            found.put(expenseReply(expense));
        }
        return ErpServer.ok("", new JSONObject().put("expense", found).put("expenseLimit", req.user.optString("expenseLimit", "0")));
    }

    private JSONObject saveExpense(ErpServer.Req req) throws JSONException {
        double amount = number(req.get("amount"));
        if (zero(req.get("projectTypeId")) || zero(req.get("expenseTypeId"))) {
            return ErpServer.fail("Please select project type and expense type");
        }
        if (amount <= 0) {
            return ErpServer.fail("Please enter amount");
        }
        double limit = number(req.user.optString("expenseLimit", "0"));
        if (limit > 0 && amount > limit) {
            return ErpServer.fail("Expense amount exceed to limit");
        }
        JSONObject fields = new JSONObject().put("expenseDate", req.get("expenseDate")).put("projectTypeId", req.get("projectTypeId"))
                .put("expenseTypeId", req.get("expenseTypeId")).put("taxTypeId", zero(req.get("taxTypeId")) ? "0" : req.get("taxTypeId"))
                .put("amount", money(amount)).put("remark", req.get("remark"));
        String attachment = req.files.isEmpty() ? "" : req.files.get(0).getString("url");
        if ("update".equals(req.get("action"))) {
            JSONObject expense = server.find("expenses", "expenseId", req.get("expenseId"), "userId", me(req), "status", "Pending");
            if (expense == null) {
                return ErpServer.fail("Only a pending expense can be changed");
            }
            if (!attachment.isEmpty() || !"[]".equals(req.get("deleteAttachmentArray")) && !req.get("deleteAttachmentArray").isEmpty()) {
                fields.put("expenseAttachmentUrl", attachment);
            }
            server.update("expenses", "expenseId", expense.getString("expenseId"), fields);
            return ErpServer.ok("Expense updated successfully", new JSONObject());
        }
        server.insert("expenses", "expenseId", fields.put("userId", me(req)).put("companyMasterId", company(req)).put("expenseAttachmentUrl", attachment)
                .put("status", "Pending").put("approvalAmount", "0").put("approvalRemark", "").put("approvalByUserId", "0"));
        return ErpServer.ok("Expense added successfully", new JSONObject());
    }

    private JSONObject deleteExpense(ErpServer.Req req) throws JSONException {
        JSONObject expense = server.find("expenses", "expenseId", req.get("expenseId"), "userId", me(req), "status", "Pending");
        if (expense == null) {
            return ErpServer.fail("Only a pending expense can be deleted");
        }
        server.delete("expenses", "expenseId", expense.getString("expenseId"));
        return ErpServer.ok("Expense deleted successfully", new JSONObject());
    }

    /** The company's users with pending expenses, and their pending total. */
    private JSONObject expenseRequests(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject user : server.list("users", "companyMasterId", company(req))) {
            double total = 0;
            List<JSONObject> pending = server.list("expenses", "userId", user.getString("userMasterId"), "status", "Pending");
            for (JSONObject expense : pending) {
                total += expense.getDouble("amount");
            }
            if (!pending.isEmpty()) {
                found.put(new JSONObject().put("userId", user.getString("userMasterId")).put("userName", user.optString("userMasterName"))
                        .put("userEmail", user.optString("userMasterEmail")).put("userMobile", user.optString("userMasterMobile")).put("totalRequestAmount", money(total)));
            }
        }
        return ErpServer.ok("", new JSONObject().put("expenseRequest", found));
    }

    private JSONObject expenseRequestDetails(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject expense : server.list("expenses", "userId", req.get("userId"), "status", "Pending", "companyMasterId", company(req))) {
            found.put(expenseReply(expense));
        }
        return ErpServer.ok("", new JSONObject().put("expense", found));
    }

    /** arrayApprovalExpenseDetails: expenseId, status (Approve, Partial or Reject), amount, remark and the types. */
    private JSONObject approveExpenses(ErpServer.Req req) throws JSONException {
        JSONArray approvals = new JSONArray(req.get("arrayApprovalExpenseDetails"));
        for (int i = 0; i < approvals.length(); i++) {
            JSONObject approval = approvals.getJSONObject(i);
            JSONObject expense = server.find("expenses", "expenseId", approval.getString("expenseId"), "status", "Pending", "companyMasterId", company(req));
            String status = approval.getString("status");
            if (expense == null) {
                return ErpServer.fail("Expense not found");
            }
            double amount = "Reject".equals(status) ? 0 : number(approval.getString("amount"));
            if ("Partial".equals(status) && amount >= expense.getDouble("amount") || !"Reject".equals(status) && amount <= 0) {
                return ErpServer.fail("Invalid amount");
            }
            server.update("expenses", "expenseId", expense.getString("expenseId"), new JSONObject().put("status", status)
                    .put("approvalAmount", money(amount)).put("approvalRemark", approval.optString("approvalRemark")).put("approvalByUserId", me(req))
                    .put("projectTypeId", approval.getString("projectTypeId")).put("expenseTypeId", approval.getString("expenseTypeId"))
                    .put("taxTypeId", approval.optString("taxTypeId", "0")));
        }
        return ErpServer.ok("Expense updated successfully", new JSONObject());
    }

    private JSONObject expenseReply(JSONObject expense) throws JSONException {
        JSONObject reply = new JSONObject(expense.toString());
        reply.put("expenseDisplayDate", display(expense.getString("expenseDate")));
        reply.put("projectTypeName", server.name("projectTypes", "projectTypeId", expense.getString("projectTypeId"), "projectTypeName"));
        reply.put("expenseTypeName", server.name("expenseTypes", "expenseTypeId", expense.getString("expenseTypeId"), "expenseTypeName"));
        return reply.put("taxTypeName", server.name("taxTypes", "taxTypeId", expense.getString("taxTypeId"), "taxTypeName"));
    }

    // Petty cash (from an approver) and inter transfers (from a colleague): Pending until the
    // receiver accepts (Approve) or refuses (Reject) them.

    private JSONObject addTransfer(ErpServer.Req req) throws JSONException {
        double amount = number(req.get("amount"));
        JSONObject to = server.find("users", "userMasterId", req.get("userId"), "companyMasterId", company(req));
        if (to == null || me(req).equals(req.get("userId"))) {
            return ErpServer.fail("Please select user");
        }
        if (amount <= 0) {
            return ErpServer.fail("Please enter amount");
        }
        if (amount > balance(me(req))) {
            return ErpServer.fail("Insufficient balance");
        }
        server.insert("transfers", "transferId", new JSONObject().put("fromUserId", me(req)).put("toUserId", req.get("userId"))
                .put("transferDate", req.get("interTransferDate")).put("amount", money(amount)).put("remark", req.get("remark")).put("status", "Pending")
                .put("approvalRemark", ""));
        return ErpServer.ok("Amount transferred successfully", new JSONObject());
    }

    /** The caller's pending petty cash (requestId P...) and inter transfers (T...). */
    private JSONObject transactionRequests(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject cash : server.list("pettyCash", "userId", me(req), "status", "Pending")) {
            found.put(request("P" + cash.getString("pettyCashId"), "Petty cash", cash.getString("fromUserId"), cash.getString("pettyCashDate"),
                    cash.getString("amount"), cash.getString("remark"), cash.getString("pettyCashAttachmentUrl")));
        }
        for (JSONObject transfer : server.list("transfers", "toUserId", me(req), "status", "Pending")) {
            found.put(request("T" + transfer.getString("transferId"), "Inter transfer", transfer.getString("fromUserId"), transfer.getString("transferDate"),
                    transfer.getString("amount"), transfer.getString("remark"), ""));
        }
        return ErpServer.ok("", new JSONObject().put("transactionRequest", found));
    }

    private JSONObject request(String id, String type, String fromUserId, String date, String amount, String remark, String attachment) throws JSONException {
        return new JSONObject().put("requestId", id).put("type", type).put("fromUserName", userName(fromUserId)).put("requestDate", date)
                .put("requestDisplayDate", display(date)).put("amount", amount).put("remark", remark).put("attachmentUrl", attachment);
    }

    private JSONObject updateTransactionRequest(ErpServer.Req req) throws JSONException {
        String id = req.get("requestId");
        String status = req.get("status");
        if (!"Approve".equals(status) && !"Reject".equals(status) || id.length() < 2) {
            return ErpServer.fail("Invalid request");
        }
        boolean cash = id.startsWith("P");
        JSONObject request = cash ? server.find("pettyCash", "pettyCashId", id.substring(1), "userId", me(req), "status", "Pending")
                : server.find("transfers", "transferId", id.substring(1), "toUserId", me(req), "status", "Pending");
        if (request == null) {
            return ErpServer.fail("Request not found");
        }
        if (!cash && "Approve".equals(status) && request.getDouble("amount") > balance(request.getString("fromUserId"))) {
            return ErpServer.fail("Insufficient balance");
        }
        request.put("status", status).put("approvalRemark", req.get("remark"));
        return ErpServer.ok("Approve".equals(status) ? "Request approved successfully" : "Request rejected successfully", new JSONObject());
    }

    /** The company's users with their wallet balance and pending petty cash. */
    private JSONObject paymentRequests(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject user : server.list("users", "companyMasterId", company(req))) {
            JSONObject pending = server.find("pettyCash", "userId", user.getString("userMasterId"), "status", "Pending");
            found.put(new JSONObject().put("userId", user.getString("userMasterId")).put("userName", user.optString("userMasterName"))
                    .put("userMobile", user.optString("userMasterMobile")).put("userEmail", user.optString("userMasterEmail"))
                    .put("userBalance", money(balance(user.getString("userMasterId")))).put("paymentRequestStatus", pending == null ? "" : "Pending")
                    .put("paymentRequestAmount", pending == null ? "0" : pending.getString("amount")));
        }
        return ErpServer.ok("", new JSONObject().put("paymentRequest", found));
    }

    private JSONObject pettyCash(ErpServer.Req req) throws JSONException {
        JSONObject pending = pendingPettyCash(req, req.get("userId"));
        return pending == null ? ErpServer.fail("Petty cash not found") : ErpServer.ok("", new JSONObject().put("pettyCash", pending));
    }

    private JSONObject savePettyCash(ErpServer.Req req) throws JSONException {
        double amount = number(req.get("amount"));
        if (server.find("users", "userMasterId", req.get("userId"), "companyMasterId", company(req)) == null) {
            return ErpServer.fail("Invalid user");
        }
        if (req.get("paymentType").isEmpty()) {
            return ErpServer.fail("Please select payment type");
        }
        if (amount <= 0 || req.get("remark").trim().isEmpty()) {
            return ErpServer.fail("Please enter amount and remark");
        }
        JSONObject fields = new JSONObject().put("pettyCashDate", req.get("pettyCashDate")).put("paymentType", req.get("paymentType"))
                .put("bankName", req.get("bankName")).put("accountType", req.get("accountType")).put("accountNo", req.get("accountNo"))
                .put("projectTypeId", zero(req.get("projectTypeId")) ? "0" : req.get("projectTypeId")).put("amount", money(amount))
                .put("remark", req.get("remark"));
        String attachment = req.files.isEmpty() ? "" : req.files.get(0).getString("url");
        JSONObject pending = pendingPettyCash(req, req.get("userId"));
        if ("update".equals(req.get("action"))) {
            if (pending == null || !pending.getString("pettyCashId").equals(req.get("pettyCashId"))) {
                return ErpServer.fail("Petty cash not found");
            }
            if (!attachment.isEmpty() || !"[]".equals(req.get("deleteAttachmentArray")) && !req.get("deleteAttachmentArray").isEmpty()) {
                fields.put("pettyCashAttachmentUrl", attachment);
            }
            server.update("pettyCash", "pettyCashId", pending.getString("pettyCashId"), fields);
            return ErpServer.ok("Petty cash updated successfully", new JSONObject());
        }
        if (pending != null) {
            return ErpServer.fail("A petty cash of this user is still pending");
        }
        server.insert("pettyCash", "pettyCashId", fields.put("userId", req.get("userId")).put("fromUserId", me(req)).put("pettyCashAttachmentUrl", attachment)
                .put("status", "Pending").put("approvalRemark", ""));
        return ErpServer.ok("Petty cash added successfully", new JSONObject());
    }

    private JSONObject deletePettyCash(ErpServer.Req req) throws JSONException {
        JSONObject pending = pendingPettyCash(req, req.get("userId"));
        if (pending == null) {
            return ErpServer.fail("Petty cash not found");
        }
        server.delete("pettyCash", "pettyCashId", pending.getString("pettyCashId"));
        return ErpServer.ok("Petty cash deleted successfully", new JSONObject());
    }

    private JSONObject pendingPettyCash(ErpServer.Req req, String userId) throws JSONException {
        JSONObject user = server.find("users", "userMasterId", userId, "companyMasterId", company(req));
        return user == null ? null : server.find("pettyCash", "userId", userId, "status", "Pending");
    }

    // The wallet.

    /** One wallet movement of the user: [date, "Cr"/"Dr", amount counted, type, record]. */
    private List<Object[]> movements(String userId) throws JSONException {
        List<Object[]> found = new ArrayList<>();
        for (JSONObject expense : server.list("expenses", "userId", userId)) {
            if (!"Pending".equals(expense.getString("status"))) {
                found.add(new Object[]{expense.getString("expenseDate"), "Dr", expense.getDouble("approvalAmount"), "Expense", expense});
            }
        }
        for (JSONObject cash : server.list("pettyCash", "userId", userId)) {
            if (!"Pending".equals(cash.getString("status"))) {
                found.add(new Object[]{cash.getString("pettyCashDate"), "Cr", "Approve".equals(cash.getString("status")) ? cash.getDouble("amount") : 0.0, "Petty cash", cash});
            }
        }
        for (JSONObject transfer : server.table("transfers")) {
            boolean sent = userId.equals(transfer.getString("fromUserId"));
            if (!"Pending".equals(transfer.getString("status")) && (sent || userId.equals(transfer.getString("toUserId")))) {
                found.add(new Object[]{transfer.getString("transferDate"), sent ? "Dr" : "Cr",
                        "Approve".equals(transfer.getString("status")) ? transfer.getDouble("amount") : 0.0, "Inter transfer", transfer});
            }
        }
        found.sort(Comparator.comparing(movement -> (String) movement[0]));
        return found;
    }

    private double balance(String userId) throws JSONException {
        double balance = 0;
        for (Object[] movement : movements(userId)) {
            balance += "Cr".equals(movement[1]) ? (double) movement[2] : -(double) movement[2];
        }
        return balance;
    }

    /** The caller's movements by month, newest first, each month with its opening and closing balance. */
    private JSONObject walletHistory(ErpServer.Req req) throws JSONException {
        TreeMap<String, List<Object[]>> months = new TreeMap<>();
        for (Object[] movement : movements(me(req))) {
            months.computeIfAbsent(((String) movement[0]).substring(0, 7), month -> new ArrayList<>()).add(movement);
        }
        List<JSONObject> found = new ArrayList<>();
        double balance = 0;
        for (String month : months.keySet()) {
            double credit = 0;
            double debit = 0;
            JSONArray details = new JSONArray();
            for (Object[] movement : months.get(month)) {
                double amount = (double) movement[2];
                if ("Cr".equals(movement[1])) {
                    credit += amount;
                } else {
                    debit += amount;
                }
                details.put(walletEntry(movement));
            }
            found.add(0, new JSONObject().put("yearMonth", month).put("displayYearMonth", LocalDate.parse(month + "-01").format(MONTH))
                    .put("creditAmount", money(credit)).put("debitAmount", money(debit)).put("openingBalance", money(balance))
                    .put("closingBalance", money(balance + credit - debit)).put("transactionsDetails", details));
            balance += credit - debit;
        }
        return ErpServer.ok("", new JSONObject().put("userTransactions", new JSONArray(found)));
    }

    private JSONObject walletEntry(Object[] movement) throws JSONException {
        JSONObject record = (JSONObject) movement[4];
        String type = (String) movement[3];
        boolean expense = "Expense".equals(type);
        boolean transfer = "Inter transfer".equals(type);
        String fromUserId = expense ? record.getString("userId") : record.getString("fromUserId");
        String toUserId = transfer ? record.getString("toUserId") : record.optString("userId");
        JSONObject entry = new JSONObject().put("expenseId", expense ? record.getString("expenseId") : "0").put("expenseDate", movement[0])
                .put("expenseDisplayDate", display((String) movement[0])).put("type", type).put("actionCreditDebit", movement[1])
                .put("amount", record.getString("amount")).put("approvalAmount", money((double) movement[2])).put("status", record.getString("status"))
                .put("remark", record.getString("remark")).put("approvalRemark", record.getString("approvalRemark"))
                .put("fromUserName", userName(fromUserId)).put("fromUserProfileImageUrl", "").put("toUserName", userName(toUserId))
                .put("toUserProfileImageUrl", "").put("approvalByUserProfileImageUrl", "");
        String approvalBy = expense ? record.getString("approvalByUserId") : transfer ? record.getString("toUserId") : record.getString("userId");
        entry.put("approvalByUserId", approvalBy).put("approvalByUserName", userName(approvalBy));
        entry.put("expenseAttachmentUrl", expense ? record.getString("expenseAttachmentUrl") : record.optString("pettyCashAttachmentUrl"));
        String projectTypeId = record.optString("projectTypeId", "0");
        entry.put("projectTypeId", projectTypeId).put("projectTypeName", server.name("projectTypes", "projectTypeId", projectTypeId, "projectTypeName"));
        String expenseTypeId = record.optString("expenseTypeId", "0");
        entry.put("expenseTypeId", expenseTypeId).put("expenseTypeName", server.name("expenseTypes", "expenseTypeId", expenseTypeId, "expenseTypeName"));
        return entry.put("taxTypeName", server.name("taxTypes", "taxTypeId", record.optString("taxTypeId", "0"), "taxTypeName"));
    }

    // NEFT payments of the company, each Pending until approved (Approve) or rejected (Reject).

    private JSONObject nefts(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject neft : server.list("nefts", "companyMasterId", company(req))) {
            JSONObject reply = new JSONObject();
            for (String field : NEFT_FIELDS) {
                reply.put(field, neft.optString(field));
            }
            found.put(reply.put("neftDisplayDate", display(neft.getString("neftDate"))).put("approvalByName", userName(neft.optString("approvalById")))
                    .put("neftAttachmentPDFUrl", Documents.url(req, "neft.pdf", "neftId", neft.getString("neftId"))));
        }
        return ErpServer.ok("", new JSONObject().put("NEFT", found));
    }

    /** arrayApprovalNEFTDetails: neftId, status and approvalRemark. */
    private JSONObject approveNefts(ErpServer.Req req) throws JSONException {
        JSONArray approvals = new JSONArray(req.get("arrayApprovalNEFTDetails"));
        for (int i = 0; i < approvals.length(); i++) {
            JSONObject approval = approvals.getJSONObject(i);
            JSONObject neft = server.find("nefts", "neftId", approval.getString("neftId"), "companyMasterId", company(req));
            if (neft == null) {
                return ErpServer.fail("NEFT not found");
            }
            neft.put("status", approval.getString("status")).put("approvalRemark", approval.optString("approvalRemark")).put("approvalById", me(req));
        }
        return ErpServer.ok("NEFT updated successfully", new JSONObject());
    }

    // Work reports: the daily reports of the company's users, one entry per user and day.

    private List<JSONObject> reports(ErpServer.Req req, String userId, String clientId) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject report : server.list("dailyReports", "userId", userId, "clientId", zero(clientId) ? "" : clientId)) {
            if (server.find("users", "userMasterId", report.getString("userId"), "companyMasterId", company(req)) != null) {
                found.add(report);
            }
        }
        return found;
    }

    /** userId (empty or "0": every user), clientId ("0": any), fromDate and toDate. */
    private JSONObject workReports(ErpServer.Req req) throws JSONException {
        Set<String> days = new LinkedHashSet<>();
        List<JSONObject> rows = reports(req, zero(req.get("userId")) ? "" : req.get("userId"), req.get("clientId"));
        rows.sort(Comparator.comparing((JSONObject row) -> row.optString("dailyReportDate")).reversed());
        JSONArray found = new JSONArray();
        for (JSONObject report : rows) {
            String date = report.getString("dailyReportDate");
            if (date.compareTo(req.get("fromDate")) >= 0 && date.compareTo(req.get("toDate")) <= 0 && days.add(report.getString("userId") + " " + date)) {
                found.put(new JSONObject().put("userId", report.getString("userId")).put("userName", userName(report.getString("userId")))
                        .put("dailyReportDate", date).put("dailyReportDisplayDate", display(date)));
            }
        }
        return ErpServer.ok("", new JSONObject().put("dailyReport", found));
    }

    private JSONObject workReportDetails(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject report : reports(req, req.get("userId"), req.get("clientId"))) {
            if (report.getString("dailyReportDate").equals(req.get("dailyReportDate"))) {
                found.put(new JSONObject(report.toString()).put("clientName", server.name("clients", "clientId", report.getString("clientId"), "clientName")));
            }
        }
        return ErpServer.ok("", new JSONObject().put("dailyReport", found));
    }

    // MasterOptions lists.

    private JSONObject named(String table, String key, String idField, String nameField) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : server.table(table)) {
            found.put(new JSONObject().put(idField, row.getString(idField)).put(nameField, row.getString(nameField)));
        }
        return ErpServer.ok("", new JSONObject().put(key, found));
    }

    /** The distinct values of field among the company's bank accounts that match the filters. */
    private JSONObject banks(ErpServer.Req req, String field, String... filters) throws JSONException {
        String[] all = new String[filters.length + 2];
        all[0] = "companyMasterId";
        all[1] = company(req);
        System.arraycopy(filters, 0, all, 2, filters.length);
        Set<String> values = new LinkedHashSet<>();
        JSONArray found = new JSONArray();
        for (JSONObject bank : server.list("banks", all)) {
            if (values.add(bank.getString(field))) {
                found.put(new JSONObject().put(field, bank.getString(field)));
            }
        }
        return ErpServer.ok("", new JSONObject().put("bank", found));
    }

    private String userName(String userId) {
        return server.name("users", "userMasterId", userId, "userMasterName");
    }

    private static String me(ErpServer.Req req) throws JSONException {
        return req.user.getString("userMasterId");
    }

    private static String company(ErpServer.Req req) throws JSONException {
        return req.company.getString("companyMasterId");
    }

    private static boolean zero(String id) {
        return id.trim().isEmpty() || "0".equals(id.trim());
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** yyyy-MM-dd as dd-MM-yyyy. */
    private static String display(String date) {
        return date.isEmpty() ? "" : LocalDate.parse(date).format(DISPLAY);
    }
}
