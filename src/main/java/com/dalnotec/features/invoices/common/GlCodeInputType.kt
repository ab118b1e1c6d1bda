/*
 * Enumerates the two GL code input modes, TYPE_IN and DROP_DOWN.
 */
package com.dalnotec.features.invoices.common

enum class GlCodeInputType {
    TYPE_IN, DROP_DOWN
}
