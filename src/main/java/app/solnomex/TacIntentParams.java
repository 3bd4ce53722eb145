package app.solnomex;

import android.os.Parcel;
import android.os.Parcelable;

import app.quotation2.ParcelItemAccumulator;
import app.quotation2.ParcelListWriter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable carrier for an action type, an invoice marker and the list of categories.
 */
public final class TacIntentParams implements Parcelable {
    public String actionType;
    public String atInvoice;
    public ArrayList<TAC> tacTermsConditionsList;
    public static final Parcelable.Creator<TacIntentParams> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    public TacIntentParams() {
        // Mask 7 sets all three default bits: actionType becomes "", atInvoice becomes
        // "atInvoice", and the list becomes a new empty ArrayList.
        this(null, null, null, 7);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // The read order must match writeToParcel exactly: actionType, atInvoice, the item
            // count, then that many categories.
            String actionType = parcel.readString();
            String atInvoice = parcel.readString();
            int size = parcel.readInt();
            // Capacity is preset to the item count read just above.
            ArrayList<TAC> list = new ArrayList<>(size);
            // each step reads one condition from the parcel into the list and returns the next index
            for (int i = 0; i != size; i = ParcelItemAccumulator.addFromParcel(TAC.CREATOR, parcel, list, i, 1)) {
            }
            return new TacIntentParams(actionType, atInvoice, list);
        }

        @Override
        public Object[] newArray(int i) {
            return new TacIntentParams[i];
        }
    }

    public TacIntentParams(String actionType, String atInvoice, ArrayList<TAC> tacTermsConditionsList) {
        this.actionType = actionType;
        this.atInvoice = atInvoice;
        this.tacTermsConditionsList = tacTermsConditionsList;
    }

    /**
     * Each set bit in mask replaces one argument with its default: 1 for actionType, 2 for
     * atInvoice, 4 for the list. For example, mask 5 keeps only the atInvoice argument.
     */
    public TacIntentParams(String actionType, String atInvoice, ArrayList tacTermsConditionsList, int mask) {
        this((mask & 1) != 0 ? "" : actionType, (mask & 2) != 0 ? "atInvoice" : atInvoice, (mask & 4) != 0 ? new ArrayList() : tacTermsConditionsList);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TacIntentParams)) {
            return false;
        }
        TacIntentParams tacIntentParams = (TacIntentParams) obj;
        return Intrinsics.areEqual(this.actionType, tacIntentParams.actionType) && Intrinsics.areEqual(this.atInvoice, tacIntentParams.atInvoice) && Intrinsics.areEqual(this.tacTermsConditionsList, tacIntentParams.tacTermsConditionsList);
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the usual multiplier of 31, over the same fields equals
        // compares.
        return (((this.actionType.hashCode() * 31) + this.atInvoice.hashCode()) * 31) + this.tacTermsConditionsList.hashCode();
    }

    @Override
    public String toString() {
        return "TACIntentParams(actionType=" + this.actionType + ", atInvoice=" + this.atInvoice + ", tacTermsConditionsList=" + this.tacTermsConditionsList + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.actionType);
        parcel.writeString(this.atInvoice);
        // Writes the list size before the items, because createFromParcel reads that count to know
        // how many categories follow.
        Iterator iterator = ParcelListWriter.writeSizeAndIterator(this.tacTermsConditionsList, parcel);
        while (iterator.hasNext()) {
            ((TAC) iterator.next()).writeToParcel(parcel, flags);
        }
    }
}
