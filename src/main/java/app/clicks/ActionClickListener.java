/*
 * Routes a click to one of thirty actions, chosen by an id that each constructor fixes from the
 * type of the object it is given. onClick switches on that id and casts the stored target back to
 * that same type. It then does one thing on the target: launches an add or inspection screen
 * through the target's result launcher, opens a form or dialog, dismisses a dialog, resets an
 * attachment view, or validates and submits the project form. No state is kept between clicks
 * except what the target itself holds, such as the report screen's toggle flag.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;

import app.cms.followup.FollowupAdapter;
import app.attachment.AttachmentManager;
import app.ui.binding.FollowupDetailsBinding;
import app.ui.binding.ActivityEvnoRoBinding;
import app.ui.binding.DialogCertificateInquiryUpdateStatusBinding;
import app.ui3.CommonUtils;
import app.inquiry.Inquiry;
import app.inward.Inward;
import app.fileupload.ApiClient;
import app.project.list.AddProjectResponseCallback;

import com.welmenix.erp.ERP;
import com.welmenix.erp.FileViewerActivity;
import com.welmenix.erp.R;
import com.welmenix.erp.certificate.centrifuge.AddCentrifugeActivity;
import com.welmenix.erp.certificate.centrifuge.CentrifugeListActivity;
import com.welmenix.erp.certificate.form10.AddUpdateForm10Activity;
import com.welmenix.erp.certificate.form10.Form10ListActivity;
import com.welmenix.erp.certificate.form9.AddUpdateForm9Activity;
import com.welmenix.erp.certificate.form9.Form9ListActivity;
import com.welmenix.erp.certificate.tornezo.AddTorneZoActivity;
import com.welmenix.erp.certificate.tornezo.TorneZoListActivity;
import com.welmenix.erp.certificate.stability.AddStabilityActivity;
import com.welmenix.erp.certificate.stability.StabilityListActivity;
import com.welmenix.erp.cms.cmsproject.AddDprActivity;
import com.welmenix.erp.cms.cmsproject.CmsProjectUserDPRListActivity;
import com.welmenix.erp.cms.midaren.MidaRenListActivity;
import com.welmenix.erp.crm.followup.AddCRMFollowupActivity;
import com.welmenix.erp.crm.gst.GSTDetailsActivity;
import com.welmenix.erp.crm.inquiry.InquiryListActivity;
import com.welmenix.erp.crm.quotation.addupdatequotation.AddUpdateQuotationActivity;
import com.welmenix.erp.crm.quotation.quotationlist.QuotationListActivity;
import com.welmenix.erp.crm.search.CRMSearchActivity;
import com.welmenix.erp.dashboard.ProjectDashboardActivity;
import com.welmenix.erp.facility.purchaserequisition.PurchaseRequisitionListActivity;
import com.welmenix.erp.facility.purchaserequisition.addupdatepurchaserequisition.AddUpdatePurchaseRequisitionActivity;
import com.welmenix.erp.masteroptions.client.ClientListActivity;
import com.welmenix.erp.masteroptions.contact.MasterContactListActivity;
import com.welmenix.erp.masteroptions.item.ItemListActivity;
import com.welmenix.erp.masteroptions.item.addupdateitem.AddUpdateItemActivity;
import com.welmenix.erp.project.approval.projectcopapproval.MitaRaApprovalListActivity;
import com.welmenix.erp.project.log.ProjectLogListActivity;
import com.welmenix.erp.project.project.AddUpdateProjectActivity;
import com.welmenix.erp.purchase.purchase.PurchaseListActivity;
import com.welmenix.erp.purchase.purchase.PurchaseReportActivity;
import com.welmenix.erp.sessions.ProfileActivity;
import com.welmenix.erp.sessions.freedemo.LeadActivity;
import com.welmenix.erp.store.inward.InwardListActivity;
import com.welmenix.erp.tools.contacts.ClientDetailActivity;

import java.util.HashMap;
import kotlin.text.StringsKt;

/**
 * Click listener shared by several screens; {@link #actionId} selects the action
 * and {@link #target} holds the screen, binding or dialog owner it acts on.
 */
