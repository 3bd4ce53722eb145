/*
 * Reacts to a GST type being picked from the spinner. It clears the error background that the
 * report button sets when no type is chosen, then records the chosen entry's id on the activity,
 * which the report branch checks before fetching.
 */
package gst;

import android.widget.TextView;

import com.welmenix.erp.crm.gst.GSTDetailsActivity;

import app.ui.binding.FollowupDetailsBinding;
import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GstTypeSelectListener implements OnItemSelectedListener {
    public final GSTDetailsActivity activity;

    @Override
    public void onItemSelected(int position) {
        CommonUtils commonUtils = CommonUtils.instance;
        FollowupDetailsBinding binding = this.activity.binding;
        // The activity's binding must already be set; otherwise this throws an
        // uninitialized-property exception and gstTypeId is left unchanged.
        if (binding != null) {
            TextView textView = (TextView) binding.inputField;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvGstType");
            commonUtils.setNoErrorBackground(textView);
            GSTDetailsActivity gSTDetailsActivity = this.activity;
            // position indexes gstTypeList directly, so it must lie between 0 and size minus 1, or
            // get throws.
            gSTDetailsActivity.gstTypeId = gSTDetailsActivity.gstTypeList.get(position).id;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public GstTypeSelectListener(GSTDetailsActivity gSTDetailsActivity) {
        this.activity = gSTDetailsActivity;
    }
}
