/*
 * Holds five display values for one user of a production summary: two amounts, a name, an image
 * URL and a work order count, all stored as strings. Both constructors lead to the checking
 * constructor, and equals, hashCode and toString each cover the same five fields in the same
 * order.
 */
package app.workorder;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class ProductionUser {

    public String totalAmount;
    public String netAmount;
    public String userName;
    public String userProfileImageUrl;
    public String workOrderCount;

    /**
     * Passes five empty strings, so the non-null checks in the main constructor always pass for
     * this path.
     */
    public ProductionUser() {
        this("", "", "", "", "");
    }

    /**
     * Kotlin's checkNotNullParameter throws on the first null argument before any field is
     * assigned. The fields stay public and mutable afterwards, so later code can still set one to
     * null.
     */
    public ProductionUser(String totalAmount, String netAmount, String userName, String userProfileImageUrl, String workOrderCount) {
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(netAmount, "netAmount");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userProfileImageUrl, "userProfileImageUrl");
        Intrinsics.checkNotNullParameter(workOrderCount, "workOrderCount");
        this.totalAmount = totalAmount;
        this.netAmount = netAmount;
        this.userName = userName;
        this.userProfileImageUrl = userProfileImageUrl;
        this.workOrderCount = workOrderCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductionUser)) {
            return false;
        }

        ProductionUser productionUser = (ProductionUser) other;

        if (!Intrinsics.areEqual(totalAmount, productionUser.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(netAmount, productionUser.netAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, productionUser.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(userProfileImageUrl, productionUser.userProfileImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(workOrderCount, productionUser.workOrderCount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // totalAmount and workOrderCount have hashCode called on them directly, so either one
        // being null makes this throw. Every field that equals compares also feeds the hash, so
        // equal objects hash alike.
        int result = totalAmount.hashCode() * 31;
        result = HashHelper.combineHash(netAmount, result, 31);
        result = HashHelper.combineHash(userName, result, 31);
        result = HashHelper.combineHash(userProfileImageUrl, result, 31);
        result = workOrderCount.hashCode() + result;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ProductionUser(totalAmount=").append(totalAmount).append(", netAmount=").append(netAmount).append(", userName=").append(userName).append(", userProfileImageUrl=").append(userProfileImageUrl).append(", workOrderCount=").append(workOrderCount).append(')').toString();
    }

}
