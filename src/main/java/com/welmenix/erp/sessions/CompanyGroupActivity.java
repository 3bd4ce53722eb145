/*
 * The entry screen where a company key is typed, with its surrounding links. onCreate inflates the
 * layout and wraps its views in a MultiLayoutBinding built by hand. It then wires the submit
 * button and the links to CompanyGroupClickListener, and the switch to SwitchCheckedListener, each
 * given this activity. The progress dialog is created here and is not shown by any code in this
 * class.
 */
package com.welmenix.erp.sessions;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.support.SupportLoginActivity;

import app.inquiry.SwitchCheckedListener;
import app.login.CompanyGroupClickListener;
import app.ui.binding.MultiLayoutBinding;
import app.ui3.CommonUtils;
import base.BaseActivity;

/**
 * The company / shop / group key (CompanyGroupClickListener 3, checked by CompanyAuthCallback),
 * with the links to the ERP inquiry (1), the free demo (2), the support dialog (0) and the
 * support login.
 */
public final class CompanyGroupActivity extends BaseActivity {
    /** MultiLayoutBinding variant 1: input is the key field, labelOne to labelFive the links. */
    public MultiLayoutBinding binding;
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_company_group, null, false);
        // The views are passed by position: the root, the button, clMain, the key field, the logo,
        // llMain, the switch and the key layout. Then come tvInquiry, tvFreeDemo, tvSupport,
        // tvSupportLogin and tvVersion in that order. Reordering them would attach listeners to
        // the wrong view.
        binding = new MultiLayoutBinding((ScrollView) root, (MaterialButton) root.findViewById(R.id.btnSubmit),
                (ConstraintLayout) root.findViewById(R.id.clMain), (TextInputEditText) root.findViewById(R.id.etCompanyKey),
                (ImageView) root.findViewById(R.id.ivLogo), (LinearLayout) root.findViewById(R.id.llMain),
                (SwitchCompat) root.findViewById(R.id.swTestMode), (TextInputLayout) root.findViewById(R.id.tilCompanyKey),
                (TextView) root.findViewById(R.id.tvInquiry), (TextView) root.findViewById(R.id.tvFreeDemo),
                (TextView) root.findViewById(R.id.tvSupport), (TextView) root.findViewById(R.id.tvSupportLogin),
                (TextView) root.findViewById(R.id.tvVersion));
        // The inflated root is the content view; the binding only holds references into it.
        setContentView(root);
        dialog = CommonUtils.INSTANCE.createProgressDialog(context, R.raw.loader_black, "ERP", "Please wait...");
        ((MaterialButton) binding.button).setOnClickListener(new CompanyGroupClickListener(this, 3));
        binding.labelOne.setOnClickListener(new CompanyGroupClickListener(this, 1));
        binding.labelTwo.setOnClickListener(new CompanyGroupClickListener(this, 2));
        binding.labelThree.setOnClickListener(new CompanyGroupClickListener(this, 0));
        ((TextView) binding.labelFour).setOnClickListener(v -> startActivity(new Intent(context, SupportLoginActivity.class)));
        ((SwitchCompat) binding.toggle).setOnCheckedChangeListener(new SwitchCheckedListener(this));
    }
}
