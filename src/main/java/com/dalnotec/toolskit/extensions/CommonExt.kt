/*
 * Replaces null receivers with false or zero defaults.
 */
package com.dalnotec.toolskit.extensions

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

fun Double?.orEmptyDouble(): Double = this ?: 0.0

fun Float?.orEmptyFloat(): Float = this ?: 0.0f
