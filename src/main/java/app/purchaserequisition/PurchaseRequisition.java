/*
 * Holds one purchase requisition as thirty public, mutable fields: twenty-nine strings and the
 * list of its items. Instances are built in one of two ways. The thirty-one-argument constructor
 * takes a trailing int mask that picks which arguments get defaults. The no-argument constructor
 * sets every bit, so all strings start as "" and itemsList as a new empty list. Equality, hashing
 * and the string form cover every field in declaration order, so two instances match only when all
 * thirty values match. The search watcher reads the number, display dates, project name, quantity,
 * status and user name, and the save listener reads the id.
 */
package app.purchaserequisition;

import app.item.Item;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Fields are public and non-final, so any code holding an instance can replace a value. The
 * non-null checks run only in the constructor, and a field set to null afterwards makes hashCode
 * throw.
 */
public final class PurchaseRequisition {
    /**
     * This id is the value SaveDialogListener sends as purchaseRequisitionId in the save request.
     */
    public String purchaseRequisitionId;
    /**
     * The number is one of the two fields the search tests with MatchFilter; the other searched
     * fields use ContainsFilter, except the display due date.
     */
    public String purchaseRequisitionNo;
    /**
     * Each date is stored next to a separate display form, and nothing in this class derives one
     * from the other or keeps them in step.
     */
    public String purchaseRequisitionDate;
    /**
     * The search watcher matches typed text against this display form and the display due date,
     * not against the raw date fields.
     */
    public String purchaseRequisitionDateDisplayDate;
    public String purchaseRequisitionDueDate;
    public String purchaseRequisitionDateDisplayDueDate;
    public String purchaseRequisitionApprovalDate;
    public String purchaseRequisitionDateDisplayApprovalDate;
    public String projectConfigKey;
    public String projectTypeId;
    public String projectTypeName;
    public String projectTypeSiteAddress;
    public String projectName;
    public String mainModuleConfigKey;
    public String mainModuleName;
    public String subModuleConfigKey;
    public String subModuleName;
    public String innerModuleConfigKey;
    public String innerModuleName;
    public String storeId;
    public String storeName;
    public String moduleTypeId;
    /**
     * Quantity is held as text; the search matches it as a string, and no arithmetic is done on it
     * here.
     */
    public String totalQty;
    public String subject;
    public String remark;
    public String status;
    public String userName;
    public String userId;
    public String purchaseRequisitionAttachmentPDFUrl;
    /**
     * The constructor stores the list it is given, not a copy, so later changes to that list show
     * through this field. Its parameter is a raw ArrayList, so element types are not checked when
     * it is stored.
     */
    public ArrayList<Item> itemsList;

