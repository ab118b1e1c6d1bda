/*
 * Shows a given message to the user as an error snackbar anchored on the fragment's view.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import com.dalnotec.uikit.view.SnackType
import com.dalnotec.uikit.view.SnackView

internal class WorkOrderInformationConfirmFragmentWorkOrderConfirmationAdapterClosure2x2(private val fragment: WorkOrderInformationConfirmFragment) :
    (String) -> Unit {

    /**
     * Call only while the fragment's view exists, because requireView throws when there is none.
     */
    override fun invoke(message: String) =
        SnackView.make(
            fragment.requireView(),
            message,
            0,
            SnackType.SNACK_TYPE_ERROR
        ).show()
}
