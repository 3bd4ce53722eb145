/*
 * Handles the user list response on the reassign screen. After the progress dialog is dismissed, a
 * responseCode of 1 appends every user under result.user to userOptions and confidentialUserList.
 * Then, whatever the code, userPicker is bound to tvUser with userOptions, and
 * confidentialUserDialog to tvConfidentialUser with confidentialUserList. The confidential picks
 * flow to ConfidentialUserSelectionListener, and the single pick is read later by
 * ReassignClickListener at submit.
 */
package app.tasks.ui;

import android.app.Dialog;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.task.ReassignTaskActivity;

import java.util.ArrayList;

import app.ui.binding.TermsConditionRowBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.spinner.MultiSpinnerDialog;
import app.spinner.MultiSpinnerItem;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserLoadCallback implements ResponseListener {
    /**
     * The reassign activity whose lists, pickers, binding and progress dialog this callback
     * updates.
     */
    public final ReassignTaskActivity activity;

    public UserLoadCallback(ReassignTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        // On error the lists and both pickers are left untouched; only the dialog closes and the
        // raw error is shown.
        Dialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        CommonUtils.showToast(CommonUtils.instance, activity.activity, String.valueOf(error), 0, 4);
    }

    @Override
    public void onSuccess(String result) {
        Dialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        try {
            // String.valueOf turns a null result into the text null, which fails to parse and
            // reaches the catch.
            JSONObject jSONObject = new JSONObject(String.valueOf(result));
            // Each user is added to both lists with the same id and name, so positions in
            // confidentialUserList match userOptions. The lists are appended to, never cleared, so
            // loading twice duplicates entries.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                // Reads result, then its user array. A missing key, like any other JSON fault,
                // throws into the catch, and users added before a fault stay in the lists.
                JSONArray jsonArray = jSONObject.getJSONObject("result").getJSONArray("user");
                int len = jsonArray.length();
                // Runs once per array entry; an empty array adds nothing but still reaches the
                // picker setup below.
                for (int i = 0; i < len; i++) {
                    JSONObject jsonObjUser = jsonArray.getJSONObject(i);
                    ReassignTaskActivity reassignTaskActivity = activity;
                    ArrayList<SpinnerItem> orgList = reassignTaskActivity.userOptions;
                    String userId = jsonObjUser.getString("userId");
                    Intrinsics.checkNotNullExpressionValue(userId, "jsonObj.getString(\"userId\")");
                    String userName = jsonObjUser.getString("userName");
                    Intrinsics.checkNotNullExpressionValue(userName, "jsonObj.getString(\"userName\")");
                    orgList.add(new SpinnerItem(userId, userName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    ArrayList<MultiSpinnerItem> selectedList = reassignTaskActivity.confidentialUserList;
                    String userId2 = jsonObjUser.getString("userId");
                    Intrinsics.checkNotNullExpressionValue(userId2, "jsonObj.getString(\"userId\")");
                    String userName2 = jsonObjUser.getString("userName");
                    Intrinsics.checkNotNullExpressionValue(userName2, "jsonObj.getString(\"userName\")");
                    selectedList.add(new MultiSpinnerItem(userId2, userName2, false, 4));
                }
            }
            // This sits outside the responseCode check, so a code other than 1 still binds both
            // pickers to whatever the lists already hold, possibly nothing.
            ReassignTaskActivity assignTaskActivity = activity;
            SelectionDialog selectionDialog = assignTaskActivity.userPicker;
            ReassignTaskActivity reassignTaskActivity2 = assignTaskActivity.activity;
            TermsConditionRowBinding binding = assignTaskActivity.binding;
            if (binding != null) {
                TextView tvUser = (TextView) binding.extraLayout;
                Intrinsics.checkNotNullExpressionValue(tvUser, "binding.tvUser");
                String string = activity.getString(R.string.select_user);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select_user)");
                // userPicker gets an empty selection listener; its choice is read at submit
                // through getSelectedId, not here.
                SelectionDialog.show$default(selectionDialog, reassignTaskActivity2, tvUser, string, activity.userOptions, new UserPickerEmptyListener(), null, 32);
                ReassignTaskActivity reassignTaskActivity3 = activity;
                // confidentialUserDialog is bound with the same list whose positions
                // ReassignClickListener maps back to ids.
                MultiSpinnerDialog multiSpinnerDialog = reassignTaskActivity3.confidentialUserDialog;
                ReassignTaskActivity reassignTaskActivity4 = reassignTaskActivity3.activity;
                TermsConditionRowBinding termsConditionRowBinding = reassignTaskActivity3.binding;
                if (termsConditionRowBinding != null) {
                    // tvConfidentialUser is the same view that ReassignClickListener marks when a
                    // Confidential task has no picks.
                    TextView tvConfidentialUser = termsConditionRowBinding.textOne;
                    Intrinsics.checkNotNullExpressionValue(tvConfidentialUser, "binding.tvConfidentialUser");
                    String string2 = activity.getString(R.string.select_user);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.select_user)");
                    // Picked positions go to ConfidentialUserSelectionListener, which stores them
                    // in selectedConfidentialUserPositionList for the submit.
                    MultiSpinnerDialog.createDialogWithDefaults(multiSpinnerDialog, reassignTaskActivity4, tvConfidentialUser, string2, activity.confidentialUserList, new ConfidentialUserSelectionListener(activity), null, 32);
                    return;
                }
                // An unset binding throws an exception that is not a JSONException, so the catch
                // below does not handle it and it propagates to the caller.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } catch (JSONException e) {
            CommonUtils instance = CommonUtils.instance;
            ReassignTaskActivity reassignTaskActivity5 = activity;
            ReassignTaskActivity reassignTaskActivity6 = reassignTaskActivity5.activity;
            // A parse fault skips the picker setup, and the toast uses the activity's
            // data_parse_error string.
            String string3 = reassignTaskActivity5.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(instance, reassignTaskActivity6, string3, 0, 4);
        }
    }
}
