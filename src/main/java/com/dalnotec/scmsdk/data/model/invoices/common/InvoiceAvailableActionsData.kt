/*
 * Holds seven flags, one per invoice action, each telling whether that action is allowed.
 */
package com.dalnotec.scmsdk.data.model.invoices.common

internal data class InvoiceAvailableActionsData(
    val canOpen: Boolean,
    val canOnHold: Boolean,
    val canApprove: Boolean,
    val canReject: Boolean,
    val canPay: Boolean,
    val canReturn: Boolean,
    val canChangeGlCode: Boolean,
)
