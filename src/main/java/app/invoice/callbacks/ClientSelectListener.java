/*
 * Reacts to a client being picked in the dropdown by resetting the contact, auto-fill, sales-order
 * and label state on AddUpdateInvoiceActivity and storing the new client id. For a zero or blank
 * id it clears the client fields. Otherwise it requests that client's details, which
 * ClientDetailsResponse then loads.
 */
package app.invoice.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.HashMap;

import app.clicks.DialogMapUtils;
import contacts.Contact;
import app.fileupload.ApiClient;
import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;

public final class ClientSelectListener implements OnItemSelectedListener {
    @NonNull public final AddUpdateInvoiceActivity activity;

    public ClientSelectListener(@NonNull final AddUpdateInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final int position) {
        activity.binding.labelTen.setText("");
        activity.binding.labelEight.setText("");
        activity.binding.labelSeven.setText("");
        activity.binding.labelSix.setText("");
        activity.isClientDetailsLoaded = false;
        activity.clientContactPerson = "";
        activity.clientMobile = "";
        activity.clientEmail = "";
        activity.clientCity = "";
        activity.clientState = "";
        activity.clientCountry = "";
        activity.binding.cbAutoFill.setChecked(false);
        activity.contactSelectionState.setSelectedId("0");
        activity.contactSelectionState.multiSelectedPositionList.clear();
        activity.isAllContactsSelected = false;
        activity.binding.cbSalesOrder.setChecked(false);
        activity.binding.bottomRow.setVisibility(View.GONE);

        final CommonUtils commonUtils = CommonUtils.INSTANCE;
        commonUtils.setNoErrorBackground(activity.binding.tvClient);
        // position indexes clientList, the same list ClientListResponse filled and showed in the
        // dropdown.
        activity.selectedClientId = activity.clientList.get(position).id;

        // Clearing here keeps ClientDetailsResponse's appends from mixing the previous client's
        // addresses and contacts into the new ones.
        activity.contactList.clear();
        activity.contactSpinnerList.clear();
        activity.siteAddressList.clear();
        // An empty Contact and the "- Select Contact -" item with id "0" are added together, so
        // index 0 lines up in both lists and real contacts start at index 1.
        activity.contactList.add(new Contact(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262143));
        activity.contactSpinnerList.add(new SpinnerItem("0", "- Select Contact -", null, null, false, 0, false, false, null, null, null, null, null, 8188));

        if (commonUtils.isZeroOrBlank(activity.selectedClientId)) {
            activity.clientGstNo = "";
            activity.clientContactPerson = "";
            activity.clientMobile = "";
            activity.clientEmail = "";
            activity.isClientDetailsLoaded = false;
            activity.clearClientFields();
        } else {
            // Both callbacks of ClientDetailsResponse dismiss activity.pDialog, which is passed
            // into this request map.
            final HashMap map = DialogMapUtils.buildDialogMap(activity.pDialog, "systemProject", "MasterOptions", "systemModuleFunction", "getClientDetails");
            map.put("clientId", activity.selectedClientId);
            map.put("isDetails", "true");
            ApiClient.request(ApiClient.INSTANCE, activity.context, map, new ClientDetailsResponse(activity), null, null, 24);
        }

        // With no client, no details reply arrives, so due days are reset to "0" and visibility is
        // refreshed here; otherwise ClientDetailsResponse sets clientDueDays and calls
        // updateVisibility.
        if (commonUtils.isZeroOrBlank(activity.selectedClientId)) {
            activity.clientDueDays = "0";
            activity.updateVisibility();
        }
    }
}
