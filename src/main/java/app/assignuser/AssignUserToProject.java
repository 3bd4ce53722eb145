/*
 * Holds one user row of the assign-to-project screen: identity, display data, the User and TL
 * selection flags, and the role text sent to the server. The masked constructor fills in defaults
 * for arguments whose bits are set, then rejects null for the four string fields. The no-argument
 * constructor passes mask 127, so every field gets its default. equals and hashCode cover all
 * seven fields; since the fields are public and mutable, both results change when a field such as
 * userRoleType is rewritten.
 */
package app.assignuser;



import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

/**
 * User model class.
 *
 * @param userId Holds the User Id of user.
 * @param userName Holds the User full name of user.
 * @param userProfileImageUrl Holds the image of user.
 * @param isUser Holds the status of selected user.
 * @param isTL Holds the status of selected Team Lead(TL).
 * @param userRoleType Holds either user role is User or TL.
 * @param isTLAssigned Holds the status if TL is assigned to project.
 */
public final class AssignUserToProject {

    public String userId;

    public String userName;

    public String userProfileImageUrl;

    /**
     * Set when the row is picked with the User role; AssignUserClickListener reads it to choose
     * which rows to send.
     */
    public boolean isUser;

    /**
     * Set when the row is picked as TL; if both this and isUser are set, the click listener sends
     * "TL".
     */
    public boolean isTL;

    /**
     * AssignUserClickListener writes "User" or "TL" here for selected rows, and this text is sent
     * as userRoleType.
     */
    public String userRoleType;

    /**
     * Its default comes from bit 0x40 and is applied after the null checks, since a boolean cannot
     * be null.
     */
    public boolean isTLAssigned;

    /**
     * Constructor whose mask bits select the default value for each argument.
     */
    public AssignUserToProject(String userId, String userName, String userProfileImageUrl, boolean isUser, boolean isTL, String userRoleType, boolean isTLAssigned, int mask) {
        // Bit values: 1 userId, 2 userName, 4 userProfileImageUrl, 8 isUser, 0x10 isTL, 0x20
        // userRoleType, 0x40 isTLAssigned; a set bit replaces the argument with "" or false.
        if ((mask & 1) != 0) {
            userId = "";
        }
        if ((mask & 2) != 0) {
            userName = "";
        }
        if ((mask & 4) != 0) {
            userProfileImageUrl = "";
        }
        if ((mask & 8) != 0) {
            isUser = false;
        }
        if ((mask & 0x10) != 0) {
            isTL = false;
        }
        if ((mask & 0x20) != 0) {
            userRoleType = "";
        }
        // Checked after defaults are applied, so null is accepted only for a string whose bit is
        // set; mask 94, for example, leaves bits 1 and 0x20 clear, so userId and userRoleType must
        // be given.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userProfileImageUrl, "userProfileImageUrl");
        Intrinsics.checkNotNullParameter(userRoleType, "userRoleType");
        boolean tlAssigned = (mask & 0x40) != 0 ? false : isTLAssigned;
        this.userId = userId;
        this.userName = userName;
        this.userProfileImageUrl = userProfileImageUrl;
        this.isUser = isUser;
        this.isTL = isTL;
        this.userRoleType = userRoleType;
        this.isTLAssigned = tlAssigned;
    }

    /**
     * Default constructor to instantiate class.
     */
    public AssignUserToProject() {
        // 127 is 0x7F, all seven bits set, giving empty strings and false flags.
        this(null, null, null, false, false, null, false, 127);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignUserToProject)) {
            return false;
        }
        AssignUserToProject user = (AssignUserToProject) obj;
        // Intrinsics.areEqual compares the strings null-safely; the booleans below are compared
        // directly.
        if (!Intrinsics.areEqual(userId, user.userId)) {
            return false;
        } else if (!Intrinsics.areEqual(userName, user.userName)) {
            return false;
        } else if (!Intrinsics.areEqual(userProfileImageUrl, user.userProfileImageUrl)) {
            return false;
        }
        if (isUser != user.isUser) {
            return false;
        } else if (isTL != user.isTL) {
            return false;
        } else if (!Intrinsics.areEqual(userRoleType, user.userRoleType)) {
            return false;
        } else if (isTLAssigned != user.isTLAssigned) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from userId.hashCode() and multiplies by 31 between fields, in the same order
        // that equals checks them; each boolean adds 1 or 0 before the next multiply.
        int userhashcode = userId.hashCode() * 31;
        userhashcode = HashHelper.combineHash(userName, userhashcode, 31);
        userhashcode = HashHelper.combineHash(userProfileImageUrl, userhashcode, 31);
        int useroldvalue = isUser ? 1 : 0;
        userhashcode = (userhashcode + useroldvalue) * 31;
        useroldvalue = isTL ? 1 : 0;
        userhashcode = (userhashcode + useroldvalue) * 31;
        userhashcode = HashHelper.combineHash(userRoleType, userhashcode, 31);
        return userhashcode + (isTLAssigned ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder returnBuffer = new StringBuilder("AssignUserToProject(userId=");
        returnBuffer.append(this.userId);
        returnBuffer.append(", userName=");
        returnBuffer.append(this.userName);
        returnBuffer.append(", userProfileImageUrl=");
        returnBuffer.append(this.userProfileImageUrl);
        returnBuffer.append(", isUser=");
        returnBuffer.append(this.isUser);
        returnBuffer.append(", isTL=");
        returnBuffer.append(this.isTL);
        returnBuffer.append(", userRoleType=");
        returnBuffer.append(this.userRoleType);
        returnBuffer.append(", isTLAssigned=");
        return returnBuffer.append(this.isTLAssigned).append(')').toString();
    }

}
