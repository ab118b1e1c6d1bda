/*
 * Calendar-based date arithmetic and UTC formatting; each call creates its own Calendar or
 * formatter, so no call shares state with another.
 */
package com.dalnotec.scsdk.application.tools.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.dalnotec.toolskit.extensions.date.toUtcDate as toolskitUtcDate

/**
 * Calendar clamps the day, so Jan 31 plus 1 month gives Feb 28 or 29.
 */
fun Date.adMonths(months: Int): Date =
    Calendar.getInstance().apply { time = this@adMonths; add(Calendar.MONTH, months) }.time

/**
 * Negative days go back, and month and year roll over: Mar 1 minus 1 day gives Feb 28 or 29.
 */
fun addDays(date: Date, days: Int): Date =
    Calendar.getInstance().apply { time = date; add(Calendar.DAY_OF_MONTH, days) }.time

fun Date.toUtcDate(): Date = toolskitUtcDate()

/** The OData filter form of a date, in UTC: 2024-03-05T14:07:09.123Z. */
fun Date.toFormat_yyyy_MM_dd_HH_mm_ss_SSS_Z(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(this)

/** Local time with its offset: 2024-03-05T14:07:09-05:00. */
fun Date.toFormat_yyyy_MM_dd_HH_mm_ss_ZZZZZ(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US).format(this)
