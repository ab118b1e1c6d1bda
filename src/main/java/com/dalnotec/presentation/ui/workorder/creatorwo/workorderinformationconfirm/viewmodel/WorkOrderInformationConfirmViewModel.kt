/*
 * Holds the state of a screen where a work order request is reviewed and edited before it is
 * created or saved. A request is built in one of two ways: generateFullWorkOrderRequest completes
 * a request it is given, and generateNewWorkOrderRequest assembles one with
 * WorkOrderRequestBuilder. Both then load dashboard settings, store the request, rebuild the item
 * list and re-check the done button. Taps reach proceedEditableItem, which sends picker or editor
 * Events, and the chosen values come back through onWheelPickerSelected and the on...Changed
 * handlers. Dashboard settings are only read when isDashboardsFeature is already true in state, so
 * the feature flags must be loaded before the settings can apply.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import android.text.InputType
import android.text.Spanned
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.application.SCApplication
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.application.utils.AppLog
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.commonfeatures.simpletexteditor.model.RegexWrapper
import com.dalnotec.commonfeatures.simpletexteditor.model.SimpleTextEditorParams
import com.dalnotec.data.ProviderRepository
import com.dalnotec.domain.model.WorkOrderRequestBuilder
import com.dalnotec.domain.model.WorkOrderRequestSelectionFieldProvider
import com.dalnotec.features.createworkorder.model.WorkOrderAction
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.dialog.confirmwocreation.model.ConfirmWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.model.SupplyCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.viewmodel.model.ApprovalCodeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.ApprovalCodeUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.EditableCreateWorkOrderMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.WeatherTypeToUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ApprovalsCodeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ApprovalsOptionsUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.CategoryUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.DescriptionUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.EditPickerType
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.GlCodeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.GlobalFieldsUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.NteItemDataUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.PriorityUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ProviderUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.PurchaseNumberDataUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.RecipientEmailsUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ScheduleDateUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WeatherTypeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderNumberUi
import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.application.tools.extension.getTextDecimalValueForEditText
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.WeatherRepository
import com.dalnotec.tools.analytics.event.FeatureEvents
import com.dalnotec.toolskit.extensions.date.dateToString
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.parseLocalizedFloat
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

// Forwards the view-state contract to ViewStateDelegateImpl and defines the one-shot Events it emits.
/**
 * Screen state for confirming and editing a work order before it is created. The initial state is
 * built in the delegate argument, so construction throws IllegalArgumentException when
 * params.serviceRequestInfo is null; callers must supply it before the ViewModel exists.
 *
 * View model for confirming the information of a new work order.
 * It holds the nested view state that carries the screen's values and feature flags.
 *
 * View model of the work order information confirmation screen: opens the
 * pickers and editors for a tapped item, handles the provider e-mails item
 * and reacts to field changes.
 */
