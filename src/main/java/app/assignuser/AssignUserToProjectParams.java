/*
 * Holds the state of one project-assignment screen: action type, project id, name and type id,
 * whether a team lead is assigned, a user type, the full user list, a JSON text of user details
 * and a filtered list. The ten-argument constructor picks per-field defaults through a bit mask,
 * and the no-argument constructor asks for every default. equals, hashCode and toString cover all
 * nine fields in one fixed order. The lists are mutable and shared: AssignUserCheckBoxListener
 * edits userDetailsList in place and passes that same list to the adapter.
 */
package app.assignuser;

import app.cms.HashHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AssignUserToProjectParams {
    public String actionType;
    public boolean isTLAssigned;
    /**
     * Edited in place by AssignUserCheckBoxListener, and updateUsers stores the same reference, so
     * the adapter and these params see the same entries.
     */
    public ArrayList<AssignUserToProject> userDetailsList;
    public String userDetailsJson;
    public ArrayList<AssignUserToProject> filterList;
    public String projectId;
    public String projectName;
    public String projectTypeId;
    public String userType;

    /**
     * Each bit of i (1, 2, 4 up to 256) marks the parameter at that place, in declaration order,
     * as absent and replaces it with its default. The defaults are "" for actionType, projectName
     * and userDetailsJson, "0" for projectId and projectTypeId, false for isTLAssigned, "user" for
     * userType, and a new empty list for both lists. Example: i = 66 (2 + 64) takes projectId "0"
     * and a new userDetailsList, and uses the caller's values for the rest.
     */
    public AssignUserToProjectParams(String str, String str2, String str3, String str4, boolean z, String str5, ArrayList<AssignUserToProject> arrayList, String str6, ArrayList<AssignUserToProject> arrayList2, int i) {
        String str7;
        String str8;
        String str9;
        String str10;
        boolean z2;
        String str11;
        ArrayList<AssignUserToProject> arrayList3;
        String str12;
        ArrayList<AssignUserToProject> arrayList4;
        if ((i & 1) != 0) {
            str7 = "";
        } else {
            str7 = str;
        }
        if ((i & 2) != 0) {
            str8 = "0";
        } else {
            str8 = str2;
        }
        if ((i & 4) != 0) {
            str9 = "";
        } else {
            str9 = str3;
        }
        if ((i & 8) != 0) {
            str10 = "0";
        } else {
            str10 = str4;
        }
        if ((i & 16) != 0) {
            z2 = false;
        } else {
            z2 = z;
        }
        if ((i & 32) != 0) {
            str11 = "user";
        } else {
            str11 = str5;
        }
        if ((i & 64) != 0) {
            arrayList3 = new ArrayList<>();
        } else {
            arrayList3 = arrayList;
        }
        if ((i & 128) != 0) {
            str12 = "";
        } else {
            str12 = str6;
        }
        if ((i & 256) != 0) {
            arrayList4 = new ArrayList<>();
        } else {
            arrayList4 = arrayList2;
        }
        // The checks run after defaults are chosen. So null is accepted for a masked parameter,
        // but an unmasked null object argument fails here before any field is set.
        Intrinsics.checkNotNullParameter(str7, "actionType");
        Intrinsics.checkNotNullParameter(str8, "projectId");
        Intrinsics.checkNotNullParameter(str9, "projectName");
        Intrinsics.checkNotNullParameter(str10, "projectTypeId");
        Intrinsics.checkNotNullParameter(str11, "getUserDetailsByProjectType_user");
        Intrinsics.checkNotNullParameter(arrayList3, "getUserDetailsByProjectTypeList");
        Intrinsics.checkNotNullParameter(str12, "arrayUserDetails");
        Intrinsics.checkNotNullParameter(arrayList4, "fList");
        this.actionType = str7;
        this.projectId = str8;
        this.projectName = str9;
        this.projectTypeId = str10;
        this.isTLAssigned = z2;
        this.userType = str11;
        this.userDetailsList = arrayList3;
        this.userDetailsJson = str12;
        this.filterList = arrayList4;
    }

    public AssignUserToProjectParams() {
        // 511 sets all nine bits, so every field gets its default and the null arguments are never
        // read.
        this((String) null, (String) null, (String) null, (String) null, false, (String) null, (ArrayList<AssignUserToProject>) null, (String) null, (ArrayList<AssignUserToProject>) null, 511);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignUserToProjectParams)) {
            return false;
        }
        AssignUserToProjectParams assignUserToProjectParams = (AssignUserToProjectParams) obj;
        if (!Intrinsics.areEqual(this.actionType, assignUserToProjectParams.actionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectId, assignUserToProjectParams.projectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectName, assignUserToProjectParams.projectName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectTypeId, assignUserToProjectParams.projectTypeId)) {
            return false;
        }
        if (this.isTLAssigned != assignUserToProjectParams.isTLAssigned) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userType, assignUserToProjectParams.userType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userDetailsList, assignUserToProjectParams.userDetailsList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userDetailsJson, assignUserToProjectParams.userDetailsJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterList, assignUserToProjectParams.filterList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from actionType.hashCode() * 31 and folds the fields through
        // HashHelper.combineHash with multiplier 31, in the same order as equals. isTLAssigned
        // adds 1 or 0 before the next multiply. Every field is mutable, so changing one after the
        // object is stored in a hash-based collection changes this value.
        int hash = HashHelper.combineHash(this.userDetailsList, HashHelper.combineHash(this.userType, (HashHelper.combineHash(this.projectTypeId, HashHelper.combineHash(this.projectName, HashHelper.combineHash(this.projectId, this.actionType.hashCode() * 31, 31), 31), 31) + (this.isTLAssigned ? 1 : 0)) * 31, 31), 31);
        return this.filterList.hashCode() + HashHelper.combineHash(this.userDetailsJson, hash, 31);
    }

    @Override
    public final String toString() {
        // The labels for userType, userDetailsList, userDetailsJson and filterList differ from the
        // field names. They print as getUserDetailsByProjectType_user,
        // getUserDetailsByProjectTypeList, arrayUserDetails and fList, the same names the
        // constructor's null checks report.
        StringBuilder sb = new StringBuilder("AssignUserToProjectParams(actionType=");
        sb.append(this.actionType);
        sb.append(", projectId=");
        sb.append(this.projectId);
        sb.append(", projectName=");
        sb.append(this.projectName);
        sb.append(", projectTypeId=");
        sb.append(this.projectTypeId);
        sb.append(", isTLAssigned=");
        sb.append(this.isTLAssigned);
        sb.append(", getUserDetailsByProjectType_user=");
        sb.append(this.userType);
        sb.append(", getUserDetailsByProjectTypeList=");
        sb.append(this.userDetailsList);
        sb.append(", arrayUserDetails=");
        sb.append(this.userDetailsJson);
        sb.append(", fList=");
        sb.append(this.filterList);
        sb.append(')');
        return sb.toString();
    }
}
