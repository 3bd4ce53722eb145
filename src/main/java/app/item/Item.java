/*
 * Holds one item record as public mutable fields: identifiers, names, units, quantities, prices,
 * tax and discount figures, asset dates and nested lists. It travels between Android components as
 * a Parcelable: writeToParcel writes every field in one fixed order, nesting child Item,
 * SpinnerItem and ItemAssetDocument lists by recursion, and CREATOR reads them back in the same
 * order before calling the full constructor. The no-argument constructor goes through the mask
 * constructor, which swaps arguments for defaults bit by bit and takes its currency defaults from
 * DecimalSettings. equals, hashCode and toString cover the constructor fields only, leaving out
 * qtyCounter, selectedId, taxType and subItems.
 */
package app.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmenix.erp.ERP;

import app.cms.HashHelper;

import app.spinner2.SpinnerItem;



import kotlin.jvm.internal.Intrinsics;

import app.evnoro.ItemAssetDocument;

import app.quotation2.ParcelItemAccumulator;

import app.quotation2.ParcelListWriter;

import money.DecimalSettings;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Declared final, so no subclass can add fields that CREATOR would not read back, and the
 * instanceof test in equals stays symmetric.
 */
public final class Item implements Parcelable {
    /**
     * Parcelled as an int, 1 for true and 0 for false, and read back as true for any non-zero int;
     * isSubItemsStatus, isSubItem and isPrimaryUnit, the other three booleans, are handled the
     * same way.
     */
    public boolean isAdded;
    // The item pickers' quantity counter, selection id and the line's tax type.
    public double qtyCounter;
    /**
     * Like qtyCounter and taxType, no constructor parameter sets it; it gets its initializer
     * value, direct assignment, or the value createFromParcel assigns after building the Item.
     */
    public String selectedId = "";
    /**
     * Starts as "NotApply", the same string the mask constructor gives discountTypeId by default;
     * because it is outside equals and hashCode, changing it never changes equality or the hash.
     */
    public String taxType = "NotApply";
    public boolean isSubItemsStatus;
    public boolean isSubItem;
    public boolean isPrimaryUnit;
    /**
     * The only int field; it seeds hashCode as parentPosition * 31 and is the first value written
     * to and read from the parcel.
     */
    public int parentPosition;
    /**
     * Under the mask constructor this and the other id strings, down to purchaseRequisitionItemId,
     * plus itemId and unitId, default to "0", while names, codes, text and date strings default to
     * the empty string.
     */
    public String poItemId;
    public String invoiceItemId;
    public String inwardItemId;
    public String outwardItemId;
    public String woItemId;
    public String woFinishedGoodsItemId;
    public String mainItemId;
    public String quotationItemId;
    public String purchaseRequisitionItemId;
    public String mainItemName;
    public String mainItemCode;
    public String itemId;
    public String itemName;
    public String itemCode;
    public String itemType;
    public String desc;
    public String unitValue;
    /**
     * Quantities, prices and amounts are doubles, and equals compares them by exact bit pattern,
     * so two values that differ only by rounding make two Items unequal.
     */
    public double qty;
    public double returnableQty;
    /**
     * With currencySymbol and currencyValue, the only fields whose defaults come from outside this
     * class; the mask constructor reads them from DecimalSettings when their bits are set.
     */
    public String currencyId;
    public String currencySymbol;
    public double currencyValue;
    public double purchasePrice;
    public double price;
    public double taxValue;
    public double taxValueGST;
    public double taxValueIGST;
    public String unitId;
    public String unitName;
    public double stockQty;
    public String remark;
    public String status;
    public String discountTypeId;
    public String discountTypeName;
    public double discountValue;
    /**
     * The amount fields are plain stored doubles; nothing in this class computes one from another
     * or checks that totalAmount, discountAmount, taxAmount and the totals agree.
     */
    public double totalAmount;
    public double discountAmount;
    public double totalAmountWithDiscount;
    public double taxAmount;
    public double totalAmountWithTax;
    public double netAmount;
    public String itemCodeHSNSAC;
    public double salePrice;
    public String stockAlert;
    public String productName;
    public String itemAssetType;
    public String itemGST;
    public String itemIGST;
    public String itemDesc;
    public String itemStockAlert;
    public String itemHsnSacCode;
    public String vendorName;
    public String manufactureBy;
    public String manufactureDate;
    public String purchaseDate;
    public String leaseStartDate;
    public String leaseEndDate;
    public String assetItemType;
    /**
     * A double kept apart from the string fields stockAlert and itemStockAlert; this class never
     * links the three, and this one is written after all the lists.
     */
    public double stockAlertQty;
    public String hsnSacItemCode;
    /**
     * Like every list field, stored by reference from the constructor without copying, and rebuilt
     * as a fresh ArrayList when an Item is read from a parcel.
     */
    public ArrayList<Item> unitList;
    /**
     * Holds SpinnerItem entries rather than Item, so the reader rebuilds it with
     * SpinnerItem.CREATOR and equals compares elements with SpinnerItem's own equals.
     */
    public ArrayList<SpinnerItem> itemUnitList;
    /**
     * Shares its list object with subItems: adding to one shows in the other, but assigning a new
     * list to either field breaks the link, and only this field is parcelled, compared and hashed.
     */
    public ArrayList<Item> itemDetailsList;
    // The same list under the name the quotation submit and the inward item sheet use.
    public ArrayList<Item> subItems;
    public ArrayList<Item> mainItemUnitsList;
    /**
     * Parcelled through ItemAssetDocument's own writeToParcel and CREATOR, so its record layout is
     * set by that class.
     */
    public ArrayList<ItemAssetDocument> assetDocumentList;
    public ArrayList<Item> itemUnitsList;
    /**
     * The platform looks up this static CREATOR to rebuild an Item from a parcel; the same creator
     * is handed to the nested list reads, so child Item lists are rebuilt by recursion.
     */
    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        // Rebuilds an Item by reading every field in the order writeToParcel wrote it, then passes
        // them to the full constructor.
        @Override // android.os.Parcelable.Creator
        public final Item createFromParcel(Parcel parcel) {
            // A parcel holds no field names, so each read must match writeToParcel in type and
            // position; one extra or missing read shifts every later value, including those of a
            // parent Item reading this record as a list element.
            int parentPosition = parcel.readInt();
            String poItemId = parcel.readString();
            String invoiceItemId = parcel.readString();
            String inwardItemId = parcel.readString();
            String outwardItemId = parcel.readString();
            String woItemId = parcel.readString();
            String woFinishedGoodsItemId = parcel.readString();
            // The boolean comes back from an int, and any non-zero value counts as true.
            boolean isSubItemsStatus = parcel.readInt() != 0;
            String mainItemId = parcel.readString();
            String quotationItemId = parcel.readString();
            String purchaseRequisitionItemId = parcel.readString();
            String mainItemName = parcel.readString();
            String mainItemCode = parcel.readString();
            boolean isSubItem = parcel.readInt() != 0;
            String itemId = parcel.readString();
            String itemName = parcel.readString();
            String itemCode = parcel.readString();
            String itemType = parcel.readString();
            String desc = parcel.readString();
            boolean isPrimaryUnit = parcel.readInt() != 0;
            String unitValue = parcel.readString();
            double qty = parcel.readDouble();
            double returnableQty = parcel.readDouble();
            String currencyId = parcel.readString();
            String currencySymbol = parcel.readString();
            double currencyValue = parcel.readDouble();
            double purchasePrice = parcel.readDouble();
            double price = parcel.readDouble();
            double taxValue = parcel.readDouble();
            double taxValueGST = parcel.readDouble();
            double taxValueIGST = parcel.readDouble();
            // The count comes before the elements; a count of 0 yields an empty list and reads
            // nothing more for it, and the count also serves as the initial capacity.
            int unitListSize = parcel.readInt();
            ArrayList<Item> unitList = new ArrayList<>(unitListSize);
            // The loop has no body: addFromParcel receives the creator, parcel, list, current
            // index and 1, and its return value becomes the next index, so the loop stops only
            // when that value equals unitListSize exactly.
            for (int index = 0; index != unitListSize;
                    index = ParcelItemAccumulator.addFromParcel(Item.CREATOR, parcel, unitList, index, 1)) {
            }
            String unitId = parcel.readString();
            String unitName = parcel.readString();
            // Same count-then-elements form, but each element is a SpinnerItem record read through
            // SpinnerItem.CREATOR.
            int itemUnitListSize = parcel.readInt();
            ArrayList<SpinnerItem> itemUnitList = new ArrayList<>(itemUnitListSize);
            for (int index = 0; index != itemUnitListSize;
                    index = ParcelItemAccumulator.addFromParcel(SpinnerItem.CREATOR, parcel, itemUnitList, index, 1)) {
            }
            double stockQty = parcel.readDouble();
            String remark = parcel.readString();
            String status = parcel.readString();
            // Each element is a whole nested Item record, so every child's own lists and trailing
            // fields are read before this parent moves on to isAdded.
            int itemDetailsListSize = parcel.readInt();
            ArrayList<Item> itemDetailsList = new ArrayList<>(itemDetailsListSize);
            for (int index = 0; index != itemDetailsListSize;
                    index = ParcelItemAccumulator.addFromParcel(Item.CREATOR, parcel, itemDetailsList, index, 1)) {
            }
            boolean isAdded = parcel.readInt() != 0;
            String discountTypeId = parcel.readString();
            String discountTypeName = parcel.readString();
            double discountValue = parcel.readDouble();
            double totalAmount = parcel.readDouble();
            double discountAmount = parcel.readDouble();
            double totalAmountWithDiscount = parcel.readDouble();
            double taxAmount = parcel.readDouble();
            double totalAmountWithTax = parcel.readDouble();
            double netAmount = parcel.readDouble();
            String itemCodeHSNSAC = parcel.readString();
            double salePrice = parcel.readDouble();
            String stockAlert = parcel.readString();
            String productName = parcel.readString();
            String itemAssetType = parcel.readString();
            String itemGST = parcel.readString();
            String itemIGST = parcel.readString();
            String itemDesc = parcel.readString();
            String itemStockAlert = parcel.readString();
            String itemHsnSacCode = parcel.readString();
            String vendorName = parcel.readString();
            String manufactureBy = parcel.readString();
            String manufactureDate = parcel.readString();
            String purchaseDate = parcel.readString();
            String leaseStartDate = parcel.readString();
            String leaseEndDate = parcel.readString();
            String assetItemType = parcel.readString();
            // The three lists are read as mainItemUnitsList, assetDocumentList, itemUnitsList, the
            // same order writeToParcel uses; swapping any two would feed one list's records to
            // another's creator.
            int mainItemUnitsListSize = parcel.readInt();
            ArrayList<Item> mainItemUnitsList = new ArrayList<>(mainItemUnitsListSize);
            for (int index = 0; index != mainItemUnitsListSize;
                    index = ParcelItemAccumulator.addFromParcel(Item.CREATOR, parcel, mainItemUnitsList, index, 1)) {
            }
            int assetDocumentListSize = parcel.readInt();
            ArrayList<ItemAssetDocument> assetDocumentList = new ArrayList<>(assetDocumentListSize);
            for (int index = 0; index != assetDocumentListSize;
                    index = ParcelItemAccumulator.addFromParcel(ItemAssetDocument.CREATOR, parcel, assetDocumentList, index, 1)) {
            }
            int itemUnitsListSize = parcel.readInt();
            ArrayList<Item> itemUnitsList = new ArrayList<>(itemUnitsListSize);
            for (int index = 0; index != itemUnitsListSize;
                    index = ParcelItemAccumulator.addFromParcel(Item.CREATOR, parcel, itemUnitsList, index, 1)) {
            }
            // Last reads, matching the final writes in writeToParcel.
            double stockAlertQty = parcel.readDouble();
            // The final constructor argument; the three reads after it belong to fields that are
            // set outside the constructor.
            String hsnSacItemCode = parcel.readString();
            // qtyCounter, selectedId and taxType are not constructor parameters, so they are held
            // in locals until the Item exists.
            double qtyCounter = parcel.readDouble();
            String selectedId = parcel.readString();
            String taxType = parcel.readString();
            // Uses the full constructor, not the mask constructor, so a null string written to the
            // parcel comes back as null instead of a default, and the currency fields keep the
            // parcelled values rather than DecimalSettings ones; the constructor also points
            // subItems at the rebuilt itemDetailsList.
            Item item = new Item(parentPosition, poItemId, invoiceItemId, inwardItemId, outwardItemId, woItemId,
                    woFinishedGoodsItemId, isSubItemsStatus, mainItemId, quotationItemId, purchaseRequisitionItemId,
                    mainItemName, mainItemCode, isSubItem, itemId, itemName, itemCode, itemType, desc, isPrimaryUnit,
                    unitValue, qty, returnableQty, currencyId, currencySymbol, currencyValue, purchasePrice, price,
                    taxValue, taxValueGST, taxValueIGST, unitList, unitId, unitName, itemUnitList, stockQty, remark,
                    status, itemDetailsList, isAdded, discountTypeId, discountTypeName, discountValue, totalAmount,
                    discountAmount, totalAmountWithDiscount, taxAmount, totalAmountWithTax, netAmount, itemCodeHSNSAC,
                    salePrice, stockAlert, productName, itemAssetType, itemGST, itemIGST, itemDesc, itemStockAlert,
                    itemHsnSacCode, vendorName, manufactureBy, manufactureDate, purchaseDate, leaseStartDate,
                    leaseEndDate, assetItemType, mainItemUnitsList, assetDocumentList, itemUnitsList, stockAlertQty,
                    hsnSacItemCode);
            // Replaces the initializer values 0.0, "" and "NotApply" with what was written, so a
            // null selectedId or taxType survives the round trip as null.
            item.qtyCounter = qtyCounter;
            item.selectedId = selectedId;
            item.taxType = taxType;
            return item;
        }

