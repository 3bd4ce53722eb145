/*
 * Holds one task record as eighteen string fields and gives it value semantics. equals compares
 * every field, hashCode folds them all into one int, and toString prints them in declaration
 * order. The main constructor works in two steps: first it replaces each argument whose bit is set
 * in a mask with an empty string, then it rejects any null. A record therefore starts with no null
 * field. The no-argument constructor sets every bit.
 */
package app.norvevex;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class NorveVexCriteria {
    /**
     * Every field is non-null right after construction, but the fields are public and mutable, so
     * later writes can change equality and hash; a changed record kept in a hash-based collection
     * may no longer be found.
     */
    public String taskId;
    public String clientId;
    public String clientName;
    public String fromUserId;
    public String fromUserName;
    public String toUserId;
    public String toUserName;
    public String taskDate;
    public String taskDisplayDate;
    public String taskDueDate;
    public String taskDisplayDueDate;
    public String desc;
    public String closeRemark;
    public String status;
    public String taskType;
    public String priorityId;
    public String priorityName;
    public String taskAttachmentUrl;

    @Override
    public boolean equals(Object other) {
        // The same reference matches at once, before any field is compared.
        if (this == other) {
            return true;
        }
        // Rejects null and every other type; the class is final, so no subclass instance can
        // compare equal.
        if (!(other instanceof NorveVexCriteria)) {
            return false;
        }
        NorveVexCriteria criteria = (NorveVexCriteria) other;
        // Intrinsics.areEqual is null-safe: two nulls compare equal, and a null against a value
        // compares unequal without throwing. Fields are tested in declaration order, and the first
        // one that differs ends the check.
        if (!Intrinsics.areEqual(taskId, criteria.taskId)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientId, criteria.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientName, criteria.clientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(fromUserId, criteria.fromUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(fromUserName, criteria.fromUserName)) {
            return false;
        }
        if (!Intrinsics.areEqual(toUserId, criteria.toUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(toUserName, criteria.toUserName)) {
            return false;
        }
        if (!Intrinsics.areEqual(taskDate, criteria.taskDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(taskDisplayDate, criteria.taskDisplayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(taskDueDate, criteria.taskDueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(taskDisplayDueDate, criteria.taskDisplayDueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, criteria.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(closeRemark, criteria.closeRemark)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, criteria.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(taskType, criteria.taskType)) {
            return false;
        }
        if (!Intrinsics.areEqual(priorityId, criteria.priorityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(priorityName, criteria.priorityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(taskAttachmentUrl, criteria.taskAttachmentUrl)) {
            return false;
        }
        // Reaching this line means all eighteen fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // taskId and taskAttachmentUrl are dereferenced directly, so hashCode throws
        // NullPointerException if either is set to null after construction. The other fields go
        // through HashHelper.combineHash.
        int result = taskId.hashCode() * 31;
        // Each call folds one more field into result, in the same field order that equals uses.
        // Example: a default record has taskId "", whose hashCode is 0, so result starts at 0
        // before clientId is folded in.
        result = HashHelper.combineHash(clientId, result, 31);
        result = HashHelper.combineHash(clientName, result, 31);
        result = HashHelper.combineHash(fromUserId, result, 31);
        result = HashHelper.combineHash(fromUserName, result, 31);
        result = HashHelper.combineHash(toUserId, result, 31);
        result = HashHelper.combineHash(toUserName, result, 31);
        result = HashHelper.combineHash(taskDate, result, 31);
        result = HashHelper.combineHash(taskDisplayDate, result, 31);
        result = HashHelper.combineHash(taskDueDate, result, 31);
        result = HashHelper.combineHash(taskDisplayDueDate, result, 31);
        result = HashHelper.combineHash(desc, result, 31);
        result = HashHelper.combineHash(closeRemark, result, 31);
        result = HashHelper.combineHash(status, result, 31);
        result = HashHelper.combineHash(taskType, result, 31);
        result = HashHelper.combineHash(priorityId, result, 31);
        result = HashHelper.combineHash(priorityName, result, 31);
        // The attachment URL's hash is added last, not multiplied, so it shifts the final value
        // without scaling the earlier terms.
        return taskAttachmentUrl.hashCode() + result;
    }

    // Each set bit in defaults replaces the matching argument, in order, with an empty string.
    public NorveVexCriteria(String taskId, String clientId, String clientName, String fromUserId,
            String fromUserName, String toUserId, String toUserName, String taskDate,
            String taskDisplayDate, String taskDueDate, String taskDisplayDueDate, String desc,
            String closeRemark, String status, String taskType, String priorityId,
            String priorityName, String taskAttachmentUrl, int defaults) {
        // Bit 1 belongs to taskId, and each later parameter takes the next power of two, up to
        // 0x20000 for taskAttachmentUrl. Example: defaults 0x3 turns taskId and clientId into ""
        // and keeps the other sixteen arguments as passed.
        if ((defaults & 1) != 0) {
            taskId = "";
        }
        if ((defaults & 2) != 0) {
            clientId = "";
        }
        if ((defaults & 4) != 0) {
            clientName = "";
        }
        if ((defaults & 8) != 0) {
            fromUserId = "";
        }
        if ((defaults & 0x10) != 0) {
            fromUserName = "";
        }
        if ((defaults & 0x20) != 0) {
            toUserId = "";
        }
        if ((defaults & 0x40) != 0) {
            toUserName = "";
        }
        if ((defaults & 0x80) != 0) {
            taskDate = "";
        }
        if ((defaults & 0x100) != 0) {
            taskDisplayDate = "";
        }
        if ((defaults & 0x200) != 0) {
            taskDueDate = "";
        }
        if ((defaults & 0x400) != 0) {
            taskDisplayDueDate = "";
        }
        if ((defaults & 0x800) != 0) {
            desc = "";
        }
        if ((defaults & 0x1000) != 0) {
            closeRemark = "";
        }
        if ((defaults & 0x2000) != 0) {
            status = "";
        }
        if ((defaults & 0x4000) != 0) {
            taskType = "";
        }
        if ((defaults & 0x8000) != 0) {
            priorityId = "";
        }
        if ((defaults & 0x10000) != 0) {
            priorityName = "";
        }
        if ((defaults & 0x20000) != 0) {
            taskAttachmentUrl = "";
        }
        // The checks run after the defaults, so a null is accepted only where its bit is set; any
        // other null makes checkNotNullParameter throw before any field is assigned, and no object
        // is produced.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(fromUserId, "fromUserId");
        Intrinsics.checkNotNullParameter(fromUserName, "fromUserName");
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        Intrinsics.checkNotNullParameter(toUserName, "toUserName");
        Intrinsics.checkNotNullParameter(taskDate, "taskDate");
        Intrinsics.checkNotNullParameter(taskDisplayDate, "taskDisplayDate");
        Intrinsics.checkNotNullParameter(taskDueDate, "taskDueDate");
        Intrinsics.checkNotNullParameter(taskDisplayDueDate, "taskDisplayDueDate");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(closeRemark, "closeRemark");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(taskType, "taskType");
        Intrinsics.checkNotNullParameter(priorityId, "priorityId");
        Intrinsics.checkNotNullParameter(priorityName, "priorityName");
        Intrinsics.checkNotNullParameter(taskAttachmentUrl, "taskAttachmentUrl");
        this.taskId = taskId;
        this.clientId = clientId;
        this.clientName = clientName;
        this.fromUserId = fromUserId;
        this.fromUserName = fromUserName;
        this.toUserId = toUserId;
        this.toUserName = toUserName;
        this.taskDate = taskDate;
        this.taskDisplayDate = taskDisplayDate;
        this.taskDueDate = taskDueDate;
        this.taskDisplayDueDate = taskDisplayDueDate;
        this.desc = desc;
        this.closeRemark = closeRemark;
        this.status = status;
        this.taskType = taskType;
        this.priorityId = priorityId;
        this.priorityName = priorityName;
        this.taskAttachmentUrl = taskAttachmentUrl;
    }

    public NorveVexCriteria() {
        // 262143 is 0x3FFFF, the eighteen low bits, one per parameter, so every null passed here
        // becomes "" and all the null checks pass.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143);
    }

    @Override
    public String toString() {
        // Values are appended as they are, so a field set to null after construction prints as
        // "null".
        StringBuilder sb = new StringBuilder("NorveVex(taskId=");
        sb.append(taskId);
        sb.append(", clientId=");
        sb.append(clientId);
        sb.append(", clientName=");
        sb.append(clientName);
        sb.append(", fromUserId=");
        sb.append(fromUserId);
        sb.append(", fromUserName=");
        sb.append(fromUserName);
        sb.append(", toUserId=");
        sb.append(toUserId);
        sb.append(", toUserName=");
        sb.append(toUserName);
        sb.append(", taskDate=");
        sb.append(taskDate);
        sb.append(", taskDisplayDate=");
        sb.append(taskDisplayDate);
        sb.append(", taskDueDate=");
        sb.append(taskDueDate);
        sb.append(", taskDisplayDueDate=");
        sb.append(taskDisplayDueDate);
        sb.append(", desc=");
        sb.append(desc);
        sb.append(", closeRemark=");
        sb.append(closeRemark);
        sb.append(", status=");
        sb.append(status);
        sb.append(", taskType=");
        sb.append(taskType);
        sb.append(", priorityId=");
        sb.append(priorityId);
        sb.append(", priorityName=");
        sb.append(priorityName);
        sb.append(", taskAttachmentUrl=");
        // The output reads "NorveVex(taskId=…, clientId=…, …, taskAttachmentUrl=…)"; the label
        // differs from the class name.
        return sb.append(taskAttachmentUrl).append(')').toString();
    }
}
