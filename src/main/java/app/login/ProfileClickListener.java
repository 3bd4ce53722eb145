/*
 * Routes every click on the profile screen to one of fifteen branches chosen by the integer action
 * given at construction, so one class serves as the listener for many views of the same activity.
 * All state it reads and writes lives on the activity: the view binding, the per-field editing
 * flags, the open dialogs and the pending OTP data. The editable fields share a two-click toggle:
 * the first click unlocks the field and shows a check icon, and the second validates, locks it
 * again with an edit icon and sends a request only when the value differs from the one in the user
 * session. Mobile and email changes go through an OTP step, which action 4 verifies and action 3
 * abandons.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.PhoneAuthProvider;
import com.welmenix.erp.ERP;
import com.welmenix.erp.FileViewerActivity;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ProfileActivity;

import java.util.regex.Pattern;

import app.attachment.AttachmentHelper;
import app.clicks.ClickActionHandler;
import app.clicks2.ClickHandler;
import app.dialog.ConfirmDialogBinding;
import app.dispatch.MobileVerificationListener;
import app.fileupload.DialogDismissListener;
import app.ui.binding.DialogChangePasswordBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.TwoFactorDialogBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 13, such as the 14 used for the
     * change-password cancel button, fall to the default branch.
     */
    public final int action;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ProfileActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Action 0 behaves like the system back button.
                activity.onBackPressed();
                return;
            case 1:
                ProfileActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // First click of the mobile toggle: only unlock the field and swap the end icon to
                // a check mark; nothing is validated yet.
                if (!activity2.isMobileEditing) {
                    activity2.isMobileEditing = true;
                    ProfileBinding profileBinding = activity2.binding;
                    if (profileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding.etMobile.setEnabled(true);
                    ProfileBinding profileBinding2 = activity2.binding;
                    if (profileBinding2 != null) {
                        profileBinding2.tilMobile.setEndIconDrawable(activity2.getDrawable(R.drawable.ic_check_green));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Second click: whenever validation below fails, the flag stays set and the field
                // stays unlocked, so the user can correct the number and click again.
                ProfileBinding profileBinding3 = activity2.binding;
                if (profileBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String mobile = StringsKt.trim(String.valueOf(profileBinding3.etMobile.getText())).toString();
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = activity2.context;
                if (commonUtils.isNullOrEmpty(mobile)) {
                    String string = activity2.getString(R.string.please_enter_mobile_number);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enter_mobile_number)");
                    CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
                    return;
                }
                Intrinsics.checkNotNullParameter(mobile, "mobile");
                // Accepts exactly ten digits whose first digit is 6 to 9: "9876543210" passes,
                // while "5876543210" and "98765" get the invalid-number toast.
                Pattern compile = Pattern.compile("^([6-9]{1})([0-9]{9})$");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                if (compile.matcher(mobile).matches()) {
                    activity2.isMobileEditing = false;
                    ProfileBinding profileBinding4 = activity2.binding;
                    if (profileBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Locking happens before the session comparison, so the field returns to
                    // read-only even when nothing is sent.
                    profileBinding4.etMobile.setEnabled(false);
                    ProfileBinding profileBinding5 = activity2.binding;
                    if (profileBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding5.tilMobile.setEndIconDrawable(activity2.getDrawable(R.drawable.ic_edit_black));
                    // An unchanged number, equal to the one in the user session, sends nothing.
                    if (Intrinsics.areEqual(mobile, ERP.Companion.getUserSession().userMasterMobile)) {
                        return;
                    }
                    // A changed number starts OTP verification of the mobile type; only the type
                    // and the number are passed, and the other arguments keep their defaults.
                    ProfileActivity.sendOtp$default(activity2, activity2.typeMobile, null, null, mobile, 6);
                    return;
                }
                Context context2 = activity2.context;
                String string2 = activity2.getString(R.string.please_enter_valid_mobile_number);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.pleas\u2026nter_valid_mobile_number)");
                CommonUtils.showToast$default(commonUtils, context2, string2, 0, 4);
                return;
            case 2:
                ProfileActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Action 2 builds the change-password dialog binding by hand: each required child
                // view is looked up in turn, and i always holds the id of the view being checked.
                View inflate = activity3.getLayoutInflater().inflate(R.layout.dialog_change_password, null, false);
                int i = R.id.etConfirmNewPassword;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, i);
                if (textInputEditText != null) {
                    i = R.id.etCurrentPassword;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, i);
                    if (textInputEditText2 != null) {
                        i = R.id.etNewPassword;
                        TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, i);
                        if (textInputEditText3 != null) {
                            i = R.id.tilConfirmNewPassword;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, i);
                            if (textInputLayout != null) {
                                i = R.id.tilCurrentPassword;
                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, i);
                                if (textInputLayout2 != null) {
                                    i = R.id.tilNewPassword;
                                    TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (textInputLayout3 != null) {
                                        i = R.id.tvCancel;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView != null) {
                                            i = R.id.tvChangePassword;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView2 != null) {
                                                i = R.id.tvSubmit;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView3 != null) {
                                                    // Reached only when all nine child views were found.
                                                    DialogChangePasswordBinding approvalDialogBinding = new DialogChangePasswordBinding((ConstraintLayout) inflate, textInputEditText, textInputEditText2, textInputEditText3, textInputLayout, textInputLayout2, textInputLayout3, textView, textView2, textView3);
                                                    CommonUtils commonUtils2 = CommonUtils.instance;
                                                    Context context3 = activity3.context;
                                                    ConstraintLayout constraintLayout = approvalDialogBinding.getRoot();
                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "bindingChangePasswordDialog.root");
                                                    Dialog passwordDialog = commonUtils2.createDialog(context3, constraintLayout);
                                                    // The dialog is stored on the activity so that the
                                                    // cancel listener and the change-password reply
                                                    // callback can dismiss it later.
                                                    activity3.changePasswordDialog = passwordDialog;
                                                    passwordDialog.show();
                                                    // Action 14 has no case of its own and runs the
                                                    // default branch, which dismisses this dialog.
                                                    textView.setOnClickListener(new ProfileClickListener(activity3, 14));
                                                    textView3.setOnClickListener(new ClickHandler(approvalDialogBinding, activity3));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // If a lookup returned null, i still holds that view's id, so the exception names
                // the missing view, for example tvSubmit when only the submit text is absent.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 3:
                ProfileActivity activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // Action 3 closes the OTP dialog without verifying anything and reloads the
                // profile through refreshProfile.
                Dialog dialog = activity4.dialogOTP;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogOTP");
                    throw null;
                }
                dialog.dismiss();
                activity4.refreshProfile();
                return;
            case 4:
                ProfileActivity activity5 = this.activity;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                TwoFactorDialogBinding twoFactorDialogBinding = activity5.bindingOTPDialog;
                if (twoFactorDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingOTPDialog");
                    throw null;
                }
                // Action 4 verifies the code typed into the OTP dialog; an empty code stops here
                // with a toast and leaves the dialog open.
                String otp = StringsKt.trim(twoFactorDialogBinding.etOtp.getText().toString()).toString();
                CommonUtils commonUtils3 = CommonUtils.instance;
                Context context4 = activity5.context;
                if (commonUtils3.isNullOrEmpty(otp)) {
                    String string3 = activity5.getString(R.string.please_enter_otp);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.please_enter_otp)");
                    CommonUtils.showToast$default(commonUtils3, context4, string3, 0, 4);
                    return;
                }
                // An email OTP is checked locally, ignoring case, against the code stored on the
                // activity; a match saves the address through updateContact, and a mismatch only
                // shows a toast.
                if (StringsKt.equals(activity5.otpType, activity5.typeEmail, true)) {
                    ProfileBinding profileBinding6 = activity5.binding;
                    if (profileBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The address to save is read again from the profile's email field when the
                    // code is checked.
                    String otpEmail = StringsKt.trim(String.valueOf(profileBinding6.etEmail.getText())).toString();
                    if (StringsKt.equals(activity5.emailOtp, otp, true)) {
                        ProfileActivity.updateContact$default(activity5, null, otpEmail, null, 5);
                        return;
                    }
                    Context context5 = activity5.context;
                    String string4 = activity5.getString(R.string.otp_not_verify);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.otp_not_verify)");
                    CommonUtils.showToast$default(commonUtils3, context5, string4, 0, 4);
                    return;
                }
                // A mobile OTP is checked through Firebase phone sign-in, using the verification
                // id stored on the activity and the typed code.
                if (StringsKt.equals(activity5.otpType, activity5.typeMobile, true)) {
                    ProfileBinding profileBinding7 = activity5.binding;
                    if (profileBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String otpMobile = StringsKt.trim(String.valueOf(profileBinding7.etMobile.getText())).toString();
                    // With otpAttempts at 0, 1 or 2 the check runs; at 3 or more the profile is
                    // refreshed and the user is asked to resend instead.
                    if (activity5.otpAttempts < 3) {
                        Dialog dialog2 = activity5.dialog;
                        if (dialog2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        // The activity's dialog is shown before the asynchronous sign-in;
                        // MobileVerificationListener receives the completion together with the new
                        // number.
                        dialog2.show();
                        activity5.auth.signInWithCredential(PhoneAuthProvider.getCredential(String.valueOf(activity5.verificationId), otp)).addOnCompleteListener(new MobileVerificationListener(activity5, otpMobile));
                        return;
                    }
                    activity5.refreshProfile();
                    Context context6 = activity5.context;
                    String string5 = activity5.getString(R.string.please_try_to_resend);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.please_try_to_resend)");
                    CommonUtils.showToast$default(commonUtils3, context6, string5, 0, 4);
                    return;
                }
                // An otpType that matches neither the email nor the mobile type closes the OTP
                // dialog, reloads the profile and reports an invalid type.
                Dialog dialog3 = activity5.dialogOTP;
                if (dialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogOTP");
                    throw null;
                }
                dialog3.dismiss();
                activity5.refreshProfile();
                CommonUtils.showToast$default(commonUtils3, activity5.context, "Invalid type!", 0, 4);
                return;
            case 5:
                ProfileActivity activity6 = this.activity;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                Context context7 = activity6.context;
                // Action 5 asks for confirmation before logout; cancel only dismisses the dialog,
                // and confirm goes to ClickActionHandler with the dialog, context and activity.
                ConfirmDialogBinding confirmDialogBinding = ConfirmDialogBinding.inflate(activity6.getLayoutInflater());
                CommonUtils commonUtils4 = CommonUtils.instance;
                ConstraintLayout constraintLayout2 = confirmDialogBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "bindingConfirmDialog.root");
                Dialog confirmDialog = commonUtils4.createDialog(context7, constraintLayout2);
                confirmDialog.show();
                confirmDialogBinding.tvTitle.setText(activity6.getString(R.string.logout));
                confirmDialogBinding.tvMessage.setText(activity6.getString(R.string.are_you_sure));
                confirmDialogBinding.btnCancel.setOnClickListener(new DialogDismissListener(confirmDialog, 27));
                confirmDialogBinding.btnConfirm.setOnClickListener(new ClickActionHandler(confirmDialog, context7, activity6));
                return;
            case 6:
                ProfileActivity activity7 = this.activity;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                // Action 6 opens the attachment dialog built by AttachmentHelper, with a
                // ProfileRemoveListener for this activity as its listener.
                AttachmentHelper.createAttachmentDialog$default(AttachmentHelper.INSTANCE, activity7.context, new ProfileRemoveListener(activity7), false, false, false, false, false, true, false, 364).show();
                return;
            case 7:
                ProfileActivity activity8 = this.activity;
                Intrinsics.checkNotNullParameter(activity8, "this$0");
                // Action 7 opens FileViewerActivity without extras.
                activity8.startActivity(new Intent(activity8.context, FileViewerActivity.class));
                return;
            case 8:
                ProfileActivity activity9 = this.activity;
                Intrinsics.checkNotNullParameter(activity9, "this$0");
                // Action 8 toggles the name field in the same two-click way as the mobile field,
                // with no check beyond the name being non-empty.
                if (!activity9.isNameEditing) {
                    activity9.isNameEditing = true;
                    ProfileBinding profileBinding8 = activity9.binding;
                    if (profileBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding8.etName.setEnabled(true);
                    ProfileBinding profileBinding9 = activity9.binding;
                    if (profileBinding9 != null) {
                        profileBinding9.tilName.setEndIconDrawable(activity9.getDrawable(R.drawable.ic_check_green));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ProfileBinding profileBinding10 = activity9.binding;
                if (profileBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String name = StringsKt.trim(String.valueOf(profileBinding10.etName.getText())).toString();
                CommonUtils commonUtils5 = CommonUtils.instance;
                Context context8 = activity9.context;
                if (commonUtils5.isNullOrEmpty(name)) {
                    String string6 = activity9.getString(R.string.please_enter_name);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.please_enter_name)");
                    CommonUtils.showToast$default(commonUtils5, context8, string6, 0, 4);
                    return;
                }
                // Like the other fields, the name is locked only after it passes the empty check.
                activity9.isNameEditing = false;
                ProfileBinding profileBinding11 = activity9.binding;
                if (profileBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileBinding11.etName.setEnabled(false);
                ProfileBinding profileBinding12 = activity9.binding;
                if (profileBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileBinding12.tilName.setEndIconDrawable(activity9.getDrawable(R.drawable.ic_edit_black));
                // Only a name that differs from the one in the user session is sent, as the single
                // argument given to updateProfile.
                if (Intrinsics.areEqual(name, ERP.Companion.getUserSession().userMasterName)) {
                    return;
                }
                ProfileActivity.updateProfile$default(activity9, null, name, null, null, null, 29);
                return;
            case 9:
                ProfileActivity activity10 = this.activity;
                Intrinsics.checkNotNullParameter(activity10, "this$0");
                // Action 9 toggles the date-of-birth field; its first click also opens the date
                // picker bound to the activity's DOB calendar and listener.
                if (!activity10.isDobEditing) {
                    activity10.isDobEditing = true;
                    ProfileBinding profileBinding13 = activity10.binding;
                    if (profileBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding13.etDob.setEnabled(true);
                    ProfileBinding profileBinding14 = activity10.binding;
                    if (profileBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding14.tilDob.setEndIconDrawable(activity10.getDrawable(R.drawable.ic_check_green));
                    activity10.showDatePicker(activity10.dobCalendar, activity10.dobDateSetListener);
                    return;
                }
                CommonUtils commonUtils6 = CommonUtils.instance;
                ProfileBinding profileBinding15 = activity10.binding;
                if (profileBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The displayed date goes through convertDateFormat first, so the emptiness check
                // and the comparison with the session's DOB both use the converted form.
                String dob = commonUtils6.convertDateFormat(StringsKt.trim(String.valueOf(profileBinding15.etDob.getText())).toString());
                // A date of birth is required: an empty result shows a toast and keeps the field
                // in editing mode.
                if (commonUtils6.isNullOrEmpty(dob)) {
                    String string7 = activity10.getString(R.string.date_zero);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.date_zero)");
                    Context context9 = activity10.context;
                    String string8 = activity10.getString(R.string.please_select_dob);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.please_select_dob)");
                    CommonUtils.showToast$default(commonUtils6, context9, string8, 0, 4);
                    return;
                }
                activity10.isDobEditing = false;
                ProfileBinding profileBinding16 = activity10.binding;
                if (profileBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileBinding16.etDob.setEnabled(false);
                ProfileBinding profileBinding17 = activity10.binding;
                if (profileBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileBinding17.tilDob.setEndIconDrawable(activity10.getDrawable(R.drawable.ic_edit_black));
                if (Intrinsics.areEqual(dob, ERP.Companion.getUserSession().userMasterDOB)) {
                    return;
                }
                ProfileActivity.updateProfile$default(activity10, null, null, dob, null, null, 27);
                return;
            case 10:
                ProfileActivity activity11 = this.activity;
                Intrinsics.checkNotNullParameter(activity11, "this$0");
                // Action 10 handles the second date the same way, with its own calendar, listener
                // and editing flag.
                if (!activity11.isOtherDateEditing) {
                    activity11.isOtherDateEditing = true;
                    ProfileBinding profileBinding18 = activity11.binding;
                    if (profileBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding18.etOtherDate.setEnabled(true);
                    ProfileBinding profileBinding19 = activity11.binding;
                    if (profileBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding19.tilOtherDate.setEndIconDrawable(activity11.getDrawable(R.drawable.ic_check_green));
                    activity11.showDatePicker(activity11.otherDateCalendar, activity11.otherDateSetListener);
                    return;
                }
                CommonUtils commonUtils7 = CommonUtils.instance;
                ProfileBinding profileBinding20 = activity11.binding;
                if (profileBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String otherDate = commonUtils7.convertDateFormat(StringsKt.trim(String.valueOf(profileBinding20.etOtherDate.getText())).toString());
                // This date is optional; an empty value is stored as the zero date
                if (commonUtils7.isNullOrEmpty(otherDate)) {
                    // Unlike the date of birth, an empty value here never blocks saving; the
                    // zero-date string is stored instead.
                    otherDate = activity11.getString(R.string.date_zero);
                    Intrinsics.checkNotNullExpressionValue(otherDate, "getString(R.string.date_zero)");
                }
                activity11.isOtherDateEditing = false;
                ProfileBinding profileBinding21 = activity11.binding;
                if (profileBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileBinding21.etOtherDate.setEnabled(false);
                ProfileBinding profileBinding22 = activity11.binding;
                if (profileBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileBinding22.tilOtherDate.setEndIconDrawable(activity11.getDrawable(R.drawable.ic_edit_black));
                // The value is compared with the session's DOA, so an unchanged date, including a
                // zero date already stored, sends nothing.
                if (Intrinsics.areEqual(otherDate, ERP.Companion.getUserSession().userMasterDOA)) {
                    return;
                }
                ProfileActivity.updateProfile$default(activity11, null, null, null, otherDate, null, 23);
                return;
            case 11:
                ProfileActivity activity12 = this.activity;
                Intrinsics.checkNotNullParameter(activity12, "this$0");
                // Actions 11 and 12 only reopen the DOB or the other-date picker, without changing
                // any editing flag.
                activity12.showDatePicker(activity12.dobCalendar, activity12.dobDateSetListener);
                return;
            case 12:
                ProfileActivity activity13 = this.activity;
                Intrinsics.checkNotNullParameter(activity13, "this$0");
                activity13.showDatePicker(activity13.otherDateCalendar, activity13.otherDateSetListener);
                return;
            case 13:
                ProfileActivity activity14 = this.activity;
                Intrinsics.checkNotNullParameter(activity14, "this$0");
                // Action 13 toggles the email field; its validation, locking and session
                // comparison follow the mobile branch.
                if (!activity14.isEmailEditing) {
                    activity14.isEmailEditing = true;
                    ProfileBinding profileBinding23 = activity14.binding;
                    if (profileBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding23.etEmail.setEnabled(true);
                    ProfileBinding profileBinding24 = activity14.binding;
                    if (profileBinding24 != null) {
                        profileBinding24.tilEmail.setEndIconDrawable(activity14.getDrawable(R.drawable.ic_check_green));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ProfileBinding profileBinding25 = activity14.binding;
                if (profileBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String email = StringsKt.trim(String.valueOf(profileBinding25.etEmail.getText())).toString();
                CommonUtils commonUtils8 = CommonUtils.instance;
                Context context10 = activity14.context;
                if (commonUtils8.isNullOrEmpty(email)) {
                    String string9 = activity14.getString(R.string.please_enter_email);
                    Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.please_enter_email)");
                    CommonUtils.showToast$default(commonUtils8, context10, string9, 0, 4);
                    return;
                }
                Intrinsics.checkNotNullParameter(email, "email");
                Pattern compile2 = Pattern.compile("^\\w+[\\w-\\.]*\\@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$");
                Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
                if (compile2.matcher(email).matches()) {
                    activity14.isEmailEditing = false;
                    ProfileBinding profileBinding26 = activity14.binding;
                    if (profileBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding26.etEmail.setEnabled(false);
                    ProfileBinding profileBinding27 = activity14.binding;
                    if (profileBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileBinding27.tilEmail.setEndIconDrawable(activity14.getDrawable(R.drawable.ic_edit_black));
                    if (Intrinsics.areEqual(email, ERP.Companion.getUserSession().userMasterEmail)) {
                        return;
                    }
                    // A changed address starts OTP verification of the email type, passing only
                    // the type and the address.
                    ProfileActivity.sendOtp$default(activity14, activity14.typeEmail, null, email, null, 10);
                    return;
                }
                Context context11 = activity14.context;
                String string10 = activity14.getString(R.string.please_enter_valid_email);
                Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.please_enter_valid_email)");
                CommonUtils.showToast$default(commonUtils8, context11, string10, 0, 4);
                return;
            default:
                ProfileActivity activity15 = this.activity;
                Intrinsics.checkNotNullParameter(activity15, "this$0");
                // The default branch is reached by action 14 from the change-password cancel
                // button and closes that dialog.
                Dialog dialog4 = activity15.changePasswordDialog;
                if (dialog4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("changePasswordDialog");
                    throw null;
                }
                dialog4.dismiss();
                return;
        }
    }
}
