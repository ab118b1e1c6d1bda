package com.dalnotec.platformtoolskit.providers

import java.util.Date
import java.util.Locale

/**
 * Formats dates for the screens by the device's 12/24-hour setting and, when the mobile date
 * format is enabled, by the user's locale. A null date gives an empty string.
 */
interface MobileDateProvider {

    fun get24TimePattern(): String

    fun is24Hours(): Boolean

    fun formatDate(
        date: Date?,
        isMobileDateFormatEnabled: Boolean,
        locale: Locale,
        dateFormat: String,
        dateFormatMobile: String,
        dateFormatUs: String,
    ): String

    fun formatByLocaleDaysMonthsYearsHours(
        date: Date?,
        isDateFormatMobileEnabled: Boolean,
        userLocale: Locale = Locale.getDefault()
    ): String

    fun formatByLocaleHoursAndMinutes(date: Date?, userLocale: Locale = Locale.getDefault()): String

    fun formatByLocaleDaysMonthsHours(
        date: Date?,
        isDateFormatMobileEnabled: Boolean,
        userLocale: Locale = Locale.getDefault()
    ): String

    fun formatByLocaleDayMonthYear(
        dateModel: Date?,
        isDateFormatMobileEnabled: Boolean,
        userLocale: Locale = Locale.getDefault()
    ): String

    fun formatByLocaleDaysMonthsDayNumberYearsHours(
        date: Date?,
        isMobileFormat: Boolean,
        userLocale: Locale = Locale.getDefault()
    ): String
}
