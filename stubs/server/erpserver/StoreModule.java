// Stand-in (see ErpServer): the store. Inwards and outwards of each store with their item lines;
// stock is worked out from them (an inward adds its lines to the item's stock in its store and
// unit, an outward takes them off). Tables: inwards, outwards, stores, otherCharges, sez, clients,
// vendors, purchases, workOrders, projectTypes; items and units are ItemsModule's. The store item
// list is ItemsModule's getItemDetails with each line's type and stock in the store asked for.
package erpserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class StoreModule implements ErpServer.Module {
    private static final String[] INWARD_FIELDS = {"storeId", "inwardDate", "inwardNo", "inwardTypeId", "invoiceChallanNo",
            "typeWise", "typeWiseId", "taxTypeWiseId", "totalQty", "totalAmount", "discountTypeId", "discountValue",
            "discountAmount", "totalAmountWithDiscount", "taxApplyId", "taxValue", "taxAmount", "taxAmountGST", "taxAmountIGST",
            "remark", "netAmount", "roundOffValue", "projectId", "lutNumber", "stateId", "gstNumber"};
    private static final String[] OUTWARD_FIELDS = {"storeId", "outwardDate", "outwardNo", "typeWise", "typeWiseId",
            "woAssignedUserId", "priceTypeId", "totalQty", "totalReturnableQty", "totalAmount", "totalWeight", "totalWeightUnitId",
            "declaration", "remark", "gatePassNo", "gatePassDate", "poNo", "poDate", "sendThrough", "transportMode", "transportNo",
            "projectId"};
    private static final String[] INWARD_LINE = {"poItemId", "isSubItem", "mainItemId", "itemId", "qty", "price", "totalAmount",
            "discountTypeId", "discountValue", "totalAmountWithDiscount", "taxValue", "taxAmount", "totalAmountWithTax", "currencyId",
            "currencyValue", "netAmount", "unitId", "desc"};
    private static final String[] OUTWARD_LINE = {"isSubItem", "mainItemId", "itemId", "qty", "returnableQty", "price", "currencyId",
            "currencyValue", "totalAmount", "unitId", "desc"};
    private ErpServer server;

    @Override
    public void register(ErpServer server) {
        this.server = server;
        server.on("Store", "getInwardNo", req -> number(req, "inwards", "inward", "inwardNo"));
        server.on("Store", "getInwardInvoiceChallanNo", this::invoiceChallanNos);
        server.on("Store", "addUpdateInward", this::saveInward);
        server.on("Store", "getInward", this::inwards);
        server.on("Store", "getOutwardNo", req -> number(req, "outwards", "outward", "outwardNo"));
        server.on("Store", "addUpdateOutward", this::saveOutward);
        server.on("Store", "getOutward", this::outwards);
        server.on("Store", "getOutwardDetails", this::outwardDetails);
        server.on("Store", "getStockList", this::stockList);
        server.on("Store", "getAllStockUnitWiseByItem", this::unitWiseStock);
        server.on("Store", "getUserList", this::users);
        server.on("Store", "getOtherChargesList", req -> list(req, "otherCharges", "otherChargesData", "otherChargeId", "otherChargeName"));
        server.on("Store", "getSezDetails", this::sez);
        ErpServer.Handler items = server.handler("MasterOptions", "getItemDetails");
        server.on("MasterOptions", "getItemDetails", req -> storeItems(req, items));
        server.onIfAbsent("MasterOptions", "getClient", req -> list(req, "clients", "client", "clientId", "clientName"));
        server.onIfAbsent("MasterOptions", "getVendorDetails", req -> list(req, "vendors", "vendor", "vendorId", "vendorName"));
        server.onIfAbsent("MasterOptions", "getProjectType", req -> list(req, "projectTypes", "projectType", "projectTypeId", "projectTypeName"));
        server.onIfAbsent("Purchase", "getPurchaseList", req -> list(req, "purchases", "purchase", "poId", "poNo", "vendorName"));
        server.onIfAbsent("Purchase", "getPurchaseDetails", req -> ErpServer.ok("", new JSONObject().put("purchase",
                new JSONArray(server.list("purchases", "poId", req.get("poId"), "companyMasterId", company(req))))));
        server.onIfAbsent("Production", "getWorkOrderList", req -> {
            JSONObject reply = list(req, "workOrders", "wo", "woId", "woShortName");
            // The sales invoice reads the same orders as workOrderData, named by woName.
            JSONArray orders = new JSONArray();
            JSONArray wo = reply.getJSONObject("result").getJSONArray("wo");
            for (int i = 0; i < wo.length(); i++) {
                orders.put(new JSONObject().put("woId", wo.getJSONObject(i).getString("woId")).put("woName", wo.getJSONObject(i).getString("woShortName")));
            }
            reply.getJSONObject("result").put("workOrderData", orders);
            return reply;
        });
        server.onIfAbsent("Production", "getWorkOrderDetails", req -> ErpServer.ok("", new JSONObject().put("wo",
                new JSONArray(server.list("workOrders", "woId", req.get("woId"), "companyMasterId", company(req))))));
    }

    private static String company(ErpServer.Req req) throws JSONException {
        return req.company.getString("companyMasterId");
    }

    private JSONObject list(ErpServer.Req req, String table, String key, String... fields) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : server.list(table, "companyMasterId", company(req))) {
            JSONObject picked = new JSONObject();
            for (String field : fields) {
                picked.put(field, row.optString(field));
            }
            found.put(picked);
        }
        return ErpServer.ok("", new JSONObject().put(key, found));
    }

    private JSONObject users(ErpServer.Req req) throws JSONException {
        JSONArray users = new JSONArray();
        for (JSONObject user : server.list("users", "companyMasterId", company(req))) {
            users.put(new JSONObject().put("userId", user.getString("userMasterId")).put("userName", user.optString("userMasterName")));
        }
        return ErpServer.ok("", new JSONObject().put("user", users));
    }

    /** The next number of the store's inwards or outwards. */
    private JSONObject number(ErpServer.Req req, String table, String key, String field) throws JSONException {
        long next = 1;
        for (JSONObject row : server.list(table, "storeId", req.get("storeId"), "companyMasterId", company(req))) {
            next = Math.max(next, row.optLong(field) + 1);
        }
        return ErpServer.ok("", new JSONObject().put(key, new JSONArray().put(new JSONObject().put(field, String.valueOf(next)))));
    }

    private JSONObject invoiceChallanNos(ErpServer.Req req) throws JSONException {
        JSONArray numbers = new JSONArray();
        for (JSONObject row : server.list("inwards", "storeId", req.get("storeId"), "companyMasterId", company(req))) {
            numbers.put(new JSONObject().put("inwardTypeId", row.getString("inwardTypeId")).put("invoiceChallanNo", row.getString("invoiceChallanNo")));
        }
        return ErpServer.ok("", new JSONObject().put("inward", numbers));
    }

    // Saving. Lines keep their ids on update; lines sent with id "0" are new; arrayDeletedItemIds go.

    private JSONObject saveInward(ErpServer.Req req) throws JSONException {
        String missing = missing(req, "storeId", "inwardNo", "typeWise", "typeWiseId", "inwardTypeId", "inwardDate");
        if (missing != null) {
            return ErpServer.fail("Please send " + missing);
        }
        JSONArray sent = new JSONArray(req.get("arrayItemDetails").isEmpty() ? "[]" : req.get("arrayItemDetails"));
        if (sent.length() == 0) {
            return ErpServer.fail("Please add at least one item");
        }
        boolean update = "update".equalsIgnoreCase(req.get("action"));
        JSONObject old = update ? server.find("inwards", "inwardId", req.get("inwardId"), "companyMasterId", company(req)) : null;
        if (update && old == null) {
            return ErpServer.fail("Inward not found");
        }
        JSONObject inward = fields(req, INWARD_FIELDS).put("prefix", "IN/");
        inward.put("lines", lines(old, sent, INWARD_LINE, "inwardItemId", req.get("arrayDeletedItemIds")));
        JSONArray charges = new JSONArray(req.get("arrayOtherChargesDetails").isEmpty() ? "[]" : req.get("arrayOtherChargesDetails"));
        inward.put("otherCharges", charges);
        inward.put("inwardAttachmentUrl", req.files.isEmpty() ? (old == null ? "" : old.optString("inwardAttachmentUrl")) : req.files.get(0).getString("url"));
        if (update) {
            server.update("inwards", "inwardId", req.get("inwardId"), inward);
            return ErpServer.ok("Inward updated successfully", new JSONObject());
        }
        server.insert("inwards", "inwardId", inward.put("companyMasterId", company(req)));
        return ErpServer.ok("Inward added successfully", new JSONObject());
    }

    private JSONObject saveOutward(ErpServer.Req req) throws JSONException {
        String missing = missing(req, "storeId", "outwardNo", "typeWise", "typeWiseId", "outwardDate");
        if (missing != null) {
            return ErpServer.fail("Please send " + missing);
        }
        JSONArray sent = new JSONArray(req.get("arrayItemDetails").isEmpty() ? "[]" : req.get("arrayItemDetails"));
        if (sent.length() == 0) {
            return ErpServer.fail("Please add at least one item");
        }
        boolean update = "update".equalsIgnoreCase(req.get("action"));
        JSONObject old = update ? server.find("outwards", "outwardId", req.get("outwardId"), "companyMasterId", company(req)) : null;
        if (update && old == null) {
            return ErpServer.fail("Outward not found");
        }
        JSONObject outward = fields(req, OUTWARD_FIELDS).put("prefix", "OUT/");
        outward.put("lines", lines(old, sent, OUTWARD_LINE, "outwardItemId", req.get("arrayDeletedItemIds")));
        if (update) {
            server.update("outwards", "outwardId", req.get("outwardId"), outward);
            return ErpServer.ok("Outward updated successfully", new JSONObject());
        }
        server.insert("outwards", "outwardId", outward.put("companyMasterId", company(req)));
        return ErpServer.ok("Outward added successfully", new JSONObject());
    }

    private static String missing(ErpServer.Req req, String... fields) {
        for (String field : fields) {
            if (req.get(field).trim().isEmpty() || "0".equals(req.get(field).trim())) {
                return field;
            }
        }
        return null;
    }

    private static JSONObject fields(ErpServer.Req req, String[] fields) throws JSONException {
        JSONObject record = new JSONObject();
        for (String field : fields) {
            record.put(field, req.get(field));
        }
        return record;
    }

    private JSONArray lines(JSONObject old, JSONArray sent, String[] fields, String idField, String deleted) throws JSONException {
        List<String> gone = new ArrayList<>();
        JSONArray deletedIds = new JSONArray(deleted.isEmpty() ? "[]" : deleted);
        for (int i = 0; i < deletedIds.length(); i++) {
            gone.add(deletedIds.getString(i));
        }
        long next = 1;
        for (String table : new String[]{"inwards", "outwards"}) {
            for (JSONObject row : server.table(table)) {
                JSONArray rowLines = row.optJSONArray("lines");
                for (int i = 0; rowLines != null && i < rowLines.length(); i++) {
                    next = Math.max(next, rowLines.getJSONObject(i).optLong(idField) + 1);
                }
            }
        }
        JSONArray lines = new JSONArray();
        for (int i = 0; i < sent.length(); i++) {
            JSONObject line = sent.getJSONObject(i);
            String id = line.optString(idField, "0");
            if (gone.contains(id)) {
                continue;
            }
            JSONObject kept = new JSONObject().put(idField, old != null && !"0".equals(id) ? id : String.valueOf(next++));
            for (String field : fields) {
                kept.put(field, line.optString(field));
            }
            lines.put(kept);
        }
        return lines;
    }

    // Lists as the screens read them.

    private JSONObject inwards(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : server.list("inwards", "storeId", req.get("storeId"), "companyMasterId", company(req))) {
            if (!between(row.getString("inwardDate"), req.get("fromDate"), req.get("toDate"))) {
                continue;
            }
            JSONObject inward = new JSONObject(row.toString());
            inward.remove("lines");
            inward.put("inwardDisplayDate", display(row.getString("inwardDate"))).put("typeWiseStatus", "1")
                    .put("typeWiseName", typeWiseName(req, row)).put("inwardAttachmentPDFUrl", Documents.url(req, "inward.pdf", "inwardId", row.getString("inwardId"))).put("isEditable", "true")
                    .put("stateName", "").put("items", grouped(req, row.getJSONArray("lines"), "inwardItemId"));
            JSONArray charges = new JSONArray();
            JSONArray saved = row.getJSONArray("otherCharges");
            for (int i = 0; i < saved.length(); i++) {
                JSONObject charge = new JSONObject(saved.getJSONObject(i).toString());
                JSONObject type = server.find("otherCharges", "otherChargeId", charge.optString("otherChargesId"));
                charges.put(charge.put("otherChargesName", type == null ? "" : type.optString("otherChargeName")));
            }
            found.put(inward.put("otherCharges", charges));
        }
        return ErpServer.ok("", new JSONObject().put("inward", found));
    }

    private JSONObject outwards(ErpServer.Req req) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : server.list("outwards", "storeId", req.get("storeId"), "companyMasterId", company(req))) {
            String name = typeWiseName(req, row);
            String search = req.get("search").toLowerCase();
            if (!between(row.getString("outwardDate"), req.get("fromDate"), req.get("toDate"))
                    || !search.isEmpty() && !name.toLowerCase().contains(search) && !row.getString("outwardNo").contains(search)) {
                continue;
            }
            found.put(new JSONObject().put("storeId", row.getString("storeId")).put("outwardId", row.getString("outwardId"))
                    .put("prefix", row.getString("prefix")).put("outwardNo", row.getString("outwardNo"))
                    .put("challanNo", row.getString("prefix") + row.getString("outwardNo"))
                    .put("outwardDisplayDate", display(row.getString("outwardDate"))).put("typeWise", row.getString("typeWise"))
                    .put("typeWiseId", row.getString("typeWiseId")).put("typeWiseName", name).put("totalQty", row.getString("totalQty"))
                    .put("totalReturnableQty", row.getString("totalReturnableQty")).put("outwardAttachmentPDFUrl", Documents.url(req, "outward.pdf", "outwardId", row.getString("outwardId")))
                    .put("isEditable", "true"));
        }
        return ErpServer.ok("", new JSONObject().put("outward", found));
    }

    private JSONObject outwardDetails(ErpServer.Req req) throws JSONException {
        JSONObject row = server.find("outwards", "outwardId", req.get("outwardId"), "companyMasterId", company(req));
        if (row == null) {
            return ErpServer.fail("Outward not found");
        }
        JSONObject outward = new JSONObject(row.toString());
        outward.remove("lines");
        outward.put("typeWiseName", typeWiseName(req, row)).put("items", grouped(req, row.getJSONArray("lines"), "outwardItemId"));
        return ErpServer.ok("", new JSONObject().put("outward", outward));
    }

    private String typeWiseName(ErpServer.Req req, JSONObject row) throws JSONException {
        String id = row.getString("typeWiseId");
        switch (row.getString("typeWise").toLowerCase()) {
            case "client":
                return name(server.find("clients", "clientId", id), "clientName");
            case "vendor":
                return name(server.find("vendors", "vendorId", id), "vendorName");
            case "user":
                return name(server.find("users", "userMasterId", id, "companyMasterId", company(req)), "userMasterName");
            case "purchase":
                return name(server.find("purchases", "poId", id), "poNo");
            default:
                return name(server.find("workOrders", "woId", id), "woShortName");
        }
    }

    private static String name(JSONObject row, String field) {
        return row == null ? "" : row.optString(field);
    }

    /** Saved lines under their main items, with the item, unit and line details the forms show. */
    private JSONArray grouped(ErpServer.Req req, JSONArray lines, String idField) throws JSONException {
        JSONArray items = new JSONArray();
        for (int i = 0; i < lines.length(); i++) {
            JSONObject line = lines.getJSONObject(i);
            JSONObject main = server.find("items", "mainItemId", line.getString("mainItemId"), "companyMasterId", company(req));
            JSONObject group = null;
            for (int j = 0; j < items.length(); j++) {
                if (items.getJSONObject(j).getString("mainItemId").equals(line.getString("mainItemId"))) {
                    group = items.getJSONObject(j);
                }
            }
            if (group == null) {
                group = new JSONObject().put("mainItemId", line.getString("mainItemId")).put("mainItemName", name(main, "mainItemName"))
                        .put("mainItemCode", name(main, "mainItemCode")).put("isSubItemsStatus", main == null ? "false" : main.optString("isSubItemsStatus", "false"))
                        .put("itemDetails", new JSONArray());
                items.put(group);
            }
            JSONObject detail = new JSONObject(line.toString()).put(idField, line.getString(idField));
            JSONObject itemLine = itemLine(main, line.getString("itemId"));
            JSONObject unit = server.find("units", "unitId", line.getString("unitId"));
            double total = number(line.optString("totalAmount"));
            double discount = "Percentage".equalsIgnoreCase(line.optString("discountTypeId")) ? total * number(line.optString("discountValue")) / 100
                    : "Amount".equalsIgnoreCase(line.optString("discountTypeId")) ? number(line.optString("discountValue")) : 0;
            detail.put("itemName", name(itemLine, "itemName")).put("itemCode", name(itemLine, "itemCode"))
                    .put("itemType", name(main, "itemType")).put("unitName", name(unit, "unitName"))
                    .put("itemUnits", itemLine == null ? new JSONArray() : itemLine.getJSONArray("itemUnits"))
                    .put("currencySymbol", "").put("discountAmount", text(discount));
            group.getJSONArray("itemDetails").put(detail);
        }
        return items;
    }

    private static JSONObject itemLine(JSONObject main, String itemId) throws JSONException {
        JSONArray lines = main == null ? new JSONArray() : main.getJSONArray("itemDetails");
        for (int i = 0; i < lines.length(); i++) {
            if (lines.getJSONObject(i).getString("itemId").equals(itemId) || "0".equals(itemId) && i == 0) {
                return lines.getJSONObject(i);
            }
        }
        return null;
    }

    private static boolean between(String date, String from, String to) {
        return (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0);
    }

    private static String display(String date) {
        try {
            return LocalDate.parse(date).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (RuntimeException e) {
            return date;
        }
    }

    // Stock: inward lines add to an item's stock in a store and unit, outward lines take from it.

    private double stock(String company, String storeId, String itemId, String unitId) throws JSONException {
        double stock = 0;
        for (String table : new String[]{"inwards", "outwards"}) {
            for (JSONObject row : server.list(table, "companyMasterId", company, "storeId", storeId)) {
                JSONArray lines = row.getJSONArray("lines");
                for (int i = 0; i < lines.length(); i++) {
                    JSONObject line = lines.getJSONObject(i);
                    if (line.getString("itemId").equals(itemId) && line.getString("unitId").equals(unitId)) {
                        stock += ("inwards".equals(table) ? 1 : -1) * number(line.getString("qty"));
                    }
                }
            }
        }
        return stock;
    }

    /** ItemsModule's items, each line with its item type and, for the store asked, its stock in its unit. */
    private JSONObject storeItems(ErpServer.Req req, ErpServer.Handler items) throws Exception {
        JSONObject reply = items.handle(req);
        if (req.get("storeId").isEmpty() || !"1".equals(reply.optString("responseCode"))) {
            return reply;
        }
        JSONArray list = reply.getJSONObject("result").getJSONArray("items");
        for (int i = 0; i < list.length(); i++) {
            JSONObject main = list.getJSONObject(i);
            JSONArray lines = main.getJSONArray("itemDetails");
            for (int j = 0; j < lines.length(); j++) {
                JSONObject line = lines.getJSONObject(j);
                line.put("itemType", line.optString("itemType", main.optString("itemType")))
                        .put("stockQty", text(stock(company(req), req.get("storeId"), line.getString("itemId"), line.getString("unitId"))));
            }
        }
        return reply;
    }

    private JSONObject stockList(ErpServer.Req req) throws JSONException {
        JSONArray stock = new JSONArray();
        boolean hideZero = "true".equalsIgnoreCase(req.get("hideZeroStock"));
        for (JSONObject main : server.list("items", "companyMasterId", company(req))) {
            if (!req.get("productId").isEmpty() && !"0".equals(req.get("productId")) && !req.get("productId").equals(main.optString("productId"))
                    || !req.get("itemType").isEmpty() && !"0".equals(req.get("itemType")) && !req.get("itemType").equalsIgnoreCase(main.optString("itemType"))) {
                continue;
            }
            JSONArray lines = main.getJSONArray("itemDetails");
            boolean subItems = "true".equalsIgnoreCase(main.optString("isSubItemsStatus"));
            JSONArray subs = new JSONArray();
            double total = 0;
            for (int j = 0; j < lines.length(); j++) {
                JSONObject line = lines.getJSONObject(j);
                double qty = stock(company(req), req.get("storeId"), line.getString("itemId"), line.getString("unitId"));
                total += qty;
                if (subItems && !(hideZero && qty == 0)) {
                    subs.put(stockRow(line.getString("itemId"), line.optString("itemName"), line.optString("itemCode"),
                            main.optString("itemType"), qty, "false", line.optString("unitName"), new JSONArray()));
                }
            }
            if (!(hideZero && total == 0)) {
                stock.put(stockRow(main.getString("mainItemId"), main.optString("mainItemName"), main.optString("mainItemCode"),
                        main.optString("itemType"), total, String.valueOf(subItems), main.optString("unitName"), subs));
            }
        }
        return ErpServer.ok("", new JSONObject().put("stock", stock));
    }

    private static JSONObject stockRow(String itemId, String name, String code, String type, double qty, String isSubItems, String unit,
                                       JSONArray subItems) throws JSONException {
        return new JSONObject().put("itemId", itemId).put("itemName", name).put("itemCode", code).put("itemType", type)
                .put("totalAvailableQty", text(qty)).put("isSubItems", isSubItems).put("unitName", unit).put("subItems", subItems);
    }

    /** One item line's stock in each of its units, and in each unit the stock of every store. */
    private JSONObject unitWiseStock(ErpServer.Req req) throws JSONException {
        JSONObject main = server.find("items", "mainItemId", req.get("mainItemId"), "companyMasterId", company(req));
        JSONObject line = itemLine(main, req.get("subItemId"));
        if (line == null) {
            return ErpServer.fail("Item not found");
        }
        JSONArray units = new JSONArray();
        JSONArray itemUnits = line.getJSONArray("itemUnits");
        for (int i = 0; i < itemUnits.length(); i++) {
            String unitId = itemUnits.getJSONObject(i).getString("unitId");
            JSONArray stores = new JSONArray();
            double total = 0;
            for (JSONObject store : server.list("stores", "companyMasterId", company(req))) {
                double qty = stock(company(req), store.getString("storeId"), line.getString("itemId"), unitId);
                total += qty;
                stores.put(new JSONObject().put("storeId", store.getString("storeId")).put("storeName", store.optString("storeName"))
                        .put("availableStock", text(qty)));
            }
            units.put(new JSONObject().put("unitId", unitId).put("unitName", itemUnits.getJSONObject(i).optString("unitName"))
                    .put("itemCode", line.optString("itemCode")).put("itemName", line.optString("itemName"))
                    .put("totalAvailable", text(total)).put("store", stores));
        }
        return ErpServer.ok("", new JSONObject().put("unitWiseStoreStockData", units));
    }

    private JSONObject sez(ErpServer.Req req) throws JSONException {
        for (JSONObject sez : server.list("sez", "companyMasterId", company(req))) {
            if (between(req.get("date"), sez.optString("startDate"), sez.optString("endDate"))) {
                return ErpServer.ok("", new JSONObject().put("sezDetails", new JSONObject(sez.toString())));
            }
        }
        return ErpServer.fail("No SEZ details for this date");
    }

    private static double number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(double value) {
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }
}
