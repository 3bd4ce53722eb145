/*
 * Shows the machine entries of a tender's daily progress report for today and lets the user add or
 * edit one. onViewCreated binds the layout and fills the header and list. It then sends two
 * requests that share one progress dialog: one for the tender's machines, handled by
 * MachineLoadCallback, and one for the DPR list, handled inside loadDprList. Picking a row through
 * onLoaded puts the form into update mode with that row's values, resetForm returns it to add
 * mode, and onFailure asks for confirmation before a delete. The fields action, dprId and
 * selectedMachineId carry the form state between these calls.
 */
package app.dpr;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.cmsproject.AddDprActivity;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FragmentWorkBinding;
import app.cms.DialogHelper;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.dpr2.DprDataItem;
import app.ui2.DprListAdapter;
import app.clicks.MapFactory;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.centrifuge.ui.ListMapUtils;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;
import androidx.fragment.app.Fragment;
import android.widget.Toast;

public final class DprFragment extends Fragment implements DprListListener {
    public static final int ZERO;
    public String tenderId;
    public String tenderName;
    /**
     * 0 means no machine chosen, matching the placeholder's id. The spinner listener and onLoaded
     * overwrite it.
     */
    public String selectedMachineId;
    /**
     * Built once over the first dprItems list. loadDprList later points its items at each newly
     * obtained list.
     */
    public final DprListAdapter dprAdapter;
    public String action;
    /**
     * 0 while adding; after onLoaded, it is the id of the row being edited.
     */
    public String dprId;
    /**
     * Machine choices for the spinner, led by a placeholder whose id is 0. MachineLoadCallback
     * appends one entry per machine.
     */
    public ArrayList<SpinnerItem> machines;
    /**
     * Filled by MachineLoadCallback alongside machines, one scope entry per machine in the same
     * order.
     */
    public ArrayList<SpinnerItem> machineScopes;
    public final SelectionDialog spinnerHelper;
    public ArrayList<DprDataItem> dprItems;
    public FragmentWorkBinding binding;
    /**
     * Used by the machine request and by loadDprList. Each of their callbacks dismisses it, and a
     * null value raises the pDialog error.
     */
    public Dialog progressDialog;

    static {
        ZERO = 0;
    }

    public DprFragment() {
        this(null, null);
    }

