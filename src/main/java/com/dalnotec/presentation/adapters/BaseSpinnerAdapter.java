/*
 * Feeds a list of strings to a wheel picker, using the item_wheel_view layout for each row.
 */
package com.dalnotec.presentation.adapters;

import android.content.Context;

import com.dalnotec.R;
import com.dalnotec.presentation.ui.custom.wheel.adapter.AbstractWheelTextAdapter;

import java.util.List;

public class BaseSpinnerAdapter extends AbstractWheelTextAdapter {

    private List<String> areas;
    private Context context;

    public BaseSpinnerAdapter(Context context, List<String> areas) {
        super(context, R.layout.item_wheel_view);
        this.areas = areas;
        this.context = context;
    }

    @Override
    public CharSequence getItemText(int index) {
        return areas.get(index);
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty, so the wheel asks for no items. Index lookups are only
        // valid when the list is non-null.
        return (areas != null) ? areas.size() : 0;
    }

    /**
     * Returns the same string as getItemText, but typed as String for callers that need the value.
     */
    public String getItemValue(int index) {
        return areas.get(index);
    }
}
