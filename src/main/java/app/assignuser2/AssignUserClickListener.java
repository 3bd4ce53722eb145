/*
 * Handles the two buttons of the assign-user screen, and the click type given at construction
 * picks which one. Type 0 opens a cancel-confirmation dialog styled with the colour kept on the
 * activity's shared AssignUserToCommon state. Any other type walks the activity's sub-user list
 * and gives each ticked user a role. It then serialises each userId and role into a JSON array and
 * posts it with the training id. AssignUserActionCallback handles the reply: it hides the progress
 * dialog shown just before the post and leaves the screen when responseCode is "1".
 */
package app.assignuser2;

import android.app.Dialog;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.assigncommon.AssignCommonActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks2.ClickHandler;
import app.dialog.ConfirmDialogBinding;
import app.fileupload.ApiClient;
import app.fileupload.DialogDismissListener;
import app.ui3.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AssignUserClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is treated specially, and every other value means assign.
     */
    public final int clickType;
    public final AssignCommonActivity activity;

    public AssignUserClickListener(AssignCommonActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    /*
     * Click type 0 shows the confirmation dialog, any other type assigns the selected users.
     * @param v       a View object view
     */
    @Override
    public void onClick(View view) {
        if (clickType == 0) {
            showCancelConfirmDialog();
        } else {
            issignToUser();
        }
    }

    /*
     * Asks for confirmation before the assign screen is left without assigning.
     */
    private void showCancelConfirmDialog() {

        final Boolean isUpdate = false;
        String header = "Assign User To ";
        // The header takes whatever assignUserTo holds, so a value of "Trainer" gives the title
        // "Assign User To Trainer".
        header = header + activity.assignUserToCommon.assignUserTo;
        final int colorDark = activity.assignUserToCommon.colorDark;

        ConfirmDialogBinding bindingConfirmDialog = ConfirmDialogBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = CommonUtils.instance.createDialog(activity.context, (bindingConfirmDialog.getRoot()));

        dialog.show();

        if (isUpdate) {
            bindingConfirmDialog.tvTitle.setText("Update");
        } else {
            bindingConfirmDialog.tvTitle.setText(header);
        }

        bindingConfirmDialog.tvMessage.setText("Are You Sure For Cancel?");

        // colorDark goes through ContextCompat.getColor here and is passed to
        // setBackgroundColorRes below, so it must be a colour resource id, not a packed colour
        // value.
        bindingConfirmDialog.tvTitle.setTextColor(ContextCompat.getColor(activity.context, colorDark));
        bindingConfirmDialog.tvTitle.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.color_white));
        bindingConfirmDialog.tvMessage.setTextColor(ContextCompat.getColor(activity.context, R.color.color_black));

        CommonUtils.instance.setBackgroundColorRes(activity.context, bindingConfirmDialog.btnYes, colorDark);

        bindingConfirmDialog.btnNo.setOnClickListener(new DialogDismissListener(dialog, 21));
        bindingConfirmDialog.btnYes.setOnClickListener(new ClickHandler(dialog, activity));
    }

    /*
     * This is a issignToUser method to mark the selected users as trainee or trainer,
     * collect them into a list and send them to be assigned to the training.
     */
    private void issignToUser() {

        // When isAssignable is false the click does nothing at all and shows no message.
        if (activity.isAssignable) {
            ArrayList<AssignUserToCommon> tempArrayList = new ArrayList<>();
            AssignUserToCommon assignUserToCommon;

            // Iterates subUsers, not the search-filtered projectUsers, so users ticked before a
            // search narrowed the visible list are still sent.
            for (int i = 0; i < activity.assignUserToCommon.subUsers.size(); i++) {
                if (activity.assignUserToCommon.subUsers.get(i).isUser || activity.assignUserToCommon.subUsers.get(i).isTL) {
                    if (activity.assignUserToCommon.subUsers.get(i).isUser) {
                        activity.assignUserToCommon.subUsers.get(i).userRoleType = "Trainee";
                    }
                    // This check runs after the isUser one and overwrites its value, so a user
                    // with both flags set is sent as Trainer.
                    if (activity.assignUserToCommon.subUsers.get(i).isTL) {
                        activity.assignUserToCommon.subUsers.get(i).userRoleType = "Trainer";
                    }
                    // the last argument is the mask of the parameters left at their default values
                    assignUserToCommon = new AssignUserToCommon(null, null, null, null, false, null, null, null,
                            activity.assignUserToCommon.subUsers.get(i).userId, null, null, false, false,
                            activity.assignUserToCommon.subUsers.get(i).userRoleType, null, null, 0, 0, null, 515839);
                    // Only userId and userRoleType are read back from these copies when the JSON
                    // is built below.
                    tempArrayList.add(assignUserToCommon);

                }
            }

            // An empty selection shows a toast and sends nothing.
            if (tempArrayList.size() > 0) {

                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < tempArrayList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("userId", tempArrayList.get(i).userId);
                        jsonObject.put("userRoleType", tempArrayList.get(i).userRoleType);
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                    jsonArray.put(jsonObject);
                }

                String jsonObject1 = jsonArray.toString();

                // The JSON text is stored on the shared state first, and the request parameter
                // then reads it back from there.
                activity.assignUserToCommon.arrayUserDetails = jsonObject1;

                final HashMap<String, String> params = new HashMap<>();
                params.put("systemProject", "Project");
                params.put("systemModuleFunction", "assignUserToTrainingProject");
                params.put("actionType", "adminTrainingInquiry");
                params.put("trainingId", activity.assignUserToCommon.projectTraining.trainingId);
                params.put("arrayUserDetails", activity.assignUserToCommon.arrayUserDetails);

                // Shown before the post; AssignUserActionCallback dismisses it on both error and
                // success.
                activity.pDialog.show();
                ApiClient.post(ApiClient.instance, activity.context, params, new AssignUserActionCallback(activity), null, null, 24);
            } else {
                CommonUtils.showToast(CommonUtils.instance, activity.context, "Please select at least  one User or Trainer", 0, 4);
            }
        }
    }

    /*
     * Rethrows a checked exception unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the checked JSONException leaves onClick
        // without being wrapped or declared.
        throw (T) thrown;
    }
}
