/*
 * Serves several buttons of the company-group screen, picking behaviour from an action code fixed
 * at construction. Codes 0, 1 and 2 open the support dialog, the inquiry screen and the free-demo
 * lead screen. Any other code reads the typed company key, checks it is non-empty and made only of
 * letters and digits, shows the activity's progress dialog and sends a webappCompanyAuth request.
 * The reply goes to CompanyAuthCallback, which dismisses that same dialog and decides whether to
 * continue to login.
 */
package app.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.CompanyGroupActivity;
import com.welmenix.erp.sessions.CompanyGroupInquiryActivity;
import com.welmenix.erp.sessions.freedemo.LeadActivity;

import java.util.HashMap;
import java.util.regex.Pattern;

import app.fileupload.ApiClient;
import app.ui.binding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui3.CommonUtils;

public final class CompanyGroupClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; every value other than 0, 1 and 2 means submitting the
     * company key.
     */
    public final int action;
    public final CompanyGroupActivity activity;

    public CompanyGroupClickListener(CompanyGroupActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0: support dialog, 1: inquiry, 2: free demo lead, otherwise: company group login
        switch (this.action) {
            case 0:
                CompanyGroupActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The support dialog is built with the activity's context each time this button is
                // clicked.
                CommonUtils.instance.createSupportDialog(activity.context).show();
                return;
            case 1:
                CompanyGroupActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.startActivity(new Intent(activity2.context, CompanyGroupInquiryActivity.class));
                return;
            case 2:
                CompanyGroupActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.startActivity(new Intent(activity3.context, LeadActivity.class));
                return;
            default:
                CompanyGroupActivity activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                MultiLayoutBinding multiLayoutBinding = activity4.binding;
                if (multiLayoutBinding != null) {
                    // The key is trimmed of surrounding whitespace before any check, so "  Shop12
                    // " is validated and sent as "Shop12".
                    String trim = StringsKt.trim(String.valueOf(((TextInputEditText) multiLayoutBinding.input).getText())).toString();
                    // An empty key stops here with an inline error on the input, before the
                    // pattern check or any network call.
                    if (CommonUtils.instance.isNullOrEmpty(trim)) {
                        MultiLayoutBinding multiLayoutBinding2 = activity4.binding;
                        if (multiLayoutBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputEditText) multiLayoutBinding2.input).setError(activity4.getString(R.string.please_enter_company_shop_group_name));
                        return;
                    }
                    Intrinsics.checkNotNullParameter(trim, "companyName");
                    // Only ASCII letters and digits, anchored at both ends: "Shop12" passes, while
                    // "Shop 12" or "shop-1" fails and gets the invalid-name error. The pattern
                    // would also accept an empty string, but the earlier empty check has already
                    // returned in that case.
                    Pattern compile = Pattern.compile("^[a-zA-Z0-9]*$");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                    if (compile.matcher(trim).matches()) {
                        Dialog dialog2 = activity4.dialog;
                        if (dialog2 != null) {
                            // Shown before the request is sent; CompanyAuthCallback dismisses it
                            // on both success and error.
                            dialog2.show();
                            HashMap hashMap = new HashMap();
                            hashMap.put("systemProject", "WebApp");
                            hashMap.put("systemModuleFunction", "webappCompanyAuth");
                            // The trimmed key is sent exactly as typed under companyMasterKey.
                            hashMap.put("companyMasterKey", trim);
                            ApiClient.request(ApiClient.INSTANCE, activity4.context, hashMap, new CompanyAuthCallback(activity4), null, "", 8);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    MultiLayoutBinding multiLayoutBinding3 = activity4.binding;
                    if (multiLayoutBinding3 != null) {
                        ((TextInputEditText) multiLayoutBinding3.input).setError(activity4.getString(R.string.please_enter_valid_company_shop_group_name));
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
