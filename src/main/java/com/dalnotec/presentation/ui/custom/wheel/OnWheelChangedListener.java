package com.dalnotec.presentation.ui.custom.wheel;

/**
 * Told when the wheel's current item changes, by a tap or a drag.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
