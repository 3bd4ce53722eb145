/*
 * Feeds a RecyclerView with one row per Inspection, showing its module name and total report
 * value. The list and client id arrive through the constructor and can be swapped later with
 * updateInspections, which stores the given list reference without copying and redraws every row.
 * Each row's click goes to a ClickDispatcher given this adapter and that row's Inspection.
 */
package app.inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.ui.binding.ItemSummaryBinding;

import app.files.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class InspectionAdapter extends RecyclerView.Adapter {

	public Context context;
	public ArrayList<Inspection> inspectionList;
	/**
	 * Kept alongside the list and replaced together with it in updateInspections.
	 */
	public String clientId;

	public InspectionAdapter(Context context, ArrayList<Inspection> arrayList, String str) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(arrayList, "inspectionList");
		Intrinsics.checkNotNullParameter(str, "clientId");
		this.context = context;
		this.inspectionList = arrayList;
		this.clientId = str;
	}

	public final void updateInspections(ArrayList<Inspection> arrayList, String str) {
		Intrinsics.checkNotNullParameter(arrayList, "inspectionList");
		Intrinsics.checkNotNullParameter(str, "clientId");
		this.inspectionList = arrayList;
		this.clientId = str;
		// A full notifyDataSetChanged is used because the whole list may have been replaced, so no
		// finer change events are computed.
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return this.inspectionList.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_inspection_forms_details,
				viewGroup, false);
		// i2 always holds the id being looked up, so the exception after the checks names the
		// first view missing from the row layout.
		int i2 = R.id.conitem;
		ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.conitem);
		if (constraintLayout != null) {
			i2 = R.id.tvFormName;
			TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFormName);
			if (textView != null) {
				i2 = R.id.tvTotalFormQty;
				TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalFormQty);
				if (textView2 != null) {
					// The root of row_inspection_forms_details is cast to LinearLayout, so the
					// layout's top element must be one.
					ItemSummaryBinding itemSummaryBinding = new ItemSummaryBinding((LinearLayout) inflate,
							constraintLayout, textView, textView2, 0);
					return new InspectionViewHolder(itemSummaryBinding);
				}
			}
		}
		String resourceName = inflate.getResources().getResourceName(i2);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		InspectionViewHolder inspectionViewHolder = (InspectionViewHolder) viewHolder;
		Intrinsics.checkNotNullParameter(inspectionViewHolder, "holder");
		// The position indexes the current inspectionList, which updateInspections may have
		// swapped since the last bind.
		Inspection inspection = this.inspectionList.get(i);
		Intrinsics.checkNotNullExpressionValue(inspection, "inspectionList[position]");
		Inspection inspection2 = inspection;
		inspectionViewHolder.binding.title.setText(
				inspection2.moduleName);
		inspectionViewHolder.binding.subtitle.setText(
				inspection2.totalReport);
		// A new listener is attached on every bind, so a recycled row points at the Inspection it
		// now shows.
		inspectionViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, inspection2));
	}

	public static final class InspectionViewHolder extends RecyclerView.ViewHolder {
		public ItemSummaryBinding binding;

		public InspectionViewHolder(ItemSummaryBinding itemSummaryBinding) {
			super(itemSummaryBinding.root);
			this.binding = itemSummaryBinding;
		}
	}
}
