/*
 * Receives the server's reply for the record list and fills the activity's sdisdList from it. Both
 * callbacks first dismiss the activity's progress dialog. On success, each JSON entry becomes an
 * Sdisd, and its receivedSDISD entries become a nested list of Sdisd. The records are appended to
 * the existing list, which this class never clears, and the adapter is then pointed at that list
 * and refreshed.
 */
package app.cms;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.SDISDListActivity;

import app.fileupload.ResponseListener;
import app.ui2.MsSheetDetailAdapter;
import app.ui3.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class SdisdListCallback implements ResponseListener {

	public final SDISDListActivity activity;

	public SdisdListCallback(SDISDListActivity listActivity) {
		this.activity = listActivity;
	}

	@Override
	public void onError(String str) {
		// Dismissing first keeps the progress dialog from staying on screen after a failure.
		// String.valueOf turns a null message into "null".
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
			// The code is compared with "1" ignoring case; any other value takes the message
			// branch.
			if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
				// A missing key makes getJSONObject, getJSONArray or getString throw
				// JSONException, which jumps to the catch. Records already appended stay in the
				// list, but the adapter is not refreshed.
				JSONArray sdisdArray = jsonObject.getJSONObject("result").getJSONArray("sdisd");
				int length = sdisdArray.length();
				for (int i = 0; i < length; i++) {

					JSONObject obj = sdisdArray.getJSONObject(i);
					ArrayList<Sdisd> receivedsdisdlist =new ArrayList<>();
					// Each entry must carry a receivedSDISD array, even an empty one, or parsing
					// stops here.
					JSONArray agncArray = obj.getJSONArray("receivedSDISD");
					int arrlen = agncArray.length();
				for (int j = 0; j < arrlen; j++) {

					JSONObject subobj = agncArray.getJSONObject(j);
					String receivedSDISDId = subobj.getString("receivedSDISDId");
					String bankName = subobj.getString("bankName");
					String paymentType = subobj.getString("paymentType");
					String paymentRefNo = subobj.getString("paymentRefNo");
					String paymentDate = subobj.getString("paymentDate");
					String paymentDisplayReportDate = subobj.getString("paymentDisplayDate");
					String validDate = subobj.getString("validDate");
					String validDisplayReportDate = subobj.getString("validDisplayDate");
					String sdisdAmount = subobj.getString("sdisdAmount");
					String paymentattachmentUrl = subobj.getString("paymentAttachmentUrl");
					String letterattachmentUrl = subobj.getString("letterAttachmentUrl");
					// 25601 is 0x6401, which is 0x4000, 0x2000, 0x400 and 0x1. So sdisdId becomes
					// "0", status and receivedSdisdStatus become "", and the list becomes empty.
					// The nulls passed for those fields are never stored.
					Sdisd receivedsdisd = new Sdisd(null,
							receivedSDISDId,
							bankName,
							paymentType,
							paymentRefNo,
							paymentDate,
							paymentDisplayReportDate,
							validDate,
							validDisplayReportDate,
							sdisdAmount,
							null,
							paymentattachmentUrl,
							letterattachmentUrl,
							null,
							null,
							25601);
					receivedsdisdlist.add(receivedsdisd);
				}
				ArrayList<Sdisd> sdisdlist = this.activity.sdisdList;
				String sdisdId = obj.getString("sdisdId");
				String bankName = obj.getString("bankName");
				String paymentType = obj.getString("paymentType");
				String paymentRefNo = obj.getString("paymentRefNo");
				String paymentDate = obj.getString("paymentDate");
				String paymentDisplayReportDate = obj.getString("paymentDisplayDate");
				String validDate = obj.getString("validDate");
				String validDisplayReportDate = obj.getString("validDisplayDate");
				String sdisdAmount = obj.getString("sdisdAmount");
				String status = obj.getString("status");
				String paymentattachmentUrl = obj.getString("paymentAttachmentUrl");
				String letterattachmentUrl = obj.getString("letterAttachmentUrl");
				String receivedSDISDStatus = obj.getString("receivedSDISDStatus");

				// Mask 2 defaults only receivedSdisdId to "0"; the nested list just built is
				// attached as is.
				Sdisd sdisd = new Sdisd(sdisdId,
						null,
						bankName,
						paymentType,
						paymentRefNo,
						paymentDate,
						paymentDisplayReportDate,
						validDate,
						validDisplayReportDate,
						sdisdAmount,
						status,
						paymentattachmentUrl,
						letterattachmentUrl,
						receivedSDISDStatus,
						receivedsdisdlist,
						2);
				sdisdlist.add(sdisd);
				}
			} else {
				CommonUtils commonUtils = CommonUtils.instance;
				SDISDListActivity EMDListActivity = this.activity;
				SDISDListActivity context = EMDListActivity.context;
				// A reply without a message key throws here and ends in the parse-error toast
				// instead.
				String string = jsonObject.getString("message");
				CommonUtils.showToast(commonUtils, context, string, 0, 4);
			}
			// This runs after both branches, so on a non-"1" code the adapter is still refreshed
			// with whatever the list already holds.
			SDISDListActivity listActivity = this.activity;
			MsSheetDetailAdapter adapter = listActivity.adapter;
			ArrayList<Sdisd> arrayList = listActivity.sdisdList;
			// The adapter and the activity share one list object, so later changes to sdisdList
			// appear after the next notifyDataSetChanged.
			adapter.items = arrayList;
			adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			CommonUtils commonUtils = CommonUtils.instance;
			SDISDListActivity listActivity = this.activity;
			CommonUtils.showToast(commonUtils, listActivity.context, listActivity.getString(R.string.data_parse_error), 0, 4);
		}
	}
}
