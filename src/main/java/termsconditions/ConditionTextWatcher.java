/*
 * Keeps one condition row in step with its description field as the user types: non-blank text
 * selects the row, stores the trimmed text and marks it as extra, while blank text only clears the
 * selection.
 */
package termsconditions;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class ConditionTextWatcher implements TextWatcher {
  public final TermsAndConditions condition;

  public ConditionTextWatcher(TermsAndConditions condition) {
    this.condition = condition;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { /*Nothing needs to be implemented*/ }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    // Blank input leaves conditionDesc as it was.
    if (CommonUtils.instance.isZeroOrBlank(String.valueOf(charSequence))) {
      condition.fSelectCBConditionDescription = false;
    } else {
      condition.fSelectCBConditionDescription = true;
      condition.conditionDesc = StringsKt.trim(String.valueOf(charSequence)).toString();
      condition.isConditionExtra = true;
    }
  }

  @Override
  public void afterTextChanged(Editable editable) { /*Nothing needs to be implemented*/ }
}
