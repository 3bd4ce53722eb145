/*
 * Receives the unit list, appends it to the static AddUpdateOutwardActivity.unitList, then opens
 * the reused sdUnit selection dialog on tvTotalWeightUnit to pick the total-weight unit.
 * UnitSelectListener records the pick by reading the same static list by position, so the order
 * built here decides which id each position maps to. pDialog is closed first, and failures are
 * reported with a toast.
 */
package app.outward.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.binding.ProjectDetailBinding;
import app.ui3.CommonUtils;
import app.fileupload.ResponseListener;

public final class UnitListCallback implements ResponseListener {
    public final AddUpdateOutwardActivity activity;

    public UnitListCallback(AddUpdateOutwardActivity addUpdateOutwardActivity) {
        this.activity = addUpdateOutwardActivity;
    }

    @Override
    public void onError(String str) {
        // Closes pDialog and toasts the error text; a null text appears as "null", and an unset
        // pDialog throws UninitializedPropertyAccessException.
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
                // A non-"1" code adds nothing, yet the dialog below is still shown with whatever
                // unitList already holds.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("unit");
                    int length = jSONArray.length();
                    // unitList is static and this method only appends to it, so entries stay
                    // across repeat calls and activity instances: with two earlier entries and
                    // three new ones, the dialog lists five.
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        AddUpdateOutwardActivity.Companion addUpdateOutwardActivity = AddUpdateOutwardActivity.Companion;
                        ArrayList<SpinnerItem> arrayList = AddUpdateOutwardActivity.unitList;
                        String string = jSONObject2.getString("unitId");
                        Intrinsics.checkNotNullExpressionValue(string, "obj.getString(\"unitId\")");
                        String string2 = jSONObject2.getString("unitName");
                        Intrinsics.checkNotNullExpressionValue(string2, "obj.getString(\"unitName\")");
                        arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                }
                // sdUnit is the activity's existing dialog, reused here, unlike sdUser, which
                // UserListCallback creates anew; totalWeightUnitId is passed along with the list.
                SelectionDialog selectionDialog = this.activity.sdUnit;
                Context context = this.activity.context;
                ProjectDetailBinding projectDetailBinding = this.activity.binding;
                // An unset binding throws UninitializedPropertyAccessException, which the
                // JSONException handler does not catch.
                if (projectDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = projectDetailBinding.tvTotalWeightUnit;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTotalWeightUnit");
                String string3 = this.activity.getString(R.string.select_unit);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.select_unit)");
                AddUpdateOutwardActivity.Companion addUpdateOutwardActivity2 = AddUpdateOutwardActivity.Companion;
                selectionDialog.show(context, textView, string3, AddUpdateOutwardActivity.unitList, new UnitSelectListener(this.activity), this.activity.totalWeightUnitId);
            } catch (JSONException unused) {
                // On a parse failure no dialog is shown, but units appended before the bad entry
                // stay in unitList.
                CommonUtils commonUtils = CommonUtils.instance;
                AddUpdateOutwardActivity addUpdateOutwardActivity = this.activity;
                Context context = addUpdateOutwardActivity.context;
                String string = addUpdateOutwardActivity.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }
}
