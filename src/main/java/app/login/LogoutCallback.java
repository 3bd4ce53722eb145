package app.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.LoginActivity;
import com.welmenix.erp.sessions.ProfileActivity;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;
import android.widget.Toast;

public final class LogoutCallback implements ResponseListener {

    public final Dialog dialog;
    public final Context context;
    public final ProfileActivity activity;

    @Override
    public void onError(String response) {
        dialog.dismiss();
        CommonUtils.INSTANCE.showToast(context, String.valueOf(response), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(String response) {
        dialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));

            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                CommonUtils.INSTANCE.showToast(context, jsonObject.getString("message"), Toast.LENGTH_SHORT);

                ERP.Companion.getDatabase().clearUserSession();

                activity.startActivity(new Intent(context, LoginActivity.class));
                activity.finishAffinity();

            }
        } catch (JSONException jsonException) {
            CommonUtils.INSTANCE.showToast(context, activity.getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
        }
    }

    public LogoutCallback(Dialog dialog, Context context, ProfileActivity activity) {
        this.dialog = dialog;
        this.context = context;
        this.activity = activity;
    }
}
