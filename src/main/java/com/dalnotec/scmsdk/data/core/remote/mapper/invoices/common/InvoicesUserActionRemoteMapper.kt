/*
 * Maps a remote user action (a user plus the action date), handing the nested user to the injected
 * InvoicesUserRemoteMapper.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceUserActionRemote
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceUserActionData

internal class InvoicesUserActionRemoteMapper(
    private val invoicesUserRemoteMapper: InvoicesUserRemoteMapper
) {

    fun map(model: InvoiceUserActionRemote): InvoiceUserActionData {
        return InvoiceUserActionData(
            user = model.user?.let(invoicesUserRemoteMapper::map),
            actionDate = model.actionDate.orEmpty()
        )
    }

}
