/*
 * Turns the tender's man power reply into the selector for ManPowerDprFragment. For each entry it
 * appends the id and name to manPowerItems, and the same id with its scope text to scopeItems. It
 * then binds SelectionDialog to the main item view and reapplies the fragment's stored selection.
 * The nested listener writes the picked id back into selectedManPowerId.
 */
package app.dpr;

import android.content.Context;
import android.widget.TextView;

import com.welmenix.erp.R;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.binding.FragmentWorkBinding;
import app.fileupload.ResponseListener;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SelectionDialog;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

/**
 * Handles the man-power list response for ManPowerDprFragment.
 */
public final class ManPowerResponseHandler implements ResponseListener {
  public final ManPowerDprFragment fragment;

  public ManPowerResponseHandler(ManPowerDprFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onError(String response) {
    fragment.progressDialog.dismiss();
    CommonUtils.showToast(CommonUtils.INSTANCE, fragment.requireContext(), String.valueOf(response), 0, 4);
  }

  @Override
  public void onSuccess(String response) {
    // Closes the dialog opened by the request before any parsing, so it also closes when parsing
    // fails.
    fragment.progressDialog.dismiss();
    try {
      String responseString = String.valueOf(response);
      JSONObject jsonObject = new JSONObject(responseString);
      if (StringsKt.equals(jsonObject.getString("responseCode"), "1", true)) {
        // Only read on response code 1; with any other code the selector is still built, holding
        // only what manPowerItems already had.
        JSONArray array = jsonObject.getJSONObject("result").getJSONArray("manPower");
        int length = array.length();
        for (int index = 0; index < length; index++) {
          JSONObject jsonObj = array.getJSONObject(index);
          ArrayList<SpinnerItem> manPowerList = fragment.manPowerItems;
          manPowerList.add(new SpinnerItem(jsonObj.getString("manPowerId"), jsonObj.getString("manPowerName"), null, null, false, 0, false, false, null, null, null, null, null, 8188));
          ArrayList<SpinnerItem> scopeList = fragment.scopeItems;
          scopeList.add(new SpinnerItem(jsonObj.getString("manPowerId"), jsonObj.getString("scope"), null, null, false, 0, false, false, null, null, null, null, null, 8188));
        }
      }
      SelectionDialog selectHelper = fragment.selectHelper;
      Context context = fragment.requireContext();
      FragmentWorkBinding binding = fragment.binding;
      TextView spinnerView = binding == null ? null : binding.spinnerWorkMainItem;
      // A null binding throws NullPointerException here, after the lists were filled.
      Objects.requireNonNull(spinnerView);
      SelectionDialog.show(selectHelper, context, spinnerView, "select man power", fragment.manPowerItems, new ManPowerSelectListener(fragment), null, 32);
      // Applied after show, so an entry put into edit mode before this reply arrived keeps its man
      // power selected.
      fragment.selectHelper.setSelectedId(fragment.selectedManPowerId);
    } catch (JSONException e) {
      Context context = fragment.requireContext();
      String dataParseError = fragment.getString(R.string.data_parse_error);
      CommonUtils.showToast(CommonUtils.INSTANCE, context, dataParseError, 0, 4);
    }
  }

  public static final class ManPowerSelectListener implements OnItemSelectedListener {
    public final ManPowerDprFragment fragment;

    public ManPowerSelectListener(ManPowerDprFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position) {
      // position indexes manPowerItems, where index 0 is the placeholder, so picking it stores
      // "0".
      fragment.selectedManPowerId = fragment.manPowerItems.get(position).id;
    }
  }
}
