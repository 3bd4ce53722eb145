/*
 * Shows a list of site address strings, each as a row with an editable field and a remove button.
 * On each bind the holder's previous text watcher is detached before setText, and a new
 * FieldTextWatcher is attached after it. As a result, loading the stored text does not trigger
 * this holder's watcher, and a recycled row never carries the watcher of an earlier position. The
 * remove button gets an app.ui2.RowClickListener built with this adapter and the bound position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.RowAddSiteAddressBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.ui2.RowClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class SiteAddressAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference; getItemCount and each bind read this list directly.
     */
    public ArrayList<String> addresses;

    public SiteAddressAdapter(Context context, ArrayList<String> siteAddressList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(siteAddressList, "siteAddressList");
        this.context = context;
        this.addresses = siteAddressList;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SiteAddressViewHolder holder = (SiteAddressViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        RowAddSiteAddressBinding binding = holder.binding;
        // Null on the first bind of a new holder, so there is nothing to detach yet.
        if (holder.watcher != null) {
            binding.etSiteAddress.removeTextChangedListener(holder.watcher);
        }
        binding.etSiteAddress.setText(addresses.get(position));
        holder.watcher = new FieldTextWatcher(this, holder, binding);
        binding.etSiteAddress.addTextChangedListener(holder.watcher);
        // The position is fixed when the row is bound, so the listener receives the index the row
        // had at that bind.
        binding.ibtnRemoveSiteAddress.setOnClickListener(new RowClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(context).inflate(R.layout.row_add_site_address, parent, false);
        // i11 holds the ID being looked up, so the exception below names the view that was not
        // found.
        int i11 = R.id.etSiteAddress;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, i11);
        if (editText != null) {
            i11 = R.id.ibtnRemoveSiteAddress;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, i11);
            if (imageButton != null) {
                // The root is cast to ConstraintLayout, so the layout's top element must be one.
                RowAddSiteAddressBinding binding = new RowAddSiteAddressBinding((ConstraintLayout) inflate, editText, imageButton);
                return new SiteAddressViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i11)));
    }

    public final class SiteAddressViewHolder extends RecyclerView.ViewHolder {
        public final RowAddSiteAddressBinding binding;
        /**
         * Replaced on every bind and kept per holder so that the next bind can detach it.
         */
        private FieldTextWatcher watcher;

        public SiteAddressViewHolder(RowAddSiteAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
