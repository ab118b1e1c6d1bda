/*
 * Holds check-in and check-out time data for an invoice: a list of per-entry hour records, plus an
 * overall mismatch flag, its reason text and a total time.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

data class InvoiceCheckInOutInfo(
    val checkInOutHours: List<CheckInOutHours>,
    val isMismatched: Boolean,
    val mismatchReason: String,
    val totalTime: Float
) {
    data class CheckInOutHours(
        val id: Int,
        val totalTime: Float,
        val numberOfTechs: Int,
        val checkInTime: String,
        val checkOutTime: String,
        val workDate: String,
        val hours: Float,
        val premHours: Float,
        val userName: String,
        val lineNumber: Int,
        val workType: Int
    )
}
