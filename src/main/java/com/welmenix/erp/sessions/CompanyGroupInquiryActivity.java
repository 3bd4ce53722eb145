/*
 * Collects an inquiry from a visitor and shows a thank-you dialog once it is accepted. onCreate
 * wires back and submit to InquiryClickListener with codes 0 and 1 and builds the progress dialog.
 * onInquirySuccess is static and takes the activity, so code holding only the activity can show
 * the dialog.
 */
package com.welmenix.erp.sessions;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.welmenix.erp.R;

import app.clicks2.ClickHandler;
import app.dialog.ConfirmDialogBinding;
import app.login.InquiryClickListener;
import app.ui.binding.ActivityCompanyGroupInquiryBinding;
import app.ui3.CommonUtils;
import base.BaseActivity;

/** An inquiry for the ERP from someone without a company key (InquiryClickListener, InquiryCallback). */
public final class CompanyGroupInquiryActivity extends BaseActivity {
    public static final int FLAG = 0;
    public ActivityCompanyGroupInquiryBinding binding;
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompanyGroupInquiryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        binding.ibtnBack.setOnClickListener(new InquiryClickListener(this, 0));
        binding.btnSubmit.setOnClickListener(new InquiryClickListener(this, 1));
    }

    /** The inquiry was received: a thank-you dialog whose button goes back (ClickHandler 17). */
    public static void onInquirySuccess(CompanyGroupInquiryActivity activity) {
        ConfirmDialogBinding confirmDialogBinding = ConfirmDialogBinding.inflate(activity.getLayoutInflater());
        // A separate dialog from the activity's progress dialog, built from the confirm layout.
        Dialog dialog = CommonUtils.INSTANCE.createDialog(activity.context, confirmDialogBinding.getRoot());
        confirmDialogBinding.tvTitle.setText(activity.getString(R.string.thank_you));
        confirmDialogBinding.tvMessage.setText(activity.getString(R.string.inquiry_received));
        // With cancel hidden, confirm is the only button; ClickHandler receives both this dialog
        // and the activity.
        confirmDialogBinding.btnCancel.setVisibility(View.GONE);
        confirmDialogBinding.btnConfirm.setOnClickListener(new ClickHandler(dialog, activity));
        dialog.show();
    }
}
