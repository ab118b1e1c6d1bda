/*
 * Turns a single freight charge into a one-line charge item, using the caller's title and a fresh
 * unique id. The raw amount is kept alongside its currency-formatted text. The GL code is passed
 * both as is and through GlCodeUiMapper for its label.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper
import com.dalnotec.features.invoices.details.charges.model.ChargeSingleLineItemUi
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceFreightInfo
import com.dalnotec.toolskit.extensions.formatToCurrency

import javax.inject.Inject

class InvoiceFreightDetailsUiMapper @Inject constructor(
    private val glCodeUiMapper: GlCodeUiMapper
) {

    fun map(model: InvoiceFreightInfo.InvoiceFreight, title: String): ChargeSingleLineItemUi {
        // Freight rows are always built with isMismatched set to false, whatever the model holds.
        return ChargeSingleLineItemUi(
            isMismatched = false,
            uiId = getUniqueId(),
            amount = model.amount,
            totalAmount = model.amount.formatToCurrency(),
            title = title,
            glCode = model.glCode,
            glCodeLabel = glCodeUiMapper.map(model.glCode)
        )
    }
}
