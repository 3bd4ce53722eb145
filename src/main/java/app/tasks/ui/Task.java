/*
 * Holds one task record as a flat set of string fields, four lists and a flag, and moves it
 * between Android components as a Parcelable. The CREATOR rebuilds an instance by reading the
 * parcel in exactly the order writeToParcel writes it: fourteen strings, two counted UserInfo
 * lists, four strings, two counted Task lists, fifteen strings and a flag int. Every instance is
 * built through one full constructor that rejects null strings and lists; the no-argument
 * constructor fills every field through the bit-mask constructor. equals, hashCode and toString
 * cover the same 38 fields in declaration order, so a new field has to be added to each of them
 * and to both parcel methods.
 */
package app.tasks.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.cms.HashHelper;
import app.quotation2.ParcelItemAccumulator;
import app.quotation2.ParcelListWriter;
import crm.model.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class Task implements Parcelable {
    /**
     * The parcel machinery calls this creator to rebuild Task objects. It is also used recursively
     * for the notes and follow-up lists, so a nested Task is read with the same layout as the
     * outer one.
     */
    public static final Parcelable.Creator<Task> CREATOR = new Parcelable.Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must keep the exact order and types used by writeToParcel. A Parcel carries no
            // field names, so swapping two string reads silently swaps the values, and a wrong
            // count or type shifts every later read. A string written as null comes back null, and
            // the constructor call at the end then throws.
            String taskId = parcel.readString();
            String clientId = parcel.readString();
            String clientName = parcel.readString();
            String taskDate = parcel.readString();
            String taskDisplayDate = parcel.readString();
            String taskDueDate = parcel.readString();
            String taskDisplayDueDate = parcel.readString();
            String desc = parcel.readString();
            String closeRemark = parcel.readString();
            String status = parcel.readString();
            String statusUserId = parcel.readString();
            String statusUserName = parcel.readString();
            String fromUserName = parcel.readString();
            String toUserName = parcel.readString();
            // Each list is stored as an int count followed by that many items. A negative count
            // makes the ArrayList constructor throw IllegalArgumentException before any item is
            // read.
            int fromUserCount = parcel.readInt();
            ArrayList<UserInfo> fromUserList = new ArrayList<>(fromUserCount);
            // readAddAndSum adds one item from the parcel and returns the advanced index
            for (int i = 0; i != fromUserCount; i = ParcelItemAccumulator.readNext(UserInfo.CREATOR, parcel, fromUserList, i, 1)) {}
            int toUserCount = parcel.readInt();
            ArrayList<UserInfo> toUserList = new ArrayList<>(toUserCount);
            // The loop body is empty and all reading happens in the update expression. The loop
            // stops only when the index returned by ParcelItemAccumulator.readNext equals
            // toUserCount exactly. For a count of 0, no item is read.
            for (int i = 0; i != toUserCount; i = ParcelItemAccumulator.readNext(UserInfo.CREATOR, parcel, toUserList, i, 1)) {}
            String taskType = parcel.readString();
            String priorityId = parcel.readString();
            String priorityName = parcel.readString();
            String taskAttachmentUrl = parcel.readString();
            int notesCount = parcel.readInt();
            ArrayList<Task> notesList = new ArrayList<>(notesCount);
            // Notes are full Task objects, so each one is read with Task.CREATOR and may carry its
            // own nested notes and follow-ups, as deep as the writer nested them.
            for (int i = 0; i != notesCount; i = ParcelItemAccumulator.readNext(Task.CREATOR, parcel, notesList, i, 1)) {}
            // Follow-ups use the same Task layout as notes and are read only after every note,
            // matching the write order.
            int followupCount = parcel.readInt();
            ArrayList<Task> followupList = new ArrayList<>(followupCount);
            for (int i = 0; i != followupCount; i = ParcelItemAccumulator.readNext(Task.CREATOR, parcel, followupList, i, 1)) {}
            String noteId = parcel.readString();
            String noteDate = parcel.readString();
            String noteDisplayDate = parcel.readString();
            String userId = parcel.readString();
            String userName = parcel.readString();
            String notesType = parcel.readString();
            String taskNote = parcel.readString();
            String attachmentUrl = parcel.readString();
            String followupId = parcel.readString();
            String followupNote = parcel.readString();
            String followUpDisplayDate = parcel.readString();
            String followupRemark = parcel.readString();
            String followUpAttachmentUrl = parcel.readString();
            String task = parcel.readString();
            String assignedTask = parcel.readString();
            // The flag travels as an int. writeToParcel writes 1 or 0, and any nonzero value reads
            // back as true.
            boolean isTaskOrAssignedTask = parcel.readInt() != 0;
            // Arguments go to the full constructor in declaration order, which also matches the
            // read order above. Two same-typed strings passed in swapped positions would compile
            // without error.
            return new Task(taskId, clientId, clientName, taskDate, taskDisplayDate, taskDueDate,
                    taskDisplayDueDate, desc, closeRemark, status, statusUserId, statusUserName, fromUserName,
                    toUserName, fromUserList, toUserList, taskType, priorityId, priorityName, taskAttachmentUrl,
                    notesList, followupList, noteId, noteDate, noteDisplayDate, userId, userName, notesType,
                    taskNote, attachmentUrl, followupId, followupNote, followUpDisplayDate, followupRemark,
                    followUpAttachmentUrl, task, assignedTask, isTaskOrAssignedTask);
        }

        @Override
        public Task[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the parcel framework fills.
            return new Task[size];
        }
    };

    /**
     * All fields are public and mutable, and the constructor only guarantees they are non-null
     * when the object is built. A field set to null later is written to a parcel as null, and
     * reading it back then makes the constructor call in createFromParcel throw; hashCode also
     * throws if taskId is null.
     */
    public String taskId;
    public String clientId;
    public String clientName;
    public String taskDate;
    public String taskDisplayDate;
    public String taskDueDate;
    public String taskDisplayDueDate;
    public String desc;
    public String closeRemark;
    public String status;
    public String statusUserId;
    public String statusUserName;
    public String fromUserName;
    public String toUserName;
    /**
     * The list fields keep the exact references passed to the constructor. Later changes to a
     * caller's list therefore show up in this Task's equals, toString and parcel output.
     */
    public ArrayList<UserInfo> fromUserList;
    public ArrayList<UserInfo> toUserList;
    public String taskType;
    public String priorityId;
    public String priorityName;
    public String taskAttachmentUrl;
    /**
     * notesList and followupList hold Task objects, so one Task can contain others. equals,
     * toString and writeToParcel all descend into these nested tasks.
     */
    public ArrayList<Task> notesList;
    public ArrayList<Task> followupList;
    public String noteId;
    public String noteDate;
    public String noteDisplayDate;
    public String userId;
    public String userName;
    public String notesType;
    public String taskNote;
    public String attachmentUrl;
    public String followupId;
    public String followupNote;
    public String followUpDisplayDate;
    public String followupRemark;
    public String followUpAttachmentUrl;
    /**
     * Defaults for task and assignedTask are the literal strings "task" and "assignedTask". The
     * other strings default to "" or "0".
     */
    public String task;
    public String assignedTask;
    public boolean isTaskOrAssignedTask;

    /**
     * Passes null for every argument, but each null is replaced before the null checks run. mask
     * -1 has all 32 bits set and mask2 63 is binary 111111, which together cover all 38 arguments.
     * The result has taskId, clientId, statusUserId and priorityId set to "0", new empty lists,
     * false for the flag, and "" for the other strings apart from task and assignedTask.
     */
    public Task() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, false, -1, 63);
    }

    /**
     * Every String and ArrayList argument must be non-null. Intrinsics.checkNotNullParameter
     * throws on the first null it finds and names that parameter; the boolean needs no check.
     * Values are stored exactly as given, with no trimming or copying.
     */
    public Task(String taskId, String clientId, String clientName, String taskDate,
                String taskDisplayDate, String taskDueDate, String taskDisplayDueDate, String desc,
                String closeRemark, String status, String statusUserId, String statusUserName,
                String fromUserName, String toUserName, ArrayList<UserInfo> fromUserList,
                ArrayList<UserInfo> toUserList, String taskType, String priorityId,
                String priorityName, String taskAttachmentUrl, ArrayList<Task> notesList,
                ArrayList<Task> followupList, String noteId, String noteDate, String noteDisplayDate,
                String userId, String userName, String notesType, String taskNote,
                String attachmentUrl, String followupId, String followupNote,
                String followUpDisplayDate, String followupRemark, String followUpAttachmentUrl,
                String task, String assignedTask, boolean isTaskOrAssignedTask) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(taskDate, "taskDate");
        Intrinsics.checkNotNullParameter(taskDisplayDate, "taskDisplayDate");
        Intrinsics.checkNotNullParameter(taskDueDate, "taskDueDate");
        Intrinsics.checkNotNullParameter(taskDisplayDueDate, "taskDisplayDueDate");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(closeRemark, "closeRemark");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(statusUserId, "statusUserId");
        Intrinsics.checkNotNullParameter(statusUserName, "statusUserName");
        Intrinsics.checkNotNullParameter(fromUserName, "fromUserName");
        Intrinsics.checkNotNullParameter(toUserName, "toUserName");
        Intrinsics.checkNotNullParameter(fromUserList, "fromUserList");
        Intrinsics.checkNotNullParameter(toUserList, "toUserList");
        Intrinsics.checkNotNullParameter(taskType, "taskType");
        Intrinsics.checkNotNullParameter(priorityId, "priorityId");
        Intrinsics.checkNotNullParameter(priorityName, "priorityName");
        Intrinsics.checkNotNullParameter(taskAttachmentUrl, "taskAttachmentUrl");
        Intrinsics.checkNotNullParameter(notesList, "notesList");
        Intrinsics.checkNotNullParameter(followupList, "followupList");
        Intrinsics.checkNotNullParameter(noteId, "noteId");
        Intrinsics.checkNotNullParameter(noteDate, "noteDate");
        Intrinsics.checkNotNullParameter(noteDisplayDate, "noteDisplayDate");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(notesType, "notesType");
        Intrinsics.checkNotNullParameter(taskNote, "taskNote");
        Intrinsics.checkNotNullParameter(attachmentUrl, "attachmentUrl");
        Intrinsics.checkNotNullParameter(followupId, "followupId");
        Intrinsics.checkNotNullParameter(followupNote, "followupNote");
        Intrinsics.checkNotNullParameter(followUpDisplayDate, "followUpDisplayDate");
        Intrinsics.checkNotNullParameter(followupRemark, "followupRemark");
        Intrinsics.checkNotNullParameter(followUpAttachmentUrl, "followUpAttachmentUrl");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(assignedTask, "assignedTask");
        this.taskId = taskId;
        this.clientId = clientId;
        this.clientName = clientName;
        this.taskDate = taskDate;
        this.taskDisplayDate = taskDisplayDate;
        this.taskDueDate = taskDueDate;
        this.taskDisplayDueDate = taskDisplayDueDate;
        this.desc = desc;
        this.closeRemark = closeRemark;
        this.status = status;
        this.statusUserId = statusUserId;
        this.statusUserName = statusUserName;
        this.fromUserName = fromUserName;
        this.toUserName = toUserName;
        this.fromUserList = fromUserList;
        this.toUserList = toUserList;
        this.taskType = taskType;
        this.priorityId = priorityId;
        this.priorityName = priorityName;
        this.taskAttachmentUrl = taskAttachmentUrl;
        this.notesList = notesList;
        this.followupList = followupList;
        this.noteId = noteId;
        this.noteDate = noteDate;
        this.noteDisplayDate = noteDisplayDate;
        this.userId = userId;
        this.userName = userName;
        this.notesType = notesType;
        this.taskNote = taskNote;
        this.attachmentUrl = attachmentUrl;
        this.followupId = followupId;
        this.followupNote = followupNote;
        this.followUpDisplayDate = followUpDisplayDate;
        this.followupRemark = followupRemark;
        this.followUpAttachmentUrl = followUpAttachmentUrl;
        this.task = task;
        this.assignedTask = assignedTask;
        this.isTaskOrAssignedTask = isTaskOrAssignedTask;
    }

    // Each set bit in mask / mask2 replaces the matching argument with its default value.
    public Task(String taskId, String clientId, String clientName, String taskDate, String taskDisplayDate, String taskDueDate, String taskDisplayDueDate, String desc, String closeRemark, String status, String statusUserId, String statusUserName, String fromUserName, String toUserName, ArrayList fromUserList, ArrayList toUserList, String taskType, String priorityId, String priorityName, String taskAttachmentUrl, ArrayList notesList, ArrayList followupList, String noteId, String noteDate, String noteDisplayDate, String userId, String userName, String notesType, String taskNote, String attachmentUrl, String followupId, String followupNote, String followUpDisplayDate, String followupRemark, String followUpAttachmentUrl, String task, String assignedTask, boolean isTaskOrAssignedTask, int mask, int mask2) {
        // Bit k of mask (value 2 to the k) selects argument k+1. It runs from taskId at 1 up to
        // followupNote at Integer.MIN_VALUE, the sign bit, and mask2 bits 1 to 32 cover the last
        // six arguments. Example: mask 5 (1 + 4) with mask2 0 sets taskId to "0" and clientName to
        // "" and keeps every other argument, so those others must be non-null or the full
        // constructor throws. The four ID fields default to "0" rather than "".
        this((mask & 1) != 0 ? "0" : taskId, (mask & 2) != 0 ? "0" : clientId, (mask & 4) != 0 ? "" : clientName, (mask & 8) != 0 ? "" : taskDate, (mask & 16) != 0 ? "" : taskDisplayDate, (mask & 32) != 0 ? "" : taskDueDate, (mask & 64) != 0 ? "" : taskDisplayDueDate, (mask & 128) != 0 ? "" : desc, (mask & 256) != 0 ? "" : closeRemark, (mask & 512) != 0 ? "" : status, (mask & 1024) != 0 ? "0" : statusUserId, (mask & 2048) != 0 ? "" : statusUserName, (mask & 4096) != 0 ? "" : fromUserName, (mask & 8192) != 0 ? "" : toUserName, (mask & 16384) != 0 ? new ArrayList() : fromUserList, (mask & 32768) != 0 ? new ArrayList() : toUserList, (mask & 65536) != 0 ? "" : taskType, (mask & 131072) != 0 ? "0" : priorityId, (mask & 262144) != 0 ? "" : priorityName, (mask & 524288) != 0 ? "" : taskAttachmentUrl, (mask & 1048576) != 0 ? new ArrayList() : notesList, (mask & 2097152) != 0 ? new ArrayList() : followupList, (mask & 4194304) != 0 ? "" : noteId, (mask & 8388608) != 0 ? "" : noteDate, (mask & 16777216) != 0 ? "" : noteDisplayDate, (mask & 33554432) != 0 ? "" : userId, (mask & 67108864) != 0 ? "" : userName, (mask & 134217728) != 0 ? "" : notesType, (mask & 268435456) != 0 ? "" : taskNote, (mask & 536870912) != 0 ? "" : attachmentUrl, (mask & 1073741824) != 0 ? "" : followupId, (mask & Integer.MIN_VALUE) != 0 ? "" : followupNote, (mask2 & 1) != 0 ? "" : followUpDisplayDate, (mask2 & 2) != 0 ? "" : followupRemark, (mask2 & 4) != 0 ? "" : followUpAttachmentUrl, (mask2 & 8) != 0 ? "task" : task, (mask2 & 16) != 0 ? "assignedTask" : assignedTask, (mask2 & 32) != 0 ? false : isTaskOrAssignedTask);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings, ints and nested parcelables, with no
        // file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Task)) {
            return false;
        }
        Task task = (Task) other;
        // Compares the 37 reference fields with Intrinsics.areEqual, which is null-safe and
        // otherwise calls equals. Lists compare element by element in order, so two tasks with the
        // same notes in a different order are unequal. Nested Task items are compared with this
        // same method.
        if (!Intrinsics.areEqual(this.taskId, task.taskId) || !Intrinsics.areEqual(this.clientId, task.clientId) || !Intrinsics.areEqual(this.clientName, task.clientName) || !Intrinsics.areEqual(this.taskDate, task.taskDate) || !Intrinsics.areEqual(this.taskDisplayDate, task.taskDisplayDate) || !Intrinsics.areEqual(this.taskDueDate, task.taskDueDate) || !Intrinsics.areEqual(this.taskDisplayDueDate, task.taskDisplayDueDate) || !Intrinsics.areEqual(this.desc, task.desc) || !Intrinsics.areEqual(this.closeRemark, task.closeRemark) || !Intrinsics.areEqual(this.status, task.status) || !Intrinsics.areEqual(this.statusUserId, task.statusUserId) || !Intrinsics.areEqual(this.statusUserName, task.statusUserName) || !Intrinsics.areEqual(this.fromUserName, task.fromUserName) || !Intrinsics.areEqual(this.toUserName, task.toUserName) || !Intrinsics.areEqual(this.fromUserList, task.fromUserList) || !Intrinsics.areEqual(this.toUserList, task.toUserList) || !Intrinsics.areEqual(this.taskType, task.taskType) || !Intrinsics.areEqual(this.priorityId, task.priorityId) || !Intrinsics.areEqual(this.priorityName, task.priorityName) || !Intrinsics.areEqual(this.taskAttachmentUrl, task.taskAttachmentUrl) || !Intrinsics.areEqual(this.notesList, task.notesList) || !Intrinsics.areEqual(this.followupList, task.followupList) || !Intrinsics.areEqual(this.noteId, task.noteId) || !Intrinsics.areEqual(this.noteDate, task.noteDate) || !Intrinsics.areEqual(this.noteDisplayDate, task.noteDisplayDate) || !Intrinsics.areEqual(this.userId, task.userId) || !Intrinsics.areEqual(this.userName, task.userName) || !Intrinsics.areEqual(this.notesType, task.notesType) || !Intrinsics.areEqual(this.taskNote, task.taskNote) || !Intrinsics.areEqual(this.attachmentUrl, task.attachmentUrl) || !Intrinsics.areEqual(this.followupId, task.followupId) || !Intrinsics.areEqual(this.followupNote, task.followupNote) || !Intrinsics.areEqual(this.followUpDisplayDate, task.followUpDisplayDate) || !Intrinsics.areEqual(this.followupRemark, task.followupRemark) || !Intrinsics.areEqual(this.followUpAttachmentUrl, task.followUpAttachmentUrl) || !Intrinsics.areEqual(this.task, task.task) || !Intrinsics.areEqual(this.assignedTask, task.assignedTask)) {
            return false;
        }
        return this.isTaskOrAssignedTask == task.isTaskOrAssignedTask;
    }

    @Override
    public int hashCode() {
        // Starts from taskId.hashCode() times 31, so a null taskId throws NullPointerException
        // here even though equals accepts it. Each later field is folded in with
        // HashHelper.combineHash, using the running hash and 31, in the same order that equals
        // checks them. Any field added here must also be compared in equals.
        int hash = this.taskId.hashCode() * 31;
        hash = HashHelper.combineHash(this.clientId, hash, 31);
        hash = HashHelper.combineHash(this.clientName, hash, 31);
        hash = HashHelper.combineHash(this.taskDate, hash, 31);
        hash = HashHelper.combineHash(this.taskDisplayDate, hash, 31);
        hash = HashHelper.combineHash(this.taskDueDate, hash, 31);
        hash = HashHelper.combineHash(this.taskDisplayDueDate, hash, 31);
        hash = HashHelper.combineHash(this.desc, hash, 31);
        hash = HashHelper.combineHash(this.closeRemark, hash, 31);
        hash = HashHelper.combineHash(this.status, hash, 31);
        hash = HashHelper.combineHash(this.statusUserId, hash, 31);
        hash = HashHelper.combineHash(this.statusUserName, hash, 31);
        hash = HashHelper.combineHash(this.fromUserName, hash, 31);
        hash = HashHelper.combineHash(this.toUserName, hash, 31);
        hash = HashHelper.combineHash(this.fromUserList, hash, 31);
        hash = HashHelper.combineHash(this.toUserList, hash, 31);
        hash = HashHelper.combineHash(this.taskType, hash, 31);
        hash = HashHelper.combineHash(this.priorityId, hash, 31);
        hash = HashHelper.combineHash(this.priorityName, hash, 31);
        hash = HashHelper.combineHash(this.taskAttachmentUrl, hash, 31);
        hash = HashHelper.combineHash(this.notesList, hash, 31);
        hash = HashHelper.combineHash(this.followupList, hash, 31);
        hash = HashHelper.combineHash(this.noteId, hash, 31);
        hash = HashHelper.combineHash(this.noteDate, hash, 31);
        hash = HashHelper.combineHash(this.noteDisplayDate, hash, 31);
        hash = HashHelper.combineHash(this.userId, hash, 31);
        hash = HashHelper.combineHash(this.userName, hash, 31);
        hash = HashHelper.combineHash(this.notesType, hash, 31);
        hash = HashHelper.combineHash(this.taskNote, hash, 31);
        hash = HashHelper.combineHash(this.attachmentUrl, hash, 31);
        hash = HashHelper.combineHash(this.followupId, hash, 31);
        hash = HashHelper.combineHash(this.followupNote, hash, 31);
        hash = HashHelper.combineHash(this.followUpDisplayDate, hash, 31);
        hash = HashHelper.combineHash(this.followupRemark, hash, 31);
        hash = HashHelper.combineHash(this.followUpAttachmentUrl, hash, 31);
        hash = HashHelper.combineHash(this.task, hash, 31);
        hash = HashHelper.combineHash(this.assignedTask, hash, 31);
        // The flag adds 1 or 0 to the final value instead of being combined through HashHelper.
        return hash + (this.isTaskOrAssignedTask ? 1 : 0);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString accepts null, so a null field is written here without error. It fails only
        // when read back into the constructor.
        out.writeString(this.taskId);
        out.writeString(this.clientId);
        out.writeString(this.clientName);
        out.writeString(this.taskDate);
        out.writeString(this.taskDisplayDate);
        out.writeString(this.taskDueDate);
        out.writeString(this.taskDisplayDueDate);
        out.writeString(this.desc);
        out.writeString(this.closeRemark);
        out.writeString(this.status);
        out.writeString(this.statusUserId);
        out.writeString(this.statusUserName);
        out.writeString(this.fromUserName);
        out.writeString(this.toUserName);
        // createFromParcel reads an int count before each list's items, so
        // ParcelListWriter.writeSizeAndIterator has to put that count ahead of the elements. Each
        // UserInfo then writes itself with the same flags.
        Iterator fromUserIterator = ParcelListWriter.writeSizeAndIterator(this.fromUserList, out);
        while (fromUserIterator.hasNext()) {
            ((UserInfo) fromUserIterator.next()).writeToParcel(out, flags);
        }
        Iterator toUserIterator = ParcelListWriter.writeSizeAndIterator(this.toUserList, out);
        while (toUserIterator.hasNext()) {
            ((UserInfo) toUserIterator.next()).writeToParcel(out, flags);
        }
        out.writeString(this.taskType);
        out.writeString(this.priorityId);
        out.writeString(this.priorityName);
        out.writeString(this.taskAttachmentUrl);
        // Notes and follow-ups recurse into Task.writeToParcel. These lists must not contain this
        // Task or any task that contains it, or the recursion never ends.
        Iterator notesIterator = ParcelListWriter.writeSizeAndIterator(this.notesList, out);
        while (notesIterator.hasNext()) {
            ((Task) notesIterator.next()).writeToParcel(out, flags);
        }
        Iterator followupIterator = ParcelListWriter.writeSizeAndIterator(this.followupList, out);
        while (followupIterator.hasNext()) {
            ((Task) followupIterator.next()).writeToParcel(out, flags);
        }
        out.writeString(this.noteId);
        out.writeString(this.noteDate);
        out.writeString(this.noteDisplayDate);
        out.writeString(this.userId);
        out.writeString(this.userName);
        out.writeString(this.notesType);
        out.writeString(this.taskNote);
        out.writeString(this.attachmentUrl);
        out.writeString(this.followupId);
        out.writeString(this.followupNote);
        out.writeString(this.followUpDisplayDate);
        out.writeString(this.followupRemark);
        out.writeString(this.followUpAttachmentUrl);
        out.writeString(this.task);
        out.writeString(this.assignedTask);
        // Writes the flag as an int, 1 for true and 0 for false, matching the nonzero test in
        // createFromParcel.
        out.writeInt(this.isTaskOrAssignedTask ? 1 : 0);
    }

    @Override
    public String toString() {
        // Builds text of the form Task(name=value, ...) with fields in declaration order. Lists
        // print through ArrayList.toString, which prints nested Tasks through this method.
        // Example: a Task from the no-argument constructor begins "Task(taskId=0, clientId=0,
        // clientName=, taskDate=," and ends ", isTaskOrAssignedTask=false)".
        StringBuilder builder = new StringBuilder("Task(taskId=");
        builder.append(this.taskId);
        builder.append(", clientId=");
        builder.append(this.clientId);
        builder.append(", clientName=");
        builder.append(this.clientName);
        builder.append(", taskDate=");
        builder.append(this.taskDate);
        builder.append(", taskDisplayDate=");
        builder.append(this.taskDisplayDate);
        builder.append(", taskDueDate=");
        builder.append(this.taskDueDate);
        builder.append(", taskDisplayDueDate=");
        builder.append(this.taskDisplayDueDate);
        builder.append(", desc=");
        builder.append(this.desc);
        builder.append(", closeRemark=");
        builder.append(this.closeRemark);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", statusUserId=");
        builder.append(this.statusUserId);
        builder.append(", statusUserName=");
        builder.append(this.statusUserName);
        builder.append(", fromUserName=");
        builder.append(this.fromUserName);
        builder.append(", toUserName=");
        builder.append(this.toUserName);
        builder.append(", fromUserList=");
        builder.append(this.fromUserList);
        builder.append(", toUserList=");
        builder.append(this.toUserList);
        builder.append(", taskType=");
        builder.append(this.taskType);
        builder.append(", priorityId=");
        builder.append(this.priorityId);
        builder.append(", priorityName=");
        builder.append(this.priorityName);
        builder.append(", taskAttachmentUrl=");
        builder.append(this.taskAttachmentUrl);
        builder.append(", notesList=");
        builder.append(this.notesList);
        builder.append(", followupList=");
        builder.append(this.followupList);
        builder.append(", noteId=");
        builder.append(this.noteId);
        builder.append(", noteDate=");
        builder.append(this.noteDate);
        builder.append(", noteDisplayDate=");
        builder.append(this.noteDisplayDate);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append(", notesType=");
        builder.append(this.notesType);
        builder.append(", taskNote=");
        builder.append(this.taskNote);
        builder.append(", attachmentUrl=");
        builder.append(this.attachmentUrl);
        builder.append(", followupId=");
        builder.append(this.followupId);
        builder.append(", followupNote=");
        builder.append(this.followupNote);
        builder.append(", followUpDisplayDate=");
        builder.append(this.followUpDisplayDate);
        builder.append(", followupRemark=");
        builder.append(this.followupRemark);
        builder.append(", followUpAttachmentUrl=");
        builder.append(this.followUpAttachmentUrl);
        builder.append(", task=");
        builder.append(this.task);
        builder.append(", assignedTask=");
        builder.append(this.assignedTask);
        builder.append(", isTaskOrAssignedTask=");
        return builder.append(this.isTaskOrAssignedTask).append(')').toString();
    }
}
