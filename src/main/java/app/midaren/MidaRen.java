/*
 * Holds one query or answer record with its dates, author, attachment link and nested answers, and
 * compares by value over all sixteen fields. Both constructors run one path. The no-arg form
 * passes a mask with every default bit set. The full form swaps in defaults for masked arguments,
 * rejects any remaining null with NullPointerException, then assigns. Dates come in pairs, a raw
 * form and a Display form; the list adapter shows the answer display date and the search watcher
 * matches the question display dates.
 */
package app.midaren;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MidaRen {

    /**
     * Ids and the answer count are kept as strings; their defaults are "0" rather than empty.
     */
    public String queryId;

    public String queryType;

    public String subject;

    public String desc;

    public String userId;

    public String userName;

    public String queryQuestionDate;

    public String queryQuestionDisplayDate;

    public String queryQuestionDueDate;

    public String queryQuestionDisplayDueDate;

    public String queryAnswerDate;

    public String queryAnswerDisplayDate;

    public String queryAttachmentUrl;

    public String queryAnswerCount;

    /**
     * Answers to this record, themselves MidaRen objects; equals and hashCode walk into them, so
     * comparing two records compares their whole answer trees.
     */
    public ArrayList<MidaRen> queryAnswerList;

    /**
     * Counted in equals and hashCode, so toggling it changes an item's equality and hash.
     */
    public boolean expanded;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MidaRen)) {
            return false;
        } else {
            MidaRen query = (MidaRen) other;
            // Intrinsics.areEqual treats two nulls as equal and a null as unequal to a non-null,
            // so equals also works on fields set to null after construction.
            if (!Intrinsics.areEqual(this.queryId, query.queryId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.queryType, query.queryType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subject, query.subject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.desc, query.desc)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, query.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userName, query.userName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.queryQuestionDate, query.queryQuestionDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.queryQuestionDisplayDate, query.queryQuestionDisplayDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.queryQuestionDueDate, query.queryQuestionDueDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.queryQuestionDisplayDueDate, query.queryQuestionDisplayDueDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.queryAnswerDate, query.queryAnswerDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.queryAnswerDisplayDate, query.queryAnswerDisplayDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.queryAttachmentUrl, query.queryAttachmentUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.queryAnswerCount, query.queryAnswerCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.queryAnswerList, query.queryAnswerList)) {
                return false;
            } else {
                // The boolean is the last check; every string and the list must already match.
                return this.expanded == query.expanded;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. Every field is
        // dereferenced, so this throws NullPointerException if any public field has been set to
        // null.
        int result = this.queryId.hashCode() * 31;
        result = (result + this.queryType.hashCode()) * 31;
        result = (result + this.subject.hashCode()) * 31;
        result = (result + this.desc.hashCode()) * 31;
        result = (result + this.userId.hashCode()) * 31;
        result = (result + this.userName.hashCode()) * 31;
        result = (result + this.queryQuestionDate.hashCode()) * 31;
        result = (result + this.queryQuestionDisplayDate.hashCode()) * 31;
        result = (result + this.queryQuestionDueDate.hashCode()) * 31;
        result = (result + this.queryQuestionDisplayDueDate.hashCode()) * 31;
        result = (result + this.queryAnswerDate.hashCode()) * 31;
        result = (result + this.queryAnswerDisplayDate.hashCode()) * 31;
        result = (result + this.queryAttachmentUrl.hashCode()) * 31;
        result = (result + this.queryAnswerCount.hashCode()) * 31;
        result = (result + this.queryAnswerList.hashCode()) * 31;
        // expanded adds 1 or 0 after the last multiply, so two records that differ only in this
        // flag have hashes exactly one apart.
        int expandedHash = this.expanded ? 1 : 0;

        return result + expandedHash;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; the flag prints under the label isExpanded.
        return "MidaRen(queryId=" + this.queryId + ", queryType=" + this.queryType + ", subject=" + this.subject + ", desc=" + this.desc + ", userId=" + this.userId + ", userName=" + this.userName + ", queryQuestionDate=" + this.queryQuestionDate + ", queryQuestionDisplayDate=" + this.queryQuestionDisplayDate + ", queryQuestionDueDate=" + this.queryQuestionDueDate + ", queryQuestionDisplayDueDate=" + this.queryQuestionDisplayDueDate + ", queryAnswerDate=" + this.queryAnswerDate + ", queryAnswerDisplayDate=" + this.queryAnswerDisplayDate + ", queryAttachmentUrl=" + this.queryAttachmentUrl + ", queryAnswerCount=" + this.queryAnswerCount + ", queryAnswerList=" + this.queryAnswerList + ", isExpanded=" + this.expanded + ')';
    }

    public MidaRen() {
        // 65535 is 0xFFFF, bits 0 through 15, so all sixteen fields take their defaults and every
        // null passed here is replaced before the null checks run.
        this(null, null, null, null, null,
                null, null, null, null,
                null, null, null,
                null, null, null, false, 65535);
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public MidaRen(String queryId, String queryType, String subject,
                       String desc, String userId, String userName, String queryQuestionDate,
                       String queryQuestionDisplayDate, String queryQuestionDueDate, String queryQuestionDisplayDueDate,
                       String queryAnswerDate, String queryAnswerDisplayDate, String queryAttachmentUrl,
                       String queryAnswerCount, ArrayList queryAnswerList, boolean expanded, int defaults) {
        // Bit order follows parameter order, from bit 0 for queryId up to 0x8000 for expanded.
        // Example: defaults 0x5 replaces queryId with "0" and subject with "", and leaves the
        // other arguments as passed.
        if ((defaults & 1) != 0) {
            queryId = "0";
        }
        if ((defaults & 2) != 0) {
            queryType = "";
        }
        if ((defaults & 4) != 0) {
            subject = "";
        }
        if ((defaults & 8) != 0) {
            desc = "";
        }
        if ((defaults & 0x10) != 0) {
            userId = "0";
        }
        if ((defaults & 0x20) != 0) {
            userName = "";
        }
        if ((defaults & 0x40) != 0) {
            queryQuestionDate = "";
        }
        if ((defaults & 0x80) != 0) {
            queryQuestionDisplayDate = "";
        }
        if ((defaults & 0x100) != 0) {
            queryQuestionDueDate = "";
        }
        if ((defaults & 0x200) != 0) {
            queryQuestionDisplayDueDate = "";
        }
        if ((defaults & 0x400) != 0) {
            queryAnswerDate = "";
        }
        if ((defaults & 0x800) != 0) {
            queryAnswerDisplayDate = "";
        }
        if ((defaults & 0x1000) != 0) {
            queryAttachmentUrl = "";
        }
        if ((defaults & 0x2000) != 0) {
            queryAnswerCount = "0";
        }
        if ((defaults & 0x4000) != 0) {
            queryAnswerList = new ArrayList<>();
        }

        // Runs after the defaults, so a null argument fails only when its bit is clear; passing
        // null for desc with defaults 0 throws NullPointerException naming desc.
        Intrinsics.checkNotNullParameter(queryId, "queryId");
        Intrinsics.checkNotNullParameter(queryType, "queryType");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(queryQuestionDate, "queryQuestionDate");
        Intrinsics.checkNotNullParameter(queryQuestionDisplayDate, "queryQuestionDisplayDate");
        Intrinsics.checkNotNullParameter(queryQuestionDueDate, "queryQuestionDueDate");
        Intrinsics.checkNotNullParameter(queryQuestionDisplayDueDate, "queryQuestionDisplayDueDate");
        Intrinsics.checkNotNullParameter(queryAnswerDate, "queryAnswerDate");
        Intrinsics.checkNotNullParameter(queryAnswerDisplayDate, "queryAnswerDisplayDate");
        Intrinsics.checkNotNullParameter(queryAttachmentUrl, "queryAttachmentUrl");
        Intrinsics.checkNotNullParameter(queryAnswerCount, "queryAnswerCount");
        Intrinsics.checkNotNullParameter(queryAnswerList, "queryAnswerList");
        // expanded is a primitive and cannot be null, so its default comes after the checks and
        // only resets the flag to false.
        if ((defaults & 0x8000) != 0) {
            expanded = false;
        }
        // Strings and the list are stored as given, so a list passed in stays shared with the
        // caller.
        this.queryId = queryId;
        this.queryType = queryType;
        this.subject = subject;
        this.desc = desc;
        this.userId = userId;
        this.userName = userName;
        this.queryQuestionDate = queryQuestionDate;
        this.queryQuestionDisplayDate = queryQuestionDisplayDate;
        this.queryQuestionDueDate = queryQuestionDueDate;
        this.queryQuestionDisplayDueDate = queryQuestionDisplayDueDate;
        this.queryAnswerDate = queryAnswerDate;
        this.queryAnswerDisplayDate = queryAnswerDisplayDate;
        this.queryAttachmentUrl = queryAttachmentUrl;
        this.queryAnswerCount = queryAnswerCount;
        this.queryAnswerList = queryAnswerList;
        this.expanded = expanded;
    }

}
