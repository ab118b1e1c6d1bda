/*
 * Supplies fallback values for nullable primitives and a reverse enum lookup.
 */
@file:JvmName("CommonExtKt")

package com.dalnotec.scmsdk.tools.extension

fun Boolean?.orFalse() = this ?: false

fun Boolean?.orTrue() = this ?: true

fun Int?.orEmpty() = this ?: 0

fun Float?.orEmpty() = this ?: 0f

fun Double?.orEmpty() = this ?: 0.0

/**
 * Returns the first matching constant in declaration order, or null if none matches.
 */
inline fun <reified T : Enum<T>, V> ((T) -> V).find(value: V): T? {
    return enumValues<T>().find { this(it) == value }
}
