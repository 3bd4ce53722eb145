/*
 * Holds one quotation record as 44 leading text fields, four typed lists, three trailing totals
 * and two coordinate copies, and moves it across Android Parcels. writeToParcel emits the strings,
 * then each list through ParcelListWriter, then the totals. CREATOR.createFromParcel reads them
 * back in that same order and rebuilds the object through the full constructor, so the two
 * sequences must change together. The full constructor rejects any null argument and derives
 * latitude and longitude from the client-area coordinates. The masked constructor swaps chosen
 * arguments for defaults, and the no-argument constructor uses it to default everything; equals,
 * hashCode and toString cover the 51 constructor values.
 */
package app.quotation2;

import android.os.Parcel;
import android.os.Parcelable;

import app.item.Item;
import app.solnomex.TAC;
import app.cms.HashHelper;
import quotation.QuotationOtherCharges;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and non-final, so the constructor's non-null rule and the latitude/longitude
 * copies hold only until some caller assigns a field directly; equals, hashCode, toString and
 * writeToParcel all read the current field values at call time.
 */
public final class Quotation implements Parcelable {
    /**
     * Rebuilds a Quotation from a parcel written by writeToParcel. The Android Parcelable contract
     * looks up this public static field by the name CREATOR, so its name and modifiers must stay
     * as they are.
     */
    public static final Parcelable.Creator<Quotation> CREATOR = new Parcelable.Creator<Quotation>() {
        @Override
        public Quotation createFromParcel(Parcel parcel) {
            // The parcel argument itself must be non-null; this check fails before any value is
            // read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The 44 strings are read in exactly the order writeToParcel wrote them. A string that
            // was written as null reads back as null and then fails the constructor's non-null
            // check, so only parcels written from fully populated quotations restore.
            String quotationId = parcel.readString();
            String prefix = parcel.readString();
            String quotationNo = parcel.readString();
            String quotationNoWithRevised = parcel.readString();
            String quotationDate = parcel.readString();
            String quotationDisplayDate = parcel.readString();
            String clientId = parcel.readString();
            String clientName = parcel.readString();
            String clientGSTNo = parcel.readString();
            String isContact = parcel.readString();
            String contactId = parcel.readString();
            String contactName = parcel.readString();
            String contactEmail = parcel.readString();
            String contactMobile = parcel.readString();
            String validityValue = parcel.readString();
            String validityPeriod = parcel.readString();
            String gatePassNo = parcel.readString();
            String gatePassDate = parcel.readString();
            String gatePassDisplayDate = parcel.readString();
            String inquiryNo = parcel.readString();
            String inquiryDate = parcel.readString();
            String inquiryDisplayDate = parcel.readString();
            String totalAmount = parcel.readString();
            String discountTypeId = parcel.readString();
            String discountValue = parcel.readString();
            String taxTypeWiseId = parcel.readString();
            String taxApplyId = parcel.readString();
            String taxAmount = parcel.readString();
            String netAmount = parcel.readString();
            String subject = parcel.readString();
            String remark = parcel.readString();
            String status = parcel.readString();
            String quotationAttachmentPDFUrl = parcel.readString();
            String createdByUserId = parcel.readString();
            String createdByUserName = parcel.readString();
            String clientAreaLatitude = parcel.readString();
            String clientAreaLongitude = parcel.readString();
            String roundOffValue = parcel.readString();
            String projectTypeId = parcel.readString();
            String projectSiteAddress = parcel.readString();
            String stateId = parcel.readString();
            String stateName = parcel.readString();
            String gstNumber = parcel.readString();
            String lutNumber = parcel.readString();
            // Each list is stored as its size followed by its elements
            int conditionsCount = parcel.readInt();
            // Capacity comes straight from the count just read. A count of 0 gives an empty list
            // and the loop below does not run, while a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            ArrayList<TAC> conditionsList = new ArrayList<>(conditionsCount);
            // The loop index advances only through the value the helper returns, given the
            // creator, the parcel, the target list, the current index and a step of 1. Because the
            // test is != rather than <, the loop ends only when that value lands exactly on
            // conditionsCount. This list uses ParcelItemAccumulator; the three below use
            // ParcelListReader.
            for (int index = 0; index != conditionsCount; index = ParcelItemAccumulator.readAddAndSum(TAC.CREATOR, parcel, conditionsList, index, 1)) {}
            // Both charge lists hold QuotationOtherCharges and are read with the same creator, so
            // only their position in the stream tells them apart: this first count belongs to
            // otherChargesDetailsList, the next to otherChargesDetailsArrayList.
            int otherChargesCount = parcel.readInt();
            ArrayList<QuotationOtherCharges> otherChargesDetailsList = new ArrayList<>(otherChargesCount);
            for (int index = 0; index != otherChargesCount; index = ParcelListReader.readInto(QuotationOtherCharges.CREATOR, parcel, otherChargesDetailsList, index, 1)) {}
            int otherChargesArrayCount = parcel.readInt();
            ArrayList<QuotationOtherCharges> otherChargesDetailsArrayList = new ArrayList<>(otherChargesArrayCount);
            for (int index = 0; index != otherChargesArrayCount; index = ParcelListReader.readInto(QuotationOtherCharges.CREATOR, parcel, otherChargesDetailsArrayList, index, 1)) {}
            // Items are the last list in the stream, matching the final list writeToParcel emits,
            // and each element is built by Item.CREATOR.
            int itemsCount = parcel.readInt();
            ArrayList<Item> items = new ArrayList<>(itemsCount);
            for (int index = 0; index != itemsCount; index = ParcelListReader.readInto(Item.CREATOR, parcel, items, index, 1)) {}
            // The three totals were written after all four lists, so they are read only once every
            // list has been consumed; reading them any earlier would take list data as strings.
            String totalAmountWithDiscount = parcel.readString();
            String taxValue = parcel.readString();
            String totalAmountWithTax = parcel.readString();
            // latitude and longitude are not in the stream; the constructor sets them from the
            // restored clientAreaLatitude and clientAreaLongitude, so after a round trip they
            // equal those two fields.
            return new Quotation(quotationId, prefix, quotationNo, quotationNoWithRevised, quotationDate, quotationDisplayDate, clientId, clientName, clientGSTNo, isContact, contactId, contactName, contactEmail, contactMobile, validityValue, validityPeriod, gatePassNo, gatePassDate, gatePassDisplayDate, inquiryNo, inquiryDate, inquiryDisplayDate, totalAmount, discountTypeId, discountValue, taxTypeWiseId, taxApplyId, taxAmount, netAmount, subject, remark, status, quotationAttachmentPDFUrl, createdByUserId, createdByUserName, clientAreaLatitude, clientAreaLongitude, roundOffValue, projectTypeId, projectSiteAddress, stateId, stateName, gstNumber, lutNumber, conditionsList, otherChargesDetailsList, otherChargesDetailsArrayList, items, totalAmountWithDiscount, taxValue, totalAmountWithTax);
        }

        @Override
        public Quotation[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects for array reads.
            return new Quotation[size];
        }
    };

