/*
 * Handles the server reply for the GST report on the list screen. Both callbacks first dismiss the
 * progress dialog. An error shows its message as a toast. On success, the JSON is parsed: a
 * responseCode of "1" copies each report entry's rounded totals onto GSTDetailsList and appends
 * every gstData item to its gstDetailsList as a GstDetails. Any other code shows the server
 * message. After a successful parse showGstReport redraws the screen in either case, while a
 * JSONException only shows a parse-error toast.
 */
package gst;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.gst.GSTDetailsList;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GstReportResponseHandler implements ResponseListener {
    public final GSTDetailsList list;

    @Override
    public void onError(String str) {
        // pDialog must be set before any response arrives; if it is null, this throws an
        // uninitialized-property exception before the dialog is dismissed or the toast is shown.
        Dialog dialog = this.list.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        // String.valueOf turns a null error into the text "null" rather than failing.
        CommonUtils.showToast(CommonUtils.instance, this.list.context, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.list.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(String.valueOf(str));
            Log.e("jsonObject", Intrinsics.stringPlus("", jSONObject));

            // The code is compared ignoring case, so only a responseCode string equal to "1"
            // counts as success. getString throws if the key is missing, which lands in the catch
            // below.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("gstReport");
                int length = jSONArray.length();
                int i = 0;
                // Outer loop: one pass per entry of result.gstReport. An empty array adds no rows
                // but still leads to showGstReport.
                while (i < length) {
                    int i2 = i + 1;
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    GSTDetailsList gSTDetailsList = this.list;

                    NumberFormatter formatter = NumberFormatter.INSTANCE;
                    NumberFormatter.roundStringPrecisionC(formatter, jSONObject2.getString("totalQty"), 0, 2);
                    Objects.requireNonNull(gSTDetailsList);

                    // With several report entries, each pass overwrites these totals, so the last
                    // entry's totals remain while rows from every entry accumulate.
                    gSTDetailsList.totalTaxableAmount = NumberFormatter.roundString(formatter, jSONObject2.getString("totalTaxableAmount"), 0, 2);

                    gSTDetailsList.totalTaxAmount = NumberFormatter.roundString(formatter, jSONObject2.getString("totalTaxAmount"), 0, 2);

                    gSTDetailsList.totalNetAmount = NumberFormatter.roundString(formatter, jSONObject2.getString("totalNetAmount"), 0, 2);

                    gSTDetailsList.totalTaxAmountIGST = NumberFormatter.roundString(formatter, jSONObject2.getString("totalTaxAmountIGST"), 0, 2);

                    gSTDetailsList.totalTaxAmountSGST = NumberFormatter.roundString(formatter, jSONObject2.getString("totalTaxAmountSGST"), 0, 2);

                    gSTDetailsList.totalTaxAmountCGST = NumberFormatter.roundString(formatter, jSONObject2.getString("totalTaxAmountCGST"), 0, 2);

                    // Inner loop: each gstData object becomes one GstDetails row.
                    JSONArray jSONArray2 = jSONObject2.getJSONArray("gstData");
                    int length2 = jSONArray2.length();
                    int i3 = 0;
                    while (i3 < length2) {
                        int i4 = i3 + 1;
                        JSONObject jSONObject3 = jSONArray2.getJSONObject(i3);
                        // Rows are appended to the list GSTDetailsList already holds; this handler
                        // does not clear it.
                        ArrayList<GstDetails> arrayList = gSTDetailsList.gstDetailsList;
                        String string = jSONObject3.getString("actionTypeId");

                        String string2 = jSONObject3.getString("actionTypeNo");

                        String string3 = jSONObject3.getString("typeWiseId");

                        String string4 = jSONObject3.getString("typeWiseName");

                        String string5 = jSONObject3.getString("gstNo");

                        String string6 = jSONObject3.getString("voucherDate");

                        String string7 = jSONObject3.getString("voucherDisplayDate");

                        NumberFormatter rowFormatter = NumberFormatter.INSTANCE;
                        // Amounts are rounded through NumberFormatter.roundString with arguments 0
                        // and 2, while totalQty uses roundStringPrecisionC. Ids, names and dates
                        // are kept exactly as received.
                        String roundString = NumberFormatter.roundString(rowFormatter, jSONObject3.getString("taxableAmount"), 0, 2);

                        String roundString2 = NumberFormatter.roundString(rowFormatter, jSONObject3.getString("taxAmountIGST"), 0, 2);

                        String roundString3 = NumberFormatter.roundString(rowFormatter, jSONObject3.getString("taxAmountSGST"), 0, 2);

                        String roundString4 = NumberFormatter.roundString(rowFormatter, jSONObject3.getString("taxAmountCGST"), 0, 2);

                        String roundString5 = NumberFormatter.roundString(rowFormatter, jSONObject3.getString("taxAmountCess"), 0, 2);

                        String roundString6 = NumberFormatter.roundString(rowFormatter, jSONObject3.getString("totalTaxAmount"), 0, 2);

                        String roundString7 = NumberFormatter.roundString(rowFormatter, jSONObject3.getString("netAmount"), 0, 2);

                        String string8 = jSONObject3.getString("attachmentPDFUrl");

                        String string9 = jSONObject3.getString("hsnCode");

                        String string10 = jSONObject3.getString("unitName");

                        String roundStringPrecisionC = NumberFormatter.roundStringPrecisionC(rowFormatter, jSONObject3.getString("totalQty"), 0, 2);

                        String string11 = jSONObject3.getString("itemId");

                        String string12 = jSONObject3.getString("subItemId");
                        // These checks throw if any getString result is null, before the row is
                        // built.
                        Intrinsics.checkNotNullExpressionValue(string, "getString(\"actionTypeId\")");
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(\"actionTypeNo\")");
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(\"attachmentPDFUrl\")");
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(\"gstNo\")");
                        Intrinsics.checkNotNullExpressionValue(string9, "getString(\"hsnCode\")");
                        Intrinsics.checkNotNullExpressionValue(string11, "getString(\"itemId\")");
                        Intrinsics.checkNotNullExpressionValue(string12, "getString(\"subItemId\")");
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(\"typeWiseId\")");
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(\"typeWiseName\")");
                        Intrinsics.checkNotNullExpressionValue(string10, "getString(\"unitName\")");
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(\"voucherDate\")");
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(\"voucherDisplayDate\")");
                        // Arguments are reordered from read order into the constructor's
                        // declaration order; for example, attachmentPDFUrl (string8) goes third
                        // and netAmount (roundString7) goes seventh.
                        arrayList.add(new GstDetails(string, string2, string8, string5, string9, string11, roundString7, string12, roundString4, roundString5, roundString2, roundString3, roundString, roundStringPrecisionC, roundString6, string3, string4, string10, string6, string7));
                        i3 = i4;
                    }
                    i = i2;
                }
            } else {
                // A responseCode other than "1" adds no rows and shows the server's message key as
                // a toast.
                CommonUtils commonUtils = CommonUtils.instance;
                Context context = this.list.context;
                String string13 = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(string13, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(commonUtils, context, string13, 0, 4);
            }
            // The table is redrawn after either response code, but not after a parse failure.
            GSTDetailsList.showGstReport(this.list);
        } catch (JSONException e) {
            e.printStackTrace();
            CommonUtils commonUtils2 = CommonUtils.instance;
            GSTDetailsList gstList = this.list;
            Context context = gstList.context;
            String string14 = gstList.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(string14, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(commonUtils2, context, string14, 0, 4);
        }
    }

    public GstReportResponseHandler(GSTDetailsList gstList) {
        this.list = gstList;
    }
}
