/*
 * Formats dates as text: a relative, day-resolution string for a given Date, and the current time
 * as a timestamp rebuilt on each read.
 */
package com.dalnotec.features.assetfirst.common

import android.content.Context
import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Context.getRelativeDateTime(date: Date): String {
    // Both resolutions are a day and the relative wording is abbreviated; the returned string also
    // includes the time of day.
    return DateUtils.getRelativeDateTimeString(
        this,
        date.time,
        DateUtils.DAY_IN_MILLIS,
        DateUtils.DAY_IN_MILLIS,
        DateUtils.FORMAT_ABBREV_RELATIVE,
    ).toString()
}

val timestamp: String get() {
    // HH is the 24-hour clock, so 01:00 and 13:00 give "01" and "13".
    val sdf = SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.getDefault())
    return sdf.format(Date())
}
