/*
 * Parcelable value holding an id, a name and a description. The three strings are written to and
 * read from a Parcel in the same order: id, name, description. equals compares all three fields,
 * and hashCode combines the same three. The no-argument and mask constructors give the defaults id
 * "0", name "" and description "".
 */
package app.solneto;

import android.os.Parcel;
import android.os.Parcelable;



import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class SolneTo implements Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; changing one side alone would swap
     * the values.
     */
    public static final Parcelable.Creator<SolneTo> CREATOR = new Parcelable.Creator<SolneTo>() {
        @Override
        public SolneTo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SolneTo(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public SolneTo[] newArray(int i) {
            return new SolneTo[i];
        }
    };
    public String solneToDesc;
    public String solneToId;
    public String solneToName;

    public SolneTo() {
        // Mask 7 has bits 1, 2 and 4 set, so all three fields take their defaults.
        this(null, null, null, 7);
    }

    public SolneTo(String str, String str2, String str3) {
        // Null is rejected for every field, so the fields are never null after construction.
        Intrinsics.checkNotNullParameter(str, "solneToId");
        Intrinsics.checkNotNullParameter(str2, "solneToName");
        Intrinsics.checkNotNullParameter(str3, "solneToDesc");
        this.solneToId = str;
        this.solneToName = str2;
        this.solneToDesc = str3;
    }

    // Each set bit of the mask selects the default value for that field
    public SolneTo(String str, String str2, String str3, int i) {
        // The string arguments are ignored and only the mask counts; a cleared bit passes null,
        // which the null checks then reject. For example, mask 6 gives a null id and throws.
        this((i & 1) != 0 ? "0" : null, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? "" : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolneTo)) {
            return false;
        }
        SolneTo solneTo = (SolneTo) obj;
        if (!Intrinsics.areEqual(this.solneToId, solneTo.solneToId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.solneToName, solneTo.solneToName)) {
            return false;
        }
        return Intrinsics.areEqual(this.solneToDesc, solneTo.solneToDesc);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields that equals compares, so equal objects give equal hashes.
        return this.solneToDesc.hashCode() + HashHelper.combineHash(this.solneToName, this.solneToId.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("SolneTo(solneToId=").append(this.solneToId)
                .append(", solneToName=").append(this.solneToName).append(", solneToDesc=").append(this.solneToDesc).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Parcel parcel2 = parcel;
        Intrinsics.checkNotNullParameter(parcel2, "out");
        // Write order id, name, description must match the reads in CREATOR.
        parcel2.writeString(this.solneToId);
        parcel2.writeString(this.solneToName);
        parcel2.writeString(this.solneToDesc);
    }
}
