/*
 * Turns the server's reply to a support login into stored company and user sessions and, once
 * accepted, moves to the rights screen. Both callbacks first dismiss the activity's progress
 * dialog, so that dialog must exist before the request is sent; if it is still null they throw
 * UninitializedPropertyAccessException instead. A reply is accepted only when responseCode and
 * companyMaster.statusAndroid both equal "1", ignoring case. On acceptance the company fields are
 * saved first, then the user fields, then the login type. Every path that stays on this screen
 * closes the shared database.
 */
package app.support;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.rights.RightsActivity;
import com.welmenix.erp.sessions.support.SupportLoginActivity;

import app.fileupload.ResponseListener;
import app.login.Sessions;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class SupportLoginCallback implements ResponseListener {
    /**
     * Owning screen: its pDialog and context are read on every callback, and on acceptance it
     * starts the next screen and is finished.
     */
    public final SupportLoginActivity activity;

    public SupportLoginCallback(SupportLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            // String.valueOf turns a null message into the text "null" instead of failing.
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(message), 0, 4);
            ERP.Companion.getDatabase().close();
            return;
        }
        // Reached only when pDialog was never assigned; this call always throws, so the throw null
        // after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                // A null response becomes the text "null", which is not a JSON object, so it lands
                // in the parse-error branch below; a missing key read with getString throws
                // JSONException into that branch too.
                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                    JSONObject result = jsonObject.getJSONObject("result");
                    Intrinsics.checkNotNullExpressionValue(result, "jsonObject.getJSONObject(Api.PARAM_RESULT)");
                    JSONObject resObj = result.getJSONObject("companyMaster");
                    // A statusAndroid other than "1" ends at the close below: no toast and no
                    // navigation.
                    if (StringsKt.equals(resObj.getString("statusAndroid"), "1", true)) {
                        ERP.ErpSession companion = ERP.Companion;
                        Sessions companySession = companion.getCompanySession();
                        String companyMasterId = resObj.getString("companyMasterId");
                        Intrinsics.checkNotNullExpressionValue(companyMasterId, "resObj.getString(\"companyMasterId\")");
                        companySession.companyMasterId = companyMasterId;
                        String companyMasterKey = resObj.getString("companyMasterKey");
                        Intrinsics.checkNotNullExpressionValue(companyMasterKey, "resObj.getString(\"companyMasterKey\")");
                        companySession.companyMasterKey = companyMasterKey;
                        String companyMasterName = resObj.getString("companyMasterName");
                        Intrinsics.checkNotNullExpressionValue(companyMasterName, "resObj.getString(\"companyMasterName\")");
                        companySession.companyMasterName = companyMasterName;
                        // The company master is saved and the database closed before any user
                        // field is read, so a JSONException from a missing user key leaves the
                        // company record saved but no user record.
                        companion.getDatabase().saveCompanyMaster(companion.getCompanySession());
                        companion.getDatabase().close();
                        JSONObject resObjUser = resObj.getJSONObject("userMaster");
                        Sessions userSession = companion.getUserSession();
                        String userMasterId = resObjUser.getString("userMasterId");
                        Intrinsics.checkNotNullExpressionValue(userMasterId, "resObjUser.getString(\"userMasterId\")");
                        userSession.userMasterId = userMasterId;
                        String userMasterUsername = resObjUser.getString("userMasterUsername");
                        Intrinsics.checkNotNullExpressionValue(userMasterUsername, "resObjUser.getString(\"userMasterUsername\")");
                        userSession.userMasterUsername = userMasterUsername;
                        String userMasterName = resObjUser.getString("userMasterName");
                        Intrinsics.checkNotNullExpressionValue(userMasterName, "resObjUser.getString(\"userMasterName\")");
                        userSession.setUserMasterName(userMasterName);
                        String userMasterEmail = resObjUser.getString("userMasterEmail");
                        Intrinsics.checkNotNullExpressionValue(userMasterEmail, "resObjUser.getString(\"userMasterEmail\")");
                        userSession.setUserMasterEmail(userMasterEmail);
                        String userMasterMobile = resObjUser.getString("userMasterMobile");
                        Intrinsics.checkNotNullExpressionValue(userMasterMobile, "resObjUser.getString(\"userMasterMobile\")");
                        userSession.setUserMasterMobile(userMasterMobile);
                        String userMasterDOB = resObjUser.getString("userMasterDOB");
                        Intrinsics.checkNotNullExpressionValue(userMasterDOB, "resObjUser.getString(\"userMasterDOB\")");
                        userSession.setUserMasterDOB(userMasterDOB);
                        String userMasterDOA = resObjUser.getString("userMasterDOA");
                        Intrinsics.checkNotNullExpressionValue(userMasterDOA, "resObjUser.getString(\"userMasterDOA\")");
                        userSession.setUserMasterDOA(userMasterDOA);
                        String userMasterDesignation = resObjUser.getString("userMasterDesignation");
                        Intrinsics.checkNotNullExpressionValue(userMasterDesignation, "resObjUser.getString(\"userMasterDesignation\")");
                        userSession.userMasterDesignation = userMasterDesignation;
                        String userMasterProfileImageUrl = resObjUser.getString("userMasterProfileImageUrl");
                        Intrinsics.checkNotNullExpressionValue(userMasterProfileImageUrl, "resObjUser.getString(\"userMasterProfileImageUrl\")");
                        userSession.userMasterProfileImageUrl = userMasterProfileImageUrl;
                        // The support session's tokens, which every signed-in request carries.
                        userSession.accessToken = resObjUser.getString("AT");
                        userSession.refreshToken = resObjUser.getString("RT");
                        // The in-memory user session may be partly updated if a read above fails,
                        // but it is written to the database only after every user field, including
                        // both tokens, was read.
                        companion.getDatabase().saveUserMaster(companion.getUserSession());
                        companion.getDatabase().putProjectValue("LOGIN_TYPE", "SUPPORT");
                        SupportLoginActivity supportLoginActivity = this.activity;
                        supportLoginActivity.startActivity(new Intent(supportLoginActivity.context, RightsActivity.class));
                        // finishAffinity also closes the activities beneath this one in the task,
                        // so Back from the rights screen does not return to the login flow.
                        this.activity.finishAffinity();
                        return;
                    }
                    ERP.Companion.getDatabase().close();
                    return;
                }
                // Any responseCode other than "1" shows the server's message; if the reply has no
                // message key, getString throws and the parse-error toast shows instead.
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.activity.context;
                String message = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils, context, message, 0, 4);
                ERP.Companion.getDatabase().close();
            } catch (JSONException e) {
                // Catches malformed JSON and a missing key on any path above. A failure after
                // saveCompanyMaster also ends here and closes the database.
                CommonUtils commonUtils = CommonUtils.instance;
                SupportLoginActivity supportLoginActivity = this.activity;
                Context context = supportLoginActivity.context;
                String errorMessage = supportLoginActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(commonUtils, context, errorMessage, 0, 4);
                ERP.Companion.getDatabase().close();
            }
        } else {
            // Same unassigned-dialog case as in onError: nothing is parsed and no session changes.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
