/*
 * Holds one document attached to an item as mutable public fields: its name, dates, value, type
 * and period ids, number, a list of FileData attachments and a second group of document strings.
 * It implements Parcelable by writing every field in declaration order, and the nested creator
 * reads them back in that same order, with the attachment list read as an int count followed by
 * that many FileData entries. The mask constructor fills chosen fields with empty defaults, and
 * equals, hashCode and toString cover all seventeen fields.
 */
package app.evnoro;

import android.os.Parcel;
import android.os.Parcelable;

import app.fileupload.FileData;
import app.cms.HashHelper;
import app.quotation2.ParcelItemAccumulator;
import app.quotation2.ParcelListWriter;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAssetDocument implements Parcelable {
    /**
     * The platform uses this to rebuild instances from a Parcel; it must read fields in exactly
     * the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ItemAssetDocument> CREATOR = new ItemAssetDocumentCreator();
    /**
     * The save handler's mask leaves this empty for newly added entries.
     */
    public String documentId;
    public String documentName;
    public String issueDate;
    public String value;
    public String renewDate;
    public String documentTypeId;
    public String periodId;
    public String number;
    /**
     * The save handler assigns AttachmentManager.selectedFiles here without copying it.
     */
    public ArrayList<FileData> fileDataList;
    /**
     * This second field group is not set by the form's save handler: new entries get "" here from
     * the mask, and edits leave these fields unchanged.
     */
    public String documentNumber;
    public String documentType;
    public String documnetIssueDate;
    public String documentExpryValue;
    public String expiryPeriod;
    public String documentAttachmentIndex;
    public String filePath;
    public String fileName;

    /**
     * Mask 131071 is 2^17 − 1 with every bit set, so all sixteen String fields start as "" and
     * fileDataList starts as a new empty ArrayList.
     */
    public ItemAssetDocument() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071);
    }

    /**
     * Stores each argument as given, nulls included; no defaults are applied on this path.
     */
    public ItemAssetDocument(String documentId, String documentName, String issueDate, String value, String renewDate, String documentTypeId, String periodId, String number, ArrayList<FileData> fileDataList, String documentNumber, String documentType, String documnetIssueDate, String documentExpryValue, String expiryPeriod, String documentAttachmentIndex, String filePath, String fileName) {
        this.documentId = documentId;
        this.documentName = documentName;
        this.issueDate = issueDate;
        this.value = value;
        this.renewDate = renewDate;
        this.documentTypeId = documentTypeId;
        this.periodId = periodId;
        this.number = number;
        this.fileDataList = fileDataList;
        this.documentNumber = documentNumber;
        this.documentType = documentType;
        this.documnetIssueDate = documnetIssueDate;
        this.documentExpryValue = documentExpryValue;
        this.expiryPeriod = expiryPeriod;
        this.documentAttachmentIndex = documentAttachmentIndex;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public ItemAssetDocument(String documentId, String documentName, String issueDate, String value, String renewDate, String documentTypeId, String periodId, String number, ArrayList fileDataList, String documentNumber, String documentType, String documnetIssueDate, String documentExpryValue, String expiryPeriod, String documentAttachmentIndex, String filePath, String fileName, int mask) {
        // A clear bit keeps the argument, including null. Bits run 1, 2, 4 … 65536 in field order.
        // Example: mask 130561 clears bits 2 through 256, so documentName through fileDataList are
        // kept and all other fields become "".
        this((mask & 1) != 0 ? "" : documentId, (mask & 2) != 0 ? "" : documentName, (mask & 4) != 0 ? "" : issueDate, (mask & 8) != 0 ? "" : value, (mask & 16) != 0 ? "" : renewDate, (mask & 32) != 0 ? "" : documentTypeId, (mask & 64) != 0 ? "" : periodId, (mask & 128) != 0 ? "" : number, (mask & 256) != 0 ? new ArrayList() : fileDataList, (mask & 512) != 0 ? "" : documentNumber, (mask & 1024) != 0 ? "" : documentType, (mask & 2048) != 0 ? "" : documnetIssueDate, (mask & 4096) != 0 ? "" : documentExpryValue, (mask & 8192) != 0 ? "" : expiryPeriod, (mask & 16384) != 0 ? "" : documentAttachmentIndex, (mask & 32768) != 0 ? "" : filePath, (mask & 65536) != 0 ? "" : fileName);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means no file descriptors are declared among the contents.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.documentId);
        out.writeString(this.documentName);
        out.writeString(this.issueDate);
        out.writeString(this.value);
        out.writeString(this.renewDate);
        out.writeString(this.documentTypeId);
        out.writeString(this.periodId);
        out.writeString(this.number);
        // createFromParcel reads an int count at this position and then that many FileData
        // entries, so the two sides must stay in step.
        Iterator writeAddItemFrom = ParcelListWriter.writeSizeAndIterator(this.fileDataList, out);
        while (writeAddItemFrom.hasNext()) {
            ((FileData) writeAddItemFrom.next()).writeToParcel(out, flags);
        }
        // The second group of strings follows the list, so moving any write breaks every field
        // read after it.
        out.writeString(this.documentNumber);
        out.writeString(this.documentType);
        out.writeString(this.documnetIssueDate);
        out.writeString(this.documentExpryValue);
        out.writeString(this.expiryPeriod);
        out.writeString(this.documentAttachmentIndex);
        out.writeString(this.filePath);
        out.writeString(this.fileName);
    }

    public boolean equals(Object other) {
        // Identity is checked first; any object that is not an ItemAssetDocument, including null,
        // is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemAssetDocument)) {
            return false;
        }
        ItemAssetDocument itemAssetDocument = (ItemAssetDocument) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
        // fileDataList is compared element by element through ArrayList.equals.
        if (!Intrinsics.areEqual(this.documentId, itemAssetDocument.documentId) || !Intrinsics.areEqual(this.documentName, itemAssetDocument.documentName) || !Intrinsics.areEqual(this.issueDate, itemAssetDocument.issueDate) || !Intrinsics.areEqual(this.value, itemAssetDocument.value) || !Intrinsics.areEqual(this.renewDate, itemAssetDocument.renewDate) || !Intrinsics.areEqual(this.documentTypeId, itemAssetDocument.documentTypeId) || !Intrinsics.areEqual(this.periodId, itemAssetDocument.periodId) || !Intrinsics.areEqual(this.number, itemAssetDocument.number) || !Intrinsics.areEqual(this.fileDataList, itemAssetDocument.fileDataList) || !Intrinsics.areEqual(this.documentNumber, itemAssetDocument.documentNumber) || !Intrinsics.areEqual(this.documentType, itemAssetDocument.documentType) || !Intrinsics.areEqual(this.documnetIssueDate, itemAssetDocument.documnetIssueDate) || !Intrinsics.areEqual(this.documentExpryValue, itemAssetDocument.documentExpryValue) || !Intrinsics.areEqual(this.expiryPeriod, itemAssetDocument.expiryPeriod) || !Intrinsics.areEqual(this.documentAttachmentIndex, itemAssetDocument.documentAttachmentIndex) || !Intrinsics.areEqual(this.filePath, itemAssetDocument.filePath) || !Intrinsics.areEqual(this.fileName, itemAssetDocument.fileName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order, starting from documentId's hash times 31 and
        // passing 31 to every combineHash step, then adds fileName's own hash last.
        return this.fileName.hashCode() + HashHelper.combineHash(this.filePath, HashHelper.combineHash(this.documentAttachmentIndex, HashHelper.combineHash(this.expiryPeriod, HashHelper.combineHash(this.documentExpryValue, HashHelper.combineHash(this.documnetIssueDate, HashHelper.combineHash(this.documentType, HashHelper.combineHash(this.documentNumber, HashHelper.combineHash(this.fileDataList, HashHelper.combineHash(this.number, HashHelper.combineHash(this.periodId, HashHelper.combineHash(this.documentTypeId, HashHelper.combineHash(this.renewDate, HashHelper.combineHash(this.value, HashHelper.combineHash(this.issueDate, HashHelper.combineHash(this.documentName, this.documentId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Output starts with "EvnoRo(", lists every field in declaration order and closes
     * with ')'.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("EvnoRo(documentId=");
        builder.append(this.documentId);
        builder.append(", documentName=");
        builder.append(this.documentName);
        builder.append(", issueDate=");
        builder.append(this.issueDate);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", renewDate=");
        builder.append(this.renewDate);
        builder.append(", documentTypeId=");
        builder.append(this.documentTypeId);
        builder.append(", periodId=");
        builder.append(this.periodId);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", fileDataList=");
        // Appending the list uses ArrayList.toString, so each FileData is printed through its own
        // toString inside square brackets.
        builder.append(this.fileDataList);
        builder.append(", documentNumber=");
        builder.append(this.documentNumber);
        builder.append(", documentType=");
        builder.append(this.documentType);
        builder.append(", documnetIssueDate=");
        builder.append(this.documnetIssueDate);
        builder.append(", documentExpryValue=");
        builder.append(this.documentExpryValue);
        builder.append(", expiryPeriod=");
        builder.append(this.expiryPeriod);
        builder.append(", documentAttachmentIndex=");
        builder.append(this.documentAttachmentIndex);
        builder.append(", filePath=");
        builder.append(this.filePath);
        builder.append(", fileName=");
        return builder.append(this.fileName).append(')').toString();
    }

    /**
     * This is private and is reached only through CREATOR.
     */
    private static final class ItemAssetDocumentCreator implements Parcelable.Creator<ItemAssetDocument> {
        @Override // android.os.Parcelable.Creator
        public ItemAssetDocument createFromParcel(Parcel parcel) {
            // Reads the first eight strings, documentId through number, in the order writeToParcel
            // wrote them.
            String documentId = parcel.readString();
            String documentName = parcel.readString();
            String issueDate = parcel.readString();
            String value = parcel.readString();
            String renewDate = parcel.readString();
            String documentTypeId = parcel.readString();
            String periodId = parcel.readString();
            String number = parcel.readString();
            // This is the count written ahead of the attachments; a negative value makes the
            // ArrayList constructor below throw IllegalArgumentException.
            int readInt = parcel.readInt();
            // The list is sized to the count so that the loop's adds do not need to grow the
            // backing array.
            ArrayList<FileData> fileDataList = new ArrayList<>(readInt);
            // each call reads one item into the list and returns the next index
            for (int i = 0; i != readInt; i = ParcelItemAccumulator.readAddAndSum(FileData.CREATOR, parcel, fileDataList, i, 1)) {
            }
            // With a count of 0 the loop body never runs, and reading continues here with an empty
            // list.
            String documentNumber = parcel.readString();
            String documentType = parcel.readString();
            String documnetIssueDate = parcel.readString();
            String documentExpryValue = parcel.readString();
            String expiryPeriod = parcel.readString();
            String documentAttachmentIndex = parcel.readString();
            String filePath = parcel.readString();
            // fileName is the last value read for this object.
            String fileName = parcel.readString();
            // Uses the plain constructor, so strings read as null stay null instead of becoming
            // empty.
            return new ItemAssetDocument(documentId, documentName, issueDate, value, renewDate, documentTypeId, periodId, number, fileDataList, documentNumber, documentType, documnetIssueDate, documentExpryValue, expiryPeriod, documentAttachmentIndex, filePath, fileName);
        }

        @Override // android.os.Parcelable.Creator
        public ItemAssetDocument[] newArray(int i) {
            // Returns an array of i null slots.
            return new ItemAssetDocument[i];
        }
    }
}
