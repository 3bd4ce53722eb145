/*
 * Holds one client record (identity, department, contact channels, addresses, area coordinates,
 * registration numbers, credit terms and two lists) and carries it between Android components as a
 * Parcel. writeToParcel flattens the fields in a fixed order, and the private Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must always change
 * together. The no-arg and mask constructors fill unset values with "0", "", 0.0 or fresh empty
 * lists. equals, hashCode and toString all cover every field, including both lists.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import contacts.Contact;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A value object with public mutable fields. Setters exist for only some fields, but every field
 * can also be assigned directly.
 */
public final class Client implements Parcelable {
    /**
     * Android finds this static field by the exact name CREATOR when it rebuilds a Client from a
     * Parcel, so its name, visibility and static modifier must stay as they are.
     */
    public static final Creator<Client> CREATOR = new ClientCreator();

    /**
     * Identifier fields such as this one default to "0" rather than "" in the no-arg and mask
     * constructors.
     */
    public String assignedId;
    public String departmentId;
    public String departmentName;
    public String clientId;
    public String clientName;
    public String clientContactPersonName;
    public String clientShortName;
    public String clientPrintName;
    public String clientOwnerName;
    public String clientOccupierName;
    public String clientMobile;
    public String clientPhone;
    public String clientEmail;
    public String clientWebsite;
    public String clientSiteAddress;
    public String clientRegisteredAddress;
    public String clientBillingAddress;
    public String clientAreaName;
    /**
     * The coordinates are primitives, so they default to 0.0 and are written with writeDouble
     * rather than writeString.
     */
    public double clientAreaLatitude;
    public double clientAreaLongitude;
    public String clientAreaPinCode;
    public String clientCountry;
    public String clientState;
    public String clientCity;
    public String clientVendorCode;
    public String clientRegisterNo;
    public String clientLicenceNo;
    public String clientGSTNo;
    public String clientPANNo;
    public String clientNICCode;
    /**
     * Credit amount and due days are kept as strings with a default of "0". Nothing in this class
     * parses them as numbers.
     */
    public String creditAmount;
    public String dueDays;
    /**
     * Contacts are parcelled one element at a time through Contact's own writeToParcel. The
     * site-address list below uses the Parcel string-list helpers instead.
     */
    public ArrayList<Contact> assignedContactList;
    public ArrayList<String> clientSiteAddressList;

    // Blank constructor
    public Client() {
        // Delegates to the full constructor. assignedId, departmentId, clientId, creditAmount and
        // dueDays get "0", other text gets "", the coordinates get 0.0 and both lists start empty,
        // so no reference field is null and hashCode can run safely on the result.
        this("0",
             "0",
             "",
             "0",
             "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            0.0,
            0.0,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "0",
            "0",
            new ArrayList<>(),
                new ArrayList<String>());
    }

