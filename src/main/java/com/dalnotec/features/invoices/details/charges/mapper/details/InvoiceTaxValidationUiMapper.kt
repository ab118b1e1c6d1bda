/*
 * Flattens an invoice's tax validation data into a single list of charge rows. The list holds one
 * summary row with the sales and use totals and any dispute reason, followed by one detail row per
 * sales/use tax. Each detail row nests its jurisdiction breakdown, whose localized descriptions
 * come from ResourceProvider.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import com.dalnotec.features.invoices.details.charges.model.JurisTaxUi
import com.dalnotec.features.invoices.details.charges.model.TaxValidationDetailsUi
import com.dalnotec.features.invoices.details.charges.model.TaxValidationInfoUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceTaxValidationInfo
import com.dalnotec.scsdk.application.tools.extension.format
import com.dalnotec.toolskit.extensions.formatToCurrency

import javax.inject.Inject

class InvoiceTaxValidationUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {

    /**
     * The summary row always comes first, so the result size is 1 + salesUseTaxes.size. An empty
     * salesUseTaxes list yields only the summary row.
     */
    fun map(model: InvoiceTaxValidationInfo): List<ChargeDataUi> {
        val result = mutableListOf<ChargeDataUi>()

        result.add(mapTaxInfo(model))
        result.addAll(model.salesUseTaxes.map { mapTaxDetails(it) })

        return result
    }

    private fun mapTaxInfo(model: InvoiceTaxValidationInfo) = TaxValidationInfoUi(
        isMismatched = model.isMismatched,
        uiId = getUniqueId(),
        amount = 0f,
        totalSalesTax = model.totalSalesTax.formatToCurrency(),
        totalUseTax = model.totalUseTax.formatToCurrency(),
        disputeReason = model.mismatchReason
    )

    /**
     * Detail rows reuse the tax id as uiId and are never flagged as mismatched; the mismatch state
     * lives only on the summary row.
     */
    private fun mapTaxDetails(model: InvoiceTaxValidationInfo.SalesUseTax) = TaxValidationDetailsUi(
        isMismatched = false,
        uiId = model.id.toString(),
        amount = model.totalAmount,
        description = model.description,
        taxableAmount = model.taxableAmount.formatToCurrency(),
        totalAmount = model.totalAmount.formatToCurrency(),
        taxCode = model.taxCode,
        jurisTaxes = model.jurisTaxes.map { mapJurisTax(it) }
    )
    
    /**
     * The jurisdiction description combines name, type and rate in one localized string. The rate
     * and the amount are both formatted with JURIS_TAX_DIGIT_COUNT digits rather than with the
     * currency formatter.
     */
    private fun mapJurisTax(model: InvoiceTaxValidationInfo.SalesUseTax.JurisTax) = JurisTaxUi(
        description = resourceProvider.getString(
            R.string.invoices__tax_validation_juris_description,
            model.name,
            model.type,
            model.rate.format(JURIS_TAX_DIGIT_COUNT)
        ),
        amount = model.amount.format(JURIS_TAX_DIGIT_COUNT),
    )
    
    companion object {
        // Shared digit count, so jurisdiction rates and amounts are formatted alike.
        private const val JURIS_TAX_DIGIT_COUNT = 4
    }
}
