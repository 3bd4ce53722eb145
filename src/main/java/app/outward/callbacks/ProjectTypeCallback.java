/*
 * Fills activity.projectTypeList from the project-type reply, then opens the project-type chooser
 * through initProjectTypeDialog with selectedProjectTypeId. The shared pDialog is closed as soon
 * as any reply arrives. A request error, a failure code or unreadable JSON each ends in a toast in
 * place of the chooser.
 */
package app.outward.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.spinner2.SpinnerItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui3.CommonUtils;
import app.fileupload.ResponseListener;

public final class ProjectTypeCallback implements ResponseListener {
    public final AddUpdateOutwardActivity activity;

    public ProjectTypeCallback(AddUpdateOutwardActivity addUpdateOutwardActivity) {
        this.activity = addUpdateOutwardActivity;
    }

    @Override
    public void onError(String str) {
        // Closes pDialog and toasts the error text as received; throws
        // UninitializedPropertyAccessException if pDialog was never assigned.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                // A code other than "1" shows the server's message and returns early, so the list
                // stays unchanged and no dialog opens; the unit and user callbacks show their
                // dialogs anyway.
                if (!StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    // The message key is required here: if it is absent, getString throws
                    // JSONException and the generic data_parse_error toast appears instead.
                    CommonUtils.showToast(CommonUtils.instance, this.activity.context, jSONObject.getString("message"), 0, 4);
                    return;
                }
                JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("projectType");
                int length = jSONArray.length();
                // Types are appended to the existing projectTypeList in reply order, and nothing
                // in this method empties it first, so a second reply adds its entries after the
                // earlier ones.
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    ArrayList<SpinnerItem> arrayList = this.activity.projectTypeList;
                    String string = jSONObject2.getString("projectTypeId");
                    Intrinsics.checkNotNullExpressionValue(string, "obj.getString(\"projectTypeId\")");
                    String string2 = jSONObject2.getString("projectTypeName");
                    Intrinsics.checkNotNullExpressionValue(string2, "obj.getString(\"projectTypeName\")");
                    arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
                AddUpdateOutwardActivity addUpdateOutwardActivity = this.activity;
                // The chooser opens only after the whole array has parsed; a bad entry partway
                // through leaves the earlier entries in the list but opens no dialog.
                addUpdateOutwardActivity.initProjectTypeDialog(addUpdateOutwardActivity.selectedProjectTypeId);
            } catch (JSONException unused) {
                CommonUtils commonUtils = CommonUtils.instance;
                AddUpdateOutwardActivity addUpdateOutwardActivity = this.activity;
                Context context = addUpdateOutwardActivity.context;
                String string = addUpdateOutwardActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
            }
            return;
        }
        // Throws UninitializedPropertyAccessException when pDialog was never assigned, before the
        // reply is read.
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }
}
