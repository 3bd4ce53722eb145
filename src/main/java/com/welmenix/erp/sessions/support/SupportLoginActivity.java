/*
 * Screen where support staff enter a user's unique id; onCreate only inflates the layout, builds
 * the progress dialog and hands Submit to ClickHandler with the binding and this activity.
 */
package com.welmenix.erp.sessions.support;

import android.app.Dialog;
import android.os.Bundle;

import com.welmenix.erp.R;

import app.clicks2.ClickHandler;
import app.ui.binding.ActivitySupportLoginBinding;
import app.ui3.CommonUtils;
import base.BaseActivity;

/** Support staff sign in as a user by the user's unique id (ClickHandler 22, SupportLoginCallback). */
public final class SupportLoginActivity extends BaseActivity {
    public static final int FLAG = 0;
    public ActivitySupportLoginBinding binding;
    public Dialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pDialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        // Here ClickHandler takes the binding first, the reverse argument order from
        // LeadActivity's.
        binding.btnSubmit.setOnClickListener(new ClickHandler(binding, this));
    }
}
