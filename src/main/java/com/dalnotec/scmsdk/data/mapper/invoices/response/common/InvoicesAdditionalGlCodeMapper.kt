/*
 * Maps an additional GL code from data to API form, renaming as it goes: the data index becomes
 * the id and the data type becomes the name.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceAdditionalGlCode
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceAdditionalGlCodeData

class InvoicesAdditionalGlCodeMapper {

    fun map(model: InvoiceAdditionalGlCodeData) = InvoiceAdditionalGlCode(
        id = model.index,
        name = model.type,
        value = model.value
    )
}
