/*
 * Holds one inquiry record as 21 string fields and passes it between Android components as a
 * Parcelable. writeToParcel and CREATOR must handle the fields in the same order, which is also
 * the parameter order of the 21-argument constructor. equals, hashCode and toString walk the
 * fields in that order as well. The no-argument constructor goes through the mask constructor, so
 * every field starts as "0" for the id fields or "" for the rest.
 */
package app.inquiry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Inquiry implements Parcelable {
    /**
     * Rebuilds an Inquiry by reading 21 strings back in exactly the order writeToParcel wrote
     * them.
     */
    public static final Parcelable.Creator<Inquiry> CREATOR;
    public String clientId;
    public String clientName;
    public String contactId;
    public String contactName;

    public String contactMobile;
    public String contactEmail;
    public String productId;
    public String productName;
    public String solneToId;
    public String solneToName;
    public String brariVelId;
    public String brariVelName;
    public String remark;
    public String status;
    /**
     * Coordinates are stored as text; InquiryDetailsClickListener parses them as doubles and
     * treats an empty string or 0.0 as no location.
     */
    public String clientAreaLatitude;
    public String clientAreaLongitude;
    public String clientCity;
    public String clientState;

    public String inquiryDisplayDate;


    static {
        CREATOR = new Parcelable.Creator<Inquiry>() {

            @Override
            public Inquiry createFromParcel(Parcel parcel) {
                // The arguments are evaluated left to right, so the first readString fills
                // inquiryId, the second inquiryDate, and so on through clientState. If a field is
                // added, this count, writeToParcel, both constructors, equals, hashCode and
                // toString must all change together.
                return new Inquiry(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public Inquiry[] newArray(int size) {
                // Returns an array of the requested size with every slot null, as Parcel needs
                // when it reads arrays of Inquiry.
                return new Inquiry[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel content holds no file descriptors; every field is plain
        // text.
        return 0;
    }

    /**
     * Declared after the other fields but handled first in the constructor, the parcel, equals,
     * hashCode and toString.
     */
    public String inquiryId;

    public String inquiryDate;

    public Inquiry() {
        // The mask 2097151 is 2^21 − 1, so all 21 low bits are set and every field gets its
        // default. The six id fields (inquiryId, clientId, contactId, productId, solneToId,
        // brariVelId) become "0", and all others become "".
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097151);
    }


    @Override
    public boolean equals(Object obj) {
        // Same reference shortcut that skips the 21 field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false here.
        if (!(obj instanceof Inquiry)) {
            return false;
        }
        Inquiry inquiry = (Inquiry) obj;
        // Objects.equals counts two nulls as equal and a null against a non-null as different, so
        // each field comparison is null-tolerant.
        if (!Objects.equals(inquiryId, inquiry.inquiryId)) {
            return false;
        }
        if (!Objects.equals(inquiryDate, inquiry.inquiryDate)) {
            return false;
        }
        if (!Objects.equals(inquiryDisplayDate, inquiry.inquiryDisplayDate)) {
            return false;
        }
        if (!Objects.equals(clientId, inquiry.clientId)) {
            return false;
        }
        if (!Objects.equals(clientName, inquiry.clientName)) {
            return false;
        }
        if (!Objects.equals(contactId, inquiry.contactId)) {
            return false;
        }
        if (!Objects.equals(contactName, inquiry.contactName)) {
            return false;
        }
        if (!Objects.equals(contactMobile, inquiry.contactMobile)) {
            return false;
        }
        if (!Objects.equals(contactEmail, inquiry.contactEmail)) {
            return false;
        }
        if (!Objects.equals(productId, inquiry.productId)) {
            return false;
        }
        if (!Objects.equals(productName, inquiry.productName)) {
            return false;
        }
        if (!Objects.equals(solneToId, inquiry.solneToId)) {
            return false;
        }
        if (!Objects.equals(solneToName, inquiry.solneToName)) {
            return false;
        }
        if (!Objects.equals(brariVelId, inquiry.brariVelId)) {
            return false;
        }
        if (!Objects.equals(brariVelName, inquiry.brariVelName)) {
            return false;
        }
        if (!Objects.equals(remark, inquiry.remark)) {
            return false;
        }
        if (!Objects.equals(status, inquiry.status)) {
            return false;
        }
        if (!Objects.equals(clientAreaLatitude, inquiry.clientAreaLatitude)) {
            return false;
        }
        if (!Objects.equals(clientAreaLongitude, inquiry.clientAreaLongitude)) {
            return false;
        }
        if (!Objects.equals(clientCity, inquiry.clientCity)) {
            return false;
        }
        if (!Objects.equals(clientState, inquiry.clientState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 21 field hashes in the same order as equals: each step adds the next hash and
        // multiplies by 31, and the last hash is added without a multiply. For example, if
        // inquiryId hashes to 1 and inquiryDate to 2, the result after two steps is (2 + 1*31)*31
        // = 1023. Int overflow wraps silently, which is allowed for a hash. The method calls
        // hashCode on each field directly, so every field must be non-null, as both the
        // no-argument constructor and the parcel defaults of the mask constructor leave them.
        int result = inquiryId.hashCode() * 31;
        result = (inquiryDate.hashCode() + result) * 31;
        result = (inquiryDisplayDate.hashCode() + result) * 31;
        result = (clientId.hashCode() + result) * 31;
        result = (clientName.hashCode() + result) * 31;
        result = (contactId.hashCode() + result) * 31;
        result = (contactName.hashCode() + result) * 31;
        result = (contactMobile.hashCode() + result) * 31;
        result = (contactEmail.hashCode() + result) * 31;
        result = (productId.hashCode() + result) * 31;
        result = (productName.hashCode() + result) * 31;
        result = (solneToId.hashCode() + result) * 31;
        result = (solneToName.hashCode() + result) * 31;
        result = (brariVelId.hashCode() + result) * 31;
        result = (brariVelName.hashCode() + result) * 31;
        result = (remark.hashCode() + result) * 31;
        result = (status.hashCode() + result) * 31;
        result = (clientAreaLatitude.hashCode() + result) * 31;
        result = (clientAreaLongitude.hashCode() + result) * 31;
        result = (clientCity.hashCode() + result) * 31;
        return clientState.hashCode() + result;
    }

    @Override // java.lang.Object
    public String toString() {
        // StringBuilder.append writes a null field as the text "null", so the output has the same
        // shape whether or not fields are filled.
        StringBuilder builder = new StringBuilder("Inquiry(inquiryId=");
        builder.append(inquiryId);
        builder.append(", inquiryDate=");
        builder.append(inquiryDate);
        builder.append(", inquiryDisplayDate=");
        builder.append(inquiryDisplayDate);
        builder.append(", clientId=");
        builder.append(clientId);
        builder.append(", clientName=");
        builder.append(clientName);
        builder.append(", contactId=");
        builder.append(contactId);
        builder.append(", contactName=");
        builder.append(contactName);
        builder.append(", contactMobile=");
        builder.append(contactMobile);
        builder.append(", contactEmail=");
        builder.append(contactEmail);
        builder.append(", productId=");
        builder.append(productId);
        builder.append(", productName=");
        builder.append(productName);
        builder.append(", solneToId=");
        builder.append(solneToId);
        builder.append(", solneToName=");
        builder.append(solneToName);
        builder.append(", brariVelId=");
        builder.append(brariVelId);
        builder.append(", brariVelName=");
        builder.append(brariVelName);
        builder.append(", remark=");
        builder.append(remark);
        builder.append(", status=");
        builder.append(status);
        builder.append(", clientAreaLatitude=");
        builder.append(clientAreaLatitude);
        builder.append(", clientAreaLongitude=");
        builder.append(clientAreaLongitude);
        builder.append(", clientCity=");
        builder.append(clientCity);
        builder.append(", clientState=");
        builder.append(clientState);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the readString order in CREATOR.createFromParcel. Swapping
        // two lines here would silently swap those two values in the rebuilt object. The flags
        // argument is not used.
        parcel.writeString(inquiryId);
        parcel.writeString(inquiryDate);
        parcel.writeString(inquiryDisplayDate);
        parcel.writeString(clientId);
        parcel.writeString(clientName);
        parcel.writeString(contactId);
        parcel.writeString(contactName);
        parcel.writeString(contactMobile);
        parcel.writeString(contactEmail);
        parcel.writeString(productId);
        parcel.writeString(productName);
        parcel.writeString(solneToId);
        parcel.writeString(solneToName);
        parcel.writeString(brariVelId);
        parcel.writeString(brariVelName);
        parcel.writeString(remark);
        parcel.writeString(status);
        parcel.writeString(clientAreaLatitude);
        parcel.writeString(clientAreaLongitude);
        parcel.writeString(clientCity);
        parcel.writeString(clientState);
    }


    /**
     * Stores each argument as given, with no defaults or checks; nulls stay null.
     */
    public Inquiry(String inquiryId, String inquiryDate, String inquiryDisplayDate, String clientId, String clientName, String contactId, String contactName, String contactMobile, String contactEmail, String productId, String productName, String solneToId, String solneToName, String brariVelId, String brariVelName, String remark, String status, String clientAreaLatitude, String clientAreaLongitude, String clientCity, String clientState) {
        this.inquiryId = inquiryId;
        this.inquiryDate = inquiryDate;
        this.inquiryDisplayDate = inquiryDisplayDate;
        this.clientId = clientId;
        this.clientName = clientName;
        this.contactId = contactId;
        this.contactName = contactName;
        this.contactMobile = contactMobile;
        this.contactEmail = contactEmail;
        this.productId = productId;
        this.productName = productName;
        this.solneToId = solneToId;
        this.solneToName = solneToName;
        this.brariVelId = brariVelId;
        this.brariVelName = brariVelName;
        this.remark = remark;
        this.status = status;
        this.clientAreaLatitude = clientAreaLatitude;
        this.clientAreaLongitude = clientAreaLongitude;
        this.clientCity = clientCity;
        this.clientState = clientState;
    }

    // Each set bit of mask gives the matching field its default value; the others are left null.
    public Inquiry(String inquiryId, String inquiryDate, String inquiryDisplayDate, String clientId, String clientName, String contactId, String contactName, String contactMobile, String contactEmail, String productId, String productName, String solneToId, String solneToName, String brariVelId, String brariVelName, String remark, String status, String clientAreaLatitude, String clientAreaLongitude, String clientCity, String clientState, int mask) {
        // Bit 2^k selects the k-th parameter, counting from zero. For example, 8192 = 2^13 selects
        // brariVelId and gives it "0", while 1048576 = 2^20 selects clientState and gives it "".
        this((mask & 1) != 0 ? "0" : null, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? "0" : null, (mask & 16) != 0 ? "" : null, (mask & 32) != 0 ? "0" : null, (mask & 64) != 0 ? "" : null, (mask & 128) != 0 ? "" : null, (mask & 256) != 0 ? "" : null, (mask & 512) != 0 ? "0" : null, (mask & 1024) != 0 ? "" : null, (mask & 2048) != 0 ? "0" : null, (mask & 4096) != 0 ? "" : null, (mask & 8192) != 0 ? "0" : null, (mask & 16384) != 0 ? "" : null, (mask & 32768) != 0 ? "" : null, (mask & 65536) != 0 ? "" : null, (mask & 131072) != 0 ? "" : null, (mask & 262144) != 0 ? "" : null, (mask & 524288) != 0 ? "" : null, (mask & 1048576) != 0 ? "" : null);
    }
}
