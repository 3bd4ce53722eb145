/*
 * Reacts to a client picked in the selection dialog by storing its id on the activity and
 * refreshing the inspection view. Any id other than "0" calls loadInspections for that client; the
 * id "0" instead empties the shared inspectionList, hands it to the adapter and hides the toolbar
 * title and back button.
 */
package app.inspection;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.certificate.inspection.InspectionActivity;

import app.spinner2.OnItemSelectedListener;

import app.ui.binding.ToolbarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClientSelectListener implements OnItemSelectedListener {

	public final InspectionActivity activity;

	public ClientSelectListener(InspectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(int i) {
		InspectionActivity inspectionActivity = this.activity;
		// The index is a position in clientList, so it must match the list the dialog was shown
		// with.
		inspectionActivity.clientId = inspectionActivity.clientList.get(i).id;
		if (!Intrinsics.areEqual(this.activity.clientId, "0")) {
			this.activity.loadInspections(this.activity.clientId);
			return;
		}
		// The cleared list is then passed to the adapter, whose notifyDataSetChanged redraws it
		// with no rows.
		if (!this.activity.inspectionList.isEmpty()) {
			this.activity.inspectionList.clear();
		}
		InspectionAdapter inspectionAdapter = this.activity.inspectionAdapter;
		if (inspectionAdapter != null) {
			inspectionAdapter.updateInspections(this.activity.inspectionList, this.activity.clientId);
			ToolbarBinding toolbarBinding = this.activity.binding;
			if (toolbarBinding != null) {
				((TextView) toolbarBinding.tvTitle).setVisibility(View.GONE);
				ToolbarBinding toolbarBinding2 = this.activity.binding;
				if (toolbarBinding2 != null) {
					((MaterialButton) toolbarBinding2.ibtnBack).setVisibility(View.GONE);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("inspectionAdapter");
			throw null;
		}
	}

}
