/*
 * Handles the server reply for the admin DPR list. Both callbacks first dismiss the activity's
 * progress dialog. On error they toast the message; on success they parse the JSON and append one
 * AdminDprItem per element of result.dpr to the activity's dprList. The list is then handed to the
 * activity's dprAdminListAdapter, which is told to redraw. The activity is the shared state here:
 * pDialog, context, dprList and dprAdminListAdapter are all read from it, so they must exist
 * before the request that feeds this listener is sent.
 */
package app.dpr;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.cmsproject.CmsProjectAdminDPRListActivity;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.ItemListAdapter;
import app.fileupload.ResponseListener;
import app.dpr2.AdminDprItem;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DprListResponseHandler implements ResponseListener {
    /**
     * Held so both callbacks can reach the dialog, context, list and adapter that the activity
     * owns.
     */
    public final CmsProjectAdminDPRListActivity activity;

    public DprListResponseHandler(CmsProjectAdminDPRListActivity cmsProjectAdminDPRListActivity) {
        this.activity = cmsProjectAdminDPRListActivity;
    }

    @Override
    public void onError(String str) {
        // pDialog must be initialized before any response arrives; if it is null, the Kotlin
        // helper throws and no toast is shown.
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        // String.valueOf turns a null message into the text "null", so a toast is still shown.
        CommonUtils.showToast4(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
    }

    @Override
    public void onSuccess(String str) {
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        try {
            // Only this branch adds rows. Any other responseCode shows the server's message, then
            // reaches the rebind at the end.
            if (StringsKt.equals(new JSONObject(String.valueOf(str)).getString("responseCode"), "1", true)) {
                try {
                    JSONObject response = new JSONObject(String.valueOf(str));
                    if (StringsKt.equals(response.getString("responseCode"), "1", true)) {
                        JSONObject result = response.getJSONObject("result");
                        JSONArray dprArray = result.getJSONArray("dpr");
                        // Rows are appended to whatever dprList already holds, since nothing here
                        // clears it. Example: a dpr array of three objects adds three items, each
                        // keeping dprDisplayDate and dprAttachmentPDFUrl as strings.
                        int length = dprArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jsonObj = dprArray.getJSONObject(i);
                            ArrayList<AdminDprItem> dprList = this.activity.dprList;
                            String displayDate = jsonObj.getString("dprDisplayDate");
                            Intrinsics.checkNotNullExpressionValue(displayDate, "jsonObj.getString(\"dprDisplayDate\")");
                            String pdfUrl = jsonObj.getString("dprAttachmentPDFUrl");
                            Intrinsics.checkNotNullExpressionValue(pdfUrl, "jsonObj.getString(\"dprAttachmentPDFUrl\")");
                            dprList.add(new AdminDprItem(displayDate, pdfUrl));
                        }
                    } else {
                        CommonUtils.showToast4(CommonUtils.instance, this.activity.context, response.getString("message"), 0, 4);
                    }
                    ItemListAdapter adapter = this.activity.dprAdminListAdapter;
                    ArrayList<AdminDprItem> list = this.activity.dprList;
                    Objects.requireNonNull(adapter);
                    Intrinsics.checkNotNullParameter(list, "list");
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    CommonUtils.showToast4(CommonUtils.instance, this.activity.context, this.activity.getString(R.string.data_parse_error), 0, 4);
                }
            } else {
                // If a reply with a code other than "1" has no message field, getString throws
                // here and lands in the outer catch, which returns before the rebind.
                CommonUtils.showToast4(CommonUtils.instance, this.activity.context, new JSONObject(String.valueOf(str)).getString("message"), 0, 4);
            }
        } catch (JSONException e) {
            // The response could not be parsed at all; the list is left untouched.
            CommonUtils.showToast4(CommonUtils.instance, this.activity.context, this.activity.getString(R.string.data_parse_error), 0, 4);
            return;
        }
        // Reached on every path except the outer catch. The adapter is pointed at the activity's
        // list object and redrawn, and requireNonNull fails fast if the adapter was never created.
        ItemListAdapter adapter = this.activity.dprAdminListAdapter;
        ArrayList<AdminDprItem> list = this.activity.dprList;
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(list, "list");
        adapter.items = list;
        adapter.notifyDataSetChanged();
    }
}
