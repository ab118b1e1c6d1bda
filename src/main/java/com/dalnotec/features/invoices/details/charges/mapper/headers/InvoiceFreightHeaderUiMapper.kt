/*
 * Builds the freight section of an invoice's charges as a ChargesHeaderUi. The model's total
 * serves as both the raw amount and a currency-formatted subtotal. Children are one titled row per
 * freight entry from freightDetailsUiMapper plus an optional tax footer, and the header's mismatch
 * flag is always false.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceFreightDetailsUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxFooterUiMapper
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.details.charges.model.ChargesHeaderUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceFreightInfo
import com.dalnotec.toolskit.extensions.formatToCurrency
import javax.inject.Inject

class InvoiceFreightHeaderUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val freightDetailsUiMapper: InvoiceFreightDetailsUiMapper,
    private val taxFooterUiMapper: InvoiceTaxFooterUiMapper,
    private val glCodeUiMapper: GlCodeUiMapper
) {

    /**
     * Resolved once at construction, so every map call on this instance reuses the same title
     * pattern.
     */
    private val labelFreight: String
        = resourceProvider.getString(R.string.invoices__freight_details_label)

    /**
     * A null GL code leaves glCodeLabel null without calling glCodeUiMapper, and null tax values
     * become 0 before reaching the footer check.
     */
    fun map(model: InvoiceFreightInfo, currencyCode: String): ChargeDataUi =
        ChargesHeaderUi(
            isMismatched = false,
            uiId = getUniqueId(),
            amount = model.totalAmount,
            title = resourceProvider.getString(R.string.invoices__freight_header_title),
            subTotalAmount = model.totalAmount.formatToCurrency(),
            subTotalsCurrency = currencyCode,
            glCode = model.glCode,
            glCodeLabel = model.glCode?.let { glCodeUiMapper.map(it) },
            childrenDataUi = mapChildrenData(model.freights, model.taxPercent ?: 0f, model.taxAmount ?: 0f)
        )

    private fun mapChildrenData(
        list: List<InvoiceFreightInfo.InvoiceFreight>,
        taxPercent: Float,
        taxAmount: Float
    ): List<ChargeDataUi> {
        val items = mutableListOf<ChargeDataUi>()
        items.addAll(list.mapIndexed { index, freight ->
            freightDetailsUiMapper.map(freight, mapChildrenTitle(index))
        })

        // The footer appears when either value is positive and always goes last. For example,
        // taxPercent null and taxAmount 5 become (0, 5) and still produce a footer, while both
        // zero or null produce none.
        if (taxPercent > 0 || taxAmount > 0) {
            items.add(taxFooterUiMapper.map(taxPercent, taxAmount))
        }

        return items
    }

    /**
     * Titles are 1-based: index 0 passes "1" to the pattern, and index 2 passes "3".
     */
    private fun mapChildrenTitle(index: Int) =
        String.format(labelFreight, (index + 1).toString())
}
