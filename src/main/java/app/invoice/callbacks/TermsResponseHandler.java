/*
 * Handles the server reply for terms and conditions on the invoice screen. Every path ends by
 * dismissing the activity's progress dialog. A reply whose responseCode equals "1", ignoring case,
 * is read category by category, and each category with its conditions is appended to both lists.
 * onError and JSON parse failures show a toast instead.
 */
package app.invoice.callbacks;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.solnomex.TAC;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Parses the terms-and-conditions response into two category lists: the shared termsCategories and
 * the activity's printCategories. Each list gets its own TAC objects.
 */
public final class TermsResponseHandler implements ResponseListener
{
   /**
    * Owner of the progress dialog, context and printCategories that this listener updates.
    */
   public final AddUpdateInvoiceActivity activity;

   public TermsResponseHandler(AddUpdateInvoiceActivity activity)
   {
      this.activity = activity;
   }


   @Override
   public void onError(String response)
   {
      // If the dialog field was never set, this throws before the toast, so the error text is not
      // shown.
      Dialog dialog = activity.progressDialog;
      if (dialog == null)
      {
         Intrinsics.throwUninitializedPropertyAccessException("pDialog");
         throw null;
      }

      dialog.dismiss();
      // String.valueOf turns a null response into the text "null" instead of failing.
      CommonUtils.showToast(CommonUtils.instance, activity.context, String.valueOf(response), 0, 4);
   }

   @Override
   public void onSuccess(String response)
   {
      try
      {
         // A null response becomes "null", which JSONObject rejects, so it ends in the
         // JSONException branch.
         String response2 = String.valueOf(response);

         JSONObject jsonObj = new JSONObject(response2);
         // Any other code skips parsing but still dismisses the dialog below. StringsKt.equals
         // with true compares without regard to case.
         if (StringsKt.equals(jsonObj.getString("responseCode"), "1", true))
         {
            // result.termsAndConditions must be an array; a missing key throws JSONException.
            JSONArray categoryObjArray =
               jsonObj.getJSONObject("result").getJSONArray("termsAndConditions");

            int length = categoryObjArray.length();

            // Categories are handled in response order. If one fails to parse, those before it
            // have already been appended to both lists.
            for (int categoryIndex = 0; categoryIndex < length; ++categoryIndex)
            {
               JSONObject categoryObj = categoryObjArray.getJSONObject(categoryIndex);

               // Two lists are filled with separate objects from the same condition, so the
               // display set and the print set never share a TAC.
               ArrayList<TAC> termsList = new ArrayList();
               ArrayList<TAC> termsList2 = new ArrayList();

               JSONArray conditionObjArray = categoryObj.getJSONArray("conditions");
               int conditionObjArrayLength = conditionObjArray.length();

               for (int conditionIndex = 0; conditionIndex < conditionObjArrayLength; ++conditionIndex)
               {
                  // Each condition needs conditionId, conditionDesc and isConditionExtra, and
                  // getString throws JSONException when any of them is absent.
                  JSONObject assignedContactObj = conditionObjArray.getJSONObject(conditionIndex);

                  String id = assignedContactObj.getString("conditionId");
                  Intrinsics.checkNotNullExpressionValue(id, "assignedContactObj.getString(\"conditionId\")");
                  String name = assignedContactObj.getString("conditionDesc");
                  Intrinsics.checkNotNullExpressionValue(name, "assignedContactObj.getString(\"conditionDesc\")");

                  // isConditionExtra arrives as a string and is turned into a boolean through
                  // CommonUtils.isTrueString.
                  boolean isConditionExtra = CommonUtils.instance.isTrueString(assignedContactObj.getString("isConditionExtra"));

                  TAC tac = new TAC(
                     null, false, false, false, null,
                     null, null, false, false, false,
                     null, id, name, isConditionExtra, false, false, false,
                     0, 0, false, 968703);

                  termsList.add(tac);

                  // The same fields are read again to build a second, separate TAC for the print
                  // list.
                  String id2 = assignedContactObj.getString("conditionId");
                  Intrinsics.checkNotNullExpressionValue(id2, "assignedContactObj.getString(\"conditionId\")");
                  String name2 = assignedContactObj.getString("conditionDesc");
                  Intrinsics.checkNotNullExpressionValue(name2, "assignedContactObj.getString(\"conditionDesc\")");

                  boolean isConditionExtra2 = CommonUtils.instance.isTrueString(assignedContactObj.getString("isConditionExtra"));

                  TAC tac2 = new TAC(
                     null, false, false, false, null,
                     null, null, false, false, false,
                     null, id2, name2, isConditionExtra2, false, false, false,
                     0, 0, false, 968703);

                  termsList2.add(tac2);
               }

               // termsCategories is static on the activity, so every instance shares it. Entries
               // are appended and nothing here clears it first, so repeated successful replies
               // keep adding categories.
               ArrayList<TAC> categories = AddUpdateInvoiceActivity.termsCategories;
               String categoryId = categoryObj.getString("categoryId");
               String categoryName = categoryObj.getString("categoryName");
               String categoryPrintName = categoryObj.getString("categoryPrintName");
               String categoryDesc = categoryObj.getString("categoryDesc");
               Intrinsics.checkNotNullExpressionValue(categoryId, "getString(\"categoryId\")");
               Intrinsics.checkNotNullExpressionValue(categoryName, "getString(\"categoryName\")");
               Intrinsics.checkNotNullExpressionValue(categoryPrintName, "getString(\"categoryPrintName\")");
               Intrinsics.checkNotNullExpressionValue(categoryDesc, "getString(\"categoryDesc\")");
               // A category TAC holds its condition list and the condition count. For example, a
               // category with 3 conditions is stored with a termsList of 3 TACs and a count of 3.
               categories.add(new TAC(
                  categoryId, false, false, false, categoryName,
                  categoryPrintName, categoryDesc, false, false, false,
                  termsList, null, null, false, false, false, false,
                  conditionObjArrayLength, 0, false, 653326));


               ArrayList<TAC> printCategories = activity.printCategories;
               String categoryId2 = categoryObj.getString("categoryId");
               String categoryName2 = categoryObj.getString("categoryName");
               String categoryPrintName2 = categoryObj.getString("categoryPrintName");
               String categoryDesc2 = categoryObj.getString("categoryDesc");
               Intrinsics.checkNotNullExpressionValue(categoryId2, "getString(\"categoryId\")");
               Intrinsics.checkNotNullExpressionValue(categoryName2, "getString(\"categoryName\")");
               Intrinsics.checkNotNullExpressionValue(categoryPrintName2, "getString(\"categoryPrintName\")");
               Intrinsics.checkNotNullExpressionValue(categoryDesc2, "getString(\"categoryDesc\")");
               // The print copy uses termsList2, which holds separate objects built from the same
               // conditions.
               printCategories.add(new TAC(
                  categoryId2, false, false, false, categoryName2,
                  categoryPrintName2, categoryDesc2, false, false, false,
                  termsList2, null, null, false, false, false, false,
                  conditionObjArrayLength, 0, false, 653326));
            }
         }

         // Reached after both the parsed path and the path where responseCode is not "1".
         Dialog dailog = this.activity.progressDialog;
         if (dailog == null)
         {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
         }

         dailog.dismiss();
      }
      catch (JSONException e)
      {
         // A parse failure keeps any categories appended before the error and only reports it.
         CommonUtils.showToast(CommonUtils.instance, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
         Dialog dialog = this.activity.progressDialog;
         if (dialog == null)
         {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
         }

         dialog.dismiss();
      }
   }
}
