/*
 * Handles the reply to the getTenders request sent by ClientSelectListener. It appends each
 * returned tender to the activity's tenderList after the placeholder entry, using tenderId as the
 * id and tenderShortName as the text. It then dismisses the progress dialog and opens the tender
 * selection dialog on tvTender, passing the current tenderId, and a pick there goes to
 * TenderSelectListener. A request error or a JSON parse failure dismisses the progress dialog and
 * shows a toast. It shares pDialog, binding, tenderList and tenderId with the activity that
 * created it.
 */
package fensatix;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.search.FensaTixListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import app.fileupload.ResponseListener;

import app.ui.binding.ActivityFensaTixListBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class TenderListLoader implements ResponseListener {

    public final FensaTixListActivity activity;

    public TenderListLoader(FensaTixListActivity fensaTixListActivity) {
        this.activity = fensaTixListActivity;
    }

    @Override
    public void onError(String str) {
        // Same handling as a failed client request: the progress dialog closes, then the message
        // is toasted, with a null message shown as "null".
        Dialog dialog = this.activity.pDialog;
        String str2 = "pDialog";
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils.showToast$default(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        // Only reached when pDialog was never assigned; the helper throws.
        Intrinsics.throwUninitializedPropertyAccessException(str2);
        throw null;
    }

    @Override
    public void onSuccess(String str) {
        try {
            JSONObject jSONObject = new JSONObject(String.valueOf(str));
            // With a responseCode other than "1" (case ignored) no tenders are added, yet the
            // dialog still opens with the list as it stands, which after ClientSelectListener is
            // the placeholder alone.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                // Reads result.tender; if either key is absent, JSONException sends control to the
                // catch block.
                JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("tender");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    ArrayList<SpinnerItem> arrayList = this.activity.tenderList;
                    String string = jSONObject2.getString("tenderId");
                    Intrinsics.checkNotNullExpressionValue(string, "jsonObj.getString(\"tenderId\")");
                    String string2 = jSONObject2.getString("tenderShortName");
                    Intrinsics.checkNotNullExpressionValue(string2, "jsonObj.getString(\"tenderShortName\")");
                    // The short name is what the dialog displays, while the id is what
                    // TenderSelectListener stores.
                    arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            }
            FensaTixListActivity fensaTixListActivity = this.activity;
            Dialog progressDialog = fensaTixListActivity.pDialog;
            // The progress dialog closes before the picker opens; in this branch a null pDialog is
            // simply skipped rather than thrown on.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            SelectionDialog selectionDialog = fensaTixListActivity.tenderSelectionDialog;
            Context context = fensaTixListActivity.context;
            ActivityFensaTixListBinding activityDprDetailsBinding = fensaTixListActivity.binding;
            if (activityDprDetailsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = activityDprDetailsBinding.tvTender;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTender");
            String string3 = fensaTixListActivity.getString(R.string.select_tender);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.select_tender)");
            // The listener receives the picked index into tenderList; tenderId is the activity's
            // current value.
            selectionDialog.show(context, textView, string3, fensaTixListActivity.tenderList, new TenderSelectListener(fensaTixListActivity), fensaTixListActivity.tenderId);
        } catch (JSONException unused) {
            Dialog dialog = this.activity.pDialog;
            String str2 = "pDialog";
            if (dialog != null) {
                dialog.dismiss();
                CommonUtils commonUtils = CommonUtils.instance;
                FensaTixListActivity fensaTixListActivity2 = this.activity;
                Context context2 = fensaTixListActivity2.context;
                String string4 = fensaTixListActivity2.getString(R.string.data_parse_error);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.data_parse_error)");
                CommonUtils.showToast$default(commonUtils, context2, string4, 0, 4);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(str2);
            throw null;
        }
    }
}
