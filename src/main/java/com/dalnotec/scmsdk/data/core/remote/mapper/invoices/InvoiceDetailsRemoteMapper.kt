/*
 * Converts a remote invoice-details response into an InvoiceDetailsData model. Absent strings,
 * lists and flags become defaults through orEmpty and orFalse, and nested objects go to the
 * injected per-type mappers. Only map is public. It calls the private proposal and tax helpers,
 * and both tax branches share mapTaxItem. Each line-item mapper receives its items together with a
 * tax percent and amount read from taxDetails.taxInfo, so data from two separate branches of the
 * same response is combined there. Apart from the injected mapper references the class keeps no
 * fields, so calls need no particular order.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAdditionalGlCodeRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAvailableActionsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesCategoryRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesCurrencyRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesFreightRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLabelRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLaborRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLocationRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesMaterialRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesOtherRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTaxValidationInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTradeRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTravelRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesUserActionRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesUserRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesWorkOrderRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.InvoiceDetailsRemote
import com.dalnotec.scmsdk.data.model.invoices.InvoiceDetailsData
import com.dalnotec.scmsdk.data.model.invoices.InvoiceDetailsData.ProposalData
import com.dalnotec.scmsdk.data.model.invoices.InvoiceDetailsData.TaxDetailsData
import com.dalnotec.scmsdk.data.model.invoices.InvoiceDetailsData.TaxInfoData
import com.dalnotec.scmsdk.data.model.invoices.InvoiceDetailsData.TaxItemData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

/**
 * One injected collaborator per nested remote type. The user-action mapper serves both openBy and
 * lastAction.
 */
