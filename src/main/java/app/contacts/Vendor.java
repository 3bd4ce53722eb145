/*
 * Holds one vendor record together with one contact's details, and carries it between Android
 * components as a Parcelable. Two fields are lists of nested Vendor objects, so writeToParcel and
 * CREATOR.createFromParcel recurse into each element, and a nested record can carry lists of its
 * own. The writer and the reader must visit the fields in exactly the same order, and each nested
 * list is preceded by an int count that the reader uses to size and fill it. The main constructor
 * rejects null for each of its 34 arguments, while the no-arg and mask constructors supply "0" for
 * the two id fields and "" or a fresh empty list for the rest. equals, hashCode and toString each
 * cover the same 34 fields.
 */
package app.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import app.cms.HashHelper;
import app.quotation2.ParcelItemAccumulator;
import app.quotation2.ParcelListWriter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Every field is public and mutable, so callers can edit a record after it is built; the non-null
 * checks run only when a constructor runs, not on later assignments.
 */
public final class Vendor implements Parcelable {

    /**
     * Defaults to "0" rather than "" in the no-arg constructor, the mask constructor and clear().
     */
    public String vendorId;
    public String vendorName;
    public String vendorPrintName;
    public String vendorOwnerName;
    public String vendorMobile;
    public String vendorPhone;
    public String vendorEmail;
    public String vendorWebsite;
    public String vendorRegisteredAddress;
    public String vendorBillingAddress;
    /**
     * Nested Vendor records; writeToParcel writes the list's size and then each element's full
     * field sequence, and equals, hashCode and toString all take in the whole list.
     */
    public ArrayList<Vendor> vendorSiteAddressList;
    /**
     * Sent with Parcel.writeStringList and read back with createStringArrayList, so unlike the two
     * nested Vendor lists it needs no per-element loop in this class.
     */
    public ArrayList<String> vendorSiteAddressStringArrayList;
    public String vendorAreaPinCode;
    public String vendorCountry;
    public String vendorState;
    public String vendorCity;
    public String vendorCode;
    public String vendorGSTNo;

    /**
     * A second list of nested Vendor records, parceled the same way as vendorSiteAddressList: a
     * count followed by each element's fields, read back through Vendor.CREATOR.
     */
    public ArrayList<Vendor> assignedContactList;
    /**
     * Defaults to "0", like vendorId, in the no-arg constructor, the mask constructor and clear().
     */
    public String assignedId;
    public String departmentId;
    public String departmentName;
    public String contactId;
    public String contactName;
    public String contactMobile;
    public String contactOtherMobile;
    public String contactEmail;
    public String contactDesignation;
    public String contactDOB;
    public String contactDisplayDOB;
    public String contactDOA;
    public String contactDisplayDOA;
    public String contactPANNo;
    public String contactAadharNo;

    /**
     * Uses "0" for vendorId and assignedId, "" for every other string and a separate new ArrayList
     * for each of the three lists, so no two default instances share a list.
     */
    public Vendor() {
        // Delegates to the 34-argument constructor, so the defaults pass through the same non-null
        // checks as any other arguments.
        this("0",
             "",
             "",
             "",
             "",
             "",
             "",
             "",
             "",
             "",
             new ArrayList<Vendor>(),
             new ArrayList<String>(),
             "",
             "",
             "",
             "",
             "",
             "",
             new ArrayList<Vendor>(),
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
             "");
    }

