/*
 * Reduces a remote invoice category to an id-to-name pair, keeping id as received and defaulting
 * name through orEmpty.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceCategoryRemote

internal class InvoicesCategoryRemoteMapper {

    fun map(model: InvoiceCategoryRemote) = model.id to model.name.orEmpty()
}
