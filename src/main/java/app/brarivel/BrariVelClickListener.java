/*
 * One click handler serves two controls of AddUpdateBrariVelActivity, and the mode passed in picks
 * which. Mode 0 sets the form back to add mode with a fresh default BrariVel. Any other mode
 * copies the form into the activity's current BrariVel, checks that a name was entered, and posts
 * an addUpdateBrariVel request whose reply goes to BrariVelSaveCallback. The activity's action and
 * brariVel fields are shared with that callback, which resets them after a successful save.
 */
package app.brarivel;

import android.view.View;

import app.ui.binding.ActivityUnitBinding;

import com.welmenix.erp.masteroptions.brarivel.AddUpdateBrariVelActivity;

import app.fileupload.ApiClient;

import java.util.HashMap;


import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class BrariVelClickListener implements View.OnClickListener {
    public final int mode;
    public final AddUpdateBrariVelActivity activity;

    public BrariVelClickListener(AddUpdateBrariVelActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // resetState runs before action and brariVel are replaced, and refreshView runs
                // after, so the view shows the new empty entry.
                activity.resetState();
                activity.action = "add";
                // A default BrariVel has the id "0" and an empty name and description.
                activity.brariVel = new BrariVel();
                activity.refreshView();
                return;
            default: {
                ActivityUnitBinding binding = activity.binding;
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                // Clears any earlier error mark before checking again, so a corrected name loses
                // its error background.
                commonUtils.setNoErrorBackground(binding.etBrariVelName);
                BrariVel brariVel = activity.brariVel;
                // The trimmed text is stored in the shared brariVel before the check, so it is
                // kept even when the name check fails.
                brariVel.brariVelName =
                        StringsKt.trim(binding.etBrariVelName.getText().toString()).toString();
                brariVel.brariVelDesc =
                        StringsKt.trim(binding.etBrariVelDesc.getText().toString()).toString();
                // Only the name is required. An empty description is sent as "".
                if (commonUtils.isNullOrEmpty(brariVel.brariVelName)) {
                    commonUtils.setErrorBackground(binding.etBrariVelName);
                } else {
                    // BrariVelSaveCallback dismisses this dialog on success, failure and
                    // parse error.
                    activity.pDialog.show();
                    HashMap params = new HashMap<>();
                    params.put("systemProject", "MasterOptions");
                    params.put("systemModuleFunction", "addUpdateBrariVel");
                    // After a reset the action is "add", and the id sent with it is whatever the
                    // current brariVel holds: "0" for a new entry.
                    params.put("action", activity.action);
                    params.put("brariVelId", activity.brariVel.brariVelId);
                    params.put("brariVelName", activity.brariVel.brariVelName);
                    params.put("brariVelDesc", activity.brariVel.brariVelDesc);
                    ApiClient.post(
                            ApiClient.INSTANCE,
                            activity.context,
                            params,
                            new BrariVelSaveCallback(activity),
                            null,
                            null,
                            24
                    );
                }
                return;
            }
        }
    }
}
