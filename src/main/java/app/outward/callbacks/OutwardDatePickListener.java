/*
 * Receives a picked date as three ints, stores them as the activity's outward date triple and
 * shows that date, formatted by CommonUtils, in the binding's outward-date text view.
 */
package app.outward.callbacks;

import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.ui.binding.ProjectDetailBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;

import kotlin.Triple;

public final class OutwardDatePickListener implements DateSetCallback {
    public final AddUpdateOutwardActivity activity;
    public final ProjectDetailBinding binding;

    public OutwardDatePickListener(AddUpdateOutwardActivity addUpdateOutwardActivity, ProjectDetailBinding projectDetailBinding) {
        this.activity = addUpdateOutwardActivity;
        this.binding = projectDetailBinding;
    }

    @Override
    public void onDateSet(int i, int i2, int i3) {
        // The triple is saved first, and the label is then formatted from that saved field, so the
        // label and the field hold the same date; the ints keep the order the callback gives them.
        this.activity.outwardDate = new Triple<>(i, i2, i3);
        this.binding.tvOutwardDate.setText(CommonUtils.INSTANCE.formatDate(this.activity.outwardDate, true));
    }
}
