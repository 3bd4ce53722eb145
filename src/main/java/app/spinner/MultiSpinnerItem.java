/*
 * Holds one entry of the multi-select spinner: an id, a display name and the checked flag that
 * MultiSpinnerDialog and its click listener change. CREATOR rebuilds an entry from a Parcel, and
 * equality, hashing and toString all cover the same three fields.
 */
package app.spinner;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class MultiSpinnerItem implements Parcelable {
    public static final Parcelable.Creator<MultiSpinnerItem> CREATOR;
    public String id;
    public String name;
    public boolean selected;

    static {
        final class ItemCreator implements Parcelable.Creator<MultiSpinnerItem> {
            @Override
            public MultiSpinnerItem createFromParcel(Parcel parcel) {
                // Reads in the order writeToParcel writes: id, name, then the flag as an int,
                // where any nonzero value means selected.
                return new MultiSpinnerItem(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public MultiSpinnerItem[] newArray(int size) {
                return new MultiSpinnerItem[size];
            }
        }
        CREATOR = new ItemCreator();
    }

    // Fills in the defaults for the arguments flagged in mask
    public MultiSpinnerItem(String id, String name, boolean selected, int mask) {
        if ((mask & 1) != 0) {
            id = "0";
        }
        if ((mask & 2) != 0) {
            name = "";
        }
        boolean isSelected = (mask & 4) != 0 ? false : selected;
        this.id = id;
        this.name = name;
        this.selected = isSelected;
    }

    public MultiSpinnerItem() {
        // Mask 7 sets bits 1, 2 and 4, so this gives id "0", an empty name and selected false.
        this(null, null, false, 7);
    }

    public MultiSpinnerItem(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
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
        if (!(other instanceof MultiSpinnerItem)) {
            return false;
        }
        MultiSpinnerItem item = (MultiSpinnerItem) other;
        if (!Objects.equals(id, item.id)) {
            return false;
        }
        if (!Objects.equals(name, item.name)) {
            return false;
        }
        return selected == item.selected;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, each step multiplied by 31, so equal items
        // hash alike. id and name must be non-null here.
        int result = id.hashCode() * 31;
        result = (name.hashCode() + result) * 31;
        return result + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("MultiSpinner(id=").append(id).append(", name=").append(name)
                .append(", isSelected=").append(selected).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        // Stores the flag as 1 or 0, which the nonzero test in CREATOR reads back.
        out.writeInt(selected ? 1 : 0);
    }
}
