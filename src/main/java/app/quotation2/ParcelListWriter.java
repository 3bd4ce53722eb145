/*
 * Writes a list's size to a Parcel and returns the list's iterator, so the caller can write each
 * element after the count. writeSizeAndIterate forwards unchanged. The count comes first so a
 * reader knows how many elements to read.
 */
package app.quotation2;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Iterator;

public final class ParcelListWriter {
    public static Iterator writeSizeAndIterator(ArrayList arrayList, Parcel parcel) {
        parcel.writeInt(arrayList.size());
        return arrayList.iterator();
    }

    public static Iterator writeSizeAndIterate(ArrayList arrayList, Parcel parcel) {
        return writeSizeAndIterator(arrayList, parcel);
    }
}
