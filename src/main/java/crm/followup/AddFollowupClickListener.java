/*
 * Routes a click on the add-followup dialog by a mode integer: 0 opens a date picker, 1 opens a
 * time picker, and any other value validates and submits the followup. The pickers write their
 * choice back into the activity's followupDate and followupTime through FollowupDateListener and
 * FollowupTimeListener. The submit path reads those same fields, so it sends whatever the pickers
 * last set, or the activity's starting values. Submitting shows the activity's progress dialog and
 * posts a request whose reply goes to FollowupResponseHandler, which dismisses that dialog.
 */
package crm.followup;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.followup.AddCRMFollowupActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.ui.binding.AddFollowupDialogBinding;
import app.ui3.CommonUtils;

import kotlin.text.StringsKt;
import kotlin.Triple;

public final class AddFollowupClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                AddCRMFollowupActivity addCRMFollowupActivity = activity;
                AddFollowupDialogBinding this_apply = binding;
                Intrinsics.checkNotNullParameter(addCRMFollowupActivity, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = addCRMFollowupActivity.context;
                Triple<Integer, Integer, Integer> dateValue = addCRMFollowupActivity.followupDate;
                FollowupDateListener mListener = new FollowupDateListener(addCRMFollowupActivity, this_apply);
                Triple<Integer, Integer, Integer> todayDate = commonUtils.getTodayDate();
                // The activity's current followupDate seeds the picker, and today's date is passed
                // as a further argument; the remaining constant arguments are forwarded unchanged.
                CommonUtils.showDatePickerWithDefaults(commonUtils, context, dateValue, mListener, true, todayDate, false, null, 96);
                break;
            }
            case 1: {
                AddCRMFollowupActivity addCRMFollowupActivity = activity;
                AddFollowupDialogBinding this_apply = binding;
                Intrinsics.checkNotNullParameter(addCRMFollowupActivity, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // The current followupTime seeds the picker, and the chosen time comes back
                // through FollowupTimeListener.
                CommonUtils.instance.showTimePicker(addCRMFollowupActivity.context, addCRMFollowupActivity.followupTime, new FollowupTimeListener(addCRMFollowupActivity, this_apply));
                break;
            }
            // Any mode other than 0 or 1 lands here, not only 2.
            default: {
                AddFollowupDialogBinding this_apply = binding;
                AddCRMFollowupActivity addCRMFollowupActivity = activity;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(addCRMFollowupActivity, "this$0");
                CommonUtils commonUtils = CommonUtils.instance;
                EditText etRemark = this_apply.etRemark;
                Intrinsics.checkNotNullExpressionValue(etRemark, "etRemark");
                // Clears an earlier error highlight on the remark before validating again, so a
                // failed attempt does not leave the field marked.
                commonUtils.setNoErrorBackground(etRemark);
                String nDate = commonUtils.formatDate(addCRMFollowupActivity.followupDate, false);
                String nTime = commonUtils.formatTime(addCRMFollowupActivity.followupTime, false);
                // The remark is trimmed first, so input made only of spaces counts as empty and is
                // rejected below.
                String nRemark = StringsKt.trim(this_apply.etRemark.getText().toString()).toString();
                // On an empty remark a toast is shown and the field is marked and scrolled into
                // view. The method then returns before the progress dialog is shown or any request
                // is made.
                if (commonUtils.isNullOrEmpty(nRemark)) {
                    CommonUtils.showToast(commonUtils, addCRMFollowupActivity.context, addCRMFollowupActivity.getString(R.string.plz_enter_remark), 0, 4);
                    EditText etRemark2 = this_apply.etRemark;
                    Intrinsics.checkNotNullExpressionValue(etRemark2, "etRemark");
                    ScrollView svRoot = this_apply.svRoot;
                    Intrinsics.checkNotNullExpressionValue(svRoot, "svRoot");
                    commonUtils.showErrorSmoothScroll(etRemark2, svRoot);
                    return;
                }
                String nActionType = addCRMFollowupActivity.actionType;
                String nActionTypeId = addCRMFollowupActivity.actionTypeId;
                String nClientId = addCRMFollowupActivity.clientId;
                Dialog dialog = addCRMFollowupActivity.pDialog;
                // pDialog must already be set on the activity; if it is null the Kotlin
                // uninitialized-property exception is thrown and nothing is sent.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
                dialog.show();
                // Fixed project and function keys select the addFollowup call; the activity's
                // action type, ids, the formatted date and time and the trimmed remark follow.
                HashMap hashMap = new HashMap();
                hashMap.put("systemProject", "CRM");
                hashMap.put("systemModuleFunction", "addFollowup");
                hashMap.put("actionType", nActionType);
                hashMap.put("actionTypeId", nActionTypeId);
                hashMap.put("clientId", nClientId);
                hashMap.put("followupDate", nDate);
                hashMap.put("followupTime", nTime);
                hashMap.put("remark", nRemark);
                ApiClient.request(ApiClient.instance, addCRMFollowupActivity.context, hashMap, new FollowupResponseHandler(addCRMFollowupActivity), null, null, 24);
                break;
            }
        }
    }
    /**
     * Selects the branch in onClick: 0 date, 1 time, anything else submit.
     */
    public final int mode;
    public final AddCRMFollowupActivity activity;
    public final AddFollowupDialogBinding binding;

    public AddFollowupClickListener(AddCRMFollowupActivity activity, AddFollowupDialogBinding binding, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
    }

    // Creates the listener for the save action (mode 2).
    public AddFollowupClickListener(AddFollowupDialogBinding binding, AddCRMFollowupActivity activity) {
        this.mode = 2;
        this.binding = binding;
        this.activity = activity;
    }
}
