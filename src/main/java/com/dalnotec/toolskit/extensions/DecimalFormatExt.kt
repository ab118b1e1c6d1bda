/*
 * Formats floats, doubles, ints and strings into decimal text and parses typed decimal text back
 * into floats, mostly with the default locale's symbols. Parsing first swaps ',' and '.' to match
 * the locale's separator before DecimalFormat reads the text. Formatting uses either DecimalFormat
 * patterns or String.format masks. The nullable price and currency overloads return an empty
 * string for null.
 */
package com.dalnotec.toolskit.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.IllegalFormatConversionException
import java.util.Locale

private const val DECIMAL_FORMAT_PATTERN = "#.##"
const val DECIMAL_FORMAT_PATTERN_SEVEN_DIGITS = "#.#######"

private const val PRICE_PATTERN = "0.00"

private const val MASK_FORMATTED = "%.2f"
private const val OLD_CHAR = ','
private const val NEW_CHAR = '.'

/**
 * Uses the default locale's separator; a null receiver is printed by String.format as "null".
 */
fun Float?.format(digits: Int) = "%.${digits}f".format(this)

/**
 * Null, zero and negative values give an empty string; 3.456f goes through the Float branch of
 * formatToLocalDecimal as "3.46".
 */
fun Float?.formatToCurrencyGreaterZero() : String {
    return this?.let {
        if(it > 0f) {
            it.formatToLocalDecimal()
        } else {
            ""
        }
    } ?: ""
}

fun String.parseLocalizedFloat(): Float? {
    return if (this.isBlank()) {
        null
    } else {
        // Whichever separator was typed becomes the locale's one, so "1.5" becomes "1,5" under a
        // comma locale; grouping separators are swapped too.
        val text = when (DecimalFormatSymbols.getInstance().decimalSeparator) {
            ',' -> this.replace('.', ',')
            else -> this.replace(',', '.')
        }

        try {
            // DecimalFormat.parse stops at the first character it cannot read, so "2.5abc" gives
            // 2.5; it throws only when nothing can be read.
            return DecimalFormat("#.##", DecimalFormatSymbols(Locale.getDefault())).parse(text)?.toFloat()
        } catch (ex: Exception) {
            // Unparseable input yields null
        }
        return null
    }
}

fun String.parseLocalizedFloatOrZero(): Float {
    // Blank or unparseable text gives 0f.
    return parseLocalizedFloat() ?: 0f
}

/**
 * The text is not normalized here, so it must already use the locale's separator, and a
 * ParseException reaches the caller; the result is Float.toString, so "1,5" in a comma locale
 * returns "1.5".
 */
@Throws(ParseException::class)
fun String.parseLocalizedString(pattern: String = DECIMAL_FORMAT_PATTERN): String {
    return if (this.isBlank()) {
        ""
    } else {
        val formatSymbols = DecimalFormatSymbols(Locale.getDefault())
        DecimalFormat(pattern, formatSymbols).parse(this)?.toFloat().toString()
    }
}

/**
 * The "0.00" pattern always keeps two fraction digits: 5f gives "5.00".
 */
fun Float.formatToCurrency(pattern: String = PRICE_PATTERN): String {
    val formatSymbols = DecimalFormatSymbols(Locale.getDefault())
    return DecimalFormat(pattern, formatSymbols).format(this)
}

fun Float?.formatToCurrency(): String {
    // Inside the safe call the receiver is Float, so the non-null overload is picked rather than
    // this one.
    return this?.formatToCurrency() ?: ""
}

fun Float.formatToCount(): String {
    // A remainder of zero marks a whole number: 4f gives "4", 4.5f gives "4.50".
    val formatPattern = if (this % 1 == 0f) "%.0f" else "%.2f"
    return formatPattern.format(Locale.getDefault(), this)
}

fun String.replaceLocalizedChars(): String = replace(OLD_CHAR, NEW_CHAR)
fun CharSequence.replaceLocalized(): String = toString().replace(OLD_CHAR, NEW_CHAR)

/**
 * Only Float and Double are formatted; Int and every other type give an empty string.
 */
fun Any?.formatPrice(pattern: String = PRICE_PATTERN) : String {
    return when (this) {
        null -> ""
        is Float -> DecimalFormat(pattern).format(this)
        is Double -> DecimalFormat(pattern).format(this)
        else -> ""
    }
}

fun Float?.formatPrice(pattern: String = PRICE_PATTERN) : String {
    return this?.let { DecimalFormat(pattern).format(it) } ?: ""
}


/**
 * Float goes through toString so DecimalFormat sees 0.1f as 0.1 rather than its widened binary
 * value. decimalPattern is used only for Float, and pattern for the other branches. Types other
 * than Float, Double, Int and String throw ClassCastException.
 */
fun <T : Any?> T.formatToLocalDecimal(decimalPattern: String = DECIMAL_FORMAT_PATTERN, pattern: String = MASK_FORMATTED): String {
    return when (this) {
        is Float -> return DecimalFormat(decimalPattern).format(toString().toDouble())
        is Double -> return pattern.format(Locale.getDefault(), this)
        is Int -> return try {
            // "%f" rejects an Int with IllegalFormatConversionException, so the catch retries with
            // a Double: 3 gives "3.00".
            pattern.format(Locale.getDefault(), this)
        } catch (ex: IllegalFormatConversionException) {
            pattern.format(Locale.getDefault(), toDouble())
        }
        is String -> return try {
            pattern.format(Locale.getDefault(), replaceLocalized().toDouble())
        } catch (ex: Exception) {
            this
        }
        else -> throw ClassCastException("FormatToLocalDecimal - type should be a primitive -> we use: $this")
    }
}
