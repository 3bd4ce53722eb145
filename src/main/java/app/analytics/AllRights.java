/*
 * Holds one node of a nested rights tree. Each node carries project, module, sub-module and
 * inner-module configuration strings, seven role strings, store data and two child lists of the
 * same type (innerModuleList and subModuleList). Every field is public and mutable, so callers
 * read and write them directly. Defaults are applied only by the full constructor, which the
 * no-argument constructor calls. equals, hashCode and toString each cover all 44 fields in
 * declaration order and descend into both child lists, so any change to the field set has to be
 * made in all four members together.
 */
package app.analytics;

import app.cms.HashHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Value type with field-by-field equality. Because the class is final, the instanceof check in
 * equals cannot match a subclass with extra state.
 */
public final class AllRights {
    /**
     * Hashed first, as 1 for true and 0 for false, before any string field.
     */
    public boolean isMasterOptionsRights;
    /**
     * The id, arrange and status fields of each level default to "0", while the name, key, icon
     * and redirection fields default to "".
     */
    public String projectId;
    public String projectName;
    public String projectConfigKey;
    public String projectConfigIcon;
    public String projectConfigRedirection;
    public String projectConfigArrange;
    public String projectConfigStatus;

    public String moduleId;
    public String moduleName;
    public String moduleConfigKey;
    public String moduleConfigIcon;
    public String moduleConfigRedirection;
    public String moduleConfigArrange;
    public String moduleConfigStatus;

    public String subModuleId;
    public String subModuleName;
    public String subModuleConfigKey;
    public String subModuleConfigIcon;
    public String subModuleConfigRedirection;
    public String subModuleConfigArrange;
    public String subModuleConfigStatus;

    public String innerModuleId;
    public String innerModuleName;
    public String innerModuleConfigKey;
    public String innerModuleConfigIcon;
    public String innerModuleConfigRedirection;
    public String innerModuleConfigArrange;
    public String innerModuleConfigStatus;

    /**
     * The role flags are strings, not booleans, and each defaults to "0". equals compares them as
     * exact text, so "0", "00" and "" are three different values.
     */
    public String roleViewAll;
    public String roleView;
    public String roleAdd;
    public String roleUpdate;
    public String roleApproval;
    public String roleDelete;
    public String rolePrint;

    public String storeId;
    public String storeName;
    /**
     * This is a String despite its boolean-style name, and unlike the role strings it defaults to
     * "" rather than "0".
     */
    public String isAllowedNegativeStockQty;

    /**
     * Children of this node. Both lists take part in equals, hashCode and toString, so each of
     * those members walks the whole subtree below this node.
     */
    public ArrayList<AllRights> innerModuleList;
    public ArrayList<AllRights> subModuleList;
    /**
     * isModuleExpanded and isSelected both feed equals and hashCode, so flipping either one
     * changes the hash. An instance used as a hash-set element or map key must be taken out before
     * these change and put back afterwards.
     */
    public boolean isModuleExpanded;
    public boolean isSelected;
    /**
     * Added last to the hash without a further multiply, and set to 0 when defaulted.
     */
    public int parentId;

