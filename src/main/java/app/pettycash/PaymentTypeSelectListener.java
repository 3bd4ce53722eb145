/*
 * Reacts to a payment-type pick. When the type equals "Bank", it reveals the bank section and
 * starts the bank-list request that begins the bank, type and number chain. For any other type it
 * hides that section again. PettyCashClickListener applies the same "Bank" test when it validates
 * and builds the submit request.
 */
package app.pettycash;

import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.tools.approval.paymentrequest.AddUpdatePettyCashActivity;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.ui.binding.MultiLayoutBinding3;
import app.ui3.CommonUtils;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;
import app.centrifuge.ui.ListMapUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypeSelectListener implements OnItemSelectedListener {
    public final AddUpdatePettyCashActivity activity;

    public PaymentTypeSelectListener(AddUpdatePettyCashActivity addUpdatePettyCashActivity) {
        this.activity = addUpdatePettyCashActivity;
    }

    @Override // app.spinner2.OnItemSelectedListener
    public void onItemSelected(int i) {
        AddUpdatePettyCashActivity addUpdatePettyCashActivity = this.activity;
        // The picked SpinnerItem's id becomes paymentType. The later comparisons and the submitted
        // value all use this id, not the label.
        addUpdatePettyCashActivity.paymentType = addUpdatePettyCashActivity.paymentTypeList.get(i).id;
        // stringsEqual is called with the extra false argument as given, and the Bank branch runs
        // only when paymentType matches "Bank". Any other id, including the empty placeholder,
        // takes the hide path below.
        if (CommonUtils.stringsEqual$default(CommonUtils.instance, this.activity.paymentType, "Bank", false, 4)) {
            MultiLayoutBinding3 multiLayoutBinding3 = this.activity.binding;
            if (multiLayoutBinding3 != null) {
                ((ConstraintLayout) multiLayoutBinding3.container).setVisibility(View.VISIBLE);
                AddUpdatePettyCashActivity addUpdatePettyCashActivity2 = this.activity;
                Dialog dialog = addUpdatePettyCashActivity2.pDialog;
                if (dialog != null) {
                    dialog.show();
                    // Emptying bankList first keeps banks from an earlier pick out of the new
                    // list. The "- Select Bank -" placeholder with an empty id then goes in ahead
                    // of the fetched banks.
                    addUpdatePettyCashActivity2.bankList.clear();
                    HashMap addToListAndMap = ListMapUtils.addToListAndMap(addUpdatePettyCashActivity2.bankList, new SpinnerItem("", "- Select Bank -", null, null, false, 0, false, false, null, null, null, null, null, 8188), "systemProject", "MasterOptions");
                    addToListAndMap.put("systemModuleFunction", "getBank");
                    addToListAndMap.put("dataLogic", "adminBank");
                    // BankListCallback receives the reply, dismisses the dialog and opens the bank
                    // picker.
                    ApiClient.request$default(ApiClient.instance, addUpdatePettyCashActivity2.context, addToListAndMap, new BankListCallback(addUpdatePettyCashActivity2), null, null, 24);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The container is set to View.GONE. Earlier bank picks stay stored, but submit sends
        // empty bank values for any type other than Bank.
        MultiLayoutBinding3 multiLayoutBinding32 = this.activity.binding;
        if (multiLayoutBinding32 != null) {
            ((ConstraintLayout) multiLayoutBinding32.container).setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
