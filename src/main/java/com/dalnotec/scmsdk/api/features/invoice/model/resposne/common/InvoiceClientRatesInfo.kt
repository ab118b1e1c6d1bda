/*
 * Describes client labor rates for an invoice as a tree: an outer mismatch flag over groups by
 * skill level, each holding rates by labor type with their own mismatch flag.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceClientSkillLevel
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceLaborType

data class InvoiceClientRatesInfo(
    val isMismatched: Boolean,
    val laborRatesInfo: List<LaborRatesInfo>
) {
    data class LaborRatesInfo(
        val skillLevel: InvoiceClientSkillLevel,
        val laborRates: List<LaborRate>
    ) {
        data class LaborRate(
            val laborType: InvoiceLaborType,
            val rate: Float,
            val isMismatched: Boolean
        )
    }
}
