/*
 * Holds an invoice's labor charges: each labor line with its skill level, labor type, technician
 * count, rate and hours, plus overall hours and amount totals, optional tax and GL code, and
 * mismatch flags at both levels.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceClientSkillLevel
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceLaborType

data class InvoiceLaborInfo(
    val labors: List<InvoiceLabor>,
    val totalHours: Float,
    val totalAmount: Float,
    val taxPercent: Float?,
    val taxAmount: Float?,
    val isMismatched: Boolean,
    val glCode: String?
) {
    /**
     * One labor line; offshore status, service type, city, agreed rate and discrepancy reason are
     * nullable, so a line may lack any of them.
     */
    data class InvoiceLabor(
        val id: Int,
        val glCode: String?,
        val skillLevel: InvoiceClientSkillLevel,
        val laborType: InvoiceLaborType,
        val numOfTech: Int,
        val hourlyRate: Float,
        val hours: Float,
        val amount: Float,
        val isOffShore: Boolean?,
        val serviceType: Int?,
        val cityPerformed: String?,
        val rateDiscrepancyReason: String?,
        val agreedRate: Float?,
        val isMismatched: Boolean
    )
}
