/*
 * Lists MsSheet entries as cards, with "#" plus msSheetId as the title and msSheetDisplayDate as
 * the subtitle. onCreateViewHolder inflates row_ms_sheet_list and looks up its four child views in
 * turn, building a ContactRowBinding only when all four are found. onBindViewHolder fills the text
 * and puts a RowClickListener, carrying this adapter and the position, on the whole row.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.dpr2.MsSheet;
import app.ui.binding.ContactRowBinding;
import androidx.viewbinding.ViewBindings;

public final class MsSheetAdapter extends RecyclerView.Adapter {
	public Context context;
	public ArrayList<MsSheet> items;

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		MsSheetViewHolder msSheetViewHolder = (MsSheetViewHolder)holder;
		ContactRowBinding binding = msSheetViewHolder.binding;
		// For example, msSheetId 42 shows as "#42".
		binding.title.setText("#" + this.items.get(position).msSheetId);
		binding.subtitle.setText(this.items.get(position).msSheetDisplayDate);
		msSheetViewHolder.itemView.setOnClickListener(new RowClickListener(this, position));
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.row_ms_sheet_list, parent, false);
		// id of the view being looked up, reported if it is missing
		int missingId = R.id.clRootView;
		ConstraintLayout rootLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.clRootView);
		// Before each lookup, missingId is set to the id about to be searched, so a null result
		// stops the chain with missingId naming that view. For example, if tvDate is absent, the
		// message names tvDate and tvMasterId is never searched.
		if (rootLayout != null) {
			missingId = R.id.ivMSSheetAttachment;
			ImageView attachmentImage = (ImageView)ViewBindings.findChildViewById(view, R.id.ivMSSheetAttachment);
			if (attachmentImage != null) {
				missingId = R.id.tvDate;
				TextView dateText = (TextView)ViewBindings.findChildViewById(view, R.id.tvDate);
				if (dateText != null) {
					missingId = R.id.tvMasterId;
					TextView masterIdText = (TextView)ViewBindings.findChildViewById(view, R.id.tvMasterId);
					if (masterIdText != null) {
						// The root is cast to CardView, so the layout root must be one. The found
						// views are passed to the binding in the order its constructor takes them.
						ContactRowBinding binding = new ContactRowBinding((CardView)view, rootLayout, attachmentImage, dateText, masterIdText, 2);
						return new MsSheetAdapter.MsSheetViewHolder(binding);
					}
				}
			}
		}

		// Reached only when a lookup failed, because the path where all four are found returns
		// above.
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
		throw new NullPointerException(message);
	}

	public MsSheetAdapter(Context context, ArrayList<MsSheet> items) {
		super();
		this.context = context;
		this.items = items;
	}

	public final class MsSheetViewHolder extends RecyclerView.ViewHolder {
		public final ContactRowBinding binding;

		public MsSheetViewHolder(ContactRowBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
