/*
 * Converts one travel charge from the invoice response into a TravelDetailsUi row. The unit type
 * is delegated to InvoiceLineItemUnitTypeMapper, the GL code label to GlCodeUiMapper, and the
 * on/off-shore label to localized strings. Most optional fields stay null when absent instead of
 * being replaced by defaults.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper
import com.dalnotec.features.invoices.details.charges.model.TravelDetailsUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTravelInfo
import com.dalnotec.toolskit.extensions.formatToCount
import com.dalnotec.toolskit.extensions.formatToCurrency

import javax.inject.Inject

class InvoiceTravelDetailsUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val invoiceLineItemUnitTypeMapper: InvoiceLineItemUnitTypeMapper,
    private val glCodeUiMapper: GlCodeUiMapper
) {

    fun map(model: InvoiceTravelInfo.InvoiceTravel) = TravelDetailsUi(
        isMismatched = model.isMismatched,
        uiId = model.id.toString(),
        amount = model.amount ?: 0f,
        glCode = model.glCode,
        glCodeLabel = model.glCode?.let { glCodeUiMapper.map(it) },
        unitType = invoiceLineItemUnitTypeMapper.map(model.unitType),
        unitPrice = model.unitPrice?.formatToCurrency(),
        quantity = model.quantity?.formatToCount(),
        totalAmount = model.amount?.formatToCurrency(),
        offOnShore = model.isOffShore?.let { mapOnOffShore(it) },
        description = model.description
    )

    private fun mapOnOffShore(isOffShore: Boolean) =
        if (isOffShore) {
            resourceProvider.getString(R.string.invoices__off_shore)
        } else {
            resourceProvider.getString(R.string.invoices__on_shore)
        }

}
