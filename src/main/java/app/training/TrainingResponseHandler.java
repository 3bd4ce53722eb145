/*
 * Receives the reply to a request that loads choices for one spinner field on the given activity,
 * fills the shared spinner list from a named JSON array, and shows the picker. The activity's
 * pDialog must already be set: each path dismisses it, and a null dialog ends in an
 * UninitializedPropertyAccessException. Picks in the shown picker go to SelectionHandler, which
 * writes the chosen id and name back into the same SpinnerSetupVariables.
 */
package app.training;

import android.app.Dialog;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.training.training.AddUpdateTrainigActivity;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.spinner3.SpinnerSetupVariables;
import app.ui3.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrainingResponseHandler implements ResponseListener {
    /**
     * Key of the array inside the response's result object.
     */
    public final String jsonArrayName;
    public final SpinnerSetupVariables spinnerSetup;
    /**
     * Key read from each array element; its trimmed value becomes the item's text.
     */
    public final String jsonNameString;

    public final TextView textView;

    public final String label;

    public final AddUpdateTrainigActivity activity;

    public TrainingResponseHandler(AddUpdateTrainigActivity addUpdateTrainigActivity, String str, SpinnerSetupVariables spinnerSetupVariables, String str2, TextView textView, String str3) {
        this.activity = addUpdateTrainigActivity;
        this.jsonArrayName = str;
        this.spinnerSetup = spinnerSetupVariables;
        this.jsonNameString = str2;
        this.textView = textView;
        this.label = str3;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        // Dismisses the progress dialog and shows the error text as a toast; String.valueOf turns
        // a null message into the text null.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            CommonUtils.showToast$default(commonUtils, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            try {
                JSONObject jSONObject = new JSONObject(String.valueOf(str));
                // responseCode must equal 1, compared ignoring case; any other value shows the
                // response's message instead. getString throws JSONException for a missing key,
                // which lands in the catch below.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray(this.jsonArrayName);
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        // Items are appended to whatever sList already holds; nothing clears it
                        // here, so a second successful reply adds its items again.
                        ArrayList<SpinnerItem> arrayList = this.spinnerSetup.sList;
                        String string = jSONObject2.getString(this.jsonNameString);
                        Intrinsics.checkNotNullExpressionValue(string, "jsonObj.getString(jsonNameString)");
                        String obj = StringsKt.trim(string).toString();
                        String string2 = jSONObject2.getString(this.jsonNameString);
                        Intrinsics.checkNotNullExpressionValue(string2, "jsonObj.getString(jsonNameString)");
                        // The same trimmed value fills both of the first two SpinnerItem
                        // arguments, so one field of each element supplies both.
                        arrayList.add(new SpinnerItem(obj, StringsKt.trim(string2).toString(), null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                    SpinnerSetupVariables spinnerSetupVariables = this.spinnerSetup;
                    // The picker is shown only after the list is filled, with a SelectionHandler
                    // for picks and the current id passed along.
                    spinnerSetupVariables.sdSpinner.show(this.activity.context, this.textView, this.label, spinnerSetupVariables.sList, new SelectionHandler(this.textView, this.spinnerSetup), this.spinnerSetup.id);
                    SpinnerSetupVariables spinnerSetupVariables2 = this.spinnerSetup;
                    // Set from the list size after the picker was shown; for example an empty
                    // reply array with an empty starting list leaves it true.
                    spinnerSetupVariables2.isListEmpty = spinnerSetupVariables2.sList.size() == 0;
                    this.activity.refreshList();
                } else {
                    CommonUtils commonUtils = CommonUtils.instance;
                    CommonUtils.showToast$default(commonUtils, this.activity.context, jSONObject.getString("message"), 0, 4);
                }
                Dialog dialog2 = this.activity.pDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
            } catch (JSONException unused) {
                CommonUtils commonUtils2 = CommonUtils.instance;
                CommonUtils.showToast$default(commonUtils2, this.activity.context, this.activity.getString(R.string.data_parse_error), 0, 4);
                Dialog dialog3 = this.activity.pDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                    this.activity.onBackPressed();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }
}
