/*
 * Builds five header name/value pairs that describe a locale's formats: the SHORT time pattern,
 * the MEDIUM date pattern, the MEDIUM-date SHORT-time pattern, the decimal separator and the
 * number pattern. A null locale uses the default locale for each of them. Every value goes through
 * getUtf8ToUnicode before it is paired with its header.
 */
package com.dalnotec.platformtoolskit.extensions

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

private const val DATETIME_FORMAT_HEADER = "DateTimeFormat"
private const val DATE_FORMAT_HEADER = "DateFormat"
private const val TIME_FORMAT_HEADER = "TimeFormat"
private const val DECIMAL_SEPARATOR_HEADER = "DecimalSeparator"
private const val NUMBER_FORMAT_HEADER = "NumberFormat"

fun getLocalizeHeaders(locale: Locale?): List<Pair<String, String>> {
    val timeFormat = if (locale == null) {
        DateFormat.getTimeInstance(DateFormat.SHORT)
    } else {
        DateFormat.getTimeInstance(DateFormat.SHORT, locale)
    } as SimpleDateFormat
    // toLocalizedPattern writes the pattern with the locale's localized pattern letters, not the
    // standard ASCII ones.
    val timeUnicode = timeFormat.toLocalizedPattern().getUtf8ToUnicode()

    val dateFormat = if (locale == null) {
        DateFormat.getDateInstance(DateFormat.MEDIUM)
    } else {
        DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
    } as SimpleDateFormat
    val dateUnicode = dateFormat.toLocalizedPattern().getUtf8ToUnicode()

    val dateTimeFormat = if (locale == null) {
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
    } else {
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale)
    } as SimpleDateFormat
    val dateTimeUnicode = dateTimeFormat.toLocalizedPattern().getUtf8ToUnicode()

    val decimalFormatSymbols = if (locale == null) {
        DecimalFormatSymbols.getInstance()
    } else {
        DecimalFormatSymbols.getInstance(locale)
    }
    // Only the single separator character is sent, for example '.' for Locale.US or ',' for
    // Locale.GERMANY.
    val decimalSeparator = decimalFormatSymbols.decimalSeparator.toString().getUtf8ToUnicode()

    val numberFormat = if (locale == null) {
        NumberFormat.getInstance()
    } else {
        NumberFormat.getInstance(locale)
    } as DecimalFormat
    val numberFormatPattern = numberFormat.toLocalizedPattern().getUtf8ToUnicode()

    // The pairs always come in this fixed order.
    return listOf(
        TIME_FORMAT_HEADER to timeUnicode,
        DATE_FORMAT_HEADER to dateUnicode,
        DATETIME_FORMAT_HEADER to dateTimeUnicode,
        DECIMAL_SEPARATOR_HEADER to decimalSeparator,
        NUMBER_FORMAT_HEADER to numberFormatPattern
    )
}
