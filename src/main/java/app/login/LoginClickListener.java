/*
 * Handles the three click actions of the login screen, picked by the integer given at
 * construction: 0 opens the company group screen, 1 opens the forgot-password screen, and any
 * other value checks the typed username and password and posts a login request. The listener keeps
 * no state beyond the activity and the type. It reads the activity's binding, dialog and context
 * when the click happens, so binding and dialog must both be set before a sign-in click, or an
 * uninitialized-property exception is thrown. The request's reply goes to TokenResponseHandler,
 * which dismisses the same dialog.
 */
package app.login;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.CompanyGroupActivity;
import com.welmenix.erp.sessions.ForgotActivity;
import com.welmenix.erp.sessions.LoginActivity;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.ui.binding.ActivityLoginBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One instance is made per button, and the type field, fixed at construction, decides the branch
 * taken in onClick.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int type;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int type) {
        this.type = type;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        int type = this.type;
        LoginActivity loginActivity = this.activity;
        // 0: company group selection, 1: forgot password, otherwise: sign in
        switch (type) {
            case 0:
                // Each branch begins with this null check on the held activity before using it.
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.startActivity(new Intent(loginActivity.context, CompanyGroupActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.startActivity(new Intent(loginActivity.context, ForgotActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                ActivityLoginBinding binding = loginActivity.binding;
                // binding is read twice below, and each read throws if the activity has not yet
                // assigned it.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Input is trimmed before it is checked, so a field holding only spaces, such as "
                // ", becomes "" and counts as empty.
                String username = StringsKt.trim(String.valueOf(binding.etUsername.getText())).toString();
                ActivityLoginBinding binding2 = loginActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String password = StringsKt.trim(String.valueOf(binding2.etPassword.getText())).toString();
                CommonUtils commonUtils = CommonUtils.instance;
                // The username is checked before the password, so when both are empty only the
                // username prompt is shown.
                if (commonUtils.isNullOrEmpty(username)) {
                    str = loginActivity.getString(R.string.please_enter_username);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.please_enter_username)");
                } else if (!commonUtils.isNullOrEmpty(password)) {
                    // The progress dialog is shown before the request is sent and is dismissed by
                    // TokenResponseHandler in both onSuccess and onError.
                    Dialog dialog = loginActivity.dialog;
                    if (dialog != null) {
                        dialog.show();
                        HashMap hashMap = new HashMap();
                        hashMap.put("systemProject", "Sessions");
                        hashMap.put("systemModuleFunction", "login");
                        ERP.ErpSession companion = ERP.Companion;
                        // The company key from the company session, the username and the password
                        // are each Base64-encoded through CommonUtils before they go into the
                        // request map.
                        hashMap.put("companyMasterKey", commonUtils.encodeBase64(companion.getCompanySession().companyMasterKey));
                        hashMap.put("userMasterUsername", commonUtils.encodeBase64(username));
                        hashMap.put("userMasterPassword", commonUtils.encodeBase64(password));
                        hashMap.put("userMasterDeviceType", "android");
                        // The device id is read from Settings.Secure under the android_id key.
                        hashMap.put("userMasterDeviceId", Settings.Secure.getString(loginActivity.context.getContentResolver(), "android_id"));
                        hashMap.put("userMasterDeviceToken", ERP.deviceToken);
                        // Token validity type and value are looked up from project values held in
                        // the local database under the two keys shown.
                        hashMap.put("tokenValidityType", companion.getDatabase().getProjectValue("ACCESS_TOKEN_VALIDITY_PERIOD_TYPE"));
                        hashMap.put("tokenValidityValue", companion.getDatabase().getProjectValue("ACCESS_TOKEN_VALIDITY_PERIOD_VALUE"));
                        // The reply is routed to a new TokenResponseHandler bound to this
                        // activity.
                        ApiClient.request(ApiClient.INSTANCE, loginActivity.context, hashMap, new TokenResponseHandler(loginActivity), null, null, 24);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                } else {
                    str = loginActivity.getString(R.string.please_enter_password);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.please_enter_password)");
                }
                // Reached only when a field is empty, and str holds whichever prompt was chosen
                // above.
                CommonUtils.showToast(commonUtils, loginActivity.context, str, 0, 4);
                return;
        }
    }
}
