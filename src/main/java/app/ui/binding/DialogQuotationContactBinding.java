/*
 * Inflates the quotation contact dialog and finds its three text views by id in a public
 * constructor, which can also wrap a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.erp.R;

/**
 * Holds the views of dialog_quotation_contact: the contact's name, number and address.
 */
public final class DialogQuotationContactBinding {
    public final LinearLayout rootView;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView emailText;

    public DialogQuotationContactBinding(View root) {
        this.rootView = (LinearLayout) root;
        // Field names and ids differ: phoneText reads tvContactMobile and emailText reads
        // tvContactEmail, and findViewById leaves a field null if its id is absent.
        this.nameText = root.findViewById(R.id.tvContactName);
        this.phoneText = root.findViewById(R.id.tvContactMobile);
        this.emailText = root.findViewById(R.id.tvContactEmail);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogQuotationContactBinding inflate(LayoutInflater inflater) {
        return new DialogQuotationContactBinding(inflater.inflate(R.layout.dialog_quotation_contact, null, false));
    }
}
