/*
 * Dialog click handler whose only effect is to dismiss the dialog that was clicked. The two shared
 * instances differ only in mode; mode 0 takes the first branch and every other value takes the
 * default one, and both branches end in dismiss().
 */
package app.inward.callbacks;

import android.content.DialogInterface;

import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;
import com.welmenix.erp.store.outward.addupdateoutward.AddOutwardItemsActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener inwardDismiss = new DialogDismissListener(0);
    public static final DialogDismissListener outwardDismiss = new DialogDismissListener(1);
    public final int mode;

    public DialogDismissListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                AddUpdateInwardActivity.Companion companion = AddUpdateInwardActivity.Companion;
                dialogInterface.dismiss();
                return;
            default:
                int i2 = AddOutwardItemsActivity.outwardItemIndex;
                dialogInterface.dismiss();
                return;
        }
    }
}
