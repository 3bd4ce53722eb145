package app.projectdata;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares variables related to document data
 * @param actionType type of the performed action
 * @param actionTypeNo number of the action
 * @param actionTypeDisplayDate display date of the action
 * @param subject subject of the document
 * @param attachmentName attached document name
 * @param attachmentUrl attached document url
 * @param attachmentPDFUrl attached document PDF url
 * @param userName user name
 * @param userProfileImageUrl profile image url of the user
 */
public final class ProjectOtherData {
    public String actionType;
    public String actionTypeNo;
    public String actionTypeDisplayDate;
    public String subject;
    public String attachmentName;
    public String attachmentUrl;
    public String attachmentPDFUrl;
    public String userName;
    public String userProfileImageUrl;

    /**
     * 511 sets all nine bits, so every field starts as the empty string and the null arguments are
     * never kept.
     */
    public ProjectOtherData() {
        this(null, null, null, null, null, null, null, null, null, 511);
    }

    /**
     * The mask bits follow field order, from 1 for actionType up to 256 for userProfileImageUrl,
     * and a set bit replaces that value with "". For example, mask 3 blanks actionType and
     * actionTypeNo and keeps the other passed strings. With their bits clear, attachmentName and
     * userProfileImageUrl keep the passed values too.
     */
    public ProjectOtherData(String actionType, String actionTypeNo, String actionTypeDisplayDate, String subject, String attachmentName, String attachmentUrl, String attachmentPDFUrl, String userName, String userProfileImageUrl, int mask) {
        if ((mask & 1) != 0) {
            actionType = "";
        }
        if ((mask & 2) != 0) {
            actionTypeNo = "";
        }
        if ((mask & 4) != 0) {
            actionTypeDisplayDate = "";
        }
        if ((mask & 8) != 0) {
            subject = "";
        }
        // attachmentName and userProfileImageUrl are settled into local values before the checks
        String attachmentNameValue = (mask & 16) != 0 ? "" : attachmentName;
        if ((mask & 32) != 0) {
            attachmentUrl = "";
        }
        if ((mask & 64) != 0) {
            attachmentPDFUrl = "";
        }
        if ((mask & 128) != 0) {
            userName = "";
        }
        String userProfileImageUrlValue = (mask & 256) != 0 ? "" : userProfileImageUrl;
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(actionTypeNo, "actionTypeNo");
        Intrinsics.checkNotNullParameter(actionTypeDisplayDate, "actionTypeDisplayDate");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(attachmentNameValue, "attachmentName");
        Intrinsics.checkNotNullParameter(attachmentUrl, "attachmentUrl");
        Intrinsics.checkNotNullParameter(attachmentPDFUrl, "attachmentPDFUrl");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userProfileImageUrlValue, "userProfileImageUrl");
        // Fields are assigned only after every value is settled, so the stored values are exactly
        // the ones checked above.
        this.actionType = actionType;
        this.actionTypeNo = actionTypeNo;
        this.actionTypeDisplayDate = actionTypeDisplayDate;
        this.subject = subject;
        this.attachmentName = attachmentNameValue;
        this.attachmentUrl = attachmentUrl;
        this.attachmentPDFUrl = attachmentPDFUrl;
        this.userName = userName;
        this.userProfileImageUrl = userProfileImageUrlValue;
    }

    /**
     * Covers all nine strings, in declaration order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectOtherData)) {
            return false;
        }
        ProjectOtherData projectOtherData = (ProjectOtherData) obj;
        return Intrinsics.areEqual(this.actionType, projectOtherData.actionType) && Intrinsics.areEqual(this.actionTypeNo, projectOtherData.actionTypeNo) && Intrinsics.areEqual(this.actionTypeDisplayDate, projectOtherData.actionTypeDisplayDate) && Intrinsics.areEqual(this.subject, projectOtherData.subject) && Intrinsics.areEqual(this.attachmentName, projectOtherData.attachmentName) && Intrinsics.areEqual(this.attachmentUrl, projectOtherData.attachmentUrl) && Intrinsics.areEqual(this.attachmentPDFUrl, projectOtherData.attachmentPDFUrl) && Intrinsics.areEqual(this.userName, projectOtherData.userName) && Intrinsics.areEqual(this.userProfileImageUrl, projectOtherData.userProfileImageUrl);
    }

    /**
     * Covers the same nine fields as equals, with actionType weighted highest. Each later field is
     * added after the total so far is multiplied by 31.
     */
    @Override
    public int hashCode() {
        return this.userProfileImageUrl.hashCode()
                + (this.userName.hashCode()
                + (this.attachmentPDFUrl.hashCode()
                + (this.attachmentUrl.hashCode()
                + (this.attachmentName.hashCode()
                + (this.subject.hashCode()
                + (this.actionTypeDisplayDate.hashCode()
                + (this.actionTypeNo.hashCode() + this.actionType.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProjectOtherData(actionType=");
        builder.append(this.actionType);
        builder.append(", actionTypeNo=");
        builder.append(this.actionTypeNo);
        builder.append(", actionTypeDisplayDate=");
        builder.append(this.actionTypeDisplayDate);
        builder.append(", subject=");
        builder.append(this.subject);
        builder.append(", attachmentName=");
        builder.append(this.attachmentName);
        builder.append(", attachmentUrl=");
        builder.append(this.attachmentUrl);
        builder.append(", attachmentPDFUrl=");
        builder.append(this.attachmentPDFUrl);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append(", userProfileImageUrl=");
        builder.append(this.userProfileImageUrl);
        builder.append(')');
        return builder.toString();
    }
}
