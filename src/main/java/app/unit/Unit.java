/*
 * Holds one unit record of five fields and passes it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must use the same field order: id, name, full name,
 * the primary flag as an int, then value. equals and hashCode compare the same five fields, so
 * equal units hash alike. The mask constructor lets the no-argument constructor start from default
 * values.
 */
package app.unit;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Unit implements Parcelable {
    public static final Parcelable.Creator<Unit> CREATOR = new Parcelable.Creator<Unit>() {
        @Override
        public Unit createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, which matches the order writeToParcel
            // writes them. The flag comes back true for any nonzero int, and writeToParcel writes
            // 1 for true.
            return new Unit(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                    parcel.readString());
        }

        @Override
        public Unit[] newArray(int size) {
            return new Unit[size];
        }
    };
    /**
     * Fields are public and mutable: the main constructor rejects null for the four strings, but
     * direct assignments to these fields bypass that check.
     */
    public String unitId;
    public String unitName;
    public String unitFullName;
    public boolean isPrimaryUnit;
    public String unitValue;

    public Unit(String unitId, String unitName, String unitFullName, boolean isPrimaryUnit, String unitValue) {
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(unitName, "unitName");
        Intrinsics.checkNotNullParameter(unitFullName, "unitFullName");
        Intrinsics.checkNotNullParameter(unitValue, "unitValue");
        this.unitId = unitId;
        this.unitName = unitName;
        this.unitFullName = unitFullName;
        this.isPrimaryUnit = isPrimaryUnit;
        this.unitValue = unitValue;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Unit(String unitId, String unitName, String unitFullName, boolean isPrimaryUnit, String unitValue, int mask) {
        // For example, mask 6 (bits 2 and 4) blanks unitName and unitFullName and keeps the other
        // three arguments as given.
        this((mask & 1) != 0 ? "" : unitId, (mask & 2) != 0 ? "" : unitName, (mask & 4) != 0 ? "" : unitFullName,
                (mask & 8) != 0 ? false : isPrimaryUnit, (mask & 0x10) != 0 ? "" : unitValue);
    }

    public Unit() {
        // Mask 31 is 1+2+4+8+16, so all five defaults apply. The null arguments are replaced
        // before the checking constructor sees them, giving four empty strings and false.
        this(null, null, null, false, null, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("Unit(unitId=").append(this.unitId).append(", unitName=").append(this.unitName).append(", unitFullName=").append(this.unitFullName).append(", isPrimaryUnit=").append(this.isPrimaryUnit).append(", unitValue=");

        builder.append(this.unitValue).append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold over the fields, in the same order as equals. Two
        // units that differ only in isPrimaryUnit get hashes exactly 31 apart, because the flag's
        // 0 or 1 is multiplied by 31 before unitValue's hash is added.
        int result = this.unitId.hashCode() * 31;
        result = (this.unitName.hashCode() + result) * 31;
        result = (this.unitFullName.hashCode() + result) * 31;
        int primary = this.isPrimaryUnit ? 1 : 0;
        result = (result + primary) * 31;
        return this.unitValue.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Unit) {
            Unit unit = (Unit) other;
            if (!Intrinsics.areEqual(this.unitId, unit.unitId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unitName, unit.unitName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unitFullName, unit.unitFullName)) {
                return false;
            } else if (this.isPrimaryUnit != unit.isPrimaryUnit) {
                return false;
            } else if (!Intrinsics.areEqual(this.unitValue, unit.unitValue)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.unitId);
        out.writeString(this.unitName);
        out.writeString(this.unitFullName);
        out.writeInt(this.isPrimaryUnit ? 1 : 0);
        out.writeString(this.unitValue);
    }
}