    // Each bit set in defaultMask / defaultMask2 replaces the matching argument with its default value.
    public AllRights(boolean isMasterOptionsRights, String projectId, String projectName, String projectConfigKey, String projectConfigIcon, String projectConfigRedirection, String projectConfigArrange, String projectConfigStatus, String moduleId, String moduleName, String moduleConfigKey, String moduleConfigIcon, String moduleConfigRedirection, String moduleConfigArrange, String moduleConfigStatus, String subModuleId, String subModuleName, String subModuleConfigKey, String subModuleConfigIcon, String subModuleConfigRedirection, String subModuleConfigArrange, String subModuleConfigStatus, String innerModuleId, String innerModuleName, String innerModuleConfigKey, String innerModuleConfigIcon, String innerModuleConfigRedirection, String innerModuleConfigArrange, String innerModuleConfigStatus, String roleViewAll, String roleView, String roleAdd, String roleUpdate, String roleApproval, String roleDelete, String rolePrint, String storeId, String storeName, String isAllowedNegativeStockQty, ArrayList<AllRights> innerModuleList, ArrayList<AllRights> subModuleList, boolean isModuleExpanded, boolean isSelected, int parentId, int defaultMask, int defaultMask2) {
        // Bits map to arguments in order. In defaultMask, bit value 1 is isMasterOptionsRights, 2
        // is projectId, 4 is projectName, and so on up to Integer.MIN_VALUE for roleAdd. For
        // example, defaultMask 6 with defaultMask2 0 keeps every argument except projectId and
        // projectName, which become "0" and "".
        this.isMasterOptionsRights = (defaultMask & 1) != 0 ? false : isMasterOptionsRights;
        this.projectId = (defaultMask & 2) != 0 ? "0" : projectId;
        this.projectName = (defaultMask & 4) != 0 ? "" : projectName;
        this.projectConfigKey = (defaultMask & 8) != 0 ? "" : projectConfigKey;
        this.projectConfigIcon = (defaultMask & 16) != 0 ? "" : projectConfigIcon;
        this.projectConfigRedirection = (defaultMask & 32) != 0 ? "" : projectConfigRedirection;
        this.projectConfigArrange = (defaultMask & 64) != 0 ? "0" : projectConfigArrange;
        this.projectConfigStatus = (defaultMask & 128) != 0 ? "0" : projectConfigStatus;
        this.moduleId = (defaultMask & 256) != 0 ? "0" : moduleId;
        this.moduleName = (defaultMask & 512) != 0 ? "" : moduleName;
        this.moduleConfigKey = (defaultMask & 1024) != 0 ? "" : moduleConfigKey;
        this.moduleConfigIcon = (defaultMask & 2048) != 0 ? "" : moduleConfigIcon;
        this.moduleConfigRedirection = (defaultMask & 4096) != 0 ? "" : moduleConfigRedirection;
        this.moduleConfigArrange = (defaultMask & 8192) != 0 ? "0" : moduleConfigArrange;
        this.moduleConfigStatus = (defaultMask & 16384) != 0 ? "0" : moduleConfigStatus;
        this.subModuleId = (defaultMask & 32768) != 0 ? "0" : subModuleId;
        this.subModuleName = (defaultMask & 65536) != 0 ? "" : subModuleName;
        this.subModuleConfigKey = (defaultMask & 131072) != 0 ? "" : subModuleConfigKey;
        this.subModuleConfigIcon = (defaultMask & 262144) != 0 ? "" : subModuleConfigIcon;
        this.subModuleConfigRedirection = (defaultMask & 524288) != 0 ? "" : subModuleConfigRedirection;
        this.subModuleConfigArrange = (defaultMask & 1048576) != 0 ? "0" : subModuleConfigArrange;
        this.subModuleConfigStatus = (defaultMask & 2097152) != 0 ? "0" : subModuleConfigStatus;
        this.innerModuleId = (defaultMask & 4194304) != 0 ? "0" : innerModuleId;
        this.innerModuleName = (defaultMask & 8388608) != 0 ? "" : innerModuleName;
        this.innerModuleConfigKey = (defaultMask & 16777216) != 0 ? "" : innerModuleConfigKey;
        this.innerModuleConfigIcon = (defaultMask & 33554432) != 0 ? "" : innerModuleConfigIcon;
        this.innerModuleConfigRedirection = (defaultMask & 67108864) != 0 ? "" : innerModuleConfigRedirection;
        this.innerModuleConfigArrange = (defaultMask & 134217728) != 0 ? "0" : innerModuleConfigArrange;
        this.innerModuleConfigStatus = (defaultMask & 268435456) != 0 ? "0" : innerModuleConfigStatus;
        this.roleViewAll = (defaultMask & 536870912) != 0 ? "0" : roleViewAll;
        this.roleView = (defaultMask & 1073741824) != 0 ? "0" : roleView;
        // Integer.MIN_VALUE is the sign bit (1 << 31), the 32nd argument's bit, since 2147483648
        // does not fit in an int literal.
        this.roleAdd = (defaultMask & Integer.MIN_VALUE) != 0 ? "0" : roleAdd;
        // Arguments after the 32nd take their bits from defaultMask2, counting again from 1:
        // roleUpdate is 1 and parentId is 2048.
        this.roleUpdate = (defaultMask2 & 1) != 0 ? "0" : roleUpdate;
        this.roleApproval = (defaultMask2 & 2) != 0 ? "0" : roleApproval;
        this.roleDelete = (defaultMask2 & 4) != 0 ? "0" : roleDelete;
        this.rolePrint = (defaultMask2 & 8) != 0 ? "0" : rolePrint;
        this.storeId = (defaultMask2 & 16) != 0 ? "0" : storeId;
        this.storeName = (defaultMask2 & 32) != 0 ? "" : storeName;
        this.isAllowedNegativeStockQty = (defaultMask2 & 64) != 0 ? "" : isAllowedNegativeStockQty;
        // When defaulted, each instance gets its own new empty list. A list passed in is stored as
        // the same reference, so the caller and this node then share it and a change through
        // either is seen by both.
        this.innerModuleList = (defaultMask2 & 128) != 0 ? new ArrayList<>() : innerModuleList;
        this.subModuleList = (defaultMask2 & 256) != 0 ? new ArrayList<>() : subModuleList;
        this.isModuleExpanded = (defaultMask2 & 512) != 0 ? false : isModuleExpanded;
        this.isSelected = (defaultMask2 & 1024) != 0 ? false : isSelected;
        this.parentId = (defaultMask2 & 2048) != 0 ? 0 : parentId;
    }

