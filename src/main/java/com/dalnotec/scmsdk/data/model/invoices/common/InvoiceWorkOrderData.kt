/*
 * Holds a work order as shown on an invoice. Its dates stay plain strings, and both the calling
 * user and the nested list of check-in/out entries may be null.
 */
package com.dalnotec.scmsdk.data.model.invoices.common

data class InvoiceWorkOrderData(
    val id : Int,
    val trackingNumber: String,
    val purchaseOrder: String,
    val completedDate: String,
    val nte: Float,
    val description: String,
    val calledByUser: InvoiceUserActionData?,
    val checkInOutHours: List<CheckInOutHours>?
) {

    /**
     * One timed visit row. Nothing here checks that the hours agree with the check-in and
     * check-out times.
     */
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
