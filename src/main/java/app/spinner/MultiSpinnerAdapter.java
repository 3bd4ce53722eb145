/*
 * Shows MultiSpinnerItem rows in a RecyclerView, each with a check box and a label. Row views are
 * inflated and bound by hand. On each bind the adapter sets the label and check state, greys the
 * background of selected items, and hides an extra view on the last row only. It also attaches a
 * MultiSpinnerRowClickListener that holds the adapter and the row position.
 */
package app.spinner;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.RowMultiSpineerListBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSpinnerAdapter extends RecyclerView.Adapter<MultiSpinnerAdapter.MultiSpinnerViewHolder> {

    /**
     * This is the caller's list, not a copy. getItemCount and each bind read it directly, so
     * changes show up once rows are rebound.
     */
    public ArrayList<MultiSpinnerItem> list;

    /**
     * The constructor does not check this for null, unlike the list. A null context would fail
     * later, at inflation.
     */
    public Context context;

    public final class MultiSpinnerViewHolder extends RecyclerView.ViewHolder {

        public final RowMultiSpineerListBinding binding;

        public MultiSpinnerViewHolder(RowMultiSpineerListBinding dataHolder) {
            super(dataHolder.getRoot());
            this.binding = dataHolder;
        }

    }

    @Override
    public MultiSpinnerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_multi_spineer_list, viewGroup, false);
        // missingId tracks which lookup is pending. If a lookup fails, the exception names that
        // view: cb first, then tvText, then view.
        int missingId = R.id.cb;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.cb);
        if (checkBox != null) {
            missingId = R.id.tvText;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvText);
            if (textView != null) {
                missingId = R.id.view;
                View g = ViewBindings.findChildViewById(inflate, R.id.view);
                if (g != null) {
                    RowMultiSpineerListBinding binding = new RowMultiSpineerListBinding((ConstraintLayout) inflate, checkBox, textView, g);
                    return new MultiSpinnerViewHolder(binding);
                }
            }
        }
        // Thrown when any of the three child views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public MultiSpinnerAdapter(Context context, ArrayList<MultiSpinnerItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.context = context;
        this.list = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(MultiSpinnerViewHolder multiSpinnerViewHolder, int i) {
        MultiSpinnerViewHolder multiSpinnerViewHolder2 = multiSpinnerViewHolder;
        Intrinsics.checkNotNullParameter(multiSpinnerViewHolder2, "holder");
        RowMultiSpineerListBinding dataHolder = multiSpinnerViewHolder2.binding;
        dataHolder.tvText.setText(this.list.get(i).name);
        View view = multiSpinnerViewHolder2.itemView;
        // The color is set on every bind because recycled rows would otherwise keep the grey of an
        // earlier selected item.
        int color = Color.WHITE;
        // With 5 items, position 4 hides the view and positions 0–3 show it. Both branches set
        // visibility because a recycled holder keeps whatever it was given before.
        if (i == getItemCount() - 1) {
            dataHolder.view.setVisibility(View.INVISIBLE);
        } else {
            dataHolder.view.setVisibility(View.VISIBLE);
        }
        dataHolder.cb.setChecked(this.list.get(i).selected);
        if (this.list.get(i).selected) {
            view = multiSpinnerViewHolder2.itemView;
            color = Color.parseColor("#dedede");
        }
        view.setBackgroundColor(color);
        // A fresh listener is attached on each bind and holds the position as of this bind.
        multiSpinnerViewHolder2.itemView.setOnClickListener(new MultiSpinnerRowClickListener(this, i));
    }
}
