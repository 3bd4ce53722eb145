/*
 * Parcelable record for one selectable row. It holds an id, a display name, a selection flag, and
 * optional text, number and flag fields. A constructor that takes a bit mask emulates default
 * arguments, and the no-argument and two-argument constructors both go through it. Writing to and
 * reading from a Parcel use the same fixed field order, with booleans stored as the ints 1 or 0.
 * equals compares all thirteen fields, including isSelected.
 */
package app.spinner2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerItem implements Parcelable {

    public String id;

    public String name;

    public String gstNumber;

    public String unit;

    /**
     * Drives the grey highlight in SpinnerAdapter; it is also part of equals and hashCode, so
     * toggling it changes both results.
     */
    public boolean isSelected;

    public int parentId;

    public boolean isPrimary;

    public boolean isAllowedNegativeStockQty;

    public String certiReportIssueId;

    public String passingString;

    public String contactEmail;

    public String contactMobile;

    public String contactOtherMobile;

    /**
     * Mask 8191 sets all thirteen low bits, so every field takes its default: "0" for id and
     * certiReportIssueId, "" for the other strings, and false or 0 for the rest.
     */
    public SpinnerItem() {
        this(null, null, null, null, false, 0, false, false, null, null, null, null, null, 8191);
    }

    /**
     * Stores each argument as given, including nulls.
     */
    public SpinnerItem(String idParam, String nameParam, String gstNumberParam, String unitParam,
                        boolean isSelectedParam, int parentIdParam, boolean isPrimaryParam,
                        boolean isAllowedNegativeStockQtyParam, String certiReportIssueIdParam,
                        String passingStringParam, String contactEmailParam, String contactMobileParam,
                        String contactOtherMobileParam) {
        id = idParam;
        name = nameParam;
        gstNumber = gstNumberParam;
        unit = unitParam;
        isSelected = isSelectedParam;
        parentId = parentIdParam;
        isPrimary = isPrimaryParam;
        isAllowedNegativeStockQty = isAllowedNegativeStockQtyParam;
        certiReportIssueId = certiReportIssueIdParam;
        passingString = passingStringParam;
        contactEmail = contactEmailParam;
        contactMobile = contactMobileParam;
        contactOtherMobile = contactOtherMobileParam;
    }

    /** An id and a name, every other field at its default. */
    public SpinnerItem(String idParam, String nameParam) {
        // Mask 8188 keeps the id and name passed in, even when they are null.
        this(idParam, nameParam, null, null, false, 0, false, false, null, null, null, null, null, 8188);
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public SpinnerItem(String idParam, String nameParam, String gstNumberParam, String unitParam,
                        boolean isSelectedParam, int parentIdParam, boolean isPrimaryParam,
                        boolean isAllowedNegativeStockQtyParam, String certiReportIssueIdParam,
                        String passingStringParam, String contactEmailParam, String contactMobileParam,
                        String contactOtherMobileParam, int defaultMask) {
        // Example: mask 6 sets bits 2 and 4, so idParam is kept while name and gstNumber become
        // ""; adding bit 1 would also set id to "0".
        this((defaultMask & 1) != 0 ? "0" : idParam, (defaultMask & 2) != 0 ? "" : nameParam, (defaultMask & 4) != 0 ? "" : gstNumberParam, (defaultMask & 8) != 0 ? "" : unitParam, (defaultMask & 16) != 0 ? false : isSelectedParam, (defaultMask & 32) != 0 ? 0 : parentIdParam, (defaultMask & 64) != 0 ? false : isPrimaryParam, (defaultMask & 128) != 0 ? false : isAllowedNegativeStockQtyParam, (defaultMask & 256) != 0 ? "0" : certiReportIssueIdParam, (defaultMask & 512) != 0 ? "" : passingStringParam, (defaultMask & 1024) != 0 ? "" : contactEmailParam, (defaultMask & 2048) != 0 ? "" : contactMobileParam, (defaultMask & 4096) != 0 ? "" : contactOtherMobileParam);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Lets Android rebuild SpinnerItem objects and arrays from a Parcel.
     */
    public static final Creator<SpinnerItem> CREATOR = new Creator<SpinnerItem>() {
        @Override
        public SpinnerItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Fields are read in exactly the order writeToParcel writes them, and any nonzero int
            // becomes true; changing one order without the other shifts every later field.
            return new SpinnerItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public SpinnerItem[] newArray(int size) {
            return new SpinnerItem[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SpinnerItem)) return false;
        SpinnerItem sp = (SpinnerItem) obj;
        // String fields are compared null-safely through Intrinsics.areEqual.
        return Intrinsics.areEqual(id, sp.id) && Intrinsics.areEqual(name, sp.name) && Intrinsics.areEqual(gstNumber, sp.gstNumber) && Intrinsics.areEqual(unit, sp.unit) && isSelected == sp.isSelected && parentId == sp.parentId && isPrimary == sp.isPrimary && isAllowedNegativeStockQty == sp.isAllowedNegativeStockQty && Intrinsics.areEqual(certiReportIssueId, sp.certiReportIssueId) && Intrinsics.areEqual(passingString, sp.passingString) && Intrinsics.areEqual(contactEmail, sp.contactEmail) && Intrinsics.areEqual(contactMobile, sp.contactMobile) && Intrinsics.areEqual(contactOtherMobile, sp.contactOtherMobile);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on each string field directly, so it needs all of
        // them non-null. The mask constructors supply non-null defaults only for the fields whose
        // bits are set.
        int result = id.hashCode();
        // Fields are folded in declaration order with the multiplier 31, and booleans add 1 or 0.
        result = result * 31 + name.hashCode();
        result = result * 31 + gstNumber.hashCode();
        result = result * 31 + unit.hashCode();
        result = result * 31 + (isSelected ? 1 : 0);
        result = result * 31 + Integer.hashCode(parentId);
        result = result * 31 + (isPrimary ? 1 : 0);
        result = result * 31 + (isAllowedNegativeStockQty ? 1 : 0);
        result = result * 31 + certiReportIssueId.hashCode();
        result = result * 31 + passingString.hashCode();
        result = result * 31 + contactEmail.hashCode();
        result = result * 31 + contactMobile.hashCode();
        result = result * 31 + contactOtherMobile.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The output is labelled "Spinner(...)" rather than with the class name.
        return "Spinner(" + "id=" + id + ", name=" + name + ", gstNumber=" + gstNumber + ", unit=" + unit + ", isSelected=" + isSelected + ", parentId=" + parentId + ", isPrimary=" + isPrimary + ", isAllowedNegativeStockQty=" + isAllowedNegativeStockQty + ", certiReportIssueId=" + certiReportIssueId + ", passingString=" + passingString + ", contactEmail=" + contactEmail + ", contactMobile=" + contactMobile + ", contactOtherMobile=" + contactOtherMobile + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(name);
        out.writeString(gstNumber);
        out.writeString(unit);
        // Booleans go out as the ints 1 or 0, which match the != 0 checks when read back.
        out.writeInt(isSelected ? 1 : 0);
        out.writeInt(parentId);
        out.writeInt(isPrimary ? 1 : 0);
        out.writeInt(isAllowedNegativeStockQty ? 1 : 0);
        out.writeString(certiReportIssueId);
        out.writeString(passingString);
        out.writeString(contactEmail);
        out.writeString(contactMobile);
        out.writeString(contactOtherMobile);
    }
}
