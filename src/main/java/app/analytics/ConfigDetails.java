/*
 * Holds one flat configuration entry: a type, id, name, key and icon plus seven role strings, all
 * public and mutable. It has the same seven role names as AllRights with a config prefix, but no
 * child lists, selection state or store data. The full constructor applies per-field defaults from
 * a bit mask. equals, hashCode and toString each cover all twelve fields in declaration order.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class ConfigDetails {
    public String configType;
    public String configId;
    public String configName;
    public String configKey;
    public String configIcon;
    public String configRoleViewAll;
    public String configRoleView;
    public String configRoleAdd;
    public String configRoleUpdate;
    public String configRoleApproval;
    public String configRoleDelete;
    public String configRolePrint;

    // Each bit set in defaultMask replaces the matching argument with its default value.
    public ConfigDetails(String configType, String configId, String configName, String configKey, String configIcon, String configRoleViewAll, String configRoleView, String configRoleAdd, String configRoleUpdate, String configRoleApproval, String configRoleDelete, String configRolePrint, int defaultMask) {
        this.configType = (defaultMask & 1) != 0 ? "" : configType;
        this.configId = (defaultMask & 2) != 0 ? "0" : configId;
        this.configName = (defaultMask & 4) != 0 ? "" : configName;
        this.configKey = (defaultMask & 8) != 0 ? "" : configKey;
        this.configIcon = (defaultMask & 16) != 0 ? "" : configIcon;
        this.configRoleViewAll = (defaultMask & 32) != 0 ? "0" : configRoleViewAll;
        this.configRoleView = (defaultMask & 64) != 0 ? "0" : configRoleView;
        this.configRoleAdd = (defaultMask & 128) != 0 ? "0" : configRoleAdd;
        this.configRoleUpdate = (defaultMask & 256) != 0 ? "0" : configRoleUpdate;
        this.configRoleApproval = (defaultMask & 512) != 0 ? "0" : configRoleApproval;
        this.configRoleDelete = (defaultMask & 1024) != 0 ? "0" : configRoleDelete;
        this.configRolePrint = (defaultMask & 2048) != 0 ? "0" : configRolePrint;
    }

    public ConfigDetails() {
        // 4095 sets all twelve bits, so every field gets its default and none of the nulls passed
        // here is stored.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigDetails)) {
            return false;
        }
        ConfigDetails configDetails = (ConfigDetails) obj;
        // Each field is compared with null-safe areEqual, and the chain stops at the first
        // mismatch.
        return Intrinsics.areEqual(this.configType, configDetails.configType) && Intrinsics.areEqual(this.configId, configDetails.configId) && Intrinsics.areEqual(this.configName, configDetails.configName) && Intrinsics.areEqual(this.configKey, configDetails.configKey) && Intrinsics.areEqual(this.configIcon, configDetails.configIcon) && Intrinsics.areEqual(this.configRoleViewAll, configDetails.configRoleViewAll) && Intrinsics.areEqual(this.configRoleView, configDetails.configRoleView) && Intrinsics.areEqual(this.configRoleAdd, configDetails.configRoleAdd) && Intrinsics.areEqual(this.configRoleUpdate, configDetails.configRoleUpdate) && Intrinsics.areEqual(this.configRoleApproval, configDetails.configRoleApproval) && Intrinsics.areEqual(this.configRoleDelete, configDetails.configRoleDelete) && Intrinsics.areEqual(this.configRolePrint, configDetails.configRolePrint);
    }

    @Override
    public int hashCode() {
        // configType.hashCode() is called directly, so configType must be non-null whenever the
        // hash is taken. For configType "A" the running value starts at 65 * 31 = 2015.
        int hash = this.configType.hashCode() * 31;
        hash = HashHelper.combineHash(this.configId, hash, 31);
        hash = HashHelper.combineHash(this.configName, hash, 31);
        hash = HashHelper.combineHash(this.configKey, hash, 31);
        hash = HashHelper.combineHash(this.configIcon, hash, 31);
        hash = HashHelper.combineHash(this.configRoleViewAll, hash, 31);
        hash = HashHelper.combineHash(this.configRoleView, hash, 31);
        hash = HashHelper.combineHash(this.configRoleAdd, hash, 31);
        hash = HashHelper.combineHash(this.configRoleUpdate, hash, 31);
        hash = HashHelper.combineHash(this.configRoleApproval, hash, 31);
        hash = HashHelper.combineHash(this.configRoleDelete, hash, 31);
        // configRolePrint is added last with no multiply, and like configType it is dereferenced
        // directly, so it must be non-null here.
        return this.configRolePrint.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Produces "ConfigDetails(name=value, ...)" in declaration order, and null fields print as
        // "null".
        StringBuilder builder = new StringBuilder("ConfigDetails(configType=");
        builder.append(this.configType);
        builder.append(", configId=");
        builder.append(this.configId);
        builder.append(", configName=");
        builder.append(this.configName);
        builder.append(", configKey=");
        builder.append(this.configKey);
        builder.append(", configIcon=");
        builder.append(this.configIcon);
        builder.append(", configRoleViewAll=");
        builder.append(this.configRoleViewAll);
        builder.append(", configRoleView=");
        builder.append(this.configRoleView);
        builder.append(", configRoleAdd=");
        builder.append(this.configRoleAdd);
        builder.append(", configRoleUpdate=");
        builder.append(this.configRoleUpdate);
        builder.append(", configRoleApproval=");
        builder.append(this.configRoleApproval);
        builder.append(", configRoleDelete=");
        builder.append(this.configRoleDelete);
        builder.append(", configRolePrint=");
        return builder.append(this.configRolePrint).append(')').toString();
    }
}
