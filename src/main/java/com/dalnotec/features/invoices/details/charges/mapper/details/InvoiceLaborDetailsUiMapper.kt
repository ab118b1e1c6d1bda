/*
 * Converts one labor charge into its detail row. Amounts and rates are formatted as currency and
 * hours to two decimals, while labor type, skill level and on/off-shore become localized labels.
 * Skill level goes through InvoiceClientSkillLevelMapper and the GL code through GlCodeUiMapper.
 * The labor-type and shore labels come from the private helpers via ResourceProvider.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details

import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper
import com.dalnotec.features.invoices.details.charges.model.LaborDetailsUi
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceLaborInfo
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceLaborType
import com.dalnotec.toolskit.extensions.formatToCurrency
import com.dalnotec.toolskit.extensions.formatToLocalDecimal

import javax.inject.Inject

class InvoiceLaborDetailsUiMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val invoiceClientSkillLevelMapper: InvoiceClientSkillLevelMapper,
    private val glCodeUiMapper: GlCodeUiMapper
) {

    fun map(model: InvoiceLaborInfo.InvoiceLabor): LaborDetailsUi {
        // glCodeLabel, offOnShore and agreedHourlyRate are null whenever glCode, isOffShore or
        // agreedRate is null. reasonForMismatch passes through unchanged, and every other field is
        // always filled.
        return LaborDetailsUi(
            isMismatched = model.isMismatched,
            uiId = model.id.toString(),
            amount = model.amount,
            glCode = model.glCode,
            glCodeLabel = model.glCode?.let(glCodeUiMapper::map),
            skillLevel = invoiceClientSkillLevelMapper.map(model = model.skillLevel),
            laborType = mapLaborType(model.laborType),
            numberOfTech = model.numOfTech.toString(),
            hourlyRate = model.hourlyRate.formatToCurrency(),
            hours = model.hours.formatToLocalDecimal("0.00", "%.2f"),
            totalAmount = model.amount.formatToCurrency(),
            offOnShore = model.isOffShore?.let(::mapOnOffShore),
            agreedHourlyRate = model.agreedRate?.formatToCurrency(),
            reasonForMismatch = model.rateDiscrepancyReason
        )
    }

    /**
     * UNKNOWN maps to an empty string rather than a label. The when lists every type with no else,
     * so a new labor type must be added here for this to compile.
     */
    private fun mapLaborType(model: InvoiceLaborType): String {
        return when (model) {
            InvoiceLaborType.REGULAR ->
                resourceProvider.getString(R.string.invoices__labor_type_regular)
            InvoiceLaborType.OVERTIME ->
                resourceProvider.getString(R.string.invoices__labor_type_overtime)
            InvoiceLaborType.DOUBLE_TIME ->
                resourceProvider.getString(R.string.invoices__labor_type_double_time)
            InvoiceLaborType.UNKNOWN ->
                ""
        }
    }

    /**
     * True gives the off-shore label and false the on-shore one. Null never reaches here because
     * the caller only calls this through ?.let.
     */
    private fun mapOnOffShore(isOffShore: Boolean): String {
        return if (isOffShore) {
            resourceProvider.getString(R.string.invoices__off_shore)
        } else {
            resourceProvider.getString(R.string.invoices__on_shore)
        }
    }
}
