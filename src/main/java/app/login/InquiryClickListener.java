/*
 * Handles the inquiry screen's buttons: action 0 goes back, and any other value validates the form
 * and sends a webappInquiry request. Name, company, mobile and e-mail are read trimmed and checked
 * in that order, and the first failing field gets an inline error that ends the click. The e-mail
 * is optional but must match a format when given. Sending shows the activity's progress dialog,
 * which InquiryCallback dismisses when the reply arrives.
 */
package app.login;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.welmenix.erp.R;
import com.welmenix.erp.sessions.CompanyGroupInquiryActivity;

import java.util.HashMap;
import java.util.regex.Pattern;

import app.fileupload.ApiClient;
import app.ui.binding.ActivityCompanyGroupInquiryBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InquiryClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 means submit.
     */
    public final int action;
    public final CompanyGroupInquiryActivity activity;

    public InquiryClickListener(CompanyGroupInquiryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0: back, otherwise: validate and send the inquiry
        switch (this.action) {
            case 0:
                ComponentActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The back-press dispatcher runs any registered back callbacks before the default
                // back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                CompanyGroupInquiryActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ActivityCompanyGroupInquiryBinding followupDetailsBinding = activity2.binding;
                if (followupDetailsBinding != null) {
                    // All four fields are read and trimmed before any check, so input made only of
                    // spaces counts as empty.
                    String trim = StringsKt.trim(String.valueOf(followupDetailsBinding.etName.getText())).toString();
                    ActivityCompanyGroupInquiryBinding followupDetailsBinding2 = activity2.binding;
                    if (followupDetailsBinding2 != null) {
                        String trim2 = StringsKt.trim(String.valueOf(followupDetailsBinding2.etCompanyName.getText())).toString();
                        ActivityCompanyGroupInquiryBinding followupDetailsBinding3 = activity2.binding;
                        if (followupDetailsBinding3 != null) {
                            String trim3 = StringsKt.trim(String.valueOf(followupDetailsBinding3.etMobile.getText())).toString();
                            ActivityCompanyGroupInquiryBinding followupDetailsBinding4 = activity2.binding;
                            if (followupDetailsBinding4 != null) {
                                String trim4 = StringsKt.trim(String.valueOf(followupDetailsBinding4.etEmail.getText())).toString();
                                // TextUtils.isEmpty is true for null or zero length; here it is
                                // applied after trimming, so "   " is rejected too.
                                if (TextUtils.isEmpty(trim)) {
                                    ActivityCompanyGroupInquiryBinding followupDetailsBinding5 = activity2.binding;
                                    if (followupDetailsBinding5 != null) {
                                        followupDetailsBinding5.etName.setError(activity2.getString(R.string.please_enter_name));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (TextUtils.isEmpty(trim2)) {
                                    ActivityCompanyGroupInquiryBinding followupDetailsBinding6 = activity2.binding;
                                    if (followupDetailsBinding6 != null) {
                                        followupDetailsBinding6.etCompanyName.setError(activity2.getString(R.string.please_enter_company_shop_name));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (TextUtils.isEmpty(trim3)) {
                                    ActivityCompanyGroupInquiryBinding followupDetailsBinding7 = activity2.binding;
                                    if (followupDetailsBinding7 != null) {
                                        followupDetailsBinding7.etMobile.setError(activity2.getString(R.string.please_enter_mobile_number));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.checkNotNullParameter(trim3, "mobile");
                                    // The mobile must be exactly ten digits, the first from 6 to
                                    // 9: "9876543210" passes, while "5876543210" (leading 5),
                                    // "987654321" (nine digits) or "+919876543210" fails with the
                                    // invalid-mobile error.
                                    Pattern compile = Pattern.compile("^([6-9]{1})([0-9]{9})$");
                                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                                    if (compile.matcher(trim3).matches()) {
                                        // An empty e-mail skips the format check and is sent as an
                                        // empty email value; only a non-empty e-mail is validated.
                                        if (TextUtils.isEmpty(trim4)) {
                                            Dialog dialog = activity2.dialog;
                                            if (dialog != null) {
                                                dialog.show();
                                                HashMap hashMap = new HashMap();
                                                hashMap.put("systemProject", "WebApp");
                                                hashMap.put("systemModuleFunction", "webappInquiry");
                                                hashMap.put("userMasterDeviceType", "android");
                                                hashMap.put("companyMasterName", trim2);
                                                hashMap.put("name", trim);
                                                hashMap.put("mobile", trim3);
                                                hashMap.put("email", trim4);
                                                ApiClient.request(ApiClient.INSTANCE, activity2.context, hashMap, new InquiryCallback(activity2), null, "", 8);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                        Intrinsics.checkNotNullParameter(trim4, "email");
                                        Pattern compile2 = Pattern.compile("^\\w+[\\w-\\.]*\\@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$");
                                        Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
                                        if (compile2.matcher(trim4).matches()) {
                                            Dialog dialog2 = activity2.dialog;
                                            if (dialog2 != null) {
                                                // This request matches the empty-email branch field
                                                // for field; here the e-mail has passed the format
                                                // check.
                                                dialog2.show();
                                                HashMap hashMap2 = new HashMap();
                                                hashMap2.put("systemProject", "WebApp");
                                                hashMap2.put("systemModuleFunction", "webappInquiry");
                                                hashMap2.put("userMasterDeviceType", "android");
                                                hashMap2.put("companyMasterName", trim2);
                                                hashMap2.put("name", trim);
                                                hashMap2.put("mobile", trim3);
                                                hashMap2.put("email", trim4);
                                                ApiClient.request(ApiClient.INSTANCE, activity2.context, hashMap2, new InquiryCallback(activity2), null, "", 8);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                        ActivityCompanyGroupInquiryBinding followupDetailsBinding8 = activity2.binding;
                                        if (followupDetailsBinding8 != null) {
                                            // Reached only for a non-empty e-mail that fails the
                                            // pattern; no request is sent.
                                            followupDetailsBinding8.etEmail.setError(activity2.getString(R.string.please_enter_valid_email));
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        ActivityCompanyGroupInquiryBinding followupDetailsBinding9 = activity2.binding;
                                        if (followupDetailsBinding9 != null) {
                                            // Reached when the mobile is non-empty but fails the
                                            // ten-digit pattern; the e-mail is not checked in this
                                            // case.
                                            followupDetailsBinding9.etMobile.setError(activity2.getString(R.string.please_enter_valid_mobile_number));
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
