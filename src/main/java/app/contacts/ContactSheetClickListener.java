/*
 * Handles clicks on a contact's bottom-sheet options: it closes the sheet, then dials one of the
 * contact's two mobile numbers through CommonUtils.dialPhone with the activity's context. One
 * class serves both options, and the action code given to the constructor picks which one.
 */
package app.contacts;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welmenix.erp.tools.contacts.ContactDetailActivity;

import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContactSheetClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog sheetDialog;
    public final ContactDetailActivity activity;

    public ContactSheetClickListener(BottomSheetDialog sheetDialog, ContactDetailActivity contactDetailActivity, int i) {
        this.action = i;
        this.sheetDialog = sheetDialog;
        this.activity = contactDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // action 0 dials the first number, any other the second
        if (i == 0) {
            BottomSheetDialog bottomSheetDialog = this.sheetDialog;
            ContactDetailActivity contactDetailActivity = this.activity;
            // Both captured objects are checked for null first, so a null sheet or activity fails
            // here and not inside dismiss.
            Intrinsics.checkNotNullParameter(bottomSheetDialog, "$sheetDialog");
            Intrinsics.checkNotNullParameter(contactDetailActivity, "this$0");
            // The sheet is dismissed before dialing, so it is closed even if dialPhone throws.
            bottomSheetDialog.dismiss();
            CommonUtils commonUtils = CommonUtils.instance;
            commonUtils.dialPhone(contactDetailActivity.context, contactDetailActivity.contact.contactMobile);
        } else {
            BottomSheetDialog bottomSheetDialog2 = this.sheetDialog;
            ContactDetailActivity contactDetailActivity2 = this.activity;
            Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$sheetDialog");
            Intrinsics.checkNotNullParameter(contactDetailActivity2, "this$0");
            bottomSheetDialog2.dismiss();
            CommonUtils commonUtils2 = CommonUtils.instance;
            // Same steps as above but with contactOtherMobile; every action value other than 0,
            // negative ones included, lands here.
            commonUtils2.dialPhone(contactDetailActivity2.context, contactDetailActivity2.contact.contactOtherMobile);
        }
    }
}
