/*
 * Represents one row of data as fourteen strings covering item, sub-item, machine, manpower, unit,
 * remark, scope and dprType, with value equality, hashing and a readable string form over all of
 * them. Thirteen fields are final, while dprType stays writable and is the only field that can
 * change after construction. A second constructor resolves dprType from an int mask and then
 * delegates to the checking constructor. For example, mask 8193 still has bit 8192 set and yields
 * an empty dprType, while mask 0 keeps the value passed in.
 */
package app.dpr2;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class DprDataItem {
    public final String dprId;
    public final String itemId;
    public final String itemName;
    public final String machineId;
    public final String machineName;
    public final String manPowerId;
    public final String manPowerName;
    public final String remark;
    public final String scope;
    public final String subItemId;
    public final String subItemName;
    /**
     * Because this is the only non-final field, reassigning it changes the results of equals and
     * hashCode. An instance should therefore not be changed while it is held in a hash-based set
     * or used as a map key.
     */
    public String dprType;
    public final String unitId;
    public final String unitName;

    /**
     * Rejects a null for any of the fourteen arguments through the Kotlin runtime, while empty
     * strings are accepted. The argument order puts unitId and unitName before dprType, unlike the
     * field declarations above.
     */
    public DprDataItem(String dprId, String itemId, String itemName, String machineId, String machineName, String manPowerId, String manPowerName, String remark, String scope, String subItemId, String subItemName, String unitId, String unitName, String dprType) {
        Intrinsics.checkNotNullParameter(dprId, "dprId");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(machineId, "machineId");
        Intrinsics.checkNotNullParameter(machineName, "machineName");
        Intrinsics.checkNotNullParameter(manPowerId, "manPowerId");
        Intrinsics.checkNotNullParameter(manPowerName, "manPowerName");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(subItemId, "subItemId");
        Intrinsics.checkNotNullParameter(subItemName, "subItemName");
        Intrinsics.checkNotNullParameter(unitId, "unitId");
        Intrinsics.checkNotNullParameter(unitName, "unitName");
        Intrinsics.checkNotNullParameter(dprType, "dprType");
        this.dprId = dprId;
        this.itemId = itemId;
        this.itemName = itemName;
        this.machineId = machineId;
        this.machineName = machineName;
        this.manPowerId = manPowerId;
        this.manPowerName = manPowerName;
        this.remark = remark;
        this.scope = scope;
        this.subItemId = subItemId;
        this.subItemName = subItemName;
        this.unitId = unitId;
        this.unitName = unitName;
        this.dprType = dprType;
    }

    public int hashCode() {
        // Seeds with dprId's hash times 31, then folds each following field in constructor order
        // through HashHelper.combineHash with multiplier 31, and finally adds dprType's hash. As a
        // result, all fourteen fields that equals compares feed the result.
        return this.dprType.hashCode() + HashHelper.combineHash(this.unitName, HashHelper.combineHash(this.unitId, HashHelper.combineHash(this.subItemName, HashHelper.combineHash(this.subItemId, HashHelper.combineHash(this.scope, HashHelper.combineHash(this.remark, HashHelper.combineHash(this.manPowerName, HashHelper.combineHash(this.manPowerId, HashHelper.combineHash(this.machineName, HashHelper.combineHash(this.machineId, HashHelper.combineHash(this.itemName, HashHelper.combineHash(this.itemId, this.dprId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Lists the fields in constructor order, with dprType last, rather than in declaration order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("DprDataItem(dprId=");
        builder.append(this.dprId);
        builder.append(", itemId=");
        builder.append(this.itemId);
        builder.append(", itemName=");
        builder.append(this.itemName);
        builder.append(", machineId=");
        builder.append(this.machineId);
        builder.append(", machineName=");
        builder.append(this.machineName);
        builder.append(", manPowerId=");
        builder.append(this.manPowerId);
        builder.append(", manPowerName=");
        builder.append(this.manPowerName);
        builder.append(", remark=");
        builder.append(this.remark);
        builder.append(", scope=");
        builder.append(this.scope);
        builder.append(", subItemId=");
        builder.append(this.subItemId);
        builder.append(", subItemName=");
        builder.append(this.subItemName);
        builder.append(", unitId=");
        builder.append(this.unitId);
        builder.append(", unitName=");
        builder.append(this.unitName);
        builder.append(", dprType=");
        return builder.append(this.dprType).append(')').toString();
    }

    // Bit 0x2000 of the mask selects the empty default for dprType.
    public DprDataItem(String dprId, String itemId, String itemName, String machineId, String machineName, String manPowerId, String manPowerName, String remark, String scope, String subItemId, String subItemName, String unitId, String unitName, String dprType, int mask) {
        // The dprType argument is passed on unless the mask bit selects the empty default.
        this(dprId, itemId, itemName, machineId, machineName, manPowerId, manPowerName, remark, scope, subItemId, subItemName, unitId, unitName, (mask & 8192) != 0 ? "" : dprType);
    }

    /**
     * Checks identity first and type second. Because the class is final, instanceof both rejects
     * null and excludes subclasses.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DprDataItem)) {
            return false;
        }
        DprDataItem dprDataItem = (DprDataItem) obj;
        // Fields are compared in constructor order, returning false at the first difference.
        // Intrinsics.areEqual is null-safe even though the constructor already forbids nulls.
        if (!Intrinsics.areEqual(this.dprId, dprDataItem.dprId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, dprDataItem.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemName, dprDataItem.itemName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.machineId, dprDataItem.machineId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.machineName, dprDataItem.machineName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manPowerId, dprDataItem.manPowerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manPowerName, dprDataItem.manPowerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remark, dprDataItem.remark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scope, dprDataItem.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subItemId, dprDataItem.subItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subItemName, dprDataItem.subItemName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitId, dprDataItem.unitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitName, dprDataItem.unitName)) {
            return false;
        }
        // dprType is compared last and may have been reassigned since construction, so two items
        // that are equal at one moment can differ later.
        if (!Intrinsics.areEqual(this.dprType, dprDataItem.dprType)) {
            return false;
        }
        return true;
    }
}
