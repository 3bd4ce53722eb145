/*
 * Reacts to a module picked in the module dialog. It stores the picked SpinnerItem's id as
 * selectedModuleId, hides the module fields, selection, details and extra details panels, and
 * empties pendingItems, selectedItems, attachmentItems and extraItems. From the second pick on it
 * also resets the dependent ids. For a non-blank id it matches the id against fixed module keys.
 * Seven keys show llModuleFields after showModuleFields, and four show llSelection and call
 * fetchSelectionOptions. Every non-blank id, matched or not, then reaches loadModuleFields. Each
 * read of the lateinit binding throws UninitializedPropertyAccessException when it is unset.
 */
package app.purchaserequisition2;

import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import java.util.HashMap;
import java.util.Objects;

import app.spinner2.OnItemSelectedListener;
import app.ui.binding.AddUpdatePurchaseRequisitionBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * ModuleFetchCallback creates one for each module dialog it opens, passing the activity whose
 * fields this listener rewrites.
 */
public final class ModuleSelectListener  implements OnItemSelectedListener {
    public final AddUpdatePurchaseRequisitionActivity activity;

    public ModuleSelectListener(AddUpdatePurchaseRequisitionActivity addUpdatePurchaseRequisitionActivity) {
        this.activity = addUpdatePurchaseRequisitionActivity;
    }

