/*
 * Holds one entry for the assign-user screen: per-user fields such as id, name, image URL and
 * user/TL flags, alongside descriptive strings and two nested lists of further entries. It moves
 * between Android components as a Parcelable: writeToParcel and CREATOR.createFromParcel walk the
 * fields in one fixed order and recurse into each nested entry. equals, hashCode and toString
 * cover the nineteen constructor fields but not subUsers or projectUsers. The no-argument
 * constructor routes through the flags constructor with every bit set, so every field starts at
 * its default.
 */
package app.assignuser2;

import android.os.Parcel;
import android.os.Parcelable;

import app.quotation2.ParcelItemAccumulator;
import app.quotation2.ParcelListWriter;
import app.training.ProjectTrainingModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class AssignUserToCommon implements Parcelable {
    public String actionType;
    public String projectId;
    public String projectName;
    public String projectTypeId;
    /**
     * When true, the adapter hides this entry's check boxes.
     */
    public boolean isTLAssigned;
    public String getUserDetailsByProjectType_user;
    public String arrayUserDetails;
    public ArrayList<AssignUserToCommon> fList;
    /**
     * The check box listeners match entries on this key.
     */
    public String userId;
    public String userName;
    public String userProfileImageUrl;
    public boolean isUser;
    public boolean isTL;
    public String userRoleType;
    public ProjectTrainingModel projectTraining;
    /**
     * The second nested list in the parcel, after projectTraining. The check box listeners search
     * and change the activity's instance of it.
     */
    public ArrayList<AssignUserToCommon> list;

    /**
     * Plain ints defaulting to 0, parcelled, compared and hashed like the other fields.
     */
    public int colorLight;
    public int colorDark;

    public String assignUserTo;
    // The same two lists under the names the assign screen's listeners use: subUsers is list (every
    // user), projectUsers is fList (the users the search leaves).
    public ArrayList<AssignUserToCommon> subUsers;
    /**
     * These are tied to the lists only by the constructor, so assigning list or fList later leaves
     * them pointing at the old lists. They are not parcelled, compared or hashed; after
     * unparcelling, the constructor makes them share the rebuilt lists again.
     */
    public ArrayList<AssignUserToCommon> projectUsers;

    public AssignUserToCommon(
            String actionType,
            String projectId,
            String projectName,
            String projectTypeId,
            boolean isTLAssigned,
            String getUserDetailsByProjectType_user,
            String arrayUserDetails,
            ArrayList<AssignUserToCommon> fList,
            String userId,
            String userName,
            String userProfileImageUrl,
            boolean isUser,
            boolean isTL,
            String userRoleType,
            ProjectTrainingModel projectTraining,
            ArrayList<AssignUserToCommon> list,
            int colorLight,
            int colorDark,
            String assignUserTo
    ) {
        // These checks throw for any null reference argument, so every reference field starts
        // non-null, which hashCode relies on. The booleans and ints need no check.
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(projectTypeId, "projectTypeId");
        Intrinsics.checkNotNullParameter(getUserDetailsByProjectType_user, "getUserDetailsByProjectType_user");
        Intrinsics.checkNotNullParameter(arrayUserDetails, "arrayUserDetails");
        Intrinsics.checkNotNullParameter(fList, "fList");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userProfileImageUrl, "userProfileImageUrl");
        Intrinsics.checkNotNullParameter(userRoleType, "userRoleType");
        Intrinsics.checkNotNullParameter(projectTraining, "projectTraining");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(assignUserTo, "assignUserTo");
        this.actionType = actionType;
        this.projectId = projectId;
        this.projectName = projectName;
        this.projectTypeId = projectTypeId;
        this.isTLAssigned = isTLAssigned;
        this.getUserDetailsByProjectType_user = getUserDetailsByProjectType_user;
        this.arrayUserDetails = arrayUserDetails;
        // Not copied: the caller's list object becomes both fList and projectUsers, so outside
        // changes to it show here.
        this.fList = fList;
        this.projectUsers = fList;
        this.userId = userId;
        this.userName = userName;
        this.userProfileImageUrl = userProfileImageUrl;
        this.isUser = isUser;
        this.isTL = isTL;
        this.userRoleType = userRoleType;
        this.projectTraining = projectTraining;
        this.list = list;
        this.subUsers = list;
        this.colorLight = colorLight;
        this.colorDark = colorDark;
        this.assignUserTo = assignUserTo;
    }

    // Each set bit in flags replaces the matching argument with its default value.
    public AssignUserToCommon(
            String actionType,
            String projectId,
            String projectName,
            String projectTypeId,
            boolean isTLAssigned,
            String getUserDetailsByProjectType_user,
            String arrayUserDetails,
            ArrayList fList,
            String userId,
            String userName,
            String userProfileImageUrl,
            boolean isUser,
            boolean isTL,
            String userRoleType,
            ProjectTrainingModel projectTraining,
            ArrayList list,
            int colorLight,
            int colorDark,
            String assignUserTo,
            int flags
    ) {
        // Bits run from 1 for actionType up to 262144 for assignUserTo, one per argument in order.
        // Example: flags 256 turns userId into an empty string, and flags 2 sets projectId to "0".
        // Defaults are "" for most strings, "0" for projectId and projectTypeId, "user" for
        // getUserDetailsByProjectType_user, false, and 0. Lists and the ProjectTrainingModel are
        // built fresh on each call, so two defaulted objects never share them.
        this((flags & 1) != 0 ? "" : null,
                (flags & 2) != 0 ? "0" : null,
                (flags & 4) != 0 ? "" : null,
                (flags & 8) != 0 ? "0" : null,
                (flags & 16) != 0 ? false : isTLAssigned,
                (flags & 32) != 0 ? "user" : null,
                (flags & 64) != 0 ? "" : null,
                (flags & 128) != 0 ? new ArrayList() : null,
                (flags & 256) != 0 ? "" : userId,
                (flags & 512) != 0 ? "" : userName,
                (flags & 1024) != 0 ? "" : userProfileImageUrl,
                (flags & 2048) != 0 ? false : isUser,
                (flags & 4096) != 0 ? false : isTL,
                (flags & 8192) != 0 ? "" : userRoleType,
                (flags & 16384) != 0 ? new ProjectTrainingModel(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        134217727
                ) : null,
                (flags & 32768) != 0 ? new ArrayList() : null,
                (flags & 65536) != 0 ? 0 : colorLight,
                (flags & 131072) != 0 ? 0 : colorDark,
                (flags & 262144) != 0 ? "" : null
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.actionType);
        out.writeString(this.projectId);
        out.writeString(this.projectName);
        out.writeString(this.projectTypeId);
        out.writeInt(this.isTLAssigned ? 1 : 0);
        out.writeString(this.getUserDetailsByProjectType_user);
        out.writeString(this.arrayUserDetails);
        // The reader expects an int count before the items, which writeSizeAndIterator has to put
        // first. Each item then writes itself with this same method, its own nested lists
        // included, so nesting is written depth-first.
        Iterator iterator = ParcelListWriter.writeSizeAndIterator(this.fList, out);
        while (iterator.hasNext()) {
            AssignUserToCommon item = (AssignUserToCommon) iterator.next();
            item.writeToParcel(out, flags);
        }
        out.writeString(this.userId);
        out.writeString(this.userName);
        out.writeString(this.userProfileImageUrl);
        out.writeInt(this.isUser ? 1 : 0);
        out.writeInt(this.isTL ? 1 : 0);
        out.writeString(this.userRoleType);
        // Written inline through its own writeToParcel rather than through writeParcelable, and
        // read back through ProjectTrainingModel.CREATOR at the same point.
        this.projectTraining.writeToParcel(out, flags);
        Iterator iterator1 = ParcelListWriter.writeSizeAndIterator(this.list, out);
        while (iterator1.hasNext()) {
            AssignUserToCommon item = (AssignUserToCommon) iterator1.next();
            item.writeToParcel(out, flags);
        }
        out.writeInt(this.colorLight);
        out.writeInt(this.colorDark);
        out.writeString(this.assignUserTo);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AssignUserToCommon)) return false;
        AssignUserToCommon that = (AssignUserToCommon) other;
        if (!Intrinsics.areEqual(this.actionType, that.actionType)) return false;
        if (!Intrinsics.areEqual(this.projectId, that.projectId)) return false;
        if (!Intrinsics.areEqual(this.projectName, that.projectName)) return false;
        if (!Intrinsics.areEqual(this.projectTypeId, that.projectTypeId)) return false;
        if (this.isTLAssigned != that.isTLAssigned) return false;
        if (!Intrinsics.areEqual(this.getUserDetailsByProjectType_user, that.getUserDetailsByProjectType_user)) return false;
        if (!Intrinsics.areEqual(this.arrayUserDetails, that.arrayUserDetails)) return false;
        if (!Intrinsics.areEqual(this.fList, that.fList)) return false;
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (!Intrinsics.areEqual(this.userName, that.userName)) return false;
        if (!Intrinsics.areEqual(this.userProfileImageUrl, that.userProfileImageUrl)) return false;
        if (this.isUser != that.isUser) return false;
        if (this.isTL != that.isTL) return false;
        if (!Intrinsics.areEqual(this.userRoleType, that.userRoleType)) return false;
        if (!Intrinsics.areEqual(this.projectTraining, that.projectTraining)) return false;
        if (!Intrinsics.areEqual(this.list, that.list)) return false;
        if (this.colorLight != that.colorLight) return false;
        if (this.colorDark != that.colorDark) return false;
        if (!Intrinsics.areEqual(this.assignUserTo, that.assignUserTo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from actionType and folds in each field as result * 31 + field hash, with
        // booleans counting as 1 or 0. Example with two fields: hashes 5 and 7 give 5 * 31 + 7 =
        // 162. Every reference field is dereferenced, so a field set to null after construction
        // makes this throw NullPointerException.
        int result = this.actionType.hashCode();
        result = result * 31 + this.projectId.hashCode();
        result = result * 31 + this.projectName.hashCode();
        result = result * 31 + this.projectTypeId.hashCode();
        result = result * 31 + (this.isTLAssigned ? 1 : 0);
        result = result * 31 + this.getUserDetailsByProjectType_user.hashCode();
        result = result * 31 + this.arrayUserDetails.hashCode();
        result = result * 31 + this.fList.hashCode();
        result = result * 31 + this.userId.hashCode();
        result = result * 31 + this.userName.hashCode();
        result = result * 31 + this.userProfileImageUrl.hashCode();
        result = result * 31 + (this.isUser ? 1 : 0);
        result = result * 31 + (this.isTL ? 1 : 0);
        result = result * 31 + this.userRoleType.hashCode();
        result = result * 31 + this.projectTraining.hashCode();
        result = result * 31 + this.list.hashCode();
        result = result * 31 + this.colorLight;
        result = result * 31 + this.colorDark;
        result = result * 31 + this.assignUserTo.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AssignUserToCommon(");
        sb.append("actionType=").append(this.actionType).append(", ");
        sb.append("projectId=").append(this.projectId).append(", ");
        sb.append("projectName=").append(this.projectName).append(", ");
        sb.append("projectTypeId=").append(this.projectTypeId).append(", ");
        sb.append("isTLAssigned=").append(this.isTLAssigned).append(", ");
        sb.append("getUserDetailsByProjectType_user=").append(this.getUserDetailsByProjectType_user).append(", ");
        sb.append("arrayUserDetails=").append(this.arrayUserDetails).append(", ");
        sb.append("fList=").append(this.fList).append(", ");
        sb.append("userId=").append(this.userId).append(", ");
        sb.append("userName=").append(this.userName).append(", ");
        sb.append("userProfileImageUrl=").append(this.userProfileImageUrl).append(", ");
        sb.append("isUser=").append(this.isUser).append(", ");
        sb.append("isTL=").append(this.isTL).append(", ");
        sb.append("userRoleType=").append(this.userRoleType).append(", ");
        sb.append("projectTraining=").append(this.projectTraining).append(", ");
        sb.append("list=").append(this.list).append(", ");
        sb.append("colorLight=").append(this.colorLight).append(", ");
        sb.append("colorDark=").append(this.colorDark).append(", ");
        sb.append("assignUserTo=").append(this.assignUserTo);
        sb.append(')');
        return sb.toString();
    }

    /**
     * 524287 is 2^19 - 1, which sets all nineteen flag bits. Every argument passed here is
     * therefore replaced by its default, and these nulls never reach the checking constructor.
     */
    public AssignUserToCommon() {
        this(
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                null,
                null,
                0,
                0,
                null,
                524287
        );
    }

    public static final Parcelable.Creator<AssignUserToCommon> CREATOR = new Parcelable.Creator<AssignUserToCommon>() {
        @Override
        public AssignUserToCommon createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String actionType = parcel.readString();
            String projectId = parcel.readString();
            String projectName = parcel.readString();
            String projectTypeId = parcel.readString();
            boolean isTLAssigned = parcel.readInt() != 0;
            String detailsUser = parcel.readString();
            String arrayDetails = parcel.readString();
            // Each list is read as an int count, then elements through CREATOR itself,
            // recursively, into an ArrayList sized to the count. The loop stops only when the
            // index returned by readAddAndSum equals size; with size 0 it reads nothing.
            int size = parcel.readInt();
            ArrayList<AssignUserToCommon> projectUsers = new ArrayList<>(size);
            int index = 0;
            while (index != size) {
                index = ParcelItemAccumulator.readAddAndSum(CREATOR, parcel, projectUsers, index, 1);
            }
            String userId = parcel.readString();
            String userName = parcel.readString();
            String userProfileImageUrl = parcel.readString();
            boolean isUser = parcel.readInt() != 0;
            boolean isTL = parcel.readInt() != 0;
            String userRoleType = parcel.readString();
            // Read at the same point where writeToParcel wrote it, between userRoleType and the
            // second list.
            ProjectTrainingModel projectTraining = ProjectTrainingModel.CREATOR.createFromParcel(parcel);
            int sizeList = parcel.readInt();
            ArrayList<AssignUserToCommon> list = new ArrayList<>(sizeList);
            int j = 0;
            while (j != sizeList) {
                j = ParcelItemAccumulator.readAddAndSum(CREATOR, parcel, list, j, 1);
            }
            int colorLight = parcel.readInt();
            int colorDark = parcel.readInt();
            String assignUserTo = parcel.readString();
            // This goes through the checking constructor, so a null string read back throws here.
            // The constructor also makes subUsers and projectUsers share the newly read lists.
            return new AssignUserToCommon(
                    actionType,
                    projectId,
                    projectName,
                    projectTypeId,
                    isTLAssigned,
                    detailsUser,
                    arrayDetails,
                    projectUsers,
                    userId,
                    userName,
                    userProfileImageUrl,
                    isUser,
                    isTL,
                    userRoleType,
                    projectTraining,
                    list,
                    colorLight,
                    colorDark,
                    assignUserTo
            );
        }

        @Override
        public AssignUserToCommon[] newArray(int size) {
            return new AssignUserToCommon[size];
        }
    };
}
