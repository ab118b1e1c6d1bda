/*
 * Models invoice actions that failed without crashing as analytics events, each holding an error
 * message and an internal code. Every variant takes its name from NonFatalErrorEventName and
 * builds params from those two values at construction, so callers usually pass only message and
 * internalCode.
 */
package com.dalnotec.tools.analytics.event

import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.analyticssdk.model.Event
import com.dalnotec.tools.analytics.eventnames.EAnalyticsCustomAttrs
import com.dalnotec.tools.analytics.eventnames.NonFatalErrorEventName

/**
 * Sealed, so a when over NonFatalErrorEvent can cover all six variants without an else branch.
 */
sealed interface NonFatalErrorEvent : Event {

    /**
     * params is computed once from the constructor arguments, so copy(message = ...) keeps the
     * earlier map, because copy reuses current values for omitted arguments.
     */
    data class InvoiceApproveFailed(
        val message: String,
        val internalCode: String,
        override val name: String = NonFatalErrorEventName.INVOICE_APPROVE_FAILED.eventName,
        override val types: List<AnalyticsType> = listOf(),
        override val params: Map<String, Any> = hashMapOf(
            EAnalyticsCustomAttrs.MESSAGE.value to message,
            EAnalyticsCustomAttrs.INTERNAL_CODE.value to internalCode,
        )
    ) : NonFatalErrorEvent

    /**
     * Equality compares name, types and params as well as message and internalCode, since all five
     * are constructor properties.
     */
    data class InvoiceBulkApproveFailed(
        val message: String,
        val internalCode: String,
        override val name: String = NonFatalErrorEventName.INVOICE_BULK_APPROVE_FAILED.eventName,
        override val types: List<AnalyticsType> = listOf(),
        override val params: Map<String, Any> = hashMapOf(
            EAnalyticsCustomAttrs.MESSAGE.value to message,
            EAnalyticsCustomAttrs.INTERNAL_CODE.value to internalCode,
        )
    ) : NonFatalErrorEvent


    /**
     * A caller may override name, types or params, and passing params replaces the message and
     * internal code entries unless it includes them again.
     */
    data class InvoiceOnHoldFailed(
        val message: String,
        val internalCode: String,
        override val name: String = NonFatalErrorEventName.INVOICE_ON_HOLD_FAILED.eventName,
        override val types: List<AnalyticsType> = listOf(),
        override val params: Map<String, Any> = hashMapOf(
            EAnalyticsCustomAttrs.MESSAGE.value to message,
            EAnalyticsCustomAttrs.INTERNAL_CODE.value to internalCode,
        )
    ) : NonFatalErrorEvent

    /**
     * Params keys come from EAnalyticsCustomAttrs, so two variants given the same message and code
     * produce identical params and differ only by name.
     */
    data class InvoiceRejectFailed(
        val message: String,
        val internalCode: String,
        override val name: String = NonFatalErrorEventName.INVOICE_REJECT_FAILED.eventName,
        override val types: List<AnalyticsType> = listOf(),
        override val params: Map<String, Any> = hashMapOf(
            EAnalyticsCustomAttrs.MESSAGE.value to message,
            EAnalyticsCustomAttrs.INTERNAL_CODE.value to internalCode,
        )
    ) : NonFatalErrorEvent

    /**
     * Same shape as the other variants, and only the default event name differs.
     */
    data class InvoiceReturnFailed(
        val message: String,
        val internalCode: String,
        override val name: String = NonFatalErrorEventName.INVOICE_RETURN_FAILED.eventName,
        override val types: List<AnalyticsType> = listOf(),
        override val params: Map<String, Any> = hashMapOf(
            EAnalyticsCustomAttrs.MESSAGE.value to message,
            EAnalyticsCustomAttrs.INTERNAL_CODE.value to internalCode,
        )
    ) : NonFatalErrorEvent

    /**
     * The params default is a HashMap, so its key order carries no meaning.
     */
    data class InvoiceUpdateGlCodeFailed(
        val message: String,
        val internalCode: String,
        override val name: String = NonFatalErrorEventName.INVOICE_UPDATE_GL_CODE_FAILED.eventName,
        override val types: List<AnalyticsType> = listOf(),
        override val params: Map<String, Any> = hashMapOf(
            EAnalyticsCustomAttrs.MESSAGE.value to message,
            EAnalyticsCustomAttrs.INTERNAL_CODE.value to internalCode,
        )
    ) : NonFatalErrorEvent
}
