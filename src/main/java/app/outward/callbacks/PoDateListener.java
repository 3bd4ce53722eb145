package app.outward.callbacks;

import android.widget.TextView;

import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.ui.binding.ProjectDetailBinding;
import app.ui3.CommonUtils;
import app.ui3.DateSetCallback;
import kotlin.Triple;

/**
 * Date picker callback for the PO date. It stores the picked date on the activity and shows it
 * formatted in tvPODate.
 */
public final class PoDateListener implements DateSetCallback {
    public final AddUpdateOutwardActivity activity;
    public final ProjectDetailBinding binding;

    @Override
    public void onDateSet(int i, int i2, int i3) {
        this.activity.poDate = new Triple<>(i, i2, i3);
        TextView textView = this.binding.tvPODate;
        CommonUtils commonUtils = CommonUtils.instance;
        AddUpdateOutwardActivity addUpdateOutwardActivity = this.activity;
        // The label is formatted from the stored poDate, so after each pick the field and the
        // label show the same date.
        textView.setText(commonUtils.formatDate(addUpdateOutwardActivity.poDate, true));
    }

    public PoDateListener(AddUpdateOutwardActivity addUpdateOutwardActivity, ProjectDetailBinding projectDetailBinding) {
        this.activity = addUpdateOutwardActivity;
        this.binding = projectDetailBinding;
    }
}
