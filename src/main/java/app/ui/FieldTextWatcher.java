package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.RowAddSiteAddressBinding;

/**
 * Copies the edit field's text into the owner's address list, one list entry per row.
 */
public final class FieldTextWatcher implements TextWatcher {
   public final SiteAddressAdapter owner;

   public final SiteAddressAdapter.SiteAddressViewHolder holder;

    public final RowAddSiteAddressBinding binding;


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Replaces the entry at index holder.getAdapterPosition() with the field's full current text after every
        // edit, so the list always holds the latest typed value.
        this.owner.addresses.set(this.holder.getAdapterPosition(), binding.etSiteAddress.getText().toString());
    }

    public FieldTextWatcher(SiteAddressAdapter owner, SiteAddressAdapter.SiteAddressViewHolder holder, RowAddSiteAddressBinding binding) {
        this.owner = owner;
        this.holder = holder;
        this.binding = binding;
    }
}
