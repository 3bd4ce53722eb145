/*
 * One click listener class serves two buttons of AssignUserToProjectActivity, chosen by mode. Mode
 * 0 collects the rows of params.userDetailsList marked as User or TL and turns them into a JSON
 * array of userId and userRoleType. It stores that array in params.userDetailsJson and posts it
 * with the project id and action type through ApiClient, with AssignUserResultCallback handling
 * the reply and closing pDialog. Any other mode opens a confirmation dialog asking whether to
 * cancel. The activity's params, pDialog and context are read here and must be set before a click.
 */
package app.assignuser;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.clicks2.ClickHandler;
import app.fileupload.ApiClient;
import app.fileupload.DialogDismissListener;
import app.ui3.CommonUtils;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import com.welmenix.erp.project.project.assignusertoproject.AssignUserToProjectActivity;

import app.dialog.ConfirmDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;

/**
 * Listener for click action.
 */
public final class AssignUserClickListener implements View.OnClickListener {

    /**
     * 0 selects the save action; every other value selects the cancel confirmation.
     */
    public final int mode;

    public final AssignUserToProjectActivity activity;

    public AssignUserClickListener(AssignUserToProjectActivity  assignuserToprojectactivity, int i) {
        mode = i;
        activity = assignuserToprojectactivity;
    }

