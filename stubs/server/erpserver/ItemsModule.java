// Stand-in (see ErpServer): MasterOptions items, units and products, and the lists the item form
// picks from. Tables: items (each with its itemDetails, mainItemUnits and assetDocument lists),
// units, products, assetTypes (with their documents), documentTypes, periods; all per company.
package erpserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


final class ItemsModule implements ErpServer.Module {
    private static final String[] ITEM_FIELDS = {"productId", "productName", "itemType", "itemKind", "itemGST", "itemIGST",
            "salePrice", "purchasePrice", "itemDesc", "itemStockAlert", "itemHsnSacCode", "unitId", "unitName", "vendorId",
            "vendorName", "manufactureBy", "manufactureDate", "purchaseDate", "leaseStartDate", "leaseEndDate",
            "assetItemType", "itemAssetType", "itemAssetTypeId", "isSubItemsStatus"};
    private ErpServer server;

    @Override
    public void register(ErpServer server) {
        this.server = server;
        server.on("MasterOptions", "getUnitDetails", req -> list(req, "units", "unit", "unitId", "unitName", "unitFullName"));
        server.on("MasterOptions", "addUpdateUnit", req -> save(req, "units", "Unit", "unitId", "unitName", "unitFullName"));
        server.on("MasterOptions", "getProductDetails", req -> list(req, "products", "product", "productId", "productName", "productDesc"));
        server.on("MasterOptions", "addUpdateProduct", req -> save(req, "products", "Product", "productId", "productName", "productDesc"));
        server.on("MasterOptions", "getAssetTypeDetails", req -> list(req, "assetTypes", "assetType", "assetTypeId", "assetTypeName"));
        server.on("MasterOptions", "getDocumentTypeDetails", req -> list(req, "documentTypes", "documentType", "documentTypeId", "documentTypeName"));
        server.on("MasterOptions", "getPeriodDetails", req -> list(req, "periods", "period", "periodId", "periodName"));
        server.on("MasterOptions", "getAssetDocumentDetails", this::assetDocuments);
        server.on("MasterOptions", "getItemDetails", this::items);
        server.on("MasterOptions", "addUpdateItem", this::saveItem);
    }

    private static String company(ErpServer.Req req) throws JSONException {
        return req.company.getString("companyMasterId");
    }

