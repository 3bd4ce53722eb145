/*
 * Handles clicks on the two check boxes of an assign-user row. It finds the clicked entry by
 * userId in the list held by the hosting AssignCommonActivity, flips the user or TL flag there,
 * and passes that list to the activity's adapter to redraw. The adapter supplies only the context,
 * and the entry supplies only its userId. If the adapter's context is not an AssignCommonActivity,
 * a click changes nothing.
 */
package app.assignuser2;

import android.content.Context;
import android.view.View;

import app.ui3.CommonUtils;
import com.welmenix.erp.masteroptions.assigncommon.AssignCommonActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AssignUserCheckBoxListener implements View.OnClickListener {
    public final app.assignuser2.AssignUserAdapter adapter;
    public final app.assignuser2.AssignUserToCommon user;
    /**
     * 0 selects the user box; the adapter passes 1 for the TL box.
     */
    public final int mode;

    public AssignUserCheckBoxListener(
            app.assignuser2.AssignUserAdapter adapter,
            app.assignuser2.AssignUserToCommon user,
            int mode
    ) {
        this.adapter = adapter;
        this.user = user;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 toggles the "user" check box, any other mode the "TL" check box.
        switch (this.mode) {
            case 0: {
                AssignUserAdapter assignUserAdapter = this.adapter;
                AssignUserToCommon item = this.user;
                Intrinsics.checkNotNullParameter(assignUserAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$assignUserToProject");
                Context context = assignUserAdapter.context;
                if (context instanceof AssignCommonActivity) {
                    AssignCommonActivity cmsTimesheetApproveActivity =
                            (AssignCommonActivity) context;
                    String userId = item.userId;
                    cmsTimesheetApproveActivity.getClass();
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    int size = cmsTimesheetApproveActivity.assignUserToCommon.list.size();
                    int index = 0;
                    while (index < size) {
                        int nextIndex = index + 1;
                        // Only the first entry whose userId matches is changed, because the break
                        // ends the scan; later entries with the same id keep their flags. Ids are
                        // compared through CommonUtils.stringsEqual.
                        if (!CommonUtils.stringsEqual(CommonUtils.instance, cmsTimesheetApproveActivity.assignUserToCommon.list.get(index).userId, userId, false, 4)) {
                            index = nextIndex;
                            continue;
                        }
                        cmsTimesheetApproveActivity.assignUserToCommon.list.get(index).isUser = !cmsTimesheetApproveActivity.assignUserToCommon.list.get(index).isUser;
                        // Turning user on for the clicked entry clears its TL flag. Turning user
                        // off leaves TL as it was.
                        if (cmsTimesheetApproveActivity.assignUserToCommon.list.get(index).isUser) {
                            cmsTimesheetApproveActivity.assignUserToCommon.list.get(index).isTL = false;
                        }
                        break;
                    }
                    // The activity's adapter must be set before any click. If it is null,
                    // Intrinsics throws UninitializedPropertyAccessException naming
                    // assignUserToProjectAdapter.
                    AssignUserAdapter assignUserToProjectAdapter = cmsTimesheetApproveActivity.assignUserToProjectAdapter;
                    if (assignUserToProjectAdapter != null) {
                        assignUserToProjectAdapter.updateUsers(cmsTimesheetApproveActivity.assignUserToCommon.list);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("assignUserToProjectAdapter");
                        throw null;
                    }
                }
                return;
            }
            default: {
                AssignUserAdapter assignUserAdapter = this.adapter;
                AssignUserToCommon item = this.user;
                Intrinsics.checkNotNullParameter(assignUserAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$assignUserToProject");
                Context context2 = assignUserAdapter.context;
                if (context2 instanceof AssignCommonActivity) {
                    AssignCommonActivity cmsTimesheetApproveActivity2 =
                            (AssignCommonActivity) context2;
                    String userId2 = item.userId;
                    cmsTimesheetApproveActivity2.getClass();
                    Intrinsics.checkNotNullParameter(userId2, "userId");
                    int size = cmsTimesheetApproveActivity2.assignUserToCommon.list.size();
                    int nextIndex;
                    // Unlike mode 0, this loop visits every entry, and each non-matching entry
                    // loses TL. Afterwards TL can remain only on entries whose userId matches the
                    // clicked one.
                    for (int index = 0; index < size; index = nextIndex) {
                        nextIndex = index + 1;
                        if (CommonUtils.stringsEqual(CommonUtils.instance, cmsTimesheetApproveActivity2.assignUserToCommon.list.get(index).userId, userId2, false, 4)) {
                            // Example: list A with TL on, then B; clicking TL on B clears A in the
                            // else branch, then sets B's TL and clears B's user flag. Clicking TL
                            // on A instead turns A's TL off and leaves no TL at all.
                            cmsTimesheetApproveActivity2.assignUserToCommon.list.get(index).isTL = !cmsTimesheetApproveActivity2.assignUserToCommon.list.get(index).isTL;
                            if (cmsTimesheetApproveActivity2.assignUserToCommon.list.get(index).isTL) {
                                cmsTimesheetApproveActivity2.assignUserToCommon.list.get(index).isUser = false;
                            }
                        } else {
                            cmsTimesheetApproveActivity2.assignUserToCommon.list.get(index).isTL = false;
                        }
                    }
                    // Passing the activity's list here also replaces whatever list the adapter
                    // held before.
                    AssignUserAdapter assignUserToProjectAdapter = cmsTimesheetApproveActivity2.assignUserToProjectAdapter;
                    if (assignUserToProjectAdapter != null) {
                        assignUserToProjectAdapter.updateUsers(cmsTimesheetApproveActivity2.assignUserToCommon.list);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("assignUserToProjectAdapter");
                        throw null;
                    }
                }
            }
        }
    }
}
