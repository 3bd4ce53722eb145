/*
 * Carries one main work-order item and its detail lines through a Parcel. writeToParcel writes
 * four strings and then the typed list. CREATOR reads them back in the same order and rebuilds
 * each detail line through FinishedGoodsItemsDetails.CREATOR.
 */
package app.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A main item of a work order with its detail lines.
 */
public final class FinishedGoodsItems implements Parcelable {
    public String mainItemId;
    public String mainItemName;
    public String mainItemCode;
    /**
     * Kept as plain text; this class neither parses nor checks it.
     */
    public String isSubItemsStatus;
    public ArrayList<FinishedGoodsItemsDetails> itemDetails;

    public FinishedGoodsItems(String mainItemId, String mainItemName, String mainItemCode,
            String isSubItemsStatus, ArrayList<FinishedGoodsItemsDetails> itemDetails) {
        this.mainItemId = mainItemId;
        this.mainItemName = mainItemName;
        this.mainItemCode = mainItemCode;
        this.isSubItemsStatus = isSubItemsStatus;
        this.itemDetails = itemDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mainItemId);
        out.writeString(mainItemName);
        out.writeString(mainItemCode);
        out.writeString(isSubItemsStatus);
        // writeTypedList writes a count and then each element through its own writeToParcel. A
        // null list is written as count -1, which createTypedArrayList turns back into null, so a
        // null itemDetails comes back as null.
        out.writeTypedList(itemDetails);
    }

    public static final Creator<FinishedGoodsItems> CREATOR = new Creator<FinishedGoodsItems>() {
        @Override
        public FinishedGoodsItems createFromParcel(Parcel parcel) {
            return new FinishedGoodsItems(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.createTypedArrayList(FinishedGoodsItemsDetails.CREATOR));
        }

        @Override
        public FinishedGoodsItems[] newArray(int size) {
            return new FinishedGoodsItems[size];
        }
    };
}
