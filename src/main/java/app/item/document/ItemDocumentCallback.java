/*
 * Handles the server reply for an item's document list by parsing the JSON and appending one
 * ItemAssetDocument per array entry to a list shared with the caller. It then hands that list to
 * the activity's document adapter. The array key and the id and name keys come from the
 * constructor, so the JSON field names are not fixed here. Each outcome dismisses the activity's
 * progress dialog, and a parse failure also leaves the screen.
 */
package app.item.document;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.masteroptions.item.addupdateitem.AddUpdateItemActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.evnoro.ItemAssetDocument;
import app.evnoro.EvnoRoAdapter;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class ItemDocumentCallback implements ResponseListener {
   public final AddUpdateItemActivity activity;
   public final String arrayKey;
   /**
    * Supplied by the caller and only ever appended to, so entries from earlier replies stay in it.
    */
   public final ArrayList<ItemAssetDocument> items;
   public final String idKey;
   public final String nameKey;

   @Override
   public void onError(String response) {
      Dialog dialog = this.activity.pDialog;
      dialog.dismiss();
      // String.valueOf turns a null response into the text "null" instead of failing.
      CommonUtils.showMessage(CommonUtils.instance, this.activity.context, String.valueOf(response), 0, 4);
   }

   @Override
   public void onSuccess(String response) {
      Dialog dialog = this.activity.pDialog;
      dialog.dismiss();

      try {
         String body = String.valueOf(response);
         JSONObject jsonObject = new JSONObject(body);
         // The code is compared ignoring case, so only "1" counts as success. Any other code shows
         // the server's message but still refreshes the adapter with the list unchanged.
         if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
            // A missing "result" object or array key throws JSONException and goes to the catch
            // block.
            JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray(this.arrayKey);
            int i = 0;

            for (int length = jsonArray.length(); i < length; ++i) {
               JSONObject jsonObj = jsonArray.getJSONObject(i);
               ArrayList<ItemAssetDocument> documents = this.items;
               // A missing key throws mid-loop, so entries added before it stay in the list but
               // the adapter is not refreshed.
               String id = jsonObj.getString(this.idKey);
               String name = jsonObj.getString(this.nameKey);
               // Only id and name are given; the mask selects defaults for the remaining properties.
               ItemAssetDocument document = new ItemAssetDocument(id, name, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (ArrayList)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 131068);
               documents.add(document);
            }
         } else {
            CommonUtils utils = CommonUtils.instance;
            Context context = this.activity.context;
            String message = jsonObject.getString("message");
            CommonUtils.showMessage(utils, context, message, 0, 4);
         }

         EvnoRoAdapter adapter = this.activity.itemDocumentAdapter;
         adapter.setDocuments(this.items);
         dialog = this.activity.pDialog;
         dialog.dismiss();
      } catch (JSONException e) {
         CommonUtils utils = CommonUtils.instance;
         Context context = this.activity.context;
         AddUpdateItemActivity activity = this.activity;
         String message = activity.getString(R.string.data_parse_error);
         CommonUtils.showMessage(utils, context, message, 0, 4);
         dialog = this.activity.pDialog;
         dialog.dismiss();
         // After a parse error, the activity goes back instead of showing a partial list.
         this.activity.onBackPressed();
      }
   }

   public ItemDocumentCallback(AddUpdateItemActivity activity, String arrayKey, ArrayList<ItemAssetDocument> items, String idKey, String nameKey) {
      this.activity = activity;
      this.arrayKey = arrayKey;
      this.items = items;
      this.idKey = idKey;
      this.nameKey = nameKey;
   }
}
