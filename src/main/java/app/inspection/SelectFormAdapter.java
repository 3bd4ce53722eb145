/*
 * Lists inspection modules as tappable cards inside the form picker dialog, one card per
 * Inspection showing only its module name. Rows come from row_btn_select_one_inspection_form,
 * whose root must be a MaterialCardView, and each card's click goes to a ClickDispatcher with this
 * adapter and the card's Inspection. The list is held by reference and no method here replaces it.
 */
package app.inspection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import java.util.ArrayList;

import script.runtime.DataHolder;

import app.files.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class SelectFormAdapter extends RecyclerView.Adapter {

	public Context context;
	public ArrayList<Inspection> inspectionList;

	public SelectFormAdapter(Context context, ArrayList<Inspection> arrayList) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(arrayList, "inspectionList");
		this.context = context;
		this.inspectionList = arrayList;
	}

	@Override
	public int getItemCount() {
		return this.inspectionList.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		View inflate = LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.row_btn_select_one_inspection_form, viewGroup, false);
		// i2 starts at btnName and moves to conitem once btnName is found, so the exception names
		// whichever view is absent.
		int i2 = R.id.btnName;
		TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnName);
		if (textView != null) {
			// The cast assumes the inflated root is the card itself; it is passed twice to
			// DataHolder and becomes the holder's item view.
			MaterialCardView materialCardView = (MaterialCardView) inflate;
			ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate,
					R.id.conitem);
			if (constraintLayout != null) {
				DataHolder dataHolder = new DataHolder(materialCardView, textView, materialCardView,
						constraintLayout);
				return new SelectFormViewHolder(dataHolder);
			}
			i2 = R.id.conitem;
		}
		String resourceName = inflate.getResources().getResourceName(i2);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		SelectFormViewHolder selectFormViewHolder = (SelectFormViewHolder) viewHolder;
		Intrinsics.checkNotNullParameter(selectFormViewHolder, "holder");
		Inspection inspection = this.inspectionList.get(i);
		Intrinsics.checkNotNullExpressionValue(inspection, "inspectionList[position]");
		Inspection inspection2 = inspection;
		((TextView) selectFormViewHolder.binding.secondary)
				.setText(inspection2.moduleName);
		// Attached on every bind so a recycled card reports the Inspection now at its position.
		selectFormViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, inspection2));
	}

	public static final class SelectFormViewHolder extends RecyclerView.ViewHolder {
		public DataHolder binding;

		public SelectFormViewHolder(DataHolder dataHolder) {
			// The card returned by getMaterialCardView becomes itemView, the view the click
			// listener above is set on.
			super(dataHolder.getMaterialCardView());
			this.binding = dataHolder;
		}
	}
}
