/*
 * Builds two lists once in onCreate and gives each to its own RecyclerView. One holds an entry per
 * day of the current month for the horizontal DayAdapter strip. The other holds ten hourly slots
 * from 9 AM to 6 PM for the vertical DayTimeAdapter. The month heading is formatted before the
 * loop moves the Calendar through the days.
 */
package com.welmenix.erp.facility.calender;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.ui3.CurrencyHelper;
import base.BaseActivity;
import calendar.CalendarDate;
import calendar.DayAdapter;
import calendar.DayTimeAdapter;
import calendar.TimeItem;

/** This month's days in a strip, and the hours of a working day below. */
public final class CalenderDetailsActivity extends BaseActivity {
    public ArrayList<CalendarDate> dateList = new ArrayList<>();
    public ArrayList<TimeItem> timeList = new ArrayList<>();
    public DayAdapter dayAdapter;
    public DayTimeAdapter dayTimeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender_details);
        Calendar day = Calendar.getInstance();
        ((TextView) findViewById(R.id.tvMonth)).setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(day.getTime()));
        SimpleDateFormat dayName = new SimpleDateFormat("EEE", Locale.getDefault());
        // The current month's real length, e.g. 30 in a 30-day month, so setting each day from 1
        // to days never rolls over into the next month.
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= days; i++) {
            day.set(Calendar.DAY_OF_MONTH, i);
            dateList.add(new CalendarDate(day.getTime(), dayName.format(day.getTime()), String.valueOf(i), ""));
        }
        // Hour 9 becomes "09:00 AM", 12 stays "12:00 PM" because only hours above 12 are reduced,
        // and 13 to 18 become "01:00 PM" to "06:00 PM". Locale.ROOT keeps the digits plain
        // whatever the device language.
        for (int hour = 9; hour <= 18; hour++) {
            timeList.add(new TimeItem(String.format(Locale.ROOT, "%02d:00 %s", hour > 12 ? hour - 12 : hour, hour < 12 ? "AM" : "PM")));
        }
        dayAdapter = new DayAdapter(this, dateList);
        RecyclerView rvDays = findViewById(R.id.rvDays);
        rvDays.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvDays.setAdapter(dayAdapter);
        dayTimeAdapter = new DayTimeAdapter(this, timeList);
        RecyclerView rvTimes = findViewById(R.id.rvTimes);
        rvTimes.setLayoutManager(new LinearLayoutManager(this));
        rvTimes.setAdapter(dayTimeAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        CurrencyHelper.setupToolbar$default(CurrencyHelper.INSTANCE, this, (ViewGroup) findViewById(R.id.toolbar), getString(R.string.fp_calendar), false, false, false, false, null, 248);
    }
}
