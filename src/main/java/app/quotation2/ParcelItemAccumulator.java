/*
 * Helpers for reading a Parcelable list back from a Parcel. Each call reads one element with the
 * given creator, appends it to the list and returns the two ints added together. readAndAdd,
 * addFromParcel and readNext forward unchanged to readAddAndSum.
 */
package app.quotation2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelItemAccumulator {
    /**
     * With i2 = 3 and i3 = 1 it returns 4 and the list grows by one. Elements must be read in the
     * order they were written.
     */
    public static int readAddAndSum(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int i2, int i3) {
        arrayList.add(creator.createFromParcel(parcel));
        return i2 + i3;
    }

    public static int readAndAdd(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int i2, int i3) {
        return readAddAndSum(creator, parcel, arrayList, i2, i3);
    }

    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int i2, int i3) {
        return readAddAndSum(creator, parcel, arrayList, i2, i3);
    }

    public static int readNext(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int i2, int i3) {
        return readAddAndSum(creator, parcel, arrayList, i2, i3);
    }
}
