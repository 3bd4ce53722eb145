/*
 * Handles the reply to the account-type lookup that BankSelectListener sends, and fills the
 * activity's accountTypeList. Each result.bank entry's accountType string becomes both the id and
 * the label of a SpinnerItem. The accountTypeSelection picker then opens on labelTwo with an
 * AccountTypeSelectListener, whose pick starts the account-number lookup. The picker opens
 * whenever the JSON parses, even on a non-"1" response code. Transport and parse failures dismiss
 * the progress dialog and toast a message instead.
 */
package app.pettycash;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.approval.paymentrequest.AddUpdatePettyCashActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui.binding.MultiLayoutBinding3;
import app.ui3.CommonUtils;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A new instance exists per account-type request. It writes into the activity's accountTypeList
 * and needs the activity's pDialog and binding to be assigned before the reply arrives.
 */
public final class AccountTypeListCallback implements ResponseListener {
    public final AddUpdatePettyCashActivity activity;

    public AccountTypeListCallback(AddUpdatePettyCashActivity addUpdatePettyCashActivity) {
        this.activity = addUpdatePettyCashActivity;
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        // BankSelectListener showed this dialog before the request; it is dismissed before the
        // error text is shown.
        Dialog dialog = this.activity.pDialog;
        if (dialog != null) {
            dialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            // The raw error string is toasted as given, or as "null" when the listener receives
            // null.
            CommonUtils.showToast$default(commonUtils, this.activity.context, String.valueOf(str), 0, 4);
            return;
        }
        // Reached only when pDialog was never assigned; the throw null after it never runs.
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
                // The response code is matched to "1" ignoring case. On any other code the list
                // keeps only the placeholder that BankSelectListener added, and the picker still
                // opens.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    // Types are read from the same "bank" array key as the other lookups. A
                    // missing key raises JSONException and no picker opens.
                    JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("bank");
                    // A single result replaces the placeholder entry
                    if (jSONArray.length() == 1) {
                        this.activity.accountTypeList.clear();
                    }
                    // Worked case: one type returned leaves one item after the clear above, with
                    // no placeholder. Three types returned give four items, with the placeholder
                    // at index 0.
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        ArrayList<SpinnerItem> arrayList = this.activity.accountTypeList;
                        String string = jSONObject2.getString("accountType");
                        Intrinsics.checkNotNullExpressionValue(string, "jsonObj.getString(\"accountType\")");
                        String string2 = jSONObject2.getString("accountType");
                        Intrinsics.checkNotNullExpressionValue(string2, "jsonObj.getString(\"accountType\")");
                        // Because id and label are the same accountType string,
                        // AccountTypeSelectListener stores that string and sends it unchanged in
                        // the account-number request.
                        arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                }
                AddUpdatePettyCashActivity addUpdatePettyCashActivity = this.activity;
                SelectionDialog selectionDialog = addUpdatePettyCashActivity.accountTypeSelection;
                Context context = addUpdatePettyCashActivity.context;
                MultiLayoutBinding3 multiLayoutBinding3 = addUpdatePettyCashActivity.binding;
                if (multiLayoutBinding3 != null) {
                    TextView tvAccountType = multiLayoutBinding3.labelTwo;
                    Intrinsics.checkNotNullExpressionValue(tvAccountType, "binding.tvAccountType");
                    String string3 = this.activity.getString(R.string.select_account_type);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.select_account_type)");
                    AddUpdatePettyCashActivity addUpdatePettyCashActivity2 = this.activity;
                    // The current accountType goes to the picker with the list. The listener
                    // passed here chains on to the account-number lookup when the user picks.
                    selectionDialog.show(context, tvAccountType, string3, addUpdatePettyCashActivity2.accountTypeList, new AccountTypeSelectListener(addUpdatePettyCashActivity2), addUpdatePettyCashActivity2.accountType);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } catch (JSONException unused) {
                Dialog dialog2 = this.activity.pDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    CommonUtils commonUtils = CommonUtils.instance;
                    AddUpdatePettyCashActivity addUpdatePettyCashActivity3 = this.activity;
                    Context context2 = addUpdatePettyCashActivity3.context;
                    String string4 = addUpdatePettyCashActivity3.getString(R.string.data_parse_error);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.data_parse_error)");
                    CommonUtils.showToast$default(commonUtils, context2, string4, 0, 4);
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
