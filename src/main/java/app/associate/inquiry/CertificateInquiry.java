/*
 * Holds one certificate inquiry as thirteen string fields and gives it value semantics: equals,
 * hashCode and toString each cover every field in the same fixed order. The full constructor
 * rejects any null argument before assigning anything. The no-argument constructor delegates to it
 * with empty strings, so a newly built object has no null fields. The fields are public and
 * non-final, so callers can replace them after construction, and nothing here checks them for null
 * again.
 */
package app.associate.inquiry;

import app.cms.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateInquiry {

    public String approvalRemark;

    public String clientId;

    public String clientName;

    public String inquiryAttachmentUrl;

    /**
     * inquiryDate and inquiryDisplayDate, like the two due-date fields, are independent strings:
     * nothing here derives one from the other or checks their format.
     */
    public String inquiryDate;

    public String inquiryDisplayDate;

    public String inquiryDisplayDueDate;

    public String inquiryDueDate;

    public String inquiryId;

    public String remark;

    public String status;

    public String userId;

    public String userName;

    /**
     * Passing thirteen empty strings keeps the main constructor's no-null rule, and any two
     * objects built this way are equal.
     */
    public CertificateInquiry() {
        this("", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter before any field is assigned, so
     * a null in any position throws and no half-filled object is produced. The equals, hashCode
     * and toString chains follow this parameter order.
     */
    public CertificateInquiry(String inquiryId, String inquiryDate, String inquiryDisplayDate, String inquiryDueDate, String inquiryDisplayDueDate, String userId, String userName, String clientId, String clientName, String remark, String approvalRemark, String status, String inquiryAttachmentUrl) {
        Intrinsics.checkNotNullParameter(inquiryId, "inquiryId");
        Intrinsics.checkNotNullParameter(inquiryDate, "inquiryDate");
        Intrinsics.checkNotNullParameter(inquiryDisplayDate, "inquiryDisplayDate");
        Intrinsics.checkNotNullParameter(inquiryDueDate, "inquiryDueDate");
        Intrinsics.checkNotNullParameter(inquiryDisplayDueDate, "inquiryDisplayDueDate");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(approvalRemark, "approvalRemark");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(inquiryAttachmentUrl, "inquiryAttachmentUrl");
        this.inquiryId = inquiryId;
        this.inquiryDate = inquiryDate;
        this.inquiryDisplayDate = inquiryDisplayDate;
        this.inquiryDueDate = inquiryDueDate;
        this.inquiryDisplayDueDate = inquiryDisplayDueDate;
        this.userId = userId;
        this.userName = userName;
        this.clientId = clientId;
        this.clientName = clientName;
        this.remark = remark;
        this.approvalRemark = approvalRemark;
        this.status = status;
        this.inquiryAttachmentUrl = inquiryAttachmentUrl;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            result = true;
        } else {
            if (other instanceof CertificateInquiry) {
                CertificateInquiry certificateInquiry = (CertificateInquiry) other;
                return Intrinsics.areEqual(this.inquiryId, certificateInquiry.inquiryId) ? Intrinsics.areEqual(this.inquiryDate, certificateInquiry.inquiryDate) ? Intrinsics.areEqual(this.inquiryDisplayDate, certificateInquiry.inquiryDisplayDate) ? Intrinsics.areEqual(this.inquiryDueDate, certificateInquiry.inquiryDueDate) ? Intrinsics.areEqual(this.inquiryDisplayDueDate, certificateInquiry.inquiryDisplayDueDate) ? Intrinsics.areEqual(this.userId, certificateInquiry.userId) ? Intrinsics.areEqual(this.userName, certificateInquiry.userName) ? Intrinsics.areEqual(this.clientId, certificateInquiry.clientId) ? Intrinsics.areEqual(this.clientName, certificateInquiry.clientName) ? Intrinsics.areEqual(this.remark, certificateInquiry.remark) ? Intrinsics.areEqual(this.approvalRemark, certificateInquiry.approvalRemark) ? Intrinsics.areEqual(this.status, certificateInquiry.status) ? Intrinsics.areEqual(this.inquiryAttachmentUrl, certificateInquiry.inquiryAttachmentUrl) : false : false : false : false : false : false : false : false : false : false : false : false;
            }
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.inquiryAttachmentUrl.hashCode() + HashHelper.combineHash(this.status, HashHelper.combineHash(this.approvalRemark, HashHelper.combineHash(this.remark, HashHelper.combineHash(this.clientName, HashHelper.combineHash(this.clientId, HashHelper.combineHash(this.userName, HashHelper.combineHash(this.userId, HashHelper.combineHash(this.inquiryDisplayDueDate, HashHelper.combineHash(this.inquiryDueDate, HashHelper.combineHash(this.inquiryDisplayDate, HashHelper.combineHash(this.inquiryDate, this.inquiryId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CertificateInquiry(inquiryId=");
        builder.append(this.inquiryId);
        builder.append(", inquiryDate=");
        builder.append(this.inquiryDate);
        builder.append(", inquiryDisplayDate=");
        builder.append(this.inquiryDisplayDate);
        builder.append(", inquiryDueDate=");
        builder.append(this.inquiryDueDate);
        builder.append(", inquiryDisplayDueDate=");
        builder.append(this.inquiryDisplayDueDate);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append(", clientId=");
        builder.append(this.clientId);
        builder.append(", clientName=");
        builder.append(this.clientName);
        builder.append(", remark=");
        builder.append(this.remark);
        builder.append(", approvalRemark=");
        builder.append(this.approvalRemark);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", inquiryAttachmentUrl=");
        return builder.append(this.inquiryAttachmentUrl).append(')').toString();
    }
}
