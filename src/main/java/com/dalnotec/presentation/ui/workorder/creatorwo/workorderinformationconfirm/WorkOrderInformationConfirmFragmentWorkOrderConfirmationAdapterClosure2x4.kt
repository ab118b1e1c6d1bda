/*
 * Opens the dialer for a contact string after turning extension markers into dial pauses.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.extension.dialPhone

internal class WorkOrderInformationConfirmFragmentWorkOrderConfirmationAdapterClosure2x4(private val fragment: WorkOrderInformationConfirmFragment) :
    (String) -> Unit {

    override fun invoke(model: String) {
        // The extension marker "x" is dialed as a pause ","
        val contact = model.replace("x", ",")
        fragment.requireContext().dialPhone(contact)
    }
}
