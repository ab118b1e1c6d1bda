/*
 * Turns an InvoiceOtherInfo into one ChargesHeaderUi whose children are one detail row per entry
 * in others, followed by an optional tax footer. map fills the header fields from the model and
 * the caller's currency code. It then hands the entries and tax values to mapChildrenData. That
 * method calls InvoiceOtherDetailsUiMapper for each entry and InvoiceTaxFooterUiMapper at most
 * once. Null tax values from the model become zero before the footer check.
 */
package com.dalnotec.features.invoices.details.charges.mapper.headers

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceOtherDetailsUiMapper
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxFooterUiMapper
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.details.charges.model.ChargesHeaderUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceOtherInfo
import com.dalnotec.toolskit.extensions.formatToCurrency
import javax.inject.Inject

class InvoiceOtherHeaderUiMapper @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val invoiceOtherDetailsUiMapper: InvoiceOtherDetailsUiMapper,
        private val taxFooterUiMapper: InvoiceTaxFooterUiMapper,
        private val glCodeUiMapper: GlCodeUiMapper
) {

    /**
     * amount keeps the raw total, while subTotalAmount carries it through formatToCurrency.
     * glCodeLabel is built only when glCode is non-null, so a missing code leaves both GL fields
     * null. isMismatched is always false for this header.
     */
    fun map(model: InvoiceOtherInfo, currencyCode: String): ChargeDataUi {
        return ChargesHeaderUi(
                isMismatched = false,
                uiId = getUniqueId(),
                amount = model.totalAmount,
                title = resourceProvider.getString(R.string.invoices__other_header_title),
                subTotalAmount = model.totalAmount.formatToCurrency(),
                subTotalsCurrency = currencyCode,
                glCode = model.glCode,
                glCodeLabel = model.glCode?.let(glCodeUiMapper::map),
                childrenDataUi = mapChildrenData(
                        model.others,
                        model.taxPercent ?: 0f,
                        model.taxAmount ?: 0f
                )
        )
    }

    private fun mapChildrenData(
            list: List<InvoiceOtherInfo.InvoiceOther>,
            taxPercent: Float,
            taxAmount: Float
    ): List<ChargeDataUi> {
        val mutableList = mutableListOf<ChargeDataUi>()

        mutableList.addAll(list.map(invoiceOtherDetailsUiMapper::map))

        // The footer is appended after every detail row, so it is always last. It is added when
        // either value is positive: taxPercent 0 with taxAmount 12.5 still adds one, but 0 and 0
        // add none.
        if (taxPercent > 0f || taxAmount > 0f) {
            mutableList.add(taxFooterUiMapper.map(taxPercent, taxAmount))
        }

        return mutableList
    }
}
