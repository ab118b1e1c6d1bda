/*
 * Maps labor rate types to integer codes, with UNKNOWN(-10) as the fallback.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.state

enum class InvoiceLaborType(val value: Int) {
    REGULAR(1),
    OVERTIME(2),
    DOUBLE_TIME(3),
    UNKNOWN(-10)
}