    public DprFragment(String str, String str2) {
        super(R.layout.fragment_work);
        this.machines = new ArrayList<>();
        this.machineScopes = new ArrayList<>();
        this.spinnerHelper = new SelectionDialog();
        this.selectedMachineId = "0";
        // String.valueOf turns a null argument into the text null. The no-argument constructor
        // therefore leaves tenderId and tenderName as that text unless onViewCreated, with saved
        // state present, copies them from the host activity.
        this.tenderId = String.valueOf(str);
        this.tenderName = String.valueOf(str2);
        ArrayList<DprDataItem> arrayList = new ArrayList<>();
        this.dprItems = arrayList;
        // The adapter gets this fragment as its DprListListener, so row actions arrive at onLoaded
        // and onFailure.
        this.dprAdapter = new DprListAdapter(arrayList, this, true);
        this.action = "add";
        this.dprId = "0";
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding = FragmentWorkBinding.bind(view);
        // A tab the system rebuilt with the no-argument constructor, as after the screen turns,
        // takes its tender from the DPR screen.
        if (bundle != null) {
            // The cast requires the host to be AddDprActivity; any other host throws
            // ClassCastException here.
            AddDprActivity host = (AddDprActivity) requireActivity();
            this.tenderId = host.tenderId;
            this.tenderName = host.tenderShortName;
        }
        // Created before any request below, because every callback here dismisses this dialog.
        this.progressDialog = CommonUtils.INSTANCE.createProgressDialog(requireContext(), R.raw.loader_black, "ERP", "Please wait...");
        FragmentWorkBinding activityDprDetailsBinding = this.binding;
        if (activityDprDetailsBinding != null) {
            // Only the main item spinner, which MachineLoadCallback fills with machines, stays
            // visible. The sub-item spinner and the remark label and field are hidden, though
            // onLoaded and resetForm still write to the remark field.
            activityDprDetailsBinding.spinnerWorkSubItem.setVisibility(View.GONE);
            FragmentWorkBinding activityDprDetailsBinding2 = this.binding;
            TextView textView2 = activityDprDetailsBinding2 == null ? null : activityDprDetailsBinding2.tvLblRemark;
            if (textView2 != null) {
                textView2.setVisibility(View.GONE);
            }
            FragmentWorkBinding activityDprDetailsBinding3 = this.binding;
            EditText editText = activityDprDetailsBinding3 == null ? null : activityDprDetailsBinding3.etRemark;
            if (editText != null) {
                editText.setVisibility(View.GONE);
            }
            TextView textView3 = activityDprDetailsBinding.tvTenderName;
            String str = this.tenderName;
            textView3.setText(str);
            // Displayed as dd-MM-yyyy in the default locale, while loadDprList sends the same day
            // as yyyy-MM-dd.
            activityDprDetailsBinding.tvDate.setText(new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
            RecyclerView recyclerView = activityDprDetailsBinding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
            activityDprDetailsBinding.recyclerView.setHasFixedSize(true);
            activityDprDetailsBinding.recyclerView.setAdapter(this.dprAdapter);
            // ActionClickListener type 0 is bound to the add/update button and type 1 to the reset
            // button.
            activityDprDetailsBinding.btnAdd.setOnClickListener(new ActionClickListener(this, 0));
            activityDprDetailsBinding.ibtnReset.setOnClickListener(new ActionClickListener(this, 1));
        }
        // The placeholder id 0 matches the default selectedMachineId, so an untouched spinner
        // means no machine.
        this.machines.add(0, new SpinnerItem("0", "--select machine--", null, null, false, 0, false, false, null, null, null, null, null, 8188));
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            ArrayList<SpinnerItem> machineList = DialogHelper.showDialog(dialog);
            this.machines = machineList;
            // The placeholder goes to index 0 of the list now held in machines, ahead of the rows
            // MachineLoadCallback appends.
            machineList.add(0, new SpinnerItem("0", "--select machine--", null, null, false, 0, false, false, null, null, null, null, null, 8188));
            ArrayList<SpinnerItem> arrayList = new ArrayList<>();
            this.machineScopes = arrayList;
            // machineScopes starts empty and receives the Unit placeholder. The returned map,
            // built with the systemProject and CMS pair, becomes the request parameters.
            HashMap addToListAndMap = ListMapUtils.addToListAndMap(arrayList, new SpinnerItem("0", "Unit", null, null, false, 0, false, false, null, null, null, null, null, 8188), "systemProject", "CMS");
            addToListAndMap.put("systemModuleFunction", "getTenderMachineDetails");
            addToListAndMap.put("tenderId", this.tenderId);
            // MachineLoadCallback fills machines and machineScopes from the reply and sets up the
            // machine spinner.
            ApiClient.request(ApiClient.INSTANCE, requireContext(), addToListAndMap, new MachineLoadCallback(this), null, null, 24);
            loadDprList();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    @Override // app.dpr.DprListListener
    public void onLoaded(DprDataItem dprDataItem) {
        // Puts the form into update mode for this row. A null item yields the text null for both
        // ids through String.valueOf.
        this.action = "update";
        this.dprId = String.valueOf(dprDataItem == null ? null : dprDataItem.dprId);
        this.selectedMachineId = String.valueOf(dprDataItem == null ? null : dprDataItem.machineId);
        FragmentWorkBinding activityDprDetailsBinding = this.binding;
        Button button = activityDprDetailsBinding == null ? null : activityDprDetailsBinding.btnAdd;
        if (button != null) {
            button.setText("Update");
        }
        // MachineLoadCallback also applies selectedMachineId after building the spinner, so a row
        // picked before the machine list arrives still ends up selected.
        this.spinnerHelper.selectById(dprDataItem == null ? null : dprDataItem.machineId);
        FragmentWorkBinding activityDprDetailsBinding2 = this.binding;
        EditText editText = activityDprDetailsBinding2 == null ? null : activityDprDetailsBinding2.etScope;
        if (editText != null) {
            editText.setText(dprDataItem == null ? null : dprDataItem.scope);
        }
        FragmentWorkBinding activityDprDetailsBinding3 = this.binding;
        EditText editText2 = activityDprDetailsBinding3 != null ? activityDprDetailsBinding3.etRemark : null;
        if (editText2 == null) {
            return;
        }
        editText2.setText(dprDataItem != null ? dprDataItem.remark : null);
    }

    @Override // app.dpr.DprListListener
    public void onFailure(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Delete");
        builder.setMessage("are you sure you want to delete selected DPR?");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setPositiveButton("Yes", new DeleteConfirmListener(this, str));
        builder.setNegativeButton("No", DismissClickListener.DISMISS_DEFAULT);
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        // Not cancelable, so back or a touch outside cannot close it; the user must press Yes or
        // No.
        create.setCancelable(false);
        create.show();
    }

    public final void loadDprList() {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            // dprItems is replaced before the request, and rows are appended to this new list.
            // That is why onSuccess must assign it to the adapter again.
            this.dprItems = DialogHelper.showDialog(dialog);
            Map map = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getDPR");
            map.put("tenderId", this.tenderId);
            map.put("actionType", "projectUser");
            // Locale.US keeps the digits Western whatever the device language, giving the
            // yyyy-MM-dd form sent to the server.
            String format = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyy-MM-dd\").format(Date())");
            map.put("dprDate", format);
            ApiClient.request(ApiClient.INSTANCE, requireContext(), map, new ResponseListener() {
                @Override // app.fileupload.ResponseListener
                public void onError(String message) {
                    Dialog dialog2 = DprFragment.this.progressDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        // getContext is null once the fragment is detached. The toast is then
                        // skipped instead of throwing, as requireContext would.
                        Context context = DprFragment.this.getContext();
                        if (context != null) {
                            CommonUtils.INSTANCE.showToast(context, String.valueOf(message), Toast.LENGTH_SHORT);
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                    throw null;
                }

                @Override // app.fileupload.ResponseListener
                public void onSuccess(String response) {
                    try {
                        String toast = String.valueOf(response);
                        JSONObject jsonObject = new JSONObject(toast);
                        if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
                            // Only the first element of result.dpr is read. An empty dpr array
                            // throws JSONException and ends in the parse-error branch.
                            JSONArray dprDetails = jsonObject.getJSONObject("result").getJSONArray("dpr").getJSONObject(0).getJSONArray("dprDetails");
                            int length = dprDetails.length();
                            int i2 = 0;
                            while (i2 < length) {
                                int i3 = i2 + 1;
                                JSONObject jsonObj = dprDetails.getJSONObject(i2);
                                // Rows without dprType, or with any other type such as manPower,
                                // are skipped.
                                if (jsonObj.has("dprType") && jsonObj.getString("dprType").equals("machine")) {
                                    // Every field is read with getString, so a row missing any of
                                    // these keys aborts the whole parse with JSONException.
                                    DprFragment.this.dprItems.add(new DprDataItem(jsonObj.getString("dprId"), jsonObj.getString("itemId"), jsonObj.getString("itemName"), jsonObj.getString("machineId"), jsonObj.getString("machineName"), jsonObj.getString("manPowerId"), jsonObj.getString("manPowerName"), jsonObj.getString("remark"), jsonObj.getString("scope"), jsonObj.getString("subItemId"), jsonObj.getString("subItemName"), jsonObj.getString("unitId"), jsonObj.getString("unitName"), null, 8192));
                                }
                                i2 = i3;
                            }
                        } else {
                            // For a code other than 1, the server message is shown, and the
                            // adapter below is still pointed at dprItems with no rows added.
                            CommonUtils commonUtils = CommonUtils.instance;
                            Context context = DprFragment.this.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            String string = jsonObject.getString("message");
                            Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(Api.PARAM_MESSAGE)");
                            CommonUtils.showToast(commonUtils, context, string, 0, 4);
                        }
                        DprListAdapter adapter = DprFragment.this.dprAdapter;
                        adapter.items = DprFragment.this.dprItems;
                        // notify the adapter that its whole data set changed
                        adapter.notifyDataSetChanged();
                        Dialog dialog2 = DprFragment.this.progressDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                            throw null;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (DprFragment.this.progressDialog != null) {
                            DprFragment.this.progressDialog.dismiss();
                        }
                        CommonUtils commonUtils2 = CommonUtils.instance;
                        Context context = DprFragment.this.requireContext();
                        String errorMessage = DprFragment.this.getString(R.string.data_parse_error);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
                        CommonUtils.showToast(commonUtils2, context, errorMessage, 0, 4);
                    } catch (Exception e) {
                        // Any other exception is only logged. No toast is shown and the dialog is
                        // left as it is.
                        e.printStackTrace();
                    }
                }
            }, null, null, 24);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
        throw null;
    }

    /**
     * Returns the form to add mode: placeholder machine, empty scope and remark, button text ADD
     * and dprId 0. Does nothing when the binding is null.
     */
    public final void resetForm() {
        FragmentWorkBinding activityDprDetailsBinding = this.binding;
        if (activityDprDetailsBinding != null) {
            this.spinnerHelper.selectById("0");
            activityDprDetailsBinding.etRemark.getText().clear();
            activityDprDetailsBinding.etScope.getText().clear();
            this.action = "add";
            FragmentWorkBinding activityDprDetailsBinding2 = this.binding;
            Button button = activityDprDetailsBinding2 != null ? activityDprDetailsBinding2.btnAdd : null;
            if (button != null) {
                button.setText("ADD");
            }
            this.dprId = "0";
        }
    }
}
