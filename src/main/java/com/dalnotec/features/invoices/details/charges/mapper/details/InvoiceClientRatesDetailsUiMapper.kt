/*
 * Builds one client-rate row per labor-rate entry, each with a skill-level label and up to three
 * formatted rates. For each entry, the regular, overtime and double-time rates are picked from
 * that entry's own rate list. A type that is missing becomes null.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details

import com.dalnotec.extensions.getUniqueId
import com.dalnotec.features.invoices.details.charges.model.ClientRateDetailsUi
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceClientRatesInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceLaborType
import com.dalnotec.toolskit.extensions.formatToLocalDecimal

import javax.inject.Inject

class InvoiceClientRatesDetailsUiMapper @Inject constructor(
    private val invoiceClientSkillLevelMapper: InvoiceClientSkillLevelMapper
) {

    fun map(model: InvoiceClientRatesInfo): List<ClientRateDetailsUi> {
        return model.laborRatesInfo.map(::mapLaborRatesInfo)
    }

    private fun mapLaborRatesInfo(laborRateInfo: InvoiceClientRatesInfo.LaborRatesInfo): ClientRateDetailsUi {
        // The row id comes from getUniqueId, not from any field of the model.
        val id = getUniqueId()
        val skillLevel =
            invoiceClientSkillLevelMapper.map(model = laborRateInfo.skillLevel)
        // Only the first rate of each type is used, so later duplicates of a type are ignored and
        // UNKNOWN rates are never shown.
        val regular = laborRateInfo.laborRates
            .firstOrNull { it.laborType == InvoiceLaborType.REGULAR }
            ?.let(::mapLaborRate)
        val overtime = laborRateInfo.laborRates
            .firstOrNull { it.laborType == InvoiceLaborType.OVERTIME }
            ?.let(::mapLaborRate)
        val doubleTime = laborRateInfo.laborRates
            .firstOrNull { it.laborType == InvoiceLaborType.DOUBLE_TIME }
            ?.let(::mapLaborRate)
        // The arguments are positional, so their order must match the ClientRateDetailsUi
        // constructor.
        return ClientRateDetailsUi(false, id, 0f, skillLevel, null, regular, overtime, doubleTime)
    }

    /**
     * Formats the rate to two decimals and keeps that rate's own mismatch flag.
     */
    private fun mapLaborRate(laborRate: InvoiceClientRatesInfo.LaborRatesInfo.LaborRate): ClientRateDetailsUi.Rate {
        return ClientRateDetailsUi.Rate(
            rate = laborRate.rate.formatToLocalDecimal("0.00", "%.2f"),
            isMismatched = laborRate.isMismatched
        )
    }
}
