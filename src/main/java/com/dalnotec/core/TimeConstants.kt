/*
 * Holds the number of milliseconds in one second as a compile-time constant.
 */
package com.dalnotec.core

object TimeConstants {

    const val ONE_SECOND_IN_MILLIS = 1000
}
