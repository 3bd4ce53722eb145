/*
 * Runs the work tab of the daily progress report (DPR) screen for one tender: a form with main
 * item, sub item, unit, scope and remark, above a list of today's work entries. onViewCreated
 * binds the views and sends two requests that share one progress dialog. MainItemsCallback loads
 * the main items, and loadDpr loads today's entries of type "work" into the adapter. Picking a
 * main item chains into a sub item request. onLoaded switches the form to update mode for an
 * existing entry, parking its sub item until the sub items arrive. resetForm puts the form back
 * into add mode.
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
import app.cms.DialogHelper;
import app.clicks.MapFactory;
import app.dpr2.DprDataItem;
import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui2.WorkListAdapter;
import app.ui3.CommonUtils;
import app.ui.binding.FragmentWorkBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * DprListListener supplies onLoaded and onFailure, which the list's adapter is given through the
 * constructor.
 */
public final class WorkDprFragment extends Fragment implements DprListListener {
    /**
     * Index of the placeholder entry at the head of every picker list.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Replaced by each loadDpr call, so the adapter must be handed the new list after every load.
     */
    public ArrayList<DprDataItem> dprItems;
    /**
     * Created in onViewCreated and shared by every request the tab sends; whichever callback
     * finishes dismisses it.
     */
    public Dialog progressDialog;

    /**
     * Null until onViewCreated runs, which is why the view code below null-checks it or calls
     * checkNotNull.
     */
    public FragmentWorkBinding binding;

    public final WorkListAdapter adapter;
    /**
     * "add" for a new entry, "update" after onLoaded; resetForm sets it back to "add".
     */
    public String mode;

    /**
     * "0" while adding; onLoaded sets the id of the entry being edited.
     */
    public String dprId;

    public String tenderId;

    public String title;

    public WorkDprFragment() {
        // Used when the system rebuilds the fragment; tenderId and title then hold the text "null"
        // until onViewCreated reads them from the host.
        this(null, null);
    }

    public WorkDprFragment(String tenderId, String title) {
        super(R.layout.fragment_work);
        this.mainItems = new ArrayList<>();
        this.subItems = new ArrayList<>();
        this.units = new ArrayList<>();
        this.subItemUnits = new ArrayList<>();
        this.mainItemSpinner = new SelectionDialog();
        this.subItemSpinner = new SelectionDialog();
        this.mainItemId = "0";
        this.subItemId = "0";
        this.pendingSubItemId = "0";
        this.unitId = "0";

        // String.valueOf turns a null argument into the text "null", not a null field.
        this.tenderId = String.valueOf(tenderId);
        this.title = String.valueOf(title);

        this.dprItems = new ArrayList<>();
        // The adapter starts with this list; loadDpr later points it at each replacement list.
        this.adapter = new WorkListAdapter(this.dprItems, this);
        this.mode = "add";
        this.dprId = "0";
    }

    /**
     * Picker lists for main items and sub items; each is paired by index with the unit list below
     * it.
     */
    public ArrayList<SpinnerItem> mainItems;
    public ArrayList<SpinnerItem> subItems;
    /**
     * Unit for each entry of mainItems, at the same index.
     */
    public ArrayList<SpinnerItem> units;
    /**
     * Unit for each entry of subItems, at the same index.
     */
    public ArrayList<SpinnerItem> subItemUnits;
    public final SelectionDialog subItemSpinner;
    public final SelectionDialog mainItemSpinner;
    /**
     * "0" marks no selection, the id of every placeholder entry.
     */
    public String mainItemId;
    public String subItemId;
    /**
     * Sub item id parked by onLoaded until a sub item reply arrives; "0" means nothing is parked.
     */
    public String pendingSubItemId;
    public String unitId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.binding = FragmentWorkBinding.bind(view);
        // A tab the system rebuilt with the no-argument constructor, as after the screen turns,
        // takes its tender from the DPR screen.
        if (savedInstanceState != null) {
            // Throws ClassCastException if the host activity is not an AddDprActivity.
            AddDprActivity host = (AddDprActivity) requireActivity();
            this.tenderId = host.tenderId;
            this.title = host.tenderShortName;
        }
        // The dialog exists before any request below is sent; their callbacks dismiss it.
        this.progressDialog = CommonUtils.showProgressDialog(CommonUtils.instance, this.requireContext(), 0, null, null, 14);
        if (binding != null) {
            binding.spinnerWorkSubItem.setVisibility(View.VISIBLE);
            binding.tvTenderName.setText(this.title);
            // Today's date in day-month-year order, formatted with the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            binding.tvDate.setText(sdf.format(new Date()));
            RecyclerView recyclerView = binding.recyclerView;
            // Orientation 1 is vertical, and the list is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(this.adapter);
            // Hidden until a main item is picked and its sub items arrive.
            binding.spinnerWorkSubItem.setVisibility(View.GONE);
            binding.btnAdd.setOnClickListener(new DprButtonListener(this, 0));
            binding.ibtnReset.setOnClickListener(new DprButtonListener(this, 1));
        }


