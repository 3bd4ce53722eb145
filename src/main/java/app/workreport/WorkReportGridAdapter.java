/*
 * Shows a list of work reports as RecyclerView rows, each with the user name and display date.
 * onCreateViewHolder inflates the row layout, checks that its three required child views exist and
 * wraps them in a binding held by a WorkReportViewHolder. onBindViewHolder fills a holder from the
 * list entry at its position, sets a SharedClickListener built from this adapter and the holder,
 * and styles the row by whether its position is even or odd.
 */
package app.workreport;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.transactionrequest.ui.SharedClickListener;
import app.ui.binding.ItemSummaryBinding;


import com.welmenix.erp.R;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;

public final class WorkReportGridAdapter extends RecyclerView.Adapter {
    /**
     * Used to resolve drawables and colours while binding rows.
     */
    public Context context;
    /**
     * Holds the very list passed to the constructor, so changes the caller makes to it are what
     * later counts and binds read.
     */
    public ArrayList<WorkReport> workReports;
    /**
     * Keeps the row's binding so onBindViewHolder can reach its text views and row layout without
     * looking them up again.
     */
    public static final class WorkReportViewHolder extends RecyclerView.ViewHolder {
        public ItemSummaryBinding binding;
        public WorkReportViewHolder(ItemSummaryBinding object) {
            super(object.rootLayout);
            this.binding = object;
        }
    }
    @Override
    public int getItemCount() {
        return workReports.size();
    }

    public WorkReportGridAdapter(Context context, ArrayList<WorkReport> arrayList) {
        // These checks throw at construction rather than on the first bind.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "WorkReportList");
        this.context = context;
        this.workReports = arrayList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorkReportViewHolder myViewHolder = (WorkReportViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(myViewHolder, "holder");
        Object v2 = this.workReports.get(position);
        Intrinsics.checkNotNullExpressionValue(v2, "WorkReportList[position]");
        WorkReport workReport = (WorkReport) v2;
        ItemSummaryBinding itemSummaryBinding = myViewHolder.binding;
        itemSummaryBinding.nameText.setText(workReport.userName);
        itemSummaryBinding.dateText.setText(workReport.dailyReportDisplayDate);
        itemSummaryBinding.dateText.setSelected(true);
        itemSummaryBinding.nameText.setSelected(true);
        // A new listener is set on each bind, replacing any left from an earlier bind of this
        // recycled view.
        myViewHolder.itemView.setOnClickListener(new SharedClickListener(this, myViewHolder));
        int textColor;
        // Alternate row background and text colour by position
        if (myViewHolder.getAdapterPosition() % 2 == 0) {
            ViewGroup viewGroup = itemSummaryBinding.rowLayout;
            Context context = this.context;
            int n3 = R.drawable.back_textview__gray_border_black;
            viewGroup.setBackgroundDrawable(ContextCompat.getDrawable(context, n3));
            textColor = R.color.color_green_700;
            itemSummaryBinding.nameText.setTextColor(ContextCompat.getColor(this.context, textColor));
        } else {
            ViewGroup viewGroup = itemSummaryBinding.rowLayout;
            Context context = this.context;
            int n4 = R.drawable.back_textview_green500_border_black;
            viewGroup.setBackgroundDrawable(ContextCompat.getDrawable(context, n4));
            textColor = R.color.color_white;
            itemSummaryBinding.nameText.setTextColor(ContextCompat.getColor(this.context, textColor));
        }
        // textColor was set in whichever branch ran, so the date always takes the same colour as
        // the name.
        itemSummaryBinding.dateText.setTextColor(ContextCompat.getColor(this.context, textColor));
        // A null typeface keeps the default family.
        itemSummaryBinding.dateText.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View configuration = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_work_report, parent, false);
        // missingId is updated before each lookup, so the exception below names the first view
        // that was not found.
        int missingId = R.id.conitem;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(configuration, R.id.conitem);
        if (layout != null) {
            missingId = R.id.tvdailyReportDisplayDate;
            TextView context = (TextView) ViewBindings.findChildViewById(configuration, R.id.tvdailyReportDisplayDate);
            if (context != null) {
                missingId = R.id.tvuserName;
                TextView textView = (TextView) ViewBindings.findChildViewById(configuration, R.id.tvuserName);
                if (textView != null) {
                    return new WorkReportViewHolder(new ItemSummaryBinding((LinearLayout) configuration, layout, context, textView, 1));
                }
            }
        }
        // Reached only when a lookup returned null; the message gives that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(configuration.getResources().getResourceName(missingId)));
    }

}
