/*
 * Fills the activity's projectTypeList from the server reply and then has the activity rebuild its
 * project-type spinner around its current projectTypeId. Both callbacks first dismiss the
 * activity's pDialog. When pDialog is null, they raise Kotlin's
 * UninitializedPropertyAccessException instead of reporting anything.
 */
package app.inward.callbacks;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import java.util.ArrayList;

import app.fileupload.ResponseListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProjectTypeResponseHandler implements ResponseListener {
   /**
    * The handler keeps no state of its own; the dialog, list and spinner it touches all belong to
    * this activity.
    */
   public final AddUpdateInwardActivity activity;

   public ProjectTypeResponseHandler(AddUpdateInwardActivity mainActivity) {
      this.activity = mainActivity;
   }

   @Override  // app.fileupload.ResponseListener
   public void onError(String str) {
      Dialog dialog = this.activity.pDialog;
      if (dialog != null) {
         dialog.dismiss();
         CommonUtils.showToast(CommonUtils.INSTANCE, this.activity.context, String.valueOf(str), 0, 4);
         return;
      }
      Intrinsics.throwUninitializedPropertyAccessException("pDialog");
      throw null;
   }

   @Override  // app.fileupload.ResponseListener
   public void onSuccess(String str) {
      Dialog dialog = this.activity.pDialog;
      if (dialog != null) {
         dialog.dismiss();
         try {
            String valueOf = String.valueOf(str);
            JSONObject jSONObject = new JSONObject(valueOf);
            // The responseCode is compared with "1" ignoring case. Any other code returns
            // silently, leaving the list untouched and the spinner not refreshed.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
               JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("projectType");
               int length = jSONArray.length();
               // Each entry becomes a SpinnerItem of projectTypeId and projectTypeName and is
               // appended to whatever projectTypeList already holds.
               for (int i = 0; i < length; i++) {
                  JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                  ArrayList<SpinnerItem> projectTypes = this.activity.projectTypeList;
                  String string = jSONObject2.getString("projectTypeId");
                  Intrinsics.checkNotNullExpressionValue(string, "obj.getString(\"projectTypeId\")");
                  String string2 = jSONObject2.getString("projectTypeName");
                  Intrinsics.checkNotNullExpressionValue(string2, "obj.getString(\"projectTypeName\")");
                  projectTypes.add(new SpinnerItem(string, string2, null, null, false, 0, false, false, null, null, null, null, null, 8188));
               }
               AddUpdateInwardActivity mainActivity = this.activity;
               // Runs only after the whole array is read, so the spinner sees the complete list;
               // the activity's own projectTypeId is passed back to it.
               mainActivity.setProjectTypeSpinner(mainActivity.projectTypeId);
               return;
            }
            return;
         } catch (JSONException unused) {
            CommonUtils commonUtils = CommonUtils.INSTANCE;
            AddUpdateInwardActivity mainActivity2 = this.activity;
            String message = mainActivity2.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, mainActivity2.context, message, 0, 4);
            return;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("pDialog");
         throw null;
      }
   }
}