    /**
     * Takes one argument per field in declaration order, plus a bit mask. Bit k (value 2 to the k)
     * belongs to the argument at position k+1, giving 30 bits running from 1 through 0x20000000.
     */
    public PurchaseRequisition(
            String purchaseRequisitionId,
            String purchaseRequisitionNo,
            String purchaseRequisitionDate,
            String purchaseRequisitionDateDisplayDate,
            String purchaseRequisitionDueDate,
            String purchaseRequisitionDateDisplayDueDate,
            String purchaseRequisitionApprovalDate,
            String purchaseRequisitionDateDisplayApprovalDate,
            String projectConfigKey,
            String projectTypeId,
            String projectTypeName,
            String projectTypeSiteAddress,
            String projectName,
            String mainModuleConfigKey,
            String mainModuleName,
            String subModuleConfigKey,
            String subModuleName,
            String innerModuleConfigKey,
            String innerModuleName,
            String storeId,
            String storeName,
            String moduleTypeId,
            String totalQty,
            String subject,
            String remark,
            String status,
            String userName,
            String userId,
            String purchaseRequisitionAttachmentPDFUrl,
            ArrayList itemsList,
            int mask
    ) {
        // Each set bit in mask replaces the matching argument with its default value.
        if ((mask & 1) != 0) purchaseRequisitionId = "";
        if ((mask & 2) != 0) purchaseRequisitionNo = "";
        if ((mask & 4) != 0) purchaseRequisitionDate = ""; else purchaseRequisitionDate = null;
        if ((mask & 8) != 0) purchaseRequisitionDateDisplayDate = "";
        if ((mask & 16) != 0) purchaseRequisitionDueDate = ""; else purchaseRequisitionDueDate = null;
        if ((mask & 32) != 0) purchaseRequisitionDateDisplayDueDate = "";
        if ((mask & 64) != 0) purchaseRequisitionApprovalDate = ""; else purchaseRequisitionApprovalDate = null;
        if ((mask & 128) != 0) purchaseRequisitionDateDisplayApprovalDate = ""; else purchaseRequisitionDateDisplayApprovalDate = null;
        if ((mask & 256) != 0) projectConfigKey = ""; else projectConfigKey = null;
        if ((mask & 512) != 0) projectTypeId = ""; else projectTypeId = null;
        if ((mask & 1024) != 0) projectTypeName = "";
        if ((mask & 2048) != 0) projectTypeSiteAddress = ""; else projectTypeSiteAddress = null;
        if ((mask & 4096) != 0) projectName = "";
        if ((mask & 8192) != 0) mainModuleConfigKey = ""; else mainModuleConfigKey = null;
        if ((mask & 16384) != 0) mainModuleName = ""; else mainModuleName = null;
        if ((mask & 32768) != 0) subModuleConfigKey = ""; else subModuleConfigKey = null;
        if ((mask & 65536) != 0) subModuleName = ""; else subModuleName = null;
        if ((mask & 131072) != 0) innerModuleConfigKey = ""; else innerModuleConfigKey = null;
        if ((mask & 262144) != 0) innerModuleName = ""; else innerModuleName = null;
        if ((mask & 524288) != 0) storeId = ""; else storeId = null;
        if ((mask & 1048576) != 0) storeName = ""; else storeName = null;
        if ((mask & 2097152) != 0) moduleTypeId = ""; else moduleTypeId = null;
        // Example of the bit layout: 0x400000 is 2 to the 22nd, so it belongs to the 23rd
        // argument, totalQty.
        if ((mask & 0x400000) != 0) totalQty = "";
        if ((mask & 0x800000) != 0) subject = ""; else subject = null;
        if ((mask & 0x1000000) != 0) remark = "";
        if ((mask & 0x2000000) != 0) status = "";
        if ((mask & 0x4000000) != 0) userName = "";
        if ((mask & 0x8000000) != 0) userId = ""; else userId = null;
        if ((mask & 0x10000000) != 0) purchaseRequisitionAttachmentPDFUrl = "";
        // A set bit creates a new empty ArrayList on each call, so default-built instances never
        // share one item list.
        if ((mask & 0x20000000) != 0) itemsList = new ArrayList<>(); else itemsList = null;
        // The checks run after defaults are applied, so they test the values about to be stored.
        // Any value still null makes Intrinsics.checkNotNullParameter throw, naming the argument,
        // and the object is never returned. With all 30 bits set every value is a default, so
        // every check passes.
        Intrinsics.checkNotNullParameter(purchaseRequisitionId, "purchaseRequisitionId");
        Intrinsics.checkNotNullParameter(purchaseRequisitionNo, "purchaseRequisitionNo");
        Intrinsics.checkNotNullParameter(purchaseRequisitionDate, "purchaseRequisitionDate");
        Intrinsics.checkNotNullParameter(purchaseRequisitionDateDisplayDate, "purchaseRequisitionDateDisplayDate");
        Intrinsics.checkNotNullParameter(purchaseRequisitionDueDate, "purchaseRequisitionDueDate");
        Intrinsics.checkNotNullParameter(purchaseRequisitionDateDisplayDueDate, "purchaseRequisitionDateDisplayDueDate");
        Intrinsics.checkNotNullParameter(purchaseRequisitionApprovalDate, "purchaseRequisitionApprovalDate");
        Intrinsics.checkNotNullParameter(purchaseRequisitionDateDisplayApprovalDate, "purchaseRequisitionDateDisplayApprovalDate");
        Intrinsics.checkNotNullParameter(projectConfigKey, "projectConfigKey");
        Intrinsics.checkNotNullParameter(projectTypeId, "projectTypeId");
        Intrinsics.checkNotNullParameter(projectTypeName, "projectTypeName");
        Intrinsics.checkNotNullParameter(projectTypeSiteAddress, "projectTypeSiteAddress");
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(mainModuleConfigKey, "mainModuleConfigKey");
        Intrinsics.checkNotNullParameter(mainModuleName, "mainModuleName");
        Intrinsics.checkNotNullParameter(subModuleConfigKey, "subModuleConfigKey");
        Intrinsics.checkNotNullParameter(subModuleName, "subModuleName");
        Intrinsics.checkNotNullParameter(innerModuleConfigKey, "innerModuleConfigKey");
        Intrinsics.checkNotNullParameter(innerModuleName, "innerModuleName");
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(moduleTypeId, "moduleTypeId");
        Intrinsics.checkNotNullParameter(totalQty, "totalQty");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(purchaseRequisitionAttachmentPDFUrl, "purchaseRequisitionAttachmentPDFUrl");
        Intrinsics.checkNotNullParameter(itemsList, "itemsList");
        // Fields are assigned only once all thirty checks have passed.
        this.purchaseRequisitionId = purchaseRequisitionId;
        this.purchaseRequisitionNo = purchaseRequisitionNo;
        this.purchaseRequisitionDate = purchaseRequisitionDate;
        this.purchaseRequisitionDateDisplayDate = purchaseRequisitionDateDisplayDate;
        this.purchaseRequisitionDueDate = purchaseRequisitionDueDate;
        this.purchaseRequisitionDateDisplayDueDate = purchaseRequisitionDateDisplayDueDate;
        this.purchaseRequisitionApprovalDate = purchaseRequisitionApprovalDate;
        this.purchaseRequisitionDateDisplayApprovalDate = purchaseRequisitionDateDisplayApprovalDate;
        this.projectConfigKey = projectConfigKey;
        this.projectTypeId = projectTypeId;
        this.projectTypeName = projectTypeName;
        this.projectTypeSiteAddress = projectTypeSiteAddress;
        this.projectName = projectName;
        this.mainModuleConfigKey = mainModuleConfigKey;
        this.mainModuleName = mainModuleName;
        this.subModuleConfigKey = subModuleConfigKey;
        this.subModuleName = subModuleName;
        this.innerModuleConfigKey = innerModuleConfigKey;
        this.innerModuleName = innerModuleName;
        this.storeId = storeId;
        this.storeName = storeName;
        this.moduleTypeId = moduleTypeId;
        this.totalQty = totalQty;
        this.subject = subject;
        this.remark = remark;
        this.status = status;
        this.userName = userName;
        this.userId = userId;
        this.purchaseRequisitionAttachmentPDFUrl = purchaseRequisitionAttachmentPDFUrl;
        this.itemsList = itemsList;
    }

