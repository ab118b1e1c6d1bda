/*
 * Time-picker callback that builds a value from the captured date plus the picked hour and minutes
 * via getDisplayTimePickerDate, then hands it to the view model's onDateChangeClicked.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import com.dalnotec.uikit.extensions.getDisplayTimePickerDate

internal class WorkOrderInformationConfirmFragmentOpenDatePickerClosure1x1(
    private val date: Long,
    private val fragment: WorkOrderInformationConfirmFragment
) : (Int, Int) -> Unit {
    override fun invoke(hourOfDay: Int, minutes: Int) {
        val dateWithTime = getDisplayTimePickerDate(date, hourOfDay, minutes)
        fragment.viewModel.onDateChangeClicked(dateWithTime)
    }
}
