/*
 * Turns an InvoiceTravelInfo into a ChargesHeaderUi with one detail row per travel entry, plus an
 * optional tax footer. map fills the header fields from the model and the caller's currency code.
 * It hands the travel list to mapChildrenData, replacing null tax percent and amount with zero
 * first.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxFooterUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTravelDetailsUiMapper
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.details.charges.model.ChargesHeaderUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTravelInfo
import com.dalnotec.toolskit.extensions.formatToCurrency
import javax.inject.Inject

class InvoiceTravelHeaderUiMapper @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val travelDetailsUiMapper: InvoiceTravelDetailsUiMapper,
        private val taxFooterUiMapper: InvoiceTaxFooterUiMapper,
        private val glCodeUiMapper: GlCodeUiMapper
) {

    /**
     * Declared to return ChargesHeaderUi rather than ChargeDataUi, so callers can use the header
     * type directly. glCodeLabel is built only when glCode is non-null. isMismatched is always
     * false.
     */
    fun map(model: InvoiceTravelInfo, currencyCode: String): ChargesHeaderUi {
        return ChargesHeaderUi(
                isMismatched = false,
                uiId = getUniqueId(),
                amount = model.totalAmount,
                title = resourceProvider.getString(R.string.invoices__travel_header_title),
                subTotalAmount = model.totalAmount.formatToCurrency(),
                subTotalsCurrency = currencyCode,
                glCode = model.glCode,
                glCodeLabel = model.glCode?.let(glCodeUiMapper::map),
                childrenDataUi = mapChildrenData(model.travels, model.taxPercent ?: 0f, model.taxAmount ?: 0f)
        )
    }

    private fun mapChildrenData(list: List<InvoiceTravelInfo.InvoiceTravel>, taxPercent: Float, taxAmount: Float): List<ChargeDataUi> {
        val mutableList = mutableListOf<ChargeDataUi>()

        mutableList.addAll(list.map(travelDetailsUiMapper::map))

        // The footer goes after all travel rows and is added when either tax value is positive:
        // taxPercent 0 with taxAmount 8.0 still adds it. toList returns a copy, so the caller
        // never holds the mutable builder.
        if (taxPercent > 0f || taxAmount > 0f) {
            mutableList.add(taxFooterUiMapper.map(taxPercent, taxAmount))
        }

        return mutableList.toList()
    }
}
