package com.dalnotec.analyticssdk.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val ERROR_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

/**
 * The time of an error report, in UTC, so reports from every region line up.
 */
fun Date.toFormatErrorDate(): String =
    SimpleDateFormat(ERROR_DATE_PATTERN, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(this)
