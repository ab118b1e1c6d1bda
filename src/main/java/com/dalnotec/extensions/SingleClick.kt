package com.dalnotec.extensions

import android.os.SystemClock

/**
 * Shared by every caller in the process, so a click on one view can suppress a click on another
 * within the window.
 */
private var mLastClickTime: Long = 0

// Ignores clicks that arrive within 300 ms of the previously accepted one.
fun isSingleClick(): Boolean {
    if (SystemClock.elapsedRealtime() - mLastClickTime < 300) return false

    mLastClickTime = SystemClock.elapsedRealtime()

    return true
}