        // Returns an array of nulls of the asked size for the platform's typed-array reads; it
        // builds no Item objects.
        @Override // android.os.Parcelable.Creator
        public final Item[] newArray(int size) {
            return new Item[size];
        }
    };

    /**
     * Passes -1 for mask0 and mask1, all 32 bits set, and 127, bits 1 through 64, for mask2,
     * covering all 71 arguments, so every placeholder here is discarded. For example mask0 & 2 is
     * 2, so poItemId becomes "0", and mask1 & 512 is 512, so discountTypeName becomes "No". Each
     * default list is a new ArrayList, so two default Items never share a list.
     */
    public Item() {
        this(0, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, null, null,
                null, false, null, 0.0, 0.0, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null, 0.0,
                null, null, null, false, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, null, -1,
                -1, 127);
    }

    /**
     * Stores every argument as given, with no defaults and no null checks, and keeps list
     * references without copying. Because this constructor is the one that calls the superclass
     * constructor, the field initializers for qtyCounter, selectedId and taxType have already run
     * before this body.
     */
    public Item(int parentPosition, String poItemId, String invoiceItemId, String inwardItemId, String outwardItemId, String woItemId, String woFinishedGoodsItemId, boolean isSubItemsStatus, String mainItemId, String quotationItemId, String purchaseRequisitionItemId, String mainItemName, String mainItemCode, boolean isSubItem, String itemId, String itemName, String itemCode, String itemType, String desc, boolean isPrimaryUnit, String unitValue, double qty, double returnableQty, String currencyId, String currencySymbol, double currencyValue, double purchasePrice, double price, double taxValue, double taxValueGST, double taxValueIGST, ArrayList<Item> unitList, String unitId, String unitName, ArrayList<SpinnerItem> itemUnitList, double stockQty, String remark, String status, ArrayList<Item> itemDetailsList, boolean isAdded, String discountTypeId, String discountTypeName, double discountValue, double totalAmount, double discountAmount, double totalAmountWithDiscount, double taxAmount, double totalAmountWithTax, double netAmount, String itemCodeHSNSAC, double salePrice, String stockAlert, String productName, String itemAssetType, String itemGST, String itemIGST, String itemDesc, String itemStockAlert, String itemHsnSacCode, String vendorName, String manufactureBy, String manufactureDate, String purchaseDate, String leaseStartDate, String leaseEndDate, String assetItemType, ArrayList<Item> mainItemUnitsList, ArrayList<ItemAssetDocument> assetDocumentList, ArrayList<Item> itemUnitsList, double stockAlertQty, String hsnSacItemCode) {
        this.parentPosition = parentPosition;
        this.poItemId = poItemId;
        this.invoiceItemId = invoiceItemId;
        this.inwardItemId = inwardItemId;
        this.outwardItemId = outwardItemId;
        this.woItemId = woItemId;
        this.woFinishedGoodsItemId = woFinishedGoodsItemId;
        this.isSubItemsStatus = isSubItemsStatus;
        this.mainItemId = mainItemId;
        this.quotationItemId = quotationItemId;
        this.purchaseRequisitionItemId = purchaseRequisitionItemId;
        this.mainItemName = mainItemName;
        this.mainItemCode = mainItemCode;
        this.isSubItem = isSubItem;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemCode = itemCode;
        this.itemType = itemType;
        this.desc = desc;
        this.isPrimaryUnit = isPrimaryUnit;
        this.unitValue = unitValue;
        this.qty = qty;
        this.returnableQty = returnableQty;
        this.currencyId = currencyId;
        this.currencySymbol = currencySymbol;
        this.currencyValue = currencyValue;
        this.purchasePrice = purchasePrice;
        this.price = price;
        this.taxValue = taxValue;
        this.taxValueGST = taxValueGST;
        this.taxValueIGST = taxValueIGST;
        this.unitList = unitList;
        this.unitId = unitId;
        this.unitName = unitName;
        this.itemUnitList = itemUnitList;
        this.stockQty = stockQty;
        this.remark = remark;
        this.status = status;
        this.itemDetailsList = itemDetailsList;
        // subItems has no parameter; aliasing it here means every constructor path, the parcel
        // reader included, leaves both fields on the same list object.
        this.subItems = itemDetailsList;
        this.isAdded = isAdded;
        this.discountTypeId = discountTypeId;
        this.discountTypeName = discountTypeName;
        this.discountValue = discountValue;
        this.totalAmount = totalAmount;
        this.discountAmount = discountAmount;
        this.totalAmountWithDiscount = totalAmountWithDiscount;
        this.taxAmount = taxAmount;
        this.totalAmountWithTax = totalAmountWithTax;
        this.netAmount = netAmount;
        this.itemCodeHSNSAC = itemCodeHSNSAC;
        this.salePrice = salePrice;
        this.stockAlert = stockAlert;
        this.productName = productName;
        this.itemAssetType = itemAssetType;
        this.itemGST = itemGST;
        this.itemIGST = itemIGST;
        this.itemDesc = itemDesc;
        this.itemStockAlert = itemStockAlert;
        this.itemHsnSacCode = itemHsnSacCode;
        this.vendorName = vendorName;
        this.manufactureBy = manufactureBy;
        this.manufactureDate = manufactureDate;
        this.purchaseDate = purchaseDate;
        this.leaseStartDate = leaseStartDate;
        this.leaseEndDate = leaseEndDate;
        this.assetItemType = assetItemType;
        this.mainItemUnitsList = mainItemUnitsList;
        this.assetDocumentList = assetDocumentList;
        this.itemUnitsList = itemUnitsList;
        this.stockAlertQty = stockAlertQty;
        this.hsnSacItemCode = hsnSacItemCode;
    }

    /**
     * Defaults constructor: each set bit in the three masks replaces the matching argument with its default.
     */
    public Item(int parentPosition, String poItemId, String invoiceItemId, String inwardItemId, String outwardItemId, String woItemId, String woFinishedGoodsItemId, boolean isSubItemsStatus, String mainItemId, String quotationItemId, String purchaseRequisitionItemId, String mainItemName, String mainItemCode, boolean isSubItem, String itemId, String itemName, String itemCode, String itemType, String desc, boolean isPrimaryUnit, String unitValue, double qty, double returnableQty, String currencyId, String currencySymbol, double currencyValue, double purchasePrice, double price, double taxValue, double taxValueGST, double taxValueIGST, ArrayList unitList, String unitId, String unitName, ArrayList itemUnitList, double stockQty, String remark, String status, ArrayList itemDetailsList, boolean isAdded, String discountTypeId, String discountTypeName, double discountValue, double totalAmount, double discountAmount, double totalAmountWithDiscount, double taxAmount, double totalAmountWithTax, double netAmount, String itemCodeHSNSAC, double salePrice, String stockAlert, String productName, String itemAssetType, String itemGST, String itemIGST, String itemDesc, String itemStockAlert, String itemHsnSacCode, String vendorName, String manufactureBy, String manufactureDate, String purchaseDate, String leaseStartDate, String leaseEndDate, String assetItemType, ArrayList mainItemUnitsList, ArrayList assetDocumentList, ArrayList itemUnitsList, double stockAlertQty, String hsnSacItemCode, int mask0, int mask1, int mask2) {
        // Each ternary tests one bit, and a set bit discards the argument in favour of the
        // default. Java evaluates only the chosen branch, so the three currency helpers run only
        // when bits 8388608, 16777216 and 33554432 of mask0 are set, and each set list bit builds
        // a new empty ArrayList. Example: masks 0, 768, 0 keep every argument except
        // discountTypeId and discountTypeName, which become "NotApply" and "No". Integer.MIN_VALUE
        // is the sign bit, covering unitList in mask0 and leaseStartDate in mask1.
        this((mask0 & 1) != 0 ? 0 : parentPosition, (mask0 & 2) != 0 ? "0" : poItemId, (mask0 & 4) != 0 ? "0" : invoiceItemId, (mask0 & 8) != 0 ? "0" : inwardItemId, (mask0 & 16) != 0 ? "0" : outwardItemId, (mask0 & 32) != 0 ? "0" : woItemId, (mask0 & 64) != 0 ? "0" : woFinishedGoodsItemId, (mask0 & 128) != 0 ? false : isSubItemsStatus, (mask0 & 256) != 0 ? "0" : mainItemId, (mask0 & 512) != 0 ? "0" : quotationItemId, (mask0 & 1024) != 0 ? "0" : purchaseRequisitionItemId, (mask0 & 2048) != 0 ? "" : mainItemName, (mask0 & 4096) != 0 ? "" : mainItemCode, (mask0 & 8192) != 0 ? false : isSubItem, (mask0 & 16384) != 0 ? "0" : itemId, (mask0 & 32768) != 0 ? "" : itemName, (mask0 & 65536) != 0 ? "" : itemCode, (mask0 & 131072) != 0 ? "" : itemType, (mask0 & 262144) != 0 ? "" : desc, (mask0 & 524288) != 0 ? false : isPrimaryUnit, (mask0 & 1048576) != 0 ? "" : unitValue, (mask0 & 2097152) != 0 ? 0.0d : qty, (mask0 & 4194304) != 0 ? 0.0d : returnableQty, (mask0 & 8388608) != 0 ? defaultCurrencyId() : currencyId, (mask0 & 16777216) != 0 ? defaultCurrencySymbol() : currencySymbol, (mask0 & 33554432) != 0 ? defaultCurrencyValue() : currencyValue, (mask0 & 67108864) != 0 ? 0.0d : purchasePrice, (mask0 & 134217728) != 0 ? 0.0d : price, (mask0 & 268435456) != 0 ? 0.0d : taxValue, (mask0 & 536870912) != 0 ? 0.0d : taxValueGST, (mask0 & 1073741824) != 0 ? 0.0d : taxValueIGST, (mask0 & Integer.MIN_VALUE) != 0 ? new ArrayList() : unitList, (mask1 & 1) != 0 ? "0" : unitId, (mask1 & 2) != 0 ? "" : unitName, (mask1 & 4) != 0 ? new ArrayList() : itemUnitList, (mask1 & 8) != 0 ? 0.0d : stockQty, (mask1 & 16) != 0 ? "" : remark, (mask1 & 32) != 0 ? "" : status, (mask1 & 64) != 0 ? new ArrayList() : itemDetailsList, (mask1 & 128) != 0 ? false : isAdded, (mask1 & 256) != 0 ? "NotApply" : discountTypeId, (mask1 & 512) != 0 ? "No" : discountTypeName, (mask1 & 1024) != 0 ? 0.0d : discountValue, (mask1 & 2048) != 0 ? 0.0d : totalAmount, (mask1 & 4096) != 0 ? 0.0d : discountAmount, (mask1 & 8192) != 0 ? 0.0d : totalAmountWithDiscount, (mask1 & 16384) != 0 ? 0.0d : taxAmount, (mask1 & 32768) != 0 ? 0.0d : totalAmountWithTax, (mask1 & 65536) != 0 ? 0.0d : netAmount, (mask1 & 131072) != 0 ? "" : itemCodeHSNSAC, (mask1 & 262144) != 0 ? 0.0d : salePrice, (mask1 & 524288) != 0 ? "" : stockAlert, (mask1 & 1048576) != 0 ? "" : productName, (mask1 & 2097152) != 0 ? "" : itemAssetType, (mask1 & 4194304) != 0 ? "" : itemGST, (mask1 & 8388608) != 0 ? "" : itemIGST, (mask1 & 16777216) != 0 ? "" : itemDesc, (mask1 & 33554432) != 0 ? "" : itemStockAlert, (mask1 & 67108864) != 0 ? "" : itemHsnSacCode, (mask1 & 134217728) != 0 ? "" : vendorName, (mask1 & 268435456) != 0 ? "" : manufactureBy, (mask1 & 536870912) != 0 ? "" : manufactureDate, (mask1 & 1073741824) != 0 ? "" : purchaseDate, (mask1 & Integer.MIN_VALUE) != 0 ? "" : leaseStartDate, (mask2 & 1) != 0 ? "" : leaseEndDate, (mask2 & 2) != 0 ? "" : assetItemType, (mask2 & 4) != 0 ? new ArrayList() : mainItemUnitsList, (mask2 & 8) != 0 ? new ArrayList() : assetDocumentList, (mask2 & 16) != 0 ? new ArrayList() : itemUnitsList, (mask2 & 32) != 0 ? 0.0d : stockAlertQty, (mask2 & 64) != 0 ? "" : hsnSacItemCode);
    }

    // The ERP companion is touched before each shared default currency value is read.
    private static String defaultCurrencyId() {
        // Reached only when bit 8388608 of mask0 is set; it returns DecimalSettings.defaultCode as
        // it stands at that moment, and the getSettings() result itself is discarded.
        ERP.Companion.getSettings();
        return DecimalSettings.defaultCode;
    }

    private static String defaultCurrencySymbol() {
        // Reached only when bit 16777216 of mask0 is set; it supplies currencySymbol's default
        // from DecimalSettings.defaultSymbol.
        ERP.Companion.getSettings();
        return DecimalSettings.defaultSymbol;
    }

    private static double defaultCurrencyValue() {
        // Reached only when bit 33554432 of mask0 is set; it supplies currencyValue's default from
        // DecimalSettings.defaultAmount.
        ERP.Companion.getSettings();
        return DecimalSettings.defaultAmount;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no file descriptors or other special objects in the parcel, which
        // matches the strings, numbers and nested parcelables written here.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cuts the field walk; past it, only another Item can match.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Item)) {
            return false;
        }
        // Fields are compared in constructor order and the first difference returns false;
        // qtyCounter, selectedId, taxType and subItems are skipped, so two Items differing only in
        // those are equal.
        Item other = (Item) o;
        if (this.parentPosition != other.parentPosition) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so null strings and lists compare without throwing.
        if (!Intrinsics.areEqual(this.poItemId, other.poItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceItemId, other.invoiceItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inwardItemId, other.inwardItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outwardItemId, other.outwardItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.woItemId, other.woItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.woFinishedGoodsItemId, other.woFinishedGoodsItemId)) {
            return false;
        }
        if (this.isSubItemsStatus != other.isSubItemsStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainItemId, other.mainItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quotationItemId, other.quotationItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseRequisitionItemId, other.purchaseRequisitionItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainItemName, other.mainItemName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainItemCode, other.mainItemCode)) {
            return false;
        }
        if (this.isSubItem != other.isSubItem) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, other.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemName, other.itemName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemCode, other.itemCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemType, other.itemType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, other.desc)) {
            return false;
        }
        if (this.isPrimaryUnit != other.isPrimaryUnit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitValue, other.unitValue)) {
            return false;
        }
        // The double is boxed, so Double.equals decides by raw bits: NaN equals NaN while 0.0 and
        // -0.0 differ, which matches the doubleToLongBits folding in hashCode.
        if (!Intrinsics.areEqual((Object) this.qty, other.qty)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.returnableQty, other.returnableQty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyId, other.currencyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencySymbol, other.currencySymbol)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.currencyValue, other.currencyValue)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.purchasePrice, other.purchasePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.taxValue, other.taxValue)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.taxValueGST, other.taxValueGST)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.taxValueIGST, other.taxValueIGST)) {
            return false;
        }
        // ArrayList equality checks size and then elements in order, so nested Items are compared
        // with this same method, recursively.
        if (!Intrinsics.areEqual(this.unitList, other.unitList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitId, other.unitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitName, other.unitName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemUnitList, other.itemUnitList)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.stockQty, other.stockQty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark, other.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemDetailsList, other.itemDetailsList)) {
            return false;
        }
        if (this.isAdded != other.isAdded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountTypeId, other.discountTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountTypeName, other.discountTypeName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.discountValue, other.discountValue)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.totalAmount, other.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.discountAmount, other.discountAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.totalAmountWithDiscount, other.totalAmountWithDiscount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.taxAmount, other.taxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.totalAmountWithTax, other.totalAmountWithTax)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.netAmount, other.netAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemCodeHSNSAC, other.itemCodeHSNSAC)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.salePrice, other.salePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stockAlert, other.stockAlert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, other.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemAssetType, other.itemAssetType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemGST, other.itemGST)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemIGST, other.itemIGST)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemDesc, other.itemDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemStockAlert, other.itemStockAlert)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemHsnSacCode, other.itemHsnSacCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorName, other.vendorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufactureBy, other.manufactureBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufactureDate, other.manufactureDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseDate, other.purchaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leaseStartDate, other.leaseStartDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leaseEndDate, other.leaseEndDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetItemType, other.assetItemType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainItemUnitsList, other.mainItemUnitsList)) {
            return false;
        }
        // Asset documents are compared with ItemAssetDocument's own equals, element by element.
        if (!Intrinsics.areEqual(this.assetDocumentList, other.assetDocumentList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemUnitsList, other.itemUnitsList)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.stockAlertQty, other.stockAlertQty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hsnSacItemCode, other.hsnSacItemCode)) {
            return false;
        }
        return true;
    }

    /**
     * The getters return the stored references, so changing a returned list changes this Item's
     * list too.
     */
    public final ArrayList<ItemAssetDocument> getAssetDocumentList() {
        return this.assetDocumentList;
    }

    public final String getAssetItemType() {
        return this.assetItemType;
    }

    public final String getItemAssetType() {
        return this.itemAssetType;
    }

    public final String getItemDesc() {
        return this.itemDesc;
    }

    /**
     * The list returned here is the same object as subItems as long as neither field has been
     * reassigned.
     */
    public final ArrayList<Item> getItemDetailsList() {
        return this.itemDetailsList;
    }

    public final String getMainItemCode() {
        return this.mainItemCode;
    }

    public final String getItemStockAlert() {
        return this.itemStockAlert;
    }

    @Override
    public int hashCode() {
        // Each step folds one field into the running value and multiplies by 31 in int arithmetic,
        // wrapping on overflow; it starts from parentPosition * 31, so parentPosition 2 gives 62.
        int result = this.parentPosition * 31;
        // combineHash and addHash receive the field, the running value and 31, and their result
        // becomes the new running value; fields are visited in the same order and set as equals.
        result = HashHelper.combineHash(this.poItemId, result, 31);
        result = HashHelper.combineHash(this.invoiceItemId, result, 31);
        result = HashHelper.combineHash(this.inwardItemId, result, 31);
        result = HashHelper.combineHash(this.outwardItemId, result, 31);
        result = HashHelper.combineHash(this.woItemId, result, 31);
        result = HashHelper.combineHash(this.woFinishedGoodsItemId, result, 31);
        // A boolean adds 1 or 0 before the multiply: a running value of 10 becomes 11 * 31 = 341
        // when true and 10 * 31 = 310 when false.
        result = (result + (this.isSubItemsStatus ? 1 : 0)) * 31;
        result = HashHelper.combineHash(this.mainItemId, result, 31);
        result = HashHelper.combineHash(this.quotationItemId, result, 31);
        result = HashHelper.combineHash(this.purchaseRequisitionItemId, result, 31);
        result = HashHelper.combineHash(this.mainItemName, result, 31);
        result = HashHelper.combineHash(this.mainItemCode, result, 31);
        result = (result + (this.isSubItem ? 1 : 0)) * 31;
        result = HashHelper.combineHash(this.itemId, result, 31);
        result = HashHelper.combineHash(this.itemName, result, 31);
        result = HashHelper.combineHash(this.itemCode, result, 31);
        result = HashHelper.combineHash(this.itemType, result, 31);
        result = HashHelper.combineHash(this.desc, result, 31);
        result = (result + (this.isPrimaryUnit ? 1 : 0)) * 31;
        result = HashHelper.combineHash(this.unitValue, result, 31);
        // Doubles are folded in as (int) (bits ^ bits >>> 32) of their raw long bits.
        long bits = Double.doubleToLongBits(this.qty);
        // Worked example: qty 1.0 has bits 0x3FF0000000000000; XOR with the high word shifted down
        // leaves 0x3FF00000 in the low half, so 1072693248 is added before the multiply, while qty
        // 0.0 adds 0.
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.returnableQty);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        result = HashHelper.combineHash(this.currencyId, result, 31);
        result = HashHelper.combineHash(this.currencySymbol, result, 31);
        bits = Double.doubleToLongBits(this.currencyValue);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.purchasePrice);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.price);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.taxValue);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.taxValueGST);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.taxValueIGST);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        result = HashHelper.addHash(this.unitList, result, 31);
        result = HashHelper.combineHash(this.unitId, result, 31);
        result = HashHelper.combineHash(this.unitName, result, 31);
        result = HashHelper.addHash(this.itemUnitList, result, 31);
        bits = Double.doubleToLongBits(this.stockQty);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        result = HashHelper.combineHash(this.remark, result, 31);
        result = HashHelper.combineHash(this.status, result, 31);
        result = HashHelper.addHash(this.itemDetailsList, result, 31);
        result = (result + (this.isAdded ? 1 : 0)) * 31;
        result = HashHelper.combineHash(this.discountTypeId, result, 31);
        result = HashHelper.combineHash(this.discountTypeName, result, 31);
        bits = Double.doubleToLongBits(this.discountValue);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.totalAmount);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.discountAmount);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.totalAmountWithDiscount);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.taxAmount);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.totalAmountWithTax);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.netAmount);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        result = HashHelper.combineHash(this.itemCodeHSNSAC, result, 31);
        bits = Double.doubleToLongBits(this.salePrice);
        result = (result + (int) (bits ^ bits >>> 32)) * 31;
        result = HashHelper.combineHash(this.stockAlert, result, 31);
        result = HashHelper.combineHash(this.productName, result, 31);
        result = HashHelper.combineHash(this.itemAssetType, result, 31);
        result = HashHelper.combineHash(this.itemGST, result, 31);
        result = HashHelper.combineHash(this.itemIGST, result, 31);
        result = HashHelper.combineHash(this.itemDesc, result, 31);
        result = HashHelper.combineHash(this.itemStockAlert, result, 31);
        result = HashHelper.combineHash(this.itemHsnSacCode, result, 31);
        result = HashHelper.combineHash(this.vendorName, result, 31);
        result = HashHelper.combineHash(this.manufactureBy, result, 31);
        result = HashHelper.combineHash(this.manufactureDate, result, 31);
        result = HashHelper.combineHash(this.purchaseDate, result, 31);
        result = HashHelper.combineHash(this.leaseStartDate, result, 31);
        result = HashHelper.combineHash(this.leaseEndDate, result, 31);
        result = HashHelper.combineHash(this.assetItemType, result, 31);
        result = HashHelper.addHash(this.mainItemUnitsList, result, 31);
        result = HashHelper.addHash(this.assetDocumentList, result, 31);
        result = HashHelper.addHash(this.itemUnitsList, result, 31);
        bits = Double.doubleToLongBits(this.stockAlertQty);
        // The last step differs: hsnSacItemCode's own hashCode is called directly and added after
        // the final multiply, so that field must be non-null here; the mask defaults give it an
        // empty string.
        return this.hsnSacItemCode.hashCode() + (result + (int) (bits ^ bits >>> 32)) * 31;
    }

    public final String getItemGST() {
        return this.itemGST;
    }

    public final String getItemHsnSacCode() {
        return this.itemHsnSacCode;
    }

    public final String getItemIGST() {
        return this.itemIGST;
    }

    public final String getLeaseEndDate() {
        return this.leaseEndDate;
    }

    public final String getLeaseStartDate() {
        return this.leaseStartDate;
    }

    public final String getMainItemName() {
        return this.mainItemName;
    }

    public final String getManufactureBy() {
        return this.manufactureBy;
    }

    public final String getManufactureDate() {
        return this.manufactureDate;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getPurchaseDate() {
        return this.purchaseDate;
    }

    public final double getPurchasePrice() {
        return this.purchasePrice;
    }

    public final double getSalePrice() {
        return this.salePrice;
    }

    public final String getUnitId() {
        return this.unitId;
    }

    public final String getVendorName() {
        return this.vendorName;
    }

    /**
     * This setter and the others except setTaxType change fields that equals and hashCode read, so
     * an Item changed while held as a key in a hash-based collection is no longer found under its
     * old hash.
     */
    public final void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public final void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setDiscountTypeId(String discountTypeId) {
        this.discountTypeId = discountTypeId;
    }

    public final void setDiscountTypeName(String discountTypeName) {
        this.discountTypeName = discountTypeName;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * taxType is outside equals and hashCode, so this setter, unlike the others, leaves equality
     * and the hash unchanged; the new value is still written to the parcel.
     */
    public final void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public final void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    @Override
    public String toString() {
        // Labels the output "Items(" and lists fields in constructor order; nested lists print
        // through their own toString, so deep item trees give long strings, and qtyCounter,
        // selectedId, taxType and subItems are not shown.
        return new StringBuilder("Items(parentPosition=").append(this.parentPosition).append(", poItemId=")
                .append(this.poItemId).append(", invoiceItemId=").append(this.invoiceItemId).append(", inwardItemId=").append(this.inwardItemId)
                .append(", outwardItemId=").append(this.outwardItemId).append(", woItemId=").append(this.woItemId).append(", woFinishedGoodsItemId=")
                .append(this.woFinishedGoodsItemId).append(", isSubItemsStatus=").append(this.isSubItemsStatus).append(", mainItemId=").append(this.mainItemId)
                .append(", quotationItemId=").append(this.quotationItemId).append(", purchaseRequisitionItemId=").append(this.purchaseRequisitionItemId)
                .append(", mainItemName=").append(this.mainItemName).append(", mainItemCode=").append(this.mainItemCode).append(", isSubItem=")
                .append(this.isSubItem).append(", itemId=").append(this.itemId).append(", itemName=").append(this.itemName).append(", itemCode=").append(this.itemCode)
                .append(", itemType=").append(this.itemType).append(", desc=").append(this.desc).append(", isPrimaryUnit=").append(this.isPrimaryUnit)
                .append(", unitValue=").append(this.unitValue).append(", qty=").append(this.qty).append(", returnableQty=").append(this.returnableQty)
                .append(", currencyId=").append(this.currencyId).append(", currencySymbol=").append(this.currencySymbol).append(", currencyValue=")
                .append(this.currencyValue).append(", purchasePrice=").append(this.purchasePrice).append(", price=").append(this.price).append(", taxValue=")
                .append(this.taxValue).append(", taxValueGST=").append(this.taxValueGST).append(", taxValueIGST=").append(this.taxValueIGST).append(", unitList=")
                .append(this.unitList).append(", unitId=").append(this.unitId).append(", unitName=").append(this.unitName).append(", itemUnitList=")
                .append(this.itemUnitList).append(", stockQty=").append(this.stockQty).append(", remark=").append(this.remark).append(", status=").append(this.status)
                .append(", itemDetailsList=").append(this.itemDetailsList).append(", isAdded=").append(this.isAdded).append(", discountTypeId=")
                .append(this.discountTypeId).append(", discountTypeName=").append(this.discountTypeName).append(", discountValue=").append(this.discountValue)
                .append(", totalAmount=").append(this.totalAmount).append(", discountAmount=").append(this.discountAmount)
                .append(", totalAmountWithDiscount=").append(this.totalAmountWithDiscount).append(", taxAmount=").append(this.taxAmount)
                .append(", totalAmountWithTax=").append(this.totalAmountWithTax).append(", netAmount=").append(this.netAmount)
                .append(", itemCodeHSNSAC=").append(this.itemCodeHSNSAC).append(", salePrice=").append(this.salePrice).append(", stockAlert=")
                .append(this.stockAlert).append(", productName=").append(this.productName).append(", itemAssetType=").append(this.itemAssetType)
                .append(", itemGST=").append(this.itemGST).append(", itemIGST=").append(this.itemIGST).append(", itemDesc=").append(this.itemDesc)
                .append(", itemStockAlert=").append(this.itemStockAlert).append(", itemHsnSacCode=").append(this.itemHsnSacCode).append(", vendorName=")
                .append(this.vendorName).append(", manufactureBy=").append(this.manufactureBy).append(", manufactureDate=").append(this.manufactureDate)
                .append(", purchaseDate=").append(this.purchaseDate).append(", leaseStartDate=").append(this.leaseStartDate).append(", leaseEndDate=")
                .append(this.leaseEndDate).append(", assetItemType=").append(this.assetItemType).append(", mainItemUnitsList=").append(this.mainItemUnitsList)
                .append(", assetDocumentList=").append(this.assetDocumentList).append(", itemUnitsList=").append(this.itemUnitsList)
                .append(", stockAlertQty=").append(this.stockAlertQty).append(", hsnSacItemCode=").append(this.hsnSacItemCode).append(')').toString();
    }

    /**
     * Writes in exactly the order createFromParcel reads, so any field added, removed or moved on
     * one side must be mirrored on the other; flags is passed unchanged to every nested
     * writeToParcel.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.parentPosition);
        parcel.writeString(this.poItemId);
        parcel.writeString(this.invoiceItemId);
        parcel.writeString(this.inwardItemId);
        parcel.writeString(this.outwardItemId);
        parcel.writeString(this.woItemId);
        parcel.writeString(this.woFinishedGoodsItemId);
        // Booleans go out as 1 or 0, since the reader turns any non-zero int back into true.
        parcel.writeInt(this.isSubItemsStatus ? 1 : 0);
        parcel.writeString(this.mainItemId);
        parcel.writeString(this.quotationItemId);
        parcel.writeString(this.purchaseRequisitionItemId);
        parcel.writeString(this.mainItemName);
        parcel.writeString(this.mainItemCode);
        parcel.writeInt(this.isSubItem ? 1 : 0);
        parcel.writeString(this.itemId);
        parcel.writeString(this.itemName);
        parcel.writeString(this.itemCode);
        parcel.writeString(this.itemType);
        parcel.writeString(this.desc);
        parcel.writeInt(this.isPrimaryUnit ? 1 : 0);
        parcel.writeString(this.unitValue);
        parcel.writeDouble(this.qty);
        parcel.writeDouble(this.returnableQty);
        parcel.writeString(this.currencyId);
        parcel.writeString(this.currencySymbol);
        parcel.writeDouble(this.currencyValue);
        parcel.writeDouble(this.purchasePrice);
        parcel.writeDouble(this.price);
        parcel.writeDouble(this.taxValue);
        parcel.writeDouble(this.taxValueGST);
        parcel.writeDouble(this.taxValueIGST);
        // The reader expects an int count and then that many full Item records, so what the helper
        // writes here and what each element's writeToParcel writes must follow that shape.
        Iterator unitIterator = ParcelListWriter.writeSizeAndIterate(this.unitList, parcel);
        while (unitIterator.hasNext()) {
            ((Item) unitIterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeString(this.unitId);
        parcel.writeString(this.unitName);
        // SpinnerItem elements write their own records; the reader rebuilds them with
        // SpinnerItem.CREATOR.
        Iterator itemUnitIterator = ParcelListWriter.writeSizeAndIterate(this.itemUnitList, parcel);
        while (itemUnitIterator.hasNext()) {
            ((SpinnerItem) itemUnitIterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeDouble(this.stockQty);
        parcel.writeString(this.remark);
        parcel.writeString(this.status);
        // Only itemDetailsList is written; subItems needs no bytes because the constructor
        // re-aliases it on the reading side.
        Iterator itemDetailsIterator = ParcelListWriter.writeSizeAndIterate(this.itemDetailsList, parcel);
        while (itemDetailsIterator.hasNext()) {
            ((Item) itemDetailsIterator.next()).writeToParcel(parcel, flags);
        }
        // isAdded follows the nested item records, so the reader reaches it only after each nested
        // Item has been read in full.
        parcel.writeInt(this.isAdded ? 1 : 0);
        parcel.writeString(this.discountTypeId);
        parcel.writeString(this.discountTypeName);
        parcel.writeDouble(this.discountValue);
        parcel.writeDouble(this.totalAmount);
        parcel.writeDouble(this.discountAmount);
        parcel.writeDouble(this.totalAmountWithDiscount);
        parcel.writeDouble(this.taxAmount);
        parcel.writeDouble(this.totalAmountWithTax);
        parcel.writeDouble(this.netAmount);
        parcel.writeString(this.itemCodeHSNSAC);
        parcel.writeDouble(this.salePrice);
        parcel.writeString(this.stockAlert);
        parcel.writeString(this.productName);
        parcel.writeString(this.itemAssetType);
        parcel.writeString(this.itemGST);
        parcel.writeString(this.itemIGST);
        parcel.writeString(this.itemDesc);
        parcel.writeString(this.itemStockAlert);
        parcel.writeString(this.itemHsnSacCode);
        parcel.writeString(this.vendorName);
        parcel.writeString(this.manufactureBy);
        parcel.writeString(this.manufactureDate);
        parcel.writeString(this.purchaseDate);
        parcel.writeString(this.leaseStartDate);
        parcel.writeString(this.leaseEndDate);
        parcel.writeString(this.assetItemType);
        // The three trailing lists go out as mainItemUnitsList, assetDocumentList, itemUnitsList,
        // the order the reader uses, each with its count ahead of its records.
        Iterator mainItemUnitsIterator = ParcelListWriter.writeSizeAndIterate(this.mainItemUnitsList, parcel);
        while (mainItemUnitsIterator.hasNext()) {
            ((Item) mainItemUnitsIterator.next()).writeToParcel(parcel, flags);
        }
        Iterator assetDocumentIterator = ParcelListWriter.writeSizeAndIterate(this.assetDocumentList, parcel);
        while (assetDocumentIterator.hasNext()) {
            ((ItemAssetDocument) assetDocumentIterator.next()).writeToParcel(parcel, flags);
        }
        Iterator itemUnitsIterator = ParcelListWriter.writeSizeAndIterate(this.itemUnitsList, parcel);
        while (itemUnitsIterator.hasNext()) {
            ((Item) itemUnitsIterator.next()).writeToParcel(parcel, flags);
        }
        // These fields close the record, matching the last reads in createFromParcel.
        // Fields added later go after them on both sides.
        parcel.writeDouble(this.stockAlertQty);
        parcel.writeString(this.hsnSacItemCode);
        // qtyCounter, selectedId and taxType are not constructor fields but still travel in the
        // parcel, after hsnSacItemCode; the reader assigns them to the built Item.
        parcel.writeDouble(this.qtyCounter);
        parcel.writeString(this.selectedId);
        parcel.writeString(this.taxType);
    }
}
