/*
 * Handles two clicks chosen by the id given at construction. Id 0 syncs the project-type checkbox
 * into the activity's isProjectTypeEnabled flag and applies it through toggleProjectType. Any
 * other id opens a date picker seeded with the current selectedDate, and a
 * PettyCashDateSetListener writes the pick back.
 */
package app.pettycash;

import android.view.View;
import android.widget.CheckBox;

import com.welmenix.erp.tools.approval.paymentrequest.AddUpdatePettyCashActivity;

import app.ui.binding.MultiLayoutBinding3;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PettyCashToggleListener implements View.OnClickListener {
    public final int id;
    public final AddUpdatePettyCashActivity activity;
    public final MultiLayoutBinding3 binding;

    public PettyCashToggleListener(AddUpdatePettyCashActivity addUpdatePettyCashActivity, MultiLayoutBinding3 multiLayoutBinding3, int id) {
        this.id = id;
        this.activity = addUpdatePettyCashActivity;
        this.binding = multiLayoutBinding3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 handles the project-type checkbox, and any other value opens the date picker.
        switch (this.id) {
            case 0:
                AddUpdatePettyCashActivity addUpdatePettyCashActivity = this.activity;
                MultiLayoutBinding3 this_apply = this.binding;
                Intrinsics.checkNotNullParameter(addUpdatePettyCashActivity, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // The flag is read from the checkbox after the click, so it follows the box's new
                // checked state. PettyCashClickListener uses this flag to decide whether a project
                // type is required.
                addUpdatePettyCashActivity.isProjectTypeEnabled = ((CheckBox) this_apply.checkBox).isChecked();
                addUpdatePettyCashActivity.toggleProjectType(addUpdatePettyCashActivity.isProjectTypeEnabled);
                return;
            default:
                AddUpdatePettyCashActivity addUpdatePettyCashActivity2 = this.activity;
                MultiLayoutBinding3 this_apply2 = this.binding;
                Intrinsics.checkNotNullParameter(addUpdatePettyCashActivity2, "this$0");
                Intrinsics.checkNotNullParameter(this_apply2, "$this_apply");
                CommonUtils commonUtils = CommonUtils.instance;
                // The picker starts at the stored selectedDate and also receives today's date from
                // getTodayDate, with the remaining flags passed as given.
                CommonUtils.showDatePickerWithDefaults$default(commonUtils, addUpdatePettyCashActivity2.context, addUpdatePettyCashActivity2.selectedDate, new PettyCashDateSetListener(addUpdatePettyCashActivity2, this_apply2), false, null, true, commonUtils.getTodayDate(), 24);
                return;
        }
    }
}
