/*
 * Turns a possibly null Throwable into a String.
 */
package com.dalnotec.commonfeatures.common

interface ExceptionMapper {
    fun map(error: Throwable?): String
}
