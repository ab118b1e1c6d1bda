/*
 * Holds one invoice as an immutable data class with eighteen fields. They cover id, number, GL
 * code, status and creation date, plus trade, category, provider and work order. Totals, currency
 * and location come next, then the allowed status actions, a mismatch flag, check-in/out, client
 * rate and tax validation info, and line items. Trade, category, providerName, currency and the
 * three info objects are nullable, while workOrder, lineItems, location and glCode are always
 * present. createdDate is kept as a String, and totalAmount as a Float. Being a data class, its
 * equality, hashCode and copy take in all eighteen fields.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAvailableStatusAction
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceCategory
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceCheckInOutInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceClientRatesInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceCurrency
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceLineItems
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTaxValidationInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTrade
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceWorkOrder
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatus

data class Invoice(
    val id: Int,
    val number: String,
    val glCode: String,
    val status: InvoiceStatus,
    val createdDate: String,
    val trade: InvoiceTrade?,
    val category: InvoiceCategory?,
    val providerName: String?,
    val workOrder: InvoiceWorkOrder,
    val totalAmount: Float,
    val currency: InvoiceCurrency?,
    val location: String,
    val availableStatusActions: List<InvoiceAvailableStatusAction>,
    val isAnyMismatch: Boolean,
    val checkInOutInfo: InvoiceCheckInOutInfo?,
    val clientRatesInfo: InvoiceClientRatesInfo?,
    val taxValidationInfo: InvoiceTaxValidationInfo?,
    val lineItems: InvoiceLineItems
)
