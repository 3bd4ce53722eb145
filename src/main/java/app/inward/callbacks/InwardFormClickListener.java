/*
 * Handles the clicks of several views on the inward add/update screen, choosing the work by the
 * `action` number fixed at construction. Action 0 copies the project checkbox state into the
 * activity and notifies it. Action 1 checks the form in order before opening the items screen for
 * a result. Action 2 opens a date picker. Any other value opens the attachment bottom sheet. Every
 * branch reads and writes fields on the shared activity and its binding, so the activity must have
 * those fields set before the click.
 */
package app.inward.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;

import app.attachment.AttachmentHelper;
import app.ui.binding.SecondaryDetailBinding;
import app.ui3.CommonUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddInwardItemsActivity;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// View click listeners
public final class InwardFormClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; only 0, 1 and 2 have their own cases, and every other value
     * falls through to the attachment sheet.
     */
    public final int action;
    public final AddUpdateInwardActivity activity;
    public final SecondaryDetailBinding binding;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                AddUpdateInwardActivity activity = this.activity;
                SecondaryDetailBinding binding = this.binding;
                AddUpdateInwardActivity.Companion companion = AddUpdateInwardActivity.Companion;
                // These checks throw at once if the activity or binding passed to the constructor
                // was null, before any field is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The assignment runs first, so projectRequired already holds the new checkbox
                // state when onCheckBoxChanged receives that same boolean.
                activity.onCheckBoxChanged(activity.projectRequired = binding.cbProject.isChecked());
                break;
            }
            case 1: {
                AddUpdateInwardActivity activity = this.activity;
                SecondaryDetailBinding binding = this.binding;
                AddUpdateInwardActivity.Companion companion = AddUpdateInwardActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                // Checks run in a fixed order and stop at the first failure, so only one field
                // shows its error and is scrolled to: first the type must be set, then only the id
                // that matches the chosen type is required.
                if (commonUtils.isZeroOrBlank(activity.typeWise)) {
                    View typeWiseView = binding.llTypeWise;
                    Intrinsics.checkNotNullExpressionValue(typeWiseView, "llTypeWise");
                    NestedScrollView scrollView = binding.svRoot;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "svRoot");
                    commonUtils.showErrorAndScroll(typeWiseView, scrollView);
                } else if (StringsKt.equals(activity.typeWise, "vendor", true) && commonUtils.isZeroOrBlank(activity.vendorId)) {
                    View vendorView = binding.tvVendor;
                    Intrinsics.checkNotNullExpressionValue(vendorView, "tvVendor");
                    NestedScrollView scrollView2 = binding.svRoot;
                    Intrinsics.checkNotNullExpressionValue(scrollView2, "svRoot");
                    commonUtils.showErrorAndScroll(vendorView, scrollView2);
                } else if (StringsKt.equals(activity.typeWise, "user", true) && commonUtils.isZeroOrBlank(activity.userId)) {
                    View userView = binding.tvUser;
                    Intrinsics.checkNotNullExpressionValue(userView, "tvUser");
                    NestedScrollView scrollView3 = binding.svRoot;
                    Intrinsics.checkNotNullExpressionValue(scrollView3, "svRoot");
                    commonUtils.showErrorAndScroll(userView, scrollView3);
                } else if (StringsKt.equals(activity.typeWise, "purchase", true) && commonUtils.isZeroOrBlank(activity.purchaseId)) {
                    View poView = binding.tvPO;
                    Intrinsics.checkNotNullExpressionValue(poView, "tvPO");
                    NestedScrollView scrollView4 = binding.svRoot;
                    Intrinsics.checkNotNullExpressionValue(scrollView4, "svRoot");
                    commonUtils.showErrorAndScroll(poView, scrollView4);
                } else if (AddUpdateInwardActivity.itemTreeList.size() > 0) {
                    ActivityResultLauncher<Intent> activityResultLauncher = activity.startForResult;
                    // startForResult must be assigned before this click; if it is still null, an
                    // uninitialized-property exception is thrown.
                    if (activityResultLauncher != null) {
                        // The items screen's result is handled by the activity's launcher
                        // callback, not by this listener.
                        activityResultLauncher.launch(new Intent(activity.context, AddInwardItemsActivity.class), null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                        throw null;
                    }
                } else {
                    Context context = activity.context;
                    String string = activity.getString(R.string.no_any_item);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_any_item)");
                    CommonUtils.showToast$default(commonUtils, context, string, 0, 4);
                    return;
                }
                break;
            }
            case 2: {
                AddUpdateInwardActivity activity = this.activity;
                SecondaryDetailBinding binding = this.binding;
                AddUpdateInwardActivity.Companion companion = AddUpdateInwardActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                CommonUtils commonUtils2 = CommonUtils.INSTANCE;
                // The picker opens on activity.inwardDate and receives today's date from
                // getTodayDate as its last argument; the chosen date goes to a
                // DateSelectedListener that holds the activity and binding.
                commonUtils2.showDatePicker(activity.context, activity.inwardDate, new DateSelectedListener(activity, binding), false, null, true, commonUtils2.getTodayDate());
                break;
            }
            default: {
                AddUpdateInwardActivity activity = this.activity;
                SecondaryDetailBinding binding = this.binding;
                AddUpdateInwardActivity.Companion companion = AddUpdateInwardActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Actions picked in the sheet are routed through InwardAttachmentCallback, which is bound to
                // this screen's binding.
                InwardAttachmentCallback fileAttachDeleteClick = new InwardAttachmentCallback(binding);
                AttachmentHelper attachmentHelper = AttachmentHelper.INSTANCE;
                Context context = activity.context;
                // A new sheet is built and shown on every click.
                BottomSheetDialog attachmentSheet = AttachmentHelper.createAttachmentSheet$default(attachmentHelper, context, fileAttachDeleteClick, false, false, false, false, false, false, false, 508);
                attachmentSheet.show();
                break;
            }
        }
    }

    public InwardFormClickListener(AddUpdateInwardActivity activity, SecondaryDetailBinding secondaryDetailBinding, int i) {
        this.action = i;
        this.activity = activity;
        this.binding = secondaryDetailBinding;
    }
}