class WorkOrderInformationConfirmViewModel(
    internal val params: WorkOrderInformationConfirmParams,
    internal val createWorkOrderEmitter: FlowObserverEmitter<WorkOrderAction>,
    private val scmAuthorizedUser: ScmAuthorizedUser,
    internal val scmUserAccess: ScmUserAccess,
    internal val weatherRepo: WeatherRepository,
    internal val providerRepository: ProviderRepository,
    internal val dispatcherProvider: DispatcherProvider,
    @FlowContainerExceptionsObserver internal val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    internal val resourceProvider: ResourceProvider,
    private val createWoRequestGenerateFullSelection: WorkOrderRequestSelectionFieldProvider,
    internal val workOrderRequestBuilder: WorkOrderRequestBuilder,
    internal val editableCreateWorkOrderMapper: EditableCreateWorkOrderMapper,
    internal val locationsInteractor: ScmLocations,
    private val locationNoteUiMapper: LocationNoteUiMapper,
    internal val scmCreateWorkOrderInteractor: ScmCreateWorkOrder,
    private val providerEmailUiMapper: ProviderEmailUiMapper,
    internal val weatherTypeToUiMapper: WeatherTypeToUiMapper,
    internal val scAnalytics: SCAnalytics,
    internal val workOrderRepository: IWorkOrderRepository,
    internal val createWoRequestMapper: CreateWoRequestMapper,
    internal val approvalCodeUiMapper: ApprovalCodeUiMapper
) : ViewModel(),
    ViewStateDelegate<WorkOrderInformationConfirmViewModel.ViewState, WorkOrderInformationConfirmViewModel.Event> by ViewStateDelegateImpl(
        initialState = WorkOrderInformationConfirmViewModel.ViewState(
            title = resourceProvider.getString(R.string.EDIT_WO),
            serviceRequestInfo = requireNotNull(params.serviceRequestInfo) {
                "WorkOrderInformationConfirmViewModel: service request info is null"
            }
        )
    ) {

    companion object {
        /**
         * Constants shared by the view model; the input-type values below are combinations of
         * android.text.InputType flags handed to the text editor screen.
         */
        private const val DEFAULT_ATTACHMENTS_SIZE = 1
        private const val DEFAULT_WORK_ORDER_ID = -1
        private const val EMPTY_NTE = 0F
        /**
         * Public delay in milliseconds, 3000 ms, exposed for callers outside this class.
         */
        const val DB_CACHE_DELAY = 3000L
        /**
         * Numeric keyboard that also accepts a minus sign and a decimal point; used only for the
         * NTE editor, where a value such as "-12.50" must be typeable.
         */
        private const val DECIMAL_INPUT_FILTER = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        /**
         * Holds only the multi-line flag with no input class; used for the GL code and global
         * fields editors.
         */
        private const val MULTI_AUTO_INPUT_TYPE = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        /**
         * Plain single-line text, used for the purchase order number and work order number
         * editors.
         */
        private const val SINGLE_LINE_INPUT_TYPE = InputType.TYPE_CLASS_TEXT
        /**
         * Text class plus the multi-line flag, used only for the description editor so long
         * problem descriptions can wrap.
         */
        private const val TEXT_MULTI_LINE_INPUT_TYPE = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        /**
         * Window in milliseconds used by logCreateWorkOrderEvent: a creation is logged only when
         * it follows the previous recorded call by less than 3000 ms.
         */
        internal const val WORK_ORDER_CREATION_DELAY = 3000L
    }

    // Reads the application-wide flag on every call rather than caching it, so a change in the
    // flag is seen the next time a request is built or a confirm title is chosen.
    internal fun isSiteAudiFlow(): Boolean =
        SCApplication.isSiteAuditFlow

    init {
        // Starts work as soon as the view model is constructed, using two blocks that both receive
        // this instance; the constructor returns without waiting for them.
        viewModelScope.safeLaunch(WorkOrderInformationConfirmViewModelClosure2(this), WorkOrderInformationConfirmViewModelClosure3(this))
    }

    // Reads the feature flags one after another on the background dispatcher, then applies them to the state.
    internal suspend fun loadFeatures() {
        // Each withContext call suspends until its read finishes, so the nine flags are fetched
        // strictly one after another on the background dispatcher and the state is untouched until
        // all of them are known.
        val isFeatureSitePlanningAddYearFeature = withContext(dispatcherProvider.background(), WorkOrderInformationConfirmViewModelLoadFeaturesIsFeatureSitePlanningAddYearFeatureClosure(this))
        val isDashboardsFeature = withContext(dispatcherProvider.background(), WorkOrderInformationConfirmViewModelLoadFeaturesIsDashboardsFeatureClosure(this))
        val isCurrencyCodeSupportFeature = withContext(dispatcherProvider.background(), WorkOrderInformationConfirmViewModelLoadFeaturesIsCurrencyCodeSupportFeatureClosure(this))
        val isShowWeatherTypeFeature = withContext(dispatcherProvider.background(), WorkOrderInformationConfirmViewModelLoadFeaturesIsShowWeatherTypeFeatureClosure(this))
        val isShowAssignedTechniciansFeature = withContext(dispatcherProvider.background(), WorkOrderInformationConfirmViewModelLoadFeaturesIsShowAssignedTechniciansFeatureClosure(this))
        val isDateFormatMobileFeature = withContext(dispatcherProvider.background(), WorkOrderInformationConfirmViewModelLoadFeaturesIsDateFormatMobileFeatureClosure(this))
        val isDoNotDispatchFeature = withContext(dispatcherProvider.background(), WorkOrderInformationConfirmViewModelLoadFeaturesIsDoNotDispatchFeatureClosure(this))
        val isTechnicianAssignedFeature = withContext(dispatcherProvider.background(), WorkOrderInformationConfirmViewModelLoadFeaturesIsTechnicianAssignedFeatureClosure(this))
        val isChangeableNtePermission = withContext(dispatcherProvider.background(), WorkOrderInformationConfirmViewModelLoadFeaturesIsChangeableNtePermissionClosure(this))
        // All flags are applied in one reduce so observers never see a mix of old and new values;
        // if any read above throws, the exception leaves this function and none of the flags are
        // stored.
        reduce { state ->
            state.copy(
                isTechnicianAssignedFeature = isTechnicianAssignedFeature,
                isFeatureSitePlanningAddYearFeature = isFeatureSitePlanningAddYearFeature,
                isDashboardsFeature = isDashboardsFeature,
                isCurrencyCodeSupportFeature = isCurrencyCodeSupportFeature,
                isShowWeatherTypeFeature = isShowWeatherTypeFeature,
                isShowAssignedTechniciansFeature = isShowAssignedTechniciansFeature,
                isDateFormatMobileFeature = isDateFormatMobileFeature,
                isDoNotDispatchFeature = isDoNotDispatchFeature,
                isChangeableNtePermission = isChangeableNtePermission
            )
        }
    }

    internal fun setAttachmentContentTitle() {
        // Launches the work and returns at once; the two blocks passed here both receive only this
        // instance.
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelSetAttachmentContentTitleClosure(this),
            WorkOrderInformationConfirmViewModelSetAttachmentContentTitleClosure2(this)
        )
    }

    internal fun getTechniciansAssignedToWorkOrder() {
        // Launches the work and returns at once, so callers cannot rely on technician data being
        // in state when this returns.
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelGetTechniciansAssignedToWorkOrderClosure(this),
            WorkOrderInformationConfirmViewModelGetTechniciansAssignedToWorkOrderClosure2(this)
        )
    }

    // Completes a request that already exists, changing the passed object in place before it is
    // expanded and stored.
    internal suspend fun generateFullWorkOrderRequest(woRequest: CreateWoRequest) {
        // Keeps the request's own description when the screen parameters carry an empty one, so an
        // existing description is not wiped.
        woRequest.description = params.description.ifEmpty { woRequest.description }
        // The caller number is overwritten unconditionally, so an empty phone in params clears any
        // number the request already had.
        woRequest.callerNumber = params.phone
        // Appends the localized phone suffix only when a phone exists: callerName "Sam" with phone
        // "555" becomes "Sam" followed by caller_name formatted with "555", while an empty phone
        // leaves just "Sam".
        woRequest.callerName =
            "${params.callerName}${if (params.phone.isNotEmpty()) {
                resourceProvider.getString(R.string.caller_name, params.phone) } else "" }"

        // The site-audit flow uses the single-argument selection; every other flow also passes the
        // issue list, recall order, troubleshooting and global fields, with null as the second
        // argument and an empty string last.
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

        // The secondary button reads DELETE when the order may be deleted and CANCEL otherwise;
        // the text is handed to the final reduce.
        val confirmButtonText =
            resourceProvider.getString(if (params.canDelete) R.string.DELETE else R.string.CANCEL)
        // Dashboard settings are awaited before the request is stored, because
        // updateWorkOrderRequest runs validateDoneButton, whose description rule reads
        // isHideProblemDescriptionSettings from state.
        loadDashboardSettings(fullRequest)
        // Stores the expanded request, rebuilds the item list and re-checks the done button before
        // the final reduce applies the button text.
        updateWorkOrderRequest(fullRequest)
        reduce(
            WorkOrderInformationConfirmViewModelGenerateFullWorkOrderRequestClosure3(
                fullRequest,
                this,
                confirmButtonText
            )
        )
    }

    // Builds a request from scratch; the service request info comes from state, not from params,
    // so any update made through updateServiceRequestInfo is used.
    internal suspend fun generateNewWorkOrderRequest() {
        val serviceRequestInfo = stateValue.serviceRequestInfo
        // An empty trade on the chosen issue falls back to the recall order's trade, and to an
        // empty string when there is no recall order.
        val trade = serviceRequestInfo.issueChoice.trade.ifEmpty { params.recallWorkOrder?.trade.orEmpty() }
        val attachments = params.attachments

        // The builder calls run in order and each returns the builder; addProvider receives
        // isDoNotDispatchFeature from state, so it only takes effect once loadFeatures has stored
        // it. The override NTE goes through toFloatOrNull, so "12.5" passes 12.5 while "12,5" or a
        // missing override passes null.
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
                // Same order as in generateFullWorkOrderRequest: settings first so the done-button
                // check sees them, then the request is stored and validated, then the button text
                // is applied.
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

    // Unlike the one-argument suspend overload, this version launches its own job and returns
    // immediately; its block receives the issue list, delete flag and request, and a completion
    // handler runs once the job ends, however it ends.
    internal fun loadDashboardSettings(
        woRequest: CreateWoRequest,
        canDelete: Boolean,
        issueList: IssueList?
    ) {
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelLoadDashboardSettingsClosure(this),
            WorkOrderInformationConfirmViewModelLoadDashboardSettingsClosure2(this, issueList, canDelete, woRequest)
        ).invokeOnCompletion(WorkOrderInformationConfirmViewModelLoadDashboardSettingsClosure3(this))
    }

    // Starts loading in the view model scope and returns without waiting for the result.
    internal suspend fun loadGlCodes(woRequest: CreateWoRequest) {
        // The first block is built from exceptionsEmitter alone, the second from the request and
        // this instance.
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelLoadGlCodesClosure2(exceptionsEmitter),
            WorkOrderInformationConfirmViewModelLoadGlCodesClosure3(woRequest, this)
        )
    }

    // The background block yields a Result: a failure goes to handleError, which itself launches
    // and returns, and a success maps every note through locationNoteUiMapper before storing the
    // list.
    internal suspend fun loadLocationNotes(locationId: Int) {
        withContext(
            dispatcherProvider.background(),
            WorkOrderInformationConfirmViewModelLoadLocationNotesClosure2(this, locationId)
        )
            .onFailure { handleError(it) }
            .onSuccess { notes ->
                val list = notes.map { locationNoteUiMapper.map(it) }
                // An empty notes list is still stored, replacing any notes already in state.
                reduce(WorkOrderInformationConfirmViewModelLoadLocationNotesClosure4x1(list))
            }
    }

    // A description is required unless the dashboard hides the problem description, so with that
    // setting on an empty string still passes.
    private fun validateDescription(description: String): Boolean =
        stateValue.isHideProblemDescriptionSettings || description.isNotEmpty()

    // Fetches recipient e-mails on the background dispatcher for the given subscriber, setup,
    // location, provider and trade.
    internal suspend fun loadRecipientEmails(
        subscriberId: Int,
        setupId: Int,
        locationId: Int,
        providerId: Int,
        trade: String
    ) {
        // Failures are emitted straight to exceptionsEmitter rather than going through handleError
        // as location notes do.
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

    // Uses a plain launch, so an exception in its block is not routed through safeLaunch's
    // handler.
    internal fun fetchProviderEmails(emailsUi: List<ProviderEmailUi>) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelFetchProviderEmailsClosure(emailsUi, this))
    }

    internal suspend fun updateServiceRequestInfo(serviceRequestInfo: ServiceRequestInfo) {
        // Replaces the service request info in state; callers in proceedEditableItem pass the same
        // object after changing it in place.
        reduce(WorkOrderInformationConfirmViewModelUpdateServiceRequestInfoClosure2(serviceRequestInfo))
    }

    // Reads every dashboard setting one after another on the background dispatcher,
    // then stores them all in the state at once.
    internal suspend fun loadDashboardSettings(createWoRequest: CreateWoRequest?) {
        // When the dashboards feature is off the whole block is skipped and every setting flag
        // keeps its previous value, which is false unless set earlier.
        if (stateValue.isDashboardsFeature) {
            // Null when there is no request or it has no issue request info; the null id is still
            // passed to every read below.
            val dashboardId = createWoRequest?.issueRequestInfo?.dashboardId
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

            // The reduce takes its arguments by position, and their order differs from the order
            // the values are read above, so new settings must be placed to match its parameters
            // rather than the reads.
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

    // Stores the request, including null; only a non-null request triggers the rebuild of the item
    // list and the done-button check.
    internal suspend fun updateWorkOrderRequest(woRequest: CreateWoRequest?) {
        reduce(WorkOrderInformationConfirmViewModelUpdateWorkOrderRequestClosure2(woRequest))

        woRequest?.updateAdapter()
    }

    // The item list is rebuilt in a launched job while the done-button check is computed
    // immediately, so validation does not wait for the new item list.
    private fun CreateWoRequest.updateAdapter() {
        createDetailsForCreateWorkOrder(this)
        validateDoneButton(this)
    }

    // The done button needs every required field filled in; a purchase number is
    // required only when PO is both required and enabled.
    internal fun validateDoneButton(woRequest: CreateWoRequest) {
        val btnDoneEnable = with(woRequest) {
            // Each condition short-circuits, so the first missing field already leaves the button
            // disabled.
            priority.name.isNotEmpty()
                    && validateDescription(description)
                    && category.name.isNotEmpty()
                    && nte.toString().isNotEmpty()
                    && provider?.name.orEmpty().isNotEmpty()
                    && (if (stateValue.serviceRequestInfo.setupRequestConfirm.isPORequired &&
                    stateValue.serviceRequestInfo.setupRequestConfirm.isEnablePO
            ) {
                !purchaseNumber.isNullOrBlank()
            } else {
                true
            })
                    && stateValue.isValidationButtonDoneEnabled
        }

        // The computed value is applied through a launched job rather than here.
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelValidateDoneButtonClosure(this, btnDoneEnable))
    }

    internal suspend fun isButtonDoneEnabled(isDoneEnabled: Boolean) {
        // Stores the enabled state of the done button; logCreateWorkOrderEvent reports this value.
        reduce(WorkOrderInformationConfirmViewModelIsButtonDoneEnabledClosure2(isDoneEnabled))
    }

    internal suspend fun updateValidationButtonState(isValidationButtonDoneEnabled: Boolean) {
        // Sets the extra flag that validateDoneButton requires alongside the field checks.
        reduce(WorkOrderInformationConfirmViewModelUpdateValidationButtonStateClosure2(isValidationButtonDoneEnabled))
    }

    private fun createDetailsForCreateWorkOrder(createWoRequest: CreateWoRequest) {
        // Launches the rebuild of the confirmation item list from the given request and returns at
        // once.
        viewModelScope.launch(
            block = WorkOrderInformationConfirmViewModelCreateDetailsForCreateWorkOrderClosure(this, createWoRequest)
        )
    }

    fun onWorkOrderConfirmationItemClicked(item: WorkOrderItemTypeUi) {
        // Entry point for taps on an item; the launched block decides how the tap is handled.
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnWorkOrderConfirmationItemClickedClosure(item, this))
    }

    internal suspend fun proceedEditableItem(item: WorkOrderItemTypeUi) {
        // Dispatches on the item type; types not listed fall through to the else branch and do
        // nothing.
        when (item) {
            is CategoryUi -> {
                // Returns early only when all three hold: the setup forbids changing the category,
                // the request does not allow editing it (a null request counts as not allowed),
                // and a category is already chosen. An empty category can therefore always be
                // picked.
                if (!stateValue.serviceRequestInfo.setupRequestConfirm.isChangeableCategory &&
                    stateValue.woRequest?.canEditCategory != true && item.category.name.isNotEmpty()
                ) return

                // With no request in state the picker opens with an empty list.
                openPicker(
                    title = item.title, item.category,
                    stateValue.woRequest?.categoryList.orEmpty()
                )
            }

            is ProviderUi -> {
                if (!stateValue.serviceRequestInfo.setupRequestConfirm.isChangeableProvider &&
                    stateValue.woRequest?.canEditProvider != true && item.provider.name.isNotEmpty()
                ) return

                val serviceRequestInfo = stateValue.serviceRequestInfo
                // Changes the shared service request info in place so later taps pass the guard
                // above, then stores the same object.
                serviceRequestInfo.setupRequestConfirm.isChangeableProvider = true

                updateServiceRequestInfo(serviceRequestInfo)

                // With the do-not-dispatch feature on, apply changes each provider object in
                // place, disabling those marked doNotDispatch; the same objects stay in
                // serviceRequestInfo.providerList afterwards.
                val items = if (stateValue.isDoNotDispatchFeature) {
                    serviceRequestInfo.providerList.map {
                        it.apply {
                            isEnabled = !doNotDispatch
                        }
                    }
                } else {
                    serviceRequestInfo.providerList
                }
                openPicker(item.title, item.provider, items)
            }

            is PriorityUi -> {
                // Same three-part guard as for the category, using the priority flags.
                if (!stateValue.serviceRequestInfo.setupRequestConfirm.isChangeablePriority &&
                    stateValue.woRequest?.canEditPriority != true && item.priority.name.isNotEmpty()
                ) return

                val serviceRequestInfo = stateValue.serviceRequestInfo
                // Marks priority as changeable on the shared object so the guard is passed on
                // later taps.
                serviceRequestInfo.setupRequestConfirm.isChangeablePriority = true

                updateServiceRequestInfo(serviceRequestInfo)

                // Only selectable priorities are offered, so the current priority may be missing
                // from the list while still being passed as the selected item.
                val items = serviceRequestInfo.priorityList.filter { it.isSelectable }
                openPicker(item.title, item.priority, items)
            }

            is ScheduleDateUi -> {
                // Unlike the other pickers there is no exception for an unset value: if both flags
                // forbid editing, the date picker never opens.
                if (!stateValue.serviceRequestInfo.setupRequestConfirm.isChangeableScheduledDate &&
                    stateValue.woRequest?.canEditScheduleDate != true
                ) return

                // The date picker is told whether the site-planning add-year feature is on.
                viewModelScope.sendEvent(
                    Event.ToDatePicker(stateValue.isFeatureSitePlanningAddYearFeature)
                )
            }

            is WeatherTypeUi -> loadWeatherTypes(item)
            is ApprovalsCodeUi -> onApprovalCodeEditClicked(item)
            is DescriptionUi -> {
                openEditPicker(
                    item.title,
                    resourceProvider.getString(R.string.Enter_the_Description),
                    item.description,
                    TEXT_MULTI_LINE_INPUT_TYPE,
                    EditPickerType.DESCRIPTION
                )
            }

            is NteItemDataUi -> {
                // The NTE is turned into a Float and formatted as edit text; the same text is
                // parsed back on the next line, falling back to 0f when it does not parse.
                val nte = item.ntePair.first.toFloat().getTextDecimalValueForEditText()
                val nteFloat: Float = runCatching { nte.toFloat() }.getOrDefault(0f)

                // The parsed Float is handed to a reduce before the editor opens.
                viewModelScope.reduce(WorkOrderInformationConfirmViewModelProceedEditableItemClosure4(nteFloat))

                // The only editor here given a pattern other than the default AllText, together
                // with the signed decimal input type.
                openEditPicker(
                    title = item.title,
                    hint = resourceProvider.getString(R.string.Enter_the_NTE),
                    nte,
                    DECIMAL_INPUT_FILTER,
                    EditPickerType.NTE,
                    RegexWrapper.DecimalDigits()
                )
            }

            is PurchaseNumberDataUi -> {
                openEditPicker(
                    item.title,
                    resourceProvider.getString(R.string.Enter_Purchase_Order),
                    item.purchaseNumber,
                    SINGLE_LINE_INPUT_TYPE,
                    EditPickerType.PURCHASE_ORDER_NUMBER
                )
            }

            is WorkOrderNumberUi -> {
                openEditPicker(
                    item.title,
                    resourceProvider.getString(R.string.Enter_Work_Order_Number),
                    item.workOrderNumber,
                    SINGLE_LINE_INPUT_TYPE,
                    EditPickerType.WORK_ORDER_NUMBER
                )
            }

            is GlCodeUi -> {
                openEditPicker(
                    item.title,
                    resourceProvider.getString(R.string.Enter_gl_code),
                    item.glCode,
                    MULTI_AUTO_INPUT_TYPE,
                    EditPickerType.GL_CODE
                )
            }

            is GlobalFieldsUi -> {
                openEditPicker(
                    item.title,
                    resourceProvider.getString(R.string.Global_Fields),
                    item.globalFields,
                    MULTI_AUTO_INPUT_TYPE,
                    EditPickerType.GLOBAL_FIELDS
                )
            }

            else -> Unit
        }
    }

    // Packs the arguments into editor params and sends a navigation event; the result key is the
    // enum name, so EditPickerType.NTE yields the key "NTE".
    internal fun openEditPicker(
        title: String,
        hint: String,
        editableField: String,
        inputType: Int,
        editPickerType: EditPickerType,
        pattern: RegexWrapper = RegexWrapper.AllText
    ) {
        val params = SimpleTextEditorParams(
            title = title, text = editableField, hint = hint, inputType = inputType,
            requestKey = editPickerType.name, regexTypes = listOf(pattern)
        )

        viewModelScope.sendEvent(Event.NavigateToEditPicker(params))
    }

    // Opens a single-choice picker; a null current item opens it with nothing selected.
    internal fun openPicker(title: String, item: SimpleItem?, items: List<SimpleItem>) {
        val params = SimpleSelectorParams(
            title = title, itemList = items,
            selectedItemList = if (item == null) emptyList() else listOf(item),
            allowMultiselect = false
        )

        viewModelScope.sendEvent(Event.NavigateToWheelPicker(params))
    }

    // Decides what a tap on the recipient e-mails item does from the two permission flags.
    internal fun proceedProviderEmailsItem(
        isAllowEdit: Boolean,
        isAllowDelete: Boolean,
        item: RecipientEmailsUi
    ) {
        when {
            // Edit permission wins: the e-mail screen opens in edit mode, passing the delete flag
            // and the e-mails from state, not those on the tapped item.
            isAllowEdit -> {
                viewModelScope.sendEvent(
                    Event.ToProviderEmails(
                        true,
                        isAllowDelete,
                        stateValue.providerEmails
                    )
                )
            }

            // Delete-only permission shows the clear dialog only when the item has e-mails; with
            // neither permission, or delete-only and no e-mails, nothing happens.
            !isAllowEdit && isAllowDelete -> {
                if (item.providerEmails.isNotEmpty()) {
                    viewModelScope.sendEvent(
                        Event.ShowClearProviderEmailsDialog
                    )
                }
            }
        }
    }

    private fun onApprovalCodeEditClicked(item: ApprovalsCodeUi) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnApprovalCodeEditClickedClosure(item, this))
    }

    private fun loadWeatherTypes(item: WeatherTypeUi) {
        // The first block is built from exceptionsEmitter alone; the completion handler runs after
        // the job ends, whether it succeeded, failed or was cancelled.
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelLoadWeatherTypesClosure(exceptionsEmitter),
            WorkOrderInformationConfirmViewModelLoadWeatherTypesClosure2(this, item)
        ).invokeOnCompletion(WorkOrderInformationConfirmViewModelLoadWeatherTypesClosure3(this))
    }

    // This and the following change handlers each launch a job with the new text, so the value
    // reaches state only after the job runs, not when the handler returns.
    fun onDescriptionChanged(description: String) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnDescriptionChangedClosure(this, description))
    }

    fun onNteChanged(nteValue: String) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnNteChangedClosure(this, nteValue))
    }

    fun onApprovalCodesChanged(value: String) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnApprovalCodesChangedClosure(this, value))
    }

    fun onPurchaseNumberChanged(value: String) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnPurchaseNumberChangedClosure(this, value))
    }

    fun onWorkOrderNumberChanged(value: String) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnWorkOrderNumberChangedClosure(this, value))
    }

    fun onGlCodeChanged(value: String) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnGlCodeChangedClosure(this, value))
    }

    fun onGlobalCodesChanged(value: String) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnGlobalCodesChangedClosure(this, value))
    }

    internal fun showProgressDialog() {
        // Sent as a one-off event; every show should be matched by a hideProgressDialog.
        viewModelScope.sendEvent(Event.ShowProgressDialog)
    }

    internal fun hideProgressDialog() {
        viewModelScope.sendEvent(Event.HideProgressDialog)
    }

    fun onWheelPickerSelected(value: SimpleItem) {
        // The picked item is processed in a launched job.
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnWheelPickerSelectedClosure(value, this))
    }

    // Copies the approval codes from state into the request as a title-to-value map.
    internal suspend fun fetchApprovalCodesToWoRequest() {
        // associateBy keeps the last entry for a repeated key, so two codes titled "Site" with
        // values "A" then "B" produce "Site" to "B".
        val approvalCodes = getStateValue().approvalCodes.associateBy({ it.title }, { it.value })
        val woRequest = getStateValue().woRequest
        // Writes onto the request object held in state; when no request exists nothing is written
        // and null is passed to the reduce.
        woRequest?.additionalApprovalCodes = approvalCodes
        reduce(WorkOrderInformationConfirmViewModelFetchApprovalCodesToWoRequestClosure2(woRequest))
    }

    // Updates every code whose title matches, so codes sharing a title all receive the new value;
    // no match leaves the list unchanged.
    internal suspend fun onApprovalCodeTextOptionChange(title: String, value: String) {
        val approvalCodes = getStateValue().approvalCodes.map { item ->
            if (item.title == title) {
                item.copy(value = value)
            } else {
                item
            }
        }
        reduce(WorkOrderInformationConfirmViewModelOnApprovalCodeTextOptionChangeClosure2(approvalCodes))
    }

    internal suspend fun updateWorkOrderConfirmations(workOrderConfirmations: List<WorkOrderItemTypeUi>) {
        reduce(WorkOrderInformationConfirmViewModelUpdateWorkOrderConfirmationsClosure2(workOrderConfirmations))
    }

    // Matches by id instead of title and stores the chosen option's name as the value.
    internal suspend fun onApprovalCodeListOptionChange(option: ApprovalsOptionsUi) {
        val approvalCodes = getStateValue().approvalCodes.map { item ->
            if (item.id == option.additionalApprovalCodeId) {
                item.copy(value = option.name)
            } else {
                item
            }
        }
        reduce(WorkOrderInformationConfirmViewModelOnApprovalCodeListOptionChangeClosure2(approvalCodes))
    }

    fun onDateChangeClicked(date: Date) {
        // The chosen date is processed in a launched job.
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnDateChangeClickedClosure(this, date))
    }

    internal fun proceedNotEditableItem(item: WorkOrderItemTypeUi) {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelProceedNotEditableItemClosure(item, this))
    }

    fun onAttachmentItemClicked() {
        // Reads the service request info from state, so changes made on this screen are passed on.
        val workOrderParams = getStateValue().serviceRequestInfo
        // Only the create-type screen moves on to the supply screen; every other screen type
        // behaves like a back press.
        when (params.typeScreen) {
            CreateWorkOrderTypeScreen.WorkOrderInformationCreateType -> {
                // The setup id is the dashboard id, or 0 when there is no dashboard; a null
                // troubleshooting description is passed as an empty string.
                val supplyCreateWorkOrderParams = CreateWorkOrderParamsProvider.getSupplyCreateWorkOrderParams(
                    setupId = params.issueList.dashboard?.id.orZero(),
                    serviceRequestInfo = workOrderParams,
                    issueList = params.issueList,
                    asset = params.asset,
                    recallWorkOrder = params.recallWorkOrder,
                    description = params.description,
                    interactiveTroubleshootingDescription = params.interactiveTroubleshootingDescription
                        ?: "",
                    interactiveTroubleshootingFields = params.interactiveTroubleshootingFields,
                    woRequest = getStateValue().woRequest,
                    isUpdateWorkOrder = params.isUpdateWorkOrder
                )
                viewModelScope.sendEvent(Event.ToSupplyCreateWorkOrderScreen(supplyCreateWorkOrderParams))
            }
            else -> onBackPressed()
        }
    }

    fun onDeleteWorkOrderClicked() {
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnDeleteWorkOrderClickedClosure(this))
    }

    fun onConfirmDeleteClicked(workOrderCreator: WorkOrderCreator) {
        viewModelScope.launch(
            block = WorkOrderInformationConfirmViewModelOnConfirmDeleteClickedClosure(this, workOrderCreator)
        )
    }

    fun onCreateWorkOrderClicked() {
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelOnCreateWorkOrderClickedClosure(this),
            WorkOrderInformationConfirmViewModelOnCreateWorkOrderClickedClosure2(this)
        )
    }

    internal fun sendWorkOrderCreator(workOrderCreator: WorkOrderCreator) {
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelSendWorkOrderCreatorClosure(this),
            WorkOrderInformationConfirmViewModelSendWorkOrderCreatorClosure2(this, workOrderCreator)
        )
    }

    // Changes and returns the same creator; codes are replaced only when the dashboards feature
    // and additional codes are both on and this is not an update, so with isUpdateWorkOrder true
    // the creator comes back unchanged.
    internal fun getWorkOrderCreatorWithApprovalCodes(
        isUpdateWorkOrder: Boolean,
        isDashboardsFeatureFlag: Boolean,
        isAdditionalCodes: Boolean,
        workOrderCreator: WorkOrderCreator
    ): WorkOrderCreator {
        if (isDashboardsFeatureFlag && isAdditionalCodes && !isUpdateWorkOrder) {
            workOrderCreator.additionalApprovalCodes = getStateValue().approvalCodes.associateBy({ it.title }, { it.value })
        }
        return workOrderCreator
    }

    internal fun addApprovalCodes(createWoRequest: CreateWoRequest) {
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelAddApprovalCodesClosure(this),
            WorkOrderInformationConfirmViewModelAddApprovalCodesClosure2(this, createWoRequest)
        )
    }

    internal fun sendWorkOrder(woRequest: CreateWoRequest) {
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelSendWorkOrderClosure(this),
            WorkOrderInformationConfirmViewModelSendWorkOrderClosure2(this, woRequest)
        )
    }

    // Returns false only when the parsed value differs from the stored NTE and exceeds the
    // maximum.
    internal fun checkNte(nteString: String): Boolean {
        // With a maximum of 500 and a stored value of 600, "600" passes because it is unchanged,
        // "700" fails and "450" passes; the return inside runCatching leaves checkNte itself.
        runCatching {
            val value = nteString.parseLocalizedFloat()
            if (getStateValue().currentNteValue != value) {
                val maximumNteAmount = getStateValue().serviceRequestInfo.userSettings.maximumNteAmount
                if (value != null && maximumNteAmount < value) {
                    return false
                }
            }
        }.onFailure {
            // Any exception while reading or comparing is logged and the check falls through to
            // true.
            AppLog.e(it.message)
        }
        return true
    }

    // Every call raises the counter by one and records the current time, whether or not an event
    // is sent.
    internal suspend fun logCreateWorkOrderEvent(workOrderId: Int) {
        val timeStamp = System.currentTimeMillis()
        // Example: the first call gives counter 1 and is not logged; a second call 2000 ms later
        // gives counter 2 within the 3000 ms window and is logged; a third call 5000 ms after that
        // is outside the window and is not.
        val woCreateCounter = getStateValue().woCreateCounter + 1
        // Only repeated creations within the delay window are logged
        if (woCreateCounter > 1 && timeStamp - getStateValue().woLogTimeStamp < WORK_ORDER_CREATION_DELAY) {
            val analytics = scAnalytics
            val userId = scmAuthorizedUser.getUserId()
            // The event is sent only to Firebase Analytics, with missing user and subscriber ids
            // reported as 0.
            analytics.logEvent(
                FeatureEvents.CreateWorkOrder(
                    userId.orZero(),
                    params.issueList.subscriberId.orZero(),
                    workOrderId,
                    WorkOrderInformationConfirmViewModel::class.java.simpleName,
                    getStateValue().isButtonDoneEnabled,
                    Date(timeStamp).dateToString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    types = listOf(AnalyticsType.FIREBASE_ANALYTICS)
                )
            )
        }
        // Stores the new counter and this call's time, so the next window is measured from this
        // call.
        reduce(WorkOrderInformationConfirmViewModelLogCreateWorkOrderEventClosure2(woCreateCounter, timeStamp))
    }

    internal fun handlePostedWorkOrder(
        workOrderCreator: WorkOrderCreator,
        workOrderId: Int
    ) {
        // The first block receives the work order id and the second the creator and id; a
        // completion handler runs when the job ends.
        viewModelScope.safeLaunch(
            WorkOrderInformationConfirmViewModelHandlePostedWorkOrderClosure(this, workOrderId),
            WorkOrderInformationConfirmViewModelHandlePostedWorkOrderClosure2(this, workOrderCreator, workOrderId)
        ).invokeOnCompletion(WorkOrderInformationConfirmViewModelHandlePostedWorkOrderClosure3(this))
    }

    internal fun logAnalyticsException(throwable: Throwable) {
        // Launched so it can be called from non-suspending code such as failure handlers.
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelLogAnalyticsExceptionClosure(this, throwable))
    }

    internal fun handleErrorPostedWorkOrder(workOrderId: Int) {
        // The progress dialog is hidden before the error event, so the dialog is not left on
        // screen behind the message.
        hideProgressDialog()
        viewModelScope.sendEvent(
            Event.WorkOrderWasCreatedWithError(
                resourceProvider.getString(
                    R.string.work_order_create_flow_error,
                    workOrderId
                )
            )
        )
    }

    fun onProviderEmailsUpdated(changedEmails: List<ProviderEmailUi>) {
        // The edited e-mail list is applied in a launched job.
        viewModelScope.launch(
            block = WorkOrderInformationConfirmViewModelOnProviderEmailsUpdatedClosure(this, changedEmails)
        )
    }

    fun onClearProviderEmails() {
        // Clearing happens in a launched job.
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelOnClearProviderEmailsClosure(this))
    }

    fun onBackPressed() {
        // Carries the current request with the event, or null when none has been built.
        viewModelScope.sendEvent(Event.OnBackPressed(getStateValue().woRequest))
    }

    //region Error handle
    internal fun handleError(throwable: Throwable) {
        // Launches and returns at once, so callers continue before the error is handled.
        viewModelScope.launch(block = WorkOrderInformationConfirmViewModelHandleErrorClosure2(this, throwable))
    }
    //endregion

    /**
     * One-off navigation and error signals, kept apart from ViewState, which describes what is on
     * screen.
     *
     * These are delivered once through singleEvents. They are not kept in viewState, so an event
     * is not replayed when the state is collected again.
     */
    sealed interface Event {
        /**
         * Carries an already localized message that includes the work order id.
         */
        data class WorkOrderWasCreatedWithError(val message: String) : Event

        data class ToSupplyCreateWorkOrderScreen(
            val params: SupplyCreateWorkOrderParams
        ) : Event

        /**
         * Edit and delete permissions travel with the list so the e-mail screen can limit what the
         * user may change.
         */
        data class ToProviderEmails(
            val isEditMode: Boolean,
            val isDeleteMode: Boolean,
            val providerEmails: List<ProviderEmailUi>
        ) : Event

        /**
         * The title is Spanned, so it can carry styled text, while the message is plain.
         */
        data class ToNteWarningDialog(
            val message: String,
            val title: Spanned
        ) : Event

        data object HideProgressDialog : Event
        data object ShowProgressDialog : Event
        data object ShowNetworkErrorDialog : Event
        data object Back : Event
        data object FinishFlow : Event
        data object ShowClearProviderEmailsDialog : Event
        /**
         * Tells the date picker whether the add-year option is enabled.
         */
        data class ToDatePicker(val isFeatureSitePlanningAddYearEnable: Boolean) : Event
        data class OnBackPressed(val woRequest: CreateWoRequest?) : Event
        /**
         * Opens the text editor; the result key inside the params is the EditPickerType name.
         */
        data class NavigateToEditPicker(val params: SimpleTextEditorParams) : Event
        data class ToAssetDetailsScreen(val asset: Asset, val locationId: Int) : Event
        data class ToConfirmWorkOrder(val confirmWorkOrderParams: ConfirmWorkOrderParams) : Event
        data class ToLocationNotes(val locationNotes: List<String>) : Event
        /**
         * Opens the single-choice picker built by openPicker.
         */
        data class NavigateToWheelPicker(val params: SimpleSelectorParams) : Event
        /**
         * Carries the creator, which onConfirmDeleteClicked takes as its argument.
         */
        data class ShowConfirmationDeleteWorkOrderDialog(
            val workOrderCreator: WorkOrderCreator
        ) : Event

        data class ShowError(val errorMessage: String) : Event
    }

    // Data shown on the confirmation screen together with its feature and settings flags.
    data class ViewState(
        val title: String,
        val serviceRequestInfo: ServiceRequestInfo,
        val approvalCodes: List<ApprovalCodeUi> = emptyList(),
        val enableAdditionalCodes: Boolean = false, //Enables AdditionalCodes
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
