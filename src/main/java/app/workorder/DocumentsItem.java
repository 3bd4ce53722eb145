/*
 * Carries one work-order attachment (its id, name and URL) as three strings that can travel
 * through a Parcel. writeToParcel and CREATOR must keep the same field order.
 */
package app.workorder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One document attached to a work order.
 */
public final class DocumentsItem implements Parcelable {
    public String woAttachmentId;
    public String attachmentName;
    public String attachmentUrl;

    public DocumentsItem(String woAttachmentId, String attachmentName, String attachmentUrl) {
        this.woAttachmentId = woAttachmentId;
        this.attachmentName = attachmentName;
        this.attachmentUrl = attachmentUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is id, name, URL. createFromParcel reads them back in that order, so
        // reordering one side swaps the fields.
        out.writeString(woAttachmentId);
        out.writeString(attachmentName);
        out.writeString(attachmentUrl);
    }

    public static final Creator<DocumentsItem> CREATOR = new Creator<DocumentsItem>() {
        @Override
        public DocumentsItem createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads fill the constructor
            // parameters in the order written.
            return new DocumentsItem(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public DocumentsItem[] newArray(int size) {
            return new DocumentsItem[size];
        }
    };
}
