/*
 * Takes a picked timestamp in milliseconds, shows a time picker in the device's time format, and
 * on confirm merges the chosen hour and minute into that timestamp. The result is written to the
 * adapter's "Scheduled Date" row and to woRequest, and the dialog's change flag is set.
 */
package com.dalnotec.features.proposal.edit

import com.dalnotec.uikit.extensions.displayTimePicker
import com.dalnotec.uikit.extensions.getDeviceTimeFormat
import java.util.Calendar

internal class ProposalWorkOrderDetailsDialogOnViewCreatedClosure5x1x6(
    private val dialog: ProposalWorkOrderDetailsDialog,
    private val calendar: Calendar
) : (Long) -> Unit {
    override fun invoke(timeInMillis: Long) {
        val timeFormat = getDeviceTimeFormat(dialog.requireActivity())
        // The picker starts at the calendar's current hour and minute, read before timeInMillis is
        // applied.
        dialog.displayTimePicker(
            timeFormat,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            {
            },
            {
            },
            { hourOfDay: Int, minute: Int ->
                calendar.timeInMillis = timeInMillis
                // Only hour and minute change, so seconds come from timeInMillis: 09:15:30 with
                // 14:05 picked gives 14:05:30.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                dialog.adapter.setValueByKey("Scheduled Date", calendar.time)
                dialog.woRequest.scheduledDate = calendar.time
                // Only this third callback updates state; the two empty lambdas before it do
                // nothing.
                dialog.scheduledDateWasChanged = true
            }
        )
    }
}
