/*
 * Signs a user in to the company kept in the session and moves on to the rights step. From the
 * login button (LoginClickListener 2) the flow reaches onTokensSaved, which posts getUserDetails
 * to LoginResponseHandler. It then reaches completeLogin, which stores the user and opens
 * RightsActivity. sendVerificationCode starts the SMS check in between. All three are static and
 * take the activity, so callbacks holding only the activity can move the flow on.
 */
package com.welmenix.erp.sessions;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.rights.RightsActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.fileupload.ApiClient;
import app.login.LoginClickListener;
import app.login.LoginResponseHandler;
import app.login.LoginPhoneVerificationCallback;
import app.login.Sessions;
import app.ui.binding.ActivityLoginBinding;
import app.ui3.CommonUtils;
import base.BaseActivity;

/**
 * Sign-in to the stored company: LoginClickListener sends the login (TokenResponseHandler keeps
 * the tokens), then the user's details come (LoginResponseHandler), with a two-factor check by
 * SMS when the user has it.
 */
public final class LoginActivity extends BaseActivity {
    public ActivityLoginBinding binding;
    public Dialog dialog;
    public FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /** The phone verification id of the two-factor SMS (LoginPhoneVerificationCallback). */
    public String verificationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // Read from the stored company session when the screen is built, so that session must
        // already be set.
        binding.tvCompanyName.setText(ERP.Companion.getCompanySession().companyMasterName);
        binding.tvChangeCompany.setOnClickListener(new LoginClickListener(this, 0));
        binding.tvForgotPassword.setOnClickListener(new LoginClickListener(this, 1));
        binding.btnLogin.setOnClickListener(new LoginClickListener(this, 2));
    }

    /** The tokens are kept: the signed-in user's details follow. */
    public static void onTokensSaved(LoginActivity activity) {
        // Shown here before the request; this method does not dismiss it.
        activity.dialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "Sessions");
        map.put("systemModuleFunction", "getUserDetails");
        ApiClient.request(ApiClient.INSTANCE, activity.context, map, new LoginResponseHandler(activity), null, null, 24);
    }

    /** The two-factor code goes by SMS to the registered mobile (ten digits, India). */
    public static void sendVerificationCode(LoginActivity activity, String mobile) {
        // The mobile is prefixed as given, so "9876543210" becomes "+919876543210". The request
        // times out after 60 seconds, and its outcome goes to LoginPhoneVerificationCallback with
        // the activity.
        PhoneAuthProvider.getInstance().verifyPhoneNumber("+91" + mobile, 60L, TimeUnit.SECONDS, activity, new LoginPhoneVerificationCallback(activity));
    }

    /** Keeps the user (userMaster of the details reply) with the tokens, then loads the rights. */
    public static void completeLogin(LoginActivity activity, JSONObject userMaster) {
        try {
            // Every field is read with getString, so one missing key throws before saveUserMaster.
            // In that case nothing is stored, the screen stays and the parse-error toast shows.
            Sessions user = ERP.Companion.getUserSession();
            user.uniqueId = userMaster.getString("uniqueId");
            user.userMasterId = userMaster.getString("userMasterId");
            user.userMasterUsername = userMaster.getString("userMasterUsername");
            user.setUserMasterName(userMaster.getString("userMasterName"));
            user.setUserMasterEmail(userMaster.getString("userMasterEmail"));
            user.setUserMasterMobile(userMaster.getString("userMasterMobile"));
            user.setUserMasterDOB(userMaster.getString("userMasterDOB"));
            user.setUserMasterDOA(userMaster.getString("userMasterDOA"));
            user.userMasterDesignation = userMaster.getString("userMasterDesignation");
            user.userMasterProfileImageUrl = userMaster.getString("userMasterProfileImageUrl");
            ERP.Companion.getDatabase().saveUserMaster(user);
            // Written on every completeLogin that gets past the parsing.
            ERP.Companion.getDatabase().putProjectValue("LOGIN_TYPE", "PAID");
            activity.startActivity(new Intent(activity.context, RightsActivity.class));
            // Clears the sign-in screens from the task, so back from the rights screen does not
            // return to login.
            activity.finishAffinity();
        } catch (JSONException e) {
            // 0 is the value of Toast.LENGTH_SHORT.
            CommonUtils.INSTANCE.showToast(activity.context, activity.getString(R.string.data_parse_error), 0);
        }
    }
}
