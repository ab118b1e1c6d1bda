/*
 * Sums Float selector results over an iterable; an empty one yields 0f.
 */
@file:JvmName("CollectionExtKt")

package com.dalnotec.scmsdk.tools.extension

inline fun <T> Iterable<T>.sumOf(selector: (T) -> Float): Float {
    var sum = 0f
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
