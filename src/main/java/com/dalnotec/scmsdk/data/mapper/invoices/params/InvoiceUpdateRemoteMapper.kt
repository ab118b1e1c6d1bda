/*
 * Converts a domain invoice update into remote request parameters, mapping each additional GL code
 * through the private helper and flattening the list of extra emails into a single string.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.params

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAdditionalGlCode
import com.dalnotec.scmsdk.data.core.remote.models.params.invoices.InvoiceAdditionalGlCodeRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.params.invoices.InvoiceUpdateRemoteParams
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceUpdateParams

internal class InvoiceUpdateRemoteMapper {

    /**
     * A null additionalGlCodes or additionalEmails list stays null; an empty email list becomes an
     * empty string, and two emails a@x and b@y become "a@x,b@y" with no spaces.
     */
    fun map(model: InvoiceUpdateParams) = InvoiceUpdateRemoteParams(
        model.categoryName,
        model.glCode,
        model.additionalGlCodes?.map { mapAdditionalGlCode(it) },
        model.comment,
        model.isNotifyProvider,
        model.additionalEmails?.joinToString(",")
    )

    private fun mapAdditionalGlCode(model: InvoiceAdditionalGlCode) =
        InvoiceAdditionalGlCodeRemoteParams(
            model.id,
            model.name,
            model.value
        )
}