    /**
     * The masked constructor's bit value 1 defaults this to "0" rather than the empty string.
     * hashCode starts from this field's own hashCode(), so it must be non-null whenever hashCode
     * is called.
     */
    public String quotationId;

    public String prefix;

    public String quotationNo;

    /**
     * Parceled and compared independently of quotationNo; nothing here builds it from quotationNo
     * and prefix.
     */
    public String quotationNoWithRevised;

    /**
     * Held apart from quotationDisplayDate; nothing in this class derives one from the other, so
     * changing one leaves the other as it was.
     */
    public String quotationDate;

    public String quotationDisplayDate;

    public String clientId;

    public String clientName;

    public String clientGSTNo;

    /**
     * Held as a String rather than a boolean, and isContact() returns it unchanged; any reading of
     * its text happens outside this class.
     */
    public String isContact;

    public String contactId;

    public String contactName;

    public String contactEmail;

    public String contactMobile;

    public String validityValue;

    public String validityPeriod;

    /**
     * Gate pass and inquiry each carry a number, a date and a display date, all defaulting to ""
     * and never checked against each other here.
     */
    public String gatePassNo;

    public String gatePassDate;

    public String gatePassDisplayDate;

    public String inquiryNo;

    public String inquiryDate;

    public String inquiryDisplayDate;

    /**
     * Amounts, tax figures and the round-off value are all stored as text. No field here is parsed
     * or summed, so Quotation never checks that netAmount, taxAmount or the totals agree.
     */
    public String totalAmount;

    public String discountTypeId;

    public String discountValue;

    public String taxTypeWiseId;

    public String taxApplyId;

    public String taxAmount;

    public String netAmount;

    public String subject;

    public String remark;

    public String status;

    public String quotationAttachmentPDFUrl;

    public String createdByUserId;

    public String createdByUserName;

    /**
     * Defaults to "0" (bit value 8 of the second mask), as clientAreaLongitude does with bit value
     * 16; the constructor also copies it into latitude.
     */
    public String clientAreaLatitude;

    public String clientAreaLongitude;

    // The client's coordinates under the names the details screen's location button reads.
    public String latitude;

    /**
     * Set once in the constructor from clientAreaLongitude, and later assignments to either field
     * do not affect the other. Neither latitude nor longitude is parceled, compared in equals,
     * hashed or printed.
     */
    public String longitude;

    public String roundOffValue;

    public String projectTypeId;

    public String projectSiteAddress;

    /**
     * stateId and stateName are stored independently; setting one does not look up or change the
     * other.
     */
    public String stateId;

    public String stateName;

    public String gstNumber;

    public String lutNumber;

    /**
     * Parceled as TAC elements through TAC.CREATOR. The defaults constructor gives
     * a fresh empty list for each instance, so two default quotations never share a list.
     */
    public ArrayList<TAC> conditionsList;

    /**
     * Independent of otherChargesDetailsArrayList: the class never copies between the two, and
     * equals compares each only against its own counterpart.
     */
    public ArrayList<QuotationOtherCharges> otherChargesDetailsList;

    public ArrayList<QuotationOtherCharges> otherChargesDetailsArrayList;

    /**
     * Each element is written with Item.writeToParcel and read with Item.CREATOR, so only Item
     * instances survive a parcel round trip.
     */
    public ArrayList<Item> items;

    /**
     * The three totals sit after the lists in the constructor, the parcel stream and equals, and
     * are plain strings like the other amounts.
     */
    public String totalAmountWithDiscount;

    public String taxValue;

    public String totalAmountWithTax;

