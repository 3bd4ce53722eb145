/*
 * Handles the server reply to a payment request action started from the list activity. Both
 * outcomes first dismiss the activity's progress dialog and then show a toast: the error text on
 * failure, or the reply's message on success. The list is refreshed only when the JSON
 * responseCode is "1".
 */
package app.pettycash;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.approval.paymentrequest.PaymentRequestListActivity;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentRequestResponseHandler implements ResponseListener {

	public final PaymentRequestListActivity activity;

	public PaymentRequestResponseHandler (final PaymentRequestListActivity activity) {
	  
		super ();
		this.activity = activity;
	}

	@Override
	public void onError (final String error) {
	  
		// Dismissed before the toast, so the progress dialog does not stay up after a failure.
		activity.pDialog.dismiss ();
		
		CommonUtils.showToast (

		CommonUtils.instance,
            activity.context,
            String.valueOf (error),
		0,
		4
		);
	}

	@Override
	public void onSuccess (final String response) {
	  
		activity.pDialog.dismiss ();
		try {
	  
			// String.valueOf turns a null response into the text "null". That text is not a JSON
			// object, so it ends in the catch block with the parse-error toast.
			final JSONObject jsonObject = new JSONObject (String.valueOf (response));
			// A missing responseCode or message key makes getString throw JSONException, which
			// also shows the parse-error toast.
			if (StringsKt.equals (jsonObject.getString ("responseCode"), "1", true)) {
			  
				CommonUtils.showToast (

				CommonUtils.instance,
                    activity.context,
                    jsonObject.getString ("message"),
				0,
				4
				);
				// Reloads the list only after a successful action, so a failed request leaves the
				// rows as they were.
				activity.refresh ();
			} else {
			  
				CommonUtils.showToast (

				CommonUtils.instance,
                    activity.context,
                    jsonObject.getString ("message"),
				0,
				4
				);
			}
		} catch (final JSONException e) {
		  
			CommonUtils.showToast (

			CommonUtils.instance,
                activity.context,
                activity.getString (R.string.data_parse_error),
			0,
			4
			);
		}
	}
}
