package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.domain.model.WorkOrderRequestBuilder
import com.dalnotec.domain.model.WorkOrderRequestSelectionFieldProvider
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkOrderInformationConfirmViewModel(
    internal val params: WorkOrderInformationConfirmParams,
    internal val dispatcherProvider: DispatcherProvider,
    internal val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val resourceProvider: ResourceProvider,
    private val createWoRequestGenerateFullSelection: WorkOrderRequestSelectionFieldProvider,
    internal val workOrderRequestBuilder: WorkOrderRequestBuilder,
    private val locationNoteUiMapper: LocationNoteUiMapper,
    private val providerEmailUiMapper: ProviderEmailUiMapper
) : ViewModel(),
    ViewStateDelegate<WorkOrderInformationConfirmViewModel.ViewState> by ViewStateDelegate.create(ViewState()) {

    internal fun setAttachmentContentTitle() {
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelSetAttachmentContentTitleClosure(this),
            WorkOrderInformationConfirmViewModelSetAttachmentContentTitleClosure2(this)
        )
    }

    internal fun getTechniciansAssignedToWorkOrder() {
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelGetTechniciansAssignedToWorkOrderClosure(this),
            WorkOrderInformationConfirmViewModelGetTechniciansAssignedToWorkOrderClosure2(this)
        )
    }

    internal suspend fun generateFullWorkOrderRequest(woRequest: CreateWoRequest) {
        // A blank description from params keeps whatever description the request already carries,
        // so the confirm screen never wipes it.
        woRequest.description = params.description.ifEmpty { woRequest.description }
        woRequest.callerNumber = params.phone
        // The phone suffix is appended only when a phone is present. For example, with name "Ann"
        // and phone "555", the result is "Ann" followed by the caller_name string formatted with
        // "555". With an empty phone it is just "Ann".
        woRequest.callerName =
            "${params.callerName}${if (params.phone.isNotEmpty()) {
                resourceProvider.getString(R.string.caller_name, params.phone) } else "" }"

        // The site-audit flow uses the single-argument overload. Every other flow passes the
        // issue, recall, troubleshooting and global-field data from params.
        val fullRequest = if (isSiteAudiFlow()) {
            createWoRequestGenerateFullSelection.generateFullSelection(woRequest)
        } else {
            createWoRequestGenerateFullSelection.generateFullSelection(
                woRequest,
                null,
                params.issueList,
                params.recallWorkOrder,
                params.interactiveTroubleshootingFields,
                params.interactiveTroubleshootingDescription,
                params.globalFields,
                params.globalFieldsDescription,
                ""
            )
        }

        // The secondary button reads DELETE only when params allow deletion, and CANCEL otherwise.
        val confirmButtonText =
            resourceProvider.getString(if (params.canDelete) R.string.DELETE else R.string.CANCEL)
        // Settings loading is started before the request is stored and the state is reduced. The
        // same order is kept in generateNewWorkOrderRequest.
        loadDashboardSettings(fullRequest)
        updateWorkOrderRequest(fullRequest)
        reduce(
            WorkOrderInformationConfirmViewModelGenerateFullWorkOrderRequestClosure3(
                fullRequest,
                this,
                confirmButtonText
            )
        )
    }

    internal suspend fun generateNewWorkOrderRequest() {
        // State is read once here, so every builder step below sees the same ServiceRequestInfo
        // snapshot.
        val serviceRequestInfo = stateValue.serviceRequestInfo
        // An empty issue trade falls back to the recall work order's trade. It becomes an empty
        // string when there is no recall work order or it has no trade.
        val trade = serviceRequestInfo.issueChoice.trade.ifEmpty { params.recallWorkOrder?.trade.orEmpty() }
        val attachments = params.attachments

        // The steps run in chain order against the shared builder, and build consumes the same
        // params used by generateFullSelection. A non-numeric override NTE becomes null through
        // toFloatOrNull; for example, "12.5" gives 12.5f and "abc" gives null.
        workOrderRequestBuilder.addWorkOrderDescription(params.description)
            .addAsset(params.asset)
            .addCategory(serviceRequestInfo, params.recallWorkOrder?.category)
            .addPriority(serviceRequestInfo, params.recallWorkOrder?.priority)
            .addProvider(serviceRequestInfo, stateValue.isDoNotDispatchFeature)
            .addCategoriesPrioritiesProviders(serviceRequestInfo)
            .addCallerName(params.callerName)
            .addCallerNumber(params.phone)
            .addRecallWO(params.recallWorkOrder)
            .addNte(params.currentIssueOverrideNte?.toFloatOrNull(), serviceRequestInfo.issueChoice)
            .addTrade(trade)
            .generateFullSelection(
                params.recallWorkOrder,
                params.interactiveTroubleshootingFields,
                params.interactiveTroubleshootingDescription,
                params.globalFields,
                params.globalFieldsDescription,
                "",
                params.issueList
            )
            .build(
                serviceRequestInfo = serviceRequestInfo,
                recallWorkOrder = params.recallWorkOrder,
                attachments = attachments,
                issueList = params.issueList
            )
            .also { request ->
                val confirmButtonText = resourceProvider.getString(
                    if (isSiteAudiFlow()) R.string.SAVE else R.string.CONFIRM_CREATE_WO
                )
                // The confirm button text depends on the flow: SAVE for site audit and
                // CONFIRM_CREATE_WO otherwise.
                loadDashboardSettings(request)
                updateWorkOrderRequest(request)
                reduce(
                    WorkOrderInformationConfirmViewModelGenerateNewWorkOrderRequestClosure2(
                        this,
                        confirmButtonText
                    )
                )
            }
    }

    internal fun loadDashboardSettings(
        woRequest: CreateWoRequest,
        canDelete: Boolean,
        issueList: IssueList?
    ) {
        // The completion handler runs however the launched job ends, whether it succeeds, fails or
        // is cancelled.
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelLoadDashboardSettingsClosure(this),
            WorkOrderInformationConfirmViewModelLoadDashboardSettingsClosure2(this, issueList, canDelete, woRequest)
        ).invokeOnCompletion(WorkOrderInformationConfirmViewModelLoadDashboardSettingsClosure3(this))
    }

    // Starts loading in the view model scope and returns without waiting for the result.
    internal suspend fun loadGlCodes(woRequest: CreateWoRequest) {
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelLoadGlCodesClosure2(exceptionsEmitter),
            WorkOrderInformationConfirmViewModelLoadGlCodesClosure3(woRequest, this)
        )
    }

    internal suspend fun loadLocationNotes(locationId: Int) {
        // The lookup runs on the background dispatcher and yields a Result. A failure is passed to
        // handleError, and a success updates state with the mapped notes.
        withContext(
            dispatcherProvider.background(),
            WorkOrderInformationConfirmViewModelLoadLocationNotesClosure2(this, locationId)
        )
            .onFailure { handleError(it) }
            .onSuccess { notes ->
                val list = notes.map { locationNoteUiMapper.map(it) }
                // Every note is mapped to its UI model before the state is reduced, so the state
                // holds only UI models.
                reduce(WorkOrderInformationConfirmViewModelLoadLocationNotesClosure4x1(list))
            }
    }

    /**
     * When the hide-problem-description setting is on, the check passes even for an empty
     * description.
     */
    private fun validateDescription(description: String): Boolean =
        stateValue.isHideProblemDescriptionSettings || description.isNotEmpty()

    internal suspend fun loadRecipientEmails(
        subscriberId: Int,
        setupId: Int,
        locationId: Int,
        providerId: Int,
        trade: String
    ) {
        // Failures here go straight to exceptionsEmitter rather than through handleError.
        withContext(
            dispatcherProvider.background(),
            WorkOrderInformationConfirmViewModelLoadRecipientEmailsClosure2(
                this,
                subscriberId,
                setupId,
                locationId,
                providerId,
                trade
            )
        )
            .onFailure { exceptionsEmitter.emit(it) }
            .onSuccess { emails ->
                fetchProviderEmails(
                    emails.map { email ->
                        providerEmailUiMapper.map(email, stateValue.woRequest?.providerList.orEmpty())
                    }
                )
            }
    }

    internal fun fetchProviderEmails(emailsUi: List<ProviderEmailUi>) {
        // This uses plain launch rather than safeLaunch, so no error closure is attached to the
        // job.
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelFetchProviderEmailsClosure(emailsUi, this))
    }

    internal suspend fun updateServiceRequestInfo(serviceRequestInfo: ServiceRequestInfo) {
        // The given info replaces the one in state through a reducer, so later reads of stateValue
        // see it.
        reduce(WorkOrderInformationConfirmViewModelUpdateServiceRequestInfoClosure2(serviceRequestInfo))
    }
}
