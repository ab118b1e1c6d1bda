/*
 * Adapts a fixed array: the count is its length, and each element's text is the element itself if
 * it is a CharSequence, otherwise String.valueOf, so a null element shows "null".
 */
package com.dalnotec.presentation.ui.custom.wheel.adapter;

import android.content.Context;

/**
 * Shows the items of an array by their toString().
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= items.length) return null;
        T item = items[index];
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
