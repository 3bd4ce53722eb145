/*
 * Reacts to a bank pick by storing the bank name on the activity and requesting that bank's
 * account types. accountTypeList is reset to a single "- Select Account Type -" placeholder before
 * the request. The reply goes to AccountTypeListCallback, which opens the account-type picker
 * next.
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

public final class BankSelectListener implements OnItemSelectedListener {
    public final AddUpdatePettyCashActivity activity;

    public BankSelectListener(AddUpdatePettyCashActivity addUpdatePettyCashActivity) {
        this.activity = addUpdatePettyCashActivity;
    }

    @Override // app.spinner2.OnItemSelectedListener
    public void onItemSelected(int i) {
        AddUpdatePettyCashActivity addUpdatePettyCashActivity = this.activity;
        // This is set before the request is built, so the map below sends the new bank.
        addUpdatePettyCashActivity.bankName = addUpdatePettyCashActivity.bankList.get(i).id;
        AddUpdatePettyCashActivity addUpdatePettyCashActivity2 = this.activity;
        Dialog dialog = addUpdatePettyCashActivity2.pDialog;
        if (dialog != null) {
            // The dialog shown here is dismissed by AccountTypeListCallback on every reply path.
            dialog.show();
            // Types from an earlier bank are dropped here. addToListAndMap then receives the
            // emptied list, the placeholder and the MasterOptions project pair, and the map it
            // returns is used as the request.
            addUpdatePettyCashActivity2.accountTypeList.clear();
            HashMap addToListAndMap = ListMapUtils.addToListAndMap(addUpdatePettyCashActivity2.accountTypeList, new SpinnerItem("", "- Select Account Type -", null, null, false, 0, false, false, null, null, null, null, null, 8188), "systemProject", "MasterOptions");
            addToListAndMap.put("systemModuleFunction", "getAccountTypeByBank");
            addToListAndMap.put("dataLogic", "adminBank");
            // Only the bank name filters this lookup. The account type and number picked earlier
            // stay stored on the activity until new picks replace them.
            addToListAndMap.put("bankName", addUpdatePettyCashActivity2.bankName);
            ApiClient.request$default(ApiClient.instance, addUpdatePettyCashActivity2.context, addToListAndMap, new AccountTypeListCallback(addUpdatePettyCashActivity2), null, null, 24);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }
}
