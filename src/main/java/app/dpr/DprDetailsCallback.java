/*
 * Handles the server reply with a daily progress report's detail rows. On success it parses the
 * JSON, turns each detail entry into a DprDataItem and sorts it into the activity's work, manpower
 * or machine list, then hands those lists to the matching adapters. Both callbacks first dismiss
 * the activity's progress dialog, so that dialog must be assigned before the request is sent.
 * Otherwise the callback throws before any toast or list update. The lists belong to the activity
 * and this callback only appends to them.
 */
package app.dpr;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.cmsproject.DPRDetailsListActivity;

import app.dpr2.DprDataItem;
import app.fileupload.ResponseListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class DprDetailsCallback implements ResponseListener {
    @Override
    public void onError(String errorMsg) {
        Dialog dialog = activity.progressDialog;
        if (dialog != null)
            dialog.dismiss();
        else {
            // Throws UninitializedPropertyAccessException, so the throw null after it is never
            // reached and no toast follows.
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }

        // String.valueOf turns a null message into the text "null", so a toast still appears.
        CommonUtils.showToast(CommonUtils.instance, activity.activity, String.valueOf(errorMsg), 0, 4);
    }

    @Override
    public void onSuccess(String result) {
        Dialog dialog = activity.progressDialog;
        if (dialog != null)
            dialog.dismiss();
        else {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }

        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(result));
            // Only a responseCode of "1" leads to row parsing; any other code shows the server's
            // message instead.
            if(StringsKt.equals(jsonObject.getString("responseCode"),"1",true)){
                // Rows are read only from the first dpr entry. An empty dpr array, or a missing
                // result, dpr or dprDetails key, throws JSONException and ends in the parse-error
                // toast.
                JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("dpr").getJSONObject(0).getJSONArray("dprDetails");

                for(int i=0; i< jsonArray.length(); i++){
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    // getString throws if any of these keys is absent, which ends the loop. Rows
                    // already added stay in the lists, but the adapter refresh below is skipped.
                    String dprId = jsonObj.getString("dprId");
                    String itemId = jsonObj.getString("itemId");
                    String itemName = jsonObj.getString("itemName");
                    String machineId = jsonObj.getString("machineId");
                    String machineName = jsonObj.getString("machineName");
                    String manPowerId = jsonObj.getString("manPowerId");
                    String manPowerName = jsonObj.getString("manPowerName");
                    String remark = jsonObj.getString("remark");
                    String scope = jsonObj.getString("scope");
                    String subItemId = jsonObj.getString("subItemId");
                    String subItemName = jsonObj.getString("subItemName");
                    String unitId = jsonObj.getString("unitId");
                    String unitName = jsonObj.getString("unitName");
                    String dprType = jsonObj.getString("dprType");
                    DprDataItem item = new DprDataItem(dprId, itemId, itemName, machineId, machineName, manPowerId,
                            manPowerName, remark, scope, subItemId, subItemName, unitId, unitName, dprType);
                    // Routing needs an exact, case-sensitive match: "manPower" goes to
                    // manPowerList, while "ManPower" or any other value builds an item that joins
                    // no list.
                    if(jsonObj.has("dprType")){
                        if(jsonObj.getString("dprType").equals("work")){
                            activity.workList.add(item);
                        }
                    }

                    if(jsonObj.has("dprType")){
                        if(jsonObj.getString("dprType").equals("manPower")){
                            activity.manPowerList.add(item);
                        }
                    }

                    if(jsonObj.has("dprType")){
                        if(jsonObj.getString("dprType").equals("machine")){
                            activity.machineList.add(item);
                        }
                    }
                }
                activity.machineAdapter.updateList(activity.machineList);
                activity.manPowerAdapter.updateList(activity.manPowerList);
                activity.workAdapter.updateList(activity.workList);
            }else{
                CommonUtils.showToast(CommonUtils.instance, activity.activity,
                        jsonObject.getString("message"), 0, 4);
            }
            // The refresh also runs after a non-success code, so the adapters then show whatever
            // the lists already held.
            activity.machineAdapter.updateList(activity.machineList);
            activity.manPowerAdapter.updateList(activity.manPowerList);
            activity.workAdapter.updateList(activity.workList);

        } catch (JSONException e) {
            e.printStackTrace();
            CommonUtils.showToast(CommonUtils.instance, activity.activity,
                    activity.getString(R.string.data_parse_error), 0, 4);
        }
    }

    /**
     * Activity that owns the progress dialog, the three lists and their adapters; it is set once
     * at construction.
     */
    public final DPRDetailsListActivity activity;

    public DprDetailsCallback(DPRDetailsListActivity activity) {
        this.activity = activity;
    }
}
