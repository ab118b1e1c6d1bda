/*
 * Turns a picked hour and minute into a date value and passes it to the view model's
 * onDateChangeClicked.
 */
package com.dalnotec.features.assetfirst.reviewworkorder

import com.dalnotec.uikit.extensions.getDisplayTimePickerDate

internal class ReviewWorkOrderFragmentOpenDatePickerClosure1x1(
    private val date: Long,
    private val fragment: ReviewWorkOrderFragment,
) : (Int, Int) -> Unit {

    override fun invoke(hours: Int, minutes: Int) {
        // The date captured at construction is combined with the picked time by
        // getDisplayTimePickerDate, so only the time part comes from the picker.
        fragment.viewModel.onDateChangeClicked(getDisplayTimePickerDate(date, hours, minutes))
    }

}
