/*
 * Click handler for the other-charges screen; its behaviour is picked by the type passed at
 * construction. Type 0 goes back through the activity's back-press dispatcher. Every other type
 * checks otherChargesAction. When it is "update", the listener deletes the charge at
 * AddUpdateQuotationActivity.otherChargesPosition from the shared static otherChargesList, reports
 * RESULT_OK and closes the screen. Otherwise it shows an "Invalid type!" toast.
 */
package app.quotation;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.ui3.CommonUtils;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationOtherChargesActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OtherChargeActionListener implements View.OnClickListener {
    /**
     * 0 selects the back action; any other value selects the delete path.
     */
    public final int type;
    public final AddUpdateQuotationOtherChargesActivity activity;

    public OtherChargeActionListener(AddUpdateQuotationOtherChargesActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                final ComponentActivity screen = activity;

                // Reading the static field triggers class initialization.
                int classInitMarker = AddUpdateQuotationOtherChargesActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Going through the dispatcher lets any registered back callbacks run before the
                // screen closes.
                screen.getOnBackPressedDispatcher().onBackPressed();
            }
            break;

            default: {
                final AddUpdateQuotationOtherChargesActivity screen = activity;

                final int classInitMarker = AddUpdateQuotationOtherChargesActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                AddUpdateQuotationActivity.QuotationCompanion companion = AddUpdateQuotationActivity.COMPANION;
                // Compared ignoring case, so "Update" also passes; any other action, including
                // null, leads to the toast.
                if (!StringsKt.equals(AddUpdateQuotationActivity.otherChargesAction, "update", true)) {
                    CommonUtils instance = CommonUtils.instance;
                    CommonUtils.showToast(
                            instance,
                            screen.context,
                            "Invalid type!",
                            0,
                            4
                    );
                } else {
                    int position = AddUpdateQuotationActivity.otherChargesPosition;
                    // The static position must be a valid index into the list. remove(int) shifts
                    // later charges down by one; for example, removing index 1 from A, B, C leaves
                    // A, C.
                    AddUpdateQuotationActivity.otherChargesList.remove(position);
                    // RESULT_OK tells the caller the charge list changed.
                    screen.setResult(Activity.RESULT_OK);
                    screen.finish();
                }
            }
        }
    }
}
