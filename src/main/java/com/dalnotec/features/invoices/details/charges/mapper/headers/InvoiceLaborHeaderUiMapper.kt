/*
 * Builds the labor section of an invoice's charges as a ChargesHeaderUi whose title states the
 * total hours. Its amount and formatted subtotal come from the model's total. Its children are one
 * row per labor entry from laborDetailsUiMapper, followed by an optional tax footer from
 * taxFooterUiMapper. The GL code label is mapped only when a GL code is present, and the mismatch
 * flag is copied from the model.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceLaborDetailsUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxFooterUiMapper
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.details.charges.model.ChargesHeaderUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceLaborInfo
import com.dalnotec.toolskit.extensions.formatToCurrency
import com.dalnotec.toolskit.extensions.formatToLocalDecimal
import javax.inject.Inject

class InvoiceLaborHeaderUiMapper @Inject constructor(
    private val laborDetailsUiMapper: InvoiceLaborDetailsUiMapper,
    private val taxFooterUiMapper: InvoiceTaxFooterUiMapper,
    private val resourceProvider: ResourceProvider,
    private val glCodeUiMapper: GlCodeUiMapper
) {

    fun map(model: InvoiceLaborInfo, currencyCode: String): ChargeDataUi =
        ChargesHeaderUi(
            isMismatched = model.isMismatched,
            uiId = getUniqueId(),
            amount = model.totalAmount,
            title = mapTitle(model.totalHours),
            subTotalAmount = model.totalAmount.formatToCurrency(),
            subTotalsCurrency = currencyCode,
            glCode = model.glCode,
            glCodeLabel = model.glCode?.let { glCodeUiMapper.map(it) },
            childrenDataUi = mapChildrenData(model.labors, model.taxPercent ?: 0f, model.taxAmount ?: 0f)
        )

    private fun mapChildrenData(
        list: List<InvoiceLaborInfo.InvoiceLabor>,
        taxPercent: Float,
        taxAmount: Float
    ): List<ChargeDataUi> {
        val items = mutableListOf<ChargeDataUi>()
        items.addAll(list.map(laborDetailsUiMapper::map))

        // Null tax percent or amount arrive here as 0, so the footer is added only when at least
        // one of them is positive, and it comes after all labor rows.
        if (taxPercent > 0 || taxAmount > 0) {
            items.add(taxFooterUiMapper.map(taxPercent, taxAmount))
        }

        return items
    }

    /**
     * The short unit label switches on totalHours > 1: 8 hours takes the plural label, while
     * exactly 1 or 0.75 takes the one-hour label.
     */
    private fun mapTitle(totalHours: Float) =
        resourceProvider.getString(
            R.string.invoices__labor_header_title_with_hours,
            totalHours.formatToLocalDecimal("0.00", "%.2f"),
            resourceProvider.getString(
                if (totalHours > 1) R.string.invoices__hours_label_short
                else R.string.invoices__one_hour_label_short
            )
        )
}
