/*
 * Holds one project note: nine public, mutable string fields that are compared by value. The
 * no-argument constructor puts "0" in the two id fields and empty strings in the rest. equals and
 * hashCode both read every field, so notes that are equal also hash the same. toString prints each
 * field as name=value.
 */
package seltetec;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Note {
    public String notesId;
    public String userId;
    public String userName;
    public String notesDate;
    public String notesDisplayDate;
    public String notesType;
    public String remark;
    public String status;
    public String notesAttachmentUrl;

    /**
     * Defaults: notesId and userId become "0", and the other seven fields become "".
     */
    public Note() {
      this(
          "0",
          "0",
          "",
          "",
          "",
          "",
          "",
          "",
          "");
    }

    public Note(String notesId, String userId, String userName, String notesDate, String notesDisplayDate, String notesType, String remark, String status, String notesAttachmentUrl) {
        this.notesId = notesId;
        this.userId = userId;
        this.userName = userName;
        this.notesDate = notesDate;
        this.notesDisplayDate = notesDisplayDate;
        this.notesType = notesType;
        this.remark = remark;

        this.status = status;
        this.notesAttachmentUrl = notesAttachmentUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof Note)) {
            return false;
        }
        Note reg = (Note) obj;
        // Intrinsics.areEqual counts two nulls as equal. hashCode below likewise gives a null
        // field the hash 0.
        if(!Intrinsics.areEqual(notesId, reg.notesId)) {
            return false;
        }
        if(!Intrinsics.areEqual(userId, reg.userId)) {
            return false;
        }
        if(!Intrinsics.areEqual(userName, reg.userName)) {
            return false;
        }
        if(!Intrinsics.areEqual(notesDate, reg.notesDate)) {
            return false;
        }
        if(!Intrinsics.areEqual(notesDisplayDate, reg.notesDisplayDate)) {
            return false;
        }
        if(!Intrinsics.areEqual(notesType, reg.notesType)) {
            return false;
        }
        if(!Intrinsics.areEqual(remark, reg.remark)) {
            return false;
        }

        if(!Intrinsics.areEqual(status, reg.status)) {
            return false;
        }
        if(!Intrinsics.areEqual(notesAttachmentUrl, reg.notesAttachmentUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, following declaration order,
        // and the last field is added with no final multiply. For a default note, "0" hashes to 48
        // and each empty string hashes to 0, so the result is 48·31^8 + 48·31^7, with int overflow
        // wrapping around.
        int result = Objects.hashCode(notesId) * 31;
        result = (Objects.hashCode(userId) + result) * 31;
        result = (Objects.hashCode(userName) + result) * 31;
        result = (Objects.hashCode(notesDate) + result) * 31;
        result = (Objects.hashCode(notesDisplayDate) + result) * 31;
        result = (Objects.hashCode(notesType) + result) * 31;
        result = (Objects.hashCode(remark) + result) * 31;

        result = (Objects.hashCode(status) + result) * 31;
        return Objects.hashCode(notesAttachmentUrl) + result;
    }

    @Override
    public String toString() {
        // The output is wrapped in "Notes(...)" and lists all nine fields in declaration order.
        return "Notes(notesId=" + notesId + ", userId=" + userId + ", " +
            "userName=" + userName + ", notesDate=" + notesDate + ", " +
            "notesDisplayDate=" + notesDisplayDate + ", notesType=" + notesType + ", " +
            "remark=" + remark + ", status=" + status + ", " +
            "notesAttachmentUrl=" + notesAttachmentUrl + ")";
    }
}
