package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import androidx.lifecycle.ViewModel
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi
import com.dalnotec.presentation.ui.workorder.creatorwo.viewmodel.model.ApprovalCodeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.weather.WeatherType

/**
 * View model for confirming the information of a new work order.
 * It holds the nested view state that carries the screen's values and feature flags.
 */
class WorkOrderInformationConfirmViewModel :
    ViewModel(),
    ViewStateDelegate
{
    // Immutable snapshot of the confirm screen; change it with copy() so each update yields a new
    // state. serviceRequestInfo is the only field without a default, so every construction must
    // supply it. Fields ending in Feature, Permission or Settings are flags that default to false,
    // so a flag nobody sets leaves its part of the screen in the off state. The done button has
    // two flags, isButtonDoneEnabled (default true) and isValidationButtonDoneEnabled (default
    // false), which start out of step, so changing one does not change the other. woCreateCounter
    // starts at 1, not 0, and woLogTimeStamp starts at -1, which no real epoch-millisecond
    // timestamp from a current clock will equal. woRequest is null until a request is set, so
    // readers must handle null.
    data class ViewState(

        val title: String = "",
        val serviceRequestInfo: ServiceRequestInfo,
        val approvalCodes: List<ApprovalCodeUi> = emptyList(),
        val enableAdditionalCodes: Boolean = false, //Enables AdditionalCodes
        val workOrderConfirmations: List<WorkOrderItemTypeUi> = emptyList(),
        val woRequest: CreateWoRequest? = null,
        val attachments: List<Attachment> = emptyList(),

        val isAttachmentContentVisible: Boolean = true,

        val attachmentContentTitle: String = "",
        val buttonDoneTitle: String = "",
        val isButtonDoneEnabled: Boolean = true,
        val isValidationButtonDoneEnabled: Boolean = false,
        val buttonCancelTitle: String = "",
        val selectedApprovalCodeTitle: String = "",
        val isButtonCancelVisible: Boolean = true,
        val locationNotes: List<String?> = emptyList(),
        val providerEmails: List<ProviderEmailUi> = emptyList(),
        val scheduledDateWasChanged: Boolean = false,
        val weatherTypes: List<WeatherType> = emptyList(),
        val currentNteValue: Float = 0f,
        val setupId: Int? = null,

        val isTechnicianAssignedFeature: Boolean = false,
        val isFeatureSitePlanningAddYearFeature: Boolean = false,
        val isDashboardsFeature: Boolean = false,
        val isCurrencyCodeSupportFeature: Boolean = false,
        val isShowWeatherTypeFeature: Boolean = false,
        val isShowAssignedTechniciansFeature: Boolean = false,
        val isDateFormatMobileFeature: Boolean = false,
        val isDoNotDispatchFeature: Boolean = false,

        val isChangeableNtePermission: Boolean = false,
        val isHideProblemDescriptionSettings: Boolean = false,
        val isDeleteRecipientEmailsSettings: Boolean = false,
        val isAddRecipientEmailsSettings: Boolean = false,
        val isShowRecipientEmailsSettings: Boolean = false,
        val isChangeableGlCodeSettings: Boolean = false,
        val isAdditionalCodesSettings: Boolean = false,
        val alwaysShowLocationNotesSettings: Boolean = false,
        val showPrivateStoreNotesSettings: Boolean = false,
        val isEnableLocationNotesSettings: Boolean = false,
        val isEnableWorkOrderNumberSettings: Boolean = false,
        val hidePrioritySettings: Boolean = false,

        val woCreateCounter: Int = 1,
        val woLogTimeStamp: Long = -1
    )
}
