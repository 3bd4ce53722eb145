/*
 * Lists vendors in a RecyclerView, reusing AssignedContact for the data and ContactRowBinding for
 * the row layout. onCreateViewHolder wraps each inflated row in a VendorViewHolder.
 * onBindViewHolder writes the vendor's name and department into that row and gives it a
 * SharedClickListener holding this adapter and the holder. getItemCount follows the size of the
 * vendors list stored by the constructor.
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

public final class AssignedVendorAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<AssignedContact> vendors;
    public String title;


    public AssignedVendorAdapter(Context context, ArrayList<AssignedContact> assignedVendorList, String title) {
        this.context = context;
        this.vendors = assignedVendorList;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        return this.vendors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast only succeeds for holders made by onCreateViewHolder below.
        VendorViewHolder vendorViewHolder = (VendorViewHolder) holder;
        // Rows whose adapter position is negative are left unbound. Otherwise the row is read by
        // getAdapterPosition(), not by position.
        if (holder.getAdapterPosition() >= 0) {
            // The same profile drawable is reapplied each time so a recycled row cannot keep an
            // image from another bind.
            vendorViewHolder.binding.profileImage.setImageResource(R.drawable.img_user_profile);
            vendorViewHolder.binding.title.setText(this.vendors.get(vendorViewHolder.getAdapterPosition()).contactName);
            vendorViewHolder.binding.subtitle.setText(this.vendors.get(vendorViewHolder.getAdapterPosition()).department);
            // A new listener replaces any earlier one on a reused row.
            vendorViewHolder.itemView.setOnClickListener(new SharedClickListener(this, vendorViewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VendorViewHolder(ContactRowBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    /**
     * Wraps the row's root view and keeps its binding for later binds.
     */
    public static final class VendorViewHolder extends RecyclerView.ViewHolder {

        public ContactRowBinding binding;

        public VendorViewHolder(ContactRowBinding contactRowBinding) {
            super(contactRowBinding.getRoot());
            this.binding = contactRowBinding;
        }
    }
}
