/*
 * Carries one detail line of a work-order item, ten strings in all, through a Parcel.
 * writeToParcel and createFromParcel use one fixed field order, so both must change together when
 * a field is added or moved. FinishedGoodsItems parcels lists of these through CREATOR.
 */
package app.workorder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One detail line of a work-order item. woItemId holds the woItemId or the woFinishedGoodsItemId
 * of the response, and qty is already formatted text.
 */
public final class FinishedGoodsItemsDetails implements Parcelable {
    public String woItemId;
    public String isSubItem;
    public String itemId;
    public String itemName;
    public String itemCode;
    public String itemType;
    public String qty;
    public String description;
    public String unitId;
    public String unitName;

    public FinishedGoodsItemsDetails(String woItemId, String isSubItem, String itemId, String itemName,
            String itemCode, String itemType, String qty, String description, String unitId, String unitName) {
        this.woItemId = woItemId;
        this.isSubItem = isSubItem;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemCode = itemCode;
        this.itemType = itemType;
        this.qty = qty;
        this.description = description;
        this.unitId = unitId;
        this.unitName = unitName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is woItemId, isSubItem, itemId, itemName, itemCode, itemType, qty,
        // description, unitId, unitName, which matches the constructor's parameter order.
        out.writeString(woItemId);
        out.writeString(isSubItem);
        out.writeString(itemId);
        out.writeString(itemName);
        out.writeString(itemCode);
        out.writeString(itemType);
        out.writeString(qty);
        out.writeString(description);
        out.writeString(unitId);
        out.writeString(unitName);
    }

    public static final Creator<FinishedGoodsItemsDetails> CREATOR = new Creator<FinishedGoodsItemsDetails>() {
        @Override
        public FinishedGoodsItemsDetails createFromParcel(Parcel parcel) {
            // The ten reads run left to right in constructor order. Every field is a String, so a
            // mismatch with writeToParcel would not fail; it would put values in the wrong fields
            // without any error.
            return new FinishedGoodsItemsDetails(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public FinishedGoodsItemsDetails[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new FinishedGoodsItemsDetails[size];
        }
    };
}
