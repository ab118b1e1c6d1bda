/*
 * Sums Float values over an iterable, and an empty iterable yields 0f.
 */
package com.dalnotec.extensions

fun <T> Iterable<T>.sumOf(selector: (T) -> Float): Float {
    var sum = 0f
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
