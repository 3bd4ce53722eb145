/*
 * Reacts to a project picked in the project dialog. It stores the picked id, hides the module,
 * module fields, selection, details and extra details panels, and empties moduleList and the item
 * lists. From the second pick on it also resets the module and dependent ids. For a non-blank
 * project id it shows the progress dialog, adds the "- Select Module -" placeholder and sends the
 * getPurchaseRequisitionModules request with a ModuleFetchCallback, which fills moduleList and
 * opens the module dialog. llModule is made visible as soon as the request is sent.
 */
package app.purchaserequisition2;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;

import java.util.HashMap;
import java.util.Objects;

import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;
import app.debitnote.PairMapBuilder;
import app.fileupload.ApiClient;
import app.ui.binding.AddUpdatePurchaseRequisitionBinding;
import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * ProjectFetchCallback creates one each time it opens the project dialog.
 */
public final class ProjectSelectListener   implements OnItemSelectedListener {
    public final AddUpdatePurchaseRequisitionActivity activity;

    public ProjectSelectListener(AddUpdatePurchaseRequisitionActivity addUpdatePurchaseRequisitionActivity) {
        this.activity = addUpdatePurchaseRequisitionActivity;
    }

    /**
     * i indexes activity.projectList as shown in the dialog. An index outside it throws
     * IndexOutOfBoundsException before anything else changes.
     */
    @Override
    public void onItemSelected(int i) {
        CommonUtils commonUtils = CommonUtils.instance;
        AddUpdatePurchaseRequisitionBinding binding = this.activity.binding;
        if (binding != null) {
            TextView textView = binding.tvProject;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProject");
            commonUtils.setNoErrorBackground(textView);
            // This id is what the module request below sends as projectConfigKey.
            this.activity.selectedProjectId = this.activity.projectList.get(i).id;
            AddUpdatePurchaseRequisitionBinding moduleLayoutBinding = this.activity.binding;
            if (moduleLayoutBinding != null) {
                moduleLayoutBinding.llModule.setVisibility(View.GONE);
                Objects.requireNonNull(this.activity);
                // The old project's modules are dropped before the placeholder and the new modules
                // are added, so the module dialog never mixes projects.
                this.activity.moduleList.clear();
                AddUpdatePurchaseRequisitionActivity requisitionActivity = this.activity;
                // The count only grows. The first pick (0 to 1) keeps the ids set earlier, while
                // every later pick resets them below.
                requisitionActivity.projectSelectCount++;
                // Only a change after the first project selection resets the dependent values
                if (requisitionActivity.projectSelectCount > 1) {
                    // Unlike the module listener, this reset also clears selectedModuleId and sets
                    // subTypeId to "0" rather than an empty string.
                    requisitionActivity.selectedModuleId = "0";
                    requisitionActivity.subTypeId = "0";
                    requisitionActivity.itemId = "0";
                    requisitionActivity.qtyId = "0";
                    requisitionActivity.amountId = "0";
                }
                AddUpdatePurchaseRequisitionBinding fieldsBinding = requisitionActivity.binding;
                if (fieldsBinding != null) {
                    fieldsBinding.llModuleFields.setVisibility(View.GONE);
                    Objects.requireNonNull(this.activity);
                    // Module-dependent lists are emptied along with their hidden panels, since a
                    // new project invalidates the module chosen under the old one.
                    this.activity.pendingItems.clear();
                    AddUpdatePurchaseRequisitionBinding selectionBinding = this.activity.binding;
                    if (selectionBinding != null) {
                        selectionBinding.llSelection.setVisibility(View.GONE);
                        this.activity.selectedItems.clear();
                        AddUpdatePurchaseRequisitionBinding detailsBinding = this.activity.binding;
                        if (detailsBinding != null) {
                            detailsBinding.llDetails.setVisibility(View.GONE);
                            Objects.requireNonNull(this.activity);
                            AddUpdatePurchaseRequisitionBinding extraDetailsBinding = this.activity.binding;
                            if (extraDetailsBinding != null) {
                                extraDetailsBinding.llExtraDetails.setVisibility(View.GONE);
                                this.activity.attachmentItems.clear();
                                this.activity.extraItems.clear();
                                // A project id that isZeroOrBlank rejects leaves every dependent
                                // panel hidden and sends no request.
                                if (!commonUtils.isZeroOrBlank(this.activity.selectedProjectId)) {
                                    AddUpdatePurchaseRequisitionActivity moduleActivity = this.activity;
                                    // Outside edit mode the module id becomes "" so the module
                                    // dialog starts with no choice. In edit mode it is kept.
                                    // Example: on a second pick it stays "0", set above; on a
                                    // first pick it keeps its earlier value.
                                    if (!moduleActivity.isEditing) {
                                        moduleActivity.selectedModuleId = "";
                                    }
                                    String projectConfigKey = moduleActivity.selectedProjectId;
                                    Dialog dialog = moduleActivity.progressDialog;
                                    if (dialog == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("pDialog");
                                        throw null;
                                    }
                                    // The dialog stays up until ModuleFetchCallback dismisses it
                                    // on success, error or parse failure.
                                    dialog.show();
                                    // Starts the request map with systemProject and
                                    // systemModuleFunction pairs; projectConfigKey is added on the
                                    // next line.
                                    HashMap map = PairMapBuilder.buildMap(moduleActivity.moduleList, "systemProject", "Facility", "systemModuleFunction", "getPurchaseRequisitionModules");
                                    map.put("projectConfigKey", projectConfigKey);
                                    // The placeholder goes in before the request is sent, so the
                                    // fetched modules are appended after it and
                                    // ModuleFetchCallback shows it at the top.
                                    moduleActivity.moduleList.add(new SpinnerItem("", "  - Select Module  -  ", null, null, false, 0, false, false, null, null, null, null, null, 8188));
                                    // The reply is handled by ModuleFetchCallback, which appends
                                    // the modules and opens the module dialog for this activity.
                                    ApiClient.request(ApiClient.instance, moduleActivity.context, map, new ModuleFetchCallback(moduleActivity), null, null, 24);
                                    AddUpdatePurchaseRequisitionBinding shownModuleBinding = this.activity.binding;
                                    if (shownModuleBinding != null) {
                                        // The module panel becomes visible right after the request
                                        // is sent, without waiting for the reply.
                                        shownModuleBinding.llModule.setVisibility(View.VISIBLE);
                                        Objects.requireNonNull(this.activity);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Blank project id: return with all dependent panels hidden and
                                // the lists empty.
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached when the first binding read finds it unset, before selectedProjectId or any list
        // has changed.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