    /**
     * 1073741823 is 0x3FFFFFFF, that is 2 to the 30th minus 1, with exactly the 30 low bits set,
     * one for each argument. Every null placeholder is therefore replaced: the 29 strings become
     * "" and itemsList becomes a fresh empty list.
     */
    public PurchaseRequisition() {
        this(
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, 1073741823
        );
    }

    /**
     * Compares all thirty fields one by one and returns false at the first difference.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once, skipping the field checks.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof PurchaseRequisition)) return false;

        PurchaseRequisition that = (PurchaseRequisition) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so equals does not throw on null fields, unlike hashCode.
        if (!Intrinsics.areEqual(this.purchaseRequisitionId, that.purchaseRequisitionId)) return false;
        if (!Intrinsics.areEqual(this.purchaseRequisitionNo, that.purchaseRequisitionNo)) return false;
        if (!Intrinsics.areEqual(this.purchaseRequisitionDate, that.purchaseRequisitionDate)) return false;
        if (!Intrinsics.areEqual(this.purchaseRequisitionDateDisplayDate, that.purchaseRequisitionDateDisplayDate)) return false;
        if (!Intrinsics.areEqual(this.purchaseRequisitionDueDate, that.purchaseRequisitionDueDate)) return false;
        if (!Intrinsics.areEqual(this.purchaseRequisitionDateDisplayDueDate, that.purchaseRequisitionDateDisplayDueDate)) return false;
        if (!Intrinsics.areEqual(this.purchaseRequisitionApprovalDate, that.purchaseRequisitionApprovalDate)) return false;
        if (!Intrinsics.areEqual(this.purchaseRequisitionDateDisplayApprovalDate, that.purchaseRequisitionDateDisplayApprovalDate)) return false;
        if (!Intrinsics.areEqual(this.projectConfigKey, that.projectConfigKey)) return false;
        if (!Intrinsics.areEqual(this.projectTypeId, that.projectTypeId)) return false;
        if (!Intrinsics.areEqual(this.projectTypeName, that.projectTypeName)) return false;
        if (!Intrinsics.areEqual(this.projectTypeSiteAddress, that.projectTypeSiteAddress)) return false;
        if (!Intrinsics.areEqual(this.projectName, that.projectName)) return false;
        if (!Intrinsics.areEqual(this.mainModuleConfigKey, that.mainModuleConfigKey)) return false;
        if (!Intrinsics.areEqual(this.mainModuleName, that.mainModuleName)) return false;
        if (!Intrinsics.areEqual(this.subModuleConfigKey, that.subModuleConfigKey)) return false;
        if (!Intrinsics.areEqual(this.subModuleName, that.subModuleName)) return false;
        if (!Intrinsics.areEqual(this.innerModuleConfigKey, that.innerModuleConfigKey)) return false;
        if (!Intrinsics.areEqual(this.innerModuleName, that.innerModuleName)) return false;
        if (!Intrinsics.areEqual(this.storeId, that.storeId)) return false;
        if (!Intrinsics.areEqual(this.storeName, that.storeName)) return false;
        if (!Intrinsics.areEqual(this.moduleTypeId, that.moduleTypeId)) return false;
        if (!Intrinsics.areEqual(this.totalQty, that.totalQty)) return false;
        if (!Intrinsics.areEqual(this.subject, that.subject)) return false;
        if (!Intrinsics.areEqual(this.remark, that.remark)) return false;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (!Intrinsics.areEqual(this.userName, that.userName)) return false;
        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (!Intrinsics.areEqual(this.purchaseRequisitionAttachmentPDFUrl, that.purchaseRequisitionAttachmentPDFUrl)) return false;

        // itemsList is compared with ArrayList.equals, which matches size and then each element in
        // order using the elements' own equals. The same items in another order make the instances
        // unequal.
        return Intrinsics.areEqual(this.itemsList, that.itemsList);
    }

    /**
     * Folds every field's hash into one int with the usual multiply-by-31 scheme, in the same
     * order equals checks them, so equal instances get equal hashes. Overflow wraps silently, as
     * int arithmetic does.
     */
    @Override
    public int hashCode() {
        // Calls hashCode directly on each field, so every field must be non-null or this throws
        // NullPointerException.
        int result = this.purchaseRequisitionId.hashCode();
        result = (result * 31) + this.purchaseRequisitionNo.hashCode();
        result = (result * 31) + this.purchaseRequisitionDate.hashCode();
        result = (result * 31) + this.purchaseRequisitionDateDisplayDate.hashCode();
        result = (result * 31) + this.purchaseRequisitionDueDate.hashCode();
        result = (result * 31) + this.purchaseRequisitionDateDisplayDueDate.hashCode();
        result = (result * 31) + this.purchaseRequisitionApprovalDate.hashCode();
        result = (result * 31) + this.purchaseRequisitionDateDisplayApprovalDate.hashCode();
        result = (result * 31) + this.projectConfigKey.hashCode();
        result = (result * 31) + this.projectTypeId.hashCode();
        result = (result * 31) + this.projectTypeName.hashCode();
        result = (result * 31) + this.projectTypeSiteAddress.hashCode();
        result = (result * 31) + this.projectName.hashCode();
        result = (result * 31) + this.mainModuleConfigKey.hashCode();
        result = (result * 31) + this.mainModuleName.hashCode();
        result = (result * 31) + this.subModuleConfigKey.hashCode();
        result = (result * 31) + this.subModuleName.hashCode();
        result = (result * 31) + this.innerModuleConfigKey.hashCode();
        result = (result * 31) + this.innerModuleName.hashCode();
        result = (result * 31) + this.storeId.hashCode();
        result = (result * 31) + this.storeName.hashCode();
        result = (result * 31) + this.moduleTypeId.hashCode();
        result = (result * 31) + this.totalQty.hashCode();
        result = (result * 31) + this.subject.hashCode();
        result = (result * 31) + this.remark.hashCode();
        result = (result * 31) + this.status.hashCode();
        result = (result * 31) + this.userName.hashCode();
        result = (result * 31) + this.userId.hashCode();
        result = (result * 31) + this.purchaseRequisitionAttachmentPDFUrl.hashCode();
        // Worked example: a no-argument instance has 29 empty strings, each hashing to 0, so
        // result stays 0 throughout. The empty list hashes to 1, so the total is 0 * 31 + 1 = 1.
        return (result * 31) + this.itemsList.hashCode();
    }

