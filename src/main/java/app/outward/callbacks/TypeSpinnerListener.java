/*
 * Reacts to a choice in the type spinner. It stores the chosen type string from typeWiseIdList in
 * the activity's static typeWise and then shows only the party selector that fits that type. Four
 * types are recognised, compared ignoring case: client, vendor, user and production. Each one sets
 * the label of the id row and shows its own text field, and in add mode resets the matching id and
 * selection dialog to "0". Any other type leaves all those selectors hidden. Every path ends by
 * calling onTypeChanged on the activity.
 */
package app.outward.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.welmenix.erp.R;
import com.welmenix.erp.store.outward.addupdateoutward.AddUpdateOutwardActivity;

import app.ui.binding.ProjectDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import app.spinner2.SelectionDialog;
import app.ui3.CommonUtils;
import kotlin.text.StringsKt;

public final class TypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ProjectDetailBinding binding;
    public final AddUpdateOutwardActivity activity;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        CommonUtils commonUtils = CommonUtils.instance;
        LinearLayout llTypeWise = this.binding.llTypeWise;
        Intrinsics.checkNotNullExpressionValue(llTypeWise, "llTypeWise");
        commonUtils.clearError(llTypeWise);
        AddUpdateOutwardActivity.Companion addUpdateOutwardActivity = AddUpdateOutwardActivity.Companion;
        // The spinner position indexes typeWiseIdList directly, so both must list the types in the
        // same order.
        Object selected = this.activity.typeWiseIdList.get(i);
        Intrinsics.checkNotNullExpressionValue(selected, "typeWiseIdList[position]");
        AddUpdateOutwardActivity.typeWise = (String) selected;
        // Hide every party selector, then show the one that fits the chosen type
        this.binding.llTypeWiseId.setVisibility(View.GONE);
        this.binding.tvClient.setVisibility(View.GONE);
        this.binding.tvVendor.setVisibility(View.GONE);
        this.binding.tvUser.setVisibility(View.GONE);
        this.binding.tvWO.setVisibility(View.GONE);
        this.binding.llWOUser.setVisibility(View.GONE);
        // llPriceType is shown by default, and only the production branch hides it again.
        this.binding.llPriceType.setVisibility(View.VISIBLE);
        if (StringsKt.equals(AddUpdateOutwardActivity.typeWise, "client", true)) {
            this.binding.tvLblTypeWiseId.setText(this.activity.getString(R.string.type_id, "Client"));
            this.binding.tvClient.setVisibility(View.VISIBLE);
            this.binding.llTypeWiseId.setVisibility(View.VISIBLE);
            // The earlier client choice is discarded only in add mode; otherwise clientId keeps
            // its value. The comparison ignores case, so "Add" also matches.
            if (StringsKt.equals(this.activity.action, "add", true)) {
                this.activity.clientId = "0";
                // sdClient is null until its selection dialog has been built, and in that case the
                // reset of its shown choice is skipped.
                SelectionDialog selectionDialog = this.activity.sdClient;
                if (selectionDialog != null) {
                    selectionDialog.setSelectedId("0");
                }
                // Client, vendor and user call resetItems in add mode. The production branch does
                // not; there, WorkOrderDetailsResponseHandler appends item lines to itemList in
                // add mode.
                this.activity.resetItems();
            }
        } else if (StringsKt.equals(AddUpdateOutwardActivity.typeWise, "vendor", true)) {
            this.binding.tvLblTypeWiseId.setText(this.activity.getString(R.string.type_id, "Vendor"));
            this.binding.tvVendor.setVisibility(View.VISIBLE);
            this.binding.llTypeWiseId.setVisibility(View.VISIBLE);
            if (StringsKt.equals(this.activity.action, "add", true)) {
                this.activity.vendorId = "0";
                SelectionDialog selectionDialog2 = this.activity.sdVendor;
                if (selectionDialog2 != null) {
                    selectionDialog2.setSelectedId("0");
                }
                this.activity.resetItems();
            }
        } else if (StringsKt.equals(AddUpdateOutwardActivity.typeWise, "user", true)) {
            this.binding.tvLblTypeWiseId.setText(this.activity.getString(R.string.type_id, "User"));
            this.binding.tvUser.setVisibility(View.VISIBLE);
            this.binding.llTypeWiseId.setVisibility(View.VISIBLE);
            if (StringsKt.equals(this.activity.action, "add", true)) {
                this.activity.userId = "0";
                SelectionDialog selectionDialog3 = this.activity.sdUser;
                if (selectionDialog3 != null) {
                    selectionDialog3.setSelectedId("0");
                }
                this.activity.resetItems();
            }
        } else if (StringsKt.equals(AddUpdateOutwardActivity.typeWise, "production", true)) {
            this.binding.tvLblTypeWiseId.setText(this.activity.getString(R.string.type_id, "Work Order"));
            this.binding.tvWO.setVisibility(View.VISIBLE);
            this.binding.llTypeWiseId.setVisibility(View.VISIBLE);
            this.binding.llWOUser.setVisibility(View.VISIBLE);
            // Production forces the static priceTypeId to "withoutprice" and hides the price-type
            // row, so no other price type can be picked while this type is chosen.
            AddUpdateOutwardActivity.priceTypeId = "withoutprice";
            this.binding.llPriceType.setVisibility(View.GONE);
            if (StringsKt.equals(this.activity.action, "add", true)) {
                this.activity.workOrderId = "0";
                SelectionDialog selectionDialog4 = this.activity.sdWO;
                if (selectionDialog4 != null) {
                    selectionDialog4.setSelectedId("0");
                }
            }
        }
        // Runs for every selection, including a type that matches none of the four branches.
        this.activity.onTypeChanged();
    }

    public TypeSpinnerListener(ProjectDetailBinding projectDetailBinding, AddUpdateOutwardActivity addUpdateOutwardActivity) {
        this.binding = projectDetailBinding;
        this.activity = addUpdateOutwardActivity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
