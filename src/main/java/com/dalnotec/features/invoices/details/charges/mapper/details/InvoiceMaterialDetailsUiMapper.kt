/*
 * Builds the detail row for one material charge. Prices and amounts become currency, quantity a
 * count, markup percentages localized percent text, and unit type and GL code labels from their
 * own mappers. Discrepancy flags and reasons pass through unchanged, except that the two
 * price-discrepancy reasons are joined into one string.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper
import com.dalnotec.features.invoices.details.charges.model.MaterialDetailsUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceMaterialInfo
import com.dalnotec.toolskit.extensions.formatToCount
import com.dalnotec.toolskit.extensions.formatToCurrency
import com.dalnotec.toolskit.extensions.formatToCurrencyGreaterZero

import javax.inject.Inject

/**
 * Joins the two price reasons with no space after the comma.
 */
private const val SEPARATOR_COMMA = ","

class InvoiceMaterialDetailsUiMapper @Inject constructor(
    private val invoiceLineItemUnitTypeMapper: InvoiceLineItemUnitTypeMapper,
    private val glCodeUiMapper: GlCodeUiMapper,
    private val resourceProvider: ResourceProvider
) {

    fun map(model: InvoiceMaterialInfo.InvoiceMaterial): MaterialDetailsUi {
        return MaterialDetailsUi(
            isMismatched = model.isMismatched,
            uiId = model.id.toString(),
            amount = model.amount,
            description = model.description,
            glCode = model.glCode,
            glCodeLabel = model.glCode?.let(glCodeUiMapper::map),
            unitType = invoiceLineItemUnitTypeMapper.map(model = model.unitType),
            unitPrice = model.unitPrice.formatToCurrency(),
            markUpPercent = model.markUpPercent.toPercent(),
            agreedMarkUpPercent = model.agreedMarkUpPercent.toPercent(),
            markUpDiscrepancyReason = model.markUpDiscrepancyReason,
            partName = model.partName,
            isMarkUpDiscrepancy = model.isMarkUpDiscrepancy,
            agreedPartPrice = model.agreedPartPrice?.formatToCurrencyGreaterZero(),
            isPartPriceDiscrepancy = model.isPartPriceDiscrepancy,
            quantity = model.quantity.formatToCount(),
            totalAmount = model.amount.formatToCurrency(),
            partNumber = model.partNum,
            partPriceDiscrepancyReason = StringBuilder().apply {
                // The comma is added only when both reasons are non-empty. "A" and "B" give "A,B",
                // "A" and "" give "A", and two empty reasons give "".
                append(model.priceDiscrepancyReason)
                if (model.priceDiscrepancyReason.isNotEmpty() && model.partPriceDiscrepancyReason.isNotEmpty()) {
                    append(SEPARATOR_COMMA)
                }
                append(model.partPriceDiscrepancyReason)
            }.toString()
            )
    }

    /**
     * Null, zero or negative values become an empty string. A positive value such as 12.5 is
     * passed through formatToCurrency and inserted into the percentage_value_string resource.
     */
    private fun Float?.toPercent(): String {
        return this?.let {
            if (it > 0f) {
                resourceProvider.getString(R.string.percentage_value_string, it.formatToCurrency())
            } else {
                ""
            }
        } ?: ""
    }
}
