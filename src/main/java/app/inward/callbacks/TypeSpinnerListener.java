package app.inward.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.welmenix.erp.R;
import com.welmenix.erp.store.inward.addupdateinward.AddUpdateInwardActivity;

import app.ui.binding.SecondaryDetailBinding;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

/**
 * Handles logic for "Type Wise" spinner:
 *  Controls visibility of related fields based on the selected type.
 */
public final class TypeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final AddUpdateInwardActivity activity;
    public final SecondaryDetailBinding binding;

    public TypeSpinnerListener(SecondaryDetailBinding binding, AddUpdateInwardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Any error mark on the type field is cleared on every selection.
        CommonUtils.instance.setNoErrorBackground(binding.llTypeWise);

        // The spinner entries and typeWiseIdList must share order and length, because the spinner
        // position indexes the list directly.
        activity.typeWise = activity.typeWiseIdList.get(position);
        // tvClient is not part of this reset. Each branch sets it itself, so a type matching none
        // of the four leaves it as it was.
        binding.llTypeWiseId.setVisibility(View.GONE);
        binding.tvVendor.setVisibility(View.GONE);
        binding.tvUser.setVisibility(View.GONE);
        binding.llPO.setVisibility(View.GONE);


        // This enable must come before the branches so that the purchase branch can disable the
        // spinner again.
        if (StringsKt.equals(activity.action, "add", true))
            binding.spTaxTypeWise.setEnabled(true);

        // The client branch does not clear selectedTypeValue or call resetTypeSelection, unlike
        // the other three branches.
        if (StringsKt.equals(activity.typeWise, "client", true)) {

            binding.tvClient.setVisibility(View.VISIBLE);
            binding.llTypeWiseId.setVisibility(View.VISIBLE);

            binding.tvLblTypeWiseId.setText(activity.getString(R.string.type_id, "Client"));

            binding.tvVendor.setVisibility(View.GONE);
            binding.tvUser.setVisibility(View.GONE);
            binding.llPO.setVisibility(View.GONE);

        } else if (StringsKt.equals(activity.typeWise, "vendor", true)) {

            activity.selectedTypeValue = "";
            AddUpdateInwardActivity.resetTypeSelection(activity);

            binding.tvClient.setVisibility(View.GONE);

            binding.tvLblTypeWiseId.setText(activity.getString(R.string.type_id, "Vendor"));

            binding.tvVendor.setVisibility(View.VISIBLE);
            binding.llTypeWiseId.setVisibility(View.VISIBLE);

            // Only in add mode are vendorId and the dialog selection set to "0" and the type data
            // reloaded; in update mode the stored vendorId is kept. The dialog is checked for null
            // before use.
            if (StringsKt.equals(activity.action, "add", true)) {

                activity.vendorId = "0";
                if (activity.vendorDialog != null) activity.vendorDialog.setSelectedId("0");
                AddUpdateInwardActivity.reloadTypeData(activity);
            }

        } else if (StringsKt.equals(activity.typeWise, "user", true)) {

            activity.selectedTypeValue = "";
            AddUpdateInwardActivity.resetTypeSelection(activity);

            binding.tvClient.setVisibility(View.GONE);

            binding.tvLblTypeWiseId.setText(activity.getString(R.string.type_id, "User"));

            binding.tvUser.setVisibility(View.VISIBLE);
            binding.llTypeWiseId.setVisibility(View.VISIBLE);

            // Same rule as the vendor branch: in update mode userId stays as stored.
            if (StringsKt.equals(activity.action, "add", true)) {

                activity.userId = "0";
                if (activity.userSelectDialog != null) activity.userSelectDialog.setSelectedId("0");
                AddUpdateInwardActivity.reloadTypeData(activity);
            }

        } else if (StringsKt.equals(activity.typeWise, "purchase", true)) {

            activity.selectedTypeValue = "";
            AddUpdateInwardActivity.resetTypeSelection(activity);

            binding.tvClient.setVisibility(View.GONE);
            binding.tvLblTypeWiseId.setText(activity.getString(R.string.type_id, "Purchase Order"));

            binding.llPO.setVisibility(View.VISIBLE);
            binding.llTypeWiseId.setVisibility(View.VISIBLE);

            // The tax-type spinner is disabled for purchase in both add and update mode.
            binding.spTaxTypeWise.setEnabled(false);

            // Unlike the vendor and user branches, purchase resets its id without calling
            // reloadTypeData.
            if (StringsKt.equals(activity.action, "add", true)) {

                activity.purchaseId = "0";
                if (activity.sdPO != null) activity.sdPO.setSelectedId("0");
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


}
