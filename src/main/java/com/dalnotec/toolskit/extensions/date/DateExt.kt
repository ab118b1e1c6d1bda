/*
 * Parses, formats, compares, truncates and shifts Date values. Each function builds its own
 * SimpleDateFormat in the default locale or its own Calendar in the default time zone, so calls
 * share no state. patternsToDate passes each pattern to stringToDate until one parse succeeds.
 * toUtcDate and fromUtcDate move the instant by the zone and DST offsets in opposite directions.
 * calculateDate combines a day offset with toUtcDate.
 */
package com.dalnotec.toolskit.extensions.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Usual convert string to date object
 *
 * @param timeZone - time zone ID like - "GMT", "UTC"
 *
 * @return Date?
 */
fun String.stringToDate(pattern: String, timeZone: String? = null): Date? {
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    // Without a zone ID the formatter keeps the default time zone; an unrecognised ID makes
    // TimeZone fall back to GMT.
    timeZone?.let { format.timeZone = TimeZone.getTimeZone(timeZone) }
    // Empty input returns null without parsing, and any parse exception also becomes null.
    return if (this.isNotEmpty()) {
        try {
            format.parse(this)
        } catch (e: Exception) {
            null
        }
    } else null
}

fun Date.dateToString(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Trys to parse any date string to date object using list of patterns with/without time zone
 */
fun String.patternsToDate(patterns: List<String>, timeZone: String? = null): Date? {
    // Patterns are tried in list order and the first success wins; SimpleDateFormat.parse accepts
    // a matching prefix, so "yyyy-MM-dd" also matches "2024-01-05T10:00" and drops the time.
    patterns.forEach { pattern ->
        stringToDate(pattern, timeZone)?.also { return it }
    }
    return null
}

fun Int.getTimeWithZero(): String = if (this <= 9) "0$this" else this.toString()

fun Date.getTimeFromDate(is24Type: Boolean): String {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // In 12-hour mode Calendar.HOUR gives 0 for noon and midnight, so that hour is shown as 12.
    val hour = calendar.get(if (is24Type) Calendar.HOUR_OF_DAY else Calendar.HOUR)
        .let { if (!is24Type && it == 0) 12 else it }
    val min = calendar.get(Calendar.MINUTE)
    return "${hour.getTimeWithZero()}:${min.getTimeWithZero()}"
}

/**
 * If either date is null, including both, the result is false.
 */
fun Date?.isEqualsDay(date: Date?): Boolean =
    if (this != null && date != null) {
        val cal1 = Calendar.getInstance()
        cal1.time = this
        val cal2 = Calendar.getInstance()
        cal2.time = date
        // Both sides are read in the default time zone, so 23:30 on one day and 00:30 on the next
        // day differ.
        cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
            cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    } else false


/**
 * Sets the time to midnight of the same calendar day in the default time zone.
 */
fun Date.dropDayTime(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.MILLISECOND] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.HOUR_OF_DAY] = 0
    return calendar.time
}

fun Date.toUtcDate(): Date {
    val calendar = Calendar.getInstance()
        .also { it.time = this }

    // With a zone offset of +1h and DST of +1h, the instant moves 2 hours earlier.
    calendar.add(
        Calendar.MILLISECOND,
        (calendar[Calendar.ZONE_OFFSET] + calendar[Calendar.DST_OFFSET]) * -1
    )

    return calendar.time
}

fun Date.fromUtcDate(): Date {
    val calendar = Calendar.getInstance()
        .also { it.time = this }

    calendar.add(
        Calendar.MILLISECOND,
        calendar[Calendar.ZONE_OFFSET] + calendar[Calendar.DST_OFFSET]
    )

    return calendar.time
}


fun calculateDate(dayOffset: Int): Date {
    val calendar = Calendar.getInstance()
    // A positive dayOffset goes back in time, so 3 means three days ago; a negative value goes
    // forward.
    calendar.add(Calendar.DAY_OF_MONTH, dayOffset * -1)
    return calendar.time.toUtcDate()
}
    
fun Date.add24Hr(): Date = this.addField(Calendar.DAY_OF_YEAR, 1)

/**
 * field is a Calendar field constant, and a negative amount subtracts.
 */
fun Date.addField(field: Int, amount: Int): Date {
    val calendar = Calendar.getInstance()
        .also { it.time = this }

    calendar.add(field, amount)

    return calendar.time
}
