/*
 * Shows a list of contacts, one row per entry with a numbered name and its phone number. Tapping a
 * row opens a new dialog built from dialog_send_details. Its message is the shared detailsText
 * when showDetails is true, otherwise that contact's name and number. The dialog's send button
 * gets a MultiActionClickListener holding the dialog, the host, the tapped number and detailsText.
 * The list is held by reference and read on every bind and count, so changes to it show only after
 * the adapter is notified.
 */
package adapters;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmenix.erp.R;
import com.welmenix.erp.tools.contacts.ContactNumberDetailsListActivity;

import java.util.ArrayList;

import app.cms.followup.MultiActionClickListener;
import app.contacts.ContactNumberModel;
import app.ui3.CommonUtils;

/**
 * Phone numbers of the device contacts. A tapped number is offered the details text to send.
 */
public final class ContactNumberListAdapter extends RecyclerView.Adapter<ContactNumberListAdapter.NumberHolder> {
    public ContactNumberDetailsListActivity host;
    public ArrayList<ContactNumberModel> contactNumberDetailsList;
    public String detailsText;
    public boolean showDetails;

    public ContactNumberListAdapter(ContactNumberDetailsListActivity host, ArrayList<ContactNumberModel> contactNumberDetailsList, String detailsText, boolean showDetails) {
        this.host = host;
        this.contactNumberDetailsList = contactNumberDetailsList;
        this.detailsText = detailsText;
        this.showDetails = showDetails;
    }

    @Override
    public NumberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the host activity as context; attachToRoot is false because the
        // RecyclerView adds the row itself.
        return new NumberHolder(LayoutInflater.from(host).inflate(R.layout.row_contact_number, parent, false));
    }

    @Override
    public void onBindViewHolder(NumberHolder holder, int position) {
        ContactNumberModel model = contactNumberDetailsList.get(position);
        // The label joins the model's id and name, e.g. id 3 and name "Sales" gives "3. Sales".
        holder.tvName.setText(model.id + ". " + model.name);
        holder.tvNumber.setText(model.number);
        // The click lambda captures this bind's model, so a tap acts on the contact bound at that
        // time. A fresh view and dialog are built on every tap.
        holder.itemView.setOnClickListener(v -> {
            View view = LayoutInflater.from(host).inflate(R.layout.dialog_send_details, null, false);
            Dialog dialog = CommonUtils.INSTANCE.createDialog(host, view);
            ((TextView) ViewBindings.findChildViewById(view, R.id.tvMessage)).setText(showDetails ? detailsText : model.name + "\n" + model.number);
            // The send button always gets detailsText, even when showDetails is false and the
            // message shows the name and number instead.
            MaterialButton btnSend = ViewBindings.findChildViewById(view, R.id.btnSend);
            btnSend.setOnClickListener(new MultiActionClickListener(dialog, host, model.number, detailsText));
            dialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return contactNumberDetailsList.size();
    }

    public static final class NumberHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;
        public final TextView tvNumber;

        public NumberHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder, so later binds reuse them without
            // searching again.
            tvName = ViewBindings.findChildViewById(itemView, R.id.tvName);
            tvNumber = ViewBindings.findChildViewById(itemView, R.id.tvNumber);
        }
    }
}
