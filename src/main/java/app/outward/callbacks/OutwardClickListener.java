/*
 * Routes clicks on the outward form through one listener class, choosing the action by the kind
 * fixed at construction. The PO, outward and gate-pass kinds call CommonUtils.showDatePicker with
 * the matching stored date and a per-field listener. One kind copies cbProject's state into
 * projectRequired and applyThirdOption. Kind 3 checks that the party matching the static typeWise
 * has been chosen, then launches AddOutwardItemsActivity through startForResult.
 */
package app.outward.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddOutwardItemsActivity;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.ui.binding.ProjectDetailBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click dispatcher for {@link AddUpdateOutwardActivity} widgets; {@code kind}
 * selects which widget's action runs.
 */
public final class OutwardClickListener implements View.OnClickListener {
    /**
     * Only 0 to 3 have their own case; every other value, negatives included, falls through to the
     * gate-pass picker.
     */
    public final int kind;
    public final AddUpdateOutwardActivity activity;
    public final ProjectDetailBinding binding;

    public OutwardClickListener(AddUpdateOutwardActivity activity, ProjectDetailBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Shorthand for kind 3, the check before opening the item picker, taking its two arguments in
     * the reverse order.
     */
    public OutwardClickListener(ProjectDetailBinding binding, AddUpdateOutwardActivity activity) {
        this(activity, binding, 3);
    }

    @Override
    public final void onClick(View view) {
        // kind 0 opens the PO-date picker and 1 the outward-date picker. 2 copies the checkbox
        // state, 3 validates before opening the item picker, and any other value opens the
        // gate-pass-date picker.
        switch (kind) {
            case 0: {
                AddUpdateOutwardActivity outward = activity;
                ProjectDetailBinding binding = this.binding;
                AddUpdateOutwardActivity.Companion current = AddUpdateOutwardActivity.Companion;
                Intrinsics.checkNotNullParameter(outward, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                CommonUtils.INSTANCE.showDatePicker(outward.context, outward.poDate, new PoDateListener(outward, binding), false, null, false,
                        null);
                return;
            }
            case 1: {
                AddUpdateOutwardActivity outward = activity;
                ProjectDetailBinding binding = this.binding;
                AddUpdateOutwardActivity.Companion current = AddUpdateOutwardActivity.Companion;
                Intrinsics.checkNotNullParameter(outward, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                CommonUtils.INSTANCE.showDatePicker(outward.context, outward.outwardDate, new OutwardDatePickListener(outward, binding), false, null, false,
                        null);
                return;
            }
            case 2: {
                AddUpdateOutwardActivity outward = activity;
                ProjectDetailBinding binding = this.binding;
                AddUpdateOutwardActivity.Companion current = AddUpdateOutwardActivity.Companion;
                Intrinsics.checkNotNullParameter(outward, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The checkbox has already toggled when the click arrives, so projectRequired and
                // applyThirdOption both receive the new state.
                boolean isChecked = binding.cbProject.isChecked();
                outward.projectRequired = isChecked;
                outward.applyThirdOption(isChecked);
                return;
            }
            case 3: {
                ProjectDetailBinding binding = this.binding;
                AddUpdateOutwardActivity outward = activity;
                AddUpdateOutwardActivity.Companion current = AddUpdateOutwardActivity.Companion;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(outward, "this$0");
                String str;
                View textView = null;
                CommonUtils COMMON_UTILS = CommonUtils.INSTANCE;
                // typeWise is a static activity field; when it is zero or blank, llTypeWise is
                // marked and scrolled into view and nothing else runs.
                if (COMMON_UTILS.isZeroOrBlank(AddUpdateOutwardActivity.typeWise)) {
                    View linearLayout = binding.llTypeWise;
                    str = "llTypeWise";
                    Intrinsics.checkNotNullExpressionValue(linearLayout, str);
                    NestedScrollView scrollView = binding.scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "svRoot");
                    COMMON_UTILS.showErrorAndScroll(linearLayout, scrollView);
                    return;
                } else if (StringsKt.equals(AddUpdateOutwardActivity.typeWise, "client", true)) {
                    if (COMMON_UTILS.isZeroOrBlank(outward.clientId)) {
                        textView = binding.tvClient;
                        str = "tvClient";
                        Intrinsics.checkNotNullExpressionValue(textView, str);
                        NestedScrollView scrollView = binding.scrollView;
                        Intrinsics.checkNotNullExpressionValue(scrollView, "svRoot");
                        COMMON_UTILS.showErrorAndScroll(textView, scrollView);
                        return;
                    }
                } else if (StringsKt.equals(AddUpdateOutwardActivity.typeWise, "vendor", true)) {
                    if (COMMON_UTILS.isZeroOrBlank(outward.vendorId)) {
                        textView = binding.tvVendor;
                        str = "tvVendor";
                        Intrinsics.checkNotNullExpressionValue(textView, str);
                        NestedScrollView scrollView = binding.scrollView;
                        Intrinsics.checkNotNullExpressionValue(scrollView, "svRoot");
                        COMMON_UTILS.showErrorAndScroll(textView, scrollView);
                        return;
                    }
                } else if (StringsKt.equals(AddUpdateOutwardActivity.typeWise, "user", true)) {
                    if (COMMON_UTILS.isZeroOrBlank(outward.userId)) {
                        textView = binding.tvUser;
                        str = "tvUser";
                        Intrinsics.checkNotNullExpressionValue(textView, str);
                        NestedScrollView scrollView = binding.scrollView;
                        Intrinsics.checkNotNullExpressionValue(scrollView, "svRoot");
                        COMMON_UTILS.showErrorAndScroll(textView, scrollView);
                        return;
                    }
                } else if (StringsKt.equals(AddUpdateOutwardActivity.typeWise, "production", true)
                        && COMMON_UTILS.isZeroOrBlank(outward.workOrderId)) {
                    textView = binding.tvWO;
                    str = "tvWO";
                    Intrinsics.checkNotNullExpressionValue(textView, str);
                    NestedScrollView scrollView = binding.scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "svRoot");
                    COMMON_UTILS.showErrorAndScroll(textView, scrollView);
                    return;
                }
                // Launching needs at least one entry in the static itemList; an empty list shows a
                // toast instead.
                if (AddUpdateOutwardActivity.itemList.size() > 0) {
                    // startForResult must be registered before this click; otherwise an
                    // uninitialized-property exception is thrown.
                    ActivityResultLauncher<Intent> activityResultLauncher = outward.startForResult;
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(new Intent(outward.context, AddOutwardItemsActivity.class), null);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("startForResult");
                    throw null;
                }
                CommonUtils.showToastWithDefaults(COMMON_UTILS, outward.context,
                        outward.getString(R.string.no_any_item), 0, 4);
                return;
            }
            default: {
                AddUpdateOutwardActivity outward = activity;
                ProjectDetailBinding binding = this.binding;
                AddUpdateOutwardActivity.Companion current = AddUpdateOutwardActivity.Companion;
                Intrinsics.checkNotNullParameter(outward, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                CommonUtils instance = CommonUtils.INSTANCE;
                // Unlike the PO and outward pickers, this one passes true and today's date as its
                // last two options; their effect depends on showDatePicker.
                instance.showDatePicker(outward.context,
                        outward.gatePassDate, new GatePassDateListener(outward, binding), false, null, true,
                        instance.getTodayDate());
                return;
            }
        }
    }
}
