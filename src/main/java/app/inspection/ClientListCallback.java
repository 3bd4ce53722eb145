/*
 * Handles the reply to a client-list request for the inspection screen. Both callbacks first
 * dismiss the activity's progress dialog, so pDialog must already be set when the reply arrives.
 * On success each returned client is appended to the activity's clientList, and the shared
 * SelectionDialog then opens over that list with a ClientSelectListener, so a choice flows back
 * into the same activity. Failures end in a toast.
 */
package app.inspection;

import android.app.Dialog;
import android.widget.TextView;

import com.welmenix.erp.R;
import com.welmenix.erp.certificate.inspection.InspectionActivity;

import java.util.ArrayList;

import app.ui.binding.ToolbarBinding;

import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;

import app.ui3.CommonUtils;

import app.fileupload.ResponseListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClientListCallback implements ResponseListener {

	public final InspectionActivity activity;

	public ClientListCallback(InspectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(String str) {
		// An unset pDialog is not skipped: it ends in an UninitializedPropertyAccessException
		// rather than a toast.
		Dialog dialog = this.activity.pDialog;
		if (dialog != null) {
			dialog.dismiss();
			CommonUtils instance = CommonUtils.instance;
			InspectionActivity listener = this.activity.activity;
			// String.valueOf turns a null message into the text "null", so a toast is always
			// shown.
			String valueOf = String.valueOf(str);
			CommonUtils.showToast$default(instance, listener, valueOf, 0, 4);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("pDialog");
			throw null;
		}
	}

	@Override
	public void onSuccess(String str) {
		Dialog dialog = this.activity.pDialog;
		if (dialog != null) {
			dialog.dismiss();
			try {
				// A null body becomes the text "null", which the JSONObject constructor rejects
				// with a JSONException, leading to the parse-error toast below.
				String valueOf = String.valueOf(str);
				JSONObject jSONObject = new JSONObject(valueOf);
				// Compared ignoring case; any other code shows the server's message and reads no
				// clients, yet the dialog below still opens with whatever clientList already
				// holds.
				if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
					JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("client");
					int length = jSONArray.length();
					// Entries are appended and clientList is not cleared here, so a second
					// successful reply adds its clients after those already held.
					for (int i = 0; i < length; i++) {
						JSONObject jSONObject2 = jSONArray.getJSONObject(i);
						ArrayList<SpinnerItem> arrayList = this.activity.clientList;
						String string = jSONObject2.getString("clientId");
						Intrinsics.checkNotNullExpressionValue(string, "jsonObj.getString(\"clientId\")");
						String string2 = jSONObject2.getString("clientName");
						Intrinsics.checkNotNullExpressionValue(string2, "jsonObj.getString(\"clientName\")");
						// Only clientId and clientName come from the reply; a missing key throws
						// JSONException partway, leaving the earlier clients in the list.
						SpinnerItem spinnerItem = new SpinnerItem(string, string2, null, null, false, 0, false, false,
								null, null, null, null, null, 8188);
						arrayList.add(spinnerItem);
					}
				} else {
					CommonUtils instance = CommonUtils.instance;
					InspectionActivity listener = this.activity.activity;
					String string3 = jSONObject.getString("message");
					Intrinsics.checkNotNullExpressionValue(string3, "jsonObject.getString(Api.PARAM_MESSAGE)");
					CommonUtils.showToast$default(instance, listener, string3, 0, 4);
				}
				InspectionActivity inspectionActivity = this.activity;
				SelectionDialog selectionDialog = inspectionActivity.selectionDialog;
				InspectionActivity listener2 = inspectionActivity.activity;
				ToolbarBinding toolbarBinding = inspectionActivity.binding;
				if (toolbarBinding != null) {
					TextView textView = (TextView) toolbarBinding.tvClient;
					Intrinsics.checkNotNullExpressionValue(textView, "binding.tvClient");
					String string4 = this.activity.getString(R.string.select_client);
					Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.select_client)");
					ArrayList<SpinnerItem> arrayList2 = this.activity.clientList;
					ClientSelectListener clientSelectListener = new ClientSelectListener(this.activity);
					// Anchored on tvClient and given the current clientId with the list;
					// ClientSelectListener writes the picked id back into the activity.
					selectionDialog.show(listener2, textView, string4, arrayList2, clientSelectListener,
							inspectionActivity.clientId);
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			} catch (JSONException unused) {
				CommonUtils instance2 = CommonUtils.instance;
				InspectionActivity listener3 = this.activity.activity;
				String string5 = this.activity.getString(R.string.data_parse_error);
				Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.data_parse_error)");
				CommonUtils.showToast$default(instance2, listener3, string5, 0, 4);
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("pDialog");
			throw null;
		}
	}

}
