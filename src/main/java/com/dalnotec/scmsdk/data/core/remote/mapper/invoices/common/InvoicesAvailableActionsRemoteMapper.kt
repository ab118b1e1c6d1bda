/*
 * Turns the remote set of invoice action permissions into its data model, with one flag per action
 * the user may take on the invoice.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceAvailableActionsRemote
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceAvailableActionsData
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class InvoicesAvailableActionsRemoteMapper {

    /**
     * All seven flags go through orFalse, so an action the response leaves out is defaulted rather
     * than copied as received. A new action field needs the same treatment to stay consistent.
     */
    fun map(model: InvoiceAvailableActionsRemote) = InvoiceAvailableActionsData(
            canOpen = model.canOpen.orFalse(),
            canOnHold = model.canOnHold.orFalse(),
            canApprove = model.canApprove.orFalse(),
            canReject = model.canReject.orFalse(),
            canPay = model.canPay.orFalse(),
            canReturn = model.canReturn.orFalse(),
            canChangeGlCode = model.canChangeGlCode.orFalse()
    )
}
