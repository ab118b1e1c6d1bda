package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.sri.SetupRequestConfirm

/**
 * Reference to full [CreateWoRequest] together with the display params
 * of the WO info confirm screen.
 */
data class EditableCreateWorkOrderParams(
    val createWoRequest: CreateWoRequest,
    val setupRequestConfirm: SetupRequestConfirm?,
    val isUpdateMode: Boolean,
    val isDashboardsFeature: Boolean,
    val isShowWeatherTypeFeature: Boolean,
    val isShowAssignedTechniciansFeature: Boolean,
    val isDateFormatMobileFeature: Boolean,
    val isHideProblemDescription: Boolean,
    val isChangeableNtePermission: Boolean,
    val hidePriority: Boolean,
    val currencyCode: String,
    val isEnableWorkOrderNumber: Boolean,
    val isEnableLocationNotes: Boolean,
    val showPrivateStoreNotes: Boolean,
    val alwaysShowLocationNotes: Boolean,
    val isAdditionalCodes: Boolean,
    val isChangeableGlCode: Boolean,
    val isShowRecipientEmails: Boolean,
    val isAddRecipientEmails: Boolean,
    val isDeleteRecipientEmails: Boolean,
)
