/*
 * Handles clicks for the report screen, with action choosing what happens. Action 0 resets the
 * list view with a new adapter, validates both dates and sends a getPurchaseDetails request whose
 * reply goes to PurchaseReportCallback. Action 1 opens the from-date picker, and any other value
 * opens the to-date picker. The picker listeners write fromDateValue, toDateValue and the date
 * texts back to the activity.
 */
package app.purchase;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.erp.R;
import com.welmenix.erp.purchase.purchase.PurchaseReportActivity;

import java.util.HashMap;

import app.fileupload.ApiClient;
import app.ui.binding.PurchaseReportBinding;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class PurchaseReportClickListener implements View.OnClickListener{
   public final PurchaseReportActivity activity;
   public final PurchaseReportBinding binding;
    /**
     * Fixed at construction, so one instance always performs the same one of the three behaviors.
     */
    public final int action;

    public PurchaseReportClickListener(PurchaseReportActivity activity, PurchaseReportBinding binding, int action) {
        this.activity = activity;
        this.binding = binding;
        this.action = action;
    }




    @Override
    public void onClick(View v) {
        // 0: load the report, 1: pick the from date, otherwise: pick the to date
        switch (action){
            case 0:
           PurchaseReportActivity activity= this.activity;
           PurchaseReportBinding binding=this.binding;

                // The list is cleared before the new adapter is built on it, so the view starts
                // empty while the request runs.
                activity.purchaseList.clear();
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity.context));
                activity.purchaseReportAdapter = new PurchaseReportAdapter(activity.context, activity.purchaseList);
                binding.recyclerView.setAdapter(activity.purchaseReportAdapter);
                PurchaseReportBinding binding2=activity.binding;
           CommonUtils commonUtils=CommonUtils.instance;

                // Error backgrounds left from an earlier attempt are reset before the dates are
                // validated again.
                commonUtils.setNoErrorBackground(binding2.tvFromDate);
                commonUtils.setNoErrorBackground(binding2.tvToDate);

                // The dates are read from the displayed text, not from fromDateValue or
                // toDateValue, and passed through trimAndReverseDate. A null or empty result fails
                // the checks below.
                activity.fromDate =commonUtils. trimAndReverseDate(StringsKt.trim(binding2.tvFromDate.getText().toString()).toString());
                activity.toDate = commonUtils.trimAndReverseDate(StringsKt.trim(binding2.tvToDate.getText().toString()).toString());
           TextView textView;
                // The from date is checked first, so when both are missing only the from field is
                // flagged, and no request is sent.
                if (commonUtils.isNullOrEmpty(activity.fromDate)) {
                    CommonUtils.showToast(commonUtils, activity.context, activity.getString(R.string.plz_select_From_date), 0, 4);
                    textView = binding2.tvFromDate;
                    commonUtils.setErrorBackground(textView);
                } else if (commonUtils.isNullOrEmpty(activity.toDate)) {
                    CommonUtils.showToast(commonUtils, activity.context, activity.getString(R.string.plz_select_to_date), 0, 4);

                    textView = binding2.tvToDate;
                    commonUtils.setErrorBackground(textView);
                } else {
                    if (!activity.purchaseList.isEmpty()) {
                        activity.purchaseList.clear();
                    }
                    // The progress dialog stays open until PurchaseReportCallback dismisses it on
                    // success or failure.
                    Dialog dialog = activity.pDialog;
                    dialog.show();

                    // vendorId and status hold whatever VendorSelectListener and
                    // StatusSelectListener last stored on the activity.
                    HashMap hashMap = new HashMap();
                    hashMap.put("systemProject", "Purchase");
                    hashMap.put("systemModuleFunction", "getPurchaseDetails");
                    hashMap.put("vendorId", activity.vendorId);
                    hashMap.put("fromDate", activity.fromDate);
                    hashMap.put("toDate", activity.toDate);
                    hashMap.put("actionType", "purchaseReport");
                    hashMap.put("status",activity.status);

                    ApiClient.request(ApiClient.INSTANCE, activity.context, hashMap, new PurchaseReportCallback(activity), null, null, 24);
                }



                break;

            case 1:
           PurchaseReportActivity activity2=this.activity;
          PurchaseReportBinding binding3=this.binding;

                CommonUtils commonUtils3=CommonUtils.instance;
                    // The picker opens on fromDateValue and reports to FromDatePickedListener,
                    // which may also move the to date.
                    CommonUtils.showDatePickerWithDefaults(commonUtils3,activity2.context,activity2.fromDateValue,new FromDatePickedListener(activity2,binding3),false,null,true,commonUtils3.getTodayDate(),24);

                break;
            default:
           PurchaseReportActivity activity3=this.activity;
          PurchaseReportBinding binding4=this.binding;
                CommonUtils commonUtils2=CommonUtils.instance;

                // Unlike the from picker, this one also receives fromDateValue, while
                // ToDatePickedListener only updates the to date.
                commonUtils2.showDatePicker(activity3.context,activity3.toDateValue,new ToDatePickedListener(activity3,binding4),true, activity3.fromDateValue,true,commonUtils2.getTodayDate());
                break;
        }
    }
}
