package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import android.text.Spanned
import androidx.lifecycle.ViewModel
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.viewmodel.model.ApprovalCodeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.weather.WeatherType

/**
 * Built from a single WorkOrderInformationConfirmParams value; there is no other constructor
 * input.
 */
class WorkOrderInformationConfirmViewModel(
    private val params: WorkOrderInformationConfirmParams
) : ViewModel(), ViewStateDelegate {

    /**
     * One-off navigation and error signals, kept apart from ViewState, which describes what is on
     * screen.
     */
    sealed interface Event {
        data class WorkOrderWasCreatedWithError(val message: String) : Event

        data class ToSupplyCreateWorkOrderScreen(
            val params: SupplyCreateWorkOrderParams
        ) : Event

        /**
         * The two mode flags and the current email list travel together, so the recipients screen
         * opens with the same rights and data shown here.
         */
        data class ToProviderEmails(
            val isEditMode: Boolean,
            val isDeleteMode: Boolean,
            val providerEmails: List<ProviderEmailUi>
        ) : Event

        /**
         * The title is a Spanned rather than a String, so it can carry styled text that a plain
         * message cannot.
         */
        data class ToNteWarningDialog(
            val message: String,
            val title: Spanned
        ) : Event
    }

    /**
     * Only title and serviceRequestInfo lack defaults, so every state needs both and can be built
     * from them alone; all other fields start empty, false, zero or null until filled in.
     */
    data class ViewState(
        val title: String,
        val serviceRequestInfo: ServiceRequestInfo,
        val approvalCodes: List<ApprovalCodeUi> = emptyList(),
        val enableAdditionalCodes: Boolean = false,
        val workOrderConfirmations: List<WorkOrderItemTypeUi> = emptyList(),
        val woRequest: CreateWoRequest? = null,
        val attachments: List<Attachment> = emptyList(),
        val isAttachmentContentVisible: Boolean = false,
        val attachmentContentTitle: String = "",
        val buttonDoneTitle: String = "",
        val isButtonDoneEnabled: Boolean = false,
        val isValidationButtonDoneEnabled: Boolean = false,
        val buttonCancelTitle: String = "",
        val selectedApprovalCodeTitle: String = "",
        val isButtonCancelVisible: Boolean = false,
        val locationNotes: List<String> = emptyList(),
        val providerEmails: List<ProviderEmailUi> = emptyList(),
        val scheduledDateWasChanged: Boolean = false,
        val weatherTypes: List<WeatherType> = emptyList(),
        val currentNteValue: Float = 0F,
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
        val woCreateCounter: Int = 0,
        val woLogTimeStamp: Long = 0
    )
}
