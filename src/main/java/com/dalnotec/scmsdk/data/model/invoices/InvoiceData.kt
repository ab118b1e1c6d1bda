/*
 * Gathers one invoice's header values, status, mismatch flags and cost sections into a single
 * immutable value, with each nested part typed by the common package.
 */
package com.dalnotec.scmsdk.data.model.invoices

import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceAvailableActionsData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceCurrencyData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceFreightData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceLaborsData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceLocationData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceMaterialsData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceOthersData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceTaxValidationInfoData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceTravelsData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceWorkOrderData

/**
 * Being internal, this class is visible only inside its module. Trade and category each pair an
 * Int with a String. Currency, location, provider name, tax validation info and every cost section
 * may be null. Available actions, work order and all plain text fields are required. The amounts
 * are Float, so totals can carry binary rounding error.
 */
internal data class InvoiceData(
    val id: Int,
    val number: String,
    val totalAmount: Float,
    val subtotalAmount: Float,
    val createdDate: String,
    val glCode: String,
    val ratesDetails: String,
    val currency: InvoiceCurrencyData?,
    val status: String,
    val trade: Pair<Int, String>?,
    val category: Pair<Int, String>?,
    val location: InvoiceLocationData?,
    val providerName: String?,
    val availableActions: InvoiceAvailableActionsData,
    val isAnyMismatch: Boolean,
    val isTimeMismatch: Boolean,
    val timeMismatchReason: String,
    val workOrder: InvoiceWorkOrderData,
    val labors: InvoiceLaborsData?,
    val materials: InvoiceMaterialsData?,
    val travels: InvoiceTravelsData?,
    val others: InvoiceOthersData?,
    val freight: InvoiceFreightData?,
    val taxValidationInfo: InvoiceTaxValidationInfoData?,
    val disputeReason: String
)
