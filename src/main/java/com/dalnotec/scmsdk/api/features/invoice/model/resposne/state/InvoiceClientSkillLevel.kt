/*
 * Maps client skill levels to integer codes, with UNKNOWN(-10) as the fallback.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.state

enum class InvoiceClientSkillLevel(val value: Int) {
    SUPERVISOR(1),
    TECHNICIAN(2),
    HELPER(3),
    UNKNOWN(-10)
}
