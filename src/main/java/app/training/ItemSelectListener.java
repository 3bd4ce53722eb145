/*
 * Generic selection handler for a form spinner: it copies the chosen item's id and name into the
 * spinner's state, clears the error background of the linked text view, and records whether the
 * chosen id is zero or blank.
 */
package app.training;

import android.widget.TextView;

import app.spinner2.OnItemSelectedListener;
import app.spinner3.SpinnerSetupVariables;
import app.ui3.CommonUtils;

public final class ItemSelectListener implements OnItemSelectedListener {
    public final SpinnerSetupVariables field;
    public final TextView view;

    @Override
    public void onItemSelected(int position) {
        field.setId(field.sList.get(position).id);
        CommonUtils utils = CommonUtils.instance;
        utils.setNoErrorBackground(view);
        field.setId(field.sList.get(position).id);
        field.setName(field.sList.get(position).name);
        // The isIdZero flag is what SubmitClickListener reads to decide whether this field still
        // needs filling.
        field.isIdZero = utils.isZeroOrBlank(field.id);
    }

    public ItemSelectListener(SpinnerSetupVariables field, TextView view) {
        this.field = field;
        this.view = view;
    }
}
