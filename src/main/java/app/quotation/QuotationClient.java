/*
 * Holds one client record for a quotation: identity, addresses, location, registration and tax
 * numbers, department and assignment, one contact person's details, and a nested list of further
 * clients. Every other field is a String. Construction always runs through the masked constructor.
 * It swaps masked arguments for empty defaults and then rejects nulls, so the no-argument
 * constructor yields a client whose strings are all empty and whose list is empty. equals,
 * hashCode and toString each walk the same 43 fields in constructor-parameter order, so a new
 * field must be added to the constructor, its mask bits and all three methods to keep them
 * consistent.
 */
package app.quotation;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

import java.util.ArrayList;

public final class QuotationClient {
    public String assignedId;
    /**
     * Other client records nested in this one. equals and toString reach each contained client
     * through the list's own equals and toString, so comparing or printing a client also compares
     * or prints every client in this list.
     */
    public ArrayList<QuotationClient> assignedContactList;
    public String clientAreaLatitude;
    public String clientAreaLongitude;
    public String clientAreaName;
    public String clientAreaPinCode;
    public String clientBillingAddress;
    public String clientCity;
    public String clientContactPersonName;
    public String clientCountry;
    public String contactAadharNo;
    public String contactDisplayDOB;
    public String contactDisplayDOA;
    public String clientEmail;
    public String clientGSTNo;
    public String clientId;
    public String clientLicenceNo;
    public String clientMobile;
    public String clientName;
    public String clientNICCode;
    public String clientOccupierName;
    public String clientOwnerName;
    public String clientPANNo;
    public String clientPhone;
    public String clientPrintName;
    public String clientRegisteredAddress;
    public String clientRegisterNo;
    public String clientShortName;
    public String clientSiteAddress;
    public String clientState;
    public String clientVendorCode;
    public String clientWebsite;
    public String contactDOA;
    public String contactPANNo;
    public String contactDOB;
    public String contactDesignation;
    public String contactEmail;
    public String contactMobile;
    public String contactName;
    public String contactOtherMobile;
    public String contactId;
    public String departmentId;
    public String departmentName;

