/*
 * Handles the reply to the user list request on the inward screen. onSuccess parses result.user
 * into SpinnerItems on activity.userList, then opens a SelectionDialog over that list with the
 * current userId passed in. Picking an entry stores its id back on activity.userId. Errors and
 * parse failures dismiss the progress dialog and show a toast, and no dialog opens.
 */
package app.inward.callbacks;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;
import android.widget.Toast;

/**
 * Loads the user list, then opens a selection dialog anchored on tvUser.
 */
public final class UserLoadCallback implements ResponseListener {

    public final AddUpdateInwardActivity activity;

    @Override
    public void onError(final String errorMsg) {
        activity.pDialog.dismiss();
        CommonUtils.INSTANCE.showToast(activity.context,
                String.valueOf(errorMsg), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(final String response) {
        activity.pDialog.dismiss();
        try {
            final JSONObject object = new JSONObject(String.valueOf(response));
            // With any responseCode other than "1" the list is left as it was, but the dialog
            // below still opens over it.
            if (StringsKt.equals(object.getString("responseCode"), "1", true)) {
                final JSONObject jsonObject = object.getJSONObject("result");
                final JSONArray userArray = jsonObject.getJSONArray("user");
                JSONObject obj;
                for (int i = 0, j = userArray.length(); i < j; i++) {
                    obj = userArray.getJSONObject(i);
                    activity.userList.add(new SpinnerItem(obj.getString("userId"),
                            obj.getString("userName"), null, null, false, 0, false, false,
                            null, null, null, null, null, 8188));
                }
            }
            // A new dialog is built on each reply and kept on the activity, replacing any earlier
            // reference.
            activity.userSelectDialog = new SelectionDialog();
            activity.userSelectDialog.show(activity.context, activity.binding.tvUser,
                    activity.getString(R.string.select_user), activity.userList,
                    new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(final int position) {
                            // Clears any error highlight on tvUser, then takes the id at the same
                            // position in userList that the dialog listed.
                            CommonUtils.INSTANCE.setNoErrorBackground(activity.binding.tvUser);
                            activity.userId = activity.userList.get(position).id;
                        }
                    }, activity.userId);
        } catch (final JSONException e) {
            CommonUtils.showToast$default(CommonUtils.INSTANCE, activity.context,
                    activity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    public UserLoadCallback(final AddUpdateInwardActivity activity) {
        this.activity = activity;
    }
}
