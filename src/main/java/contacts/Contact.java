/*
 * Holds one contact record: sixteen string fields plus lists of assigned Client and Vendor
 * objects. It can be moved across Android Parcels. CREATOR rebuilds an instance by reading values
 * in exactly the order writeToParcel writes them: the sixteen strings, then a count followed by
 * the clients, then a count followed by the vendors. The masked constructor fills defaults, which
 * are "0" for assignedId, departmentId and contactId, "" for the other strings and fresh empty
 * lists. The no-arg constructor uses every one of those defaults, and clear() reassigns them to
 * most fields and empties the client list in place. equals, hashCode and toString all cover the
 * same eighteen fields.
 */
package contacts;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.Client;
import app.cms.HashHelper;
import app.quotation2.ParcelItemAccumulator;
import app.quotation2.ParcelListWriter;
import app.contacts.Vendor;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class Contact implements Parcelable {

    /**
     * Android uses this factory to recreate a Contact from a Parcel. It must stay in lockstep with
     * writeToParcel, because a Parcel carries no field names and any reordering shifts every later
     * value.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // The sixteen strings are read in declaration order, matching writeToParcel. A string
            // that was written as null comes back as null.
            String assignedId = parcel.readString();
            String departmentId = parcel.readString();
            String departmentName = parcel.readString();
            String contactId = parcel.readString();
            String contactName = parcel.readString();
            String contactMobile = parcel.readString();
            String contactOtherMobile = parcel.readString();
            String contactLandLineNo = parcel.readString();
            String contactEmail = parcel.readString();
            String contactDesignation = parcel.readString();
            String contactDOB = parcel.readString();
            String contactDisplayDOB = parcel.readString();
            String contactDOA = parcel.readString();
            String contactDisplayDOA = parcel.readString();
            String contactPANNo = parcel.readString();
            String contactAadharNo = parcel.readString();

            // The count is read first and also sizes the ArrayList. The loop body is empty. Each
            // step calls addFromParcel with the creator, parcel, target list and counter, takes
            // its return value as the new counter, and stops once that equals the count. A count
            // of 0 skips the loop and yields an empty list.
            int assignedClientListSize = parcel.readInt();
            ArrayList<Client> assignedClientList = new ArrayList<>(assignedClientListSize);
            for (int i = 0; i != assignedClientListSize;
                    i = ParcelItemAccumulator.addFromParcel(Client.CREATOR, parcel, assignedClientList, i, 1)) {
            }

            // Vendors follow the clients in the same count-then-items layout. The client loop must
            // therefore consume exactly its items before this int is read.
            int assignedVendorListSize = parcel.readInt();
            ArrayList<Vendor> assignedVendorList = new ArrayList<>(assignedVendorListSize);
            for (int j = 0; j != assignedVendorListSize;
                    j = ParcelItemAccumulator.addFromParcel(Vendor.CREATOR, parcel, assignedVendorList, j, 1)) {
            }

            // The values go straight to the eighteen-parameter constructor, so no defaults replace
            // what was read, nulls included.
            return new Contact(
                    assignedId,
                    departmentId,
                    departmentName,
                    contactId,
                    contactName,
                    contactMobile,
                    contactOtherMobile,
                    contactLandLineNo,
                    contactEmail,
                    contactDesignation,
                    contactDOB,
                    contactDisplayDOB,
                    contactDOA,
                    contactDisplayDOA,
                    contactPANNo,
                    contactAadharNo,
                    assignedClientList,
                    assignedVendorList);
        }

        @Override
        public Contact[] newArray(int i) {
            return new Contact[i];
        }
    };

    /**
     * These fields are public and mutable. A default instance holds "0" in assignedId,
     * departmentId and contactId and "" in the other thirteen strings.
     */
    public String assignedId;
    public String departmentId;
    public String departmentName;
    public String contactId;
    public String contactName;
    public String contactMobile;
    public String contactOtherMobile;
    public String contactLandLineNo;
    public String contactEmail;
    public String contactDesignation;
    public String contactDOB;
    public String contactDisplayDOB;
    public String contactDOA;
    public String contactDisplayDOA;
    public String contactPANNo;
    public String contactAadharNo;

    /**
     * Both lists are compared element by element in equals and written item by item in
     * writeToParcel, so the Client and Vendor classes' own equals and writeToParcel shape those
     * results.
     */
    public ArrayList<Client> assignedClientList;
    public ArrayList<Vendor> assignedVendorList;

    /**
     * Stores every argument as given, nulls included. The parcel creator and the masked
     * constructor both end here.
     */
    public Contact(String assignedId, String departmentId, String departmentName, String contactId, String contactName,
                   String contactMobile, String contactOtherMobile, String contactLandLineNo, String contactEmail, String contactDesignation,
                   String contactDOB, String contactDisplayDOB, String contactDOA, String contactDisplayDOA, String contactPANNo, String contactAadharNo,
                   ArrayList<Client> assignedClientList, ArrayList<Vendor> assignedVendorList) {
        this.assignedId = assignedId;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.contactId = contactId;
        this.contactName = contactName;
        this.contactMobile = contactMobile;
        this.contactOtherMobile = contactOtherMobile;
        this.contactLandLineNo = contactLandLineNo;
        this.contactEmail = contactEmail;
        this.contactDesignation = contactDesignation;
        this.contactDOB = contactDOB;
        this.contactDisplayDOB = contactDisplayDOB;
        this.contactDOA = contactDOA;
        this.contactDisplayDOA = contactDisplayDOA;
        this.contactPANNo = contactPANNo;
        this.contactAadharNo = contactAadharNo;
        this.assignedClientList = assignedClientList;
        this.assignedVendorList = assignedVendorList;
    }

    // Every argument whose bit is set in mask is replaced by its default value
    public Contact(
            String assignedId, String departmentId, String departmentName, String contactId, String contactName,
            String contactMobile, String contactOtherMobile, String contactLandLineNo, String contactEmail, String contactDesignation,
            String contactDOB, String contactDisplayDOB, String contactDOA, String contactDisplayDOA, String contactPANNo, String contactAadharNo,
            ArrayList assignedClientList, ArrayList assignedVendorList, int mask) {
        // Bits 0 to 17 follow parameter order: bit 0 (1) is assignedId, bit 3 (8) is contactId,
        // bit 16 (65536) is the client list and bit 17 (131072) is the vendor list. For example,
        // mask 17 (1 + 16) yields assignedId "0" and contactName "" while keeping every other
        // argument. Mask 0 keeps all arguments, nulls included. Bits above 17 are ignored.
        this(
                (mask & 1) != 0 ? "0" : assignedId,            //assignedId
                (mask & 2) != 0 ? "0" : departmentId,          //departmentId
                (mask & 4) != 0 ? "" : departmentName,         //departmentName
                (mask & 8) != 0 ? "0" : contactId,             //contactId
                (mask & 16) != 0 ? "" : contactName,           //contactName
                (mask & 32) != 0 ? "" : contactMobile,         //contactMobile
                (mask & 64) != 0 ? "" : contactOtherMobile,    //contactOtherMobile
                (mask & 128) != 0 ? "" : contactLandLineNo,    //contactLandLineNo
                (mask & 256) != 0 ? "" : contactEmail,         //contactEmail
                (mask & 512) != 0 ? "" : contactDesignation,   //contactDesignation
                (mask & 1024) != 0 ? "" : contactDOB,          //contactDOB
                (mask & 2048) != 0 ? "" : contactDisplayDOB,   //contactDisplayDOB
                (mask & 4096) != 0 ? "" : contactDOA,          //contactDOA
                (mask & 8192) != 0 ? "" : contactDisplayDOA,   //contactDisplayDOA
                (mask & 16384) != 0 ? "" : contactPANNo,       //contactPANNo
                (mask & 32768) != 0 ? "" : contactAadharNo,    //contactAadharNo
                (mask & 65536) != 0 ? new ArrayList() : assignedClientList,  //AssignedClients
                (mask & 131072) != 0 ? new ArrayList() : assignedVendorList  //AssignedVendors
        );
    }

    /**
     * This setter and every other setter here except setContactId throw on a null argument via
     * Intrinsics.checkNotNullParameter. The fields are public, so assigning them directly skips
     * that check.
     */
    public final void setContactAadharNo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.contactAadharNo = str;
    }

    public final void setContactDOA(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.contactDOA = str;
    }

    public final void setContactDOB(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.contactDOB = str;
    }

    public final void setContactDesignation(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.contactDesignation = str;
    }

    public final void setContactDisplayDOA(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.contactDisplayDOA = str;
    }

    public final void setContactDisplayDOB(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.contactDisplayDOB = str;
    }

    public final void setContactEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.contactEmail = str;
    }

    /**
     * Unlike the other setters, this one stores null without a check.
     */
    public final void setContactId(String str) {
        this.contactId = str;
    }

    public final void setContactLandLineNo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.contactLandLineNo = str;
    }

    public final void setContactMobile(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.contactMobile = str;
    }

    public final void setContactName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.contactName = str;
    }

    public final void setContactOtherMobile(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.contactOtherMobile = str;
    }

    public final void setContactPANNo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.contactPANNo = str;
    }

    /**
     * 0x0003_FFFF sets the low 18 bits, one per parameter, so every null passed here is replaced.
     * The ids become "0", the other strings become "", and both lists become new empty ArrayLists.
     */
    public Contact() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x0003_FFFF);
    }

    /**
     * Assigns the no-arg constructor's defaults to each field listed below.
     */
    public final void clear() {
        assignedId = "0";
        departmentId = "0";
        departmentName = "";

        contactId = "0";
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

        // The client list is emptied in place rather than replaced, so any other holder of this
        // same ArrayList sees it emptied too. If the list is null, this line throws
        // NullPointerException.
        assignedClientList.clear();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals. The first mismatch returns false, and the
        // instanceof test also rejects null.
        if (this == obj)
            return true;

        if (!(obj instanceof Contact))
            return false;

        Contact other = (Contact) obj;

        if (!Intrinsics.areEqual(assignedId, other.assignedId))
            return false;

        if (!Intrinsics.areEqual(departmentId, other.departmentId))
            return false;

        if (!Intrinsics.areEqual(departmentName, other.departmentName))
            return false;

        if (!Intrinsics.areEqual(contactId, other.contactId))
            return false;

        if (!Intrinsics.areEqual(contactName, other.contactName))
            return false;

        if (!Intrinsics.areEqual(contactMobile, other.contactMobile))
            return false;

        if (!Intrinsics.areEqual(contactOtherMobile, other.contactOtherMobile))
            return false;

        if (!Intrinsics.areEqual(contactLandLineNo, other.contactLandLineNo))
            return false;

        if (!Intrinsics.areEqual(contactEmail, other.contactEmail))
            return false;

        if (!Intrinsics.areEqual(contactDesignation, other.contactDesignation))
            return false;

        if (!Intrinsics.areEqual(contactDOB, other.contactDOB))
            return false;

        if (!Intrinsics.areEqual(contactDisplayDOB, other.contactDisplayDOB))
            return false;

        if (!Intrinsics.areEqual(contactDOA, other.contactDOA))
            return false;

        if (!Intrinsics.areEqual(contactDisplayDOA, other.contactDisplayDOA))
            return false;

        if (!Intrinsics.areEqual(contactPANNo, other.contactPANNo))
            return false;

        if (!Intrinsics.areEqual(contactAadharNo, other.contactAadharNo))
            return false;

        if (!Intrinsics.areEqual(assignedClientList, other.assignedClientList))
            return false;

        if (!Intrinsics.areEqual(assignedVendorList, other.assignedVendorList))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with assignedId.hashCode() times 31, so assignedId must be non-null here.
        // It then folds in departmentId and departmentName through HashHelper.combineHash, with 31
        // as the last argument.
        int i = HashHelper.combineHash(departmentName, HashHelper.combineHash(departmentId, assignedId.hashCode() * 31, 31), 31);
        // The chain continues from contactId through contactAadharNo and then the client list,
        // innermost call first, and the vendor list's hashCode is added last. It uses the same
        // eighteen fields that equals compares, so any new field belongs in both methods.
        return assignedVendorList.hashCode() + HashHelper.combineHash(
                assignedClientList,
                HashHelper.combineHash(contactAadharNo,
                        HashHelper.combineHash(contactPANNo,
                                HashHelper.combineHash(contactDisplayDOA,
                                        HashHelper.combineHash(contactDOA,
                                                HashHelper.combineHash(contactDisplayDOB,
                                                        HashHelper.combineHash(contactDOB,
                                                                HashHelper.combineHash(contactDesignation,
                                                                        HashHelper.combineHash(contactEmail,
                                                                                HashHelper.combineHash(contactLandLineNo,
                                                                                        HashHelper.combineHash(contactOtherMobile,
                                                                                                HashHelper.combineHash(contactMobile,
                                                                                                        HashHelper.combineHash(contactName,
                                                                                                                HashHelper.combineHash(contactId,
                                                                                                                        i,
                                                                                                                        31),
                                                                                                                31),
                                                                                                        31),
                                                                                                31),
                                                                                        31),
                                                                                31),
                                                                        31),
                                                                31),
                                                        31),
                                                31),
                                        31),
                                31),
                        31),
                31
        );
    }

    @Override
    public String toString() {
        // For a default instance this produces text like "Contact(assignedId=0, departmentId=0,
        // departmentName=, ...)". Lists print through ArrayList.toString, giving [] when empty,
        // and null fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("Contact(assignedId=");
        sb.append(assignedId);
        sb.append(", departmentId=");
        sb.append(departmentId);
        sb.append(", departmentName=");
        sb.append(departmentName);
        sb.append(", contactId=");
        sb.append(contactId);
        sb.append(", contactName=");
        sb.append(contactName);
        sb.append(", contactMobile=");
        sb.append(contactMobile);
        sb.append(", contactOtherMobile=");
        sb.append(contactOtherMobile);
        sb.append(", contactLandLineNo=");
        sb.append(contactLandLineNo);
        sb.append(", contactEmail=");
        sb.append(contactEmail);
        sb.append(", contactDesignation=");
        sb.append(contactDesignation);
        sb.append(", contactDOB=");
        sb.append(contactDOB);
        sb.append(", contactDisplayDOB=");
        sb.append(contactDisplayDOB);
        sb.append(", contactDOA=");
        sb.append(contactDOA);
        sb.append(", contactDisplayDOA=");
        sb.append(contactDisplayDOA);
        sb.append(", contactPANNo=");
        sb.append(contactPANNo);
        sb.append(", contactAadharNo=");
        sb.append(contactAadharNo);
        sb.append(", assignedClientList=");
        sb.append(assignedClientList);
        sb.append(", assignedVendorList=");
        sb.append(assignedVendorList);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // "out" is only the name reported if parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");

        // The write order must match the reads in CREATOR one for one.
        parcel.writeString(assignedId);
        parcel.writeString(departmentId);
        parcel.writeString(departmentName);
        parcel.writeString(contactId);
        parcel.writeString(contactName);
        parcel.writeString(contactMobile);
        parcel.writeString(contactOtherMobile);
        parcel.writeString(contactLandLineNo);
        parcel.writeString(contactEmail);
        parcel.writeString(contactDesignation);
        parcel.writeString(contactDOB);
        parcel.writeString(contactDisplayDOB);
        parcel.writeString(contactDOA);
        parcel.writeString(contactDisplayDOA);
        parcel.writeString(contactPANNo);
        parcel.writeString(contactAadharNo);

        // CREATOR reads an int count before each list's items, so the output of
        // writeSizeAndIterator must start with that count. Each element then writes itself with
        // the same flags i.
        Iterator it = ParcelListWriter.writeSizeAndIterator(assignedClientList, parcel);
        while (it.hasNext())
            ((Client) it.next()).writeToParcel(parcel, i);

        Iterator it2 = ParcelListWriter.writeSizeAndIterator(assignedVendorList, parcel);
        while (it2.hasNext())
            ((Vendor) it2.next()).writeToParcel(parcel, i);
    }
}
