/*
 * Feeds a wheel picker with consecutive days, starting at the given calendar date. Entry 0 reads
 * "Today" in a highlight color with no weekday. Every later entry shows the short weekday and a
 * "MMM d" date for calendar + index days. Rows are built by the base adapter and then overwritten
 * with these texts.
 */
package com.dalnotec.presentation.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.wheel.adapter.AbstractWheelTextAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DayArrayWheelAdapter extends AbstractWheelTextAdapter {
    /**
     * getItemsCount adds today to this, so the wheel has 51 entries (indices 0 to 50).
     */
    private static final int daysCount = 50;
    private Calendar calendar;

    public DayArrayWheelAdapter(Context context, Calendar calendar) {
        super(context, R.layout.time_day_wheel_view, 0);
        this.calendar = calendar;
        setItemTextResource(R.id.time_monthday);
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Works on a copy, so the calendar passed in is never moved by rendering.
        Calendar currentCalendar = (Calendar) calendar.clone();
        // add moves the day of the year and carries into the next year when needed.
        // Near the year's end, later entries therefore show early-January dates of the next year.
        currentCalendar.add(Calendar.DAY_OF_YEAR, index);

        // The base adapter inflates the row and writes getItemText, which is empty, into
        // time_monthday. Both labels are then set below.
        View view = super.getItem(index, convertView, parent);

        TextView weekDay = view.findViewById(R.id.time_weekday);
        if (index == 0 ) {
            weekDay.setText("");
        } else {
            // Uses the default locale, so weekday and month names follow the device language.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE");
            String title = sdf.format(currentCalendar.getTime());
            weekDay.setText(title);
        }

        TextView monthDay = view.findViewById(R.id.time_monthday);
        if (index == 0 ) {
            monthDay.setText(monthDay.getContext().getString(R.string.Today));
            monthDay.setTextColor(0xFF0000F0);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("MMM d");
            String title = sdf.format(currentCalendar.getTime());
            monthDay.setText(title);
            monthDay.setTextColor(0xFF111111);
        }

        return view;
    }

    @Override
    public CharSequence getItemText(int index) {
        // Text is set directly in getItem, so the base adapter's text binding writes an empty
        // string.
        return "";
    }

    @Override
    public int getItemsCount() {
        return daysCount + 1;
    }


}
