/*
 * Routes one row's click to an action chosen by the kind number that the constructor overload
 * fixed. Each public constructor accepts one owner type and passes its own kind to the private
 * constructor. onClick casts owner back to that type and uses the captured position to reach the
 * row's data. The actions select a day, remove an entry and refresh the list, launch a screen or
 * hand the row to the hosting activity, or open an attachment through CommonUtils.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.welmenix.erp.cms.cmsproject.DPRDetailsListActivity;
import com.welmenix.erp.crm.quotation.quotationdetailsview.QuotationDetailsViewActivity;
import com.welmenix.erp.masteroptions.brarivel.AddUpdateBrariVelActivity;
import com.welmenix.erp.masteroptions.department.AddUpdateDepartmentActivity;
import com.welmenix.erp.masteroptions.product.AddUpdateProductActivity;
import com.welmenix.erp.masteroptions.solneto.AddUpdateSolneToActivity;
import com.welmenix.erp.masteroptions.unit.AddUpdateUnitActivity;
import com.welmenix.erp.sessions.ProfileActivity;
import com.welmenix.erp.tools.dailyreport.AddEditDailyReportActivity;

import app.additems.MainItemAdapter;
import app.brarivel.BrariVelAdapter;
import app.itemlist.ItemAdapter;
import app.listeners.ItemGroupAdapter;
import app.quotation2.QuotationListAdapter;
import app.solneto.SolneToAdapter;
import app.ui.SiteAddressAdapter;
import app.ui3.CommonUtils;
import app.unit.UnitAdapter;
import dailyreport.DailyReportDateAdapter;
import dailyreport.DayDateBean;
import department.DepartmentListAdapter;
import product.ProductListAdapter;

/**
 * Click on one row of a list, for the adapter it was made with; position is the row's position at
 * bind time. Attachment and DPR rows open their file; rows of the item-group lists take the click
 * without acting on it.
 */
