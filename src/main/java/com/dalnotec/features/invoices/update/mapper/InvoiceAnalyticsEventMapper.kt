/*
 * Turns a failed invoice update into a non-fatal analytics error event, choosing the event type
 * from the kind of update attempted. Each branch copies the same three pieces: the exception
 * message, its internal code as text, and the given analytics types.
 */
package com.dalnotec.features.invoices.update.mapper

import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.features.invoices.common.model.InvoiceActionType
import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.tools.analytics.event.NonFatalErrorEvent
import javax.inject.Inject

class InvoiceAnalyticsEventMapper @Inject constructor() {

    /**
     * Both when expressions have no else branch, so each must cover every case; a new params
     * subtype or action type will not compile until it is mapped here.
     */
    fun mapEvent(
        params: InvoiceUpdateUiParams,
        exception: SdkException.NetworkException.ResponseException,
        types: List<AnalyticsType>
    ): NonFatalErrorEvent = when (params) {
        is InvoiceUpdateUiParams.BulkAction -> {
            // Any bulk params yield the bulk-approve event, whatever action they carry.
            NonFatalErrorEvent.InvoiceBulkApproveFailed(
                message = exception.message,
                internalCode = exception.internalCode.toString(),
                types = types
            )
        }
        is InvoiceUpdateUiParams.SingleAction -> {
            when (params.actionType) {
                InvoiceActionType.ActionButton.Approve -> {
                    // For example, a single Approve failing with internal code 42 gives
                    // InvoiceApproveFailed with internalCode "42".
                    NonFatalErrorEvent.InvoiceApproveFailed(
                        message = exception.message,
                        internalCode = exception.internalCode.toString(),
                        types = types
                    )
                }
                InvoiceActionType.ActionButton.Reject -> {
                    NonFatalErrorEvent.InvoiceRejectFailed(
                        message = exception.message,
                        internalCode = exception.internalCode.toString(),
                        types = types
                    )
                }
                InvoiceActionType.ActionButton.Return -> {
                    NonFatalErrorEvent.InvoiceReturnFailed(
                        message = exception.message,
                        internalCode = exception.internalCode.toString(),
                        types = types
                    )
                }
                InvoiceActionType.ActionButton.OnHold -> {
                    NonFatalErrorEvent.InvoiceOnHoldFailed(
                        message = exception.message,
                        internalCode = exception.internalCode.toString(),
                        types = types
                    )
                }
                // GlCode sits directly under InvoiceActionType rather than under ActionButton, yet
                // is matched in the same when, so actionType spans both groups.
                InvoiceActionType.GlCode -> {
                    NonFatalErrorEvent.InvoiceUpdateGlCodeFailed(
                        message = exception.message,
                        internalCode = exception.internalCode.toString(),
                        types = types
                    )
                }
            }
        }
    }
}
