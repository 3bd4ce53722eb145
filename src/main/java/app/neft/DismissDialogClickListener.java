/*
 * Cancel-button handler for the NEFT remark dialog: on click it dismisses the dialog held in the
 * activity's pDialog field, which NeftActionClickListener assigns before wiring this listener.
 * Both type branches do the same thing; the type only records whether the approve dialog (0) or
 * the reject dialog (1) created it.
 */
package app.neft;

import android.app.Dialog;
import android.view.View;

import com.welmenix.erp.tools.approval.neftrequest.NEFTRequestActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int type;
    public final NEFTRequestActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                NEFTRequestActivity activity = this.activity;
                // static read of the activity; the value is not used
                int initMarker = NEFTRequestActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // pDialog is read at click time, so this closes whichever dialog was last stored
                // there; if none was stored it throws UninitializedPropertyAccessException.
                Dialog dialog = activity.pDialog;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
                return;
            }
            default: {
                NEFTRequestActivity activity = this.activity;
                int initMarker = NEFTRequestActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.pDialog;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }
                return;
            }
        }
    }

    /**
     * Any type other than 0 takes the default branch.
     */
    public DismissDialogClickListener(NEFTRequestActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
