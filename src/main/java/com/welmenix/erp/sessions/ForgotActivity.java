/*
 * Resets a forgotten password in two steps on one screen. ForgotClickListener code 1 asks for an
 * OTP, and showOtpView then locks the address field and reveals the OTP and password fields.
 * resetPassword posts the address, otp and new password, and returns to login when the server
 * accepts them. The state these steps share sits on the activity: forgotType, otp, verificationId
 * and attemptCount.
 */
package com.welmenix.erp.sessions;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.login.ForgotClickListener;
import app.ui.binding.ActivityForgotBinding;
import app.ui3.CommonUtils;
import base.BaseActivity;

/**
 * Forgotten password: an OTP to the user's e-mail (checked here against the one the server sent)
 * or mobile (checked by SMS sign-in), then the new password (ForgotClickListener 1 and 2).
 */
public final class ForgotActivity extends BaseActivity {
    /** "EMAIL" or "PHONE", from the OTP reply (ForgotOtpCallback). */
    public static String forgotType = "";
    public ActivityForgotBinding binding;
    public Dialog dialog;
    public String otp = "";
    public String verificationId;
    public int attemptCount;
    public FirebaseAuth auth = FirebaseAuth.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        findViewById(R.id.ibtnBack).setOnClickListener(new ForgotClickListener(this, 0));
        findViewById(R.id.btnSendOtp).setOnClickListener(new ForgotClickListener(this, 1));
        findViewById(R.id.btnSubmit).setOnClickListener(new ForgotClickListener(this, 2));
    }

    /** The OTP is on its way: the OTP and new-password fields open, the address is fixed. */
    public static void showOtpView(ForgotActivity activity) {
        // Each new OTP starts the attempt count again from 0.
        activity.attemptCount = 0;
        // Disabled so the OTP cannot be used with a different address from the one it was sent to.
        activity.binding.emailMobileInput.setEnabled(false);
        activity.findViewById(R.id.btnSendOtp).setVisibility(View.GONE);
        activity.findViewById(R.id.llOtpDetails).setVisibility(View.VISIBLE);
    }

    /** Sets the new password with the OTP the server sent; back to login when it is done. */
    public final void resetPassword(String emailOrMobile, String newPassword) {
        dialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "Sessions");
        map.put("systemModuleFunction", "resetPassword");
        // The company key and the new password are sent Base64-encoded; the address and otp are
        // sent as given.
        map.put("companyMasterKey", CommonUtils.INSTANCE.encodeBase64(ERP.Companion.getCompanySession().companyMasterKey));
        map.put("userMasterEmailMobile", emailOrMobile);
        // Sends the otp field as it stands on the activity at the moment of the call.
        map.put("otp", otp);
        map.put("userMasterNewPassword", CommonUtils.INSTANCE.encodeBase64(newPassword));
        ApiClient.request(ApiClient.INSTANCE, context, map, new ResponseListener() {
            @Override
            public void onError(String message) {
                dialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(message), Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(String response) {
                dialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // The server's message is shown for success and failure alike; only
                    // responseCode "1", compared exactly, moves on.
                    CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                    if ("1".equals(jsonObject.getString("responseCode"))) {
                        startActivity(new Intent(context, LoginActivity.class));
                        // finishAffinity removes this screen and those beneath it, so back from
                        // login does not return to the reset flow.
                        finishAffinity();
                    }
                } catch (JSONException e) {
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
                }
            }
        }, null, null, 24);
    }
}
