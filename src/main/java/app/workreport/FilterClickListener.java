/*
 * Serves three controls on the work report screen, chosen by the action given at construction: 0
 * runs the search, 1 opens the start-date picker and any other value opens the end-date picker.
 * The search rebuilds the grid with a new WorkReportGridAdapter over workReportList, reads both
 * date labels and checks that they are filled. It then posts a getWorkReport request whose reply
 * DailyReportCallback loads into that same list. The pickers report back through
 * DatePickedListener and ToDatePickedListener, which set fromDate, toDate and the labels that the
 * search later reads.
 */
package app.workreport;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.R;
import com.welmenix.erp.tools.approval.workreport.WorkReportActivity;

import app.ui.binding.ActivityWorkReportBinding;
import app.ui3.CommonUtils;
import app.fileupload.ApiClient;

import java.util.HashMap;
import kotlin.text.StringsKt;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; every value other than 0 and 1 falls to the end-date picker.
     */
    public final int action;
    public final WorkReportActivity activity;
    public final ActivityWorkReportBinding binding;

    public FilterClickListener(WorkReportActivity activity, ActivityWorkReportBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0: {
                WorkReportActivity workReportActivity = this.activity;
                ActivityWorkReportBinding purchaseReportBinding = this.binding;
                // filterShown is cleared and setFilterShown(false) is called before any
                // validation, so this happens even when a date check fails below.
                workReportActivity.filterShown = false;
                workReportActivity.setFilterShown(false);
                // The list is emptied and a new three-column adapter is set on it before
                // validation, so the grid shows no rows even if the search is then refused.
                workReportActivity.workReportList.clear();
                purchaseReportBinding.recyclerView.setLayoutManager(new GridLayoutManager(workReportActivity.activity, 3));
                workReportActivity.workReportAdapter = new WorkReportGridAdapter(workReportActivity.activity, workReportActivity.workReportList);
                RecyclerView recyclerView = purchaseReportBinding.recyclerView;
                WorkReportGridAdapter adapter = workReportActivity.workReportAdapter;
                recyclerView.setAdapter(adapter);
                ActivityWorkReportBinding activityPurchaseReportBinding = workReportActivity.binding;
                CommonUtils commonUtils = CommonUtils.instance;
                TextView textView = activityPurchaseReportBinding.tvFromDate;
                // Both labels lose any error background first, so only a field that fails on this
                // click is marked.
                commonUtils.setNoErrorBackground(textView);
                TextView textView2 = activityPurchaseReportBinding.tvToDate;
                commonUtils.setNoErrorBackground(textView2);
                String obj = StringsKt.trim(activityPurchaseReportBinding.tvFromDate.getText().toString()).toString();
                // getFromDate and getToDate hold the label text after trimAndReverseDate, and
                // these converted strings, not the fromDate and toDate Triples, are what the
                // request sends.
                workReportActivity.getFromDate = commonUtils.trimAndReverseDate(obj);
                String obj2 = StringsKt.trim(activityPurchaseReportBinding.tvToDate.getText().toString()).toString();
                workReportActivity.getToDate = commonUtils.trimAndReverseDate(obj2);
                String str = workReportActivity.getFromDate;
                // Both dates are required before the report is requested
                if (commonUtils.isNullOrEmpty(str)) {
                    WorkReportActivity workReportActivity2 = workReportActivity.activity;
                    String string = workReportActivity.getString(R.string.plz_select_From_date);
                    CommonUtils.showToast(commonUtils, workReportActivity2, string, 0, 4);
                    TextView textView3 = activityPurchaseReportBinding.tvFromDate;
                    commonUtils.setErrorBackground(textView3);
                } else {
                    // Reached only when the start date is present, so a click flags at most one
                    // field and the end date is checked only after the start date is set.
                    String str2 = workReportActivity.getToDate;
                    if (commonUtils.isNullOrEmpty(str2)) {
                        WorkReportActivity workReportActivity3 = workReportActivity.activity;
                        String string2 = workReportActivity.getString(R.string.plz_select_to_date);
                        CommonUtils.showToast(commonUtils, workReportActivity3, string2, 0, 4);
                        TextView textView4 = activityPurchaseReportBinding.tvToDate;
                        commonUtils.setErrorBackground(textView4);
                    } else {
                        if (!workReportActivity.workReportList.isEmpty()) {
                            workReportActivity.workReportList.clear();
                        }
                        Dialog dialog = workReportActivity.pDialog;
                        // DailyReportCallback dismisses this progress dialog in both onSuccess and
                        // onError.
                        dialog.show();
                        HashMap hashMap = new HashMap();
                        hashMap.put("systemProject", "Tools");
                        hashMap.put("systemModuleFunction", "getWorkReport");
                        // reportType is matched ignoring case: "workReport" sends the user picked
                        // through UserSelectListener, "dailyReport" sends the session's
                        // userMasterId, and any other type adds no userId key at all.
                        if (StringsKt.equals(workReportActivity.reportType, "workReport", true)) {
                            hashMap.put("userId", workReportActivity.userId);
                        } else if (StringsKt.equals(workReportActivity.reportType, "dailyReport", true)) {
                            hashMap.put("userId", ERP.Companion.getUserSession().userMasterId.toString());
                        }
                        // clientId is sent with whatever value the activity holds, which
                        // ClientSelectListener sets when a client is picked.
                        hashMap.put("clientId", workReportActivity.clientId);
                        String str3 = workReportActivity.getFromDate;
                        hashMap.put("fromDate", str3);
                        String str4 = workReportActivity.getToDate;
                        hashMap.put("toDate", str4);
                        // A new DailyReportCallback is made for each request; it fills
                        // workReportList, which the adapter built above already reads.
                        ApiClient.request(ApiClient.instance, workReportActivity.activity, hashMap, new DailyReportCallback(workReportActivity), null, null, 24);
                    }
                }
                return;
            }
            case 1: {
                WorkReportActivity workReportActivity = this.activity;
                ActivityWorkReportBinding purchaseReportBinding = this.binding;
                CommonUtils commonUtils = CommonUtils.instance;
                // The start picker opens on the activity's current fromDate and is also given
                // today's date from getTodayDate; the result comes back through a new
                // DatePickedListener bound to this binding.
                CommonUtils.showDatePickerWithDefaults(commonUtils, workReportActivity.activity, workReportActivity.fromDate, new DatePickedListener(workReportActivity, purchaseReportBinding), false, null, true, commonUtils.getTodayDate(), 24);
                return;
            }
            default: {
                WorkReportActivity workReportActivity = this.activity;
                ActivityWorkReportBinding purchaseReportBinding = this.binding;
                CommonUtils commonUtils = CommonUtils.instance;
                // The end picker opens on toDate and is also passed fromDate and today's date; the
                // result goes to a new ToDatePickedListener.
                commonUtils.showDatePicker(workReportActivity.activity, workReportActivity.toDate, new ToDatePickedListener(workReportActivity, purchaseReportBinding), true, workReportActivity.fromDate, true, commonUtils.getTodayDate());
                return;
            }

        }
    }
}
