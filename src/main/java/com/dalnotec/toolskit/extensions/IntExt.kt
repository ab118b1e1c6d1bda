/*
 * Int helpers that substitute a value for null or zero; the fallback lambda runs only in that
 * case.
 */
package com.dalnotec.toolskit.extensions

fun Int?.orZero() = this ?: 0

fun Int.ifZero(action: () -> Int) = if (this == 0) action() else this

/**
 * The fallback may return null, so the result is Int?.
 */
fun Int.ifZeroCanNullable(action: () -> Int?) = if (this == 0) action() else this

fun Int?.ifNullOrZero(action: () -> Int) = if (this == null || this == 0) action() else this
