/*
 * Holds a user's assigned id, user id, name, role id, role type, profile image URL and trainer
 * flag, and lets the record travel between Android components as a Parcelable. writeToParcel and
 * CREATOR must handle the fields in the same order: six strings, then the flag as an int. equals,
 * hashCode and toString all cover the same seven fields. The constructors fill in defaults and
 * reject null strings.
 */
package crm.model;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class UserInfo implements Parcelable {

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them;
     * reordering either side would put values into the wrong fields. Any non-zero int read back
     * means the trainer flag is true. The strings go through the seven-argument constructor, so a
     * null read fails its null checks.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UserInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public String assignedId;

    public boolean isUserRoleTypeTrainer;

    public String userId;

    public String userName;

    public String userProfileImageUrl;

    public String userRoleId;

    public String userRoleType;

    public UserInfo() {
        // 127 sets all seven mask bits (1+2+4+8+16+32+64), so every field takes its default:
        // assignedId, userId and userRoleId become "0", the other strings become empty, and the
        // trainer flag becomes false.
        this(null, null, null, null, null, null, false, 127);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and an int, with no file descriptors.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) obj;
        return Intrinsics.areEqual(this.assignedId, userInfo.assignedId) && Intrinsics.areEqual(this.userId, userInfo.userId) && Intrinsics.areEqual(this.userName, userInfo.userName) && Intrinsics.areEqual(this.userRoleId, userInfo.userRoleId) && Intrinsics.areEqual(this.userRoleType, userInfo.userRoleType) && Intrinsics.areEqual(this.userProfileImageUrl, userInfo.userProfileImageUrl) && this.isUserRoleTypeTrainer == userInfo.isUserRoleTypeTrainer;
    }

    public int hashCode() {
        // Starts from assignedId's hash times 31, then hands each remaining string field, in the
        // same order equals checks them, to HashHelper.combineHash along with the running value.
        // The trainer flag adds 1 when true. assignedId.hashCode() is called directly, so this
        // relies on assignedId being non-null, as the constructors ensure.
        int hash = this.assignedId.hashCode() * 31;
        hash = HashHelper.combineHash(this.userId, hash, 31);
        hash = HashHelper.combineHash(this.userName, hash, 31);
        hash = HashHelper.combineHash(this.userRoleId, hash, 31);
        hash = HashHelper.combineHash(this.userRoleType, hash, 31);
        hash = HashHelper.combineHash(this.userProfileImageUrl, hash, 31);
        int trainer = this.isUserRoleTypeTrainer ? 1 : 0;
        return hash + trainer;
    }

    public String toString() {
        return "User(assignedId=" + this.assignedId + ", userId=" + this.userId + ", userName=" + this.userName + ", userRoleId=" + this.userRoleId + ", userRoleType=" + this.userRoleType + ", userProfileImageUrl=" + this.userProfileImageUrl + ", isUserRoleTypeTrainer=" + this.isUserRoleTypeTrainer + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the reads in createFromParcel: six strings, then the trainer
        // flag as 1 or 0.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.assignedId);
        parcel.writeString(this.userId);
        parcel.writeString(this.userName);
        parcel.writeString(this.userRoleId);
        parcel.writeString(this.userRoleType);
        parcel.writeString(this.userProfileImageUrl);
        parcel.writeInt(this.isUserRoleTypeTrainer ? 1 : 0);
    }

    public UserInfo(String assignedId, String userId, String userName, String userRoleId, String userRoleType, String userProfileImageUrl, boolean isTrainer) {
        // Each string argument is checked for null, which throws before any field is assigned, so
        // an instance built here holds no null strings.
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
        this.isUserRoleTypeTrainer = isTrainer;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public UserInfo(String assignedId, String userId, String userName, String userRoleId, String userRoleType, String userProfileImageUrl, boolean isTrainer, int mask) {
        // For example, mask 4 keeps every argument except userName, which becomes empty, and mask
        // 64 forces the trainer flag to false whatever isTrainer was.
        this((mask & 1) != 0 ? "0" : assignedId, (mask & 2) != 0 ? "0" : userId, (mask & 4) != 0 ? "" : userName, (mask & 8) != 0 ? "0" : userRoleId, (mask & 16) != 0 ? "" : userRoleType, (mask & 32) != 0 ? "" : userProfileImageUrl, (mask & 64) != 0 ? false : isTrainer);
    }
}