    /**
     * i indexes activity.moduleList as it stood when the dialog was shown. An index outside the
     * list makes get throw IndexOutOfBoundsException before any panel changes.
     */
    @Override // app.spinner2.OnItemSelectedListener
    public void onItemSelected(int i) {
        CommonUtils commonUtils = CommonUtils.instance;
        // Every nested binding check below follows the same pattern: a null binding throws through
        // the Kotlin lateinit check in the matching else branch.
        AddUpdatePurchaseRequisitionBinding binding = this.activity.binding;
        if (binding != null) {
            TextView textView = binding.tvModule;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvModule");
            // Runs first, so tvModule's background is reset even if later steps throw.
            commonUtils.setNoErrorBackground(textView);
            // Picking the "- Select Module -" placeholder stores its empty id, which later decides
            // whether the key matching below runs.
            this.activity.selectedModuleId = this.activity.moduleList.get(i).id;
            // Pending items from the previous module are dropped before anything new is loaded for
            // this one.
            this.activity.pendingItems.clear();
            AddUpdatePurchaseRequisitionBinding fieldsBinding = this.activity.binding;
            if (fieldsBinding != null) {
                // Module fields, selection, details and extra details stay hidden
                // until a branch below shows the one the new module needs.
                fieldsBinding.llModuleFields.setVisibility(View.GONE);
                Objects.requireNonNull(this.activity);
                AddUpdatePurchaseRequisitionBinding selectionBinding = this.activity.binding;
                if (selectionBinding != null) {
                    selectionBinding.llSelection.setVisibility(View.GONE);
                    Objects.requireNonNull(this.activity);
                    // Items chosen in the selection panel belong to the old module, so they are
                    // cleared before the panel can be shown again.
                    this.activity.selectedItems.clear();
                    AddUpdatePurchaseRequisitionActivity requisitionActivity = this.activity;
                    // The count is never reset here. Example: the first pick takes it from 0 to 1
                    // and keeps the ids set earlier; a second pick takes it to 2 and clears them.
                    requisitionActivity.moduleSelectCount++;
                    // Only a change after the first module selection resets the dependent values
                    if (requisitionActivity.moduleSelectCount > 1) {
                        // subTypeId is reset to an empty string, while itemId, qtyId and amountId
                        // go back to "0".
                        requisitionActivity.subTypeId = "";
                        requisitionActivity.itemId = "0";
                        requisitionActivity.qtyId = "0";
                        requisitionActivity.amountId = "0";
                    }
                    AddUpdatePurchaseRequisitionBinding detailsBinding = requisitionActivity.binding;
                    if (detailsBinding != null) {
                        detailsBinding.llDetails.setVisibility(View.GONE);
                        Objects.requireNonNull(this.activity);
                        AddUpdatePurchaseRequisitionBinding extraDetailsBinding = this.activity.binding;
                        if (extraDetailsBinding != null) {
                            extraDetailsBinding.llExtraDetails.setVisibility(View.GONE);
                            // Attachments and extra items are emptied together with their hidden
                            // panels, so nothing from the previous module remains.
                            this.activity.attachmentItems.clear();
                            this.activity.extraItems.clear();
                            // Everything below runs only when isZeroOrBlank returns false for the
                            // new id. Otherwise all four panels stay hidden and the cleared lists
                            // stay empty.
                            if (!commonUtils.isZeroOrBlank(this.activity.selectedModuleId)) {
                                // Keys are tried in this order and the first match wins. An id
                                // matching none of them shows no panel but still reaches
                                // loadModuleFields.
                                if (CommonUtils.stringsEqual$default(commonUtils, "CMS_PROJ", this.activity.selectedModuleId, false, 4)) {
                                    AddUpdatePurchaseRequisitionActivity moduleActivity = this.activity;
                                    // showModuleFields is called before the panel turns visible.
                                    AddUpdatePurchaseRequisitionActivity.showModuleFields(moduleActivity, moduleActivity.selectedModuleId);
                                    AddUpdatePurchaseRequisitionBinding shownFieldsBinding = this.activity.binding;
                                    if (shownFieldsBinding != null) {
                                        shownFieldsBinding.llModuleFields.setVisibility(View.VISIBLE);
                                        Objects.requireNonNull(this.activity);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (CommonUtils.stringsEqual$default(commonUtils, "ACCT_PURCS", this.activity.selectedModuleId, false, 4)) {
                                    AddUpdatePurchaseRequisitionActivity moduleActivity = this.activity;
                                    AddUpdatePurchaseRequisitionActivity.showModuleFields(moduleActivity, moduleActivity.selectedModuleId);
                                    AddUpdatePurchaseRequisitionBinding shownFieldsBinding = this.activity.binding;
                                    if (shownFieldsBinding != null) {
                                        shownFieldsBinding.llModuleFields.setVisibility(View.VISIBLE);
                                        Objects.requireNonNull(this.activity);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (CommonUtils.stringsEqual$default(commonUtils, "ACCT_SALES", this.activity.selectedModuleId, false, 4)) {
                                    AddUpdatePurchaseRequisitionActivity moduleActivity = this.activity;
                                    AddUpdatePurchaseRequisitionActivity.showModuleFields(moduleActivity, moduleActivity.selectedModuleId);
                                    AddUpdatePurchaseRequisitionBinding shownFieldsBinding = this.activity.binding;
                                    if (shownFieldsBinding != null) {
                                        shownFieldsBinding.llModuleFields.setVisibility(View.VISIBLE);
                                        Objects.requireNonNull(this.activity);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (CommonUtils.stringsEqual$default(commonUtils, "CMS_TENDR", this.activity.selectedModuleId, false, 4)) {
                                    this.activity.selectedItems.clear();
                                    AddUpdatePurchaseRequisitionBinding shownSelectionBinding = this.activity.binding;
                                    if (shownSelectionBinding != null) {
                                        shownSelectionBinding.llSelection.setVisibility(View.VISIBLE);
                                        Objects.requireNonNull(this.activity);
                                        // The request map names the Facility project, the
                                        // getPurchaseRequisitionModuleWiseTypeId function and the
                                        // selected module as moduleType. The four selection
                                        // branches differ only in moduleType and the strings
                                        // passed along.
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("systemProject", "Facility");
                                        map.put("systemModuleFunction", "getPurchaseRequisitionModuleWiseTypeId");
                                        map.put("moduleType", this.activity.selectedModuleId);
                                        // The trailing strings are handed to fetchSelectionOptions
                                        // unchanged: "data", "id" and "displayNo", and the Tender
                                        // wording used for the title, placeholder and name.
                                        this.activity.fetchSelectionOptions(map, "Select Tender", "  -  Select Tender  -  ", "data", "id", "displayNo", "Tender");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (CommonUtils.stringsEqual$default(commonUtils, "CRM_QUOT", this.activity.selectedModuleId, false, 4)) {
                                    this.activity.selectedItems.clear();
                                    AddUpdatePurchaseRequisitionBinding shownSelectionBinding = this.activity.binding;
                                    if (shownSelectionBinding != null) {
                                        shownSelectionBinding.llSelection.setVisibility(View.VISIBLE);
                                        Objects.requireNonNull(this.activity);
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("systemProject", "Facility");
                                        map.put("systemModuleFunction", "getPurchaseRequisitionModuleWiseTypeId");
                                        map.put("moduleType", this.activity.selectedModuleId);
                                        this.activity.fetchSelectionOptions(map, "Select Quotations", "  -  Select Quotations  -  ", "data", "id", "displayNo", "Quotations");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (CommonUtils.stringsEqual$default(commonUtils, "HR_EMPLY", this.activity.selectedModuleId, false, 4)) {
                                    AddUpdatePurchaseRequisitionActivity moduleActivity = this.activity;
                                    AddUpdatePurchaseRequisitionActivity.showModuleFields(moduleActivity, moduleActivity.selectedModuleId);
                                    AddUpdatePurchaseRequisitionBinding shownFieldsBinding = this.activity.binding;
                                    if (shownFieldsBinding != null) {
                                        shownFieldsBinding.llModuleFields.setVisibility(View.VISIBLE);
                                        Objects.requireNonNull(this.activity);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (CommonUtils.stringsEqual$default(commonUtils, "PROD_PROD", this.activity.selectedModuleId, false, 4)) {
                                    AddUpdatePurchaseRequisitionActivity moduleActivity = this.activity;
                                    AddUpdatePurchaseRequisitionActivity.showModuleFields(moduleActivity, moduleActivity.selectedModuleId);
                                    AddUpdatePurchaseRequisitionBinding shownFieldsBinding = this.activity.binding;
                                    if (shownFieldsBinding != null) {
                                        shownFieldsBinding.llModuleFields.setVisibility(View.VISIBLE);
                                        Objects.requireNonNull(this.activity);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (CommonUtils.stringsEqual$default(commonUtils, "PROJ_ASSO", this.activity.selectedModuleId, false, 4)) {
                                    AddUpdatePurchaseRequisitionActivity moduleActivity = this.activity;
                                    AddUpdatePurchaseRequisitionActivity.showModuleFields(moduleActivity, moduleActivity.selectedModuleId);
                                    AddUpdatePurchaseRequisitionBinding shownFieldsBinding = this.activity.binding;
                                    if (shownFieldsBinding != null) {
                                        shownFieldsBinding.llModuleFields.setVisibility(View.VISIBLE);
                                        Objects.requireNonNull(this.activity);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (CommonUtils.stringsEqual$default(commonUtils, "PURCS_PURCS", this.activity.selectedModuleId, false, 4)) {
                                    this.activity.selectedItems.clear();
                                    AddUpdatePurchaseRequisitionBinding shownSelectionBinding = this.activity.binding;
                                    if (shownSelectionBinding != null) {
                                        shownSelectionBinding.llSelection.setVisibility(View.VISIBLE);
                                        Objects.requireNonNull(this.activity);
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("systemProject", "Facility");
                                        map.put("systemModuleFunction", "getPurchaseRequisitionModuleWiseTypeId");
                                        map.put("moduleType", this.activity.selectedModuleId);
                                        this.activity.fetchSelectionOptions(map, "Select Purchase Order", "  -  Select Purchase Order  -  ", "data", "id", "displayNo", "Purchase Order");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (CommonUtils.stringsEqual$default(commonUtils, "SALES_ORDRACPTNCE", this.activity.selectedModuleId, false, 4)) {
                                    this.activity.selectedItems.clear();
                                    AddUpdatePurchaseRequisitionBinding shownSelectionBinding = this.activity.binding;
                                    if (shownSelectionBinding != null) {
                                        shownSelectionBinding.llSelection.setVisibility(View.VISIBLE);
                                        Objects.requireNonNull(this.activity);
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("systemProject", "Facility");
                                        map.put("systemModuleFunction", "getPurchaseRequisitionModuleWiseTypeId");
                                        map.put("moduleType", this.activity.selectedModuleId);
                                        this.activity.fetchSelectionOptions(map, "Select Order Acceptance", "  -  Select Order Acceptance  -  ", "data", "id", "displayNo", "Order Acceptance");
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else if (CommonUtils.stringsEqual$default(commonUtils, "STORE_STORE", this.activity.selectedModuleId, false, 4)) {
                                    AddUpdatePurchaseRequisitionActivity moduleActivity = this.activity;
                                    AddUpdatePurchaseRequisitionActivity.showModuleFields(moduleActivity, moduleActivity.selectedModuleId);
                                    AddUpdatePurchaseRequisitionBinding shownFieldsBinding = this.activity.binding;
                                    if (shownFieldsBinding != null) {
                                        shownFieldsBinding.llModuleFields.setVisibility(View.VISIBLE);
                                        Objects.requireNonNull(this.activity);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // Runs after whichever branch matched, including the selection
                                // branches and unmatched ids, so every non-blank module id
                                // triggers loadModuleFields once per pick.
                                AddUpdatePurchaseRequisitionActivity moduleActivity = this.activity;
                                AddUpdatePurchaseRequisitionActivity.loadModuleFields(moduleActivity, moduleActivity.selectedModuleId);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Reached when the very first binding read finds it unset, before selectedModuleId or
            // any list has changed.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
