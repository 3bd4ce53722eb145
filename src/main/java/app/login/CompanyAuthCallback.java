/*
 * Handles the server's reply to a company-group authentication request sent from
 * CompanyGroupActivity. Both methods first dismiss the activity's progress dialog, so that dialog
 * must be set before any reply arrives; if it is not, a Kotlin
 * UninitializedPropertyAccessException is thrown. When the reply accepts the company and marks it
 * enabled, the company id, key and name are copied into the shared company session, which is
 * saved, and the task is replaced by LoginActivity. Otherwise the problem is reported on the input
 * field or as a toast, and a database handle from ERP is closed before returning.
 */
package app.login;

import android.app.Dialog;
import android.content.Intent;

import com.google.android.material.textfield.TextInputEditText;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.CompanyGroupActivity;
import com.welmenix.erp.sessions.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui.binding.MultiLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui3.CommonUtils;

public final class CompanyAuthCallback implements ResponseListener {
    /**
     * Screen whose dialog, binding, context and string resources this callback reads and updates
     * when the reply arrives.
     */
    public final CompanyGroupActivity activity;

    public CompanyAuthCallback(CompanyGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String response) {
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            // The raw error text becomes the toast; String.valueOf turns a null response into the
            // text "null" instead of failing.
            CommonUtils.showToast(commonUtils, this.activity.context, String.valueOf(response), 0, 4);
            ERP.Companion.getDatabase().close();
            return;
        }
        // Reached only when the activity's dialog was never assigned; the Kotlin helper throws, so
        // the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
            JSONObject jSONObject = null;
            try {
                boolean z = false;
                // A null response becomes the text "null", which is not a JSON object, so it ends
                // in the JSONException handler below.
                jSONObject = new JSONObject(String.valueOf(response));
                // responseCode is compared to "1" ignoring case; any other value, such as "0",
                // skips to the branch that puts the server's message on the input field.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    JSONObject jSONObject2 = jSONObject.getJSONObject("result").getJSONObject("webappCompany");
                    // The company must also have statusAndroid equal to "1"; a missing
                    // statusAndroid or webappCompany key throws JSONException and shows the
                    // parse-error toast instead.
                    if (StringsKt.equals(jSONObject2.getString("statusAndroid"), "1", true)) {
                        z = true;
                    }
                    if (z) {
                        ERP.ErpSession session = ERP.AppContainer;
                        // The fields are written into the session object held by the shared
                        // container, and that same object is then passed to saveCompanyMaster.
                        Sessions company = session.getCompanySession();
                        String string = jSONObject2.getString("companyMasterId");
                        Intrinsics.checkNotNullExpressionValue(string, "resObj.getString(\"companyMasterId\")");
                        company.companyMasterId = string;
                        String string2 = jSONObject2.getString("companyMasterKey");
                        Intrinsics.checkNotNullExpressionValue(string2, "resObj.getString(\"companyMasterKey\")");
                        company.companyMasterKey = string2;
                        String string3 = jSONObject2.getString("companyMasterName");
                        Intrinsics.checkNotNullExpressionValue(string3, "resObj.getString(\"companyMasterName\")");
                        company.companyMasterName = string3;
                        session.getDatabase().saveCompanyMaster(session.getCompanySession());
                        session.getDatabase().close();
                        // finishAffinity finishes this activity and those below it in the task
                        // with the same affinity, so Back from the login screen does not return
                        // here.
                        this.activity.startActivity(new Intent(this.activity.context, LoginActivity.class));
                        this.activity.finishAffinity();
                        return;
                    } else {
                        MultiLayoutBinding multiLayoutBinding = this.activity.binding;
                        if (multiLayoutBinding != null) {
                            ((TextInputEditText) multiLayoutBinding.input).setError(this.activity.getString(R.string.company_group_disable_contact_admin));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    MultiLayoutBinding multiLayoutBinding2 = this.activity.binding;
                    if (multiLayoutBinding2 != null) {
                        ((TextInputEditText) multiLayoutBinding2.input).setError(jSONObject.getString("message"));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached only by the two rejection branches; the accepted branch has already
                // closed the database and returned.
                ERP.Companion.getDatabase().close();
            } catch (JSONException unused) {
                CommonUtils commonUtils2 = CommonUtils.instance;
                CommonUtils.showToast(commonUtils2, this.activity.context, this.activity.getString(R.string.data_parse_error), 0, 4);
                ERP.Companion.getDatabase().close();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
