/*
 * Applies a pick from the solneTo selection dialog opened by SolneToResponse. It resets tvSolneTo
 * to the no-error background and copies the picked item's id into the activity's inquiry.
 */
package app.inquiry;

import android.widget.TextView;

import com.welmenix.erp.crm.inquiry.AddUpdateInquiryActivity;

import app.spinner2.OnItemSelectedListener;
import app.ui.binding.TenderRowBinding;
import app.ui3.CommonUtils;

public final class SourceSelectionListener implements OnItemSelectedListener {
    public final AddUpdateInquiryActivity activity;

    @Override // app.spinner2.OnItemSelectedListener
    public void onItemSelected(int position) {
        Inquiry inquiry;
        CommonUtils commonUtils = CommonUtils.instance;
        TenderRowBinding tenderRowBinding = this.activity.binding;
        TextView textView = (TextView) tenderRowBinding.tvSolneTo;
        commonUtils.setNoErrorBackground(textView);
        inquiry = this.activity.inquiry;
        // position indexes solneToList, which is the same list the dialog was given.
        inquiry.solneToId = this.activity.solneToList.get(position).id;
    }

    public SourceSelectionListener(AddUpdateInquiryActivity addUpdateInquiryActivity) {
        this.activity = addUpdateInquiryActivity;
    }
}
