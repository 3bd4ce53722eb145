/*
 * Shows a list of TimeItem entries as cards from row_cal_day_time, in the same way as DayAdapter:
 * creation finds two text views and wraps them in a CardTextBinding kept by the holder, and
 * binding fills the title from the item's time. The body of every row is set to the same fixed
 * text, whatever the item.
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

public final class DayTimeAdapter extends RecyclerView.Adapter<DayTimeAdapter.DayTimeViewHolder> {

    public Context context;
    public ArrayList<TimeItem> times;



    public DayTimeAdapter(@NonNull Context c, ArrayList<TimeItem> timeList) {

        context = c;
        times = timeList;

    }



    @NonNull
    @Override
    public DayTimeViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {

        View view = LayoutInflater.from(context).inflate(R.layout.row_cal_day_time, parent, false);

        // id of the view being looked up, reported when it is missing
        int missingId = R.id.tvDesc;
        // If tvDesc is absent the exception names tvDesc; if it is present but tvTime is absent,
        // missingId was advanced first and the message names tvTime.
        TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tvDesc);
        if (tvDesc != null) {
            missingId = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
            if (tvTime != null) {
                // Throws ClassCastException unless the inflated root is a MaterialCardView.
                MaterialCardView root = (MaterialCardView) view;
                CardTextBinding binding = new CardTextBinding(root, tvDesc, tvTime, 1);
                return new DayTimeViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);

    }

    @Override
    public void onBindViewHolder(@NonNull DayTimeViewHolder holder, int position) {

        // get the time at this position
        TimeItem time = times.get(position);

        CardTextBinding binding = holder.binding;

        // Only the time string comes from the item; the body text does not depend on position.
        binding.titleText.setText(time.time);
        binding.bodyText.setText("Test Description");

    }



    @Override
    public int getItemCount() {

        return times.size();

    }



    /**
     * The holder's item view is the binding's root card, and the binding is kept so each bind sets
     * text without lookups.
     */
    public final class DayTimeViewHolder extends RecyclerView.ViewHolder {

        public final CardTextBinding binding;

        public DayTimeViewHolder(CardTextBinding binding) {

            super(binding.root);
            this.binding = binding;

        }

    }

}
