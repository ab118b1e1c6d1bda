/*
 * Declares logging, error, scan-validation, dialog-parameter and work-order-stop operations for
 * IssueSelectorScanViewModel. Each is a member extension: the view model is its receiver, and a
 * call compiles only where an implementing object is also in scope as a receiver.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.commonfeatures.actionsdialog.model.ActionsBottomSheetDialogParams
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod

interface IssueSelectorScanViewModelDelegate {
    fun IssueSelectorScanViewModel.logException(throwable: Throwable)
    fun IssueSelectorScanViewModel.logExceptionMessage(exceptionMessage: String)
    fun IssueSelectorScanViewModel.getActionParams(): ActionsBottomSheetDialogParams
    fun IssueSelectorScanViewModel.validateScanState(scanMethod: ScanMethod)
    /**
     * One boolean flag both enables and disables user interaction, so callers pass the state they
     * want.
     */
    fun IssueSelectorScanViewModel.changeUserInteractionState(isStateEnabled: Boolean)
    fun IssueSelectorScanViewModel.handleExistingWorkOrderMessage(
        serviceRequestInfo: ServiceRequestInfo,
        workOrderCreator: WorkOrderCreator
    )
    fun IssueSelectorScanViewModel.onError(throwable: Throwable)
    fun IssueSelectorScanViewModel.stopCreateWorkOrder(comment: String)
}
