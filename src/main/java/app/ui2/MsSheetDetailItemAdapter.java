/*
 * Shows a list of Sdisd records as cards. onCreateViewHolder inflates one row binding per holder
 * using the adapter's context. onBindViewHolder fills that row's text views from the record at the
 * given position and attaches a click listener to the row's image. The adapter keeps the list it
 * was given, so the row count follows that list.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.cms.Sdisd;
import app.ui.binding.EmdReceivedRowBinding;

/**
 * Inner list shown inside each MsSheetDetailAdapter row, one card per received Sdisd record. It
 * has no nested list of its own.
 */
public final class MsSheetDetailItemAdapter extends RecyclerView.Adapter {
	public Context context;
	/**
	 * Held by reference, not copied, so the row count tracks this list, which must not be null.
	 */
	public ArrayList<Sdisd> items;

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Each field is read through items.get(position) and prefixed where shown: a record with
		// paymentRefNo 42 shows REF.NO #42, and the dates show as P. and V. followed by the
		// display date.
		MsSheetDetailItemViewHolder viewHolder = (MsSheetDetailItemViewHolder)holder;
		EmdReceivedRowBinding viewBinding = viewHolder.binding;
		((TextView)viewBinding.titleText).setText(this.items.get(position).bankName);
		((TextView)viewBinding.fourthView).setText("REF.NO #" + this.items.get(position).paymentRefNo);
		((TextView)viewBinding.fifthView).setText(this.items.get(position).paymentType);
		((TextView)viewBinding.thirdView).setText("P." + this.items.get(position).paymentDisplayDate);
		((TextView)viewBinding.rowItem).setText("V." + this.items.get(position).validDisplayDate);
		((TextView)viewBinding.secondView).setText(this.items.get(position).sdisdAmount);
		((ImageView)viewBinding.imageView).setOnClickListener(new MenuClickListener(this, viewBinding, position));
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		EmdReceivedRowBinding binding = EmdReceivedRowBinding.inflate(LayoutInflater.from(this.context), parent, false);
		return new MsSheetDetailItemAdapter.MsSheetDetailItemViewHolder(binding);
	}

	public MsSheetDetailItemAdapter(Context context, ArrayList<Sdisd> sdisdList) {
		super();
		this.context = context;
		this.items = sdisdList;
	}

	public final class MsSheetDetailItemViewHolder extends RecyclerView.ViewHolder {
		public final EmdReceivedRowBinding binding;

		public MsSheetDetailItemViewHolder(EmdReceivedRowBinding binding) {
			// The card view is the holder's item view.
			super(binding.getCardView());
			this.binding = binding;
		}
	}
}
