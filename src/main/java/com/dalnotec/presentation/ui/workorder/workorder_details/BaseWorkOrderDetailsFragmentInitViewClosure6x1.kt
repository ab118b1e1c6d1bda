/*
 * Marks the purchase order number row as no longer saving and shows the localized po_number_length
 * error message.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details

import com.dalnotec.localization.R

internal class BaseWorkOrderDetailsFragmentInitViewClosure6x1(
    private val fragment: BaseWorkOrderDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.detailsAdapter.setSavingProcess("Purchase Order Number", false)
        fragment.showErrorMessage(fragment.resources.getString(R.string.po_number_length))
    }
}
