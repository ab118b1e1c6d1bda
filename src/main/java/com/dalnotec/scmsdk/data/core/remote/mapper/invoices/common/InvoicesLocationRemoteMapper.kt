/*
 * Maps a remote invoice location to its data model. The id is kept as received, and storeId,
 * shortName and city pass through orEmpty.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceLocationRemote
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceLocationData

internal class InvoicesLocationRemoteMapper {

    fun map(model: InvoiceLocationRemote) = InvoiceLocationData(
            id = model.id,
            storeId = model.storeId.orEmpty(),
            shortName = model.shortName.orEmpty(),
            city = model.city.orEmpty()

    )
}
