/*
 * Keeps a condition row's TAC item in step with its description field on every text change. Blank
 * text only clears the item's checked flag and leaves the stored description as it was; other text
 * checks the item, stores the trimmed text, marks it extra and sets isConditionAddInOrg to the
 * opposite of isConditionNewAdd.
 */
package app.solnomex;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class ConditionTextWatcher implements TextWatcher {
    public final TAC item;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public ConditionTextWatcher(TAC tacCategory) {
        this.item = tacCategory;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (CommonUtils.INSTANCE.isZeroOrBlank(String.valueOf(charSequence))) {
            this.item.fSelectCBConditionDescription = false;
            return;
        }
        this.item.fSelectCBConditionDescription = true;
        this.item.setConditionDesc(StringsKt.trim(String.valueOf(charSequence)).toString());
        this.item.isConditionExtra = true;
        if (this.item.isConditionNewAdd) {
            this.item.isConditionAddInOrg = false;
        } else {
            this.item.isConditionAddInOrg = true;
        }
    }
}
