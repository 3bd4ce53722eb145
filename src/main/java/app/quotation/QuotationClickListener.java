/*
 * Routes clicks on the add/update quotation screen to one of eleven actions chosen by actionId.
 * Actions 0, 7, 8 and 9 dial a client or contact number, actions 1 and 2 compose an email, actions
 * 3, 5 and 6 open the items, other-charges and terms screens through the activity's result
 * launchers, action 4 goes back, and any other id closes the item bottom sheet. The dial and email
 * actions do nothing when their value fails isZeroOrBlank. Actions 3 and 6 show a toast instead of
 * launching when their static source list is empty. Each launcher and the bottom sheet must be set
 * up on the activity before the click, or an uninitialised-property exception is thrown.
 */
package app.quotation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import app.ui3.CommonUtils;
import com.welmenix.erp.crm.quotation.addquotationitem.AddQuotationItemsActivity;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationOtherChargesActivity;
import com.welmenix.erp.masteroptions.tac.TACActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handlers of the add/update quotation screen, selected by actionId.
 */
public final class QuotationClickListener implements View.OnClickListener {
    /**
     * 0 client mobile, 1 contact email, 2 client email, 3 add items, 4 back, 5 other charges, 6
     * terms and conditions, 7 contact mobile, 8 contact phone, 9 client phone; any other value
     * dismisses the item bottom sheet.
     */
    public final int actionId;
    public final AddUpdateQuotationActivity activity;

    public QuotationClickListener(AddUpdateQuotationActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0: {
                AddUpdateQuotationActivity this$0 =  activity;
                AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A value that isZeroOrBlank accepts leaves the click without effect, and no
                // dialer or mail intent is started. The same guard is used in each dial and email
                // case.
                if (!CommonUtils.INSTANCE.isZeroOrBlank(this$0.clientMobile)) {
                    CommonUtils.INSTANCE.dialNumber(this$0.context, this$0.clientMobile);
                }
                
                break;
            }

            case 1: {
                AddUpdateQuotationActivity this$0 =  activity;
                AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!CommonUtils.INSTANCE.isZeroOrBlank(this$0.contactEmail)) {
                    CommonUtils.INSTANCE.composeEmail(this$0.context, this$0.contactEmail);
                }
                
                break;
            }

            case 2: {
                AddUpdateQuotationActivity this$0 =  activity;
                AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!CommonUtils.INSTANCE.isZeroOrBlank(this$0.clientEmail)) {
                    CommonUtils.INSTANCE.composeEmail(this$0.context, this$0.clientEmail);
                }
                
                break;
            }

            case 3: {
                AddUpdateQuotationActivity this$0 =  activity;
                AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Items can only be added when the static allItemsList has entries. With an empty
                // list, the user gets a short toast instead.
                if (AddUpdateQuotationActivity.allItemsList.size() > 0) {
                    // startForResult must be registered beforehand. An uninitialised launcher
                    // throws UninitializedPropertyAccessException, and nothing is launched.
                    ActivityResultLauncher<Intent> launcher = this$0.startForResult;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                        throw null;
                    }
                    launcher.launch(new Intent(this$0.context, AddQuotationItemsActivity.class), null);
                } else {
                    CommonUtils.showToast(CommonUtils.INSTANCE, this$0.context, "No Item Added.", 0, 4);
                }
                
                break;
            }

            case 4: {
                AddUpdateQuotationActivity this$0 =  activity;
                AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The dismissed flag is cleared before back handling runs. DialogClickListener
                // action 0 is what sets it to true.
                this$0.isConfirmDialogDismissed = false;
                // Calls the activity's onBackPressed directly, whereas the discard path in
                // DialogClickListener goes through the back-pressed dispatcher.
                this$0.onBackPressed();
                
                break;
            }

            case 5: {
                AddUpdateQuotationActivity this$0 =  activity;
                AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Other charges open without any list check, unlike items and terms, but the
                // launcher still has to be registered.
                ActivityResultLauncher<Intent> launcher = this$0.startForResultOtherCharges;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startForResultOtherCharges");
                    throw null;
                }
                launcher.launch(new Intent(this$0.context, AddUpdateQuotationOtherChargesActivity.class), null);
                
                break;
            }

            case 6: {
                AddUpdateQuotationActivity this$0 =  activity;
                AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Opens the terms screen with actionType "addTAC" only when the static
                // termsAndConditionsList already has entries.
                if (AddUpdateQuotationActivity.termsAndConditionsList.size() > 0) {
                    ActivityResultLauncher<Intent> launcher = this$0.startForResultTermsAndConditions;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startForResultTermsAndConditions");
                        throw null;
                    }
                    launcher.launch(new Intent(this$0.context, TACActivity.class).putExtra("actionType", "addTAC"), null);
                } else {
                    CommonUtils.showToast(CommonUtils.INSTANCE, this$0.context, "Terms And condition List not Found.", 0, 4);
                }
                
                break;
            }

            case 7: {
                AddUpdateQuotationActivity this$0 =  activity;
                AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!CommonUtils.INSTANCE.isZeroOrBlank(this$0.contactMobile)) {
                    CommonUtils.INSTANCE.dialNumber(this$0.context, this$0.contactMobile);
                }
                
                break;
            }

            case 8: {
                AddUpdateQuotationActivity this$0 =  activity;
                AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!CommonUtils.INSTANCE.isZeroOrBlank(this$0.contactPhone)) {
                    CommonUtils commonUtils = CommonUtils.INSTANCE;
                    Context context = this$0.context;
                    commonUtils.dialNumber(context, this$0.contactPhone);
                }
                
                break;
            }

            case 9: {
                AddUpdateQuotationActivity this$0 =  activity;
                AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!CommonUtils.INSTANCE.isZeroOrBlank(this$0.clientPhone)) {
                    CommonUtils.INSTANCE.dialNumber(this$0.context, this$0.clientPhone);
                }
                
                break;
            }

            default: {
                AddUpdateQuotationActivity this$0 =  activity;
                AddUpdateQuotationActivity.QuotationCompanion quotationCompanion = AddUpdateQuotationActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Any unmatched actionId closes the item bottom sheet. The sheet must have been
                // created first, or the uninitialised-property exception is thrown.
                BottomSheetDialog bottomSheetDialog = this$0.bottomSheetItemDialog;
                if (bottomSheetDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetItemDialog");
                    throw null;
                }
                bottomSheetDialog.dismiss();
                
                break;
            }
        }
    }
}
