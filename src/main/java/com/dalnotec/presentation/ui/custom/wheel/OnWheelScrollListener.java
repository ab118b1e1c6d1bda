package com.dalnotec.presentation.ui.custom.wheel;

/**
 * Told when a drag over the wheel starts and when it ends.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
