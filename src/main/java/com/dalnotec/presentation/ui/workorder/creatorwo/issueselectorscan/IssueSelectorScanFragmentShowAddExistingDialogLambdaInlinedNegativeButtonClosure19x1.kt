/*
 * Handles a dialog's negative button by opening the work-order information confirmation screen. It
 * builds the screen's parameters from the service request info and create request it was given,
 * using the create-type screen and two fixed flags. It then passes them to the fragment's flow
 * coordinator and dismisses the dialog.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan

import android.content.DialogInterface

import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

class IssueSelectorScanFragmentShowAddExistingDialogLambdaInlinedNegativeButtonClosure19x1(
    private val serviceRequestInfo: ServiceRequestInfo,
    private val createWoRequest: CreateWoRequest,
    private val fragment: IssueSelectorScanFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val infoParams = CreateWorkOrderParamsProvider.getWorkOrderInformationConfirmParams(
            CreateWorkOrderTypeScreen.WorkOrderInformationCreateType,
            serviceRequestInfo,
            createWoRequest,
            false,
            true
        )
        fragment.flowCoordinator.goToWorkOrderInformationConfirm(infoParams)
        // Dismissal happens after navigation is requested, so the dialog is closed whichever
        // screen the coordinator shows.
        dialog.dismiss()
    }
}
