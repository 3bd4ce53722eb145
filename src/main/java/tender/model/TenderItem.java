/*
 * Holds a tender's timestamps, display strings, two Uris and a status, and moves them between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order with the same types, because a Parcel carries no field names. CREATOR rebuilds
 * items through that constructor. Equality and hash code consider only logoUri.
 */
package tender.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class TenderItem implements Parcelable {
    public long startTime;
    public long endTime;

    public long openTime;
    public long closeTime;

    public long lastModified;
    public long syncTime;

    public String name;
    public Uri logoUri;
    public Uri documentUri;

    public String tenderNumber;
    public String title;
    public String location;
    public String clientName;
    public int status;

    public TenderItem() {}

    /**
     * Reads must mirror writeToParcel exactly: six longs, a string, two Uris, four strings, then
     * an int; a field added to one side must be added at the same position in the other.
     */
    public TenderItem(Parcel in) {
        startTime = in.readLong();
        endTime = in.readLong();

        openTime = in.readLong();
        closeTime = in.readLong();

        lastModified = in.readLong();
        syncTime = in.readLong();

        name = in.readString();
        // Uri's class loader lets the Uri be recreated, and a null written by writeParcelable
        // reads back as null.
        logoUri = in.readParcelable(Uri.class.getClassLoader());
        documentUri = in.readParcelable(Uri.class.getClassLoader());

        tenderNumber = in.readString();
        title = in.readString();
        location = in.readString();
        clientName = in.readString();
        status = in.readInt();
    }

    public static final Creator<TenderItem> CREATOR = new Creator<TenderItem>() {
        @Override
        public TenderItem createFromParcel(Parcel in) {
            return new TenderItem(in);
        }

        @Override
        public TenderItem[] newArray(int size) {
            return new TenderItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeLong(endTime);

        dest.writeLong(openTime);
        dest.writeLong(closeTime);

        dest.writeLong(lastModified);
        dest.writeLong(syncTime);

        dest.writeString(name);
        dest.writeParcelable(logoUri, flags);
        dest.writeParcelable(documentUri, flags);

        dest.writeString(tenderNumber);
        dest.writeString(title);
        dest.writeString(location);
        dest.writeString(clientName);
        dest.writeInt(status);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TenderItem)) {
            return false;
        }
        // Two items with equal logoUri are equal even if every other field differs, and two with
        // null logos are equal.
        Uri otherLogo = ((TenderItem) obj).logoUri;
        return logoUri == null ? otherLogo == null : logoUri.equals(otherLogo);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: items with the same logoUri hash the same, and a null logo gives
        // 0.
        return logoUri == null ? 0 : logoUri.hashCode();
    }
}
