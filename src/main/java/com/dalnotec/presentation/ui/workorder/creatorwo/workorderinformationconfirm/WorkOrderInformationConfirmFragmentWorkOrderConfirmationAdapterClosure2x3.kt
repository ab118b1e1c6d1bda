/*
 * Copies a given string to the clipboard through the fragment's context.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.extension.copyToClipboard

internal class WorkOrderInformationConfirmFragmentWorkOrderConfirmationAdapterClosure2x3(private val fragment: WorkOrderInformationConfirmFragment) :
    (String) -> Unit {

    /**
     * Call only while the fragment is attached, because requireContext throws otherwise.
     */
    override fun invoke(it: String) = fragment.requireContext().copyToClipboard(it)
}