    /** The company's records of table under key, with the given fields as text. */
    private JSONObject list(ErpServer.Req req, String table, String key, String... fields) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject row : server.list(table, "companyMasterId", company(req))) {
            found.put(pick(row, fields));
        }
        return ErpServer.ok("", new JSONObject().put(key, found));
    }

    /** action "add" inserts the fields sent, "update" changes the record with the id sent. */
    private JSONObject save(ErpServer.Req req, String table, String label, String idField, String nameField, String... fields) throws JSONException {
        JSONObject record = new JSONObject().put(nameField, req.get(nameField));
        for (String field : fields) {
            record.put(field, req.get(field));
        }
        if (req.get(nameField).trim().isEmpty()) {
            return ErpServer.fail("Please enter " + label.toLowerCase() + " name");
        }
        if ("update".equalsIgnoreCase(req.get("action"))) {
            JSONObject row = server.find(table, idField, req.get(idField), "companyMasterId", company(req));
            if (row == null) {
                return ErpServer.fail(label + " not found");
            }
            server.update(table, idField, req.get(idField), record);
            return ErpServer.ok(label + " updated successfully", new JSONObject());
        }
        server.insert(table, idField, record.put("companyMasterId", company(req)));
        return ErpServer.ok(label + " added successfully", new JSONObject());
    }

    private JSONObject assetDocuments(ErpServer.Req req) throws JSONException {
        JSONObject type = server.find("assetTypes", "assetTypeId", req.get("assetTypeId"), "companyMasterId", company(req));
        JSONArray documents = type == null || type.optJSONArray("documents") == null ? new JSONArray() : type.getJSONArray("documents");
        return ErpServer.ok("", new JSONObject().put("assetDocument", documents));
    }

    /** Items as the item pickers read them: each with its lines (itemDetails) and units; mainItemId picks one. */
    private JSONObject items(ErpServer.Req req) throws JSONException {
        JSONArray items = new JSONArray();
        for (JSONObject row : server.list("items", "companyMasterId", company(req), "mainItemId", req.get("mainItemId"))) {
            JSONObject item = new JSONObject(row.toString());
            // Each line carries its item's type, as the item pickers read it from the lines.
            JSONArray lines = item.optJSONArray("itemDetails");
            for (int i = 0; lines != null && i < lines.length(); i++) {
                lines.getJSONObject(i).put("itemType", lines.getJSONObject(i).optString("itemType", item.optString("itemType")));
            }
            items.put(item);
        }
        return ErpServer.ok("", new JSONObject().put("items", items));
    }

    /**
     * Saves the item form. An item with sub items has one line per sub item (the subItems JSON);
     * any other item is its own single line. Asset documents come as the assetDocuments JSON.
     */
    private JSONObject saveItem(ErpServer.Req req) throws JSONException {
        boolean update = "update".equalsIgnoreCase(req.get("action"));
        JSONObject old = update ? server.find("items", "mainItemId", req.get("mainItemId"), "companyMasterId", company(req)) : null;
        if (update && old == null) {
            return ErpServer.fail("Item not found");
        }
        JSONObject item = new JSONObject().put("mainItemName", req.get("itemName")).put("mainItemCode", req.get("itemCode"));
        for (String field : ITEM_FIELDS) {
            item.put(field, req.get(field));
        }
        for (JSONObject row : server.list("items", "companyMasterId", company(req))) {
            if (row.optString("mainItemCode").equalsIgnoreCase(req.get("itemCode")) && row != old) {
                return ErpServer.fail("Item code already exists");
            }
        }
        long nextLine = 1;
        for (JSONObject row : server.table("items")) {
            JSONArray lines = row.getJSONArray("itemDetails");
            for (int i = 0; i < lines.length(); i++) {
                nextLine = Math.max(nextLine, lines.getJSONObject(i).optLong("itemId") + 1);
            }
        }
        JSONArray lines = new JSONArray();
        JSONArray subItems = new JSONArray(req.get("subItems").isEmpty() ? "[]" : req.get("subItems"));
        if ("true".equals(req.get("isSubItemsStatus")) && subItems.length() > 0) {
            for (int i = 0; i < subItems.length(); i++) {
                JSONObject sub = subItems.getJSONObject(i);
                lines.put(line(nextLine++, "true", sub.optString("itemName"), sub.optString("itemCode"), sub.optString("desc"),
                        sub.optString("itemCodeHSNSAC"), sub.optString("salePrice"), sub.optString("purchasePrice"),
                        sub.optString("taxValueGST"), sub.optString("taxValueIGST"), sub.optString("unitId"),
                        sub.optString("unitName"), sub.optString("stockAlert")));
            }
        } else {
            lines.put(line(nextLine, "false", req.get("itemName"), req.get("itemCode"), req.get("itemDesc"),
                    req.get("itemHsnSacCode"), req.get("salePrice"), req.get("purchasePrice"), req.get("itemGST"),
                    req.get("itemIGST"), req.get("unitId"), req.get("unitName"), req.get("itemStockAlert")));
        }
        item.put("itemDetails", lines);
        item.put("mainItemUnits", units(req.get("unitId"), req.get("unitName")));
        item.put("assetDocument", new JSONArray(req.get("assetDocuments").isEmpty() ? "[]" : req.get("assetDocuments")));
        if (update) {
            server.update("items", "mainItemId", req.get("mainItemId"), item);
            return ErpServer.ok("Item updated successfully", new JSONObject());
        }
        server.insert("items", "mainItemId", item.put("companyMasterId", company(req)));
        return ErpServer.ok("Item added successfully", new JSONObject());
    }

    private static JSONObject line(long itemId, String isSubItem, String name, String code, String desc, String hsnSac,
                                   String salePrice, String purchasePrice, String gst, String igst, String unitId,
                                   String unitName, String stockAlert) throws JSONException {
        return new JSONObject().put("itemId", String.valueOf(itemId)).put("isSubItem", isSubItem).put("itemName", name)
                .put("itemCode", code).put("desc", desc).put("hsnSacItemCode", hsnSac).put("price", number(salePrice))
                .put("purchasePrice", number(purchasePrice)).put("taxValue", number(gst)).put("taxValueGST", number(gst))
                .put("taxValueIGST", number(igst)).put("unitId", unitId).put("unitName", unitName)
                .put("stockAlertQty", number(stockAlert)).put("qty", "0").put("stockQty", "0").put("itemUnits", units(unitId, unitName));
    }

    private static JSONArray units(String unitId, String unitName) throws JSONException {
        JSONArray units = new JSONArray();
        if (!unitId.isEmpty() && !"0".equals(unitId)) {
            units.put(new JSONObject().put("unitId", unitId).put("unitName", unitName).put("unitValue", "1").put("isPrimaryUnit", "true"));
        }
        return units;
    }

    private static String number(String value) {
        return value.trim().isEmpty() ? "0" : value.trim();
    }

    private static JSONObject pick(JSONObject from, String... fields) throws JSONException {
        JSONObject picked = new JSONObject();
        for (String field : fields) {
            picked.put(field, from.optString(field));
        }
        return picked;
    }
}
