package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectionDelegate
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueRequestCode
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueSelectorParams
import com.dalnotec.scsdk.domain.models.Dashboard
import com.dalnotec.scsdk.domain.models.issue.IssueArea
import com.dalnotec.scsdk.domain.repository.IssueListRepository
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.safeLaunch
import kotlinx.coroutines.withContext

class IssueSelectorViewModel(
    private val issueSelectorParams: IssueSelectorParams,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val issueRepository: IssueListRepository,
) : ViewModel(), ViewStateDelegate<IssueSelectorViewModel.ViewState>, IssueSelectionDelegate {

    /**
     * With the dashboards feature flag off, location notes are hidden without querying the
     * per-setup settings.
     */
    private fun loadDashboardSettings(locationId: Int, setupId: Int) {
        viewModelScope.safeLaunch(exceptionsEmitter::emit) {
            val isDashboardsFeatureFlag = withContext(dispatcherProvider.background()) {
                issueRepository.isDashboardsFeatureEnabled()
            }
            if (!isDashboardsFeatureFlag) {
                reduce { it.copy(showLocationNotes = false) }
                return@safeLaunch
            }
            val enableLocationNotes = withContext(dispatcherProvider.background()) {
                issueRepository.isLocationNotesEnabled(setupId)
            }
            val showPrivateStoreNotes = withContext(dispatcherProvider.background()) {
                issueRepository.showPrivateStoreNotes(setupId)
            }
            val alwaysShowLocationNotes = withContext(dispatcherProvider.background()) {
                issueRepository.alwaysShowLocationNotes(setupId)
            }
            // Location notes are shown only when every dashboard setting allows them
            val showLocationNotes = enableLocationNotes && showPrivateStoreNotes && alwaysShowLocationNotes
            // Notes are fetched before the state update, so the flag turns on only after loading
            // has started.
            if (showLocationNotes) {
                loadLocationNotes(locationId)
            }
            reduce { it.copy(showLocationNotes = showLocationNotes) }
        }
    }

    /**
     * Picks the dashboard to preselect from the loaded list, stores it in the params and then
     * chains into loading issue areas.
     */
    private suspend fun handleDashboards() {
        // Loading is shown only if not already active, since the chained calls each try to show
        // it.
        if (!isLoading()) {
            showLoading()
        }
        // If no dashboard matches the default setup id, nothing is selected, but the params
        // dashboard is still overwritten with null.
        val selectedDashboard: Dashboard? = if (stateValue.loadedDashboards.size > 1) {
            // Several dashboards: preselect the user's default one
            stateValue.loadedDashboards
                .firstOrNull { it?.id == stateValue.defaultUserSetupId }
                .also { issueSelectorParams.issueList.dashboard = it }
        } else if (stateValue.loadedDashboards.size == 1) {
            stateValue.loadedDashboards.first()
                .also { issueSelectorParams.issueList.dashboard = it }
        } else {
            null
        }
        // The selector stays disabled unless there is more than one dashboard to choose from.
        val isDashboardSelectorDisabled = stateValue.loadedDashboards.size <= 1
        reduce {
            it.copy(
                isDashboardVisible = stateValue.loadedDashboards.isNotEmpty(),
                isDashboardSelectorDisabled = isDashboardSelectorDisabled,
                selectedDashboard = selectedDashboard,
                dashboardFormattedName = getIssueFormattedName(IssueRequestCode.DASHBOARD, selectedDashboard?.name),
            )
        }
        hideLoading()
        // Issue areas depend on a dashboard id, so they are loaded only once one is selected.
        if (selectedDashboard != null) {
            loadIssueAreas()
        }
    }

    /**
     * Loads the issue areas for the current location and selected dashboard, and auto-selects the
     * area when exactly one exists. A missing location id is sent as zero.
     */
    private suspend fun loadIssueAreas() {
        if (!isLoading()) {
            showLoading()
        }
        val issueAreas: List<IssueArea> = withContext(dispatcherProvider.background()) {
            issueRepository.getIssuesAreas(
                issueSelectorParams.issueList.locationId.orZero(),
                stateValue.selectedDashboard?.id,
            )
        }
        var showIssueArea = true
        // With no areas the issue area field is hidden; with several, nothing is preselected.
        val selectedArea: IssueArea? = when (issueAreas.size) {
            0 -> {
                showIssueArea = false
                null
            }
            // A single issue area is selected automatically
            1 -> issueAreas.first().also { issueSelectorParams.issueList.issueArea = it }
            else -> null
        }
        reduce {
            it.copy(
                issueAreas = issueAreas,
                selectedIssueArea = selectedArea,
                showIssueArea = showIssueArea,
            )
        }
        hideLoading()
        // Problem types are loaded only for an auto-selected area; with several areas they wait
        // for the user to pick one.
        if (selectedArea != null) {
            loadProblemTypes()
        }
    }
}
