/*
 * Handles two controls of AddMitaRaActivity, and the mode picks which one. Mode 0 opens a date
 * picker set to the activity's current copDate, and hands the chosen date to CopDateSetListener
 * together with the binding. Any other mode shows or hides the details panel and swaps the arrow
 * icon. It then flips the activity's detailsExpanded flag, so the flag stays in step with the
 * panel.
 */
package app.mitara;

import android.view.View;


import app.ui.binding.ActivityAddMitaRaBinding;

import com.welmenix.erp.R;
import com.welmenix.erp.project.mitara.AddMitaRaActivity;

import app.ui3.CommonUtils;
import androidx.core.content.ContextCompat;

public final class MitaRaToggleListener implements View.OnClickListener {
    public final int mode;
    public final AddMitaRaActivity activity;
    public final ActivityAddMitaRaBinding binding;

    public MitaRaToggleListener(AddMitaRaActivity activity, ActivityAddMitaRaBinding binding, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                // getTodayDate is called again on each click, so it always gives the current day.
                CommonUtils.showDatePickerWithDefaults(
                        commonUtils,
                        activity.context,
                        activity.copDate,
                        new CopDateSetListener(activity, binding),
                        false,
                        null,
                        true,
                        commonUtils.getTodayDate(),
                        24
                );
                return;
            }
            default:
                // The flag holds the state before this click: true means the panel is open, so
                // this click closes it and shows the down arrow.
                if (activity.detailsExpanded) {
                    binding.llDetails.setVisibility(View.GONE);
                    binding.tvDetailsToggle.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_down),
                            null
                    );
                } else {
                    binding.llDetails.setVisibility(View.VISIBLE);
                    binding.tvDetailsToggle.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(activity.context, R.drawable.ic_keyboard_arrow_up),
                            null
                    );
                }
                // Flipped last, after the views change, so the next click takes the other branch.
                activity.detailsExpanded = !activity.detailsExpanded;
                return;
        }
    }
}
