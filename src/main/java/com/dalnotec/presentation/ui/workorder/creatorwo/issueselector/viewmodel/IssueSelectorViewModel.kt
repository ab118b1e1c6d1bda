package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerExceptionsObserver
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.data.IProviderRepository
import com.dalnotec.features.siteaudit.checkitemdetails.model.WorkOrderTemplateMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegateImpl
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams
import com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes.LocationNoteUiMapper
import com.dalnotec.scmsdk.api.features.locations.ScmLocations
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.data.mappers.DashboardsMapper
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.localization.R
import kotlinx.coroutines.withContext

/**
 * Dashboard display and issue selection come from the two delegates; this class only feeds them
 * user features, dashboards and settings.
 */
class IssueSelectorViewModel(
    private val issueSelectorParams: IssueSelectorParams,
    @FlowContainerExceptionsObserver private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val auditRepository: IAuditRepo,
    private val issueRepository: IssueListRepository,
    private val workOrderRepository: IWorkOrderRepository,
    private val providerRepository: IProviderRepository,
    private val workOrderTemplateMapper: WorkOrderTemplateMapper,
    private val scUserAccess: ScmUserAccess,
    private val scAuthorizedUser: ScmAuthorizedUser,
    private val siteAuditInteractor: ScmSiteAudit,
    private val locationsInteractor: ScmLocations,
    private val locationNoteUiMapper: LocationNoteUiMapper,
    private val createWoRequestMapper: CreateWoRequestMapper,
    private val dashboardsMapper: DashboardsMapper
) : ViewModel(),
    ViewStateDelegate<IssueSelectorViewModel.ViewState, IssueSelectorViewModel.Event> by ViewStateDelegateImpl(
        initialState = ViewState(
            resourceProvider.getString(R.string.SELECT_WORK_TO_BE_DONE)
        )
    ),
    IssueSelectionDelegate by IssueSelectionDelegateImpl(
        workOrderRepository, providerRepository, exceptionsEmitter,
        dispatcherProvider, resourceProvider
    ) {

    companion object {
        private const val EMPTY = 0
        private const val ONE_ITEM = 1
    }

    init {
        loadUserFeatures()
    }

    private fun loadUserFeatures() {
        // A failure is sent to the flow container's exception observer instead of crashing;
        // invokeOnCompletion still runs afterwards because it fires on failure too.
        safeLaunch(
            coroutineScope = viewModelScope,
            exceptionHandler = { _, throwable -> exceptionsEmitter.emit(throwable) }
        ) {
            // The two flags are read one after the other on the background dispatcher, and state
            // is reduced once with both, so the view never sees only one of them updated.
            val isDecisionTreeDashFeatureEnabled = withContext(dispatcherProvider.background()) { scUserAccess.isDecisionTreeDashFeatureEnabled() }
            val isDoNotDispatchFeatureEnabled = withContext(dispatcherProvider.background()) { scUserAccess.isDoNotDispatchFeatureEnabled() }
            reduce {
                it.copy(
                    isDecisionTreeDashFeatureEnabled = isDecisionTreeDashFeatureEnabled,
                    isDoNotDispatchFeatureEnabled = isDoNotDispatchFeatureEnabled
                )
            }
        }.invokeOnCompletion {
            // Dashboards are loaded even when reading the feature flags failed
            loadDashboards()
            // This launches separately from loadDashboards, so it can read stateValue before the
            // dashboards coroutine has reduced defaultUserSetupId or selectedDashboard into state;
            // the setup id it sees may still be the initial one.
            loadDashboardSettings()
        }
    }

    private fun loadDashboards() {
        safeLaunch(
            coroutineScope = viewModelScope,
            exceptionHandler = { _, throwable -> exceptionsEmitter.emit(throwable) }
        ) {
            // Loading is shown before the user is fetched; handleDashboards runs only after state
            // holds both the default setup id and the dashboard list.
            showLoading()
            val user = withContext(dispatcherProvider.background()) { scAuthorizedUser.getUser() }
            val defaultUserSetupId = user.defaultScUserSetupId
            val dashboards = when {
                // Dashboards passed in through the params win; the user's own dashboards are
                // mapped and used only when the params list is empty.
                issueSelectorParams.dashboards.isEmpty() -> user.dashboards.map(dashboardsMapper::map)
                else -> issueSelectorParams.dashboards
            }
            reduce { it.copy(defaultUserSetupId = defaultUserSetupId, dashboards = dashboards) }
            handleDashboards()
        }
    }

    private fun loadDashboardSettings() {
        safeLaunch(
            coroutineScope = viewModelScope,
            exceptionHandler = { _, throwable -> exceptionsEmitter.emit(throwable) }
        ) {
            // A selected dashboard takes precedence; the user's default setup id is the fallback
            // when nothing is selected.
            val setupId = stateValue.selectedDashboard?.id ?: stateValue.defaultUserSetupId
            // Settings are fetched only when the issue list carries a location; with a null
            // locationId nothing is loaded and no error is emitted.
            issueSelectorParams.issueList.locationId?.let {
                loadDashboardSettings(it, setupId)
            }
        }
    }
}