    // Client constructor
    public Client(final String assignedId,
                  final String departmentId,
                  final String departmentName,
                  final String clientId,
                  final String clientName,
                  final String clientContactPersonName,
                  final String clientShortName,
                  final String clientPrintName,
                  final String clientOwnerName,
                  final String clientOccupierName,
                  final String clientMobile,
                  final String clientPhone,
                  final String clientEmail,
                  final String clientWebsite,
                  final String clientSiteAddress,
                  final String clientRegisteredAddress,
                  final String clientBillingAddress,
                  final String clientAreaName,
                  final double clientAreaLatitude,
                  final double clientAreaLongitude,
                  final String clientAreaPinCode,
                  final String clientCountry,
                  final String clientState,
                  final String clientCity,
                  final String clientVendorCode,
                  final String clientRegisterNo,
                  final String clientLicenceNo,
                  final String clientGSTNo,
                  final String clientPANNo,
                  final String clientNICCode,
                  final String creditAmount,
                  final String dueDays,
                  final ArrayList<Contact> assignedContactList,
                  final ArrayList<String> clientSiteAddressList) {

        // Stores each argument as given, including nulls. The lists are kept by reference, so
        // later changes the caller makes to them show up in this object.
        this.assignedId     = assignedId;
        this.departmentId   = departmentId;
        this.departmentName = departmentName;
        this.clientId = clientId;
        this.clientName = clientName;
        this.clientContactPersonName = clientContactPersonName;
        this.clientShortName = clientShortName;
        this.clientPrintName = clientPrintName;
        this.clientOwnerName        = clientOwnerName;
        this.clientOccupierName     = clientOccupierName;
        this.clientMobile           = clientMobile;
        this.clientPhone            = clientPhone;
        this.clientEmail            = clientEmail;
        this.clientWebsite          = clientWebsite;
        this.clientSiteAddress      = clientSiteAddress;
        this.clientRegisteredAddress= clientRegisteredAddress;
        this.clientBillingAddress   = clientBillingAddress;
        this.clientAreaName         = clientAreaName;
        this.clientAreaLatitude     = clientAreaLatitude;
        this.clientAreaLongitude    = clientAreaLongitude;
        this.clientAreaPinCode      = clientAreaPinCode;
        this.clientCountry          = clientCountry;
        // Assignment order here does not matter. What must match is the parcel order (state, then
        // city) used by writeToParcel and the Parcel constructor.
        this.clientCity             = clientCity;
        this.clientState            = clientState;
        this.clientVendorCode       = clientVendorCode;
        this.clientRegisterNo       = clientRegisterNo;
        this.clientLicenceNo        = clientLicenceNo;
        this.clientGSTNo            = clientGSTNo;
        this.clientPANNo            = clientPANNo;
        this.clientNICCode          = clientNICCode;
        this.creditAmount           = creditAmount;
        this.dueDays                = dueDays;
        this.assignedContactList    = assignedContactList;
        this.clientSiteAddressList  = clientSiteAddressList;

    }

    /**
     * Each read consumes the next value in the stream, so this sequence must mirror writeToParcel
     * exactly. Adding, removing or reordering a field on only one side shifts every later read and
     * fills fields with the wrong data. Only ClientCreator calls this constructor.
     */
    private Client(final Parcel source) {

        // Nothing here replaces null values: a string written as null comes back as null, so
        // unparcelled objects can carry null fields that the default constructors would not
        // produce.
        this.assignedId = source.readString() ;
        this.departmentId = source.readString() ;
        this.departmentName = source.readString() ;
        this.clientId = source.readString() ;
        this.clientName = source.readString() ;
        this.clientContactPersonName = source.readString();
        this.clientShortName = source.readString();
        this.clientPrintName = source.readString();
        this.clientOwnerName = source.readString();
        this.clientOccupierName = source.readString() ;
        this.clientMobile = source.readString();
        this.clientPhone = source.readString() ;
        this.clientEmail = source.readString() ;
        this.clientWebsite = source.readString() ;
        this.clientSiteAddress = source.readString() ;
        this.clientRegisteredAddress = source.readString() ;
        this.clientBillingAddress = source.readString() ;
        this.clientAreaName = source.readString() ;
        // The two doubles sit between clientAreaName and clientAreaPinCode in the stream, matching
        // the position of the two writeDouble calls.
        this.clientAreaLatitude = source.readDouble() ;
        this.clientAreaLongitude = source.readDouble() ;
        this.clientAreaPinCode= source.readString() ;
        this.clientCountry = source.readString() ;
        this.clientState = source.readString() ;
        this.clientCity = source.readString() ;
        this.clientVendorCode = source.readString() ;
        this.clientRegisterNo = source.readString() ;
        this.clientLicenceNo = source.readString() ;
        this.clientGSTNo = source.readString() ;
        this.clientPANNo = source.readString() ;
        this.clientNICCode = source.readString() ;
        this.creditAmount = source.readString() ;
        this.dueDays = source.readString() ;

        // Contacts are stored as a size followed by each parcelled item
        int contactCount = source.readInt();
        // The capacity is the count written by writeToParcel. For example, a count of 3 means
        // three Contact records follow directly, in the order the list held them when written.
        this.assignedContactList    = new ArrayList<>(contactCount);
        // Each createFromParcel call consumes one contact's own fields. The loop must therefore
        // run exactly contactCount times before the address list is read; otherwise that read
        // would start in the middle of contact data.
        for (int index = 0; index != contactCount; index++) {
            this.assignedContactList.add(Contact.CREATOR.createFromParcel(source));
        }
        // This is the last value in the stream. createStringArrayList pairs with the
        // writeStringList call that ends writeToParcel.
        this.clientSiteAddressList  = source.createStringArrayList();
    }

