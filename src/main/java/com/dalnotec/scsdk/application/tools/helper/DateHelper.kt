package com.dalnotec.scsdk.application.tools.helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Date conversions between the API's UTC values and the device's local time.
 */
class DateHelper @Inject constructor() {

    /**
     * The same wall-clock time read as UTC, so formatting it locally shows the server's date.
     */
    fun getUtcDate(date: Date): Date = Date(date.time - TimeZone.getDefault().getOffset(date.time))

    /** The date in UTC as an OData filter literal, e.g. 2024-03-05T14:07:09Z. */
    fun getUtcDateForODataFilter(date: Date): String =
        SimpleDateFormat(ODATA_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /** Null when the text does not match the pattern. */
    fun getDateFromString(text: String, pattern: String): Date? = text.getDateFromString(pattern)

    private companion object {
        const val ODATA_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}

private const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

/** Parses the text with the pattern (by default the API's date-time form); null if it can't. */
fun String?.getDateFromString(pattern: String = API_DATE_FORMAT): Date? {
    if (this.isNullOrBlank()) return null
    return try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
    } catch (e: ParseException) {
        null
    }
}

@JvmName("dateFromString")
fun getDateFromString(text: String?, pattern: String = API_DATE_FORMAT): Date? = text.getDateFromString(pattern)
