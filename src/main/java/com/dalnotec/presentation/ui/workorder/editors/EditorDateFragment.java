/*
 * Lets the user pick a day plus a 12-hour time on four wheels and returns the choice as a Date to
 * the host activity. Each wheel's change listener updates one of the hours, minutes, typeTime or
 * day fields and then reruns checkSelectedDateTime. That check disables save for a time already
 * past today. On save, getDate builds the Date from those fields, and both cancel controls go
 * through onCancel.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalnotec.R;
import com.dalnotec.application.SCApplication;
import com.dalnotec.presentation.adapters.DayArrayWheelAdapter;
import com.dalnotec.presentation.ui.custom.wheel.WheelView;
import com.dalnotec.presentation.ui.custom.wheel.adapter.ArrayWheelAdapter;
import com.dalnotec.presentation.ui.custom.wheel.adapter.NumericWheelAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class EditorDateFragment extends BaseEditorFragment {

    /**
     * The hour listener maps the wheel's 12 to 0 so the value fits Calendar.HOUR's 0 to 11 range.
     */
    private int hours;
    private int minutes;
    /**
     * Offset in days from today, taken straight from the day wheel position; 0 means today.
     */
    private int day;
    /**
     * Holds Calendar.AM or Calendar.PM, chosen on the AM/PM wheel.
     */
    private int typeTime;
    private Button saveButton;
    private NumericWheelAdapter hoursAdapter;
    private NumericWheelAdapter minutesAdapter;

    public static EditorDateFragment newInstance(Bundle args) {
        EditorDateFragment f = new EditorDateFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the logger is already set when the base class's
        // onCreate runs.
        SCApplication.component.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_editor_date_wheel, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView title = view.findViewById(R.id.text_modal);
        if (title != null)
            title.setText(getString(R.string.Scheduled_Date).toUpperCase());

        TextView cancel = view.findViewById(R.id.tv_cancel);
        if (cancel != null)
            cancel.setOnClickListener(getOnClickListener());

        saveButton = view.findViewById(R.id.btn_done);

        hoursAdapter = new NumericWheelAdapter(getActivity(), 1, 12);
        hoursAdapter.setItemResource(R.layout.item_wheel_view);
        hoursAdapter.setItemTextResource(R.id.text_item_wheel);
        WheelView hour = view.findViewById(R.id.hour);
        hour.setViewAdapter(hoursAdapter);
        hour.setCyclic(true);

        hours = getHoursFromWheel(hour.getCurrentItem());

        // Example: the hour wheel showing 12 yields hours 12, stored as 0. Once AM_PM is applied,
        // 12 AM becomes midnight and 12 PM becomes noon.
        hour.addChangingListener((wheel, oldValue, newValue) -> {
            hours = getHoursFromWheel(newValue);
            if (hours == 12)
                hours = 0;
            checkSelectedDateTime();
        });

        // The %02d format shows minutes as 00 to 59; Integer.valueOf still reads "05" back as 5.
        minutesAdapter = new NumericWheelAdapter(getActivity(), 0, 59, "%02d");
        minutesAdapter.setItemResource(R.layout.item_wheel_view);
        minutesAdapter.setItemTextResource(R.id.text_item_wheel);
        WheelView mins = view.findViewById(R.id.mins);
        mins.setViewAdapter(minutesAdapter);
        mins.setCyclic(true);

        minutes = getMinutesFromWheel(mins.getCurrentItem());

        mins.addChangingListener((wheel, oldValue, newValue) -> {
            minutes = getMinutesFromWheel(newValue);
            checkSelectedDateTime();
        });

        ArrayWheelAdapter<String> adapter =
                new ArrayWheelAdapter<String>(getActivity(), new String[]{getString(R.string.AM), getString(R.string.PM)});
        adapter.setItemResource(R.layout.item_wheel_view);
        adapter.setItemTextResource(R.id.text_item_wheel);
        WheelView ampm = view.findViewById(R.id.ampm);
        ampm.setViewAdapter(adapter);
        typeTime = getTypeTimeFromWheel(ampm.getCurrentItem());

        ampm.addChangingListener((wheel, oldValue, newValue) -> {
            typeTime = getTypeTimeFromWheel(newValue);
            checkSelectedDateTime();
        });

        // The change listeners are attached before the wheels are moved to the current time, so
        // any change notification that setCurrentItem fires also updates the fields.
        Calendar calendar = Calendar.getInstance(Locale.US);
        hour.setCurrentItem(calendar.get(Calendar.HOUR) - 1);
        mins.setCurrentItem(calendar.get(Calendar.MINUTE));
        ampm.setCurrentItem(calendar.get(Calendar.AM_PM));

        WheelView day = view.findViewById(R.id.day);
        // The day wheel is built from the same calendar and starts at position 0, which is today.
        DayArrayWheelAdapter dayAdapter = new DayArrayWheelAdapter(getActivity(), calendar);
        day.setViewAdapter(dayAdapter);
        day.setCurrentItem(0);
        this.day = getDayFromWheel(day.getCurrentItem());

        day.addChangingListener((wheel, oldValue, newValue) -> {
            this.day = getDayFromWheel(newValue);
            checkSelectedDateTime();
        });

        saveButton.setOnClickListener(getOnClickListener());
        view.findViewById(R.id.btn_cancel).setOnClickListener(getOnClickListener());

        // The optional title comes from the hosting activity's intent, not from the fragment
        // arguments.
        String titleEditable = getActivity().getIntent().getStringExtra("TITLE_EXT");
        if (titleEditable != null)
            ((TextView) view.findViewById(R.id.tv_title)).setText(titleEditable);
    }

    private View.OnClickListener getOnClickListener() {
        return view -> {
            switch (view.getId()) {
                case R.id.btn_done:
                    Intent intent = new Intent();
                    intent.putExtra("TYPE_EDITABLE_EXT", "DATE_TYPE_EDITABLE");
                    intent.putExtra("OBJECT_FOR_EDITABLE_EXT", getDate());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                    break;
                case R.id.btn_cancel:
                case R.id.tv_cancel:
                    onCancel();
                    break;
            }
        };
    }

    /**
     * Only a same-day pick is checked: the calendar keeps today's date and the chosen time is
     * applied to it. Example: at 3:00 PM with day 0, choosing 2:30 PM disables save, while any
     * time with day 1 enables it.
     */
    private void checkSelectedDateTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR, hours);
        c.set(Calendar.MINUTE, minutes);
        c.set(Calendar.AM_PM, typeTime);
        Date currentDate = new Date();
        if (day == 0 && c.getTime().before(currentDate)) {
            saveButton.setEnabled(false);
        } else {
            saveButton.setEnabled(true);
        }
    }

    private Date getDate() {
        Calendar c = Calendar.getInstance();
        // roll changes the day of year but never the year, so a pick that runs past the last day
        // of the year wraps to early January of the same year.
        c.roll(Calendar.DAY_OF_YEAR, day);
        c.set(Calendar.HOUR, hours);
        c.set(Calendar.MINUTE, minutes);
        c.set(Calendar.AM_PM, typeTime);

        // This catches that wrap. A resulting day of year smaller than today's means the pick
        // crossed into January, so the year is moved forward by one. Example: on day 364 of a
        // 365-day year, day 3 rolls to day 2, and since 364 > 2 the date moves to next year.
        if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) > c.get(Calendar.DAY_OF_YEAR))
            c.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 1);
        return c.getTime();
    }

    private int getHoursFromWheel(int position) {
        // Reads the number back from the wheel's displayed text instead of computing it from the
        // position.
        return Integer.valueOf((String) hoursAdapter.getItemText(position));
    }

    private int getMinutesFromWheel(int position) {
        return Integer.valueOf((String) minutesAdapter.getItemText(position));
    }

    private int getDayFromWheel(int position) {
        // The position is used as-is as the offset in days from today.
        return position;
    }

    private int getTypeTimeFromWheel(int position) {
        // Position 0 is the AM entry of the adapter built in onViewCreated; any other position
        // counts as PM.
        if (position == 0)
            return Calendar.AM;
        else
            return Calendar.PM;
    }
}
