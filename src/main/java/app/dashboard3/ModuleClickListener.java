/*
 * Reacts to taps in the project menu list, either opening the screen that matches the tapped
 * module or expanding and collapsing its sub-menu, as picked by caseIndex at construction. The
 * tapped row is found through the holder's current adapter position in the adapter's
 * projectModules list, whose entries are AllRights items. A navigation tap also moves the
 * selection: each item in the hosting ProjectDashboardActivity's modules list and its direct
 * subModules is cleared, the tapped one is marked, and the activity's menuAdapter is redrawn. An
 * expand tap flips isModuleExpanded on the item and shows or hides the row's sub-menu views to
 * match.
 */
package app.dashboard3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.certificate.centrifuge.CentrifugeListActivity;
import com.welmenix.erp.certificate.form10.Form10ListActivity;
import com.welmenix.erp.certificate.form9.Form9ListActivity;
import com.welmenix.erp.certificate.tornezo.TorneZoListActivity;
import com.welmenix.erp.certificate.stability.StabilityListActivity;
import com.welmenix.erp.cms.bidden.BiddenListActivity;
import com.welmenix.erp.cms.finance.FinanceListActivity;
import com.welmenix.erp.cms.search.FensaTixListActivity;
import com.welmenix.erp.cms.tender.TenderListActivity;
import com.welmenix.erp.cms.workorder.WorkOrderListActivity;
import com.welmenix.erp.crm.invoice.InvoiceListActivity;
import com.welmenix.erp.crm.quotation.quotationlist.QuotationListActivity;
import com.welmenix.erp.crm.receipt.ReceiptListActivity;
import com.welmenix.erp.crm.reminder.ReminderListActivity;
import com.welmenix.erp.crm.search.CRMSearchActivity;
import com.welmenix.erp.dashboard.ProjectDashboardActivity;
import com.welmenix.erp.project.log.ProjectLogListActivity;
import com.welmenix.erp.project.search.ProjectSearchListActivity;
import com.welmenix.erp.purchase.purchase.PurchaseListActivity;
import com.welmenix.erp.tools.approval.expenserequest.TransactionRequestActivity;
import com.welmenix.erp.tools.clientlocation.ClientLocationActivity;
import com.welmenix.erp.tools.contacts.ContactListActivity;
import com.welmenix.erp.tools.dailyreport.DailyReportListActivity;
import com.welmenix.erp.tools.neft.NEFTActivity;
import com.welmenix.erp.tools.task.TaskListingActivity;
import com.welmenix.erp.tools.norvevex.NorveVexActivity;

import app.analytics.AllRights;
import app.ui3.CommonUtils;

import app.ui.binding.RowDrawerMenuListBinding;

import java.util.Iterator;

public final class ModuleClickListener implements View.OnClickListener {
    /**
     * 0 means a navigation tap; every other value means an expand/collapse toggle.
     */
    public final int caseIndex;
    /**
     * The row's position is read from this holder at tap time rather than stored, so a row that
     * has moved still resolves to its current item.
     */
    public final ProjectMenuAdapter.CategoryHolder holder;
    public final ProjectMenuAdapter adapter;