public final class ActionClickListener implements View.OnClickListener {
  /**
   * Each constructor sets this to a value from 0 to 29 and pairs one id with one target type, so
   * the cast in the matching case always fits the stored object.
   */
  public final int actionId;
  /**
   * Typed as Object so one class can serve every screen; onClick recovers the real type with a
   * cast.
   */
  public final Object target;

  /**
   * The clicked view is ignored. Everything is read from target at click time, so values such as
   * the list, ids or inspection flag reflect the screen's state when tapped, not when the listener
   * was built.
   */
  @Override
  public final void onClick(View it) {
    switch (this.actionId) {
      case 0: {
        // Dispatching through the back dispatcher, rather than finishing directly, lets any back
        // callbacks registered on the activity receive the event.
        ComponentActivity fileViewerActivity = (FileViewerActivity) this.target;
        fileViewerActivity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      case 1: {
        CentrifugeListActivity centrifugeListActivity = (CentrifugeListActivity) this.target;
        Intent intent;
        // Both branches open AddCentrifugeActivity with the same centrifugeList and
        // projectClientId extras. Only actionType differs: "addCentrifuge" normally and
        // "inspectionCentrifuge" in inspection mode.
        if (!centrifugeListActivity.isInspection) {
          // Launching through the screen's startForResult launcher returns the result to the list
          // screen, not to this listener.
          ActivityResultLauncher<Intent> launcher = centrifugeListActivity.startForResult;
          intent = (new Intent(centrifugeListActivity.activity, AddCentrifugeActivity.class)).putExtra("actionType", "addCentrifuge").putExtra("centrifugeList", centrifugeListActivity.centrifugeList);
          launcher.launch(intent.putExtra("projectClientId", centrifugeListActivity.projectClientId), null);
          return;
        } else {
          ActivityResultLauncher<Intent> launcher = centrifugeListActivity.startForResult;
          intent = (new Intent(centrifugeListActivity.activity, AddCentrifugeActivity.class)).putExtra("actionType", "inspectionCentrifuge").putExtra("centrifugeList", centrifugeListActivity.centrifugeList);
          launcher.launch(intent.putExtra("projectClientId", centrifugeListActivity.projectClientId), null);
          return;
        }
      }
      case 2: {
        Form10ListActivity form10ListActivity = (Form10ListActivity) this.target;
        Intent intent;
        // Follows the centrifuge pattern: actionType is "addCertificateForm10", or
        // "inspectionForm10" in inspection mode, and both branches add form10Update and
        // projectClientId.
        if (!form10ListActivity.isInspection) {
          ActivityResultLauncher<Intent> launcher = form10ListActivity.startForResult;
          intent = (new Intent(form10ListActivity.activity, AddUpdateForm10Activity.class))
                  .putExtra("actionType", "addCertificateForm10")
                  .putExtra("form10Update", form10ListActivity.form10Update);
          launcher.launch(intent.putExtra("projectClientId", form10ListActivity.projectClientId), null);
          return;
        } else {
          ActivityResultLauncher<Intent> launcher = form10ListActivity.startForResult;
          intent = (new Intent(form10ListActivity.activity, AddUpdateForm10Activity.class))
                  .putExtra("actionType", "inspectionForm10")
                  .putExtra("form10Update", form10ListActivity.form10Update);
          launcher.launch(intent.putExtra("projectClientId", form10ListActivity.projectClientId), null);
          return;
        }
      }
      case 3: {
        Form9ListActivity form9ListActivity = (Form9ListActivity) this.target;
        Intent intent;
        // Same pattern for Form 9: "addCertificateForm9" or "inspectionForm9", and both branches
        // add form9Update and projectClientId.
        if (!form9ListActivity.isInspection) {
          ActivityResultLauncher<Intent> launcher = form9ListActivity.startForResult;
          intent = (new Intent(form9ListActivity.activity, AddUpdateForm9Activity.class)).putExtra("actionType", "addCertificateForm9").putExtra("form9Update", form9ListActivity.form9Update);
          launcher.launch(intent.putExtra("projectClientId", form9ListActivity.projectClientId), null);
          return;
        } else {
          ActivityResultLauncher<Intent> launcher = form9ListActivity.startForResult;
          intent = (new Intent(form9ListActivity.activity, AddUpdateForm9Activity.class)).putExtra("actionType", "inspectionForm9").putExtra("form9Update", form9ListActivity.form9Update);
          launcher.launch(intent.putExtra("projectClientId", form9ListActivity.projectClientId), null);
          return;
        }
      }
      case 4: {
        DialogCertificateInquiryUpdateStatusBinding binding = (DialogCertificateInquiryUpdateStatusBinding) this.target;
        // Hands the dialog's ivAttachment view to AttachmentManager.resetAttachment; nothing else
        // on the dialog changes.
        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, binding.ivAttachment, false, 2);
        return;
      }
      case 5: {
        TorneZoListActivity torneZoListActivity = (TorneZoListActivity) this.target;
        Intent intent;
        // Inspection mode sends "inspectionTorneZo" and otherwise "addTorneZo".
        if (!torneZoListActivity.isInspection) {
          ActivityResultLauncher<Intent> launcher = torneZoListActivity.startForResult;
          intent = (new Intent(torneZoListActivity.activity, AddTorneZoActivity.class))
                  .putExtra("actionType", "addTorneZo")
                  .putExtra("torneZoUpdate", torneZoListActivity.torneZoUpdate);
          launcher.launch(intent.putExtra("projectClientId", torneZoListActivity.projectClientId), null);
          return;
        } else {
          ActivityResultLauncher<Intent> launcher = torneZoListActivity.startForResult;
          intent = (new Intent(torneZoListActivity.activity, AddTorneZoActivity.class))
                  .putExtra("actionType", "inspectionTorneZo")
                  .putExtra("torneZoUpdate", torneZoListActivity.torneZoUpdate);
          launcher.launch(intent.putExtra("projectClientId", torneZoListActivity.projectClientId), null);
          return;
        }
      }
      case 6: {
        StabilityListActivity stabilityListActivity = (StabilityListActivity) this.target;
        Intent intent;
        // Same pattern for stability: "addStability" or "inspectionStability", with
        // stabilityUpdate and projectClientId added in both branches.
        if (!stabilityListActivity.isInspection) {
          ActivityResultLauncher<Intent> launcher = stabilityListActivity.startForResult;
          intent = (new Intent(stabilityListActivity.activity, AddStabilityActivity.class))
                  .putExtra("actionType", "addStability")
                  .putExtra("stabilityUpdate", stabilityListActivity.stabilityUpdate);
          launcher.launch(intent.putExtra("projectClientId", stabilityListActivity.projectClientId), null);
          return;
        } else {
          ActivityResultLauncher<Intent> launcher = stabilityListActivity.startForResult;
          intent = (new Intent(stabilityListActivity.activity, AddStabilityActivity.class))
                  .putExtra("actionType", "inspectionStability")
                  .putExtra("stabilityUpdate", stabilityListActivity.stabilityUpdate);
          launcher.launch(intent.putExtra("projectClientId", stabilityListActivity.projectClientId), null);
          return;
        }
      }
      case 7: {
        CmsProjectUserDPRListActivity dprListActivity = (CmsProjectUserDPRListActivity) this.target;

        // Any exception while reading the tender fields, building the intent or launching is
        // printed and swallowed. The list screen stays open and the user sees nothing.
        try {
          ActivityResultLauncher<Intent> launcher = dprListActivity.startForResult;
          Intent intent = new Intent(dprListActivity.activity, AddDprActivity.class);
          // The three tender values go out as the tenderId, tenderShortName and tenderLocation
          // extras; the last is added inline in the launch call.
          String value = dprListActivity.TenderId;
          intent = intent.putExtra("tenderId", value);
          value = dprListActivity.TenderShortName;
          intent = intent.putExtra("tenderShortName", value);
          value = dprListActivity.TenderLocation;
          launcher.launch(intent.putExtra("tenderLocation", value), null);
          return;
        } catch (Exception e) {
          e.printStackTrace();
          return;
        }
      }
      case 8: {
        FollowupAdapter followupAdapter = (FollowupAdapter) this.target;
        // Closes the details dialog held by the CMS FollowupAdapter and leaves the adapter's data
        // as it is.
        followupAdapter.detailsDialog.dismiss();
        return;
      }
      case 9: {
        MidaRenListActivity midaRenListActivity = (MidaRenListActivity) this.target;
        // Opens the query dialog with the fixed arguments "Question", "0" and two empty strings.
        midaRenListActivity.openQueryDialog("Question", "0", "", "");
        return;
      }
      case 10: {
        AddCRMFollowupActivity followupActivity = (AddCRMFollowupActivity) this.target;
        // The follow-up dialog is dismissed first; only then is the back press dispatched to the
        // activity.
        Dialog dialog = followupActivity.addFollowupDialog;
        dialog.dismiss();
        followupActivity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      case 11: {
        GSTDetailsActivity gstDetailsActivity = (GSTDetailsActivity) this.target;
        // Delegates entirely to searchGstDetails; the click passes no arguments.
        gstDetailsActivity.searchGstDetails();
        return;
      }
      case 12: {
        InquiryListActivity inquiryListActivity = (InquiryListActivity) this.target;
        // Opens the inquiry form in add mode with a new Inquiry whose object fields are all null.
        // The final int goes to that constructor unchanged.
        inquiryListActivity.openInquiryForm("add", new Inquiry(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097151));
        return;
      }
      case 13: {
        QuotationListActivity quotationListActivity = (QuotationListActivity) this.target;
        ActivityResultLauncher<Intent> launcher = quotationListActivity.startForResult;
        // No extras are added, so AddUpdateQuotationActivity receives an intent that carries only
        // its target class; the result returns through startForResult.
        launcher.launch(new Intent(quotationListActivity.activity, AddUpdateQuotationActivity.class), null);
        return;
      }
      case 14: {
        CRMSearchActivity searchActivity = (CRMSearchActivity) this.target;
        CommonUtils utils = CommonUtils.instance;
        // Example: clientId "12" opens ClientDetailActivity with that id. Clientid "0" or blank
        // shows the plz_select_client toast instead, and nothing opens.
        if (!utils.isZeroOrBlank(searchActivity.clientId)) {
          searchActivity.startActivity((new Intent(searchActivity.activity, ClientDetailActivity.class)).putExtra("clientId", searchActivity.clientId));
          return;
        }

        CRMSearchActivity activity = searchActivity.activity;
        String message = searchActivity.getString(R.string.plz_select_client);
        CommonUtils.showToast$default(utils, activity, message, 0, 4);
        return;
      }
      case 15: {
        ProjectDashboardActivity dashboardActivity = (ProjectDashboardActivity) this.target;
        // Profile opens only when the stored LOGIN_TYPE equals "PAID" ignoring case, so "paid"
        // also passes. Any other value, including null, makes the click do nothing.
        if (StringsKt.equals(ERP.Companion.getDatabase().getProjectValue("LOGIN_TYPE"), "PAID", true)) {
          ActivityResultLauncher<Intent> launcher = dashboardActivity.activityLauncher;
          launcher.launch(new Intent(dashboardActivity.activity, ProfileActivity.class), null);
          return;
        } else {
          return;
        }
      }
      case 16: {
        PurchaseRequisitionListActivity requisitionListActivity = (PurchaseRequisitionListActivity) this.target;
        // Like the quotation case: the requisition editor opens with no extras, and its result
        // comes back to the list screen.
        ActivityResultLauncher<Intent> launcher = requisitionListActivity.startForResult;
        launcher.launch(new Intent(requisitionListActivity.activity, AddUpdatePurchaseRequisitionActivity.class), null);
        return;
      }
      case 17: {
        ClientListActivity clientListActivity = (ClientListActivity) this.target;
        // Opens the client form in add mode with id "0". Case 18 does the same for contacts.
        clientListActivity.openClientForm("add", "0");
        return;
      }
      case 18: {
        MasterContactListActivity contactListActivity = (MasterContactListActivity) this.target;
        contactListActivity.openContactForm("add", "0");
        return;
      }
      case 19: {
        ItemListActivity itemListActivity = (ItemListActivity) this.target;
        ActivityResultLauncher<Intent> launcher = itemListActivity.startForResult;
        // Opens the item editor with no extras, through the list screen's startForResult.
        launcher.launch(new Intent(itemListActivity.activity, AddUpdateItemActivity.class), null);
        return;
      }
      case 20: {
        ActivityEvnoRoBinding binding = (ActivityEvnoRoBinding) this.target;
        // Same as case 4, but for the imgDocument view of ActivityEvnoRoBinding.
        AttachmentManager.resetAttachment(AttachmentManager.INSTANCE, binding.imgDocument, false, 2);
        return;
      }
      case 21: {
        // This FollowupAdapter comes from the followup package, separate from the adapters used by
        // cases 8 and 23, and its dialog field is named dialog.
        followup.FollowupAdapter dialogHost = (followup.FollowupAdapter) this.target;
        dialogHost.dialog.dismiss();
        return;
      }
      case 22: {
        MitaRaApprovalListActivity approvalListActivity = (MitaRaApprovalListActivity) this.target;
        // Only dismisses the approval dialog; no approval is sent from here.
        Dialog dialog = approvalListActivity.approvalDialog;
        dialog.dismiss();
        return;
      }
      case 23: {
        // A third FollowupAdapter type, from app.followup, whose dialog field is
        // followupDetailsDialog.
        app.followup.FollowupAdapter popupHost = (app.followup.FollowupAdapter) this.target;
        popupHost.followupDetailsDialog.dismiss();
        return;
      }
      case 24: {
        ProjectLogListActivity logListActivity = (ProjectLogListActivity) this.target;
        // Each tap calls loadLogs again, with no guard against repeated taps.
        logListActivity.loadLogs();
        return;
      }
      case 25: {
        AddUpdateProjectActivity projectActivity = (AddUpdateProjectActivity) this.target;
        FollowupDetailsBinding binding = projectActivity.binding;
        CommonUtils utils = CommonUtils.instance;
        // Clears the error background on all three validated fields before any check runs. Without
        // this, a highlight left by an earlier failed attempt would remain after the input is
        // fixed.
        TextView textView = binding.titleView;
        utils.setNoErrorBackground(textView);
        textView = (TextView) binding.dateLayout;
        utils.setNoErrorBackground(textView);
        EditText editText = (EditText) binding.input;
        utils.setNoErrorBackground(editText);
        // Both ids come from the selection dialogs; a zero or blank id means nothing has been
        // chosen.
        String clientId = projectActivity.clientSelectionDialog.getSelectedId();
        String projectTypeId = projectActivity.projectTypeSelectionDialog.getSelectedId();
        // The project name is passed through StringsKt.trim before the empty check, and the
        // same trimmed value is what gets sent.
        String projectName = StringsKt.trim(((EditText) binding.input).getText().toString()).toString();
        Context context;
        String message;
        // The checks run in a fixed order and only the first failure is reported. Action must be
        // set, an update needs a projectId, then client, project type and name must be present.
        // Example: action "Update" with projectId "0" stops at invalid_project, while action "add"
        // with projectId "0" skips that check.
        if (utils.isNullOrEmpty(projectActivity.action)) {
          context = projectActivity.activity;
          message = projectActivity.getString(R.string.invalid);
          CommonUtils.showToast$default(utils, context, message, 0, 4);
        } else if (StringsKt.equals(projectActivity.action, "update", true) && utils.isZeroOrBlank(projectActivity.projectId)) {
          context = projectActivity.activity;
          message = projectActivity.getString(R.string.invalid_project);
          CommonUtils.showToast$default(utils, context, message, 0, 4);
        } else if (utils.isZeroOrBlank(clientId)) {
          context = projectActivity.activity;
          message = projectActivity.getString(R.string.plz_select_client);
          CommonUtils.showToast$default(utils, context, message, 0, 4);
          // The three field checks also highlight the field and scroll the editor ScrollView to
          // it; the action and projectId checks only show a toast.
          textView = binding.titleView;
          utils.showErrorSmoothScroll(textView, (ScrollView) binding.editor);
        } else if (utils.isZeroOrBlank(projectTypeId)) {
          context = projectActivity.activity;
          message = projectActivity.getString(R.string.plz_select_project_type);
          CommonUtils.showToast$default(utils, context, message, 0, 4);
          textView = (TextView) binding.dateLayout;
          utils.showErrorSmoothScroll(textView, (ScrollView) binding.editor);
        } else if (utils.isNullOrEmpty(projectName)) {
          context = projectActivity.activity;
          message = projectActivity.getString(R.string.plz_enter_project_name);
          CommonUtils.showToast$default(utils, context, message, 0, 4);
          editText = (EditText) binding.input;
          utils.showErrorSmoothScroll(editText, (ScrollView) binding.editor);
        } else {
          // Reached only when every check has passed.
          String projectId = projectActivity.projectId;
          // Both dates are passed through CommonUtils.formatDate with false before they are sent.
          String commencementDate = utils.formatDate(projectActivity.commencementDate, false);
          String tentativeCompletionDate = utils.formatDate(projectActivity.tentativeCompletionDate, false);
          Dialog progressDialog = projectActivity.pDialog;
          // The progress dialog is shown before the request starts. The response callback is built
          // with this activity, so the response is handled there.
          progressDialog.show();
          // The request carries the fixed routing keys systemProject and systemModuleFunction,
          // then action, both ids, the trimmed name, the client and both dates. projectId is sent
          // as held, so an add request carries whatever value the activity has.
          HashMap params = new HashMap();
          params.put("systemProject", "Project");
          params.put("systemModuleFunction", "addUpdateProject");
          params.put("action", projectActivity.action);
          params.put("projectId", projectId);
          params.put("projectTypeId", projectTypeId);
          params.put("projectName", projectName);
          params.put("clientId", clientId);
          params.put("commencementDate", commencementDate);
          params.put("tentativeCompletionDate", tentativeCompletionDate);
          ApiClient.callApi$default(ApiClient.INSTANCE, projectActivity.activity, params, new AddProjectResponseCallback(projectActivity), null, null, 24);
        }
        return;
      }
      case 26: {
        PurchaseListActivity purchaseListActivity = (PurchaseListActivity) this.target;
        // Uses startActivity rather than a launcher, so no result comes back to the purchase list.
        purchaseListActivity.startActivity(new Intent(purchaseListActivity.activity, PurchaseReportActivity.class));
        return;
      }
      case 27:
        PurchaseReportActivity reportActivity = (PurchaseReportActivity) this.target;
        // Alternates on each tap: with isToggled false it calls updateLayout(false) and sets the
        // flag; the next tap calls updateLayout(true) and clears it. The flag lives on the report
        // activity, so it persists across clicks.
        if (!reportActivity.isToggled) {
          reportActivity.updateLayout(false);
          reportActivity.isToggled = true;
          return;
        }

        reportActivity.updateLayout(true);
        reportActivity.isToggled = false;
        return;
      case 28: {
        ComponentActivity leadActivity = (LeadActivity) this.target;
        // Same back dispatch as case 0, for the lead screen.
        leadActivity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      default: {
        // Reached only by id 29 from the InwardListActivity constructor, since every id from 0 to
        // 28 has its own case. Opens the inward form in add mode for the screen's listType, with
        // an Inward whose object fields are null and whose boolean is false.
        InwardListActivity inwardListActivity = (InwardListActivity) this.target;
        inwardListActivity.openInwardForm("add", inwardListActivity.listType, new Inward(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, -1));
      }
    }
  }

  /**
   * Each constructor fixes actionId for its target type. The three FollowupAdapter overloads take
   * classes from different packages and map to 21, 23 and 8.
   */
  public ActionClickListener(followup.FollowupAdapter target) {
    actionId = 21;
    this.target = target;
  }

  public ActionClickListener(FileViewerActivity target) {
    actionId = 0;
    this.target = target;
  }

  public ActionClickListener(CentrifugeListActivity target) {
    actionId = 1;
    this.target = target;
  }

  public ActionClickListener(Form10ListActivity target) {
    actionId = 2;
    this.target = target;
  }

  public ActionClickListener(Form9ListActivity target) {
    actionId = 3;
    this.target = target;
  }

  public ActionClickListener(TorneZoListActivity target) {
    actionId = 5;
    this.target = target;
  }

  public ActionClickListener(StabilityListActivity target) {
    actionId = 6;
    this.target = target;
  }

  public ActionClickListener(CmsProjectUserDPRListActivity target) {
    actionId = 7;
    this.target = target;
  }

  public ActionClickListener(MidaRenListActivity target) {
    actionId = 9;
    this.target = target;
  }

  public ActionClickListener(AddCRMFollowupActivity target) {
    actionId = 10;
    this.target = target;
  }

  public ActionClickListener(GSTDetailsActivity target) {
    actionId = 11;
    this.target = target;
  }

  public ActionClickListener(InquiryListActivity target) {
    actionId = 12;
    this.target = target;
  }

  public ActionClickListener(QuotationListActivity target) {
    actionId = 13;
    this.target = target;
  }

  public ActionClickListener(CRMSearchActivity target) {
    actionId = 14;
    this.target = target;
  }

  public ActionClickListener(ProjectDashboardActivity target) {
    actionId = 15;
    this.target = target;
  }

  public ActionClickListener(PurchaseRequisitionListActivity target) {
    actionId = 16;
    this.target = target;
  }

  public ActionClickListener(ClientListActivity target) {
    actionId = 17;
    this.target = target;
  }

  public ActionClickListener(MasterContactListActivity target) {
    actionId = 18;
    this.target = target;
  }

  public ActionClickListener(ItemListActivity target) {
    actionId = 19;
    this.target = target;
  }

  public ActionClickListener(MitaRaApprovalListActivity target) {
    actionId = 22;
    this.target = target;
  }

  public ActionClickListener(ProjectLogListActivity target) {
    actionId = 24;
    this.target = target;
  }

  public ActionClickListener(AddUpdateProjectActivity target) {
    actionId = 25;
    this.target = target;
  }

  public ActionClickListener(PurchaseListActivity target) {
    actionId = 26;
    this.target = target;
  }

  public ActionClickListener(PurchaseReportActivity target) {
    actionId = 27;
    this.target = target;
  }

  public ActionClickListener(LeadActivity target) {
    actionId = 28;
    this.target = target;
  }

  /**
   * Id 29 has no case of its own and is handled by the default branch.
   */
  public ActionClickListener(InwardListActivity target) {
    actionId = 29;
    this.target = target;
  }

  public ActionClickListener(app.followup.FollowupAdapter target) {
    actionId = 23;
    this.target = target;
  }

  public ActionClickListener(FollowupAdapter target) {
    actionId = 8;
    this.target = target;
  }

  /**
   * The two binding overloads, ids 4 and 20, both reset an attachment view inside that binding.
   */
  public ActionClickListener(DialogCertificateInquiryUpdateStatusBinding target) {
    actionId = 4;
    this.target = target;
  }

  public ActionClickListener(ActivityEvnoRoBinding target) {
    actionId = 20;
    this.target = target;
  }
}
