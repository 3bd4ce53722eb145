/*
 * Holds one inward record as flat strings plus an item list and an other-charges list, and moves
 * it between Android components as a Parcelable. The checking constructor assigns every field. The
 * flag constructor and the no-argument constructor fill in defaults and then delegate to it, while
 * ParcelCreator rebuilds an instance by reading back the same sequence that writeToParcel writes.
 * equals, hashCode and toString each cover all fields. Adding a field therefore means changing
 * these three methods, both parcel methods and the constructors together.
 */
package app.inward;

import android.os.Parcel;
import android.os.Parcelable;

import app.cms.HashHelper;


import app.inward.callbacks.OtherCharges;

import app.item.Item;

import app.quotation2.ParcelItemAccumulator;

import app.quotation2.ParcelListWriter;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Every field is public and mutable, and hashCode reads all of them. An instance used as a HashMap
 * key or HashSet element must not be changed while it is stored.
 */
public final class Inward implements Parcelable {

    /**
     * Android finds the Parcelable factory through a public static field with exactly this name
     * and type, so Parcel and Intent extras can rebuild an Inward from it.
     */
    public static final Creator<Inward> CREATOR = new ParcelCreator();

    /**
     * A Parcel carries no field names, so values must be read in exactly the order writeToParcel
     * writes them. Any reordered or skipped read shifts every later value into the wrong field.
     */
    private static final class ParcelCreator implements Creator<Inward> {
        @Override
        public Inward createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Twenty-four strings come first, matching the first writeString calls. A null read
            // here makes the constructor call below throw, because that constructor rejects null
            // arguments.
            String storeId = parcel.readString();
            String inwardId = parcel.readString();
            String inwardDate = parcel.readString();
            String inwardDisplayDate = parcel.readString();
            String prefix = parcel.readString();
            String inwardNo = parcel.readString();
            String inwardTypeId = parcel.readString();
            String invoiceChallanNo = parcel.readString();
            String discountTypeId = parcel.readString();
            String discountValue = parcel.readString();
            String taxTypeWiseId = parcel.readString();
            String taxApplyId = parcel.readString();
            String taxValue = parcel.readString();
            String typeWiseStatus = parcel.readString();
            String typeWise = parcel.readString();
            String typeWiseId = parcel.readString();
            String typeWiseName = parcel.readString();
            String totalQty = parcel.readString();
            String totalAmount = parcel.readString();
            String netAmount = parcel.readString();
            String roundOffValue = parcel.readString();
            String remark = parcel.readString();
            String inwardAttachmentUrl = parcel.readString();
            String inwardAttachmentPDFUrl = parcel.readString();
            // Each list is stored as an int count followed by its elements. The ArrayList is
            // presized to that count.
            int itemSize = parcel.readInt();
            ArrayList<Item> itemList = new ArrayList(itemSize);
            // The loop body is empty. addFromParcel is given the creator, the parcel, the target
            // list and the current index, and its return value becomes the next index. The loop
            // ends when that value equals itemSize. With itemSize 0 the condition is false at once
            // and nothing further is read for items.
            for (int index = 0; index != itemSize; index = ParcelItemAccumulator.addFromParcel(Item.CREATOR, parcel, itemList, index, 1)) {
            }
            int chargesSize = parcel.readInt();
            ArrayList<OtherCharges> otherChargesList = new ArrayList(chargesSize);
            // The same pattern is used for other charges. It must run after the item loop, because
            // the charge count sits right after the last item in the parcel.
            for (int index = 0; index != chargesSize; index = ParcelItemAccumulator.addFromParcel(OtherCharges.CREATOR, parcel, otherChargesList, index, 1)) {
            }
            // writeToParcel stores the boolean as 1 or 0, and any nonzero value reads back as
            // true.
            boolean isEditable = parcel.readInt() != 0;
            // The last five strings follow the boolean, in the same order as the tail of
            // writeToParcel.
            String projectId = parcel.readString();
            String stateId = parcel.readString();
            String stateName = parcel.readString();
            String gstNumber = parcel.readString();
            String lutNumber = parcel.readString();
            // The rebuilt object goes through the checking constructor, so it obeys the same
            // non-null rule as one created in code.
            return new Inward(
                    storeId,
                    inwardId,
                    inwardDate,
                    inwardDisplayDate,
                    prefix,
                    inwardNo,
                    inwardTypeId,
                    invoiceChallanNo,
                    discountTypeId,
                    discountValue,
                    taxTypeWiseId,
                    taxApplyId,
                    taxValue,
                    typeWiseStatus,
                    typeWise,
                    typeWiseId,
                    typeWiseName,
                    totalQty,
                    totalAmount,
                    netAmount,
                    roundOffValue,
                    remark,
                    inwardAttachmentUrl,
                    inwardAttachmentPDFUrl,
                    itemList,
                    otherChargesList,
                    isEditable,
                    projectId,
                    stateId,
                    stateName,
                    gstNumber,
                    lutNumber
            );
        }