public final class RowClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors and never changed; it decides which cast in onClick is applied
     * to owner.
     */
    public final int kind;
    public final Object owner;
    /**
     * Index captured when the row was bound; it is not refreshed if the list shifts afterwards.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The tapped day becomes the only selected one, and the screen shows its reports.
                DailyReportDateAdapter adapter = (DailyReportDateAdapter) owner;
                for (DayDateBean date : adapter.dates) {
                    date.isSelected = false;
                }
                adapter.dates.get(position).isSelected = true;
                // notifyDataSetChanged redraws all rows, so the old and new selections both
                // update; the adapter's context must be an AddEditDailyReportActivity or the cast
                // below fails.
                adapter.notifyDataSetChanged();
                ((AddEditDailyReportActivity) adapter.context).onDateSelected(adapter.dates.get(position));
                return;
            }
            case 1: {
                app.inward.callbacks.OtherChargesAdapter adapter = (app.inward.callbacks.OtherChargesAdapter) owner;
                // remove shifts later entries down: with three charges and position 1 removed, the
                // former third entry now sits at index 1. The full refresh then rebinds the rows,
                // and a position no longer in the list throws IndexOutOfBoundsException.
                adapter.otherCharges.remove(position);
                adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                SiteAddressAdapter adapter = (SiteAddressAdapter) owner;
                // Same removal as the charge lists, applied to the site addresses.
                adapter.addresses.remove(position);
                adapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                QuotationListAdapter adapter = (QuotationListAdapter) owner;
                // Starts the quotation detail screen through the adapter's result launcher with no
                // launch options, passing the tapped row's quotationId as an extra.
                adapter.launcher.launch(new Intent(adapter.context, QuotationDetailsViewActivity.class)
                        .putExtra("quotationId", adapter.quotationList.get(position).quotationId), null);
                return;
            }
            case 5: {
                // For this and the other edit kinds, the adapter's context must be the matching
                // add-or-update activity, since it is cast before edit is called with the row's
                // object.
                BrariVelAdapter adapter = (BrariVelAdapter) owner;
                ((AddUpdateBrariVelActivity) adapter.context).edit(adapter.brariVelList.get(position));
                return;
            }
            case 6: {
                SolneToAdapter adapter = (SolneToAdapter) owner;
                ((AddUpdateSolneToActivity) adapter.context).edit(adapter.solneToList.get(position));
                return;
            }
            case 7: {
                app.quotation.OtherChargesAdapter adapter = (app.quotation.OtherChargesAdapter) owner;
                // Removal as in kind 1, applied to this adapter's items list.
                adapter.items.remove(position);
                adapter.notifyDataSetChanged();
                return;
            }
            case 9: {
                UnitAdapter adapter = (UnitAdapter) owner;
                ((AddUpdateUnitActivity) adapter.context).edit(adapter.unitList.get(position));
                return;
            }
            case 11: {
                // Here owner is a button, not an adapter, and position is passed unchanged to the
                // profile screen's onMenuSelected; the button's context must be a ProfileActivity.
                ImageButton button = (ImageButton) owner;
                ((ProfileActivity) button.getContext()).onMenuSelected(position);
                return;
            }
            case 13: {
                renvatix.OtherChargesAdapter adapter = (renvatix.OtherChargesAdapter) owner;
                adapter.otherChargesList.remove(position);
                adapter.notifyDataSetChanged();
                return;
            }
            case 14: {
                DepartmentListAdapter adapter = (DepartmentListAdapter) owner;
                ((AddUpdateDepartmentActivity) adapter.context).edit(adapter.departments.get(position));
                return;
            }
            case 15: {
                ProductListAdapter adapter = (ProductListAdapter) owner;
                ((AddUpdateProductActivity) adapter.context).edit(adapter.products.get(position));
                return;
            }
            case 16:
                // Kinds 16 to 19 read an attachment URL field from the row and pass it, with the
                // adapter's context, to openFile.
                openFile(((TecListAdapter) owner).context, ((TecListAdapter) owner).items.get(position).attachmentUrl);
                return;
            case 17:
                openFile(((EmdAttachmentAdapter) owner).context, ((EmdAttachmentAdapter) owner).items.get(position).attachmentUrl);
                return;
            case 18:
                openFile(((MsSheetAdapter) owner).context, ((MsSheetAdapter) owner).items.get(position).msSheetAttachmentPDFUrl);
                return;
            case 19:
                openFile(((ItemListAdapter) owner).context, ((ItemListAdapter) owner).items.get(position).attachmentUrl);
                return;
            case 20: {
                // A user's DPR date opens that day's details; the adapter holds the tender's id,
                // short name and location.
                RemarkListAdapter adapter = (RemarkListAdapter) owner;
                // The tender fields come from the adapter, while date is the only extra taken from
                // the tapped row itself.
                adapter.context.startActivity(new Intent(adapter.context, DPRDetailsListActivity.class).putExtra("tenderId", adapter.tenderId)
                        .putExtra("tenderShortName", adapter.tenderShortName).putExtra("tenderLocation", adapter.tenderLocation)
                        .putExtra("date", adapter.items.get(position).date));
                return;
            }
            default:
                // Kinds 4, 10 and 12: item-group rows, whose nested lists handle their own clicks.
        }
    }

    /**
     * Kind 0 is the day picker; the public constructors give each owner type its own fixed kind,
     * which is the only link between a constructor and a switch case.
     */
    public RowClickListener(DailyReportDateAdapter owner, int position) {
        this(0, owner, position);
    }

    public RowClickListener(app.inward.callbacks.OtherChargesAdapter owner, int position) {
        this(1, owner, position);
    }

    public RowClickListener(SiteAddressAdapter owner, int position) {
        this(2, owner, position);
    }

    public RowClickListener(QuotationListAdapter owner, int position) {
        this(3, owner, position);
    }

    /**
     * Kind 4 has no case in onClick and falls to default, so clicks made through this constructor
     * do nothing; kinds 10 and 12 behave the same way.
     */
    public RowClickListener(ItemAdapter owner, int position) {
        this(4, owner, position);
    }

    public RowClickListener(BrariVelAdapter owner, int position) {
        this(5, owner, position);
    }

    public RowClickListener(SolneToAdapter owner, int position) {
        this(6, owner, position);
    }

    public RowClickListener(app.quotation.OtherChargesAdapter owner, int position) {
        this(7, owner, position);
    }

    public RowClickListener(UnitAdapter owner, int position) {
        this(9, owner, position);
    }

    public RowClickListener(MainItemAdapter owner, int position) {
        this(10, owner, position);
    }

    /**
     * Kind 11 is the only kind whose owner is a view rather than an adapter.
     */
    public RowClickListener(ImageButton owner, int position) {
        this(11, owner, position);
    }

    public RowClickListener(ItemGroupAdapter owner, int position) {
        this(12, owner, position);
    }

    public RowClickListener(renvatix.OtherChargesAdapter owner, int position) {
        this(13, owner, position);
    }

    public RowClickListener(DepartmentListAdapter owner, int position) {
        this(14, owner, position);
    }

    public RowClickListener(ProductListAdapter owner, int position) {
        this(15, owner, position);
    }

    public RowClickListener(TecListAdapter owner, int position) {
        this(16, owner, position);
    }

    public RowClickListener(EmdAttachmentAdapter owner, int position) {
        this(17, owner, position);
    }

    public RowClickListener(MsSheetAdapter owner, int position) {
        this(18, owner, position);
    }

    public RowClickListener(ItemListAdapter owner, int position) {
        this(19, owner, position);
    }

    public RowClickListener(RemarkListAdapter owner, int position) {
        this(20, owner, position);
    }

    /**
     * Delegates to the shared CommonUtils instance, so the four attachment kinds open files the
     * same way.
     */
    private static void openFile(android.content.Context context, String url) {
        CommonUtils.INSTANCE.openFile(context, url);
    }

    /**
     * Private so that kind and owner can only be set together by the typed overloads, which keeps
     * every cast in onClick matching its owner.
     */
    private RowClickListener(int kind, Object owner, int position) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }
}
