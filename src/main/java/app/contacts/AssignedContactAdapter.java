/*
 * Shows AssignedContact rows in a RecyclerView. onCreateViewHolder inflates a ContactRowBinding
 * for each new row, and onBindViewHolder fills that row's image, title (contact name) and subtitle
 * (department) from the contacts list. It then attaches a SharedClickListener built from this
 * adapter and the holder. getItemCount reads the current size of the list stored by the
 * constructor.
 */
package app.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContactRowBinding;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.transactionrequest.ui.SharedClickListener;

public final class AssignedContactAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<AssignedContact> contacts;
    public String title;

    /**
     * Keeps the row binding so binding can reach the row's views directly.
     */
    public static final class ContactViewHolder extends RecyclerView.ViewHolder {

        public ContactRowBinding binding;

        public ContactViewHolder(ContactRowBinding contactRowBinding) {
            super(contactRowBinding.getRoot());
            this.binding = contactRowBinding;
        }
    }

    public AssignedContactAdapter(Context context, ArrayList<AssignedContact> assignedContactList, String title) {
        this.context = context;
        this.contacts = assignedContactList;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast expects every holder to come from onCreateViewHolder in this adapter.
        ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
        // Rows whose adapter position is negative are left unbound. Otherwise the row is read by
        // getAdapterPosition(), not by the position argument.
        if (holder.getAdapterPosition() >= 0) {
            // The image is set on every bind because recycled rows keep whatever the previous bind
            // set.
            contactViewHolder.binding.profileImage.setImageResource(R.drawable.img_user_profile);
            contactViewHolder.binding.title.setText(this.contacts.get(contactViewHolder.getAdapterPosition()).contactName);
            contactViewHolder.binding.subtitle.setText(this.contacts.get(contactViewHolder.getAdapterPosition()).department);
            contactViewHolder.itemView.setOnClickListener(new SharedClickListener(this, contactViewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return new ContactViewHolder(ContactRowBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }
}
