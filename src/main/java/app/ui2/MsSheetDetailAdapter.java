/*
 * Lists Sdisd records using the same row binding as the EMD detail list. Each row shows bank,
 * reference, payment type, payment and valid dates, sdisdAmount and receivedSdisdStatus, plus a
 * nested list of receivedSdisdList. Every bind makes a new MsSheetDetailItemAdapter for the row's
 * inner RecyclerView, so a recycled row shows only the record it now holds. The menu image gets a
 * MenuClickListener built from this adapter, the binding and the position.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.cms.Sdisd;
import app.ui.binding.RowEmdDetailBinding;

public final class MsSheetDetailAdapter extends RecyclerView.Adapter {
	public Context context;
	public ArrayList<Sdisd> items;

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		MsSheetDetailViewHolder viewHolder = (MsSheetDetailViewHolder)holder;
		RowEmdDetailBinding viewBinding = viewHolder.binding;
		viewBinding.bankNameText.setText(this.items.get(position).bankName);
		// The prefixes match the EMD rows: "REF.NO #" before the reference, "P." before the
		// payment date and "V." before the valid date. For example, paymentRefNo "77" reads
		// "REF.NO #77".
		viewBinding.refNoText.setText("REF.NO #" + this.items.get(position).paymentRefNo);
		viewBinding.paymentTypeText.setText(this.items.get(position).paymentType);
		viewBinding.paymentDisplayText.setText("P." + this.items.get(position).paymentDisplayDate);
		viewBinding.validDisplayText.setText("V." + this.items.get(position).validDisplayDate);
		viewBinding.amountText.setText(this.items.get(position).sdisdAmount);
		viewBinding.receivedStatusText.setText(this.items.get(position).receivedSdisdStatus);
		viewBinding.menuImage.setOnClickListener(new MenuClickListener(this, viewBinding, position));
		MsSheetDetailItemAdapter msSheetDetailItemAdapter = new MsSheetDetailItemAdapter(this.context, this.items.get(position).receivedSdisdList);
		// The inner list is rewired on each bind with its own LinearLayoutManager, and
		// setHasFixedSize marks its size as independent of the adapter's content.
		viewBinding.attachmentList.setLayoutManager(new LinearLayoutManager(this.context));
		viewBinding.attachmentList.setHasFixedSize(true);
		viewBinding.attachmentList.setAdapter(msSheetDetailItemAdapter);
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The row is inflated with attachToParent false, because RecyclerView adds the row itself.
		RowEmdDetailBinding binding = RowEmdDetailBinding.inflate(LayoutInflater.from(this.context), parent, false);
		return new MsSheetDetailAdapter.MsSheetDetailViewHolder(binding);
	}

	public MsSheetDetailAdapter(Context context, ArrayList<Sdisd> items) {
		super();
		this.context = context;
		this.items = items;
	}

	public final class MsSheetDetailViewHolder extends RecyclerView.ViewHolder {
		public final RowEmdDetailBinding binding;

		public MsSheetDetailViewHolder(RowEmdDetailBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