    /**
     * Builds "PurchaseRequisition(name=value, ...)" with every field in declaration order. A null
     * field prints as "null", and itemsList prints through ArrayList.toString as bracketed items.
     */
    @Override
    public String toString() {
        return "PurchaseRequisition("
                + "purchaseRequisitionId=" + this.purchaseRequisitionId + ", "
                + "purchaseRequisitionNo=" + this.purchaseRequisitionNo + ", "
                + "purchaseRequisitionDate=" + this.purchaseRequisitionDate + ", "
                + "purchaseRequisitionDateDisplayDate=" + this.purchaseRequisitionDateDisplayDate + ", "
                + "purchaseRequisitionDueDate=" + this.purchaseRequisitionDueDate + ", "
                + "purchaseRequisitionDateDisplayDueDate=" + this.purchaseRequisitionDateDisplayDueDate + ", "
                + "purchaseRequisitionApprovalDate=" + this.purchaseRequisitionApprovalDate + ", "
                + "purchaseRequisitionDateDisplayApprovalDate=" + this.purchaseRequisitionDateDisplayApprovalDate + ", "
                + "projectConfigKey=" + this.projectConfigKey + ", "
                + "projectTypeId=" + this.projectTypeId + ", "
                + "projectTypeName=" + this.projectTypeName + ", "
                + "projectTypeSiteAddress=" + this.projectTypeSiteAddress + ", "
                + "projectName=" + this.projectName + ", "
                + "mainModuleConfigKey=" + this.mainModuleConfigKey + ", "
                + "mainModuleName=" + this.mainModuleName + ", "
                + "subModuleConfigKey=" + this.subModuleConfigKey + ", "
                + "subModuleName=" + this.subModuleName + ", "
                + "innerModuleConfigKey=" + this.innerModuleConfigKey + ", "
                + "innerModuleName=" + this.innerModuleName + ", "
                + "storeId=" + this.storeId + ", "
                + "storeName=" + this.storeName + ", "
                + "moduleTypeId=" + this.moduleTypeId + ", "
                + "totalQty=" + this.totalQty + ", "
                + "subject=" + this.subject + ", "
                + "remark=" + this.remark + ", "
                + "status=" + this.status + ", "
                + "userName=" + this.userName + ", "
                + "userId=" + this.userId + ", "
                + "purchaseRequisitionAttachmentPDFUrl="
                + this.purchaseRequisitionAttachmentPDFUrl + ", "
                + "itemsList=" + this.itemsList
                + ")";
    }
}
