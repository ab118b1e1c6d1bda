/*
 * Builds the status actions offered for an invoice from the server's permission flags. The result
 * always has four entries in a fixed order: on hold, approve, reject, return. A false flag does
 * not drop an action; the action stays in the list with that flag set to false.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAvailableStatusAction
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceStatusAction
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceAvailableActionsData

class InvoicesAvailableActionsMapper {

    /**
     * One entry per status action; return is available only when the user also holds the return
     * permission.
     */
    internal fun map(
        model: InvoiceAvailableActionsData,
        isReturnPermissionEnabled: Boolean
    ): List<InvoiceAvailableStatusAction> = listOf(
        InvoiceAvailableStatusAction(InvoiceStatusAction.ON_HOLD, model.canOnHold),
        InvoiceAvailableStatusAction(InvoiceStatusAction.APPROVE, model.canApprove),
        InvoiceAvailableStatusAction(InvoiceStatusAction.REJECT, model.canReject),
        InvoiceAvailableStatusAction(InvoiceStatusAction.RETURN, model.canReturn && isReturnPermissionEnabled)
    )
}
