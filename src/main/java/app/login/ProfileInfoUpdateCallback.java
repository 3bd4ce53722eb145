package app.login;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.sessions.ProfileActivity;

import org.json.JSONException;
import org.json.JSONObject;
import android.widget.Toast;

public final class ProfileInfoUpdateCallback implements ResponseListener {

    public final ProfileActivity activity;
    public final String name;
    public final String email;
    public final String phone;

    @Override
    public void onError(String response) {
        activity.dialog.dismiss();
        activity.updateUi();
        CommonUtils.INSTANCE.showToast(activity.context, String.valueOf(response), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(String response) {
        activity.dialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            ERP.Companion.getUserSession().setUserMasterName(name);
            ERP.Companion.getUserSession().setUserMasterEmail(email);
            ERP.Companion.getUserSession().setUserMasterMobile(phone);
            ERP.Companion.getDatabase().saveUserMaster(ERP.Companion.getUserSession());

            activity.updateUi();
            CommonUtils.INSTANCE.showToast(activity.context, jsonObject.getString("message"), Toast.LENGTH_SHORT);

        } catch (JSONException jsonException) {
            activity.updateUi();
            CommonUtils.INSTANCE.showToast(activity.context, activity.getString(R.string.data_parse_error), Toast.LENGTH_SHORT);
        }
    }

    public ProfileInfoUpdateCallback(ProfileActivity profileActivity, String str, String str1, String str2) {
        this.activity = profileActivity;
        this.name = str;
        this.email = str1;
        this.phone = str2;
    }
}
