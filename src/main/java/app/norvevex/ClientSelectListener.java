/*
 * Reacts to a pick in the client selection dialog. It records the chosen client's id on the
 * activity and empties the activity's norveVexList. It then sends a task request whose reply goes
 * to NorveVexResponseHandler.
 */
package app.norvevex;

import android.app.Dialog;

import app.fileupload.ApiClient;
import com.welmenix.erp.tools.norvevex.NorveVexActivity;
import app.clicks.DialogMapUtils;
import kotlin.jvm.internal.Intrinsics;
import app.spinner2.OnItemSelectedListener;

import java.util.HashMap;

public final class ClientSelectListener implements OnItemSelectedListener {
    /**
     * The same activity is passed on to the response handler, so both share its lists and dialog.
     */
    public final NorveVexActivity activity;

    @Override
    public void onItemSelected(int position) {
        // Item "0" is the placeholder entry, not a real client.
        if (!Intrinsics.areEqual(activity.clientList.get(position).id, "0")) {
            // position indexes clientList directly, so it must fall inside the list that
            // ClientSearchCallback built.
            activity.clientId = activity.clientList.get(position).id;
            // Emptied before the request, so tasks of the previously chosen client are not left in
            // the list.
            if (!activity.norveVexList.isEmpty()) {
                activity.norveVexList.clear();
            }

            Dialog progressDialog = activity.progressDialog;
            if (progressDialog != null) {
                HashMap paramMap = DialogMapUtils.buildDialogMap(progressDialog, "systemProject", "Tools", "systemModuleFunction", "getTaskDetails");
                // Requests getTaskDetails with actionType "search" for the chosen client, and
                // NorveVexResponseHandler handles the reply.
                paramMap.put("actionType", "search");
                // The id just stored on the activity is sent, so the request names the entry that
                // was picked.
                paramMap.put("clientId", activity.clientId);
                NorveVexActivity context = activity.context;
                NorveVexResponseHandler handler = new NorveVexResponseHandler(activity);
                ApiClient.sendRequest(ApiClient.instance, context, paramMap, handler, null, null, 24);
            } else {
                // Without a progress dialog no request is sent and this throws.
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
        }
    }

    public ClientSelectListener(NorveVexActivity activity) {
        this.activity = activity;
    }
}
