/*
 * Supplies rows for a wheel picker of statuses. Each row shows the status name, drawn bold black
 * at the wheel's selected position and normal gray elsewhere. Item count and text come straight
 * from the status list passed in, and getItemByPosition maps a wheel index back to its Status.
 */
package com.dalnotec.presentation.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.wheel.adapter.AbstractWheelTextAdapter;
import com.dalnotec.scsdk.domain.models.status.Status;

import java.util.List;

public class PrimaryWheelArrayAdapter extends AbstractWheelTextAdapter {

    private Context context;
    private List<Status> statuses;

    public PrimaryWheelArrayAdapter(Context context, List<Status> statuses) {
        super(context, R.layout.item_wheel_view);
        this.context = context;
        this.statuses = statuses;
    }

    @Override
    public View getItem(int current, View convertView, ViewGroup parent) {
        // A supplied convertView is reused, and the Holder kept in its tag spares a second
        // findViewById.
        View view = convertView;
        Holder holder;
        if (view == null) {
            view = ((LayoutInflater)context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_wheel_view, parent, false);
            holder = new Holder();
            holder.name = (TextView) view.findViewById(R.id.text_item_wheel);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        holder.name.setText(getItemText(current));
        // Size and both style branches are applied on every call because a recycled view may still
        // carry the other state; a bare number passed to setTextSize is in sp.
        holder.name.setTextSize(16);
        // selectedPosition is inherited from the wheel adapter base class.
        if (current == this.selectedPosition) {
            holder.name.setTextColor(Color.BLACK);
            holder.name.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }
        else {
            holder.name.setTextColor(Color.GRAY);
            holder.name.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        return view;
    }

    @Override
    public CharSequence getItemText(int index) {
        return statuses.get(index).getName();
    }

    @Override
    public int getItemsCount() {
        return statuses.size();
    }

    private static class Holder {
        TextView name;
    }

    public Status getItemByPosition(int current) {
        return statuses.get(current);
    }
}
