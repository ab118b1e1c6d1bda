/*
 * Holds a byte count per kilobyte and a divider value as compile-time constants.
 */
package com.dalnotec.core

object MemoryConstants {

    /**
     * A binary kilobyte, 2^10 bytes.
     */
    const val ONE_KILOBYTE_IN_BYTES = 1024
    const val DEFAULT_MEMORY_DIVIDER = 8
}
