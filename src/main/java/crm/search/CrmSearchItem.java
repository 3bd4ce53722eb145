/*
 * Holds one CRM log entry: its display text, related record ids, two attachment links and two view
 * flags. The main constructor follows a default-argument scheme, in which an int mask picks the
 * arguments that are replaced by defaults before the null checks run. The no-argument constructor
 * uses that scheme to build an entry made only of defaults. equals, hashCode and toString cover
 * the same sixteen fields. CrmSearchAdapter reads the text and links when binding a row and
 * overwrites isPublic each time it does so.
 */
package crm.search;


import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class CrmSearchItem {

    /**
     * Defaults to "0", like the four record ids below, while the text fields default to the empty
     * string.
     */
    public String logId;

    public String logDate;

    public String logDisplayDate;

    public String userName;

    public String logAction;

    /**
     * The adapter sets isPublic from this value, matching only the exact text "Public".
     */
    public String notesType;

    public String sysNotes;

    public String remark;

    public String inquiryId;

    public String quotationId;

    public String invoiceId;

    public String receiptId;

    /**
     * The adapter uses this link when it shows public rows and the PDF link otherwise. An empty
     * chosen link hides the row's editor icon.
     */
    public String actionAttachmentUrl;

    public String attachmentPDFUrl;

    /**
     * The adapter does not read this flag; it only takes part in equals, hashCode and toString.
     */
    public boolean isExpanded;

    /**
     * Recomputed from notesType on every bind, so a value set here is replaced once the row is
     * shown.
     */
    public boolean isPublic;


    public CrmSearchItem(){
        // 65535 is 2^16 - 1 and sets all sixteen mask bits. Every string therefore takes its
        // default, both flags become false, and the null arguments never reach the checks.
        this( null,  null,  null,  null,  null,  null,  null,  null,  null,  null,
                null,  null,  null,  null,  false, false, 65535);
    }

    /* Each set bit of i replaces the matching argument with its default value. */
    public CrmSearchItem( String logId, String logDate, String logDisplayDate, String userName, String logAction,
                          String notesType, String sysNotes, String remark, String inquiryId, String quotationId,
                          String invoiceId, String receiptId, String actionAttachmentUrl, String attachmentPDFUrl,
                          boolean isExpanded, boolean isPublic, int i){
        // Bits 1 through 8192 cover the fourteen strings in parameter order. For example, mask
        // 4097 (4096 + 1) sets logId to "0" and actionAttachmentUrl to "" and keeps every other
        // argument. Bits above 32768 have no effect.
        if((i & 1)!=0) logId="0";
        if((i & 2)!=0) logDate="";
        if((i & 4)!=0) logDisplayDate="";
        if((i & 8)!=0) userName="";
        if((i & 16)!=0) logAction="";
        if((i & 32)!=0) notesType="";
        if((i & 64)!=0) sysNotes="";
        if((i & 128)!=0) remark="";
        if((i & 256)!=0) inquiryId="0";
        if((i & 512)!=0) quotationId="0";
        if((i & 1024)!=0) invoiceId="0";
        if((i & 2048)!=0) receiptId="0";
        if((i & 4096)!=0) actionAttachmentUrl="";
        if((i & 8192)!=0) attachmentPDFUrl="";
        // These checks run after defaults are applied, so a null argument is accepted only when
        // its bit is set; otherwise construction throws.
        Intrinsics.checkNotNullParameter(logId,"logId");
        Intrinsics.checkNotNullParameter(logDate,"logDate");
        Intrinsics.checkNotNullParameter(logDisplayDate,"logDisplayDate");
        Intrinsics.checkNotNullParameter(userName,"userName");
        Intrinsics.checkNotNullParameter(logAction,"logAction");
        Intrinsics.checkNotNullParameter(notesType,"notesType");
        Intrinsics.checkNotNullParameter(sysNotes,"sysNotes");
        Intrinsics.checkNotNullParameter(remark,"remark");
        Intrinsics.checkNotNullParameter(inquiryId,"inquiryId");
        Intrinsics.checkNotNullParameter(quotationId,"quotationId");
        Intrinsics.checkNotNullParameter(invoiceId,"invoiceId");
        Intrinsics.checkNotNullParameter(receiptId,"receiptId");
        Intrinsics.checkNotNullParameter(actionAttachmentUrl,"actionAttachmentUrl");
        Intrinsics.checkNotNullParameter(attachmentPDFUrl,"attachmentPDFUrl");
        // When bit 16384 or 32768 is clear, the passed flag is kept; when it is set, the flag is
        // forced to false.
        if((i & 16384)!=0) isExpanded=false;
        if((i & 32768)!=0) isPublic=false;
        this.logId=logId;
        this.logDate=logDate;
        this.logDisplayDate=logDisplayDate;
        this.userName=userName;
        this.logAction=logAction;
        this.notesType=notesType;
        this.sysNotes=sysNotes;
        this.remark=remark;
        this.inquiryId=inquiryId;
        this.quotationId=quotationId;
        this.invoiceId=invoiceId;
        this.receiptId=receiptId;
        this.actionAttachmentUrl=actionAttachmentUrl;
        this.attachmentPDFUrl=attachmentPDFUrl;
        this.isExpanded=isExpanded;
        this.isPublic=isPublic;
    }



    public boolean equals(Object obj) {
        if(this == obj)return true;

        if (!(obj instanceof CrmSearchItem)) return false;

        CrmSearchItem other = (CrmSearchItem)obj;
        if(!Intrinsics.areEqual(logId, other.logId))return false;

        if(!Intrinsics.areEqual(logDate, other.logDate))return false;

        if(!Intrinsics.areEqual(logDisplayDate, other.logDisplayDate))return false;

        if(!Intrinsics.areEqual(userName, other.userName))return false;

        if(!Intrinsics.areEqual(logAction, other.logAction))return false;

        if(!Intrinsics.areEqual(notesType, other.notesType))return false;

        if(!Intrinsics.areEqual(sysNotes, other.sysNotes))return false;

        if(!Intrinsics.areEqual(remark, other.remark))return false;

        if(!Intrinsics.areEqual(inquiryId, other.inquiryId))return false;

        if(!Intrinsics.areEqual(quotationId, other.quotationId))return false;

        if(!Intrinsics.areEqual(invoiceId, other.invoiceId))return false;

        if(!Intrinsics.areEqual(receiptId, other.receiptId))return false;

        if(!Intrinsics.areEqual(actionAttachmentUrl, other.actionAttachmentUrl))return false;

        if(!Intrinsics.areEqual(attachmentPDFUrl, other.attachmentPDFUrl))return false;

        // Once all fourteen strings match, the entries are equal only when both flags also match.
        return isExpanded==other.isExpanded  ? isPublic==other.isPublic:false;
    }

    public int hashCode() {
        // logId is dereferenced directly, so a null logId assigned to the public field after
        // construction makes this throw. The other strings are folded in with multiplier 31, in
        // the same order equals compares them.
        int result=logId.hashCode() * 31;
        result=HashHelper.combineHash(logDate, result, 31);
        result=HashHelper.combineHash(logDisplayDate, result, 31);
        result=HashHelper.combineHash(userName, result, 31);
        result=HashHelper.combineHash(logAction, result, 31);
        result=HashHelper.combineHash(notesType, result, 31);
        result=HashHelper.combineHash(sysNotes, result, 31);
        result=HashHelper.combineHash(remark, result, 31);
        result=HashHelper.combineHash(inquiryId, result, 31);
        result=HashHelper.combineHash(quotationId, result, 31);
        result=HashHelper.combineHash(invoiceId, result, 31);
        result=HashHelper.combineHash(receiptId, result, 31);
        result=HashHelper.combineHash(actionAttachmentUrl, result, 31);
        result=HashHelper.combineHash(attachmentPDFUrl, result, 31);
        // Each boolean adds 1 or 0. With isExpanded true and isPublic false, the tail is (r + 1) *
        // 31 + 0.
        result=result + (isExpanded ? 1:0);
        result=result * 31;
        return result + (isPublic ? 1:0);
    }

    public String toString() {
        return new StringBuilder("CRMSearch(logId=").append(logId)
                .append(", logDate=").append(logDate)
                .append(", logDisplayDate=").append(logDisplayDate)
                .append(", userName=").append(userName)
                .append(", logAction=").append(logAction)
                .append(", notesType=").append(notesType)
                .append(", sysNotes=").append(sysNotes)
                .append(", remark=").append(remark)
                .append(", inquiryId=").append(inquiryId)
                .append(", quotationId=").append(quotationId)
                .append(", invoiceId=").append(invoiceId)
                .append(", receiptId=").append(receiptId)
                .append(", actionAttachmentUrl=").append(actionAttachmentUrl)
                .append(", attachmentPDFUrl=").append(attachmentPDFUrl)
                .append(", isExpanded=").append(isExpanded)
                .append(", isPublic=").append(isPublic).append(')').toString();
    }
}
