/*
 * Declares a one-method contract that turns a non-null T into a non-null K.
 */
package com.dalnotec.toolskit.mapper

interface Mapper<T: Any, K: Any> {
    fun map(data: T): K
}
