/*
 * Handles the server reply carrying users for an inter transfer. It dismisses the progress dialog,
 * appends each returned user to the activity's userList as a SpinnerItem, and opens the user
 * selection dialog on the activity's chart view with that list. Errors and unparsable replies end
 * in a toast.
 */
package app.expense;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.expense.AddInterTransferActivity;

import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.ui3.CommonUtils;

public final class UserListCallback implements ResponseListener {
    public final AddInterTransferActivity activity;

    @Override
    public void onError(String str) {
        Dialog pDialog = activity.pDialog;
        if(pDialog==null)  {
            // A null pDialog raises UninitializedPropertyAccessException, so the dialog has to be
            // created before the request.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        pDialog.dismiss();

        CommonUtils appUtils = CommonUtils.INSTANCE;
        appUtils.showToast(activity.context, String.valueOf(str), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(String str) {
        Dialog pDialog = activity.pDialog;
        if(pDialog==null)  {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        pDialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(str));
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1",  true)) {
                JSONArray jsonUserList = jsonObject.getJSONObject("result").getJSONArray("user");
                int nLen = jsonUserList.length();
                // Users are appended to whatever userList already holds, so a second reply adds
                // its users after those of the first.
                for (int i = 0; i < nLen; i++) {
                    JSONObject tempJSONObject = jsonUserList.getJSONObject(i);
                    activity.userList.add(new SpinnerItem(tempJSONObject.getString("userId"), tempJSONObject.getString("userName"),
                            null, null,  false, 0,  false,  false, null, null, null, null, 
									null,  8188));
                }
            }
            // The dialog opens even when responseCode is not 1, and then lists only what userList
            // held before this reply.
            SelectionDialog.show(activity.userSelectionDialog, activity.context, (TextView) activity.binding.chart,
                    activity.getString(R.string.select_user), activity.userList, new UserSelectListener(),
                    null, 32);
        } catch (JSONException e) {
            CommonUtils appUtils = CommonUtils.INSTANCE;
            appUtils.showToast(activity.context, activity.getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
        }
    }

    public UserListCallback(AddInterTransferActivity activity) {
        this.activity = activity;
    }
}
