/*
 * Mutable record of one attachment's id, name and file path. Equality and hash cover all three
 * fields, so two attachments with the same values compare equal in list lookups. A bit mask in the
 * constructor blanks chosen fields, and the no-argument form blanks all three.
 */
package testing;



import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class Attachment {

    public String attachmentId;

    public String attachmentName;

    public String filePath;

    // A field flagged in defaults starts empty, any other keeps the passed value.
    public Attachment(String attachmentId, String attachmentName, String filePath, int defaults) {
        // Bit 1 marks the id, bit 2 the name and bit 4 the path. 7 sets all three to "".
        String id = (defaults & 1) != 0 ? "" : attachmentId;
        String name = (defaults & 2) != 0 ? "" : attachmentName;
        String path = (defaults & 4) != 0 ? "" : filePath;
        // The null checks run on the resolved values, so null is accepted only for a field whose
        // bit is set; any other null makes construction throw.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "filePath");
        this.attachmentId = id;
        this.attachmentName = name;
        this.filePath = path;
    }

    public Attachment() {
        this(null, null, null, 7);
    }

    /**
     * Unlike the constructor, this setter accepts null.
     */
    public final void setFilePath(String picturePath) {
        this.filePath = picturePath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Attachment)) return false;

        Attachment otherTesting = (Attachment) other;
        return Intrinsics.areEqual(attachmentId, otherTesting.attachmentId)
                && Intrinsics.areEqual(attachmentName, otherTesting.attachmentName)
                && Intrinsics.areEqual(filePath, otherTesting.filePath);
    }

    @Override
    public int hashCode() {
        int result = attachmentId.hashCode() * 31;
        result = HashHelper.combineHash(attachmentName, result, 31);
        // A null filePath, which setFilePath allows, hashes as 0; attachmentId must not be null
        // here.
        return (filePath == null ? 0 : filePath.hashCode()) + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("Testing(id=").append(attachmentId).append(", name=").append(attachmentName)
                .append(", filePath=").append(filePath).append(')').toString();
    }
}
