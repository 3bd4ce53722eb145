/*
 * Loads the choices for one dropdown on the sub item screen from a server reply and then shows
 * them. onSuccess parses the JSON and takes the array named by arrayKey from the result object.
 * Each entry becomes a SpinnerItem built from idKey and nameKey, and these are appended to
 * state.sList before the shared spinner opens on textView with title. Picking an entry runs the
 * nested DropdownSelectionCallback, which writes the chosen id and name back into the same state.
 * Every path first dismisses the activity's progress dialog, which must already be set or an
 * uninitialized-property exception is thrown.
 */
package subitem.listeners;

import android.app.Dialog;
import android.util.Log;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.item.subitem.SubItemActivity;

import java.util.ArrayList;

import app.spinner3.SpinnerSetupVariables;
import app.fileupload.ResponseListener;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DropdownLoadCallback implements ResponseListener {

    public final SubItemActivity activity;
    public final String arrayKey;
    /**
     * Shared with DropdownSelectionCallback and the activity: it holds the item list, the spinner,
     * the selected id and name, and the isListEmpty and isIdZero flags.
     */
    public final SpinnerSetupVariables state;
    public final String idKey;
    public final String nameKey;
    public final TextView textView;
    public final String title;

    public DropdownLoadCallback(SubItemActivity activity, String arrayKey,
                                SpinnerSetupVariables state, String idKey,
                                String nameKey, TextView textView, String title) {
        this.activity = activity;
        this.arrayKey = arrayKey;
        this.state = state;
        this.idKey = idKey;
        this.nameKey = nameKey;
        this.textView = textView;
        this.title = title;
    }

    @Override
    public void onError(String str) {
        // Hides the progress dialog and toasts the error text; because of String.valueOf, a null
        // message shows as the text "null".
        Dialog dialog = this.activity.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        CommonUtils.showToast$default(CommonUtils.instance, this.activity.currentActivity, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
        Log.d("module_response", String.valueOf(str));
        Dialog dialog = this.activity.progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(str));
            // The code is compared ignoring case and only "1" loads the list; any other code
            // toasts the server message, and a missing key throws JSONException into the catch
            // block.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                JSONArray jSONArray = jsonObject.getJSONObject("result").getJSONArray(this.arrayKey);
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    // Items are appended to whatever sList already holds, so earlier entries stay
                    // ahead of the new ones.
                    ArrayList<SpinnerItem> arrayList = this.state.sList;
                    // Both keys must exist in every entry, otherwise getString throws and the
                    // whole load ends in the catch block.
                    String string = jSONObject.getString(this.idKey);
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObj.getString(jsonIdString)");
                    String string2 = jSONObject.getString(this.nameKey);
                    Intrinsics.checkNotNullExpressionValue(string2, "jsonObj.getString(jsonNameString)");
                    arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
                // The spinner is shown even when the array was empty, and it opens before
                // isListEmpty is updated.
                this.state.sdSpinner.show(this.activity.currentActivity, this.textView, this.title, this.state.sList, new DropdownSelectionCallback(this.textView, this.state), this.state.id);
                this.state.isListEmpty = this.state.sList.isEmpty();
            } else {
                CommonUtils commonUtils = CommonUtils.instance;
                SubItemActivity subItemActivity = this.activity.currentActivity;
                String string3 = jsonObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string3, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast$default(commonUtils, subItemActivity, string3, 0, 4);
            }
            Dialog dialog3 = this.activity.progressDialog;
            if (dialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            } else {
                dialog = dialog3;
            }
            dialog.dismiss();
        } catch (JSONException unused) {
            CommonUtils commonUtils2 = CommonUtils.instance;
            SubItemActivity subItemActivity2 = this.activity;
            SubItemActivity subItemActivity3 = subItemActivity2.currentActivity;
            String extracted = subItemActivity2.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(extracted, "getString(R.string.data_parse_error)");
            CommonUtils.showToast$default(commonUtils2, subItemActivity3, extracted, 0, 4);
            Dialog dialog4 = this.activity.progressDialog;
            if (dialog4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
            dialog4.dismiss();
            this.activity.onBackPressed();
        }
    }

    /**
     * Copies the picked entry into the shared state, so the form's validation sees the selection.
     */
    private final class DropdownSelectionCallback implements OnItemSelectedListener {

        private final TextView textView;
        private final SpinnerSetupVariables state;

        public DropdownSelectionCallback(TextView textView, SpinnerSetupVariables state) {
            this.textView = textView;
            this.state = state;
        }

        @Override
        public void onItemSelected(int position) {
            // Clears any error highlight left by a failed save; position indexes sList, so the
            // list must be the one that was shown.
            CommonUtils.instance.setNoErrorBackground(this.textView);
            this.state.setId(this.state.sList.get(position).id);
            this.state.setName(this.state.sList.get(position).name);
            // isIdZero is recomputed from the new id, so an entry whose id is zero or blank keeps
            // the dropdown counted as unselected.
            this.state.isIdZero = CommonUtils.instance.isZeroOrBlank(this.state.id);
        }
    }
}
