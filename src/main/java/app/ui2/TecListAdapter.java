/*
 * Shows TechAttachment entries as cards built from row_tec_list, each labelled with its
 * attachmentName. onCreateViewHolder requires the tv_attachmentName label and wraps it with the
 * card in a CardTextHolder. onBindViewHolder sets the text and attaches a RowClickListener with
 * this adapter and the position to the label.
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

import app.cms.TechAttachment;
import app.ui.binding.CardTextHolder;
import androidx.viewbinding.ViewBindings;

public final class TecListAdapter extends RecyclerView.Adapter {
	public Context context;
	public ArrayList<TechAttachment> items;

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		TecListViewHolder tecListViewHolder = (TecListViewHolder)holder;
		TechAttachment techAttachment = this.items.get(position);
		CardTextHolder binding = tecListViewHolder.binding;
		binding.label.setText(this.items.get(position).attachmentName);
		// Only the label takes clicks; this code handles no taps on the card outside it.
		binding.label.setOnClickListener(new RowClickListener(this, position));
	}

	/**
	 * The count is read from the live list on each call, so the list must not change without
	 * notifying the adapter.
	 */
	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.row_tec_list, parent, false);
		TextView label = (TextView)ViewBindings.findChildViewById(view, R.id.tv_attachmentName);
		// A missing label fails while the holder is being created, with the id's resource name in
		// the NullPointerException message.
		if (label == null) {
			String message = "Missing required view with ID: "
					.concat(view.getResources().getResourceName(R.id.tv_attachmentName));
			throw new NullPointerException(message);
		}
		// The root must be a MaterialCardView for this cast to hold, and that card becomes the
		// holder's itemView.
		CardTextHolder binding = new CardTextHolder((MaterialCardView)view, label, 1);
		return new TecListAdapter.TecListViewHolder(binding);
	}

	public TecListAdapter(Context context, ArrayList<TechAttachment> items) {
		super();
		this.context = context;
		this.items = items;
	}

	public final class TecListViewHolder extends RecyclerView.ViewHolder {
		public final CardTextHolder binding;

		public TecListViewHolder(CardTextHolder binding) {
			super(binding.card);
			this.binding = binding;
		}
	}
}
