/*
 * Serves two buttons of the inspection screen, chosen by the action passed in: 0 starts adding a
 * form, any other value closes the form picker dialog. For action 0 with formTypeId "0" it builds
 * a non-cancelable dialog listing activity.inspectionList in a two-column grid through
 * SelectFormAdapter, with a cancel button wired to a second instance using action 1. For a
 * specific form type it instead starts the matching add screen, passing an action type, that
 * type's list and the selected client id as extras.
 */
package app.inspection;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import app.ui.binding.DialogSelectFormOneBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import com.welmenix.erp.certificate.centrifuge.AddCentrifugeActivity;
import com.welmenix.erp.certificate.form10.AddUpdateForm10Activity;
import com.welmenix.erp.certificate.inspection.InspectionActivity;
import com.welmenix.erp.certificate.tornezo.AddTorneZoActivity;
import com.welmenix.erp.certificate.stability.AddStabilityActivity;

import app.ui3.CommonUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InspectionClickListener implements View.OnClickListener {

	/**
	 * 0 selects the add flow; every other value dismisses activity.dialog.
	 */
	public final int action;

	public final InspectionActivity activity;

	public InspectionClickListener(InspectionActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {

		case 0:
			final InspectionActivity activity = this.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			String str = activity.clientId;
			String str2 = activity.formTypeId;
			if (Intrinsics.areEqual(str2, "0")) {
				View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_select_form_one, null,
						false);
				// i2 tracks the view being looked up so the exception below names the first
				// missing one.
				int i2 = R.id.btnCancel;
				MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate,
						R.id.btnCancel);
				if (materialButton != null) {
					i2 = R.id.rvBtnSelectOne;
					RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate,
							R.id.rvBtnSelectOne);
					if (recyclerView != null) {
						DialogSelectFormOneBinding formBinding = new DialogSelectFormOneBinding((LinearLayout) inflate, materialButton,
								recyclerView);
						// The binding and dialog are stored on the activity so the cancel listener
						// can later dismiss this same dialog.
						activity.dialogBinding = formBinding;
						CommonUtils instance = CommonUtils.instance;
						InspectionActivity listener = activity.activity;
						LinearLayout linearLayout = formBinding.root;
						Intrinsics.checkNotNullExpressionValue(linearLayout, "dialogBinding.root");
						activity.dialog = instance.createDialog(listener, linearLayout);
						Dialog dialog = activity.dialog;
						// Not cancelable, so back presses and outside taps leave it open; the
						// cancel button is the way out set up here.
						dialog.setCancelable(false);
						Dialog dialog2 = activity.dialog;
						if (dialog2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("dialog");
							throw null;
						}
						Window window = dialog2.getWindow();
						if (window != null) {
							// Full width, with height fitted to the grid of forms.
							window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						}
						if (activity.dialog != null) {
							DialogSelectFormOneBinding instance2 = activity.dialogBinding;
							if (instance2 != null) {
								// Two columns, so n forms fill ceil(n/2) rows; 5 forms give 3
								// rows.
								instance2.rvBtnSelectOne.setLayoutManager(
										new GridLayoutManager(activity.activity, 2));
								InspectionActivity listener2 = activity.activity;
								ArrayList<Inspection> inspectionList = activity.inspectionList;
								InspectionClickListener cancelListener = new InspectionClickListener(activity, 1);
								SelectFormAdapter selectFormAdapter = new SelectFormAdapter(listener2,
										inspectionList);
								instance2.rvBtnSelectOne
										.setAdapter(selectFormAdapter);
								instance2.btnCancel.setText(
										activity.getString(R.string.cancel));
								instance2.btnCancel.setOnClickListener(cancelListener);
								Dialog dialog4 = activity.dialog;
								if (dialog4 != null) {
									dialog4.show();
								} else {
									Intrinsics.throwUninitializedPropertyAccessException("dialog");
									throw null;
								}
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
								throw null;
							}
						}
						return;
					}
				}
				String resourceName = inflate.getResources().getResourceName(i2);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			Intent intent;
			ArrayList<?> arrayList;
			String extraName;
			// Checked in this order and the first match wins; otherTypeId and any unknown id
			// return without starting anything.
			if (Intrinsics.areEqual(str2, activity.form10TypeId)) {
				intent = new Intent(activity.activity, AddUpdateForm10Activity.class).putExtra("actionType",
						"inspectionForm10");
				arrayList = activity.form10UpdateList;
				extraName = "form10Update";
			} else if (Intrinsics.areEqual(str2, activity.centrifugeTypeId)) {
				intent = new Intent(activity.activity, AddCentrifugeActivity.class)
						.putExtra("actionType", "inspectionCentrifuge");
				arrayList = activity.centrifugeList;
				extraName = "centrifugeList";
			} else if (Intrinsics.areEqual(str2, activity.torneZoTypeId)) {
				intent = new Intent(activity.activity, AddTorneZoActivity.class)
						.putExtra("actionType", "inspectionTorneZo");
				arrayList = activity.torneZoUpdateList;
				extraName = "torneZoUpdate";
			} else if (Intrinsics.areEqual(str2, activity.stabilityTypeId)) {
				intent = new Intent(activity.activity, AddStabilityActivity.class)
						.putExtra("actionType", "inspectionStability");
				arrayList = activity.stabilityUpdateList;
				extraName = "stabilityUpdate";
			} else {
				return;
			}
			// Each list goes under its own extra name and the client id as projectClientId; a
			// centrifuge type, for example, sends centrifugeList under "centrifugeList" with
			// actionType "inspectionCentrifuge".
			activity.startActivity(intent.putExtra(extraName, arrayList).putExtra("projectClientId", str));
			return;

		default:
			InspectionActivity activity2 = this.activity;
			Intrinsics.checkNotNullParameter(activity2, "this$0");
			// Dismissing needs dialog to have been set by the add flow first; otherwise an
			// UninitializedPropertyAccessException is thrown.
			Dialog dialog5 = activity2.dialog;
			if (dialog5 != null) {
				dialog5.dismiss();
				return;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("dialog");
				throw null;
			}
		}
	}

}