        /**
         * Parcelable requires this for arrays. It returns an array of the requested size with
         * every slot null.
         */
        @Override
        public Inward[] newArray(int size) {
            return new Inward[size];
        }
    }

    /**
     * All fields, amounts and quantities included, are strings. The constructors only ever store
     * non-null values, but any caller can reassign the public fields later.
     */
    public String storeId;
    public String inwardId;
    public String inwardDate;
    public String inwardDisplayDate;
    public String prefix;
    public String inwardNo;
    public String inwardTypeId;
    public String invoiceChallanNo;
    public String discountTypeId;
    public String discountValue;
    public String taxTypeWiseId;
    public String taxApplyId;
    public String taxValue;
    public String typeWiseStatus;
    public String typeWise;
    public String typeWiseId;
    public String typeWiseName;
    public String totalQty;
    public String totalAmount;
    public String netAmount;
    public String roundOffValue;
    public String remark;
    public String inwardAttachmentUrl;
    /**
     * Filled from the constructor parameter spelled inwardAttachmentPDFUrl, and printed under that
     * spelling by toString. InwardMenuClickListener passes this value to CommonUtils.openFile.
     */
    public String inwardAttachmentPdfUrl;
    /**
     * Parcelled as a count followed by each Item's own writeToParcel output. Item's creator must
     * therefore read back exactly what Item writes.
     */
    public ArrayList<Item> itemList;
    public ArrayList<OtherCharges> otherChargesList;
    /**
     * When the flag constructor replaces this value, the default is true. String fields default to
     * "0" or "" instead.
     */
    public boolean isEditable;
    public String projectId;
    public String stateId;
    public String stateName;
    public String gstNumber;
    public String lutNumber;



    public Inward(
            String storeId,
            String inwardId,
            String inwardDate,
            String inwardDisplayDate,
            String prefix,
            String inwardNo,
            String inwardTypeId,
            String invoiceChallanNo,
            String discountTypeId,
            String discountValue,
            String taxTypeWiseId,
            String taxApplyId,
            String taxValue,
            String typeWiseStatus,
            String typeWise,
            String typeWiseId,
            String typeWiseName,
            String totalQty,
            String totalAmount,
            String netAmount,
            String roundOffValue,
            String remark,
            String inwardAttachmentUrl,
            String inwardAttachmentPDFUrl,
            ArrayList<Item> itemList,
            ArrayList<OtherCharges> otherChargesList,
            boolean isEditable,
            String projectId,
            String stateId,
            String stateName,
            String gstNumber,
            String lutNumber
    ) {
        // Every string and both lists must be non-null. Each check throws on null and names the
        // parameter, before any field is assigned, so a failing call never returns an object. The
        // boolean needs no check.
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        Intrinsics.checkNotNullParameter(inwardId, "inwardId");
        Intrinsics.checkNotNullParameter(inwardDate, "inwardDate");
        Intrinsics.checkNotNullParameter(inwardDisplayDate, "inwardDisplayDate");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(inwardNo, "inwardNo");
        Intrinsics.checkNotNullParameter(inwardTypeId, "inwardTypeId");
        Intrinsics.checkNotNullParameter(invoiceChallanNo, "invoiceChallanNo");
        Intrinsics.checkNotNullParameter(discountTypeId, "discountTypeId");
        Intrinsics.checkNotNullParameter(discountValue, "discountValue");
        Intrinsics.checkNotNullParameter(taxTypeWiseId, "taxTypeWiseId");
        Intrinsics.checkNotNullParameter(taxApplyId, "taxApplyId");
        Intrinsics.checkNotNullParameter(taxValue, "taxValue");
        Intrinsics.checkNotNullParameter(typeWiseStatus, "typeWiseStatus");
        Intrinsics.checkNotNullParameter(typeWise, "typeWise");
        Intrinsics.checkNotNullParameter(typeWiseId, "typeWiseId");
        Intrinsics.checkNotNullParameter(typeWiseName, "typeWiseName");
        Intrinsics.checkNotNullParameter(totalQty, "totalQty");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(netAmount, "netAmount");
        Intrinsics.checkNotNullParameter(roundOffValue, "roundOffValue");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(inwardAttachmentUrl, "inwardAttachmentUrl");
        Intrinsics.checkNotNullParameter(inwardAttachmentPDFUrl, "inwardAttachmentPDFUrl");
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        Intrinsics.checkNotNullParameter(otherChargesList, "otherChargesList");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(stateId, "stateId");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(gstNumber, "gstNumber");
        Intrinsics.checkNotNullParameter(lutNumber, "lutNumber");
        // The lists are stored by reference. Later changes to the caller's list show through this
        // instance and through its equals, hashCode and parcel output.
        this.storeId = storeId;
        this.inwardId = inwardId;
        this.inwardDate = inwardDate;
        this.inwardDisplayDate = inwardDisplayDate;
        this.prefix = prefix;
        this.inwardNo = inwardNo;
        this.inwardTypeId = inwardTypeId;
        this.invoiceChallanNo = invoiceChallanNo;
        this.discountTypeId = discountTypeId;
        this.discountValue = discountValue;
        this.taxTypeWiseId = taxTypeWiseId;
        this.taxApplyId = taxApplyId;
        this.taxValue = taxValue;
        this.typeWiseStatus = typeWiseStatus;
        this.typeWise = typeWise;
        this.typeWiseId = typeWiseId;
        this.typeWiseName = typeWiseName;
        this.totalQty = totalQty;
        this.totalAmount = totalAmount;
        this.netAmount = netAmount;
        this.roundOffValue = roundOffValue;
        this.remark = remark;
        this.inwardAttachmentUrl = inwardAttachmentUrl;
        this.inwardAttachmentPdfUrl = inwardAttachmentPDFUrl;
        this.itemList = itemList;
        this.otherChargesList = otherChargesList;
        this.isEditable = isEditable;
        this.projectId = projectId;
        this.stateId = stateId;
        this.stateName = stateName;
        this.gstNumber = gstNumber;
        this.lutNumber = lutNumber;
    }

    public Inward() {
        // Passing -1 as flags sets all 32 bits. Every one of the 32 choices in the flag
        // constructor then picks its default, so none of these nulls reaches the non-null checks.
        // The result has storeId "0", inwardDate "", empty lists, isEditable true, and defaults
        // for everything else.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, -1);
    }

    // Each bit set in flags replaces the matching parameter with its default value.
    public Inward(
            String storeId,
            String inwardId,
            String inwardDate,
            String inwardDisplayDate,
            String prefix,
            String inwardNo,
            String inwardTypeId,
            String invoiceChallanNo,
            String discountTypeId,
            String discountValue,
            String taxTypeWiseId,
            String taxApplyId,
            String taxValue,
            String typeWiseStatus,
            String typeWise,
            String typeWiseId,
            String typeWiseName,
            String totalQty,
            String totalAmount,
            String netAmount,
            String roundOffValue,
            String remark,
            String inwardAttachmentUrl,
            String inwardAttachmentPDFUrl,
            ArrayList itemList,
            ArrayList otherChargesList,
            boolean isEditable,
            String projectId,
            String stateId,
            String stateName,
            String gstNumber,
            String lutNumber,
            int flags
    ) {
        // Each parameter owns one bit, from 1 for storeId up to Integer.MIN_VALUE (bit 31) for
        // lutNumber. For example, flags 5 is 1 + 4, so storeId becomes "0" and inwardDate becomes
        // "", while inwardId (value 2) and every other field keep the passed values. Fields such
        // as storeId, discountValue and totalAmount default to "0", text fields such as remark
        // default to "", and lists default to new empty ArrayLists. When a bit is clear the passed
        // value goes through unchanged, so a null there still fails the checks.
        this(
                (flags & 1) != 0 ? "0" : storeId,
                (flags & 2) != 0 ? "0" : inwardId,
                (flags & 4) != 0 ? "" : inwardDate,
                (flags & 8) != 0 ? "" : inwardDisplayDate,
                (flags & 16) != 0 ? "" : prefix,
                (flags & 32) != 0 ? "" : inwardNo,
                (flags & 64) != 0 ? "" : inwardTypeId,
                (flags & 128) != 0 ? "" : invoiceChallanNo,
                (flags & 256) != 0 ? "" : discountTypeId,
                (flags & 512) != 0 ? "0" : discountValue,
                (flags & 1024) != 0 ? "" : taxTypeWiseId,
                (flags & 2048) != 0 ? "" : taxApplyId,
                (flags & 4096) != 0 ? "0" : taxValue,
                (flags & 8192) != 0 ? "" : typeWiseStatus,
                (flags & 16384) != 0 ? "" : typeWise,
                (flags & 32768) != 0 ? "0" : typeWiseId,
                (flags & 65536) != 0 ? "" : typeWiseName,
                (flags & 131072) != 0 ? "0" : totalQty,
                (flags & 262144) != 0 ? "0" : totalAmount,
                (flags & 524288) != 0 ? "0" : netAmount,
                (flags & 1048576) != 0 ? "0" : roundOffValue,
                (flags & 2097152) != 0 ? "" : remark,
                (flags & 4194304) != 0 ? "" : inwardAttachmentUrl,
                (flags & 8388608) != 0 ? "" : inwardAttachmentPDFUrl,
                (flags & 16777216) != 0 ? new ArrayList() : itemList,
                (flags & 33554432) != 0 ? new ArrayList() : otherChargesList,
                (flags & 67108864) != 0 ? true : isEditable,
                (flags & 134217728) != 0 ? "0" : projectId,
                (flags & 268435456) != 0 ? "" : stateId,
                (flags & 536870912) != 0 ? "" : stateName,
                (flags & 1073741824) != 0 ? "" : gstNumber,
                (flags & Integer.MIN_VALUE) != 0 ? "" : lutNumber
        );
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written contents contain no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // All 32 fields are compared in declaration order, stopping at the first difference.
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for other types, so both cases return false.
        if (!(other instanceof Inward)) {
            return false;
        }
        Inward inward = (Inward) other;
        if (!Intrinsics.areEqual(this.storeId, inward.storeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inwardId, inward.inwardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inwardDate, inward.inwardDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inwardDisplayDate, inward.inwardDisplayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefix, inward.prefix)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inwardNo, inward.inwardNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inwardTypeId, inward.inwardTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceChallanNo, inward.invoiceChallanNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountTypeId, inward.discountTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountValue, inward.discountValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxTypeWiseId, inward.taxTypeWiseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxApplyId, inward.taxApplyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxValue, inward.taxValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeWiseStatus, inward.typeWiseStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeWise, inward.typeWise)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeWiseId, inward.typeWiseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeWiseName, inward.typeWiseName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalQty, inward.totalQty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalAmount, inward.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.netAmount, inward.netAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roundOffValue, inward.roundOffValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark, inward.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inwardAttachmentUrl, inward.inwardAttachmentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inwardAttachmentPdfUrl, inward.inwardAttachmentPdfUrl)) {
            return false;
        }
        // ArrayList equality compares elements pairwise in order, using Item.equals and
        // OtherCharges.equals. Lists holding the same elements in a different order are therefore
        // not equal.
        if (!Intrinsics.areEqual(this.itemList, inward.itemList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherChargesList, inward.otherChargesList)) {
            return false;
        }
        // Primitive booleans are compared directly; they are never null.
        if (this.isEditable != inward.isEditable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectId, inward.projectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateId, inward.stateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateName, inward.stateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gstNumber, inward.gstNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lutNumber, inward.lutNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This must read the same fields as equals, so that equal objects hash equally. storeId
        // and lutNumber are dereferenced with hashCode() directly, so both must be non-null
        // whenever this runs. Every other string and both lists go through HashHelper.combineHash
        // with the running value and 31.
        int result = this.storeId.hashCode();
        // storeId's hash is multiplied by 31 before inwardId is folded in, so the position of each
        // field affects the result.
        int result2 = HashHelper.combineHash(this.inwardId, result * 31, 31);
        int result3 = HashHelper.combineHash(this.inwardDate, result2, 31);
        int result4 = HashHelper.combineHash(this.inwardDisplayDate, result3, 31);
        int result5 = HashHelper.combineHash(this.prefix, result4, 31);
        int result6 = HashHelper.combineHash(this.inwardNo, result5, 31);
        int result7 = HashHelper.combineHash(this.inwardTypeId, result6, 31);
        int result8 = HashHelper.combineHash(this.invoiceChallanNo, result7, 31);
        int result9 = HashHelper.combineHash(this.discountTypeId, result8, 31);
        int result10 = HashHelper.combineHash(this.discountValue, result9, 31);
        int result11 = HashHelper.combineHash(this.taxTypeWiseId, result10, 31);
        int result12 = HashHelper.combineHash(this.taxApplyId, result11, 31);
        int result13 = HashHelper.combineHash(this.taxValue, result12, 31);
        int result14 = HashHelper.combineHash(this.typeWiseStatus, result13, 31);
        int result15 = HashHelper.combineHash(this.typeWise, result14, 31);
        int result16 = HashHelper.combineHash(this.typeWiseId, result15, 31);
        int result17 = HashHelper.combineHash(this.typeWiseName, result16, 31);
        int result18 = HashHelper.combineHash(this.totalQty, result17, 31);
        int result19 = HashHelper.combineHash(this.totalAmount, result18, 31);
        int result20 = HashHelper.combineHash(this.netAmount, result19, 31);
        int result21 = HashHelper.combineHash(this.roundOffValue, result20, 31);
        int result22 = HashHelper.combineHash(this.remark, result21, 31);
        int result23 = HashHelper.combineHash(this.inwardAttachmentUrl, result22, 31);
        int result24 = HashHelper.combineHash(this.inwardAttachmentPdfUrl, result23, 31);
        int result25 = HashHelper.combineHash(this.itemList, result24, 31);
        int result26 = HashHelper.combineHash(this.otherChargesList, result25, 31);
        // isEditable adds 1 or 0 to the running value, which is then multiplied by 31 before
        // projectId is folded in. lutNumber's hash is added last, with no further multiplication.
        int i = this.isEditable ? 1 : 0;
        return this.lutNumber.hashCode() + HashHelper.combineHash(this.gstNumber, HashHelper.combineHash(this.stateName, HashHelper.combineHash(this.stateId, HashHelper.combineHash(this.projectId, (result26 + i) * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // Produces Inward(storeId=..., inwardId=..., ..., lutNumber=...), with each list printed
        // by its own toString. Every field appears in full, remark, URLs, GST and LUT numbers
        // included.
        StringBuilder builder = new StringBuilder("Inward(storeId=");
        builder.append(this.storeId);
        builder.append(", inwardId=");
        builder.append(this.inwardId);
        builder.append(", inwardDate=");
        builder.append(this.inwardDate);
        builder.append(", inwardDisplayDate=");
        builder.append(this.inwardDisplayDate);
        builder.append(", prefix=");
        builder.append(this.prefix);
        builder.append(", inwardNo=");
        builder.append(this.inwardNo);
        builder.append(", inwardTypeId=");
        builder.append(this.inwardTypeId);
        builder.append(", invoiceChallanNo=");
        builder.append(this.invoiceChallanNo);
        builder.append(", discountTypeId=");
        builder.append(this.discountTypeId);
        builder.append(", discountValue=");
        builder.append(this.discountValue);
        builder.append(", taxTypeWiseId=");
        builder.append(this.taxTypeWiseId);
        builder.append(", taxApplyId=");
        builder.append(this.taxApplyId);
        builder.append(", taxValue=");
        builder.append(this.taxValue);
        builder.append(", typeWiseStatus=");
        builder.append(this.typeWiseStatus);
        builder.append(", typeWise=");
        builder.append(this.typeWise);
        builder.append(", typeWiseId=");
        builder.append(this.typeWiseId);
        builder.append(", typeWiseName=");
        builder.append(this.typeWiseName);
        builder.append(", totalQty=");
        builder.append(this.totalQty);
        builder.append(", totalAmount=");
        builder.append(this.totalAmount);
        builder.append(", netAmount=");
        builder.append(this.netAmount);
        builder.append(", roundOffValue=");
        builder.append(this.roundOffValue);
        builder.append(", remark=");
        builder.append(this.remark);
        builder.append(", inwardAttachmentUrl=");
        builder.append(this.inwardAttachmentUrl);
        builder.append(", inwardAttachmentPDFUrl=");
        builder.append(this.inwardAttachmentPdfUrl);
        builder.append(", itemList=");
        builder.append(this.itemList);
        builder.append(", otherChargesList=");
        builder.append(this.otherChargesList);
        builder.append(", isEditable=");
        builder.append(this.isEditable);
        builder.append(", projectId=");
        builder.append(this.projectId);
        builder.append(", stateId=");
        builder.append(this.stateId);
        builder.append(", stateName=");
        builder.append(this.stateName);
        builder.append(", gstNumber=");
        builder.append(this.gstNumber);
        builder.append(", lutNumber=");
        return builder.append(this.lutNumber).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is the contract with createFromParcel: 24 strings, the item count and
        // items, the charge count and charges, isEditable as an int, then five strings.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.storeId);
        out.writeString(this.inwardId);
        out.writeString(this.inwardDate);
        out.writeString(this.inwardDisplayDate);
        out.writeString(this.prefix);
        out.writeString(this.inwardNo);
        out.writeString(this.inwardTypeId);
        out.writeString(this.invoiceChallanNo);
        out.writeString(this.discountTypeId);
        out.writeString(this.discountValue);
        out.writeString(this.taxTypeWiseId);
        out.writeString(this.taxApplyId);
        out.writeString(this.taxValue);
        out.writeString(this.typeWiseStatus);
        out.writeString(this.typeWise);
        out.writeString(this.typeWiseId);
        out.writeString(this.typeWiseName);
        out.writeString(this.totalQty);
        out.writeString(this.totalAmount);
        out.writeString(this.netAmount);
        out.writeString(this.roundOffValue);
        out.writeString(this.remark);
        out.writeString(this.inwardAttachmentUrl);
        out.writeString(this.inwardAttachmentPdfUrl);
        // writeSizeAndIterator receives the list and the parcel and returns an iterator over the
        // list. The count that createFromParcel reads before the items comes from this call, since
        // nothing else here writes it. Each Item then writes itself with the same flags.
        Iterator it = ParcelListWriter.writeSizeAndIterator(this.itemList, out);
        while (it.hasNext()) {
            Item item = (Item) it.next();
            item.writeToParcel(out, flags);
        }
        // Must follow the item loop so the charge count lands where the reader expects it.
        Iterator it2 = ParcelListWriter.writeSizeAndIterator(this.otherChargesList, out);
        while (it2.hasNext()) {
            OtherCharges otherCharges = (OtherCharges) it2.next();
            otherCharges.writeToParcel(out, flags);
        }
        // Written as 1 or 0, so the reader's readInt() != 0 gets back the same boolean.
        out.writeInt(this.isEditable ? 1 : 0);
        out.writeString(this.projectId);
        out.writeString(this.stateId);
        out.writeString(this.stateName);
        out.writeString(this.gstNumber);
        out.writeString(this.lutNumber);
    }
}
