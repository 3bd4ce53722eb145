/*
 * Receives the result of an attachment-list request and feeds it to EMDAttachmentListActivity.
 * Either callback first dismisses the activity's progress dialog, which must already be set. On
 * success the JSON body is parsed, each item under result.attachment becomes an EmdAttachment
 * appended to the activity's attachmentList, and the adapter is then pointed at that list and
 * refreshed. Other response codes and parse failures show a toast instead.
 */
package app.cms;

import android.app.Dialog;

import app.ui2.EmdAttachmentAdapter;
import com.welmenix.erp.R;
import com.welmenix.erp.cms.EMDAttachmentListActivity;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.fileupload.ResponseListener;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class EmdAttachmentCallback implements ResponseListener {
  public final EMDAttachmentListActivity activity;

  public EmdAttachmentCallback(EMDAttachmentListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(String error) {
    Dialog dialog = activity.pDialog;
    if (dialog != null) {
      dialog.dismiss();
      CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(error), 0, 4);
    } else {
      // A null pDialog raises Kotlin's uninitialized-property exception, so the following throw is
      // never reached.
      Intrinsics.throwUninitializedPropertyAccessException("pDialog");
      throw null;
    }
  }

  @Override
  public void onSuccess(String response) {
    Dialog dialog = activity.pDialog;
    if (dialog != null) {
      dialog.dismiss();
      try {
        String string = String.valueOf(response);
        JSONObject jsonObject = new JSONObject(string);
        // a response code of "1" marks a successful request
        if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
          // Entries are appended to whatever attachmentList already holds; the list is not cleared
          // first.
          JSONArray content = jsonObject.getJSONObject("result").getJSONArray("attachment");
          int length = content.length();
          int index = 0;

          while (index < length) {
            int i = index + 1;
            JSONObject obj = content.getJSONObject(index);
            // A missing key makes getString throw JSONException, which skips the adapter refresh
            // below but keeps the items already added.
            activity.attachmentList.add(new EmdAttachment(obj.getString("emdAttachmentId"), obj.getString("attachmentId"), obj.getString("attachmentTypeId"), obj.getString("attachmentTypeName"), obj.getString("attachmentName"), obj.getString("attachmentUrl")));
            index = i;
          }
        } else {
          CommonUtils commonUtils = CommonUtils.instance;
          EMDAttachmentListActivity listActivity = activity.context;
          String msg = jsonObject.getString("message");
          Intrinsics.checkNotNullExpressionValue(msg, "jsonObject.getString(Api.PARAM_MESSAGE)");
          CommonUtils.showToast(commonUtils, listActivity, msg, 0, 4);
        }

        // Runs after both branches, so a response code other than "1" still re-binds the adapter
        // to the unchanged list.
        EmdAttachmentAdapter adapter = activity.adapter;
        ArrayList emdList = activity.attachmentList;
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(emdList, "emdList");
        adapter.items = emdList;
        adapter.notifyDataSetChanged();
      } catch (JSONException e) {
        CommonUtils commonUtils = CommonUtils.instance;
        EMDAttachmentListActivity listActivity = activity;
        EMDAttachmentListActivity listActivity2 = listActivity.context;
        String errorMsg = listActivity.getString(R.string.data_parse_error);
        Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(R.string.data_parse_error)");
        CommonUtils.showToast(commonUtils, listActivity2, errorMsg, 0, 4);
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("pDialog");
      throw null;
    }
  }
}
