/*
 * Click handler for the work DPR form of WorkDprFragment. Action 0 checks the selected item, the
 * sub item and the work value, then sends an addUpdateDPR request whose reply goes to
 * SaveDprCallback. Any other action clears the form through resetForm. A failed check shows a
 * toast and leaves the switch before the progress dialog opens or any request is sent.
 */
package app.dpr;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Objects;

import app.ui.binding.FragmentWorkBinding;
import app.fileupload.ApiClient;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class DprButtonListener implements View.OnClickListener {
  public final WorkDprFragment owner;

  /**
   * 0 means submit; every other value means reset.
   */
  public final int action;

  public DprButtonListener(WorkDprFragment owner, int action) {
    super();
    this.owner = owner;
    this.action = action;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0: {
        FragmentWorkBinding binding = owner.binding;
        if (binding != null) {
          CommonUtils utils = CommonUtils.INSTANCE;
          TextView mainItem = binding.spinnerWorkMainItem;
          // Clears earlier error marking on both selectors before the checks run.
          utils.setNoErrorBackground(mainItem);
          TextView subItem = binding.spinnerWorkSubItem;
          utils.setNoErrorBackground(subItem);
          String scope = StringsKt.trim(binding.etScope.getText().toString()).toString();
          // A main item id that is null, empty or "0" means nothing was chosen.
          if (utils.isNullOrEmpty(owner.mainItemId) || Objects.equals(owner.mainItemId, "0")) {
            Context context = owner.requireContext();
            CommonUtils.showToast(utils, context, "Please select work item", 0, 4);
            break;
          }
          // A sub item is only required when the sub item list holds more than one entry.
          if (owner.subItems.size() > 1) {
            if (utils.isNullOrEmpty(owner.subItemId) || Objects.equals(owner.subItemId, "0")) {
              Context context = owner.requireContext();
              CommonUtils.showToast(utils, context, "Please select sub work item ", 0, 4);
              break;
            }
          }
          boolean invalidValue;
          if (utils.isNullOrEmpty(scope)) {
            invalidValue = true;
          }
          else {
            // For example "2.5" passes, while "0", "-1" and "abc" all fail.
            Double value = StringsKt.toDoubleOrNull(scope);
            // A value that is not a number counts as missing
            if (value == null || value <= 0.0) {
              invalidValue = true;
            }
            else {
              invalidValue = false;
            }
          }
          if (invalidValue) {
            Context context = owner.requireContext();
            CommonUtils.showToast(utils, context, "Please enter work value", 0, 4);
            break;
          }
          FragmentWorkBinding currentBinding = owner.binding;
          EditText remarkInput;
          if (currentBinding == null) {
            remarkInput = null;
          }
          else {
            remarkInput = currentBinding.etRemark;
          }
          // If the binding became null after the first check, this throws NullPointerException
          // before the request is sent.
          Objects.requireNonNull(remarkInput);
          String remark = StringsKt.trim(remarkInput.getText().toString()).toString();
          // Dismissed by SaveDprCallback when the reply or the error arrives.
          owner.progressDialog.show();
          HashMap map = new HashMap();
          map.put("systemProject", "CMS");
          map.put("systemModuleFunction", "addUpdateDPR");
          map.put("action", owner.mode);
          map.put("tenderId", owner.tenderId);
          map.put("dprType", "work");
          map.put("dprId", owner.dprId);
          // A work entry carries no man power or machine, so both ids are sent as "0".
          map.put("manPowerId", "0");
          map.put("machineId", "0");
          map.put("itemId", owner.mainItemId);
          map.put("subItemId", owner.subItemId);
          map.put("unitId", owner.unitId);
          map.put("scope", scope);
          map.put("remark", remark);
          ApiClient.send(ApiClient.INSTANCE, owner.requireContext(), map, new SaveDprCallback(owner), null, null, 24);
        }
        break;
      }
      default: {
        owner.resetForm();
        break;
      }
    }
  }
}