    /**
     * Produces an all-empty client, because both masks mark every parameter for defaulting.
     */
    public QuotationClient() {
        // -1 has all 32 bits set, which defaults parameters 0 to 31 (clientId through contactId).
        // 2047 is 2^11 - 1, bits 0 to 10, which defaults the 11 remaining parameters, contactName
        // through contactAadharNo. Every null passed here is replaced before the null checks run,
        // so none of them throws.
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, -1, 2047);
    }

    /**
     * Because the class is final, instanceof accepts only QuotationClient objects, so the equality
     * stays symmetric.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuotationClient)) {
            return false;
        }
        QuotationClient quotationClient = (QuotationClient) other;
        // Fields are compared in constructor-parameter order, and the chain stops at the first
        // mismatch. Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on
        // the first value, so a null assigned directly to a public field does not throw here. The
        // last branch compares contactAadharNo only after contactPANNo has matched. Example: two
        // clients that differ only in clientCity return false at the 21st comparison, without
        // reading any contact field.
        return !Intrinsics.areEqual(this.clientId, quotationClient.clientId) ? false : !Intrinsics.areEqual(this.clientName, quotationClient.clientName) ? false : !Intrinsics.areEqual(this.clientShortName, quotationClient.clientShortName) ? false : !Intrinsics.areEqual(this.clientPrintName, quotationClient.clientPrintName) ? false : !Intrinsics.areEqual(this.clientOwnerName, quotationClient.clientOwnerName) ? false : !Intrinsics.areEqual(this.clientOccupierName, quotationClient.clientOccupierName) ? false : !Intrinsics.areEqual(this.clientContactPersonName, quotationClient.clientContactPersonName) ? false : !Intrinsics.areEqual(this.clientMobile, quotationClient.clientMobile) ? false : !Intrinsics.areEqual(this.clientPhone, quotationClient.clientPhone) ? false : !Intrinsics.areEqual(this.clientEmail, quotationClient.clientEmail) ? false : !Intrinsics.areEqual(this.clientWebsite, quotationClient.clientWebsite) ? false : !Intrinsics.areEqual(this.clientSiteAddress, quotationClient.clientSiteAddress) ? false : !Intrinsics.areEqual(this.clientRegisteredAddress, quotationClient.clientRegisteredAddress) ? false : !Intrinsics.areEqual(this.clientBillingAddress, quotationClient.clientBillingAddress) ? false : !Intrinsics.areEqual(this.clientAreaName, quotationClient.clientAreaName) ? false : !Intrinsics.areEqual(this.clientAreaLatitude, quotationClient.clientAreaLatitude) ? false : !Intrinsics.areEqual(this.clientAreaLongitude, quotationClient.clientAreaLongitude) ? false : !Intrinsics.areEqual(this.clientAreaPinCode, quotationClient.clientAreaPinCode) ? false : !Intrinsics.areEqual(this.clientCountry, quotationClient.clientCountry) ? false : !Intrinsics.areEqual(this.clientState, quotationClient.clientState) ? false : !Intrinsics.areEqual(this.clientCity, quotationClient.clientCity) ? false : !Intrinsics.areEqual(this.clientVendorCode, quotationClient.clientVendorCode) ? false : !Intrinsics.areEqual(this.clientRegisterNo, quotationClient.clientRegisterNo) ? false : !Intrinsics.areEqual(this.clientLicenceNo, quotationClient.clientLicenceNo) ? false : !Intrinsics.areEqual(this.clientGSTNo, quotationClient.clientGSTNo) ? false : !Intrinsics.areEqual(this.clientPANNo, quotationClient.clientPANNo) ? false : !Intrinsics.areEqual(this.clientNICCode, quotationClient.clientNICCode) ? false : !Intrinsics.areEqual(this.assignedContactList, quotationClient.assignedContactList) ? false : !Intrinsics.areEqual(this.assignedId, quotationClient.assignedId) ? false : !Intrinsics.areEqual(this.departmentId, quotationClient.departmentId) ? false : !Intrinsics.areEqual(this.departmentName, quotationClient.departmentName) ? false : !Intrinsics.areEqual(this.contactId, quotationClient.contactId) ? false : !Intrinsics.areEqual(this.contactName, quotationClient.contactName) ? false : !Intrinsics.areEqual(this.contactMobile, quotationClient.contactMobile) ? false : !Intrinsics.areEqual(this.contactOtherMobile, quotationClient.contactOtherMobile) ? false : !Intrinsics.areEqual(this.contactEmail, quotationClient.contactEmail) ? false : !Intrinsics.areEqual(this.contactDesignation, quotationClient.contactDesignation) ? false : !Intrinsics.areEqual(this.contactDOB, quotationClient.contactDOB) ? false : !Intrinsics.areEqual(this.contactDisplayDOB, quotationClient.contactDisplayDOB) ? false : !Intrinsics.areEqual(this.contactDOA, quotationClient.contactDOA) ? false : !Intrinsics.areEqual(this.contactDisplayDOA, quotationClient.contactDisplayDOA) ? false : Intrinsics.areEqual(this.contactPANNo, quotationClient.contactPANNo) ? Intrinsics.areEqual(this.contactAadharNo, quotationClient.contactAadharNo) : false;
    }

    /**
     * Folds the same fields as equals, in the same order, so clients that are equal by equals get
     * the same hash. clientId and contactAadharNo are dereferenced directly, so if either is null
     * (possible only by assigning the public field after construction) this throws
     * NullPointerException.
     */
    @Override
    public int hashCode() {
        // Seeds the fold with clientId's String hash times 31. For a default client clientId is
        // "", whose hash is 0, so the seed is 0. int multiplication wraps on overflow instead of
        // failing.
        int hash = this.clientId.hashCode() * 31;
        // Each call passes one field, the running value and the multiplier 31 to
        // HashHelper.combineHash, and its result is the input to the next call, so these lines
        // form one chain over the fields.
        int hash1 = HashHelper.combineHash(this.clientName, hash, 31);
        int hash2 = HashHelper.combineHash(this.clientShortName, hash1, 31);
        int hash3 = HashHelper.combineHash(this.clientPrintName, hash2, 31);
        int hash4 = HashHelper.combineHash(this.clientOwnerName, hash3, 31);
        int hash5 = HashHelper.combineHash(this.clientOccupierName, hash4, 31);
        int hash6 = HashHelper.combineHash(this.clientContactPersonName, hash5, 31);
        int hash7 = HashHelper.combineHash(this.clientMobile, hash6, 31);
        int hash8 = HashHelper.combineHash(this.clientPhone, hash7, 31);
        int hash9 = HashHelper.combineHash(this.clientEmail, hash8, 31);
        int hash10 = HashHelper.combineHash(this.clientWebsite, hash9, 31);
        int hash11 = HashHelper.combineHash(this.clientSiteAddress, hash10, 31);
        int hash12 = HashHelper.combineHash(this.clientRegisteredAddress, hash11, 31);
        int hash13 = HashHelper.combineHash(this.clientBillingAddress, hash12, 31);
        int hash14 = HashHelper.combineHash(this.clientAreaName, hash13, 31);
        int hash15 = HashHelper.combineHash(this.clientAreaLatitude, hash14, 31);
        int hash16 = HashHelper.combineHash(this.clientAreaLongitude, hash15, 31);
        int hash17 = HashHelper.combineHash(this.clientAreaPinCode, hash16, 31);
        int hash18 = HashHelper.combineHash(this.clientCountry, hash17, 31);
        int hash19 = HashHelper.combineHash(this.clientState, hash18, 31);
        int hash20 = HashHelper.combineHash(this.clientCity, hash19, 31);
        int hash21 = HashHelper.combineHash(this.clientVendorCode, hash20, 31);
        int hash22 = HashHelper.combineHash(this.clientRegisterNo, hash21, 31);
        int hash23 = HashHelper.combineHash(this.clientLicenceNo, hash22, 31);
        int hash24 = HashHelper.combineHash(this.clientGSTNo, hash23, 31);
        int hash25 = HashHelper.combineHash(this.clientPANNo, hash24, 31);
        int hash26 = HashHelper.combineHash(this.clientNICCode, hash25, 31);
        int hash27 = HashHelper.combineHash(this.assignedContactList, hash26, 31);
        int hash28 = HashHelper.combineHash(this.assignedId, hash27, 31);
        int hash29 = HashHelper.combineHash(this.departmentId, hash28, 31);
        int hash30 = HashHelper.combineHash(this.departmentName, hash29, 31);
        int hash31 = HashHelper.combineHash(this.contactId, hash30, 31);
        int hash32 = HashHelper.combineHash(this.contactName, hash31, 31);
        int hash33 = HashHelper.combineHash(this.contactMobile, hash32, 31);
        int hash34 = HashHelper.combineHash(this.contactOtherMobile, hash33, 31);
        int hash35 = HashHelper.combineHash(this.contactEmail, hash34, 31);
        int hash36 = HashHelper.combineHash(this.contactDesignation, hash35, 31);
        int hash37 = HashHelper.combineHash(this.contactDOB, hash36, 31);
        int hash38 = HashHelper.combineHash(this.contactDisplayDOB, hash37, 31);
        int hash39 = HashHelper.combineHash(this.contactDOA, hash38, 31);
        int hash40 = HashHelper.combineHash(this.contactDisplayDOA, hash39, 31);
        // contactAadharNo is not passed through combineHash. Its hash is added to the final
        // combined value with plain int addition, which wraps silently on overflow.
        return this.contactAadharNo.hashCode() + HashHelper.combineHash(this.contactPANNo, hash40, 31);
    }

    /**
     * Builds one line that lists every field as name=value in constructor-parameter order. The
     * prefix reads AddUpdateQuotationClient rather than the class name, so searches through logged
     * output must use that label.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AddUpdateQuotationClient(clientId=");
        builder.append(this.clientId);
        builder.append(", clientName=");
        builder.append(this.clientName);
        builder.append(", clientShortName=");
        builder.append(this.clientShortName);
        builder.append(", clientPrintName=");
        builder.append(this.clientPrintName);
        builder.append(", clientOwnerName=");
        builder.append(this.clientOwnerName);
        builder.append(", clientOccupierName=");
        builder.append(this.clientOccupierName);
        builder.append(", clientContactPersonName=");
        builder.append(this.clientContactPersonName);
        builder.append(", clientMobile=");
        builder.append(this.clientMobile);
        builder.append(", clientPhone=");
        builder.append(this.clientPhone);
        builder.append(", clientEmail=");
        builder.append(this.clientEmail);
        builder.append(", clientWebsite=");
        builder.append(this.clientWebsite);
        builder.append(", clientSiteAddress=");
        builder.append(this.clientSiteAddress);
        builder.append(", clientRegisteredAddress=");
        builder.append(this.clientRegisteredAddress);
        builder.append(", clientBillingAddress=");
        builder.append(this.clientBillingAddress);
        builder.append(", clientAreaName=");
        builder.append(this.clientAreaName);
        builder.append(", clientAreaLatitude=");
        builder.append(this.clientAreaLatitude);
        builder.append(", clientAreaLongitude=");
        builder.append(this.clientAreaLongitude);
        builder.append(", clientAreaPinCode=");
        builder.append(this.clientAreaPinCode);
        builder.append(", clientCountry=");
        builder.append(this.clientCountry);
        builder.append(", clientState=");
        builder.append(this.clientState);
        builder.append(", clientCity=");
        builder.append(this.clientCity);
        builder.append(", clientVendorCode=");
        builder.append(this.clientVendorCode);
        builder.append(", clientRegisterNo=");
        builder.append(this.clientRegisterNo);
        builder.append(", clientLicenceNo=");
        builder.append(this.clientLicenceNo);
        builder.append(", clientGSTNo=");
        builder.append(this.clientGSTNo);
        builder.append(", clientPANNo=");
        builder.append(this.clientPANNo);
        builder.append(", clientNICCode=");
        builder.append(this.clientNICCode);
        builder.append(", assignedContactList=");
        // Appending the list calls its toString, which prints each nested client in full, so the
        // output grows with the nesting.
        builder.append(this.assignedContactList);
        builder.append(", assignedId=");
        builder.append(this.assignedId);
        builder.append(", departmentId=");
        builder.append(this.departmentId);
        builder.append(", departmentName=");
        builder.append(this.departmentName);
        builder.append(", contactId=");
        builder.append(this.contactId);
        builder.append(", contactName=");
        builder.append(this.contactName);
        builder.append(", contactMobile=");
        builder.append(this.contactMobile);
        builder.append(", contactOtherMobile=");
        builder.append(this.contactOtherMobile);
        builder.append(", contactEmail=");
        builder.append(this.contactEmail);
        builder.append(", contactDesignation=");
        builder.append(this.contactDesignation);
        builder.append(", contactDOB=");
        builder.append(this.contactDOB);
        builder.append(", contactDisplayDOB=");
        builder.append(this.contactDisplayDOB);
        builder.append(", contactDOA=");
        builder.append(this.contactDOA);
        builder.append(", contactDisplayDOA=");
        builder.append(this.contactDisplayDOA);
        builder.append(", contactPANNo=");
        builder.append(this.contactPANNo);
        builder.append(", contactAadharNo=");
        return builder.append(this.contactAadharNo).append(')').toString();
    }

    // Each set bit in the two masks replaces the matching argument with its default value.
    public QuotationClient(String clientIdArg, String clientNameArg, String clientShortNameArg, String clientPrintNameArg, String clientOwnerNameArg, String clientOccupierNameArg, String clientContactPersonNameArg, String clientMobileArg, String clientPhoneArg, String clientEmailArg, String clientWebsiteArg, String clientSiteAddressArg, String clientRegisteredAddressArg, String clientBillingAddressArg, String clientAreaNameArg, String clientAreaLatitudeArg, String clientAreaLongitudeArg, String clientAreaPinCodeArg, String clientCountryArg, String clientStateArg, String clientCityArg, String clientVendorCodeArg, String clientRegisterNoArg, String clientLicenceNoArg, String clientGSTNoArg, String clientPANNoArg, String clientNICCodeArg, ArrayList assignedContactListArg, String assignedIdArg, String departmentIdArg, String departmentNameArg, String contactIdArg, String contactNameArg, String contactMobileArg, String contactOtherMobileArg, String contactEmailArg, String contactDesignationArg, String contactDOBArg, String contactDisplayDOBArg, String contactDOAArg, String contactDisplayDOAArg, String contactPANNoArg, String contactAadharNoArg, int defaultsMask, int defaultsMask2) {
        // Bit k of defaultsMask covers parameter k for k from 0 to 31, and bit k of defaultsMask2
        // covers parameter 32 + k. Example: defaultsMask = 3 (bits 0 and 1) with defaultsMask2 = 0
        // sets clientId and clientName to "" whatever was passed, and keeps every other argument
        // as given, so those arguments must then be non-null.
        String clientId = (defaultsMask & 1) != 0 ? "" : clientIdArg;
        String clientName = (defaultsMask & 2) != 0 ? "" : clientNameArg;
        String clientShortName = (defaultsMask & 4) != 0 ? "" : clientShortNameArg;
        String clientPrintName = (defaultsMask & 8) != 0 ? "" : clientPrintNameArg;
        String clientOwnerName = (defaultsMask & 16) != 0 ? "" : clientOwnerNameArg;
        String clientOccupierName = (defaultsMask & 32) != 0 ? "" : clientOccupierNameArg;
        String clientContactPersonName = (defaultsMask & 64) != 0 ? "" : clientContactPersonNameArg;
        String clientMobile = (defaultsMask & 128) != 0 ? "" : clientMobileArg;
        String clientPhone = (defaultsMask & 256) != 0 ? "" : clientPhoneArg;
        String clientEmail = (defaultsMask & 512) != 0 ? "" : clientEmailArg;
        String clientWebsite = (defaultsMask & 1024) != 0 ? "" : clientWebsiteArg;
        String clientSiteAddress = (defaultsMask & 2048) != 0 ? "" : clientSiteAddressArg;
        String clientRegisteredAddress = (defaultsMask & 4096) != 0 ? "" : clientRegisteredAddressArg;
        String clientBillingAddress = (defaultsMask & 8192) != 0 ? "" : clientBillingAddressArg;
        String clientAreaName = (defaultsMask & 16384) != 0 ? "" : clientAreaNameArg;
        String clientAreaLatitude = (defaultsMask & 32768) != 0 ? "" : clientAreaLatitudeArg;
        String clientAreaLongitude = (defaultsMask & 65536) != 0 ? "" : clientAreaLongitudeArg;
        String clientAreaPinCode = (defaultsMask & 131072) != 0 ? "" : clientAreaPinCodeArg;
        String clientCountry = (defaultsMask & 262144) != 0 ? "" : clientCountryArg;
        String clientState = (defaultsMask & 524288) != 0 ? "" : clientStateArg;
        String clientCity = (defaultsMask & 1048576) != 0 ? "" : clientCityArg;
        String clientVendorCode = (defaultsMask & 2097152) != 0 ? "" : clientVendorCodeArg;
        String clientRegisterNo = (defaultsMask & 4194304) != 0 ? "" : clientRegisterNoArg;
        String clientLicenceNo = (defaultsMask & 8388608) != 0 ? "" : clientLicenceNoArg;
        String clientGSTNo = (defaultsMask & 16777216) != 0 ? "" : clientGSTNoArg;
        String clientPANNo = (defaultsMask & 33554432) != 0 ? "" : clientPANNoArg;
        String clientNICCode = (defaultsMask & 67108864) != 0 ? "" : clientNICCodeArg;
        // The default list is a new ArrayList for each instance, so default clients never share
        // one mutable list.
        ArrayList assignedContactList = (defaultsMask & 134217728) != 0 ? new ArrayList() : assignedContactListArg;
        String assignedId = (defaultsMask & 268435456) != 0 ? "" : assignedIdArg;
        String departmentId = (defaultsMask & 536870912) != 0 ? "" : departmentIdArg;
        String departmentName = (defaultsMask & 1073741824) != 0 ? "" : departmentNameArg;
        // Integer.MIN_VALUE is bit 31, the sign bit and last bit of the first mask. The parameters
        // after contactId continue in defaultsMask2, starting again at bit 0.
        String contactId = (defaultsMask & Integer.MIN_VALUE) != 0 ? "" : contactIdArg;
        String contactName = (defaultsMask2 & 1) != 0 ? "" : contactNameArg;
        String contactMobile = (defaultsMask2 & 2) != 0 ? "" : contactMobileArg;
        String contactOtherMobile = (defaultsMask2 & 4) != 0 ? "" : contactOtherMobileArg;
        String contactEmail = (defaultsMask2 & 8) != 0 ? "" : contactEmailArg;
        String contactDesignation = (defaultsMask2 & 16) != 0 ? "" : contactDesignationArg;
        String contactDOB = (defaultsMask2 & 32) != 0 ? "" : contactDOBArg;
        String contactDisplayDOB = (defaultsMask2 & 64) != 0 ? "" : contactDisplayDOBArg;
        String contactDOA = (defaultsMask2 & 128) != 0 ? "" : contactDOAArg;
        String contactDisplayDOA = (defaultsMask2 & 256) != 0 ? "" : contactDisplayDOAArg;
        String contactPANNo = (defaultsMask2 & 512) != 0 ? "" : contactPANNoArg;
        String contactAadharNo = (defaultsMask2 & 1024) != 0 ? "" : contactAadharNoArg;
        // The null checks run after defaulting, so a null argument is accepted only when its mask
        // bit is set. Otherwise Intrinsics.checkNotNullParameter throws with the given field name
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(clientShortName, "clientShortName");
        Intrinsics.checkNotNullParameter(clientPrintName, "clientPrintName");
        Intrinsics.checkNotNullParameter(clientOwnerName, "clientOwnerName");
        Intrinsics.checkNotNullParameter(clientOccupierName, "clientOccupierName");
        Intrinsics.checkNotNullParameter(clientContactPersonName, "clientContactPersonName");
        Intrinsics.checkNotNullParameter(clientMobile, "clientMobile");
        Intrinsics.checkNotNullParameter(clientPhone, "clientPhone");
        Intrinsics.checkNotNullParameter(clientEmail, "clientEmail");
        Intrinsics.checkNotNullParameter(clientWebsite, "clientWebsite");
        Intrinsics.checkNotNullParameter(clientSiteAddress, "clientSiteAddress");
        Intrinsics.checkNotNullParameter(clientRegisteredAddress, "clientRegisteredAddress");
        Intrinsics.checkNotNullParameter(clientBillingAddress, "clientBillingAddress");
        Intrinsics.checkNotNullParameter(clientAreaName, "clientAreaName");
        Intrinsics.checkNotNullParameter(clientAreaLatitude, "clientAreaLatitude");
        Intrinsics.checkNotNullParameter(clientAreaLongitude, "clientAreaLongitude");
        Intrinsics.checkNotNullParameter(clientAreaPinCode, "clientAreaPinCode");
        Intrinsics.checkNotNullParameter(clientCountry, "clientCountry");
        Intrinsics.checkNotNullParameter(clientState, "clientState");
        Intrinsics.checkNotNullParameter(clientCity, "clientCity");
        Intrinsics.checkNotNullParameter(clientVendorCode, "clientVendorCode");
        Intrinsics.checkNotNullParameter(clientRegisterNo, "clientRegisterNo");
        Intrinsics.checkNotNullParameter(clientLicenceNo, "clientLicenceNo");
        Intrinsics.checkNotNullParameter(clientGSTNo, "clientGSTNo");
        Intrinsics.checkNotNullParameter(clientPANNo, "clientPANNo");
        Intrinsics.checkNotNullParameter(clientNICCode, "clientNICCode");
        Intrinsics.checkNotNullParameter(assignedContactList, "assignedContactList");
        Intrinsics.checkNotNullParameter(assignedId, "assignedId");
        Intrinsics.checkNotNullParameter(departmentId, "departmentId");
        Intrinsics.checkNotNullParameter(departmentName, "departmentName");
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        Intrinsics.checkNotNullParameter(contactName, "contactName");
        Intrinsics.checkNotNullParameter(contactMobile, "contactMobile");
        Intrinsics.checkNotNullParameter(contactOtherMobile, "contactOtherMobile");
        Intrinsics.checkNotNullParameter(contactEmail, "contactEmail");
        Intrinsics.checkNotNullParameter(contactDesignation, "contactDesignation");
        Intrinsics.checkNotNullParameter(contactDOB, "contactDOB");
        Intrinsics.checkNotNullParameter(contactDisplayDOB, "contactDisplayDOB");
        Intrinsics.checkNotNullParameter(contactDOA, "contactDOA");
        Intrinsics.checkNotNullParameter(contactDisplayDOA, "contactDisplayDOA");
        Intrinsics.checkNotNullParameter(contactPANNo, "contactPANNo");
        Intrinsics.checkNotNullParameter(contactAadharNo, "contactAadharNo");
        // Fields are assigned only after all 43 checks pass, so right after construction every
        // field holds a non-null value.
        this.clientId = clientId;
        this.clientName = clientName;
        this.clientShortName = clientShortName;
        this.clientPrintName = clientPrintName;
        this.clientOwnerName = clientOwnerName;
        this.clientOccupierName = clientOccupierName;
        this.clientContactPersonName = clientContactPersonName;
        this.clientMobile = clientMobile;
        this.clientPhone = clientPhone;
        this.clientEmail = clientEmail;
        this.clientWebsite = clientWebsite;
        this.clientSiteAddress = clientSiteAddress;
        this.clientRegisteredAddress = clientRegisteredAddress;
        this.clientBillingAddress = clientBillingAddress;
        this.clientAreaName = clientAreaName;
        this.clientAreaLatitude = clientAreaLatitude;
        this.clientAreaLongitude = clientAreaLongitude;
        this.clientAreaPinCode = clientAreaPinCode;
        this.clientCountry = clientCountry;
        this.clientState = clientState;
        this.clientCity = clientCity;
        this.clientVendorCode = clientVendorCode;
        this.clientRegisterNo = clientRegisterNo;
        this.clientLicenceNo = clientLicenceNo;
        this.clientGSTNo = clientGSTNo;
        this.clientPANNo = clientPANNo;
        this.clientNICCode = clientNICCode;
        // The list argument is stored by reference, not copied, so the caller and this object
        // share the same list and changes through either one show in both.
        this.assignedContactList = assignedContactList;
        this.assignedId = assignedId;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.contactId = contactId;
        this.contactName = contactName;
        this.contactMobile = contactMobile;
        this.contactOtherMobile = contactOtherMobile;
        this.contactEmail = contactEmail;
        this.contactDesignation = contactDesignation;
        this.contactDOB = contactDOB;
        this.contactDisplayDOB = contactDisplayDOB;
        this.contactDOA = contactDOA;
        this.contactDisplayDOA = contactDisplayDOA;
        this.contactPANNo = contactPANNo;
        this.contactAadharNo = contactAadharNo;
    }
}