    /**
     * Each set bit of mask, then of mask2 for the last two parameters, replaces that argument with
     * the default of the no-arg constructor.
     */
    public Vendor(String vendorId, String vendorName, String vendorPrintName, String vendorOwnerName, String vendorMobile, String vendorPhone, String vendorEmail, String vendorWebsite, String vendorRegisteredAddress, String vendorBillingAddress, ArrayList<Vendor> vendorSiteAddressList, ArrayList<String> vendorSiteAddressStringArrayList, String vendorAreaPinCode, String vendorCountry, String vendorState, String vendorCity, String vendorCode, String vendorGSTNo, ArrayList<Vendor> assignedContactList, String assignedId, String departmentId, String departmentName, String contactId, String contactName, String contactMobile, String contactOtherMobile, String contactEmail, String contactDesignation, String contactDOB, String contactDisplayDOB, String contactDOA, String contactDisplayDOA, String contactPANNo, String contactAadharNo, int mask, int mask2) {
        // Example: mask = 3 (bits 1 and 2) gives vendorId "0" and vendorName "" whatever was
        // passed, and mask2 = 2 blanks only contactAadharNo. Bit 31 is tested with
        // Integer.MIN_VALUE because that constant is the only int with just the sign bit set. A
        // masked list argument becomes a new empty ArrayList; an argument whose bit is clear is
        // passed through and must be non-null, or the delegated constructor throws.
        this((mask & 1) != 0 ? "0" : vendorId, (mask & 2) != 0 ? "" : vendorName, (mask & 4) != 0 ? "" : vendorPrintName, (mask & 8) != 0 ? "" : vendorOwnerName, (mask & 16) != 0 ? "" : vendorMobile, (mask & 32) != 0 ? "" : vendorPhone, (mask & 64) != 0 ? "" : vendorEmail, (mask & 128) != 0 ? "" : vendorWebsite, (mask & 256) != 0 ? "" : vendorRegisteredAddress, (mask & 512) != 0 ? "" : vendorBillingAddress, (mask & 1024) != 0 ? new ArrayList<>() : vendorSiteAddressList, (mask & 2048) != 0 ? new ArrayList<>() : vendorSiteAddressStringArrayList, (mask & 4096) != 0 ? "" : vendorAreaPinCode, (mask & 8192) != 0 ? "" : vendorCountry, (mask & 16384) != 0 ? "" : vendorState, (mask & 32768) != 0 ? "" : vendorCity, (mask & 65536) != 0 ? "" : vendorCode, (mask & 131072) != 0 ? "" : vendorGSTNo, (mask & 262144) != 0 ? new ArrayList<>() : assignedContactList, (mask & 524288) != 0 ? "0" : assignedId, (mask & 1048576) != 0 ? "" : departmentId, (mask & 2097152) != 0 ? "" : departmentName, (mask & 4194304) != 0 ? "" : contactId, (mask & 8388608) != 0 ? "" : contactName, (mask & 16777216) != 0 ? "" : contactMobile, (mask & 33554432) != 0 ? "" : contactOtherMobile, (mask & 67108864) != 0 ? "" : contactEmail, (mask & 134217728) != 0 ? "" : contactDesignation, (mask & 268435456) != 0 ? "" : contactDOB, (mask & 536870912) != 0 ? "" : contactDisplayDOB, (mask & 1073741824) != 0 ? "" : contactDOA, (mask & Integer.MIN_VALUE) != 0 ? "" : contactDisplayDOA, (mask2 & 1) != 0 ? "" : contactPANNo, (mask2 & 2) != 0 ? "" : contactAadharNo);
    }

    /**
     * Resets fields to the same values the no-arg constructor uses, but empties the existing
     * site-address and assigned-contact lists instead of replacing them, so any other code holding
     * those list objects sees them emptied as well.
     */
    public void clear() {
        // Uses "0", not "", matching the default id value.
        vendorId = "0";
        vendorName = "";
        vendorPrintName = "";
        vendorOwnerName = "";
        vendorMobile = "";
        vendorPhone = "";
        vendorEmail = "";
        vendorWebsite = "";
        vendorRegisteredAddress = "";
        // Keeps the same ArrayList instance; the nested Vendor objects are only removed from it,
        // not cleared themselves.
        vendorSiteAddressList.clear();
        vendorAreaPinCode = "";
        vendorCountry = "";
        vendorState = "";
        vendorCity = "";
        vendorCode = "";
        vendorGSTNo = "";
        // Same in-place emptying as the site-address list, so a list shared with a caller through
        // the constructor is emptied for that caller too.
        assignedContactList.clear();
        // Uses "0" like vendorId, matching the no-arg default.
        assignedId = "0";
        departmentId = "";
      departmentName = "";
        contactId = "";
        contactName = "";
        contactMobile = "";
        contactOtherMobile = "";
        contactEmail = "";
        contactDesignation = "";
        contactDOB = "";
        contactDisplayDOB = "";
        contactDOA = "";
        contactDisplayDOA = "";
        contactPANNo = "";
        contactAadharNo = "";
    }

