/*
 * Base for the wheel's data. Subclasses give the count and the text for each index, and getItem
 * builds the row view, returning null outside 0..count-1; WheelView shows a blank row for null.
 * Resource ids can change after construction and apply to views created later. WheelView sets
 * selectedPosition before each rebuild.
 */
package com.dalnotec.presentation.ui.custom.wheel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Adapter of a WheelView: each item is a view inflated from itemResourceId (a plain TextView when
 * it is 0) whose text view (itemTextResourceId, or the item view itself when 0) shows getItemText.
 */
public abstract class AbstractWheelTextAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    /** The wheel's current item, which subclasses may show apart. */
    protected int selectedPosition;

    protected AbstractWheelTextAdapter(Context context) {
        this(context, 0);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, 0);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public View getItem(int index, View convertView, ViewGroup parent) {
        // Null marks a position with no item; the caller decides how to fill it.
        if (index < 0 || index >= getItemsCount()) return null;
        View view = convertView;
        if (view == null) {
            // Created only when nothing is passed in for reuse; with id 0 the row is a bare
            // TextView.
            view = itemResourceId == 0 ? new TextView(context) : inflater.inflate(itemResourceId, parent, false);
        }
        // With id 0 the row itself is used if it is a TextView, else there is no text view. A
        // nonzero id is looked up inside the row and gives null when absent, in which case the row
        // is returned without text.
        TextView textView = itemTextResourceId == 0 && view instanceof TextView
                ? (TextView) view : (itemTextResourceId == 0 ? null : view.findViewById(itemTextResourceId));
        if (textView != null) {
            CharSequence text = getItemText(index);
            // A null text shows as empty.
            textView.setText(text == null ? "" : text);
        }
        return view;
    }
}
