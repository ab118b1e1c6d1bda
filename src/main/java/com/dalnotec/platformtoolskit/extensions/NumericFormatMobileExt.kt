/*
 * Formats nullable Ints and Floats with a locale's number format, or returns an empty string for
 * null. A null locale uses the default locale.
 */
package com.dalnotec.platformtoolskit.extensions

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun Int?.toNumericLocalizedFormat(isGroupingUse: Boolean = false, locale: Locale? = null): String =
    this?.run {
        val formatter = if (locale == null) {
            NumberFormat.getNumberInstance()
        } else {
            NumberFormat.getNumberInstance(locale)
        }
        // Grouping is off by default, so 1234567 in Locale.US prints "1234567" rather than
        // "1,234,567".
        formatter.isGroupingUsed = isGroupingUse
        formatter.format(toInt())
    }.orEmpty()

fun Float?.toNumericLocalizedFormat(isGroupingUse: Boolean = false, locale: Locale? = null): String =
    this?.run {
        (if (locale == null) {
            NumberFormat.getInstance()
        } else {
            NumberFormat.getInstance(locale)
        } as DecimalFormat).run {
            isGroupingUsed = isGroupingUse
            format(toFloat())
        }
    }.orEmpty()
