/*
 * Copies the server's SEZ record into the activity's existing sezDetails object and stores its LUT
 * number through setLutNo. It then shows or hides binding.tvLutNo depending on the static
 * taxApplyId. PurchaseDetailsResponseHandler writes that field, so the label follows the settings
 * of whichever purchase was last loaded. A reply code other than "1" shows the server's message
 * instead, and any JSONException shows a parse-error toast.
 */
package app.inward.callbacks;

import android.app.Dialog;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import app.fileupload.ResponseListener;
import app.ui.binding.SecondaryDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.sez.Sez;
import app.ui3.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class SezDetailsResponseHandler implements ResponseListener {
   public final AddUpdateInwardActivity activity;

   public SezDetailsResponseHandler(AddUpdateInwardActivity addUpdateInwardActivity) {
      this.activity = addUpdateInwardActivity;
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
            JSONObject jSONObject = new JSONObject(String.valueOf(str));
            // The responseCode is compared with "1" ignoring case; only a match reaches the
            // copying and label logic.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
               JSONObject jSONObject2 = jSONObject.getJSONObject("result").getJSONObject("sezDetails");
               // The eight setters change the Sez instance the activity already holds rather than
               // replacing it, so any code holding that reference sees the new values.
               Sez sez = this.activity.sezDetails;
               String string = jSONObject2.getString("id");
               Intrinsics.checkNotNullExpressionValue(string, "jsonObj.getString(\"id\")");
               sez.setId(string);
               Sez sez2 = this.activity.sezDetails;
               String string2 = jSONObject2.getString("companyId");
               Intrinsics.checkNotNullExpressionValue(string2, "jsonObj.getString(\"companyId\")");
               sez2.setCompanyId(string2);
               Sez sez3 = this.activity.sezDetails;
               String string3 = jSONObject2.getString("startDate");
               Intrinsics.checkNotNullExpressionValue(string3, "jsonObj.getString(\"startDate\")");
               sez3.setStartDate(string3);
               Sez sez4 = this.activity.sezDetails;
               String string4 = jSONObject2.getString("startDisplayDate");
               Intrinsics.checkNotNullExpressionValue(string4, "jsonObj.getString(\"startDisplayDate\")");
               sez4.setStartDisplayDate(string4);
               Sez sez5 = this.activity.sezDetails;
               String string5 = jSONObject2.getString("endDate");
               Intrinsics.checkNotNullExpressionValue(string5, "jsonObj.getString(\"endDate\")");
               sez5.setEndDate(string5);
               Sez sez6 = this.activity.sezDetails;
               String string6 = jSONObject2.getString("endDisplayDate");
               Intrinsics.checkNotNullExpressionValue(string6, "jsonObj.getString(\"endDisplayDate\")");
               sez6.setEndDisplayDate(string6);
               Sez sez7 = this.activity.sezDetails;
               String string7 = jSONObject2.getString("lutNo");
               Intrinsics.checkNotNullExpressionValue(string7, "jsonObj.getString(\"lutNo\")");
               sez7.setLutNo(string7);
               Sez sez8 = this.activity.sezDetails;
               String string8 = jSONObject2.getString("remark");
               Intrinsics.checkNotNullExpressionValue(string8, "jsonObj.getString(\"remark\")");
               sez8.setRemark(string8);
               AddUpdateInwardActivity addUpdateInwardActivity = this.activity;
               // lutNo is read again and handed to the activity separately from the copy already
               // stored in sezDetails.
               String string9 = jSONObject2.getString("lutNo");
               Intrinsics.checkNotNullExpressionValue(string9, "jsonObj.getString(\"lutNo\")");
               // setLutNo must run before the check below, which reads activity.lutNumber.
               addUpdateInwardActivity.setLutNo(string9);
               CommonUtils commonUtils = CommonUtils.INSTANCE;
               // The label is made visible only when taxApplyId matches "ApplySEZ"; every other
               // value takes the hidden branch further down.
               if (CommonUtils.stringsEqual(commonUtils, AddUpdateInwardActivity.taxApplyId, "ApplySEZ", false, 4)) {
                  SecondaryDetailBinding binding = this.activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  binding.tvLutNo.setVisibility(View.VISIBLE);
                  // A null or empty lutNumber gives the fixed text "No Sez Number". Otherwise a
                  // lutNo of "L-9", for example, is shown as "SEZ/LUT No: L-9".
                  if (!commonUtils.isNullOrEmpty(this.activity.lutNumber)) {
                     AddUpdateInwardActivity addUpdateInwardActivity2 = this.activity;
                     SecondaryDetailBinding lutBinding = addUpdateInwardActivity2.binding;
                     if (lutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     lutBinding.tvLutNo.setText(Intrinsics.stringPlus("SEZ/LUT No: ", addUpdateInwardActivity2.lutNumber));
                     return;
                  }
                  SecondaryDetailBinding noLutBinding = this.activity.binding;
                  if (noLutBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  noLutBinding.tvLutNo.setText("No Sez Number");
                  return;
               }
               // Outside ApplySEZ, the label is hidden and the activity's LUT number is reset to
               // an empty string, while sezDetails keeps the lutNo copied above.
               SecondaryDetailBinding hiddenBinding = this.activity.binding;
               if (hiddenBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               hiddenBinding.tvLutNo.setVisibility(View.GONE);
               this.activity.setLutNo("");
               return;
            }
            // A non-"1" code skips all copying and shows the server's message field. If that key
            // is missing, the JSONException branch runs instead.
            CommonUtils commonUtils = CommonUtils.INSTANCE;
            AddUpdateInwardActivity mainActivity = this.activity;
            String message = jSONObject.getString("message");
            Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
            CommonUtils.showToast(commonUtils, mainActivity.context, message, 0, 4);
         } catch (JSONException unused) {
            CommonUtils commonUtils2 = CommonUtils.INSTANCE;
            AddUpdateInwardActivity mainActivity2 = this.activity;
            String message2 = mainActivity2.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(message2, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils2, mainActivity2.context, message2, 0, 4);
            Dialog dialog2 = this.activity.pDialog;
            if (dialog2 != null) {
               dialog2.dismiss();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("pDialog");
               throw null;
            }
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("pDialog");
         throw null;
      }
   }
}
