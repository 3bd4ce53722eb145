/*
 * Represents a project record as fifteen mutable fields: ids, names, raw and display dates,
 * status, role, a flag and a list of assigned users. It supports value equality, hashing, a text
 * form and Android Parcelable. The bit-mask constructor substitutes defaults for masked arguments
 * and forwards to the full constructor, which rejects null for each of its fourteen reference
 * arguments. writeToParcel and ProjectCreator must keep the same field order, because a Parcel is
 * read back in exactly the order it was written.
 */
package app.project.list;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import app.quotation2.ParcelItemAccumulator;
import app.quotation2.ParcelListWriter;
import crm.model.UserInfo;
import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class ProjectModel implements Parcelable {

    /**
     * Android locates this static Creator by the name CREATOR when rebuilding a model from a
     * Parcel. It is assigned in the static block below.
     */
    public static final Parcelable.Creator<ProjectModel> CREATOR;

    public String projectId;
    public String projectNo;
    public String projectName;
    public String clientId;
    public String clientName;
    public String projectTypeId;
    public String projectTypeName;
    public String commencementDate;
    public String commencementDisplayDate;
    public String tentativeCompletionDate;
    public String tentativeCompletionDisplayDate;
    public String status;
    public String userRoleType;
    public boolean isTLAssigned;
    /**
     * The full constructor stores the caller's list itself, not a copy. Changes made through
     * either reference are therefore seen by the other.
     */
    public ArrayList<UserInfo> assignedUserList;

    // Each set bit of i replaces the matching argument with its default value.
    public ProjectModel(String projectId, String projectNo, String projectName, String clientId, String clientName, String projectTypeId, String projectTypeName, String commencementDate, String commencementDisplayDate, String tentativeCompletionDate, String tentativeCompletionDisplayDate, String status, String userRoleType, boolean isTLAssigned, ArrayList<UserInfo> assignedUserList, int i) {
        // Mask bits follow argument order, from 1 for projectId to 16384 for assignedUserList.
        // Defaults are "0" for the four id fields, "" for the other text, false for the flag and a
        // new empty list. For example, mask 9 (1 + 8) defaults projectId and clientId to "0" and
        // keeps every other argument.
        this((i & 1) != 0 ? "0" : projectId, (i & 2) != 0 ? "0" : projectNo, (i & 4) != 0 ? "" : projectName, (i & 8) != 0 ? "0" : clientId, (i & 16) != 0 ? "" : clientName, (i & 32) != 0 ? "0" : projectTypeId, (i & 64) != 0 ? "" : projectTypeName, (i & 128) != 0 ? "" : commencementDate, (i & 256) != 0 ? "" : commencementDisplayDate, (i & 512) != 0 ? "" : tentativeCompletionDate, (i & 1024) != 0 ? "" : tentativeCompletionDisplayDate, (i & 2048) != 0 ? "" : status, (i & 4096) != 0 ? "" : userRoleType, (i & 8192) != 0 ? false : isTLAssigned, (i & 16384) != 0 ? new ArrayList<>() : assignedUserList);
    }

    public ProjectModel(String projectId, String projectNo, String projectName, String clientId, String clientName, String projectTypeId, String projectTypeName, String commencementDate, String commencementDisplayDate, String tentativeCompletionDate, String tentativeCompletionDisplayDate, String status, String userRoleType, boolean isTLAssigned, ArrayList<UserInfo> assignedUserList) {
        // Construction fails at the first null argument. A null passed to the mask constructor
        // therefore survives only where its bit is set.
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(projectNo, "projectNo");
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(projectTypeId, "projectTypeId");
        Intrinsics.checkNotNullParameter(projectTypeName, "projectTypeName");
        Intrinsics.checkNotNullParameter(commencementDate, "commencementDate");
        Intrinsics.checkNotNullParameter(commencementDisplayDate, "commencementDisplayDate");
        Intrinsics.checkNotNullParameter(tentativeCompletionDate, "tentativeCompletionDate");
        Intrinsics.checkNotNullParameter(tentativeCompletionDisplayDate, "tentativeCompletionDisplayDate");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(userRoleType, "userRoleType");
        Intrinsics.checkNotNullParameter(assignedUserList, "assignedUserList");
        this.projectId = projectId;
        this.projectNo = projectNo;
        this.projectName = projectName;
        this.clientId = clientId;
        this.clientName = clientName;
        this.projectTypeId = projectTypeId;
        this.projectTypeName = projectTypeName;
        this.commencementDate = commencementDate;
        this.commencementDisplayDate = commencementDisplayDate;
        this.tentativeCompletionDate = tentativeCompletionDate;
        this.tentativeCompletionDisplayDate = tentativeCompletionDisplayDate;
        this.status = status;
        this.userRoleType = userRoleType;
        this.isTLAssigned = isTLAssigned;
        this.assignedUserList = assignedUserList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProjectModel)) return false;
        ProjectModel other2 = (ProjectModel) other;
        // Compares all fifteen fields. The user list is compared through ArrayList.equals, which
        // matches element by element in order.
        return Intrinsics.areEqual(projectId, other2.projectId) && Intrinsics.areEqual(projectNo, other2.projectNo) && Intrinsics.areEqual(projectName, other2.projectName) && Intrinsics.areEqual(clientId, other2.clientId) && Intrinsics.areEqual(clientName, other2.clientName) && Intrinsics.areEqual(projectTypeId, other2.projectTypeId) && Intrinsics.areEqual(projectTypeName, other2.projectTypeName) && Intrinsics.areEqual(commencementDate, other2.commencementDate) && Intrinsics.areEqual(commencementDisplayDate, other2.commencementDisplayDate) && Intrinsics.areEqual(tentativeCompletionDate, other2.tentativeCompletionDate) && Intrinsics.areEqual(tentativeCompletionDisplayDate, other2.tentativeCompletionDisplayDate) && Intrinsics.areEqual(status, other2.status) && Intrinsics.areEqual(userRoleType, other2.userRoleType) && isTLAssigned == other2.isTLAssigned && Intrinsics.areEqual(assignedUserList, other2.assignedUserList);
    }

    @Override
    public int hashCode() {
        int hashCode = projectId.hashCode();
        // The HashHelper.combineHash calls nest from projectNo outward to userRoleType. Each call
        // receives the running value, which starts at projectId's hash times 31, plus the factor
        // 31. The flag then adds 1 or 0, the sum is multiplied by 31 and the list's hash is added
        // last.
        return assignedUserList.hashCode() + ((HashHelper.combineHash(userRoleType, HashHelper.combineHash(status, HashHelper.combineHash(tentativeCompletionDisplayDate, HashHelper.combineHash(tentativeCompletionDate, HashHelper.combineHash(commencementDisplayDate, HashHelper.combineHash(commencementDate, HashHelper.combineHash(projectTypeName, HashHelper.combineHash(projectTypeId, HashHelper.combineHash(clientName, HashHelper.combineHash(clientId, HashHelper.combineHash(projectName, HashHelper.combineHash(projectNo, hashCode * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31) + (isTLAssigned ? 1 : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Project(projectId=");
        sb.append(projectId);
        sb.append(", projectNo=");
        sb.append(projectNo);
        sb.append(", projectName=");
        sb.append(projectName);
        sb.append(", clientId=");
        sb.append(clientId);
        sb.append(", clientName=");
        sb.append(clientName);
        sb.append(", projectTypeId=");
        sb.append(projectTypeId);
        sb.append(", projectTypeName=");
        sb.append(projectTypeName);
        sb.append(", commencementDate=");
        sb.append(commencementDate);
        sb.append(", commencementDisplayDate=");
        sb.append(commencementDisplayDate);
        sb.append(", tentativeCompletionDate=");
        sb.append(tentativeCompletionDate);
        sb.append(", tentativeCompletionDisplayDate=");
        sb.append(tentativeCompletionDisplayDate);
        sb.append(", status=");
        sb.append(status);
        sb.append(", userRoleType=");
        sb.append(userRoleType);
        sb.append(", isTLAssigned=");
        sb.append(isTLAssigned);
        sb.append(", assignedUserList=");
        sb.append(assignedUserList);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This order is the order ProjectCreator reads in. Adding, removing or moving a field on
        // one side only shifts every later field into the wrong slot.
        parcel.writeString(projectId);
        parcel.writeString(projectNo);
        parcel.writeString(projectName);
        parcel.writeString(clientId);
        parcel.writeString(clientName);
        parcel.writeString(projectTypeId);
        parcel.writeString(projectTypeName);
        parcel.writeString(commencementDate);
        parcel.writeString(commencementDisplayDate);
        parcel.writeString(tentativeCompletionDate);
        parcel.writeString(tentativeCompletionDisplayDate);
        parcel.writeString(status);
        parcel.writeString(userRoleType);
        // The flag travels as 1 or 0. On reading, any nonzero int counts as true.
        parcel.writeInt(isTLAssigned ? 1 : 0);
        // ProjectCreator reads an int count right after the flag and then that many users. The
        // helper's output has to match that layout.
        Iterator iterator = ParcelListWriter.writeSizeAndIterator(this.assignedUserList, parcel);
        while (iterator.hasNext()) {
            ((UserInfo) iterator.next()).writeToParcel(parcel, i);
        }
    }

    public static final class ProjectCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            String readString8 = parcel.readString();
            String readString9 = parcel.readString();
            String readString10 = parcel.readString();
            String readString11 = parcel.readString();
            String readString12 = parcel.readString();
            String readString13 = parcel.readString();
            boolean z = parcel.readInt() != 0;
            int readInt = parcel.readInt();
            // The count read here also sizes the list. A negative value makes the ArrayList
            // constructor throw IllegalArgumentException.
            ArrayList<UserInfo> arrayList = new ArrayList<>(readInt);
            // Each step reads one user into the list and returns the next index.
            for (int i = 0; i != readInt; i = ParcelItemAccumulator.readAddAndSum(UserInfo.CREATOR, parcel, arrayList, i, 1)) {
            }
            // The checking constructor is used, so a parcel carrying a null string fails here
            // instead of producing a model with a null field.
            return new ProjectModel(readString, readString2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, readString10, readString11, readString12, readString13, z, arrayList);
        }

        @Override
        public Object[] newArray(int size) {
            // Android calls this to size arrays of models, and every slot starts as null.
            return new ProjectModel[size];
        }
    }

    static {
        CREATOR = new ProjectCreator();
    }

    public ProjectModel() {
        // 32767 sets all fifteen mask bits, so every argument here is replaced by its default.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 32767);
    }
}
