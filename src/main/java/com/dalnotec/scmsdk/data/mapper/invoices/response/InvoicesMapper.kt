/*
 * Turns stored invoice data into the public Invoice, passing each nested part to its own injected
 * mapper. A null optional section in the source stays null in the result, while the work order and
 * available actions always go through their mappers. The status string is matched against
 * InvoiceStatus keys, and the location is flattened into one text value. isReturnPermissionEnabled
 * is used only by the available-actions mapper.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.Invoice
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceLineItems
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatus
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAvailableActionsMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCategoryMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCheckInOutInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesClientRatesInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCurrencyMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesFreightInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesLaborInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesMaterialInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesOtherInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTaxValidationInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTradeMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTravelInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesWorkOrderMapper
import com.dalnotec.scmsdk.data.model.invoices.InvoiceData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceLocationData

@Suppress("LocalVariableName")
internal class InvoicesMapper(
    private val invoicesCheckInOutInfoMapper: InvoicesCheckInOutInfoMapper,
    private val invoicesCurrencyMapper: InvoicesCurrencyMapper,
    private val invoicesTaxValidationInfoMapper: InvoicesTaxValidationInfoMapper,
    private val invoicesAvailableActionsMapper: InvoicesAvailableActionsMapper,
    private val invoicesLaborInfoMapper: InvoicesLaborInfoMapper,
    private val invoicesMaterialInfoMapper: InvoicesMaterialInfoMapper,
    private val invoicesTravelInfoMapper: InvoicesTravelInfoMapper,
    private val invoicesOtherInfoMapper: InvoicesOtherInfoMapper,
    private val invoicesFreightInfoMapper: InvoicesFreightInfoMapper,
    private val invoicesWorkOrderMapper: InvoicesWorkOrderMapper,
    private val invoicesClientRatesInfoMapper: InvoicesClientRatesInfoMapper,
    private val invoicesTradeMapper: InvoicesTradeMapper,
    private val invoicesCategoryMapper: InvoicesCategoryMapper
) {

    fun map(
        model: InvoiceData,
        isReturnPermissionEnabled: Boolean
    ): Invoice {

        // Currency stays null when the source has none.
        val currency = model.currency?.let { invoicesCurrencyMapper.map(it) }

        // Each line-item group is mapped only when present; the InvoiceLineItems holder is still
        // built even when all five groups are null.
        val invoiceLineItems = InvoiceLineItems(
            laborsInfo = model.labors?.let { invoicesLaborInfoMapper.map(it) },
            materialsInfo = model.materials?.let { invoicesMaterialInfoMapper.map(it) },
            travelsInfo = model.travels?.let { invoicesTravelInfoMapper.map(it) },
            othersInfo = model.others?.let { invoicesOtherInfoMapper.map(it) },
            freightsInfo = model.freight?.let { invoicesFreightInfoMapper.map(it) }
        )

        // Check-in/out info exists only when the work order carries checkInOutHours; without them
        // the mismatch flag and reason are not used here.
        val timeMismatchInfo = model.workOrder.checkInOutHours?.let {
            invoicesCheckInOutInfoMapper.map(it, model.isTimeMismatch, model.timeMismatchReason)
        }

        // Matching ignores letter case, so a status differing from a key only in case still
        // matches. A null status or one that matches no key gives UNKNOWN rather than failing.
        val status = InvoiceStatus.values().find {
            it.key.equals(model.status, ignoreCase = true)
        } ?: InvoiceStatus.UNKNOWN

        // The dispute reason reaches the result only through tax validation info, so it is dropped
        // when that info is absent.
        val taxValidationInfo = model.taxValidationInfo?.let {
            invoicesTaxValidationInfoMapper.map(it, model.disputeReason)
        }

        return Invoice(
            id = model.id,
            number = model.number,
            glCode = model.glCode,
            status = status,
            createdDate = model.createdDate,
            trade = model.trade?.let { invoicesTradeMapper.map(it) },
            category = model.category?.let { invoicesCategoryMapper.map(it) },
            providerName = model.providerName,
            workOrder = invoicesWorkOrderMapper.map(model.workOrder),
            totalAmount = model.totalAmount,
            currency = currency,
            location = model.location?.let { it.mapLocation() } ?: "",
            availableStatusActions = invoicesAvailableActionsMapper.map(model.availableActions, isReturnPermissionEnabled),
            isAnyMismatch = model.isAnyMismatch,
            checkInOutInfo = timeMismatchInfo,
            clientRatesInfo = model.labors?.let { invoicesClientRatesInfoMapper.map(it) },
            taxValidationInfo = taxValidationInfo,
            lineItems = invoiceLineItems
        )
    }

    /**
     * Joins storeId and shortName with two spaces; storeId 42 and shortName "Main" give "42
     * Main".
     */
    private fun InvoiceLocationData.mapLocation(): String {
        return "$storeId  $shortName"
    }
}
