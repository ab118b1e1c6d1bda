/*
 * Immutable data class for a work order record; trade is an Int/String pair, both dates are plain
 * strings, and validationStatus and feedback may be null.
 */
package com.dalnotec.scmsdk.api.features.workorder.model

data class SdkWorkOrderShort(
    val workOrderId: Int,
    val description: String,
    val status: SdkWorkOrder.Status,
    val trade: Pair<Int, String>,
    val priority: String,
    val provider: String,
    val category: String,
    val scheduledDate: String,
    val callDate: String,
    val validationStatus: ValidationStatus?,
    val feedback: Feedback?,
    val location: WorkOrderLocation,
    val isInvoiced: Boolean
)
