/*
 * Handles taps on dashboard controls, choosing one of five actions by the caseIndex fixed at
 * construction: 0 opens an app store page through a VIEW intent, 1 opens the profile screen, 2
 * shows the support dialog, 3 asks for logout confirmation, and any other value shows the company
 * info dialog. Each branch takes its context, inflater and strings from the DashboardActivity it
 * was given.
 */
package app.dashboard3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.dashboard.DashboardActivity;
import com.welmenix.erp.sessions.ProfileActivity;

import app.files.ClickDispatcher;
import app.fileupload.DialogDismissListener;
import app.ui3.CommonUtils;


import app.dialog.ConfirmDialogBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; every value other than 0 to 3, negative ones included, reaches
     * the company info dialog.
     */
    public final int caseIndex;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (caseIndex) {
            case 0: {
                Activity this$0 = activity;
                this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.officeapp")));
                break;
            }
            case 1: {
                DashboardActivity this$0 = activity;
                // The profile screen opens only when the project value LOGIN_TYPE equals PAID
                // ignoring case, so "paid" also passes; any other value, null included, makes the
                // tap do nothing.
                if (StringsKt.equals(ERP.Companion.getDatabase().getProjectValue("LOGIN_TYPE"), "PAID", true)) {
                    this$0.startActivity(new Intent(this$0.context, ProfileActivity.class));
                }
                break;
            }
            case 2: {
                DashboardActivity this$0 = activity;
                CommonUtils.INSTANCE.createSupportDialog(this$0.context).show();
                break;
            }
            case 3: {
                final DashboardActivity this$0 = activity;
                ConfirmDialogBinding bindingConfirmDialog = ConfirmDialogBinding.inflate(this$0.getLayoutInflater());
                final Dialog dialog = CommonUtils.INSTANCE.createDialog(this$0.context, bindingConfirmDialog.getRoot());
                // The dialog is shown before its texts and buttons are filled in; the binding
                // holds the same views, so the later setText and listener calls still reach the
                // visible dialog.
                dialog.show();
                bindingConfirmDialog.tvTitle.setText(this$0.getString(R.string.logout));
                bindingConfirmDialog.tvMessage.setText(this$0.getString(R.string.are_you_sure));
                bindingConfirmDialog.btnNo.setOnClickListener(new DialogDismissListener(dialog, 15));

                // Yes is given both the dialog and the activity; what happens on confirm is
                // decided inside ClickDispatcher.
                bindingConfirmDialog.btnYes.setOnClickListener(new ClickDispatcher(dialog, this$0));
                break;
            }
            default: {
                DashboardActivity this$0 = activity;
                Context context = this$0.context;
                final CommonUtils commonUtils = CommonUtils.INSTANCE;
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_company_info, null, false);
                // missingId holds the id of the child being looked up next, so the error below
                // names btnClose if that button is absent and tvCompanyName if the text view is
                // absent.
                int missingId = R.id.btnClose;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnClose);
                if (button != null) {
                    missingId = R.id.tvCompanyName;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvCompanyName);
                    if (textView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        final Dialog dialog1 = commonUtils.createDialog(context, constraintLayout);
                        button.setOnClickListener(new DialogDismissListener(dialog1, 10));
                        // The name is read from the company session at tap time, so each opening
                        // shows the current value.
                        textView.setText(ERP.Companion.getCompanySession().companyMasterName);
                        dialog1.show();
                        return;
                    }
                }
                // Reached only when a required child view was not found; the resource name of
                // missingId makes the failure message point at that view.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
