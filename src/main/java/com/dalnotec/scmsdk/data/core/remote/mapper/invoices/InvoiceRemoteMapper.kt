/*
 * Converts one invoice from the remote response model into the InvoiceData model. Plain fields are
 * copied directly or given defaults through the orEmpty and orFalse extensions. Each nested
 * section is handed to its own injected mapper. The class holds no state beyond those mappers, so
 * one instance can map any number of invoices in any order.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAvailableActionsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesCategoryRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesCurrencyRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesFreightRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLaborRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLocationRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesMaterialRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesOtherRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTaxValidationInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTradeRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTravelRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesWorkOrderRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.InvoicesMainRemote
import com.dalnotec.scmsdk.data.model.invoices.InvoiceData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

/**
 * Each constructor mapper handles one nested part of the invoice and is called only from map.
 * Adding a new nested section therefore means adding a mapper here and a matching call in map.
 */
internal class InvoiceRemoteMapper(
    private val invoicesCurrencyRemoteMapper: InvoicesCurrencyRemoteMapper,
    private val invoicesTaxValidationInfoRemoteMapper: InvoicesTaxValidationInfoRemoteMapper,
    private val invoicesLaborRemoteMapper: InvoicesLaborRemoteMapper,
    private val invoicesMaterialRemoteMapper: InvoicesMaterialRemoteMapper,
    private val invoicesOtherRemoteMapper: InvoicesOtherRemoteMapper,
    private val invoicesTravelRemoteMapper: InvoicesTravelRemoteMapper,
    private val invoicesFreightRemoteMapper: InvoicesFreightRemoteMapper,
    private val invoicesAvailableActionsRemoteMapper: InvoicesAvailableActionsRemoteMapper,
    private val invoicesCategoryRemoteMapper: InvoicesCategoryRemoteMapper,
    private val invoicesLocationRemoteMapper: InvoicesLocationRemoteMapper,
    private val invoicesTradeRemoteMapper: InvoicesTradeRemoteMapper,
    private val invoicesWorkOrderRemoteMapper: InvoicesWorkOrderRemoteMapper
) {
    /**
     * Nested objects such as currency, trade, category, location and taxValidationInfo stay null
     * in the result rather than being defaulted, because their mappers run only inside let. The
     * five line-item lists depend on lineItemsInfo at two levels. If lineItemsInfo is null, all
     * five come out null. If it is present but, say, materials is null, only materials is null
     * while labors, travels, others and freight are still mapped. availableActions and workOrder
     * reach their mappers without a null check here. providerName is null when provider is absent.
     */
    fun map(model: InvoicesMainRemote.InvoiceRemote): InvoiceData =
        InvoiceData(
            id = model.id,
            number = model.number,
            totalAmount = model.totalAmount.orEmpty(),
            subtotalAmount = model.subtotalAmount.orEmpty(),
            createdDate = model.createdDate.orEmpty(),
            glCode = model.glCode.orEmpty(),
            ratesDetails = model.ratesDetails.orEmpty(),
            currency = model.currency?.let { invoicesCurrencyRemoteMapper.map(it) },
            status = model.status.name.orEmpty(),
            trade = model.trade?.let { invoicesTradeRemoteMapper.map(it) },
            category = model.category?.let { invoicesCategoryRemoteMapper.map(it) },
            location = model.location?.let { invoicesLocationRemoteMapper.map(it) },
            providerName = model.provider?.shortName,
            availableActions = invoicesAvailableActionsRemoteMapper.map(model.availableActions),
            isAnyMismatch = model.isAnyMismatch.orFalse(),
            isTimeMismatch = model.isTimeMismatch.orFalse(),
            timeMismatchReason = model.timeMismatchReason.orEmpty(),
            workOrder = invoicesWorkOrderRemoteMapper.map(model.workOrder),
            labors = model.lineItemsInfo?.labors?.let { invoicesLaborRemoteMapper.map(it) },
            materials = model.lineItemsInfo?.materials?.let { invoicesMaterialRemoteMapper.map(it) },
            travels = model.lineItemsInfo?.travels?.let { invoicesTravelRemoteMapper.map(it) },
            others = model.lineItemsInfo?.others?.let { invoicesOtherRemoteMapper.map(it) },
            freight = model.lineItemsInfo?.freights?.let { invoicesFreightRemoteMapper.map(it) },
            taxValidationInfo = model.taxValidationInfo?.let(invoicesTaxValidationInfoRemoteMapper::map),
            disputeReason = model.disputeReason.orEmpty()
        )
}
