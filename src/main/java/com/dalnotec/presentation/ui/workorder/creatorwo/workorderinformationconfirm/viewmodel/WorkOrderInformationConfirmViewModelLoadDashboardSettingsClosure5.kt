/*
 * Reducer that overwrites the dashboard setting flags and the setup id in the view state with
 * values read beforehand, leaving every other state field as it was.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.ViewState

/**
 * Stores every dashboard setting read for the setup in one copy, together with the setup id.
 */
internal class WorkOrderInformationConfirmViewModelLoadDashboardSettingsClosure5(
    private val dashboardId: Int?,
    private val isHideProblemDescriptionSettings: Boolean,
    private val isDeleteRecipientEmailsSettings: Boolean,
    private val isAddRecipientEmailsSettings: Boolean,
    private val isShowRecipientEmailsSettings: Boolean,
    private val isChangeableGlCodeSettings: Boolean,
    private val isAdditionalCodesSettings: Boolean,
    private val isAlwaysShowLocationNotesSettings: Boolean,
    private val isShowPrivateStoreNotesSettings: Boolean,
    private val isEnableLocationNotesSettings: Boolean,
    private val isEnableWorkOrderNumberSettings: Boolean,
    private val isHidePrioritySettings: Boolean
) : (ViewState) -> ViewState {
    /**
     * All values are applied in one copy of the state rather than one reduce per flag. A null
     * dashboardId writes null over any earlier setup id. Three state fields drop the is prefix of
     * their parameter: alwaysShowLocationNotesSettings, showPrivateStoreNotesSettings and
     * hidePrioritySettings.
     */
    override fun invoke(original: ViewState) = original.copy(
        setupId = dashboardId,
        isHideProblemDescriptionSettings = isHideProblemDescriptionSettings,
        isDeleteRecipientEmailsSettings = isDeleteRecipientEmailsSettings,
        isAddRecipientEmailsSettings = isAddRecipientEmailsSettings,
        isShowRecipientEmailsSettings = isShowRecipientEmailsSettings,
        isChangeableGlCodeSettings = isChangeableGlCodeSettings,
        isAdditionalCodesSettings = isAdditionalCodesSettings,
        alwaysShowLocationNotesSettings = isAlwaysShowLocationNotesSettings,
        showPrivateStoreNotesSettings = isShowPrivateStoreNotesSettings,
        isEnableLocationNotesSettings = isEnableLocationNotesSettings,
        isEnableWorkOrderNumberSettings = isEnableWorkOrderNumberSettings,
        hidePrioritySettings = isHidePrioritySettings
    )
}