    /**
     * Each set bit of mask, then of mask2 for the two lists, replaces that argument with the
     * default of the no-arg constructor.
     */
    public Client(String assignedId, String departmentId, String departmentName, String clientId, String clientName, String clientContactPersonName, String clientShortName, String clientPrintName, String clientOwnerName, String clientOccupierName, String clientMobile, String clientPhone, String clientEmail, String clientWebsite, String clientSiteAddress, String clientRegisteredAddress, String clientBillingAddress, String clientAreaName, double clientAreaLatitude, double clientAreaLongitude, String clientAreaPinCode, String clientCountry, String clientState, String clientCity, String clientVendorCode, String clientRegisterNo, String clientLicenceNo, String clientGSTNo, String clientPANNo, String clientNICCode, String creditAmount, String dueDays, ArrayList<Contact> assignedContactList, ArrayList<String> clientSiteAddressList, int mask, int mask2) {
        // Bit n of mask picks argument n+1 in declaration order: 1 is assignedId, 16 is
        // clientName, and Integer.MIN_VALUE (bit 31) is dueDays. mask2 covers only the lists, with
        // 1 for contacts and 2 for site addresses. For example, mask = 17 (1 + 16) with mask2 = 2
        // gives assignedId "0", clientName "" and a new empty site-address list, while every other
        // argument passes through unchanged, even when it is null.
        this((mask & 1) != 0 ? "0" : assignedId, (mask & 2) != 0 ? "0" : departmentId, (mask & 4) != 0 ? "" : departmentName, (mask & 8) != 0 ? "0" : clientId, (mask & 16) != 0 ? "" : clientName, (mask & 32) != 0 ? "" : clientContactPersonName, (mask & 64) != 0 ? "" : clientShortName, (mask & 128) != 0 ? "" : clientPrintName, (mask & 256) != 0 ? "" : clientOwnerName, (mask & 512) != 0 ? "" : clientOccupierName, (mask & 1024) != 0 ? "" : clientMobile, (mask & 2048) != 0 ? "" : clientPhone, (mask & 4096) != 0 ? "" : clientEmail, (mask & 8192) != 0 ? "" : clientWebsite, (mask & 16384) != 0 ? "" : clientSiteAddress, (mask & 32768) != 0 ? "" : clientRegisteredAddress, (mask & 65536) != 0 ? "" : clientBillingAddress, (mask & 131072) != 0 ? "" : clientAreaName, (mask & 262144) != 0 ? 0.0 : clientAreaLatitude, (mask & 524288) != 0 ? 0.0 : clientAreaLongitude, (mask & 1048576) != 0 ? "" : clientAreaPinCode, (mask & 2097152) != 0 ? "" : clientCountry, (mask & 4194304) != 0 ? "" : clientState, (mask & 8388608) != 0 ? "" : clientCity, (mask & 16777216) != 0 ? "" : clientVendorCode, (mask & 33554432) != 0 ? "" : clientRegisterNo, (mask & 67108864) != 0 ? "" : clientLicenceNo, (mask & 134217728) != 0 ? "" : clientGSTNo, (mask & 268435456) != 0 ? "" : clientPANNo, (mask & 536870912) != 0 ? "" : clientNICCode, (mask & 1073741824) != 0 ? "0" : creditAmount, (mask & Integer.MIN_VALUE) != 0 ? "0" : dueDays, (mask2 & 1) != 0 ? new ArrayList<>() : assignedContactList, (mask2 & 2) != 0 ? new ArrayList<>() : clientSiteAddressList);
    }

    /**
     * Writes the same dueDays field that setClientDueDays writes.
     */
    public final void setDueDays(final String dueDays) {
        this.dueDays = dueDays ;
    }

    public final void setClientDueDays(final String dueDays) {
        this.dueDays = dueDays;
    }

