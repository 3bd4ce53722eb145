/*
 * Records the picked account number on the activity when the user chooses an entry in the picker
 * opened by AccountNoListCallback.
 */
package app.pettycash;

import com.welmenix.erp.tools.approval.paymentrequest.AddUpdatePettyCashActivity;

import app.spinner2.OnItemSelectedListener;

public final class AccountNoSelectListener implements OnItemSelectedListener {
    public final AddUpdatePettyCashActivity activity;

    public AccountNoSelectListener(AddUpdatePettyCashActivity addUpdatePettyCashActivity) {
        this.activity = addUpdatePettyCashActivity;
    }

    @Override // app.spinner2.OnItemSelectedListener
    public void onItemSelected(int i) {
        AddUpdatePettyCashActivity addUpdatePettyCashActivity = this.activity;
        // The index refers to accountNoList as shown in the picker. Picking the placeholder stores
        // its empty id.
        addUpdatePettyCashActivity.accountNo = addUpdatePettyCashActivity.accountNoList.get(i).id;
    }
}
