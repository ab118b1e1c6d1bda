/*
 * Wheel adapter for a list of status strings that inflates and styles its own rows. It caches the
 * label in a ViewHolder tag, so recycled rows skip findViewById. The row at the inherited
 * selectedPosition is bold and black; every other row is normal weight and gray.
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

import java.util.List;

public class ExtendedWheelArrayAdapter extends AbstractWheelTextAdapter {
    private List<String> extendedStatuses;

    public ExtendedWheelArrayAdapter(Context context, List<String> extendedStatuses) {
        // No layout id is given to the base adapter, so getItem inflates item_wheel_view itself
        // instead of calling super.getItem.
        super(context);
        this.extendedStatuses = extendedStatuses;
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        ViewHolder holder;
        // A new row stores its TextView in the tag, and a recycled row reads it back. This relies
        // on cachedView always being a row made by this method.
        if (cachedView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            cachedView = inflater.inflate(R.layout.item_wheel_view, parent, false);

            holder = new ViewHolder();
            holder.name = cachedView.findViewById(R.id.text_item_wheel);

            cachedView.setTag(holder);
        } else {
            holder = (ViewHolder) cachedView.getTag();
        }

        holder.name.setText(getItemText(index));
        // setTextSize(float) takes scaled pixels, so this is 16sp.
        holder.name.setTextSize(16);

        // Color and typeface are set in both branches, so a recycled row that was selected earlier
        // does not stay bold.
        if (index == selectedPosition) {
            holder.name.setTextColor(Color.BLACK);
            holder.name.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            holder.name.setTextColor(Color.GRAY);
            holder.name.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }

        return cachedView;
    }

    @Override
    public CharSequence getItemText(int index) {
        return extendedStatuses.get(index);
    }

    @Override
    public int getItemsCount() {
        return extendedStatuses.size();
    }

    static class ViewHolder {
        TextView name;
    }
}
