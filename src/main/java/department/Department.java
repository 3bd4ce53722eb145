/*
 * Describes a department by three strings (id, name and description) and can travel between
 * Android components as a Parcelable. writeToParcel writes id, name and description in that order,
 * and DepartmentCreator reads them back in the same order, so the two must change together. The
 * bitmask constructor puts "0" or "" in place of any argument whose bit is set. The no-argument
 * constructor passes 7, so every field takes its default.
 */
package department;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Department implements Parcelable {
    /**
     * Android looks up the static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Department> CREATOR = new DepartmentCreator();
    public String departmentId;
    public String departmentName;
    public String departmentDesc;

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }

        if (!(o2 instanceof Department)) {
            return false;
        }

        Department department = (Department) o2;
        if (!Intrinsics.areEqual(this.departmentId, department.departmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departmentName, department.departmentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departmentDesc, department.departmentDesc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (id*31 + name)*31 + desc; for example, hashes 1, 2 and 3 give (31+2)*31+3 =
        // 1026. A field set to null throws here.
        int hashCode = this.departmentId.hashCode();
        return this.departmentDesc.hashCode() + (this.departmentName.hashCode() + hashCode * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Department(departmentId=");
        builder.append(this.departmentId);
        builder.append(", departmentName=");
        builder.append(this.departmentName);
        builder.append(", departmentDesc=");
        builder.append(this.departmentDesc);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcel does not check write order, so it must stay id, name, description to match
        // createFromParcel.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.departmentId);
        parcel.writeString(this.departmentName);
        parcel.writeString(this.departmentDesc);
    }

    private static final class DepartmentCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the three reads land on id, name and
            // description in order. A null read back fails the constructor's null checks.
            return new Department(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // Lets Android allocate typed arrays when it reads a list of departments.
            return new Department[size];
        }
    }

    public Department() {
        // 7 is binary 111, so all three bits are set and the nulls are replaced by "0", "" and "".
        this(null, null, null, 7);
    }

    /**
     * Each argument must be non-null; the first null throws before any field is set.
     */
    public Department(String departmentId, String departmentName, String departmentDesc) {
        Intrinsics.checkNotNullParameter(departmentId, "departmentId");
        Intrinsics.checkNotNullParameter(departmentName, "departmentName");
        Intrinsics.checkNotNullParameter(departmentDesc, "departmentDesc");
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.departmentDesc = departmentDesc;
    }

    // Each set bit in bitMask replaces the matching argument with its default value.
    public Department(String str, String str2, String str3, int bitMask) {
        // Bit 1 covers the id, bit 2 the name and bit 4 the description. For example, bitMask 6
        // keeps str as the id and uses "" for the name and the description.
        this((bitMask & 1) != 0 ? "0" : str,
                (bitMask & 2) != 0 ? "" : str2,
                (bitMask & 4) != 0 ? "" : str3);
    }
}
