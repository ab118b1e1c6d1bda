package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkOrderInformationConfirmViewModel(
    internal val dispatcherProvider: DispatcherProvider
) : ViewModel(), ViewStateDelegate
{

    // Reads every dashboard setting one after another on the background dispatcher,
    // then stores them all in the state at once.
    internal suspend fun loadDashboardSettings(createWoRequest: CreateWoRequest?) {
        // Settings are read only when the dashboards feature is on; otherwise the state keeps its
        // current values and nothing is read.
        if (stateValue.isDashboardsFeature) {
            // A null request or missing issue info leaves the id null, and that null is still
            // passed to every setting read and stored in the state.
            val dashboardId = createWoRequest?.issueRequestInfo?.dashboardId
            // Each read waits for the previous one, so the eleven reads run strictly in sequence
            // rather than in parallel.
            val isHideProblemDescriptionSettings =
                withContext(
                    dispatcherProvider.background(),
                    WorkOrderInformationConfirmViewModelLoadDashboardSettingsIsHideProblemDescriptionSettingsClosure(dashboardId, this)
                )
            val isShowRecipientEmailsSettings =
                withContext(
                    dispatcherProvider.background(),
                    WorkOrderInformationConfirmViewModelLoadDashboardSettingsIsShowRecipientEmailsSettingsClosure(dashboardId, this)
                )
            val isChangeableGlCodeSettings =
                withContext(
                    dispatcherProvider.background(),
                    WorkOrderInformationConfirmViewModelLoadDashboardSettingsIsChangeableGlCodeSettingsClosure(dashboardId, this)
                )
            val isAddRecipientEmailsSettings =
                withContext(
                    dispatcherProvider.background(),
                    WorkOrderInformationConfirmViewModelLoadDashboardSettingsIsAddRecipientEmailsSettingsClosure(dashboardId, this)
                )
            val isDeleteRecipientEmailsSettings =
                withContext(
                    dispatcherProvider.background(),
                    WorkOrderInformationConfirmViewModelLoadDashboardSettingsIsDeleteRecipientEmailsSettingsClosure(dashboardId, this)
                )
            val isAdditionalCodesSettings =
                withContext(
                    dispatcherProvider.background(),
                    WorkOrderInformationConfirmViewModelLoadDashboardSettingsIsAdditionalCodesSettingsClosure(dashboardId, this)
                )
            val isAlwaysShowLocationNotesSettings =
                withContext(
                    dispatcherProvider.background(),
                    WorkOrderInformationConfirmViewModelLoadDashboardSettingsAlwaysShowLocationNotesSettingsClosure(dashboardId, this)
                )
            val isShowPrivateStoreNotesSettings =
                withContext(
                    dispatcherProvider.background(),
                    WorkOrderInformationConfirmViewModelLoadDashboardSettingsShowPrivateStoreNotesSettingsClosure(dashboardId, this)
                )
            val isEnableLocationNotesSettings =
                withContext(
                    dispatcherProvider.background(),
                    WorkOrderInformationConfirmViewModelLoadDashboardSettingsIsEnableLocationNotesSettingsClosure(dashboardId, this)
                )
            val isHidePrioritySettings =
                withContext(
                    dispatcherProvider.background(),
                    WorkOrderInformationConfirmViewModelLoadDashboardSettingsHidePrioritySettingsClosure(dashboardId, this)
                )
            val isEnableWorkOrderNumberSettings =
                withContext(
                    dispatcherProvider.background(),
                    WorkOrderInformationConfirmViewModelLoadDashboardSettingsIsEnableWorkOrderNumberSettingsClosure(dashboardId, this)
                )

            // A single reduce after all reads means the state never shows a mix of old and new
            // settings; if any read throws, none are stored.
            reduce(
                WorkOrderInformationConfirmViewModelLoadDashboardSettingsClosure5(
                    dashboardId,
                    isHideProblemDescriptionSettings,
                    isDeleteRecipientEmailsSettings,
                    isAddRecipientEmailsSettings,
                    isShowRecipientEmailsSettings,
                    isChangeableGlCodeSettings,
                    isAdditionalCodesSettings,
                    isAlwaysShowLocationNotesSettings,
                    isShowPrivateStoreNotesSettings,
                    isEnableLocationNotesSettings,
                    isEnableWorkOrderNumberSettings,
                    isHidePrioritySettings
                )
            )
        }
    }

    // The request is stored in the state even when null, but details and button validation run
    // only for a non-null request.
    internal suspend fun updateWorkOrderRequest(woRequest: CreateWoRequest?) {
        reduce(WorkOrderInformationConfirmViewModelUpdateWorkOrderRequestClosure2(woRequest))

        woRequest?.updateAdapter()
    }

    private fun CreateWoRequest.updateAdapter() {
        // Details are built in a separately launched coroutine, so they may not be ready when the
        // validation below runs.
        createDetailsForCreateWorkOrder(this)
        validateDoneButton(this)
    }

    // The done button needs every required field filled in; a purchase number is
    // required only when PO is both required and enabled.
    internal fun validateDoneButton(woRequest: CreateWoRequest) {
        val btnDoneEnable = with(woRequest) {
            // All conditions are joined with short-circuit &&, so later checks are skipped once
            // one fails.
            priority.name.isNotEmpty()
                    && description.validateDescription()
                    && category.name.isNotEmpty()
                    && nte.toString().isNotEmpty()
                    && provider?.name.orEmpty().isNotEmpty()
                    && (if (stateValue.serviceRequestInfo.setupRequestConfirm.isPORequired &&
                    stateValue.serviceRequestInfo.setupRequestConfirm.isEnablePO
            ) {
                // Blank or whitespace-only purchase numbers count as missing.
                !purchaseNumber.isNullOrBlank()
            } else {
                true
            })
                    && stateValue.isValidationButtonDoneEnabled
        }

        // The result is applied in a launched coroutine, so the state reflects it only after that
        // coroutine runs, not when this method returns.
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelValidateDoneButtonClosure(this, btnDoneEnable))
    }

    internal suspend fun isButtonDoneEnabled(isDoneEnabled: Boolean) {
        reduce(WorkOrderInformationConfirmViewModelIsButtonDoneEnabledClosure2(isDoneEnabled))
    }

    internal suspend fun updateValidationButtonState(isValidationButtonDoneEnabled: Boolean) {
        reduce(WorkOrderInformationConfirmViewModelUpdateValidationButtonStateClosure2(isValidationButtonDoneEnabled))
    }

    private fun createDetailsForCreateWorkOrder(createWoRequest: CreateWoRequest) {
        viewModelScope.launch(
            block = WorkOrderInformationConfirmViewModelCreateDetailsForCreateWorkOrderClosure(this, createWoRequest)
        )
    }
}
