/*
 * Receives the result of an EMD-details request and loads it into EMDDetailsListActivity as a
 * two-level tree of EmdRecord objects. Both callbacks dismiss the activity's progress dialog
 * first, which must already be set. On a response code of "1", each entry under result.emd becomes
 * a parent record appended to emdList, carrying a nested list built from its receivedEMD array.
 * The adapter is then re-bound to emdList and refreshed. Other codes toast the server message, and
 * JSON errors toast a parse-error string.
 */
package app.cms;

import android.app.Dialog;

import app.ui2.EmdDetailAdapter;
import com.welmenix.erp.R;
import com.welmenix.erp.cms.EMDDetailsListActivity;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.fileupload.ResponseListener;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class EmdDetailsCallback implements ResponseListener {
  public final EMDDetailsListActivity activity;

  public EmdDetailsCallback(EMDDetailsListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(String error) {
    Dialog dialog = activity.pDialog;
    if(dialog != null) {
      dialog.dismiss();
      CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(error), 0, 4);
    } else {
      // If pDialog is null the Kotlin helper throws, so the throw null line never runs.
      Intrinsics.throwUninitializedPropertyAccessException("pDialog");
      throw null;
    }
  }

  @Override
  public void onSuccess(String response) {
    Dialog dialog = activity.pDialog;
    if(dialog != null) {
      dialog.dismiss();

      try {
        String string = String.valueOf(response);
        JSONObject jsonObject = new JSONObject(string);
        // a response code of "1" marks a successful request
        if(StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
          // Expects the shape {result: {emd: [...]}}; a missing key throws JSONException and goes
          // to the catch below.
          JSONArray emdArray = jsonObject.getJSONObject("result").getJSONArray("emd");
          int count = emdArray.length();
          int i = 0;

          // Walks the emd array in index order, so emdList keeps the server's ordering.
          while(i < count) {
            int index = i++;
            JSONObject obj = emdArray.getJSONObject(index);
            // Each parent must carry a receivedEMD array, even an empty one; an empty array yields
            // an empty nested list.
            JSONArray receiveddata = obj.getJSONArray("receivedEMD");
            ArrayList receiveArray = new ArrayList();
            int rc = receiveddata.length();
            int r = 0;

            // Builds the nested list before the parent, since the parent's constructor takes the
            // list whole.
            while(r < rc) {
              int ri = r++;
              JSONObject rep = receiveddata.getJSONObject(ri);
              String rval1 = rep.getString("receivedEMDId");
              // These checks only guard the Kotlin non-null contract; getString itself throws
              // rather than return null.
              Intrinsics.checkNotNullExpressionValue(rval1, "receiveddata.getString(\"receivedEMDId\")");
              String rval2 = rep.getString("bankName");
              Intrinsics.checkNotNullExpressionValue(rval2, "receiveddata.getString(\"bankName\")");
              String rval3 = rep.getString("paymentType");
              Intrinsics.checkNotNullExpressionValue(rval3, "receiveddata.getString(\"paymentType\")");
              String rval4 = rep.getString("paymentRefNo");
              Intrinsics.checkNotNullExpressionValue(rval4, "receiveddata.getString(\"paymentRefNo\")");
              String rval5 = rep.getString("paymentDate");
              Intrinsics.checkNotNullExpressionValue(rval5, "receiveddata.getString(\"paymentDate\")");
              String rval6 = rep.getString("paymentDisplayDate");
              Intrinsics.checkNotNullExpressionValue(rval6, "receiveddata.getString(\"paymentDisplayDate\")");
              String rval7 = rep.getString("validDate");
              Intrinsics.checkNotNullExpressionValue(rval7, "receiveddata.getString(\"validDate\")");
              String rval8 = rep.getString("validDisplayDate");
              Intrinsics.checkNotNullExpressionValue(rval8, "receiveddata.getString(\"validDisplayDate\")");
              String rval9 = rep.getString("emdAmount");
              Intrinsics.checkNotNullExpressionValue(rval9, "receiveddata.getString(\"emdAmount\")");
              String rval10 = rep.getString("paymentAttachmentUrl");
              Intrinsics.checkNotNullExpressionValue(rval10, "receiveddata.getString(\"paymentAttachmentUrl\")");
              String rval11 = rep.getString("letterAttachmentUrl");
              Intrinsics.checkNotNullExpressionValue(rval11, "receiveddata.getString(\"letterAttachmentUrl\")");
              // Child rows use emdId "0", empty status and receivedEMDStatus, and an empty nested
              // list of their own; defaults 0 keeps every argument as passed.
              receiveArray.add(new EmdRecord("0", rval1, rval2, rval3, rval4, rval5, rval6, rval7, rval8, rval9, "", rval10, rval11, "", new ArrayList(), 0));
            }

            // The parent takes receivedEMDId "0" and reads its own emdId, status and
            // receivedEMDStatus; records are appended, so emdList keeps earlier entries.
            activity.emdList.add(
                    new EmdRecord(
                            obj.getString("emdId"),
                            "0",
                            obj.getString("bankName"),
                            obj.getString("paymentType"),
                            obj.getString("paymentRefNo"),
                            obj.getString("paymentDate"),
                            obj.getString("paymentDisplayDate"),
                            obj.getString("validDate"),
                            obj.getString("validDisplayDate"),
                            obj.getString("emdAmount"),
                            obj.getString("status"),
                            obj.getString("paymentAttachmentUrl"),
                            obj.getString("letterAttachmentUrl"),
                            obj.getString("receivedEMDStatus"),
                            receiveArray,
                            0
                    )
            );
          }
        } else {
          CommonUtils commonUtils = CommonUtils.instance;
          EMDDetailsListActivity listActivity = activity.context;
          String msg = jsonObject.getString("message");
          Intrinsics.checkNotNullExpressionValue(msg, "jsonObject.getString(Api.PARAM_MESSAGE)");
          CommonUtils.showToast(commonUtils, listActivity, msg, 0, 4);
        }

        // Reached for any parseable response, so a code other than "1" still re-binds the adapter.
        // A JSONException part way through leaves earlier parents in emdList but skips this
        // refresh.
        EmdDetailAdapter adapter = activity.adapter;
        ArrayList emdList = activity.emdList;
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(emdList, "emdList");
        adapter.items = emdList;
        adapter.notifyDataSetChanged();
      } catch(JSONException e) {
        CommonUtils commonUtils = CommonUtils.instance;
        EMDDetailsListActivity listActivity = activity;
        EMDDetailsListActivity listActivity2 = listActivity.context;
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
