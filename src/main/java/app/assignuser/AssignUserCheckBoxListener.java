/*
 * Handles taps on the two role checkboxes of an assignment row. A tap takes the activity behind
 * the adapter's context and edits matching entries in that activity's params.userDetailsList. It
 * then hands the whole list back through updateUsers, which rebinds every row. Mode 0 edits the
 * user role and any other mode edits the team-lead role; in both, turning a role on clears the
 * other role on the same entry. If the context is not an AssignUserToProjectActivity, the tap does
 * nothing.
 */
package app.assignuser;

import android.content.Context;
import android.view.View;

import com.welmenix.erp.project.project.assignusertoproject.AssignUserToProjectActivity;

import app.ui3.CommonUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AssignUserCheckBoxListener implements View.OnClickListener {
    /**
     * 0 selects the user-role branch and every other value falls to the team-lead branch.
     * AssignUserAdapter passes 0 and 1.
     */
    public final int mode;

    public final AssignUserAdapter adapter;
    /**
     * Only its userId is read; the edits are made on the activity's list entries.
     */
    public final AssignUserToProject assignUser;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AssignUserAdapter adapter2 = this.adapter;
                AssignUserToProject assignUser2 = this.assignUser;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(assignUser2, "$assignUserToProject");
                Context context = adapter2.context;
                if (context instanceof AssignUserToProjectActivity) {
                    AssignUserToProjectActivity activity = (AssignUserToProjectActivity) context;
                    String userId = assignUser2.userId;
                    Objects.requireNonNull(activity);
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    // A linear scan by userId that breaks at the first match, so only that entry
                    // changes. Example: if isUser was false, it becomes true and isTL on that
                    // entry is set false. If it was true, it becomes false and isTL is left as it
                    // was.
                    int size = activity.params.userDetailsList.size();
                    int i = 0;
                    while (i < size) {
                        int i2 = i + 1;
                        if (CommonUtils.INSTANCE.equalsText(activity.params.userDetailsList.get(i).userId, userId, true)) {
                            activity.params.userDetailsList.get(i).isUser = !activity.params.userDetailsList.get(i).isUser;
                            if (activity.params.userDetailsList.get(i).isUser) {
                                activity.params.userDetailsList.get(i).isTL = false;
                            }
                            break;
                        } else {
                            i = i2;
                        }
                    }
                    // A null adapter means the activity never assigned it, and the Kotlin lateinit
                    // check then throws UninitializedPropertyAccessException.
                    AssignUserAdapter assignUserAdapter = activity.assignUserToProjectAdapter;
                    if (assignUserAdapter != null) {
                        assignUserAdapter.updateUsers(activity.params.userDetailsList);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("assignUserToProjectAdapter");
                        throw null;
                    }
                    return;
                }
                return;
            default:
                AssignUserAdapter adapter3 = this.adapter;
                AssignUserToProject assignUser3 = this.assignUser;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                Intrinsics.checkNotNullParameter(assignUser3, "$assignUserToProject");
                Context context2 = adapter3.context;
                if (context2 instanceof AssignUserToProjectActivity) {
                    AssignUserToProjectActivity activity2 = (AssignUserToProjectActivity) context2;
                    String userId2 = assignUser3.userId;
                    Objects.requireNonNull(activity2);
                    Intrinsics.checkNotNullParameter(userId2, "userId");
                    // Unlike the user branch, this loop never breaks, because every entry whose
                    // userId differs has isTL cleared. Example: with users A (team lead) and B,
                    // tapping B's box makes B team lead, clears A's isTL and clears B's isUser.
                    int size2 = activity2.params.userDetailsList.size();
                    int i3 = 0;
                    while (i3 < size2) {
                        int i4 = i3 + 1;
                        if (CommonUtils.INSTANCE.equalsText(activity2.params.userDetailsList.get(i3).userId, userId2, true)) {
                            // A match flips isTL. Turning it on clears isUser on the same entry;
                            // turning it off leaves isUser unchanged.
                            activity2.params.userDetailsList.get(i3).isTL = !activity2.params.userDetailsList.get(i3).isTL;
                            if (activity2.params.userDetailsList.get(i3).isTL) {
                                activity2.params.userDetailsList.get(i3).isUser = false;
                            }
                        } else {
                            activity2.params.userDetailsList.get(i3).isTL = false;
                        }
                        i3 = i4;
                    }
                    AssignUserAdapter assignUserAdapter2 = activity2.assignUserToProjectAdapter;
                    if (assignUserAdapter2 != null) {
                        assignUserAdapter2.updateUsers(activity2.params.userDetailsList);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("assignUserToProjectAdapter");
                        throw null;
                    }
                }
        }
    }

    /**
     * i becomes mode; see that field for the values.
     */
    public AssignUserCheckBoxListener(AssignUserAdapter assignUserAdapter, AssignUserToProject projectUser, int i) {
        this.mode = i;
        this.adapter = assignUserAdapter;
        this.assignUser = projectUser;
    }
}
