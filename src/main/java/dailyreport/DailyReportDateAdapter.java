/*
 * Shows a row of dates for the daily report screen, one item per DayDateBean. Each item shows the
 * day and date text, a marker when that date has a report, and a border when it is the selected
 * date. Taps go to a RowClickListener given this adapter and the item's position.
 */
package dailyreport;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowDailyReportDateListBinding;
import app.ui2.RowClickListener;

import com.welmenix.erp.R;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class DailyReportDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<DayDateBean> dates;

    public DailyReportDateAdapter(Context context, ArrayList<DayDateBean> dateList) {
        super();
        this.context = context;
        this.dates = dateList;
    }

    @Override
    public int getItemCount() {
        return this.dates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DateViewHolder holder = (DateViewHolder) viewHolder;
        holder.binding.tvDay.setText(this.dates.get(position).dailyReportDisplayShortDay);
        holder.binding.tvDate.setText(this.dates.get(position).dailyReportDisplayDate);
        // parseBoolean is true only for "true" in any letter case. Null or any other text hides
        // the marker with INVISIBLE, which keeps its space.
        boolean hasReport = Boolean.parseBoolean(this.dates.get(position).isDailyReport);
        if (hasReport) {
             holder.binding.ivIsReportVisibility.setVisibility(View.VISIBLE);
        } else {
             holder.binding.ivIsReportVisibility.setVisibility(View.INVISIBLE);
        }

        // The last item's date uses one color and every other item another. With five dates, only
        // position 4 gets the first color.
        if (position == this.dates.size() - 1) {
            holder.binding.tvDate.setTextColor(Color.parseColor("#0288D1"));
        } else {
            holder.binding.tvDate.setTextColor(Color.parseColor("#4CAF50"));
        }

        if (this.dates.get(position).isSelected) {
            holder.itemView.setBackgroundResource(R.drawable.back_transparent_green_border_circular);
        } else {
            // Resource 0 clears any background a recycled row kept from an earlier selected
            // binding.
            holder.itemView.setBackgroundResource(0);
        }

        // The position is captured at bind time, so it goes stale if items move without a rebind.
        holder.itemView.setOnClickListener(new RowClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_daily_report_date_list, parent, false);
        // Each missingId is set before its lookup, so the exception names the first view that is
        // absent.
        int missingId = R.id.ivIsReportVisibility;
        ImageView ivIsReportVisibility = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIsReportVisibility);
        if (ivIsReportVisibility != null) {
            // The layout root must be a LinearLayout; it fills both the root and a second field of
            // the binding.
            LinearLayout layout = (LinearLayout) view;
            missingId = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
            if (tvDate != null) {
                missingId = R.id.tvDay;
                TextView tvDay = (TextView) ViewBindings.findChildViewById(view, R.id.tvDay);
                    if (tvDay != null) {
                        RowDailyReportDateListBinding binding = new RowDailyReportDateListBinding(layout, ivIsReportVisibility, layout, tvDate, tvDay);
                        return new DailyReportDateAdapter.DateViewHolder(binding);
                    }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public RowDailyReportDateListBinding binding;

        public DateViewHolder(RowDailyReportDateListBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
