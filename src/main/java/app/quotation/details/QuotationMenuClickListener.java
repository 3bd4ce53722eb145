/*
 * Dispatches clicks from the quotation details menu on an index fixed at construction: 0 opens the
 * client detail, 1 opens a map at the quotation's coordinates or shows a toast, and any other
 * index shows a PDF settings dialog. Every branch reads state held by the activity, either
 * quotationList, whose first entry is treated as the current quotation, or quotationPdfUrl. These
 * must be filled before a click can act.
 */
package app.quotation.details;

import android.app.Dialog;
import android.app.Activity;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.quotationdetailsview.QuotationDetailsViewActivity;

import app.ui3.CommonUtils;
import app.ui3.CurrencyHelper;

public final class QuotationMenuClickListener implements View.OnClickListener {
    public final QuotationDetailsViewActivity activity;
    /**
     * Picks the branch in onClick: 0 shows the client, 1 shows the map, and any other value shows
     * the PDF settings.
     */
    public final int index;

    public QuotationMenuClickListener(QuotationDetailsViewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                QuotationDetailsViewActivity activity = this.activity;

                // With an empty list the click does nothing, which also keeps get(0) from being
                // called on an empty list.
                if (activity.quotationList.size() > 0) {
                    CurrencyHelper.INSTANCE.openClientDetail(activity.context, activity.quotationList.get(0).clientId);
                }
                break;
            }
            case 1: {
                QuotationDetailsViewActivity activity = this.activity;

                // Open the map only when both coordinates are present and non-zero
                if (activity.quotationList.size() > 0 &&
                        !(activity.quotationList.get(0).latitude.length() == 0) &&
                        !(activity.quotationList.get(0).longitude.length() == 0) &&
                        !(Double.parseDouble(activity.quotationList.get(0).latitude) == 0.0) &&
                        !(Double.parseDouble(activity.quotationList.get(0).longitude) == 0.0)) {
                    // The strings are parsed again here; the condition above has already parsed
                    // both, so a non-numeric coordinate would have thrown NumberFormatException
                    // there.
                    double lat = Double.parseDouble(activity.quotationList.get(0).latitude);
                    double lng = Double.parseDouble(activity.quotationList.get(0).longitude);

                    CommonUtils.INSTANCE.openMap(activity.context, lat, lng);
                } else {
                    // Reached when the list is empty, when either coordinate string is empty, or
                    // when either one parses to zero; for example, latitude "12.5" with longitude
                    // "0" ends here.
                    CommonUtils utils = CommonUtils.INSTANCE;
                    Activity context = activity.context;
                    String string = context.getString(R.string.location_not_added);
                    CommonUtils.showToast$default(utils, context, string, 0, 4);
                }
                break;
            }
            default: {
                QuotationDetailsViewActivity activity = this.activity;

                // Without a PDF URL the click is ignored and no dialog is built.
                if (!CommonUtils.INSTANCE.isNullOrEmpty(activity.quotationPdfUrl)) {
                    // A new QuotationAttachmentListener bound to this activity is passed to the
                    // dialog along with the "quotation" label and the PDF URL.
                    Dialog dialog = CurrencyHelper.INSTANCE.createPdfSettingsDialog(
                            activity.context, "quotation", activity.quotationPdfUrl,
                            new QuotationAttachmentListener(activity)
                    );
                    dialog.show();
                }
                break;
            }
        }
    }
}
