/*
 * Holds an id, a name and a description as three strings, with value equality, a readable toString
 * and Parcelable support so instances can travel in a Bundle or Intent. writeToParcel writes the
 * fields in the order id, name, description, and CREATOR reads them back in that same order, so
 * the two must change together. The masked constructor lets a caller replace chosen fields with
 * defaults, and the no-argument constructor uses it to default every field.
 */
package app.brarivel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class BrariVel implements Parcelable {
    public static final Parcelable.Creator<BrariVel> CREATOR = new Parcelable.Creator<BrariVel>() {
        @Override
        public BrariVel createFromParcel(Parcel parcel) {
            // The reads must follow the write order in writeToParcel: id, then name, then
            // description.
            return new BrariVel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public BrariVel[] newArray(int size) {
            return new BrariVel[size];
        }
    };

    public String brariVelId;
    public String brariVelName;
    public String brariVelDesc;

    public BrariVel() {
        // Mask 7 is binary 111, so all three bits are set: the id becomes "0" and the name and
        // description become empty strings.
        this(null, null, null, 7);
    }

    public BrariVel(String brariVelId, String brariVelName, String brariVelDesc) {
        this.brariVelId = brariVelId;
        this.brariVelName = brariVelName;
        this.brariVelDesc = brariVelDesc;
    }

    // Each set bit of the mask replaces the matching argument with its default value
    public BrariVel(String brariVelId, String brariVelName, String brariVelDesc, int mask) {
        // For example, mask 5 sets bits 1 and 4. The id becomes "0" and the description becomes
        // "", but the given name is kept.
        this(
                (mask & 1) != 0 ? "0" : brariVelId,
                (mask & 2) != 0 ? "" : brariVelName,
                (mask & 4) != 0 ? "" : brariVelDesc
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrariVel)) {
            return false;
        }
        BrariVel that = (BrariVel) other;
        if (!Objects.equals(brariVelId, that.brariVelId)) {
            return false;
        }
        if (!Objects.equals(brariVelName, that.brariVelName)) {
            return false;
        }
        if (!Objects.equals(brariVelDesc, that.brariVelDesc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((id * 31) + name) * 31 + desc, in the same field order that
        // equals compares them.
        int result = brariVelId.hashCode() * 31;
        result = (brariVelName.hashCode() + result) * 31;
        return brariVelDesc.hashCode() + result;
    }

    @Override
    public String toString() {
        return "BrariVel(brariVelId=" + brariVelId
                + ", brariVelName=" + brariVelName
                + ", brariVelDesc=" + brariVelDesc + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(brariVelId);
        out.writeString(brariVelName);
        out.writeString(brariVelDesc);
    }
}
