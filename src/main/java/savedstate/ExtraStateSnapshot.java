/*
 * Parcelable saved state that carries a map from string keys to Bundles alongside the parent view
 * state kept by AbsSavedState. The public constructor wraps a super state with an empty map for
 * callers to fill. writeToParcel writes the super state, the entry count, the keys and then the
 * bundles. The private parcel constructor, reached through CREATOR, reads them back in that same
 * order and pairs keys with bundles by index.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

/* Saved state that keeps named bundles next to the superclass state. */
public class ExtraStateSnapshot extends androidx.customview.view.AbsSavedState {
    /**
     * The ClassLoaderCreator form lets the system supply a class loader for the super state; the
     * plain overload passes null.
     */
    public static final Parcelable.Creator<ExtraStateSnapshot> CREATOR = new Parcelable.ClassLoaderCreator<ExtraStateSnapshot>() {
        @Override
        public ExtraStateSnapshot createFromParcel(Parcel parcel) {
            return new ExtraStateSnapshot(parcel, null);
        }

        @Override
        public ExtraStateSnapshot createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtraStateSnapshot(parcel, classLoader);
        }

        @Override
        public ExtraStateSnapshot[] newArray(int i) {
            return new ExtraStateSnapshot[i];
        }
    };
    public final SimpleArrayMap<String, Bundle> states;

    private ExtraStateSnapshot(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count read first sizes both arrays, so these reads must stay in the same order as
        // the writes in writeToParcel.
        int readInt = parcel.readInt();
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.states.put(strArr[i], bundleArr[i]);
        }
    }

    /* Writes the super state, then the keys and bundles as parallel arrays. */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(getSuperState(), i);
        int size = this.states.size();
        parcel.writeInt(size);
        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];
        for (int i2 = 0; i2 < size; i2++) {
            strArr[i2] = this.states.keyAt(i2);
            bundleArr[i2] = this.states.valueAt(i2);
        }
        parcel.writeStringArray(strArr);
        // Flag 0 writes the bundles with no extra parcelable flags; readTypedArray with
        // Bundle.CREATOR reads them back.
        parcel.writeTypedArray(bundleArr, 0);
    }

    public ExtraStateSnapshot(Parcelable parcelable) {
        super(parcelable);
        this.states = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {
        StringBuilder a = new StringBuilder("ExtendableSavedState{");
        a.append(Integer.toHexString(System.identityHashCode(this)));
        a.append(" states=");
        a.append(this.states);
        a.append("}");
        return a.toString();
    }
}