    /**
     * Stores the string as given, with no check that it holds a number.
     */
    public final void setCreditAmount(final String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public final void setClientNICCode(final String clientNICCode) {
        this.clientNICCode = clientNICCode;
    }

    public final void setClientPANNo(final String clientPANNo) {
        this.clientPANNo = clientPANNo;
    }

    public final void setClientGSTNo(final String clientGSTNo) {
        this.clientGSTNo = clientGSTNo;
    }

    public final void setClientLicenceNo(final String clientLicenceNo) {
        this.clientLicenceNo = clientLicenceNo;
    }

    public final void setClientRegisterNo(final String clientRegisterNo) {
        this.clientRegisterNo = clientRegisterNo;
    }

    /**
     * The parameter name differs from the field, but the value goes to clientVendorCode.
     */
    public final void setClientVendorCode(final String vendorCode) {
        this.clientVendorCode = vendorCode ;
    }

    public final void setClientBillingAddress(final String clientBillingAddress) {
        this.clientBillingAddress = clientBillingAddress ;
    }

    /**
     * The value goes to clientRegisteredAddress, not to clientRegisterNo.
     */
    public final void setClientRegisteredAddress(final String clientRegisterAddress) {
        this.clientRegisteredAddress = clientRegisterAddress ;
    }

    public final void setClientWebsite(final String clientWebsite) {
        this.clientWebsite = clientWebsite ;
    }

    public final void setClientEmail(final String clientEmail) {
        this.clientEmail = clientEmail ;
    }

    public final void setClientPhone(final String clientPhone) {
        this.clientPhone = clientPhone ;
    }

    public final void setClientMobile(final String clientMobile) {
        this.clientMobile = clientMobile ;
    }

    public final void setClientOccupierName(final String clientOccupierName) {
        this.clientOccupierName = clientOccupierName ;
    }

    public final void setClientContactPersonName(final String clientContactPersonName) {
        this.clientContactPersonName = clientContactPersonName ;
    }

    public final void setClientPrintName(final String clientPrintName) {
        this.clientPrintName = clientPrintName ;
    }

    public final void setClientShortName(final String clientShortName) {
        this.clientShortName = clientShortName ;
    }

    public final void setClientId(final String clientId) {
        this.clientId = clientId ;
    }

    public final void setClientName(final String clientName) {
        this.clientName = clientName ;
    }

    /**
     * Returning 0 declares that the flattened form contains no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is passed unchanged to each Contact's writeToParcel so nested objects see the same
     * write context.
     */
    @Override
    public void writeToParcel(Parcel dest,
                              int flags) {
        // This sequence defines the parcel format. The Parcel constructor reads back in exactly
        // this order, so any change here needs the same change there.
        dest.writeString(this.assignedId);
        dest.writeString(this.departmentId) ;
        dest.writeString(this.departmentName) ;
        dest.writeString(this.clientId);
        dest.writeString(this.clientName);
        dest.writeString(this.clientContactPersonName);
        dest.writeString(this.clientShortName);
        dest.writeString(this.clientPrintName);
        dest.writeString(this.clientOwnerName);
        dest.writeString(this.clientOccupierName);
        dest.writeString(this.clientMobile);
        dest.writeString(this.clientPhone);
        dest.writeString(this.clientEmail);
        dest.writeString(this.clientWebsite);
        dest.writeString(this.clientSiteAddress);
        dest.writeString(this.clientRegisteredAddress);
        dest.writeString(this.clientBillingAddress);
        dest.writeString(this.clientAreaName);
        // The doubles are written between clientAreaName and clientAreaPinCode, the same position
        // the reader expects.
        dest.writeDouble(this.clientAreaLatitude);
        dest.writeDouble(this.clientAreaLongitude);
        dest.writeString(this.clientAreaPinCode);
        dest.writeString(this.clientCountry);
        dest.writeString(this.clientState);
        dest.writeString(this.clientCity);
        dest.writeString(this.clientVendorCode);
        dest.writeString(this.clientRegisterNo);
        dest.writeString(this.clientLicenceNo);
        dest.writeString(this.clientGSTNo);
        dest.writeString(this.clientPANNo);
        dest.writeString(this.clientNICCode);
        dest.writeString(this.creditAmount);
        dest.writeString(this.dueDays);

        // The size goes first so the reader knows how many Contact records to consume. The list
        // must be non-null here because size() is called on it directly.
        dest.writeInt(this.assignedContactList.size());
        Iterator<Contact> iterator = this.assignedContactList.iterator();
        while (iterator.hasNext()) {
            // Each contact appends its own fields straight after the previous one. No separator is
            // written, so the reader depends on Contact's read and write staying in step.
            iterator.next().writeToParcel(dest, flags);
        }

        // Written last, after all contacts, to match the final createStringArrayList read.
        dest.writeStringList(this.clientSiteAddressList);
    }

    /**
     * createFromParcel hands the Parcel to the private constructor. newArray returns a Client
     * array of the requested size with every slot null, for callers that unparcel typed arrays.
     */
    private static final class ClientCreator implements Creator<Client>{

        @Override
        public Client createFromParcel(Parcel source) {
            return new Client(source) ;
        }

        @Override
        public Client[] newArray(int size) {
            return new Client[size];
        }
    }

    /**
     * Two clients are equal only when all 34 fields match, including both lists compared element
     * by element through ArrayList.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Client)) return false;
        Client client = (Client) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // argument, so null fields do not throw here. The coordinates are boxed to Double, whose
        // equals compares bit patterns: NaN equals NaN, but 0.0 and -0.0 differ. This matches the
        // Double hash used in hashCode.
        return Intrinsics.areEqual(assignedId, client.assignedId) && Intrinsics.areEqual(departmentId, client.departmentId) && Intrinsics.areEqual(departmentName, client.departmentName) && Intrinsics.areEqual(clientId, client.clientId) && Intrinsics.areEqual(clientName, client.clientName) && Intrinsics.areEqual(clientContactPersonName, client.clientContactPersonName) && Intrinsics.areEqual(clientShortName, client.clientShortName) && Intrinsics.areEqual(clientPrintName, client.clientPrintName) && Intrinsics.areEqual(clientOwnerName, client.clientOwnerName) && Intrinsics.areEqual(clientOccupierName, client.clientOccupierName) && Intrinsics.areEqual(clientMobile, client.clientMobile) && Intrinsics.areEqual(clientPhone, client.clientPhone) && Intrinsics.areEqual(clientEmail, client.clientEmail) && Intrinsics.areEqual(clientWebsite, client.clientWebsite) && Intrinsics.areEqual(clientSiteAddress, client.clientSiteAddress) && Intrinsics.areEqual(clientRegisteredAddress, client.clientRegisteredAddress) && Intrinsics.areEqual(clientBillingAddress, client.clientBillingAddress) && Intrinsics.areEqual(clientAreaName, client.clientAreaName) && Intrinsics.areEqual((Object) clientAreaLatitude, client.clientAreaLatitude) && Intrinsics.areEqual((Object) clientAreaLongitude, client.clientAreaLongitude) && Intrinsics.areEqual(clientAreaPinCode, client.clientAreaPinCode) && Intrinsics.areEqual(clientCountry, client.clientCountry) && Intrinsics.areEqual(clientState, client.clientState) && Intrinsics.areEqual(clientCity, client.clientCity) && Intrinsics.areEqual(clientVendorCode, client.clientVendorCode) && Intrinsics.areEqual(clientRegisterNo, client.clientRegisterNo) && Intrinsics.areEqual(clientLicenceNo, client.clientLicenceNo) && Intrinsics.areEqual(clientGSTNo, client.clientGSTNo) && Intrinsics.areEqual(clientPANNo, client.clientPANNo) && Intrinsics.areEqual(clientNICCode, client.clientNICCode) && Intrinsics.areEqual(creditAmount, client.creditAmount) && Intrinsics.areEqual(dueDays, client.dueDays) && Intrinsics.areEqual(assignedContactList, client.assignedContactList) && Intrinsics.areEqual(clientSiteAddressList, client.clientSiteAddressList);
    }

    /**
     * Folds the field hashes with the usual multiply-by-31 step, in the same field order as
     * equals. Each reference field is dereferenced directly, so every one must be non-null when
     * this runs. Objects built by the no-arg constructor meet this; ones built from null arguments
     * or unparcelled nulls may not.
     */
    @Override
    public int hashCode() {
        // Worked start with defaults: assignedId "0" hashes to 48. Adding departmentId "0" gives
        // 31 * 48 + 48 = 1536, and departmentName "" adds 0, giving 47616. Later steps overflow
        // int and wrap silently, which is expected.
        int result = assignedId.hashCode();
        result = 31 * result + departmentId.hashCode();
        result = 31 * result + departmentName.hashCode();
        result = 31 * result + clientId.hashCode();
        result = 31 * result + clientName.hashCode();
        result = 31 * result + clientContactPersonName.hashCode();
        result = 31 * result + clientShortName.hashCode();
        result = 31 * result + clientPrintName.hashCode();
        result = 31 * result + clientOwnerName.hashCode();
        result = 31 * result + clientOccupierName.hashCode();
        result = 31 * result + clientMobile.hashCode();
        result = 31 * result + clientPhone.hashCode();
        result = 31 * result + clientEmail.hashCode();
        result = 31 * result + clientWebsite.hashCode();
        result = 31 * result + clientSiteAddress.hashCode();
        result = 31 * result + clientRegisteredAddress.hashCode();
        result = 31 * result + clientBillingAddress.hashCode();
        result = 31 * result + clientAreaName.hashCode();
        // Double's hashCode mixes the high and low halves of the 64-bit pattern, so values that
        // equals treats as equal hash the same.
        result = 31 * result + Double.valueOf(clientAreaLatitude).hashCode();
        result = 31 * result + Double.valueOf(clientAreaLongitude).hashCode();
        result = 31 * result + clientAreaPinCode.hashCode();
        result = 31 * result + clientCountry.hashCode();
        result = 31 * result + clientState.hashCode();
        result = 31 * result + clientCity.hashCode();
        result = 31 * result + clientVendorCode.hashCode();
        result = 31 * result + clientRegisterNo.hashCode();
        result = 31 * result + clientLicenceNo.hashCode();
        result = 31 * result + clientGSTNo.hashCode();
        result = 31 * result + clientPANNo.hashCode();
        result = 31 * result + clientNICCode.hashCode();
        result = 31 * result + creditAmount.hashCode();
        result = 31 * result + dueDays.hashCode();
        // ArrayList.hashCode folds in each element's hashCode in order, so Contact's own hashCode
        // and the order of contacts both affect the result.
        result = 31 * result + assignedContactList.hashCode();
        result = 31 * result + clientSiteAddressList.hashCode();
        return result;
    }

    /**
     * Produces "Client(name=value, ...)" with every field in declaration order. Null fields print
     * as "null", and both lists print through ArrayList.toString, which shows each element's
     * toString inside brackets.
     */
    @Override
    public String toString() {
        return "Client(assignedId=" + assignedId + ", departmentId=" + departmentId + ", departmentName=" + departmentName + ", clientId=" + clientId + ", clientName=" + clientName + ", clientContactPersonName=" + clientContactPersonName + ", clientShortName=" + clientShortName + ", clientPrintName=" + clientPrintName + ", clientOwnerName=" + clientOwnerName + ", clientOccupierName=" + clientOccupierName + ", clientMobile=" + clientMobile + ", clientPhone=" + clientPhone + ", clientEmail=" + clientEmail + ", clientWebsite=" + clientWebsite + ", clientSiteAddress=" + clientSiteAddress + ", clientRegisteredAddress=" + clientRegisteredAddress + ", clientBillingAddress=" + clientBillingAddress + ", clientAreaName=" + clientAreaName + ", clientAreaLatitude=" + clientAreaLatitude + ", clientAreaLongitude=" + clientAreaLongitude + ", clientAreaPinCode=" + clientAreaPinCode + ", clientCountry=" + clientCountry + ", clientState=" + clientState + ", clientCity=" + clientCity + ", clientVendorCode=" + clientVendorCode + ", clientRegisterNo=" + clientRegisterNo + ", clientLicenceNo=" + clientLicenceNo + ", clientGSTNo=" + clientGSTNo + ", clientPANNo=" + clientPANNo + ", clientNICCode=" + clientNICCode + ", creditAmount=" + creditAmount + ", dueDays=" + dueDays + ", assignedContactList=" + assignedContactList + ", clientSiteAddressList=" + clientSiteAddressList + ')';
    }
}
