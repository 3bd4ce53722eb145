/*
 * Runs the free demo request against the server's WebApp webappFreeDemo function, sending all the
 * form's fields each time with mode as the actionType. A successful checkMobile reply starts
 * Firebase phone verification, whose onCodeSent moves mode to verifyOTP and reveals the OTP field.
 * A successful reply in any other mode opens the demo dialog from result.freeDemo. The progress
 * dialog stays up across the server call and the SMS request, and whichever callback ends the step
 * dismisses it.
 */
package com.welmenix.erp.sessions.freedemo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.welmenix.erp.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.clicks.ActionClickListener;
import app.clicks.ClickActionHandler;
import app.clicks2.ClickHandler;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui.binding.ActivityLeadBinding;
import app.ui.binding.FreeDemoBinding;
import app.ui3.CommonUtils;
import base.BaseActivity;

/**
 * The free demo request, in three steps that mode names (ClickHandler 20): "checkMobile" asks the
 * server about the mobile and sends it an SMS code, "verifyOTP" checks the code (ResultListener),
 * "freeDemo" sends the details; the server's answer decides whether a demo is given.
 */
public final class LeadActivity extends BaseActivity {
    public static final int FLAG = 0;
    public ActivityLeadBinding binding;
    public Dialog pDialog;
    /**
     * The current step, sent as actionType; it starts at checkMobile and onCodeSent advances it to
     * verifyOTP.
     */
    public String mode = "checkMobile";
    /**
     * Set in onCodeSent for the code check that follows.
     */
    public String verificationId;
    public int otpAttempts;
    public FirebaseAuth auth = FirebaseAuth.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLeadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        findViewById(R.id.ibtnBack).setOnClickListener(new ActionClickListener(this));
        findViewById(R.id.btnSubmit).setOnClickListener(new ClickHandler(this, binding));
    }

    public final void submitFreeDemo(String mode, String name, String companyName, String email, String mobile) {
        sendRequest(mode, name, companyName, email, mobile);
    }

    /** Bits 1, 2 and 4 of mask leave name, companyName and email empty. */
    public static void sendRequest$default(LeadActivity activity, String mode, String name, String companyName, String email, String mobile, int mask) {
        // Example: mask 14 (2 + 4 + 8) sends empty name, companyName and email, so only mode and
        // mobile carry values; mobile is never replaced.
        activity.sendRequest(mode, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : companyName, (mask & 8) != 0 ? "" : email, mobile);
    }

    public final void sendRequest(String mode, String name, String companyName, String email, String mobile) {
        pDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("systemProject", "WebApp");
        map.put("systemModuleFunction", "webappFreeDemo");
        // Every step sends all the fields, and the server tells the steps apart by actionType.
        map.put("actionType", mode);
        map.put("name", name);
        map.put("companyMasterName", companyName);
        map.put("email", email);
        map.put("mobile", mobile);
        map.put("userMasterDeviceType", "android");
        ApiClient.request(ApiClient.INSTANCE, context, map, new ResponseListener() {
            @Override
            public void onError(String message) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, String.valueOf(message), 0);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Any responseCode other than "1" ends the step with the server's message and
                    // leaves mode unchanged.
                    if (!"1".equals(jsonObject.getString("responseCode"))) {
                        pDialog.dismiss();
                        CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), 0);
                    } else if ("checkMobile".equalsIgnoreCase(mode)) {
                        // The progress dialog is not dismissed here; it stays up until a Firebase
                        // callback in verifyMobile closes it.
                        verifyMobile(mobile);
                    } else {
                        // Any other mode that succeeds reads result.freeDemo; if that object or
                        // its expireDateTime is missing, the JSONException lands in the catch and
                        // shows the parse-error toast.
                        pDialog.dismiss();
                        showFreeDemo(jsonObject.getJSONObject("result").getJSONObject("freeDemo"));
                    }
                } catch (JSONException e) {
                    pDialog.dismiss();
                    CommonUtils.INSTANCE.showToast(context, getString(R.string.data_parse_error), 0);
                }
            }
        }, null, "", 8);
    }

    /** The SMS code for the mobile; when it is sent the OTP field opens and mode moves on. */
    public final void verifyMobile(String mobile) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber("+91" + mobile, 60L, TimeUnit.SECONDS, this, new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                pDialog.dismiss();
                verificationId = id;
                otpAttempts = 0;
                mode = "verifyOTP";
                // The mobile is locked once the code is sent, so the number being checked stays
                // the one that received it.
                binding.etMobile.setEnabled(false);
                findViewById(R.id.tilOtp).setVisibility(View.VISIBLE);
            }

            // Automatic verification only closes the progress dialog; mode stays unchanged and the
            // credential is not used here.
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                pDialog.dismiss();
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                pDialog.dismiss();
                CommonUtils.INSTANCE.showToast(context, getString(R.string.verification_failed), 0);
            }
        });
    }

    /** The demo's expiry; Ok signs in with the demo's unique id (ClickActionHandler 28). */
    public final void showFreeDemo(JSONObject freeDemo) throws JSONException {
        // A new dialog is built on each call.
        FreeDemoBinding demoBinding = FreeDemoBinding.inflate(getLayoutInflater());
        Dialog dialog = CommonUtils.INSTANCE.createDialog(context, demoBinding.rootView);
        demoBinding.tvExpireDateTime.setText(getString(R.string.free_demo_expires_on, freeDemo.getString("expireDateTime")));
        demoBinding.tvOk.setOnClickListener(new ClickActionHandler(dialog, freeDemo, this));
        dialog.show();
    }
}