internal class InvoiceDetailsRemoteMapper(
    private val invoicesLabelRemoteMapper: InvoicesLabelRemoteMapper,
    private val invoicesCurrencyRemoteMapper: InvoicesCurrencyRemoteMapper,
    private val invoicesUserRemoteMapper: InvoicesUserRemoteMapper,
    private val invoicesUserActionRemoteMapper: InvoicesUserActionRemoteMapper,
    private val invoicesLaborRemoteMapper: InvoicesLaborRemoteMapper,
    private val invoicesMaterialRemoteMapper: InvoicesMaterialRemoteMapper,
    private val invoicesOtherRemoteMapper: InvoicesOtherRemoteMapper,
    private val invoicesTravelRemoteMapper: InvoicesTravelRemoteMapper,
    private val invoicesFreightRemoteMapper: InvoicesFreightRemoteMapper,
    private val invoicesTaxValidationInfoRemoteMapper: InvoicesTaxValidationInfoRemoteMapper,
    private val invoicesAvailableActionsRemoteMapper: InvoicesAvailableActionsRemoteMapper,
    private val invoicesCategoryRemoteMapper: InvoicesCategoryRemoteMapper,
    private val invoicesLocationRemoteMapper: InvoicesLocationRemoteMapper,
    private val invoicesTradeRemoteMapper: InvoicesTradeRemoteMapper,
    private val invoicesWorkOrderRemoteMapper: InvoicesWorkOrderRemoteMapper,
    private val invoicesAdditionalGlCodeRemoteMapper: InvoicesAdditionalGlCodeRemoteMapper,
) {
    /**
     * Optional nested objects stay null when absent, while scalars get defaults. availableActions
     * and workOrder are passed to their mappers as they are, with no null check, so this method
     * does not decide their absent case. status keeps only the status's name, or empty when there
     * is no status. providerName takes only the provider's shortName and is null when there is no
     * provider. id, number and projectId pass through without defaults.
     */
    fun map(model: InvoiceDetailsRemote): InvoiceDetailsData {
        return InvoiceDetailsData(
            id = model.id,
            number = model.number,
            totalAmount = model.totalAmount.orEmpty(),
            subtotalAmount = model.subtotalAmount.orEmpty(),
            currency = model.currency?.let { invoicesCurrencyRemoteMapper.map(it) },
            status = model.status?.name.orEmpty(),
            projectId = model.projectId,
            description = model.description.orEmpty(),
            additionalGlCodes = model.additionalGlCodes?.map { invoicesAdditionalGlCodeRemoteMapper.map(it) }.orEmpty(),
            priority = model.priority.orEmpty(),
            proposal = model.proposal?.let { mapProposal(it) },
            openBy = model.openBy?.let { invoicesUserActionRemoteMapper.map(it) },
            assigneeUser = model.assigneeUser?.let { invoicesUserRemoteMapper.map(it) },
            lastAction = model.lastAction?.let { invoicesUserActionRemoteMapper.map(it) },
            taxDetails = model.taxDetails?.let { mapTaxDetails(it) },
            createdDate = model.createdDate.orEmpty(),
            postedDate = model.postedDate.orEmpty(),
            glCode = model.glCode.orEmpty(),
            trade = model.trade?.let { invoicesTradeRemoteMapper.map(it) },
            category = model.category?.let { invoicesCategoryRemoteMapper.map(it) },
            location = model.location?.let { invoicesLocationRemoteMapper.map(it) },
            providerName = model.provider?.shortName,
            availableActions = invoicesAvailableActionsRemoteMapper.map(model.availableActions),
            label = model.label?.let { invoicesLabelRemoteMapper.map(it) },
            taxValidationInfo = model.taxValidationInfo?.let { invoicesTaxValidationInfoRemoteMapper.map(it) },
            workOrder = invoicesWorkOrderRemoteMapper.map(model.workOrder),
            labors = model.lineItemsInfo?.labors?.let {
                // Labors are mapped only when both lineItemsInfo and its labors are present;
                // otherwise the field stays null rather than empty. The percent and amount become
                // null if taxDetails or taxInfo is missing. For example, an invoice with labors
                // but no taxDetails passes two nulls. taxCanadaInfo is not consulted for line
                // items.
                invoicesLaborRemoteMapper.map(
                    it,
                    model.taxDetails?.taxInfo?.laborTaxPercent,
                    model.taxDetails?.taxInfo?.laborTaxAmount
                )
            },
            materials = model.lineItemsInfo?.materials?.let {
                // Same pattern as labors, using the material-specific tax percent and amount.
                invoicesMaterialRemoteMapper.map(
                    it,
                    model.taxDetails?.taxInfo?.materialTaxPercent,
                    model.taxDetails?.taxInfo?.materialTaxAmount
                )
            },
            travels = model.lineItemsInfo?.travels?.let {
                // Same pattern, using the travel-specific tax percent and amount.
                invoicesTravelRemoteMapper.map(
                    it,
                    model.taxDetails?.taxInfo?.travelTaxPercent,
                    model.taxDetails?.taxInfo?.travelTaxAmount
                )
            },
            others = model.lineItemsInfo?.others?.let {
                // Same pattern, using the other-category tax percent and amount.
                invoicesOtherRemoteMapper.map(
                    it,
                    model.taxDetails?.taxInfo?.otherTaxPercent,
                    model.taxDetails?.taxInfo?.otherTaxAmount
                )
            },
            freight = model.lineItemsInfo?.freights?.let {
                // The remote list is named freights, but it fills the singular freight field with
                // the freight-specific tax values.
                invoicesFreightRemoteMapper.map(
                    it,
                    model.taxDetails?.taxInfo?.freightTaxPercent,
                    model.taxDetails?.taxInfo?.freightTaxAmount
                )
            },
            isAnyMismatch = model.isAnyMismatch.orFalse(),
            isTimeMismatch = model.isTimeMismatch.orFalse(),
            timeMismatchReason = model.timeMismatchReason.orEmpty(),
            disputeReason = model.disputeReason.orEmpty(),
        )
    }

    /**
     * The proposal id passes through unchanged, even when null. Number and amount default to
     * empty.
     */
    private fun mapProposal(model: InvoiceDetailsRemote.ProposalRemote): ProposalData {
        return ProposalData(
            id = model.id,
            number = model.number.orEmpty(),
            amount = model.amount.orEmpty(),
        )
    }

    /**
     * The two tax branches are independent; either, both or neither may be present. Both are
     * converted to the same TaxInfoData shape, so consumers can treat them alike.
     */
    private fun mapTaxDetails(model: InvoiceDetailsRemote.TaxDetailsRemote): TaxDetailsData {
        return TaxDetailsData(
            taxInfo = model.taxInfo?.let { mapTaxInfo(it) },
            taxCanadaInfo = model.taxCanadaInfo?.let { mapTaxCanadaInfo(it) }
        )
    }

    /**
     * name is always null for this branch because the remote object supplies none; only the Canada
     * branch carries a name. totalAmount is not defaulted. A missing taxItems list yields an empty
     * list, not null.
     */
    private fun mapTaxInfo(model: InvoiceDetailsRemote.TaxInfoRemote): TaxInfoData {
        return TaxInfoData(
            totalAmount = model.totalAmount,
            name = null,
            items = model.taxItems.orEmpty().map { mapTaxItem(it) }
        )
    }

    /**
     * The Canada variant reads its total from amount rather than totalAmount but stores it in the
     * same totalAmount field. A missing taxItems list again becomes empty.
     */
    private fun mapTaxCanadaInfo(model: InvoiceDetailsRemote.TaxCanadaInfoRemote): TaxInfoData {
        return TaxInfoData(
            totalAmount = model.amount,
            name = model.name,
            items = model.taxItems.orEmpty().map { mapTaxItem(it) }
        )
    }

    /**
     * Used by both tax branches. glCode and amount are copied without defaults, so nulls from the
     * response stay null.
     */
    private fun mapTaxItem(model: InvoiceDetailsRemote.TaxItemRemote): TaxItemData {
        return TaxItemData(
            glCode = model.glCode,
            amount = model.amount
        )
    }
}
