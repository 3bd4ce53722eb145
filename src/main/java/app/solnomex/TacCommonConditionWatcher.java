/*
 * Keeps a TAC in step with its description field as the user types; only onTextChanged does work,
 * updating the condition's flags and text on each change.
 */
package app.solnomex;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class TacCommonConditionWatcher implements TextWatcher {
    public final TAC condition;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public TacCommonConditionWatcher(TAC tacCategory) {
        this.condition = tacCategory;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CommonUtils instance = CommonUtils.instance;
        String text = String.valueOf(charSequence);
        // Blank input clears the selection flag and returns early, leaving conditionDesc at its
        // last non-blank value.
        if (instance.isZeroOrBlank(text)) {
            this.condition.fSelectCBConditionDescription = false;
            return;
        }
        this.condition.fSelectCBConditionDescription = true;
        TAC tacCategory = this.condition;
        String enteredText = String.valueOf(charSequence);
        tacCategory.setConditionDesc(StringsKt.trim(enteredText).toString());
        this.condition.isConditionExtra = true;
        // Stored as the opposite of isConditionNewAdd: a newly added condition gets false and an
        // existing one gets true.
        if (this.condition.isConditionNewAdd) {
            this.condition.isConditionAddInOrg = false;
        } else {
            this.condition.isConditionAddInOrg = true;
        }
    }
}
