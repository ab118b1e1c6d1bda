package com.dalnotec.presentation.ui.custom.wheel;

/**
 * Told when one of the shown items is tapped; itemIndex is the adapter position.
 */
public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
