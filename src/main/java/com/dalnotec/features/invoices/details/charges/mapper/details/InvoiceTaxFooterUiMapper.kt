/*
 * Builds the tax footer row for an invoice's charges from a tax percent and a tax amount. The
 * title is a localized string from ResourceProvider that includes the percent only when one is
 * set.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.details.charges.model.TaxFooterUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.toolskit.extensions.formatToCurrency

import javax.inject.Inject

class InvoiceTaxFooterUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * The footer has no id of its own, so every call generates a new uiId and the row is never
     * flagged as mismatched.
     */
    fun map(taxPercent: Float, taxAmount: Float) = TaxFooterUi(
        isMismatched = false,
        uiId = getUniqueId(),
        amount = taxAmount,
        taxPercentLabel = mapPercentTitle(taxPercent),
        taxAmountLabel = taxAmount.formatToCurrency(),
    )

    private fun mapPercentTitle(taxPercent: Float) =
        if (taxPercent > 0f)
            resourceProvider.getString(
                R.string.invoices__tax_with_percent_label,
                taxPercent.formatToCurrency().toString()
            )
        else
            resourceProvider.getString(R.string.invoices__tax_label)
}
