/*
 * Groups an invoice's labor lines with their subtotal, optional tax figures, a rate-discrepancy
 * flag and a GL code; no values are computed here.
 */
package com.dalnotec.scmsdk.data.model.invoices.common

data class InvoiceLaborsData(
    val labors: List<LaborData>,
    val subtotal: Float,
    val taxPercent: Float?,
    val taxAmount: Float?,
    val isRateDiscrepancy: Boolean,
    val glCode: String?
) {
    /**
     * Stores amount beside hourlyRate, hours and numOfTech without deriving or checking it.
     */
    data class LaborData(
        val id: Int,
        val skillLevel: Int?,
        val laborType: Int?,
        val numOfTech: Int,
        val hourlyRate: Float,
        val hours: Float,
        val amount: Float,
        val isOffShore: Boolean?,
        val serviceType: Int?,
        val cityPerformed: String?,
        val rateDiscrepancyReason: String?,
        val agreedRate: Float?,
        val glCode: String?,
        val isMismatched: Boolean
    )
}
