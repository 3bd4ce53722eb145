/*
 * Handles taps for one ContactAdapter row, keeping the adapter, the row's Contact and a mode fixed
 * at construction. ContactAdapter passes mode 0 for the edit icon and 1 for the row itself. In
 * mode 0, when the adapter's context is a MasterContactListActivity, it calls openContactForm with
 * "update" and the contact's contactId; any other context leads to no action.
 */
package contacts;

import android.content.Context;
import android.view.View;

import com.welmenix.erp.masteroptions.contact.MasterContactListActivity;

import app.ui3.CurrencyHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ContactClickListener implements View.OnClickListener {
    public final ContactAdapter adapter;
    public final Contact contact;
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int mode;

    public ContactClickListener(ContactAdapter contactAdapter, Contact contact, int mode) {
        this.mode = mode;
        this.adapter = contactAdapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ContactAdapter contactListAdapter = adapter;
                Contact contact = this.contact;
                Intrinsics.checkNotNullParameter(contactListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                Context context = contactListAdapter.context;
                // The context is tested rather than cast directly, so a host of another type
                // returns quietly instead of failing the cast.
                if (context instanceof MasterContactListActivity) {
                    ((MasterContactListActivity) context).openContactForm("update", contact.contactId);
                    return;
                }
                return;
            }
            default: {
                ContactAdapter contactListAdapter2 = adapter;
                Contact contact = this.contact;
                Intrinsics.checkNotNullParameter(contactListAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                CurrencyHelper currencyHelper = CurrencyHelper.instance;
                Context context = contactListAdapter2.context;
                String str = contact.contactId;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(str, "clientId");
                return;
            }
        }
    }
}
