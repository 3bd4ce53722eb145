/*
 * Man power tab of the DPR screen. It lists today's man power entries for one tender and lets the
 * user pick a man power item and enter a scope. onViewCreated binds the shared work layout, hides
 * the sub item and remark fields, and requests the tender's man power list, which
 * ManPowerResponseHandler turns into the selector. It then calls loadDprList. The fragment is its
 * adapter's DprListListener: onLoaded puts an entry into edit mode and onFailure asks to confirm a
 * delete, while resetForm returns to add mode.
 */
package app.dpr;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.cms.cmsproject.AddDprActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.centrifuge.ui.ListMapUtils;
import app.clicks.MapFactory;
import app.cms.DialogHelper;
import app.ui.binding.FragmentWorkBinding;
import app.dpr2.DprDataItem;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui2.DprListAdapter;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class ManPowerDprFragment extends Fragment implements DprListListener {
  public static final int DEFAULT_VALUE = 0;

  public FragmentWorkBinding binding;

  public Dialog progressDialog;

  /**
   * Index 0 is the "--select man power--" placeholder with id "0", so a selector position maps
   * straight to an id.
   */
  public ArrayList<SpinnerItem> manPowerItems = new ArrayList<>();

  /**
   * Filled by ManPowerResponseHandler in step with manPowerItems, using the same man power id but
   * holding the scope text.
   */
  public ArrayList<SpinnerItem> scopeItems = new ArrayList<>();

  public String tenderId;

  public String tenderTitle;

  public ArrayList<DprDataItem> dprItems = new ArrayList<>();

  /**
   * Built over the first dprItems list; loadDprList replaces that list, so it points the adapter's
   * items at the new one before refreshing.
   */
  public final DprListAdapter dprAdapter = new DprListAdapter(dprItems, this, false);

  public final SelectionDialog selectHelper = new SelectionDialog();

  /**
   * "add" or "update"; onLoaded and resetForm switch between them.
   */
  public String mode = "add";

  public String selectedManPowerId = "0";

  public String editDprId = "0";

  public ManPowerDprFragment() {
    this(null, null);
  }

  public ManPowerDprFragment(String tenderId, String tenderTitle) {
    super(R.layout.fragment_work);
    // String.valueOf turns a null argument into the text "null". The no-argument constructor
    // leaves that value here, and onViewCreated replaces it only when restoring saved state.
    this.tenderId = String.valueOf(tenderId);
    this.tenderTitle = String.valueOf(tenderTitle);
  }

  @Override
  public void onViewCreated(View v, Bundle savedInstanceState) {
    // A tab the system rebuilt with the no-argument constructor, as after the screen turns,
    // takes its tender from the DPR screen.
    if (savedInstanceState != null) {
      AddDprActivity host = (AddDprActivity) requireActivity();
      this.tenderId = host.tenderId;
      this.tenderTitle = host.tenderShortName;
    }
    // Binding
    binding = FragmentWorkBinding.bind(v);
    // Dialog progress
    progressDialog = CommonUtils.showProgressDialog(CommonUtils.INSTANCE, requireContext(), 0, null, null, 14);
    // Set up views and listeners
    if (binding != null) {
      binding.spinnerWorkSubItem.setVisibility(View.GONE);
      binding.tvLblRemark.setVisibility(View.GONE);
      binding.etRemark.setVisibility(View.GONE);
      binding.tvTenderName.setText(tenderTitle);
      // Shown as day-month-year; the list request sends the same day as year-month-day.
      binding.tvDate.setText(new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
      binding.recyclerView.setHasFixedSize(true);
      binding.recyclerView.setAdapter(dprAdapter);
      binding.btnAdd.setOnClickListener(new FormClickListener(this, 0));
      binding.ibtnReset.setOnClickListener(new FormClickListener(this, 1));
    }
    // Placeholders
    manPowerItems.add(0, new SpinnerItem("0", "--select man power--", null, null, false, 0, false, false, null, null, null, null, null, 8188));
    manPowerItems = DialogHelper.showDialog(progressDialog);
    // Index 0 must be the id "0" placeholder so that position 0 reads as no selection.
    manPowerItems.add(0, new SpinnerItem("0", "--select man power--", null, null, false, 0, false, false, null, null, null, null, null, 8188));
    scopeItems = new ArrayList<>();
    HashMap map = ListMapUtils.addToListAndMap(scopeItems, new SpinnerItem("0", "Unit", null, null, false, 0, false, false, null, null, null, null, null, 8188), "systemProject", "CMS");
    map.put("systemModuleFunction", "getTenderManPowerDetails");
    map.put("tenderId", tenderId);
    // The reply fills manPowerItems and scopeItems and wires the selector.
    ApiClient.send(ApiClient.INSTANCE, requireContext(), map, new ManPowerResponseHandler(this), null, null, 24);
    // Load dpr
    loadDprList();
  }

  public final void loadDprList() {
    dprItems = DialogHelper.showDialog(progressDialog);
    Map map = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getDPR");
    map.put("tenderId", tenderId);
    map.put("actionType", "projectUser");
    // Locale.US keeps the digits ASCII whatever the device language is.
    String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    map.put("dprDate", date);
    ApiClient.send(ApiClient.INSTANCE, requireContext(), map, new ResponseListener() {
      @Override
      public void onError(String response) {
        progressDialog.dismiss();
        // getContext is checked because the reply can arrive after the fragment is detached.
        Context context = getContext();
        if (context != null) {
          CommonUtils.showToast(CommonUtils.INSTANCE, context, String.valueOf(response), 0, 4);
        }
      }

      @Override
      public void onSuccess(String response) {
        progressDialog.dismiss();
        try {
          String responseString = String.valueOf(response);
          JSONObject jsonObject = new JSONObject(responseString);
          if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
            // Only the first element of dpr is read; an empty dpr array throws JSONException and
            // shows the parse error toast.
            JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("dpr").getJSONObject(0)
                .getJSONArray("dprDetails");
            int length = jsonArray.length();
            for (int index = 0; index < length; index++) {
              JSONObject jsonObj = jsonArray.getJSONObject(index);
              // Entries of other DPR types are skipped; a single missing field throws
              // JSONException for the whole response.
              if (jsonObj.has("dprType") && jsonObj.getString("dprType").equals("manPower")) {
                ArrayList<DprDataItem> arrayList = dprItems;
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
                arrayList.add(new DprDataItem(dprId, itemId, itemName, machineId, machineName, manPowerId, manPowerName, remark, scope, subItemId, subItemName, unitId, unitName, null, 8192));
              }
            }
          } else {
            Context context = requireContext();
            String message = jsonObject.getString("message");
            CommonUtils.showToast(CommonUtils.INSTANCE, context, message, 0, 4);
          }
          // Also runs for a failed response code, so the adapter then shows whatever dprItems
          // holds.
          dprAdapter.items = dprItems;
          dprAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
          e.printStackTrace();
          Context context = requireContext();
          String dataParseError = getString(R.string.data_parse_error);
          CommonUtils.showToast(CommonUtils.INSTANCE, context, dataParseError, 0, 4);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }, null, null, 24);
  }

  @Override
  public void onLoaded(DprDataItem item) {
    mode = "update";
    editDprId = String.valueOf(item == null ? null : item.dprId);
    selectedManPowerId = String.valueOf(item == null ? null : item.manPowerId);
    if (binding != null && binding.btnAdd != null) binding.btnAdd.setText("Update");
    // Selects the entry's man power in the selector. selectedManPowerId is also kept so that
    // ManPowerResponseHandler can reapply it if the list arrives later.
    selectHelper.setSelectedId(item == null ? null : item.manPowerId);
    if (binding != null && binding.etScope != null) binding.etScope.setText(item == null ? null : item.scope);
    if (binding != null && binding.etRemark != null) binding.etRemark.setText(item == null ? null : item.remark);
  }

  @Override
  public void onFailure(String id) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    builder.setTitle("Delete");
    builder.setMessage("are you sure you want to delete selected DPR?");
    builder.setIcon(android.R.drawable.ic_dialog_alert);
    builder.setPositiveButton("Yes", new DeleteConfirmListener(this, id));
    builder.setNegativeButton("No", DialogButtonListener.DISMISS_LISTENER);
    AlertDialog dialog = builder.create();
    dialog.setCancelable(false);
    dialog.show();
  }

  /**
   * Returns the form to add mode. It does nothing before the view is bound, and it leaves
   * selectedManPowerId unchanged.
   */
  public final void resetForm() {
    if (binding != null) {
      selectHelper.setSelectedId("0");
      binding.etRemark.getText().clear();
      binding.etScope.getText().clear();
      mode = "add";
      if (binding.btnAdd != null) binding.btnAdd.setText("ADD");
      editDprId = "0";
    }
  }
}
