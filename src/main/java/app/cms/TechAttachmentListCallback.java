/*
 * Receives the server's reply for the attachment list. Each callback first dismisses the
 * activity's progress dialog. On success, each entry in result.attachment becomes a TechAttachment
 * appended to the activity's attachmentList, which is never cleared here. The adapter is then
 * pointed at that list and refreshed. Error replies and other codes show a toast.
 */
package app.cms;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.TECHAttachmentListActivity;

import app.fileupload.ResponseListener;
import app.ui2.TecListAdapter;
import app.ui3.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class TechAttachmentListCallback implements ResponseListener {

	public final TECHAttachmentListActivity activity;

	public TechAttachmentListCallback(TECHAttachmentListActivity listActivity) {
		this.activity = listActivity;
	}

	@Override
	public void onError(String str) {
		Dialog dialog = this.activity.pDialog;
		dialog.dismiss();
		CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(str), 0, 4);
	}

	@Override
	public void onSuccess(String str) {
		Dialog dialog = this.activity.pDialog;
		dialog.dismiss();
		try {
			JSONObject jsonObject = new JSONObject(String.valueOf(str));
			// A case-insensitive match on "1" is the only success path.
			if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
				JSONArray attachmentArray = jsonObject.getJSONObject("result").getJSONArray("attachment");
				int length = attachmentArray.length();
				for (int i = 0; i < length; i++) {
					JSONObject obj = attachmentArray.getJSONObject(i);
					// Items are appended, so running this twice without clearing the list
					// elsewhere doubles the entries.
					ArrayList<TechAttachment> arrayList = this.activity.attachmentList;
					String attachmentId = obj.getString("attachmentId");
					String attachmentName = obj.getString("attachmentName");
					String attachmentUrl = obj.getString("attachmentUrl");
					TechAttachment techattachmentmodel = new TechAttachment(attachmentId, attachmentName, attachmentUrl);
					arrayList.add(techattachmentmodel);
				}
			} else {
				CommonUtils commonUtils = CommonUtils.instance;
				TECHAttachmentListActivity listActivity = this.activity;
				TECHAttachmentListActivity context = listActivity.context;
				String string = jsonObject.getString("message");
				CommonUtils.showToast(commonUtils, context, string, 0, 4);
			}
			// This runs after either branch, so the adapter shows the current list even when the
			// server reports a failure code.
			TECHAttachmentListActivity listActivity = this.activity;
			TecListAdapter adapter = listActivity.adapter;
			ArrayList<TechAttachment> arrayList = listActivity.attachmentList;
			adapter.items = arrayList;
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			CommonUtils commonUtils = CommonUtils.instance;
			TECHAttachmentListActivity listActivity = this.activity;
			CommonUtils.showToast(commonUtils, listActivity.context, listActivity.getString(R.string.data_parse_error), 0, 4);
		}
	}
}
