/*
 * Hands a parcel list read straight to ParcelItemAccumulator and returns whatever int it produces.
 */
package app.quotation2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** ParcelItemAccumulator.readAddAndSum under the name Quotation's parcel reader calls. */
public final class ParcelListReader {
    public static int readInto(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int i2, int i3) {
        // Arguments pass through in the same order with no checks, so empty or null input behaves
        // exactly as readAddAndSum handles it.
        return ParcelItemAccumulator.readAddAndSum(creator, parcel, arrayList, i2, i3);
    }
}
