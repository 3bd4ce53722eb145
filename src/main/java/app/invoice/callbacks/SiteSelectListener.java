package app.invoice.callbacks;

import android.widget.TextView;

import app.ui.binding.DetailBinding;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;
import app.spinner2.OnItemSelectedListener;
import app.ui3.CommonUtils;

/**
 * Stores the chosen client site on the invoice screen whenever the site picker reports a
 * selection.
 */
public final class SiteSelectListener implements OnItemSelectedListener {
    public final AddUpdateInvoiceActivity activity;

    public SiteSelectListener(AddUpdateInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i) {
        AddUpdateInvoiceActivity addUpdateInvoiceActivity = this.activity;
        addUpdateInvoiceActivity.clientSiteId = addUpdateInvoiceActivity.clientSites.get(i).siteId;
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        DetailBinding binding = this.activity.binding;
        TextView textView = binding.tvClientSiteAddress;
        commonUtils.setNoErrorBackground(textView);
    }
}
