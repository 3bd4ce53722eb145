/*
 * Reacts to an account-type pick by storing it on the activity and requesting the matching account
 * numbers. accountNoList is reset to a single "- Select Account No -" placeholder before the
 * request. The reply goes to AccountNoListCallback, which opens the account-number picker,
 * completing the bank, type and number chain.
 */
package app.pettycash;

import android.app.Dialog;

import com.welmenix.erp.tools.approval.paymentrequest.AddUpdatePettyCashActivity;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;
import app.centrifuge.ui.ListMapUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AccountTypeSelectListener implements OnItemSelectedListener {
    public final AddUpdatePettyCashActivity activity;

    public AccountTypeSelectListener(AddUpdatePettyCashActivity addUpdatePettyCashActivity) {
        this.activity = addUpdatePettyCashActivity;
    }

    @Override // app.spinner2.OnItemSelectedListener
    public void onItemSelected(int i) {
        AddUpdatePettyCashActivity addUpdatePettyCashActivity = this.activity;
        // This assignment comes first so that the request map below sends the newly chosen type,
        // not the previous one.
        addUpdatePettyCashActivity.accountType = addUpdatePettyCashActivity.accountTypeList.get(i).id;
        AddUpdatePettyCashActivity addUpdatePettyCashActivity2 = this.activity;
        // The progress dialog stays up until AccountNoListCallback dismisses it in one of its
        // branches.
        Dialog dialog = addUpdatePettyCashActivity2.pDialog;
        if (dialog != null) {
            dialog.show();
            // Clearing first stops numbers from an earlier type or bank from being mixed into the
            // new list. The list is given to addToListAndMap together with the placeholder and the
            // systemProject/MasterOptions pair, and the map it returns becomes the request.
            addUpdatePettyCashActivity2.accountNoList.clear();
            HashMap addToListAndMap = ListMapUtils.addToListAndMap(addUpdatePettyCashActivity2.accountNoList, new SpinnerItem("", "- Select Account No -", null, null, false, 0, false, false, null, null, null, null, null, 8188), "systemProject", "MasterOptions");
            addToListAndMap.put("systemModuleFunction", "getAccountNoByBank");
            addToListAndMap.put("dataLogic", "adminBank");
            // The request carries both the bank from BankSelectListener and the type chosen here.
            addToListAndMap.put("bankName", addUpdatePettyCashActivity2.bankName);
            addToListAndMap.put("accountType", addUpdatePettyCashActivity2.accountType);
            ApiClient.request$default(ApiClient.instance, addUpdatePettyCashActivity2.context, addToListAndMap, new AccountNoListCallback(addUpdatePettyCashActivity2), null, null, 24);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }
}
