package com.dalnotec.features.assetfirst.common

import android.content.Context
import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Times are shown relative to now, with day granularity and abbreviated labels.
 */
fun Context.getRelativeDateTime(date: Date): String {
    return DateUtils.getRelativeDateTimeString(
        this,
        date.time,
        Date().time,
        DateUtils.DAY_IN_MILLIS,
        DateUtils.FORMAT_ABBREV_RELATIVE,
    ).toString()
}

val timestamp: String get() {
    // hh is the 12-hour clock with no AM/PM marker, so 01:00 and 13:00 both give "01".
    val sdf = SimpleDateFormat("yyyy-MM-dd_hh:mm:ss", Locale.getDefault())
    val date = sdf.format(Date())
    return date
}
