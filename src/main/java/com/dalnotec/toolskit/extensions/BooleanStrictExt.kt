/*
 * Parses any value's string form as a boolean, ignoring case; only true and false are accepted.
 */
package com.dalnotec.toolskit.extensions

import java.util.Locale
import kotlin.text.toBooleanStrictOrNull

/**
 * Null becomes the string null and yields null, while TRUE gives true.
 */
fun Any?.toBooleanStrictIgnoreCaseOrNull(): Boolean? =
    this.toString().lowercase(Locale.ROOT).toBooleanStrictOrNull()

fun Any?.toBooleanStrictIgnoreCaseOrDefault(defaultValue: Boolean = false): Boolean {
    return this.toString().toBooleanStrictIgnoreCaseOrDefault(defaultValue)
}

fun String.toBooleanStrictIgnoreCaseOrDefault(defaultValue: Boolean = false): Boolean {
    return this.lowercase(Locale.ROOT).toBooleanStrictOrNull() ?: defaultValue
}
