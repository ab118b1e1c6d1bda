/*
 * Turns one "other" charge from the invoice response into an OtherDetailsUi row. The raw amount is
 * kept alongside a currency-formatted copy, and the GL code label is produced by GlCodeUiMapper.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper
import com.dalnotec.features.invoices.details.charges.model.OtherDetailsUi
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceOtherInfo
import com.dalnotec.toolskit.extensions.formatToCurrency

import javax.inject.Inject

class InvoiceOtherDetailsUiMapper @Inject constructor(
    private val glCodeUiMapper: GlCodeUiMapper
) {

    fun map(model: InvoiceOtherInfo.InvoiceOther) = OtherDetailsUi(
        isMismatched = model.isMismatched,
        uiId = model.id.toString(),
        amount = model.amount,
        totalAmount = model.amount.formatToCurrency(),
        title = model.type,
        glCode = model.glCode,
        glCodeLabel = model.glCode?.let { glCodeUiMapper.map(it) },
        description = model.description
    )
}
