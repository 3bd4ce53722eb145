package app.login;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ProfileActivity;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;
import android.widget.Toast;

public final class ProfileDetailsUpdateCallback implements ResponseListener {

    public final ProfileActivity activity;
    public final String name;
    public final String address;

    @Override
    public void onError(String response) {
        activity.dialog.dismiss();
        activity.dialogOTP.dismiss();
        activity.updateUi();
        CommonUtils.INSTANCE.showToast(activity.context, String.valueOf(response), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(String response) {
        activity.dialog.dismiss();
        activity.dialogOTP.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            CommonUtils.INSTANCE.showToast(activity.context, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                ERP.Companion.getUserSession().setName(name);
                ERP.Companion.getUserSession().setAddress(address);
                ERP.Companion.getDatabase().saveUserMaster(ERP.Companion.getUserSession());
            }
            activity.updateUi();
        } catch (JSONException jsonException) {
            activity.dialog.dismiss();
            activity.dialogOTP.dismiss();
            activity.updateUi();
            CommonUtils.INSTANCE.showToast(activity.context, activity.getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
        }
    }
    public ProfileDetailsUpdateCallback(ProfileActivity profileActivity, String str, String str1) {
        this.activity = profileActivity;
        this.name = str;
        this.address = str1;
    }
}
