/*
 * Carries one outward record as twelve strings plus an edit flag, and flattens it into a Parcel so
 * it can be passed in an Intent. writeToParcel and CREATOR.createFromParcel must keep the same
 * order: the twelve strings in declaration order, then canEdit as an int.
 */
package outward;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One outward (goods issued from a store). The no-argument form is the blank record the add flow
 * starts from.
 */
public final class Outward implements Parcelable {
    public String storeId;
    public String outwardId;
    public String prefix;
    public String outwardNo;
    public String challanNo;
    public String date;
    public String typeWise;
    public String typeWiseId;
    public String clientName;
    public String totalQty;
    public String returnableQty;
    public String outwardAttachmentPDFUrl;
    /**
     * In the outward row menu, Edit is offered only when this flag is true and the cached update
     * right is "1".
     */
    public boolean canEdit;

    /**
     * Leaves every string field null and canEdit false.
     */
    public Outward() {
    }

    public Outward(String storeId, String outwardId, String prefix, String outwardNo, String challanNo,
            String date, String typeWise, String typeWiseId, String clientName, String totalQty,
            String returnableQty, String outwardAttachmentPDFUrl, boolean canEdit) {
        this.storeId = storeId;
        this.outwardId = outwardId;
        this.prefix = prefix;
        this.outwardNo = outwardNo;
        this.challanNo = challanNo;
        this.date = date;
        this.typeWise = typeWise;
        this.typeWiseId = typeWiseId;
        this.clientName = clientName;
        this.totalQty = totalQty;
        this.returnableQty = returnableQty;
        this.outwardAttachmentPDFUrl = outwardAttachmentPDFUrl;
        this.canEdit = canEdit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(storeId);
        out.writeString(outwardId);
        out.writeString(prefix);
        out.writeString(outwardNo);
        out.writeString(challanNo);
        out.writeString(date);
        out.writeString(typeWise);
        out.writeString(typeWiseId);
        out.writeString(clientName);
        out.writeString(totalQty);
        out.writeString(returnableQty);
        out.writeString(outwardAttachmentPDFUrl);
        // Written as an int, 1 for true and 0 for false; createFromParcel maps any non-zero int
        // back to true.
        out.writeInt(canEdit ? 1 : 0);
    }

    public static final Creator<Outward> CREATOR = new Creator<Outward>() {
        @Override
        public Outward createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the twelve readString calls fill the
            // constructor's parameters in the order writeToParcel wrote them; reordering fields in
            // only one of the two places shifts every later value.
            return new Outward(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0);
        }

        @Override
        public Outward[] newArray(int size) {
            return new Outward[size];
        }
    };
}
