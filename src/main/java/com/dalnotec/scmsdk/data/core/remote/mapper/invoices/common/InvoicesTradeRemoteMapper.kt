/*
 * Reduces a remote invoice trade to an id-to-name pair, keeping id as received and defaulting name
 * through orEmpty.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceTradeRemote

internal class InvoicesTradeRemoteMapper {

    fun map(model: InvoiceTradeRemote) = model.id to model.name.orEmpty()
}
