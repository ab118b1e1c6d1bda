/*
 * Builds an invoice's check-in/out info from the work order time entries. Each entry is copied
 * field for field, and the caller supplies the time mismatch flag and reason, which are not
 * derived from the entries. The total adds up the Float times as Double and converts back, so
 * entries of 1.5 and 2.25 give 3.75. An empty list gives 0.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceCheckInOutInfo
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceWorkOrderData

class InvoicesCheckInOutInfoMapper {

    /**
     * The total time is the sum of the entries' times.
     */
    fun map(
        model: List<InvoiceWorkOrderData.CheckInOutHours>,
        isTimeMismatch: Boolean,
        timeMismatchReason: String
    ) = InvoiceCheckInOutInfo(
        checkInOutHours = model.map {
            InvoiceCheckInOutInfo.CheckInOutHours(
                id = it.id,
                totalTime = it.totalTime,
                numberOfTechs = it.numberOfTechs,
                checkInTime = it.checkInTime,
                checkOutTime = it.checkOutTime,
                workDate = it.workDate,
                hours = it.hours,
                premHours = it.premHours,
                userName = it.userName,
                lineNumber = it.lineNumber,
                workType = it.workType
            )
        },
        isMismatched = isTimeMismatch,
        mismatchReason = timeMismatchReason,
        totalTime = model.sumOf { it.totalTime.toDouble() }.toFloat()
    )
}
