package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.SCApplication
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.data.ProviderRepository
import com.dalnotec.domain.model.WorkOrderRequestBuilder
import com.dalnotec.domain.model.WorkOrderRequestSelectionFieldProvider
import com.dalnotec.features.createworkorder.model.WorkOrderAction
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.ApprovalCodeUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.EditableCreateWorkOrderMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper.WeatherTypeToUiMapper
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderInformationConfirmParams
import com.dalnotec.scmsdk.api.createworkorder.ScmCreateWorkOrder
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.WeatherRepository
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.withContext

/**
 * Screen state for confirming and editing a work order before it is created. The initial state is
 * built in the delegate argument, so construction throws IllegalArgumentException when
 * params.serviceRequestInfo is null; callers must supply it before the ViewModel exists.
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
        private const val DEFAULT_ATTACHMENTS_SIZE = 1
        /**
         * -1 is used as a work order id that no created order carries.
         */
        private const val DEFAULT_WORK_ORDER_ID = -1
        /**
         * A not-to-exceed amount of 0.
         */
        private const val EMPTY_NTE = 0F
        /**
         * Delay in milliseconds, 3000 = 3 seconds. It is public, unlike the other constants, so
         * code outside this object can reference it.
         */
        const val DB_CACHE_DELAY = 3000L
    }

    // Read on every access from the application-wide flag, not captured at construction, so it
    // follows changes made elsewhere while this screen is alive.
    internal val isSiteAudiFlow: Boolean
        get() = SCApplication.isSiteAuditFlow

    // Flags load once per ViewModel instance, and a failure is routed to handleError instead of
    // crashing the scope. Until reduce runs, the view sees the initial state's flag defaults, so
    // the UI must tolerate a first render without them.
    init {
        viewModelScope.safeLaunch(::handleError) { loadFeatures() }
    }

    // Reads the feature flags one after another on the background dispatcher, then applies them to the state.
    internal suspend fun loadFeatures() {
        // Each flag read is its own suspension on the background dispatcher, so the total wait is
        // the sum of all nine calls. If any call throws, the later ones are skipped and no flag
        // reaches the state.
        val isFeatureSitePlanningAddYearFeature = withContext(dispatcherProvider.background()) {
            scmUserAccess.isFeatureSitePlanningAddYearFeature()
        }
        val isDashboardsFeature = withContext(dispatcherProvider.background()) {
            scmUserAccess.isDashboardsFeature()
        }
        val isCurrencyCodeSupportFeature = withContext(dispatcherProvider.background()) {
            scmUserAccess.isCurrencyCodeSupportFeature()
        }
        val isShowWeatherTypeFeature = withContext(dispatcherProvider.background()) {
            scmUserAccess.isShowWeatherTypeFeature()
        }
        val isShowAssignedTechniciansFeature = withContext(dispatcherProvider.background()) {
            scmUserAccess.isShowAssignedTechniciansFeature()
        }
        val isDateFormatMobileFeature = withContext(dispatcherProvider.background()) {
            scmUserAccess.isDateFormatMobileFeature()
        }
        val isDoNotDispatchFeature = withContext(dispatcherProvider.background()) {
            scmUserAccess.isDoNotDispatchFeature()
        }
        val isTechnicianAssignedFeature = withContext(dispatcherProvider.background()) {
            scmUserAccess.isTechnicianAssignedFeature()
        }
        // This is a permission rather than a feature toggle, but it is applied through the same
        // single reduce as the flags.
        val isChangeableNtePermission = withContext(dispatcherProvider.background()) {
            scmUserAccess.isChangeableNtePermission()
        }
        // All flags are applied in one copy so observers never see a mix of loaded and default
        // values. Adding a flag means reading it above and passing it here; otherwise it keeps the
        // initial state's value.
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

}
