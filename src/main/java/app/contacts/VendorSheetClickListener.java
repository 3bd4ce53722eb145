/*
 * Dismisses a bottom sheet, then hands one of the activity's objVendor numbers to
 * CommonUtils.dialPhone; the constructor's mode picks which number.
 */
package app.contacts;

import android.view.View;

import com.welmenix.erp.tools.contacts.VendorDetailActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui3.CommonUtils;

public final class VendorSheetClickListener implements View.OnClickListener {

    public final int mode;

    public final BottomSheetDialog sheetDialog;
    public final VendorDetailActivity activity;

    public VendorSheetClickListener(final BottomSheetDialog sheetDialog, final VendorDetailActivity activity, final int mode) {
        this.mode = mode;
        this.sheetDialog = sheetDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Mode 0 picks vendorMobile; any other value, not only 1, picks vendorPhone. Both branches
        // dismiss the sheet first.
        switch (mode) {
        case 0: {
            sheetDialog.dismiss();
            CommonUtils.instance.dialPhone(activity.context, activity.objVendor.vendorMobile);
        }
        break;
        default: {
            sheetDialog.dismiss();
            CommonUtils.instance.dialPhone(activity.context, activity.objVendor.vendorPhone);
        }
        }
    }

}
