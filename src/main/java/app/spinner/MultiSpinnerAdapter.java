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

import app.ui2.RowClickListener;
import kotlin.jvm.internal.Intrinsics;
import script.runtime.DataHolder;
import androidx.viewbinding.ViewBindings;

/**
 * Shows each MultiSpinnerItem as a row with a checkbox, a text and a divider. The list is kept by
 * reference, so changes to it must be followed by a notify call.
 */
public final class MultiSpinnerAdapter extends RecyclerView.Adapter<MultiSpinnerAdapter.MultiSpinnerViewHolder> {

    public ArrayList<MultiSpinnerItem> list;

    public Context context;

    public final class MultiSpinnerViewHolder extends RecyclerView.ViewHolder {

        public final DataHolder binding;

        public MultiSpinnerViewHolder(DataHolder dataHolder) {
            super(dataHolder.getConstraintLayout());
            this.binding = dataHolder;
        }

    }

    @Override
    public MultiSpinnerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_multi_spineer_list, viewGroup, false);
        // missingId always holds the ID being looked up, so the exception names the first view
        // that is absent.
        int missingId = R.id.cb;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.cb);
        if (checkBox != null) {
            missingId = R.id.tvText;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvText);
            if (textView != null) {
                missingId = R.id.view;
                View g = ViewBindings.findChildViewById(inflate, R.id.view);
                if (g != null) {
                    DataHolder binding = new DataHolder((ConstraintLayout) inflate, checkBox, textView, g);
                    return new MultiSpinnerViewHolder(binding);
                }
            }
        }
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
        DataHolder dataHolder = multiSpinnerViewHolder2.binding;
        ((TextView) dataHolder.tertiary).setText(this.list.get(i).text);
        View view = multiSpinnerViewHolder2.itemView;
        // -1 is opaque white. The color is set on every bind because recycled rows would otherwise
        // keep the grey of an earlier selected item.
        int color = -1;
        // Only the last row hides its divider. INVISIBLE keeps the divider's space, so every row
        // keeps the same height.
        if (i == getItemCount() - 1) {
            ((View) dataHolder.extra).setVisibility(View.INVISIBLE);
        } else {
            ((View) dataHolder.extra).setVisibility(View.VISIBLE);
        }
        ((CheckBox) dataHolder.secondary).setChecked(this.list.get(i).isSelected);
        if (this.list.get(i).isSelected) {
            view = multiSpinnerViewHolder2.itemView;
            color = Color.parseColor("#dedede");
        }
        view.setBackgroundColor(color);
        // The listener captures the position at bind time, so it goes stale if rows move without
        // being rebound.
        multiSpinnerViewHolder2.itemView.setOnClickListener(new RowClickListener(this, i));
    }
}
