/*
 * Parses the getPurchaseDetails reply that PurchaseOrderResponseHandler requests once an order is
 * picked. It writes the purchase's tax and discount settings into the activity and its static
 * fields, and appends the built Item trees to the shared selectedItemList. Control runs from the
 * dismissed progress dialog through a per-purchase loop that acts only in add mode, then into
 * nested loops over items, itemDetails and itemUnits. It ends in
 * AddUpdateInwardActivity.onPurchaseDetailsLoaded. The list is not cleared here; the order handler
 * clears it before sending the request, so the two work as a pair.
 */
package app.inward.callbacks;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.fileupload.ResponseListener;
import app.item.Item;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;
import app.ui3.NumberFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles purchase details for the chosen order. In add mode it rebuilds the static
 * AddUpdateInwardActivity.selectedItemList with one parent Item per "items" entry, each holding its own
 * detail lines.
 */
public final class PurchaseDetailsResponseHandler implements ResponseListener {
   public final AddUpdateInwardActivity activity;

   public PurchaseDetailsResponseHandler(AddUpdateInwardActivity mainActivity) {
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
            // With any responseCode other than "1" (ignoring case), nothing is parsed, yet control
            // still falls through to onPurchaseDetailsLoaded below.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
               JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("purchase");
               int length = jSONArray.length();
               // Each purchase entry rewrites the same static fields. With several entries, the
               // last one's tax and discount settings stand while the items from all of them
               // accumulate.
               for (int i = 0; i < length; i++) {
                  // The action test sits inside the loop, so outside add mode (compared ignoring
                  // case) every entry is skipped and only the loaded callback runs.
                  if (StringsKt.equals(this.activity.action, "add", true)) {
                     JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                      final AddUpdateInwardActivity.Companion companion = AddUpdateInwardActivity.Companion;
                      String string = jSONObject2.getString("taxTypeWiseId");
                      Intrinsics.checkNotNullExpressionValue(string, "obj.getString(\"taxTypeWiseId\")");
                      Intrinsics.checkNotNullParameter(string, "<set-?>");
                      // Stored before the discount decision below, which reads this static field
                      // rather than the local string.
                      AddUpdateInwardActivity.taxTypeWiseId = string;
                      AddUpdateInwardActivity addUpdateInwardActivity = this.activity;
                      String string2 = jSONObject2.getString("discountTypeId");
                      Intrinsics.checkNotNullExpressionValue(string2, "obj.getString(\"discountTypeId\")");
                      Objects.requireNonNull(addUpdateInwardActivity);
                      Intrinsics.checkNotNullParameter(string2, "discountTypeId");
                      // discountTypeId defaults to "NotApply". It keeps the server value only when
                      // that value is non-empty, discountApplyOn is "Invoice" and taxTypeWiseId is
                      // "gstCompanyWise", all compared ignoring case. Example: value "2" with
                      // "invoice" and "GSTCompanyWise" gives "2"; the same value with
                      // taxTypeWiseId "gstItemWise" gives "NotApply".
                      String str2 = "NotApply";
                      if (!CommonUtils.INSTANCE.isNullOrEmpty(string2)) {
                         str2 = StringsKt.equals(AddUpdateInwardActivity.discountApplyOn, "Invoice", true) && StringsKt.equals(AddUpdateInwardActivity.taxTypeWiseId, "gstCompanyWise", true) ? string2 : "NotApply";
                      }
                      Intrinsics.checkNotNullParameter(str2, "<set-?>");
                      AddUpdateInwardActivity.discountTypeId = str2;
                      AddUpdateInwardActivity addUpdateInwardActivity2 = this.activity;
                      addUpdateInwardActivity2.discountValue = NumberFormatter.parseValue(NumberFormatter.INSTANCE, jSONObject2.getString("discountValue"), 0, 2);
                      String string3 = jSONObject2.getString("taxApplyId");
                      Intrinsics.checkNotNullExpressionValue(string3, "obj.getString(\"taxApplyId\")");
                      Intrinsics.checkNotNullParameter(string3, "<set-?>");
                      AddUpdateInwardActivity.taxApplyId = string3;
                      this.activity.taxValue = NumberFormatter.parseValue(NumberFormatter.INSTANCE, jSONObject2.getString("taxValue"), 0, 2);
                      // With item-wise GST, the purchase-level taxValue parsed just above is
                      // overridden with 0.0; the per-line taxValue and taxAmount are still read
                      // below.
                      if (StringsKt.equals(AddUpdateInwardActivity.taxTypeWiseId, "gstItemWise", true)) {
                        this.activity.taxValue = 0.0d;
                      }
                      JSONArray jSONArray2 = jSONObject2.getJSONArray("items");
                      int length2 = jSONArray2.length();
                      // One parent Item is built per "items" entry. Its itemDetailsList is created
                      // fresh on each pass, so detail lines never move from one parent to another.
                      for (int i3 = 0; i3 < length2; i3++) {
                          JSONObject jSONObject3 = jSONArray2.getJSONObject(i3);
                          ArrayList<Item> itemDetailsList = new ArrayList<>();
                          JSONArray jSONArray3 = jSONObject3.getJSONArray("itemDetails");
                          int length3 = jSONArray3.length();
                          for (int i5 = 0; i5 < length3; i5++) {
                              JSONObject jSONObject4 = jSONArray3.getJSONObject(i5);
                              JSONArray jSONArray4 = jSONObject4.getJSONArray("itemUnits");
                              ArrayList<SpinnerItem> unitList = new ArrayList<>();
                              // Each detail line gets its own unit list starting with a
                              // placeholder whose id is "0". Two itemUnits entries therefore give
                              // a list of three.
                              unitList.add(new SpinnerItem("0", "- Select Unit -", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                              int length4 = jSONArray4.length();
                              for (int i7 = 0; i7 < length4; i7++) {
                                  JSONObject jSONObject5 = jSONArray4.getJSONObject(i7);
                                  String string4 = jSONObject5.getString("unitId");
                                  Intrinsics.checkNotNullExpressionValue(string4, "unitObj.getString(\"unitId\")");
                                  String unitName = jSONObject5.getString("unitName");
                                  Intrinsics.checkNotNullExpressionValue(unitName, "unitObj.getString(\"unitName\")");
                                  unitList.add(new SpinnerItem(string4, unitName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
                              }
                              String string5 = jSONObject4.getString("poItemId");
                              // The parent-level fields (sub-item status, main item id, name and
                              // code) are read from the enclosing items entry and copied onto
                              // every detail line.
                              boolean z4 = CommonUtils.INSTANCE.isTrueString(jSONObject3.getString("isSubItemsStatus"));
                              String string6 = jSONObject3.getString("mainItemId");
                              String string7 = jSONObject3.getString("mainItemName");
                              String string8 = jSONObject3.getString("mainItemCode");
                              boolean z2 = CommonUtils.INSTANCE.isTrueString(jSONObject4.getString("isSubItem"));
                              String string9 = jSONObject4.getString("itemId");
                              String string10 = jSONObject4.getString("itemName");
                              String string11 = jSONObject4.getString("itemCode");
                              String string12 = jSONObject4.getString("itemType");
                              // qty goes through parseValuePrecisionC while price and the amount
                              // fields use parseValue; each raw string comes straight from the
                              // detail object.
                              double parseValue = NumberFormatter.parseValue(NumberFormatter.INSTANCE, jSONObject4.getString("price"), 0, 2);
                              double parseValuePrecisionC = NumberFormatter.parseValuePrecisionC(NumberFormatter.INSTANCE, jSONObject4.getString("qty"), 0, 2);
                              double parseValue2 = NumberFormatter.parseValue(NumberFormatter.INSTANCE, jSONObject4.getString("totalAmount"), 0, 2);
                              AddUpdateInwardActivity addUpdateInwardActivity3 = this.activity;
                              String string13 = jSONObject4.getString("discountTypeId");
                              Intrinsics.checkNotNullExpressionValue(string13, "itemDetailsObj.getString…                        )");
                              // The line's own discountTypeId is mapped by the activity's
                              // resolveDiscountType, independently of the purchase-level NotApply
                              // rule above.
                              String discountType = addUpdateInwardActivity3.resolveDiscountType(string13);
                              double parseValue3 = NumberFormatter.parseValue(NumberFormatter.INSTANCE, jSONObject4.getString("discountValue"), 0, 2);
                              double parseValue4 = NumberFormatter.parseValue(NumberFormatter.INSTANCE, jSONObject4.getString("taxValue"), 0, 2);

                              double parseValue5 = NumberFormatter.parseValue(NumberFormatter.INSTANCE, jSONObject4.getString("taxAmount"), 0, 2);
                              double parseValue6 = NumberFormatter.parseValue(NumberFormatter.INSTANCE, jSONObject4.getString("totalAmountWithTax"), 0, 2);
                              CurrencyHelper currencyHelper = CurrencyHelper.INSTANCE;
                              String currencyIdValue = jSONObject4.getString("currencyId");
                              Intrinsics.checkNotNullExpressionValue(currencyIdValue, "itemDetailsObj.getString(\"currencyId\")");
                              // The currency id, symbol and rate are taken from CurrencyHelper
                              // rather than directly from the JSON. It receives the same
                              // currencyId each time, plus the server's currencySymbol for the
                              // symbol and the parsed currencyValue for the rate.
                              String currencyId = currencyHelper.orDefaultCurrencyId(currencyIdValue);
                              String symbolCurrencyId = jSONObject4.getString("currencyId");
                              Intrinsics.checkNotNullExpressionValue(symbolCurrencyId, "itemDetailsObj.getString(\"currencyId\")");
                              String currencySymbol = jSONObject4.getString("currencySymbol");
                              Intrinsics.checkNotNullExpressionValue(currencySymbol, "itemDetailsObj.getString(\"currencySymbol\")");
                              String orDefaultCurrencySymbol = currencyHelper.orDefaultCurrencySymbol(symbolCurrencyId, currencySymbol);
                              String rateCurrencyId = jSONObject4.getString("currencyId");
                              Intrinsics.checkNotNullExpressionValue(rateCurrencyId, "itemDetailsObj.getString(\"currencyId\")");
                              double orDefaultCurrencyRate =  currencyHelper.orDefaultCurrencyRate(rateCurrencyId, NumberFormatter.parseValue(NumberFormatter.INSTANCE, jSONObject4.getString("currencyValue"), 0, 2));
                              double parseValue8 = NumberFormatter.parseValue(NumberFormatter.INSTANCE, jSONObject4.getString("netAmount"), 0, 2);
                              String string14 = jSONObject4.getString("unitId");
                              String string15 = jSONObject4.getString("unitName");
                              String string16 = jSONObject4.getString("desc");

                              // A missing key would already have thrown JSONException at its
                              // getString call, so reaching these checks means every value was
                              // present.
                              Intrinsics.checkNotNullExpressionValue(string5, "getString(\"poItemId\")");
                              Intrinsics.checkNotNullExpressionValue(string6, "getString(\"mainItemId\")");
                              Intrinsics.checkNotNullExpressionValue(string7, "getString(\"mainItemName\")");
                              Intrinsics.checkNotNullExpressionValue(string8, "getString(\"mainItemCode\")");
                              Intrinsics.checkNotNullExpressionValue(string9, "getString(\"itemId\")");
                              Intrinsics.checkNotNullExpressionValue(string10, "getString(\"itemName\")");
                              Intrinsics.checkNotNullExpressionValue(string11, "getString(\"itemCode\")");
                              Intrinsics.checkNotNullExpressionValue(string12, "getString(\"itemType\")");
                              Intrinsics.checkNotNullExpressionValue(string16, "getString(\"desc\")");
                              Intrinsics.checkNotNullExpressionValue(string14, "getString(\"unitId\")");
                              Intrinsics.checkNotNullExpressionValue(string15, "getString(\"unitName\")");
                              // Each line Item carries i3, the parent's index within this
                              // purchase's items, together with the line's own unitList. Fields
                              // the reply does not supply are passed as 0.0 or null.
                              itemDetailsList.add(new Item(i3, string5, null, null, null, null, null, z4, string6, null, null, string7, string8, z2, string9, string10, string11, string12, string16, false, null, parseValuePrecisionC, 0.0, currencyId, orDefaultCurrencySymbol,
                                      orDefaultCurrencyRate, 0.0, parseValue, parseValue4, 0.0, 0.0, null, string14, string15, unitList,
                                      0.0, null, null, null, false, discountType, null, parseValue3, parseValue2, 0.0, 0.0, parseValue5,
                                      parseValue6, parseValue8, null, 0.0, null, null, null, null, null, null, null, null, null,
                                      null, null, null, null, null, null, null, null, null, 0.0
                                      , null, -463993220, -118024, 127));
                          }
                         final AddUpdateInwardActivity.Companion companion2 = AddUpdateInwardActivity.Companion;
                          // This static list is shared with the activity and is cleared by
                          // PurchaseOrderResponseHandler before the request, never here.
                          ArrayList<Item> itemList = AddUpdateInwardActivity.selectedItemList;
                          String string17 = jSONObject3.getString("mainItemId");
                          String string18 = jSONObject3.getString("mainItemName");
                          String string19 = jSONObject3.getString("mainItemCode");
                          boolean z7 = CommonUtils.INSTANCE.isTrueString(jSONObject3.getString("isSubItemsStatus"));
                          Intrinsics.checkNotNullExpressionValue(string17, "getString(\"mainItemId\")");
                          Intrinsics.checkNotNullExpressionValue(string18, "getString(\"mainItemName\")");
                          Intrinsics.checkNotNullExpressionValue(string19, "getString(\"mainItemCode\")");
                          // The parent Item holds only the main item's id, name, code and sub-item
                          // status, with index 0 and the detail lines passed as its child list.
                          itemList.add(new Item(0, null, null, null, null, null, null, z7, string17, null, null, string18, string19, false, null, null, null, null, null, false, null, 0.0, 0.0, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null, 0.0, null, null, itemDetailsList, false, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, null, -6529, -65, 127));
                      }
                  }
               }
            }
            // Reached after any parse that throws nothing, including a non-"1" response or a
            // non-add action, so the activity is notified in every such case.
            AddUpdateInwardActivity.onPurchaseDetailsLoaded(this.activity);
         } catch (JSONException unused) {
            CommonUtils commonUtils = CommonUtils.INSTANCE;
            AddUpdateInwardActivity mainActivity = this.activity;
            String message = mainActivity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils, mainActivity.context, message, 0, 4);
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("pDialog");
         throw null;
      }
   }
}
