/*
 * Names non-fatal error events for failed invoice actions; unlike the other event-name enums, each
 * string starts with a capital I.
 */
package com.dalnotec.tools.analytics.eventnames

enum class NonFatalErrorEventName(val eventName: String) {
    INVOICE_BULK_APPROVE_FAILED("Invoice_bulk_approve_failed"),

    INVOICE_APPROVE_FAILED("Invoice_approve_failed"),
    INVOICE_REJECT_FAILED("Invoice_reject_failed"),
    INVOICE_RETURN_FAILED("Invoice_return_failed"),
    INVOICE_ON_HOLD_FAILED("Invoice_on_hold_failed"),
    INVOICE_UPDATE_GL_CODE_FAILED("Invoice_update_gl_code_failed")
}
