/*
 * Suspend block that turns a create request and the view model's current feature and setting flags
 * into editable work-order parameters. It passes them through editableCreateWorkOrderMapper and
 * hands the mapped result to updateWorkOrderConfirmations, then fetches the technicians assigned
 * to the order. Every flag is read from stateValue or params at the moment the block runs, so it
 * reflects whatever features and settings are loaded by then.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.EditableCreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderInformationConfirmViewModelCreateDetailsForCreateWorkOrderClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel,
    private val createWoRequest: CreateWoRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // canDelete does two jobs here: it sets isUpdateMode and also turns the dashboards
            // flag off, so dashboards show only when the feature is on and canDelete is false. The
            // request's currencyCode is used only when the currency-code support feature is on,
            // otherwise an empty string is passed instead.
            val createWorkOrderParams = EditableCreateWorkOrderParams(
                createWoRequest = createWoRequest,
                setupRequestConfirm = stateValue.serviceRequestInfo.setupRequestConfirm,
                isUpdateMode = params.canDelete,
                isDashboardsFeature = stateValue.isDashboardsFeature && !params.canDelete,
                isShowWeatherTypeFeature = stateValue.isShowWeatherTypeFeature,
                isShowAssignedTechniciansFeature = stateValue.isShowAssignedTechniciansFeature,
                isDateFormatMobileFeature = stateValue.isDateFormatMobileFeature,
                isHideProblemDescription = stateValue.isHideProblemDescriptionSettings,
                isChangeableNtePermission = stateValue.isChangeableNtePermission,
                hidePriority = stateValue.hidePrioritySettings,
                currencyCode = if (stateValue.isCurrencyCodeSupportFeature) createWoRequest.currencyCode else "",
                isEnableWorkOrderNumber = stateValue.isEnableWorkOrderNumberSettings,
                isEnableLocationNotes = stateValue.isEnableLocationNotesSettings,
                showPrivateStoreNotes = stateValue.showPrivateStoreNotesSettings,
                alwaysShowLocationNotes = stateValue.alwaysShowLocationNotesSettings,
                isAdditionalCodes = stateValue.isAdditionalCodesSettings,
                isChangeableGlCode = stateValue.isChangeableGlCodeSettings,
                isShowRecipientEmails = stateValue.isShowRecipientEmailsSettings,
                isAddRecipientEmails = stateValue.isAddRecipientEmailsSettings,
                isDeleteRecipientEmails = stateValue.isDeleteRecipientEmailsSettings
            ).let(editableCreateWorkOrderMapper::map)
            updateWorkOrderConfirmations(createWorkOrderParams)
            // Assigned technicians are fetched here without checking isTechnicianAssignedFeature,
            // unlike the start-up block.
            getTechniciansAssignedToWorkOrder()
        }
    }
}
