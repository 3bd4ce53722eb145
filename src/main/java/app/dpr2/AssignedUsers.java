/*
 * Carries one assigned user's record as six non-null strings and lets Android pass it between
 * components as a Parcelable. The parcel stores the strings by position only, with no names, so
 * writeToParcel and the CREATOR's createFromParcel must agree on field order. equals and hashCode
 * both cover all six fields, and toString lists them in constructor order.
 */
package app.dpr2;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class AssignedUsers implements Parcelable {
    public String assignedId;
    public String userId;
    public String userName;
    public String userProfileImageUrl;
    public String userRoleId;
    public String userRoleType;

    /**
     * Every argument is checked for null through the Kotlin runtime, so a record cannot be built
     * with a missing field. The fields stay public and writable after construction.
     */
    public AssignedUsers(String assignedId, String userId, String userName, String userRoleId, String userRoleType, String userProfileImageUrl) {
        Intrinsics.checkNotNullParameter(assignedId, "assignedId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userRoleId, "userRoleId");
        Intrinsics.checkNotNullParameter(userRoleType, "userRoleType");
        Intrinsics.checkNotNullParameter(userProfileImageUrl, "userProfileImageUrl");
        this.assignedId = assignedId;
        this.userId = userId;
        this.userName = userName;
        this.userRoleId = userRoleId;
        this.userRoleType = userRoleType;
        this.userProfileImageUrl = userProfileImageUrl;
    }

    public int hashCode() {
        // Seeds with assignedId's hash times 31. It then folds userId, userName, userRoleId and
        // userRoleType in that order through HashHelper.combineHash with multiplier 31, and adds
        // the profile URL hash last, so every field that equals compares also feeds this value.
        return this.userProfileImageUrl.hashCode() + HashHelper.combineHash(this.userRoleType, HashHelper.combineHash(this.userRoleId, HashHelper.combineHash(this.userName, HashHelper.combineHash(this.userId, this.assignedId.hashCode() * 31, 31), 31), 31), 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AssignedUsers(assignedId=");
        builder.append(this.assignedId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append(", userRoleId=");
        builder.append(this.userRoleId);
        builder.append(", userRoleType=");
        builder.append(this.userRoleType);
        builder.append(", userProfileImageUrl=");
        return builder.append(this.userProfileImageUrl).append(')').toString();
    }

    /**
     * Builds a placeholder with assignedId "0" and every other field empty. This placeholder
     * passes the constructor's null checks.
     */
    public AssignedUsers() {
        this("0", "", "", "", "", "");
    }

    /**
     * Compares fields in constructor order and stops at the first mismatch. Intrinsics.areEqual is
     * null-safe and treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignedUsers)) {
            return false;
        }
        AssignedUsers assignedUsers = (AssignedUsers) obj;
        if (!Intrinsics.areEqual(this.assignedId, assignedUsers.assignedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, assignedUsers.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, assignedUsers.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userRoleId, assignedUsers.userRoleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userRoleType, assignedUsers.userRoleType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userProfileImageUrl, assignedUsers.userProfileImageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here must match the read order in createFromParcel. Adding or moving a
        // field means changing both places together, or values land in the wrong fields.
        out.writeString(assignedId);
        out.writeString(userId);
        out.writeString(userName);
        out.writeString(userRoleId);
        out.writeString(userRoleType);
        out.writeString(userProfileImageUrl);
    }

    /**
     * Rebuilds instances by reading six strings in the order writeToParcel wrote them.
     */
    public static final Creator<AssignedUsers> CREATOR = new Creator<AssignedUsers>() {
        @Override
        public AssignedUsers createFromParcel(Parcel parcel) {
            // Goes through the checking constructor, so a null string read from the parcel throws
            // instead of producing a record.
            return new AssignedUsers(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public AssignedUsers[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new AssignedUsers[size];
        }
    };
}