        // The sub item list starts with its placeholder, so the picker shows a prompt before any
        // main item is chosen.
        subItems.add(DEFAULT_INDEX, (new SpinnerItem("0", "--Select Sub Item--", null, null, false, 0, false, false, null, null, null, null, null, 8188)));
        mainItems.add(DEFAULT_INDEX, (new SpinnerItem("0", "--Select Main Item--", null, null, false, 0, false, false, null, null, null, null, null, 8188)));

        // Shows the progress dialog and starts a fresh main item list.
        mainItems = DialogHelper.showDialog(progressDialog);
        // The placeholder must sit at index 0 of the fresh list, so that the server's first item
        // lands at position 1.
        mainItems.add(DEFAULT_INDEX, new SpinnerItem("0", "--Select Main Item--", null, null, false, 0, false, false, null, null, null, null, null, 8188));

        units = new ArrayList<>();
        HashMap map = ListMapUtils.addToListAndMap(
                units,
                new SpinnerItem("0", "Unit", null, null, false, 0, false, false, null, null, null, null, null, 8188),
                "systemProject", "CMS"
        );
        map.put("systemModuleFunction", "getTenderItemDetails");
        // The isSubItem "false" flag asks for the tender's main items; the reply goes to
        // MainItemsCallback.
        map.put("tenderId", this.tenderId);
        map.put("isSubItem", "false");
        ApiClient.sendRequest(ApiClient.instance, this.requireContext(), map,
                new MainItemsCallback(this), null, null, 24);