    /**
     * Gives every field its default. -1 has all 32 bits set, covering quotationId through status,
     * and 524287 is 2^19 - 1, setting bit values 1 through 262144 for the 19 remaining arguments.
     * Every null passed here is therefore replaced before the full constructor's checks run.
     */
    public Quotation() {
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, -1, 524287);
    }

    /**
     * Checks all 51 arguments for null in parameter order before assigning anything. A failure
     * names the first null parameter and leaves no partly built object behind.
     */
    public Quotation(String quotationId, String prefix, String quotationNo, String quotationNoWithRevised, String quotationDate, String quotationDisplayDate, String clientId, String clientName, String clientGSTNo, String isContact, String contactId, String contactName, String contactEmail, String contactMobile, String validityValue, String validityPeriod, String gatePassNo, String gatePassDate, String gatePassDisplayDate, String inquiryNo, String inquiryDate, String inquiryDisplayDate, String totalAmount, String discountTypeId, String discountValue, String taxTypeWiseId, String taxApplyId, String taxAmount, String netAmount, String subject, String remark, String status, String quotationAttachmentPDFUrl, String createdByUserId, String createdByUserName, String clientAreaLatitude, String clientAreaLongitude, String roundOffValue, String projectTypeId, String projectSiteAddress, String stateId, String stateName, String gstNumber, String lutNumber, ArrayList<TAC> conditionsList, ArrayList<QuotationOtherCharges> otherChargesDetailsList, ArrayList<QuotationOtherCharges> otherChargesDetailsArrayList, ArrayList<Item> items, String totalAmountWithDiscount, String taxValue, String totalAmountWithTax) {
        Intrinsics.checkNotNullParameter(quotationId, "quotationId");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(quotationNo, "quotationNo");
        Intrinsics.checkNotNullParameter(quotationNoWithRevised, "quotationNoWithRevised");
        Intrinsics.checkNotNullParameter(quotationDate, "quotationDate");
        Intrinsics.checkNotNullParameter(quotationDisplayDate, "quotationDisplayDate");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(clientGSTNo, "clientGSTNo");
        Intrinsics.checkNotNullParameter(isContact, "isContact");
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        Intrinsics.checkNotNullParameter(contactName, "contactName");
        Intrinsics.checkNotNullParameter(contactEmail, "contactEmail");
        Intrinsics.checkNotNullParameter(contactMobile, "contactMobile");
        Intrinsics.checkNotNullParameter(validityValue, "validityValue");
        Intrinsics.checkNotNullParameter(validityPeriod, "validityPeriod");
        Intrinsics.checkNotNullParameter(gatePassNo, "gatePassNo");
        Intrinsics.checkNotNullParameter(gatePassDate, "gatePassDate");
        Intrinsics.checkNotNullParameter(gatePassDisplayDate, "gatePassDisplayDate");
        Intrinsics.checkNotNullParameter(inquiryNo, "inquiryNo");
        Intrinsics.checkNotNullParameter(inquiryDate, "inquiryDate");
        Intrinsics.checkNotNullParameter(inquiryDisplayDate, "inquiryDisplayDate");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(discountTypeId, "discountTypeId");
        Intrinsics.checkNotNullParameter(discountValue, "discountValue");
        Intrinsics.checkNotNullParameter(taxTypeWiseId, "taxTypeWiseId");
        Intrinsics.checkNotNullParameter(taxApplyId, "taxApplyId");
        Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
        Intrinsics.checkNotNullParameter(netAmount, "netAmount");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(quotationAttachmentPDFUrl, "quotationAttachmentPDFUrl");
        Intrinsics.checkNotNullParameter(createdByUserId, "createdByUserId");
        Intrinsics.checkNotNullParameter(createdByUserName, "createdByUserName");
        Intrinsics.checkNotNullParameter(clientAreaLatitude, "clientAreaLatitude");
        Intrinsics.checkNotNullParameter(clientAreaLongitude, "clientAreaLongitude");
        Intrinsics.checkNotNullParameter(roundOffValue, "roundOffValue");
        Intrinsics.checkNotNullParameter(projectTypeId, "projectTypeId");
        Intrinsics.checkNotNullParameter(projectSiteAddress, "projectSiteAddress");
        Intrinsics.checkNotNullParameter(stateId, "stateId");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(gstNumber, "gstNumber");
        Intrinsics.checkNotNullParameter(lutNumber, "lutNumber");
        // Only a null list is rejected; elements are not checked, so a list holding null passes
        // here and fails later when writeToParcel calls writeToParcel on that element.
        Intrinsics.checkNotNullParameter(conditionsList, "conditionsList");
        Intrinsics.checkNotNullParameter(otherChargesDetailsList, "otherChargesDetailsList");
        Intrinsics.checkNotNullParameter(otherChargesDetailsArrayList, "otherChargesDetailsArrayList");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(totalAmountWithDiscount, "totalAmountWithDiscount");
        Intrinsics.checkNotNullParameter(taxValue, "taxValue");
        Intrinsics.checkNotNullParameter(totalAmountWithTax, "totalAmountWithTax");
        // Assignment follows the checks in declaration order, and no argument is transformed or
        // trimmed.
        this.quotationId = quotationId;
        this.prefix = prefix;
        this.quotationNo = quotationNo;
        this.quotationNoWithRevised = quotationNoWithRevised;
        this.quotationDate = quotationDate;
        this.quotationDisplayDate = quotationDisplayDate;
        this.clientId = clientId;
        this.clientName = clientName;
        this.clientGSTNo = clientGSTNo;
        this.isContact = isContact;
        this.contactId = contactId;
        this.contactName = contactName;
        this.contactEmail = contactEmail;
        this.contactMobile = contactMobile;
        this.validityValue = validityValue;
        this.validityPeriod = validityPeriod;
        this.gatePassNo = gatePassNo;
        this.gatePassDate = gatePassDate;
        this.gatePassDisplayDate = gatePassDisplayDate;
        this.inquiryNo = inquiryNo;
        this.inquiryDate = inquiryDate;
        this.inquiryDisplayDate = inquiryDisplayDate;
        this.totalAmount = totalAmount;
        this.discountTypeId = discountTypeId;
        this.discountValue = discountValue;
        this.taxTypeWiseId = taxTypeWiseId;
        this.taxApplyId = taxApplyId;
        this.taxAmount = taxAmount;
        this.netAmount = netAmount;
        this.subject = subject;
        this.remark = remark;
        this.status = status;
        this.quotationAttachmentPDFUrl = quotationAttachmentPDFUrl;
        this.createdByUserId = createdByUserId;
        this.createdByUserName = createdByUserName;
        this.clientAreaLatitude = clientAreaLatitude;
        this.clientAreaLongitude = clientAreaLongitude;
        // Duplicates the client-area coordinates under a second pair of names; these are the only
        // fields not taken from a constructor parameter of their own.
        this.latitude = clientAreaLatitude;
        this.longitude = clientAreaLongitude;
        this.roundOffValue = roundOffValue;
        this.projectTypeId = projectTypeId;
        this.projectSiteAddress = projectSiteAddress;
        this.stateId = stateId;
        this.stateName = stateName;
        this.gstNumber = gstNumber;
        this.lutNumber = lutNumber;
        // The four lists are stored as the caller's own objects, not copies, so later changes
        // through the caller's reference show up in this quotation.
        this.conditionsList = conditionsList;
        this.otherChargesDetailsList = otherChargesDetailsList;
        this.otherChargesDetailsArrayList = otherChargesDetailsArrayList;
        this.items = items;
        this.totalAmountWithDiscount = totalAmountWithDiscount;
        this.taxValue = taxValue;
        this.totalAmountWithTax = totalAmountWithTax;
    }

    // A set bit in the masks replaces the matching argument with its default value
    public Quotation(String quotationId, String prefix, String quotationNo, String quotationNoWithRevised, String quotationDate, String quotationDisplayDate, String clientId, String clientName, String clientGSTNo, String isContact, String contactId, String contactName, String contactEmail, String contactMobile, String validityValue, String validityPeriod, String gatePassNo, String gatePassDate, String gatePassDisplayDate, String inquiryNo, String inquiryDate, String inquiryDisplayDate, String totalAmount, String discountTypeId, String discountValue, String taxTypeWiseId, String taxApplyId, String taxAmount, String netAmount, String subject, String remark, String status, String quotationAttachmentPDFUrl, String createdByUserId, String createdByUserName, String clientAreaLatitude, String clientAreaLongitude, String roundOffValue, String projectTypeId, String projectSiteAddress, String stateId, String stateName, String gstNumber, String lutNumber, ArrayList conditionsList, ArrayList otherChargesDetailsList, ArrayList otherChargesDetailsArrayList, ArrayList items, String totalAmountWithDiscount, String taxValue, String totalAmountWithTax, int defaultsMask, int defaultsMask2) {
        // Example: defaultsMask = 1 | 16 = 17 replaces quotationId with "0" and quotationDate with
        // "" and keeps the other arguments. Bit value Integer.MIN_VALUE (bit 31) selects status,
        // the last argument of the first mask. defaultsMask2 bit values 1 through 262144 cover
        // quotationAttachmentPDFUrl through totalAmountWithTax, and each defaulted list position
        // gets a new empty ArrayList on every call.
        this((defaultsMask & 1) != 0 ? "0" : quotationId, (defaultsMask & 2) != 0 ? "" : prefix, (defaultsMask & 4) != 0 ? "" : quotationNo, (defaultsMask & 8) != 0 ? "" : quotationNoWithRevised, (defaultsMask & 16) != 0 ? "" : quotationDate, (defaultsMask & 32) != 0 ? "" : quotationDisplayDate, (defaultsMask & 64) != 0 ? "" : clientId, (defaultsMask & 128) != 0 ? "" : clientName, (defaultsMask & 256) != 0 ? "" : clientGSTNo, (defaultsMask & 512) != 0 ? "" : isContact, (defaultsMask & 1024) != 0 ? "" : contactId, (defaultsMask & 2048) != 0 ? "" : contactName, (defaultsMask & 4096) != 0 ? "" : contactEmail, (defaultsMask & 8192) != 0 ? "" : contactMobile, (defaultsMask & 16384) != 0 ? "" : validityValue, (defaultsMask & 32768) != 0 ? "" : validityPeriod, (defaultsMask & 65536) != 0 ? "" : gatePassNo, (defaultsMask & 131072) != 0 ? "" : gatePassDate, (defaultsMask & 262144) != 0 ? "" : gatePassDisplayDate, (defaultsMask & 524288) != 0 ? "" : inquiryNo, (defaultsMask & 1048576) != 0 ? "" : inquiryDate, (defaultsMask & 2097152) != 0 ? "" : inquiryDisplayDate, (defaultsMask & 4194304) != 0 ? "" : totalAmount, (defaultsMask & 8388608) != 0 ? "" : discountTypeId, (defaultsMask & 16777216) != 0 ? "" : discountValue, (defaultsMask & 33554432) != 0 ? "" : taxTypeWiseId, (defaultsMask & 67108864) != 0 ? "" : taxApplyId, (defaultsMask & 134217728) != 0 ? "" : taxAmount, (defaultsMask & 268435456) != 0 ? "" : netAmount, (defaultsMask & 536870912) != 0 ? "" : subject, (defaultsMask & 1073741824) != 0 ? "" : remark, (defaultsMask & Integer.MIN_VALUE) != 0 ? "" : status, (defaultsMask2 & 1) != 0 ? "" : quotationAttachmentPDFUrl, (defaultsMask2 & 2) != 0 ? "" : createdByUserId, (defaultsMask2 & 4) != 0 ? "" : createdByUserName, (defaultsMask2 & 8) != 0 ? "0" : clientAreaLatitude,
                (defaultsMask2 & 16) != 0 ? "0" : clientAreaLongitude, (defaultsMask2 & 32) != 0 ? "" : roundOffValue, (defaultsMask2 & 64) != 0 ? "" : projectTypeId, (defaultsMask2 & 128) != 0 ? "" : projectSiteAddress, (defaultsMask2 & 256) != 0 ? "" : stateId, (defaultsMask2 & 512) != 0 ? "" : stateName, (defaultsMask2 & 1024) != 0 ? "" : gstNumber, (defaultsMask2 & 2048) != 0 ? "" : lutNumber, (defaultsMask2 & 4096) != 0 ? new ArrayList() : conditionsList, (defaultsMask2 & 8192) != 0 ? new ArrayList() : otherChargesDetailsList, (defaultsMask2 & 16384) != 0 ? new ArrayList() : otherChargesDetailsArrayList, (defaultsMask2 & 32768) != 0 ? new ArrayList() : items, (defaultsMask2 & 65536) != 0 ? "" : totalAmountWithDiscount, (defaultsMask2 & 131072) != 0 ? "" : taxValue, (defaultsMask2 & 262144) != 0 ? "" : totalAmountWithTax);
    }

    public final String getProjectTypeId() {
        return this.projectTypeId;
    }

    public final String getQuotationDate() {
        return this.quotationDate;
    }

    public final String getQuotationDisplayDate() {
        return this.quotationDisplayDate;
    }

    /**
     * Returns the field as is; after the no-argument constructor this is "0", while most other
     * getters return "".
     */
    public final String getQuotationId() {
        return this.quotationId;
    }

    public final String getQuotationNo() {
        return this.quotationNo;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getTaxAmount() {
        return this.taxAmount;
    }

    public final String getTaxApplyId() {
        return this.taxApplyId;
    }

    public final String getTaxTypeWiseId() {
        return this.taxTypeWiseId;
    }

    public final String getTaxValue() {
        return this.taxValue;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    /**
     * validityValue and validityPeriod are separate strings; nothing here combines them into a
     * date or duration.
     */
    public final String getValidityPeriod() {
        return this.validityPeriod;
    }

    public final String getValidityValue() {
        return this.validityValue;
    }

    public final String isContact() {
        return this.isContact;
    }

    /**
     * clientGSTNo and gstNumber are separate fields, each parceled and compared on its own; this
     * getter returns only clientGSTNo.
     */
    public final String getClientGSTNo() {
        return this.clientGSTNo;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getRoundOffValue() {
        return this.roundOffValue;
    }

    public final String getStateId() {
        return this.stateId;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getContactEmail() {
        return this.contactEmail;
    }

    @Override
    public int describeContents() {
        // 0 means the parceled data carries no file descriptors. Every value written is a string,
        // an int count, or a list element written through its own writeToParcel.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(other instanceof Quotation)) {
            return false;
        }
        Quotation quotation = (Quotation) other;
        // Compares the 51 constructor-backed fields with Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals. The lists compare element by element through
        // ArrayList.equals, so order matters. latitude and longitude are skipped, but at
        // construction they equal the compared client-area fields.
        return Intrinsics.areEqual(this.quotationId, quotation.quotationId) && Intrinsics.areEqual(this.prefix, quotation.prefix) && Intrinsics.areEqual(this.quotationNo, quotation.quotationNo) && Intrinsics.areEqual(this.quotationNoWithRevised, quotation.quotationNoWithRevised) && Intrinsics.areEqual(this.quotationDate, quotation.quotationDate) && Intrinsics.areEqual(this.quotationDisplayDate, quotation.quotationDisplayDate) && Intrinsics.areEqual(this.clientId, quotation.clientId) && Intrinsics.areEqual(this.clientName, quotation.clientName) && Intrinsics.areEqual(this.clientGSTNo, quotation.clientGSTNo) && Intrinsics.areEqual(this.isContact, quotation.isContact) && Intrinsics.areEqual(this.contactId, quotation.contactId) && Intrinsics.areEqual(this.contactName, quotation.contactName) && Intrinsics.areEqual(this.contactEmail, quotation.contactEmail) && Intrinsics.areEqual(this.contactMobile, quotation.contactMobile) && Intrinsics.areEqual(this.validityValue, quotation.validityValue) && Intrinsics.areEqual(this.validityPeriod, quotation.validityPeriod) && Intrinsics.areEqual(this.gatePassNo, quotation.gatePassNo) && Intrinsics.areEqual(this.gatePassDate, quotation.gatePassDate) && Intrinsics.areEqual(this.gatePassDisplayDate, quotation.gatePassDisplayDate) && Intrinsics.areEqual(this.inquiryNo, quotation.inquiryNo) && Intrinsics.areEqual(this.inquiryDate, quotation.inquiryDate) && Intrinsics.areEqual(this.inquiryDisplayDate, quotation.inquiryDisplayDate) && Intrinsics.areEqual(this.totalAmount, quotation.totalAmount) && Intrinsics.areEqual(this.discountTypeId, quotation.discountTypeId) && Intrinsics.areEqual(this.discountValue, quotation.discountValue) && Intrinsics.areEqual(this.taxTypeWiseId, quotation.taxTypeWiseId) && Intrinsics.areEqual(this.taxApplyId, quotation.taxApplyId) && Intrinsics.areEqual(this.taxAmount, quotation.taxAmount) && Intrinsics.areEqual(this.netAmount, quotation.netAmount) && Intrinsics.areEqual(this.subject, quotation.subject) && Intrinsics.areEqual(this.remark, quotation.remark) && Intrinsics.areEqual(this.status, quotation.status) && Intrinsics.areEqual(this.quotationAttachmentPDFUrl, quotation.quotationAttachmentPDFUrl) && Intrinsics.areEqual(this.createdByUserId, quotation.createdByUserId) && Intrinsics.areEqual(this.createdByUserName, quotation.createdByUserName) && Intrinsics.areEqual(this.clientAreaLatitude, quotation.clientAreaLatitude) && Intrinsics.areEqual(this.clientAreaLongitude, quotation.clientAreaLongitude) && Intrinsics.areEqual(this.roundOffValue, quotation.roundOffValue) && Intrinsics.areEqual(this.projectTypeId, quotation.projectTypeId) && Intrinsics.areEqual(this.projectSiteAddress, quotation.projectSiteAddress) && Intrinsics.areEqual(this.stateId, quotation.stateId) && Intrinsics.areEqual(this.stateName, quotation.stateName) && Intrinsics.areEqual(this.gstNumber, quotation.gstNumber) && Intrinsics.areEqual(this.lutNumber, quotation.lutNumber) && Intrinsics.areEqual(this.conditionsList, quotation.conditionsList) && Intrinsics.areEqual(this.otherChargesDetailsList, quotation.otherChargesDetailsList) && Intrinsics.areEqual(this.otherChargesDetailsArrayList, quotation.otherChargesDetailsArrayList) && Intrinsics.areEqual(this.items, quotation.items) && Intrinsics.areEqual(this.totalAmountWithDiscount, quotation.totalAmountWithDiscount) && Intrinsics.areEqual(this.taxValue, quotation.taxValue) && Intrinsics.areEqual(this.totalAmountWithTax, quotation.totalAmountWithTax);
    }

    public final String getContactId() {
        return this.contactId;
    }

    public final String getContactMobile() {
        return this.contactMobile;
    }

    @Override
    public int hashCode() {
        // Folds the same 51 fields that equals compares, innermost first. quotationId's hash times
        // 31 seeds HashHelper.combineHash, each later field is combined with the running value and
        // 31 in declaration order, and totalAmountWithTax's hash is added on top. Keeping the
        // field set identical to equals keeps equal quotations at equal hashes, and lists hash
        // through their own hashCode, which visits every element.
        return this.totalAmountWithTax.hashCode() + HashHelper.combineHash(this.taxValue, HashHelper.combineHash(this.totalAmountWithDiscount, HashHelper.combineHash(this.items, HashHelper.combineHash(this.otherChargesDetailsArrayList, HashHelper.combineHash(this.otherChargesDetailsList, HashHelper.combineHash(this.conditionsList, HashHelper.combineHash(this.lutNumber, HashHelper.combineHash(this.gstNumber, HashHelper.combineHash(this.stateName, HashHelper.combineHash(this.stateId, HashHelper.combineHash(this.projectSiteAddress, HashHelper.combineHash(this.projectTypeId, HashHelper.combineHash(this.roundOffValue, HashHelper.combineHash(this.clientAreaLongitude, HashHelper.combineHash(this.clientAreaLatitude, HashHelper.combineHash(this.createdByUserName, HashHelper.combineHash(this.createdByUserId, HashHelper.combineHash(this.quotationAttachmentPDFUrl, HashHelper.combineHash(this.status, HashHelper.combineHash(this.remark, HashHelper.combineHash(this.subject, HashHelper.combineHash(this.netAmount, HashHelper.combineHash(this.taxAmount, HashHelper.combineHash(this.taxApplyId, HashHelper.combineHash(this.taxTypeWiseId, HashHelper.combineHash(this.discountValue, HashHelper.combineHash(this.discountTypeId, HashHelper.combineHash(this.totalAmount, HashHelper.combineHash(this.inquiryDisplayDate, HashHelper.combineHash(this.inquiryDate, HashHelper.combineHash(this.inquiryNo, HashHelper.combineHash(this.gatePassDisplayDate, HashHelper.combineHash(this.gatePassDate, HashHelper.combineHash(this.gatePassNo, HashHelper.combineHash(this.validityPeriod, HashHelper.combineHash(this.validityValue, HashHelper.combineHash(this.contactMobile, HashHelper.combineHash(this.contactEmail, HashHelper.combineHash(this.contactName, HashHelper.combineHash(this.contactId, HashHelper.combineHash(this.isContact, HashHelper.combineHash(this.clientGSTNo, HashHelper.combineHash(this.clientName, HashHelper.combineHash(this.clientId, HashHelper.combineHash(this.quotationDisplayDate, HashHelper.combineHash(this.quotationDate, HashHelper.combineHash(this.quotationNoWithRevised, HashHelper.combineHash(this.quotationNo, HashHelper.combineHash(this.prefix, this.quotationId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String getContactName() {
        return this.contactName;
    }

    public final String getDiscountTypeId() {
        return this.discountTypeId;
    }

    public final String getDiscountValue() {
        return this.discountValue;
    }

    public final String getGatePassDate() {
        return this.gatePassDate;
    }

    public final String getGatePassDisplayDate() {
        return this.gatePassDisplayDate;
    }

    public final String getGatePassNo() {
        return this.gatePassNo;
    }

    @Override
    public String toString() {
        // Lists every constructor-backed field in declaration order as name=value pairs. The lists
        // print through ArrayList.toString, which calls toString on each element, and null string
        // fields print as "null" rather than failing.
        StringBuilder builder = new StringBuilder("Quotation(quotationId=");
        builder.append(this.quotationId);
        builder.append(", prefix=");
        builder.append(this.prefix);
        builder.append(", quotationNo=");
        builder.append(this.quotationNo);
        builder.append(", quotationNoWithRevised=");
        builder.append(this.quotationNoWithRevised);
        builder.append(", quotationDate=");
        builder.append(this.quotationDate);
        builder.append(", quotationDisplayDate=");
        builder.append(this.quotationDisplayDate);
        builder.append(", clientId=");
        builder.append(this.clientId);
        builder.append(", clientName=");
        builder.append(this.clientName);
        builder.append(", clientGSTNo=");
        builder.append(this.clientGSTNo);
        builder.append(", isContact=");
        builder.append(this.isContact);
        builder.append(", contactId=");
        builder.append(this.contactId);
        builder.append(", contactName=");
        builder.append(this.contactName);
        builder.append(", contactEmail=");
        builder.append(this.contactEmail);
        builder.append(", contactMobile=");
        builder.append(this.contactMobile);
        builder.append(", validityValue=");
        builder.append(this.validityValue);
        builder.append(", validityPeriod=");
        builder.append(this.validityPeriod);
        builder.append(", gatePassNo=");
        builder.append(this.gatePassNo);
        builder.append(", gatePassDate=");
        builder.append(this.gatePassDate);
        builder.append(", gatePassDisplayDate=");
        builder.append(this.gatePassDisplayDate);
        builder.append(", inquiryNo=");
        builder.append(this.inquiryNo);
        builder.append(", inquiryDate=");
        builder.append(this.inquiryDate);
        builder.append(", inquiryDisplayDate=");
        builder.append(this.inquiryDisplayDate);
        builder.append(", totalAmount=");
        builder.append(this.totalAmount);
        builder.append(", discountTypeId=");
        builder.append(this.discountTypeId);
        builder.append(", discountValue=");
        builder.append(this.discountValue);
        builder.append(", taxTypeWiseId=");
        builder.append(this.taxTypeWiseId);
        builder.append(", taxApplyId=");
        builder.append(this.taxApplyId);
        builder.append(", taxAmount=");
        builder.append(this.taxAmount);
        builder.append(", netAmount=");
        builder.append(this.netAmount);
        builder.append(", subject=");
        builder.append(this.subject);
        builder.append(", remark=");
        builder.append(this.remark);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", quotationAttachmentPDFUrl=");
        builder.append(this.quotationAttachmentPDFUrl);
        builder.append(", createdByUserId=");
        builder.append(this.createdByUserId);
        builder.append(", createdByUserName=");
        builder.append(this.createdByUserName);
        builder.append(", clientAreaLatitude=");
        builder.append(this.clientAreaLatitude);
        builder.append(", clientAreaLongitude=");
        builder.append(this.clientAreaLongitude);
        builder.append(", roundOffValue=");
        builder.append(this.roundOffValue);
        builder.append(", projectTypeId=");
        builder.append(this.projectTypeId);
        builder.append(", projectSiteAddress=");
        builder.append(this.projectSiteAddress);
        builder.append(", stateId=");
        builder.append(this.stateId);
        builder.append(", stateName=");
        builder.append(this.stateName);
        builder.append(", gstNumber=");
        builder.append(this.gstNumber);
        builder.append(", lutNumber=");
        builder.append(this.lutNumber);
        builder.append(", conditionsList=");
        builder.append(this.conditionsList);
        builder.append(", otherChargesDetailsList=");
        builder.append(this.otherChargesDetailsList);
        builder.append(", otherChargesDetailsArrayList=");
        builder.append(this.otherChargesDetailsArrayList);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", totalAmountWithDiscount=");
        builder.append(this.totalAmountWithDiscount);
        builder.append(", taxValue=");
        builder.append(this.taxValue);
        builder.append(", totalAmountWithTax=");
        // Closes the parenthesis opened in the builder's initial text.
        return builder.append(this.totalAmountWithTax).append(')').toString();
    }

    public final String getInquiryDate() {
        return this.inquiryDate;
    }

    public final String getInquiryDisplayDate() {
        return this.inquiryDisplayDate;
    }

    public final String getInquiryNo() {
        return this.inquiryNo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The check reports the parameter as "out" although it is named parcel here; a null parcel
        // fails before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes the 44 leading strings in the order createFromParcel reads them. Adding, removing
        // or reordering a field means changing both methods together, or every later read takes
        // the wrong value.
        parcel.writeString(this.quotationId);
        parcel.writeString(this.prefix);
        parcel.writeString(this.quotationNo);
        parcel.writeString(this.quotationNoWithRevised);
        parcel.writeString(this.quotationDate);
        parcel.writeString(this.quotationDisplayDate);
        parcel.writeString(this.clientId);
        parcel.writeString(this.clientName);
        parcel.writeString(this.clientGSTNo);
        parcel.writeString(this.isContact);
        parcel.writeString(this.contactId);
        parcel.writeString(this.contactName);
        parcel.writeString(this.contactEmail);
        parcel.writeString(this.contactMobile);
        parcel.writeString(this.validityValue);
        parcel.writeString(this.validityPeriod);
        parcel.writeString(this.gatePassNo);
        parcel.writeString(this.gatePassDate);
        parcel.writeString(this.gatePassDisplayDate);
        parcel.writeString(this.inquiryNo);
        parcel.writeString(this.inquiryDate);
        parcel.writeString(this.inquiryDisplayDate);
        parcel.writeString(this.totalAmount);
        parcel.writeString(this.discountTypeId);
        parcel.writeString(this.discountValue);
        parcel.writeString(this.taxTypeWiseId);
        parcel.writeString(this.taxApplyId);
        parcel.writeString(this.taxAmount);
        parcel.writeString(this.netAmount);
        parcel.writeString(this.subject);
        parcel.writeString(this.remark);
        parcel.writeString(this.status);
        parcel.writeString(this.quotationAttachmentPDFUrl);
        parcel.writeString(this.createdByUserId);
        parcel.writeString(this.createdByUserName);
        parcel.writeString(this.clientAreaLatitude);
        parcel.writeString(this.clientAreaLongitude);
        parcel.writeString(this.roundOffValue);
        parcel.writeString(this.projectTypeId);
        parcel.writeString(this.projectSiteAddress);
        parcel.writeString(this.stateId);
        parcel.writeString(this.stateName);
        parcel.writeString(this.gstNumber);
        parcel.writeString(this.lutNumber);
        // Each list goes through ParcelListWriter, which takes the list and the parcel and hands
        // back the Iterator this loop walks. The elements are then written inline with the
        // caller's flags, matching the creator loops that read them.
        Iterator conditionsIterator = ParcelListWriter.writeSizeAndIterator(this.conditionsList, parcel);
        // The iterator is raw, so each element is cast to TAC. Any other element type put
        // into conditionsList fails here with ClassCastException.
        while (conditionsIterator.hasNext()) {
            ((TAC) conditionsIterator.next()).writeToParcel(parcel, flags);
        }
        // The two charge lists go out in the order createFromParcel reads them, so swapping these
        // two blocks would swap the lists on restore without any error.
        Iterator otherChargesIterator = ParcelListWriter.writeSizeAndIterator(this.otherChargesDetailsList, parcel);
        while (otherChargesIterator.hasNext()) {
            ((QuotationOtherCharges) otherChargesIterator.next()).writeToParcel(parcel, flags);
        }
        Iterator otherChargesArrayIterator = ParcelListWriter.writeSizeAndIterator(this.otherChargesDetailsArrayList, parcel);
        while (otherChargesArrayIterator.hasNext()) {
            ((QuotationOtherCharges) otherChargesArrayIterator.next()).writeToParcel(parcel, flags);
        }
        // Items are the last list written, right before the three totals.
        Iterator itemsIterator = ParcelListWriter.writeSizeAndIterator(this.items, parcel);
        while (itemsIterator.hasNext()) {
            ((Item) itemsIterator.next()).writeToParcel(parcel, flags);
        }
        // The totals close the stream; nothing is written for latitude or longitude, which the
        // constructor rebuilds on read.
        parcel.writeString(this.totalAmountWithDiscount);
        parcel.writeString(this.taxValue);
        parcel.writeString(this.totalAmountWithTax);
    }

    /**
     * Returns the stored text as is; like the other amount getters it does no parsing or rounding,
     * so roundOffValue is never applied here.
     */
    public final String getNetAmount() {
        return this.netAmount;
    }

    /**
     * prefix is held apart from quotationNo and quotationNoWithRevised, and no getter here joins
     * them.
     */
    public final String getPrefix() {
        return this.prefix;
    }

    /**
     * Returns the site address unchanged; it is the empty string after the no-argument
     * constructor.
     */
    public final String getProjectSiteAddress() {
        return this.projectSiteAddress;
    }
}
