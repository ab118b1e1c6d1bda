/*
 * Maps each index to minValue + index, so the wheel can list a numeric range without an array.
 */
package com.dalnotec.presentation.ui.custom.wheel.adapter;

import android.content.Context;

/**
 * Shows the numbers minValue..maxValue, each through format when one is given.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private final int minValue;
    private final int maxValue;
    private final String format;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) return null;
        // With min 1 and max 12, index 0 gives 1 and the last index, 11, gives 12.
        int value = minValue + index;
        // The format is a String.format pattern that receives the int, so "%02d" turns 5 into 05.
        return format != null ? String.format(format, value) : Integer.toString(value);
    }

    @Override
    public int getItemsCount() {
        // Both ends count: 1..12 gives 12 items, and equal bounds give one.
        return maxValue - minValue + 1;
    }
}
