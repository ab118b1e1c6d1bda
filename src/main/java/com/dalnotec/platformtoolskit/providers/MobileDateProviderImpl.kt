/*
 * Formats dates as display text, following the device's 12- or 24-hour setting for the time part.
 * Every method returns "" for a null date. Each method with a date part passes three candidate
 * patterns to getPattern, which picks one using the flag and locale. The method may then append a
 * time pattern and formats with a new SimpleDateFormat in the user's locale, so no formatter is
 * shared between calls.
 */
package com.dalnotec.platformtoolskit.providers

import android.content.Context
import android.text.format.DateFormat
import com.dalnotec.platformtoolskit.extensions.getHourPattern
import com.dalnotec.platformtoolskit.extensions.getPattern
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class MobileDateProviderImpl @Inject constructor(
    private val context: Context,
) : MobileDateProvider {

    /**
     * HH gives 00–23, while hh gives 01–12 plus an a marker. For example, 14:05 renders as "14:05"
     * or as "02:05" followed by the locale's PM text.
     */
    override fun get24TimePattern(): String = if (is24Hours())
        "HH:mm"
    else
        "hh:mm a"

    /**
     * Read on every call, so a changed system setting applies to the next formatted date.
     */
    override fun is24Hours(): Boolean = DateFormat.is24HourFormat(context)

    override fun formatDate(
        date: Date?,
        isDateFormatMobileEnabled: Boolean,
        userLocale: Locale,
        dateFormatPattern: String,
        chinaFormatPattern: String,
        defaultPattern: String,
    ): String {
        return if (date != null) {
            // The three caller-supplied patterns go straight to getPattern, which returns the one
            // used.
            val withoutTimePattern = getPattern(isDateFormatMobileEnabled, userLocale, dateFormatPattern, chinaFormatPattern, defaultPattern)

            SimpleDateFormat(withoutTimePattern, userLocale).format(date)
        } else {
            ""
        }
    }

    override fun formatByLocaleDaysMonthsYearsHours(
        date: Date?,
        isDateFormatMobileEnabled: Boolean,
        userLocale: Locale
    ): String {
        return if (date != null) {
            val withoutTimePattern = getPattern(
                isDateFormatMobileEnabled,
                userLocale,
                "dd, MMM yyyy",
                "yyyy'\u5e74' MMM d'\u65e5'",
                "MMM dd, yyyy"
            )
            // Joined with one space, so "MMM dd, yyyy" plus "HH:mm" becomes "MMM dd, yyyy HH:mm".
            val withTimePattern = "$withoutTimePattern ${get24TimePattern()}"

            SimpleDateFormat(withTimePattern, userLocale).format(date)
        } else {
            ""
        }
    }

    override fun formatByLocaleHoursAndMinutes(date: Date?, userLocale: Locale): String {
        return if (date != null) {
            // Time only. There is no getPattern call, so the mobile-format flag has no effect
            // here.
            SimpleDateFormat(get24TimePattern(), userLocale).format(date)
        } else {
            ""
        }
    }

    override fun formatByLocaleDaysMonthsHours(
        date: Date?,
        isDateFormatMobileEnabled: Boolean,
        userLocale: Locale
    ): String {
        return if (date != null) {
            // The default pattern ends with a quoted literal 'at', so with the time appended an
            // English date reads like "Mon, June 03 at 14:05".
            val withoutTimePattern = getPattern(
                isDateFormatMobileEnabled,
                userLocale,
                "dd MMMM EEE",
                "MMM d'\u65e5' EEE",
                "EEE, MMMM dd 'at'"
            )
            val withTimePattern = "$withoutTimePattern ${get24TimePattern()}"

            SimpleDateFormat(withTimePattern, userLocale).format(date)
        } else {
            ""
        }
    }

    override fun formatByLocaleDayMonthYear(
        date: Date?,
        isDateFormatMobileEnabled: Boolean,
        userLocale: Locale
    ): String {
        return if (date != null) {
            val withoutTimePattern = getPattern(
                isDateFormatMobileEnabled,
                userLocale,
                "dd, MMM yyyy",
                "yyyy'\u5e74' MMM d'\u65e5'",
                "MMM dd, yyyy"
            )

            // Same three patterns as formatByLocaleDaysMonthsYearsHours, but without a time part.
            SimpleDateFormat(withoutTimePattern, userLocale).format(date)
        } else {
            ""
        }
    }

    override fun formatByLocaleDaysMonthsDayNumberYearsHours(
        date: Date?,
        isDateFormatMobileEnabled: Boolean,
        userLocale: Locale
    ): String {
        return if (date != null) {
            val withoutTimePattern = getPattern(
                isDateFormatMobileEnabled,
                userLocale,
                "EEE dd, MMM yyyy",
                "yyyy '\u5e74' MMM d'\u65e5' EEE",
                "EEE MMM dd, yyyy"
            )
            // The time part here comes from getHourPattern(context) rather than get24TimePattern.
            val withTimePattern = "$withoutTimePattern ${getHourPattern(context)}"

            SimpleDateFormat(withTimePattern, userLocale).format(date)
        } else {
            ""
        }
    }
}