    @Override
    public final void onClick(View vv) {
        try {
            switch (mode)
            {
                case 0: {
                    int index = 0;
                    AssignUserToProjectActivity selectActivity = activity;
                    Intrinsics.checkNotNullParameter(selectActivity, "this$0");
                    final ArrayList selectUserTemp = new ArrayList();
                    // Size is read once before the loop; counter and position advance together, so
                    // each entry is visited once in list order.
                    int size = selectActivity.params.userDetailsList.size();
                    int counter = 0;
                    int position = 0;
                    while (counter < size) {
                        counter++;
                        // Rows with neither flag set are skipped and never sent.
                        if ((selectActivity.params.userDetailsList.get(position).isUser || selectActivity.params.userDetailsList.get(position).isTL)) {
                            if (selectActivity.params.userDetailsList.get(position).isUser) {
                                final AssignUserToProject user = selectActivity.params.userDetailsList.get(position);
                                // The role is written onto the list entry itself, so it stays on
                                // that entry after the click.
                                user.userRoleType = "User";
                            }
                            // Checked after isUser, so a row with both flags set ends up with
                            // "TL".
                            if (selectActivity.params.userDetailsList.get(position).isTL) {
                                final AssignUserToProject user = selectActivity.params.userDetailsList.get(position);
                                user.userRoleType = "TL";
                            }
                            // Mask 94 is 0x5E, which sets bits 2, 4, 8, 0x10 and 0x40. userName
                            // and userProfileImageUrl become "" and the three flags false, while
                            // userId and userRoleType are kept because bits 1 and 0x20 are clear.
                            // A null userId therefore fails the constructor's non-null check.
                            final AssignUserToProject selectedUser = new AssignUserToProject(selectActivity.params.userDetailsList.get(position).userId, null, null, false, false, selectActivity.params.userDetailsList.get(position).userRoleType, false, 94);
                            selectUserTemp.add(selectedUser);
                        }
                        position++;
                    }
                    if (selectUserTemp.size() > 0) {
                        final AssignUserToProjectParams assignusertoprojectparams = selectActivity.params;
                        // Example: two selected rows with ids "7" and "9" give an array of two
                        // objects such as {"userId":"7","userRoleType":"User"} and
                        // {"userId":"9","userRoleType":"TL"}.
                        final JSONArray jsonArray = new JSONArray();
                        int count = selectUserTemp.size();
                        while (index < count) {
                            int next = index + 1;
                            final JSONObject object = new JSONObject();
                            object.put("userId", ((AssignUserToProject) selectUserTemp.get(index)).userId);
                            object.put("userRoleType", ((AssignUserToProject) selectUserTemp.get(index)).userRoleType);
                            jsonArray.put(object);
                            index = next;
                        }
                        final String json = jsonArray.toString();
                        Intrinsics.checkNotNullExpressionValue(json, "jsonArray.toString()");
                        // Stored on params before being read back into the request map below, so
                        // the map gets the string just built.
                        assignusertoprojectparams.userDetailsJson = json;
                        final HashMap hashmap = new HashMap();
                        hashmap.put("systemProject", "Project");
                        hashmap.put("systemModuleFunction", "assignUserToProject");
                        hashmap.put("actionType", selectActivity.params.actionType);
                        hashmap.put("projectId", selectActivity.params.projectId);
                        hashmap.put("arrayUserDetails", selectActivity.params.userDetailsJson);
                        // pDialog is a late-initialized activity field; a click before it is
                        // created fails here with an uninitialized-property error and sends
                        // nothing.
                        final Dialog pDialog = selectActivity.pDialog;
                        if (pDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                            throw null;
                        }
                        // Shown before the call and dismissed by AssignUserResultCallback in both
                        // its success and error paths.
                        pDialog.show();
                        final ApiClient apiClient = ApiClient.instance;
                        final Context context = selectActivity.context;
                        final AssignUserResultCallback resultCallback = new AssignUserResultCallback(selectActivity);
                        ApiClient.callApi(apiClient, context, hashmap, resultCallback, null, null, 24);
                    } else {
                        final CommonUtils commonUtils = CommonUtils.instance;
                        final Context context = selectActivity.context;
                        final String message = "Please select at least  one User or TL";
                        CommonUtils.showToast(commonUtils, context, message, 0, 4);
                    }
                    return;
                }
                default: {
                    final AssignUserToProjectActivity confirmActivity = activity;
                    Intrinsics.checkNotNullParameter(confirmActivity, "this$0");
                    // isUpdate is fixed to false, so the title set below is "Assign User To
                    // Project".
                    final Boolean isUpdate = false;
                    final ConfirmDialogBinding bindingConfirmDialog = ConfirmDialogBinding.inflate(confirmActivity.getLayoutInflater());
                    final CommonUtils commonUtils = CommonUtils.instance;
                    final Context context = confirmActivity.context;
                    ConstraintLayout root = bindingConfirmDialog.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "bindingConfirmDialog.root");
                    final Dialog confirmDialog = commonUtils.createDialog(context, root);
                    confirmDialog.show();
                    if (Intrinsics.areEqual(isUpdate, Boolean.TRUE)) {
                        bindingConfirmDialog.tvTitle.setText("Update");
                    } else {
                        bindingConfirmDialog.tvTitle.setText("Assign User To Project");
                    }
                    bindingConfirmDialog.tvMessage.setText("Are You Sure For Cancel?");
                    final TextView titleView = bindingConfirmDialog.tvTitle;
                    final Context titleContext = confirmActivity.context;
                    titleView.setTextColor(ContextCompat.getColor(titleContext, R.color.color_golden_700));
                    final TextView titleBackgroundView = bindingConfirmDialog.tvTitle;
                    final Context backgroundContext = confirmActivity.context;
                    titleBackgroundView.setBackgroundColor(ContextCompat.getColor(backgroundContext, R.color.color_white));
                    final TextView messageView = bindingConfirmDialog.tvMessage;
                    final Context messageContext = confirmActivity.context;
                    messageView.setTextColor(ContextCompat.getColor(messageContext, R.color.color_black));
                    final MaterialButton cancelButton = bindingConfirmDialog.btnCancel;
                    // The cancel button only closes this dialog; the confirm button is handled by
                    // ClickHandler, which receives both the dialog and the activity.
                    final DialogDismissListener dialogdismisslistener = new DialogDismissListener(confirmDialog, 24);
                    cancelButton.setOnClickListener(dialogdismisslistener);
                    final MaterialButton confirmButton = bindingConfirmDialog.btnConfirm;
                    final ClickHandler clickhandler = new ClickHandler(confirmDialog, confirmActivity);
                    confirmButton.setOnClickListener(clickhandler);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException, which onClick cannot declare.
            // Catching Throwable and passing it to rethrow lets it leave unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