    /**
     * -1 sets all 32 bits of defaultMask and 4095 sets the low 12 bits of defaultMask2, so all 44
     * arguments take defaults. The nulls and falses written here are never stored.
     */
    public AllRights() {
        this(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, -1, 4095);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut, which also skips the recursive list comparison for the same node.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof AllRights)) {
            return false;
        }
        AllRights allRights = (AllRights) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. Strings match by content. The two ArrayList fields match element by element
        // through AllRights.equals, so equality descends the child trees. The && chain stops at
        // the first field that differs.
        return this.isMasterOptionsRights == allRights.isMasterOptionsRights && Intrinsics.areEqual(this.projectId, allRights.projectId) && Intrinsics.areEqual(this.projectName, allRights.projectName) && Intrinsics.areEqual(this.projectConfigKey, allRights.projectConfigKey) && Intrinsics.areEqual(this.projectConfigIcon, allRights.projectConfigIcon) && Intrinsics.areEqual(this.projectConfigRedirection, allRights.projectConfigRedirection) && Intrinsics.areEqual(this.projectConfigArrange, allRights.projectConfigArrange) && Intrinsics.areEqual(this.projectConfigStatus, allRights.projectConfigStatus) && Intrinsics.areEqual(this.moduleId, allRights.moduleId) && Intrinsics.areEqual(this.moduleName, allRights.moduleName) && Intrinsics.areEqual(this.moduleConfigKey, allRights.moduleConfigKey) && Intrinsics.areEqual(this.moduleConfigIcon, allRights.moduleConfigIcon) && Intrinsics.areEqual(this.moduleConfigRedirection, allRights.moduleConfigRedirection) && Intrinsics.areEqual(this.moduleConfigArrange, allRights.moduleConfigArrange) && Intrinsics.areEqual(this.moduleConfigStatus, allRights.moduleConfigStatus) && Intrinsics.areEqual(this.subModuleId, allRights.subModuleId) && Intrinsics.areEqual(this.subModuleName, allRights.subModuleName) && Intrinsics.areEqual(this.subModuleConfigKey, allRights.subModuleConfigKey) && Intrinsics.areEqual(this.subModuleConfigIcon, allRights.subModuleConfigIcon) && Intrinsics.areEqual(this.subModuleConfigRedirection, allRights.subModuleConfigRedirection) && Intrinsics.areEqual(this.subModuleConfigArrange, allRights.subModuleConfigArrange) && Intrinsics.areEqual(this.subModuleConfigStatus, allRights.subModuleConfigStatus) && Intrinsics.areEqual(this.innerModuleId, allRights.innerModuleId) && Intrinsics.areEqual(this.innerModuleName, allRights.innerModuleName) && Intrinsics.areEqual(this.innerModuleConfigKey, allRights.innerModuleConfigKey) && Intrinsics.areEqual(this.innerModuleConfigIcon, allRights.innerModuleConfigIcon) && Intrinsics.areEqual(this.innerModuleConfigRedirection, allRights.innerModuleConfigRedirection) && Intrinsics.areEqual(this.innerModuleConfigArrange, allRights.innerModuleConfigArrange) && Intrinsics.areEqual(this.innerModuleConfigStatus, allRights.innerModuleConfigStatus) && Intrinsics.areEqual(this.roleViewAll, allRights.roleViewAll) && Intrinsics.areEqual(this.roleView, allRights.roleView) && Intrinsics.areEqual(this.roleAdd, allRights.roleAdd) && Intrinsics.areEqual(this.roleUpdate, allRights.roleUpdate) && Intrinsics.areEqual(this.roleApproval, allRights.roleApproval) && Intrinsics.areEqual(this.roleDelete, allRights.roleDelete) && Intrinsics.areEqual(this.rolePrint, allRights.rolePrint) && Intrinsics.areEqual(this.storeId, allRights.storeId) && Intrinsics.areEqual(this.storeName, allRights.storeName) && Intrinsics.areEqual(this.isAllowedNegativeStockQty, allRights.isAllowedNegativeStockQty) && Intrinsics.areEqual(this.innerModuleList, allRights.innerModuleList) && Intrinsics.areEqual(this.subModuleList, allRights.subModuleList) && this.isModuleExpanded == allRights.isModuleExpanded && this.isSelected == allRights.isSelected && this.parentId == allRights.parentId;
    }

    @Override
    public int hashCode() {
        // The running value starts as 31 times 1 or 0. Each later line folds one field in through
        // HashHelper with multiplier 31, using the same fields and order as equals.
        int hash = (this.isMasterOptionsRights ? 1 : 0) * 31;
        hash = HashHelper.combineHash(this.projectId, hash, 31);
        hash = HashHelper.combineHash(this.projectName, hash, 31);
        hash = HashHelper.combineHash(this.projectConfigKey, hash, 31);
        hash = HashHelper.combineHash(this.projectConfigIcon, hash, 31);
        hash = HashHelper.combineHash(this.projectConfigRedirection, hash, 31);
        hash = HashHelper.combineHash(this.projectConfigArrange, hash, 31);
        hash = HashHelper.combineHash(this.projectConfigStatus, hash, 31);
        hash = HashHelper.combineHash(this.moduleId, hash, 31);
        hash = HashHelper.combineHash(this.moduleName, hash, 31);
        hash = HashHelper.combineHash(this.moduleConfigKey, hash, 31);
        hash = HashHelper.combineHash(this.moduleConfigIcon, hash, 31);
        hash = HashHelper.combineHash(this.moduleConfigRedirection, hash, 31);
        hash = HashHelper.combineHash(this.moduleConfigArrange, hash, 31);
        hash = HashHelper.combineHash(this.moduleConfigStatus, hash, 31);
        hash = HashHelper.combineHash(this.subModuleId, hash, 31);
        hash = HashHelper.combineHash(this.subModuleName, hash, 31);
        hash = HashHelper.combineHash(this.subModuleConfigKey, hash, 31);
        hash = HashHelper.combineHash(this.subModuleConfigIcon, hash, 31);
        hash = HashHelper.combineHash(this.subModuleConfigRedirection, hash, 31);
        hash = HashHelper.combineHash(this.subModuleConfigArrange, hash, 31);
        hash = HashHelper.combineHash(this.subModuleConfigStatus, hash, 31);
        hash = HashHelper.combineHash(this.innerModuleId, hash, 31);
        hash = HashHelper.combineHash(this.innerModuleName, hash, 31);
        hash = HashHelper.combineHash(this.innerModuleConfigKey, hash, 31);
        hash = HashHelper.combineHash(this.innerModuleConfigIcon, hash, 31);
        hash = HashHelper.combineHash(this.innerModuleConfigRedirection, hash, 31);
        hash = HashHelper.combineHash(this.innerModuleConfigArrange, hash, 31);
        hash = HashHelper.combineHash(this.innerModuleConfigStatus, hash, 31);
        hash = HashHelper.combineHash(this.roleViewAll, hash, 31);
        hash = HashHelper.combineHash(this.roleView, hash, 31);
        hash = HashHelper.combineHash(this.roleAdd, hash, 31);
        hash = HashHelper.combineHash(this.roleUpdate, hash, 31);
        hash = HashHelper.combineHash(this.roleApproval, hash, 31);
        hash = HashHelper.combineHash(this.roleDelete, hash, 31);
        hash = HashHelper.combineHash(this.rolePrint, hash, 31);
        hash = HashHelper.combineHash(this.storeId, hash, 31);
        hash = HashHelper.combineHash(this.storeName, hash, 31);
        hash = HashHelper.combineHash(this.isAllowedNegativeStockQty, hash, 31);
        // The child lists go through HashHelper.combine instead of combineHash. Their part of the
        // hash depends on the lists' contents, so hashing walks the subtree.
        hash = HashHelper.combine(this.innerModuleList, hash, 31);
        hash = HashHelper.combine(this.subModuleList, hash, 31);
        // The last three fields are folded inline. With running value h, isModuleExpanded true,
        // isSelected false and parentId 5, the result is ((h + 1) * 31 + 0) * 31 + 5. int
        // arithmetic wraps silently on overflow.
        hash = (hash + (this.isModuleExpanded ? 1 : 0)) * 31;
        return ((hash + (this.isSelected ? 1 : 0)) * 31) + this.parentId;
    }

    @Override
    public String toString() {
        // Produces "AllRights(name=value, ...)" with fields in declaration order, and null fields
        // print as "null". The child lists print through ArrayList.toString, which calls each
        // child's toString, so the text grows with the whole subtree.
        StringBuilder builder = new StringBuilder("AllRights(isMasterOptionsRights=");
        builder.append(this.isMasterOptionsRights);
        builder.append(", projectId=");
        builder.append(this.projectId);
        builder.append(", projectName=");
        builder.append(this.projectName);
        builder.append(", projectConfigKey=");
        builder.append(this.projectConfigKey);
        builder.append(", projectConfigIcon=");
        builder.append(this.projectConfigIcon);
        builder.append(", projectConfigRedirection=");
        builder.append(this.projectConfigRedirection);
        builder.append(", projectConfigArrange=");
        builder.append(this.projectConfigArrange);
        builder.append(", projectConfigStatus=");
        builder.append(this.projectConfigStatus);
        builder.append(", moduleId=");
        builder.append(this.moduleId);
        builder.append(", moduleName=");
        builder.append(this.moduleName);
        builder.append(", moduleConfigKey=");
        builder.append(this.moduleConfigKey);
        builder.append(", moduleConfigIcon=");
        builder.append(this.moduleConfigIcon);
        builder.append(", moduleConfigRedirection=");
        builder.append(this.moduleConfigRedirection);
        builder.append(", moduleConfigArrange=");
        builder.append(this.moduleConfigArrange);
        builder.append(", moduleConfigStatus=");
        builder.append(this.moduleConfigStatus);
        builder.append(", subModuleId=");
        builder.append(this.subModuleId);
        builder.append(", subModuleName=");
        builder.append(this.subModuleName);
        builder.append(", subModuleConfigKey=");
        builder.append(this.subModuleConfigKey);
        builder.append(", subModuleConfigIcon=");
        builder.append(this.subModuleConfigIcon);
        builder.append(", subModuleConfigRedirection=");
        builder.append(this.subModuleConfigRedirection);
        builder.append(", subModuleConfigArrange=");
        builder.append(this.subModuleConfigArrange);
        builder.append(", subModuleConfigStatus=");
        builder.append(this.subModuleConfigStatus);
        builder.append(", innerModuleId=");
        builder.append(this.innerModuleId);
        builder.append(", innerModuleName=");
        builder.append(this.innerModuleName);
        builder.append(", innerModuleConfigKey=");
        builder.append(this.innerModuleConfigKey);
        builder.append(", innerModuleConfigIcon=");
        builder.append(this.innerModuleConfigIcon);
        builder.append(", innerModuleConfigRedirection=");
        builder.append(this.innerModuleConfigRedirection);
        builder.append(", innerModuleConfigArrange=");
        builder.append(this.innerModuleConfigArrange);
        builder.append(", innerModuleConfigStatus=");
        builder.append(this.innerModuleConfigStatus);
        builder.append(", roleViewAll=");
        builder.append(this.roleViewAll);
        builder.append(", roleView=");
        builder.append(this.roleView);
        builder.append(", roleAdd=");
        builder.append(this.roleAdd);
        builder.append(", roleUpdate=");
        builder.append(this.roleUpdate);
        builder.append(", roleApproval=");
        builder.append(this.roleApproval);
        builder.append(", roleDelete=");
        builder.append(this.roleDelete);
        builder.append(", rolePrint=");
        builder.append(this.rolePrint);
        builder.append(", storeId=");
        builder.append(this.storeId);
        builder.append(", storeName=");
        builder.append(this.storeName);
        builder.append(", isAllowedNegativeStockQty=");
        builder.append(this.isAllowedNegativeStockQty);
        builder.append(", innerModuleList=");
        builder.append(this.innerModuleList);
        builder.append(", subModuleList=");
        builder.append(this.subModuleList);
        builder.append(", isModuleExpanded=");
        builder.append(this.isModuleExpanded);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(", parentId=");
        builder.append(this.parentId);
        // Closes the parenthesis opened in the builder's initial text.
        builder.append(')');
        return builder.toString();
    }
}
