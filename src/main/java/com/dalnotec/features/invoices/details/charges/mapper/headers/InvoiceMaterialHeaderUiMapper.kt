/*
 * Builds the materials section of an invoice's charges as a ChargesHeaderUi. The model's total
 * serves as both raw amount and currency-formatted subtotal, along with the GL code and its
 * optional label. Children are one row per material from materialDetailsUiMapper plus an optional
 * tax footer. The mismatch state is derived from the materials rather than read from a model flag.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceMaterialDetailsUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxFooterUiMapper
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.details.charges.model.ChargesHeaderUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceMaterialInfo
import com.dalnotec.toolskit.extensions.formatToCurrency
import javax.inject.Inject

class InvoiceMaterialHeaderUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val materialDetailsUiMapper: InvoiceMaterialDetailsUiMapper,
    private val taxFooterUiMapper: InvoiceTaxFooterUiMapper,
    private val glCodeUiMapper: GlCodeUiMapper
) {

    /**
     * The header is mismatched if any material has a markup or a part price discrepancy. With an
     * empty material list both checks return false, so the header is not flagged.
     */
    fun map(model: InvoiceMaterialInfo, currencyCode: String): ChargeDataUi =
        ChargesHeaderUi(
            isMismatched = model.materials.any(InvoiceMaterialInfo.InvoiceMaterial::isMarkUpDiscrepancy)
                    || model.materials.any { material -> material.isPartPriceDiscrepancy },
            uiId = getUniqueId(),
            amount = model.totalAmount,
            title = resourceProvider.getString(R.string.invoices__materials_header_title),
            subTotalAmount = model.totalAmount.formatToCurrency(),
            subTotalsCurrency = currencyCode,
            glCode = model.glCode,
            glCodeLabel = model.glCode?.let { glCodeUiMapper.map(it) },
            childrenDataUi = mapChildrenData(model.materials, model.taxPercent ?: 0f, model.taxAmount ?: 0f)
        )

    private fun mapChildrenData(
        list: List<InvoiceMaterialInfo.InvoiceMaterial>,
        taxPercent: Float,
        taxAmount: Float
    ): List<ChargeDataUi> {
        val items = mutableListOf<ChargeDataUi>()
        items.addAll(list.map(materialDetailsUiMapper::map))

        // Tax values default to 0 upstream, so a footer is appended after all material rows only
        // when the percent or the amount is positive.
        if (taxPercent > 0 || taxAmount > 0) {
            items.add(taxFooterUiMapper.map(taxPercent, taxAmount))
        }

        return items
    }
}
