/*
 * Parcelable pair of a file's display name and path, passed between Android components and used by
 * FileUploadRequest, which reads the path to load bytes and the name to build the upload name. The
 * CREATOR reads the two strings in the same order that writeToParcel writes them, so changing one
 * side alone swaps or corrupts the fields.
 */
package app.fileupload;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FileData implements Parcelable {
    public static final Parcelable.Creator<FileData> CREATOR = new FileDataCreator();
    /**
     * Both fields are public and mutable, yet equals and hashCode use them, so changing one while
     * the object sits in a HashSet or as a map key loses it.
     */
    public String fileName;
    public String filePath;

    private static final class FileDataCreator implements Parcelable.Creator<FileData> {
        @Override
        public FileData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel makes the constructor's null check throw.
            return new FileData(parcel.readString(), parcel.readString());
        }

        @Override
        public FileData[] newArray(int size) {
            return new FileData[size];
        }

        private FileDataCreator() {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FileData(String fileName, String filePath) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public FileData() {
        this("", "");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileData)) {
            return false;
        }
        FileData fileData = (FileData) obj;
        if (!Intrinsics.areEqual(this.fileName, fileData.fileName)) {
            return false;
        }
        return Intrinsics.areEqual(this.filePath, fileData.filePath);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combine: a name hashing to 2 and a path hashing to 5 give 2*31+5
        // = 67.
        return this.filePath.hashCode() + (this.fileName.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FileData(fileName=");
        builder.append(this.fileName);
        builder.append(", filePath=");
        builder.append(this.filePath);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.fileName);
        parcel.writeString(this.filePath);
    }
}