    /**
     * Parcelable hook describing special contents of the parcel.
     */
    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor; only strings, a string list
        // and nested Vendor records go into the parcel.
        return 0;
    }

    /**
     * Writes the fields in a fixed order that CREATOR.createFromParcel reads back one for one;
     * adding, removing or reordering a write without the matching read shifts every later field.
     * The same flags value is passed to each nested record's write.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Write Vendor Info.
        out.writeString(vendorId);
        // Vendor identity and contact strings come first, in the same order as the first ten reads
        // in createFromParcel.
        out.writeString(vendorName);
        out.writeString(vendorPrintName);
        out.writeString(vendorOwnerName);
        out.writeString(vendorMobile);
        out.writeString(vendorPhone);
        out.writeString(vendorEmail);
        out.writeString(vendorWebsite);
        out.writeString(vendorRegisteredAddress);
        out.writeString(vendorBillingAddress);

        // Write vendor site address list.
        final Iterator siteAddressIterator = ParcelListWriter.writeSizeAndIterator(vendorSiteAddressList, out);
        // writeSizeAndIterator has already put the list size into the parcel, which
        // createFromParcel reads with readInt; each element then writes its complete field
        // sequence, including any lists it holds.
        while (siteAddressIterator.hasNext())
            ((Vendor) siteAddressIterator.next()).writeToParcel(out, flags);

        // Sits between the site-address items and vendorAreaPinCode, matching where
        // createFromParcel calls createStringArrayList.
        out.writeStringList(vendorSiteAddressStringArrayList);

        // Write vendor location and tax info.
        out.writeString(vendorAreaPinCode);
        out.writeString(vendorCountry);
        out.writeString(vendorState);
        out.writeString(vendorCity);
        out.writeString(vendorCode);
        out.writeString(vendorGSTNo);

        // Write assigned contact list.
        final Iterator assignedContactIterator = ParcelListWriter.writeSizeAndIterator(assignedContactList, out);
        // Same count-then-items layout as the site-address list; each nested contact may hold
        // nested lists of its own, so the write recurses to whatever depth the data has.
        while (assignedContactIterator.hasNext())
            ((Vendor) assignedContactIterator.next()).writeToParcel(out, flags);

        // The remaining fifteen strings follow the assigned-contact items in the order
        // createFromParcel reads them into its last locals.
        out.writeString(assignedId);
        out.writeString(departmentId);
        out.writeString(departmentName);
        out.writeString(contactId);
        out.writeString(contactName);
        out.writeString(contactMobile);
        out.writeString(contactOtherMobile);
        out.writeString(contactEmail);
        out.writeString(contactDesignation);
        out.writeString(contactDOB);
        out.writeString(contactDisplayDOB);
        out.writeString(contactDOA);
        out.writeString(contactDisplayDOA);
        out.writeString(contactPANNo);
        out.writeString(contactAadharNo);
    }

    /**
     * Android looks up a Parcelable's creator by the static field name CREATOR, and the two list
     * loops below also pass this same creator to rebuild each nested element.
     */
    public static final Parcelable.Creator<Vendor> CREATOR = new Parcelable.Creator<Vendor>() {
        // Reads in exactly the order writeToParcel writes; if any readString or
        // createStringArrayList result is null, the constructor called at the end throws instead
        // of returning a partly filled Vendor.
        @Override
        public Vendor createFromParcel(final Parcel source) {
            // Read Vendor Info.
            final String        vendorId                      = source.readString();
            // Each read advances the parcel's position, so these locals must be declared in the
            // same order as the writes they match.
            final String        vendorName                    = source.readString();
            final String        vendorPrintName               = source.readString();
            final String        vendorOwnerName               = source.readString();
            final String        vendorMobile                  = source.readString();
            final String        vendorPhone                   = source.readString();
            final String        vendorEmail                   = source.readString();
            final String        vendorWebsite                 = source.readString();
            final String        vendorRegisteredAddress       = source.readString();
            final String        vendorBillingAddress          = source.readString();

            // Read vendor site address list; each step reads one item and returns the next index.
            final int siteAddressCount = source.readInt();
            // The capacity comes from the count written before the items; with a count of 0 the
            // loop below never runs and the list stays empty.
            final ArrayList<Vendor> vendorSiteAddressList       = new ArrayList<>(siteAddressCount);
            // For a count of 2 the loop calls addFromParcel with i = 0 and then 1, and stops when
            // the second call returns 2.
            for (int i = 0; i != siteAddressCount; i = ParcelItemAccumulator.addFromParcel(Vendor.CREATOR, source, vendorSiteAddressList, i, 1)) {}
            // Read directly after the site-address items, mirroring the writeStringList call in
            // writeToParcel.
            final ArrayList<String> vendorSiteAddressStringArrayList = source.createStringArrayList();

            // Read vendor location and tax info.
            final String        vendorAreaPinCode             = source.readString();
            // Location and code strings, read after the string list to match the write order.
            final String        vendorCountry                 = source.readString();
            final String        vendorState                   = source.readString();
            final String        vendorCity                    = source.readString();
            final String        vendorCode                    = source.readString();
            final String        vendorGSTNo                   = source.readString();

            // Read assigned contact list.
            final int assignedContactCount = source.readInt();
            // Same count-then-items read as the site-address list.
            final ArrayList<Vendor> assignedContactList         = new ArrayList<>(assignedContactCount);
            // Each element is read through Vendor.CREATOR, which consumes that element's own
            // nested lists before the next element begins.
            for (int i = 0; i != assignedContactCount; i = ParcelItemAccumulator.addFromParcel(Vendor.CREATOR, source, assignedContactList, i, 1)) {}

            // Assignment, department and contact strings, read after the assigned-contact items.
            final String        assignedId = source.readString();
            final String        departmentId = source.readString();
            final String        departmentName = source.readString();
            final String        contactId = source.readString();
            final String        contactName = source.readString();
            final String        contactMobile = source.readString();
            final String        contactOtherMobile = source.readString();
            final String        contactEmail = source.readString();
            final String        contactDesignation = source.readString();
            final String        contactDOB = source.readString();
            final String        contactDisplayDOB = source.readString();
            final String        contactDOA = source.readString();
            final String        contactDisplayDOA = source.readString();
            final String        contactPANNo = source.readString();
            final String        contactAadharNo = source.readString();

            // Passes the lists built here straight to the 34-argument constructor, which stores
            // them by reference.
            return new Vendor(vendorId,
                              vendorName,
                              vendorPrintName,
                              vendorOwnerName,
                              vendorMobile,
                              vendorPhone,
                              vendorEmail,
                              vendorWebsite,
                              vendorRegisteredAddress,
                              vendorBillingAddress,
                              vendorSiteAddressList,
                              vendorSiteAddressStringArrayList,
                              vendorAreaPinCode,
                              vendorCountry,
                              vendorState,
                              vendorCity,
                              vendorCode,
                              vendorGSTNo,
                              assignedContactList,
                              assignedId,
                              departmentId,
                              departmentName,
                              contactId,
                              contactName,
                              contactMobile,
                              contactOtherMobile,
                              contactEmail,
                              contactDesignation,
                              contactDOB,
                              contactDisplayDOB,
                              contactDOA,
                              contactDisplayDOA,
                              contactPANNo,
                              contactAadharNo);
        }

        // Parcelable.Creator hook used when a Vendor array is unparceled.
        @Override
        public Vendor[] newArray(final int size) {
            // Returns an array of the requested length whose entries are all null, to be filled by
            // the caller.
            return new Vendor[size];
        }
    };

    /**
     * Stores each argument by reference, including the three lists, so a caller that keeps a list
     * it passed in shares it with this Vendor, and clear() on this Vendor empties two of those
     * shared lists.
     */
    public Vendor(final String        vendorId,
                  final String        vendorName,
                  final String        vendorPrintName,
                  final String        vendorOwnerName,
                  final String        vendorMobile,
                  final String        vendorPhone,
                  final String        vendorEmail,
                  final String        vendorWebsite,
                  final String        vendorRegisteredAddress,
                  final String        vendorBillingAddress,
                  final ArrayList<Vendor> vendorSiteAddressList,
                  final ArrayList<String> vendorSiteAddressStringArrayList,
                  final String        vendorAreaPinCode,
                  final String        vendorCountry,
                  final String        vendorState,
                  final String        vendorCity,
                  final String        vendorCode,
                  final String        vendorGSTNo,

                  final ArrayList<Vendor> assignedContactList,
                  final String        assignedId,
                  final String        departmentId,
                  final String        departmentName,
                  final String        contactId,
                  final String        contactName,
                  final String        contactMobile,
                  final String        contactOtherMobile,
                  final String        contactEmail,
                  final String        contactDesignation,
                  final String        contactDOB,
                  final String        contactDisplayDOB,
                  final String        contactDOA,
                  final String        contactDisplayDOA,
                  final String        contactPANNo,
                  final String        contactAadharNo) {
        // Each check throws when its argument is null, naming the parameter; all 34 run before any
        // field is assigned, so a failed check leaves no object behind.
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");
        Intrinsics.checkNotNullParameter(vendorName, "vendorName");
        Intrinsics.checkNotNullParameter(vendorPrintName, "vendorPrintName");
        Intrinsics.checkNotNullParameter(vendorOwnerName, "vendorOwnerName");
        Intrinsics.checkNotNullParameter(vendorMobile, "vendorMobile");
        Intrinsics.checkNotNullParameter(vendorPhone, "vendorPhone");
        Intrinsics.checkNotNullParameter(vendorEmail, "vendorEmail");
        Intrinsics.checkNotNullParameter(vendorWebsite, "vendorWebsite");
        Intrinsics.checkNotNullParameter(vendorRegisteredAddress, "vendorRegisteredAddress");
        Intrinsics.checkNotNullParameter(vendorBillingAddress, "vendorBillingAddress");
        Intrinsics.checkNotNullParameter(vendorSiteAddressList, "vendorSiteAddressList");
        Intrinsics.checkNotNullParameter(vendorSiteAddressStringArrayList, "vendorSiteAddressStringArrayList");
        Intrinsics.checkNotNullParameter(vendorAreaPinCode, "vendorAreaPinCode");
        Intrinsics.checkNotNullParameter(vendorCountry, "vendorCountry");
        Intrinsics.checkNotNullParameter(vendorState, "vendorState");
        Intrinsics.checkNotNullParameter(vendorCity, "vendorCity");
        Intrinsics.checkNotNullParameter(vendorCode, "vendorCode");
        Intrinsics.checkNotNullParameter(vendorGSTNo, "vendorGSTNo");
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
        // Assignment starts only after every check has passed.
        this.vendorId                = vendorId;
        this.vendorName              = vendorName;
        this.vendorPrintName         = vendorPrintName;
        this.vendorOwnerName         = vendorOwnerName;
        this.vendorMobile            = vendorMobile;
        this.vendorPhone             = vendorPhone;
        this.vendorEmail             = vendorEmail;
        this.vendorWebsite           = vendorWebsite;
        this.vendorRegisteredAddress = vendorRegisteredAddress;
        this.vendorBillingAddress    = vendorBillingAddress;
        this.vendorSiteAddressList   = vendorSiteAddressList;
        this.vendorSiteAddressStringArrayList = vendorSiteAddressStringArrayList;
        this.vendorAreaPinCode       = vendorAreaPinCode;
        this.vendorCountry           = vendorCountry;
        this.vendorState             = vendorState;
        this.vendorCity              = vendorCity;
        this.vendorCode              = vendorCode;
        this.vendorGSTNo             = vendorGSTNo;
        this.assignedContactList     = assignedContactList;
        this.assignedId              = assignedId;
        this.departmentId            = departmentId;
        this.departmentName          = departmentName;
        this.contactId               = contactId;
        this.contactName             = contactName;
        this.contactMobile           = contactMobile;
        this.contactOtherMobile      = contactOtherMobile;
        this.contactEmail            = contactEmail;
        this.contactDesignation      = contactDesignation;
        this.contactDOB              = contactDOB;
        this.contactDisplayDOB       = contactDisplayDOB;
        this.contactDOA              = contactDOA;
        this.contactDisplayDOA       = contactDisplayDOA;
        this.contactPANNo            = contactPANNo;
        this.contactAadharNo         = contactAadharNo;
    }

    /**
     * Compares all 34 fields with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals on the first value; the list fields use ArrayList.equals, which
     * compares elements pairwise in order and so calls Vendor.equals on each nested record.
     */
    @Override
    public boolean equals(final Object other) {
        // Same reference returns true before any of the field comparisons run.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof Vendor)) return false;
        final Vendor that = (Vendor) other;
        if (!Intrinsics.areEqual(this.vendorId, that.vendorId)) return false;
        if (!Intrinsics.areEqual(this.vendorName, that.vendorName)) return false;
        if (!Intrinsics.areEqual(this.vendorPrintName, that.vendorPrintName)) return false;
        if (!Intrinsics.areEqual(this.vendorOwnerName, that.vendorOwnerName)) return false;
        if (!Intrinsics.areEqual(this.vendorMobile, that.vendorMobile)) return false;
        if (!Intrinsics.areEqual(this.vendorPhone, that.vendorPhone)) return false;
        if (!Intrinsics.areEqual(this.vendorEmail, that.vendorEmail)) return false;
        if (!Intrinsics.areEqual(this.vendorWebsite, that.vendorWebsite)) return false;
        if (!Intrinsics.areEqual(this.vendorRegisteredAddress, that.vendorRegisteredAddress)) return false;
        if (!Intrinsics.areEqual(this.vendorBillingAddress, that.vendorBillingAddress)) return false;
        // Order matters for the lists: the same nested vendors in a different order make the
        // records unequal.
        if (!Intrinsics.areEqual(this.vendorSiteAddressList, that.vendorSiteAddressList)) return false;
        if (!Intrinsics.areEqual(this.vendorSiteAddressStringArrayList, that.vendorSiteAddressStringArrayList)) return false;
        if (!Intrinsics.areEqual(this.vendorAreaPinCode, that.vendorAreaPinCode)) return false;
        if (!Intrinsics.areEqual(this.vendorCountry, that.vendorCountry)) return false;
        if (!Intrinsics.areEqual(this.vendorState, that.vendorState)) return false;
        if (!Intrinsics.areEqual(this.vendorCity, that.vendorCity)) return false;
        if (!Intrinsics.areEqual(this.vendorCode, that.vendorCode)) return false;
        if (!Intrinsics.areEqual(this.vendorGSTNo, that.vendorGSTNo)) return false;
        if (!Intrinsics.areEqual(this.assignedContactList, that.assignedContactList)) return false;
        if (!Intrinsics.areEqual(this.assignedId, that.assignedId)) return false;
        if (!Intrinsics.areEqual(this.departmentId, that.departmentId)) return false;
        if (!Intrinsics.areEqual(this.departmentName, that.departmentName)) return false;
        if (!Intrinsics.areEqual(this.contactId, that.contactId)) return false;
        if (!Intrinsics.areEqual(this.contactName, that.contactName)) return false;
        if (!Intrinsics.areEqual(this.contactMobile, that.contactMobile)) return false;
        if (!Intrinsics.areEqual(this.contactOtherMobile, that.contactOtherMobile)) return false;
        if (!Intrinsics.areEqual(this.contactEmail, that.contactEmail)) return false;
        if (!Intrinsics.areEqual(this.contactDesignation, that.contactDesignation)) return false;
        if (!Intrinsics.areEqual(this.contactDOB, that.contactDOB)) return false;
        if (!Intrinsics.areEqual(this.contactDisplayDOB, that.contactDisplayDOB)) return false;
        if (!Intrinsics.areEqual(this.contactDOA, that.contactDOA)) return false;
        if (!Intrinsics.areEqual(this.contactDisplayDOA, that.contactDisplayDOA)) return false;
        if (!Intrinsics.areEqual(this.contactPANNo, that.contactPANNo)) return false;
        // The first differing field ends the comparison, so later fields are not examined.
        if (!Intrinsics.areEqual(this.contactAadharNo, that.contactAadharNo)) return false;
        return true;
    }

    /**
     * Folds the fields in the same order equals compares them, which keeps equal Vendors at equal
     * hashes. vendorId and contactAadharNo are hashed by calling hashCode directly, so both must
     * be non-null at the time of the call; the 32 fields between them each go through
     * HashHelper.combineHash with the running result and the multiplier 31.
     */
    @Override
    public int hashCode() {
        // The first field is multiplied by 31 here, before the combineHash chain starts.
        int result = vendorId.hashCode() * 31;
        result = HashHelper.combineHash(vendorName, result, 31);
        result = HashHelper.combineHash(vendorPrintName, result, 31);
        result = HashHelper.combineHash(vendorOwnerName, result, 31);
        result = HashHelper.combineHash(vendorMobile, result, 31);
        result = HashHelper.combineHash(vendorPhone, result, 31);
        result = HashHelper.combineHash(vendorEmail, result, 31);
        result = HashHelper.combineHash(vendorWebsite, result, 31);
        result = HashHelper.combineHash(vendorRegisteredAddress, result, 31);
        result = HashHelper.combineHash(vendorBillingAddress, result, 31);
        result = HashHelper.combineHash(vendorSiteAddressList, result, 31);
        result = HashHelper.combineHash(vendorSiteAddressStringArrayList, result, 31);
        result = HashHelper.combineHash(vendorAreaPinCode, result, 31);
        result = HashHelper.combineHash(vendorCountry, result, 31);
        result = HashHelper.combineHash(vendorState, result, 31);
        result = HashHelper.combineHash(vendorCity, result, 31);
        result = HashHelper.combineHash(vendorCode, result, 31);
        result = HashHelper.combineHash(vendorGSTNo, result, 31);
        result = HashHelper.combineHash(assignedContactList, result, 31);
        result = HashHelper.combineHash(assignedId, result, 31);
        result = HashHelper.combineHash(departmentId, result, 31);
        result = HashHelper.combineHash(departmentName, result, 31);
        result = HashHelper.combineHash(contactId, result, 31);
        result = HashHelper.combineHash(contactName, result, 31);
        result = HashHelper.combineHash(contactMobile, result, 31);
        result = HashHelper.combineHash(contactOtherMobile, result, 31);
        result = HashHelper.combineHash(contactEmail, result, 31);
        result = HashHelper.combineHash(contactDesignation, result, 31);
        result = HashHelper.combineHash(contactDOB, result, 31);
        result = HashHelper.combineHash(contactDisplayDOB, result, 31);
        result = HashHelper.combineHash(contactDOA, result, 31);
        result = HashHelper.combineHash(contactDisplayDOA, result, 31);
        result = HashHelper.combineHash(contactPANNo, result, 31);
        // The last field is added without a further multiplication, ending the chain.
        return contactAadharNo.hashCode() + result;
    }

    /**
     * Prints each field as name=value in declaration order inside "Vendor(...)"; the nested lists
     * print through ArrayList.toString, which calls this method on each nested Vendor, so the
     * output grows with the depth of nesting.
     */
    @Override
    public String toString() {
        // One builder collects all 34 appends before a single toString call.
        final StringBuilder sb = new StringBuilder();
        sb.append("Vendor(vendorId=").append(this.vendorId)
          .append(", vendorName=").append(this.vendorName)
          .append(", vendorPrintName=").append(this.vendorPrintName)
          .append(", vendorOwnerName=").append(this.vendorOwnerName)
          .append(", vendorMobile=").append(this.vendorMobile)
          .append(", vendorPhone=").append(this.vendorPhone)
          .append(", vendorEmail=").append(this.vendorEmail)
          .append(", vendorWebsite=").append(this.vendorWebsite)
          .append(", vendorRegisteredAddress=").append(this.vendorRegisteredAddress)
          .append(", vendorBillingAddress=").append(this.vendorBillingAddress)
          .append(", vendorSiteAddressList=").append(this.vendorSiteAddressList)
          .append(", vendorSiteAddressStringArrayList=").append(this.vendorSiteAddressStringArrayList)
          .append(", vendorAreaPinCode=").append(this.vendorAreaPinCode)
          .append(", vendorCountry=").append(this.vendorCountry)
          .append(", vendorState=").append(this.vendorState)
          .append(", vendorCity=").append(this.vendorCity)
          .append(", vendorCode=").append(this.vendorCode)
          .append(", vendorGSTNo=").append(this.vendorGSTNo)
          .append(", assignedContactList=").append(this.assignedContactList)
          .append(", assignedId=").append(this.assignedId)
          .append(", departmentId=").append(this.departmentId)
          .append(", departmentName=").append(this.departmentName)
          .append(", contactId=").append(this.contactId)
          .append(", contactName=").append(this.contactName)
          .append(", contactMobile=").append(this.contactMobile)
          .append(", contactOtherMobile=").append(this.contactOtherMobile)
          .append(", contactEmail=").append(this.contactEmail)
          .append(", contactDesignation=").append(this.contactDesignation)
          .append(", contactDOB=").append(this.contactDOB)
          .append(", contactDisplayDOB=").append(this.contactDisplayDOB)
          .append(", contactDOA=").append(this.contactDOA)
          .append(", contactDisplayDOA=").append(this.contactDisplayDOA)
          .append(", contactPANNo=").append(this.contactPANNo)
          .append(", contactAadharNo=").append(this.contactAadharNo)
          .append(')');
        // The result ends with the closing parenthesis appended last in the chain.
        return sb.toString();
    }

}
