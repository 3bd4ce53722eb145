/*
 * Click handler for the production fragment's graph controls, selected by the action given at
 * construction. Action 0 reloads the status graph for the selected filter, 1 and 2 expand or
 * collapse a section, 3 dismisses dialogPUG and any other value dismisses dialog. All state lives
 * on ProductionFragment: the selected filter text, the custom-range and visibility flags, the
 * binding and the two dialogs.
 */
package app.production;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmenix.erp.R;

import app.ui.binding.ListRowBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final ProductionFragment owner;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ProductionFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CommonUtils utils = CommonUtils.instance;
                String string = owner.getString(R.string.CurrentMonth);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.CurrentMonth)");
                // psgSelectedFilter is compared against three localized labels in separate ifs. A
                // filter matching none of them loads nothing.
                if (CommonUtils.stringsEqual(utils, string, owner.psgSelectedFilter, false, 4)) {
                    // The flag is set before the call and also passed to it, so the fragment field
                    // and the argument agree.
                    owner.psgUseCustomRange = false;
                    owner.loadProductionStatusGraph(utils.getCurrentMonth(), owner.psgUseCustomRange);
                }

                String string2 = owner.getString(R.string.lastMonth);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.lastMonth)");
                if (CommonUtils.stringsEqual(utils, string2, owner.psgSelectedFilter, false, 4)) {
                    owner.psgUseCustomRange = false;
                    owner.loadProductionStatusGraph(utils.getPreviousMonth(), owner.psgUseCustomRange);
                }

                String string3 = owner.getString(R.string.custom);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.custom)");
                if (CommonUtils.stringsEqual(utils, string3, owner.psgSelectedFilter, false, 4)) {
                    owner.psgUseCustomRange = true;
                    // Custom passes the same previous-month value as last month; only the true
                    // flag differs between the two calls.
                    owner.loadProductionStatusGraph(utils.getPreviousMonth(), owner.psgUseCustomRange);
                }
                break;
            case 1:
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The flag is flipped before the views are updated. A true value then shows
                // ic_expand_less on titleText and makes contentLayout VISIBLE; false shows
                // ic_expand_more and makes it GONE.
                owner.psgVisible = !owner.psgVisible;
                if (owner.psgVisible) {
                    ListRowBinding listRowBinding = owner.binding;
                    TextView textView;
                    // binding is re-read and checked before each use. A null binding throws an
                    // uninitialized-property exception naming "binding".
                    if (listRowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        textView=listRowBinding.titleText;
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                        ListRowBinding listRowBinding3 = owner.binding;
                        if (listRowBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ConstraintLayout constraintLayout = (ConstraintLayout) listRowBinding3.contentLayout;
                            constraintLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ListRowBinding listRowBinding2 = owner.binding;
                    if (listRowBinding2 != null) {
                        listRowBinding2.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                        ListRowBinding listRowBinding4 = owner.binding;
                        if (listRowBinding4 != null) {
                            ((ConstraintLayout) listRowBinding4.contentLayout).setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            case 2:
                owner=this.owner;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Same toggle as action 1, driven by pugVisible and applied to subtitleText
                // and headerLayout.
                owner.pugVisible=!owner.pugVisible;
                if(owner.pugVisible) {
                    ListRowBinding listRowBinding = owner.binding;
                    if(listRowBinding==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        listRowBinding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0);
                        ListRowBinding listRowBinding3 = owner.binding;
                        if(listRowBinding3==null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            ConstraintLayout constraintLayout = (ConstraintLayout) listRowBinding3.headerLayout;
                            constraintLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ListRowBinding listRowBinding2 = owner.binding;
                    if (listRowBinding2 != null) {
                        listRowBinding2.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0);
                        ListRowBinding listRowBinding4 = owner.binding;
                        if (listRowBinding4 != null) {
                            ((ConstraintLayout) listRowBinding4.headerLayout).setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            case 3:
                owner=this.owner;

                Intrinsics.checkNotNullParameter(owner, "this$0");

                // Closes the user-graph dialog without applying its dates.
                Dialog dialog = owner.dialogPUG;
                if(dialog!=null) {
                    dialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogPUG");
                    throw null;
                }

                break;
            default:
                owner=this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // Any action other than 0 to 3 lands here and closes the status-graph dialog.
                Dialog dialog1 = owner.dialog;
                if(dialog1!=null) {
                    dialog1.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                break;
        }
    }

    /**
     * action is the last parameter, after the owning fragment.
     */
    public DialogClickListener(ProductionFragment owner,int action) {
        this.action=action;
        this.owner = owner;
    }
}
