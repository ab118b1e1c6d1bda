/*
 * Pairs one invoice status action with a flag marking whether it is available.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatusAction

data class InvoiceAvailableStatusAction(
    val action: InvoiceStatusAction,
    val isAvailable: Boolean
)
