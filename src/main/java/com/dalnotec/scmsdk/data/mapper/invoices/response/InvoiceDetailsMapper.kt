/*
 * Builds the public InvoiceDetails result from InvoiceDetailsData by handing each nested part to
 * an injected sub-mapper and handling the status, proposal and location inline. The currency is
 * mapped once before anything else, and its alphabetical code is then reused to label both tax
 * sections. Two flags from the caller decide whether the assignee name is exposed and how
 * available actions are mapped. The class keeps no state between calls.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceDetails
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceLineItems
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatus
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAdditionalGlCodeMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAvailableActionsMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCategoryMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCheckInOutInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesClientRatesInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCurrencyMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesFreightInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesLaborInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesMaterialInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesOtherInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTaxInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTaxValidationInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTradeMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTravelInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesUserActionMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesWorkOrderMapper
import com.dalnotec.scmsdk.data.model.invoices.InvoiceDetailsData
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceLocationData

/**
 * Holds one sub-mapper per nested invoice section. The user-action mapper serves both the opener
 * and the last action, and the tax info mapper serves both the general and the Canadian tax
 * blocks.
 */
internal class InvoiceDetailsMapper(
    private val invoicesCheckInOutInfoMapper: InvoicesCheckInOutInfoMapper,
    private val invoicesCurrencyMapper: InvoicesCurrencyMapper,
    private val invoicesTaxValidationInfoMapper: InvoicesTaxValidationInfoMapper,
    private val invoicesAvailableActionsMapper: InvoicesAvailableActionsMapper,
    private val invoicesLaborInfoMapper: InvoicesLaborInfoMapper,
    private val invoicesMaterialInfoMapper: InvoicesMaterialInfoMapper,
    private val invoicesTravelInfoMapper: InvoicesTravelInfoMapper,
    private val invoicesOtherInfoMapper: InvoicesOtherInfoMapper,
    private val invoicesFreightInfoMapper: InvoicesFreightInfoMapper,
    private val invoicesClientRatesInfoMapper: InvoicesClientRatesInfoMapper,
    private val invoicesWorkOrderMapper: InvoicesWorkOrderMapper,
    private val invoicesTaxInfoMapper: InvoicesTaxInfoMapper,
    private val invoicesAdditionalGlCodeMapper: InvoicesAdditionalGlCodeMapper,
    private val invoicesUserActionMapper: InvoicesUserActionMapper,
    private val invoicesTradeMapper: InvoicesTradeMapper,
    private val invoicesCategoryMapper: InvoicesCategoryMapper
) {

    /**
     * isInvoicesWoAssignee gates the assignee user name, which is null whenever the flag is false.
     * isReturnPermissionEnabled goes straight to the available-actions mapper. workOrder and
     * availableActions are handed over without a null check, while most other nested parts are
     * mapped only when present and are otherwise left null.
     */
    fun map(
        model: InvoiceDetailsData,
        isInvoicesWoAssignee: Boolean,
        isReturnPermissionEnabled: Boolean
    ): InvoiceDetails {
        // Tax info is labelled with the mapped currency's code
        val currency = model.currency?.let { invoicesCurrencyMapper.map(it) }
        // Arguments are positional, so their order must match the InvoiceDetails constructor. A
        // status string that differs from a key only in letter case still matches, and null or
        // unrecognised text yields UNKNOWN. A missing location becomes an empty string. The
        // Canadian tax block is kept only when its total is above zero, and a missing total counts
        // as 0, so the block is dropped. The five optional line-item lists are wrapped together in
        // one InvoiceLineItems.
        return InvoiceDetails(
            model.id,
            model.number,
            model.totalAmount,
            model.subtotalAmount,
            currency,
            InvoiceStatus.values().firstOrNull { it.key.equals(model.status, true) }
                ?: InvoiceStatus.UNKNOWN,
            model.projectId,
            model.description,
            model.additionalGlCodes.map { invoicesAdditionalGlCodeMapper.map(it) },
            model.priority,
            model.proposal?.let { mapProposal(it) },
            model.openBy?.let { invoicesUserActionMapper.map(it) },
            model.lastAction?.let { invoicesUserActionMapper.map(it) },
            if (isInvoicesWoAssignee) model.assigneeUser?.userName else null,
            model.createdDate,
            model.glCode,
            model.trade?.let { invoicesTradeMapper.map(it) },
            model.category?.let { invoicesCategoryMapper.map(it) },
            model.location?.let { mapLocation(it) }.orEmpty(),
            model.providerName,
            invoicesAvailableActionsMapper.map(model.availableActions, isReturnPermissionEnabled),
            model.taxValidationInfo?.let { invoicesTaxValidationInfoMapper.map(it, model.disputeReason) },
            invoicesWorkOrderMapper.map(model.workOrder),
            model.isAnyMismatch,
            InvoiceLineItems(
                model.labors?.let { invoicesLaborInfoMapper.map(it) },
                model.materials?.let { invoicesMaterialInfoMapper.map(it) },
                model.travels?.let { invoicesTravelInfoMapper.map(it) },
                model.others?.let { invoicesOtherInfoMapper.map(it) },
                model.freight?.let { invoicesFreightInfoMapper.map(it) }
            ),
            model.taxDetails?.taxInfo?.let { invoicesTaxInfoMapper.map(it, currency?.alphabeticalCode) },
            if ((model.taxDetails?.taxCanadaInfo?.totalAmount ?: 0F) > 0F)
                model.taxDetails?.taxCanadaInfo?.let { invoicesTaxInfoMapper.map(it, currency?.alphabeticalCode) }
            else
                null,
            model.workOrder.checkInOutHours?.let {
                // Check-in/out hours come from the work order but are mapped together with the
                // invoice-level time mismatch flag and reason. The labor list is then mapped a
                // second time, this time for client rates.
                invoicesCheckInOutInfoMapper.map(
                    it,
                    model.isTimeMismatch,
                    model.timeMismatchReason
                )
            },
            model.labors?.let { invoicesClientRatesInfoMapper.map(it) }
        )
    }

    /**
     * Keeps only the proposal's id, number and amount.
     */
    private fun mapProposal(model: InvoiceDetailsData.ProposalData) = InvoiceDetails.Proposal(
        model.id,
        model.number,
        model.amount
    )

    /**
     * Joins the store ID and short name with two spaces, so storeId 12 and shortName Main give "12
     * Main". A null part would print as the text null inside the template.
     */
    private fun mapLocation(model: InvoiceLocationData) =
        "${model.storeId}  ${model.shortName}"
}
