/*
 * Turns a remote invoice user into the data model by copying the id and renaming name to userName,
 * with no null defaults.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceUserRemote
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceUserData

internal class InvoicesUserRemoteMapper {

    fun map(model: InvoiceUserRemote): InvoiceUserData {
        return InvoiceUserData(
            userId = model.userId,
            userName = model.name
        )
    }

}
