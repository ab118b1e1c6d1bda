/*
 * Formats nullable dates as strings. Date patterns come from isNeedToFormatDate and getPattern:
 * with the flag on and the locale's ISO3 country listed, a day-first pattern (or the Chinese one,
 * per isChinaLocale) replaces the caller's default. The date-time variants add the hour pattern
 * from getHourPattern. The toXLocalizedFormat functions use the JDK locale styles instead. Every
 * formatter returns an empty string for a null date.
 */
package com.dalnotec.platformtoolskit.extensions

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.text.DateFormat as JavaDateFormat

private const val DATE_FORMAT_PATTERN = "dd, MMM yyyy"
private const val DATE_FORMAT_WITH_DAY_OF_WEEK_PATTERN = "EEE dd, MMM yyyy"
private const val CHINA_FORMATTED_DATE_PATTERN = "yyyy'年' MMM d'日'"
private const val CHINA_FORMATTED_DATE_WITH_DAY_OF_WEEK_PATTERN = "yyyy '年' MMM d'日' EEE"

// ISO3 country codes of the regions whose dates get the mobile date format
private val isO3Countries = listOf(
    "GBR", "ROU", "DEU", "POL",
    "GRC", "FRA", "ITA", "CZE",
    "HUN", "SVN", "ESP", "RUS",
    "CHN"
)

/**
 * True only when the locale's three-letter country code is listed; for example, Locale.UK gives
 * "GBR" and matches, but Locale.US gives "USA" and does not.
 */
fun isNeedToConvertDate(userLocale: Locale = Locale.getDefault()) =
    isO3Countries.contains(userLocale.isO3Country)

/**
 * The flag is checked first, so while it is off the locale is never examined.
 */
fun isNeedToFormatDate(isDateFormatMobileEnabled: Boolean, userLocale: Locale = Locale.getDefault()): Boolean {
    return if (isDateFormatMobileEnabled) isNeedToConvertDate(userLocale) else false
}

/**
 * Reads the clock setting on each call, so a changed 12/24-hour choice applies to the next format.
 */
fun getHourPattern(context: Context) =
    if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"

fun getPattern(
    isDateFormatMobileEnabled: Boolean,
    userLocale: Locale,
    dateFormatPattern: String,
    chinaFormatPattern: String,
    defaultPattern: String
): String =
    if (isNeedToFormatDate(isDateFormatMobileEnabled, userLocale))
        /**
         * For example, a flag that is on with Locale.UK gives dateFormatPattern, while a flag that
         * is off gives defaultPattern for any locale.
         */
        getFormattedPattern(userLocale, dateFormatPattern, chinaFormatPattern)
    else defaultPattern

fun getFormattedPattern(
    userLocale: Locale,
    dateFormatPattern: String,
    chinaFormatPattern: String
) = if (userLocale.isChinaLocale) chinaFormatPattern else dateFormatPattern

fun Date?.formatDate(
    isDateFormatMobileEnabled: Boolean,
    userLocale: Locale,
    dateFormatPattern: String,
    chinaFormatPattern: String,
    defaultPattern: String
): String {
    // run yields null for a null receiver, which orEmpty turns into an empty string; a new
    // SimpleDateFormat is built on every call.
    return this?.run {
        val pattern = getPattern(
            isDateFormatMobileEnabled,
            userLocale,
            dateFormatPattern,
            chinaFormatPattern,
            defaultPattern
        )
        SimpleDateFormat(pattern, userLocale).format(this)
    }.orEmpty()
}

fun Date?.formatByLocaleDaysMonthsYearsHours(context: Context, isDateFormatMobileEnabled: Boolean, userLocale: Locale = Locale.getDefault()): String {
    return this?.run {
        val pattern = getPattern(
            isDateFormatMobileEnabled,
            userLocale,
            DATE_FORMAT_PATTERN,
            CHINA_FORMATTED_DATE_PATTERN,
            "MMM dd, yyyy"
        )
        // The two patterns are joined by one space; for example, the flag off on a 24-hour device
        // gives "MMM dd, yyyy HH:mm".
        val completePattern = "$pattern ${getHourPattern(context)}"
        SimpleDateFormat(completePattern, userLocale).format(this)
    }.orEmpty()
}

fun Date?.formatByLocaleHoursAndMinutes(context: Context, userLocale: Locale = Locale.getDefault()): String {
    return this?.run { SimpleDateFormat(getHourPattern(context), userLocale).format(this) }.orEmpty()
}

fun Date?.formatByLocaleDaysMonthsDayNumberYearsHours(context: Context, isDateFormatMobileEnabled: Boolean, userLocale: Locale = Locale.getDefault()): String {
    return this?.run {
        val pattern = getPattern(
            isDateFormatMobileEnabled,
            userLocale,
            DATE_FORMAT_WITH_DAY_OF_WEEK_PATTERN,
            CHINA_FORMATTED_DATE_WITH_DAY_OF_WEEK_PATTERN,
            "EEE MMM dd, yyyy"
        )
        // For example, the flag on, Locale.UK and a 12-hour device give "EEE dd, MMM yyyy hh:mm
        // a".
        val completePattern = "$pattern ${getHourPattern(context)}"
        SimpleDateFormat(completePattern, userLocale).format(this)
    }.orEmpty()
}

/**
 * A null locale falls back to the JVM default locale.
 */
fun Date?.toShortLocalizedFormat(locale: Locale? = null): String =
    this?.run {
        (if (locale == null) {
            JavaDateFormat.getTimeInstance(JavaDateFormat.SHORT)
        } else {
            JavaDateFormat.getTimeInstance(JavaDateFormat.SHORT, locale)
        } as SimpleDateFormat).format(this)
    }.orEmpty()

/**
 * MEDIUM style gives the date only, with no time.
 */
fun Date?.toMediumLocalizedFormat(locale: Locale? = null): String =
    this?.run {
        (if (locale == null) {
            JavaDateFormat.getDateInstance(JavaDateFormat.MEDIUM)
        } else {
            JavaDateFormat.getDateInstance(JavaDateFormat.MEDIUM, locale)
        } as SimpleDateFormat).format(this)
    }.orEmpty()

/**
 * One formatter places the date and the time in the locale's own order, instead of joining two
 * patterns by hand.
 */
fun Date?.toLongLocalizedFormat(locale: Locale? = null): String =
    this?.run {
        (if (locale == null) {
            JavaDateFormat.getDateTimeInstance(JavaDateFormat.MEDIUM, JavaDateFormat.SHORT)
        } else {
            JavaDateFormat.getDateTimeInstance(JavaDateFormat.MEDIUM, JavaDateFormat.SHORT, locale)
        } as SimpleDateFormat).format(this)
    }.orEmpty()
