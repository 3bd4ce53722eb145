/*
 * Reacts to a pick in the client dialog by storing the chosen client's id on the activity. When
 * that id is neither blank nor zero, it shows the progress dialog and resets tenderList to a
 * single placeholder entry. It then requests that client's tenders, and TenderListLoader handles
 * the reply. A blank or zero id instead calls onSelectionCleared on the activity.
 */
package fensatix;

import android.app.Dialog;

import com.welmenix.erp.cms.search.FensaTixListActivity;

import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;
import app.centrifuge.ui.ListMapUtils;
import app.fileupload.ApiClient;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ClientSelectListener implements OnItemSelectedListener {

    public final FensaTixListActivity activity;

    public ClientSelectListener(FensaTixListActivity fensaTixListActivity) {
        this.activity = fensaTixListActivity;
    }

    @Override
    public void onItemSelected(int i) {
        FensaTixListActivity fensaTixListActivity = this.activity;
        // The index comes from the selection dialog and is used directly, so it must lie within
        // clientList.
        fensaTixListActivity.clientId = fensaTixListActivity.clientList.get(i).id;
        if (!CommonUtils.instance.isZeroOrBlank(this.activity.clientId)) {
            FensaTixListActivity fensaTixListActivity2 = this.activity;
            Dialog dialog = fensaTixListActivity2.pDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            } else if (!dialog.isShowing()) {
                Dialog dialog2 = fensaTixListActivity2.pDialog;
                if (dialog2 != null) {
                    dialog2.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
            }
            if (fensaTixListActivity2.tenderList.size() > 0) {
                fensaTixListActivity2.tenderList.clear();
            }
            // Resets the tender list to its placeholder entry and builds the request for the client's tenders
            HashMap addToListAndMap = ListMapUtils.addToListAndMap(fensaTixListActivity2.tenderList, new SpinnerItem("0", "- Select Tender -", null, null, false, 0, false, false, null, null, null, null, null, 8188), "systemProject", "CMS");
            addToListAndMap.put("systemModuleFunction", "getTenders");
            addToListAndMap.put("clientId", fensaTixListActivity2.clientId);
            // TenderListLoader appends the returned tenders after the placeholder, so index 0 of
            // tenderList stays the "- Select Tender -" entry with id "0".
            ApiClient.sendRequest$default(ApiClient.instance, fensaTixListActivity2.context, addToListAndMap, new TenderListLoader(fensaTixListActivity2), null, null, 24);
            return;
        }
        FensaTixListActivity.onSelectionCleared(this.activity);
    }
}
