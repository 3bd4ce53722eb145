/*
 * Shows a list of EmdAttachment entries as cards, each with its attachmentName in one text label.
 * onCreateViewHolder inflates the row layout and wraps the card and label in a CardTextHolder,
 * which the nested view holder keeps. onBindViewHolder fills the label and attaches a
 * RowClickListener that carries this adapter and the row position. The items list is read live, so
 * any change to it needs the usual RecyclerView notify calls.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.ArrayList;

import app.cms.EmdAttachment;
import app.ui.binding.CardTextHolder;
import androidx.viewbinding.ViewBindings;

public final class EmdAttachmentAdapter extends RecyclerView.Adapter {
	public Context context;
	public ArrayList<EmdAttachment> items;

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		EmdAttachmentViewHolder viewHolder = (EmdAttachmentViewHolder)holder;
		EmdAttachment emdAttachment = this.items.get(position);
		CardTextHolder binding = viewHolder.binding;
		binding.label.setText(this.items.get(position).attachmentName);
		// The listener goes on the label, not the whole card, so only taps on the text reach it.
		binding.label.setOnClickListener(new RowClickListener(this, position));
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.row_emd_attachments_list, parent, false);
		TextView label = (TextView)ViewBindings.findChildViewById(view, R.id.tv_attachmentName);
		// The label is required: a layout without tv_attachmentName fails while the holder is
		// being created, with the id's resource name in the message, rather than failing later at
		// bind time.
		if (label == null) {
			String message = "Missing required view with ID: "
					.concat(view.getResources().getResourceName(R.id.tv_attachmentName));
			throw new NullPointerException(message);
		}
		// The row root is cast to MaterialCardView, so the layout's root view must be one.
		CardTextHolder binding = new CardTextHolder((MaterialCardView)view, label, 0);
		return new EmdAttachmentViewHolder(binding);
	}

	public EmdAttachmentAdapter(Context context, ArrayList<EmdAttachment> items) {
		super();
		this.context = context;
		this.items = items;
	}

	public final class EmdAttachmentViewHolder extends RecyclerView.ViewHolder {
		public final CardTextHolder binding;

		public EmdAttachmentViewHolder(CardTextHolder binding) {
			super(binding.card);
			this.binding = binding;
		}
	}
}
