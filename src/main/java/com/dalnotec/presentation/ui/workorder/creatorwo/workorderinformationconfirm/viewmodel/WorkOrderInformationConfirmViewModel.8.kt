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
 * ViewModel for confirming a new work order; its screen state is the nested ViewState data class.
 * Because ViewState is an immutable data class, changes are made by building a new instance,
 * usually with copy(), and equals() compares every field. Fields without defaults must be passed
 * each time: the title, the request info, every feature, permission and settings flag,
 * scheduledDateWasChanged, woCreateCounter and woLogTimeStamp. Every other field starts empty or
 * off: woRequest and setupId are null, currentNteValue is 0f, the lists are empty, titles are "",
 * and both Done flags are false. Only isButtonCancelVisible defaults to true.
 */
class WorkOrderInformationConfirmViewModel : ViewModel(), ViewStateDelegate {

    // Data shown on the confirmation screen together with its feature and settings flags.
    data class ViewState(
        val title: String,
        val serviceRequestInfo: ServiceRequestInfo,
        val approvalCodes: List<ApprovalCodeUi> = listOf(),
        val enableAdditionalCodes: Boolean,
        val workOrderConfirmations: List<WorkOrderItemTypeUi> = listOf(),
        val woRequest: CreateWoRequest? = null,
        val attachments: List<Attachment> = listOf(),
        val isAttachmentContentVisible: Boolean = false,
        val attachmentContentTitle: String = "",
        val buttonDoneTitle: String = "",
        val isButtonDoneEnabled: Boolean = false,
        val isValidationButtonDoneEnabled: Boolean = false,
        val buttonCancelTitle: String = "",
        val selectedApprovalCodeTitle: String = "",
        val isButtonCancelVisible: Boolean = true,
        val locationNotes: List<String> = emptyList(),
        val providerEmails: List<ProviderEmailUi> = listOf(),
        val scheduledDateWasChanged: Boolean,
        val weatherTypes: List<WeatherType> = listOf(),
        val currentNteValue: Float = 0f,
        val setupId: Int? = null,
        val isTechnicianAssignedFeature: Boolean,
        val isFeatureSitePlanningAddYearFeature: Boolean,
        val isDashboardsFeature: Boolean,
        val isCurrencyCodeSupportFeature: Boolean,
        val isShowWeatherTypeFeature: Boolean,
        val isShowAssignedTechniciansFeature: Boolean,
        val isDateFormatMobileFeature: Boolean,
        val isDoNotDispatchFeature: Boolean,

        val isChangeableNtePermission: Boolean,
        val isHideProblemDescriptionSettings: Boolean,
        val isDeleteRecipientEmailsSettings: Boolean,
        val isAddRecipientEmailsSettings: Boolean,
        val isShowRecipientEmailsSettings: Boolean,
        val isChangeableGlCodeSettings: Boolean,
        val isAdditionalCodesSettings: Boolean,
        val alwaysShowLocationNotesSettings: Boolean,
        val showPrivateStoreNotesSettings: Boolean,
        val isEnableLocationNotesSettings: Boolean,
        val isEnableWorkOrderNumberSettings: Boolean,
        val hidePrioritySettings: Boolean,

        val woCreateCounter: Int,
        val woLogTimeStamp: Long
    )
}
