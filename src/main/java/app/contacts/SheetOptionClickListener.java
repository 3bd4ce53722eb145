/*
 * Handles a tap on an option in a client's bottom sheet: it dismisses the sheet, then dials one of
 * the client's numbers through CommonUtils. Option 0 dials the mobile number. Every other option
 * value dials the phone number.
 */
package app.contacts;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welmenix.erp.tools.contacts.ClientDetailActivity;

import app.ui3.CommonUtils;

public final class SheetOptionClickListener implements View.OnClickListener {

    public final int option;
    public final BottomSheetDialog sheetDialog;
    public final ClientDetailActivity activity;

    public SheetOptionClickListener(BottomSheetDialog sheetDialog, ClientDetailActivity clientDetailActivity, int option) {

        this.option = option;
        this.sheetDialog = sheetDialog;
        this.activity = clientDetailActivity;

    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        // For example, option 1 is not 0, so it falls to default and dials clientPhone.
        switch (this.option){
            case 0:{
                BottomSheetDialog dialog = this.sheetDialog;
                ClientDetailActivity clientDetailActivity = this.activity;
                String tag = ClientDetailActivity.TAG;
                dialog.dismiss();
                // The number is read from the activity's client when the tap happens, not when the
                // listener is built.
                CommonUtils.instance.dialPhone(clientDetailActivity.context, clientDetailActivity.client.clientMobile);
                return;
            }
            default:
                BottomSheetDialog dialog = this.sheetDialog;
                ClientDetailActivity clientDetailActivity = this.activity;
                String tag = ClientDetailActivity.TAG;
                dialog.dismiss();
                CommonUtils.instance.dialPhone(clientDetailActivity.context, clientDetailActivity.client.clientPhone);
                return;
        }

    }
}
