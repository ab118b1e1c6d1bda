/*
 * Sends the invoice decision to scmInvoiceUpdate. The call is chosen by the kind of model.params
 * and, for a single invoice, by its action type. Every argument is read from model.stateValue when
 * invoke runs, so it reflects whatever the reducers last wrote. Bulk params cover all
 * params.invoiceIds with one bulkApproveInvoices call. Single params target only params.invoiceId.
 */
package com.dalnotec.features.invoices.update

import com.dalnotec.features.invoices.common.model.InvoiceActionType
import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams
import kotlinx.coroutines.CoroutineScope

internal class InvoiceUpdateViewModelOnSubmitClickedClosure2x1(private val model: InvoiceUpdateViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Bulk params always approve and check no action type. Additional GL codes, the notify
        // flag and selected emails are not passed to the bulk call.
        if (model.params is InvoiceUpdateUiParams.BulkAction) {
            val glCode = model.stateValue.glCode
            val comment = model.stateValue.comment
            // The default bulk category is sent as an empty category
            val setEmptyCategory = model.stateValue.category == model.bulkActionDefaultCategory.second
            // Only the second element of bulkActionDefaultCategory is compared. That is the label
            // the category loader put first in the bulk list. If the state category equals it,
            // categoryName is sent empty; any other name is sent unchanged.
            val category = if (setEmptyCategory) {
                ""
            } else {
                model.stateValue.category
            }

            model.scmInvoiceUpdate.bulkApproveInvoices(
                invoiceIds = model.params.invoiceIds,
                glCode = glCode,
                comment = comment,
                categoryName = category
            )

        } else if (model.params is InvoiceUpdateUiParams.SingleAction) {
            // Only Approve, Reject, Return, OnHold and GlCode send a request. Any other action
            // type reaches the empty else branch, and no call is made.
            when (model.params.actionType) {
                InvoiceActionType.ActionButton.Approve -> model.scmInvoiceUpdate.approveInvoice(
                    invoiceId = model.params.invoiceId,
                    glCode = model.stateValue.glCode,
                    additionalGlCodes = model.stateValue.additionalGlCodes,
                    comment = model.stateValue.comment,
                    categoryName = model.stateValue.category
                )
                // Reject is the only single-invoice call that passes isNotifyProvider and
                // selectedEmails from the state.
                InvoiceActionType.ActionButton.Reject -> model.scmInvoiceUpdate.rejectInvoice(
                    invoiceId = model.params.invoiceId,
                    isNotifyProvider = model.stateValue.isNotifyProvider,
                    additionalEmails = model.stateValue.selectedEmails,
                    glCode = model.stateValue.glCode,
                    additionalGlCodes = model.stateValue.additionalGlCodes,
                    comment = model.stateValue.comment,
                    categoryName = model.stateValue.category
                )
                InvoiceActionType.ActionButton.Return -> model.scmInvoiceUpdate.returnInvoice(
                    invoiceId = model.params.invoiceId,
                    glCode = model.stateValue.glCode,
                    additionalGlCodes = model.stateValue.additionalGlCodes,
                    comment = model.stateValue.comment,
                    categoryName = model.stateValue.category
                )
                InvoiceActionType.ActionButton.OnHold -> model.scmInvoiceUpdate.onHoldInvoice(
                    invoiceId = model.params.invoiceId,
                    glCode = model.stateValue.glCode,
                    additionalGlCodes = model.stateValue.additionalGlCodes,
                    comment = model.stateValue.comment,
                    categoryName = model.stateValue.category
                )
                // A GL code update sends the category and GL codes but no comment.
                InvoiceActionType.GlCode -> model.scmInvoiceUpdate.updateGlCode(
                    invoiceId = model.params.invoiceId,
                    categoryName = model.stateValue.category,
                    glCode = model.stateValue.glCode,
                    additionalGlCodes = model.stateValue.additionalGlCodes
                )
                else -> {}
            }
        }
    }
}
