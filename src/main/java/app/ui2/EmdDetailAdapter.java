/*
 * Lists EmdRecord entries. Each row shows the bank, reference, payment type, dates, amount and
 * received status, plus a nested list built from that record's receivedEMDList. A fresh
 * EmdDetailItemAdapter is built for the inner RecyclerView on every bind, so a recycled row shows
 * the list of the record it is now bound to. A MenuClickListener on the menu image gets this
 * adapter, the row binding and the position.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.cms.EmdRecord;
import app.ui.binding.RowEmdDetailBinding;

public final class EmdDetailAdapter extends RecyclerView.Adapter {
	public Context context;
	public ArrayList<EmdRecord> items;

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		EmdDetailViewHolder viewHolder = (EmdDetailViewHolder)holder;
		RowEmdDetailBinding viewBinding = viewHolder.binding;
		viewBinding.bankNameText.setText(this.items.get(position).bankName);
		// Fixed prefixes mark the fields: "REF.NO #" before the reference, "P." before the payment
		// date and "V." before the valid date. For example, paymentRefNo "123" shows as "REF.NO
		// #123".
		viewBinding.refNoText.setText("REF.NO #" + this.items.get(position).paymentRefNo);
		viewBinding.paymentTypeText.setText(this.items.get(position).paymentType);
		viewBinding.paymentDisplayText.setText("P." + this.items.get(position).paymentDisplayDate);
		viewBinding.validDisplayText.setText("V." + this.items.get(position).validDisplayDate);
		viewBinding.amountText.setText(this.items.get(position).emdAmount);
		viewBinding.receivedStatusText.setText(this.items.get(position).receivedEMDStatus);
		viewBinding.menuImage.setOnClickListener(new MenuClickListener(this, viewBinding, position));
		// The inner adapter gets the record's own receivedEMDList as given, so it shows that
		// list's current contents.
		EmdDetailItemAdapter emdDetailItemAdapter = new EmdDetailItemAdapter(this.context, this.items.get(position).receivedEMDList);
		// A new layout manager is set on each bind along with the new adapter. setHasFixedSize
		// tells the inner list that changes to its adapter do not change its own size.
		viewBinding.attachmentList.setLayoutManager(new LinearLayoutManager(this.context));
		viewBinding.attachmentList.setHasFixedSize(true);
		viewBinding.attachmentList.setAdapter(emdDetailItemAdapter);
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RowEmdDetailBinding binding = RowEmdDetailBinding.inflate(LayoutInflater.from(this.context), parent, false);
		return new EmdDetailViewHolder(binding);
	}

	public EmdDetailAdapter(Context context, ArrayList<EmdRecord> items) {
		super();
		this.context = context;
		this.items = items;
	}

	public final class EmdDetailViewHolder extends RecyclerView.ViewHolder {
		public final RowEmdDetailBinding binding;

		public EmdDetailViewHolder(RowEmdDetailBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
