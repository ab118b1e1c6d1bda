/*
 * Turns an (id, name) pair into an InvoiceTrade, taking the first element as the id and the second
 * as the name.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTrade

class InvoicesTradeMapper {

    fun map(model: Pair<Int, String>) = InvoiceTrade(id = model.first, name = model.second)
}
