/*
 * Shows a list of CalendarDate items as cards, each with a day name and day text. Rows are
 * inflated from row_cal_day and their two text views are found and wrapped in a CardTextBinding,
 * which the holder keeps so binding only sets text. The list passed in is held as is and read by
 * position.
 */
package calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;


import java.util.ArrayList;

import app.ui.binding.CardTextBinding;
import androidx.viewbinding.ViewBindings;

public final class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayViewHolder> {

    public Context context;
    public ArrayList<CalendarDate> dates;



    public DayAdapter(@NonNull Context c, ArrayList<CalendarDate> dateList) {

        context = c;
        dates = dateList;

    }



    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {

        View view = LayoutInflater.from(context).inflate(R.layout.row_cal_day, parent, false);

        // id of the view being looked up, reported when it is missing
        int missingId = R.id.tvDate;
        // missingId always holds the id of the lookup in progress, so when tvDate is absent the
        // message names tvDate, and when only tvDayName is absent it names tvDayName.
        TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
        if (tvDate != null) {
            missingId = R.id.tvDayName;
            TextView tvDayName = (TextView) ViewBindings.findChildViewById(view, R.id.tvDayName);
            if (tvDayName != null) {
                // The row layout's root must be a MaterialCardView or this cast throws
                // ClassCastException.
                MaterialCardView root = (MaterialCardView) view;
                CardTextBinding binding = new CardTextBinding(root, tvDate, tvDayName, 0);
                return new DayViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);

    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {

        // get the date at this position
        CalendarDate date = dates.get(position);

        CardTextBinding binding = holder.binding;

        // The item's dayName goes to the binding's titleText and its day to bodyText; desc and
        // date are not shown.
        binding.titleText.setText(date.dayName);
        binding.bodyText.setText(date.day);

    }



    @Override
    public int getItemCount() {

        return dates.size();

    }



    public final class DayViewHolder extends RecyclerView.ViewHolder {

        public final CardTextBinding binding;

        public DayViewHolder(CardTextBinding binding) {

            super(binding.root);
            this.binding = binding;

        }

    }

}
