/*
 * Switches the inspection list on screen when a form type is picked. The chosen entry's id is
 * stored in formTypeId and compared, in a fixed order, with "0" and with the activity's form10,
 * centrifuge, stability, torneZo and other type ids; the first match decides which of the
 * activity's lists goes to the shared InspectionAdapter together with the current clientId. An id
 * matching none of them leaves the adapter as it was.
 */
package app.inspection;

import com.welmenix.erp.certificate.inspection.InspectionActivity;

import app.spinner2.OnItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

public final class FormTypeSelectListener implements OnItemSelectedListener {

	public final InspectionActivity activity;

	public FormTypeSelectListener(InspectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(int i) {
		InspectionActivity inspectionActivity = this.activity;
		// formTypeId is updated before any check, so it changes even when no list matches.
		inspectionActivity.formTypeId = inspectionActivity.formTypeList.get(i).id;
		InspectionActivity inspectionActivity2 = this.activity;
		String str = inspectionActivity2.formTypeId;
		// Checked first, so "0" selects the full inspectionList even if a type id field also held
		// "0".
		if (Intrinsics.areEqual(str, "0")) {
			// Each branch throws UninitializedPropertyAccessException when inspectionAdapter is
			// unset, so the adapter must exist before this listener runs.
			InspectionAdapter inspectionAdapter = inspectionActivity2.inspectionAdapter;
			if (inspectionAdapter != null) {
				inspectionAdapter.updateInspections(inspectionActivity2.inspectionList, inspectionActivity2.clientId);
				return;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("inspectionAdapter");
				throw null;
			}
		} else if (Intrinsics.areEqual(str, inspectionActivity2.form10TypeId)) {
			InspectionAdapter inspectionAdapter2 = inspectionActivity2.inspectionAdapter;
			if (inspectionAdapter2 != null) {
				inspectionAdapter2.updateInspections(inspectionActivity2.form10InspectionList,
						inspectionActivity2.clientId);
				return;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("inspectionAdapter");
				throw null;
			}
		} else if (Intrinsics.areEqual(str, inspectionActivity2.centrifugeTypeId)) {
			InspectionAdapter inspectionAdapter3 = inspectionActivity2.inspectionAdapter;
			if (inspectionAdapter3 != null) {
				inspectionAdapter3.updateInspections(inspectionActivity2.centrifugeInspectionList,
						inspectionActivity2.clientId);
				return;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("inspectionAdapter");
				throw null;
			}
		} else if (Intrinsics.areEqual(str, inspectionActivity2.stabilityTypeId)) {
			InspectionAdapter inspectionAdapter4 = inspectionActivity2.inspectionAdapter;
			if (inspectionAdapter4 != null) {
				inspectionAdapter4.updateInspections(inspectionActivity2.stabilityInspectionList,
						inspectionActivity2.clientId);
				return;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("inspectionAdapter");
				throw null;
			}
		} else if (Intrinsics.areEqual(str, inspectionActivity2.torneZoTypeId)) {
			InspectionAdapter inspectionAdapter5 = inspectionActivity2.inspectionAdapter;
			if (inspectionAdapter5 != null) {
				inspectionAdapter5.updateInspections(inspectionActivity2.torneZoInspectionList,
						inspectionActivity2.clientId);
				return;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("inspectionAdapter");
				throw null;
			}
		} else if (Intrinsics.areEqual(str, inspectionActivity2.otherTypeId)) {
			InspectionAdapter inspectionAdapter6 = inspectionActivity2.inspectionAdapter;
			if (inspectionAdapter6 != null) {
				inspectionAdapter6.updateInspections(inspectionActivity2.otherInspectionList,
						inspectionActivity2.clientId);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("inspectionAdapter");
				throw null;
			}
		}
	}

}
