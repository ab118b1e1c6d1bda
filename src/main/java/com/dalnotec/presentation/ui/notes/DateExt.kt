/*
 * Parses a date string by trying a fixed list of patterns in order, returning the first successful
 * parse or null.
 */
package com.dalnotec.presentation.ui.notes

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val DEFAULT_TIME_ZONE_ID_UTC = "UTC"

fun String.deserializeToUtc(): Date? {
    // Formats are built on every call, so no instance is shared between callers; ISO-style
    // patterns with fractional seconds and offsets are tried first.
    val formats = arrayOf(
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(DEFAULT_TIME_ZONE_ID_UTC)
        },
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSZZZZZ", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(DEFAULT_TIME_ZONE_ID_UTC)
        },
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(DEFAULT_TIME_ZONE_ID_UTC)
        },
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(DEFAULT_TIME_ZONE_ID_UTC)
        },
        SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(DEFAULT_TIME_ZONE_ID_UTC)
        },
        SimpleDateFormat("MMM dd yyyy hh:mmaaa", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone(DEFAULT_TIME_ZONE_ID_UTC)
        },
        SimpleDateFormat("MM/dd/yyyy hh:mm:ss aaa", Locale.US),
        SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.US)
    )

    for (simpleDateFormat in formats) {
        // A failed parse throws, and runCatching turns that into a failure so the loop moves on.
        val result = runCatching { simpleDateFormat.parse(this) }
        if (result.isSuccess)
            return result.getOrNull()
    }

    // Reached only when every pattern failed.
    return null
}
