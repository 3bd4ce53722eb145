/*
 * Handles the two buttons of the document form. Action 0 checks the form field by field and, when
 * every check passes, writes it into the shared AddUpdateItemActivity.itemDocumentList and leaves
 * the screen, while any other action just goes back. Checking stops at the first failure, which
 * calls the activity's onValidationFailed and hands the failing view to CommonUtils.focusField
 * together with the scroll view. Asset items, found by comparing itemType with assetItemType
 * through CommonUtils, need a value, renew date and period, and other items have those cleared
 * before saving. The activity's isEdit and editPosition decide whether an entry is appended or an
 * existing one is updated.
 */
package app.evnoro;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.attachment.AttachmentManager;
import app.ui3.CommonUtils;
import app.ui.binding.ActivityEvnoRoBinding;

import com.welmenix.erp.masteroptions.item.addupdateitem.AddUpdateItemActivity;
import com.welmenix.erp.masteroptions.item.evnoro.EvnoRoActivity;

import java.util.ArrayList;

public final class EvnoRoClickListener implements View.OnClickListener {
    public final int action;
    public final EvnoRoActivity activity;

    public EvnoRoClickListener(EvnoRoActivity evnoRoActivity, int i) {
        this.action = i;
        this.activity = evnoRoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                EvnoRoActivity activity = this.activity;
                // The document name is only checked when adding; in edit mode it is neither
                // revalidated here nor able to block the save below.
                if (!activity.isEdit) {
                    CommonUtils.instance.validateInput(activity.form.documentName, activity.binding.etDocumentName);
                }
                ActivityEvnoRoBinding binding = activity.binding;
                // These three are set on every failing branch and are used only by the shared
                // focus step at the end, because the success branch returns before reaching it.
                CommonUtils commonUtils;
                TextView errorView;
                TextView focusView;
                if (activity.form.documentName.isInputDataNotValid && !activity.isEdit) {
                    activity.onValidationFailed();
                    commonUtils = CommonUtils.instance;
                    errorView = binding.etDocumentName;
                    focusView = binding.etDocumentName;
                } else {
                    if (activity.form.number.isInputDataNotValid) {
                        activity.onValidationFailed();
                        commonUtils = CommonUtils.instance;
                        errorView = binding.etNumber;
                        focusView = binding.etNumber;
                    } else {
                        // A document type whose id is zero counts as not chosen.
                        if (activity.form.documentType.isIdZero) {
                            activity.onValidationFailed();
                            commonUtils = CommonUtils.instance;
                            errorView = binding.tvDocumentType;
                            focusView = binding.tvDocumentType;
                        } else {
                            commonUtils = CommonUtils.instance;
                            // value, renew date and period are only checked for asset items
                            if (commonUtils.equalsText(activity.itemType, activity.assetItemType, true) && activity.form.value.isInputDataNotValid) {
                                activity.onValidationFailed();
                                errorView = binding.etValue;
                                focusView = binding.etValue;
                            } else {
                                // This passes for non-asset items or when a renew date is present;
                                // an asset item without one drops to the else branch further down,
                                // which marks the renew-date view.
                                if (!commonUtils.equalsText(activity.itemType, activity.assetItemType, true) || !commonUtils.isNullOrEmpty(activity.form.renewDate.displayDate)) {
                                    // The issue date is required for every item type, and it is
                                    // checked only after the renew date.
                                    if (CommonUtils.INSTANCE.isNullOrEmpty(activity.form.issueDate.displayDate)) {
                                        activity.onValidationFailed();
                                        binding.tvIssueDate.setText(" - select date - ");
                                        errorView = binding.tvIssueDate;
                                        focusView = binding.tvIssueDate;
                                    } else {
                                        // The period is only required for asset items; an asset
                                        // item with a zero period id falls out of this block to
                                        // the period error below.
                                        if (!commonUtils.equalsText(activity.itemType, activity.assetItemType, true) || !activity.form.period.isIdZero) {
                                            CommonUtils commonUtils2 = CommonUtils.instance;
                                            // non-asset items keep no value, renew date or period
                                            if (!CommonUtils.stringsEqual(commonUtils2, activity.itemType, activity.assetItemType, false, 4)) {
                                                activity.form.period.setId("");
                                                activity.form.value.setString("");
                                                activity.form.renewDate.setDisplayDate("");
                                                ActivityEvnoRoBinding formBinding = activity.binding;
                                                formBinding.etValue.setText("");
                                                formBinding.tvRenewDate.setText(" - Select Date - ");
                                                formBinding.tvPeriod.setText(" - Select Period - ");
                                            }
                                            // In add mode the new entry takes the list that
                                            // AttachmentManager.selectedFiles refers to at this
                                            // moment, not a copy, and the mask leaves documentId
                                            // and the fields after fileDataList empty.
                                            if (!activity.isEdit) {
                                                AddUpdateItemActivity.itemDocumentList.add(new ItemAssetDocument(null, activity.form.documentName.string, activity.form.issueDate.displayDate, activity.form.value.string, activity.form.renewDate.displayDate, activity.form.documentType.id, activity.form.period.id, activity.form.number.string, AttachmentManager.selectedFiles, null, null, null, null, null, null, null, null, 130561));
                                            } else {
                                                ArrayList<ItemAssetDocument> arrayList = AddUpdateItemActivity.itemDocumentList;
                                                int index = 0;
                                                int size = arrayList.size();
                                                // The loop visits every index but writes only at
                                                // editPosition, so if editPosition is negative or
                                                // not below the list size, nothing is changed and
                                                // the screen still closes.
                                                while (index < size) {
                                                    int next = index + 1;
                                                    if (index == activity.editPosition) {
                                                        arrayList.get(activity.editPosition).documentName = activity.form.documentName.string;
                                                        arrayList.get(activity.editPosition).issueDate = activity.form.issueDate.displayDate;
                                                        arrayList.get(activity.editPosition).value = activity.form.value.string;
                                                        arrayList.get(activity.editPosition).renewDate = activity.form.renewDate.displayDate;
                                                        arrayList.get(activity.editPosition).documentTypeId = activity.form.documentType.id;
                                                        arrayList.get(activity.editPosition).periodId = activity.form.period.id;
                                                        arrayList.get(activity.editPosition).number = activity.form.number.string;
                                                        // The entry now points at the same list object as
                                                        // AttachmentManager.selectedFiles, so later changes
                                                        // to that list also show up in the saved entry.
                                                        arrayList.get(activity.editPosition).fileDataList = AttachmentManager.selectedFiles;
                                                    }
                                                    index = next;
                                                }
                                            }
                                            // This is reached only after a successful add or
                                            // update; every failure path skips it and stays on the
                                            // form.
                                            activity.onBackPressed();
                                            return;
                                        }
                                        activity.onValidationFailed();
                                        errorView = binding.tvPeriod;
                                        focusView = binding.tvPeriod;
                                    }
                                } else {
                                    activity.onValidationFailed();
                                    // The placeholder text is rewritten before focusing, so the
                                    // empty renew-date view shows a prompt.
                                    binding.tvRenewDate.setText(" - select date - ");
                                    errorView = binding.tvRenewDate;
                                    focusView = binding.tvRenewDate;
                                }
                            }
                        }
                    }
                }
                // This is the shared tail for all failures: it scrolls to and focuses the view
                // chosen by the branch that failed.
                NestedScrollView nestedScrollView = binding.nestedScrollView;
                commonUtils.focusField(errorView, focusView, nestedScrollView);
                return;
            }
            // Every action other than 0 simply closes the screen without saving.
            default: {
                EvnoRoActivity activity = this.activity;
                activity.onBackPressed();
                return;
            }
        }
    }
}
