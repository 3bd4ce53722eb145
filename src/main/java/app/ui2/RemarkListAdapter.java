/*
 * Lists AdminDprItem entries as rows that show only the item's date, centred, with the attachment
 * icon hidden. onCreateViewHolder inflates an AdminDprRowBinding. onBindViewHolder fills it and
 * puts a RowClickListener, carrying this adapter and the position, on the row's root layout. The
 * tender id, short name and location are held as public fields alongside the list.
 */
package app.ui2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.dpr2.AdminDprItem;
import app.ui.binding.AdminDprRowBinding;

public final class RemarkListAdapter extends RecyclerView.Adapter {
	public Context context;
	public ArrayList<AdminDprItem> items;
	public String tenderId;
	public String tenderShortName;
	public String tenderLocation;

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		RemarkListViewHolder remarkListViewHolder = (RemarkListViewHolder)holder;
		AdminDprRowBinding viewBinding = remarkListViewHolder.binding;
		// The icon is hidden on every bind, so a recycled row stays without it whatever the
		// layout's default visibility is.
		viewBinding.ivAdminDprAttachment.setVisibility(View.GONE);
		viewBinding.tvDate.setText(this.items.get(position).date);
		viewBinding.tvDate.setGravity(Gravity.CENTER);
		viewBinding.clRootView.setOnClickListener(new RowClickListener(this, position));
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflation uses the parent's context, not the stored context field.
		AdminDprRowBinding binding = AdminDprRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new RemarkListAdapter.RemarkListViewHolder(binding);
	}

	/**
	 * The list and the three tender strings are stored as given, with no copying or checks.
	 */
	public RemarkListAdapter(Context context, ArrayList<AdminDprItem> list, String tenderId, String tenderShortName, String tenderLocation) {
		super();
		this.context = context;
		this.items = list;
		this.tenderId = tenderId;
		this.tenderShortName = tenderShortName;
		this.tenderLocation = tenderLocation;
	}

	public final class RemarkListViewHolder extends RecyclerView.ViewHolder {
		public final AdminDprRowBinding binding;

		public RemarkListViewHolder(AdminDprRowBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
