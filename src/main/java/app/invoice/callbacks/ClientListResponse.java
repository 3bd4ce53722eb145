/*
 * Handles the client-list reply by first dismissing the progress dialog. It then appends each
 * client as a spinner item to activity.clientList and opens a dropdown of that list anchored at
 * tvClient. The choice made there is passed to ClientSelectListener.
 */
package app.invoice.callbacks;

import androidx.annotation.NonNull;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class ClientListResponse implements ResponseListener {
    @NonNull public final AddUpdateInvoiceActivity activity;

    public ClientListResponse(@NonNull final AddUpdateInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final String s) {
        activity.pDialog.dismiss();
        CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, String.valueOf(s), 0, 4);
    }

    @Override
    public void onSuccess(final String s) {
        activity.pDialog.dismiss();
        try {
            final JSONObject jsonObject = new JSONObject(String.valueOf(s));
            // Only a code equal to "1", ignoring case, adds clients; otherwise the dropdown still
            // opens with whatever clientList already holds.
            if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                final JSONObject resultObject = jsonObject.getJSONObject("result");
                final JSONArray array = resultObject.getJSONArray("client");

                final int length = array.length();
                for (int i = 0; i < length; i++) {
                    final JSONObject obj = array.getJSONObject(i);
                    // The client id becomes the item id, later read back by ClientSelectListener
                    // through clientList.get(position).id, and the name becomes the label.
                    activity.clientList.add(new SpinnerItem(obj.getString("clientId"), obj.getString("clientName"),
                            null, null, false, 0, false, false, null, null, null, null, null, 8188));
                }
            }
            // The current selectedClientId is passed along with the list; if parsing fails, the
            // dropdown is not shown.
            activity.clientSelectionDialog.showDropdown(
                    activity.context,
                    activity.binding.tvClient,
                    activity.getString(R.string.select_client),
                    activity.clientList,
                    new ClientSelectListener(activity),
                    activity.selectedClientId
            );
        } catch (final JSONException e) {
            CommonUtils.showToast(CommonUtils.INSTANCE, activity.context, activity.getString(R.string.data_parse_error), 0, 4);
        }
    }
}
