/*
 * Runs when the user-list request returns. pDialog is closed before parsing; then the users are
 * appended and the dialog is opened, and picks go to UserSelectListener, which reads userList by
 * the same positions. Request errors and unreadable JSON end in a toast and no dialog.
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

/**
 * Adds users to activity.userList and shows a new user selection dialog on tvUser.
 */
public final class UserListCallback implements ResponseListener {
    public final AddUpdateOutwardActivity activity;

    public UserListCallback(AddUpdateOutwardActivity addUpdateOutwardActivity) {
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
                // A failure code skips the loop, but the dialog is still built and shown with the
                // users already in userList.
                if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                    JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("user");
                    int length = jSONArray.length();
                    // Entries are appended in reply order and nothing in this method clears
                    // userList, so a repeat reply lists its users after the earlier ones; an empty
                    // array adds none.
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        ArrayList<SpinnerItem> arrayList = this.activity.userList;
                        String string = jSONObject2.getString("userId");
                        Intrinsics.checkNotNullExpressionValue(string, "obj.getString(\"userId\")");
                        String string2 = jSONObject2.getString("userName");
                        Intrinsics.checkNotNullExpressionValue(string2, "obj.getString(\"userName\")");
                        arrayList.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                    }
                }
                // A new SelectionDialog replaces any earlier sdUser on each reply, so the field
                // refers to the dialog shown most recently.
                this.activity.sdUser = new SelectionDialog();
                SelectionDialog selectionDialog = this.activity.sdUser;
                if (selectionDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sdUser");
                    throw null;
                }
                Context context = this.activity.context;
                ProjectDetailBinding projectDetailBinding = this.activity.binding;
                if (projectDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = projectDetailBinding.tvUser;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvUser");
                String string3 = this.activity.getString(R.string.select_user);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.select_user)");
                AddUpdateOutwardActivity addUpdateOutwardActivity = this.activity;
                // userId is passed with the list, and the title comes from the select_user string.
                selectionDialog.show(context, textView, string3, addUpdateOutwardActivity.userList, new UserSelectListener(addUpdateOutwardActivity), addUpdateOutwardActivity.userId);
            } catch (JSONException unused) {
                // A parse failure shows no dialog; users appended before the bad entry stay in
                // userList.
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