    public ModuleClickListener(ProjectMenuAdapter.CategoryHolder holder, ProjectMenuAdapter adapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View it) {
        switch (caseIndex) {
            case 0: {
                // Only the position is needed here, so the holder is used as a plain ViewHolder;
                // the toggle branch also needs its binding.
                final RecyclerView.ViewHolder viewHolder = this.holder;
                final ProjectMenuAdapter this$0 = this.adapter;


                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the row has been
                // removed or is not laid out yet, so such taps are ignored instead of indexing the
                // list with -1.
                if (viewHolder.getAdapterPosition() >= 0) {
                    final Context context = this$0.context;
                    // Navigation needs the ProjectDashboardActivity API; if the adapter was built
                    // with any other context, the tap does nothing, not even a selection change.
                    if (context instanceof ProjectDashboardActivity) {
                        ProjectDashboardActivity projectDashboardActivity = (ProjectDashboardActivity) context;

                        // The position is captured once and later indexes the activity's modules
                        // list, so that list must hold the same items in the same order as
                        // projectModules; for example, tapping row 3 marks modules.get(3).
                        final int adapterPosition = viewHolder.getAdapterPosition();
                        Object obj = this$0.projectModules.get(viewHolder.getAdapterPosition());
                        // Every projectModules entry must be AllRights, and its moduleConfigKey must be
                        // non-null, because a string switch throws NullPointerException on null.
                        AllRights allRights = (AllRights) obj;

                        // open the screen that belongs to the tapped module
                        switch (allRights.moduleConfigKey) {
                            case "CMS_DASHBRD":
                            case "CERTI_DASHBRD":
                            case "CRM_DASHBRD":
                            case "PROD_DASHBRD":
                            case "STORE_DASHBRD":
                            case "TOOLS_DASHBRD":
                            case "HR_DASHBRD":
                            case "PROJ_DASHBRD":
                                // Dashboard keys call onBackPressed instead of starting a new
                                // screen; the selection below is still updated afterwards.
                                projectDashboardActivity.onBackPressed();
                                break;
                            case "TOOLS_APRVL":
                            case "CMS_PROJ":
                            case "HR_EMPLY":
                            case "CMS_APRVL":
                            case "PROJ_ADM":
                            case "PURCS_APRVL":
                            case "STORE_STORE":
                            case "HR_DATA":
                            case "PROJ_ASSO":
                                // no action for these modules
                                break;
                            case "TOOLS_CONTC":
                                // openActivity takes only a class, so the keys whose screens need
                                // extras build their Intent inline instead.
                                projectDashboardActivity.openActivity(ContactListActivity.class);
                                break;
                            case "CRM_RECPT":
                                projectDashboardActivity.startActivity(new Intent(projectDashboardActivity.context, ReceiptListActivity.class)
                                        .putExtra("actionType", "receipt"));
                                break;
                            case "TOOLS_CLTLOC":
                                projectDashboardActivity.openActivity(ClientLocationActivity.class);
                                break;
                            case "CRM_INVO":
                                projectDashboardActivity.startActivity(new Intent(projectDashboardActivity.context, InvoiceListActivity.class)
                                        .putExtra("actionType", "invoice"));
                                break;
                            case "CRM_QUOT":
                                projectDashboardActivity.openActivity(QuotationListActivity.class);
                                break;
                            case "CMS_FINC":
                                projectDashboardActivity.openActivity(FinanceListActivity.class);
                                break;
                            case "TOOLS_SEARCH":
                                projectDashboardActivity.openActivity(NorveVexActivity.class);
                                break;
                            case "CERTI_CETRFG":
                                projectDashboardActivity.openActivity(CentrifugeListActivity.class);
                                break;
                            case "PROJ_SEARCH":
                                // The ids go in as the string "0", not an int, so the receiving
                                // screen has to read them with getStringExtra to get them back.
                                projectDashboardActivity.startActivity(new Intent(projectDashboardActivity.context, ProjectSearchListActivity.class)
                                        .putExtra("actionType", "search").putExtra("projectId", "0")
                                        .putExtra("clientId", "0").putExtra("projectTypeId", "0"));
                                break;
                            case "CERTI_FORM10":
                                projectDashboardActivity.openActivity(Form10ListActivity.class);
                                break;
                            case "CMS_BIDDN":
                                projectDashboardActivity.openActivity(BiddenListActivity.class);
                                break;
                            case "CMS_TENDR":
                                projectDashboardActivity.openActivity(TenderListActivity.class);
                                break;
                            case "CRM_REMIND":
                                projectDashboardActivity.openActivity(ReminderListActivity.class);
                                break;
                            case "CERTI_STBLTY":
                                projectDashboardActivity.openActivity(StabilityListActivity.class);
                                break;
                            case "CRM_SEARCH":
                                projectDashboardActivity.openActivity(CRMSearchActivity.class);
                                break;
                            case "PROJ_LOG":
                                projectDashboardActivity.startActivity(new Intent(projectDashboardActivity.context, ProjectLogListActivity.class)
                                        .putExtra("actionType", "log").putExtra("projectId", "0"));
                                break;
                            case "PURCS_PURCS":
                                projectDashboardActivity.openActivity(PurchaseListActivity.class);
                                break;
                            case "CERTI_FORM9":
                                projectDashboardActivity.openActivity(Form9ListActivity.class);
                                break;
                            case "CERTI_PWPRS":
                                projectDashboardActivity.openActivity(TorneZoListActivity.class);
                                break;
                            case "TOOLS_EXPS":
                                projectDashboardActivity.openActivity(TransactionRequestActivity.class);
                                break;
                            case "TOOLS_NEFT":
                                projectDashboardActivity.openActivity(NEFTActivity.class);
                                break;
                            case "TOOLS_TASK":
                                projectDashboardActivity.openActivity(TaskListingActivity.class);
                                break;
                            case "TOOLS_DLYREPT":
                                projectDashboardActivity.openActivity(DailyReportListActivity.class);
                                break;
                            case "CMS_SEARCH":
                                // As with PROJ_SEARCH and PROJ_LOG, the ids are passed as the
                                // string "0".
                                projectDashboardActivity.startActivity(new Intent(projectDashboardActivity.context, FensaTixListActivity.class)
                                        .putExtra("actionType", "search").putExtra("clientId", "0")
                                        .putExtra("tenderId", "0"));
                                break;
                            case "CMS_WO":
                                projectDashboardActivity.openActivity(WorkOrderListActivity.class);
                                break;
                            // known modules without a screen, handled like unknown ones
                            case "PURCS_REQSTN":
                            case "CRM_EMLLOG":
                            case "TOOLS_LOAN":
                            case "PROD_PROD":
                            default:
                                // Any key not listed above also lands here, so an unrecognized key
                                // shows the unavailable notice instead of failing; the selection
                                // is still moved to the tapped item afterwards.
                                CommonUtils.INSTANCE.showModuleUnavailable(projectDashboardActivity.context);
                                break;
                        }

                        // clear every selection, then mark the tapped entry as selected
                        for (AllRights menuItem : projectDashboardActivity.modules) {
                            menuItem.isSelected = false;
                            // Only one level of subModules is reset, so deeper nesting keeps its
                            // flags. subModuleList must be non-null for isEmpty to be called.
                            if (!menuItem.subModuleList.isEmpty()) {
                                Iterator<AllRights> iterator = menuItem.subModuleList.iterator();
                                while (iterator.hasNext()) {
                                    iterator.next().isSelected = false;
                                }
                            }
                        }
                        // Marking happens after the clearing loop, so exactly one top-level item
                        // ends up selected; no sub-module entry is marked here.
                        projectDashboardActivity.modules.get(adapterPosition).isSelected = true;
                        // The whole list is redrawn because any row, not only the tapped one, may
                        // have lost its selection.
                        projectDashboardActivity.menuAdapter.notifyDataSetChanged();
                    }


                }

                break;
            }
            default: {
                final ProjectMenuAdapter.CategoryHolder categoryHolder = this.holder;
                final ProjectMenuAdapter this$0 = this.adapter;

                // Same NO_POSITION guard as the navigation branch: a -1 position ignores the tap.
                if (categoryHolder.getAdapterPosition() >= 0) {
                    Object o = this$0.projectModules.get(categoryHolder.getAdapterPosition());
                    // This cast, like the navigation branch, needs every projectModules entry to
                    // be AllRights.
                    final AllRights allRights = (AllRights) o;
                    // The flag lives on the data item, and the three sub-menu views and the arrow
                    // are always changed together so the row matches it.
                    if (allRights.isModuleExpanded) {
                        allRights.isModuleExpanded = false;
                        final RowDrawerMenuListBinding binding = categoryHolder.binding;
                        binding.subMenuDivider.setVisibility(View.GONE);
                        binding.subMenuList.setVisibility(View.GONE);
                        binding.subMenuSeparator.setVisibility(View.GONE);
                        // The arrow sits in the right-hand compound drawable slot; a collapsed row
                        // shows the down arrow and an expanded one the up arrow.
                        binding.categoryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down, 0);
                    } else {
                        allRights.isModuleExpanded = true;
                        final RowDrawerMenuListBinding binding2 = categoryHolder.binding;
                        binding2.subMenuDivider.setVisibility(View.VISIBLE);
                        binding2.subMenuList.setVisibility(View.VISIBLE);
                        binding2.subMenuSeparator.setVisibility(View.VISIBLE);
                        binding2.categoryName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up, 0);
                    }
                }
            }
        }
    }
}