        // Sent while the main item request is still pending; both callbacks dismiss the same
        // dialog.
        this.loadDpr();
    }


    @Override
    public void onLoaded(DprDataItem item) {
        // Puts the form in update mode for an existing entry. A null item turns the ids into the
        // text "null" through String.valueOf.
        this.mode = "update";
        this.dprId = String.valueOf(item != null ? item.dprId : null);
        // The sub item list for this entry's main item may not be loaded yet, so the id is parked;
        // SubItemsCallback applies it and then resets it to "0".
        this.pendingSubItemId = String.valueOf(item != null ? item.subItemId : null);
        this.mainItemId = String.valueOf(item != null ? item.itemId : null);
        Button button;
        if (binding != null) {
            button = binding.btnAdd;
        } else {
            button = null;
        }
        if (button != null) {
            button.setText("Update");
        }
        // The main item is selected at once, since the main item list already exists.
        this.mainItemSpinner.setSelectedId(item != null ? item.itemId : null);
        EditText editText;
        if (binding != null) {
            editText = binding.etScope;
        } else {
            editText = null;
        }
        if (editText != null) {
            editText.setText(item != null ? item.scope : null);
        }
        if (binding != null) {
            editText = binding.etRemark;
        } else {
            editText = null;
        }
        if (editText != null) {
            editText.setText(item != null ? item.remark : null);
        }

        TextView textView;
        if (binding != null) {
            textView = binding.tvUnit;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText(item != null ? item.unitName : null);
        }
    }

    @Override
    public void onFailure(String message) {
            // Asks for confirmation before a delete. The string argument is passed to
            // DeleteConfirmListener, which handles the Yes button.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
            builder.setTitle("Delete");
            builder.setMessage("are you sure you want to delete selected DPR?");
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setPositiveButton("Yes", new DeleteConfirmListener(this, message));
            builder.setNegativeButton("No", NoButtonListener.NO_CLICK_LISTENER);
            AlertDialog dialog = builder.create();
            Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
            // Not cancelable, so the dialog closes only through Yes or No.
            dialog.setCancelable(false);
            dialog.show();
    }

    public final void loadDpr() {
        // Shows the progress dialog and starts a fresh DPR list.
        dprItems = DialogHelper.showDialog(progressDialog);
        // MapFactory.createMap takes key and value pairs; the tender, action type and date are
        // added below.
        Map params = MapFactory.createMap("systemProject", "CMS", "systemModuleFunction", "getDPR");
        params.put("tenderId", this.tenderId);
        params.put("actionType", "projectUser");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Locale.US keeps the digits in ASCII regardless of the device locale.
        params.put("dprDate", sdf.format(new Date()));
        ApiClient.sendRequest(ApiClient.instance, this.requireContext(), params,
                new ResponseListener() {
                    @Override
                    public void onError(String message) {
                        progressDialog.dismiss();
                        // getContext returns null once the fragment is detached, so the toast is
                        // skipped instead of throwing.
                        Context context = getContext();
                        if (context != null) {
                            CommonUtils.showToast(CommonUtils.instance, context, String.valueOf(message), 0, 4);
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            String resp = String.valueOf(response);
                            JSONObject jsonObject = new JSONObject(resp);
                            String responseCode = jsonObject.getString("responseCode");
                            if (StringsKt.equals(responseCode, "1", true)) {
                                JSONObject resultObj = jsonObject.getJSONObject("result");
                                // Reads only the first object in "dpr"; an empty array throws
                                // JSONException and takes the parse error path, leaving the
                                // adapter unchanged.
                                JSONArray jsonArray = resultObj.getJSONArray("dpr").getJSONObject(0).getJSONArray("dprDetails");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    // Entries without a dprType, or with a type other than "work",
                                    // are skipped.
                                    if (jsonObj.has("dprType") && jsonObj.getString("dprType").equals("work")) {
                                        dprItems.add(
                                                new DprDataItem(
                                                        jsonObj.getString("dprId"),
                                                        jsonObj.getString("itemId"),
                                                        jsonObj.getString("itemName"),
                                                        jsonObj.getString("machineId"),
                                                        jsonObj.getString("machineName"),
                                                        jsonObj.getString("manPowerId"),
                                                        jsonObj.getString("manPowerName"),
                                                        jsonObj.getString("remark"),
                                                        jsonObj.getString("scope"),
                                                        jsonObj.getString("subItemId"),
                                                        jsonObj.getString("subItemName"),
                                                        jsonObj.getString("unitId"),
                                                        jsonObj.getString("unitName")
                                                        , null, 8192)
                                        );
                                    }
                                }
                            } else {
                                // A missing "message" key throws JSONException here and ends in
                                // the parse error toast.
                                CommonUtils.showToast(
                                        CommonUtils.instance,
                                        requireContext(),
                                        jsonObject.getString("message"),
                                        0, 4);
                            }
                            // dprItems is a new list after each load, so the adapter must be given
                            // it again before the refresh.
                            adapter.items = dprItems;
                            adapter.notifyDataSetChanged();
                            progressDialog.dismiss();
                        } catch (JSONException e) {
                            // Dismisses before the toast, since this path skips the dismiss in the
                            // try block.
                            e.printStackTrace();
                            progressDialog.dismiss();
                            CommonUtils.showToast(
                                    CommonUtils.instance,
                                    requireContext(),
                                    WorkDprFragment.this.getString(R.string.data_parse_error),
                                    0, 4);
                        } catch (Exception e) {
                            // Other failures, such as requireContext throwing once the fragment is
                            // detached, only dismiss the dialog.
                            e.printStackTrace();
                            progressDialog.dismiss();
                        }
                    }
                }, null, null, 24);
    }

    /**
     * Puts the form back into add mode. Nothing is changed when the binding is gone.
     */
    public final void resetForm() {
        if (binding != null) {
            try {
                this.mainItemSpinner.setSelectedId("0");
                binding.etRemark.getText().clear();
                binding.etScope.getText().clear();
                binding.tvUnit.setText("Unit");

                mode = "add";
                if (binding != null) {
                    binding.btnAdd.setText("ADD");
                }
                dprId = "0";
                // Clearing this keeps a parked sub item from an earlier onLoaded from being
                // applied by a later sub item reply.
                pendingSubItemId = "0";

                // The placeholder is re-added so that index 0 of subItems again holds the "0"
                // entry.
                subItems.clear();
                subItems.add(new SpinnerItem("0", "--Select Sub Item--", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                subItemSpinner.setSelectedId("0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
